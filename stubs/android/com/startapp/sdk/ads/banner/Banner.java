// Plain stand-in for the StartApp (Start.io) SDK's banner view: an empty FrameLayout, no ad is shown.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
  public Banner(Context context) {
    super(context);
  }

  public Banner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
