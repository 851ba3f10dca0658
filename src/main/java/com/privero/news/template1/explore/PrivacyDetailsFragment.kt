/*
 * Displays a privacy text passed in through navigation arguments. The title goes in as plain text,
 * the description is rendered from HTML, and the back button pops the navigation stack.
 */
package com.privero.news.template1.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.privero.news.databinding.FragmentPrivacyDetailsBinding
import com.privero.news.util.fromHtml

class PrivacyDetailsFragment : Fragment() {
    private var _binding: FragmentPrivacyDetailsBinding? = null
    /**
     * Throws whenever _binding is null, which is before onCreateView runs or after onDestroy
     * clears it.
     */
    private val binding get() = _binding!!
    /**
     * Read lazily from the fragment's arguments, so its first use in onViewCreated comes after
     * they are set.
     */
    private val args: PrivacyDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPrivacyDetailsBinding.inflate(inflater,container,false)
        return binding.root
    }

    companion object {
        private const val TAG = "PrivacyDetailsFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = args.title
        binding.description.text = args.description.fromHtml()
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
