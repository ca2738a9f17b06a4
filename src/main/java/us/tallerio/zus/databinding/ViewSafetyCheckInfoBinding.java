/*
 * Binds view_safety_check_info after inflating it directly into the caller's container, which
 * becomes the root. bind looks up eleven children by id, including a Guideline and two divider
 * views, in a fixed order. It either returns the complete binding or throws, naming the first id
 * it could not find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;

/**
 * Binds view_safety_check_info into a caller's container. clearCodesButton and scanButton are typed as
 * TextView, and dividerLine and clearDivider as plain View, so callers get only those types' methods without
 * a cast.
 */
public final class ViewSafetyCheckInfoBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or bind rather than a view inflated by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView clearCodesButton;

  @NonNull
  public final TextView scanButton;

  @NonNull
  public final Guideline glSafetyState;

  @NonNull
  public final ImageView checkStateImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View clearDivider;

  @NonNull
  public final TextView checkInfoText;

  @NonNull
  public final TextView checkTimeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView scanText;

  private ViewSafetyCheckInfoBinding(@NonNull View rootView, @NonNull TextView clearCodesButton,
      @NonNull TextView scanButton, @NonNull Guideline glSafetyState, @NonNull ImageView checkStateImage,
      @NonNull ImageView iconImage, @NonNull View dividerLine, @NonNull View clearDivider,
      @NonNull TextView checkInfoText, @NonNull TextView checkTimeText, @NonNull TextView countText,
      @NonNull TextView scanText) {
    this.rootView = rootView;
    this.clearCodesButton = clearCodesButton;
    this.scanButton = scanButton;
    this.glSafetyState = glSafetyState;
    this.checkStateImage = checkStateImage;
    this.iconImage = iconImage;
    this.dividerLine = dividerLine;
    this.clearDivider = clearDivider;
    this.checkInfoText = checkInfoText;
    this.checkTimeText = checkTimeText;
    this.countText = countText;
    this.scanText = scanText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSafetyCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused, because the layout's views are attached to it and bind searches
    // it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_safety_check_info, parent);
    // Binding against parent means all eleven lookups run inside the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewSafetyCheckInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so a null result breaks out with id naming that view.
      // If btn_scan is missing, for example, the message names btn_scan and gl_safety_state onward
      // are never looked up.
      id = R.id.btn_clear_codes;
      TextView clearCodesButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCodesButton == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      TextView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.gl_safety_state;
      // A Guideline is a View, so findChildViewById finds it by id like any other child and it
      // must exist for binding to succeed.
      Guideline glSafetyState = ViewBindings.findChildViewById(rootView, id);
      if (glSafetyState == null) {
        break missingId;
      }

      id = R.id.img_check_state;
      ImageView checkStateImage = ViewBindings.findChildViewById(rootView, id);
      if (checkStateImage == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.line;
      // A plain View type accepts whatever class the layout uses for these ids, so no
      // ClassCastException can arise from these two lookups.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.line_clear;
      View clearDivider = ViewBindings.findChildViewById(rootView, id);
      if (clearDivider == null) {
        break missingId;
      }

      id = R.id.tv_check_info;
      TextView checkInfoText = ViewBindings.findChildViewById(rootView, id);
      if (checkInfoText == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView checkTimeText = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeText == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.txt_scan;
      TextView scanText = ViewBindings.findChildViewById(rootView, id);
      if (scanText == null) {
        break missingId;
      }

      return new ViewSafetyCheckInfoBinding(rootView, clearCodesButton, scanButton, glSafetyState,
          checkStateImage, iconImage, dividerLine, clearDivider, checkInfoText, checkTimeText, countText, scanText);
    }
    // Reached only through a break; getResourceName turns the id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
