/*
 * Binds the guide screen by inflating its layout straight into a parent the caller supplies, then
 * using that parent as the binding's root. bind searches the root for an action button, a dot
 * indicator, a link text and a ViewPager. The first ID not found is reported by name in a
 * NullPointerException. No parentless inflate exists for this binding.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.DotIndicator;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class GuideViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GeneralBottomButton actionButton;

  @NonNull
  public final DotIndicator dotIndicator;

  @NonNull
  public final TextView link;

  @NonNull
  public final ViewPager viewPager;

  private GuideViewBinding(@NonNull View rootView, @NonNull GeneralBottomButton actionButton,
      @NonNull DotIndicator dotIndicator, @NonNull TextView link, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dotIndicator = dotIndicator;
    this.link = link;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout is always attached to parent, and parent doubles as the
    // root passed to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent. Its return value (the parent itself)
    // is not needed, because bind searches parent for the children.
    inflater.inflate(R.layout.guide_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GuideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      GeneralBottomButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.dots;
      DotIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container type can serve as the
      // root.
      return new GuideViewBinding(rootView, actionButton, dotIndicator, link, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
