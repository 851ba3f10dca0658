/*
 * Shows the password-reset completion screen, whose single button navigates to login by action id.
 */
package com.privero.news.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.privero.news.R
import com.privero.news.databinding.FragmentPassCompleteBinding

class PassCompleteFragment : Fragment() {

    private var _binding: FragmentPassCompleteBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPassCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigates by the raw action id; PassCompleteFragmentDirections wraps the same id for
        // callers that need a NavDirections object.
        binding.btnLogin.setOnClickListener {

            findNavController().navigate(
                R.id.action_passCompleteFragment_to_loginFragment
            )

        }


    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object

}
