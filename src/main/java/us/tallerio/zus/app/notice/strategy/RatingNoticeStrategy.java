/*
 * Notice strategy that shows the rating dialog on MainActivity, marking the app as rated first.
 */
package us.tallerio.zus.app.notice.strategy;

import android.app.Activity;

import store.RatingManager;
import us.tallerio.zus.app.notice.data.NoticeSummary;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.profile.RatingDialogFragment;

public class RatingNoticeStrategy implements NoticeStrategy {

    @Override
    public void handle(Activity activity, NoticeSummary summary) {
        // Skips the dialog when one is already showing, so a repeated notice does not stack
        // dialogs.
        if (activity instanceof MainActivity && !RatingDialogFragment.Companion.isShowing()) {
            // The rated flag is set before the dialog is shown, so it is recorded even if the user
            // dismisses the dialog.
            RatingManager.getInstance().setHasRated();
            // Allowing state loss lets the dialog be committed even after the activity state has
            // been saved.
            new RatingDialogFragment().showAllowingStateLoss(((MainActivity) activity).getSupportFragmentManager(), "");
        }
    }

}
