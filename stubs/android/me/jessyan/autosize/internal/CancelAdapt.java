// Stand-in for AndroidAutoSize's CancelAdapt: the marker an activity carries to opt out of size adaptation (none runs here).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
