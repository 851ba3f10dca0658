/*
 * Shows one category's news in a vertical list, with horizontal strips of today's news and
 * featured news, all loaded through ExploreViewModel once the view is created. handlerResponse
 * starts three requests and observes their LiveData, and each success builds a fresh adapter
 * through setRecycler, setNewsToday or setNewsMore. A favorite tap records which list (clickFrom)
 * and which row (posintion) before calling saveNews or deleteSaveNews. The save and delete
 * observers then read those two fields to flip isFavorite on the matching item held in the
 * ViewModel and redraw that row. Banner ads are created with the view and follow the fragment's
 * resume, pause and destroy callbacks.
 */
package com.privero.news.template2.explore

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
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentT2CategoriesDetailsBinding
import com.privero.news.network.Resource
import com.privero.news.template2.adapter.T2AdapterNews
import com.privero.news.template2.adapter.T2AdapterNews2
import com.privero.news.util.Ads
import com.privero.news.util.CustomLinearLayoutManager
import com.privero.news.util.CustomProgress
import com.privero.news.util.toast

class T2CategoriesDetailsFragment : Fragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; the getter below throws a
     * NullPointerException outside that window.
     */
    private var _binding: FragmentT2CategoriesDetailsBinding? = null
    private val binding: FragmentT2CategoriesDetailsBinding
        get() = _binding!!

    private val args: T2CategoriesDetailsFragmentArgs by navArgs()

    /**
     * The factory lambda runs lazily on first access, inside handlerResponse, when the fragment is
     * attached and requireContext succeeds.
     */
    private val viewModel: ExploreViewModel by viewModels {
        ExploreFactory(ExploreRepository(requireContext()))
    }

    /**
     * Each of these is assigned only when its load succeeds, and a later success replaces it;
     * reading one before then throws UninitializedPropertyAccessException.
     */
    private lateinit var t2AdapterNews: T2AdapterNews
    private lateinit var adapterTodayNews: T2AdapterNews2
    private lateinit var adapterMoreNews: T2AdapterNews2


    private var newsType =-1
    /**
     * Row index within the list named by clickFrom; it stays -1 until the first favorite tap.
     */
    private var posintion =-1 // click news
    /**
     * The starting 0 matches no branch, so a save or delete result before any tap only shows its
     * toast.
     */
    private var clickFrom = 0 // 1  categoryNews , 2 = today news , 3 = more news
    private lateinit var ads: Ads
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentT2CategoriesDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up before handlerResponse, whose observers call show and dismiss.
        CustomProgress.init(requireContext())


        // Runs before onResume, which calls ads.onResumeAd without an initialization check.
        handleAdSystem()

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbarTitle.setText(args.title)
        binding.categoriesName.setText(args.title)
        handlerResponse()

    }

    private fun handlerResponse() {
        // Requests go out before the observers attach; LiveData hands an observer its latest value
        // once it becomes active, so an early result is still delivered.
        viewModel.newsByCategory(args.id)
        viewModel.todayNews()
        viewModel.featuredNews()
        viewModel.newsByCategoryResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    // All three loads share this one indicator, and any success or error dismisses
                    // it even while another load is still pending.
                    CustomProgress.show()
                }

                is Resource.Error -> {
                    CustomProgress.dismiss()
                    // Only message is shown here, while the other observers toast error?.message.
                    response.message?.let {
                        Log.d(TAG, "handlerResponse: $it")
                        requireContext().toast(it)
                    }
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    // An empty or missing list never calls setRecycler. t2AdapterNews then stays
                    // uninitialized, but clickFrom can only become CATEGORIES_NEWS from its own
                    // callback.
                    val data = response.data
                    if (data?.data != null) if (data.data.isNotEmpty()){
                        setRecycler(data.data)
                    }

                }
            }
        }
        viewModel.newsResponse.observe(viewLifecycleOwner) { response ->

            when (response) {
                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.error?.message?.let { requireContext().toast(it) }
                    Log.d(
                        TAG,
                        "handleResponse news: " + response.message + " " + response.error
                    )
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.let {
                        // A null inner list becomes an empty one, so the strip and
                        // adapterTodayNews are still created, just with no rows.
                        setNewsToday(it.data ?: emptyList())
                    }
                }
            }
        }
        viewModel.featuredNewsResponse.observe(viewLifecycleOwner) { response ->

            when (response) {
                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.error?.message?.let { requireContext().toast(it) }
                    Log.d(
                        TAG,
                        "handleResponse news: " + response.message + " " + response.error
                    )
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.let {
                        // The featured payload is the list itself, with no inner data field,
                        // matching the lookup featuredNewsResponse.value?.data at the MORE_NEWS
                        // branch.
                        setNewsMore(it)
                    }
                }
            }
        }

        viewModel.saveNewsResponse.observe(viewLifecycleOwner) { response ->

            if (viewLifecycleOwner.lifecycle.currentState== Lifecycle.State.RESUMED){
                when (response) {
                    is Resource.Loading -> {
                        CustomProgress.show()

                    }

                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        response.error?.message?.let { requireContext().toast(it) }
                        Log.d(
                            TAG,
                            "handleResponse news: " + response.message + " " + response.error
                        )
                    }

                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        response.data?.let {
                            requireContext().toast(it.message?:"")
                            // For example, tapping the heart on the third today item sets
                            // clickFrom=2 and posintion=2; on success, item 2 of the newsResponse
                            // list gets isFavorite=true and row 2 of adapterTodayNews redraws.
                            when(clickFrom){
                                CATEGORIES_NEWS ->{
                                    // The adapter was given this same list object in setRecycler,
                                    // so changing the item in place and notifying the row is
                                    // enough to redraw the heart.
                                    viewModel.newsByCategoryResponse.value?.data?.data?.get(posintion)?.isFavorite = true
                                    t2AdapterNews.notifyItemChanged(posintion)
                                }
                                TODAY_NEWS ->{
                                    viewModel.newsResponse.value?.data?.data?.get(posintion)?.isFavorite = true
                                    adapterTodayNews.notifyItemChanged(posintion)
                                }
                                MORE_NEWS ->{
                                    viewModel.featuredNewsResponse.value?.data?.get(posintion)?.isFavorite = true
                                    adapterMoreNews.notifyItemChanged(posintion)
                                }
                            }


                        }
                    }
                }
            }

        }

        // Mirrors the save observer but sets isFavorite to false, using the same clickFrom and
        // posintion.
        viewModel.deleteSaveNewsResponse.observe(viewLifecycleOwner) { response ->

            if (viewLifecycleOwner.lifecycle.currentState== Lifecycle.State.RESUMED){
                when (response) {
                    is Resource.Loading -> {
                        CustomProgress.show()

                    }

                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        response.error?.message?.let { requireContext().toast(it) }
                        Log.d(
                            TAG,
                            "handleResponse news: " + response.message + " " + response.error
                        )
                    }

                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        response.data?.let {
                            requireContext().toast(it.message?:"")
                            when(clickFrom){
                                CATEGORIES_NEWS ->{
                                    viewModel.newsByCategoryResponse.value?.data?.data?.get(posintion)?.isFavorite = false
                                    t2AdapterNews.notifyItemChanged(posintion)
                                }
                                TODAY_NEWS ->{
                                    viewModel.newsResponse.value?.data?.data?.get(posintion)?.isFavorite = false
                                    adapterTodayNews.notifyItemChanged(posintion)
                                }
                                MORE_NEWS ->{
                                    viewModel.featuredNewsResponse.value?.data?.get(posintion)?.isFavorite = false
                                    adapterMoreNews.notifyItemChanged(posintion)
                                }
                            }

                        }
                    }
                }
            }

        }

    }

    private fun setRecycler(list: List<NewsData>) {
        // A new adapter is built on each success, and the click lambdas below capture this list.
        t2AdapterNews = T2AdapterNews(list)


        binding.recyclerNews.apply {
            adapter = t2AdapterNews
            layoutManager = CustomLinearLayoutManager(requireContext())
        }
        // The tapped row's image and title become shared elements, matched by the transition names
        // image<id> and title<id>.
        t2AdapterNews.setOnClick { id, itemBinding,newsData ->

            val direction =
                T2CategoriesDetailsFragmentDirections.actionT2CategoriesDetailsFragmentToT2NewsViewFragment(
                    id, newsData
                )

            val extras = FragmentNavigatorExtras(
                Pair(itemBinding.image, "image${id}"),
                Pair(itemBinding.title, "title${id}")
            )

            findNavController().navigate(direction, extras)
        }
        t2AdapterNews.setOnClickFavorite { id, pos ->
            clickFrom =CATEGORIES_NEWS
            posintion =pos
            // list[pos] is the object the observers change in place, so it reflects the last
            // successful save or delete; null counts as not favorite, so the tap saves.
            if (list[pos].isFavorite == true)
                viewModel.deleteSaveNews(id)
            else
                viewModel.saveNews(id)
        }
    }

    private fun setNewsToday(list: List<NewsData>) {
        adapterTodayNews = T2AdapterNews2(requireActivity(), list)
        binding.recyclerTodayNews.apply {
            adapter = adapterTodayNews
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        // Unlike the category list, this strip navigates without shared-element extras.
        adapterTodayNews.setOnClick { id, newsData ->
            findNavController().navigate(
                T2CategoriesDetailsFragmentDirections.actionT2CategoriesDetailsFragmentToT2NewsViewFragment(
                    id, newsData
                )
            )
        }
        // Same toggle as the category list; only the clickFrom tag differs, and it routes the
        // result to this adapter.
        adapterTodayNews.setOnClickFavorite { id, pos ->
            clickFrom =TODAY_NEWS
            posintion =pos
            if (list[pos].isFavorite == true)
                viewModel.deleteSaveNews(id)
            else
                viewModel.saveNews(id)
        }
    }

    private fun setNewsMore(list: List<NewsData>) {
        adapterMoreNews = T2AdapterNews2(requireActivity(), list)
        binding.recyclerMoreNews.apply {
            adapter = adapterMoreNews
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        adapterMoreNews.setOnClick { id, newsData ->
            findNavController().navigate(
                T2CategoriesDetailsFragmentDirections.actionT2CategoriesDetailsFragmentToT2NewsViewFragment(
                    id, newsData
                )
            )
        }
        // Tags the tap as MORE_NEWS, so the result updates the featured list and adapterMoreNews.
        adapterMoreNews.setOnClickFavorite { id, pos ->
            clickFrom =MORE_NEWS
            posintion =pos
            if (list[pos].isFavorite == true)
                viewModel.deleteSaveNews(id)
            else
                viewModel.saveNews(id)
        }
    }


    private fun handleAdSystem() {
        // The fragment can outlive its view, so a second onViewCreated first destroys the Ads made
        // for the previous view before creating a new one.
        if (::ads.isInitialized) ads.onDestroyAd()
        ads = Ads(requireActivity())
        // The banners go into views of the current binding, which is why ads are recreated with
        // each view.
        ads.allBannerAds(binding.addContainer, binding.customAdBanner, binding.startAppBanner)

    }

    override fun onResume() {
        super.onResume()
        ads.onResumeAd()
    }


    override fun onPause() {
        super.onPause()
        // Unguarded like onResume; this relies on onViewCreated having already assigned ads.
        ads.onPauseAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because the fragment can be destroyed without a view ever having been created,
        // which leaves ads unassigned.
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; any binding access after this throws.
        _binding = null
    }

    companion object{
        private const val TAG = "CategoriesDetailsFragme"
        /**
         * Values stored in clickFrom to choose which list and adapter a save or delete result
         * updates.
         */
        const val CATEGORIES_NEWS =1
        const val TODAY_NEWS =2
        const val MORE_NEWS =3
    }
}
