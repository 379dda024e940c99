// Stand-in for cn.addapp pickers' SinglePicker: one wheel of items, reported through OnItemPickListener.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.addapp.pickers.listeners.OnItemPickListener;

public class SinglePicker<T> extends WheelPicker {
    private final T[] items;
    private OnItemPickListener<T> listener;
    private NumberPicker wheel;

    public SinglePicker(Activity activity, T[] items) {
        super(activity);
        this.items = items;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        String[] labels = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            labels[i] = String.valueOf(items[i]);
        }
        wheel = addWheel(row, 1);
        setItems(wheel, labels, 0);
    }

    @Override
    protected void onSubmit() {
        if (listener != null && items.length > 0) {
            listener.onItemPicked(wheel.getValue(), items[wheel.getValue()]);
        }
    }
}
