// Plain stand-in for the Google Mobile Ads SDK's native ad view: a FrameLayout (usable as a layout
// root) that holds the asset views and the ad given to it. Java, so Kotlin sees platform types.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
  private View headlineView;
  private View iconView;
  private View starRatingView;
  private View advertiserView;
  private NativeAd nativeAd;

  public NativeAdView(Context context) {
    super(context);
  }

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public View getHeadlineView() {
    return headlineView;
  }

  public void setHeadlineView(View view) {
    headlineView = view;
  }

  public View getIconView() {
    return iconView;
  }

  public void setIconView(View view) {
    iconView = view;
  }

  public View getStarRatingView() {
    return starRatingView;
  }

  public void setStarRatingView(View view) {
    starRatingView = view;
  }

  public View getAdvertiserView() {
    return advertiserView;
  }

  public void setAdvertiserView(View view) {
    advertiserView = view;
  }

  public NativeAd getNativeAd() {
    return nativeAd;
  }

  public void setNativeAd(NativeAd ad) {
    nativeAd = ad;
  }
}
