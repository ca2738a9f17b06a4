/*
 * Binds the three views MileagePurchaseFragment uses: the guide view and the restore and upgrade
 * text buttons. inject finds each by id through ButterKnife's required lookup, which fails with
 * the quoted field name when the layout lacks it, then casts it to the field type; reset nulls all
 * three fields.
 */
package us.tallerio.zus.mileage.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GuideView;

public class MileagePurchaseFragment$$ViewInjector<T extends MileagePurchaseFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guide_view_mileage, "field 'mGuideViewMileage'");
    target.mGuideViewMileage = finder.castView(view, R.id.guide_view_mileage, "field 'mGuideViewMileage'");
    view = finder.findRequiredView(source, R.id.tv_restore_purchase, "field 'mTvRestorePurchase'");
    target.mTvRestorePurchase = finder.castView(view, R.id.tv_restore_purchase, "field 'mTvRestorePurchase'");
    view = finder.findRequiredView(source, R.id.tv_upgrade_mileage, "field 'mTvUpgradeMileage'");
    target.mTvUpgradeMileage = finder.castView(view, R.id.tv_upgrade_mileage, "field 'mTvUpgradeMileage'");
  }

  @Override public void reset(T target) {
    target.mGuideViewMileage = null;
    target.mTvRestorePurchase = null;
    target.mTvUpgradeMileage = null;
  }
}
