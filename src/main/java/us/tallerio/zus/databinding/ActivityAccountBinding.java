/*
 * Holds typed references to the sixteen views of the activity_account layout, a mix of text,
 * image, input, card and nested layout views under a ConstraintLayout root. inflate loads the
 * layout and hands the root to bind. bind looks each view up in a fixed order and builds the
 * binding only when all sixteen are found; otherwise it throws, naming the first missing id.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.account.ui.widget.EmailAutoCompleteView;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNoZus;

  /**
   * Typed as CardView, so the element with id btn_sign_in must be a CardView or a subclass of it
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final CardView btnSignIn;

  @NonNull
  public final TextView btnWhy;

  @NonNull
  public final ConstraintLayout clAccountBottom;

  @NonNull
  public final ConstraintLayout clAccountLogin;

  /**
   * Typed as the app's EmailAutoCompleteView, so the edt_email element in the layout must be of
   * that class.
   */
  @NonNull
  public final EmailAutoCompleteView edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Held as a plain View, so bind only requires some view with this id to exist, whatever its
   * class.
   */
  @NonNull
  public final View lineGuideMiddle;

  @NonNull
  public final LinearLayout llAccountTitle;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private ActivityAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNoZus,
      @NonNull CardView btnSignIn, @NonNull TextView btnWhy,
      @NonNull ConstraintLayout clAccountBottom, @NonNull ConstraintLayout clAccountLogin,
      @NonNull EmailAutoCompleteView edtEmail, @NonNull EditText edtPassword,
      @NonNull ImageView imgLogo, @NonNull ImageView ivBackground, @NonNull View lineGuideMiddle,
      @NonNull LinearLayout llAccountTitle, @NonNull TextView tvForgetPassword,
      @NonNull TextView txtOr, @NonNull TextView txtPolicy, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNoZus = btnNoZus;
    this.btnSignIn = btnSignIn;
    this.btnWhy = btnWhy;
    this.clAccountBottom = clAccountBottom;
    this.clAccountLogin = clAccountLogin;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.imgLogo = imgLogo;
    this.ivBackground = ivBackground;
    this.lineGuideMiddle = lineGuideMiddle;
    this.llAccountTitle = llAccountTitle;
    this.tvForgetPassword = tvForgetPassword;
    this.txtOr = txtOr;
    this.txtPolicy = txtPolicy;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller places getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the root by hand. A null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below, skipping the
    // constructor call.
    missingId: {
      // id is overwritten before every lookup, so it always holds the id being looked up. The
      // order set here, starting with btn_no_zus, decides which id the exception names when
      // several are missing.
      id = R.id.btn_no_zus;
      TextView btnNoZus = ViewBindings.findChildViewById(rootView, id);
      if (btnNoZus == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      CardView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_why;
      TextView btnWhy = ViewBindings.findChildViewById(rootView, id);
      if (btnWhy == null) {
        break missingId;
      }

      id = R.id.cl_account_bottom;
      ConstraintLayout clAccountBottom = ViewBindings.findChildViewById(rootView, id);
      if (clAccountBottom == null) {
        break missingId;
      }

      id = R.id.cl_account_login;
      ConstraintLayout clAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (clAccountLogin == null) {
        break missingId;
      }

      id = R.id.edt_email;
      // A view of the wrong class here throws ClassCastException, not the missing-view exception,
      // since only null results break out of the block.
      EmailAutoCompleteView edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // Looked up like the rest, so this view must be present for bind to succeed even though
      // nothing reads its class.
      id = R.id.line_guide_middle;
      View lineGuideMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lineGuideMiddle == null) {
        break missingId;
      }

      id = R.id.ll_account_title;
      LinearLayout llAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txt_policy;
      TextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAccountBinding((ConstraintLayout) rootView, btnNoZus, btnSignIn, btnWhy,
          clAccountBottom, clAccountLogin, edtEmail, edtPassword, imgLogo, ivBackground,
          lineGuideMiddle, llAccountTitle, tvForgetPassword, txtOr, txtPolicy, txtSubtitle,
          txtTitle);
    }
    // Runs only after a break. At that point id still holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
