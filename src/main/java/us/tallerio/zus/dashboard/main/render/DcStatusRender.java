/*
 * Switches an ImageView between the connected DC icon and the disconnected one, which is shown
 * both for a disconnected device and for no device. Calibrating leaves the icon unchanged, and
 * init must supply the view first.
 */
package us.tallerio.zus.dashboard.main.render;

import android.widget.ImageView;

import javax.inject.Inject;

import us.tallerio.zus.R;

public class DcStatusRender extends AbstractRender {

    @Inject
    DcStatusRender() {
    }

    private ImageView imageView;

    @Override
    protected void onCalibrating() {

    }

    @Override
    protected void onConnected() {
        imageView.setImageResource(R.drawable.icon_dc_connected);
    }

    @Override
    protected void onDisconnected() {
        imageView.setImageResource(R.drawable.icon_dc_disconnected);
    }

    @Override
    protected void onNoDevice() {
        imageView.setImageResource(R.drawable.icon_dc_disconnected);
    }

    public void init(ImageView dcStatusView) {
        this.imageView = dcStatusView;
    }
}
