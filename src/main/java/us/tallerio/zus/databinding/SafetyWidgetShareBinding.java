/*
 * Binds a share widget's share container, share-more button and thanks text, over views inflated
 * straight into a caller's container. inflate attaches the layout to parent and binds against
 * parent, so getRoot() returns that container. bind looks up btn_share, btn_share_more and
 * txt_thanks in turn and throws a NullPointerException naming the first one it cannot find.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;

public final class SafetyWidgetShareBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  /**
   * btn_share must resolve to a FrameLayout, not a button class, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout btnShare;
  @NonNull
  public final AppCompatButton btnShareMore;
  @NonNull
  public final TextView txtThanks;
  private SafetyWidgetShareBinding(@NonNull View rootView, @NonNull FrameLayout btnShare,
      @NonNull AppCompatButton btnShareMore, @NonNull TextView txtThanks) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnShareMore = btnShareMore;
    this.txtThanks = txtThanks;
  }
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static SafetyWidgetShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_share;
      FrameLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }
      id = R.id.btn_share_more;
      AppCompatButton btnShareMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMore == null) {
        break missingId;
      }
      id = R.id.txt_thanks;
      TextView txtThanks = ViewBindings.findChildViewById(rootView, id);
      if (txtThanks == null) {
        break missingId;
      }
      return new SafetyWidgetShareBinding((View) rootView, btnShare, btnShareMore, txtThanks);
    }
    // Reached only through a break. For example, a missing txt_thanks leaves id at
    // R.id.txt_thanks, and that id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static SafetyWidgetShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.safety_widget_share, parent);
    return SafetyWidgetShareBinding.bind(parent);
  }
}
