/*
 * A search screen where typing a query or tapping a recent one asks the view model for matching
 * news, lists the results and lets each result be saved or unsaved. Recent queries are kept in
 * shared preferences as a newest-first list capped at ten. Adding or removing one re-reads that
 * list, saves it back and resubmits it to the recent-search adapter. Three LiveData observers take
 * the search, save and delete outcomes and drive the progress dialog and toasts. adapterPosition
 * carries a favorite tap to the save or delete observer that later updates that row.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentSearchBinding
import com.privero.news.network.Resource
import com.privero.news.template1.adapter.AdapterRecentSearch
import com.privero.news.template1.adapter.AdapterSaved
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.toast

class SearchFragment : Fragment() {

    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws while _binding is null, that is before onCreateView or after onDestroyView, so it
     * must only be read while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var ads: Ads
    /**
     * Built lazily on first access, with a factory wrapping a repository made from the fragment's
     * context, so it can only be touched once the fragment is attached.
     */
    private val viewModel: ExploreViewModel by viewModels {
        ExploreFactory(ExploreRepository(requireContext()))
    }
    private val args: SearchFragmentArgs by navArgs()
    private lateinit var adapterRecentSearch: AdapterRecentSearch
    private lateinit var adapterSaved: AdapterSaved
    /**
     * Position of the last result whose favorite icon was tapped; it stays -1 until the first tap
     * and is read by the save and delete observers to pick the row to update.
     */
    private var adapterPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Preferences and the progress helper are set up first, because recentSearch() below reads
        // stored searches and the observers show progress.
        mSharePrefarence.init(requireContext())
        CustomProgress.init(requireContext())
        // Ads are created here, before onResume calls onResumeAd on them.
        handleAdSystem()
        handleResponse()
        search()
        recentSearch()
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }


    }

    private fun search() {
        // The field gets focus as soon as the screen opens.
        binding.searchEt.requestFocus()
        binding.btnSearch.setOnClickListener {
            val key = binding.searchEt.text.toString()
            // Only an empty string is rejected; a query of spaces still goes through.
            if (key.isNotEmpty()) {
                // Besides storing the query, this starts the search through viewModel.searchNews.
                addToRecentSearch(key)
                binding.layoutBeforeSearch.visibility = View.GONE
                binding.layoutSearchResult.visibility = View.VISIBLE
            } else {
                toast(requireContext(), "Please Write Something to Search")
            }

        }

        // The keyboard's search action repeats the button's checks and steps.
        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = binding.searchEt.text.toString()
                if (key.isNotEmpty()) {
                    addToRecentSearch(key)
                    binding.layoutBeforeSearch.visibility = View.GONE
                    binding.layoutSearchResult.visibility = View.VISIBLE
                } else {
                    toast(requireContext(), "Please Write Something to Search")
                }

            }
            // True is returned for every action id, so other editor actions are consumed as well.
            return@setOnEditorActionListener true

        }
    }

    private fun handleResponse() {
        // Loading shows the dialog and both Error and Success dismiss it; a success hands the
        // inner list, or an empty list when it is null, to setSearchResult.
        viewModel.searchNewsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.message?.let {
                        Log.d(TAG, "handleResponse: $it")
                        toast(requireContext(), it)
                    }
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.let { setSearchResult(it.data ?: emptyList()) }
                }

            }
        }

        viewModel.saveNewsResponse.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {

                when (response) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        response.error?.let {
                            it.message?.let {
                                toast(requireContext(), it)
                            }
                        }
                        Log.d(
                            TAG,
                            "handleResponse news: ${response.message} ${response.error}"
                        )
                    }

                    is Resource.Loading -> {
                        CustomProgress.show()
                    }

                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        response.data?.let {
                            toast(requireContext(), it.message ?: "")
                            // The flag is set on the item at the tapped position in the search
                            // response's list, then that row is asked to redraw.
                            viewModel.searchNewsResponse.value?.data?.data?.get(adapterPosition)?.isFavorite =
                                true
                            adapterSaved.notifyItemChanged(adapterPosition)
                        }
                    }


                }
            }
        }

        viewModel.deleteSaveNewsResponse.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Same handling as the save observer, but a success clears the favorite flag
                // instead of setting it.
                when (response) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        response.error?.let {
                            it.message?.let {
                                toast(requireContext(), it)
                            }
                        }
                        Log.d(
                            TAG,
                            "handleResponse news: ${response.message} ${response.error}"
                        )
                    }

                    is Resource.Loading -> {
                        CustomProgress.show()
                    }

                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        response.data?.let {
                            toast(requireContext(), it.message ?: "")
                            // Clears the flag on the item at the tapped position, so the next tap
                            // on it saves again.
                            viewModel.searchNewsResponse.value?.data?.data?.get(adapterPosition)?.isFavorite =
                                false
                            adapterSaved.notifyItemChanged(adapterPosition)
                        }
                    }
                }
            }
        }
    }

    private fun setSearchResult(list: List<NewsData>) {
        // Each successful search builds a new adapter and layout manager, replacing the previous
        // results and their click handlers.
        adapterSaved = AdapterSaved(list)
        val searchRecycler = binding.recyclerView
        searchRecycler.adapter = adapterSaved
        searchRecycler.layoutManager = LinearLayoutManager(requireContext())
        adapterSaved.setOnClick {
            // An interstitial is requested before navigating to the article screen with the tapped
            // item's value.
            ads.showInterstitialAds()
            findNavController().navigate(SearchFragmentDirections.actionSearchFragmentToNewsViewFragment(it))
        }
        adapterSaved.setOnClickFavorite { newsId, position ->
            adapterPosition = position
            // A null anywhere along this chain counts as not favorite. For example, a row with
            // isFavorite false leads to saveNews, and one with true leads to deleteSaveNews.
            val isFav = viewModel.searchNewsResponse.value?.data?.data?.get(position)?.isFavorite
                ?: false
            if (isFav) viewModel.deleteSaveNews(newsId)  //  remove if already favorite
            else viewModel.saveNews(newsId) // add if not favorite yet

        }

    }

    private fun recentSearch() {
        adapterRecentSearch = AdapterRecentSearch()
        val listRecentSearch = mSharePrefarence.recentSearch
        // With no stored searches the pre-search layout is hidden and the empty message is shown;
        // otherwise it is the other way round.
        if (listRecentSearch.isNullOrEmpty()) {
            binding.layoutBeforeSearch.visibility = View.GONE
        } else binding.layoutBeforeSearch.visibility = View.VISIBLE

        if (listRecentSearch.isNullOrEmpty()) {
            binding.noRecentSearch.visibility = View.VISIBLE
        } else binding.noRecentSearch.visibility = View.GONE

        if (listRecentSearch != null) {
            // A null list leaves the adapter empty.
            adapterRecentSearch.differ.submitList(listRecentSearch)
        }
        binding.recyclerRecentSearch.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterRecentSearch
        }

        // Tapping a recent entry fills the field and searches directly without calling
        // addToRecentSearch, so the stored order is left as it is.
        adapterRecentSearch.setOnClick {
            binding.layoutBeforeSearch.visibility = View.GONE
            binding.searchEt.setText(it)
            viewModel.searchNews(it)
            binding.layoutBeforeSearch.visibility = View.GONE
            binding.layoutSearchResult.visibility = View.VISIBLE
        }

        adapterRecentSearch.setOnClickDelete {
            removeToRecentSearch(it)
            // Re-read after the removal, so deleting the last entry shows the empty state.
            val listRecentSearch = mSharePrefarence.recentSearch
            if (listRecentSearch.isNullOrEmpty()) {
                binding.layoutBeforeSearch.visibility = View.GONE
            } else binding.layoutBeforeSearch.visibility = View.VISIBLE

            if (listRecentSearch.isNullOrEmpty()) {
                binding.noRecentSearch.visibility = View.VISIBLE
            } else binding.noRecentSearch.visibility = View.GONE
        }


    }

    private fun addToRecentSearch(newSearchText: String) {
        viewModel.searchNews(newSearchText)
        // The new list puts the new query first, then the stored ones in their order. Duplicates
        // are not merged, so searching the same word twice stores it twice.
        val oldList = ArrayList<String>()
        val listRecentSearch = mSharePrefarence.recentSearch  //Searches list from SharedPreferences
        oldList.add(newSearchText)
        if (listRecentSearch != null) {
            oldList.addAll(listRecentSearch)      //oldList contain searches list from SharedPreferences
        }
        // For example, with ten stored searches the list holds eleven entries; one removal leaves
        // the new query plus the first nine stored.
        val count = oldList.count()
        //Search list is larger than 10: trim it back to 10
        if (count > 10) {
            for (i in 0 until count - 10) {
                // Each pass removes index 10, so the first ten entries stay and the oldest ones
                // go. With 12 entries, two removals leave 10.
                oldList.removeAt(10)
            }
        }
        // The saved list and the list shown by the adapter are the same object.
        mSharePrefarence.saveRecentSearch(oldList)  //Save to SharedPreferences
        adapterRecentSearch.differ.submitList(oldList)
    }

    private fun removeToRecentSearch(removeSearchText: String) {
        val oldList = ArrayList<String>()
        val listRecentSearch = mSharePrefarence.recentSearch  //Searches list from SharedPreferences
        if (listRecentSearch != null) {
            oldList.addAll(listRecentSearch)      //oldList contain searches list from SharedPreferences
        }
        // Only the first equal entry is removed; any duplicate further down stays.
        oldList.remove(removeSearchText)
        mSharePrefarence.saveRecentSearch(oldList)  //Save to SharedPreferences
        adapterRecentSearch.differ.submitList(oldList)

    }

    private fun handleAdSystem() {
        // If a view is created again while the fragment lives on, the old Ads instance is
        // destroyed before a new one is bound to the new containers.
        if (::ads.isInitialized) ads.onDestroyAd()
        ads = Ads(requireActivity())
        ads.allBannerAds(binding.addContainer, binding.customAdBanner, binding.startAppBanner)
    }

    override fun onResume() {
        super.onResume()
        // ads is always set here, because onViewCreated runs before onResume.
        ads.onResumeAd()
    }

    override fun onPause() {
        super.onPause()
        ads.onPauseAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because ads is only assigned once a view has been created.
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; any later use of binding throws.
        _binding = null
    }

    companion object {
        private const val TAG = "SearchFragment"
    }
}
