/*
 * Shows the row for the share's owner. refresh sets the avatar text from the owner name, fills in
 * the email, and shows the unshare button only when the item reports isMine. Tapping unshare opens
 * a confirm dialog: the positive button logs OWNER_UNSHARE and runs UnshareAction, and cancel only
 * dismisses. The view's context must be an AppCompatActivity for the dialog to be built.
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
import us.tallerio.zus.familyshare.ui.action.UnshareAction;
import us.tallerio.zus.familyshare.ui.model.ShareItem;
import us.tallerio.zus.familyshare.ui.dialog.ZusCommonDialog;

public class FamilyOwnerVH extends BaseViewHolder {

    @InjectView(R.id.item_family_share_content_name)
    TextView email;
    @InjectView(R.id.item_family_share_content_unshare)
    TextView unshareBtn;
    @InjectView(R.id.item_family_share_content_avatar)
    AvatarImageView avatar;

    /**
     * Kept from the constructor so the dialog can be built on the row's activity and its string
     * resources resolved.
     */
    private Context context;

    public FamilyOwnerVH(View view) {
        super(view);
        context = view.getContext();
    }

    @Override
    public void refresh(ShareItem item, int position) {
        showOwnerInfo(item.getAvatarOwnerName(), item.getOwnerEmail());
        setUnshareVisible(item.isMine());
    }

    private void showOwnerInfo(String avatarName, String email) {
        new AvatarTextHelper(avatar).setDefaultString(avatarName);
        this.email.setText(email);
    }

    private void setUnshareVisible(boolean show) {
        // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
        unshareBtn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.item_family_share_content_unshare)
    void onUnshareClick() {
        showUnshareDialog();
    }

    private void showUnshareDialog() {
        // The cast throws ClassCastException if the row was inflated with a context that is not an
        // AppCompatActivity.
        ZusCommonDialog
                .build((AppCompatActivity) context)
                .setTransactionTag("family_owner_unshare")
                .setContentTitle(R.string.family_share_remove_title)
                .setContentText(context.getString(R.string.family_share_remove_content, "sharee's"))
                .setCancelBtn(R.string.dialog_cancel, new ZusCommonDialog.CancelListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveBtn(R.string.leave, new ZusCommonDialog.PositiveListener() {
                    @Override
                    public void onPositive(Dialog dialog) {
                        // The event is tracked before the action runs, so it is logged even if
                        // UnshareAction then fails.
                        AnalyticsEvents.FamilyShare.OWNER_UNSHARE.track();
                        // UnshareAction takes no arguments, so nothing from the bound item is
                        // passed to it.
                        new UnshareAction().action();
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
