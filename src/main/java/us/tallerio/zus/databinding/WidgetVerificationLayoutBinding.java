/*
 * Inflates a verification row whose root is a RelativeLayout holding a container frame, an icon, a
 * verify text view and a title, and keeps typed references to them. The layout has its own root:
 * inflate builds it detached, optionally adds it to a parent, then binds it. bind requires all
 * four children and throws, naming the first absent one.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.mine.ui.widget.verification.VerifyTextView;

public final class WidgetVerificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final VerifyTextView verifyText;

  @NonNull
  public final TextView titleText;

  private WidgetVerificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView iconImage,
      @NonNull VerifyTextView verifyText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.iconImage = iconImage;
    this.verifyText = verifyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params; the add happens below
    // so the bound root is the inflated view and not the parent. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_verification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVerificationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      VerifyTextView verifyText = ViewBindings.findChildViewById(rootView, id);
      if (verifyText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; binding any other view that holds these
      // IDs throws ClassCastException here, after all lookups pass.
      return new WidgetVerificationLayoutBinding((RelativeLayout) rootView, container, iconImage,
          verifyText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
