/*
 * Feeds a RecyclerView with news rows interleaved with native ad rows, and picks the ad provider
 * at runtime from the stored ad type. AdapterAdsUtil sets the total row count and marks each
 * position as AD_VIEW or ITEM_VIEW. onCreateViewHolder chooses a holder class from that view type
 * plus the ad type, and onBindViewHolder maps adapter positions back to list indices before
 * binding. News rows load images through Coil and report taps and favorite toggles through
 * callbacks registered with setOnClick and setOnClickFavorite. The Google, Facebook and custom ad
 * holders load their ad on each bind, while the StartApp holder requests a batch in its
 * constructor and refreshes the whole adapter when the batch arrives.
 */
package com.privero.news.theme3.adapter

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
import coil.Coil
import coil.request.ImageRequest
import com.privero.news.R
import com.privero.news.data.response.news.NewsData
import com.privero.news.databinding.AdsContainerBinding
import com.privero.news.databinding.AdsCustomBinding
import com.privero.news.databinding.AdsFacebookBinding
import com.privero.news.databinding.AdsFbContainerBinding
import com.privero.news.databinding.AdsStartAppBinding
import com.privero.news.databinding.T3ItemNews2Binding
import com.privero.news.util.AdapterAdsUtil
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

/**
 * activity is used to load ads and to launch intents from ad rows, and fromOther decides whether
 * news rows show the favorite button.
 */
class T3AdapterNews2(
    private val activity: Activity,
    private val list: List<NewsData>,
    private val fromOther: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both getItemCount and getItemViewType delegate to this helper, so its layout must agree with
     * the position arithmetic in onBindViewHolder.
     */
    private val adapterAdsUtil: AdapterAdsUtil = AdapterAdsUtil(activity)


    /**
     * Both callbacks stay null until a setter is called, and because they are invoked with
     * ?.invoke, taps made before registration do nothing.
     */
    private var onClick: ((newsId: String, binding: T3ItemNews2Binding) -> Unit)? = null
    private var onClickFavorite: ((newsId: String, position: Int) -> Unit)? = null
    fun setOnClick(listener: (newsId: String, binding: T3ItemNews2Binding) -> Unit) { onClick = listener }
    fun setOnClickFavorite(listener: (newsId: String, position: Int) -> Unit) { onClickFavorite = listener }

    class NewsViewHolder(val binding: T3ItemNews2Binding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * For AD_VIEW positions the stored ad type selects one of four holder classes. Any other ad
     * type, such as none, falls back to a plain news holder even at an ad position.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {
            AdapterAdsUtil.AD_VIEW -> {
                Log.d("startapp ads", "startapp ads: ${mSharePrefarence.adType()}")
                when (mSharePrefarence.adType()) {
                    "google" -> {
                        val binding = AdsContainerBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                        GoogleAdsViewHolder(binding)
                    }

                    "facebook" -> {
                        val binding = AdsFbContainerBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )

                        FacebookAdsViewHolder(binding)
                    }

                    "startapp" -> {
                        Log.d("startapp", "startapp ads: ")
                        val binding = AdsStartAppBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )

                        // The StartApp holder receives the adapter and the list size, so its init
                        // block can size its ad request and call notifyDataSetChanged when ads
                        // arrive.
                        StartAppAdsViewHolder(
                            binding,
                            parent.context,
                            this,
                            list.size
                        )
                    }

                    "custom" -> {
                        val binding = AdsCustomBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                        CustomAdsViewHolder(binding)
                    }

                    else -> {
                        val binding = T3ItemNews2Binding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                        NewsViewHolder(binding)
                    }
                }

            }

            else -> {
                val binding = T3ItemNews2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NewsViewHolder(binding)
            }
        }
    }


    /**
     * Routes by view type. News rows turn the adapter position into a list index, and ad rows
     * dispatch to the holder that matches the stored ad type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder.itemViewType == AdapterAdsUtil.ITEM_VIEW) {
            // When the ad type is none, the adapter position is used directly as the list index.
            if (mSharePrefarence.adType().equals("none")) {
                bindUi(holder as NewsViewHolder, position)
            } else {
                // A feed count of one or less skips the subtraction, which also avoids dividing by
                // zero when the count is 0.
                if (AdapterAdsUtil.ITEM_FEED_COUNT <= 1) {
                    bindUi(holder as NewsViewHolder, position)
                } else {
                    // This counts the ad rows before this position. For example, with a
                    // count of 5, position 12 gives 12 / 5 = 2, so this row shows list index 10.
                    val adRowsBefore =
                        position / AdapterAdsUtil.ITEM_FEED_COUNT
                    val listPos = position - adRowsBefore

                    bindUi(holder as NewsViewHolder, listPos)
                }
            }

        } else if (holder.itemViewType == AdapterAdsUtil.AD_VIEW) {
            when (mSharePrefarence.adType()) {
                "google" -> {
                    (holder as GoogleAdsViewHolder).bindAdData(activity)
                }

                "facebook" -> {
                    (holder as FacebookAdsViewHolder).bindAdData(holder.itemView.context)
                }

                "startapp" -> {
                    // This is the same mapping used for news rows, then shifted down by one. For
                    // example, with a count of 5, position 15 gives 15 - 15 / 5 = 12, so bindAds
                    // receives 11.
                    val adRowsBefore =
                        position / AdapterAdsUtil.ITEM_FEED_COUNT
                    val listPos = position - adRowsBefore
                    (holder as StartAppAdsViewHolder).bindAds(
                        listPos - 1,
                        activity
                    )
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
     * position here is already a list index, not an adapter position, and it is the value the
     * favorite callback receives.
     */
    private fun bindUi(holder: NewsViewHolder, position: Int) {
        val item = list[position]
        val isFavorite = item.isFavorite ?: false
        val binding = holder.binding

        // The names embed the item id, so a shared-element transition started from the onClick
        // callback, which receives this binding, can match this row's image and title.
        ViewCompat.setTransitionName(binding.imageView, "image${item.id}")
        ViewCompat.setTransitionName(binding.title, "title${item.id}")

        with(binding) {
            title.text = item.title
            // A null view count is shown as 0.
            viewCount.text = (item.viewNewsCount ?: 0).toString()
            date.text = item.date
            with(binding.btnFavorite) {
                // Only visibility depends on fromOther. The click listener below is attached
                // either way.
                visibility = if (fromOther) {
                    View.VISIBLE
                } else View.GONE
                // A null isFavorite counts as not saved. Both icons go through Coil, so a recycled
                // row gets its icon replaced on every bind.
                if (isFavorite) {
                    val newRequest = ImageRequest.Builder(context)
                        .data(R.drawable.t2_ic_saved)
                        .target(this)
                        .build()
                    Coil.imageLoader(context).enqueue(newRequest)
                } else {
                    val newRequest = ImageRequest.Builder(context)
                        .data(R.drawable.t2_ic_save)
                        .target(this)
                        .build()
                    Coil.imageLoader(context).enqueue(newRequest)
                }
            }

            with(binding.imageView) {
                //Render a image
                val request = ImageRequest.Builder(context)
                    .data(item.image)
                    .target(this)
                    .apply {
                        // The same placeholder is used while the image loads and when loading
                        // fails.
                        placeholder(R.drawable.place_holder_image)
                        error(R.drawable.place_holder_image)
                    }
                    .build()
                Coil.imageLoader(context).enqueue(request)
            }

            with(binding.icPlay) {
                // The play icon shows only when newsType is exactly the string video.
                visibility = if (item.newsType == "video") View.VISIBLE else View.GONE
            }



            // Listeners are reassigned on every bind so a recycled holder reports the item it
            // currently shows, not the one it showed before.
            btnFavorite.setOnClickListener {
                // Favoriting requires a login. Without one, a toast is shown and the callback is
                // not called.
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
    }

    /**
     * The count comes from AdapterAdsUtil rather than list.size because AD_VIEW ad rows are
     * interleaved with news rows.
     */
    override fun getItemCount(): Int {
        return adapterAdsUtil.getItemCount(list.isNotEmpty(), list.size)
    }

    /**
     * Must agree with onCreateViewHolder: AD_VIEW positions get an ad holder (unless the ad type
     * is unrecognised) and every other position gets a news holder.
     */
    override fun getItemViewType(position: Int): Int {
        return adapterAdsUtil.getItemViewType(position)
    }

    /**
     * Each bind builds a new AdLoader and sends a fresh request, so scrolling a row back into view
     * loads another ad.
     */
    class GoogleAdsViewHolder(val binding: AdsContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindAdData(activity: Activity) {
            // Uses the stored native ad unit id, and a fixed literal when none is stored.
            val builder: AdLoader.Builder = AdLoader.Builder(
                activity,
                mSharePrefarence.nativeId() ?: "ca-app-pub-0000000000000000/0000000000"
            )

            // Each loaded ad gets a freshly inflated ads_google view, and the container is cleared
            // first so a recycled row never stacks two ads.
            builder.forNativeAd { nativeAd ->
                val nativeAdView =
                    activity
                        .layoutInflater.inflate(R.layout.ads_google, null) as NativeAdView
                populateNativeADView(nativeAd, nativeAdView)
                binding.addContainer.removeAllViews()
                binding.addContainer.addView(nativeAdView)
            }

            val adLoader: AdLoader = builder
                .withAdListener(object : AdListener() {
                    // On failure the message is shown as a toast and logged, and the container
                    // keeps whatever it held before.
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        Toast.makeText(activity, p0.message, Toast.LENGTH_SHORT).show()
                        Log.d("TAG", "onAdFailedToLoad: ${p0.message}")
                    }
                })
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        }

        /**
         * Every asset view is registered and filled before the ad is attached at the end, so the
         * NativeAdView links the ad to views that already hold their content.
         */
        private fun populateNativeADView(nativeAd: NativeAd, adView: NativeAdView) {

            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

            (adView.headlineView as TextView).text = nativeAd.headline

            if (nativeAd.icon == null) {
                adView.iconView.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAd.icon.drawable
                )
                adView.iconView.visibility = View.VISIBLE
            }

            if (nativeAd.starRating == null) {
                // A missing rating or advertiser uses INVISIBLE, which keeps its space in the
                // layout, while a missing icon uses GONE, which collapses it.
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

    /**
     * Each bind initializes Audience Network, creates a new native ad and starts loading it. The
     * row's layout is filled only when the load callback fires.
     */
    class FacebookAdsViewHolder(private val bindingMain: AdsFbContainerBinding) :
        RecyclerView.ViewHolder(bindingMain.root) {
        // Instance variables
        private val TAG = "adapte"
        fun bindAdData(context: Context) {
            val adListener: NativeAdListener
            AudienceNetworkAds.initialize(context)
            val nativeAd =
                com.facebook.ads.NativeAd(
                    context,
                    mSharePrefarence.nativeId() ?: "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID"
                )
            adListener = object : NativeAdListener {
                override fun onError(ad: Ad?, adError: AdError?) {
                    // Ad error callback
                    Log.d(TAG, "onError: " + adError?.errorMessage + " ")
                }

                override fun onAdLoaded(ad: Ad?) {
                    // Ad loaded callback
                    Log.d(TAG, "onAdLoaded: ")
                    // Callbacks for any ad other than the one this bind created are ignored.
                    if (nativeAd != ad) {
                        return
                    }
                    inflateAd(nativeAd, context)
                }

                override fun onAdClicked(ad: Ad?) {
                    // Ad clicked callback
                    Log.d(TAG, "onAdClicked: ")
                }

                override fun onLoggingImpression(ad: Ad?) {
                    // Ad impression logged callback
                    Log.d(TAG, "onLoggingImpression: ")
                }

                override fun onMediaDownloaded(ad: Ad?) {
                    // Native ad finished downloading all assets
                    Log.d(TAG, "onMediaDownloaded: ")
                }
            }

            // Request an ad
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adListener).build())
        }

        /**
         * A new AdsFacebookBinding is inflated on every successful load. unregisterView runs first
         * so the ad is detached from any earlier view before it is registered on the new one.
         */
        private fun inflateAd(nativeAd: com.facebook.ads.NativeAd, context: Context) {
            // Unregister last ad
            nativeAd.unregisterView()

            // Add the Ad view into the ad container, cleared first so a recycled row shows one ad.
            val binding = AdsFacebookBinding.inflate(LayoutInflater.from(context))
            bindingMain.nativeAdContainer.removeAllViews()
            bindingMain.nativeAdContainer.addView(binding.root)

            // Create the AdChoices view.
            val adOptionsView = AdOptionsView(context, nativeAd, bindingMain.root)

            // Add the AdChoices icon
            val adChoicesContainer = binding.adChoicesContainer
            // The container is cleared before adding, so the AdChoices icon appears once, at index
            // 0.
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)

            // Set the Text.
            binding.nativeAdTitle.text = nativeAd.advertiserName
            binding.nativeAdBody.text = nativeAd.adBodyText
            binding.nativeAdSocialContext.text = nativeAd.adSocialContext

            // Clickable areas of the ad.
            val clickableViews = java.util.ArrayList<View>()
            // The title and the whole root respond to clicks, while the media and icon views are
            // passed to registerViewForInteraction separately.
            clickableViews.add(binding.nativeAdTitle)
            clickableViews.add(binding.root)
            nativeAd.registerViewForInteraction(
                binding.root,
                binding.nativeAdMedia,
                binding.nativeAdIcon,
                clickableViews
            )
        }
    }

    /**
     * Ads are requested once, when the holder is constructed, not on bind. Rows bound before the
     * response arrives show nothing until notifyDataSetChanged rebinds them.
     */
    class StartAppAdsViewHolder(
        val binding: AdsStartAppBinding,
        context: Context,
        adapter: T3AdapterNews2,
        listSize: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        private var startAppAdsList: ArrayList<NativeAdDetails> = java.util.ArrayList()
        private val TAG: String = "startapp"

        init {
            Log.d("startapp", "main list size: $listSize")
            // An empty news list skips the request entirely, which leaves startAppAdsList empty so
            // bindAds only logs.
            if (listSize > 0) {
                val startAppNativeAd = StartAppNativeAd(context)
                val nativePrefs = NativeAdPreferences()
                // The batch asks for one ad per news item, with bitmaps downloaded automatically
                // so bindAds can pass imageBitmap straight to Coil.
                nativePrefs.adsNumber = listSize
                nativePrefs.autoBitmapDownload = true
                nativePrefs.primaryImageSize = 3
                val adListener: AdEventListener = object : AdEventListener {
                    override fun onReceiveAd(ad: com.startapp.sdk.adsbase.Ad) {
                        // The loaded batch replaces this holder's list, and every row is rebound.
                        // Each StartApp holder makes its own request and keeps its own list.
                        startAppAdsList = startAppNativeAd.nativeAds
                        Log.d(TAG, "onReceiveAd: $startAppAdsList")
                        adapter.notifyDataSetChanged()
                    }


                    override fun onFailedToReceiveAd(ad: com.startapp.sdk.adsbase.Ad?) {
                        Log.d(TAG, "onFailedToReceiveAd: ${ad?.errorMessage}")
                    }
                }

                startAppNativeAd.loadAd(nativePrefs, adListener)
            }
        }

        /**
         * position indexes this holder's own ad batch. An index past its end leaves the row's
         * earlier content and click listener unchanged.
         */
        fun bindAds(position: Int, activity: Activity) {
            if (startAppAdsList.isNotEmpty()) {
                if (startAppAdsList.size - 1 >= position) {
                    with(binding.image) {
                        val request = ImageRequest.Builder(context)
                            .data(startAppAdsList[position].imageBitmap)
                            .target(this)
                            .build()
                        Coil.imageLoader(context).enqueue(request)
                    }
                    binding.title.text = startAppAdsList[position].title
                    binding.description.text = startAppAdsList[position].description

                    val packageName = startAppAdsList[position].packageName

                    // A tap opens the app's page through the market scheme. If no activity handles
                    // that scheme, it retries with the web store address.
                    binding.root.setOnClickListener {
                        try {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$packageName")
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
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

    class CustomAdsViewHolder(private val binding: AdsCustomBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * The adapter always passes a non-null link, using an empty string when none is stored, so
         * the click listener is always set. Any exception from starting the activity is caught and
         * logged.
         */
        fun bindAd(activity: Activity, image: String, link: String?) {

            if (link != null) {
                binding.root.setOnClickListener {
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    } catch (e: Exception) {
                        Log.d("TAG", "bindAd: ${e.message}")
                    }
                }
            }

            //Render a image
            with(binding.image) {
                // The stored native image loads with the same placeholder and error drawable used
                // for news images.
                val request = ImageRequest.Builder(context)
                    .data(image)
                    .target(this)
                    .apply {
                        placeholder(R.drawable.place_holder_image)
                        error(R.drawable.place_holder_image)
                    }
                    .build()
                Coil.imageLoader(context).enqueue(request)
            }
        }

    }
}
