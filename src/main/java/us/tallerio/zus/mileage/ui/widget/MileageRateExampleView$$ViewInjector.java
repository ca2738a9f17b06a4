/*
 * Binds the child views of a MileageRateExampleView layout to the matching fields on the target,
 * and clears those fields again on reset. inject handles each field the same way: it looks the id
 * up with findRequiredView, then casts the result to the field's declared type with castView.
 * reset nulls the same sixteen fields. ButterKnife runs inject when the view calls
 * ButterKnife.inject(this), so the layout must already be inflated into the target by then.
 */
package us.tallerio.zus.mileage.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class MileageRateExampleView$$ViewInjector<T extends MileageRateExampleView> implements ButterKnife.Injector<T> {
    /**
     * Source is the object the finder searches for ids. Every lookup is required, so a missing id
     * makes ButterKnife fail here instead of leaving a null field; the quoted field name is the
     * text used in that failure.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused as scratch for every lookup; only the cast result is stored on the
        // target.
        View view;
        view = finder.findRequiredView(source, R.id.tv_country_title, "field 'mTvCountryTitle'");
        target.mTvCountryTitle = (TextView) finder.castView(view, R.id.tv_country_title, "field 'mTvCountryTitle'");
        view = finder.findRequiredView(source, R.id.tv_no_section_rate, "field 'mTvNoSectionRate'");
        // The view at this id must be a TopLabelView in the inflated layout, or castView fails;
        // the same holds for every TopLabelView field below.
        target.mTvNoSectionRate = (TopLabelView) finder.castView(view, R.id.tv_no_section_rate, "field 'mTvNoSectionRate'");
        view = finder.findRequiredView(source, R.id.tv_no_section_count, "field 'mTvNoSectionCount'");
        target.mTvNoSectionCount = (TopLabelView) finder.castView(view, R.id.tv_no_section_count, "field 'mTvNoSectionCount'");
        view = finder.findRequiredView(source, R.id.group_no_section, "field 'mGroupNoSection'");
        target.mGroupNoSection = (LinearLayout) finder.castView(view, R.id.group_no_section, "field 'mGroupNoSection'");
        view = finder.findRequiredView(source, R.id.tv_section_below_tips, "field 'mTvSectionBelowTips'");
        target.mTvSectionBelowTips = (TextView) finder.castView(view, R.id.tv_section_below_tips, "field 'mTvSectionBelowTips'");
        view = finder.findRequiredView(source, R.id.tv_section_below_rate, "field 'mTvSectionBelowRate'");
        target.mTvSectionBelowRate = (TopLabelView) finder.castView(view, R.id.tv_section_below_rate, "field 'mTvSectionBelowRate'");
        view = finder.findRequiredView(source, R.id.tv_section_below_count, "field 'mTvSectionBelowCount'");
        target.mTvSectionBelowCount = (TopLabelView) finder.castView(view, R.id.tv_section_below_count, "field 'mTvSectionBelowCount'");
        view = finder.findRequiredView(source, R.id.ll_section_top, "field 'mLlSectionTop'");
        target.mLlSectionTop = (LinearLayout) finder.castView(view, R.id.ll_section_top, "field 'mLlSectionTop'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd'");
        target.mTvAdd = (TextView) finder.castView(view, R.id.tv_add, "field 'mTvAdd'");
        view = finder.findRequiredView(source, R.id.tv_section_over_tips, "field 'mTvSectionOverTips'");
        target.mTvSectionOverTips = (TextView) finder.castView(view, R.id.tv_section_over_tips, "field 'mTvSectionOverTips'");
        view = finder.findRequiredView(source, R.id.tv_section_over_rate, "field 'mTvSectionOverRate'");
        target.mTvSectionOverRate = (TopLabelView) finder.castView(view, R.id.tv_section_over_rate, "field 'mTvSectionOverRate'");
        view = finder.findRequiredView(source, R.id.tv_section_over_count, "field 'mTvSectionOverCount'");
        target.mTvSectionOverCount = (TopLabelView) finder.castView(view, R.id.tv_section_over_count, "field 'mTvSectionOverCount'");
        view = finder.findRequiredView(source, R.id.ll_section_bottom, "field 'mLlSectionBottom'");
        target.mLlSectionBottom = (LinearLayout) finder.castView(view, R.id.ll_section_bottom, "field 'mLlSectionBottom'");
        view = finder.findRequiredView(source, R.id.group_section, "field 'mGroupSection'");
        // This group is cast to RelativeLayout, while the no-section group is a LinearLayout. Each
        // cast has to match the class the layout actually declares at that id.
        target.mGroupSection = (RelativeLayout) finder.castView(view, R.id.group_section, "field 'mGroupSection'");
        view = finder.findRequiredView(source, R.id.tv_mileage_deduction, "field 'mTvMileageDeduction'");
        target.mTvMileageDeduction = (TopLabelView) finder.castView(view, R.id.tv_mileage_deduction, "field 'mTvMileageDeduction'");
        view = finder.findRequiredView(source, R.id.tv_mileage_extra_des, "field 'mTvMileageExtraDes'");
        target.mTvMileageExtraDes = (TextView) finder.castView(view, R.id.tv_mileage_extra_des, "field 'mTvMileageExtraDes'");
    }

    /**
     * Drops every reference the target holds to its child views. The fields must not be used again
     * until inject runs once more.
     */
    @Override public void reset(T target) {
        target.mTvCountryTitle = null;
        target.mTvNoSectionRate = null;
        target.mTvNoSectionCount = null;
        target.mGroupNoSection = null;
        target.mTvSectionBelowTips = null;
        target.mTvSectionBelowRate = null;
        target.mTvSectionBelowCount = null;
        target.mLlSectionTop = null;
        target.mTvAdd = null;
        target.mTvSectionOverTips = null;
        target.mTvSectionOverRate = null;
        target.mTvSectionOverCount = null;
        target.mLlSectionBottom = null;
        target.mGroupSection = null;
        target.mTvMileageDeduction = null;
        target.mTvMileageExtraDes = null;
    }
}
