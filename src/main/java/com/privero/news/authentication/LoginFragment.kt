/*
 * Drives the login screen. The email and password form is checked and then sent to
 * AuthViewModel.login. Facebook and Google sign-in go through Firebase, and the Firebase profile
 * is passed to viewModel.socialLogin. Three LiveData observers set up in handleResponse turn
 * Resource states into the progress dialog, error messages and, on success, session data saved in
 * mSharePrefarence followed by navigateToExplore. A socialActivation request made when the view is
 * created decides which social buttons are shown. onActivityResult passes results to both the
 * Facebook callbackManager and the Google branch, so both social flows end in
 * firebaseLoginWithCredential.
 */
package com.privero.news.authentication

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.privero.news.R
import com.privero.news.data.factory.AuthFactory
import com.privero.news.data.repository.AuthRepository
import com.privero.news.data.viewModel.AuthViewModel
import com.privero.news.databinding.FragmentLoginBinding
import com.privero.news.network.Resource
import com.privero.news.template1.MainActivity
import com.privero.news.template2.T2MainActivity
import com.privero.news.theme3.T3MainActivity
import com.privero.news.util.CustomProgress
import com.privero.news.util.isValidEmail
import com.privero.news.util.isValidPassword
import com.privero.news.util.loadAnimation
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.removeError
import com.privero.news.util.toast
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class LoginFragment : Fragment() {

    /**
     * Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView
     * so the fragment keeps no views after they are destroyed.
     */
    private var _binding: FragmentLoginBinding? = null
    /**
     * Non-null accessor that works only between onCreateView and onDestroyView; any access outside
     * that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Created lazily on first access, with a factory wrapping AuthRepository; because of
     * requireContext it must first be touched after attach, which onViewCreated does.
     */
    private val viewModel: AuthViewModel by viewModels {
        AuthFactory(AuthRepository(requireContext()))
    }
    private lateinit var auth: FirebaseAuth
    private lateinit var callbackManager: CallbackManager
    /**
     * Request code that marks the Google sign-in result in onActivityResult; results with other
     * codes are left to the Facebook callbackManager.
     */
    private val RC_SIGN_IN = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers are initialised before handleResponse and the click listeners, since those
        // call CustomProgress.show and dismiss and read or write mSharePrefarence.
        CustomProgress.init(requireContext())
        mSharePrefarence.init(requireContext())
        handleAnimation()
        // Sets auth and callbackManager, which onActivityResult and firebaseLoginWithCredential
        // depend on, so this must run before any sign-in result can come back.
        facebookGoogleAuth()
        binding.btnForgot.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_forgotFragment)
        }

        binding.btnRegister.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_registerFragment)
        }

        // Skip opens the same theme-based activity as a successful login, but saves no token.
        binding.btnSkip.setOnClickListener {
            navigateToExplore()
        }

        // Observers are attached before the login listener is set, so the Loading state from the
        // first login call is always seen.
        handleResponse()
        binding.btnLogin.setOnClickListener {
            validation()
        }
    }

    /**
     * Starts an entrance animation on each element; it runs every time the view is created, so
     * re-creating the view replays it.
     */
    private fun handleAnimation() {
        binding.background.startAnimation(loadAnimation(requireContext(), R.anim.slide_up))
        binding.btnLogin.startAnimation(loadAnimation(requireContext(), R.anim.zoom_in))
        binding.btnFacebook.startAnimation(loadAnimation(requireContext(), R.anim.zoom_in))
        binding.btnGoogle.startAnimation(loadAnimation(requireContext(), R.anim.zoom_in))
        binding.textOr.startAnimation(loadAnimation(requireContext(), R.anim.slide_down))
        binding.emailLayout.startAnimation(loadAnimation(requireContext(), R.anim.slide_down))
        binding.passwordLayout.startAnimation(loadAnimation(requireContext(), R.anim.slide_down))
        binding.textPleaseLogin.startAnimation(loadAnimation(requireContext(), R.anim.zoom_out))
        binding.btnForgot.startAnimation(loadAnimation(requireContext(), R.anim.slide_right))
        binding.btnRegister.startAnimation(loadAnimation(requireContext(), R.anim.slide_right))
        binding.donothavetxt.startAnimation(loadAnimation(requireContext(), R.anim.slide_right))
    }

    /**
     * The visible btnFacebook only forwards a click to the facebookbtn login widget, whose
     * callback turns the access token into a Firebase credential. btnGoogle launches the Google
     * sign-in intent, whose result arrives in onActivityResult.
     */
    private fun facebookGoogleAuth() {
        auth = Firebase.auth
        callbackManager = CallbackManager.Factory.create()

        // Email and public profile are requested so that the Firebase user built from this token
        // can carry the email and name that socialLogin sends.
        binding.facebookbtn.setReadPermissions("email", "public_profile")
        binding.facebookbtn.registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                Log.d(TAG, "facebook:onSuccess:$loginResult")
                val credential = FacebookAuthProvider.getCredential(loginResult.accessToken.token)
                firebaseLoginWithCredential(credential, "facebook")

            }

            // Cancel and error only log; the user stays on the form and sees no message.
            override fun onCancel() {
                Log.d(TAG, "facebook:onCancel")
            }

            override fun onError(error: FacebookException) {
                Log.d(TAG, "facebook:onError", error)

            }
        })
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()

        // requestIdToken is needed because onActivityResult reads account.idToken to build the
        // Firebase credential.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        binding.btnFacebook.setOnClickListener {
            binding.facebookbtn.performClick()
        }

        binding.btnGoogle.setOnClickListener {
            val signInIntent = googleSignInClient.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }
    }

    /**
     * Signs in to Firebase with the provider credential, then sends the Firebase profile to the
     * backend through socialLogin, with from naming the provider ("facebook" or "google"). Any
     * missing profile field is sent as an empty string. The listener is bound to the activity, so
     * it is dropped if the activity stops.
     */
    private fun firebaseLoginWithCredential(credential: AuthCredential, from: String) {
        auth.signInWithCredential(credential).addOnCompleteListener(requireActivity()) { task ->
            if (task.isSuccessful) {
                val user = auth.currentUser
                Log.d(TAG, "signInWithCredential:success ${user?.phoneNumber}")
                viewModel.socialLogin(
                    user?.displayName?:"",
                    user?.email?:"",
                    user?.uid?:"",
                    from,
                    user?.phoneNumber?:"",
                    user?.photoUrl?.toString()?:"",
                )
                // Firebase is signed out right after socialLogin is called; the backend token
                // saved by the socialLoginResponse observer is what keeps the user logged in, not
                // the Firebase session.
                auth.signOut()
            } else {
                Log.w(TAG, "signInWithCredential:failure", task.exception)
                Toast.makeText(
                    requireContext(),
                    "Authentication failed.",
                    Toast.LENGTH_SHORT
                ).show()

            }
        }
    }

    private fun handleResponse() {
        // Asks which social providers are enabled; the answer arrives through
        // socialActivationResponse below.
        viewModel.socialActivation()
        // Each observer skips the value replayed to a re-created view (it was handled already) and
        // acts on one that came while the app was in the background when it returns.
        val activation = viewModel.socialActivationResponse.value
        viewModel.socialActivationResponse.observe(viewLifecycleOwner) { response ->
            if (response !== activation) {
                when (response) {
                    is Resource.Error -> {
                        // An error only logs; the social buttons keep whatever visibility the
                        // layout gave them.
                        CustomProgress.dismiss()
                        response.message?.let { message ->
                            Log.d(TAG, "handleResponse: $message")
                        }
                    }

                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        response.data?.let {
                            it.data?.let { data ->
                                binding.btnFacebook.visibility =
                                    if (data.facebook_enable == "yes") View.VISIBLE else View.GONE
                                binding.btnGoogle.visibility =
                                    if (data.google_enable == "yes") View.VISIBLE else View.GONE
                                binding.textOr.visibility =
                                    if (data.google_enable == "yes" || data.facebook_enable == "yes") View.VISIBLE else View.GONE
                            }
                        }
                    }
                }
            }
        }

        val login = viewModel.loginResponse.value
        viewModel.loginResponse.observe(viewLifecycleOwner) { response ->
            if (response !== login) {
                when (response) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        response.message?.let { message ->
                            toast(requireContext(), message)
                            Log.d(TAG, "handleResponse: $message")
                        }
                        // Server field errors are matched by field name; only "email" and
                        // "password" map to input layouts, and other fields are ignored.
                        response.error?.let { errorResponse ->
                            errorResponse.data?.forEach { errorData ->
                                if (errorData.field == "email") {
                                    binding.emailLayout.error = errorData.error
                                }
                                if (errorData.field == "password") {
                                    binding.passwordLayout.error = errorData.error
                                }
                            }
                        }
                    }

                    is Resource.Loading -> {
                        // Progress is shown on Loading and dismissed on both Error and Success, so
                        // each login call ends the dialog only once it reaches one of those two
                        // states.
                        CustomProgress.show()
                    }

                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        response.data?.let {
                            toast(requireContext(), "Login Success")
                            it.data?.let { data ->
                                mSharePrefarence.saveToken(data.token!!)
                                mSharePrefarence.saveIsLogin(true)
                                mSharePrefarence.saveUserId(data.user?.id.toString())
                                mSharePrefarence.write("email", data.user?.email)
                                mSharePrefarence.write("name", data.user?.name)
                                navigateToExplore()


                            }
                        }

                    }
                }
            }
        }

        val socialLogin = viewModel.socialLoginResponse.value
        // Handled like the email login observer, except that Error shows only the message and sets
        // no field errors, since social login has no form fields.
        viewModel.socialLoginResponse.observe(viewLifecycleOwner) { response ->
            if (response !== socialLogin) {
                when (response) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        response.message?.let { message ->
                            toast(requireContext(), message)
                            Log.d(TAG, "handleResponse: $message")
                        }

                    }

                    is Resource.Loading -> {
                        CustomProgress.show()
                    }

                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        response.data?.let {
                            toast(requireContext(), "Login Success")
                            it.data?.let { data ->
                                mSharePrefarence.saveToken(data.token!!)
                                mSharePrefarence.saveIsLogin(true)
                                mSharePrefarence.saveUserId(data.user?.id.toString())
                                mSharePrefarence.write("email", data.user?.email)
                                mSharePrefarence.write("name", data.user?.name)
                                navigateToExplore()

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the email before the password and stops at the first invalid field; each valid field
     * has its error cleared, and viewModel.login runs only when both pass. For example, with both
     * fields invalid only the email error is set, and the password field is left unchanged.
     */
    private fun validation() {
        val email = binding.emailEt.text.toString()
        val password = binding.passwordEt.text.toString()

        if (email.isValidEmail()) {
            binding.emailLayout.removeError()
            if (password.isValidPassword()) {
                binding.passwordLayout.removeError()
                viewModel.login(email, password)
            } else {
                binding.passwordLayout.error = "Please give valid password"
            }
        } else {
            binding.emailLayout.error = "Please give valid email"
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to callbackManager first so the Facebook widget can finish its
        // login; the Google branch runs only for RC_SIGN_IN.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            try {

                // getResult throws ApiException when Google sign-in fails or is cancelled; the
                // catch below only logs it.
                val account =
                    GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)!!
                val credential = GoogleAuthProvider.getCredential(account.idToken!!, null)
                firebaseLoginWithCredential(credential, "google")
            } catch (e: ApiException) {
                Log.w(TAG, "Google sign in failed", e)
            }
        }
    }

    companion object {
        /**
         * Tag used for every log line in this fragment.
         */
        private const val TAG = "LoginFragment"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Picks the main activity from the saved theme code and finishes the login activity so Back
     * does not return here; an unmatched code does nothing and leaves the user on this screen.
     */
    private fun navigateToExplore() {
        when (mSharePrefarence.themes) {
            "001" -> {
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                requireActivity().finish()
            }

            "002" -> {
                startActivity(Intent(requireActivity(), T2MainActivity::class.java))
                requireActivity().finish()
            }

            "003" -> {
                startActivity(Intent(requireActivity(), T3MainActivity::class.java))
                requireActivity().finish()
            }

            else -> {
            }
        }

    }
}
