/*
 * Shows the news for one category: the category id and title arrive as navigation arguments, the
 * id goes to ExploreViewModel.newsByCategory, and the observed response drives a progress dialog,
 * an error toast, a slider and a vertical list. Every item of a successful response goes to the
 * slider, while the list gets the same items minus the first three. Taps in either adapter
 * navigate to the news view with the String the adapter hands back, and the back and search
 * buttons pop or push the navigation stack. Banner ads are created with each view and are told of
 * resume, pause and destroy.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentCategoriesDetailsBinding
import com.privero.news.network.Resource
import com.privero.news.template1.adapter.AdapterNews
import com.privero.news.template1.adapter.AdapterSlider
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.toast

class CategoriesDetailsFragment : Fragment() {

    private var _binding: FragmentCategoriesDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
     * the null.
     */
    private val binding get() = _binding!!
    private val args: CategoriesDetailsFragmentArgs by navArgs()


    /**
     * The factory lambda runs on first access, which happens in onViewCreated, so requireContext
     * finds the fragment attached.
     */
    private val viewModel by viewModels<ExploreViewModel> {
        ExploreFactory(ExploreRepository(requireContext()))
    }

    /**
     * Set in onViewCreated. onResume and onPause assume that has already run.
     */
    private lateinit var ads: Ads


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentCategoriesDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first so ads is initialized before onResume calls into it.
        handleAdSystem()

        CustomProgress.init(requireContext())

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnSearch.setOnClickListener {
            val action = CategoriesDetailsFragmentDirections.actionCategoriesDetailsFragmentToSearchFragment()
            findNavController().navigate(action)
        }

        binding.toolbarTitle.text = args.title

        handlerResponse()
    }

    private fun handlerResponse() {
        // The request is issued each time a view is created, and the observer is bound to
        // viewLifecycleOwner so it stops before onDestroyView clears the binding.
        viewModel.newsByCategory(args.id)
        viewModel.newsByCategoryResponse.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Error) {
                CustomProgress.dismiss()
                response.message?.let {
                    Log.d(TAG, "handlerResponse: $it")
                    requireContext().toast( it)
                }
                binding.noNews.visibility = View.VISIBLE
            } else if (response is Resource.Loading) {
                CustomProgress.show()
            } else if (response is Resource.Success) {
                CustomProgress.dismiss()
                val res = response.data
                val list: List<NewsData>? = res?.data
                // A null response body, null data or an empty list all fall to the empty-state
                // branch below.
                if (!list.isNullOrEmpty()) {
                    val galleryList: MutableList<NewsData> = ArrayList()
                    val recyclerList: MutableList<NewsData> = ArrayList()
                    for (data in list) {
                        galleryList.add(data)
                    }
                    // The list starts as a full copy so trimming it below leaves the slider's list
                    // untouched.
                    recyclerList.addAll(galleryList)

                    val adapterSlider = AdapterSlider(galleryList)
                    binding.viewPagerNews.adapter = adapterSlider
                    adapterSlider.setOnClick {
                        val action = CategoriesDetailsFragmentDirections.actionCategoriesDetailsFragmentToNewsViewFragment(it)
                        findNavController().navigate(action)
                    }

                    // The first three items are shown in the slider, so leave them out of the list
                    list.forEachIndexed { index, data ->
                        if (index < 3) {
                            recyclerList.remove(data)
                        }
                    }
                    setRecycler(recyclerList)
                } else {
                    binding.noNews.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setRecycler(list: List<NewsData>) {
        // The layout manager is set here on every successful response, together with a new adapter
        // for the trimmed list.
        val adapterNews = AdapterNews(requireActivity(),list = list, fromOther = true)
        binding.recyclerView.adapter = adapterNews
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        adapterNews.setOnClick {
            val action = CategoriesDetailsFragmentDirections.actionCategoriesDetailsFragmentToNewsViewFragment(it)
            findNavController().navigate(action)
        }
    }

    private fun handleAdSystem() {
        // onViewCreated can run again on the same fragment when its view is recreated, so a
        // previous Ads instance is destroyed before it is replaced.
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
        // Guarded because onDestroy can arrive without onViewCreated ever having run.
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views while the fragment instance itself may live on in the back stack.
        _binding = null
    }

    companion object {
        private const val TAG = "CategoriesDetailsFragme"
    }
}
