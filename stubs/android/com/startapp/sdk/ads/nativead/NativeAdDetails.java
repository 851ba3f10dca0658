// Plain stand-in for the StartApp (Start.io) SDK's loaded native ad (none is ever loaded here).
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;

public interface NativeAdDetails {
  Bitmap getImageBitmap();

  String getTitle();

  String getDescription();

  String getPackageName();
}
