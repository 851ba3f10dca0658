// Plain stand-in for the StartApp (Start.io) SDK's interstitial ad: every load reports "no fill" to the
// caller's AdEventListener.onFailedToReceiveAd on the main looper; nothing is shown.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
  public StartAppAd(Context context) {}

  public void loadAd(AdEventListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      errorMessage = "No fill";
      listener.onFailedToReceiveAd(this);
    });
  }

  public boolean showAd() {
    return false;
  }
}
