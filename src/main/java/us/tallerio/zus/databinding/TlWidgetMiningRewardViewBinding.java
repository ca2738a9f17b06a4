/*
 * Binds one mining reward row, a LinearLayout root with an ImageView and a TextView. The inflate
 * overloads inflate the row layout and pass it to bind, which finds the icon and then the content
 * text. It throws naming the first missing id. A returned instance holds both children and the
 * root.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class TlWidgetMiningRewardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView content;

  /**
   * Private, so only bind creates instances, after both children are known to exist.
   */
  private TlWidgetMiningRewardViewBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull TextView content) {
    this.root = root;
    this.icon = icon;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TlWidgetMiningRewardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated without container layout params and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlWidgetMiningRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored only through addView, so passing true with a null parent fails.
    View root = inflater.inflate(R.layout.tl_widget_mining_reward_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlWidgetMiningRewardViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run img_mining_icon, then tv_mining_content. If the icon is missing, id still holds
    // its value when the block exits, so that id is the one reported.
    missingId: {
      id = R.id.img_mining_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_mining_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new TlWidgetMiningRewardViewBinding((LinearLayout) rootView, icon, content);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
