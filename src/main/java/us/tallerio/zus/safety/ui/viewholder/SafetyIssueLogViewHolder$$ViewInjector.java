/*
 * Butter Knife injector for the issue log row: it binds the new-issue marker, title and time views
 * from the row's view and clears all three on reset.
 */
package us.tallerio.zus.safety.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

/**
 * Automatically generated file. Do not modify!
 */
public class SafetyIssueLogViewHolder$$ViewInjector<T extends us.tallerio.zus.safety.ui.viewholder.SafetyIssueLogViewHolder> implements ButterKnife.Injector<T> {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_new_indicator, "field 'mViewNewIndicator'");
        // The field is a plain View, so the found view is assigned without castView.
        target.mViewNewIndicator = view;
        view = finder.findRequiredView(source, R.id.tv_issue_title, "field 'mTvIssueTitle'");
        target.mTvIssueTitle = finder.castView(view, R.id.tv_issue_title, "field 'mTvIssueTitle'");
        view = finder.findRequiredView(source, R.id.tv_issue_time, "field 'mTvIssueTime'");
        target.mTvIssueTime = finder.castView(view, R.id.tv_issue_time, "field 'mTvIssueTime'");
    }

    /**
     * Clears every field set in inject, so a reset row holds no references to its views.
     */
    @Override public void reset(T target) {
        target.mViewNewIndicator = null;
        target.mTvIssueTitle = null;
        target.mTvIssueTime = null;
    }
}
