/*
 * Binds the custom_input_view layout, inflated into the caller's parent, and exposes an EditText,
 * a scan ImageView, two container layouts and two TextViews. inflate attaches the layout to parent
 * and binds with parent as the root. bind resolves the six children in a fixed order and builds
 * the binding only when all six are found; otherwise it throws and names the first absent one.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;

public final class CustomInputViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final RelativeLayout rlTitleRoot;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private CustomInputViewBinding(@NonNull View rootView, @NonNull EditText etContent,
      @NonNull ImageView ivScan, @NonNull LinearLayout llContentRoot,
      @NonNull RelativeLayout rlTitleRoot, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivScan = ivScan;
    this.llContentRoot = llContentRoot;
    this.rlTitleRoot = rlTitleRoot;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation attaches the layout to parent and returns parent, so this binding has no separate
    // root view.
    inflater.inflate(R.layout.custom_input_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomInputViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The six lookups run in order: etContent, ivScan, llContentRoot, rlTitleRoot, tvTip, tvTitle.
    // If only tvTip is missing, the first four succeed and are discarded, id is R.id.tvTip, and
    // tvTitle is never checked.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.llContentRoot;
      // The container layouts are required just like the leaf views, so removing or renaming one
      // in the layout makes bind throw.
      LinearLayout llContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (llContentRoot == null) {
        break missingId;
      }

      id = R.id.rlTitleRoot;
      RelativeLayout rlTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleRoot == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomInputViewBinding(rootView, etContent, ivScan, llContentRoot, rlTitleRoot,
          tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than by returning null, so
    // callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
