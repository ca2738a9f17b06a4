/*
 * Wraps the redeem-code screen, whose root is a NestedScrollView, and exposes six of its child
 * views as typed final fields. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or hands an already inflated root straight to bind. bind
 * finds each id below the root in a fixed order and builds the object only when every view is
 * found, so a returned binding never holds a null view.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;

public final class ActivityRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnRedeemNow;

  @NonNull
  public final ConstraintLayout clInviteCode;

  @NonNull
  public final EditText etRedeemCode;

  @NonNull
  public final RightArrowItemView how_to_redeem_the_free_device;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvInviteCode;

  /**
   * Private so that bind, after its null checks, is the only place instances are made; each field
   * is assigned once here.
   */
  private ActivityRedeemCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnRedeemNow, @NonNull ConstraintLayout clInviteCode,
      @NonNull EditText etRedeemCode, @NonNull RightArrowItemView how_to_redeem_the_free_device,
      @NonNull LinearLayout ll, @NonNull TextView tvInviteCode) {
    this.rootView = rootView;
    this.btnRedeemNow = btnRedeemNow;
    this.clInviteCode = clInviteCode;
    this.etRedeemCode = etRedeemCode;
    this.how_to_redeem_the_free_device = how_to_redeem_the_free_device;
    this.ll = ll;
    this.tvInviteCode = tvInviteCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params; attaching
    // happens through addView below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_redeem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    // Example: if btnRedeemNow is found but clInviteCode is not, id still holds the clInviteCode
    // constant at the break, so that name goes into the message and later ids are never searched
    // for.
    missingId: {
      id = R.id.btnRedeemNow;
      Button btnRedeemNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemNow == null) {
        break missingId;
      }

      id = R.id.clInviteCode;
      ConstraintLayout clInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (clInviteCode == null) {
        break missingId;
      }

      id = R.id.etRedeemCode;
      EditText etRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (etRedeemCode == null) {
        break missingId;
      }

      id = R.id.how_to_redeem_the_free_device;
      RightArrowItemView how_to_redeem_the_free_device = ViewBindings.findChildViewById(rootView, id);
      if (how_to_redeem_the_free_device == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new ActivityRedeemCodeBinding((NestedScrollView) rootView, btnRedeemNow, clInviteCode,
          etRedeemCode, how_to_redeem_the_free_device, ll, tvInviteCode);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
