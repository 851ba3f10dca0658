/*
 * Shows one news article picked by the navigation argument id. When the view is created it asks
 * the view model for the article, a view count and the comments. Observers on the view model's
 * response streams then fill the screen. The article response drives the rest: it sets the saved
 * state and buttons, requests more news from the same category, and shows either the image or one
 * of several video players chosen by the video type. Orientation changes flip isPortrait and
 * switch a fullscreen layout whose restore height, layoutHeight, is recorded when a player is set
 * up. Lifecycle overrides pause, resume and release the ads, the static MediaPlayer and the
 * Dailymotion player.
 */
package com.privero.news.theme3.ui

import android.annotation.SuppressLint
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
import android.transition.TransitionInflater
import android.util.Log
import android.view.LayoutInflater
import android.view.View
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
import coil.load
import com.privero.news.R
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.ResponseComment
import com.privero.news.data.response.ResponseNewsShow
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentT3NewsViewBinding
import com.privero.news.databinding.PopupReportBinding
import com.privero.news.network.Resource
import com.privero.news.theme3.adapter.T3AdapterNews2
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
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class T3NewsViewFragment : Fragment() {
    /**
     * args.id names the article for every request, transition name, share text and navigation on
     * this screen.
     */
    private val args by navArgs<T3NewsViewFragmentArgs>()
    private var _binding: FragmentT3NewsViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and cleared;
     * reading binding outside that window throws a NullPointerException.
     */
    private val binding  get() = _binding!!
    /**
     * The factory lambda runs on first access of viewModel, so requireContext() is only called
     * once the fragment is attached; the model is scoped to this fragment.
     */
    private val viewModel : ExploreViewModel by viewModels { ExploreFactory(ExploreRepository(requireContext())) }
    /**
     * Mirrors the server's saved flag for this article. handleUi seeds it and the save and delete
     * observers flip it, and the save button reads it at click time to choose between
     * deleteSaveNews and saveNews.
     */
    private var isFavorite = false
    private lateinit var dialog: Dialog
    /**
     * Height of layoutVideo, captured when a player is initialized and written back by
     * makeFullScreen(false); it stays 0 until a player sets it.
     */
    private var layoutHeight: Int = 0
    private lateinit var ads: Ads
    /**
     * Last orientation reported to onConfigurationChanged, starting as portrait; the rotation
     * button and the back callback both branch on it.
     */
    private var isPortrait = true

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentT3NewsViewBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The preference helper must be initialised before handleResponse reads userId and before
        // the save button reads isLogin.
        mSharePrefarence.init(requireContext())

        // Transition names are set in handleAnimation before handleResponse starts the requests
        // that fill those views.
        handleAdSystem()
        handleAnimation()
        handleResponse()

        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        handleFullScreenBtn()

        // Bound to viewLifecycleOwner, so the callback is removed along with the view; while the
        // view lives, it replaces the default back handling.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                // Back in landscape first resets the orientation, and only back in portrait
                // leaves the screen.
                if (!isPortrait) requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else findNavController().popBackStack()
            }


    }

    private fun handleAnimation() {
        // These names match the "image$id" and "title$id" pairs that setMoreNews passes when it
        // navigates, so the shared element transition can pair the views; for example, id 42 gives
        // "image42" and "title42".
        ViewCompat.setTransitionName(binding.imageView, "image${args.id}")
        ViewCompat.setTransitionName(binding.title, "title${args.id}")
        val transition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition
    }

    private fun handleResponse() {
        // The three requests are sent at once and each reports on its own LiveData below; a
        // missing user id is sent as an empty string.
        viewModel.showNews(args.id)
        viewModel.newsCount(args.id, mSharePrefarence.userId ?: "")
        viewModel.comments(args.id)


        // All observers share the one CustomProgress dialog: each Loading shows it and the end
        // states dismiss it. For the article, a Success with data hands the response to handleUi.
        viewModel.showNewsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    it.message?.let { message ->
                        CustomProgress.dismiss()
                        requireContext().toast(message) }
                    Log.d(TAG, "handleResponse:${it.message} ${it.error} ")
                }
                is Resource.Loading -> {
                    CustomProgress.show()
                }
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    it.data?.let { newsResponse -> handleUi(newsResponse) }
                }
            }
        }


        // The view count result is only logged and never changes the screen.
        viewModel.newsCountResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    Log.d(TAG, "handleResponse:${it.message} ${it.error} ")
                }
                is Resource.Loading -> {

                    CustomProgress.show()
                }
                is Resource.Success -> {

                    CustomProgress.dismiss()
                    it.data?.let { response ->
                        Log.d(TAG, "handleResponse: ${response.message}")
                    }
                }
            }
        }

        // On failure the count still reads "0 Comments", and handleComment runs with an empty list
        // so the count link still opens the comments screen.
        viewModel.commentsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()

                    binding.commentsCount.text = "0 Comments"
                    handleComment(emptyList())

                    Log.d(TAG, "handleResponseComment:${it.message} ${it.error} ")
                }
                is Resource.Loading -> {

                    CustomProgress.show()
                }
                is Resource.Success -> {

                    CustomProgress.dismiss()
                    it.data?.let { response ->
                        response.data?.let { comments -> handleComment(comments) }
                    }
                }
            }
        }

        // This stream only fires after handleUi has requested a category; on success it fills the
        // related list.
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
                    it.data?.let { response ->
                        response.data?.let { news -> setMoreNews(news) }
                    }

                }
            }
        }

        // A successful save sets isFavorite and shows the saved icon, so the next button click
        // sends a delete instead.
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
                    it.data?.let { response ->
                        requireContext().toast(response.message!!)
                        isFavorite = true

                        binding.btnSaved.load(R.drawable.t2_ic_saved)
                    }
                }
            }
        }

        // Mirror of the save observer: a successful delete clears isFavorite and shows the unsaved
        // icon.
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
                    it.data?.let { response ->
                        requireContext().toast(response.message!!)
                        isFavorite = false

                        binding.btnSaved.load(R.drawable.t2_ic_save)
                    }
                }
            }
        }
    }

    private fun handleUi(newsResponse: ResponseNewsShow) {

        Log.d(TAG, "handleUi: ${newsResponse.data}")

        newsResponse.data?.let {

            // A null flag from the server counts as not saved.
            isFavorite = it.isFavorite == true


            binding.apply {
                // The listener is set again each time the article loads, and it reads isFavorite
                // only when clicked, so it follows later save and delete results. Logged-out users
                // get a toast and no request is sent.
                btnSaved.setOnClickListener {
                    if (mSharePrefarence.isLogin) {
                        if (isFavorite) {
                            viewModel.deleteSaveNews(args.id)
                        } else {
                            viewModel.saveNews(args.id)
                        }
                    } else {
                        requireContext().toast("Please Login..")
                    }

                }
            }

            val categoryId = it.categoryId
            // Without a category the related list is hidden and no request is sent, so
            // newsByCategoryResponse never fires.
            if (categoryId != null) {
                viewModel.newsByCategory(categoryId)
            } else {
                binding.moreNews.visibility = View.GONE
            }

            Log.d(TAG, "handleUi: $newsResponse")

            // The click parameter is named _ so that `it` inside still refers to the article data
            // used for the title.
            binding.btnShare.setOnClickListener { _ ->
                requireContext().share("${it.title} \n https://news.example/news-share/${args.id}/")
            }


            if (it.isFavorite == true) {
                binding.btnSaved.load(R.drawable.t2_ic_saved)
            } else {
                binding.btnSaved.load(R.drawable.t2_ic_save)
            }

            binding.date.text = it.date
            binding.thumbnailTitle.text = it.thumbnailTitle
            binding.views.text = "${it.viewNewsCount ?: 0} Views"

            // equals on a nullable String is false for null, so a missing newsType falls to the
            // image branch. A video article must have a non-null videoLink because of the !!, and
            // a missing videoType counts as "youtube".
            if (it.newsType.equals("video")) {
                binding.imageView.visibility = View.GONE
                binding.videoView.visibility = View.VISIBLE
                checkVideoType(it.videoLink!!, it.videoType ?: "youtube")
            } else {
                binding.imageView.visibility = View.VISIBLE
                binding.videoView.visibility = View.GONE

                binding.imageView.load(it.image) {
                    placeholder(R.drawable.place_holder_image)
                    error(R.drawable.place_holder_image)
                }
            }

            binding.title.text = it.title
            binding.news.text = it.description?.fromHtml()
        }


    }

    /**
     * Matching is exact and case sensitive. "mp4" and "m3u8" share the ExoPlayer path, and a type
     * matching no branch starts no player even though the image is already hidden.
     */
    private fun checkVideoType(link: String, type: String) {
        Log.d(TAG, "checkVideoType: $link and $type")

        when (type) {
            "youtube" -> {
                initializeYoutubePlayer(link)
            }
            "mp4" -> {
                initializePlayer(link)
            }
            "m3u8" -> {
                initializePlayer(link)
            }
            "vimeo" -> {
                initializeVimeoPlayer(link)
            }
            "dailymotion" -> {
                initializeDailyMotionPlayer(link)
            }
        }
    }

    private fun handleComment(list: List<ResponseComment.Data>) {

        // The count is the list size; for example, three items give "3 Comments". Setting
        // paintFlags replaces any other paint flags with underline alone.
        binding.commentsCount.text = list.size.toString() + " Comments"
        binding.commentsCount.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.commentsCount.setOnClickListener {
            findNavController().navigate(
                T3NewsViewFragmentDirections.actionT3NewsViewFragmentToCommentsFragment(
                    args.id
                )
            )
        }
    }

    /**
     * Builds a fresh adapter on every call. A click navigates to a new instance of this same
     * fragment through the self action with the tapped id, and that instance's handleAnimation
     * assigns the matching transition names.
     */
    private fun setMoreNews(list: List<NewsData>) {
        binding.recyclerView.apply {

            val theme3AdapterNews = T3AdapterNews2(requireActivity(), list, false)

            adapter = theme3AdapterNews
            layoutManager = LinearLayoutManager(requireContext())

            theme3AdapterNews.setOnClick { id, itemBinding ->
                val direction = T3NewsViewFragmentDirections.actionT3NewsViewFragmentSelf(id)
                findNavController().navigate(
                    direction, FragmentNavigatorExtras(
                        itemBinding.imageView to "image$id",
                        itemBinding.title to "title$id"
                    )
                )
            }

        }
    }

    private fun showReportPopup() {
        // The dialog is kept in the field; Submit sends the report only for non-empty text and
        // shows an error on the field otherwise. Nothing here dismisses the dialog after sending.
        val popupbinding = PopupReportBinding.inflate(layoutInflater)
        dialog = Dialog(requireContext())
        dialog.setContentView(popupbinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        popupbinding.btnSubmit.setOnClickListener {
            val content = popupbinding.editText.text.toString()
            if (content.isNotEmpty()) {

                viewModel.report(args.id, content)

            } else {
                popupbinding.editText.error = "Please Write First"
            }
        }

        dialog.show()
    }

    private fun handleFullScreenBtn() {
        // An alpha of 100 out of 255 dims the button.
        binding.btnScreenRotation.imageAlpha = 100
        // The button only requests an orientation; the layout switch happens when
        // onConfigurationChanged reports the new orientation.
        binding.btnScreenRotation.setOnClickListener {
            if (isPortrait) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
    }

    private fun initializePlayer(link: String) {
        binding.exoPlayer.visibility = View.VISIBLE

        // The height is captured before any fullscreen change, so makeFullScreen(false) can
        // restore it.
        layoutHeight = binding.layoutVideo.layoutParams.height
        // MediaPlayer is a static helper, so its player must be initialized, attached to the view
        // and given a source, in that order, before play.
        MediaPlayer.initialize(context)
        MediaPlayer.exoPlayer?.preparePlayer(binding.exoPlayer, false)
        MediaPlayer.exoPlayer?.setSource(requireContext(), link)
        MediaPlayer.exoPlayer?.play()
    }

    private fun initializeYoutubePlayer(link: String) {
        binding.youtubePlayer.visibility = View.VISIBLE

        // Added as a lifecycle observer so the player follows the view's lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayer)

        // The video is loaded only in onReady, once the iframe player can take commands. The
        // custom controller supplies the UI because controls(0) turns off the iframe's own
        // controls.
        val listener: YouTubePlayerListener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {

                val defaultPlayerUiController =
                    DefaultPlayerUiController(binding.youtubePlayer, youTubePlayer)
                binding.youtubePlayer.setCustomPlayerUi(defaultPlayerUiController.rootView)

                youTubePlayer.loadVideo(getYoutubeVideoId(link), 0F)
            }
        }

        val iFramePlayerOptions = IFramePlayerOptions.Builder().controls(0).build()
        binding.youtubePlayer.initialize(listener, iFramePlayerOptions)
        layoutHeight = binding.layoutVideo.layoutParams.height
    }

    /**
     * The code onActivityResult matches to recognise the Vimeo fullscreen result.
     */
    var REQUEST_CODE = 1234
    private fun initializeVimeoPlayer(link: String) {
        binding.vimeoPlayer.visibility = View.VISIBLE

        viewLifecycleOwner.lifecycle.addObserver(binding.vimeoPlayer)

        // Vimeo fullscreen goes through VimeoPlayerActivity, so the rotation button is hidden
        // here.
        binding.btnScreenRotation.visibility = View.GONE

        // layoutVideo takes the Vimeo view's height, and that height then becomes the value
        // makeFullScreen(false) restores.
        binding.layoutVideo.layoutParams.height = binding.vimeoPlayer.layoutParams.height

        layoutHeight = binding.layoutVideo.layoutParams.height


        // The id must be all digits, since toInt throws NumberFormatException otherwise.
        binding.vimeoPlayer.initialize(getVimeoVideoId(link).toInt())



        // The fullscreen activity returns the play position and player state, which
        // onActivityResult applies to the inline player.
        binding.vimeoPlayer.setFullscreenClickListener {
            startActivityForResult(
                VimeoPlayerActivity.createIntent(
                    context,
                    binding.vimeoPlayer
                ), REQUEST_CODE
            )
        }
    }

    private fun initializeDailyMotionPlayer(link: String) {
        binding.dailyMotionPlayer.visibility = View.VISIBLE

        // The player receives the extracted video id and has its logo turned off.
        val params = mapOf(
            "video" to getDailyMotionVideoId(link),
            "ui-highlight" to "fff",
            "logo" to "false"
        )

        binding.dailyMotionPlayer.load(params)
        binding.dailyMotionPlayer.setFullscreenButton(true)

        layoutHeight = binding.layoutVideo.layoutParams.height
    }

    private fun getYoutubeVideoId(youtubeLink: String): String {
        // The "v" parameter of a watch link, else the last path segment (youtu.be/ID, embed/ID);
        // query parameters after the id are not part of it.
        val uri = Uri.parse(youtubeLink)
        // If the link has neither a "v" parameter nor a path segment, the whole link is used as
        // the id; for example, "watch?v=abc&t=5" gives "abc".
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
        // Only portrait and landscape are handled; any other orientation value leaves the screen
        // as it is.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                makeFullScreen(false)
                isPortrait = true
                binding.btnScreenRotation.load(R.drawable.ic_fullscreen)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                makeFullScreen(true)
                isPortrait = false
                binding.btnScreenRotation.load(R.drawable.ic_fullscreen_exit)
            }
        }
    }

    @SuppressLint("InlinedApi")
    private fun makeFullScreen(isFullscreen: Boolean) {
        // Fullscreen hides the back, title and save controls and the article content, and
        // stretches the video area to the display height; leaving it restores layoutHeight. The
        // YouTube and Dailymotion calls run whichever player is actually showing.
        @Suppress("DEPRECATION") if (!isFullscreen) {
            binding.btnBack.visibility = View.VISIBLE
            binding.title.visibility = View.VISIBLE
            binding.btnSaved.visibility = View.VISIBLE
            binding.layoutFullContent.visibility = View.VISIBLE
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.layoutVideo.layoutParams.height = layoutHeight
            binding.youtubePlayer.exitFullScreen()
            binding.dailyMotionPlayer.setFullscreenButton(false)
        } else {
            binding.btnBack.visibility = View.GONE
            binding.title.visibility = View.GONE
            binding.btnSaved.visibility = View.GONE
            binding.layoutFullContent.visibility = View.GONE
            // defaultDisplay.height is in pixels and deprecated; the suppression covers it.
            binding.layoutVideo.layoutParams.height = requireActivity().windowManager.defaultDisplay.height
            binding.youtubePlayer.enterFullScreen()
            binding.dailyMotionPlayer.setFullscreenButton(true)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // make full screen
        }
    }

    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This branch acts only on a successful result for REQUEST_CODE. The data must be present,
        // and the state string must be a PlayerState name or valueOf throws.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            val currentTime: Float = data!!.getFloatExtra(VimeoPlayerActivity.RESULT_STATE_VIDEO_PLAY_AT, 0f)
            // The seek runs before the play or pause, so the inline player continues from where
            // the fullscreen activity stopped.
            binding.vimeoPlayer.seekTo(currentTime)
            when (PlayerState.valueOf(data.getStringExtra(VimeoPlayerActivity.RESULT_STATE_PLAYER_STATE)!!)) {
                PlayerState.PLAYING -> binding.vimeoPlayer.play()
                PlayerState.PAUSED -> binding.vimeoPlayer.pause()
                else -> {}
            }
        }
    }

    private fun handleAdSystem () {
        // ads is lateinit and is set here. onResume and onPause both depend on this
        // having run.
        if (::ads.isInitialized) ads.onDestroyAd()
        // Any earlier Ads instance is destroyed first, so a recreated view does not leave a second
        // set of banners running.
        ads = Ads(requireActivity())
        ads.allBannerAds(binding.addContainer, binding.customAdBanner, binding.startAppBanner)
    }

    override fun onPause() {
        // MediaPlayer is static, so this pauses whatever player it currently holds, even when this
        // screen showed no ExoPlayer video.
        MediaPlayer.pausePlayer()

        ads.onPauseAd()
        binding.dailyMotionPlayer.pause()
        super.onPause()
    }

    override fun onResume() {
        // The Dailymotion player resumes alongside the ads, mirroring the pauses in onPause.
        ads.onResumeAd()
        binding.dailyMotionPlayer.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // The guard covers a fragment destroyed before onViewCreated ever set ads.
        if (::ads.isInitialized) ads.onDestroyAd()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // MediaPlayer is shared static state, so its player is stopped whenever this view goes;
        // a screen that only stops keeps its players, paused in onPause, for onResume.
        MediaPlayer.stopPlayer()
        binding.dailyMotionPlayer.destroy()
        // _binding is cleared last, because the player teardown above still reads it.
        _binding = null
    }

    companion object {
        /**
         * Log tag used by every Log.d call here.
         */
        private const val TAG = "NewsViewFragment"
    }
}
