/*
 * Shows the video items from the explore news feed in a list, with banner ads and buttons to go
 * back, to search, or to a news detail screen. Once the view exists, it sets up ads, asks the view
 * model to load news and observes the result. Loading shows a progress dialog, an error shows a
 * toast and the empty state, and success keeps only video items and builds the list. Tapping an
 * item shows an interstitial ad and then navigates. The ads object is rebuilt with each view and
 * follows the fragment's resume, pause and destroy calls.
 */
package com.privero.news.template2.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.privero.news.R
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentT2VideoBinding
import com.privero.news.network.Resource
import com.privero.news.template1.adapter.AdapterVideo
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.toast

class T2VideoFragment : Fragment() {


    private var _binding: FragmentT2VideoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var ads: Ads
    /**
     * Created lazily on first access and scoped to the fragment, so it outlives a recreated view;
     * the factory runs only when the view model is first made.
     */
    private val viewModel: ExploreViewModel by viewModels {
        ExploreFactory(ExploreRepository(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentT2VideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleAdSystem()
        handleResponse()

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnSearch.setOnClickListener {
            findNavController().navigate(R.id.action_t2VideoFragment_to_t2SearchFragment)
        }
    }

    private fun handleResponse() {
        // The load starts before observing; observing with viewLifecycleOwner drops the observer
        // once the view is destroyed.
        viewModel.news()
        viewModel.newsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.message?.let {
                        requireContext().toast(it)
                    }
                    binding.noNews.visibility = View.VISIBLE
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.let { responseNews ->
                        val list = responseNews.data?.filter {
                            it.newsType == "video"
                        } ?: listOf()
                        setRecycler(list)

                    }
                }
            }

        }
    }


    private fun setRecycler(list: List<NewsData>) {
        binding.noNews.visibility = if (list.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val adapterVideo = AdapterVideo(list)
        binding.recyclerView.adapter = adapterVideo
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        adapterVideo.setOnClick {
            ads.showInterstitialAds()
            // The value from the click callback goes in as the id argument, and newsData keeps its
            // null default.
            findNavController().navigate(
                T2VideoFragmentDirections.actionT2VideoFragmentToT2NewsViewFragment(it)
            )
        }
    }

    private fun handleAdSystem() {
        // When the view is recreated on the same fragment instance, the earlier Ads object is
        // destroyed before the new one replaces it.
        if (::ads.isInitialized) ads.onDestroyAd()
        ads = Ads(requireActivity())
        // loading Banner Ads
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
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val TAG = "VideoFragment"
    }

}
