/*
 * Binds the ads_google layout, whose root is a NativeAdView, to typed fields for the advertiser
 * text, app icon, headline and star rating. inflate creates the tree and passes it to bind, which
 * finds the four children in that order. The binding is built only if all four exist; a missing
 * one ends in a NullPointerException that names its resource.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdsGoogleBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RatingBar adStars;

  private AdsGoogleBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull ImageView adAppIcon, @NonNull TextView adHeadline, @NonNull RatingBar adStars) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adHeadline = adHeadline;
    this.adStars = adStars;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind casts the layout root to NativeAdView, so ads_google must have one at its top.
    View root = inflater.inflate(R.layout.ads_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsGoogleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so at any break it holds the ID that was not found;
      // with ad_app_icon absent, the message ends in package:id/ad_app_icon.
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a wrongly typed root with
      // a missing child reports the missing ID rather than throwing ClassCastException.
      return new AdsGoogleBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adHeadline,
          adStars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
