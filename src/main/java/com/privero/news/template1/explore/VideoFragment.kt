/*
 * Lists only news items of type "video" with banner ads, and navigates back, to search, or to one
 * item's news view. On view creation, ads are set up first, then the view model fetch starts and
 * its LiveData is observed. Loading, Error and Success drive a progress dialog, a toast, the
 * empty-state view and the adapter.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentVideoBinding
import com.privero.news.network.Resource
import com.privero.news.template1.adapter.AdapterVideo
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.toast

class VideoFragment : Fragment() {

    private var _binding: FragmentVideoBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, which nulls _binding. Any access
     * outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * The factory lambda runs lazily on the first access of viewModel in handleResponse. By then
     * the fragment is attached, so requireContext succeeds.
     */
    private val viewModel: ExploreViewModel by viewModels(factoryProducer = {
        ExploreFactory(ExploreRepository(requireContext()))
    })
    private lateinit var ads: Ads

    companion object {
        private const val TAG = "VideoFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before onResume, which calls ads without an initialization check.
        handleAdSystem()
        handleResponse()

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnSearch.setOnClickListener {
            val action = VideoFragmentDirections.actionVideoFragmentToSearchFragment(isVideo = true)
            findNavController().navigate(action)
        }
    }

    private fun handleResponse() {

        // The fetch starts before observing. The observer is tied to viewLifecycleOwner, so it
        // stops before onDestroyView clears the binding.
        viewModel.news()

        viewModel.newsResponse.observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.message?.let { message -> toast(requireContext(), message) }
                    binding.noNews.visibility = View.VISIBLE
                }
                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()

                    val response = it.data

                    if (response != null) {
                        // Keeps items whose newsType equals exactly "video". A null data list
                        // becomes empty and shows noNews, and a null response leaves the screen
                        // unchanged.
                        val list = response.data?.filter { news ->
                            news.newsType == "video"
                        }
                        setRecycler(list?: emptyList())
                    }
                }
            }
        }
    }

    private fun setRecycler(list: List<NewsData>) {
        binding.noNews.visibility =
            if (list.isEmpty()) View.VISIBLE else View.GONE

        // Each Success installs a new adapter and layout manager, replacing the previous list.
        val adapterVideo = AdapterVideo(list)

        binding.recyclerView.adapter = adapterVideo
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        adapterVideo.setOnClick {
            ads.showInterstitialAds()
            val action = VideoFragmentDirections.actionVideoFragmentToNewsViewFragment(it)
            findNavController().navigate(action)
        }

    }

    private fun handleAdSystem() {
        // When the view is recreated while the fragment survives, the old Ads instance is
        // destroyed before a new one binds to the new binding's containers.
        if (::ads.isInitialized) ads.onDestroyAd()
        ads = Ads(requireActivity())
        ads.allBannerAds(binding.addContainer,binding.customAdBanner,binding.startAppBanner)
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
        // This check is needed because onDestroy can run without onViewCreated ever having run.
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
