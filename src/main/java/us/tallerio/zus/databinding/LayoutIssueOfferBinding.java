/*
 * Binds the issue offer layout, which is inflated directly into a container the caller supplies.
 * inflate adds the layout's views to the non-null parent and binds that parent, so getRoot returns
 * the container itself. bind resolves eight views by id in a fixed order, among them a
 * RecyclerView and a StarsView, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.safety.ui.widget.StarsView;

public final class LayoutIssueOfferBinding implements ViewBinding {
  /**
   * Either the parent from inflate or any view passed straight to bind; no cast is applied, so any
   * View type can serve as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  /**
   * Found under R.id.rv_special_offer; the binding only exposes it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView specialOfferList;

  @NonNull
  public final StarsView offerStarsView;

  @NonNull
  public final TextView offerCommentCountText;

  @NonNull
  public final TextView offerLocationText;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView shopRatingText;

  @NonNull
  public final TextView specialOfferOtherText;

  /**
   * Only bind calls this; six arguments share the TextView type, so their order must match the
   * assignments or views land in the wrong fields without any error.
   */
  private LayoutIssueOfferBinding(@NonNull View rootView, @NonNull AppCompatImageView arrowImage,
      @NonNull RecyclerView specialOfferList, @NonNull StarsView offerStarsView,
      @NonNull TextView offerCommentCountText, @NonNull TextView offerLocationText,
      @NonNull TextView shopNameText, @NonNull TextView shopRatingText,
      @NonNull TextView specialOfferOtherText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.specialOfferList = specialOfferList;
    this.offerStarsView = offerStarsView;
    this.offerCommentCountText = offerCommentCountText;
    this.offerLocationText = offerLocationText;
    this.shopNameText = shopNameText;
    this.shopRatingText = shopRatingText;
    this.specialOfferOtherText = specialOfferOtherText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIssueOfferBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails on a null parent with the message parent, before inflating.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_issue_offer, parent);
    // bind searches all of the parent's children, so views the container already held are searched
    // too, earlier ones first.
    return bind(parent);
  }

  @NonNull
  public static LayoutIssueOfferBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // When several ids are missing, the exception names the earliest in this order, so iv_arrow
      // is reported before any of the others.
      id = R.id.iv_arrow;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.rv_special_offer;
      RecyclerView specialOfferList = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferList == null) {
        break missingId;
      }

      id = R.id.starsView_offer;
      // The view under starsView_offer must be a StarsView; any other type throws
      // ClassCastException at this assignment.
      StarsView offerStarsView = ViewBindings.findChildViewById(rootView, id);
      if (offerStarsView == null) {
        break missingId;
      }

      id = R.id.txt_offer_comment_count;
      TextView offerCommentCountText = ViewBindings.findChildViewById(rootView, id);
      if (offerCommentCountText == null) {
        break missingId;
      }

      id = R.id.txt_offer_location;
      TextView offerLocationText = ViewBindings.findChildViewById(rootView, id);
      if (offerLocationText == null) {
        break missingId;
      }

      id = R.id.txt_shop_name;
      TextView shopNameText = ViewBindings.findChildViewById(rootView, id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.txt_shop_rating;
      TextView shopRatingText = ViewBindings.findChildViewById(rootView, id);
      if (shopRatingText == null) {
        break missingId;
      }

      id = R.id.txt_special_offer_other;
      TextView specialOfferOtherText = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferOtherText == null) {
        break missingId;
      }

      return new LayoutIssueOfferBinding(rootView, arrowImage, specialOfferList, offerStarsView,
          offerCommentCountText, offerLocationText, shopNameText, shopRatingText,
          specialOfferOtherText);
    }
    // Turns the integer id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
