/*
 * Binds a receipt list title row rooted in a LinearLayout to a top line view and a title text.
 * inflate creates the row and calls bind, which looks up lineTop, then tvTitle, and throws on the
 * first one not found.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class ItemReceiptListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View, so any view type with R.id.lineTop is accepted.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView title;

  private ItemReceiptListTitleBinding(@NonNull LinearLayout rootView, @NonNull View topLine,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.topLine = topLine;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receipt_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptListTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.lineTop;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemReceiptListTitleBinding((LinearLayout) rootView, topLine, title);
    }
    // id still holds the id whose lookup returned null; for example, it is R.id.tvTitle when only
    // the title is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
