/*
 * Shows the categories in a two-column grid, with the first category pulled out as a large banner,
 * and places banner ads around them. onViewCreated prepares the progress dialog, the ads and an
 * observer on the activity-scoped categoriesResponse. Each Resource emission toggles the progress
 * dialog, and a success rebuilds the banner and the grid through setRecycler. Tapping the banner
 * or a grid item shows an interstitial ad and then navigates to category details with an id and a
 * title. The binding exists only between onCreateView and onDestroyView, while the Ads instance
 * lives until onDestroy.
 */
package com.privero.news.template2.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.privero.news.R
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.ResponseCategories
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentT2CategoriesBinding
import com.privero.news.network.Resource
import com.privero.news.template1.adapter.AdapterCategories
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.toast

class T2CategoriesFragment : Fragment() {

    private var _binding: FragmentT2CategoriesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    // Shared with the activity, built from an ExploreRepository
    private val viewModel: ExploreViewModel by activityViewModels {
        // This factory runs only when the activity's store has no ExploreViewModel yet. Otherwise
        // the existing instance and its current categoriesResponse are reused.
        ExploreFactory(ExploreRepository(requireActivity()))
    }

    /**
     * Created in handleAdSystem during onViewCreated. onResume and onPause call it without a
     * check, so they assume that step has already run.
     */
    private lateinit var ads: Ads

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentT2CategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is prepared before the observer that calls show and dismiss is registered.
        CustomProgress.init(requireContext())

        handleAdSystem()
        handleResponse()

        // Set up UI listeners
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnSearch.setOnClickListener {
            findNavController().navigate(R.id.action_t2CategoriesFragment_to_t2SearchFragment)
        }
    }

    private fun handleResponse() {
        // Using viewLifecycleOwner ends the subscription at onDestroyView, when binding becomes
        // null. Because the LiveData belongs to the activity, a recreated view immediately
        // receives the last stored value again.
        viewModel.categoriesResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    // A null message shows no toast, but the progress dialog is still dismissed.
                    resource.message?.let { requireContext().toast(it) }
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    resource.data?.let {
                        // A null list becomes empty, which makes setRecycler show only the
                        // empty-state view.
                        setRecycler(it.data.orEmpty())
                    }
                }
            }
        }
    }

    /**
     * Example: [A, null, B, C] is filtered to [A, B, C]. A becomes the banner, and [B, C] fills
     * the grid. With an empty result only noCategories is shown, and the existing grid adapter is
     * left untouched.
     */
    private fun setRecycler(list: List<ResponseCategories.Data?>) {
        val categoriesList = mutableListOf<ResponseCategories.Data>()

        // Filter out any null items
        list.forEach { it?.let { item -> categoriesList.add(item) } }

        // Toggle UI visibility based on data availability
        binding.noCategories.visibility = if (categoriesList.isEmpty()) View.VISIBLE else View.GONE
        binding.banner.visibility = if (categoriesList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.bannerTitle.visibility = if (categoriesList.isNotEmpty()) View.VISIBLE else View.GONE

        // Set up banner category (first item)
        if (categoriesList.isNotEmpty()) {
            // removeAt changes the filtered copy, not the incoming list, so the banner category is
            // not repeated in the grid.
            val bannerCategory = categoriesList.removeAt(0)

            with(binding) {
                // Load the category image into the banner
                banner.load(bannerCategory.image)
                bannerTitle.text = bannerCategory.name

                // Set the click listener for the banner
                banner.setOnClickListener {
                    ads.showInterstitialAds()
                    // The banner converts its id with toString, while grid taps receive the id and
                    // title already as strings from the adapter.
                    val action = T2CategoriesFragmentDirections.actionT2CategoriesFragmentToT2CategoriesDetailsFragment(
                        id = bannerCategory.id.toString(),
                        title = bannerCategory.name!!
                    )
                    findNavController().navigate(action)
                }
            }

            // Set up the RecyclerView adapter
            val adapter = AdapterCategories(categoriesList)
            // Two columns, scrolling vertically, in normal order.
            binding.recyclerView.apply {
                this.adapter = adapter
                layoutManager =
                    GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            }

            // Set adapter click listener
            adapter.setOnClick { id, title ->
                ads.showInterstitialAds()
                val action = T2CategoriesFragmentDirections.actionT2CategoriesFragmentToT2CategoriesDetailsFragment(
                    id = id,
                    title = title
                )
                findNavController().navigate(action)
            }
        }
    }

    private fun handleAdSystem() {
        // Releases an earlier Ads instance if one exists. This covers a view rebuilt while the
        // fragment object survived, for example after returning from the back stack, so only one
        // instance stays active.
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
        // The guard covers an onDestroy that runs when onViewCreated never created the ads.
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; any later read of binding
        // throws.
        _binding = null
    }

    companion object {
        private const val TAG = "CategoriesFragment"
    }
}
