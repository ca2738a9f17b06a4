/*
 * Binds the item_mileage_there_card layout to typed references: a LinearLayout root holding three
 * ConstraintLayout items, three ShapeableImageView covers and three title and description TextView
 * pairs, suffixed One, Two and There. Callers either inflate the layout with one of the two
 * inflate overloads, both of which end in bind, or call bind on a view they already inflated. bind
 * finds every child by resource ID in a fixed order and fails on the first one that is absent, so
 * any constructed instance has all twelve public fields set. The fields are final, so one instance
 * stays tied to one view tree.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import us.tallerio.zus.R;

public final class ItemMileageThereCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout itemDrivingRewards;

  @NonNull
  public final ConstraintLayout itemMostPowerfulMileageTracking;

  @NonNull
  public final ConstraintLayout itemWhatTheMileageLog;

  @NonNull
  public final ShapeableImageView ivTimelineCardCoverOne;

  @NonNull
  public final ShapeableImageView ivTimelineCardCoverThere;

  @NonNull
  public final ShapeableImageView ivTimelineCardCoverTwo;

  @NonNull
  public final TextView tvDescOne;

  @NonNull
  public final TextView tvDescThere;

  @NonNull
  public final TextView tvDescTwo;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleThere;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * Private, so an instance comes only from bind, after each of the twelve lookups has returned
   * non-null.
   */
  private ItemMileageThereCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemDrivingRewards,
      @NonNull ConstraintLayout itemMostPowerfulMileageTracking,
      @NonNull ConstraintLayout itemWhatTheMileageLog,
      @NonNull ShapeableImageView ivTimelineCardCoverOne,
      @NonNull ShapeableImageView ivTimelineCardCoverThere,
      @NonNull ShapeableImageView ivTimelineCardCoverTwo, @NonNull TextView tvDescOne,
      @NonNull TextView tvDescThere, @NonNull TextView tvDescTwo, @NonNull TextView tvTitleOne,
      @NonNull TextView tvTitleThere, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.itemDrivingRewards = itemDrivingRewards;
    this.itemMostPowerfulMileageTracking = itemMostPowerfulMileageTracking;
    this.itemWhatTheMileageLog = itemWhatTheMileageLog;
    this.ivTimelineCardCoverOne = ivTimelineCardCoverOne;
    this.ivTimelineCardCoverThere = ivTimelineCardCoverThere;
    this.ivTimelineCardCoverTwo = ivTimelineCardCoverTwo;
    this.tvDescOne = tvDescOne;
    this.tvDescThere = tvDescThere;
    this.tvDescTwo = tvDescTwo;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThere = tvTitleThere;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMileageThereCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMileageThereCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. Passing parent
    // only lets the inflater build layout params that fit it. Attaching is done by the addView
    // below, and bind then receives the same root either way.
    View root = inflater.inflate(R.layout.item_mileage_there_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMileageThereCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Labeled block: each failed lookup breaks to the code after the block, with id still holding
    // the ID just tried. Reaching the return means all twelve were found. For example, if
    // item_driving_rewards is found but item_most_powerful_mileage_tracking is not, id stays on
    // the latter, the remaining ten are never searched, and the message names it.
    missingId: {
      id = R.id.item_driving_rewards;
      // findChildViewById searches the views under the root and returns null when none has this
      // ID, which is what triggers the break.
      ConstraintLayout itemDrivingRewards = ViewBindings.findChildViewById(rootView, id);
      if (itemDrivingRewards == null) {
        break missingId;
      }

      id = R.id.item_most_powerful_mileage_tracking;
      ConstraintLayout itemMostPowerfulMileageTracking = ViewBindings.findChildViewById(rootView, id);
      if (itemMostPowerfulMileageTracking == null) {
        break missingId;
      }

      id = R.id.item_what_the_mileage_log;
      ConstraintLayout itemWhatTheMileageLog = ViewBindings.findChildViewById(rootView, id);
      if (itemWhatTheMileageLog == null) {
        break missingId;
      }

      id = R.id.iv_timeline_card_cover_one;
      ShapeableImageView ivTimelineCardCoverOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTimelineCardCoverOne == null) {
        break missingId;
      }

      id = R.id.iv_timeline_card_cover_there;
      ShapeableImageView ivTimelineCardCoverThere = ViewBindings.findChildViewById(rootView, id);
      if (ivTimelineCardCoverThere == null) {
        break missingId;
      }

      id = R.id.iv_timeline_card_cover_two;
      ShapeableImageView ivTimelineCardCoverTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTimelineCardCoverTwo == null) {
        break missingId;
      }

      id = R.id.tv_desc_one;
      TextView tvDescOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOne == null) {
        break missingId;
      }

      id = R.id.tv_desc_there;
      TextView tvDescThere = ViewBindings.findChildViewById(rootView, id);
      if (tvDescThere == null) {
        break missingId;
      }

      id = R.id.tv_desc_two;
      TextView tvDescTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTwo == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_there;
      TextView tvTitleThere = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThere == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The lookups never check the root's own type, so this cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemMileageThereCardBinding((LinearLayout) rootView, itemDrivingRewards,
          itemMostPowerfulMileageTracking, itemWhatTheMileageLog, ivTimelineCardCoverOne,
          ivTimelineCardCoverThere, ivTimelineCardCoverTwo, tvDescOne, tvDescThere, tvDescTwo,
          tvTitleOne, tvTitleThere, tvTitleTwo);
    }
    // Turns the numeric ID left in id into its resource name for the message. getResourceName
    // throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
