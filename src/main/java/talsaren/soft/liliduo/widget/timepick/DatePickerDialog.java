/*
 * Builds its content in code in onCreate from a Config that the setters fill first: a title view,
 * a text view with the current choice, a scroll view holding a TimePicker or DatePicker, and a
 * confirm button. A Calendar seeded from the config's current date collects each picker change.
 * changed updates the shown text and tells the change listener. Confirm copies the calendar back
 * into the config and calls the select listener before dismissing. Type, format, year limit and
 * date are read once in onCreate, so they must be set before the dialog is first shown.
 */
package talsaren.soft.liliduo.widget.timepick;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import talsaren.soft.liliduo.widget.timepick.config.PickerType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dialog that picks a date (TYPE_YMD) or a time of day (TYPE_HM). The title (setTitle) and the
 * current choice, in the configured format, are shown above the picker; the picker scrolls where
 * the screen is short, so the confirm button below it stays on screen. The confirm button hands the
 * choice to the select listener.
 */
public class DatePickerDialog extends AppCompatDialog {

    /**
     * Shared with callers through getConfig, which can read the confirmed date once the select
     * listener has run.
     */
    private final Config config = new Config();
    private OnPickerChangeListener changeListener;
    private OnDateSelectListener selectListener;
    /**
     * Kept so that onCreate can show a title that was set before titleView exists.
     */
    private CharSequence title;
    private TextView titleView;

    public DatePickerDialog(Context context) {
        super(context);
    }

    /**
     * Dates can be picked from this many years before the current year to as many after it.
     */
    public void setYearLimit(int yearLimit) {
        config.yearLimit = yearLimit;
    }

    public void setType(PickerType type) {
        config.type = type;
    }

    public PickerType getType() {
        return config.type;
    }

    public void setFormat(String format) {
        config.format = format;
    }

    public void setSelectedDate(Date date) {
        config.currentDate = date;
    }

    public Config getConfig() {
        return config;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        this.title = title;
        // Before onCreate titleView is null, so only the field is kept.
        if (titleView != null) titleView.setText(title);
    }

    public void setOnChangeListener(OnPickerChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setOnDateSelectListener(OnDateSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Calendar calendar = Calendar.getInstance();
        // This calendar is the working copy captured by the listeners below; config.currentDate
        // changes only on confirm.
        calendar.setTime(config.currentDate);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(getContext());
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        titleView.setText(title);
        layout.addView(titleView);
        final TextView shown = new TextView(getContext());
        shown.setText(config.formatDate(calendar.getTime()));
        layout.addView(shown);
        ScrollView scroll = new ScrollView(getContext());
        // Any type other than TYPE_HM gets a date picker.
        if (config.type == PickerType.TYPE_HM) {
            TimePicker picker = new TimePicker(getContext());
            picker.setIs24HourView(true);
            picker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            picker.setCurrentMinute(calendar.get(Calendar.MINUTE));
            picker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    changed(shown, calendar.getTime());
                }
            });
            scroll.addView(picker);
        } else {
            DatePicker picker = new DatePicker(getContext());
            // A limit of zero or less sets no bounds. With a limit of 2 and current year Y, the
            // picker allows 1 January of Y minus 2 through 31 December of Y plus 2.
            if (config.yearLimit > 0) {
                int year = Calendar.getInstance().get(Calendar.YEAR);
                Calendar limit = Calendar.getInstance();
                limit.set(year - config.yearLimit, Calendar.JANUARY, 1);
                picker.setMinDate(limit.getTimeInMillis());
                limit.set(year + config.yearLimit, Calendar.DECEMBER, 31);
                picker.setMaxDate(limit.getTimeInMillis());
            }
            // Calendar months count from zero, as DatePicker's month argument does, so the values
            // pass through unchanged.
            picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                    new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int month, int day) {
                            calendar.set(year, month, day);
                            changed(shown, calendar.getTime());
                        }
                    });
            scroll.addView(picker);
        }
        // Zero height with weight 1 gives the scroll view only the height left after the other
        // views.
        layout.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button confirm = new Button(getContext());
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only here does the chosen date reach the config; closing the dialog any other
                // way keeps the earlier date.
                config.currentDate = calendar.getTime();
                if (selectListener != null) selectListener.onDateSelected(config.currentDate);
                dismiss();
            }
        });
        layout.addView(confirm);
        setContentView(layout);
    }

    private void changed(TextView shown, Date date) {
        shown.setText(config.formatDate(date));
        if (changeListener != null) changeListener.onPickerChanged(date);
    }

    /**
     * What the dialog shows: type, format (by default the type's), year limit and current date.
     */
    public static class Config {
        /**
         * getFormat falls back to this type's pattern, so a changed type also changes the shown
         * format unless a format was set.
         */
        private PickerType type = PickerType.TYPE_YMD;
        private String format;
        private int yearLimit;
        /**
         * Defaults to the moment the config was created.
         */
        private Date currentDate = new Date();

        public String getFormat() {
            return format != null ? format : type.getFormat();
        }

        public Date getCurrentDate() {
            return currentDate;
        }

        private String formatDate(Date date) {
            // A pattern that SimpleDateFormat rejects throws IllegalArgumentException here, first
            // during onCreate.
            return new SimpleDateFormat(getFormat(), Locale.CHINA).format(date);
        }
    }
}
