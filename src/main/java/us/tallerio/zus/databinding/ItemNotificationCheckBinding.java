/*
 * Binds item_notification_check: a LinearLayout root holding an ImageView and two TextViews for a
 * notification name and a start label. The root is also exposed as the public field container, so
 * rootView and container are the same object. bind casts the root first, then finds the three
 * children by ID in order and throws on the first one missing.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemNotificationCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView tvNotificationName;

  @NonNull
  public final TextView tvStartNotification;

  /**
   * Private; only bind calls it, once every lookup has succeeded.
   */
  private ItemNotificationCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imgNotification,
      @NonNull TextView tvNotificationName, @NonNull TextView tvStartNotification) {
    this.rootView = rootView;
    this.container = container;
    this.imgNotification = imgNotification;
    this.tvNotificationName = tvNotificationName;
    this.tvStartNotification = tvStartNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params. Attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.item_notification_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCheckBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // container is the root itself, taken by cast and not by an ID lookup, so it can never be
      // reported missing. A root that is not a LinearLayout throws ClassCastException here, before
      // any lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imgNotification;
      // findChildViewById searches under the root and returns null if no view has this ID.
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.tvNotificationName;
      TextView tvNotificationName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationName == null) {
        break missingId;
      }

      id = R.id.tvStartNotification;
      TextView tvStartNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNotification == null) {
        break missingId;
      }

      // container fills both the rootView and container parameters, so getRoot() and container
      // return one view.
      return new ItemNotificationCheckBinding(container, container, imgNotification,
          tvNotificationName, tvStartNotification);
    }
    // Turns the ID left by the failed lookup, for example tvNotificationName, into its resource
    // name. getResourceName throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
