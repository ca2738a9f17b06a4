/*
 * Binds a layout made of a single TextView and nothing else, so bind does no child lookups. The
 * root itself is the text view, exposed both through getRoot and as text.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.tallerio.zus.R;

public final class IncludePremiumTrailNoticeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private IncludePremiumTrailNoticeBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePremiumTrailNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePremiumTrailNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the TextView itself; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_premium_trail_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePremiumTrailNoticeBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below (casting null succeeds) and
    // produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a TextView; text and rootView end up as the same
    // object.
    TextView text = (TextView) rootView;

    return new IncludePremiumTrailNoticeBinding((TextView) rootView, text);
  }
}
