/*
 * Binds a layout that is inflated straight into a parent supplied by the caller, exposing an
 * AuthorizationCountDownView and two ImageViews. inflate adds the layout to parent and binds
 * against parent, so the binding's root is the parent itself rather than a separate view. bind
 * checks the three children in order and throws on the first one that is absent.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.bind.widget.AuthorizationCountDownView;

public final class AuthorizationViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AuthorizationCountDownView authorizationCountDownView;

  @NonNull
  public final ImageView ivAuthorizationFail;

  @NonNull
  public final ImageView ivAuthorizationSuccess;

  private AuthorizationViewLayoutBinding(@NonNull View rootView,
      @NonNull AuthorizationCountDownView authorizationCountDownView,
      @NonNull ImageView ivAuthorizationFail, @NonNull ImageView ivAuthorizationSuccess) {
    this.rootView = rootView;
    this.authorizationCountDownView = authorizationCountDownView;
    this.ivAuthorizationFail = ivAuthorizationFail;
    this.ivAuthorizationSuccess = ivAuthorizationSuccess;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null parent into
    // an immediate NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so there
    // is no detached root to bind; that is why bind receives parent.
    inflater.inflate(R.layout.authorization_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AuthorizationViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.authorizationCountDownView;
      AuthorizationCountDownView authorizationCountDownView =
          ViewBindings.findChildViewById(rootView, id);
      if (authorizationCountDownView == null) {
        break missingId;
      }

      id = R.id.ivAuthorizationFail;
      ImageView ivAuthorizationFail = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorizationFail == null) {
        break missingId;
      }

      id = R.id.ivAuthorizationSuccess;
      ImageView ivAuthorizationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorizationSuccess == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type works as the root here.
      return new AuthorizationViewLayoutBinding(rootView, authorizationCountDownView,
          ivAuthorizationFail, ivAuthorizationSuccess);
    }
    // id holds the first missing child's id. For example, if the count-down view is found but
    // ivAuthorizationFail is not, the message names ivAuthorizationFail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
