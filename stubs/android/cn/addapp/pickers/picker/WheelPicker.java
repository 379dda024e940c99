// Stand-in base for cn.addapp pickers: a dialog of NumberPicker wheels with OK and cancel.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public abstract class WheelPicker {
    protected final Activity activity;
    private Integer selectedTextColor;
    private boolean canLoop = true;
    private CharSequence title;
    private AlertDialog dialog;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** NumberPicker draws every row in one color, so this color is used for the whole wheel. */
    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    /** Accepted for the callers; NumberPicker has no separate color for the rows around the selection. */
    public void setUnSelectedTextColor(int color) {
    }

    /** Accepted for the callers; NumberPicker always shows one row on each side of the selection. */
    public void setOffset(int offset) {
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setTitleText(CharSequence title) {
        this.title = title;
    }

    public void show() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addWheels(row);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(row)
                .setPositiveButton(android.R.string.ok, (d, which) -> onSubmit())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Adds this picker's wheels to the dialog's row. */
    protected abstract void addWheels(LinearLayout row);

    /** Reports the wheels' current choice to the listener. */
    protected abstract void onSubmit();

    protected NumberPicker addWheel(LinearLayout row, float weight) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (selectedTextColor != null && Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(selectedTextColor);
        }
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return wheel;
    }

    /** Shows the labels on the wheel (one empty row for none) and selects the given index. */
    protected void setItems(NumberPicker wheel, String[] labels, int selected) {
        if (labels.length == 0) {
            labels = new String[]{""};
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
        wheel.setWrapSelectorWheel(canLoop);
    }
}
