// Plain stand-in for the StartApp (Start.io) SDK's load callback (every load reports failure here).
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdEventListener {
  void onReceiveAd(Ad ad);

  void onFailedToReceiveAd(Ad ad);
}
