/*
 * Shows a list of safety issues with a tip text for the empty case, and lets the user delete an
 * issue after confirming in a dialog. onCreate sets the title, builds the adapter over the shared
 * issues list, then loads every issue from the safety manager asynchronously and refills that
 * list. A long click on a row opens confirmRemove, and a positive answer calls removeIssue, which
 * deletes the issue by id and only then drops the row locally. onStop closes any confirmation
 * still on screen.
 */
package us.tallerio.zus.safety.ui;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.InjectView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.SafetyManager;
import us.tallerio.zus.rx.CompleteObserver;
import us.tallerio.zus.rx.SuccessSubscriber;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.safety.data.model.SafetyIssue;
import us.tallerio.zus.safety.ui.adapter.SafetyIssueAdapter2;
import us.tallerio.zus.widgets.EmptySupportRecyclerView;

public class SafetyIssueLogActivity extends BaseActivity {


    /**
     * Source of the safety manager that loadIssues fetches, filled by Guice injection before
     * onCreate uses it.
     */
    @Inject CurrentVehicleProvider managers;

    @InjectView(R.id.rv_issue_log)
    EmptySupportRecyclerView mRvIssueLog;

    @InjectView(R.id.tv_no_issue_tip)
    TextView mTvNoIssueTip;
    private MaterialDialog dialog;
    private SafetyIssueAdapter2 issueAdapter;
    /**
     * The adapter is given this list when it is built, and loadIssues and removeIssue edit it in
     * place and then notify the adapter.
     */
    private List<SafetyIssue> issues = new ArrayList<>();
    /**
     * Assigned only in loadIssues; removeIssue reads it, so it is null until loadIssues has run.
     */
    private SafetyManager safetyManager;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_safety_issue_log;
    }

    @Override
    public String getTrackerPageName() {
        return null;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionTitle(R.string.safety_issue_log);
        // initViews must run before loadIssues, because the load callback notifies issueAdapter,
        // which initViews creates.
        initViews();
        loadIssues();
    }

    private void initViews() {
        mRvIssueLog.setEmptyView(mTvNoIssueTip);
        mRvIssueLog.setLayoutManager(new LinearLayoutManager(this));
        issueAdapter = new SafetyIssueAdapter2(issues);
        issueAdapter.setIssueLongClickListener(new SafetyIssueAdapter2.OnIssueLongClickListener() {
            @Override public void onIssueLongClick(int position, SafetyIssue issue) {
                confirmRemove(position, issue);
            }
        });
        mRvIssueLog.setAdapter(issueAdapter);
    }

    /**
     * The dialog is kept in a field so onStop can dismiss it; position and issue are captured as
     * they were at the long click.
     */
    private void confirmRemove(final int position, final SafetyIssue issue) {
        dialog = new MaterialDialog.Builder(this)
                .content(R.string.confirm_remove_safety_issue)
                .positiveText(R.string.confirm)
                .negativeText(R.string.Cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        removeIssue(position, issue);
                    }
                })
                .show();
    }

    /**
     * The store is changed first, and the list changes only in onComplete, so a delete that never
     * completes leaves the row on screen.
     */
    private void removeIssue(final int position, SafetyIssue issue) {
        safetyManager.removeSafetyIssue(issue.getId())
                .compose(RxSchedulers.<Boolean>async())
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe(new CompleteObserver() {
                    @Override public void onComplete() {
                        // Removes by the captured index, not by object. Long-clicking the third
                        // row gives position 2, so issues index 2 goes and notifyItemRemoved(2)
                        // animates that same row.
                        issues.remove(position);
                        issueAdapter.notifyItemRemoved(position);
                    }
                });

    }


    private void loadIssues() {
        // Fetched here, just before the query, and reused by removeIssue.
        safetyManager = managers.get().getSafetyManager();
        safetyManager
                .queryAllIssue()
                .compose(RxSchedulers.<List<SafetyIssue>>async())
                .compose(this.<List<SafetyIssue>>bindToLifecycle())
                .subscribe(new SuccessSubscriber<List<SafetyIssue>>() {
                    @Override public void onSuccess(List<SafetyIssue> safetyIssues) {
                        // Clearing before adding makes a repeated load replace the rows instead of
                        // appending; notifyDataSetChanged then redraws every row.
                        issues.clear();
                        issues.addAll(safetyIssues);
                        issueAdapter.notifyDataSetChanged();
                    }
                });
    }


    @Override protected void onStop() {
        super.onStop();
        // dialog stays null until the first long click, and a dialog already closed by the user
        // needs no dismiss.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
