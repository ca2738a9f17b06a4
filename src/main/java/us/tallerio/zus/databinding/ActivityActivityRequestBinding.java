/*
 * Holds typed references to the four child views of the activity_activity_request layout under a
 * ConstraintLayout root: a GeneralBottomButton, an icon image and two text views. The inflate
 * methods load the layout and call bind. bind collects all four views or throws, naming the first
 * id it could not find.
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

public final class ActivityActivityRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralBottomButton btnAllow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNoThanks;

  private ActivityActivityRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralBottomButton btnAllow, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvNoThanks) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvNoThanks = tvNoThanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the manual addView below. With attachToParent true, a null
    // parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_activity_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the lookup in progress, so the exception after the block names the missing view.
    // The order is btn_allow, iv_icon, tv_desc, then tv_no_thanks, and only the first missing one
    // is reported.
    missingId: {
      id = R.id.btn_allow;
      GeneralBottomButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_thanks;
      TextView tvNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null. The root must be a
      // ConstraintLayout for the cast.
      return new ActivityActivityRequestBinding((ConstraintLayout) rootView, btnAllow, ivIcon,
          tvDesc, tvNoThanks);
    }
    // getResourceName gives the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
