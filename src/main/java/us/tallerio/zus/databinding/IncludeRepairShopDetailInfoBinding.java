/*
 * Binds the shop info views (a title label, a StarsView and text views for comments, favorite,
 * location, name and rating) to typed fields. inflate adds the layout's views straight into a
 * caller-supplied parent and then binds that parent, so the parent itself becomes the root. bind
 * can also wrap any view that already contains these children; it looks them up one by one and
 * throws, naming the first id it cannot find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.safety.ui.widget.StarsView;

public final class IncludeRepairShopDetailInfoBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind; this class never creates its own root
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView shopTitleLabel;

  @NonNull
  public final StarsView starsView;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ratingText;

  private IncludeRepairShopDetailInfoBinding(@NonNull View rootView,
      @NonNull TextView shopTitleLabel, @NonNull StarsView starsView,
      @NonNull TextView commentCountText, @NonNull TextView favoriteText,
      @NonNull TextView locationText, @NonNull TextView nameText, @NonNull TextView ratingText) {
    this.rootView = rootView;
    this.shopTitleLabel = shopTitleLabel;
    this.starsView = starsView;
    this.commentCountText = commentCountText;
    this.favoriteText = favoriteText;
    this.locationText = locationText;
    this.nameText = nameText;
    this.ratingText = ratingText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRepairShopDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated, because the
    // views are added into it and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    // When the root argument is non-null, the two-argument LayoutInflater.inflate attaches the new
    // views to it, so no separate addView is needed.
    inflater.inflate(R.layout.include_repair_shop_detail_info, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRepairShopDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break id still names the
    // missing view; if both txt_location and txt_name are absent, the error names txt_location
    // because it is checked first.
    missingId: {
      id = R.id.label_title_shop;
      TextView shopTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopTitleLabel == null) {
        break missingId;
      }

      id = R.id.starsView;
      StarsView starsView = ViewBindings.findChildViewById(rootView, id);
      if (starsView == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.txt_favorite;
      TextView favoriteText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteText == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      return new IncludeRepairShopDetailInfoBinding(rootView, shopTitleLabel, starsView,
          commentCountText, favoriteText, locationText, nameText, ratingText);
    }
    // The int id is turned into its full resource name so the message is readable instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
