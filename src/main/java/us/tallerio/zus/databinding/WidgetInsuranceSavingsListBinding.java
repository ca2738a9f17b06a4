/*
 * Binds the image, title and top description of the widget_insurance_savings_list layout, with the
 * image typed as Material's ShapeableImageView. inflate adds the layout's views to the caller's
 * parent and binds to that parent, making it the root. bind finds the three ids in order and
 * throws a NullPointerException naming the first missing one.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

import us.tallerio.zus.R;

public final class WidgetInsuranceSavingsListBinding implements ViewBinding {
  /**
   * Stored as a plain View because the root is whatever parent inflate received, or whatever view
   * bind was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topDescText;

  private WidgetInsuranceSavingsListBinding(@NonNull View rootView,
      @NonNull ShapeableImageView imageView, @NonNull TextView titleText,
      @NonNull TextView topDescText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.topDescText = topDescText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInsuranceSavingsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_insurance_savings_list, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetInsuranceSavingsListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // With imageView and tv_title present but tv_top_desc absent, id is R.id.tv_top_desc at the
    // break, and getResourceName turns it into the name the message shows.
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_top_desc;
      TextView topDescText = ViewBindings.findChildViewById(rootView, id);
      if (topDescText == null) {
        break missingId;
      }

      return new WidgetInsuranceSavingsListBinding(rootView, imageView, titleText, topDescText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
