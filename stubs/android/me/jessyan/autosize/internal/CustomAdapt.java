// Stand-in for AndroidAutoSize's CustomAdapt: the interface an activity implements to give its own design size (no adaptation runs here).
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
