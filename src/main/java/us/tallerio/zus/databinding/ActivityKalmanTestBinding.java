/*
 * Binds the Kalman test layout: a LinearLayout root holding two KalmanViewGroup children found by
 * the ids kalmanData and originalData. inflate builds the tree and passes it to bind. bind returns
 * a binding only if both children exist, and otherwise throws naming the first missing id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.debug.driverbehaviour.kalmanrx.KalmanViewGroup;

public final class ActivityKalmanTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * kalmanData and originalData share a type, so only their ids tell them apart; swapping the ids
   * in the layout would swap the fields without any error.
   */
  @NonNull
  public final KalmanViewGroup kalmanData;

  @NonNull
  public final KalmanViewGroup originalData;

  private ActivityKalmanTestBinding(@NonNull LinearLayout rootView,
      @NonNull KalmanViewGroup kalmanData, @NonNull KalmanViewGroup originalData) {
    this.rootView = rootView;
    this.kalmanData = kalmanData;
    this.originalData = originalData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKalmanTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKalmanTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; attaching with attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kalman_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKalmanTestBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    // kalmanData is looked up first, so if both children are missing the message names kalmanData.
    missingId: {
      id = R.id.kalmanData;
      KalmanViewGroup kalmanData = ViewBindings.findChildViewById(rootView, id);
      if (kalmanData == null) {
        break missingId;
      }

      id = R.id.originalData;
      KalmanViewGroup originalData = ViewBindings.findChildViewById(rootView, id);
      if (originalData == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is handed a different root type.
      return new ActivityKalmanTestBinding((LinearLayout) rootView, kalmanData, originalData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
