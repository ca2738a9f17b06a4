/*
 * Binds item_service_record_list: a ConstraintLayout root holding a right-arrow image, two line
 * views named line_top and line_bottom, and TextViews for a date and a mileage. inflate builds the
 * view tree and hands it to bind. bind checks the five ids in order and throws a
 * NullPointerException naming the first one absent. The resulting holder is immutable and simply
 * exposes the views it found.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemServiceRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view under iv_right_arrow must be that class or a subclass
   * of it.
   */
  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvMileage;

  /**
   * Private, and reached only from bind after every lookup has returned a non-null view.
   */
  private ItemServiceRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRightArrow, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull TextView tvDateFrom, @NonNull TextView tvMileage) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvDateFrom = tvDateFrom;
    this.tvMileage = tvMileage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. The attach is done below when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_service_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceRecordListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Bottom line is checked before top line. If both are absent, the message names line_bottom,
    // and the date and mileage lookups never run.
    missingId: {
      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_date_from;
      TextView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFrom == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other class throws ClassCastException here, after
      // all five children were found.
      return new ItemServiceRecordListBinding((ConstraintLayout) rootView, ivRightArrow, lineBottom,
          lineTop, tvDateFrom, tvMileage);
    }
    // The message carries the full resource name of the missing id, for example one ending in
    // tv_mileage if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
