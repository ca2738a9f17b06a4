/*
 * Row holder for the issue log list. It inflates the row layout, binds its views, and subscribes
 * once to long clicks on the whole row. bind stores the issue, shows the new marker, the title and
 * the formatted time. A long click passes the row's current adapter position and the stored issue
 * to whatever listener is set at that moment.
 */
package us.tallerio.zus.safety.ui.viewholder;

import android.annotation.SuppressLint;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import us.tallerio.zus.R;
import us.tallerio.zus.rx.ViewClicks;
import us.tallerio.zus.util.LanguageUtil;
import us.tallerio.zus.safety.data.model.SafetyIssue;
import us.tallerio.zus.safety.ui.adapter.SafetyIssueAdapter2;

public class SafetyIssueLogViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.view_new_indicator)
    View mViewNewIndicator;

    @InjectView(R.id.tv_issue_title)
    TextView mTvIssueTitle;

    @InjectView(R.id.tv_issue_time)
    TextView mTvIssueTime;
    /**
     * One formatter shared by all rows; the locale is taken once when the class loads. The pattern
     * gives hour, colon and space, minutes, then short month name, day and four-digit year.
     */
    private static final DateFormat timeFormat = new SimpleDateFormat("HH: mm MMM d yyyy",
            LanguageUtil.getCustomLocale());
    private SafetyIssueAdapter2.OnIssueLongClickListener longClickListener;
    private SafetyIssue issue;


    @SuppressLint("CheckResult")
    public SafetyIssueLogViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_safety_issue_log, parent, false));
        ButterKnife.inject(this, itemView);

        // The subscription reads longClickListener and issue at click time, so a later bind or
        // setIssueLongClickListener takes effect without subscribing again.
        ViewClicks.longClicks(itemView).subscribe(this::onLongClick);
    }

    private void onLongClick(Object o) throws Exception {
        if (longClickListener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has no
            // adapter position, and that value is passed on unchanged.
            longClickListener.onIssueLongClick(getAdapterPosition(), issue);
        }
    }

    public void bind(SafetyIssue issue) {
        this.issue = issue;
        // INVISIBLE rather than GONE keeps the marker's space, so titles line up whether or not
        // the issue is new.
        mViewNewIndicator.setVisibility(issue.isNew() ? View.VISIBLE : View.INVISIBLE);
        mTvIssueTitle.setText(issue.getTitle());
        mTvIssueTime.setText(timeFormat.format(issue.getTime()));
    }

    public void setIssueLongClickListener(SafetyIssueAdapter2.OnIssueLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
}
