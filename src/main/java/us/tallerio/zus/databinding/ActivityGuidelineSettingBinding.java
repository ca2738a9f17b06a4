/*
 * Gives typed access to the guideline settings views: a switch row, a calibrate row and a
 * container, all inside a LinearLayout root. bind finds the three children by id in order and
 * returns the binding only when none is missing. Both inflate methods end in bind.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.SwitchItemView;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;

public final class ActivityGuidelineSettingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RightArrowItemView itemGuidelineCalibrate;

  @NonNull
  public final LinearLayout llContainerEditGuideline;

  @NonNull
  public final SwitchItemView switchItemGuideline;

  private ActivityGuidelineSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RightArrowItemView itemGuidelineCalibrate,
      @NonNull LinearLayout llContainerEditGuideline,
      @NonNull SwitchItemView switchItemGuideline) {
    this.rootView = rootView;
    this.itemGuidelineCalibrate = itemGuidelineCalibrate;
    this.llContainerEditGuideline = llContainerEditGuideline;
    this.switchItemGuideline = switchItemGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidelineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidelineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-derived layout params without attaching it.
    View root = inflater.inflate(R.layout.activity_guideline_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidelineSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup exits this block with id naming that view. For example, if the switch item
    // is missing, id is R.id.switch_item_guideline.
    missingId: {
      id = R.id.item_guideline_calibrate;
      RightArrowItemView itemGuidelineCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (itemGuidelineCalibrate == null) {
        break missingId;
      }

      id = R.id.ll_container_edit_guideline;
      LinearLayout llContainerEditGuideline = ViewBindings.findChildViewById(rootView, id);
      if (llContainerEditGuideline == null) {
        break missingId;
      }

      id = R.id.switch_item_guideline;
      SwitchItemView switchItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (switchItemGuideline == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityGuidelineSettingBinding((LinearLayout) rootView, itemGuidelineCalibrate,
          llContainerEditGuideline, switchItemGuideline);
    }
    // Converts the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
