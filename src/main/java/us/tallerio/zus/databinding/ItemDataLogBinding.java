/*
 * Binds the item_data_log layout, a LinearLayout holding four images and a date text, to public
 * final fields. Each inflate overload creates the views and calls bind. bind looks up the five
 * children in a fixed order, breaking out on the first one it cannot find and turning that id into
 * a readable resource name for the NullPointerException. When all five are present, it wraps them
 * with the root in an immutable holder.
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

public final class ItemDataLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView download;

  /**
   * Typed as ImageView, so whatever is declared under line_bottom in the layout must be an
   * ImageView subclass; the same applies to topLine.
   */
  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final ImageView topLine;

  @NonNull
  public final TextView date;

  /**
   * Only bind calls this constructor, so each field is non-null by the time an instance exists.
   */
  private ItemDataLogBinding(@NonNull LinearLayout root, @NonNull ImageView delete,
      @NonNull ImageView download, @NonNull ImageView bottomLine, @NonNull ImageView topLine,
      @NonNull TextView date) {
    this.root = root;
    this.delete = delete;
    this.download = download;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDataLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and only when
    // attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_data_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataLogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup assigns id before searching, so after a break id holds the first failed id,
    // which is then turned into its resource name below.
    missingId: {
      id = R.id.ivDelete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ivDownLoad;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.line_top;
      ImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root
      // element is of another type.
      return new ItemDataLogBinding((LinearLayout) rootView, delete, download, bottomLine, topLine,
          date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
