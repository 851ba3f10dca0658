/*
 * Shows the news categories: the first category is featured as a tappable banner and the rest fill
 * a two-column grid, and each one leads to the category details screen. onViewCreated sets up the
 * progress dialog and banner ads, then asks the view model for categories and observes the result.
 * Each result state toggles the progress dialog and then shows either an error toast or the list.
 * The view binding exists only between onCreateView and onDestroyView, while the ads object is
 * replaced for each new view and released in onDestroy.
 */
package com.privero.news.theme3.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.privero.news.R
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.ResponseCategories
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentT3CategoriesBinding
import com.privero.news.network.Resource
import com.privero.news.template1.adapter.AdapterCategories
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.toast

class T3CategoriesFragment : Fragment() {

    companion object {
        private const val TAG = "CategoriesFragment"
    }

    private var _binding: FragmentT3CategoriesBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding: FragmentT3CategoriesBinding
        get() {
            return _binding!!
        }
    private lateinit var ads: Ads
    /**
     * The view model is created lazily on first access, so the factory's requireContext call only
     * runs once the fragment is attached.
     */
    private val viewModel: ExploreViewModel by viewModels() {
        ExploreFactory(ExploreRepository(requireContext()))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentT3CategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CustomProgress.init(requireContext())
        // Must run here, because onResume and onPause use the lateinit ads.
        handleAdSystem()
        handleResponse()

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnSearch.setOnClickListener {
            findNavController().navigate(R.id.action_t3CategoriesFragment_to_t3SearchFragment)
        }
    }

    private fun handleResponse() {
        viewModel.categories()
        // Using viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view never sees duplicate callbacks.
        viewModel.categoriesResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.message?.let { msg ->
                        requireContext().toast(msg)
                    }
                }
                is Resource.Loading -> {
                    CustomProgress.show()
                }
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    // A success with null data only dismisses the progress dialog. A null category
                    // list becomes an empty list, which shows the noCategories view.
                    it.data?.let { categories ->
                        setRecycler(
                            categories.data ?: emptyList()
                        )
                    }
                }
            }
        }
    }

    /**
     * For example, five categories put item 0 in the banner and the other four in two grid rows of
     * two. An empty list hides the banner and leaves the grid untouched.
     */
    private fun setRecycler(list: List<ResponseCategories.Data>) {
        val categoriesList: MutableList<ResponseCategories.Data> = list.filterNotNull().toMutableList()

        binding.noCategories.isVisible = list.isEmpty()
        binding.banner.isVisible = !list.isEmpty()
        binding.bannerTitle.isVisible = !list.isEmpty()


        if (list.isNotEmpty()) {
            // The first category is shown as the banner, the rest go into the grid
            val item = categoriesList[0]
            // Removes the first element equal to item, which is index 0, so the featured category
            // is not repeated in the grid.
            categoriesList.remove(item)

            binding.banner.load(item.image)
            binding.bannerTitle.text = item.name

            // Navigates with the category's id converted to a string and its name as the title.
            // Unlike grid taps, this path shows no interstitial ad.
            binding.banner.setOnClickListener {
                val direction =
                    T3CategoriesFragmentDirections.actionT3CategoriesFragmentToT3CategoriesDetailsFragment(
                        item.id.toString(),
                        item.name!!
                    )
                findNavController().navigate(direction)
            }

            val adapterCategories = AdapterCategories(categoriesList)
            binding.recyclerView.adapter = adapterCategories
            binding.recyclerView.layoutManager =
                GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)

            // Each grid tap shows an interstitial ad first and then opens the details screen for
            // the tapped id and title.
            adapterCategories.setOnClick { id, title ->
                ads.showInterstitialAds()
                val direction =
                    T3CategoriesFragmentDirections.actionT3CategoriesFragmentToT3CategoriesDetailsFragment(
                        id,
                        title
                    )
                findNavController().navigate(direction)
            }
        }
    }

    private fun handleAdSystem() {
        // When the fragment outlives its view and the view is recreated, the earlier ads object is
        // destroyed before it is replaced.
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
        // The isInitialized check covers a fragment destroyed before onViewCreated ever created
        // the ads object.
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }
}
