// Stand-in for cn.addapp pickers' DatePicker: only the members this app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Year, month and day wheels limited to the range (1900-01-01 to 2100-12-31 unless set), starting
 * at today or the range end nearest to it. The pick is reported as "1990", "05", "07".
 */
public class DatePicker extends WheelPicker {
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private int startYear = 1900;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2100;
    private int endMonth = 12;
    private int endDay = 31;
    private OnYearMonthDayPickListener listener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;
    // The number shown in the first row of the month and day wheels.
    private int firstMonth;
    private int firstDay;

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        Calendar now = Calendar.getInstance();
        int today = key(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        int start = key(startYear, startMonth, startDay);
        int end = key(endYear, endMonth, endDay);
        int initial = Math.max(start, Math.min(end, today));

        yearWheel = addWheel(row, 1);
        monthWheel = addWheel(row, 1);
        dayWheel = addWheel(row, 1);
        setItems(yearWheel, TimePicker.numbers(startYear, endYear), initial / 10000 - startYear);
        updateMonths(initial / 100 % 100);
        updateDays(initial % 100);
        yearWheel.setOnValueChangedListener((wheel, oldValue, newValue) -> {
            updateMonths(month());
            updateDays(day());
        });
        monthWheel.setOnValueChangedListener((wheel, oldValue, newValue) -> updateDays(day()));
    }

    private int year() {
        return startYear + yearWheel.getValue();
    }

    private int month() {
        return firstMonth + monthWheel.getValue();
    }

    private int day() {
        return firstDay + dayWheel.getValue();
    }

    private void updateMonths(int wanted) {
        int year = year();
        firstMonth = year == startYear ? startMonth : 1;
        int last = year == endYear ? endMonth : 12;
        setItems(monthWheel, TimePicker.numbers(firstMonth, last), wanted - firstMonth);
    }

    private void updateDays(int wanted) {
        int year = year();
        int month = month();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        firstDay = year == startYear && month == startMonth ? startDay : 1;
        int last = year == endYear && month == endMonth ? endDay : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        setItems(dayWheel, TimePicker.numbers(firstDay, last), wanted - firstDay);
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onDatePicked(String.valueOf(year()), TimePicker.twoDigits(month()), TimePicker.twoDigits(day()));
        }
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }
}
