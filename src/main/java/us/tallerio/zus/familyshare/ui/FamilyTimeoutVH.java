/*
 * Shows an invitation that expired without a reply. refresh stores the id and email, sets the
 * timeout icon and email, and shows try-again, cancel and the separator line only for items not
 * marked isOthers. Try-again calls RetryInviteAction directly with no confirmation. Cancel asks
 * first and then runs CancelShareAction.
 */
package us.tallerio.zus.familyshare.ui;

import android.app.Dialog;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import us.tallerio.zus.R;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.familyshare.ui.action.CancelShareAction;
import us.tallerio.zus.familyshare.ui.action.RetryInviteAction;
import us.tallerio.zus.familyshare.ui.model.ShareItem;
import us.tallerio.zus.familyshare.ui.dialog.ZusCommonDialog;

public class FamilyTimeoutVH extends BaseViewHolder {

    @InjectView(R.id.item_family_share_list_timeout_avatar)
    AvatarImageView avatar;
    @InjectView(R.id.item_family_share_list_timeout_email)
    TextView email;

    @InjectView(R.id.item_family_share_list_timeout_again)
    View tryAgainBtn;
    @InjectView(R.id.item_family_share_list_timeout_cancel)
    View cancelBtn;
    @InjectView(R.id.time_out_line)
    View timeLine;

    /**
     * Cast once in the constructor, so a holder created with a context that is not an
     * AppCompatActivity fails when it is created rather than at the first tap.
     */
    private AppCompatActivity activity;

    private String itemId;
    private String toEmail;

    public FamilyTimeoutVH(View view) {
        super(view);
        activity = (AppCompatActivity) view.getContext();
    }

    @Override
    public void refresh(ShareItem item, int position) {
        itemId = item.getId();
        toEmail = item.getToEmail();
        avatar.setImageResource(R.drawable.ic_family_timeout);
        email.setText(toEmail);
        setButtonsVisible(!item.isOthers());
    }

    /**
     * All three views switch together, so the line is never shown without the buttons.
     */
    private void setButtonsVisible(boolean show) {
        tryAgainBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        cancelBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        timeLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.item_family_share_list_timeout_again)
    void tryAgainClick() {
        // Logged before the retry starts, once for each debounced tap.
        AnalyticsEvents.FamilyShare.TIMEOUT_TRY_AGAIN.track();
        new RetryInviteAction(toEmail).action();
    }

    @OnClick(R.id.item_family_share_list_timeout_cancel)
    void cancelClick() {
        ZusCommonDialog.build(activity)
                .setTransactionTag("family_timeout_cancel")
                .setContentTitle(R.string.family_share_unshare_title)
                .setContentText(R.string.family_share_cancel_message)
                .setCancelBtn(R.string.no, new ZusCommonDialog.CancelListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveBtn(R.string.yes, new ZusCommonDialog.PositiveListener() {
                    @Override
                    public void onPositive(Dialog dialog) {
                        // The same confirm-then-cancel flow as the pending row, with
                        // TIMEOUT_CANCEL logged before the action runs.
                        AnalyticsEvents.FamilyShare.TIMEOUT_CANCEL.track();
                        new CancelShareAction(itemId, toEmail).action();
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
