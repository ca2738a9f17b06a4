/*
 * Binds the fragment_location_compass_direction layout: a ConstraintLayout root holding a
 * DirectionView and three TextViews. inflate builds the view tree and hands it to bind, which
 * looks up each child by id in a fixed order. The first id that finds no view ends the search and
 * is reported in a NullPointerException, so a binding only exists when all four views were found.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.compass.view.DirectionView;
import us.tallerio.zus.R;

public final class FragmentLocationCompassDirectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DirectionView directionView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView extraText;

  private FragmentLocationCompassDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DirectionView directionView, @NonNull TextView descText,
      @NonNull TextView distanceText, @NonNull TextView extraText) {
    this.rootView = rootView;
    this.directionView = directionView;
    this.descText = descText;
    this.distanceText = distanceText;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationCompassDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationCompassDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached afterwards by addView when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_location_compass_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationCompassDirectionBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below instead of
    // repeating the throw; for example, if txt_extra is absent, the first three lookups succeed
    // and the break leaves id set to R.id.txt_extra.
    missingId: {
      id = R.id.location_compass_direction;
      DirectionView directionView = ViewBindings.findChildViewById(rootView, id);
      if (directionView == null) {
        break missingId;
      }

      id = R.id.location_compass_direction_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.location_compass_direction_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.txt_extra;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      return new FragmentLocationCompassDirectionBinding((ConstraintLayout) rootView, directionView,
          descText, distanceText, extraText);
    }
    // Turns the numeric id into a readable name, such as "us.tallerio.zus:id/txt_extra", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
