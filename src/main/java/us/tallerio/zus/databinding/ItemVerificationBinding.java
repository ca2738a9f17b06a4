/*
 * Binds the views of item_verification after inflating it straight into a caller's container,
 * which then serves as the binding's root. There is no overload without a parent and no attach
 * flag. The root is typed as a plain View because it is whatever container was supplied.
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

import us.tallerio.zus.R;
import us.tallerio.zus.mine.ui.widget.verification.VerifyTextView;

public final class ItemVerificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final VerifyTextView tvVerify;

  @NonNull
  public final TextView txtTitle;

  private ItemVerificationBinding(@NonNull View rootView, @NonNull ImageView imgArrow,
      @NonNull View lineBottom, @NonNull VerifyTextView tvVerify, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.lineBottom = lineBottom;
    this.tvVerify = tvVerify;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required, and a null one is rejected with an explicit NullPointerException before
   * the inflater is called.
   */
  @NonNull
  public static ItemVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent at once.
    // Its return value, which would be parent, is not needed.
    inflater.inflate(R.layout.item_verification, parent);
    // Binding against parent means the four views are found anywhere below it, and getRoot later
    // returns parent itself rather than a new view.
    return bind(parent);
  }

  @NonNull
  public static ItemVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      VerifyTextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // No cast is applied, so bind accepts a root of any View type.
      return new ItemVerificationBinding(rootView, imgArrow, lineBottom, tvVerify, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
