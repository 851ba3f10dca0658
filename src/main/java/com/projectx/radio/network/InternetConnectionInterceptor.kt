/*
 * An OkHttp interceptor that checks connectivity before each request, then either passes the
 * request on unchanged or throws ApiExceptionNoInternet without using the network.
 */
package com.projectx.radio.network

import android.content.Context
import android.net.ConnectivityManager
import com.privero.news.network.ApiExceptionNoInternet
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once with ApiExceptionNoInternet when the device has no network.
 */
class InternetConnectionInterceptor(context: Context) : Interceptor {
    /**
     * The application context is kept so the HTTP client does not keep an activity alive.
     */
    private val applicationContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isInternetAvailable()) {
            throw ApiExceptionNoInternet("No internet connection. Please check your connection and try again.")
        }
        return chain.proceed(chain.request())
    }

    @Suppress("DEPRECATION")
    private fun isInternetAvailable(): Boolean {
        val manager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null, and the == true comparison turns that into false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
