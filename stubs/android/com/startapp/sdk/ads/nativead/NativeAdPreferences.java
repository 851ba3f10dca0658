// Plain stand-in for the StartApp (Start.io) SDK's native ad request options. Plain void setters
// with getters, so Kotlin callers may use both setAdsNumber(n) and adsNumber = n.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
  private int adsNumber = 1;
  private boolean autoBitmapDownload;
  private int primaryImageSize;

  public int getAdsNumber() {
    return adsNumber;
  }

  public void setAdsNumber(int adsNumber) {
    this.adsNumber = adsNumber;
  }

  public boolean getAutoBitmapDownload() {
    return autoBitmapDownload;
  }

  public void setAutoBitmapDownload(boolean autoBitmapDownload) {
    this.autoBitmapDownload = autoBitmapDownload;
  }

  public int getPrimaryImageSize() {
    return primaryImageSize;
  }

  public void setPrimaryImageSize(int primaryImageSize) {
    this.primaryImageSize = primaryImageSize;
  }
}
