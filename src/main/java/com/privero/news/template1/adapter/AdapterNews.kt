/*
 * Shows news items in a RecyclerView with native ad rows mixed in, the ads coming from one of four
 * networks chosen by the stored adType setting. AdapterAdsUtil decides the total row count and
 * which positions are ad slots. onCreateViewHolder picks a layout from the row type and adType.
 * onBindViewHolder maps news rows back to list indices for bindUi, while each ad holder requests
 * its own ad and fills its views when the network answers. Taps on a row or its save button go out
 * through callbacks that stay null, and do nothing, until setOnClick and setOnClickFavorite are
 * called.
 */
package com.privero.news.template1.adapter

import android.annotation.SuppressLint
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.privero.news.R
import com.privero.news.data.response.news.NewsData
import com.privero.news.databinding.AdsContainerBinding
import com.privero.news.databinding.AdsCustomBinding
import com.privero.news.databinding.AdsFacebookBinding
import com.privero.news.databinding.AdsFbContainerBinding
import com.privero.news.databinding.AdsStartAppBinding
import com.privero.news.databinding.ItemNewsBinding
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
 * list is only read here, never changed, and getItemCount reads its size on each call. fromOther
 * is fixed for the adapter's lifetime: when false, every bound news row hides its save button.
 */
class AdapterNews(
    private val activity: Activity,
    private val list: List<NewsData>,
    private val fromOther: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Supplies the row count and row types. The index arithmetic in onBindViewHolder has to
     * produce the same layout of ad and news rows as this helper does.
     */
    private val adapterAdsUtil = AdapterAdsUtil(activity)

    /**
     * Called with the tapped item's id converted to a string.
     */
    private var onClick: ((newsId: String) -> Unit)? = null
    fun setOnClick(listener: (newsId: String) -> Unit) { onClick = listener }
    /**
     * The Int passed to this callback is the index into list, not the adapter position, because
     * bindUi receives the already mapped index.
     */
    private var onClickFavorite: ((newsId: String, position: Int) -> Unit)? = null
    fun setOnClickFavorite(listener: (newsId: String, position: Int) -> Unit) { onClickFavorite = listener }
    /**
     * The view type is checked first and adType second, and adType is read from mSharePrefarence
     * on every call rather than stored in the adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {

            AdapterAdsUtil.AD_VIEW -> {

                Log.d("startapp ads", "startapp ads: " + mSharePrefarence.adType())

                // An adType outside these four strings falls through to the news layout below.
                // onBindViewHolder then binds nothing for that AD_VIEW row.
                when (mSharePrefarence.adType()) {
                    "google" -> {
                        val binding = AdsContainerBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                        return GoogleAdsViewHolder(binding)
                    }

                    "facebook" -> {
                        val binding = AdsFbContainerBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                        return FacebookAdsViewHolder(binding)
                    }

                    "startapp" -> {
                        // Each new StartApp holder starts its own ad request. It is given this
                        // adapter so it can refresh every row once its ads arrive, and list.size
                        // so it can size that request.
                        Log.d("startapp", "startapp ads: ")
                        val binding = AdsStartAppBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                        // Create and return the StartAppAdsViewHolder
                        return StartAppAdsViewHolder(
                            binding,
                            context = parent.context,
                            this,
                            list.size
                        ) // Pass necessary data
                    }

                    "custom" -> {
                        val binding = AdsCustomBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                        return CustomAdsViewHolder(binding)
                    }
                }


            }

            else -> {
                val binding = ItemNewsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return NewsViewHolder(binding)
            }

        }
        // Reached only when AD_VIEW meets an unrecognised adType.
        val binding =
            ItemNewsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return NewsViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // AD_VIEW is an ad slot. Every other type is created as NewsViewHolder.
        if (holder.itemViewType == AdapterAdsUtil.ITEM_VIEW) {
            // Binds at the raw adapter position, so positions line up with list indices only while
            // AdapterAdsUtil places no ad rows.
            if (mSharePrefarence.adType() == "none") {
                bindUi(holder as NewsViewHolder, position)
            } else if (AdapterAdsUtil.ITEM_FEED_COUNT <= 1) {
                bindUi(holder as NewsViewHolder, position)
            } else {
                // Subtracts one row per full block of ITEM_FEED_COUNT positions to turn an adapter
                // position into a list index, using integer division. If ITEM_FEED_COUNT were 5,
                // position 7 gives 7 / 5 = 1 and list index 6. This mapping must agree with
                // AdapterAdsUtil.getItemViewType and getItemCount, or list[position] can go out of
                // range.
                val dividedPosition =
                    position / AdapterAdsUtil.ITEM_FEED_COUNT
                val listPos = position - dividedPosition
                bindUi(holder as NewsViewHolder, listPos)
            }
        } else if (holder.itemViewType == AdapterAdsUtil.AD_VIEW) {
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
                    (holder as FacebookAdsViewHolder).bindAdData(context = holder.itemView.context)
                }

                "startapp" -> {
                    // StartApp ad rows reuse the news mapping and then subtract one to index
                    // startAppAdsList. If ITEM_FEED_COUNT were 5, position 10 gives 10 / 5 = 2,
                    // listPos 8, and ad index 7.
                    val dividedPosition =
                        position / AdapterAdsUtil.ITEM_FEED_COUNT
                    val listPos = position - dividedPosition
                    (holder as StartAppAdsViewHolder).bindAds(listPos - 1, activity)
                }
            }
        }
    }

    /**
     * position is already a list index. It is also the value captured for the favorite callback.
     */
    private fun bindUi(holder: NewsViewHolder, position: Int) {
        val item = list[position]
        val isSaved = item.isFavorite ?: false
        // Visibility is only ever set to INVISIBLE. Because fromOther never changes, recycled rows
        // never need it reset.
        if (!fromOther) {
            holder.binding.btnSave.visibility = View.INVISIBLE
        }
        Log.d("TAG", "bindUi: " + isSaved + " " + item.isFavorite)
        holder.binding.apply {
            // The !! requires a non-null title. Titles over 50 characters keep their first 50 and
            // gain "...", so a 60-character title shows 50 characters plus the dots.
            title.text =
                if (item.title!!.length > 50) item.title!!.substring(0, 50) + "..." else item.title
            date.text = item.postedTime

            // Only a newsType equal to "video" shows the play overlay. Both views are set on every
            // bind, so a recycled row never keeps a stale overlay.
            icPlay.isVisible = (item.newsType == "video")

            playBg.isVisible = (item.newsType == "video")


            comment.text = item.totalComment
            watch.text= "${item.viewNewsCount}"

            // A null isFavorite counts as not saved. An icon is loaded on both branches, so a
            // recycled row cannot keep the previous item's icon.
            if (isSaved) {
                btnSave.load(R.drawable.ic_saved) {}
            } else {
                btnSave.load(R.drawable.ic_saved_not) {}

            }
            // The placeholder shows while loading and also replaces any image that fails to load.
            imageView.load(item.image) {
                placeholder(R.drawable.place_holder_image)
                error(R.drawable.place_holder_image)
            }
            // Listeners are replaced on every bind and capture this item and index. Login is
            // checked when the button is tapped, not when the row is bound.
            btnSave.setOnClickListener {
                if (mSharePrefarence.isLogin) {
                    onClickFavorite?.invoke(item.id.toString(), position)


                } else {
                    toast(holder.itemView.context, "Please Login first...")
                }

            }
            holder.itemView.setOnClickListener {
                onClick?.invoke(item.id.toString())
            }
        }
    }

    override fun getItemCount(): Int {
        // Passes whether the list has items plus its size. The value returned is the total row
        // count, ad rows included.
        return adapterAdsUtil.getItemCount(list.isNotEmpty(), list.size)
    }

    /**
     * onCreateViewHolder treats every type other than AD_VIEW as a news row.
     */
    override fun getItemViewType(position: Int): Int {
        return adapterAdsUtil.getItemViewType(position)
    }

    /**
     * Every bind starts a fresh AdLoader request. If nativeId() is null, it falls back to the
     * fixed unit id string written below.
     */
    class GoogleAdsViewHolder(val binding: AdsContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindAdData(activity: Activity) {


            val adLoader: AdLoader =
                AdLoader.Builder(
                    activity, mSharePrefarence.nativeId()
                        ?: "ca-app-pub-3940256099942544/2247696110"
                )
                    .forNativeAd { nativeAd ->
                        val adView =
                            activity.layoutInflater.inflate(R.layout.ads_google, null) as NativeAdView
                        // The view is populated before it is attached. Clearing the container
                        // first means repeated binds of a recycled row show one ad rather than a
                        // stack.
                        populateNativeADView(nativeAd, adView)
                        binding.addContainer.removeAllViews()
                        binding.addContainer.addView(adView)
                    }
                    .withAdListener(object : AdListener() {
                        // On failure the container is left as it was, so a recycled row keeps any
                        // earlier ad. The error is shown as a toast and also logged.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            Toast.makeText(activity, loadAdError.message, Toast.LENGTH_SHORT).show()
                            Log.d("TAG", "onAdFailedToLoad: " + loadAdError.message)
                        }
                    })
                    .build()


            adLoader.loadAd(AdRequest.Builder().build())
        }

        /**
         * Takes the asset views by id from the ads_google layout. The !! calls below require that
         * layout to contain all four ids.
         */
        private fun populateNativeADView(nativeAd: NativeAd, adView: NativeAdView) {
            // Set the ad assets.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

            (adView.headlineView as TextView).text = nativeAd.headline

            // These assets may be missing, so check before trying to display them.
            if (nativeAd.icon == null) {
                // Icon space collapses when there is no icon, while missing rating or advertiser
                // below use INVISIBLE, which keeps their space.
                adView.iconView!!.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAd.icon!!.drawable
                )
                adView.iconView!!.visibility = View.VISIBLE
            }
            if (nativeAd.starRating == null) {
                adView.starRatingView!!.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView!!.visibility = View.VISIBLE
            }
            if (nativeAd.advertiser == null) {
                adView.advertiserView!!.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView!!.visibility = View.VISIBLE
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd)
        }
    }

    class NewsViewHolder(val binding: ItemNewsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each bind initializes Audience Network, creates a new NativeAd from nativeId() or the fixed
     * fallback string, and inflates it into the container only after it loads.
     */
    class FacebookAdsViewHolder(private val bindingMain: AdsFbContainerBinding) :
        RecyclerView.ViewHolder(bindingMain.root) {
        private val TAG = "adapte"

        /**
         * Loading is asynchronous, so nothing in the container changes until onAdLoaded runs.
         */
        fun bindAdData(context: Context) {
            AudienceNetworkAds.initialize(context)
            val nativeAd = com.facebook.ads.NativeAd(
                context,
                mSharePrefarence.nativeId() ?: "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID"
            )

            val nativeAdListener = object : NativeAdListener {
                override fun onMediaDownloaded(p0: Ad?) {

                    Log.d(TAG, "onMediaDownloaded: ")

                }

                override fun onLoggingImpression(p0: Ad?) {

                    Log.d(TAG, "onLoggingImpression: ")


                }

                override fun onError(p0: Ad?, error: AdError?) {
                    Log.d(TAG, "onError: " + error?.errorMessage + " ")

                }

                override fun onAdLoaded(p0: Ad?) {
                    Log.d(TAG, "onAdLoaded: ")

                    // Inflates only when the callback reports the same ad object this bind
                    // created; any other object is ignored.
                    if (nativeAd != p0) {
                        return
                    }
                    inflateAd(nativeAd, context)


                }

                override fun onAdClicked(p0: Ad?) {
                    Log.d(TAG, "onAdClicked: ")

                }
            }


            // The listener reaches the SDK only through this config, so it must be attached before
            // loadAd is called.
            val loadAdConfig =
                nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build()


            nativeAd.loadAd(loadAdConfig)
        }

        private fun inflateAd(nativeAd: com.facebook.ads.NativeAd, context: Context) {

            // Unregister last ad
            nativeAd.unregisterView()

            // Add the Ad view into the ad container.
            val nativeAdLayout = bindingMain.nativeAdContainer

            // Inflated without a parent; the next lines attach it to nativeAdLayout after clearing
            // old children.
            val binding = AdsFacebookBinding.inflate(
                LayoutInflater.from(context)
            )

            nativeAdLayout.removeAllViews()
            nativeAdLayout.addView(binding.root)

            // Add the AdOptionsView
            val adOptionsView = AdOptionsView(context, nativeAd, bindingMain.root)
            binding.adChoicesContainer.removeAllViews()
            binding.adChoicesContainer.addView(adOptionsView, 0)


            binding.nativeAdTitle.text = nativeAd.advertiserName
            binding.nativeAdBody.text = nativeAd.adBodyText
            binding.nativeAdSocialContext.text = nativeAd.adSocialContext
            // Only the title and the whole ad root are passed as clickable views for the SDK's
            // click handling.
            val clickableViews: MutableList<View> = ArrayList()
            clickableViews.add(binding.nativeAdTitle)

            clickableViews.add(binding.root)

            // Registering the ad view
            nativeAd.registerViewForInteraction(
                binding.root,
                binding.nativeAdMedia,
                binding.nativeAdIcon,
                clickableViews
            )


        }
    }

    /**
     * Ads are requested once, when the holder is constructed, not on each bind. Rows bound before
     * the ads arrive only log "Empty" and keep whatever they showed before.
     */
    class StartAppAdsViewHolder(
        val binding: AdsStartAppBinding,
        context: Context,
        adapter: AdapterNews,
        listSize: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        private var startAppAdsList: ArrayList<NativeAdDetails> = ArrayList()
        private val TAG = "startapp"

        init {
            Log.d("startapp", "main list size: " + listSize)
            // An empty news list skips the request, so startAppAdsList stays empty and every bind
            // takes the "Empty" branch.
            if (listSize > 0) {

                val startAppNativeAd = StartAppNativeAd(context)
                val nativePref = NativeAdPreferences().apply {
                    setAdsNumber(listSize) // Number of ads retrieved
                    setAutoBitmapDownload(true) // Automatically download images
                    setPrimaryImageSize(3)
                }

                val listener = object : AdEventListener {

                    override fun onReceiveAd(ad: com.startapp.sdk.adsbase.Ad) {
                        // Replaces the holder's list with the SDK's ads. notifyDataSetChanged then
                        // rebinds the visible rows so bindAds can read the new list.
                        startAppAdsList = startAppNativeAd.nativeAds
                        Log.d(TAG, "onReceiveAd: $startAppAdsList")

                        adapter.notifyDataSetChanged() // Acceso al notifyDataSetChanged del adaptador
                    }

                    override fun onFailedToReceiveAd(ad: com.startapp.sdk.adsbase.Ad?) {
                        Log.d(TAG, "onFailedToReceiveAd: ${ad?.errorMessage}")
                    }
                }


                startAppNativeAd.loadAd(nativePref, listener)
            }

        }

        /**
         * position indexes startAppAdsList. A position past its last index leaves the row's views
         * unchanged.
         */
        fun bindAds(position: Int, activity: Activity) {
            if (!startAppAdsList.isEmpty()) {


                if ((startAppAdsList.size - 1) >= position) {
                    binding.image.load(startAppAdsList[position].imageBitmap) {

                    }
                    binding.title.text = startAppAdsList[position].title
                    binding.description.text = startAppAdsList[position].description
                    val packageName: String = startAppAdsList[position].packageName

                    binding.root.setOnClickListener {

                        // Tries the market URI first and, only when no activity handles it, opens
                        // the web store page for the same package.
                        try {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse(
                                        "market://details?id=${packageName}"
                                    )
                                )
                            )
                        } catch (anfe: ActivityNotFoundException) {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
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

    /**
     * Shows one image from settings and opens one link on tap; onBindViewHolder passes "" for
     * either value when settings hold null.
     */
    class CustomAdsViewHolder(private val binding: AdsCustomBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindAd(activity: Activity, image: String, link: String?) {
            // From onBindViewHolder the link is never null, so the click listener is always set.
            // Any exception from starting the activity is logged instead of being thrown.
            if (link != null) {

                binding.root.setOnClickListener {
                    try {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(link)
                            )
                        )

                    } catch (e: Exception) {
                        Log.d("TAG", "bindAd: " + e.message)
                    }


                }


            }
            // Loaded on every bind, with the placeholder covering both loading and failure.
            binding.image.load(image) {
                placeholder(R.drawable.place_holder_image)
                error(R.drawable.place_holder_image)
            }
        }
    }

}
