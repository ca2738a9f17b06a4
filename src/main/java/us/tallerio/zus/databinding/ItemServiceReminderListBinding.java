/*
 * Wraps item_service_reminder_list, whose root view is itself a ServiceReminderView. bind rejects
 * a null root, casts it, and stores the same view as both rootView and reminderView, so getRoot
 * and reminderView always return one object.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;
import us.tallerio.zus.timeline.ui.widget.ServiceReminderView;

public final class ItemServiceReminderListBinding implements ViewBinding {
  @NonNull
  private final ServiceReminderView rootView;

  @NonNull
  public final ServiceReminderView reminderView;

  private ItemServiceReminderListBinding(@NonNull ServiceReminderView rootView,
      @NonNull ServiceReminderView reminderView) {
    this.rootView = rootView;
    this.reminderView = reminderView;
  }

  @Override
  @NonNull
  public ServiceReminderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here. The branch below attaches the view, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_reminder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceReminderListBinding bind(@NonNull View rootView) {
    // No child lookups happen, so without this check a null root would pass the cast unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ServiceReminderView.
    ServiceReminderView reminderView = (ServiceReminderView) rootView;

    return new ItemServiceReminderListBinding((ServiceReminderView) rootView, reminderView);
  }
}
