/*
 * Shows one news item chosen by the navigation id. The header views are filled from the preloaded
 * argument data while the shared-element transition plays. The view model is then asked for the
 * full item, a view count and the comments, and once the item arrives, more news from its
 * category; each answer comes back through an observed LiveData. The loaded item chooses either
 * the image or a player by its video type. Rotation is only requested by the button and back
 * handler, while onConfigurationChanged switches full screen and isPortrait. isFavorite comes from
 * the server and is flipped by save/delete responses.
 */
package com.privero.news.template2.explore

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionInflater
import coil.load
import com.privero.news.R
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.ResponseComment
import com.privero.news.data.response.ResponseNewsShow
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentT2NewsViewBinding
import com.privero.news.databinding.PopupReportBinding
import com.privero.news.network.Resource
import com.privero.news.template2.adapter.T2AdapterNews3
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.fromHtml
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.share
import com.privero.news.util.toast
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.norulab.exofullscreen.MediaPlayer
import com.norulab.exofullscreen.preparePlayer
import com.norulab.exofullscreen.setSource
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class T2NewsViewFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; between those points binding throws, so
     * anything touching views must run while the view exists.
     */
    private var _binding: FragmentT2NewsViewBinding? = null
    private val binding get() = _binding!!
    private val args: T2NewsViewFragmentArgs by navArgs()
    /**
     * The factory and repository are built on first access, which happens in handleResponse, so
     * requireContext is already valid there.
     */
    private val viewModel: ExploreViewModel by viewModels { ExploreFactory(ExploreRepository(requireContext())) }
    /**
     * Assigned only when showReportPopup runs.
     */
    private lateinit var dialog: Dialog
    /**
     * Decides whether the save button sends a delete or a save request; reset from the server in
     * handleUi and flipped by the two save responses.
     */
    private var isFavorite = false
    /**
     * Video container height captured when a player is initialized; makeFullScreen restores it on
     * leaving landscape and stays 0 until a player sets it.
     */
    private var layoutHeight = 0
    /**
     * Changed only in onConfigurationChanged; it starts as true whatever the real orientation is.
     */
    private var isPortrait: Boolean = true
    /**
     * Matched in onActivityResult to recognise the result of the Vimeo full screen activity.
     */
    var REQUEST_CODE = 1234
    /**
     * Created in handleAdSystem from onViewCreated; onPause and onResume use it without an
     * isInitialized check, so it must exist before they run.
     */
    private lateinit var ads: Ads

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentT2NewsViewBinding.inflate(inflater, container, false)
        // Runs after inflation because it writes to the views, and before the root is returned so
        // transition names are set before the enter transition starts.
        handleAnimation()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Preferences must be initialized before handleResponse reads userId and before the save
        // button reads isLogin.
        mSharePrefarence.init(requireContext())
        handleAdSystem()
        handleResponse()
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        handleFullScreenBtn()
        // Bound to viewLifecycleOwner so it is removed with the view. In landscape, back only
        // requests an unspecified orientation, leaving full screen; a later back press in portrait
        // pops the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // Handle the back button event
            if (!isPortrait) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * The names must match the pairs passed by the previous screen's FragmentNavigatorExtras; for
     * id 42 they are "image42", "title42", "favorite42" and "date42", as setMoreNews also builds
     * for image and title.
     */
    private fun handleAnimation() {
        val transition = TransitionInflater.from(requireContext()).inflateTransition(
            android.R.transition.move
        )
        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition
        ViewCompat.setTransitionName(binding.imageView, "image${args.id}")
        ViewCompat.setTransitionName(binding.title, "title${args.id}")
        ViewCompat.setTransitionName(binding.btnSaved, "favorite${args.id}")
        ViewCompat.setTransitionName(binding.date, "date${args.id}")
        // Prefills the screen from the argument so content shows before showNews returns; handleUi
        // later overwrites title, date, views, image and description with server values. A null
        // argument leaves each field null.
        args.newsData.let {
            binding.title.text = it?.title
            binding.imageView.load(it?.image)
            binding.date.text = it?.postedTime
            binding.thumbnailTitle.text = it?.thumbnailTitle
            binding.views.text = "${it?.viewNewsCount}"
            binding.news.text = it?.description?.fromHtml()
            binding.btnSaved.load(
                if (it?.isFavorite == true) R.drawable.t2_ic_saved else R.drawable.t2_ic_save
            )
            Log.d(TAG, "handleAnimation: \n ${args.newsData}")
        }
    }

    private fun handleResponse() {
        // All three requests start together; the view count sends an empty user id when none is
        // stored.
        viewModel.showNews(args.id)
        viewModel.newsCount(args.id, mSharePrefarence.userId ?: "")
        viewModel.comments(args.id)
        // Errors toast and dismiss the progress only when a message is present; a message-less
        // error is only logged.
        viewModel.showNewsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    it.data?.let { res ->
                        handleUi(res)
                    }
                }
                is Resource.Error -> {
                    it.message?.let { message ->
                        CustomProgress.dismiss()
                        requireContext().toast(message)
                    }
                    Log.d(
                        TAG,
                        "handleResponse:" + it.message + " " + it.error + " "
                    )
                }
                is Resource.Loading -> {

                }
            }
        }

        // The view count answer is only logged; nothing on screen changes.
        viewModel.newsCountResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    it.data?.let { res ->
                        Log.d(TAG, "handleResponse: ${res.message}")
                    }
                }
                is Resource.Error -> {
                    Log.d(
                        TAG,
                        "handleResponse:" + it.message + " " + it.error + " "
                    )
                }
                is Resource.Loading -> {

                }
            }
        }

        // On error the count is forced to zero and handleComment still runs with an empty list, so
        // the link to the comments screen works either way.
        viewModel.commentsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    it.data?.let { res ->
                        res.data?.let { handleComment(it) }
                    }

                }
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    Log.d(
                        TAG,
                        "handleResponseComment:" + it.message + " " + it.error + " "
                    )
                    binding.commentsCount.text = "0 Comments"
                    handleComment(listOf())
                }
                is Resource.Loading -> {

                }
            }
        }

        // Fires only after handleUi has asked for the category, i.e. after a successful showNews
        // with a categoryId.
        viewModel.newsByCategoryResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    it.data?.let { res ->
                        res.data?.let { setMoreNews(it) }
                    }

                }
                is Resource.Error -> {
                    CustomProgress.dismiss()
                }
                is Resource.Loading -> {

                }
            }
        }

        // A save success marks the item favorite and swaps the icon; the next click on the save
        // button will then send a delete.
        viewModel.saveNewsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    it.data?.let { res ->
                        requireContext().toast(res.message!!)
                        isFavorite = true
                        binding.btnSaved.load(R.drawable.t2_ic_saved)
                    }

                }
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.message?.let { message ->
                        requireContext().toast(message)
                    }
                }
                is Resource.Loading -> {

                }

            }
        }

        // Mirrors the save handler: success clears isFavorite and restores the empty icon so the
        // next click saves again.
        viewModel.deleteSaveNewsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    it.data?.let { res ->
                        requireContext().toast(res.message!!)
                        isFavorite = false
                        binding.btnSaved.load(R.drawable.t2_ic_save)
                    }

                }
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.message?.let { message ->
                        requireContext().toast(message)
                    }
                }
                is Resource.Loading -> {

                }

            }
        }
    }

    /**
     * Each successful load replaces isFavorite with the server flag, so a prefilled or earlier
     * local state does not survive a reload.
     */
    private fun handleUi(newsResponse: ResponseNewsShow) {
        Log.d(TAG, "handleUi: ${newsResponse.data}")
        newsResponse.data?.let { res ->
            isFavorite = res.isFavorite == true
            // isFavorite is read at click time, so the same listener alternates between save and
            // delete as responses update it.
            binding.btnSaved.setOnClickListener {
                if (mSharePrefarence.isLogin) {
                    if (isFavorite) viewModel.deleteSaveNews(args.id)
                    else viewModel.saveNews(args.id)
                } else {
                    requireContext().toast("Please Login...")
                }

            }
            // Without a category no related request is sent and the more-news section is hidden.
            res.categoryId?.let {
                viewModel.newsByCategory(it)
            } ?: run { binding.moreNews.visibility = GONE }

            Log.d(TAG, "handleUi: $newsResponse")

            binding.btnShare.setOnClickListener {
                // Shares the title followed by a link built from args.id, not from the response.
                requireContext().share("${res.title} \n https://news.example/news-share/${args.id}/")
            }

            if (res.isFavorite == true) binding.btnSaved.load(R.drawable.t2_ic_saved)
            else binding.btnSaved.load(R.drawable.t2_ic_save)

            binding.date.text = res.date
            // A null count is shown as "0 Views".
            binding.views.text = "${res.viewNewsCount ?: 0} Views"

            // A video item hides the image; videoLink must be non-null, and a missing videoType is
            // treated as YouTube.
            if (res.newsType == "video") {
                binding.imageView.visibility = GONE
                binding.videoView.visibility = VISIBLE
                checkVideoType(res.videoLink!!, res.videoType ?: "youtube")
            } else {
                binding.imageView.visibility = VISIBLE
                binding.videoView.visibility = GONE
                binding.imageView.load(res.image) {
                    placeholder(R.drawable.place_holder_image)
                    error(R.drawable.place_holder_image)
                }
            }
            binding.title.text = res.title
            binding.news.text = res.description?.fromHtml()
        }
    }

    /**
     * Types outside the five listed match no branch, so no player is made visible while the image
     * stays hidden from handleUi.
     */
    private fun checkVideoType(videoLink: String, videoType: String) {
        Log.d(TAG, "checkVideoType: $videoLink and $videoType")
        when (videoType) {
            "youtube" -> {
                initializeYoutubePlayer(videoLink)
            }
            "mp4" -> {
                initializePlayer(videoLink)
            }
            "m3u8" -> {
                initializePlayer(videoLink)
            }
            "vimeo" -> {
                initializeVimeoPlayer(videoLink)
            }
            "dailymotion" -> {
                initializeDailyMotionPlayer(videoLink)
            }
        }

    }

    /**
     * The count is the size of the received list; clicking opens the comments screen for args.id.
     */
    private fun handleComment(comments: List<ResponseComment.Data>) {
        binding.commentsCount.text = "${comments.size} Comments"
        binding.commentsCount.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.commentsCount.setOnClickListener {
            findNavController().navigate(
                T2NewsViewFragmentDirections.actionT2NewsViewFragmentToCommentsFragment(
                    args.id
                )
            )
        }
    }

    /**
     * A new adapter replaces the old one on every success. Tapping an item navigates to this same
     * destination with the tapped id and image/title shared elements, pushing another instance of
     * this screen.
     */
    private fun setMoreNews(list: List<NewsData>) {
        val adapterNews = T2AdapterNews3(requireActivity(), list, false)
        with(binding.recyclerView) {
            adapter = adapterNews
            layoutManager = LinearLayoutManager(requireContext())
        }
        adapterNews.setOnClick { id, itemBinding ->
            findNavController().navigate(
                T2NewsViewFragmentDirections.actionT2NewsViewFragmentSelf(id),
                FragmentNavigatorExtras(
                    itemBinding.image to "image$id",
                    itemBinding.title to "title$id"
                )
            )
        }
    }

    /**
     * Submit sends a report only for non-empty text; empty text shows an error on the field and
     * sends nothing.
     */
    private fun showReportPopup() {
        val bind = PopupReportBinding.inflate(layoutInflater)
        dialog = Dialog(requireContext())
        dialog.setContentView(bind.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bind.btnSubmit.setOnClickListener {
            val desc = bind.editText.text.toString()
            if (desc.isNotEmpty()) {
                viewModel.report(args.id, desc)
            } else bind.editText.error = "Please Write First"
        }
        dialog.show()
    }

    private fun handleFullScreenBtn() {
        // An alpha of 100 out of 255 dims the button.
        binding.btnScreenRotation.imageAlpha = 100
        // Only requests an orientation; the visible switch to or from full screen happens when
        // onConfigurationChanged runs.
        binding.btnScreenRotation.setOnClickListener {
            if (isPortrait)
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    private fun initializePlayer(url: String) {
        // MediaPlayer is a shared object, so the prepared player is the one paused in onPause and
        // stopped in onDestroyView.
        binding.exoPlayer.visibility = VISIBLE
        // Captured before any full screen change so makeFullScreen can restore the portrait
        // height.
        layoutHeight = binding.layoutVideo.layoutParams.height
        MediaPlayer.initialize(context)
        MediaPlayer.exoPlayer?.preparePlayer(binding.exoPlayer, false)
        MediaPlayer.exoPlayer?.setSource(requireContext(), url)
        MediaPlayer.exoPlayer?.play()
    }

    private fun initializeYoutubePlayer(url: String) {
        binding.youtubePlayer.visibility = VISIBLE
        // Observing the view lifecycle lets the YouTube view follow pause and destroy of this
        // screen's view.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayer)
        val listener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                val playerUiController = DefaultPlayerUiController(binding.youtubePlayer, youTubePlayer)
                binding.youtubePlayer.setCustomPlayerUi(playerUiController.rootView)
                // Loads from 0 seconds, using the id extracted from the link.
                youTubePlayer.loadVideo(getYoutubeVideoId(url), 0f)
            }
        }
        // controls(0) hides the built-in iframe controls; the DefaultPlayerUiController set in
        // onReady supplies the controls instead.
        val options = IFramePlayerOptions.Builder().controls(0).build()
        binding.youtubePlayer.initialize(listener, options)
        layoutHeight = binding.layoutVideo.layoutParams.height
    }

    private fun initializeVimeoPlayer(url: String) {
        binding.vimeoPlayer.visibility = VISIBLE
        viewLifecycleOwner.lifecycle.addObserver(binding.vimeoPlayer)
        // Vimeo hides the rotation button; its full screen goes through VimeoPlayerActivity
        // instead.
        binding.btnScreenRotation.visibility = GONE
        // The container takes the player's height first, so the saved layoutHeight is that value.
        binding.layoutVideo.layoutParams.height = binding.vimeoPlayer.layoutParams.height
        layoutHeight = binding.layoutVideo.layoutParams.height
        // The last path segment must be numeric: a link ending in "/123456" gives 123456, while a
        // non-numeric segment makes toInt throw.
        binding.vimeoPlayer.initialize(getVimeoVideoId(url).toInt())
        binding.vimeoPlayer.setFullscreenClickListener {
            // The result comes back in onActivityResult under REQUEST_CODE, carrying position and
            // play state.
            startActivityForResult(VimeoPlayerActivity.createIntent(context, binding.vimeoPlayer), REQUEST_CODE)
        }
    }

    private fun initializeDailyMotionPlayer(url: String) {
        binding.dailyMotionPlayer.visibility = VISIBLE
        // The map carries the video id with the player's highlight colour and logo options.
        val params = mapOf("video" to getDailyMotionVideoId(url), "ui-highlight" to "fff", "logo" to "false")
        binding.dailyMotionPlayer.load(params)
         binding.dailyMotionPlayer.setFullscreenButton(true)
        layoutHeight = binding.layoutVideo.layoutParams.height
    }

    private fun getYoutubeVideoId(youtubeLink: String): String {
        // The "v" parameter of a watch link, else the last path segment (youtu.be/ID, embed/ID);
        // query parameters after the id are not part of it.
        val uri = Uri.parse(youtubeLink)
        return uri.getQueryParameter("v") ?: uri.lastPathSegment ?: youtubeLink
    }
    private fun getDailyMotionVideoId(dailyMotionLink: String): String {
        // The id is the last path segment of the link (video/ID), without query parameters.
        return Uri.parse(dailyMotionLink).lastPathSegment ?: dailyMotionLink
    }
    private fun getVimeoVideoId(vimeoLink: String): String {
        // The id is the last path segment, without query parameters, as in getDailyMotionVideoId;
        // initializeVimeoPlayer converts it to Int.
        return Uri.parse(vimeoLink).lastPathSegment ?: vimeoLink
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientations other than portrait and landscape change nothing.
        when(newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                makeFullScreen(false)
                isPortrait = true
                // isPortrait is set after the layout change, and the button icon reflects the new
                // state.
                binding.btnScreenRotation.load(R.drawable.ic_fullscreen)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                makeFullScreen(true)
                isPortrait = false
                binding.btnScreenRotation.load(R.drawable.ic_fullscreen_exit)
            }
        }
    }

    private fun makeFullScreen(isFullscreen: Boolean) {
        // Hides the back button, title, save button and the whole content block so only the video
        // area remains.
        binding.btnBack.visibility = if (isFullscreen) GONE else VISIBLE
        binding.title.visibility = if (isFullscreen) GONE else VISIBLE
        binding.btnSaved.visibility = if (isFullscreen) GONE else VISIBLE
        binding.layoutFullContent.visibility = if (isFullscreen) GONE else VISIBLE
        if (isFullscreen) {
            // In full screen the video area takes the display height; both the YouTube and
            // Dailymotion calls run whichever player is actually shown.
            binding.layoutVideo.layoutParams.height = requireActivity().windowManager.defaultDisplay.height
            binding.youtubePlayer.enterFullScreen()
            binding.dailyMotionPlayer.setFullscreenButton(true)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Restores the height saved when the player was initialized; it is 0 if no player was
            // set up.
            binding.layoutVideo.layoutParams.height = layoutHeight
            binding.youtubePlayer.exitFullScreen()
            binding.dailyMotionPlayer.setFullscreenButton(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the Vimeo request is handled; then data and its player state extra
        // are expected to be present.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            val currentTime = data!!.getFloatExtra(VimeoPlayerActivity.RESULT_STATE_VIDEO_PLAY_AT, 0F)
            // Continues the inline player at the position reached in full screen, then copies the
            // play or pause state; any other state leaves it only seeked.
            binding.vimeoPlayer.seekTo(currentTime)
            when (PlayerState.valueOf(data.getStringExtra(VimeoPlayerActivity.RESULT_STATE_PLAYER_STATE)!!)) {
                PlayerState.PLAYING -> binding.vimeoPlayer.play()
                PlayerState.PAUSED -> binding.vimeoPlayer.pause()
                else -> {}
            }
        }
    }

    private fun handleAdSystem() {
        // An Ads object from an earlier view is destroyed before being replaced, so a recreated
        // view does not keep the old banners.
        if (::ads.isInitialized) ads.onDestroyAd()
        ads = Ads(requireActivity())
        // Banners are placed into the three containers of this layout.
        ads.allBannerAds(binding.addContainer, binding.customAdBanner, binding.startAppBanner)
    }

    override fun onPause() {
        // Pauses the shared player and Dailymotion before the ads, then calls super.
        MediaPlayer.pausePlayer()
        ads.onPauseAd()
        binding.dailyMotionPlayer.pause()
        super.onPause()
    }

    override fun onResume() {
        // Resumes ads and the Dailymotion player before super.
        ads.onResumeAd()
        binding.dailyMotionPlayer.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // Guarded because onDestroy can run without onViewCreated having created the ads.
        if (::ads.isInitialized) ads.onDestroyAd()
        super.onDestroy()
    }

    /**
     * The shared ExoPlayer is stopped and the Dailymotion player destroyed when the view goes, so a
     * screen that only stops keeps them for onResume. onPause only pauses them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        MediaPlayer.stopPlayer()
        binding.dailyMotionPlayer.destroy()
        // Cleared last because the two calls above still read views through binding.
        _binding = null
    }

    companion object {
        /**
         * Log tag used by every Log call here.
         */
        private const val TAG = "NewsViewFragment"
    }
}
