/*
 * Binds HowItWorksActivity's guide view: inject finds the required view how_it_works_guide in
 * source, casts it to GuideView and stores it in howItWorksGuideView, and reset sets that field
 * back to null.
 */
package us.tallerio.zus.vehiclemanagement;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GuideView;

public class HowItWorksActivity$$ViewInjector<T extends HowItWorksActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.howItWorksGuideView = (GuideView) finder.castView((View) finder.findRequiredView(source, R.id.how_it_works_guide, "field 'howItWorksGuideView'"), R.id.how_it_works_guide, "field 'howItWorksGuideView'");
    }

    @Override
    public void reset(T target) {
        target.howItWorksGuideView = null;
    }
}
