// Plain stand-in for the StartApp (Start.io) SDK's native ad: every load reports "no fill" to the
// caller's AdEventListener.onFailedToReceiveAd on the main looper; the ad list stays empty.
// Java, so Kotlin callers may write both nativeAds and getNativeAds().
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
  private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

  public StartAppNativeAd(Context context) {}

  public ArrayList<NativeAdDetails> getNativeAds() {
    return nativeAds;
  }

  public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      errorMessage = "No fill";
      listener.onFailedToReceiveAd(this);
    });
    return true;
  }
}
