/*
 * Connects the alarm setup dialog's layout to its fragment. inject looks up each required view by
 * id in source through the finder and casts it into the matching field of target. For clickable
 * ids it also attaches a DebouncingOnClickListener that forwards the click to a handler on target.
 * inject must run once the views exist and before the fragment reads its fields. reset clears the
 * same fields afterwards.
 */
package us.tallerio.zus.galnedex.alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.component.CustomNumberPicker;

public class AlarmSetupDialogFragment$$ViewInjector<T extends us.tallerio.zus.galnedex.alarm.AlarmSetupDialogFragment>
        implements butterknife.ButterKnife.Injector<T> {
    /**
     * source is what the finder searches for views, and target is the fragment whose package-level
     * fields are written, so these fields cannot be private. The description string given to each
     * findRequiredView call names the field and method for the failure message when the id is
     * absent.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup because each view is needed only long enough to
        // assign its field and attach its listener.
        View view;
        view = finder.findRequiredView(source, R.id.alarm_option_30_mins, "field 'mAlarmOption30Mins' and method 'onAlarmOptionsClick'");
        target.mAlarmOption30Mins = finder.castView(view, R.id.alarm_option_30_mins, "field 'mAlarmOption30Mins'");
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, so a quick double tap reaches the handler once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        // The clicked view is passed through so that one handler can serve all six
                        // preset buttons.
                        target.onAlarmOptionsClick(clicked);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.alarm_option_45_mins, "field 'mAlarmOption45Mins' and method 'onAlarmOptionsClick'");
        target.mAlarmOption45Mins = finder.castView(view, R.id.alarm_option_45_mins, "field 'mAlarmOption45Mins'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onAlarmOptionsClick(clicked);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.alarm_option_1_hour, "field 'mAlarmOption1Hour' and method 'onAlarmOptionsClick'");
        target.mAlarmOption1Hour = finder.castView(view, R.id.alarm_option_1_hour, "field 'mAlarmOption1Hour'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onAlarmOptionsClick(clicked);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.alarm_option_2_hours, "field 'mAlarmOption2Hours' and method 'onAlarmOptionsClick'");
        target.mAlarmOption2Hours = finder.castView(view, R.id.alarm_option_2_hours, "field 'mAlarmOption2Hours'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onAlarmOptionsClick(clicked);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.alarm_option_3_hours, "field 'mAlarmOption3Hours' and method 'onAlarmOptionsClick'");
        target.mAlarmOption3Hours = finder.castView(view, R.id.alarm_option_3_hours, "field 'mAlarmOption3Hours'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onAlarmOptionsClick(clicked);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.alarm_option_4_hours, "field 'mAlarmOption4Hours' and method 'onAlarmOptionsClick'");
        target.mAlarmOption4Hours = finder.castView(view, R.id.alarm_option_4_hours, "field 'mAlarmOption4Hours'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onAlarmOptionsClick(clicked);
                    }
                }
        );
        // The layouts, pickers and debug options below get fields but no listeners. The two debug
        // buttons are still bound in every build, even though the fragment only shows them when
        // the app is debuggable.
        view = finder.findRequiredView(source, R.id.alarm_option_layout, "field 'mOptionsLayout'");
        target.mOptionsLayout = finder.castView(view, R.id.alarm_option_layout, "field 'mOptionsLayout'");
        view = finder.findRequiredView(source, R.id.set_alarm_hours, "field 'mHoursPicker'");
        target.mHoursPicker = finder.castView(view, R.id.set_alarm_hours, "field 'mHoursPicker'");
        view = finder.findRequiredView(source, R.id.set_alarm_mins, "field 'mMinutesPicker'");
        target.mMinutesPicker = finder.castView(view, R.id.set_alarm_mins, "field 'mMinutesPicker'");
        view = finder.findRequiredView(source, R.id.alarm_picker_layout, "field 'mPickerLayout'");
        target.mPickerLayout = finder.castView(view, R.id.alarm_picker_layout, "field 'mPickerLayout'");
        view = finder.findRequiredView(source, R.id.alarm_option_debug_1, "field 'mAlarmOptionDebug1'");
        target.mAlarmOptionDebug1 = finder.castView(view, R.id.alarm_option_debug_1, "field 'mAlarmOptionDebug1'");
        view = finder.findRequiredView(source, R.id.alarm_option_debug_2, "field 'mAlarmOptionDebug2'");
        target.mAlarmOptionDebug2 = finder.castView(view, R.id.alarm_option_debug_2, "field 'mAlarmOptionDebug2'");
        view = finder.findRequiredView(source, R.id.debug_options, "field 'mDebugOptions'");
        target.mDebugOptions = finder.castView(view, R.id.debug_options, "field 'mDebugOptions'");
        // The more, close and save views get listeners but no field, which is why reset does not
        // mention them.
        view = finder.findRequiredView(source, R.id.alarm_option_more, "method 'onMoreOptionClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        // Unlike the preset handler, these handlers take no argument, so the
                        // clicked view is dropped.
                        target.onMoreOptionClick();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.set_alarm_close, "method 'onCancel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onCancel();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.set_alarm_save, "method 'onSave'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onSave();
                    }
                }
        );
    }

    /**
     * Nulls exactly the thirteen fields that inject assigned, so the fragment holds no views once
     * its view is gone. The listeners stay on the views themselves.
     */
    @Override
    public void reset(T target) {
        target.mAlarmOption30Mins = null;
        target.mAlarmOption45Mins = null;
        target.mAlarmOption1Hour = null;
        target.mAlarmOption2Hours = null;
        target.mAlarmOption3Hours = null;
        target.mAlarmOption4Hours = null;
        target.mOptionsLayout = null;
        target.mHoursPicker = null;
        target.mMinutesPicker = null;
        target.mPickerLayout = null;
        target.mAlarmOptionDebug1 = null;
        target.mAlarmOptionDebug2 = null;
        target.mDebugOptions = null;
    }
}
