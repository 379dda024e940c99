// Stand-in for cn.addapp pickers' OnItemPickListener.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
