/*
 * Butter Knife injector that looks up the log activity's issue list and empty-state tip views by
 * resource id and writes them into the activity's fields, then nulls them on reset.
 */
package us.tallerio.zus.safety.ui;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

/**
 * Automatically generated file. Do not modify!
 */
public class SafetyIssueLogActivity$$ViewInjector<T extends us.tallerio.zus.safety.ui.SafetyIssueLogActivity> implements ButterKnife.Injector<T> {

    /**
     * findRequiredView fails at once if the layout lacks the id, so a renamed view surfaces when
     * injecting rather than as a later null field.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_issue_log, "field 'mRvIssueLog'");
        target.mRvIssueLog = finder.castView(view, R.id.rv_issue_log, "field 'mRvIssueLog'");
        view = finder.findRequiredView(source, R.id.tv_no_issue_tip, "field 'mTvNoIssueTip'");
        target.mTvNoIssueTip = finder.castView(view, R.id.tv_no_issue_tip, "field 'mTvNoIssueTip'");
    }

    @Override public void reset(T target) {
        target.mRvIssueLog = null;
        target.mTvNoIssueTip = null;
    }
}
