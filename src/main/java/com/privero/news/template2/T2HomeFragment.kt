/*
 * Builds a home screen with a vertical breaking-news list, a horizontal news strip, a horizontal
 * category strip and banner ads. onViewCreated sets up the helpers and ads, then observes LiveData
 * on an activity-scoped ExploreViewModel, and each Success result replaces the adapter of its
 * list. A favorite tap records which list and row it came from in clickFavoriteFromHotTopic and
 * posintion, then calls saveNews or deleteSaveNews. The save and delete observers read that state
 * back to flip isFavorite on the cached item and rebind the row. The menu label in newsType
 * decides which cached response the strip's rows belong to.
 */
package com.privero.news.template2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privero.news.R
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.ResponseCategories
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.T2FragmentHomeBinding
import com.privero.news.network.Resource
import com.privero.news.template2.adapter.T2AdapterHomeCategory
import com.privero.news.template2.adapter.T2AdapterNews
import com.privero.news.template2.adapter.T2AdapterNews2
import com.privero.news.util.Ads
import com.privero.news.util.CustomLinearLayoutManager
import com.privero.news.util.CustomProgress
import com.privero.news.util.HandleMenuClick
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.toast

class T2HomeFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: T2FragmentHomeBinding? = null
    private val binding get() = _binding!!

    /**
     * Activity scope keeps the responses alive across view recreation, so a new view's observers
     * get the last value again; the factory runs only when the activity first creates this
     * ViewModel.
     */
    private val viewModel: ExploreViewModel by activityViewModels {
        ExploreFactory(ExploreRepository(requireActivity()))
    }

    private lateinit var t2AdapterNews: T2AdapterNews
    private lateinit var t2AdapterNews2: T2AdapterNews2
    private lateinit var ads: Ads
    /**
     * Row index of the last favorite tap, used later by the save and delete observers; -1 until
     * the first tap.
     */
    private var posintion = -1
    /**
     * Label chosen in the menu; only the value "Feature News" sends strip favorites to
     * featuredNewsResponse instead of newsResponse.
     */
    private var newsType = "Today's News"
    /**
     * True when the last favorite tap came from the breaking-news list, false when it came from
     * the strip.
     */
    private var clickFavoriteFromHotTopic = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = T2FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers are set up before the observers below, which call CustomProgress on every
        // result.
        mSharePrefarence.init(requireContext())
        CustomProgress.init(requireContext())
        // Ads are created here, before the first onResume, which calls ads.onResumeAd without a
        // check.
        handleAdSystem()
        handleResponse()

        binding.btnMenu.setOnClickListener {
            // The callback receives the chosen label, shows it in the heading and keeps it for the
            // favorite observers.
            HandleMenuClick.showMenu(requireActivity(), it, viewModel) {
                binding.newsType.text = it
                newsType = it
            }
        }
        binding.btnSearch.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragmentT2_to_t2SearchFragment)
        }
    }

    // Observes the server responses and updates the UI
    private fun handleResponse() {

        // Each entry wraps an optional news item, and entries without one are dropped. The adapter
        // index can therefore lag the raw index: with raw entries [A, null, B], B is row 1.
        viewModel.breakingNewsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.let {
                        it.data?.let {
                            val breakingNews = arrayListOf<NewsData>()
                            for (breakingPost in it) {
                                breakingPost.news?.let { breakingNews.add(it) }
                            }
                            setNews(breakingNews)
                        }
                    }
                }

                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.error?.message?.let { requireContext().toast(it) }
                    Log.d(
                        TAG,
                        "handleResponse news: " + response.message + " " + response.error
                    )
                }
            }
        }

        // Only this observer shows the progress dialog on Loading; the others just dismiss it on a
        // result.
        viewModel.postTitleResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.let {
                        it.data?.let {
                            binding.newsTitle.text = it.name
                        }
                    }
                }

                is Resource.Error -> {
                    CustomProgress.dismiss()
                    Log.d(
                        TAG,
                        "handleResponse news: " + response.message + " " + response.error
                    )
                }
            }
        }

        // Null data becomes an empty list, so the strip is still rebuilt and ends up empty.
        viewModel.newsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.let { responseNews ->
                        setNews2(responseNews.data ?: emptyList())
                    }
                }

                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.error?.message?.let { requireContext().toast(it) }
                    Log.d(
                        TAG,
                        "handleResponse news: " + response.message + " " + response.error
                    )
                }
            }

        }

        // This response is the list itself and feeds the same strip as newsResponse, so whichever
        // of the two arrives last fills recyclerNews2.
        viewModel.featuredNewsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.let { responseNews ->
                        setNews2(responseNews)
                    }
                }

                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.error?.message?.let { requireContext().toast(it) }
                    Log.d(
                        TAG,
                        "handleResponse news: " + response.message + " " + response.error
                    )
                }
            }

        }

        // A replayed value arrives when the new view reaches STARTED, which is not RESUMED. The
        // check therefore skips an old save result instead of toasting it again and flipping a
        // flag on an unrelated row.
        viewModel.saveNewsResponse.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (response) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        response.data?.let { success ->
                            requireContext().toast(success.message ?: "")
                            if (clickFavoriteFromHotTopic) {
                                // Writes the flag on the NewsData held in the ViewModel's cached
                                // response, the same instance that setNews added to the
                                // breakingNews list (entries without news skipped, as there, so the
                                // row index matches). notifyItemChanged then rebinds that row.
                                viewModel.breakingNewsResponse.value?.data?.data?.mapNotNull { it.news }?.get(posintion)?.isFavorite =
                                    true
                                t2AdapterNews.notifyItemChanged(posintion)
                            } else {
                                // The strip is taken to hold newsResponse rows unless the menu
                                // label is exactly "Feature News".
                                if (newsType != "Feature News") {
                                    viewModel.newsResponse.value?.data?.data?.get(
                                        posintion
                                    )?.isFavorite = true
                                } else {
                                    viewModel.featuredNewsResponse.value?.data?.get(
                                        posintion
                                    )?.isFavorite = true
                                }
                                // The adapter holds the same NewsData instances as the cached
                                // response, so rebinding the row shows the new flag.
                                t2AdapterNews2.notifyItemChanged(posintion)
                            }
                        }
                    }

                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        response.error?.message?.let { requireContext().toast(it) }
                        Log.d(
                            TAG,
                            "handleResponse news: " + response.message + " " + response.error
                        )
                    }
                }
            }
        }

        // Mirrors the save observer but clears isFavorite, using the same list choice and the same
        // replay guard.
        viewModel.deleteSaveNewsResponse.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (response) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        response.data?.let { success ->
                            requireContext().toast(success.message ?: "")
                            if (clickFavoriteFromHotTopic) {
                                viewModel.breakingNewsResponse.value?.data?.data?.mapNotNull { it.news }?.get(posintion)?.isFavorite =
                                    false
                                t2AdapterNews.notifyItemChanged(posintion)
                            } else {

                                if (newsType != "Feature News") {
                                    viewModel.newsResponse.value?.data?.data?.get(
                                        posintion
                                    )?.isFavorite = false
                                } else {
                                    viewModel.featuredNewsResponse.value?.data?.get(
                                        posintion
                                    )?.isFavorite = false
                                }
                                t2AdapterNews2.notifyItemChanged(posintion)
                            }
                        }
                    }

                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        response.error?.message?.let { requireContext().toast(it) }
                        Log.d(
                            TAG,
                            "handleResponse news: " + response.message + " " + response.error
                        )
                    }
                }
            }
        }

        // Errors here toast response.message rather than the error's message, and are not logged.
        viewModel.categoriesResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.let { category ->
                        // Entries the server sent as null are skipped, as on the categories screen.
                        setCategories(category.data?.filterNotNull() ?: emptyList())
                    }
                }

                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.message?.let { requireContext().toast(it) }
                }
            }
        }
    }

    /**
     * Replaces the breaking-news adapter on every result. The layout manager is set again because
     * setNews runs once for each delivered response.
     */
    private fun setNews(breakingNews: List<NewsData>) {
        t2AdapterNews = T2AdapterNews(breakingNews)
        binding.recyclerNews.adapter = t2AdapterNews
        binding.recyclerNews.layoutManager =
            CustomLinearLayoutManager(
                requireContext()
            )

        // Holds the enter transition until the list is about to draw, so shared elements coming
        // back from the news view have views to land on. Returning true lets each draw go ahead.
        postponeEnterTransition()
        binding.recyclerNews.viewTreeObserver
            .addOnPreDrawListener {
                startPostponedEnterTransition()
                true
            }

        // Shows an interstitial, then opens the article with shared elements named from its id.
        // For example, id 42 maps the image, title and save button to image42, title42 and
        // favorite42.
        t2AdapterNews.setOnClick { id, views, newsData ->
            ads.showInterstitialAds()
            val extras = FragmentNavigatorExtras(
                views.image to "image${id}", views.title to "title${id}",
                views.btnSave to "favorite${id}"
            )
            findNavController().navigate(
                T2HomeFragmentDirections.actionHomeFragmentT2ToT2NewsViewFragment(
                    id,
                    newsData
                ), extras
            )
        }
        // Reads the flag from breakingNews, whose items the observers mutate in place. A
        // non-favorite row calls saveNews; after success its flag is true, so the next tap calls
        // deleteSaveNews.
        t2AdapterNews.setOnClickFavorite { id, i ->
            clickFavoriteFromHotTopic = true
            posintion = i
            if (breakingNews[i].isFavorite == true) {
                viewModel.deleteSaveNews(id)
            } else {
                viewModel.saveNews(id)
            }
        }
    }

    /**
     * Same adapter rebuild as setNews but for the horizontal strip. The article is opened without
     * shared-element extras.
     */
    private fun setNews2(newsData: List<NewsData>) {
        t2AdapterNews2 = T2AdapterNews2(requireActivity(), newsData)
        binding.recyclerNews2.adapter = t2AdapterNews2
        binding.recyclerNews2.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        t2AdapterNews2.setOnClick { id, news ->
            ads.showInterstitialAds()
            findNavController().navigate(
                T2HomeFragmentDirections.actionHomeFragmentT2ToT2NewsViewFragment(
                    id,
                    news
                )
            )
        }
        // Marks the tap as coming from the strip, so the observers update newsResponse or
        // featuredNewsResponse according to newsType.
        t2AdapterNews2.setOnClickFavorite { id, i ->
            clickFavoriteFromHotTopic = false
            posintion = i
            if (newsData[i].isFavorite == true) {
                viewModel.deleteSaveNews(id)
            } else {
                viewModel.saveNews(id)
            }
        }
    }

    /**
     * Builds the horizontal category strip, whose taps open the category details screen with the
     * category's id and title.
     */
    private fun setCategories(categoryData: List<ResponseCategories.Data>) {
        val adapterCategory = T2AdapterHomeCategory(categoryData)
        binding.recyclerCategory.adapter = adapterCategory
        binding.recyclerCategory.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Also postpones the enter transition until this list's first pre-draw, alongside the one
        // set in setNews.
        postponeEnterTransition()
        binding.recyclerCategory.viewTreeObserver
            .addOnPreDrawListener {
                startPostponedEnterTransition()
                true
            }
        adapterCategory.setOnClick { id, title ->
            ads.showInterstitialAds()
            findNavController().navigate(
                T2HomeFragmentDirections.actionHomeFragmentT2ToT2CategoriesDetailsFragment2(
                    id,
                    title
                )
            )
        }
    }

    private fun handleAdSystem() {
        // A new Ads instance is created with each view, after the one of an earlier view is
        // released. It is paused and resumed with the fragment, and the last one is released in
        // onDestroy.
        if (::ads.isInitialized) ads.onDestroyAd()
        ads = Ads(requireActivity())
        // The banners are placed into the three containers in the layout.
        ads.allBannerAds(binding.addContainer, binding.customAdBanner, binding.startAppBanner)
    }

    override fun onResume() {
        super.onResume()
        // Safe to call unguarded because onViewCreated, which assigns ads, always runs before
        // onResume.
        ads.onResumeAd()
    }

    override fun onPause() {
        super.onPause()
        ads.onPauseAd()
    }

    /**
     * Guarded because ads is assigned only in onViewCreated; this releases the instance made for
     * the last view.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is dropped here; the Ads instance lives until the next handleAdSystem
        // call or onDestroy.
        _binding = null
    }

    companion object {
        /**
         * Tag for the Log.d calls in the response observers.
         */
        private const val TAG = "HomeFragmentT2"
    }
}
