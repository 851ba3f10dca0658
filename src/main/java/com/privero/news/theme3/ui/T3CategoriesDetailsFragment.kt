/*
 * Shows one news category: it loads that category's news, today's news and featured news through
 * ExploreViewModel, and shows them in a pager and two horizontal lists, each item of which can be
 * opened or marked as a favourite. onViewCreated sets up the progress dialog, ads, back button and
 * titles, then handlerResponse starts the three loads and observes five response streams. A
 * favourite tap records which list it came from (clickFrom) and which position was tapped
 * (posintion). The save and delete observers read those two fields to flip isFavorite on the
 * matching cached item and refresh that row. Ads are created with the view and follow onResume,
 * onPause and onDestroy.
 */
package com.privero.news.theme3.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentT3CategoriesDetailsBinding
import com.privero.news.network.Resource
import com.privero.news.template2.adapter.T2AdapterNews2
import com.privero.news.theme3.adapter.T3AdapterNews
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.toast

class T3CategoriesDetailsFragment : Fragment() {
    private var _binding: FragmentT3CategoriesDetailsBinding?=null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * id is the category passed to newsByCategory; title fills both the toolbar and the header.
     */
    private val args by navArgs<T3CategoriesDetailsFragmentArgs>()
    /**
     * Each adapter is assigned only when its response first succeeds; a favourite result can only
     * follow a tap on that same adapter, so it exists when notifyItemChanged runs.
     */
    private lateinit var adapterSlider: T3AdapterNews
    private lateinit var adapterTodayNews: T2AdapterNews2
    private lateinit var adapterMoreNews: T2AdapterNews2
    private lateinit var ads: Ads
    /**
     * The factory wraps a repository built from the fragment's context, so the view model is first
     * created no earlier than the first read here, in handlerResponse.
     */
    private val viewModel: ExploreViewModel by viewModels {
        ExploreFactory(
            ExploreRepository(requireContext())
        )
    }
    /**
     * Which list fired the last favourite tap, as one of the companion constants; 0 matches no
     * branch, so a result arriving before any tap changes no item.
     */
    private var clickFrom = 0
    /**
     * Index of the last tapped item within the list named by clickFrom; -1 until the first tap.
     */
    private var posintion = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentT3CategoriesDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any observer calls CustomProgress.show or dismiss.
        CustomProgress.init(requireContext())
        handleAdSystem()
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbarTitle.text = args.title
        binding.categoriesName.text = args.title
        handlerResponse()
    }

    private fun handlerResponse() {
        // All three requests fire every time the view is created, so the lists reload after
        // returning from the back stack.
        viewModel.newsByCategory(args.id)
        viewModel.todayNews()
        viewModel.featuredNews()
        viewModel.newsByCategoryResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.message?.let { message ->
                        Log.d(TAG, "handlerResponse: $message")
                        requireContext().toast(message)
                    }
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    // The outer data is the response body and the inner data is its list; an empty
                    // or missing list leaves the pager without an adapter.
                    it.data?.let {
                        it.data?.let {
                            if (it.isNotEmpty()) {
                                setSlider(it)
                            }
                        }
                    }
                }
            }
        }

        viewModel.newsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()

                    it.error?.message?.let { message ->
                        requireContext().toast(message)
                    }
                    Log.d(
                        TAG,
                        "handleResponse news: " + "${it.message} ${it.error}"
                    )
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()

                    // A null list becomes an empty one, so the today list is still set up and
                    // shows nothing.
                    it.data?.let { response ->
                        setNewsToday(response.data ?: listOf())
                    }
                }
            }
        }

        viewModel.featuredNewsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.error?.message?.let { message ->
                        requireContext().toast(message)
                    }
                    Log.d(
                        TAG,
                        "handleResponse news: " + "${it.message} ${it.error}"
                    )
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()

                    // This response body is itself the list, unlike the other two, which wrap it
                    // in a data field.
                    it.data?.let { response ->
                        setNewsMore(response)
                    }
                }
            }
        }
        viewModel.saveNewsResponse.observe(viewLifecycleOwner) {
            // When the view is recreated, the last stored result is sent again while the view is
            // only started; this check drops that replay, so an old save does not toast again or
            // flip a flag.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        it.error?.message?.let { message ->
                            requireContext().toast(message)
                        }
                        Log.d(
                            TAG,
                            "handleResponse news: " + "${it.message} ${it.error}"
                        )
                    }

                    is Resource.Loading -> {
                        CustomProgress.show()
                    }

                    is Resource.Success -> {
                        CustomProgress.dismiss()

                        it.data?.let { response ->
                            requireContext().toast(response.message ?: "")
                            // For example, a tap on the third today item sets clickFrom to 2 and
                            // posintion to 2; on success, index 2 of the cached today list gets
                            // isFavorite true. That list is the same one handed to
                            // adapterTodayNews, which then redraws row 2.
                            when (clickFrom) {
                                CATEGORIES_NEWS -> {
                                    viewModel.newsByCategoryResponse.value?.let {
                                        it.data?.data?.get(posintion)?.isFavorite = true
                                    }
                                    adapterSlider.notifyItemChanged(posintion)
                                }

                                TODAY_NEWS -> {
                                    viewModel.newsResponse.value?.let {
                                        it.data?.data?.get(posintion)?.isFavorite = true
                                    }
                                    adapterTodayNews.notifyItemChanged(posintion)
                                }

                                MORE_NEWS -> {
                                    viewModel.featuredNewsResponse.value?.let {
                                        it.data?.get(posintion)?.isFavorite = true
                                    }
                                    adapterMoreNews.notifyItemChanged(posintion)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Same flow as the save observer above, except that the flag is cleared.
        viewModel.deleteSaveNewsResponse.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        it.error?.message?.let { message ->
                            requireContext().toast(message)
                        }
                        Log.d(
                            TAG,
                            "handleResponse news: " + "${it.message} ${it.error}"
                        )
                    }

                    is Resource.Loading -> {
                        CustomProgress.show()
                    }

                    is Resource.Success -> {
                        CustomProgress.dismiss()

                        it.data?.let { response ->
                            requireContext().toast(response.message ?: "")
                            when (clickFrom) {
                                CATEGORIES_NEWS -> {
                                    viewModel.newsByCategoryResponse.value?.let {
                                        it.data?.data?.get(posintion)?.isFavorite = false
                                    }
                                    adapterSlider.notifyItemChanged(posintion)
                                }

                                TODAY_NEWS -> {
                                    viewModel.newsResponse.value?.let {
                                        it.data?.data?.get(posintion)?.isFavorite = false
                                    }
                                    adapterTodayNews.notifyItemChanged(posintion)
                                }

                                MORE_NEWS -> {
                                    viewModel.featuredNewsResponse.value?.let {
                                        it.data?.get(posintion)?.isFavorite = false
                                    }
                                    adapterMoreNews.notifyItemChanged(posintion)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setSlider(data: List<NewsData>) {
        adapterSlider = T3AdapterNews(data)
        binding.viewPagerNews.adapter = adapterSlider
        // The transition names image<id> and title<id> pair the tapped item's image and title with
        // the opened article view for a shared-element animation.
        adapterSlider.setOnClick { id, itemBinding ->
            val action = T3CategoriesDetailsFragmentDirections.actionT3CategoriesDetailsFragmentToT3NewsViewFragment(id)
            val extras = FragmentNavigatorExtras(
                itemBinding.image to "image$id",
                itemBinding.title to "title$id"
            )
            findNavController().navigate(action, extras)
        }
        adapterSlider.setOnClickFavorite { id, position ->
            clickFrom = CATEGORIES_NEWS
            posintion = position
            // Deletes when the item is already a favourite and saves otherwise; a null flag counts
            // as not favourite, so the tap saves.
            if (data[position].isFavorite == true) {
                viewModel.deleteSaveNews(id)
            } else {
                viewModel.saveNews(id)
            }
        }
    }

    private fun setNewsToday(list: List<NewsData>) {
        // The adapter keeps this list instance, which is the cached response list, so flags
        // flipped later in the observers show up here.
        adapterTodayNews = T2AdapterNews2(requireActivity(), list)
        binding.recyclerTodayNews.apply {
            adapter = adapterTodayNews
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        // Opens the article without a shared-element transition, unlike the slider.
        adapterTodayNews.setOnClick { id, _ ->
            val action = T3CategoriesDetailsFragmentDirections.actionT3CategoriesDetailsFragmentToT3NewsViewFragment(id)
            findNavController().navigate(action)
        }
        adapterTodayNews.setOnClickFavorite { id, position ->
            clickFrom = TODAY_NEWS
            posintion = position
            // Same choice as the slider: true deletes, false or null saves.
            if (list[position].isFavorite == true) {
                viewModel.deleteSaveNews(id)
            } else {
                viewModel.saveNews(id)
            }
        }
    }

    private fun setNewsMore(list: List<NewsData>) {
        adapterMoreNews = T2AdapterNews2(requireActivity(), list)
        binding.recyclerMoreNews.apply {
            adapter = adapterMoreNews
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        adapterMoreNews.setOnClick { id, _ ->
            val action = T3CategoriesDetailsFragmentDirections.actionT3CategoriesDetailsFragmentToT3NewsViewFragment(id)
            findNavController().navigate(action)
        }
        adapterMoreNews.setOnClickFavorite { id, position ->
            clickFrom = MORE_NEWS
            posintion = position
            // Same choice as the slider: true deletes, false or null saves.
            if (list[position].isFavorite == true) {
                viewModel.deleteSaveNews(id)
            } else {
                viewModel.saveNews(id)
            }
        }
    }

    private fun handleAdSystem() {
        // onResume and onPause both use ads, which is assigned here.
        if (::ads.isInitialized) ads.onDestroyAd()
        ads = Ads(requireActivity())
        ads.allBannerAds(binding.addContainer, binding.customAdBanner, binding.startAppBanner)
    }

    override fun onResume() {
        super.onResume()
        // ads is assigned in onViewCreated, which runs before the first onResume.
        ads.onResumeAd()
    }

    override fun onPause() {
        super.onPause()
        ads.onPauseAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because the fragment can be destroyed without a view ever having been created.
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view on the back stack, holds
        // no destroyed views.
        _binding = null
    }

    companion object {
        private const val TAG = "CategoriesDetailsFragme"
        /**
         * Values stored in clickFrom to tell the save and delete observers which list and adapter
         * to update.
         */
        const val CATEGORIES_NEWS = 1
        const val TODAY_NEWS = 2
        const val MORE_NEWS = 3
    }


}
