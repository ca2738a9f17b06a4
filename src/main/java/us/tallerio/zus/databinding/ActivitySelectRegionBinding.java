/*
 * Binds the activity_select_region layout: a ConstraintLayout with confirm and locate buttons, a
 * name editor with its container and labels, a seek bar, an ImageIndicator, three divider views
 * and an embedded map layout. bind resolves twelve children by id in a fixed order. The map child
 * goes to FragmentMapBinding.bind, so it is exposed as a nested binding rather than a plain view.
 * Any absent id ends the chain with a NullPointerException naming it; otherwise every field is set
 * once through the private constructor.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.galnedex.nodisturbzone.ImageIndicator;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivitySelectRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralBottomButton confirmButton;

  @NonNull
  public final ImageView locateButton;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final ImageIndicator indicator;

  /**
   * line, line1 and line2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Built in bind from the view found under R.id.mapView; it is a nested binding, not a direct
   * view reference.
   */
  @NonNull
  public final FragmentMapBinding mapBinding;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView radiusText;

  private ActivitySelectRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralBottomButton confirmButton, @NonNull ImageView locateButton,
      @NonNull ConstraintLayout nameContainer, @NonNull AppCompatEditText nameEdit,
      @NonNull ImageIndicator indicator, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull FragmentMapBinding mapBinding,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView nameText, @NonNull TextView radiusText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.locateButton = locateButton;
    this.nameContainer = nameContainer;
    this.nameEdit = nameEdit;
    this.indicator = indicator;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.mapBinding = mapBinding;
    this.seekBar = seekBar;
    this.nameText = nameText;
    this.radiusText = radiusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; root joins parent through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRegionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup sets id first, so a break from any of the twelve checks leaves the offending id
    // for the message. For example, if edtName is absent, btnConfirm, btnLocate and containerName
    // pass, then the fourth check breaks with R.id.edtName.
    missingId: {
      id = R.id.btnConfirm;
      GeneralBottomButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btnLocate;
      ImageView locateButton = ViewBindings.findChildViewById(rootView, id);
      if (locateButton == null) {
        break missingId;
      }

      id = R.id.containerName;
      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Fetched as a plain View; only its presence is checked here before FragmentMapBinding.bind
      // takes it.
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }
      // Runs before the seekBar lookup. Whatever FragmentMapBinding.bind throws surfaces directly,
      // bypassing the missing-view message below, and the later ids are never checked.
      FragmentMapBinding mapBinding = FragmentMapBinding.bind(mapView);

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvRadius;
      TextView radiusText = ViewBindings.findChildViewById(rootView, id);
      if (radiusText == null) {
        break missingId;
      }

      // All twelve children were found; the root is cast to ConstraintLayout only now, so a root
      // of another type throws ClassCastException.
      return new ActivitySelectRegionBinding((ConstraintLayout) rootView, confirmButton,
          locateButton, nameContainer, nameEdit, indicator, line, line1, line2, mapBinding,
          seekBar, nameText, radiusText);
    }
    // getResourceName renders the failed id as package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
