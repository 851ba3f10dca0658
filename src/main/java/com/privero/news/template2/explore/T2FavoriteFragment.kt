/*
 * Shows the signed-in user's saved news in a list, where each row can open its article or remove
 * it from the saved list. onViewCreated sets up preferences, the progress dialog and banner ads,
 * then either loads the list through handleResponse or shows the not-logged-in layout with a login
 * button. handleResponse observes two ExploreViewModel responses. The saved-list response refills
 * `list` and builds a fresh adapter in setSavedNews. The delete response removes the row whose id
 * heads the `removing` queue, which the adapter's favorite click fills. Both responses show and
 * dismiss the shared CustomProgress dialog.
 */
package com.privero.news.template2.explore

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.privero.news.R
import com.privero.news.authentication.T2AuthActivity
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentT2FavoriteBinding
import com.privero.news.databinding.T2ItemNews3Binding
import com.privero.news.network.Resource
import com.privero.news.template2.adapter.T2AdapterNews3
import com.privero.news.util.Ads
import com.privero.news.util.CustomProgress
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.toast

class T2FavoriteFragment : Fragment() {

    private var _binding: FragmentT2FavoriteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because `_binding` is null then.
     */
    private val binding get() = _binding!!
    private lateinit var ads: Ads
    /**
     * Handed to the adapter in setSavedNews; the delete handler edits it and notifies the adapter
     * at the same positions.
     */
    val list = ArrayList<NewsData>()
    private lateinit var adapterFavorite: T2AdapterNews3
    /** Ids of the news whose removal was asked and not yet answered, in the order tapped. */
    private val removing = ArrayList<String>()
    /**
     * Created lazily on first access through the factory, which builds the repository from the
     * context, so it must not be touched before the fragment is attached.
     */
    private val viewModel: ExploreViewModel by viewModels {
        ExploreFactory(ExploreRepository(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentT2FavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before `isLogin` is read below.
        mSharePrefarence.init(requireContext())
        CustomProgress.init(requireContext())
        // Sets the lateinit ads, which onResume and onPause use. onViewCreated always
        // runs before onResume.
        handleAdSystem()

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnSearch.setOnClickListener {
            findNavController().navigate(R.id.action_t2FavoriteFragment_to_t2SearchFragment)
        }

        if (mSharePrefarence.isLogin) {
            handleResponse()
        } else {
            binding.layoutNotLogged.visibility = View.VISIBLE
            binding.btnLogin.setOnClickListener {
                startActivity(Intent(requireActivity(), T2AuthActivity::class.java))
            }
        }

    }

    private fun handleResponse() {

        // The list is read again, so removals asked from an earlier view are no longer awaited here.
        removing.clear()
        viewModel.getSavedNews()

        // Tied to the view's lifecycle, so the observer is dropped in onDestroyView and added
        // again when the view is recreated.
        viewModel.allSavedNewsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    val data = response.data
                    data?.data?.let {
                        binding.dontHaveData.isVisible = it.isEmpty()
                        list.clear()
                        // Entries whose news is null are skipped, so `list` can be shorter than
                        // the response's list.
                        it.forEach {
                            it.news?.let {
                                list.add(it)
                            }
                        }
                        setSavedNews(list)
                    }
                }

                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.message?.let {
                        requireContext().toast(it)
                    }
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }
            }
        }

        viewModel.deleteSaveNewsResponse.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            // The guard above skips deliveries outside RESUMED. LiveData resends its latest value
            // when an observer becomes active at STARTED, so an old delete result is not applied a
            // second time.
            when (response) {
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    val data = response.data
                    data?.let {
                        requireContext().toast(it.message ?: "")
                        // Removes the row of the news tapped first among those awaiting an
                        // answer, found by its id so earlier removals do not shift it. The list
                        // and the adapter notification must use the same index so later positions
                        // stay aligned.
                        val id = removing.removeFirstOrNull()
                        // Example: with ids "7" then "3" tapped, the first Success takes "7" and
                        // finds its row by comparing each NewsData id as a string.
                        val adapterPosition = list.indexOfFirst { it.id.toString() == id }
                        // An empty queue gives null and a row already gone gives -1; either way
                        // nothing is removed.
                        if (adapterPosition < 0) return@let
                        list.removeAt(adapterPosition)
                        adapterFavorite.notifyItemRemoved(adapterPosition)
                        // The rows below move up: rebinding them gives their hearts their new positions.
                        adapterFavorite.notifyItemRangeChanged(adapterPosition, list.size - adapterPosition)

                        binding.dontHaveData.isVisible = list.isEmpty()
                    }
                }

                is Resource.Error -> {
                    CustomProgress.dismiss()
                    // The oldest pending id is dropped so later answers still pair with their own
                    // taps; the row stays in the list.
                    removing.removeFirstOrNull()
                    response.error?.let {
                        it.message?.let {
                            requireContext().toast(it)
                        }
                    }
                    Log.d(
                        TAG,
                        "handleResponse news: " + response.message + " " + response.error
                    )
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }
            }
        }

    }

    private fun setSavedNews(list: List<NewsData>) {
        // A new adapter is made on every successful load, so both click listeners must be set
        // again below.
        adapterFavorite = T2AdapterNews3(requireActivity(), list)
        binding.recyclerViewNews.adapter = adapterFavorite
        binding.recyclerViewNews.layoutManager = LinearLayoutManager(requireContext())
        // The transition names "image<id>" and "title<id>" must match the names the news view
        // screen gives its image and title, or the shared-element animation has nothing to pair
        // with.
        adapterFavorite.setOnClick { id: String, itemBinding: T2ItemNews3Binding ->
            ads.showInterstitialAds()
            val action = T2FavoriteFragmentDirections.actionT2FavoriteFragmentToT2NewsViewFragment(id)
            val extra = FragmentNavigatorExtras(
                itemBinding.image to "image${id}",
                itemBinding.title to "title${id}"
            )
            findNavController().navigate(action, extra)
        }
        // The second callback argument is not used.
        adapterFavorite.setOnClickFavorite { id, _ ->
            viewModel.deleteSaveNews(id)
            // The delete Success handler removes the rows in the order they were tapped.
            removing.add(id)
        }
    }

    private fun handleAdSystem() {
        // onViewCreated runs again when the fragment returns from the back stack, so any earlier
        // Ads is released before it is replaced.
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
        // The check covers a fragment destroyed before any view was created, when `ads` was never
        // set.
        if (::ads.isInitialized) ads.onDestroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held while the fragment itself
        // lives on in the back stack.
        _binding = null
    }

    companion object {
        private const val TAG = "SavedFragment"
    }

}
