/*
 * Shows news categories fetched through a view model: the first non-null category becomes a large
 * banner and the rest fill a two-column grid. Tapping either opens the category details screen
 * with that category's id and name. onViewCreated prepares the progress dialog and banner ads,
 * then requests categories and observes the response, showing or dismissing progress on each
 * Loading, Error or Success state. Ads follow the fragment's resume, pause and destroy callbacks.
 * The view binding exists only between onCreateView and onDestroyView.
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
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.ResponseCategories
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentCategoriesBinding
import com.privero.news.network.Resource
import com.privero.news.template1.adapter.AdapterCategories
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.toast

class CategoriesFragment : Fragment() {
    private var _binding : FragmentCategoriesBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, when _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Created lazily on first access, so the factory's requireContext runs only then, after the
     * fragment is attached.
     */
    private val viewModel : ExploreViewModel by viewModels {
        ExploreFactory(ExploreRepository(requireContext()))
    }
    /**
     * Assigned in handleAdSystem from onViewCreated.
     */
    private lateinit var ads : Ads

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede handleResponse, because the observer calls show and dismiss on
        // CustomProgress.
        CustomProgress.init(requireContext())
        handleAdSystem()

        handleResponse()

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    companion object {
        private const val TAG = "CategoriesFragment"
    }
    private fun handleResponse() {
        viewModel.categories()
        // Bound to the view lifecycle, so the observer is removed with the view and a recreated
        // view registers a fresh one.
        viewModel.categoriesResponse.observe(viewLifecycleOwner){response ->
            when (response) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.message?.let { requireContext().toast(it) }
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    // A success whose inner list is null is treated like an empty list and shows
                    // the no-categories view.
                    response.data?.let { setRecycler(it.data ?: emptyList()) }
                }
            }
        }
    }
    private fun setRecycler(list: List<ResponseCategories.Data?>) {
        // Null entries are dropped here; the checks below use the filtered list.
        val categoryList : MutableList<ResponseCategories.Data> = mutableListOf<ResponseCategories.Data>()
        list.forEach {
            if (it != null) {
                categoryList.add(it)
            }
        }
        binding.apply {
            // For an input of [null, A, B], categoryList is [A, B], so the banner views show and
            // noCategories hides.
            noCategories.isVisible = categoryList.isEmpty()
            banner.isVisible = categoryList.isNotEmpty()
            bannerTitle.isVisible = categoryList.isNotEmpty()
        }
        if (categoryList.isNotEmpty()) {
            // The first category is shown as the banner, the rest go into the grid
            val banner = categoryList[0]
            // Removes the first matching element, which is the banner at index 0, leaving [B] for
            // the grid.
            categoryList.remove(banner)
            binding.banner.load(banner.image)
            binding.bannerTitle.text = banner.name
            binding.banner.setOnClickListener {
                val action = CategoriesFragmentDirections.actionCategoriesFragmentToCategoriesDetailsFragment(
                    banner.id.toString(),
                    banner.name!!
                )
                findNavController().navigate(action)
            }
            val adapter = AdapterCategories(categoryList)
            binding.recyclerView.adapter = adapter
            // Two columns, scrolling vertically.
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            // The adapter passes the id and name of the tapped item, already as the strings the
            // action takes.
            adapter.setOnClick { id, name ->
                val action = CategoriesFragmentDirections.actionCategoriesFragmentToCategoriesDetailsFragment(
                    id, name
                )
                findNavController().navigate(action)
            }
        }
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
        // Guarded because the fragment can be destroyed without its view ever being created,
        // leaving ads unassigned.
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    private fun handleAdSystem() {
        // If the view is recreated while the fragment survives, the previous Ads instance is
        // destroyed first, so its banners are not left running.
        if (::ads.isInitialized) ads.onDestroyAd()
        ads = Ads(requireActivity())
        ads.allBannerAds(binding.addContainer, binding.customAdBanner, binding.startAppBanner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the binding is dropped here.
        _binding = null
    }
}
