/*
 * Binds FamilyShareeVH's avatar, email and unshare views by id from the source, and routes clicks
 * on the unshare view to the holder's onUnshareClick. The email field is bound to the content_name
 * view. reset nulls the three fields but leaves the listener attached.
 */
package us.tallerio.zus.familyshare.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class FamilyShareeVH$$ViewInjector<T extends us.tallerio.zus.familyshare.ui.FamilyShareeVH> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_family_share_content_avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.item_family_share_content_avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.item_family_share_content_name, "field 'email'");
    target.email = finder.castView(view, R.id.item_family_share_content_name, "field 'email'");
    view = finder.findRequiredView(source, R.id.item_family_share_content_unshare, "field 'unshareBtn' and method 'onUnshareClick'");
    target.unshareBtn = finder.castView(view, R.id.item_family_share_content_unshare, "field 'unshareBtn'");
    // The debouncing listener drops repeat taps that arrive in quick succession, so several fast
    // taps open a single confirm dialog.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUnshareClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.avatar = null;
    target.email = null;
    target.unshareBtn = null;
  }
}
