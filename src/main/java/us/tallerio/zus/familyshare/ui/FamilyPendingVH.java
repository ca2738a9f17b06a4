/*
 * Shows an invitation that is still waiting for a reply. refresh stores the item's id and
 * recipient email, sets the pending icon and email, and shows how many of 72 hours remain. Tapping
 * cancel asks for confirmation and then runs CancelShareAction with the stored id and email. A
 * long press offers to resend the invite email or to use an invite link instead. The stored fields
 * tie each dialog to the item bound most recently, so refresh must run before any tap.
 */
package us.tallerio.zus.familyshare.ui;

import android.app.Dialog;
import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import java.util.Calendar;

import us.tallerio.zus.R;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.util.TimeUtils;
import us.tallerio.zus.familyshare.ui.action.CancelShareAction;
import us.tallerio.zus.familyshare.ui.action.InviteLinkAction;
import us.tallerio.zus.familyshare.ui.action.ResendInviteAction;
import us.tallerio.zus.familyshare.ui.model.ShareItem;
import us.tallerio.zus.familyshare.ui.dialog.ZusCommonDialog;

public class FamilyPendingVH extends BaseViewHolder {

    @InjectView(R.id.item_family_share_list_pending_email)
    TextView email;
    @InjectView(R.id.item_family_share_list_pending_cancel)
    TextView btnCancel;
    @InjectView(R.id.item_family_share_list_pending_avatar)
    AvatarImageView avatar;
    @InjectView(R.id.item_family_share_list_pending_time)
    TextView time;

    /**
     * Set on each refresh and read later by the dialog listeners, so a recycled holder acts on
     * whichever item it currently shows.
     */
    private String itemId;
    private String toEmail;
    private Context context;

    public FamilyPendingVH(View view) {
        super(view);
        context = view.getContext();
    }

    @Override
    public void refresh(ShareItem item, int position) {
        itemId = item.getId();
        toEmail = item.getToEmail();
        avatar.setImageResource(R.drawable.ic_family_pending);
        email.setText(toEmail);
        // Milliseconds elapsed since the request: the current wall-clock time minus the item's
        // requestAt value.
        long untilNow = Calendar.getInstance().getTime().getTime() - item.getRequestAt();
        // Whatever count the helper returns is subtracted from 72 below. For example, a count of
        // 10 puts 62 into the tip.
        int hours = TimeUtils.formatTimestampToHour(untilNow);
        // hours left out of 72 since the request was made
        time.setText(context.getString(R.string.family_share_pending_tip, 72 - hours));
        // The cancel button is hidden when the item reports isOthers and shown otherwise.
        setCancelVisible(!item.isOthers());
    }

    private void setCancelVisible(boolean show) {
        btnCancel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.item_family_share_list_pending_cancel)
    void onCancelClick() {
        // Yes logs PENDING_CANCEL and then runs CancelShareAction. No only dismisses the dialog.
        ZusCommonDialog.build((AppCompatActivity) context)
                .setTransactionTag("family_pending_cancel")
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
                        AnalyticsEvents.FamilyShare.PENDING_CANCEL.track();
                        new CancelShareAction(itemId, toEmail).action();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @OnLongClick(R.id.item_family_share_list_pending_container)
    boolean onViewLongClick(View view) {
        ZusCommonDialog.build((AppCompatActivity) context)
                .setTransactionTag("family_pending_long_click")
                .setContentTitle(toEmail)
                .setContentText(R.string.family_share_invite_content)
                .setCancelBtn(R.string.family_share_error_dialog_invite_cancel, new ZusCommonDialog.CancelListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveBtn(R.string.family_share_error_dialog_invite_email_button, new ZusCommonDialog.PositiveListener() {
                    @Override
                    public void onPositive(Dialog dialog) {
                        new ResendInviteAction(toEmail).action();
                        dialog.dismiss();
                    }
                })
                .setNegativeBtn(R.string.family_share_error_dialog_invite_link_button, new ZusCommonDialog.NegativeListener() {
                    @Override
                    public void onNegative(Dialog dialog) {
                        new InviteLinkAction().action();
                        dialog.dismiss();
                    }
                })
                .show();
        // Returning true consumes the long press, so the container does not also receive a click.
        return true;
    }
}
