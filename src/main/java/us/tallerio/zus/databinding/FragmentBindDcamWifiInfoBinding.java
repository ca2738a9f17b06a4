/*
 * Binds the fragment_bind_dcam_wifi_info layout. inflate creates the view tree, and bind collects
 * the bottom button, the view under R.id.iv and the TextView tvDes from beneath the LinearLayout
 * root. An instance exists only once all three lookups succeed, so its fields are never null
 * afterwards.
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

public final class FragmentBindDcamWifiInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GeneralBottomButton btnBindBottom;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDes;

  private FragmentBindDcamWifiInfoBinding(@NonNull LinearLayout rootView,
      @NonNull GeneralBottomButton btnBindBottom, @NonNull ImageView iv, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnBindBottom = btnBindBottom;
    this.iv = iv;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindDcamWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindDcamWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_dcam_wifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindDcamWifiInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit: falling out of it reaches the
    // throw, while success returns from inside.
    missingId: {
      id = R.id.btnBindBottom;
      GeneralBottomButton btnBindBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBindBottom == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new FragmentBindDcamWifiInfoBinding((LinearLayout) rootView, btnBindBottom, iv, tvDes);
    }
    // getResourceName turns the numeric id stored at the failed step into its resource name for
    // the message. It throws Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
