/*
 * Binds the pending offer layout, a LinearLayout root with a WidgetOfferProduct and a title
 * TextView. The inflate overloads inflate the layout and delegate to bind, which looks both
 * children up in order and throws naming the first missing id. On success, an immutable binding
 * holds both children with the root.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.WidgetOfferProduct;

public final class TlWidgetOfferPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The child under offer_product_view. It must be a WidgetOfferProduct or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final WidgetOfferProduct offerProduct;

  @NonNull
  public final TextView videoTitle;

  private TlWidgetOfferPendingBinding(@NonNull LinearLayout root,
      @NonNull WidgetOfferProduct offerProduct, @NonNull TextView videoTitle) {
    this.root = root;
    this.offerProduct = offerProduct;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TlWidgetOfferPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlWidgetOfferPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. When attachToParent is true, the view is
    // attached by addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tl_widget_offer_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlWidgetOfferPendingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // A missing offer_product_view stops binding at the first lookup, so tl_video_title is checked
    // only once the offer view is found.
    missingId: {
      id = R.id.offer_product_view;
      WidgetOfferProduct offerProduct = ViewBindings.findChildViewById(rootView, id);
      if (offerProduct == null) {
        break missingId;
      }

      id = R.id.tl_video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new TlWidgetOfferPendingBinding((LinearLayout) rootView, offerProduct, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
