/*
 * Binds the bottom navigation item layout, pairing a Lottie animation icon with an
 * AppCompatTextView title. inflate adds the layout's views to the given parent and binds the
 * parent, so the parent becomes the root returned by getRoot. bind needs both views to be present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import us.tallerio.zus.R;

/**
 * A view binding class for the layout file {@code R.layout.widget_item_bottom_navigation}.
 * <p>
 * The binding instance provides direct access to the views in the layout.
 */
public final class WidgetItemBottomNavigationBinding implements ViewBinding {
  /**
   * Holds whichever view bind received; after inflate it is the parent container, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  private WidgetItemBottomNavigationBinding(@NonNull View rootView,
      @NonNull LottieAnimationView iconView, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_item_bottom_navigation, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetItemBottomNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      LottieAnimationView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Checked only once the icon is found, so a layout missing both views reports icon.
      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new WidgetItemBottomNavigationBinding(rootView, iconView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
