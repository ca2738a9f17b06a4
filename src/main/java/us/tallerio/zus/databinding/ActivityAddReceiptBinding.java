/*
 * Binds the activity_add_receipt layout to typed view references. inflate turns the layout into a
 * view tree, bind finds nine required child views by id, and the private constructor stores them
 * with the root in final fields. Callers get an instance only through inflate or bind, then read
 * the public fields and getRoot. No lookup runs after construction, so every reference stays tied
 * to the one tree that was bound.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.itemview.RightEditableItemView;

public final class ActivityAddReceiptBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before any binding
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralBottomButton btnSave;

  @NonNull
  public final RightEditableItemView editAmount;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final View line1;

  /**
   * Typed as ImageView, unlike line1 and line3, which are plain View. A caller can set an image on
   * this one without a cast.
   */
  @NonNull
  public final ImageView line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llCategoryContainer;

  @NonNull
  public final AppCompatSpinner spinnerCategory;

  private ActivityAddReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralBottomButton btnSave, @NonNull RightEditableItemView editAmount,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView ivAdd,
      @NonNull View line1, @NonNull ImageView line2, @NonNull View line3,
      @NonNull LinearLayout llCategoryContainer, @NonNull AppCompatSpinner spinnerCategory) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editAmount = editAmount;
    this.imageView = imageView;
    this.ivAdd = ivAdd;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llCategoryContainer = llCategoryContainer;
    this.spinnerCategory = spinnerCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. Nothing is attached, and the root's layout_ attributes have
    // no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand. A non-null parent still
    // lets the inflater create layout params of the parent's type. When attachToParent is true,
    // parent must not be null, or addView throws before bind runs.
    View root = inflater.inflate(R.layout.activity_add_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReceiptBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before it searches, so on a break id still holds the first view that was
    // not found. Lookups run in field order: if editAmount and line3 are both absent, the message
    // names editAmount and line3 goes unreported.
    missingId: {
      id = R.id.btnSave;
      GeneralBottomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editAmount;
      RightEditableItemView editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.llCategoryContainer;
      LinearLayout llCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryContainer == null) {
        break missingId;
      }

      id = R.id.spinnerCategory;
      AppCompatSpinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null, so every field of a built binding
      // holds a view.
      return new ActivityAddReceiptBinding((ConstraintLayout) rootView, btnSave, editAmount,
          imageView, ivAdd, line1, line2, line3, llCategoryContainer, spinnerCategory);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. A layout
    // missing any required view fails here with NullPointerException and never yields a
    // half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
