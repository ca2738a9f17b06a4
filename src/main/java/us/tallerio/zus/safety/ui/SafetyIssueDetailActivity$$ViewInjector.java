/*
 * Binds the detail screen's views into a SafetyIssueDetailActivity through ButterKnife. inject
 * looks up each required view by resource id in the given source, casts it to the field's widget
 * type and stores it on the target. reset clears the same seventeen fields so the target no longer
 * holds those views. inject must run before the activity's code reads any of these fields.
 */
package us.tallerio.zus.safety.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class SafetyIssueDetailActivity$$ViewInjector<T extends us.tallerio.zus.safety.ui.SafetyIssueDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field follows the same two steps: findRequiredView locates the view by id and castView
   * converts it to the field's type. The quoted field name is passed only so a failure can name
   * the field. Under ButterKnife, a missing id or a view of the wrong class throws instead of
   * leaving the field null, so a layout change that drops or retypes one of these ids fails here.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup, since each result is cast and stored on
    // the target right away.
    view = finder.findRequiredView(source, R.id.ll_details, "field 'mLLDetails'");
    target.mLLDetails = (LinearLayout) finder.castView(view, R.id.ll_details, "field 'mLLDetails'");
    view = finder.findRequiredView(source, R.id.tv_issue_title, "field 'mTvIssueTitle'");
    target.mTvIssueTitle = (TextView) finder.castView(view, R.id.tv_issue_title, "field 'mTvIssueTitle'");
    view = finder.findRequiredView(source, R.id.tv_issue_code, "field 'mTvIssueCode'");
    target.mTvIssueCode = (TextView) finder.castView(view, R.id.tv_issue_code, "field 'mTvIssueCode'");
    view = finder.findRequiredView(source, R.id.tv_issue_time, "field 'mTvIssueTime'");
    target.mTvIssueTime = (TextView) finder.castView(view, R.id.tv_issue_time, "field 'mTvIssueTime'");
    view = finder.findRequiredView(source, R.id.iv_issue_icon, "field 'mIvIssueIcon'");
    target.mIvIssueIcon = (ImageView) finder.castView(view, R.id.iv_issue_icon, "field 'mIvIssueIcon'");
    view = finder.findRequiredView(source, R.id.tv_issue_causes, "field 'mTvIssueCauses'");
    target.mTvIssueCauses = (TextView) finder.castView(view, R.id.tv_issue_causes, "field 'mTvIssueCauses'");
    view = finder.findRequiredView(source, R.id.tv_issue_solution, "field 'mTvIssueSolution'");
    target.mTvIssueSolution = (TextView) finder.castView(view, R.id.tv_issue_solution, "field 'mTvIssueSolution'");
    view = finder.findRequiredView(source, R.id.tv_label_cause, "field 'mTvLabelCause'");
    target.mTvLabelCause = (TextView) finder.castView(view, R.id.tv_label_cause, "field 'mTvLabelCause'");
    view = finder.findRequiredView(source, R.id.tv_label_solution, "field 'mTvLabelSolution'");
    target.mTvLabelSolution = (TextView) finder.castView(view, R.id.tv_label_solution, "field 'mTvLabelSolution'");
    view = finder.findRequiredView(source, R.id.tv_label_des, "field 'mTvLabelDes'");
    target.mTvLabelDes = (TextView) finder.castView(view, R.id.tv_label_des, "field 'mTvLabelDes'");
    view = finder.findRequiredView(source, R.id.tv_issue_des, "field 'mTvIssueDes'");
    target.mTvIssueDes = (TextView) finder.castView(view, R.id.tv_issue_des, "field 'mTvIssueDes'");
    view = finder.findRequiredView(source, R.id.tv_code_link, "field 'mTvCodeLink'");
    target.mTvCodeLink = (TextView) finder.castView(view, R.id.tv_code_link, "field 'mTvCodeLink'");
    view = finder.findRequiredView(source, R.id.tv_issue_dealership, "field 'mTvIssueDealership'");
    target.mTvIssueDealership = (TextView) finder.castView(view, R.id.tv_issue_dealership, "field 'mTvIssueDealership'");
    view = finder.findRequiredView(source, R.id.tv_label_dealership, "field 'mTvLabelDealership'");
    target.mTvLabelDealership = (TextView) finder.castView(view, R.id.tv_label_dealership, "field 'mTvLabelDealership'");
    view = finder.findRequiredView(source, R.id.btn_appoint, "field 'mBtnAppoint'");
    target.mBtnAppoint = (Button) finder.castView(view, R.id.btn_appoint, "field 'mBtnAppoint'");
    view = finder.findRequiredView(source, R.id.tv_completed_oil_change, "field 'mTvCompletedOilChange'");
    target.mTvCompletedOilChange = (TextView) finder.castView(view, R.id.tv_completed_oil_change, "field 'mTvCompletedOilChange'");
    view = finder.findRequiredView(source, R.id.tv_never_remind, "field 'mTvNeverRemind'");
    target.mTvNeverRemind = (TextView) finder.castView(view, R.id.tv_never_remind, "field 'mTvNeverRemind'");
  }

  /**
   * Nulls exactly the fields that inject assigns, in the same order. A field added to inject must
   * also be added here, or the target keeps pointing at that view after reset.
   */
  @Override public void reset(T target) {
    target.mLLDetails = null;
    target.mTvIssueTitle = null;
    target.mTvIssueCode = null;
    target.mTvIssueTime = null;
    target.mIvIssueIcon = null;
    target.mTvIssueCauses = null;
    target.mTvIssueSolution = null;
    target.mTvLabelCause = null;
    target.mTvLabelSolution = null;
    target.mTvLabelDes = null;
    target.mTvIssueDes = null;
    target.mTvCodeLink = null;
    target.mTvIssueDealership = null;
    target.mTvLabelDealership = null;
    target.mBtnAppoint = null;
    target.mTvCompletedOilChange = null;
    target.mTvNeverRemind = null;
  }
}
