/*
 * Runs a news search screen. A query comes from the search button, the keyboard search action or a
 * tapped recent-search entry, and ExploreViewModel searches for it. Results fill a list whose rows
 * open a news detail screen or toggle a saved state. Recent searches are stored through
 * mSharePrefarence, newest first and capped at ten, and mirrored into AdapterRecentSearch.
 * Observers on three ViewModel LiveData streams drive the progress dialog and toasts. The save and
 * delete observers rely on adapterPosition, which the favorite click sets first, to flip
 * isFavorite on the matching item and redraw that row.
 */
package com.privero.news.template2.explore

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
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
import com.privero.news.template2.adapter.T2AdapterNews3
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.toast

class T2SearchFragment : Fragment() {
    companion object {
        private const val TAG = "SearchFragment"
    }

    private var _binding: FragmentT2SearchBinding? = null
    /**
     * Non-null access is valid only between onCreateView and onDestroyView; reading it outside
     * that window throws because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * The factory lambda runs when the ViewModel is first created, on its first access in
     * handleResponse from onViewCreated, when requireContext already succeeds.
     */
    private val viewModel by viewModels<ExploreViewModel> {
        ExploreFactory(ExploreRepository(requireContext()))
    }
    /**
     * Assigned in setSearchResult, so it exists only after the first successful search response.
     */
    private lateinit var t2AdapterNews3: T2AdapterNews3
    private lateinit var adapterRecentSearch: AdapterRecentSearch
    private lateinit var ads: Ads
    /**
     * Stays -1 until a favorite icon is tapped. After that it holds the tapped row, which the save
     * and delete observers read to know which item to update.
     */
    private var adapterPosition: Int = -1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentT2SearchBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before recentSearch reads the stored list and before any observer calls
        // CustomProgress.show.
        mSharePrefarence.init(requireContext())
        CustomProgress.init(requireContext())
        // Creates ads, which onResume and onPause use.
        handleAdSystem()
        // LiveData hands its current value to a new observer, so a search result the ViewModel
        // still holds, for example after returning from the detail screen, rebuilds the list here.
        handleResponse()
        search()
        // Creates adapterRecentSearch, which addToRecentSearch needs; that call only happens
        // later, from a user search.
        recentSearch()
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun search() {
        binding.searchEt.requestFocus()
        // The button and the keyboard path behave the same way. Text such as "  " counts as
        // non-empty and is searched; only "" gives the toast.
        binding.btnSearch.setOnClickListener {
            val key = binding.searchEt.text.toString()
            if (key.isNotEmpty()) {
                addToRecentSearch(key)
                binding.layoutBeforeSearch.visibility = View.GONE
                binding.layoutSearchResult.visibility = View.VISIBLE
            } else {
                requireContext().toast("Please Write Something to Search")
            }
        }
        // Returning true consumes every editor action, not only IME_ACTION_SEARCH.
        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = binding.searchEt.text.toString()
                if (key.isNotEmpty()) {
                    addToRecentSearch(key)
                    binding.layoutBeforeSearch.visibility = View.GONE
                    binding.layoutSearchResult.visibility = View.VISIBLE
                } else {
                    requireContext().toast("Please Write Something to Search")
                }
            }
            true
        }
    }

    private fun handleResponse() {
        // On Success the list is rebuilt, and null inner data shows an empty list. If
        // response.data itself is null, the progress is dismissed and the old list stays.
        viewModel.searchNewsResponse.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.let {
                        setSearchResult(it.data ?: emptyList())
                    }
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }


                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.message?.let { message ->
                        Log.d(TAG, "handleResponse: $message")
                        requireContext().toast(message)
                    }
                }
            }
        })
        // Values arriving while the view is only STARTED are ignored. This includes the stored
        // value handed over when the view is shown again, so an old save result does not toast or
        // touch a row a second time.
        viewModel.saveNewsResponse.observe(viewLifecycleOwner, Observer { response ->


            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {

                when (response) {
                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        response.data?.let { res ->
                            requireContext().toast(res.message ?: "")
                            // This changes the item object inside the ViewModel's current search
                            // response, which is the list setSearchResult was given;
                            // notifyItemChanged then redraws that row.
                            viewModel.searchNewsResponse.value?.data?.data?.let {
                                it[adapterPosition].apply {
                                    isFavorite = true
                                }
                            }
                            t2AdapterNews3.notifyItemChanged(adapterPosition)
                        }
                    }

                    is Resource.Loading -> {
                        CustomProgress.show()
                    }


                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        response.error?.let {
                            it.message?.let { message ->
                                requireContext().toast(message)
                            }
                        }
                        Log.d(
                            TAG,
                            "handleResponse news: ${response.message} ${response.error}"
                        )
                    }
                }
            }
        })


        // Mirrors the save observer, except that a successful delete sets isFavorite back to
        // false.
        viewModel.deleteSaveNewsResponse.observe(viewLifecycleOwner, Observer { response ->


            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {

                when (response) {
                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        response.data?.let { res ->
                            requireContext().toast(res.message ?: "")
                            viewModel.searchNewsResponse.value?.data?.data?.let {
                                it[adapterPosition].apply {
                                    isFavorite = false
                                }
                            }
                            t2AdapterNews3.notifyItemChanged(adapterPosition)
                        }
                    }

                    is Resource.Loading -> {
                        CustomProgress.show()
                    }


                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        response.error?.let {
                            it.message?.let { message ->
                                requireContext().toast(message)
                            }
                        }
                        Log.d(
                            TAG,
                            "handleResponse news: ${response.message} ${response.error}"
                        )
                    }
                }
            }
        })
    }


    private fun setSearchResult(list: List<NewsData>) {
        // A new adapter is built for every Success, so both click callbacks are registered again
        // each time.
        t2AdapterNews3 = T2AdapterNews3(requireActivity(), list)
        binding.recyclerView.adapter = t2AdapterNews3
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The transition names carry the item id, so id 42 gives "image42" and "title42", pairing
        // this row's views with the next screen. The interstitial is requested before navigating.
        t2AdapterNews3.setOnClick { id, itemBinding ->
            ads.showInterstitialAds()
            val extras = FragmentNavigatorExtras(
                itemBinding.image to "image$id",
                itemBinding.title to "title$id"
            )
            findNavController().navigate(
                T2SearchFragmentDirections.actionT2SearchFragmentToT2NewsViewFragment(
                    id
                ), extras
            )

        }
        t2AdapterNews3.setOnClickFavorite { id, pos ->
            adapterPosition = pos
            // The current state is read from the ViewModel's response at pos. Any null on the way
            // counts as not favorite, so saveNews is called.
            val isFav =
                viewModel.searchNewsResponse.value?.data?.data?.get(
                    pos
                )?.isFavorite == true
            if (isFav) {
                viewModel.deleteSaveNews(id)
            } else {
                viewModel.saveNews(id)
            }
        }
    }


    private fun recentSearch() {
        adapterRecentSearch = AdapterRecentSearch()
        val recentSearchList = mSharePrefarence.recentSearch
        // Only one of the two views is visible: the history when stored entries exist, the empty
        // message otherwise.
        binding.layoutBeforeSearch.visibility =
            if (!recentSearchList.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.noRecentSearch.visibility =
            if (recentSearchList.isNullOrEmpty()) View.VISIBLE else View.GONE
        recentSearchList?.let { adapterRecentSearch.differ.submitList(it) }
        binding.recyclerRecentSearch.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterRecentSearch
        }
        // A tapped entry searches directly and skips addToRecentSearch, so the stored order does
        // not change for repeats from history.
        adapterRecentSearch.setOnClick {
            binding.layoutBeforeSearch.visibility = View.GONE
            binding.searchEt.setText(it)
            viewModel.searchNews(it)
            binding.layoutBeforeSearch.visibility = View.GONE
            binding.layoutSearchResult.visibility = View.VISIBLE
        }
        adapterRecentSearch.setOnClickDelete {
            removeToRecentSearch(it)
            // Re-read the stored list so the visibility reflects the removal
            val updatedList = mSharePrefarence.recentSearch
            binding.layoutBeforeSearch.visibility =
                if (!updatedList.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.noRecentSearch.visibility =
                if (updatedList.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }


    private fun addToRecentSearch(newSearchText: String) {
        viewModel.searchNews(newSearchText)

        // The new term goes first and older entries follow. Duplicates are not merged, so
        // searching the same word twice stores it twice.
        val oldList = arrayListOf<String>()
        val recentSearchList = mSharePrefarence.recentSearch

        oldList.add(newSearchText)

        if (recentSearchList != null) {
            oldList.addAll(recentSearchList)
        }

        // Keep at most ten recent searches
        if (oldList.size > 10) {
            // With 10 stored entries plus a new one the size is 11, so the loop runs once (i = 11)
            // and removes index 10, the oldest. With 9 stored entries the size is 10 and nothing
            // is removed.
            for (i in 11..oldList.size) {
                oldList.removeAt(10)
            }
        }
        // The list is persisted before it is shown, so recentSearch and the delete callback read
        // this same list back.
        mSharePrefarence.saveRecentSearch(oldList)
        adapterRecentSearch.differ.submitList(oldList)

    }

    private fun removeToRecentSearch(removeSearchText: String) {

        val oldList = arrayListOf<String>()
        val recentSearchList = mSharePrefarence.recentSearch

        if (recentSearchList != null) {
            oldList.addAll(recentSearchList)
        }

        // remove drops only the first equal entry, so one copy of a duplicated term stays.
        oldList.remove(removeSearchText)

        mSharePrefarence.saveRecentSearch(oldList)
        adapterRecentSearch.differ.submitList(oldList)

    }

    private fun handleAdSystem() {
        // ads lives on the fragment, not the view, so when the view is recreated the earlier
        // instance is released before it is replaced.
        if (::ads.isInitialized) ads.onDestroyAd()
        ads = Ads(requireActivity())
        // The banners are bound to containers of the current binding, which is why a new Ads is
        // made for each view.
        ads.allBannerAds(binding.addContainer, binding.customAdBanner, binding.startAppBanner)

    }

    override fun onResume() {
        super.onResume()
        // ads is assigned in onViewCreated, which comes before onResume, so it is initialized
        // here.
        ads.onResumeAd()
    }

    override fun onPause() {
        super.onPause()
        ads.onPauseAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The last Ads is released with the fragment, matching where ads is kept; an earlier
        // view's one is released when the view is made again.
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the destroyed view from being held. Any binding access
        // after this throws.
        _binding = null
    }
}
