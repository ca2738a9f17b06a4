/*
 * Binds the no-disturb zone map layout, whose root is a ConstraintLayout. It exposes confirm and
 * remove buttons, a content card, a name field and label, an image indicator, a locate image and a
 * seek bar. The map area is kept as a nested FragmentMapBinding built from the view found there,
 * not as a raw view. bind checks the views in a fixed order and throws, naming the first one
 * missing; both inflate overloads end in bind.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.galnedex.nodisturbzone.ImageIndicator;

public final class ActivityNoDisturbZoneMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageIndicator imageIndicator;

  @NonNull
  public final ImageView locateImage;

  @NonNull
  public final TextView nameLabel;

  /**
   * Built by FragmentMapBinding.bind from the view found under R.id.mapView, so callers reach the
   * map views through this nested binding.
   */
  @NonNull
  public final FragmentMapBinding mapBinding;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private ActivityNoDisturbZoneMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmButton, @NonNull TextView removeButton,
      @NonNull CardView contentCard, @NonNull EditText nameEdit,
      @NonNull ImageIndicator imageIndicator, @NonNull ImageView locateImage,
      @NonNull TextView nameLabel, @NonNull FragmentMapBinding mapBinding,
      @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.removeButton = removeButton;
    this.contentCard = contentCard;
    this.nameEdit = nameEdit;
    this.imageIndicator = imageIndicator;
    this.locateImage = locateImage;
    this.nameLabel = nameLabel;
    this.mapBinding = mapBinding;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoDisturbZoneMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent, so it is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoDisturbZoneMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the branch below attaches when asked. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_no_disturb_zone_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoDisturbZoneMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each of the nine lookups sets id before searching, so the break leaves id equal to the first
    // view not found.
    missingId: {
      id = R.id.btn_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // contentLay must be a CardView in this layout. The same id name is used for a LinearLayout
      // in the zone list binding, so its type depends on which layout is bound.
      id = R.id.contentLay;
      CardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageIndicator imageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator == null) {
        break missingId;
      }

      id = R.id.iv_locate;
      ImageView locateImage = ViewBindings.findChildViewById(rootView, id);
      if (locateImage == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // The map area is looked up as a plain View because only its presence is checked here. Its
      // children are bound by the nested binding.
      id = R.id.mapView;
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. It runs before the
      // seekBar lookup, so any exception it raises comes ahead of a report about a missing
      // seekBar.
      FragmentMapBinding mapBinding = FragmentMapBinding.bind(mapView);

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Reached only when all views, including the nested map binding, were found. The root must
      // also be a ConstraintLayout.
      return new ActivityNoDisturbZoneMapBinding((ConstraintLayout) rootView, confirmButton,
          removeButton, contentCard, nameEdit, imageIndicator, locateImage, nameLabel, mapBinding,
          seekBar);
    }
    // Resolves the id of the missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
