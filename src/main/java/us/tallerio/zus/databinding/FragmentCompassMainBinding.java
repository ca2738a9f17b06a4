/*
 * Binds the fragment_compass_main layout to typed fields: a ConstraintLayout root plus four
 * children reached without repeated id lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by id and returns a binding only when all
 * four are found; otherwise it throws. The fields are set once in the private constructor, so a
 * binding stays tied to the tree it was built from.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.compass.view.BreathView;
import us.tallerio.compass.view.PieceView;
import us.tallerio.zus.R;

public final class FragmentCompassMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BreathView breathView;

  @NonNull
  public final FragmentContainerView compassContentContainer;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final PieceView pieceView;

  private FragmentCompassMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BreathView breathView, @NonNull FragmentContainerView compassContentContainer,
      @NonNull ImageView imgBg, @NonNull PieceView pieceView) {
    this.rootView = rootView;
    this.breathView = breathView;
    this.compassContentContainer = compassContentContainer;
    this.imgBg = imgBg;
    this.pieceView = pieceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompassMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompassMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent without adding it. The add happens next, only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_compass_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompassMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.breath_view;
      BreathView breathView = ViewBindings.findChildViewById(rootView, id);
      if (breathView == null) {
        break missingId;
      }

      id = R.id.compass_content_container;
      FragmentContainerView compassContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (compassContentContainer == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.piece_view;
      PieceView pieceView = ViewBindings.findChildViewById(rootView, id);
      if (pieceView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentCompassMainBinding((ConstraintLayout) rootView, breathView,
          compassContentContainer, imgBg, pieceView);
    }
    // id still holds the lookup that failed. For example, if breath_view and
    // compass_content_container are found but img_bg is not, the message carries the resource name
    // of img_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
