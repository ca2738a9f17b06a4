/*
 * Binds the firmware activity's list, contact button and delete label from the given source into
 * the activity's fields. It then wires the button and the label to the activity's contactUs and
 * deleteDevice methods through debouncing listeners, so rapid repeated taps collapse into a single
 * call. reset sets the three view fields back to null so the target no longer holds the views.
 */
package us.tallerio.zus.cam.ota;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class DeviceFirmwareActivity$$ViewInjector<T extends us.tallerio.zus.cam.ota.DeviceFirmwareActivity>
        implements ButterKnife.Injector<T> {
    /**
     * Each lookup is required, so a layout lacking any of the three ids fails here with a message
     * naming the field. The same returned view both fills the field and receives the click
     * listener.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.device_firmware_rl, "field 'deviceFirmwareRl'");
        target.deviceFirmwareRl = finder.<RecyclerView>castView(view, R.id.device_firmware_rl, "field 'deviceFirmwareRl'");
        view = finder.findRequiredView(source, R.id.firmware_contact_us, "field 'contactUsTv' and method 'contactUs'");
        target.contactUsTv = finder.<Button>castView(view, R.id.firmware_contact_us, "field 'contactUsTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contactUs();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_delete_device, "field 'tvDeleteDevice' and method 'deleteDevice'");
        target.tvDeleteDevice = finder.<TextView>castView(view, R.id.tv_delete_device, "field 'tvDeleteDevice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteDevice();
            }
        });
    }

    /**
     * Only the view fields are cleared; reset does not remove the listeners set on the views
     * during inject.
     */
    @Override
    public void reset(T target) {
        target.deviceFirmwareRl = null;
        target.contactUsTv = null;
        target.tvDeleteDevice = null;
    }
}
