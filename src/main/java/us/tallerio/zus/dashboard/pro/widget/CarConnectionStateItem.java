/*
 * A vertical LinearLayout that inflates car_connection_state_view and switches its children
 * between three display states. Callers pick a state by calling calibrating, connected or
 * disconnected. Each call sets the ConnectionStateView's look, starts or stops the loading dots
 * and shows or hides the description, so the most recent call decides what is on screen.
 */
package us.tallerio.zus.dashboard.pro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import pl.tajchert.waitingdots.DotsTextView;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.ConnectionStateView;

public class CarConnectionStateItem extends LinearLayout {

    ConnectionStateView connectionStateView;
    DotsTextView dotsText;
    TextView descText;

    public CarConnectionStateItem(Context context) {
        super(context);
        initView(context, null);
    }

    public CarConnectionStateItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CarConnectionStateItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * All three constructors route here. The layout is inflated into this view itself, so the
     * findViewById lookups must come after the inflate call.
     */
    private void initView(Context context, @Nullable AttributeSet attrs) {
        View.inflate(context, R.layout.car_connection_state_view, this);
        setOrientation(VERTICAL);
        connectionStateView = findViewById(R.id.connectionTireMainState);
        dotsText = findViewById(R.id.tv_loading_dots);
        descText = findViewById(R.id.descTireMainState);
    }

    /**
     * The dots are made visible before showAndPlay starts their animation, and the description is
     * shown alongside them.
     */
    public void calibrating() {
        connectionStateView.calibrating();
        dotsText.setVisibility(VISIBLE);
        dotsText.showAndPlay();
        descText.setVisibility(VISIBLE);
    }

    public void connected() {
        connectionStateView.notCalibrating();
        // The dots animation is stopped before the dots are hidden, and the description is hidden
        // too, so only the state view stays visible.
        dotsText.hideAndStop();
        dotsText.setVisibility(GONE);
        descText.setVisibility(GONE);
    }

    /**
     * Hides the dots and description the same way connected does; only the state view differs,
     * showing its disconnected look.
     */
    public void disconnected(long last) {
        connectionStateView.displayDisconnected();
        dotsText.hideAndStop();
        dotsText.setVisibility(GONE);
        descText.setVisibility(GONE);
    }

}
