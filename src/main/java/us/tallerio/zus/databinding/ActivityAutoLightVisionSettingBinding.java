/*
 * Gives typed access to the views of the activity_auto_light_vision_setting layout: a LinearLayout
 * root, an inner LinearLayout, two TitleValueItemView rows and a SwitchItemView. The inflate
 * overloads load the layout resource and pass the new root to bind, and bind can also be called on
 * a view inflated elsewhere. bind looks up each child by id in a fixed order and builds the
 * binding only once all four are found, so a constructed instance never holds a null field. A
 * missing child ends in an exception instead.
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
import us.tallerio.zus.widgets.itemview.TitleValueItemView;

public final class ActivityAutoLightVisionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autoLightVisionSetLayout;

  @NonNull
  public final TitleValueItemView itemFrom;

  @NonNull
  public final TitleValueItemView itemTo;

  @NonNull
  public final SwitchItemView switchAutoLightVision;

  private ActivityAutoLightVisionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoLightVisionSetLayout, @NonNull TitleValueItemView itemFrom,
      @NonNull TitleValueItemView itemTo, @NonNull SwitchItemView switchAutoLightVision) {
    this.rootView = rootView;
    this.autoLightVisionSetLayout = autoLightVisionSetLayout;
    this.itemFrom = itemFrom;
    this.itemTo = itemTo;
    this.switchAutoLightVision = switchAutoLightVision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoLightVisionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoLightVisionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view, which is then added by hand; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_auto_light_vision_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoLightVisionSettingBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // Writing id before each search and breaking out on the first null skips the constructor, so
    // no partial binding is returned; the cast below assumes the layout's root is a LinearLayout.
    missingId: {
      id = R.id.auto_light_vision_set_layout;
      LinearLayout autoLightVisionSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLightVisionSetLayout == null) {
        break missingId;
      }

      id = R.id.item_from;
      TitleValueItemView itemFrom = ViewBindings.findChildViewById(rootView, id);
      if (itemFrom == null) {
        break missingId;
      }

      id = R.id.item_to;
      TitleValueItemView itemTo = ViewBindings.findChildViewById(rootView, id);
      if (itemTo == null) {
        break missingId;
      }

      id = R.id.switch_item_auto_light_vision;
      SwitchItemView switchAutoLightVision = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoLightVision == null) {
        break missingId;
      }

      return new ActivityAutoLightVisionSettingBinding((LinearLayout) rootView,
          autoLightVisionSetLayout, itemFrom, itemTo, switchAutoLightVision);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
