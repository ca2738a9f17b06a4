/*
 * Holds direct references to the views of the item_trip_mileage layout so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which resolves each required child
 * by ID in a fixed order and passes them all to the private constructor, so an instance exists
 * only when every view was found. The root is a SlidingLayout, and the same object is exposed both
 * through getRoot and as swipeLayout. If the layout lacks any of the IDs, bind throws instead of
 * returning a partial binding.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import me.jun.slidableview.SlidingLayout;
import us.tallerio.zus.R;
import us.tallerio.zus.mileage.ui.widget.SwipePurposeView;
import us.tallerio.zus.widgets.DifferentSizeNumberTextView;

public final class ItemTripMileageBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is kept private and exposed through getRoot, and the same
   * instance is stored in swipeLayout.
   */
  @NonNull
  private final SlidingLayout rootView;

  @NonNull
  public final ShapeableImageView cardMap;

  @NonNull
  public final ImageView iconDeduction;

  @NonNull
  public final ImageView iconMileage;

  @NonNull
  public final ImageView iconTime;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final FrameLayout layContent;

  @NonNull
  public final ConstraintLayout layType;

  @NonNull
  public final TextView mapItemTripOffline;

  /**
   * Not looked up by ID: bind assigns it the root view itself, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final SlidingLayout swipeLayout;

  @NonNull
  public final FrameLayout swipeBusinessItemTripMileage;

  @NonNull
  public final FrameLayout swipePersonalItemTripMileage;

  @NonNull
  public final SwipePurposeView tvBusinessItemTripMileage;

  @NonNull
  public final SwipePurposeView tvPersonalItemTripMileage;

  @NonNull
  public final DifferentSizeNumberTextView txtDistance;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final DifferentSizeNumberTextView txtMoney;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtUnitDistance;

  /**
   * Only bind calls this, after every argument has been checked for null, so all public fields
   * stay non-null for the life of the binding.
   */
  private ItemTripMileageBinding(@NonNull SlidingLayout rootView, @NonNull ShapeableImageView cardMap,
      @NonNull ImageView iconDeduction, @NonNull ImageView iconMileage, @NonNull ImageView iconTime,
      @NonNull ImageView imgType, @NonNull FrameLayout layContent, @NonNull ConstraintLayout layType,
      @NonNull TextView mapItemTripOffline, @NonNull SlidingLayout swipeLayout,
      @NonNull FrameLayout swipeBusinessItemTripMileage,
      @NonNull FrameLayout swipePersonalItemTripMileage,
      @NonNull SwipePurposeView tvBusinessItemTripMileage,
      @NonNull SwipePurposeView tvPersonalItemTripMileage,
      @NonNull DifferentSizeNumberTextView txtDistance, @NonNull TextView txtDuration,
      @NonNull DifferentSizeNumberTextView txtMoney, @NonNull TextView txtTime,
      @NonNull TextView txtType, @NonNull TextView txtUnitDistance) {
    this.rootView = rootView;
    this.cardMap = cardMap;
    this.iconDeduction = iconDeduction;
    this.iconMileage = iconMileage;
    this.iconTime = iconTime;
    this.imgType = imgType;
    this.layContent = layContent;
    this.layType = layType;
    this.mapItemTripOffline = mapItemTripOffline;
    this.swipeLayout = swipeLayout;
    this.swipeBusinessItemTripMileage = swipeBusinessItemTripMileage;
    this.swipePersonalItemTripMileage = swipePersonalItemTripMileage;
    this.tvBusinessItemTripMileage = tvBusinessItemTripMileage;
    this.tvPersonalItemTripMileage = tvPersonalItemTripMileage;
    this.txtDistance = txtDistance;
    this.txtDuration = txtDuration;
    this.txtMoney = txtMoney;
    this.txtTime = txtTime;
    this.txtType = txtType;
    this.txtUnitDistance = txtUnitDistance;
  }

  /**
   * Satisfies ViewBinding with the narrower SlidingLayout type, so callers can use SlidingLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public SlidingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ItemTripMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. With a
   * null parent and false, this behaves like the one-argument overload.
   */
  @NonNull
  public static ItemTripMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root view. With true it would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_trip_mileage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only on one from inflate. The root must be a
   * SlidingLayout, or a cast below fails with ClassCastException.
   */
  @NonNull
  public static ItemTripMileageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each lookup writes its ID into id before searching, so after a break id still holds the ID
    // that was not found. For example, if txt_money is absent, the first fourteen lookups succeed
    // and id is R.id.txt_money when the block is left.
    missingId: {
      id = R.id.card_map;
      // findChildViewById searches the root's descendants, so a view with this ID must sit below
      // the root rather than be the root itself.
      ShapeableImageView cardMap = ViewBindings.findChildViewById(rootView, id);
      if (cardMap == null) {
        break missingId;
      }

      id = R.id.icon_deduction;
      ImageView iconDeduction = ViewBindings.findChildViewById(rootView, id);
      if (iconDeduction == null) {
        break missingId;
      }

      id = R.id.icon_mileage;
      ImageView iconMileage = ViewBindings.findChildViewById(rootView, id);
      if (iconMileage == null) {
        break missingId;
      }

      id = R.id.icon_time;
      ImageView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.lay_content;
      FrameLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.lay_type;
      ConstraintLayout layType = ViewBindings.findChildViewById(rootView, id);
      if (layType == null) {
        break missingId;
      }

      id = R.id.map_item_trip_offline;
      TextView mapItemTripOffline = ViewBindings.findChildViewById(rootView, id);
      if (mapItemTripOffline == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so this step cannot break out. A root of
      // another type throws ClassCastException at this point, before the remaining IDs are
      // checked.
      SlidingLayout swipeLayout = (SlidingLayout) rootView;

      id = R.id.swipe_business_item_trip_mileage;
      FrameLayout swipeBusinessItemTripMileage = ViewBindings.findChildViewById(rootView, id);
      if (swipeBusinessItemTripMileage == null) {
        break missingId;
      }

      id = R.id.swipe_personal_item_trip_mileage;
      FrameLayout swipePersonalItemTripMileage = ViewBindings.findChildViewById(rootView, id);
      if (swipePersonalItemTripMileage == null) {
        break missingId;
      }

      id = R.id.tv_business_item_trip_mileage;
      SwipePurposeView tvBusinessItemTripMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessItemTripMileage == null) {
        break missingId;
      }

      id = R.id.tv_personal_item_trip_mileage;
      SwipePurposeView tvPersonalItemTripMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalItemTripMileage == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      DifferentSizeNumberTextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_money;
      DifferentSizeNumberTextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_unit_distance;
      TextView txtUnitDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitDistance == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null here.
      return new ItemTripMileageBinding((SlidingLayout) rootView, cardMap, iconDeduction,
          iconMileage, iconTime, imgType, layContent, layType, mapItemTripOffline, swipeLayout,
          swipeBusinessItemTripMileage, swipePersonalItemTripMileage, tvBusinessItemTripMileage,
          tvPersonalItemTripMileage, txtDistance, txtDuration, txtMoney, txtTime, txtType,
          txtUnitDistance);
    }
    // Runs only after a break. The numeric ID is turned into its resource name so that the message
    // names the missing view, for example a name ending in id/txt_money.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so bind never returns a partly filled
    // binding despite its @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
