/*
 * Butter Knife injector for the safety check item widget. inject looks up each of the seven child
 * views by id in the source, casts it to the field's declared type and stores it in the target.
 * reset sets the same seven fields back to null, and updateView in the widget treats a null title
 * field as the sign that injection has to run again.
 */
package us.tallerio.zus.safety.ui.widget;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

/**
 * Automatically generated file. Do not modify!
 */
public class SafetyCheckItemView$$ViewInjector<T extends us.tallerio.zus.safety.ui.widget.SafetyCheckItemView> implements ButterKnife.Injector<T> {

    /**
     * Each lookup is required, so the inflated layout must contain all seven ids or injection
     * fails at that view.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
        target.mIvIcon = finder.castView(view, R.id.iv_icon, "field 'mIvIcon'");
        view = finder.findRequiredView(source, R.id.left_space, "field 'mLeftSpace'");
        target.mLeftSpace = finder.castView(view, R.id.left_space, "field 'mLeftSpace'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_check_summary, "field 'mTvCheckSummary'");
        target.mTvCheckSummary = finder.castView(view, R.id.tv_check_summary, "field 'mTvCheckSummary'");
        view = finder.findRequiredView(source, R.id.right_space, "field 'mRightSpace'");
        target.mRightSpace = finder.castView(view, R.id.right_space, "field 'mRightSpace'");
        view = finder.findRequiredView(source, R.id.iv_expand, "field 'mIvExpand'");
        target.mIvExpand = finder.castView(view, R.id.iv_expand, "field 'mIvExpand'");
        view = finder.findRequiredView(source, R.id.ll_item_container, "field 'mLlItemContainer'");
        target.mLlItemContainer = finder.castView(view, R.id.ll_item_container, "field 'mLlItemContainer'");
    }

    /**
     * Nulls all seven fields together, which is why checking one of them is enough to know the set
     * is unbound.
     */
    @Override public void reset(T target) {
        target.mIvIcon = null;
        target.mLeftSpace = null;
        target.mTvTitle = null;
        target.mTvCheckSummary = null;
        target.mRightSpace = null;
        target.mIvExpand = null;
        target.mLlItemContainer = null;
    }
}
