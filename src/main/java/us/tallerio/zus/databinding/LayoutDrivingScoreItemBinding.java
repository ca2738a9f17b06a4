/*
 * Gives typed access to the views of the driving score item layout, which is inflated directly
 * into a container the caller supplies. inflate requires a non-null parent, adds the layout's
 * views to it and passes that same parent to bind, so the binding's root is the container itself
 * rather than a new view. bind looks up thirty-three views by id under the root in a fixed order
 * and hands them to the private constructor, which stores each in a final field. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException naming it.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.DifferentSizeNumberTextView;

/**
 * Instances come only from bind, and every field is final, so the view references stay fixed for
 * the life of the binding.
 */
public final class LayoutDrivingScoreItemBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate this is the caller's parent container, not a view
   * created for this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Comes from R.id.cl_idle_time_value, as totalTimeValueLayout comes from cl_total_time_value;
   * the other five containers use container_ ids.
   */
  @NonNull
  public final ConstraintLayout idleTimeValueLayout;

  @NonNull
  public final ConstraintLayout totalTimeValueLayout;

  /**
   * From R.id.container_drive_distance_value; each of the four metric value views has a matching
   * container_..._value layout found the same way.
   */
  @NonNull
  public final ConstraintLayout driveDistanceValueContainer;

  @NonNull
  public final ConstraintLayout drivingDataContainer;

  @NonNull
  public final ConstraintLayout hardBrakesValueContainer;

  @NonNull
  public final ConstraintLayout nightDrivingValueContainer;

  @NonNull
  public final ConstraintLayout speedingDistanceValueContainer;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView detailsTitleText;

  @NonNull
  public final TextView driveDistanceText;

  @NonNull
  public final TextView driveDistanceUnitText;

  /**
   * One of four value fields, with hardBrakesValueText, nightDrivingValueText and
   * speedingDistanceValueText, typed as DifferentSizeNumberTextView; the view under each such id
   * must be of that class or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final DifferentSizeNumberTextView driveDistanceValueText;

  @NonNull
  public final TextView hardBrakesText;

  @NonNull
  public final TextView hardBrakesUnitText;

  @NonNull
  public final DifferentSizeNumberTextView hardBrakesValueText;

  @NonNull
  public final TextView idleSpeedText;

  /**
   * Idle time is spread over four views, an hours value and a minutes value each with its own unit
   * view; total time uses the same four-view split.
   */
  @NonNull
  public final TextView idleTimeHoursText;

  @NonNull
  public final TextView idleTimeMinuteText;

  @NonNull
  public final TextView idleTimeUnitHoursText;

  @NonNull
  public final TextView idleTimeUnitMinuteText;

  @NonNull
  public final TextView nightDrivingText;

  @NonNull
  public final TextView nightDrivingUnitText;

  @NonNull
  public final DifferentSizeNumberTextView nightDrivingValueText;

  /**
   * From R.id.tv_score_value; unlike the four metric values it only needs to be a plain TextView.
   */
  @NonNull
  public final TextView scoreValueText;

  @NonNull
  public final TextView speedingDistanceText;

  @NonNull
  public final TextView speedingDistanceUnitText;

  @NonNull
  public final DifferentSizeNumberTextView speedingDistanceValueText;

  /**
   * From R.id.tv_title; detailsTitleText is a separate view found under tv_details_title.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final TextView totalTimeHoursText;

  @NonNull
  public final TextView totalTimeMinuteText;

  @NonNull
  public final TextView totalTimeUnitHoursText;

  @NonNull
  public final TextView totalTimeUnitMinuteText;

  /**
   * Private, so bind is the only way to build an instance; most arguments share the TextView type,
   * so swapping two of them would still compile but point fields at the wrong views.
   */
  private LayoutDrivingScoreItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout idleTimeValueLayout,
      @NonNull ConstraintLayout totalTimeValueLayout,
      @NonNull ConstraintLayout driveDistanceValueContainer,
      @NonNull ConstraintLayout drivingDataContainer,
      @NonNull ConstraintLayout hardBrakesValueContainer,
      @NonNull ConstraintLayout nightDrivingValueContainer,
      @NonNull ConstraintLayout speedingDistanceValueContainer, @NonNull TextView descText,
      @NonNull TextView detailsTitleText, @NonNull TextView driveDistanceText,
      @NonNull TextView driveDistanceUnitText,
      @NonNull DifferentSizeNumberTextView driveDistanceValueText, @NonNull TextView hardBrakesText,
      @NonNull TextView hardBrakesUnitText,
      @NonNull DifferentSizeNumberTextView hardBrakesValueText, @NonNull TextView idleSpeedText,
      @NonNull TextView idleTimeHoursText, @NonNull TextView idleTimeMinuteText,
      @NonNull TextView idleTimeUnitHoursText, @NonNull TextView idleTimeUnitMinuteText,
      @NonNull TextView nightDrivingText, @NonNull TextView nightDrivingUnitText,
      @NonNull DifferentSizeNumberTextView nightDrivingValueText,
      @NonNull TextView scoreValueText, @NonNull TextView speedingDistanceText,
      @NonNull TextView speedingDistanceUnitText,
      @NonNull DifferentSizeNumberTextView speedingDistanceValueText, @NonNull TextView titleText,
      @NonNull TextView totalTimeText, @NonNull TextView totalTimeHoursText,
      @NonNull TextView totalTimeMinuteText, @NonNull TextView totalTimeUnitHoursText,
      @NonNull TextView totalTimeUnitMinuteText) {
    // Stores each argument without checks; bind has already rejected every null before calling
    // this.
    this.rootView = rootView;
    this.idleTimeValueLayout = idleTimeValueLayout;
    this.totalTimeValueLayout = totalTimeValueLayout;
    this.driveDistanceValueContainer = driveDistanceValueContainer;
    this.drivingDataContainer = drivingDataContainer;
    this.hardBrakesValueContainer = hardBrakesValueContainer;
    this.nightDrivingValueContainer = nightDrivingValueContainer;
    this.speedingDistanceValueContainer = speedingDistanceValueContainer;
    this.descText = descText;
    this.detailsTitleText = detailsTitleText;
    this.driveDistanceText = driveDistanceText;
    this.driveDistanceUnitText = driveDistanceUnitText;
    this.driveDistanceValueText = driveDistanceValueText;
    this.hardBrakesText = hardBrakesText;
    this.hardBrakesUnitText = hardBrakesUnitText;
    this.hardBrakesValueText = hardBrakesValueText;
    this.idleSpeedText = idleSpeedText;
    this.idleTimeHoursText = idleTimeHoursText;
    this.idleTimeMinuteText = idleTimeMinuteText;
    this.idleTimeUnitHoursText = idleTimeUnitHoursText;
    this.idleTimeUnitMinuteText = idleTimeUnitMinuteText;
    this.nightDrivingText = nightDrivingText;
    this.nightDrivingUnitText = nightDrivingUnitText;
    this.nightDrivingValueText = nightDrivingValueText;
    this.scoreValueText = scoreValueText;
    this.speedingDistanceText = speedingDistanceText;
    this.speedingDistanceUnitText = speedingDistanceUnitText;
    this.speedingDistanceValueText = speedingDistanceValueText;
    this.titleText = titleText;
    this.totalTimeText = totalTimeText;
    this.totalTimeHoursText = totalTimeHoursText;
    this.totalTimeMinuteText = totalTimeMinuteText;
    this.totalTimeUnitHoursText = totalTimeUnitHoursText;
    this.totalTimeUnitMinuteText = totalTimeUnitMinuteText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrivingScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is parent, before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this inflate overload attaches the layout's views to the parent; the
    // view it returns is not kept.
    inflater.inflate(R.layout.layout_driving_score_item, parent);
    // bind searches all of the parent's children in order, so views the container already held are
    // searched too, and an earlier child carrying one of these ids would be matched instead of the
    // new one.
    return bind(parent);
  }

  @NonNull
  public static LayoutDrivingScoreItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both cl_idle_time_value and tv_title are
      // missing, only cl_idle_time_value appears in the exception.
      id = R.id.cl_idle_time_value;
      // findChildViewById is generic, so this assignment casts to ConstraintLayout; a view of
      // another type under this id throws ClassCastException here instead of taking the missing-id
      // path.
      ConstraintLayout idleTimeValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (idleTimeValueLayout == null) {
        break missingId;
      }

      id = R.id.cl_total_time_value;
      ConstraintLayout totalTimeValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeValueLayout == null) {
        break missingId;
      }

      id = R.id.container_drive_distance_value;
      ConstraintLayout driveDistanceValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (driveDistanceValueContainer == null) {
        break missingId;
      }

      id = R.id.container_driving_data;
      ConstraintLayout drivingDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (drivingDataContainer == null) {
        break missingId;
      }

      id = R.id.container_hard_brakes_value;
      ConstraintLayout hardBrakesValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (hardBrakesValueContainer == null) {
        break missingId;
      }

      id = R.id.container_night_driving_value;
      ConstraintLayout nightDrivingValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (nightDrivingValueContainer == null) {
        break missingId;
      }

      id = R.id.container_speeding_distance_value;
      ConstraintLayout speedingDistanceValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedingDistanceValueContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_details_title;
      TextView detailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitleText == null) {
        break missingId;
      }

      id = R.id.tv_drive_distance;
      TextView driveDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (driveDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_drive_distance_unit;
      TextView driveDistanceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (driveDistanceUnitText == null) {
        break missingId;
      }

      id = R.id.tv_drive_distance_value;
      DifferentSizeNumberTextView driveDistanceValueText = ViewBindings.findChildViewById(rootView, id);
      if (driveDistanceValueText == null) {
        break missingId;
      }

      id = R.id.tv_hard_brakes;
      TextView hardBrakesText = ViewBindings.findChildViewById(rootView, id);
      if (hardBrakesText == null) {
        break missingId;
      }

      id = R.id.tv_hard_brakes_unit;
      TextView hardBrakesUnitText = ViewBindings.findChildViewById(rootView, id);
      if (hardBrakesUnitText == null) {
        break missingId;
      }

      id = R.id.tv_hard_brakes_value;
      DifferentSizeNumberTextView hardBrakesValueText = ViewBindings.findChildViewById(rootView, id);
      if (hardBrakesValueText == null) {
        break missingId;
      }

      id = R.id.tv_idle_speed;
      TextView idleSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (idleSpeedText == null) {
        break missingId;
      }

      id = R.id.tv_idle_time_hours;
      TextView idleTimeHoursText = ViewBindings.findChildViewById(rootView, id);
      if (idleTimeHoursText == null) {
        break missingId;
      }

      id = R.id.tv_idle_time_minute;
      TextView idleTimeMinuteText = ViewBindings.findChildViewById(rootView, id);
      if (idleTimeMinuteText == null) {
        break missingId;
      }

      id = R.id.tv_idle_time_unit_hours;
      TextView idleTimeUnitHoursText = ViewBindings.findChildViewById(rootView, id);
      if (idleTimeUnitHoursText == null) {
        break missingId;
      }

      id = R.id.tv_idle_time_unit_minute;
      TextView idleTimeUnitMinuteText = ViewBindings.findChildViewById(rootView, id);
      if (idleTimeUnitMinuteText == null) {
        break missingId;
      }

      id = R.id.tv_night_driving;
      TextView nightDrivingText = ViewBindings.findChildViewById(rootView, id);
      if (nightDrivingText == null) {
        break missingId;
      }

      id = R.id.tv_night_driving_unit;
      TextView nightDrivingUnitText = ViewBindings.findChildViewById(rootView, id);
      if (nightDrivingUnitText == null) {
        break missingId;
      }

      id = R.id.tv_night_driving_value;
      DifferentSizeNumberTextView nightDrivingValueText = ViewBindings.findChildViewById(rootView, id);
      if (nightDrivingValueText == null) {
        break missingId;
      }

      // Ids are taken in alphabetical order of their names, which is why tv_score_value falls
      // between the night driving and speeding views; a new view added in that order changes which
      // id an error reports.
      id = R.id.tv_score_value;
      TextView scoreValueText = ViewBindings.findChildViewById(rootView, id);
      if (scoreValueText == null) {
        break missingId;
      }

      id = R.id.tv_speeding_distance;
      TextView speedingDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (speedingDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_speeding_distance_unit;
      TextView speedingDistanceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (speedingDistanceUnitText == null) {
        break missingId;
      }

      id = R.id.tv_speeding_distance_value;
      DifferentSizeNumberTextView speedingDistanceValueText = ViewBindings.findChildViewById(rootView, id);
      if (speedingDistanceValueText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.tv_total_time_hours;
      TextView totalTimeHoursText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeHoursText == null) {
        break missingId;
      }

      id = R.id.tv_total_time_minute;
      TextView totalTimeMinuteText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeMinuteText == null) {
        break missingId;
      }

      id = R.id.tv_total_time_unit_hours;
      TextView totalTimeUnitHoursText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeUnitHoursText == null) {
        break missingId;
      }

      id = R.id.tv_total_time_unit_minute;
      TextView totalTimeUnitMinuteText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeUnitMinuteText == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null, so every @NonNull field is
      // set.
      return new LayoutDrivingScoreItemBinding(rootView, idleTimeValueLayout, totalTimeValueLayout,
          driveDistanceValueContainer, drivingDataContainer, hardBrakesValueContainer,
          nightDrivingValueContainer, speedingDistanceValueContainer, descText, detailsTitleText,
          driveDistanceText, driveDistanceUnitText, driveDistanceValueText, hardBrakesText,
          hardBrakesUnitText, hardBrakesValueText, idleSpeedText, idleTimeHoursText,
          idleTimeMinuteText, idleTimeUnitHoursText, idleTimeUnitMinuteText, nightDrivingText,
          nightDrivingUnitText, nightDrivingValueText, scoreValueText, speedingDistanceText,
          speedingDistanceUnitText, speedingDistanceValueText, titleText, totalTimeText,
          totalTimeHoursText, totalTimeMinuteText, totalTimeUnitHoursText,
          totalTimeUnitMinuteText);
    }
    // getResourceName turns the integer id into its full name, of the form package:id/tv_title, so
    // the message points to the entry in the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
