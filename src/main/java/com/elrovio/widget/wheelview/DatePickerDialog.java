/*
 * Modal date picker with year, month and day wheels; month and day wheels are 1-based. onCreate
 * moves the wheels to the stored selection, so setDate must be called before the first show to
 * affect them. A finished scroll refreshes the title and day range. Confirm stores and reports the
 * wheel date. Cancel and back dismiss and roll the wheels back to the stored date.
 */
package com.elrovio.widget.wheelview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerDialog extends Dialog {

    /**
     * Year wheel index i stands for year currentYear - 100 + i, so index 100 is the current year
     * and the wheel has 101 entries.
     */
    private static final int MAX_YEAR_OFFSET = 100;

    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private TextView titleView;
    private int currentYear;
    private int selectedYear = 1998;
    private int selectedMonth = 0;
    private int selectedDay = 0;

    private OnDateSelectedListener dateSelectedListener;

    public DatePickerDialog(@NonNull Context context) {
        this(context, R.style.updateDialog);
    }

    public DatePickerDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }


    private void onConfirmClicked(View view) {
        // Converts indexes back to a date and stores it before notifying. Example: year index 95,
        // month index 2, day index 9 give currentYear - 5, month 3, day 10.
        selectedYear = yearWheel.getCurrentItem() + (currentYear - MAX_YEAR_OFFSET);
        selectedMonth = monthWheel.getCurrentItem() + 1;
        selectedDay = dayWheel.getCurrentItem() + 1;

        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(selectedYear, selectedMonth, selectedDay);
        }

        dismiss();
    }

    private void onCancelClicked(View view) {
        // Rolling back means the next show starts from the last stored date rather than where the
        // user scrolled.
        dismiss();
        scrollWheelsTo(selectedYear, selectedMonth, selectedDay);
        updateDateViews(yearWheel, monthWheel, dayWheel, titleView);
    }

    private void scrollWheelsTo(int year, int month, int day) {
        yearWheel.setCurrentItem(year  - currentYear + MAX_YEAR_OFFSET);
        monthWheel.setCurrentItem(month - 1);
        // Resetting days to 1..31 first makes any day up to 31 a valid index; updateDateViews
        // later trims the range to the month's real length.
        dayWheel.setAdapter(new NumericWheelAdapter(1, 31, "%02d"));
        dayWheel.setCurrentItem(day - 1);
    }

    public static DatePickerDialog show(Activity activity,
                                  OnDateSelectedListener dateSelectedListener) {
        DatePickerDialog dialog = new DatePickerDialog(activity);

        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, so 1 is added to match the 1-based month used by setDate
        // and the listener.
        dialog.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setOnDateSelectedListener(dateSelectedListener);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        return dialog;
    }
    public static void show(Activity activity,
                                  int year, int month, int day,
                                  OnDateSelectedListener dateSelectedListener) {
        DatePickerDialog dialog = new DatePickerDialog(activity);

        dialog.setDate(year, month, day);
        dialog.setOnDateSelectedListener(dateSelectedListener);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }


    public void onConfirm(View view) {
        onConfirmClicked(view);
    }

    public void onCancel(View view) {
        onCancelClicked(view);
    }


    public void setDate(int year, int month, int day) {
        this.selectedYear = year;
        this.selectedMonth = month;
        this.selectedDay = day;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener dateSelectedListener) {
        this.dateSelectedListener = dateSelectedListener;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        scrollWheelsTo(selectedYear, selectedMonth, selectedDay);
        updateDateViews(yearWheel, monthWheel, dayWheel, titleView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_select_layout);

        // Fixed when the view is created; it anchors the year wheel for the rest of the dialog's
        // life.
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        titleView = findViewById(R.id.tv_title);
        yearWheel = findViewById(R.id.wv_year);
        yearWheel.setAdapter(new NumericWheelAdapter(currentYear - MAX_YEAR_OFFSET, currentYear));
        monthWheel = findViewById(R.id.wv_month);
        monthWheel.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
        monthWheel.setCyclic(true);
        dayWheel = findViewById(R.id.wv_day);
        dayWheel.setAdapter(new NumericWheelAdapter(1, 31, "%02d"));
        dayWheel.setCyclic(true);

        yearWheel.addScrollingListener(wheelScrollListener);
        monthWheel.addScrollingListener(wheelScrollListener);
        dayWheel.addScrollingListener(wheelScrollListener);

        scrollWheelsTo(selectedYear, selectedMonth, selectedDay);
        updateDateViews(yearWheel, monthWheel, dayWheel, titleView);

        findViewById(R.id.tv_ok).setOnClickListener(new ConfirmClickListener(this));
        findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));
    }


    private void updateDateViews(WheelView wheelYears, WheelView wheelMonths,
                                 WheelView wheelDays, TextView titleText) {
        StringBuilder builder = new StringBuilder();
        builder.append(currentYear - MAX_YEAR_OFFSET + wheelYears.getCurrentItem());
        builder.append("-");
        // An explicit English locale keeps the digits ASCII and zero-padded whatever the device
        // locale is.
        builder.append(String.format(new Locale("en"), "%02d", wheelMonths.getCurrentItem() + 1));
        builder.append("-");
        builder.append(String.format(new Locale("en"), "%02d", wheelDays.getCurrentItem() + 1));
        titleText.setText(builder.toString());

        Calendar calendar = Calendar.getInstance();
        // Setting the day to 1 first keeps a lenient Calendar that starts on the 31st from rolling
        // into the next month when a shorter month is set, which would report the wrong length.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, currentYear - MAX_YEAR_OFFSET + wheelYears.getCurrentItem());
        calendar.set(Calendar.MONTH, wheelMonths.getCurrentItem());
        int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        wheelDays.setAdapter(new NumericWheelAdapter(1, actualMaximum, "%02d"));
        // Keeps the day inside the month: day index 30 (day 31) in a 30-day month gives min(30,
        // 31) - 1 = 29, i.e. day 30.
        wheelDays.setCurrentItem(Math.min(actualMaximum, wheelDays.getCurrentItem() + 1) - 1, true);

    }

    /**
     * Shared by all three wheels; whichever wheel stops, the title and day range are recomputed
     * from all three.
     */
    OnWheelScrollListener wheelScrollListener = new OnWheelScrollListener() {
        public void onScrollingStarted(WheelView wheel) { }

        public void onScrollingFinished(WheelView wheel) {
            updateDateViews(yearWheel, monthWheel, dayWheel, titleView);
        }
    };

    public interface OnDateSelectedListener {

        void onDateSelected(int year, int month, int day);

    }

}
