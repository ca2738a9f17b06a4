/*
 * Connects MileageRateApplyActivity to its inflated layout. inject looks up eight views by
 * resource id in the given source, casts each one to the type of the matching field, and stores it
 * on the target. It also routes taps on the submit button to target.submit. reset undoes the
 * binding by clearing the same eight fields. Every lookup is required, so inject can only run once
 * the layout holds all of these ids, and reset belongs after the views are no longer used.
 */
package us.tallerio.zus.mileage.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class MileageRateApplyActivity$$ViewInjector<T extends us.tallerio.zus.mileage.ui.MileageRateApplyActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text only describes the field for the error raised when the id is missing or
        // the view has the wrong type; it plays no part in the lookup itself.
        view = finder.findRequiredView(source, R.id.apply_new_rate_country, "field 'mEtApplyCountry'");
        target.mEtApplyCountry = finder.castView(view, R.id.apply_new_rate_country, "field 'mEtApplyCountry'");
        view = finder.findRequiredView(source, R.id.apply_new_rate_currency, "field 'mEtApplyCurrency'");
        target.mEtApplyCurrency = finder.castView(view, R.id.apply_new_rate_currency, "field 'mEtApplyCurrency'");
        view = finder.findRequiredView(source, R.id.apply_new_rate_business_rate, "field 'mEtApplyRate'");
        target.mEtApplyRate = finder.castView(view, R.id.apply_new_rate_business_rate, "field 'mEtApplyRate'");
        view = finder.findRequiredView(source, R.id.ll_apply_new_rate, "field 'llApplyNewRate'");
        target.llApplyNewRate = finder.castView(view, R.id.ll_apply_new_rate, "field 'llApplyNewRate'");
        view = finder.findRequiredView(source, R.id.sg_apply_new_rate_unit_set, "field 'sgApplyUnitSet'");
        target.sgApplyUnitSet = finder.castView(view, R.id.sg_apply_new_rate_unit_set, "field 'sgApplyUnitSet'");
        view = finder.findRequiredView(source, R.id.rb_apply_new_rate_unit_km, "field 'rbApplyUnitKm'");
        target.rbApplyUnitKm = finder.castView(view, R.id.rb_apply_new_rate_unit_km, "field 'rbApplyUnitKm'");
        view = finder.findRequiredView(source, R.id.et_apply_content, "field 'mEtApplyContent'");
        target.mEtApplyContent = finder.castView(view, R.id.et_apply_content, "field 'mEtApplyContent'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
        // The debouncing listener collapses rapid repeated taps before submit is called, so a
        // quick double tap does not start two sends.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.submit();
                    }
                });
    }

    /**
     * Clearing the fields drops the target's references to its views. Any later use of them on the
     * target sees null.
     */
    @Override public void reset(T target) {
        target.mEtApplyCountry = null;
        target.mEtApplyCurrency = null;
        target.mEtApplyRate = null;
        target.llApplyNewRate = null;
        target.sgApplyUnitSet = null;
        target.rbApplyUnitKm = null;
        target.mEtApplyContent = null;
        target.mBtnSubmit = null;
    }
}
