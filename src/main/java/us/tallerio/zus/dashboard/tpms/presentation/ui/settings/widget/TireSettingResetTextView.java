/*
 * A text view that shows connection state only through its color:
 * tire_setting_radio_button_selected when connected and tire_setting_text_unconnect when
 * disconnected. The one- and two-argument constructors chain to the three-argument one with null
 * attributes and a zero default style, so every path ends in the same superclass call. Until
 * either connection method runs, the text keeps its layout color.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.behavior.ConnectionBehavior;

import us.tallerio.zus.R;

public class TireSettingResetTextView extends AppCompatTextView implements ConnectionBehavior {

    public TireSettingResetTextView(Context context) {
        this(context, null);
    }

    public TireSettingResetTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TireSettingResetTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void behaviorConnected() {
        setTextColor(ContextCompat.getColor(getContext(), R.color.tire_setting_radio_button_selected));
    }

    @Override
    public void behaviorDisconnected() {
        setTextColor(ContextCompat.getColor(getContext(), R.color.tire_setting_text_unconnect));
    }

}
