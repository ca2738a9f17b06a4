/*
 * Shows a backup camera card whose one TextView carries an icon, a status string and a text color,
 * all chosen from the device state in a TLDeviceEntity. bindData maps each state to those three
 * values through setIcon, setText and setColor, then makes a tap open BackupCameraActivity. When
 * the state is null, bindData returns before touching the text or the listener, so the view keeps
 * whatever it showed before.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import us.tallerio.zus.R;
import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraActivity;
import us.tallerio.zus.timeline.data.entity.TLDeviceEntity;

public class TLDeBcamView extends TLBaseView<TLDeviceEntity> {
    @InjectView(R.id.tv_state)
    TextView mTvState;

    public TLDeBcamView(@NonNull Context context) {
        super(context);
    }

    public TLDeBcamView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TLDeBcamView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tl_widget_device_bcam;
    }

    @Override
    protected void bindData() {
        // This early return also skips the click listener, so a card that has only ever been bound
        // with a null state gets no listener from this class.
        if (data.getState() == null) {
            return;
        }

        // CHARGING and FULLYCHARGED reuse the connected icon and green color and differ only in
        // their text. The switch has no default, so any state not listed here leaves the text,
        // icon and color unchanged but still sets the listener.
        switch (data.getState()) {
            case CONNECTED:
                setIcon(R.drawable.ic_tl_bcam_connected);
                setText(R.string.main_tire_connected);
                setColor(R.color.tl_color_green);
                break;
            case DISCONNECTED:
                setIcon(R.drawable.ic_tl_bcam_disconnect);
                setColor(R.color.tl_color_gray);
                setText(R.string.main_tire_disconnected);
                break;
            case CHARGING:
                setIcon(R.drawable.ic_tl_bcam_connected);
                setText(R.string.bcam_charging);
                setColor(R.color.tl_color_green);
                break;
            case FULLYCHARGED:
                setIcon(R.drawable.ic_tl_bcam_connected);
                setText(R.string.bcam_fully_charging);
                setColor(R.color.tl_color_green);
                break;
            case LOWBATTERY:
                setIcon(R.drawable.ic_tl_bcam_low_battery);
                setColor(R.color.tl_color_red);
                setText(R.string.bcam_low_battery);
                break;
        }
        setOnClickListener(this::openBackupCamera);
    }

    private void openBackupCamera(View view) {
        BackupCameraActivity.start(getContext());
    }

    private void setIcon(@DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        // Bounds are set to the intrinsic size because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, draws nothing for a drawable that has no
        // bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mTvState.setCompoundDrawables(drawable, null, null, null);
    }

    private void setText(@StringRes int resId) {
        mTvState.setText(resId);
    }

    private void setColor(@ColorRes int resId) {
        mTvState.setTextColor(ResourceUtils.getColor(resId));
    }
}
