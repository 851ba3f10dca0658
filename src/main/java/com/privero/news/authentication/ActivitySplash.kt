/*
 * Runs the launch screen: it applies the saved light or dark mode, then asks the view model for
 * about, theme and OneSignal data and reacts to each result through LiveData observers. The calls
 * form a chain. A theme success stores the theme code and requests the advertisement status.
 * Status "on" requests the ad list; any other status turns ads off. Both ad paths end in
 * checkLogin, which opens the main or sign-in screen for the stored theme and finishes the splash.
 * Every observed error with a message shows a toast and a dialog whose Retry repeats the failed
 * request.
 */
package com.privero.news.authentication

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.privero.news.data.factory.AuthFactory
import com.privero.news.data.repository.AuthRepository
import com.privero.news.data.response.Data
import com.privero.news.data.response.ResponseAds
import com.privero.news.data.viewModel.AuthViewModel
import com.privero.news.databinding.ActivitySplashBinding
import com.privero.news.databinding.PopupNoInternetBinding
import com.privero.news.network.Resource
import com.privero.news.template1.MainActivity
import com.privero.news.template2.T2MainActivity
import com.privero.news.theme3.T3MainActivity
import com.privero.news.util.toast
import com.privero.news.util.mSharePrefarence

class ActivitySplash : AppCompatActivity() {
    companion object {
        // Defines a tag String to identify this class in debugging messages.
        private const val TAG = "SplashFragment"
    }
    private lateinit var binding: ActivitySplashBinding
    /**
     * Built lazily on first access by viewModels, using AuthFactory around an AuthRepository that
     * receives this activity.
     */
    private val viewModel: AuthViewModel by viewModels {
        AuthFactory(AuthRepository(this))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)

        // Called before isLightMode and before every later read or write of the shared preferences
        // in this activity.
        mSharePrefarence.init(this)

        // There are only two outcomes: true forces light mode and false forces dark mode, so the
        // system setting is never followed here.
        if(mSharePrefarence.isLightMode){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        else{
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        setContentView(binding.root)

        // Starts the request chain; navigation to the next screen happens only later, from an
        // observer callback.
        handleResponse()
    }

    private fun handleResponse() {
        // The three requests are fired independently. Only the theme result drives the next step;
        // the about and OneSignal results just update the view or storage.
        viewModel.themes()
        viewModel.oneSignal()
        viewModel.about()

        // An Error whose message is null is ignored, with no toast, no dialog and no retry; the
        // same holds for every observer below.
        viewModel.aboutResponse.observe(this) {
            when(it){
                is Resource.Error -> it.message?.let { message -> toast(message)
                    showPopup(message) { viewModel.about() }}
                is Resource.Loading -> Unit
                is Resource.Success -> {
                    val data = it.data
                    // A null companyName hides the label with GONE, so it takes no layout space.
                    data?.data?.let { about ->
                        if (about.companyName != null){
                            binding.companyName.text = about.companyName
                        }
                        else
                            binding.companyName.visibility = View.GONE
                    }
                }
            }
        }

        viewModel.themesResponse.observe(this){
            when(it){
                is Resource.Error -> it.message?.let { message -> toast(message)
                                                        showPopup(message) { viewModel.themes() }}
                is Resource.Loading -> Unit
                is Resource.Success -> {
                    val data = it.data
                    data?.data?.let { themes ->
                        themeManagements(themes)
                    }
                }
            }
        }

        viewModel.oneSignalResponse.observe(this){
            when(it){
                is Resource.Error -> it.message?.let { message -> toast(message)
                    showPopup(message) { viewModel.oneSignal() }}
                is Resource.Loading -> Unit
                is Resource.Success -> {
                    val data = it.data
                    data?.data?.let { response ->
                        mSharePrefarence.saveOneSignalId(response.appId ?: "")
                    }
                }
            }
        }

        // This result arrives only after themeManagements has requested it, so ads are resolved
        // after the theme code is stored.
        viewModel.advertisementStatusResponse.observe(this){
            when(it){
                is Resource.Error -> it.message?.let { message -> toast(message)
                    showPopup(message) { viewModel.advertisementStatus() }}
                is Resource.Loading -> Unit
                is Resource.Success -> {
                    val data = it.data
                    data?.data?.let { response ->
                        if (response.status == "on"){
                            viewModel.advertisement()
                        }
                        else{
                            mSharePrefarence.write("add_type", "none")
                            checkLogin()
                        }
                    }
                }
            }
        }

        viewModel.advertisementResponse.observe(this){
            when(it){
                is Resource.Error -> it.message?.let { message -> toast(message)
                    showPopup(message) { viewModel.advertisement() }}
                is Resource.Loading -> Unit
                is Resource.Success -> {
                    val data = it.data
                    data?.data?.let { adsList ->
                        val ads = adsList.firstOrNull { it.status == "1" }
                        saveAdsSettings(ads)
                    }
                }
            }
        }
    }

    /**
     * Codes other than 001, 002 and 003 leave the stored theme unchanged, yet the advertisement
     * status is still requested.
     */
    private fun themeManagements(theme: Data) {
        theme.code.let {
            when(it){
                "001" -> {
                    mSharePrefarence.saveThemes("001")
                }
                "002" -> {
                    mSharePrefarence.saveThemes("002")
                }
                "003" -> {
                    mSharePrefarence.saveThemes("003")
                }
            }
        }
        viewModel.advertisementStatus()
    }

    /**
     * Copies the ad fields into preferences under fixed keys, or writes add_type none when there
     * is no active ad. Both branches end in checkLogin, so navigation waits until these writes are
     * done.
     */
    private fun saveAdsSettings(responseAds: ResponseAds.Data?) {
        if (responseAds != null) {
            mSharePrefarence.write("add_type", responseAds.adType)
            mSharePrefarence.write("banner_id", responseAds.bannerId)
            mSharePrefarence.write("banner_link", responseAds.bannerLink)
            mSharePrefarence.write("banner_image", responseAds.bannerImage)
            mSharePrefarence.write("interstitial_id", responseAds.interstitialId)
            mSharePrefarence.write("interstitial_image", responseAds.interstitialImage)
            mSharePrefarence.write("interstitial_link", responseAds.interstitialLink)
            mSharePrefarence.write("publisher_id", responseAds.publisherId)
            mSharePrefarence.write("app_open_image", responseAds.appOpenImage)
            mSharePrefarence.write("app_open_id", responseAds.appOpenId)
            mSharePrefarence.write("app_open_link", responseAds.appOpenLink)
            // The interval and the native index are written only when present, so a null keeps
            // whatever value was stored before.
            responseAds.interstitialInterval?.let {
                mSharePrefarence.writeInt("interstitial_click", it.toInt())
            }
            mSharePrefarence.write("native_id", responseAds.nativeId)
            mSharePrefarence.write("native_link", responseAds.nativeLink)
            mSharePrefarence.write("native_image", responseAds.nativeImage)
            mSharePrefarence.write("start_app_id", responseAds.publisherId)
            responseAds.nativeIndex?.let {
                mSharePrefarence.writeInt("native_per_news", it.toInt())
            }
            // When adType() reports applovin_max or unity, -10 replaces the native_per_news
            // written just above; for example, a nativeIndex of 5 ends up stored as -10.
            if (mSharePrefarence.adType() == "applovin_max" || mSharePrefarence.adType() == "unity"){
                mSharePrefarence.writeInt("native_per_news", -10)
            }
            checkLogin()
        } else {
            mSharePrefarence.write("add_type", "none")
            checkLogin()
        }
    }

    /**
     * Routes by two stored values: the login flag picks main versus sign-in screen, and the theme
     * code picks the template. Each branch finishes the splash so Back does not return to it. If
     * the theme code matches none of the three, nothing is started and the splash stays open.
     */
    private fun checkLogin() {
        if (mSharePrefarence.isLogin){
            when(mSharePrefarence.themes){
                "001" -> {
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                "002" -> {
                    val intent = Intent(this, T2MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                "003" -> {
                    val intent = Intent(this, T3MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }
        else{
            when(mSharePrefarence.themes){
                "001" -> {
                    val intent = Intent(this, AuthActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                "002" -> {
                    val intent = Intent(this, T2AuthActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                "003" -> {
                    val intent = Intent(this, T3AuthActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    private fun openActivity(activity: Activity) {
        val intent = Intent(this, activity.javaClass)
        startActivity(intent)
    }

    /**
     * Each call builds a new dialog, so several failing requests can stack several dialogs.
     */
    private fun showPopup(errorMessage: String, retry: () -> Unit) {

        val popupBinding = PopupNoInternetBinding.inflate(layoutInflater)

        val dialog = Dialog(this)
        dialog.setContentView(popupBinding.root)
        // Outside touches do not dismiss it, leaving Exit and Retry as the intended ways out.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        popupBinding.errorText.text = errorMessage

        popupBinding.btnExit.setOnClickListener {
            dialog.dismiss()
            // Exit closes the splash activity itself, not just the dialog.
            finish()
        }
        popupBinding.btnRetry.setOnClickListener {
            dialog.dismiss()
            // Retry reruns only the request that failed, for example viewModel.themes() for a
            // theme error, and its observer then continues the chain.
            retry()
        }

        dialog.show()
    }
}
