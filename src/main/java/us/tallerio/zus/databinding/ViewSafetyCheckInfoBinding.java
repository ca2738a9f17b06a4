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
 * Binds view_safety_check_info into a caller's container. btnClearCodes and btnScan are typed as
 * TextView, and line and lineClear as plain View, so callers get only those types' methods without
 * a cast.
 */
public final class ViewSafetyCheckInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnClearCodes;

  @NonNull
  public final TextView btnScan;

  @NonNull
  public final Guideline glSafetyState;

  @NonNull
  public final ImageView imgCheckState;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View line;

  @NonNull
  public final View lineClear;

  @NonNull
  public final TextView tvCheckInfo;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtScan;

  private ViewSafetyCheckInfoBinding(@NonNull View rootView, @NonNull TextView btnClearCodes,
      @NonNull TextView btnScan, @NonNull Guideline glSafetyState, @NonNull ImageView imgCheckState,
      @NonNull ImageView imgIcon, @NonNull View line, @NonNull View lineClear,
      @NonNull TextView tvCheckInfo, @NonNull TextView tvCheckTime, @NonNull TextView txtCount,
      @NonNull TextView txtScan) {
    this.rootView = rootView;
    this.btnClearCodes = btnClearCodes;
    this.btnScan = btnScan;
    this.glSafetyState = glSafetyState;
    this.imgCheckState = imgCheckState;
    this.imgIcon = imgIcon;
    this.line = line;
    this.lineClear = lineClear;
    this.tvCheckInfo = tvCheckInfo;
    this.tvCheckTime = tvCheckTime;
    this.txtCount = txtCount;
    this.txtScan = txtScan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent becomes the root: views are inflated into it and then found under it.
   */
  @NonNull
  public static ViewSafetyCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_safety_check_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSafetyCheckInfoBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order and stop at the first null. id always holds the one being
    // tried, which is what the failure message reports.
    missingId: {
      id = R.id.btn_clear_codes;
      TextView btnClearCodes = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCodes == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      TextView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      // The Guideline is looked up like any other view. It must exist in the layout, or bind fails
      // with its id.
      id = R.id.gl_safety_state;
      Guideline glSafetyState = ViewBindings.findChildViewById(rootView, id);
      if (glSafetyState == null) {
        break missingId;
      }

      id = R.id.img_check_state;
      ImageView imgCheckState = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckState == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_clear;
      View lineClear = ViewBindings.findChildViewById(rootView, id);
      if (lineClear == null) {
        break missingId;
      }

      id = R.id.tv_check_info;
      TextView tvCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInfo == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_scan;
      TextView txtScan = ViewBindings.findChildViewById(rootView, id);
      if (txtScan == null) {
        break missingId;
      }

      return new ViewSafetyCheckInfoBinding(rootView, btnClearCodes, btnScan, glSafetyState,
          imgCheckState, imgIcon, line, lineClear, tvCheckInfo, tvCheckTime, txtCount, txtScan);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. An id
    // unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
