// Plain stand-in for the Google Mobile Ads SDK's initialisation callback (see MobileAds).
package com.google.android.gms.ads.initialization

class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
