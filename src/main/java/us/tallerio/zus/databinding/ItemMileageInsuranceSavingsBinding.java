/*
 * Holds the two children of the item_mileage_insurance_savings layout under a FrameLayout root: an
 * InsuranceSavingsEnterView and a close image. The inflate overloads build the view tree and pass
 * its root to bind. bind looks up both ids and either builds the holder or throws, naming the
 * missing one.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.timeline.ui.widget.InsuranceSavingsEnterView;

public final class ItemMileageInsuranceSavingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the id insuranceSavingsListView; ivClose comes from iv_close.
   */
  @NonNull
  public final InsuranceSavingsEnterView insuranceSavingsListView;

  @NonNull
  public final AppCompatImageView ivClose;

  private ItemMileageInsuranceSavingsBinding(@NonNull FrameLayout rootView,
      @NonNull InsuranceSavingsEnterView insuranceSavingsListView,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.insuranceSavingsListView = insuranceSavingsListView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMileageInsuranceSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMileageInsuranceSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The view joins the parent in the next step
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mileage_insurance_savings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMileageInsuranceSavingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.insuranceSavingsListView;
      InsuranceSavingsEnterView insuranceSavingsListView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSavingsListView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws a ClassCastException here even
      // though both children were found.
      return new ItemMileageInsuranceSavingsBinding((FrameLayout) rootView,
          insuranceSavingsListView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
