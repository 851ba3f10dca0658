// Plain stand-in for the StartApp (Start.io) SDK's banner view: an empty FrameLayout, no ad is shown;
// a load reports failure to its BannerListener on the main looper.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
  private BannerListener listener;

  public Banner(Context context) {
    super(context);
  }

  public Banner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setBannerListener(BannerListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) {
        listener.onFailedToReceiveAd(this);
      }
    });
  }
}
