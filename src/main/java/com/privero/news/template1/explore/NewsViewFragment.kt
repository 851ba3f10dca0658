/*
 * Shows one news item chosen by the navigation argument id. On view creation it asks
 * ExploreViewModel for the news detail, a view count and the comments, then observes each LiveData
 * response to fill the screen, toggle the saved state, list other news of the same category and
 * show a comment count. Video news go by videoType to one of four player setups, and each setup
 * records the video container's height in layoutHeight so the landscape full-screen mode can
 * restore it later. isPortrait, changed only in onConfigurationChanged, decides whether a back
 * press or the rotation button leaves landscape or leaves the screen. Ads and players are paused
 * and resumed with the fragment, and released with the view or with the fragment.
 */
package com.privero.news.template1.explore

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.privero.news.R
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.ResponseComment
import com.privero.news.data.response.ResponseNewsShow
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentNewsViewBinding
import com.privero.news.databinding.PopupReportBinding
import com.privero.news.network.Resource
import com.privero.news.template1.adapter.AdapterNews
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.fromHtml
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.share
import com.privero.news.util.toast
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.norulab.exofullscreen.preparePlayer
import com.norulab.exofullscreen.setSource
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class NewsViewFragment : Fragment() {
    private var _binding: FragmentNewsViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; _binding is null outside that window, so
     * the !! throws a NullPointerException there.
     */
    private val binding get() = _binding!!
    private val args: NewsViewFragmentArgs by navArgs()
    /**
     * The factory builds the repository from requireContext, and it runs lazily on first access,
     * so viewModel may only be touched once the fragment is attached.
     */
    private val viewModel: ExploreViewModel by viewModels {
        ExploreFactory(ExploreRepository(requireContext()))
    }
    /**
     * Mirrors the server's saved flag, is updated by the save and delete responses, and picks
     * which of the two calls the save button makes.
     */
    private var isFavorite = false
    private lateinit var dialog: Dialog
    /**
     * Height of the video container before full screen; makeFullScreen(false) restores it, and
     * each player setup fills it in.
     */
    private var layoutHeight = 0
    /**
     * Starts as true and changes only in onConfigurationChanged.
     */
    private var isPortrait = true
    private lateinit var ads: Ads

    /** Vimeo **/
    var REQUEST_CODE = 1234

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentNewsViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before handleResponse, which reads userId and isLogin from the preferences.
        mSharePrefarence.init(requireContext())
        handleAdSystem()
        handleResponse()
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        handleFullScreenBtn()

        // Bound to viewLifecycleOwner, so the callback is removed with the view. In landscape the
        // first back press only gives up the forced orientation, and a later press in portrait
        // pops the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (!isPortrait) {
                // Unspecified hands the orientation back to the system rather than forcing
                // portrait.
                requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                findNavController().popBackStack()
            }
        }

    }

    private fun handleResponse() {
        // These three requests run each time the view is created, so coming back from the back
        // stack fetches the data again.
        viewModel.showNews(args.id)
        // A user who is not logged in is sent as an empty user id.
        viewModel.newsCount(args.id, mSharePrefarence.userId ?: "")
        viewModel.comments(args.id)

        // Observers use viewLifecycleOwner, so a recreated view does not stack duplicate observers
        // on the same LiveData.
        viewModel.showNewsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    it.message?.let {
                        CustomProgress.dismiss()
                        requireContext().toast(it)
                    }
                    Log.d(
                        TAG, "handleResponse:" + it.message + " " + it.error + " "
                    )
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    it.data?.let {
                        handleUi(it)
                    }
                }
            }
        }

        // The view-count result is only logged, but its Loading and Success states still show and
        // dismiss the shared progress dialog.
        viewModel.newsCountResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    Log.d(
                        TAG, "handleResponse:" + it.message + " " + it.error + " "
                    )
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    it.data?.let {
                        Log.d(TAG, "handleResponse: " + it.message)
                    }
                }
            }
        }

        viewModel.commentsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    Log.d(
                        TAG, "handleResponseComment:" + it.message + " " + it.error + " "
                    )
                    binding.commentsCount.text = "0 Comments"
                    // An empty list still sets the count text and the click that opens the
                    // comments screen.
                    handleComment(emptyList())
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    // The outer let unwraps the response body and the inner one unwraps its data
                    // list.
                    it.data?.let {
                        it.data?.let {
                            handleComment(it)
                        }
                    }
                }
            }
        }

        // Fed only by the request that handleUi makes when the news has a category id.
        viewModel.newsByCategoryResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()

                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    it.data?.let {
                        it.data?.let {
                            setMoreNews(it)
                        }
                    }
                }
            }
        }

        viewModel.saveNewsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.message?.let { message -> requireContext().toast(message) }
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    it.data?.let {
                        requireContext().toast(message = it.message!!)
                        // Set to true so the next tap on the save button deletes the saved entry.
                        isFavorite = true
                        binding.btnSaved.load(R.drawable.ic_saved_white)
                    }
                }
            }
        }

        viewModel.deleteSaveNewsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.message?.let { message -> requireContext().toast(message) }
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    it.data?.let {
                        requireContext().toast(message = it.message!!)
                        // Set to false so the next tap saves the news again.
                        isFavorite = false
                        binding.btnSaved.load(R.drawable.ic_saved_not)
                    }
                }
            }
        }
    }

    private fun handleUi(newsResponse: ResponseNewsShow) {
        // A null detail leaves the whole screen as it was.
        val detail = newsResponse.data
        Log.d(TAG, "handleUi: $detail")
        detail?.let {
            // Comparing with true turns a null flag into false.
            isFavorite = it.isFavorite == true

            // The click reads isFavorite at click time, so it follows later save and delete
            // responses without being set again.
            binding.btnSaved.setOnClickListener {
                if (mSharePrefarence.isLogin) {
                    if (isFavorite) {
                        viewModel.deleteSaveNews(args.id)
                    } else {
                        viewModel.saveNews(args.id)
                    }
                } else {
                    requireContext().toast(message = "Please Login first...")
                }
            }

            // When categoryId is null no related-news request is made and the more-news section is
            // hidden.
            it.categoryId?.let { categoryId -> viewModel.newsByCategory(categoryId) }
                ?: run { binding.moreNews.visibility = View.GONE }

            Log.d(TAG, "handleUi: " + newsResponse)
            /** Btn Share **/
            binding.btnShare.setOnClickListener {
                // The shared text is the title followed by a share link built from args.id.
                requireContext().share("${detail.title} \n https://app.example/news-share/${args.id}/")
            }

            if (detail.isFavorite == true) {
                binding.btnSaved.load(R.drawable.ic_saved_white)
            } else {
                binding.btnSaved.load(R.drawable.ic_saved_not)
            }

            binding.thumbnailTitle.text = detail.thumbnailTitle
            binding.date.text = detail.date
            // A null count shows as "0 Views".
            binding.views.text = "${detail.viewNewsCount ?: 0} Views"

            // Only the newsType "video" shows a player; any other value, null included, shows the
            // image instead.
            if (it.newsType == "video") {
                binding.imageView.visibility = View.GONE
                binding.videoView.visibility = View.VISIBLE

                val videoLink = detail.videoLink!!
                val videoType = detail.videoType
                // A null videoType is treated as youtube.
                checkVideoType(videoLink, videoType ?: "youtube")
            } else {
                binding.imageView.visibility = View.VISIBLE
                binding.videoView.visibility = View.GONE

                binding.imageView.apply {
                    // The placeholder shows while loading and stays in place if loading fails.
                    load(detail.image) {
                        placeholder(R.drawable.place_holder_image)
                        error(R.drawable.place_holder_image)
                    }
                }
            }

            binding.title.text = detail.title
            // The description is rendered as HTML through the fromHtml extension.
            binding.news.text = detail.description?.fromHtml()
        }
    }

    private fun checkVideoType(videoLink: String, videoType: String) {
        Log.d(TAG, "checkVideoType: " + videoLink + " and " + videoType)
        // A videoType outside these five values matches no branch, so the video area is shown but
        // no player starts.
        when (videoType) {
            "youtube" -> {
                initializeYoutubePlayer(videoLink)
            }

            "mp4" -> {
                // mp4 and m3u8 both go through the same ExoPlayer setup, which takes the URL
                // directly.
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

    private fun handleComment(list: List<ResponseComment.Data>) {
        // The text comes from the list size, so three comments give "3 Comments".
        binding.commentsCount.text = "${list.size} Comments"
        // setPaintFlags replaces the whole flag set with the underline flag alone.
        binding.commentsCount.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.commentsCount.setOnClickListener {
            // The comments screen gets the same news id this screen was opened with.
            val action = NewsViewFragmentDirections.actionNewsViewFragmentToCommentsFragment(args.id)
            findNavController().navigate(action)
        }
    }

    private fun setMoreNews(list: List<NewsData>) {
        // A new adapter and layout manager are set on every related-news success.
        val adapterNews = AdapterNews(requireActivity(), list, false)
        binding.recyclerView.apply {
            adapter = adapterNews
            layoutManager = LinearLayoutManager(requireContext())
        }
        adapterNews.setOnClick {
            // Opens this same destination with the chosen id, pushing a new instance, so back
            // returns to the article before it.
            val action = NewsViewFragmentDirections.actionNewsViewFragmentSelf(it)
            findNavController().navigate(action)
        }
    }


    private fun showReportPopup() {
        // Each call inflates a new layout and overwrites the dialog field.
        val bindingPopup = PopupReportBinding.inflate(layoutInflater)
        dialog = Dialog(requireContext())
        dialog.setContentView(bindingPopup.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        bindingPopup.btnSubmit.setOnClickListener {
            val report = bindingPopup.editText.text.toString()
            // Empty text is not sent; the field shows an error instead.
            if (report.isNotEmpty()) {
                viewModel.report(args.id, report)
            } else {
                bindingPopup.editText.error = "Please Write First"
            }
        }
        dialog.show()
    }


    private fun handleFullScreenBtn() {
        // Alpha runs from 0 to 255, so 100 draws the button partly transparent.
        binding.btnScreenRotation.imageAlpha = 100

        binding.btnScreenRotation.setOnClickListener {
            // Only the orientation is requested here; isPortrait and the icon change later in
            // onConfigurationChanged.
            if (isPortrait) {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
    }

    private fun initializePlayer(url: String) {
        binding.exoPlayer.visibility = View.VISIBLE
        // Stores the container height before any full-screen change.
        layoutHeight = binding.layoutVideo.layoutParams.height

        // The player is a shared object of the full-screen library; it is set up here, bound to
        // the view and given the URL, and play starts at once.
        com.norulab.exofullscreen.MediaPlayer.initialize(context)
        com.norulab.exofullscreen.MediaPlayer.exoPlayer?.preparePlayer(binding.exoPlayer, false)
        com.norulab.exofullscreen.MediaPlayer.exoPlayer?.setSource(requireContext(), url)
        com.norulab.exofullscreen.MediaPlayer.exoPlayer?.play()
    }

    private fun initializeYoutubePlayer(url: String) {
        binding.youtubePlayer.visibility = View.VISIBLE
        // As a lifecycle observer the player view follows the view's lifecycle, so it is paused
        // and released along with it.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayer)

        val listener: YouTubePlayerListener = object : AbstractYouTubePlayerListener() {
            // The video loads only once the IFrame player reports ready, and starts at 0 seconds.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // using pre-made custom ui
                val defaultPlayerUiController =
                    DefaultPlayerUiController(binding.youtubePlayer, youTubePlayer)
                binding.youtubePlayer.setCustomPlayerUi(defaultPlayerUiController.rootView)
                youTubePlayer.loadVideo(getYoutubeVideoId(url), 0f)
            }
        }

        // controls(0) hides the IFrame's own controls, since DefaultPlayerUiController supplies
        // its own.
        val options = IFramePlayerOptions.Builder().controls(0).build()
        binding.youtubePlayer.initialize(listener, options)
        layoutHeight = binding.layoutVideo.layoutParams.height
    }

    private fun initializeVimeoPlayer(url: String) {

        /** video **/

        binding.vimeoPlayer.visibility = View.VISIBLE
        // Tied to the view lifecycle like the YouTube player.
        viewLifecycleOwner.lifecycle.addObserver(binding.vimeoPlayer)

        /** button **/

        binding.btnScreenRotation.visibility = View.GONE

        // The container first takes the Vimeo view's height, so this is the height that
        // full-screen exit restores.
        binding.layoutVideo.layoutParams.height = binding.vimeoPlayer.layoutParams.height
        layoutHeight = binding.layoutVideo.layoutParams.height

        // The id must parse as an Int; a non-numeric last segment throws NumberFormatException.
        binding.vimeoPlayer.initialize(getVimeoVideoId(url).toInt())

        binding.vimeoPlayer.setFullscreenClickListener {
            // The play position and state come back in onActivityResult under REQUEST_CODE.
            startActivityForResult(
                VimeoPlayerActivity.createIntent(context, binding.vimeoPlayer),
                REQUEST_CODE
            )
        }

    }

    private fun initializeDailyMotionPlayer(url: String) {
        binding.dailyMotionPlayer.visibility = View.VISIBLE

        // Parameters for the Dailymotion player: the id taken from the link, a highlight colour
        // and the logo turned off.
        val param = mapOf(
            "video" to getDailyMotionVideoId(url), "ui-highlight" to "fff", "logo" to "false"
        )
        binding.dailyMotionPlayer.load(param)
        binding.dailyMotionPlayer.setFullscreenButton(true)
        layoutHeight = binding.layoutVideo.layoutParams.height
    }

    private fun getYoutubeVideoId(youtubeLink: String): String {
        // The "v" parameter of a watch link, else the last path segment (youtu.be/ID, embed/ID);
        // query parameters after the id are not part of it.
        val uri = Uri.parse(youtubeLink)
        // A link with no "v" parameter and no path segment falls back to the whole input string.
        return uri.getQueryParameter("v") ?: uri.lastPathSegment ?: youtubeLink
    }

    private fun getDailyMotionVideoId(dailyMotionLink: String): String {
        // The id is the last path segment of the link (video/ID), without query parameters.
        return Uri.parse(dailyMotionLink).lastPathSegment ?: dailyMotionLink
    }

    private fun getVimeoVideoId(vimeoLink: String): String {
        // The id is the last path segment, whatever the host prefix, without a trailing slash or
        // query part.
        return Uri.parse(vimeoLink).lastPathSegment ?: vimeoLink
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than portrait or landscape leaves the screen as it is.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                makeFullScreen(false)
                isPortrait = true
                // The icon shows what the next press of the button will do.
                binding.btnScreenRotation.load(R.drawable.ic_fullscreen)
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                makeFullScreen(true)
                isPortrait = false
                binding.btnScreenRotation.load(R.drawable.ic_fullscreen_exit)
            }

            else -> {}
        }
    }


    private fun makeFullScreen(isFullscreen: Boolean) {
        // Full screen hides the toolbar, title, save button and article body so that only the
        // video area stays.
        binding.btnBack.visibility = if (!isFullscreen) View.VISIBLE else View.GONE
        binding.toolbarBackground.visibility = if (!isFullscreen) View.VISIBLE else View.GONE
        binding.title.visibility = if (!isFullscreen) View.VISIBLE else View.GONE
        binding.btnSaved.visibility = if (!isFullscreen) View.VISIBLE else View.GONE
        binding.layoutFullContent.visibility = if (!isFullscreen) View.VISIBLE else View.GONE

        if (isFullscreen) {
            // The container takes the full display height; the YouTube and Dailymotion calls below
            // run whichever player is in use.
            binding.layoutVideo.layoutParams.height =
                requireActivity().windowManager.defaultDisplay.height
            binding.youtubePlayer.enterFullScreen()
            binding.dailyMotionPlayer.setFullscreenButton(true)
            // FLAG_FULLSCREEN hides the status bar while in landscape.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Goes back to the height stored by the player setup.
            binding.layoutVideo.layoutParams.height = layoutHeight
            binding.youtubePlayer.exitFullScreen()
            binding.dailyMotionPlayer.setFullscreenButton(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the Vimeo full-screen activity is handled.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            //call playerView.seekTo
            val currentPosition: Float = data!!.getFloatExtra(
                VimeoPlayerActivity.RESULT_STATE_VIDEO_PLAY_AT, 0f
            )
            // Continues inline from the position the full-screen player reached.
            binding.vimeoPlayer.seekTo(
                currentPosition
            )
            // valueOf throws if the returned string is not a PlayerState name.
            val state = PlayerState.valueOf(
                data.getStringExtra(VimeoPlayerActivity.RESULT_STATE_PLAYER_STATE)!!
            )
            //Call playerView.play or playerView.pause here
            when (state) {
                // Any state other than playing or paused leaves the player as it is.
                PlayerState.PLAYING -> {
                    binding.vimeoPlayer.play()
                }

                PlayerState.PAUSED -> {
                    binding.vimeoPlayer.pause()
                }

                else -> {}
            }
        }
    }

    /**  Ads Functions **/
    private fun handleAdSystem() {
        // A view made again on return from the back stack replaces the ads of the old view.
        if (::ads.isInitialized) ads.onDestroyAd()
        // Banners are placed into three containers of the layout.
        ads = Ads(requireActivity())
        ads.allBannerAds(binding.addContainer, binding.customAdBanner, binding.startAppBanner)
    }

    override fun onPause() {
        // Players and ads are paused before super.onPause; onDestroyView then releases the
        // ExoPlayer and destroys the Dailymotion view.
        com.norulab.exofullscreen.MediaPlayer.pausePlayer()
        // Pause steps are not undone here; onDestroyView does the releasing.
        ads.onPauseAd()
        binding.dailyMotionPlayer.pause()
        super.onPause()
    }

    override fun onResume() {
        // Counterpart of onPause for the ads and the Dailymotion view.
        ads.onResumeAd()
        binding.dailyMotionPlayer.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // The ads of the last view are released when the fragment itself is destroyed.
        if (::ads.isInitialized) ads.onDestroyAd()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view, so a screen that only goes to the background keeps its players.
        com.norulab.exofullscreen.MediaPlayer.stopPlayer()
        // The binding is cleared last because the lines above still reach views through it.
        binding.dailyMotionPlayer.destroy()
        _binding = null
    }

    companion object {
        /**
         * Log tag used by every Log.d call in this fragment.
         */
        private const val TAG = "NewsViewFragment"
    }
}
