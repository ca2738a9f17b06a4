/*
 * Holds typed, non-null references to the views of the repair shop detail layout, so callers never
 * look them up by id themselves. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each required child in a fixed order, stops at the first one that is missing
 * and reports its id, and only when all are found calls the private constructor. The root and
 * scrollView end up as the same scroll view object.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.safety.ui.widget.StarsView;
import us.tallerio.zus.widgets.AutoHideTextView;
import us.tallerio.zus.widgets.NoScrollFocusScrollView;

public final class ActivityRepairShopDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same rootView object here and as scrollView, so the two
   * fields are always identical.
   */
  @NonNull
  private final NoScrollFocusScrollView rootScrollView;

  @NonNull
  public final TextView btnSubmitReview;

  @NonNull
  public final LinearLayout containerIssueOffers;

  @NonNull
  public final EditText edtReview;

  @NonNull
  public final LinearLayout itemHours;

  @NonNull
  public final LinearLayout itemReview;

  @NonNull
  public final LinearLayout itemReviews;

  @NonNull
  public final LinearLayout itemSpecialOffer;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout llEditReview;

  @NonNull
  public final LinearLayout llSubmitReview;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerViewYourOffers;

  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final RecyclerView rvSpecialOffer;

  /**
   * This is not a child lookup but the root itself cast, so it holds the same object as
   * rootScrollView.
   */
  @NonNull
  public final NoScrollFocusScrollView scrollView;

  @NonNull
  public final StarsView starsViewOwnReview;

  @NonNull
  public final AutoHideTextView txtContent;

  @NonNull
  public final TextView txtSpecialOfferOther;

  private ActivityRepairShopDetailBinding(@NonNull NoScrollFocusScrollView rootScrollView,
      @NonNull TextView btnSubmitReview, @NonNull LinearLayout containerIssueOffers,
      @NonNull EditText edtReview, @NonNull LinearLayout itemHours, @NonNull LinearLayout itemReview,
      @NonNull LinearLayout itemReviews, @NonNull LinearLayout itemSpecialOffer,
      @NonNull LinearLayout layContent, @NonNull LinearLayout llEditReview,
      @NonNull LinearLayout llSubmitReview, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView recyclerViewYourOffers, @NonNull RecyclerView rvHours,
      @NonNull RecyclerView rvReviews, @NonNull RecyclerView rvSpecialOffer,
      @NonNull NoScrollFocusScrollView scrollView, @NonNull StarsView starsViewOwnReview,
      @NonNull AutoHideTextView txtContent, @NonNull TextView txtSpecialOfferOther) {
    this.rootScrollView = rootScrollView;
    this.btnSubmitReview = btnSubmitReview;
    this.containerIssueOffers = containerIssueOffers;
    this.edtReview = edtReview;
    this.itemHours = itemHours;
    this.itemReview = itemReview;
    this.itemReviews = itemReviews;
    this.itemSpecialOffer = itemSpecialOffer;
    this.layContent = layContent;
    this.llEditReview = llEditReview;
    this.llSubmitReview = llSubmitReview;
    this.ratingBar = ratingBar;
    this.recyclerViewYourOffers = recyclerViewYourOffers;
    this.rvHours = rvHours;
    this.rvReviews = rvReviews;
    this.rvSpecialOffer = rvSpecialOffer;
    this.scrollView = scrollView;
    this.starsViewOwnReview = starsViewOwnReview;
    this.txtContent = txtContent;
    this.txtSpecialOfferOther = txtSpecialOfferOther;
  }

  @Override
  @NonNull
  public NoScrollFocusScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityRepairShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes have no container to be resolved against, and
    // nothing is attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. attachToRoot
    // is false so that inflate returns the layout's own root rather than the parent. Attaching,
    // when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_repair_shop_detail, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so a caller
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairShopDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still names the view that failed. Checks
    // run in field order: if both edt_review and rv_hours are absent, the error names edt_review
    // and rv_hours is never looked up.
    missingId: {
      id = R.id.btn_submit_review;
      TextView btnSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReview == null) {
        break missingId;
      }

      id = R.id.container_issue_offers;
      LinearLayout containerIssueOffers = ViewBindings.findChildViewById(rootView, id);
      if (containerIssueOffers == null) {
        break missingId;
      }

      id = R.id.edt_review;
      EditText edtReview = ViewBindings.findChildViewById(rootView, id);
      if (edtReview == null) {
        break missingId;
      }

      id = R.id.item_hours;
      LinearLayout itemHours = ViewBindings.findChildViewById(rootView, id);
      if (itemHours == null) {
        break missingId;
      }

      id = R.id.item_review;
      LinearLayout itemReview = ViewBindings.findChildViewById(rootView, id);
      if (itemReview == null) {
        break missingId;
      }

      id = R.id.item_reviews;
      LinearLayout itemReviews = ViewBindings.findChildViewById(rootView, id);
      if (itemReviews == null) {
        break missingId;
      }

      id = R.id.item_special_offer;
      LinearLayout itemSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialOffer == null) {
        break missingId;
      }

      id = R.id.lay_content;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.ll_edit_review;
      LinearLayout llEditReview = ViewBindings.findChildViewById(rootView, id);
      if (llEditReview == null) {
        break missingId;
      }

      id = R.id.ll_submit_review;
      LinearLayout llSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitReview == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_your_offers;
      RecyclerView recyclerViewYourOffers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewYourOffers == null) {
        break missingId;
      }

      id = R.id.rv_hours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.rv_reviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.rv_special_offer;
      RecyclerView rvSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialOffer == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is the scroll view. If the layout's root
      // were another type, this cast would throw ClassCastException rather than the missing-view
      // error below.
      NoScrollFocusScrollView scrollView = (NoScrollFocusScrollView) rootView;

      id = R.id.starsViewOwnReview;
      StarsView starsViewOwnReview = ViewBindings.findChildViewById(rootView, id);
      if (starsViewOwnReview == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AutoHideTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_special_offer_other;
      TextView txtSpecialOfferOther = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialOfferOther == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as scrollView.
      return new ActivityRepairShopDetailBinding((NoScrollFocusScrollView) rootView, btnSubmitReview,
          containerIssueOffers, edtReview, itemHours, itemReview, itemReviews, itemSpecialOffer,
          layContent, llEditReview, llSubmitReview, ratingBar, recyclerViewYourOffers, rvHours,
          rvReviews, rvSpecialOffer, scrollView, starsViewOwnReview, txtContent,
          txtSpecialOfferOther);
    }
    // Only reached through a break. getResourceName turns the numeric id into its readable
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a binding with some views
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
