/*
 * Binds the rate-us widget layout: five rating images, a content text and a title text. inflate
 * attaches the layout's views to the given parent and binds the parent, which getRoot then
 * returns. bind fetches the seven views in order, btn_rate_1 through btn_rate_5 and then
 * txt_content and txt_title, and builds the holder only when every lookup succeeds. On the first
 * miss it leaves the labeled block with id still set to the missing view and throws a
 * NullPointerException carrying that id's resource name.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;

/**
 * A view binding class for the layout file {@code R.layout.widget_rate_us}.
 * <p>
 * The binding instance provides direct access to the views in the layout.
 */
public final class WidgetRateUsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The five rating images are separate fields numbered 1 to 5. No array is kept, so code that
   * treats them as a scale must index them itself.
   */
  @NonNull
  public final ImageView rateButton1;

  @NonNull
  public final ImageView rateButton2;

  @NonNull
  public final ImageView rateButton3;

  @NonNull
  public final ImageView rateButton4;

  @NonNull
  public final ImageView rateButton5;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private WidgetRateUsBinding(@NonNull View rootView, @NonNull ImageView rateButton1,
      @NonNull ImageView rateButton2, @NonNull ImageView rateButton3,
      @NonNull ImageView rateButton4, @NonNull ImageView rateButton5,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rateButton1 = rateButton1;
    this.rateButton2 = rateButton2;
    this.rateButton3 = rateButton3;
    this.rateButton4 = rateButton4;
    this.rateButton5 = rateButton5;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_rate_us, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetRateUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five rating ids are checked first, so a missing button is reported before either text
      // view is looked at.
      id = R.id.btn_rate_1;
      ImageView rateButton1 = ViewBindings.findChildViewById(rootView, id);
      if (rateButton1 == null) {
        break missingId;
      }

      id = R.id.btn_rate_2;
      ImageView rateButton2 = ViewBindings.findChildViewById(rootView, id);
      if (rateButton2 == null) {
        break missingId;
      }

      id = R.id.btn_rate_3;
      ImageView rateButton3 = ViewBindings.findChildViewById(rootView, id);
      if (rateButton3 == null) {
        break missingId;
      }

      id = R.id.btn_rate_4;
      ImageView rateButton4 = ViewBindings.findChildViewById(rootView, id);
      if (rateButton4 == null) {
        break missingId;
      }

      id = R.id.btn_rate_5;
      ImageView rateButton5 = ViewBindings.findChildViewById(rootView, id);
      if (rateButton5 == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new WidgetRateUsBinding(rootView, rateButton1, rateButton2, rateButton3, rateButton4,
          rateButton5, contentText, titleText);
    }
    // For example, when btn_rate_3 is absent, the block exits with id set to btn_rate_3, and
    // btn_rate_4, btn_rate_5 and both texts are never fetched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
