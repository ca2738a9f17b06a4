/*
 * Shows how long ago a stored millisecond timestamp was, after an optional prefix taken from an
 * attribute. Times less than a day old are written in hours and minutes. Future times, and times a
 * day or more old, are shown as an absolute date in the device's 12- or 24-hour style. The
 * timestamp can come from numeric layout text, from setTimeAt or from saved instance state, and
 * updateTimeAt renders it.
 */
package us.tallerio.zus.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import us.tallerio.util.DateFormatCache;
import us.tallerio.zus.R;
import us.tallerio.zus.util.LabelFormatter;
import us.tallerio.zus.util.LanguageUtil;

/**
 * TimeAgoView displays relative time like "1 hour ago".
 */
public class TimeAgoTextView extends AppCompatTextView {
    private static final String STATE_SUPER_KEY = "state_super";
    private static final String STATE_TIME_AT_KEY = "state_time_at";

    private final DateFormat timeFormat24h = DateFormatCache.INSTANCE.getSimpleDataFormat("HH:mm:ss MMM d yyyy", LanguageUtil.getCustomLocale());
    private final DateFormat timeFormat12h = DateFormatCache.INSTANCE.getSimpleDataFormat("hh:mm:ss aa MMM d yyyy", LanguageUtil.getCustomLocale());
    /**
     * -1 marks an unset time; the auto-refreshing subclass reads this value to decide whether to
     * keep refreshing.
     */
    protected long timeAt = -1;
    private String prefix;

    public TimeAgoTextView(Context context) {
        super(context);
        readAttributes(null);
    }

    public TimeAgoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public TimeAgoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private String formatAbsolute(long time) {
        DateFormat dateFormat = android.text.format.DateFormat.is24HourFormat(getContext()) ? timeFormat24h : timeFormat12h;
        return dateFormat.format(new Date(time));
    }

    private String formatRelative(long time) {
        // For a difference of 3,723,000 ms, hours is 1 and the remaining 123,000 ms give a minutes
        // value of 2; the leftover seconds are dropped.
        int hours = (int) TimeUnit.HOURS.convert(time, TimeUnit.MILLISECONDS);
        int minutes = (int) TimeUnit.MINUTES.convert(time - TimeUnit.HOURS.toMillis(hours), TimeUnit.MILLISECONDS);

        // Both parts are non-negative here, so the sum is zero only for differences under 60,000
        // ms.
        if (hours + minutes == 0) {
            return "less than 1 minute";
        }
        // Each non-zero part carries its own trailing space, so a missing part leaves no double
        // space before ago.
        return String.format(Locale.getDefault(), "%s%sago",
                (hours == 0 ? "" : LabelFormatter.convert("hour", "hours", hours) + " "),
                (minutes == 0 ? "" : LabelFormatter.convert("minute", "minutes", minutes) + " "));
    }

    private void readAttributes(AttributeSet attrs) {
        final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.timeAgoTextViewAttrs);
        prefix = ta.getString(0);
        if (TextUtils.isEmpty(prefix)) {
            prefix = "";
        }
        ta.recycle();
        try {
            // Numeric text from the layout becomes the initial timestamp; any other text leaves
            // the time at -1 and stays on screen unchanged until a time is set.
            timeAt = Long.parseLong(getText().toString());
        } catch (Exception ignored) {
            // do nothing
        }
    }

    protected String getFormattedTime() {
        long diff = System.currentTimeMillis() - timeAt;
        // A future time gives a negative difference, so it falls back to the absolute date, as
        // does anything a day old or more.
        if (diff < 0) {
            return formatAbsolute(timeAt);
        } else if (diff >= TimeUnit.DAYS.toMillis(1)) {
            return formatAbsolute(timeAt);
        }
        return formatRelative(diff);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only bundles written by onSaveInstanceState are unpacked; any other state is passed to
        // the superclass untouched.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            timeAt = bundle.getLong(STATE_TIME_AT_KEY, -1);
            Parcelable superState = bundle.getParcelable(STATE_SUPER_KEY);
            super.onRestoreInstanceState(superState);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(STATE_SUPER_KEY, super.onSaveInstanceState());
        bundle.putLong(STATE_TIME_AT_KEY, timeAt);
        return bundle;
    }

    public void setTimeAt(long timeAt) {
        this.timeAt = timeAt;
        updateTimeAt();
    }

    public void updateTimeAt() {
        setText(String.format("%s%s", prefix, getFormattedTime()));
    }
}
