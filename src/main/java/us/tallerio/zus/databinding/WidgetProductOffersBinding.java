/*
 * Binds the product offers layout: an arrow and an icon image plus price, description and title
 * texts. inflate puts the layout's views into the given parent and binds that parent as the root.
 * bind walks the five ids in a fixed order, reusing one id variable so that a break out of the
 * labeled block leaves it on the missing view. The code after the block turns that id into a
 * resource name for the NullPointerException. Removing any of these ids from the layout makes bind
 * throw at runtime.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;

/**
 * A view binding class for the layout file {@code R.layout.widget_product_offers}.
 * <p>
 * The binding instance provides direct access to the views in the layout.
 */
public final class WidgetProductOffersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView priceContentText;

  @NonNull
  public final TextView productDescText;

  @NonNull
  public final TextView productTitleText;

  private WidgetProductOffersBinding(@NonNull View rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatImageView iconImage,
      @NonNull TextView priceContentText, @NonNull TextView productDescText,
      @NonNull TextView productTitleText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.priceContentText = priceContentText;
    this.productDescText = productDescText;
    this.productTitleText = productTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProductOffersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_product_offers, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetProductOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The view is found by id alone; if the view with this id is not an AppCompatImageView, the
      // assignment throws ClassCastException.
      id = R.id.icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_price_content;
      TextView priceContentText = ViewBindings.findChildViewById(rootView, id);
      if (priceContentText == null) {
        break missingId;
      }

      id = R.id.txt_product_desc;
      TextView productDescText = ViewBindings.findChildViewById(rootView, id);
      if (productDescText == null) {
        break missingId;
      }

      id = R.id.txt_product_title;
      TextView productTitleText = ViewBindings.findChildViewById(rootView, id);
      if (productTitleText == null) {
        break missingId;
      }

      return new WidgetProductOffersBinding(rootView, arrowImage, iconImage, priceContentText,
          productDescText, productTitleText);
    }
    // For example, a missing txt_product_desc leaves id at that value, so the message names it and
    // txt_product_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
