/*
 * Binds the money bag widget layout, which shows a percentage through an image, a label and a
 * text. inflate attaches the layout's views to the given parent and binds the parent as the root,
 * so callers read the views through the returned fields and the parent through getRoot. bind
 * resolves img_percent, label_percent and txt_percent in that order. It throws a
 * NullPointerException naming the first one absent.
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
 * A view binding class for the layout file {@code R.layout.widget_money_bag}.
 * <p>
 * The binding instance provides direct access to the views in the layout.
 */
public final class WidgetMoneyBagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView percentImage;

  @NonNull
  public final TextView percentLabel;

  @NonNull
  public final TextView percentText;

  private WidgetMoneyBagBinding(@NonNull View rootView, @NonNull ImageView percentImage,
      @NonNull TextView percentLabel, @NonNull TextView percentText) {
    this.rootView = rootView;
    this.percentImage = percentImage;
    this.percentLabel = percentLabel;
    this.percentText = percentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMoneyBagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because this overload always attaches to parent; this class offers no inflate that
    // leaves the views detached.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_money_bag, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetMoneyBagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_percent;
      ImageView percentImage = ViewBindings.findChildViewById(rootView, id);
      if (percentImage == null) {
        break missingId;
      }

      id = R.id.label_percent;
      TextView percentLabel = ViewBindings.findChildViewById(rootView, id);
      if (percentLabel == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views; any failure jumps past it to
      // the error below.
      return new WidgetMoneyBagBinding(rootView, percentImage, percentLabel, percentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
