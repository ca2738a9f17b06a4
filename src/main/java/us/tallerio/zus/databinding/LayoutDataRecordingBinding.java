/*
 * Binds a LinearLayout row made of an action FrameLayout, a recording icon and two TextViews for
 * the date and recording text. Either inflate overload builds the views and passes the root to
 * bind. A caller can also hand bind a view that is already inflated. bind checks the four children
 * in a fixed order and builds the binding only when all of them exist.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class LayoutDataRecordingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionLayout;

  @NonNull
  public final ImageView recordingIconImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView recordingTextView;

  private LayoutDataRecordingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionLayout, @NonNull ImageView recordingIconImageView,
      @NonNull TextView dateTextView, @NonNull TextView recordingTextView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.recordingIconImageView = recordingIconImageView;
    this.dateTextView = dateTextView;
    this.recordingTextView = recordingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached, with no parent, so the caller is responsible for adding getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens only through addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_data_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataRecordingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    // Lookups run in the order action layout, icon, date text, recording text. For example, a
    // layout that has fl_action and iv_recording_icon but lacks both tv_date and tv_recording is
    // reported as missing tv_date, because the block exits at the third lookup.
    missingId: {
      id = R.id.fl_action;
      FrameLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.iv_recording_icon;
      ImageView recordingIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (recordingIconImageView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.tv_recording;
      TextView recordingTextView = ViewBindings.findChildViewById(rootView, id);
      if (recordingTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all four children were found.
      return new LayoutDataRecordingBinding((LinearLayout) rootView, actionLayout,
          recordingIconImageView, dateTextView, recordingTextView);
    }
    // The failing ID is turned into its resource name so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
