/*
 * Binds FamilyPendingVH's avatar, email, cancel button and time views by id, then wires two
 * callbacks. A debounced click on the cancel view calls onCancelClick, and a long press on the row
 * container calls onViewLongClick. The container is looked up only to attach its listener and is
 * never stored, so reset clears just the four fields.
 */
package us.tallerio.zus.familyshare.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class FamilyPendingVH$$ViewInjector<T extends us.tallerio.zus.familyshare.ui.FamilyPendingVH> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_family_share_list_pending_avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.item_family_share_list_pending_avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.item_family_share_list_pending_email, "field 'email'");
    target.email = finder.castView(view, R.id.item_family_share_list_pending_email, "field 'email'");
    view = finder.findRequiredView(source, R.id.item_family_share_list_pending_cancel, "field 'btnCancel' and method 'onCancelClick'");
    target.btnCancel = finder.castView(view, R.id.item_family_share_list_pending_cancel, "field 'btnCancel'");
    // Debounced, so rapid repeat taps on cancel open one confirm dialog.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCancelClick();
        }
      });
    view = finder.findRequiredView(source, R.id.item_family_share_list_pending_time, "field 'time'");
    target.time = finder.castView(view, R.id.item_family_share_list_pending_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.item_family_share_list_pending_container, "method 'onViewLongClick'");
    view.setOnLongClickListener(
      new View.OnLongClickListener() {
        @Override public boolean onLongClick(
          View p0
        ) {
          // The holder's return value is passed back unchanged. The holder returns true, which
          // marks the long press as consumed so no click follows it.
          return target.onViewLongClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.avatar = null;
    target.email = null;
    target.btnCancel = null;
    target.time = null;
  }
}
