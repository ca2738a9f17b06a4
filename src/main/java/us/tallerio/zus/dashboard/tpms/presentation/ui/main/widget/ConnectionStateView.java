/*
 * Text view that appears with the calibrating text while a tire is calibrating and is hidden
 * otherwise, including when disconnected.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import us.tallerio.zus.R;

/**
 * Display Connection State to users.
 */
public class ConnectionStateView extends AppCompatTextView {

    public ConnectionStateView(Context context) {
        super(context);
    }

    public ConnectionStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConnectionStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void calibrating() {
        // Marks the view selected, which the color state list set in onFinishInflate can use to
        // choose the text color.
        setSelected(true);
        setVisibility(VISIBLE);
        setText(R.string.main_tire_calibrating);
    }

    public void notCalibrating() {
        setVisibility(GONE);
    }

    public void displayDisconnected() {
        setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Applied after inflation, so it replaces any text color set in the layout XML.
        setTextColor(ContextCompat.getColorStateList(getContext(), R.color.color_888c94));
    }
}
