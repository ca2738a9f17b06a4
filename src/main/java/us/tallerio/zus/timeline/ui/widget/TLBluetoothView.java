/*
 * Shows a fixed timeline card that asks the user to turn on Bluetooth. getLayoutId supplies the
 * layout, and bindData fills both texts from string resources instead of from the bound
 * TLBluetoothData. A tap anywhere on the card goes to onItemClick.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import us.tallerio.zus.R;
import us.tallerio.zus.app.tool.checker.ble.BleStateManager;
import us.tallerio.zus.timeline.data.card.TLBluetoothData;

public class TLBluetoothView extends TLBaseView<TLBluetoothData> {
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_content)
    TextView mTvContent;

    public TLBluetoothView(@NonNull Context context) {
        super(context);
    }

    public TLBluetoothView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TLBluetoothView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tl_widget_bluetooth;
    }

    @Override
    protected void bindData() {
        // bindData never reads data, so every bound card shows the same two strings whatever
        // entity it was given.
        mTvTitle.setText(getResources().getString(R.string.tl_bluetooth_title));
        mTvContent.setText(getResources().getString(R.string.tl_bluetooth_content));
        setOnClickListener(this::onItemClick);
    }

    /**
     * A tap passes this view's context to BleStateManager.tryOpenBle. The listener is set again
     * on each bind and replaces the earlier one.
     */
    private void onItemClick(View view) {
        BleStateManager.Companion.getINSTANCE().tryOpenBle(getContext());
    }
}
