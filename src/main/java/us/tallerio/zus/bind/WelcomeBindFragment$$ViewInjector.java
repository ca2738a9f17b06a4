/*
 * Connects WelcomeBindFragment to its layout: the vehicle list, name and avatar views are found,
 * cast and stored in its fields, and the no-device and vehicle-title views get debounced click
 * listeners that call setNoHaveDeviceClick and selectClick. A missing or mistyped view makes
 * inject fail with the described field or method. reset clears the three fields but leaves the
 * listeners in place.
 */
package us.tallerio.zus.bind;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class WelcomeBindFragment$$ViewInjector<T extends WelcomeBindFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.bindItemView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.bind_recycle_view, "field 'bindItemView'"), R.id.bind_recycle_view, "field 'bindItemView'");
        target.vehicleNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bind_vehicle_name, "field 'vehicleNameTv'"), R.id.bind_vehicle_name, "field 'vehicleNameTv'");
        target.vehicleAvatar = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.bind_vehicle_image, "field 'vehicleAvatar'"), R.id.bind_vehicle_image, "field 'vehicleAvatar'");
        ((View) finder.findRequiredView(source, R.id.notHaveDevice, "method 'setNoHaveDeviceClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.setNoHaveDeviceClick();
            }
        });
        ((View) finder.findRequiredView(source, R.id.bind_vehicle_title, "method 'selectClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.selectClick();
            }
        });
    }

    /**
     * Clears only the stored fields; the click listeners set in inject stay attached to their
     * views.
     */
    @Override
    public void reset(T target) {
        target.bindItemView = null;
        target.vehicleNameTv = null;
        target.vehicleAvatar = null;
    }
}
