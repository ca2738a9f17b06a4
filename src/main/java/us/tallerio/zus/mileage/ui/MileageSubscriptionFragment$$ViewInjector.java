/*
 * Binds the mileage subscription fragment's layout views to its fields by id, casting each to the
 * field's type, and wires click handlers for upgrade, question and redeem-code. inject must run
 * after the layout is inflated, and reset nulls the six fields afterwards.
 */
package us.tallerio.zus.mileage.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class MileageSubscriptionFragment$$ViewInjector<T extends us.tallerio.zus.mileage.ui.MileageSubscriptionFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.estimate_mileage_payment, "field 'estimateTv'");
    target.estimateTv = finder.castView(view, R.id.estimate_mileage_payment, "field 'estimateTv'");
    view = finder.findRequiredView(source, R.id.selection_mileage_payment, "field 'selectionGroup'");
    target.selectionGroup = finder.castView(view, R.id.selection_mileage_payment, "field 'selectionGroup'");
    // The upgrade button is both stored in a field and given a listener, so one lookup serves
    // both, and the description names both uses for the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.upgrade_mileage_payment, "field 'mBtnUpgradeMileagePayment' and method 'onUpgradeClick'");
    target.mBtnUpgradeMileagePayment = finder.castView(view, R.id.upgrade_mileage_payment, "field 'mBtnUpgradeMileagePayment'");
    // ButterKnife's debouncing listener ignores further clicks until its posted re-enable runs, so
    // a quick double tap calls onUpgradeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUpgradeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_expire_date, "field 'mTvExpireDate'");
    target.mTvExpireDate = finder.castView(view, R.id.tv_expire_date, "field 'mTvExpireDate'");
    view = finder.findRequiredView(source, R.id.tv_upgrade_tips, "field 'mTvUpgradeTips'");
    target.mTvUpgradeTips = finder.castView(view, R.id.tv_upgrade_tips, "field 'mTvUpgradeTips'");
    view = finder.findRequiredView(source, R.id.view_dash_divider, "field 'mDashDivider'");
    // The divider field is a plain View, so it is assigned without castView.
    target.mDashDivider = view;
    // The question and redeem-code views only get listeners and no field holds them, which is why
    // reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.question_mileage_payment, "method 'anyQuestion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.anyQuestion();
      }
    });
    view = finder.findRequiredView(source, R.id.payment_mileage_redeem_code, "method 'redeemCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.redeemCode();
      }
    });
  }

  /**
   * Clears only the field references; the click listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.estimateTv = null;
    target.selectionGroup = null;
    target.mBtnUpgradeMileagePayment = null;
    target.mTvExpireDate = null;
    target.mTvUpgradeTips = null;
    target.mDashDivider = null;
  }
}
