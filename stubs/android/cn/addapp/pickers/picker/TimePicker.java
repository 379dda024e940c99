// Stand-in for cn.addapp pickers' TimePicker: only the members this app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/** Hour (00-23) and minute (00-59) wheels, starting at the current time. */
public class TimePicker extends WheelPicker {
    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private OnTimePickListener listener;
    private NumberPicker hourWheel;
    private NumberPicker minuteWheel;

    /** The app passes mode 3; hours are offered on the 24-hour clock. */
    public TimePicker(Activity activity, int mode) {
        // The mode is not read, so the hour wheel is always 00-23, whereas the library's picker
        // uses this mode to choose between 24-hour and 12-hour hours.
        super(activity);
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        Calendar now = Calendar.getInstance();
        hourWheel = addWheel(row, 1);
        setItems(hourWheel, numbers(0, 23), now.get(Calendar.HOUR_OF_DAY));
        minuteWheel = addWheel(row, 1);
        setItems(minuteWheel, numbers(0, 59), now.get(Calendar.MINUTE));
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onTimePicked(twoDigits(hourWheel.getValue()), twoDigits(minuteWheel.getValue()));
        }
    }

    static String[] numbers(int from, int to) {
        String[] labels = new String[to - from + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = twoDigits(from + i);
        }
        return labels;
    }

    static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
