/*
 * Binds the full native ad layout: a NativeAdView root with advertiser, app icon, body,
 * call-to-action, headline, media, price, star rating and store views. inflate creates the tree
 * and passes it to bind, which checks nine children in a fixed order, throws on the first one
 * absent, and only then casts the root. adView and rootView refer to one object, and the public
 * adView gives callers access to the NativeAdView itself, since getRoot is the only other way to
 * reach the private root.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import us.tallerio.zus.R;

public final class NativeAdTemplateBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView advertiser;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final TextView headline;

  @NonNull
  public final MediaView media;

  /**
   * Text view under ad_price, checked seventh.
   */
  @NonNull
  public final TextView price;

  /**
   * RatingBar under ad_stars, checked eighth.
   */
  @NonNull
  public final RatingBar stars;

  @NonNull
  public final TextView store;

  /**
   * Same instance as rootView, set from the cast at the end of bind.
   */
  @NonNull
  public final NativeAdView adView;

  private NativeAdTemplateBinding(@NonNull NativeAdView rootView, @NonNull TextView advertiser,
      @NonNull ImageView appIcon, @NonNull TextView body, @NonNull Button callToAction,
      @NonNull TextView headline, @NonNull MediaView media, @NonNull TextView price,
      @NonNull RatingBar stars, @NonNull TextView store, @NonNull NativeAdView adView) {
    this.rootView = rootView;
    this.advertiser = advertiser;
    this.appIcon = appIcon;
    this.body = body;
    this.callToAction = callToAction;
    this.headline = headline;
    this.media = media;
    this.price = price;
    this.stars = stars;
    this.store = store;
    this.adView = adView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is a separate addView
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdTemplateBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing child and is assigned only right before a break.
    int id;
    missingId: {
      // Nine lookups run in alphabetical id order and stop at the first miss. If ad_body is
      // absent, ad_call_to_action and every later id are never searched.
      TextView advertiser = ViewBindings.findChildViewById(rootView, R.id.ad_advertiser);
      if (advertiser == null) {
        id = R.id.ad_advertiser;
        break missingId;
      }
      ImageView appIcon = ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
      if (appIcon == null) {
        id = R.id.ad_app_icon;
        break missingId;
      }
      TextView body = ViewBindings.findChildViewById(rootView, R.id.ad_body);
      if (body == null) {
        id = R.id.ad_body;
        break missingId;
      }
      // The call-to-action id is shared with the other ad template's layout, but each binding
      // searches only under its own root.
      Button callToAction = ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
      if (callToAction == null) {
        id = R.id.ad_call_to_action;
        break missingId;
      }
      TextView headline = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
      if (headline == null) {
        id = R.id.ad_headline;
        break missingId;
      }
      MediaView media = ViewBindings.findChildViewById(rootView, R.id.ad_media);
      if (media == null) {
        id = R.id.ad_media;
        break missingId;
      }
      TextView price = ViewBindings.findChildViewById(rootView, R.id.ad_price);
      if (price == null) {
        id = R.id.ad_price;
        break missingId;
      }
      // The lookup is typed as RatingBar, so a view with this id of an unrelated type would fail
      // with ClassCastException rather than being reported as missing.
      RatingBar stars = ViewBindings.findChildViewById(rootView, R.id.ad_stars);
      if (stars == null) {
        id = R.id.ad_stars;
        break missingId;
      }
      TextView store = ViewBindings.findChildViewById(rootView, R.id.ad_store);
      if (store == null) {
        id = R.id.ad_store;
        break missingId;
      }
      // Unlike the other ad binding, the root is cast only after all nine children are found. A
      // non-NativeAdView root therefore fails here, never earlier.
      NativeAdView adView = (NativeAdView) rootView;

      // The same root object is passed twice, once as rootView and once as adView.
      return new NativeAdTemplateBinding((NativeAdView) rootView, advertiser, appIcon, body,
          callToAction, headline, media, price, stars, store, adView);
    }
    // Reached only via a break. getResourceName turns the stored id into a package:type/entry name
    // that the NullPointerException message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
