/*
 * Binds the activity_debug_notice layout, a LinearLayout root holding a ListView and a
 * SwitchItemView, to final fields. Inflation passes the root to bind, which looks up listview and
 * then switch_cancel_all. It either builds the binding or throws NullPointerException naming the
 * first id it could not find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.SwitchItemView;

public final class ActivityDebugNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SwitchItemView switchCancelAll;

  private ActivityDebugNoticeBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
      @NonNull SwitchItemView switchCancelAll) {
    this.rootView = rootView;
    this.listview = listview;
    this.switchCancelAll = switchCancelAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debug_notice, parent, false);
    if (attachToParent) {
      // Attachment happens before bind and needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugNoticeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    // If both ids are absent, only listview is reported, because it is searched first.
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.switch_cancel_all;
      SwitchItemView switchCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (switchCancelAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a root of another type throws ClassCastException
      // only after both children were found.
      return new ActivityDebugNoticeBinding((LinearLayout) rootView, listview, switchCancelAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
