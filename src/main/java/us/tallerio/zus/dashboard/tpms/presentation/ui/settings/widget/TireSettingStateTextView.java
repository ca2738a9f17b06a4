/*
 * A text view whose color follows its selected state. Connection events set or clear the
 * selection. onFinishInflate() installs the text_tire_setting_state color list, which maps
 * selection to color. That method runs only when the view is inflated from a layout, so an
 * instance built in code keeps its default color.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.behavior.ConnectionBehavior;

import us.tallerio.zus.R;

public class TireSettingStateTextView extends AppCompatTextView implements ConnectionBehavior {

    public TireSettingStateTextView(Context context) {
        super(context);
    }

    public TireSettingStateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TireSettingStateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void behaviorConnected() {
        setSelected(true);
    }

    @Override
    public void behaviorDisconnected() {
        setSelected(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setTextColor(ContextCompat.getColorStateList(getContext(), R.color.text_tire_setting_state));
    }
}
