/*
 * Shows a news feed in a RecyclerView that mixes news rows with native ad rows, where the stored
 * ad type ("custom", "google", "facebook", "startapp" or "none") picks which ad source fills them.
 * AdapterAdsUtil decides the total row count and which positions are ads. onCreateViewHolder picks
 * a holder class from that view type plus the ad type, and onBindViewHolder maps ad-shifted
 * positions back to list indices before binding. News rows report row taps and save-button taps
 * through the callbacks given to setOnClick and setOnClickFavorite, and taps do nothing until
 * those are set. Each ad holder requests its own ad from its SDK and fills its container when the
 * load callback arrives.
 */
package com.privero.news.template2.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.privero.news.R
import com.privero.news.data.response.news.NewsData
import com.privero.news.databinding.AdsContainerHorizontalBinding
import com.privero.news.databinding.AdsCustomHorizontalBinding
import com.privero.news.databinding.AdsFacebookHorizontalBinding
import com.privero.news.databinding.AdsFbContainerHorizontalBinding
import com.privero.news.databinding.AdsStartAppHorizontalBinding
import com.privero.news.databinding.T2ItemNews2Binding
import com.privero.news.util.AdapterAdsUtil
import com.privero.news.util.toast
import com.privero.news.util.mSharePrefarence
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.startapp.sdk.ads.nativead.NativeAdDetails
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

/**
 * The list is kept by reference and read by index in bindUi, and its size drives getItemCount, so
 * the adapter sees it only as it is at bind and count time.
 */
class T2AdapterNews2(
    private val activity: Activity,
    private val list: List<NewsData>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the item id as a string and the item itself; stays null until setOnClick is called,
     * and the row tap is then a no-op.
     */
    private var onClick: ((String, NewsData) -> Unit)? = null
    /**
     * Receives the item id and the list index of the row, not its adapter position, because bindUi
     * is handed the already shifted index.
     */
    private var onClickFavorite: ((String, Int) -> Unit)? = null
    fun setOnClick(listener: (String, NewsData) -> Unit) { onClick = listener }
    fun setOnClickFavorite(listener: (String, Int) -> Unit) { onClickFavorite = listener }
    /**
     * Supplies both getItemCount and getItemViewType, so the ad slot layout is decided there and
     * only mirrored by the position arithmetic in onBindViewHolder.
     */
    private val adapterAdsUtil = AdapterAdsUtil(activity)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any ad type other than the four handled here falls back to a news row, so AD_VIEW
        // can still produce a T2News2ViewHolder.
        if (viewType == AdapterAdsUtil.AD_VIEW) {
            Log.d("startapp ads", "startapp ads: ${mSharePrefarence.adType()}")
            // The ad type has to stay the same while rows exist, because onBindViewHolder reads it
            // again and casts the holder to the class chosen here.
            when (mSharePrefarence.adType()) {
                "custom" -> {
                    val adView = AdsCustomHorizontalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return CustomAdsViewHolder(adView)
                }

                "google" -> {
                    val adView = AdsContainerHorizontalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return GoogleAdsViewHolder(adView)
                }

                "facebook" -> {
                    val adView = AdsFbContainerHorizontalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return FacebookAdsViewHolder(adView)
                }

                "startapp" -> {
                    Log.d("startapp", "startapp ads: ")
                    val adView = AdsStartAppHorizontalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    // Gets the adapter and the news list size so the holder can request one ad per
                    // news item and refresh every row once they arrive.
                    return StartAppAdsViewHolder(
                        adView,
                        parent.context, this,
                        list.size
                    )
                }

                else -> {}
            }

        }
        // Reached for ITEM_VIEW rows and for AD_VIEW rows whose ad type is not one of the four
        // handled above.
        val binding = T2ItemNews2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return T2News2ViewHolder(binding)
    }



    /**
     * Ad rows are mapped back to a list index by subtracting one slot per full ITEM_FEED_COUNT
     * block: with a count of 5, position 7 gives 7 / 5 = 1, so list index 6. The division is
     * integer division.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == AdapterAdsUtil.ITEM_VIEW) {
            // With no ads, every adapter position is also a list index.
            if (mSharePrefarence.adType() == "none") {
                bindUi(holder as T2News2ViewHolder, position)
            } else if (AdapterAdsUtil.ITEM_FEED_COUNT <= 1) {
                bindUi(holder as T2News2ViewHolder, position)
            } else {
                val adRowsBefore = position / AdapterAdsUtil.ITEM_FEED_COUNT
                val listPos = position - adRowsBefore
                bindUi(holder as T2News2ViewHolder, listPos)
            }
        } else if (holder.itemViewType == AdapterAdsUtil.AD_VIEW) {
            // For any other ad type the AD_VIEW row was created as a plain news row and is left
            // unbound here.
            when (mSharePrefarence.adType()) {
                "custom" -> {
                    (holder as CustomAdsViewHolder).bindAd(
                        activity,
                        mSharePrefarence.nativeImage() ?: "",
                        mSharePrefarence.nativeLink() ?: ""
                    )
                }

                "google" -> {
                    (holder as GoogleAdsViewHolder).bindAdData(activity)
                }

                "facebook" -> {
                    (holder as FacebookAdsViewHolder).bindAdData(holder.itemView.context)
                }

                "startapp" -> {
                    // Uses the same shift as news rows, then subtracts one more: an ad row at
                    // position 9 with a count of 5 gives 9 / 5 = 1, 9 - 1 = 8, and index 7 is
                    // passed to bindAds.
                    val adRowsBefore = position / AdapterAdsUtil.ITEM_FEED_COUNT
                    val listPos = position - adRowsBefore
                    (holder as StartAppAdsViewHolder).bindAds(listPos -1, activity)
                }
            }
        }
    }

    /**
     * The position is a list index, and it is also what the favorite callback receives.
     */
    private fun bindUi(holder: T2News2ViewHolder, position: Int) {
        val item = list[position]
        // A null favorite flag counts as not saved.
        val isSaved = item.isFavorite ?: false
        Log.d("TAG", "bindUi: ${isSaved} ${item.isFavorite}")
        holder.binding.apply {
            // Titles must be non-null; a title over 50 characters is cut to its first 50 plus
            // "...", so a 60-character title shows 53 characters.
            title.text = if (item.title!!.length > 50) {
                item.title.substring(0, 50) + "..."
            } else {
                item.title
            }
            date.text = item.postedTime
            // GONE rather than INVISIBLE, so non-video rows leave no space for the play icon.
            icPlay.visibility = if (item.newsType == "video") View.VISIBLE else View.GONE


            // Both branches set the icon because holders are reused, and a recycled row would
            // otherwise keep the icon of its previous item.
            if (isSaved) {
                btnSave.load(R.drawable.t2_ic_saved)
            } else {
                btnSave.load(R.drawable.t2_ic_save)
            }


            // The same placeholder is shown while loading and when loading fails.
            image.load(item.image) {
                placeholder(R.drawable.place_holder_image)
                error(R.drawable.place_holder_image)
            }

            // Each bind replaces the listener, so it always captures this row's item and index;
            // logged-out users only get a toast.
            btnSave.setOnClickListener {
                if (mSharePrefarence.isLogin) {
                    onClickFavorite?.invoke(item.id.toString(), position)

                } else {
                    toast(holder.itemView.context, "Please Login first...")
                }
            }
            holder.itemView.setOnClickListener {
                onClick?.invoke(item.id.toString(), item)
            }
        }

    }


    /**
     * Passes both whether the list has items and its size, and AdapterAdsUtil adds the ad slots
     * from these.
     */
    override fun getItemCount(): Int {
        return adapterAdsUtil.getItemCount(list.isNotEmpty(), list.size)
    }

    override fun getItemViewType(position: Int): Int {
        return adapterAdsUtil.getItemViewType(position)
    }

    class T2News2ViewHolder(val binding: T2ItemNews2Binding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds one container that is refilled with a freshly inflated Google native ad view each time
     * bindAdData loads an ad.
     */
    class GoogleAdsViewHolder(val binding: AdsContainerHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Builds a new AdLoader and requests one ad on every bind, falling back to a fixed unit id
         * when none is stored. The container is cleared on load, so a rebind replaces the earlier
         * ad view instead of stacking it.
         */
        fun bindAdData(activity: Activity) {
            val adLoader = AdLoader.Builder(activity, mSharePrefarence.nativeId() ?: "ca-app-pub-3940256099942544/2247696110")
                .forNativeAd { nativeAd ->
                    var adView = activity.layoutInflater.inflate(R.layout.ads_google_horizontal,null) as NativeAdView
                    populateNativeADView(nativeAd, adView)
                    binding.apply {
                        addContainer.removeAllViews()
                        addContainer.addView(adView)
                    }
                }
                .withAdListener(object : AdListener() {
                    // Failures are only logged, and the container keeps whatever it showed before.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.d("TAG", "onAdFailedToLoad: ${loadAdError.message}")
                    }
                })
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        }

        /**
         * The asset views are assigned to the NativeAdView before setNativeAd is called, so the
         * SDK knows which views carry the headline, icon, rating and advertiser.
         */
        private fun populateNativeADView(nativeAd: NativeAd, adView: NativeAdView) {
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

            (adView.headlineView as TextView).text = nativeAd.headline
            // A missing icon is GONE and frees its space, while a missing rating or advertiser
            // below is INVISIBLE and keeps the layout in place.
            if (nativeAd.icon == null)
                adView.iconView.visibility = View.GONE
            else {
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAd.icon.drawable
                )
                adView.iconView.visibility = View.VISIBLE
            }

            if (nativeAd.starRating == null)
                adView.starRatingView.visibility = View.INVISIBLE
            else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating.toFloat()
                adView.starRatingView.visibility = View.VISIBLE
            }

            if (nativeAd.advertiser == null)
                adView.advertiserView.visibility = View.INVISIBLE
            else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView.visibility = View.VISIBLE
            }

            // Assign native ad object to the native view.
            adView.setNativeAd(nativeAd)
        }
    }

    /**
     * Loads one Audience Network native ad per bind and, once it arrives, inflates the inner ad
     * layout into the row's container.
     */
    class FacebookAdsViewHolder(private val bindingMain: AdsFbContainerHorizontalBinding) :
        RecyclerView.ViewHolder(bindingMain.root) {

        private val TAG = "adapte"
        /** The ad this row shows, if any, so a row bound again can release it. */
        private var shownAd: com.facebook.ads.NativeAd? = null

        /**
         * Initializes Audience Network and creates a new NativeAd on every bind, using the stored
         * placement id or a fixed fallback.
         */
        fun bindAdData(context: Context) {
            AudienceNetworkAds.initialize(context)
            val nativeAd = com.facebook.ads.NativeAd(
                context,
                mSharePrefarence.nativeId() ?: "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID"
            )

            nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                    .withAdListener(object : NativeAdListener {
                        override fun onError(ad: Ad?, adError: AdError?) {
                            Log.d(TAG, "onError: ${adError?.errorMessage} ")
                        }

                        override fun onAdLoaded(ad: Ad?) {
                            Log.d(TAG, "onAdLoaded: ")
                            // Ignores callbacks for any ad object other than the one created in
                            // this call.
                            if (nativeAd != ad) {
                                return
                            }
                            inflateAd(nativeAd, context)
                        }

                        override fun onAdClicked(ad: Ad?) {
                            Log.d(TAG, "onAdClicked: ")

                        }

                        override fun onLoggingImpression(ad: Ad?) {
                            Log.d(TAG, "onLoggingImpression: ")

                        }

                        override fun onMediaDownloaded(ad: Ad?) {
                            Log.d(TAG, "onMediaDownloaded: ")
                        }

                    })
                    .build()
            )
        }

        private fun inflateAd(nativeAd: com.facebook.ads.NativeAd, context: Context) {
            // Drops the ad shown before in this row, and its view registration, before the new ad
            // is added and registered against the newly inflated views.
            shownAd?.unregisterView()
            shownAd = nativeAd

            val bindingInner: AdsFacebookHorizontalBinding =
                AdsFacebookHorizontalBinding.inflate(LayoutInflater.from(context))
            bindingMain.nativeAdContainer.removeAllViews()
            bindingMain.nativeAdContainer.addView(bindingInner.root)

            // The ad-choices view is created for this ad and put first in its emptied container.
            val adOptionsView = AdOptionsView(context, nativeAd, bindingMain.root)
            bindingInner.adChoicesContainer.removeAllViews()
            bindingInner.adChoicesContainer.addView(adOptionsView, 0)

            // Create native ad titles
            val nativeAdTitle = bindingInner.nativeAdTitle
            nativeAdTitle.setText(nativeAd.advertiserName)

            // Create a native ad body
            val nativeAdBody = bindingInner.nativeAdBody
            nativeAdBody.setText(nativeAd.adBodyText)

            // Create social context
            val nativeAdSocialContext = bindingInner.nativeAdSocialContext
            nativeAdSocialContext.text = nativeAd.adSocialContext


            // Only the title and the inner layout root respond to taps as ad clicks.
            val clickableViews = ArrayList<View>()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(bindingInner.root)

            // Registers the inner root as the ad view, with the media and icon views filled by the
            // SDK.
            nativeAd.registerViewForInteraction(
                bindingInner.root,
                bindingInner.nativeAdMedia,
                bindingInner.nativeAdIcon,
                clickableViews
            )
        }
    }

    /**
     * Holds its own list of StartApp ads, fetched once when the holder is created, and shows one
     * of them per bind.
     */
    class StartAppAdsViewHolder(
        val binding: AdsStartAppHorizontalBinding,
        context: Context,
        adapter: T2AdapterNews2,
        listSize: Int,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private var startAppAdsList: ArrayList<NativeAdDetails> = ArrayList()
        private val TAG = "startapp"

        /**
         * Nothing is requested for an empty news list. Each holder created issues its own request
         * at construction time, not at bind time.
         */
        init {
            Log.d(TAG, "main list size: $listSize")
            if (listSize > 0) {
                val startAppNativeAd = StartAppNativeAd(context)
                val nativePrefs = NativeAdPreferences()
                // Asks for as many ads as there are news items.
                nativePrefs.setAdsNumber(listSize)
                nativePrefs.setAutoBitmapDownload(true)
                nativePrefs.setPrimaryImageSize(3)
                startAppNativeAd.loadAd(nativePrefs, object : AdEventListener {
                    override fun onReceiveAd(ad: com.startapp.sdk.adsbase.Ad) {
                        // The received ads replace the holder's list, and a full refresh then
                        // rebinds every row so bindAds runs again with ads present.
                        startAppAdsList = startAppNativeAd.nativeAds
                        Log.d(TAG, "onReceiveAd: ${startAppAdsList}")
                        adapter.notifyDataSetChanged()
                    }

                    override fun onFailedToReceiveAd(ad: com.startapp.sdk.adsbase.Ad?) {
                        Log.d(TAG, "onFailedToReceiveAd: ${ad?.errorMessage}")
                    }
                })

            }

        }

        /**
         * The position indexes this holder's ad list; when it has no entry for that position, the
         * row keeps whatever it showed before.
         */
        fun bindAds(position: Int, activity: Activity) {
            if (startAppAdsList.isNotEmpty()) {
                if (startAppAdsList.size - 1 >= position) {
                    binding.image.load(startAppAdsList[position].imageBitmap)
                    binding.title.text = startAppAdsList[position].title
                    binding.description.text = startAppAdsList[position].description
                    val packageName = startAppAdsList[position].packageName
                    binding.root.setOnClickListener {
                        // Opens the store app first through a market link, and falls back to the
                        // store web page when no app handles that link.
                        try {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$packageName")
                                )
                            )
                        } catch (exception: ActivityNotFoundException) {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                                )
                            )
                        }
                    }
                }

            } else {
                Log.d(TAG, "bindAds: Empty")
            }
        }
    }

    class CustomAdsViewHolder(private val binding: AdsCustomHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null link sets no click listener; onBindViewHolder passes an empty string instead of
         * null, so a listener is always set from there.
         */
        fun bindAd(activity: Activity, image: String, link: String?) {
            if (link != null) {
                binding.root.setOnClickListener {
                    try {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(link)
                            )
                        )
                    } catch (e: Exception) {
                        Log.d("TAG", "bindAd: ${e.message}")
                    }
                }
            }
            // The image comes from the stored URL, with the placeholder shown while loading and on
            // error.
            binding.image.load(image) {
                placeholder(R.drawable.place_holder_image)
                error(R.drawable.place_holder_image)
            }

        }
    }
}
