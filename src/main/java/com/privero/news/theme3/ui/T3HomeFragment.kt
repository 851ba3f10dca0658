/*
 * Drives a news home screen with a breaking-news slider, a vertical news list, a horizontal
 * category strip and banner ads, all fed by LiveData from one view model. onViewCreated sets up
 * the progress and preference helpers and the ads, then handleResponse fires the first requests
 * and registers observers. Each observer shows the progress dialog while loading, toasts or logs
 * errors, and passes successful data to setSlider, setNews or setCategories. A favorite tap in
 * either list records its source list and position in two fields, then calls save or delete. The
 * matching response observer reads those fields to flip isFavorite on the cached item and refresh
 * that row.
 */
package com.privero.news.theme3.ui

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
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.ResponseCategories
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentT3HomeBinding
import com.privero.news.network.Resource
import com.privero.news.theme3.adapter.T3AdapterHomeCategory
import com.privero.news.theme3.adapter.T3AdapterNews
import com.privero.news.theme3.adapter.T3AdapterNews2
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.HandleMenuClick
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.toast

class T3HomeFragment : Fragment() {
    private var _binding: FragmentT3HomeBinding? = null
    /**
     * Non-null view only between onCreateView and onDestroyView; reading it after onDestroyView
     * clears _binding throws.
     */
    val binding get() = _binding!!
    /**
     * The factory is built on first access, which happens in handleResponse after the fragment is
     * attached, so requireContext succeeds there.
     */
    private val viewModel: ExploreViewModel by viewModels { ExploreFactory(ExploreRepository(requireContext())) }
    private lateinit var t3AdapterNews: T3AdapterNews
    private lateinit var ads: Ads
    /**
     * 0 means recyclerNews2 shows the list from newsResponse and 1 the featured list; the save and
     * delete observers use it to choose which cached list to update.
     */
    private var newsType = 0
    private lateinit var t3AdapterNews2: T3AdapterNews2
    /**
     * Position of the last favorite tap in whichever adapter raised it, read back when the save or
     * delete result arrives; -1 until the first tap.
     */
    private var posintion: Int = -1
    // true when the last favorite toggle came from the breaking-news slider
    private var clickFavoriteFromHotTopic :Boolean = true

    companion object{
        private const val TAG = "T3HomeFragment"
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentT3HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers are initialized before handleResponse registers observers that call show
        // and dismiss.
        CustomProgress.init(requireContext())
        mSharePrefarence.init(requireContext())
        // Runs before any adapter exists, so ads is set before a click handler can call
        // showInterstitialAds, and before onResume calls onResumeAd.
        handleAdSystem()
        handleResponse()
        binding.btnSearch.setOnClickListener {
            findNavController().navigate(R.id.action_t3HomeFragment_to_t3SearchFragment)
        }

        binding.btnMenu.setOnClickListener {
            // The string passed back by the menu replaces the list heading.
            HandleMenuClick.showMenu(requireActivity(), it, viewModel) {
                binding.newsType.text = it
            }
        }
    }

    private fun handleResponse() {
        viewModel.todayNews()
         viewModel.breakingNews()
        // Observers are bound to viewLifecycleOwner, so they detach with the view and a new view
        // registers its own set.
        viewModel.breakingNewsResponse.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Error) {
                CustomProgress.dismiss()
                response.error?.message?.let { toast(requireContext(), it) }
                Log.d(TAG, "handleResponse news: ${response.message} ${response.error}")
            } else if (response is Resource.Loading) {
                CustomProgress.show()
            } else if (response is Resource.Success) {
                CustomProgress.dismiss()
                response.data?.data?.let {
                    // Entries whose news is null are skipped, so slider positions count only
                    // non-null items. The save and delete observers filter the same way with
                    // mapNotNull, so posintion picks the same item. Example: entries [A, null, B]
                    // give slider [A, B], and a favorite on position 1 marks B.
                    val list: ArrayList<NewsData> = ArrayList()
                    for (breakingPost in it) {
                        val news = breakingPost.news ?: continue
                        list.add(news)
                    }
                    Log.d(TAG, "handleResponse: ${it.size} \n ${list.size}")
                    setSlider(list)
                }
            }
        }
        viewModel.postTitle()
        viewModel.postTitleResponse.observe(viewLifecycleOwner){response->
            if (response is Resource.Error) {
                CustomProgress.dismiss()
                Log.d(TAG, "handleResponse news: ${response.message} ${response.error}")
            } else if (response is Resource.Loading) {
                CustomProgress.show()
            } else if (response is Resource.Success) {
                CustomProgress.dismiss()
                response.data?.data?.let {
                    // Only the heading text is set; a null data wrapper leaves the old title
                    // shown.
                    binding.newsTitle.text = it.name
                }
            }
        }
        // Both responses rebuild recyclerNews2 with a new adapter and set newsType to match, so
        // whichever arrives last is shown and its hearts mark its own list. Today's news is
        // requested above; the featured list only from the menu.
        viewModel.newsResponse.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Error) {
                CustomProgress.dismiss()
                response.error?.message?.let { toast(requireContext(), it) }
                Log.d(TAG, "handleResponse news: ${response.message} ${response.error}")
            } else if (response is Resource.Loading) {
                CustomProgress.show()
            } else if (response is Resource.Success) {
                CustomProgress.dismiss()
                // Set before setNews so a later favorite result updates this list and not the
                // featured one.
                newsType = 0
                response.data?.let { setNews(it.data ?: emptyList()) }


            }
        }
        viewModel.featuredNewsResponse.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Error) {
                CustomProgress.dismiss()
                response.error?.message?.let { toast(requireContext(), it) }
                Log.d(TAG, "handleResponse news: ${response.message} ${response.error}")
            } else if (response is Resource.Loading) {
                CustomProgress.show()
            } else if (response is Resource.Success) {
                CustomProgress.dismiss()
                // The featured response is itself the list, with no data wrapper around it.
                newsType = 1
                response.data?.let { setNews(it) }
            }
        }
        viewModel.saveNewsResponse.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (response is Resource.Error) {
                    CustomProgress.dismiss()
                    response.error?.message?.let { toast(requireContext(), it) }
                    Log.d(TAG, "handleResponse news: ${response.message} ${response.error}")
                } else if (response is Resource.Loading) {
                    CustomProgress.show()
                } else if (response is Resource.Success) {
                    CustomProgress.dismiss()
                    response.data?.let {
                        toast(requireContext(), it.message ?: "")
                        // Chooses the list from the source recorded by the last tap, not from the
                        // response itself.
                        if (clickFavoriteFromHotTopic){
                            // Sets the flag on the same NewsData objects that setSlider received,
                            // then redraws that page.
                            viewModel.breakingNewsResponse.value?.data?.data?.mapNotNull { it.news }?.get(posintion)?.isFavorite = true
                            t3AdapterNews.notifyItemChanged(posintion)
                        }else{
                            if (newsType == 0){
                                // newsType picks the list currently behind recyclerNews2, since
                                // setNews replaced the adapter with that list.
                                viewModel.newsResponse.value?.data?.data?.get(posintion) ?.isFavorite = true
                            }else{
                                viewModel.featuredNewsResponse.value?.data?.get(posintion) ?.isFavorite = true
                            }
                            t3AdapterNews2.notifyItemChanged(posintion)
                        }

                    }
                }
            }

        }
        viewModel.deleteSaveNewsResponse.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (response is Resource.Error) {
                    CustomProgress.dismiss()
                    response.error?.message?.let { toast(requireContext(), it) }
                    Log.d(TAG, "handleResponse news: ${response.message} ${response.error}")
                } else if (response is Resource.Loading) {
                    CustomProgress.show()
                } else if (response is Resource.Success) {
                    CustomProgress.dismiss()
                    response.data?.let {
                        toast(requireContext(), it.message ?: "")
                        if (clickFavoriteFromHotTopic){
                            // The mirror of the save path: the same source and position lookup,
                            // clearing the flag.
                            viewModel.breakingNewsResponse.value?.data?.data?.mapNotNull { it.news }?.get(posintion)?.isFavorite = false
                            t3AdapterNews.notifyItemChanged(posintion)
                        }else{
                           if (newsType == 0){
                               viewModel.newsResponse.value?.data?.data?.get(posintion) ?.isFavorite = false
                           }else{
                               viewModel.featuredNewsResponse.value?.data?.get(posintion) ?.isFavorite = false
                           }
                            t3AdapterNews2.notifyItemChanged(posintion)
                        }
                    }
                }
            }

        }
        viewModel.categories()
        viewModel.categoriesResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Error) {
                CustomProgress.dismiss()
                it.message?.let { message -> toast(requireContext(), message) }
            } else if (it is Resource.Loading) {
                CustomProgress.show()
            } else if (it is Resource.Success) {
                CustomProgress.dismiss()
                // A null category list becomes empty, so the strip is cleared rather than left
                // stale.
                it.data?.let { categories -> setCategories(categories.data ?: emptyList()) }
            }
        }
    }

    private fun setCategories(list: List<ResponseCategories.Data>) {
        // Each success builds a new adapter and a horizontal layout manager on the strip.
        val adapter = T3AdapterHomeCategory(list)
        binding.recyclerCategory.adapter = adapter
        binding.recyclerCategory.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,false)
        // The interstitial is requested before navigating, with the category id and name as
        // arguments.
        adapter.setOnClick { id, name ->
            ads.showInterstitialAds()
            val action = T3HomeFragmentDirections.actionT3HomeFragmentToT3CategoriesDetailsFragment(
                id, name
            )
            findNavController().navigate(action)
        }
    }

    private fun setNews(list: List<NewsData>) {
      // A new adapter is built per response. The favorite handler captures this list, so a tap
      // checks the state of the list being shown.
      t3AdapterNews2 =  T3AdapterNews2(requireActivity(), list)
        binding.recyclerNews2.adapter = t3AdapterNews2
        binding.recyclerNews2.layoutManager = LinearLayoutManager(requireContext())
        t3AdapterNews2.setOnClick { id, itemBinding ->
            ads.showInterstitialAds()
            val action = T3HomeFragmentDirections.actionT3HomeFragmentToT3NewsViewFragment(id)
            // Transition names carry the article id, so each row's image and title map to distinct
            // shared elements.
            val extras = FragmentNavigatorExtras(
                itemBinding.imageView to "image$id",
                itemBinding.title to "title$id"
            )
            findNavController().navigate(action, extras)

        }
        t3AdapterNews2.setOnClickFavorite { id, pos ->
            clickFavoriteFromHotTopic =false
            // Stored for the save or delete observer, which reads it when the network result
            // arrives.
            posintion = pos
            // A null isFavorite counts as not favorite, so the tap saves.
            if (list[pos].isFavorite == true) {
                viewModel.deleteSaveNews(id)
            } else {
                viewModel.saveNews(id)
            }
        }
    }

    private fun setSlider(newsList: ArrayList<NewsData>) {
         // Replaced on every breaking-news success; the observers call notifyItemChanged on
         // whichever adapter is current.
         t3AdapterNews = T3AdapterNews(newsList)
        binding.viewPagerNews.adapter = t3AdapterNews
        t3AdapterNews.setOnClick { id, itemBinding ->
            ads.showInterstitialAds()
            val action = T3HomeFragmentDirections.actionT3HomeFragmentToT3NewsViewFragment(id)
            val extras =
                FragmentNavigatorExtras(
                    itemBinding.image to "image$id",
                    itemBinding.title to "title$id"
                )
            findNavController().navigate(action, extras)

        }
        t3AdapterNews.setOnClickFavorite { id, pos ->
            clickFavoriteFromHotTopic =true
            posintion = pos
            if (newsList[pos].isFavorite == true) {
                viewModel.deleteSaveNews(id)
            } else {
                viewModel.saveNews(id)
            }
        }
    }
    private fun handleAdSystem() {
        // ads outlives the view, so an object left by an earlier view of this fragment is released
        // before a new one is made for the new layout containers.
        if (::ads.isInitialized) ads.onDestroyAd()
        ads = Ads(requireActivity())
        // Banner slots come from the current binding and belong to this view.
        ads.allBannerAds(
            binding.addContainer,
            binding.customAdBanner,
            binding.startAppBanner
        )
    }
    override fun onResume() {
        super.onResume()
        // ads is set in onViewCreated, which runs before onResume.
        ads.onResumeAd()
    }

    override fun onPause() {
        super.onPause()
        ads.onPauseAd()
    }

    /**
     * The ad object outlives its view: a new view releases the previous one in handleAdSystem, and
     * the last one is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The check covers a fragment destroyed before its view was ever created.
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, since the fragment can outlive its view while on the back
        // stack.
        _binding =null
    }
}
