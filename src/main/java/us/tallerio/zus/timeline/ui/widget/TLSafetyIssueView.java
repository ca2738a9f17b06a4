/*
 * Timeline card for one safety issue. bindData copies the card time, the error and the description
 * from the inherited entity into three text views. It also makes a tap anywhere on the card open
 * the issue detail screen for the entity's issue.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import us.tallerio.zus.R;
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity;
import us.tallerio.zus.timeline.data.entity.TLSafetyIssueEntity;

public class TLSafetyIssueView extends TLBaseView<TLSafetyIssueEntity> {
  @InjectView(R.id.tv_issue_time)
  TextView mTvIssueTime;
  @InjectView(R.id.tv_issue_error)
  TextView mTvIssueError;
  @InjectView(R.id.tv_issue_desc)
  TextView mTvIssueDesc;

  public TLSafetyIssueView(@NonNull Context context) {
    super(context);
  }

  public TLSafetyIssueView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public TLSafetyIssueView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void bindData() {
    mTvIssueTime.setText(data.getCardTimeStr());
    mTvIssueError.setText(data.getError());
    mTvIssueDesc.setText(data.getDesc());
    // The method reference reads data only when the card is clicked, so the detail screen gets the
    // issue from whichever entity was bound last.
    setOnClickListener(this::openIssueDetail);
  }

  private void openIssueDetail(View v) {
    // The context is cast to Activity, so this view must be inflated with an Activity context, or
    // a click throws ClassCastException. The third argument is passed as null, and the scan-center
    // action constant selects how the detail screen is entered.
    SafetyCenterIssueDetailActivity.Companion.start((Activity) getContext(), data.getIssue(), null, SafetyCenterIssueDetailActivity.ACTION_SCAN_CENTER);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.tl_widget_safety_issue;
  }
}
