/*
 * Shows a list of news items in a RecyclerView with native ad rows mixed in, taken from whichever
 * ad network the stored ad type names: startapp, google, facebook or custom, or none for no ads.
 * getItemCount and getItemViewType place one ad row after every nativePerNews() news rows, and
 * onBindViewHolder maps each adapter position back to a list index before bindUi fills the news
 * row. The Google and Facebook holders load a fresh ad on each bind and the custom holder shows a
 * stored image, while the StartApp holder requests its ads once when created and refreshes the
 * whole adapter when they arrive. Taps on a news row or its save button go to the callbacks set
 * through setOnClick and setOnClickFavorite.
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
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.privero.news.R
import com.privero.news.data.response.news.NewsData
import com.privero.news.databinding.AdsContainerBinding
import com.privero.news.databinding.AdsCustomBinding
import com.privero.news.databinding.AdsFacebookBinding
import com.privero.news.databinding.AdsFbContainerBinding
import com.privero.news.databinding.AdsStartAppBinding
import com.privero.news.databinding.T2ItemNews3Binding
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.toast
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
import java.util.ArrayList

/**
 * list is only read by index here and never changed; fromOther decides whether each news row shows
 * its save button.
 */
class T2AdapterNews3(
    private val activity: Activity,
    private val list: List<NewsData>,
    private val fromOther: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set through setOnClick; it gets the item id as a string and the row's binding, which carries
     * the image and title views whose transition names bindUi sets. While it is null, row taps do
     * nothing.
     */
    private var onClick: ((id: String, binding: T2ItemNews3Binding) -> Unit)? = null
    /**
     * Set through setOnClickFavorite; it gets the item id and its index in list, not the adapter
     * position, and is only called when the user is logged in.
     */
    private var onClickFavorite: ((id: String, pos: Int) -> Unit)? = null
    fun setOnClick(listener: (id: String, binding: T2ItemNews3Binding) -> Unit) { onClick = listener }
    fun setOnClickFavorite(listener: (id: String, pos: Int) -> Unit) { onClickFavorite = listener }

    companion object {
        private const val ITEM_VIEW = 0
        private const val AD_VIEW = 1
        /**
         * Rows per group, news plus one ad. It lives in the companion object, so every instance of
         * this adapter shares it and the newest constructor call sets it for all of them.
         */
        private var ITEM_FEED_COUNT = 0
    }

    init {
        // The preferences must be set up before any adType or nativePerNews read here and in the
        // other methods. Example: nativePerNews() of 3 makes ITEM_FEED_COUNT 4, so three news rows
        // come before each ad.
        mSharePrefarence.init(activity)
        ITEM_FEED_COUNT = mSharePrefarence.nativePerNews()+1
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any adType other than the four names, including none, falls through to the news layout
        // even for AD_VIEW.
        if (viewType == AD_VIEW) {
            Log.d("startapp ads", "startapp ads: " + mSharePrefarence.adType())
            when (mSharePrefarence.adType()) {
                "startapp" -> {
                    Log.d("startapp", "startapp ads: ")
                    val adsStartAppBinding = AdsStartAppBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    // The holder gets list.size so it can ask StartApp for as many ads as there
                    // are news items, and the adapter so it can refresh all rows once they load.
                    return StartAppAdsViewHolder(
                        adsStartAppBinding,
                        parent.context,
                        this,
                        list.size
                    )
                }

                "google" -> {
                    val adsGoogleBinding = AdsContainerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return GoogleAdsViewHolder(adsGoogleBinding)
                }

                "facebook" -> {
                    val facebookContainerBinding = AdsFbContainerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return FacebookAdsViewHolder(facebookContainerBinding)

                }

                "custom" -> {
                    val adsCustomBinding =
                        AdsCustomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return CustomAdsViewHolder(adsCustomBinding)
                }
            }

        }
        val binding =
            T2ItemNews3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The none type and an ITEM_FEED_COUNT of 1 or less bind positions one to one, matching
        // getItemCount and getItemViewType, which add no ad rows in those cases.
        if (holder.itemViewType == ITEM_VIEW) {
            if (mSharePrefarence.adType() == "none"
            ) {
                bindUi(holder as NewsViewHolder, position)
            } else if (ITEM_FEED_COUNT <= 1) {
                bindUi(holder as NewsViewHolder, position)
            } else {
                // skip the ad rows placed before this position
                val adRowsBefore = position / ITEM_FEED_COUNT
                // Example with ITEM_FEED_COUNT 4: position 5 has one ad before it (5 / 4 = 1), so
                // it shows list index 4.
                val listPos =
                    position - adRowsBefore
                bindUi(holder as NewsViewHolder, listPos)
            }
        } else if (holder.itemViewType == AD_VIEW) {
            when (mSharePrefarence.adType()) {
                "startapp" -> {
                    // Example with ITEM_FEED_COUNT 4: the ad at position 3 gives listPos 3 and
                    // reads StartApp ad index 2, and the ad at position 7 gives listPos 6 and
                    // reads index 5.
                    val adRowsBefore = position / ITEM_FEED_COUNT
                    val listPos =
                        position - adRowsBefore
                    (holder as StartAppAdsViewHolder).bindAds(
                        listPos - 1, activity
                    )
                }

                "google" -> {
                    (holder as GoogleAdsViewHolder).bindAdData(activity)
                }

                "facebook" -> {
                    (holder as FacebookAdsViewHolder).bindAdData(holder.itemView.context)
                }

                "custom" -> {
                    (holder as CustomAdsViewHolder).bindAd(
                        activity,
                        mSharePrefarence.nativeImage() ?: "",
                        mSharePrefarence.nativeLink() ?: ""
                    )
                }
            }

        }
    }


    /**
     * Fills a news row from list[position], where position is already a list index, and sets its
     * listeners. The listeners capture item and position from this bind, so a recycled row reports
     * the item it shows now.
     */
    private fun bindUi(holder: NewsViewHolder, position: Int) {
        val item = list[position]
        val isFavorite = item.isFavorite ?: false
        holder.binding.apply {
            // Both transition names include the item id, so each row's image and title can be told
            // apart in a shared element transition.
            ViewCompat.setTransitionName(image, "image" + item.id)
            ViewCompat.setTransitionName(title, "title" + item.id)
            title.text = item.title
            comment.text = item.totalComment
            viewCount.text = "${item.viewNewsCount ?: 0}"
            date.text = item.date
            btnFavorite.visibility = (if (fromOther) View.VISIBLE else View.GONE)
            if (isFavorite) {
                btnFavorite.load(R.drawable.t2_ic_saved)
            } else {
                btnFavorite.load(R.drawable.t2_ic_save)
            }
            image.load(item.image) {
                placeholder(R.drawable.place_holder_image)
                error(R.drawable.place_holder_image)
            }

            icPlay.visibility = if (item.newsType == "video") View.VISIBLE else View.GONE
        }

        // Without a login the favorite callback is skipped and only a toast is shown.
        holder.binding.btnFavorite.setOnClickListener {
            if (mSharePrefarence.isLogin) {
                onClickFavorite?.invoke(item.id.toString(), position)
            } else {
                holder.itemView.context.toast("Please Login first...")
            }

        }

        holder.itemView.setOnClickListener {
            onClick?.invoke(item.id.toString(), holder.binding)
        }
    }


    override fun getItemCount(): Int {
        return if (mSharePrefarence.adType() == "none") {
            list.size
        } else if (list.isEmpty() || ITEM_FEED_COUNT <= 1) {
            list.size
        } else {
            // One ad after every ITEM_FEED_COUNT - 1 news, none after the last. Example: 8 items
            // with ITEM_FEED_COUNT 4 give 8 + 2 = 10 rows, with ads at 3 and 7 and news indexes 0
            // to 7.
            list.size + (list.size - 1) / (ITEM_FEED_COUNT - 1)
        }
    }

    override fun getItemViewType(position: Int): Int {

        return if (mSharePrefarence.adType() == "none") {
            ITEM_VIEW
        } else if (ITEM_FEED_COUNT <= 1) ITEM_VIEW
        else if ((position + 1) % ITEM_FEED_COUNT == 0) {
            AD_VIEW
        } else {
            ITEM_VIEW
        }
    }

    class NewsViewHolder(val binding: T2ItemNews3Binding) : RecyclerView.ViewHolder(binding.root)

    class StartAppAdsViewHolder(
        val binding: AdsStartAppBinding,
        context: Context,
        adapter: T2AdapterNews3,
        listSize: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Replaced, not appended to, when StartApp delivers ads; it stays empty until then, so
         * bindAds does nothing on earlier binds.
         */
        private var startAppAdsList = ArrayList<NativeAdDetails>()
        private val TAG = "startapp"

        init {
            Log.d(TAG, "main list size: " + listSize)
            // Ads are requested once per holder when it is created, not on each bind, and only
            // when there are news items.
            if (listSize > 0) {
                val startAppNativeAd = StartAppNativeAd(context)
                val nativePrefs =
                    NativeAdPreferences()
                nativePrefs.setAdsNumber(listSize)
                nativePrefs.setAutoBitmapDownload(true)
                nativePrefs.setPrimaryImageSize(3)
                val adEventListener: AdEventListener =
                    object : AdEventListener {
                        override fun onReceiveAd(ad: com.startapp.sdk.adsbase.Ad) {
                            startAppAdsList = startAppNativeAd.nativeAds
                            Log.d(TAG, "onReceiveAd: " + startAppAdsList)
                            // Refreshing every row makes onBindViewHolder call bindAds again now
                            // that the list is filled.
                            adapter.notifyDataSetChanged()
                        }

                        override fun onFailedToReceiveAd(ad: com.startapp.sdk.adsbase.Ad?) {
                            Log.d(TAG, "onFailedToReceiveAd: " + ad?.errorMessage)
                        }
                    }
                startAppNativeAd.loadAd(nativePrefs, adEventListener)
            }
        }

        fun bindAds(
            position: Int,
            activity: Activity
        ) {
            if (startAppAdsList.isNotEmpty()) {
                // A position past the last received ad leaves the row's views as they were.
                if ((startAppAdsList.size - 1) >= position) {
                    binding.apply {
                        image.load(startAppAdsList[position].imageBitmap)
                        title.text = startAppAdsList[position].title
                        description.text = startAppAdsList[position].description
                        val packageName = startAppAdsList[position].packageName
                        root.setOnClickListener {
                            // The store app link is tried first; if no app handles market links,
                            // the same package opens on the web store page instead.
                            try {
                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=$packageName")
                                    )
                                )
                            } catch (anfe: ActivityNotFoundException) {
                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                                    )
                                )
                            }
                        }

                    }


                }
            } else {
                Log.d(TAG, "bindAds: Empty")
            }
        }
    }

    class FacebookAdsViewHolder(private val bindingMain: AdsFbContainerBinding) :
        RecyclerView.ViewHolder(bindingMain.root) {
        private val TAG = "adapte"
        /** The ad this row shows, if any, so a row bound again can release it. */
        private var shownAd: com.facebook.ads.NativeAd? = null


        /**
         * Initializes the Audience Network SDK and starts a new ad load on every bind; nothing is
         * drawn until onAdLoaded runs.
         */
        fun bindAdData(context: Context) {
            AudienceNetworkAds.initialize(context)
            val nativeAd = com.facebook.ads.NativeAd(
                context,
                mSharePrefarence.nativeId()
                    ?: "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID"
            )


            nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                    .withAdListener(object : NativeAdListener {
                        override fun onMediaDownloaded(ad: Ad?) {
                            Log.d(TAG, "onMediaDownloaded: ")
                        }

                        override fun onError(ad: Ad?, adError: AdError?) {
                            Log.d(TAG, "onError: " + adError?.errorMessage + " ")
                        }

                        override fun onAdLoaded(ad: Ad?) {
                            Log.d(TAG, "onAdLoaded: ")
                            // Only the ad created in this bind is shown; a callback carrying any
                            // other ad is ignored.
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
                    })
                    .build()
            )

        }


        private fun inflateAd(nativeAd: com.facebook.ads.NativeAd, context: Context) {
            // Clears the ad shown before in this row, and its registration, before the new one is
            // added and registered below.
            shownAd?.unregisterView()
            shownAd = nativeAd
            // A fresh inner layout replaces whatever the container held, so a rebound row never
            // stacks two ads.
            val bindingInner = AdsFacebookBinding.inflate(LayoutInflater.from(context))
            bindingMain.nativeAdContainer.removeAllViews()
            bindingMain.nativeAdContainer.addView(bindingInner.root)
            // The ad choices control is placed first in its own container after that container is
            // cleared.
            val adOptionsView = AdOptionsView(context, nativeAd, bindingMain.root)
            bindingInner.adChoicesContainer.removeAllViews()
            bindingInner.adChoicesContainer.addView(adOptionsView, 0)
            bindingInner.nativeAdTitle.text = nativeAd.advertiserName
            bindingInner.nativeAdBody.text = nativeAd.adBodyText
            bindingInner.nativeAdSocialContext.text = nativeAd.adSocialContext
            // Only the title and the whole inner layout respond to taps; the media and icon views
            // are passed separately for the SDK to fill.
            val clickableViews: MutableList<View> = ArrayList()
            clickableViews.add(bindingInner.nativeAdTitle)
            clickableViews.add(bindingInner.root)

            nativeAd.registerViewForInteraction(
                bindingInner.root,
                bindingInner.nativeAdMedia,
                bindingInner.nativeAdIcon,
                clickableViews
            )
        }
    }

    class GoogleAdsViewHolder(val binding: AdsContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Builds a new AdLoader and requests one native ad on every bind; the ad view replaces the
         * container's content only when an ad arrives.
         */
        fun bindAdData(activity: Activity) {
            val adId = mSharePrefarence.nativeId() ?: "ca-app-pub-3940256099942544/2247696110"
            val adLoader = AdLoader.Builder(
                activity, adId
            )
                .forNativeAd { unifiedNativeAd ->
                    val adView = activity.layoutInflater.inflate(
                        R.layout.ads_google,
                        null
                    ) as NativeAdView
                    populateNativeADView(unifiedNativeAd, adView)
                    binding.addContainer.removeAllViews()
                    binding.addContainer.addView(adView)

                }.withAdListener(object : AdListener() {
                    // A failed load shows its message as a toast and leaves the container
                    // unchanged.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        Toast.makeText(activity, adError.message, Toast.LENGTH_SHORT).show()
                        Log.d("TAG", "onAdFailedToLoad: " + adError.message)
                    }

                }).build()
            adLoader.loadAd(AdRequest.Builder().build())

        }

        /**
         * Links the layout's views to the NativeAdView, fills them from the ad, then sets nativeAd
         * last so the view is tied to the ad after its assets are in place.
         */
        private fun populateNativeADView(nativeAd: NativeAd, adView: NativeAdView) {
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
            (adView.headlineView as TextView).text = nativeAd.headline
            // A missing icon removes its space with GONE, while a missing rating or advertiser
            // below only becomes INVISIBLE and keeps its space.
            if (nativeAd.icon == null) {
                adView.iconView.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAd.icon!!.drawable
                )
                adView.iconView.visibility = View.VISIBLE
            }
            if (nativeAd.starRating == null) {
                adView.starRatingView.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView.visibility = View.VISIBLE
            }
            if (nativeAd.advertiser == null) {
                adView.advertiserView.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView.visibility = View.VISIBLE
            }
            adView.nativeAd = nativeAd
        }
    }

    class CustomAdsViewHolder(private val binding: AdsCustomBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets a tap handler that opens link with ACTION_VIEW and logs any exception, such as no
         * app for the link, instead of throwing it. It then loads image with the same placeholder
         * used by news rows.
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
                        Log.d("TAG", "bindAd: " + e.message)
                    }

                }
            }
            binding.image.load(image) {
                placeholder(R.drawable.place_holder_image)
                error(R.drawable.place_holder_image)
            }

        }
    }
}
