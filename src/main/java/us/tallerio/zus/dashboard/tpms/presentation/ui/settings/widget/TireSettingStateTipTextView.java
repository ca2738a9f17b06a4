/*
 * A tip text view that is visible only while disconnected: behaviorDisconnected() shows it and
 * behaviorConnected() removes it from layout with GONE. Until either is called, it keeps the
 * visibility its layout gave it.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.behavior.ConnectionBehavior;

public class TireSettingStateTipTextView extends AppCompatTextView implements ConnectionBehavior {
    public TireSettingStateTipTextView(Context context) {
        this(context, null);
    }

    public TireSettingStateTipTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TireSettingStateTipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void behaviorConnected() {
        setVisibility(GONE);
    }

    @Override
    public void behaviorDisconnected() {
        setVisibility(VISIBLE);
    }
}
