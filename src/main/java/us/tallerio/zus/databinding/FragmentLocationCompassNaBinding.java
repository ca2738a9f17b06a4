/*
 * Binds the fragment_location_compass_na layout: a ConstraintLayout root with an ImageView and two
 * TextViews. bind looks them up by id in the order btn_why, txt_content, txt_name and stops at the
 * first one absent, throwing a NullPointerException that names it. Otherwise it returns a holder
 * with all three views.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class FragmentLocationCompassNaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView whyButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  private FragmentLocationCompassNaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView whyButton, @NonNull TextView contentText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.whyButton = whyButton;
    this.contentText = contentText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationCompassNaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationCompassNaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_location_compass_na, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationCompassNaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so breaking out of this block leaves id naming the view that
    // was not found. With txt_content missing, btn_why is found, the second lookup returns null,
    // and the error names txt_content without checking txt_name.
    missingId: {
      id = R.id.btn_why;
      ImageView whyButton = ViewBindings.findChildViewById(rootView, id);
      if (whyButton == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only once all three children are found.
      return new FragmentLocationCompassNaBinding((ConstraintLayout) rootView, whyButton,
          contentText, nameText);
    }
    // Resource names read like "us.tallerio.zus:id/txt_name", which the message appends after the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
