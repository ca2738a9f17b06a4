/*
 * Binds the brightness and contrast controls of the widget_filter_choose layout: two seek bars,
 * their two texts and an OK text view, under a LinearLayout root. inflate creates the layout as
 * its own root, attaches it to a parent only when asked, and binds it; bind finds the five views
 * in order and casts the root. The seek bars and texts are handed out as they are, with no
 * listeners or ranges set here.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class WidgetFilterChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar brightnessBar;

  @NonNull
  public final SeekBar contrastBar;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView brightnessText;

  @NonNull
  public final TextView contrastText;

  private WidgetFilterChooseBinding(@NonNull LinearLayout rootView, @NonNull SeekBar brightnessBar,
      @NonNull SeekBar contrastBar, @NonNull TextView okButton, @NonNull TextView brightnessText,
      @NonNull TextView contrastText) {
    this.rootView = rootView;
    this.brightnessBar = brightnessBar;
    this.contrastBar = contrastBar;
    this.okButton = okButton;
    this.brightnessText = brightnessText;
    this.contrastText = contrastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFilterChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFilterChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the root takes parent's layout params without being attached
    // twice; attaching happens only through addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.widget_filter_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFilterChooseBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // A missing bar_brightness stops the lookups at once, so the message names bar_brightness
      // even if bar_contrast or the other ids are also absent.
      id = R.id.bar_brightness;
      SeekBar brightnessBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessBar == null) {
        break missingId;
      }

      id = R.id.bar_contrast;
      SeekBar contrastBar = ViewBindings.findChildViewById(rootView, id);
      if (contrastBar == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      TextView brightnessText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessText == null) {
        break missingId;
      }

      id = R.id.tv_contrast;
      TextView contrastText = ViewBindings.findChildViewById(rootView, id);
      if (contrastText == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes bind is given this layout's root; a root of another class
      // fails here with ClassCastException.
      return new WidgetFilterChooseBinding((LinearLayout) rootView, brightnessBar, contrastBar,
          okButton, brightnessText, contrastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
