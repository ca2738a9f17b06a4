/*
 * Binds the activity_bluetooth_request layout: a ConstraintLayout root holding an allow button, an
 * icon image and two text views. The inflate overloads inflate the layout, optionally add it to
 * parent, and pass its root to bind. bind resolves the four children by id, one after another, and
 * either returns a binding with every field non-null or throws, naming the first id that was not
 * found.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivityBluetoothRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralBottomButton allowButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView noThanksText;

  private ActivityBluetoothRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralBottomButton allowButton, @NonNull AppCompatImageView iconImage,
      @NonNull TextView descText, @NonNull TextView noThanksText) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.iconImage = iconImage;
    this.descText = descText;
    this.noThanksText = noThanksText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so the returned view is the layout root that bind
    // expects; attaching to parent is done separately.
    View root = inflater.inflate(R.layout.activity_bluetooth_request, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order btn_allow, iv_icon, tv_desc, tv_no_thanks. For example, if both
    // tv_desc and tv_no_thanks are missing, id holds R.id.tv_desc at the break, so only tv_desc is
    // reported.
    missingId: {
      id = R.id.btn_allow;
      GeneralBottomButton allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_no_thanks;
      TextView noThanksText = ViewBindings.findChildViewById(rootView, id);
      if (noThanksText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityBluetoothRequestBinding((ConstraintLayout) rootView, allowButton,
          iconImage, descText, noThanksText);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
