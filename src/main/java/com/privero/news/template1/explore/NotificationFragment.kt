/*
 * Shows the user's notifications in a list with banner ads and opens the news item for a tapped
 * notification. Once the view exists, it sets up the progress dialog, the ads and the back button.
 * It then asks the view model to load notifications and observes the result for as long as the
 * view lives. The loading, error and success states drive the progress dialog, a toast or a
 * rebuilt list adapter. Tapping an item shows an interstitial ad before navigating with that
 * item's id.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.ResponseNotification
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentNotificationBinding
import com.privero.news.network.Resource
import com.privero.news.template1.adapter.AdapterNotification
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.toast

class NotificationFragment : Fragment() {
    private var _binding: FragmentNotificationBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because onDestroyView
     * clears the backing field.
     */
    private val binding get() = _binding!!
    /**
     * Created lazily on first access, and requireContext means this must happen while the fragment
     * is attached.
     */
    private val viewModel: ExploreViewModel by viewModels {
        ExploreFactory(ExploreRepository(requireContext()))
    }
    private lateinit var ads: Ads

    companion object {
        private const val TAG = "NotificationFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNotificationBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CustomProgress.init(requireContext())
        // This assigns the lateinit ads. onResume and onPause both call it, and
        // onViewCreated always runs before onResume.
        handleAdSystem()
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        handleResponse()
    }

    private fun handleResponse(){
        // Starts the fetch before observing, so each view creation, such as returning from the
        // news screen, fetches again.
        viewModel.notification()
        viewModel.notificationResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> CustomProgress.show()

                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.message?.let { message -> toast(requireContext(), message) }
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    val response = it.data
                    // A success with a null payload or a null list leaves the current list
                    // untouched.
                    response?.data?.let { data -> setRecycler(data) }
                }
            }
        }
    }

    private fun setRecycler(data: List<ResponseNotification.Data>){
        // The placeholder shows for an empty list, and the empty adapter is still attached, so any
        // old rows are cleared.
        binding.noNotification.isVisible = data.isEmpty()
        val adapter = AdapterNotification(data)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.setOnCLick {
            ads.showInterstitialAds()
            findNavController().navigate(NotificationFragmentDirections.actionNotificationFragmentToNewsViewFragment(it))

        }
    }

    private fun handleAdSystem(){
        // A recreated view calls this again on the same fragment instance, so the previous Ads is
        // torn down before it is replaced.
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
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
