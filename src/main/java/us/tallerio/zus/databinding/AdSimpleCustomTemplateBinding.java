/*
 * Gives typed access to the caption, headline and media placeholder of the
 * ad_simple_custom_template layout, whose root is a LinearLayout. Inflation always ends in bind,
 * which resolves the three children in a fixed order. It builds the binding only once every child
 * is found; any miss ends in an exception that names the first absent id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class AdSimpleCustomTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView simplecustomCaption;

  @NonNull
  public final TextView simplecustomHeadline;

  @NonNull
  public final FrameLayout simplecustomMediaPlaceholder;

  private AdSimpleCustomTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView simplecustomCaption, @NonNull TextView simplecustomHeadline,
      @NonNull FrameLayout simplecustomMediaPlaceholder) {
    this.rootView = rootView;
    this.simplecustomCaption = simplecustomCaption;
    this.simplecustomHeadline = simplecustomHeadline;
    this.simplecustomMediaPlaceholder = simplecustomMediaPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSimpleCustomTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSimpleCustomTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the inflated layout's own root rather
    // than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.ad_simple_custom_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSimpleCustomTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run caption, headline, then media placeholder. If the caption and the
    // placeholder are both absent, only the caption is reported, because the block exits at the
    // first miss.
    missingId: {
      id = R.id.simplecustom_caption;
      TextView simplecustomCaption = ViewBindings.findChildViewById(rootView, id);
      if (simplecustomCaption == null) {
        break missingId;
      }

      id = R.id.simplecustom_headline;
      TextView simplecustomHeadline = ViewBindings.findChildViewById(rootView, id);
      if (simplecustomHeadline == null) {
        break missingId;
      }

      id = R.id.simplecustom_media_placeholder;
      FrameLayout simplecustomMediaPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (simplecustomMediaPlaceholder == null) {
        break missingId;
      }

      // The LinearLayout cast ties this binding to the layout's root type; a root of any other
      // type throws ClassCastException.
      return new AdSimpleCustomTemplateBinding((LinearLayout) rootView, simplecustomCaption,
          simplecustomHeadline, simplecustomMediaPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
