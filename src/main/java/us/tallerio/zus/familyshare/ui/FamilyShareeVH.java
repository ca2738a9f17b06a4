/*
 * Shows a person the account is shared with. refresh stores the item's id, recipient email and
 * sharee flag, draws the avatar from the current name on the avatar background color, and shows
 * unshare unless the item reports isOthers. Confirming unshare logs SHAREE_UNSHARE and runs
 * CancelShareAction with the stored id and email. The dialog text depends on the stored sharee
 * flag, so refresh must run before any tap.
 */
package us.tallerio.zus.familyshare.ui;

import android.app.Dialog;
import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import us.tallerio.zus.R;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.util.AvatarTextHelper;
import us.tallerio.zus.familyshare.ui.action.CancelShareAction;
import us.tallerio.zus.familyshare.ui.model.ShareItem;
import us.tallerio.zus.familyshare.ui.dialog.ZusCommonDialog;

public class FamilyShareeVH extends BaseViewHolder {

    @InjectView(R.id.item_family_share_content_name)
    TextView email;
    @InjectView(R.id.item_family_share_content_unshare)
    TextView unshareBtn;
    @InjectView(R.id.item_family_share_content_avatar)
    AvatarImageView avatar;

    private String itemId;
    private String toEmail;
    /**
     * A boxed Boolean that stays null until the first refresh. buildUnshareContent unboxes it,
     * which throws NullPointerException if it is still null.
     */
    private Boolean sharee;
    private Context context;

    public FamilyShareeVH(View view) {
        super(view);
        context = view.getContext();
    }

    @Override
    public void refresh(ShareItem item, int position) {
        itemId = item.getId();
        toEmail = item.getToEmail();
        sharee = item.isSharee();

        // Passes item.getToEmail() again instead of the stored field; both hold the same value at
        // this point.
        showAvatarAndEmail(item.getAvatarCurrentName(), item.getToEmail());
        setUnshareVisible(!item.isOthers());
    }

    private void showAvatarAndEmail(String avatarName, String email) {
        new AvatarTextHelper(avatar)
                .setContent(avatarName, R.color.avatar_bg_color);
        this.email.setText(email);
    }

    private void setUnshareVisible(boolean show) {
        unshareBtn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.item_family_share_content_unshare)
    void onUnshareClick() {
        ZusCommonDialog
                .build((AppCompatActivity) context)
                .setTransactionTag("family_shareer_cancel")
                .setContentTitle(R.string.family_share_remove_title)
                .setContentText(buildUnshareContent())
                .setCancelBtn(R.string.dialog_cancel, new ZusCommonDialog.CancelListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveBtn(R.string.leave, new ZusCommonDialog.PositiveListener() {
                    @Override
                    public void onPositive(Dialog dialog) {
                        AnalyticsEvents.FamilyShare.SHAREE_UNSHARE.track();
                        // The same action the pending and timeout rows use to cancel, keyed by the
                        // id and email stored on refresh.
                        new CancelShareAction(itemId, toEmail).action();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private String buildUnshareContent() {
        // Both branches format the same removal string. With sharee true it receives "your", and
        // otherwise "sharee's".
        return sharee
                ? context.getString(R.string.family_share_remove_content, "your")
                : context.getString(R.string.family_share_remove_content, "sharee's");
    }
}
