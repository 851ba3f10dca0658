/*
 * Shows the user's saved news as a list, or a login prompt when `mSharePrefarence.isLogin` is
 * false. Once the view exists, it sets up shared preferences, the progress dialog and banner ads,
 * then asks the view model for saved news. Two LiveData observers drive the screen. The saved-news
 * result refills `list` and builds a new adapter. The delete result removes the entry at the
 * position that the heart callback recorded. Ad resume, pause and destroy calls follow the
 * fragment's own lifecycle.
 */
package com.privero.news.theme3.ui

import android.content.Intent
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.privero.news.R
import com.privero.news.authentication.T3AuthActivity
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentT3FavoriteBinding
import com.privero.news.network.Resource
import com.privero.news.theme3.adapter.T3AdapterNews2
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.toast

class T3FavoriteFragment : Fragment() {

    private var _binding: FragmentT3FavoriteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var ads: Ads
    private lateinit var adapterFavorite: T3AdapterNews2
    /**
     * Position of the last heart tapped, set by the favourite callback and read when a delete
     * succeeds; starts at -1.
     */
    private var adapterPosition = -1

    /**
     * Rebuilt on every saved-news success and handed to the adapter, so the rows and the delete
     * step work from the same entries.
     */
    val list = arrayListOf<NewsData>()

    /**
     * The factory calls requireContext lazily, on first access, so the view model can only be used
     * once the fragment is attached.
     */
    private val viewModel: ExploreViewModel by viewModels { ExploreFactory(ExploreRepository(requireContext())) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentT3FavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialised before `isLogin` is read below.
        mSharePrefarence.init(requireContext())
        CustomProgress.init(requireContext())


        // Must run here because onResume and onPause call `ads` without checking that it is
        // initialised.
        handleAdSystem()

        binding.btnBack.setOnClickListener { findNavController().popBackStack() }

        binding.btnSearch.setOnClickListener {
            findNavController().navigate(R.id.action_t3FavoriteFragment_to_t3SearchFragment)
        }

        // When logged out, no request is made and no observer is attached, so `list` stays empty.
        if (mSharePrefarence.isLogin) {
            handleResponse()
        } else {
            binding.layoutNotLogged.visibility = View.VISIBLE
            binding.btnLogin.setOnClickListener {
                startActivity(Intent(requireActivity(), T3AuthActivity::class.java))
            }
        }


    }

    private fun handleResponse() {
        viewModel.getSavedNews()
        // Tied to the view's lifecycle, so the observer is dropped in onDestroyView before
        // `_binding` is cleared.
        viewModel.allSavedNewsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.message?.let {
                        requireContext().toast(it)
                    }
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.let {
                        it.data?.let {
                            binding.dontHaveData.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                            // Cleared first so a repeated emission, such as a replay when the view
                            // is recreated, does not duplicate entries.
                            list.clear()
                            // Saved entries without a news item are skipped
                            for (item in it) {
                                list.add(item.news ?: continue)
                            }
                            // Each success builds a fresh adapter and sets up its click handlers
                            // again.
                            setSavedNews(list)
                        }
                    }
                }
            }
        }

        viewModel.deleteSaveNewsResponse.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            when (response) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.error?.let {
                        it.message?.let {
                            requireContext().toast(it)
                        }
                    }
                    Log.d(TAG, "handleResponse news: ${response.message} ${response.error}")
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.let {
                        requireContext().toast(it.message ?: "")
                        // For example, tapping the third heart sets `adapterPosition` to 2, so the
                        // third saved item is dropped here.
                        list.removeAt(adapterPosition)
                        // The rows hold ad rows too, so the list position is no row position: every
                        // row is rebound, and the hearts below get their new positions.
                        adapterFavorite.notifyDataSetChanged()

                        binding.dontHaveData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    private fun setSavedNews(list: List<NewsData>) {
        adapterFavorite = T3AdapterNews2(
            requireActivity(),
            list
        )

        binding.recyclerViewNews.apply {
            adapter = adapterFavorite
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Shows an interstitial ad, then navigates with shared-element names "image<id>" and
        // "title<id>"; the target screen must use the same names.
        adapterFavorite.setOnClick { id, itemBinding ->
            ads.showInterstitialAds()
            val extras = FragmentNavigatorExtras(
                itemBinding.imageView to "image$id",
                itemBinding.title to "title$id",
            )
            findNavController().navigate(
                T3FavoriteFragmentDirections.actionT3FavoriteFragmentToT3NewsViewFragment(
                    id
                ), extras
            )
        }
        // Starts the delete and records the tapped position, which the deleteSaveNewsResponse
        // observer uses on success.
        adapterFavorite.setOnClickFavorite { id, pos ->
            viewModel.deleteSaveNews(id)
            adapterPosition = pos
        }
    }

    private fun handleAdSystem() {
        // The fragment can outlive its view, so any ads from an earlier view are destroyed before
        // they are replaced.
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
        // Guarded because onViewCreated may never have run, leaving `ads` uninitialised.
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, since the fragment instance can live on while on the back stack.
        _binding = null
    }

    companion object {
        private const val TAG = "SavedFragment"
    }
}
