/*
 * Binds the item_bucks_write_review layout: a ConstraintLayout root with a close image, a divider
 * line and three text views. Callers inflate through inflate or wrap an existing tree with bind.
 * bind checks each child in order, returns an instance only when all five exist, and otherwise
 * throws naming the first absent id. The root object is stored twice, as rootView and as the
 * public layout field.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemBucksWriteReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View reviewLine;

  @NonNull
  public final TextView reviewDesc;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final TextView writeReview;

  private ItemBucksWriteReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView closeImage,
      @NonNull View reviewLine, @NonNull TextView reviewDesc, @NonNull TextView reviewTitle,
      @NonNull TextView writeReview) {
    this.rootView = rootView;
    this.layout = layout;
    this.closeImage = closeImage;
    this.reviewLine = reviewLine;
    this.reviewDesc = reviewDesc;
    this.reviewTitle = reviewTitle;
    this.writeReview = writeReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBucksWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBucksWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the returned root is always the item view itself.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bucks_write_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names do not match ids, so the exception reports the id. For example, a missing
   * reviewDesc gives "Missing required view with ID: us.tallerio.zus:id/tvReviewDec", and a
   * missing closeImage names imgCloseReview.
   */
  @NonNull
  public static ItemBucksWriteReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a wrong root type fails before any child lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.imgCloseReview;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The divider is looked up as a plain View, so only its presence is checked.
      id = R.id.lineReview;
      View reviewLine = ViewBindings.findChildViewById(rootView, id);
      if (reviewLine == null) {
        break missingId;
      }

      id = R.id.tvReviewDec;
      TextView reviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (reviewDesc == null) {
        break missingId;
      }

      id = R.id.tvReviewTitle;
      TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.tvWriteReview;
      TextView writeReview = ViewBindings.findChildViewById(rootView, id);
      if (writeReview == null) {
        break missingId;
      }

      return new ItemBucksWriteReviewBinding((ConstraintLayout) rootView, layout, closeImage,
          reviewLine, reviewDesc, reviewTitle, writeReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
