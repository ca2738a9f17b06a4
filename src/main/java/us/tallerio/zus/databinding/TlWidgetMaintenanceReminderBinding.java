/*
 * Wraps the maintenance reminder layout, whose root is a ServiceReminderView, so no children are
 * searched. bind checks for null, casts the root, and stores it as both root and reminderView.
 * Both inflate overloads end in bind, and a view passed in from another layout fails the cast.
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

public final class TlWidgetMaintenanceReminderBinding implements ViewBinding {
  @NonNull
  private final ServiceReminderView root;

  @NonNull
  public final ServiceReminderView reminderView;

  private TlWidgetMaintenanceReminderBinding(@NonNull ServiceReminderView root,
      @NonNull ServiceReminderView reminderView) {
    this.root = root;
    this.reminderView = reminderView;
  }

  @Override
  @NonNull
  public ServiceReminderView getRoot() {
    return root;
  }

  @NonNull
  public static TlWidgetMaintenanceReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlWidgetMaintenanceReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tl_widget_maintenance_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlWidgetMaintenanceReminderBinding bind(@NonNull View rootView) {
    // Rejects a null argument from callers that ignore the NonNull annotation, throwing with a
    // message naming the parameter before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ServiceReminderView reminderView = (ServiceReminderView) rootView;

    return new TlWidgetMaintenanceReminderBinding((ServiceReminderView) rootView, reminderView);
  }
}
