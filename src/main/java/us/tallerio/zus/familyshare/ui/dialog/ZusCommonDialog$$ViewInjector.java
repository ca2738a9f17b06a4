/*
 * Binds the eight views of the family-share dialog layout onto the fields of ZusCommonDialog and
 * clears them in reset(). No click listeners are set here, because the dialog attaches them itself
 * in onViewCreated.
 */
package us.tallerio.zus.familyshare.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class ZusCommonDialog$$ViewInjector<T extends ZusCommonDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is missing. So this must only run against the custom
    // layout, and the dialog skips inject entirely in its plain AlertDialog style.
    view = finder.findRequiredView(source, R.id.family_share_dialog_top_img, "field 'familyShareDialogTopImg'");
    target.familyShareDialogTopImg = finder.castView(view, R.id.family_share_dialog_top_img, "field 'familyShareDialogTopImg'");
    view = finder.findRequiredView(source, R.id.family_share_dialog_title, "field 'familyShareDialogTitle'");
    target.familyShareDialogTitle = finder.castView(view, R.id.family_share_dialog_title, "field 'familyShareDialogTitle'");
    view = finder.findRequiredView(source, R.id.family_share_dialog_content, "field 'familyShareDialogContent'");
    target.familyShareDialogContent = finder.castView(view, R.id.family_share_dialog_content, "field 'familyShareDialogContent'");
    view = finder.findRequiredView(source, R.id.family_share_dialog_button_left, "field 'familyShareDialogLeft'");
    target.familyShareDialogLeft = finder.castView(view, R.id.family_share_dialog_button_left, "field 'familyShareDialogLeft'");
    view = finder.findRequiredView(source, R.id.family_share_dialog_button_right, "field 'familyShareDialogRight'");
    target.familyShareDialogRight = finder.castView(view, R.id.family_share_dialog_button_right, "field 'familyShareDialogRight'");
    view = finder.findRequiredView(source, R.id.family_share_dialog_button_line, "field 'familyShareDialogLine'");
    // The two divider lines are only shown or hidden, so they are kept as plain View with no cast.
    target.familyShareDialogLine = view;
    view = finder.findRequiredView(source, R.id.family_share_dialog_button_line2, "field 'familyShareDialogLine2'");
    target.familyShareDialogLine2 = view;
    view = finder.findRequiredView(source, R.id.family_share_dialog_button_center, "field 'familyShareDialogCenter'");
    // The center button carries the positive action; left and right carry cancel and negative.
    target.familyShareDialogCenter = finder.castView(view, R.id.family_share_dialog_button_center, "field 'familyShareDialogCenter'");
  }

  /**
   * Clears all eight fields so no view references outlive the dialog's views.
   */
  @Override public void reset(T target) {
    target.familyShareDialogTopImg = null;
    target.familyShareDialogTitle = null;
    target.familyShareDialogContent = null;
    target.familyShareDialogLeft = null;
    target.familyShareDialogRight = null;
    target.familyShareDialogLine = null;
    target.familyShareDialogLine2 = null;
    target.familyShareDialogCenter = null;
  }
}
