/*
 * Lets the user choose an alarm duration, either from preset radio buttons or, after tapping
 * "more", from hour and minute pickers. On save it posts an AlarmDurationEvent with the duration
 * in milliseconds. onViewCreated builds the map from millisecond durations to buttons, fills the
 * label arrays and sets up the pickers. Only then does restoreSelection apply the duration passed
 * to newInstance, because it depends on all three. The minutes picker holds an index into 5-minute
 * steps whose list leaves out "0 min" when hours is zero. updatePickers shifts that index whenever
 * hours moves into or out of zero. onViewStateRestored reapplies the saved choice after a
 * recreate.
 */
package us.tallerio.zus.galnedex.alarm;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.inject.Inject;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import us.tallerio.base.fragment.BaseDialogFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.notice.NoticeManager;
import us.tallerio.zus.app.notice.data.NoticeType;
import us.tallerio.zus.util.LabelFormatter;
import us.tallerio.util.MathUtils;
import us.tallerio.zus.galnedex.event.AlarmDurationEvent;
import us.tallerio.zus.galnedex.event.EventBus;
import us.tallerio.zus.widgets.component.CustomNumberPicker;

public class AlarmSetupDialogFragment extends BaseDialogFragment {

    private static final String LAST_DURATION_KEY = "last_duration";
    private static final String OPTION_CHECKED_KEY = "option_checked";
    private static final String PICKER_HOUR_KEY = "picker_hour_value";
    private static final String PICKER_MINUTE_KEY = "picker_minute_value";

    @InjectView(R.id.alarm_option_30_mins)
    RadioButton mAlarmOption30Mins;
    @InjectView(R.id.alarm_option_45_mins)
    RadioButton mAlarmOption45Mins;
    @InjectView(R.id.alarm_option_1_hour)
    RadioButton mAlarmOption1Hour;
    @InjectView(R.id.alarm_option_2_hours)
    RadioButton mAlarmOption2Hours;
    @InjectView(R.id.alarm_option_3_hours)
    RadioButton mAlarmOption3Hours;
    @InjectView(R.id.alarm_option_4_hours)
    RadioButton mAlarmOption4Hours;
    @InjectView(R.id.alarm_option_layout)
    LinearLayout mOptionsLayout;
    @InjectView(R.id.set_alarm_hours)
    CustomNumberPicker mHoursPicker;
    @InjectView(R.id.set_alarm_mins)
    CustomNumberPicker mMinutesPicker;
    @InjectView(R.id.alarm_picker_layout)
    LinearLayout mPickerLayout;
    @InjectView(R.id.alarm_option_debug_1)
    RadioButton mAlarmOptionDebug1;
    @InjectView(R.id.alarm_option_debug_2)
    RadioButton mAlarmOptionDebug2;
    @InjectView(R.id.debug_options)
    LinearLayout mDebugOptions;
    /**
     * Starts true to match the initial setup, where hours is 0 and the minutes picker uses the
     * list without zero.
     */
    boolean lastHourWasZero = true;
    private String[] hourLabels;
    private String[] minuteLabels;
    private String[] minuteLabelsNonZero;

    /**
     * Keys are exact millisecond durations, so restoreSelection and onViewStateRestored find a
     * button only on an exact match.
     */
    private Map<Long, RadioButton> durationButtons = new ArrayMap<>();

    @Inject
    CurrentVehicleProvider carInteractor;

    /**
     * The duration is in milliseconds and is read back by restoreSelection through getArguments,
     * so the dialog relies on being built here.
     */
    public static AlarmSetupDialogFragment newInstance(long duration) {
        Bundle bundle = new Bundle();
        bundle.putLong(LAST_DURATION_KEY, duration);

        AlarmSetupDialogFragment fragment = new AlarmSetupDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_alarm_setup, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (ZusApplication.isDebuggable()) {
            mDebugOptions.setVisibility(View.VISIBLE);

            // The debug presets are 10,000 ms and 610,000 ms, both added before the regular
            // presets.
            durationButtons.put(TimeUnit.SECONDS.toMillis(10), mAlarmOptionDebug1);
            durationButtons.put(
                    TimeUnit.MINUTES.toMillis(10) + TimeUnit.SECONDS.toMillis(10),
                    mAlarmOptionDebug2
            );
        }

        durationButtons.put(TimeUnit.MINUTES.toMillis(30), mAlarmOption30Mins);
        durationButtons.put(TimeUnit.MINUTES.toMillis(45), mAlarmOption45Mins);
        durationButtons.put(TimeUnit.HOURS.toMillis(1), mAlarmOption1Hour);
        durationButtons.put(TimeUnit.HOURS.toMillis(2), mAlarmOption2Hours);
        durationButtons.put(TimeUnit.HOURS.toMillis(3), mAlarmOption3Hours);
        durationButtons.put(TimeUnit.HOURS.toMillis(4), mAlarmOption4Hours);

        // Index i is the label for i hours, so the hours picker covers 0 to 12.
        hourLabels = new String[13];
        for (int i = 0; i < hourLabels.length; i++) {
            hourLabels[i] = LabelFormatter.convert("hour", "hours", i);
        }

        // Index i is the label for i*5 minutes (0 to 55), used when hours is above zero.
        minuteLabels = new String[12];
        for (int i = 0; i < minuteLabels.length; i++) {
            minuteLabels[i] = LabelFormatter.convert("min", "mins", i * 5);
        }

        // Index i is the label for (i+1)*5 minutes (5 to 55), used when hours is zero so that a
        // picked duration is never 0.
        minuteLabelsNonZero = new String[11];
        for (int i = 0; i < minuteLabelsNonZero.length; i++) {
            minuteLabelsNonZero[i] = LabelFormatter.convert("min", "mins", (i + 1) * 5);
        }

        setupPicker(mHoursPicker, hourLabels, 0);
        // Hours starts at 0, so the minutes picker starts on the list without zero, where index 0
        // means 5 minutes.
        setupPicker(mMinutesPicker, minuteLabelsNonZero, 0);

        mHoursPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Passing false makes updatePickers act only when hours crosses zero, for example
                // 1 to 0 or 0 to 1, not 2 to 3.
                updatePickers(newVal, false);
            }
        });

        restoreSelection();

        NoticeManager.getInstance().cancel(carInteractor.get().getId(), NoticeType.SET_ALARM);
    }

    private void restoreSelection() {
        final long lastDuration = getArguments().getLong(LAST_DURATION_KEY);

        // An exact preset match checks that button. Otherwise the 30-minute button is checked and
        // the pickers are preset from the duration instead. For example, 5,400,000 ms gives hour 1
        // and minute 30, so the minutes index is 6 ("30 mins" in minuteLabels). Minutes that are
        // not a multiple of 5 round down: 47 becomes index 9 (45).
        RadioButton checkButton = durationButtons.get(lastDuration);
        if (checkButton == null) {
            checkButton = mAlarmOption30Mins;

            int hour = (int) (lastDuration / TimeUnit.HOURS.toMillis(1));
            int minute = (int) (lastDuration % TimeUnit.HOURS.toMillis(1)
                    / TimeUnit.MINUTES.toMillis(1));

            // At hour 0 the smallest choice is 5 minutes, so a shorter remainder is raised to 5.
            // For example, 3 minutes becomes index 0.
            if (hour == 0 && minute < 5) {
                minute = 5;
            }

            mHoursPicker.setValue(hour);
            // Forcing the update makes the minute list and maximum match the new hour whatever
            // lastHourWasZero held. The minute index it shifts is overwritten just below.
            updatePickers(hour, true);

            // divide by 5, then subtract non zero offset if hours == 0
            int minuteOffset = minute / 5;
            // At hour 0 the index is one lower because the list starts at 5. For example, 20
            // minutes gives 20/5 = 4, so the index is 3.
            mMinutesPicker.setValue(hour == 0 ? minuteOffset - 1 : minuteOffset);
        }

        checkButton.setChecked(true);
    }

    @OnClick({
            R.id.alarm_option_30_mins,
            R.id.alarm_option_45_mins,
            R.id.alarm_option_1_hour,
            R.id.alarm_option_2_hours,
            R.id.alarm_option_3_hours,
            R.id.alarm_option_4_hours,
    })
    public void onAlarmOptionsClick(View v) {
        if (!(v instanceof RadioButton)) {
            return;
        }

        RadioButton radioButton = (RadioButton) v;
        // The button is checked explicitly. getCheckedDuration later reads isChecked through the
        // map.
        radioButton.setChecked(true);
    }

    @OnClick(
            R.id.alarm_option_more
    )
    public void onMoreOptionClick() {
        // onSave chooses its input by whether the options layout is visible, so this swap makes
        // the pickers the source of the saved duration.
        mPickerLayout.setVisibility(View.VISIBLE);
        mOptionsLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.set_alarm_close)
    public void onCancel() {
        dismiss();
    }

    @OnClick(R.id.set_alarm_save)
    public void onSave() {
        long duration;
        if (mOptionsLayout.getVisibility() == View.VISIBLE) {
            duration = getCheckedDuration();
        } else {
            int hour = mHoursPicker.getValue();
            int minute = mMinutesPicker.getValue();
            // Undoes the one-step shift of the list without zero. For example, hour 0 with index 3
            // gives 4*5 = 20 minutes, or 1,200,000 ms. Hour 2 with index 3 gives 2h15, or
            // 8,100,000 ms.
            if (hour == 0) {
                minute += 1;
            }

            minute *= 5;
            duration = TimeUnit.HOURS.toMillis(hour) + TimeUnit.MINUTES.toMillis(minute);
        }

        // The picker path always yields at least 5 minutes, so a zero here comes from the preset
        // path with no button checked. The dialog closes either way.
        if (duration > 0) {
            EventBus.get().post(new AlarmDurationEvent(duration));
        } else {
            Timber.w("Invalid alarm duration " + duration);
        }

        dismiss();
    }

    /**
     * Returns 0 when no button is checked. If several are checked, the one that comes last in the
     * map's iteration wins.
     */
    private long getCheckedDuration() {
        long checkedDuration = 0;

        for (Map.Entry<Long, RadioButton> entry : durationButtons.entrySet()) {
            if (entry.getValue().isChecked()) {
                checkedDuration = entry.getKey();
            }
        }

        return checkedDuration;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The minute value saved is the raw picker index, which only makes sense alongside the
        // saved hour that chose its list.
        outState.putLong(OPTION_CHECKED_KEY, getCheckedDuration());
        outState.putInt(PICKER_HOUR_KEY, mHoursPicker.getValue());
        outState.putInt(PICKER_MINUTE_KEY, mMinutesPicker.getValue());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState == null) {
            return;
        }

        // A missing key reads as 0, which no button uses, so nothing is checked in that case.
        final long checkedDuration = savedInstanceState.getLong(OPTION_CHECKED_KEY);
        final RadioButton checkedOption = durationButtons.get(checkedDuration);
        if (checkedOption != null) {
            checkedOption.setChecked(true);
        }

        int hours = savedInstanceState.getInt(PICKER_HOUR_KEY, 0);
        int minutes = savedInstanceState.getInt(PICKER_MINUTE_KEY, 0);

        // Uses the same order as restoreSelection: hours first, then a forced update so the list
        // and maximum fit, and then the raw minute index saved with that list.
        mHoursPicker.setValue(hours);
        updatePickers(hours, true);
        mMinutesPicker.setValue(minutes);
    }

    /**
     * Keeps the same minute on screen when switching lists. Going to hour zero, index 3 (15 min)
     * becomes 2 (15 min), and index 0 (0 min) stays 0, which now shows 5 min. Going to a nonzero
     * hour, index 2 (15 min) becomes 3.
     */
    private void updatePickers(int hours, boolean force) {
        boolean hourIsZero = hours == 0;
        if (force || (hourIsZero != lastHourWasZero)) {
            if (hourIsZero) {
                int minute = mMinutesPicker.getValue() != 0 ? mMinutesPicker.getValue() - 1 : 0;
                // The value is set before the maximum drops to 10, and the maximum is set before
                // the shorter labels. This way the index 11 case still moves to 10, and the
                // displayed array is never shorter than the value range.
                mMinutesPicker.setValue(minute);
                mMinutesPicker.setMaxValue(10);
                mMinutesPicker.setDisplayedValues(minuteLabelsNonZero);
            } else {
                // Here the longer labels go in first and the maximum rises to 11 before the value
                // is raised, so 55 at index 10 can move to index 11.
                mMinutesPicker.setDisplayedValues(minuteLabels);
                mMinutesPicker.setMaxValue(11);
                mMinutesPicker.setValue(mMinutesPicker.getValue() + 1);
            }

            lastHourWasZero = hourIsZero;
        }
    }

    /**
     * Indices run from 0 to labels.length - 1. initialIndex is passed to confine together with
     * those bounds before it is set as the value.
     */
    private void setupPicker(NumberPicker picker, String[] labels, int initialIndex) {
        picker.setDisplayedValues(labels);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setValue(MathUtils.INSTANCE.confine(0, initialIndex, labels.length - 1));
    }
}
