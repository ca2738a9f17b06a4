/*
 * Binds the fragment_tire_main_state layout: its root LinearLayout plus four children become typed
 * final fields. Both inflate overloads end in bind, which looks the children up by ID in a fixed
 * order and calls the private constructor only once all four are found. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.tajchert.waitingdots.DotsTextView;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.ConnectionStateView;
import us.tallerio.zus.widgets.TimeAgoTextView;

public final class FragmentTireMainStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConnectionStateView connectionTireMainState;

  @NonNull
  public final TextView descTireMainState;

  @NonNull
  public final TimeAgoTextView timeTireMainState;

  @NonNull
  public final DotsTextView tvLoadingDots;

  private FragmentTireMainStateBinding(@NonNull LinearLayout rootView,
      @NonNull ConnectionStateView connectionTireMainState, @NonNull TextView descTireMainState,
      @NonNull TimeAgoTextView timeTireMainState, @NonNull DotsTextView tvLoadingDots) {
    this.rootView = rootView;
    this.connectionTireMainState = connectionTireMainState;
    this.descTireMainState = descTireMainState;
    this.timeTireMainState = timeTireMainState;
    this.tvLoadingDots = tvLoadingDots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTireMainStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTireMainStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params. Attaching is done
    // by the addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_tire_main_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTireMainStateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block while id still holds the ID just tried. With both
    // descTireMainState and tv_loading_dots absent, the break fires at descTireMainState and only
    // that name is reported.
    missingId: {
      id = R.id.connectionTireMainState;
      ConnectionStateView connectionTireMainState = ViewBindings.findChildViewById(rootView, id);
      if (connectionTireMainState == null) {
        break missingId;
      }

      id = R.id.descTireMainState;
      TextView descTireMainState = ViewBindings.findChildViewById(rootView, id);
      if (descTireMainState == null) {
        break missingId;
      }

      id = R.id.timeTireMainState;
      TimeAgoTextView timeTireMainState = ViewBindings.findChildViewById(rootView, id);
      if (timeTireMainState == null) {
        break missingId;
      }

      id = R.id.tv_loading_dots;
      DotsTextView tvLoadingDots = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingDots == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; no missing-view
      // error is raised for that case.
      return new FragmentTireMainStateBinding((LinearLayout) rootView, connectionTireMainState,
          descTireMainState, timeTireMainState, tvLoadingDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
