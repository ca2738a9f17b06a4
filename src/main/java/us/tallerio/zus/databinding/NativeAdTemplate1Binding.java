/*
 * Binds a native ad layout whose root is a NativeAdView and exposes its call-to-action button,
 * media view, media card container, icon, body and headline. inflate creates the tree and passes
 * it to bind, which finds the children in a fixed order and throws on the first missing one.
 * adView and rootView are the same object, so a caller can reach the NativeAdView through either
 * the field or getRoot, for example to register the asset views on it.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import us.tallerio.zus.R;

public final class NativeAdTemplate1Binding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button callToAction;

  /**
   * MediaView found under ad_media, which sits inside the layout alongside mediaContainer.
   */
  @NonNull
  public final MediaView media;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final ImageView icon;

  /**
   * Same instance as rootView, exposed publicly because rootView is private.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView headline;

  private NativeAdTemplate1Binding(@NonNull NativeAdView rootView,
      @NonNull Button callToAction, @NonNull MediaView media, @NonNull CardView mediaContainer,
      @NonNull ImageView icon, @NonNull NativeAdView adView, @NonNull TextView body,
      @NonNull TextView headline) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.media = media;
    this.mediaContainer = mediaContainer;
    this.icon = icon;
    this.adView = adView;
    this.body = body;
    this.headline = headline;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdTemplate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.native_ad_template1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdTemplate1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are searched in this order: call to action, media, media container, icon, body,
      // headline. Only the first absent one is reported.
      Button callToAction = ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
      if (callToAction == null) {
        id = R.id.ad_call_to_action;
        break missingId;
      }
      MediaView media = ViewBindings.findChildViewById(rootView, R.id.ad_media);
      if (media == null) {
        id = R.id.ad_media;
        break missingId;
      }
      CardView mediaContainer = ViewBindings.findChildViewById(rootView, R.id.ad_media_container);
      if (mediaContainer == null) {
        id = R.id.ad_media_container;
        break missingId;
      }
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (icon == null) {
        id = R.id.iv_icon;
        break missingId;
      }
      // The cast sits between the lookups, so a root that is not a NativeAdView throws
      // ClassCastException once the first four children are found, before body and headline are
      // checked.
      NativeAdView adView = (NativeAdView) rootView;

      TextView body = ViewBindings.findChildViewById(rootView, R.id.tv_ad_body);
      if (body == null) {
        id = R.id.tv_ad_body;
        break missingId;
      }
      // Searched under tv_ad_headline; this ad layout uses its own body and headline ids rather
      // than the ad_ ids.
      TextView headline = ViewBindings.findChildViewById(rootView, R.id.tv_ad_headline);
      if (headline == null) {
        id = R.id.tv_ad_headline;
        break missingId;
      }
      // rootView is cast again for the constructor; it is the same object already held in adView.
      return new NativeAdTemplate1Binding((NativeAdView) rootView, callToAction, media,
          mediaContainer, icon, adView, body, headline);
    }
    // getResourceName gives the package:type/entry name for the id that stopped the search, and
    // this builds the exception message from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
