/*
 * Binds the views of the activity_email_notification_setting layout to typed fields. inflate
 * builds the tree and delegates to bind. bind finds two DrawerItemView children by id and reuses
 * the root NestedScrollView as scrollView. A missing child ends in a NullPointerException naming
 * its id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.DrawerItemView;

public final class ActivityEmailNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DrawerItemView generalEmailReportItem;

  @NonNull
  public final DrawerItemView notificationSettingItem;

  /**
   * Always the same object as rootView, because bind takes it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private ActivityEmailNotificationSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull DrawerItemView generalEmailReportItem,
      @NonNull DrawerItemView notificationSettingItem, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.generalEmailReportItem = generalEmailReportItem;
    this.notificationSettingItem = notificationSettingItem;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the layout root. With attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_email_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailNotificationSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.generalEmailReportItem;
      DrawerItemView generalEmailReportItem = ViewBindings.findChildViewById(rootView, id);
      if (generalEmailReportItem == null) {
        break missingId;
      }

      id = R.id.notificationSettingItem;
      DrawerItemView notificationSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingItem == null) {
        break missingId;
      }

      // The root is cast here rather than searched for. A root that is not a NestedScrollView
      // throws ClassCastException, but only after both item lookups have passed.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new ActivityEmailNotificationSettingBinding((NestedScrollView) rootView,
          generalEmailReportItem, notificationSettingItem, scrollView);
    }
    // Only reached via break. id names whichever of the two items was not found,
    // generalEmailReportItem being checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
