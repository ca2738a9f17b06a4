/*
 * Binds the notification settings layout, whose root is a LinearLayout, to one switch item and two
 * plain views identified as top and bottom lines. Both inflate overloads end in bind, which finds
 * the three children in order and throws, naming the first one missing.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.SwitchItemView;

public final class ActivityNotificationsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchItemView promotionalOfferItem;

  /**
   * Typed as plain View, so any view class with this id satisfies the binding. The same holds for
   * topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View topLine;

  private ActivityNotificationsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchItemView promotionalOfferItem, @NonNull View bottomLine,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.promotionalOfferItem = promotionalOfferItem;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout unattached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. A non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_notifications_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is item_promotional_offer, line_bottom, line_top. For example, if line_bottom is
    // found but line_top is absent, id is R.id.line_top at the break, and the message reports that
    // name.
    missingId: {
      id = R.id.item_promotional_offer;
      SwitchItemView promotionalOfferItem = ViewBindings.findChildViewById(rootView, id);
      if (promotionalOfferItem == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.line_top;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNotificationsSettingBinding((LinearLayout) rootView, promotionalOfferItem,
          bottomLine, topLine);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
