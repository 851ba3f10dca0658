/*
 * Runs the forgot-password screen: it takes an email, checks its format locally, asks
 * AuthViewModel to start the reset, and reacts to the Resource values the ViewModel publishes.
 * onCreateView inflates the binding, and onViewCreated then prepares the progress dialog, plays
 * the entry animations, subscribes to forgotResponse and wires the button. Loading shows the
 * progress dialog. Error hides it, shows a toast and puts any server error for the email field
 * onto the email input. Success hides it and opens the OTP screen with the email the server
 * returned.
 */
package com.privero.news.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.privero.news.R
import com.privero.news.data.factory.AuthFactory
import com.privero.news.data.repository.AuthRepository
import com.privero.news.data.viewModel.AuthViewModel
import com.privero.news.databinding.FragmentForgotBinding
import com.privero.news.network.Resource
import com.privero.news.util.CustomProgress
import com.privero.news.util.isValidEmail
import com.privero.news.util.loadAnimation
import com.privero.news.util.removeError
import com.privero.news.util.toast

class ForgotFragment : Fragment() {

    companion object {
        private const val TAG = "ForgotFragment"
    }

    private var _binding: FragmentForgotBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Created lazily on first access and scoped to this fragment, so its forgotResponse outlives
     * view recreation. It uses requireContext, so it must not be touched before the fragment is
     * attached.
     */
    private val viewModel: AuthViewModel by viewModels {
        AuthFactory(AuthRepository(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentForgotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialised before the observer is registered, because the observer may call show or
        // dismiss as soon as it is subscribed.
        CustomProgress.init(requireContext())
        handleAnimation()
        handleResponse()
        binding.getOtpBtn.setOnClickListener { validation() }

    }

    private fun handleAnimation() {
        binding.logo.startAnimation(
            requireContext().loadAnimation(
                R.anim.zoom_in
            )
        )
        binding.textForgotPass.startAnimation(requireContext().loadAnimation(R.anim.slide_down))
        binding.textPleaseInput.startAnimation(requireContext().loadAnimation(R.anim.slide_down))
        binding.emailLayout.startAnimation(requireContext().loadAnimation(R.anim.slide_down))
        binding.getOtpBtn.startAnimation(requireContext().loadAnimation(R.anim.zoom_in))
    }

    private fun handleResponse() {
        // LiveData redelivers its last value to the new view's observer (back from the OTP screen):
        // that value was handled already, so it does not reopen the OTP screen. A value that came
        // while the app was in the background is still acted on when the app returns.
        val handled = viewModel.forgotResponse.value
        viewModel.forgotResponse.observe(viewLifecycleOwner) {
            // Uses an identity check, so a new Resource that is equal to the handled one is still
            // acted on.
            if (it !== handled) {
                when (it) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        it.message?.let { msg -> requireContext().toast(msg) }
                        // Only entries whose field is "email" are shown, on the email input;
                        // errors for other fields are ignored.
                        it.error?.let { err ->
                            err.data?.forEach { errorData ->
                                if (errorData.field == "email") {
                                    binding.emailLayout.error = errorData.error
                                }
                            }
                        }
                    }
                    is Resource.Loading -> {
                        CustomProgress.show()
                    }
                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        // A success with null data only hides the dialog and stays on this screen.
                        it.data?.let { data ->
                            val action =
                                ForgotFragmentDirections.actionForgotFragmentToOtpFragment(
                                    data.email!!
                                )
                            findNavController().navigate(
                                action
                            )
                        }
                    }
                }
            }
        }
    }

    private fun validation() {
        val email = binding.emailEt.text.toString()
        if (isValidEmail(email)) {
            // Clears any earlier local or server error before the new request starts.
            binding.emailLayout.removeError()
            viewModel.forgot(email)
        } else {
            // No request is sent while the format is invalid.
            binding.emailLayout.error = "Please give a valid Email address"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone, but the fragment may stay on the back stack; dropping the binding
        // stops it from holding the old views.
        _binding = null
    }
}
