/*
 * Binds a mounting item row: a RelativeLayout root holding a title, a content description, a
 * content image and an icon referenced as inIcon. inflate creates the row and passes it to bind,
 * which finds the four children in a fixed order and throws on the first missing one. The
 * constructor only stores references and does no work of its own, so every instance comes from
 * bind.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class MountingItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentDesc;

  /**
   * Image view under mounting_item_content_img, checked second in bind.
   */
  @NonNull
  public final ImageView contentImage;

  /**
   * Image view under the mounting_item_in id, checked third.
   */
  @NonNull
  public final ImageView inIcon;

  @NonNull
  public final TextView title;

  private MountingItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentDesc, @NonNull ImageView contentImage, @NonNull ImageView inIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentDesc = contentDesc;
    this.contentImage = contentImage;
    this.inIcon = inIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MountingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MountingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only contributes layout params, and attachToParent true calls
    // addView on it, so it must then be non-null.
    View root = inflater.inflate(R.layout.mounting_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MountingItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is content description, image, icon, title. The field declaration order
      // differs slightly, but the error always names the first id in this order that is absent.
      TextView contentDesc =
          ViewBindings.findChildViewById(rootView, R.id.mounting_item_content_desc);
      if (contentDesc == null) {
        id = R.id.mounting_item_content_desc;
        break missingId;
      }
      ImageView contentImage =
          ViewBindings.findChildViewById(rootView, R.id.mounting_item_content_img);
      if (contentImage == null) {
        id = R.id.mounting_item_content_img;
        break missingId;
      }
      ImageView inIcon = ViewBindings.findChildViewById(rootView, R.id.mounting_item_in);
      if (inIcon == null) {
        id = R.id.mounting_item_in;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.mounting_item_title);
      if (title == null) {
        id = R.id.mounting_item_title;
        break missingId;
      }
      // Reaching here means all four children exist. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new MountingItemViewBinding((RelativeLayout) rootView, contentDesc, contentImage,
          inIcon, title);
    }
    // id is set just before each break, so it always names the view that failed and is never left
    // unassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
