// Plain stand-in for the StartApp (Start.io) SDK's entry point: initialisation succeeds and does nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
  private StartAppSDK() {}

  public static void init(Context context, String appId, boolean returnAdsEnabled) {}
}
