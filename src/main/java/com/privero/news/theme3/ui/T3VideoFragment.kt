/*
 * Shows a list of video news items with banner ads, reloading the data each time its view is
 * created. onViewCreated first builds the ad helper, then requests news from the view model and
 * observes the result, which drives a progress dialog, an error toast or the list. Only items
 * whose newsType is "video" reach the adapter. Tapping one shows an interstitial ad and navigates
 * to the news view with the id the adapter supplies. The ad helper is resumed, paused and
 * destroyed with the fragment, while the binding exists only between onCreateView and
 * onDestroyView.
 */
package com.privero.news.theme3.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.privero.news.R
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentT3VideoBinding
import com.privero.news.network.Resource
import com.privero.news.template1.adapter.AdapterVideo
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.toast

class T3VideoFragment : Fragment() {

    // region Variable's
    private var _bind: FragmentT3VideoBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, when _bind is null.
     */
    private val bind get() = _bind!!
    private lateinit var ads: Ads
    private val viewModel: ExploreViewModel by viewModels {
        // Built lazily on first access, so requireContext() is only called once the fragment is
        // attached.
        ExploreFactory(ExploreRepository(requireContext()))
    }

    companion object {
        private const val TAG = "VideoFragment"
    }
    //endregion

    // region Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _bind = FragmentT3VideoBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // region Other Methods
        handleAdSystem()
        handleResponse()
        // endregion

        // region Click Methods

        bind.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        bind.btnSearch.setOnClickListener {
            findNavController().navigate(R.id.action_t3VideoFragment_to_t3SearchFragment)
        }

        // endregion
    }
    // endregion

    // region Handel Data Response
    private fun handleResponse() {
        viewModel.news()
        // Tied to the view lifecycle so updates stop once the binding is cleared in onDestroyView.
        viewModel.newsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.message?.let { requireContext().toast(message = it) }
                    bind.noNews.visibility = View.VISIBLE
                }

                is Resource.Loading -> CustomProgress.show()

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.let { newsResponse->
                        val videoNews = newsResponse.data?.filter{
                            // This is an exact, case-sensitive match, and a null data list becomes
                            // empty. For example, 5 items with 2 of type "video" show 2 rows,
                            // while 0 matches show noNews.
                            it.newsType == "video"
                        } ?: emptyList()
                        setRecycler(videoNews)
                    }
                }
            }
        }
    }

    private fun setRecycler(list: List<NewsData>) {
        bind.noNews.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        val mAdapter = AdapterVideo(list)
        bind.recyclerView.adapter = mAdapter
        bind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mAdapter.setOnClick {
            ads.showInterstitialAds()
            findNavController().navigate(
                T3VideoFragmentDirections
                    .actionT3VideoFragmentToT3NewsViewFragment(it)
            )
        }
    }
    // endregion

    private fun handleAdSystem() {
        // When the view is recreated on the same fragment instance, the previous helper is
        // destroyed before a new one replaces it.
        if (::ads.isInitialized) ads.onDestroyAd()
        ads = Ads(requireActivity())
        ads.allBannerAds(bind.addContainer, bind.customAdBanner, bind.startAppBanner)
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
        // Guarded because onDestroy can run without onViewCreated ever having built the helper.
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _bind = null
    }
}
