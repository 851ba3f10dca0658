/*
 * Checks a new password and its confirmation locally, then calls AuthViewModel.changePassword with
 * the email argument. The result comes back through the observed changePasswordResponse. Loading
 * shows CustomProgress. Error dismisses it, toasts the message and shows any "password" field
 * error inline. Success dismisses it, toasts the reply and navigates on. The observer is attached
 * before the click listener.
 */
package com.privero.news.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.privero.news.R
import com.privero.news.data.factory.AuthFactory
import com.privero.news.data.repository.AuthRepository
import com.privero.news.data.viewModel.AuthViewModel
import com.privero.news.databinding.FragmentNewPassBinding
import com.privero.news.network.Resource
import com.privero.news.util.CustomProgress
import com.privero.news.util.isValidConfirmPass
import com.privero.news.util.isValidPassword
import com.privero.news.util.removeError
import com.privero.news.util.toast

/**
 * Sets the new password for the email verified on the OTP screen, then opens the completion screen.
 */
class NewPassFragment : Fragment() {

    private var _binding: FragmentNewPassBinding? = null
    /**
     * Non-null view of _binding; using it before onCreateView or after onDestroyView throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Created lazily on first access and scoped to this fragment, so it outlives view re-creation;
     * the factory calls requireContext, so the first access must come after the fragment is
     * attached.
     */
    private val viewModel: AuthViewModel by viewModels {
        AuthFactory(AuthRepository(requireContext()))
    }
    /**
     * Parsed lazily from the fragment's arguments through NewPassFragmentArgs.fromBundle, so a
     * missing or null email throws on its first read in validation.
     */
    private val args: NewPassFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewPassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CustomProgress.init(requireContext())
        handleResponse()
        binding.setPassBtn.setOnClickListener { validation() }
    }

    private fun handleResponse() {
        // The value replayed to a re-created view was handled already; one that came while the
        // app was in the background is acted on when it returns.
        val handled = viewModel.changePasswordResponse.value
        viewModel.changePasswordResponse.observe(viewLifecycleOwner) {
            // Identity check against the object captured above, so any later emission is handled
            // even if it equals that value.
            if (it !== handled) {
                when (it) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        it.message?.let { message -> toast(requireContext(), message) }
                        it.error?.data?.forEach { errorData ->
                            if (errorData.field == "password") {
                                binding.newPassLayout.error = errorData.error
                            }
                        }
                    }
                    is Resource.Loading -> {
                        CustomProgress.show()
                    }
                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        // A Success with null data only dismisses the progress, and the screen
                        // stays where it is.
                        it.data?.let { response ->
                            toast(requireContext(), response.message ?: "")
                            findNavController().navigate(R.id.action_newPassFragment_to_passCompleteFragment)
                        }
                    }
                }
            }
        }
    }

    private fun validation() {
        val password = binding.newPassEt.text.toString()
        val confirm = binding.conPassEt.text.toString()
        if (password.isValidPassword()) {
            binding.newPassLayout.removeError()
            // The confirmation is checked only after the password passes, and each input's error
            // is cleared only when that input itself passes.
            if (confirm.isValidConfirmPass(password)) {
                binding.conPassLayout.removeError()
                viewModel.changePassword(args.email, password, confirm)
            } else {
                binding.conPassLayout.error = "Confirm password not match with password"
            }
        } else {
            binding.newPassLayout.error = "Please give a valid password"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment object may live on, for example on the
        // back stack.
        _binding = null
    }
}
