// Plain stand-in for the Google Mobile Ads SDK's native ad: never created here, since every load
// reports no fill (see AdLoader). Java, so that Kotlin callers see its getters as platform types.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
  public abstract String getHeadline();

  public abstract Image getIcon();

  public abstract Double getStarRating();

  public abstract String getAdvertiser();

  public abstract static class Image {
    public abstract Drawable getDrawable();
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
  }
}
