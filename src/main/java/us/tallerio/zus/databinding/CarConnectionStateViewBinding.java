/*
 * Binds the car_connection_state_view layout after it is inflated into a given parent. It gives
 * typed fields for a ConnectionStateView, a description TextView and a DotsTextView. The parent
 * serves as the binding root, and bind resolves the three children in order before it builds the
 * instance.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.tajchert.waitingdots.DotsTextView;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.ConnectionStateView;

public final class CarConnectionStateViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConnectionStateView connectionTireMainState;

  @NonNull
  public final TextView descTireMainState;

  @NonNull
  public final DotsTextView tvLoadingDots;

  private CarConnectionStateViewBinding(@NonNull View rootView,
      @NonNull ConnectionStateView connectionTireMainState,
      @NonNull TextView descTireMainState, @NonNull DotsTextView tvLoadingDots) {
    this.rootView = rootView;
    this.connectionTireMainState = connectionTireMainState;
    this.descTireMainState = descTireMainState;
    this.tvLoadingDots = tvLoadingDots;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarConnectionStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This runtime guard is needed because the annotation alone does not stop a null parent; the
    // message is just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.car_connection_state_view, parent);
    // Binding against parent means the lookups search all of parent's children, including any
    // views it held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static CarConnectionStateViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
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

      // Example: if connectionTireMainState and descTireMainState are found but this id is absent,
      // the block breaks with id set to R.id.tv_loading_dots, and the exception names that entry.
      id = R.id.tv_loading_dots;
      DotsTextView tvLoadingDots = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingDots == null) {
        break missingId;
      }

      return new CarConnectionStateViewBinding(rootView, connectionTireMainState,
          descTireMainState, tvLoadingDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
