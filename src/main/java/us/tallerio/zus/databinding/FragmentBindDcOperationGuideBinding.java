/*
 * Holds typed, non-null references to the root LinearLayout and four child views of the
 * fragment_bind_dc_operation_guide layout. Both inflate methods end in bind, which looks up each
 * child by id and is the only place an instance is built. If any child is absent, bind throws
 * rather than return a partly filled object, so the public fields need no null checks.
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
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class FragmentBindDcOperationGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GeneralBottomButton buttonBindBottom;

  @NonNull
  public final ImageView ivOperationGuide;

  @NonNull
  public final TextView tvBuyDcam;

  @NonNull
  public final TextView tvOperationDescribe;

  private FragmentBindDcOperationGuideBinding(@NonNull LinearLayout rootView,
      @NonNull GeneralBottomButton buttonBindBottom, @NonNull ImageView ivOperationGuide,
      @NonNull TextView tvBuyDcam, @NonNull TextView tvOperationDescribe) {
    this.rootView = rootView;
    this.buttonBindBottom = buttonBindBottom;
    this.ivOperationGuide = ivOperationGuide;
    this.tvBuyDcam = tvBuyDcam;
    this.tvOperationDescribe = tvOperationDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindDcOperationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindDcOperationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent instead of the
    // layout root, and bind casts what it receives to LinearLayout. The parent still supplies
    // layout parameters, and addView below attaches the root, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bind_dc_operation_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindDcOperationGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break leaves id holding the first absent
    // view in lookup order, which is the one named in the exception.
    missingId: {
      id = R.id.buttonBindBottom;
      GeneralBottomButton buttonBindBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBindBottom == null) {
        break missingId;
      }

      id = R.id.ivOperationGuide;
      ImageView ivOperationGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationGuide == null) {
        break missingId;
      }

      id = R.id.tvBuyDcam;
      TextView tvBuyDcam = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDcam == null) {
        break missingId;
      }

      id = R.id.tvOperationDescribe;
      TextView tvOperationDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationDescribe == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new FragmentBindDcOperationGuideBinding((LinearLayout) rootView, buttonBindBottom,
          ivOperationGuide, tvBuyDcam, tvOperationDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
