// Plain stand-in for the StartApp (Start.io) SDK's banner callback (every banner load reports failure).
package com.startapp.sdk.ads.banner;

import android.view.View;

public interface BannerListener {
  void onReceiveAd(View banner);

  void onFailedToReceiveAd(View banner);

  void onClick(View banner);
}
