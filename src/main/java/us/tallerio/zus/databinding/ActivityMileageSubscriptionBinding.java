/*
 * Binds the activity_mileage_subscription layout, whose root is a NoScrollFocusScrollView, to a
 * submit button, a content LinearLayout, a SelectionGroup and a notice TextView. inflate builds
 * the tree and passes the root to bind, which must find all four children before it constructs the
 * binding.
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
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.NoScrollFocusScrollView;
import us.tallerio.zus.widgets.SelectionGroup;

public final class ActivityMileageSubscriptionBinding implements ViewBinding {
  @NonNull
  private final NoScrollFocusScrollView root;

  @NonNull
  public final GeneralBottomButton submitButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SelectionGroup paymentSelection;

  @NonNull
  public final TextView noticeText;

  private ActivityMileageSubscriptionBinding(@NonNull NoScrollFocusScrollView root,
      @NonNull GeneralBottomButton submitButton, @NonNull LinearLayout contentLayout,
      @NonNull SelectionGroup paymentSelection, @NonNull TextView noticeText) {
    this.root = root;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.paymentSelection = paymentSelection;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public NoScrollFocusScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMileageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMileageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; addView then attaches it, which requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_mileage_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMileageSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: submit button, content layout, payment selection, notice text. The
    // first null result breaks out with id still set, so only that one id is reported.
    missingId: {
      id = R.id.btn_submit;
      GeneralBottomButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.contentLay;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.selection_mileage_payment;
      SelectionGroup paymentSelection = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelection == null) {
        break missingId;
      }

      id = R.id.txt_notice;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      // Throws ClassCastException, rather than the missing-id error, if the root is some other
      // view type.
      return new ActivityMileageSubscriptionBinding((NoScrollFocusScrollView) rootView, submitButton,
          contentLayout, paymentSelection, noticeText);
    }
    // getResourceName yields the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
