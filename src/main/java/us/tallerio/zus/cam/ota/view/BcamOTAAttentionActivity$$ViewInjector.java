/*
 * Hooks the attention screen's OK button to gotoNextPage through a debouncing listener, so quick
 * double taps produce a single call. No fields are bound, so reset has nothing to clear.
 */
package us.tallerio.zus.cam.ota.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class BcamOTAAttentionActivity$$ViewInjector<T extends us.tallerio.zus.cam.ota.view.BcamOTAAttentionActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_ok, "method 'gotoNextPage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoNextPage();
            }
        });
    }

    @Override
    public void reset(T target) {
    }
}
