/*
 * Wraps the dc_item_date layout, a FrameLayout root that holds one header TextView, for typed
 * access. inflate creates the layout and optionally adds it to a parent. bind then checks that
 * tv_header exists before it returns the binding.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class DcItemDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHeader;

  private DcItemDateBinding(@NonNull FrameLayout rootView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives and casts the FrameLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dc_item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcItemDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout's root type changes.
      return new DcItemDateBinding((FrameLayout) rootView, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // There is only one child, so a failure here always names tv_header.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
