/*
 * Binds the fragment_base_bind layout: a ConstraintLayout root holding an XBanner, description and
 * link text views, a ZusVideoView and a GeneralBottomButton. inflate builds the tree from the
 * resource and passes the root to bind. bind finds all five children by id in field order and
 * throws a NullPointerException naming the first absent one.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stx.xhb.xbanner.XBanner;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GeneralBottomButton;
import us.tallerio.zus.widgets.ZusVideoView;

public final class FragmentBaseBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView link;

  @NonNull
  public final ZusVideoView video;

  @NonNull
  public final GeneralBottomButton bottomButton;

  private FragmentBaseBindBinding(@NonNull ConstraintLayout rootView, @NonNull XBanner banner,
      @NonNull TextView desc, @NonNull TextView link, @NonNull ZusVideoView video,
      @NonNull GeneralBottomButton bottomButton) {
    this.rootView = rootView;
    this.banner = banner;
    this.desc = desc;
    this.link = link;
    this.video = video;
    this.bottomButton = bottomButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached;
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the returned view is this layout's root. If attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_base_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBindBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.bannerView;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.baseBindDesc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.baseBindLink;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.baseBindVideo;
      ZusVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.buttonBindBottom;
      GeneralBottomButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new FragmentBaseBindBinding((ConstraintLayout) rootView, banner, desc, link, video,
          bottomButton);
    }
    // id is the one whose lookup returned null, e.g. us.tallerio.zus:id/baseBindVideo when the
    // video view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
