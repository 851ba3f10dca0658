/*
 * Collects a six-digit verification code for the email passed in navigation arguments, sends it
 * through the fragment-scoped AuthViewModel, and goes to the new-password screen when verification
 * succeeds. Two LiveData observers drive the UI: the verify one handles errors and navigation, and
 * the forgot one handles resends, which restart the countdown and clear the entered code. Both
 * show the progress indicator on Loading and dismiss it on Error or Success. The observers are
 * registered before the first countdown starts, and the binding and timer are torn down together
 * in onDestroyView.
 */
package com.privero.news.authentication

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.privero.news.data.factory.AuthFactory
import com.privero.news.data.repository.AuthRepository
import com.privero.news.data.viewModel.AuthViewModel
import com.privero.news.databinding.FragmentOtpBinding
import com.privero.news.network.Resource
import com.privero.news.util.CustomProgress
import com.privero.news.util.snackbar
import com.privero.news.util.toast

class OtpFragment : Fragment() {

    private var _binding: FragmentOtpBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access after _binding is cleared throws.
     */
    private val binding get() = _binding!!
    /**
     * Always assigned by setTimer during onViewCreated, so onDestroyView can cancel it without an
     * initialization check.
     */
    private lateinit var timer: CountDownTimer

    /**
     * The factory lambda runs lazily on first access, which happens in handleResponse once the
     * fragment has a context; the view model outlives view re-creation, which is why the observers
     * skip replayed values.
     */
    private val viewModel: AuthViewModel by viewModels {
        AuthFactory(AuthRepository(requireContext()))
    }
    private val args: OtpFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before handleResponse registers the observers that show and dismiss the progress
        // indicator.
        CustomProgress.init(requireContext())

        handleResponse()
        setTimer()

        binding.email.setText(args.email)

        // fromUser is ignored, so programmatic changes also reach this check; the clearValue after
        // a resend yields an empty value and does not trigger verification.
        binding.otpView.setPinViewEventListener { pinview, fromUser ->

            if (pinview.value.length == 6) {

                otpHit(pinview.value)

            }

        }

        // Manual retry of the same check; a value shorter than six characters is ignored without
        // feedback.
        binding.btnValidation.setOnClickListener {

            if (binding.otpView.value.length == 6) {

                otpHit(binding.otpView.value)

            }

        }

        binding.resendOtpBtn.setOnClickListener {
            viewModel.forgot(args.email)
        }


    }

    @SuppressLint("SetTextI18n")
    private fun handleResponse() {

        // Compared by identity, so a new Resource with equal content is still handled; a null
        // snapshot lets the first real emission through.
        val verified = viewModel.userVerifyResponse.value
        viewModel.userVerifyResponse.observe(
            viewLifecycleOwner
        ) { response ->

            if (response !== verified) {


                // The value LiveData replays when the view is re-created was handled already, so
                // an old success does not navigate again. A value that came while the app was in
                // the background is still acted on when the app returns.
                when (response) {

                    is Resource.Error -> {
                        CustomProgress.dismiss()

                        response.message?.let { toast(requireContext(), it) }
                        // Of the field errors, only those for verification_code are shown; a null
                        // message shows an empty toast.
                        response.error?.data?.forEach {
                            if (it.field == "verification_code") {
                                toast(requireContext(), it.error ?: "")
                            }
                        }

                    }

                    is Resource.Loading -> {
                        CustomProgress.show()
                    }

                    is Resource.Success -> {
                        CustomProgress.dismiss()

                        // A success with null data only dismisses progress and stays on this
                        // screen.
                        response.data?.let {

                            toast(requireContext(), it.message ?: "")
                            findNavController().navigate(
                                OtpFragmentDirections.actionOtpFragmentToNewPassFragment(
                                    args.email
                                )
                            )

                        }
                    }
                }
            }
        }

        // Like the verify observer, this one skips the value replayed to a re-created view.
        val resent = viewModel.forgotResponse.value
        viewModel.forgotResponse.observe(viewLifecycleOwner) { response ->
            if (response === resent) return@observe
            when (response) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.message?.let { snackbar(requireView(), it) }

                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()

                    response.data?.let {

                        // Restarts the countdown, so the resend button is hidden for another 60
                        // seconds.
                        setTimer()
                        toast(requireContext(), "Otp resend success")
                        binding.otpView.clearValue()

                    }
                }
            }
        }

    }

    /**
     * Shared by the pin listener and the button, so both send the same email and code pair.
     */
    private fun otpHit(otp: String) {

        viewModel.userVerify(
            args.email,
            otp
        )

    }

    @SuppressLint("SetTextI18n")
    private fun setTimer() {

        binding.resendOtpBtn.visibility = View.GONE
        binding.resendText.visibility = View.VISIBLE

        // A resend restarts the countdown: the running one stops first, so onDestroyView's cancel
        // reaches the only timer left.
        if (::timer.isInitialized) timer.cancel()
        // 60000 ms total with 1000 ms ticks; integer division floors, so 59400 ms left shows
        // "Resend OTP In 59". Both callbacks touch binding, so the timer must not outlive the
        // view.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                binding.resendText.text = "Resend OTP In ${millisUntilFinished / 1000}"


            }

            override fun onFinish() {

                binding.resendOtpBtn.visibility = View.VISIBLE
                binding.resendText.visibility = View.GONE

            }
        }

        timer.start()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels before the binding is cleared, so no pending tick or finish callback reaches a
        // null binding.
        timer.cancel()
        _binding = null

    }

    companion object {
        private const val TAG = "OtpFragment"
    }

}
