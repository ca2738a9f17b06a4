/*
 * Binds FamilyTimeoutVH's avatar, email, try-again, cancel and time-out line views by id.
 * Debounced clicks on try-again and cancel call tryAgainClick and cancelClick. The three fields
 * declared as plain View are assigned directly without a cast, while avatar and email go through
 * castView, which fails if the view has the wrong type.
 */
package us.tallerio.zus.familyshare.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class FamilyTimeoutVH$$ViewInjector<T extends us.tallerio.zus.familyshare.ui.FamilyTimeoutVH> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_family_share_list_timeout_avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.item_family_share_list_timeout_avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.item_family_share_list_timeout_email, "field 'email'");
    target.email = finder.castView(view, R.id.item_family_share_list_timeout_email, "field 'email'");
    view = finder.findRequiredView(source, R.id.item_family_share_list_timeout_again, "field 'tryAgainBtn' and method 'tryAgainClick'");
    target.tryAgainBtn = view;
    // Debounced, so a quick double tap sends one retry request rather than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tryAgainClick();
        }
      });
    view = finder.findRequiredView(source, R.id.item_family_share_list_timeout_cancel, "field 'cancelBtn' and method 'cancelClick'");
    target.cancelBtn = view;
    // Also debounced, so repeated taps open one confirm dialog.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.cancelClick();
        }
      });
    view = finder.findRequiredView(source, R.id.time_out_line, "field 'timeLine'");
    target.timeLine = view;
  }

  /**
   * Clears all five fields. The click listeners remain on the views.
   */
  @Override public void reset(T target) {
    target.avatar = null;
    target.email = null;
    target.tryAgainBtn = null;
    target.cancelBtn = null;
    target.timeLine = null;
  }
}
