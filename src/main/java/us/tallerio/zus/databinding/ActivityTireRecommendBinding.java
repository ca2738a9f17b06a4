/*
 * Gives typed access to the activity_tire_recommend layout. Its ConstraintLayout root holds the
 * btnCancel TextView, a GeneralBottomButton, an ImageView, two RightEditableItemView rows, a
 * LinearLayout and an error TextView. inflate expands the layout and calls bind. bind looks up
 * each child by id in order and either returns the filled binding or throws a NullPointerException
 * naming the first absent id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.itemview.RightEditableItemView;

/**
 * A view binding class for rendering the views in res/layout/activity_tire_recommend.xml.
 */
public final class ActivityTireRecommendBinding implements ViewBinding {
  /**
   * Cast from the view given to bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final GeneralBottomButton btnSave;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final RightEditableItemView itemFront;

  @NonNull
  public final RightEditableItemView itemRear;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvError;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private ActivityTireRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull GeneralBottomButton btnSave,
      @NonNull ImageView imgTips, @NonNull RightEditableItemView itemFront,
      @NonNull RightEditableItemView itemRear, @NonNull LinearLayout layItem,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.imgTips = imgTips;
    this.itemFront = itemFront;
    this.itemRear = itemRear;
    this.layItem = layItem;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTireRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTireRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_tire_recommend, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must give a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTireRecommendBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out with id still naming that view, so btn_cancel is reported ahead of
    // tv_error when both are absent.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      GeneralBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.img_tips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.item_front;
      RightEditableItemView itemFront = ViewBindings.findChildViewById(rootView, id);
      if (itemFront == null) {
        break missingId;
      }

      id = R.id.item_rear;
      RightEditableItemView itemRear = ViewBindings.findChildViewById(rootView, id);
      if (itemRear == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityTireRecommendBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          imgTips, itemFront, itemRear, layItem, tvError);
    }
    // Converts the id to its package:id/name name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
