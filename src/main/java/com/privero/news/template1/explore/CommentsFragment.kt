/*
 * Shows the comment list for the item whose id comes from the navigation arguments, and lets a
 * logged-in user post a new comment. When the view is created it requests the list and observes
 * two view model streams: one for loading comments and one for adding a comment. For both streams,
 * Loading shows the shared progress dialog, Error dismisses it and toasts the message, and Success
 * dismisses it and acts on the data. A successful add clears the input and requests the list
 * again, so the refreshed list arrives through the first observer.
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
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.privero.news.data.factory.ExploreFactory
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.ResponseComment
import com.privero.news.data.viewModel.ExploreViewModel
import com.privero.news.databinding.FragmentCommentsBinding
import com.privero.news.network.Resource
import com.privero.news.template1.adapter.AdapterComments
import com.privero.news.util.CustomProgress
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.toast

class CommentsFragment : Fragment() {

    private var _binding: FragmentCommentsBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    private val args: CommentsFragmentArgs by navArgs()

    /**
     * Created lazily on first access, and requireContext() is called then, so the fragment must
     * already be attached.
     */
    private val viewModel: ExploreViewModel by viewModels {
        ExploreFactory(
            ExploreRepository(requireContext())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up before the observers are registered, because a Loading state calls show().
        CustomProgress.init(requireContext())

        // The input area is shown only when isLogin is exactly true; false or null hides it.
        binding.layoutComment.isVisible = mSharePrefarence.isLogin == true

        handleResponse()

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnAddComment.setOnClickListener {
            // Only an empty string is rejected; text made only of spaces is still sent.
            if (binding.commentEt.text.toString().isNotEmpty()) {
                // If the stored name or email is missing or null, an empty string is sent in its
                // place.
                viewModel.addComment(
                    args.id,
                    binding.commentEt.text.toString(),
                    mSharePrefarence.read("name", "") ?: "",
                    mSharePrefarence.read("email", "") ?: ""
                )
            } else {
                requireContext().toast("Please write comment first")
            }
        }
    }

    private fun handleResponse() {
        // The request is made before observing, and its result reaches the UI only through the
        // observer registered below.
        viewModel.comments(args.id)
        viewModel.commentsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.message?.let { requireContext().toast(it) }
                }

                is Resource.Loading -> CustomProgress.show()
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    // A Success whose response or inner list is null leaves the current list on
                    // screen unchanged.
                    response.data?.let { data ->
                        data.data?.let { setComments(it) }
                    }
                }
            }
        }
        viewModel.addCommentResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.message?.let { requireContext().toast(it) }
                }

                is Resource.Loading -> CustomProgress.show()
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.let {
                        // The input is cleared and the list reloaded only when the response
                        // carries a message; a Success without one keeps the typed text and does
                        // not refresh the list.
                        it.message?.let { message ->
                            requireContext().toast(message)
                            binding.commentEt.text.clear()
                            viewModel.comments(args.id)
                        }
                    }
                }
            }
        }
    }

    private fun setComments(data: List<ResponseComment.Data>) {
        // Each load builds a new adapter and layout manager instead of updating the existing ones.
        val adapterComments = AdapterComments(data)
        binding.recyclerView.apply {
            adapter = adapterComments
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, because the fragment can outlive its view while it is on
        // the back stack.
        _binding = null
    }

    companion object {
        private const val TAG = "CommentsFragment"
    }
}
