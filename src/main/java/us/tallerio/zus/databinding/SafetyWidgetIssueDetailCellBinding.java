/*
 * Binds an issue detail cell's icon, content and title views to typed fields, checking them in the
 * order img_icon, txt_content, txt_title. inflate fills a caller-supplied parent and binds that
 * parent rather than a separate cell root. bind searches the whole parent, so if the parent
 * already holds a view with one of these ids, the lookup may return that view instead of the new
 * one.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import us.tallerio.zus.R;

public final class SafetyWidgetIssueDetailCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final ImageView imgIcon;
  @NonNull
  public final TextView txtContent;
  @NonNull
  public final TextView txtTitle;
  private SafetyWidgetIssueDetailCellBinding(@NonNull View rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static SafetyWidgetIssueDetailCellBinding bind(@NonNull View rootView) {
    // id carries over past the labeled block, so the failed lookup is the one named in the
    // exception. For example, if the icon exists but txt_content does not, the message names
    // txt_content.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }
      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      return new SafetyWidgetIssueDetailCellBinding((View) rootView, imgIcon, txtContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static SafetyWidgetIssueDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the cell's views to parent at once; this class offers no
    // detached variant.
    inflater.inflate(R.layout.safety_widget_issue_detail_cell, parent);
    return SafetyWidgetIssueDetailCellBinding.bind(parent);
  }
}
