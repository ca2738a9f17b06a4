/*
 * Binds the activity_open_behaviour layout, a ConstraintLayout root holding a start Button and six
 * TextViews. inflate creates the tree and passes its root to bind. bind finds each child by id in
 * a fixed order and throws on the first one that is absent, so every field of a returned binding
 * is set.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ActivityOpenBehaviourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView texPath;

  @NonNull
  public final TextView textLat;

  @NonNull
  public final TextView textLng;

  @NonNull
  public final TextView textSpd;

  @NonNull
  public final TextView tvGravity;

  @NonNull
  public final TextView tvScore;

  /**
   * Only bind calls this, after all seven views have been found.
   */
  private ActivityOpenBehaviourBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStart, @NonNull TextView texPath, @NonNull TextView textLat,
      @NonNull TextView textLng, @NonNull TextView textSpd, @NonNull TextView tvGravity,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.texPath = texPath;
    this.textLat = textLat;
    this.textLng = textLng;
    this.textSpd = textSpd;
    this.tvGravity = tvGravity;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenBehaviourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenBehaviourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done by hand below, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_open_behaviour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenBehaviourBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Views are checked in the order btnStart, texPath, textLat, textLng, textSpd, tvGravity,
    // tvScore. If both textLat and tvScore are missing, only textLat is reported, because the
    // block stops at the first miss.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.texPath;
      TextView texPath = ViewBindings.findChildViewById(rootView, id);
      if (texPath == null) {
        break missingId;
      }

      id = R.id.textLat;
      TextView textLat = ViewBindings.findChildViewById(rootView, id);
      if (textLat == null) {
        break missingId;
      }

      id = R.id.textLng;
      TextView textLng = ViewBindings.findChildViewById(rootView, id);
      if (textLng == null) {
        break missingId;
      }

      id = R.id.textSpd;
      TextView textSpd = ViewBindings.findChildViewById(rootView, id);
      if (textSpd == null) {
        break missingId;
      }

      id = R.id.tvGravity;
      TextView tvGravity = ViewBindings.findChildViewById(rootView, id);
      if (tvGravity == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityOpenBehaviourBinding((ConstraintLayout) rootView, btnStart, texPath,
          textLat, textLng, textSpd, tvGravity, tvScore);
    }
    // Reached only through a break, with id naming the missing view; its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
