/*
 * Binds the mining reward layout, a ConstraintLayout root holding a LinearLayout and a title
 * TextView. Both inflate overloads inflate the layout and call bind, which finds the two children
 * in order and throws naming the first missing id. The result keeps both children with the root as
 * final fields.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class TlWidgetMiningRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The container under ll_mining_reward. The layout must define it as a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView title;

  private TlWidgetMiningRewardBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout rewardLayout, @NonNull TextView title) {
    this.root = root;
    this.rewardLayout = rewardLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TlWidgetMiningRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlWidgetMiningRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps pick layout params, while attachment is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tl_widget_mining_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlWidgetMiningRewardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // If ll_mining_reward is absent, binding stops at the first lookup and tv_mining_title is
    // never searched.
    missingId: {
      id = R.id.ll_mining_reward;
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.tv_mining_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new TlWidgetMiningRewardBinding((ConstraintLayout) rootView, rewardLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
