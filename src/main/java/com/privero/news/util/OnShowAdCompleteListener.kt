package com.privero.news.util

/**
 * Interface definition for a callback to be invoked when an app open ad is complete.
 */
interface OnShowAdCompleteListener {
    /**
     * Passed through showAdIfAvailable to the ad manager.
     */
    fun onShowAdComplete()
}
