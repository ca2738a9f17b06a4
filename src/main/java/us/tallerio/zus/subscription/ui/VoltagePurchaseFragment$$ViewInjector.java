/*
 * Binds the fragment's guide view and restore-purchase text view by id and wires the use-code
 * button to redemptionCode; each lookup fails if its view is missing.
 */
package us.tallerio.zus.subscription.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GuideView;

public class VoltagePurchaseFragment$$ViewInjector<T extends us.tallerio.zus.subscription.ui.VoltagePurchaseFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.guide_view, "field 'mGuideView'");
        target.mGuideView = (GuideView) finder.castView(view, R.id.guide_view, "field 'mGuideView'");
        view = finder.findRequiredView(source, R.id.restore_purchase, "field 'mRestorePurchase'");
        target.mRestorePurchase = (TextView) finder.castView(view, R.id.restore_purchase, "field 'mRestorePurchase'");
        // The button is only looked up to attach its handler and is never stored, so reset has no
        // field for it and leaves the listener on the view.
        view = finder.findRequiredView(source, R.id.btn_use_code, "method 'redemptionCode'");
        ((View) view).setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.redemptionCode();
                }
            });
    }

    @Override public void reset(T target) {
        target.mGuideView = null;
        target.mRestorePurchase = null;
    }
}
