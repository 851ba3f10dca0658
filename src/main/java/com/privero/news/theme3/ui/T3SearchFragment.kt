/*
 * Runs a news search screen. A query comes from the text box, the keyboard's search key or a
 * tapped recent term, and the view model runs the search; the observed result fills a news list.
 * Tapping a row opens its detail screen with shared-element transitions, and tapping its favorite
 * button saves or unsaves it. Recent searches are stored in shared preferences, newest first and
 * capped at 10, and shown in a second list. adapterPosition is state shared between the favorite
 * click, which sets it before the save or delete call, and the save and delete observers, which
 * use it to update that row.
 */
package com.privero.news.theme3.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentT2SearchBinding
import com.privero.news.network.Resource
import com.privero.news.template1.adapter.AdapterRecentSearch
import com.privero.news.theme3.adapter.T3AdapterNews2
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.toast

class T3SearchFragment : Fragment() {

    companion object {
        private const val TAG = "SearchFragment"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentT2SearchBinding? = null
    private val binding get() = _binding!!

    /**
     * Built lazily on first access with a repository made from the context, so the first access
     * must happen while attached; here that is handleResponse during onViewCreated.
     */
    private val viewModel: ExploreViewModel by viewModels {
        ExploreFactory(ExploreRepository(requireContext()))
    }

    /**
     * Row index of the last favorite tap, -1 until the first tap; the save and delete observers
     * read it back to find which row to update.
     */
    private var adapterPosition: Int = -1
    private lateinit var ads: Ads
    private lateinit var adapterNews2: T3AdapterNews2
    private lateinit var adapterRecentSearch: AdapterRecentSearch

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentT2SearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared-preference helper and the progress dialog are set up before recentSearch
        // reads the stored list and the observers show or dismiss the spinner.
        mSharePrefarence.init(requireContext())
        CustomProgress.init(requireContext())
        // ads is lateinit and set here; onResume and onPause both use it.
        handleAdSystem()
        // Observers are registered before any search can start, so the Loading state of the first
        // search is seen.
        handleResponse()
        search()
        recentSearch()

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * The button and the keyboard's search key share one path: non-empty text is stored as a
     * recent search, which also starts viewModel.searchNews, and the screen switches to the
     * results layout.
     */
    private fun search() {

        binding.apply {
            searchEt.requestFocus()

            btnSearch.setOnClickListener {
                val key = searchEt.text.toString()
                // Only an empty string is rejected; whitespace such as "  " still searches.
                if (key.isNotEmpty()) {
                    addToRecentSearch(key)
                    layoutBeforeSearch.visibility = View.GONE
                    layoutSearchResult.visibility = View.VISIBLE
                } else {
                    requireContext().toast("Please Write Something to Search")
                }
            }
            searchEt.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val key = searchEt.text.toString()
                    if (key.isNotEmpty()) {
                        addToRecentSearch(key)
                        layoutBeforeSearch.visibility = View.GONE
                        layoutSearchResult.visibility = View.VISIBLE
                    } else {
                        requireContext().toast("Please Write Something to Search")
                    }
                }
                // Returning true marks every editor action as handled, not only IME_ACTION_SEARCH.
                true
            }
        }
    }

    private fun handleResponse() {
        // Error shows its message only when it is non-null. A Success with null data changes
        // nothing, while a null inner list becomes an empty result list.
        viewModel.searchNewsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.message?.let { message ->
                        Log.d(TAG, "handleResponse: $message")
                        requireContext().toast(message)
                    }
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.let { searchResponse ->
                        setSearchResult(searchResponse.data ?: emptyList())
                    }
                }
            }
        }

        viewModel.saveNewsResponse.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (response) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        response.error?.message?.let { requireContext().toast(it) }
                        Log.d(TAG, "handleResponse news: ${response.message} ${response.error}")
                    }

                    is Resource.Loading -> {
                        CustomProgress.show()
                    }

                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        response.data?.let { responseSuccess ->
                            requireContext().toast(responseSuccess.message ?: "")
                            // The row is looked up in the view model's current search result at
                            // the stored index, its flag is set, and the adapter rebinds only that
                            // position.
                            val dataNews =
                                viewModel.searchNewsResponse.value?.data?.data?.get(adapterPosition)
                            dataNews?.isFavorite = true
                            adapterNews2.notifyItemChanged(adapterPosition)
                        }
                    }
                }
            }
        }

        // Same flow as the save observer, but it clears isFavorite.
        viewModel.deleteSaveNewsResponse.observe(viewLifecycleOwner) { response ->

            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (response) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        response.error?.message?.let { requireContext().toast(it) }
                        Log.d(TAG, "handleResponse news: ${response.message} ${response.error}")
                    }

                    is Resource.Loading -> {
                        CustomProgress.show()
                    }

                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        response.data?.let { responseSuccess ->
                            requireContext().toast(responseSuccess.message ?: "")
                            val dataNews =
                                viewModel.searchNewsResponse.value?.data?.data?.get(adapterPosition)
                            dataNews?.isFavorite = false
                            adapterNews2.notifyItemChanged(adapterPosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * A new adapter and layout manager are built for every result, so both click handlers are
     * registered again each time.
     */
    private fun setSearchResult(list: List<NewsData>) {
        adapterNews2 = T3AdapterNews2(requireActivity(), list)
        binding.recyclerView.apply {
            adapter = adapterNews2
            layoutManager = LinearLayoutManager(requireContext())
        }

        // The interstitial is requested before navigating. Transition names pair the row's image
        // and title with the id, e.g. id 42 gives "image42" and "title42".
        adapterNews2.setOnClick { id, itemBinding ->
            ads.showInterstitialAds()
            val destination = T3SearchFragmentDirections.actionT3SearchFragmentToT3NewsViewFragment(id)
            val extra = FragmentNavigatorExtras(
                itemBinding.imageView to "image$id",
                itemBinding.title to "title$id"
            )
            findNavController().navigate(destination, extra)
        }

        // Whether to save or delete depends on the stored row's current flag. A missing row or a
        // null flag counts as not favorite, so saveNews is called.
        adapterNews2.setOnClickFavorite { id: String, pos: Int ->
            adapterPosition = pos
            val dataNews = viewModel.searchNewsResponse.value?.data?.data?.get(pos)
            val isFavorite = dataNews?.isFavorite ?: false
            if (isFavorite) viewModel.deleteSaveNews(id)
            else viewModel.saveNews(id)
        }
    }

    /**
     * A null stored list is treated as empty: it shows noRecentSearch, hides layoutBeforeSearch
     * and submits nothing to the adapter.
     */
    private fun recentSearch() {
        adapterRecentSearch = AdapterRecentSearch()

        var recentSearchList = mSharePrefarence.recentSearch
        binding.layoutBeforeSearch.isVisible = recentSearchList.isNullOrEmpty().not()
        binding.noRecentSearch.isVisible = recentSearchList.isNullOrEmpty()

        recentSearchList?.let { adapterRecentSearch.differ.submitList(it) }

        binding.recyclerRecentSearch.layoutManager =
            LinearLayoutManager(binding.recyclerRecentSearch.context)
        binding.recyclerRecentSearch.adapter = adapterRecentSearch

        // A tapped term searches directly without going through addToRecentSearch, so the stored
        // order is unchanged.
        adapterRecentSearch.setOnClick {
            binding.layoutBeforeSearch.visibility = View.GONE
            binding.searchEt.setText(it)
            viewModel.searchNews(it)
            binding.layoutBeforeSearch.visibility = View.GONE
            binding.layoutSearchResult.visibility = View.VISIBLE
        }

        // Visibility is recomputed from preferences after the removal; deleting the last entry
        // hides layoutBeforeSearch and shows noRecentSearch.
        adapterRecentSearch.setOnClickDelete {
            removeToRecentSearch(it)
            recentSearchList = mSharePrefarence.recentSearch
            binding.layoutBeforeSearch.isVisible = recentSearchList.isNullOrEmpty().not()
            binding.noRecentSearch.isVisible = recentSearchList.isNullOrEmpty()
        }
    }

    /**
     * Starts the search, then prepends the term to the stored list. Duplicates are kept: with [a,
     * b] stored, searching "a" gives [a, a, b].
     */
    private fun addToRecentSearch(newSearchText: String) {
        viewModel.searchNews(newSearchText)
        val oldList: ArrayList<String> = ArrayList()
        val recentSearchList = mSharePrefarence.recentSearch

        oldList.add(newSearchText)
        recentSearchList?.let { oldList.addAll(it) }

        val listSize = oldList.size
        // Newest entry first; past 10 entries, index 10 is removed (listSize - 10) times, e.g. 11
        // entries become 10.
        if (listSize > 10) for (i in 11..listSize) {
            oldList.removeAt(10)
        }

        // Preferences and the adapter get the same trimmed list, so the shown list matches what
        // will be read on the next recentSearch.
        mSharePrefarence.saveRecentSearch(oldList)
        adapterRecentSearch.differ.submitList(oldList)
    }

    /**
     * ArrayList.remove drops only the first equal entry, so a term stored twice keeps its later
     * copy.
     */
    private fun removeToRecentSearch(removeSearchText: String) {
        var oldList: ArrayList<String> = ArrayList()
        val recentSearchList = mSharePrefarence.recentSearch
        recentSearchList?.let { oldList.addAll(it) }
        oldList.remove(removeSearchText)
        mSharePrefarence.saveRecentSearch(oldList)
        adapterRecentSearch.differ.submitList(oldList)
    }

    /**
     * If the fragment instance outlives its view and the view is rebuilt, the previous Ads is
     * released before a new one is bound to the new banner containers.
     */
    private fun handleAdSystem() {
        if (::ads.isInitialized) ads.onDestroyAd()
        ads = Ads(requireActivity())
        ads.allBannerAds(binding.addContainer, binding.customAdBanner, binding.startAppBanner)
    }

    override fun onResume() {
        super.onResume()
        ads.onResumeAd()
    }

    override fun onPause() {
        super.onPause()
        ads.onPauseAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check covers a fragment destroyed before any view was created, when ads was never
        // assigned.
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can stay on the back stack without a view; dropping the binding releases
        // that view hierarchy.
        _binding = null
    }
}
