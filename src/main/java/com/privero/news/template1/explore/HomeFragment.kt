/*
 * Runs the home screen: a breaking-news row and a matching slider at the top, a list of news
 * chosen by a spinner below, favorite toggling on list rows, a navigation drawer and banner and
 * interstitial ads. Setup calls in onViewCreated ask the view model for data, and LiveData
 * observers turn each Resource state into a progress dialog, a toast or rebuilt adapters. The
 * fields posintion and newsType are written when a favorite is tapped and read back when the save
 * or delete result arrives, so they tell the observers which row and which cached response to
 * update. The ads object must exist before any click handler or onResume uses it, which is why
 * handleAdSystem runs first.
 */
package com.privero.news.template1.explore

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.privero.news.R
import com.privero.news.authentication.AuthActivity
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentHomeBinding
import com.privero.news.network.Resource
import com.privero.news.template1.adapter.AdapterHeadLine
import com.privero.news.template1.adapter.AdapterNews
import com.privero.news.template1.adapter.AdapterSlider
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.HandleMenuClick
import com.privero.news.util.NoPaddingArrayAdapter
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.toast
import com.google.firebase.auth.FirebaseAuth

class HomeFragment : Fragment() {

    companion object {
        private const val TAG = "HomeFragment"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
     * that span.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    /**
     * The repository is built lazily on first access, so requireContext is called only once the
     * fragment is attached and the view is being set up.
     */
    private val viewModel: ExploreViewModel by viewModels {
        ExploreFactory(ExploreRepository(requireContext()))
    }
    /**
     * Assigned in handleAdSystem during onViewCreated; onResume and onPause rely on it
     * being set by then.
     */
    internal lateinit var ads: Ads
    private lateinit var adapterNews: AdapterNews
    /**
     * Row index of the favorite toggle still waiting for a result; -1 until the first tap.
     */
    private var posintion: Int = -1
    /**
     * 0 means the shown list is cached in newsResponse and 1 means featuredNewsResponse; the save
     * and delete observers pick the list by this value.
     */
    private var newsType: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be initialised before any observer calls show or dismiss.
        CustomProgress.init(requireContext())
        // Runs before the listeners below are attached, since they call ads.showInterstitialAds.
        handleAdSystem()
        handleResponse()
        handleSpinner()
        controlNavigationDrawer()
        binding.btnSearch.setOnClickListener {
            ads.showInterstitialAds()
            findNavController().navigate(R.id.action_homeFragment_to_searchFragment)
        }
        binding.btnMenu.setOnClickListener {
            HandleMenuClick.showMenuT1(requireActivity(), it)
        }
    }

    private fun handleSpinner() {
        val adapterSpinner = NoPaddingArrayAdapter(
            requireContext(),
            R.layout.item_spinner,
            resources.getStringArray(R.array.news_type)
        )

        binding.newsTypeSpinner.adapter = adapterSpinner

        // Posted so the reset runs from the message queue after the current setup, leaving the
        // spinner with no padding.
        binding.newsTypeSpinner.post {
            binding.newsTypeSpinner.setPadding(0, 0, 0, 0)
        }

        binding.newsTypeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    v: View?,
                    position: Int,
                    id: Long
                ) {
                    // Only position 1 sets newsType to 1, because featured results come in their
                    // own response; positions 0, 2 and 3 all set 0.
                    when (position) {
                        //today news
                        0 -> {
                            viewModel.todayNews()
                            newsType = 0
                        }
                        //featured news
                        1 -> {
                            viewModel.featuredNews()
                            newsType = 1
                        }
                        //popular news
                        2 -> {
                            viewModel.popularNews()
                            newsType = 0
                        }
                        //news
                        3 -> {
                            viewModel.news()
                            newsType = 0
                        }
                        else -> {}
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }

    }

    private fun handleResponse() {

        // The request is fired before observe, but LiveData hands its latest value to the observer
        // as soon as the view is started, so no result is lost.
        viewModel.breakingNews()
        viewModel.breakingNewsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.error?.message?.let { message -> requireContext().toast(message) }
                    Log.d(TAG, "handleResponse news: ${it.message} ${it.error}")
                }
                is Resource.Loading -> {
                    CustomProgress.show()
                }
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    val headlines = it.data?.data
                    headlines?.let { headLine ->
                        if (headLine.isNotEmpty()) {
                            // A headline tap opens the detail screen with the id that the adapter
                            // passes, after an interstitial ad.
                            val adapterHeadline =
                                AdapterHeadLine(headLine) { newsId ->
                                    ads.showInterstitialAds()
                                    findNavController().navigate(
                                        HomeFragmentDirections.actionHomeFragmentToNewsViewFragment(
                                            newsId
                                        )
                                    )
                                }
                            binding.recyclerHeadLine.adapter = adapterHeadline
                            binding.recyclerHeadLine.layoutManager =
                                LinearLayoutManager(
                                    requireContext(),
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                            binding.recyclerHeadLine.setCanTouch(true)
                            binding.recyclerHeadLine.startAutoScroll()
                            binding.recyclerHeadLine.isClickable = true
                            binding.recyclerHeadLine.setLoopEnabled(true)

                            // Headlines without a news item are left out, so three headlines with
                            // one null news give a two-page slider.
                            val newsList: ArrayList<NewsData> = ArrayList()
                            headLine.forEach { item ->
                                item.news?.let { newsItem ->
                                    newsList.add(newsItem)
                                }
                            }
                            setSlider(newsList)
                        } else {
                            // An empty list hides the row and never sets the slider; a null list
                            // changes nothing.
                            binding.recyclerHeadLine.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // The body wraps the list in its own data field; a null body is ignored and a null list is
        // shown as empty.
        viewModel.newsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.error?.message?.let { message -> requireContext().toast(message) }
                    Log.d(TAG, "handleResponse news: ${it.message} ${it.error}")
                }
                is Resource.Loading -> {
                    CustomProgress.show()
                }
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    val body = it.data
                    if (body != null) {
                        setNews(body.data ?: emptyList())
                    }
                }
            }
        }

        // Here the response data is the list itself, with no wrapper.
        viewModel.featuredNewsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.error?.message?.let { message -> requireContext().toast(message) }
                    Log.d(TAG, "handleResponse news: ${it.message} ${it.error}")
                }
                is Resource.Loading -> {
                    CustomProgress.show()
                }
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    val list = it.data
                    list?.let { newsData ->
                        setNews(newsData)
                    }
                }
            }
        }

        viewModel.saveNewsResponse.observe(viewLifecycleOwner) {
            // LiveData redelivers the last value to a new view once it is started; this check
            // drops that delivery, so an old save result does not show a toast or update a row
            // again.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED ) {
                when (it) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        it.error?.message?.let { message -> requireContext().toast(message) }
                        Log.d(TAG, "handleResponse news: ${it.message} ${it.error}")
                    }
                    is Resource.Loading -> {
                        CustomProgress.show()
                    }
                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        if (it.data != null) {
                            // The flag is set on the item in the cached response, which is the
                            // same list that setNews got. For example, a save at row 2 of the
                            // featured list sets featuredNewsResponse.value.data[2].isFavorite to
                            // true, and then row 2 is redrawn.
                            if (newsType == 0) {
                                viewModel.newsResponse.value?.data?.data?.get(
                                    posintion
                                )?.isFavorite = true
                            } else {

                                viewModel.featuredNewsResponse.value?.data?.get(
                                    posintion
                                )?.isFavorite = true
                            }
                            adapterNews.notifyItemChanged(posintion)
                        }
                    }
                }
            }
        }

        viewModel.deleteSaveNewsResponse.observe(viewLifecycleOwner) {
            // Same RESUMED guard as the save observer, for the same reason.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED ) {
                when (it) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        it.error?.message?.let { message -> requireContext().toast(message) }
                        Log.d(TAG, "handleResponse news: ${it.message} ${it.error}")
                    }
                    is Resource.Loading -> {
                        CustomProgress.show()
                    }
                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        val body = it.data
                        if (body != null) {
                            // Shows the server message, or an empty toast if it is null.
                            requireContext().toast(body.message ?: "")
                            // Mirrors the save case but clears the flag, so the next tap on that
                            // row saves again.
                            if (newsType == 0) {
                                viewModel.newsResponse.value?.data?.data?.get(
                                    posintion
                                )?.isFavorite = false
                            } else {
                                viewModel.featuredNewsResponse.value?.data?.get(
                                    posintion
                                )?.isFavorite = false
                            }
                            adapterNews.notifyItemChanged(posintion)
                        }
                    }
                }
            }
        }
    }

    private fun setSlider(newsList: ArrayList<NewsData>) {
        // Each call makes a new slider adapter; its click handler shows an interstitial ad and
        // then opens the detail screen for the given id.
        val adapterSlider = AdapterSlider(newsList)
        binding.viewPagerNews.adapter = adapterSlider
        adapterSlider.setOnClick {
            ads.showInterstitialAds()
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToNewsViewFragment(it))
        }
    }

    private fun setNews(list: List<NewsData>) {

        // The empty-state view shows only when the list has no items.
        binding.noNews.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // A new adapter replaces the old one on every result, so adapterNews always points at the
        // adapter on screen, which the save and delete observers notify.
        adapterNews = AdapterNews(requireActivity(), list, true)
        binding.recyclerView.adapter = adapterNews
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        adapterNews.setOnClick {
            ads.showInterstitialAds()
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToNewsViewFragment(it))
        }
        // The position is stored before the request so the result observer can find the row. A
        // null flag counts as not saved, so that tap calls saveNews.
        adapterNews.setOnClickFavorite { id, position ->
            posintion = position
            val isFavorite = list[position].isFavorite ?: false
            if (isFavorite) {
                viewModel.deleteSaveNews(id)
            } else {
                viewModel.saveNews(id)
            }
        }
    }

    private fun controlNavigationDrawer() {
        binding.btnDrawer.setOnClickListener {
            // The button toggles the drawer from the start edge.
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }

        // Home is the current screen, so this button only closes the drawer.
        binding.btnHome.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        binding.btnSaved.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            findNavController().navigate(R.id.savedFragment)
        }
        binding.btnVideo.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            findNavController().navigate(R.id.videoFragment)
        }
        binding.btnCategories.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            findNavController().navigate(R.id.categoriesFragment)
        }
        binding.btnNotification.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            findNavController().navigate(R.id.notificationFragment)
        }
        binding.btnProfile.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            findNavController().navigate(R.id.action_homeFragment_to_profileFragment)
        }
        binding.btnProfile.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            findNavController().navigate(R.id.profileFragment)
        }

        // The label is set once from the stored login flag when the drawer is set up, and changed
        // again only by a logout below.
        binding.btnLoginOrLogout.text = if (mSharePrefarence.isLogin) "Logout" else "Login"

        // When logged in, this signs out of Firebase, clears the stored flag and relabels the
        // button. In both cases it then opens AuthActivity.
        binding.btnLoginNav.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            if (mSharePrefarence.isLogin) {
                requireContext().toast("Logout success")
                FirebaseAuth.getInstance().signOut()
                mSharePrefarence.saveIsLogin(false)
                binding.btnLoginOrLogout.text = "Login"
            }
            startActivity(Intent(requireActivity(), AuthActivity::class.java))
        }
    }

    private fun handleAdSystem() {
        // A view made again on return from the back stack replaces the ads of the old view.
        if (::ads.isInitialized) ads.onDestroyAd()
        ads = Ads(requireActivity())
        // Loads banners into the three containers of the current binding, so this must run after
        // onCreateView.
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
        // Guarded because a fragment can be destroyed without its view ever being created, leaving
        // ads unset.
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; ads lives until onDestroy or until the next onViewCreated
        // replaces it.
        _binding = null
    }
}
