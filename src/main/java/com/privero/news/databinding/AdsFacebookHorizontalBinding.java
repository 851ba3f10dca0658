/*
 * Gives typed access to the views of the ads_facebook_horizontal layout, and requires the same six
 * child IDs and view types as AdsFacebookBinding. inflate creates the tree under an optional
 * parent and hands the root to bind. bind resolves ad_choices_container, body, icon, media, social
 * context and title in that order, and returns a binding only when none is missing. The root
 * ConstraintLayout is stored twice, once as the private root and once as adUnit.
 */
package com.privero.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privero.news.R;
import com.facebook.ads.MediaView;

public final class AdsFacebookHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final ConstraintLayout adUnit;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final MediaView nativeAdIcon;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdTitle;

  private AdsFacebookHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull ConstraintLayout adUnit,
      @NonNull TextView nativeAdBody, @NonNull MediaView nativeAdIcon,
      @NonNull MediaView nativeAdMedia, @NonNull TextView nativeAdSocialContext,
      @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adUnit = adUnit;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsFacebookHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached, ready for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsFacebookHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root rather than parent. When
    // attaching is requested it happens next, after parent has supplied matching layout params.
    View root = inflater.inflate(R.layout.ads_facebook_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsFacebookHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_choices_container;
      // findChildViewById yields null when the ID is absent, and that null becomes a break, so the
      // value left in id names the failure.
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      ConstraintLayout adUnit = (ConstraintLayout) rootView;

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      MediaView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // This second cast cannot fail once the cast for adUnit has succeeded, since both convert
      // the same rootView.
      return new AdsFacebookHorizontalBinding((ConstraintLayout) rootView, adChoicesContainer,
          adUnit, nativeAdBody, nativeAdIcon, nativeAdMedia, nativeAdSocialContext, nativeAdTitle);
    }
    // For a missing native_ad_media, the message reads Missing required view with ID: followed by
    // the full resource name, such as package:id/native_ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
