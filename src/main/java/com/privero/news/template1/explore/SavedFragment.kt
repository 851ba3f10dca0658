/*
 * Shows the logged-in user's saved news, lets them open an item or remove it from the saved list,
 * and runs banner and interstitial ads around the screen. onViewCreated prepares the
 * shared-preference and progress helpers, starts the ads and wires the navigation buttons. It then
 * either asks the view model for the saved list or shows a not-logged-in panel with a login
 * button. Two LiveData observers drive the UI: the saved-list response refills `list` and builds a
 * fresh adapter. The delete response removes the row whose position was recorded when its favorite
 * button was tapped.
 */
package com.privero.news.template1.explore

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.privero.news.R
import com.privero.news.authentication.AuthActivity
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentSavedBinding
import com.privero.news.network.Resource
import com.privero.news.template1.adapter.AdapterSaved
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.toast

class SavedFragment : Fragment() {
    companion object {
        private const val TAG = "SavedFragment"
    }

    private var _binding: FragmentSavedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because `_binding` is null
     * outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily on first access; the first access is in handleResponse, while the fragment is
     * attached, so requireContext() is valid.
     */
    private val viewModel: ExploreViewModel by viewModels {
        ExploreFactory(ExploreRepository(requireContext()))
    }
    // Position of the item whose removal is pending on the delete response
    private var adapterPosition = -1
    private lateinit var adapterSaved: AdapterSaved
    /**
     * Filled from each successful saved-list response and shortened by one on each successful
     * delete.
     */
    val list = ArrayList<NewsData>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSavedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These helpers are initialised before any observer can call CustomProgress.show() or
        // dismiss().
        mSharePrefarence.init(requireContext())
        CustomProgress.init(requireContext())
        handleAdSystem()
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnSearch.setOnClickListener {
            findNavController().navigate(R.id.action_savedFragment_to_searchFragment)
        }
        // Only logged-in users query the server; guests never register the observers.
        if (mSharePrefarence.isLogin) {
            handleResponse()
        } else {
            binding.layoutNotLogged.visibility = View.VISIBLE
            binding.btnLogin.setOnClickListener {
                startActivity(Intent(requireActivity(), AuthActivity::class.java))
            }
        }
    }

    private fun handleResponse() {
        // The request is fired first, then observed; observers are bound to viewLifecycleOwner so
        // they stop when the view is destroyed.
        viewModel.getSavedNews()
        viewModel.allSavedNewsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    // A null body or null data list leaves the current list and empty-state view
                    // as they were.
                    response.data?.let {
                        it.data?.let {
                            // Empty state is decided by the number of raw saved entries, before
                            // entries with a null news object are skipped below.
                            binding.dontHaveData.visibility =
                                if (it.isEmpty()) View.VISIBLE else View.GONE
                            list.clear()
                            // map is used only for its side effect; each entry without a news
                            // object is skipped.
                            it.map { savedNews ->
                                savedNews.news?.let { news ->
                                    list.add(news)
                                }
                            }
                            // A new adapter is built on every successful load.
                            setSavedNews(list)
                        }
                    }
                }

                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.message?.let {
                        requireContext().toast(it)
                    }
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }
            }
        }

        viewModel.deleteSaveNewsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    CustomProgress.dismiss()

                    // The row is removed only when the response carries a body; a missing message
                    // toasts an empty string.
                    response.data?.let {
                        requireContext().toast(it.message ?: "")
                        // Uses the position recorded in the favorite callback; e.g. tapping row 2
                        // of 5 removes index 2, leaving 4 rows, and only that row is notified.
                        list.removeAt(adapterPosition)
                        adapterSaved.notifyItemRemoved(adapterPosition)
                        binding.dontHaveData.visibility =
                            if (list.isEmpty()) View.VISIBLE else View.GONE
                    }
                }

                is Resource.Error -> {
                    CustomProgress.dismiss()

                    // Errors show the error object's message, while the log records both the
                    // resource message and the error.
                    response.error?.let {
                        it.message?.let { msg ->
                            requireContext().toast(msg)
                        }
                    }
                    Log.d(TAG, "handleResponse news: ${response.message} ${response.error}")

                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }
            }
        }
    }

    private fun setSavedNews(savedNews: List<NewsData>) {
        // The delete observer reads this adapter; a delete can only be requested through the
        // callback set below, so it is initialised by then.
        adapterSaved = AdapterSaved(savedNews)
        binding.apply {
            recyclerViewNews.adapter = adapterSaved
            recyclerViewNews.layoutManager = LinearLayoutManager(requireContext())
        }
        adapterSaved.setOnClick {
            // The interstitial is triggered before navigating with the tapped item's id.
            ads.showInterstitialAds()
            val action = SavedFragmentDirections.actionSavedFragmentToNewsViewFragment(it)
            findNavController().navigate(action)
        }
        // Sends the delete request and records the row position for the delete observer.
        adapterSaved.setOnClickFavorite { id, pos ->
            viewModel.deleteSaveNews(id)
            adapterPosition = pos
        }
    }

    /**
     * Assigned in onViewCreated; onResume and onPause run after that, so they use it without an
     * initialisation check.
     */
    private lateinit var ads: Ads

    private fun handleAdSystem() {
        // A recreated view would otherwise leave the previous Ads instance running alongside the
        // new one.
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
        // The check covers a fragment destroyed before its view was ever created.
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; the fragment can outlive its view.
        _binding = null
    }

}
