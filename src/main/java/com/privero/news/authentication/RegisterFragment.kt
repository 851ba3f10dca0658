/*
 * Runs a sign-up screen that registers a user either through a form sent to AuthViewModel or
 * through Facebook or Google sign-in brokered by Firebase. onViewCreated wires everything: it
 * starts entrance animations, asks the view model for the legal texts and the social-login
 * switches, subscribes to four LiveData responses, and sets up the social buttons. Both social
 * paths end in firebaseLoginWithCredential, which passes the Firebase user's profile to
 * viewModel.socialLogin. The form and social success branches both store the token and user
 * details in mSharePrefarence, then call navigateToExplore, which swaps the host activity
 * according to the stored theme code.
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
import com.privero.news.data.request.RequestRegister
import com.privero.news.data.viewModel.AuthViewModel
import com.privero.news.databinding.FragmentRegisterBinding
import com.privero.news.network.Resource
import com.privero.news.template1.MainActivity
import com.privero.news.template2.T2MainActivity
import com.privero.news.theme3.T3MainActivity
import com.privero.news.util.CustomProgress
import com.privero.news.util.isValidConfirmPass
import com.privero.news.util.isValidEmail
import com.privero.news.util.isValidName
import com.privero.news.util.isValidPassword
import com.privero.news.util.loadAnimation
import com.privero.news.util.removeError
import com.privero.news.util.toast
import com.privero.news.util.mSharePrefarence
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

/**
 * Holds the view binding only between onCreateView and onDestroyView, so every handler that
 * touches binding must run while the view exists.
 */
class RegisterFragment : Fragment() {

    /**
     * Scoped to this fragment and built lazily by AuthFactory on first access, so requireContext()
     * runs only once the fragment is attached; the first access is in handleResponse during
     * onViewCreated.
     */
    private val viewModel: AuthViewModel by viewModels() { AuthFactory(AuthRepository(requireContext())) }
    private var _binding: FragmentRegisterBinding? = null
    /**
     * Non-null view of _binding; reading it after onDestroyView throws, which is why the observers
     * are tied to viewLifecycleOwner rather than to the fragment.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both helpers are initialised before handleResponse, because its observers call
        // CustomProgress and mSharePrefarence.
        CustomProgress.init(requireContext())
        mSharePrefarence.init(requireContext())

        handleAnimation()
        handleResponse()
        // Must run before any click can reach btnGoogle or btnFacebook, since their listeners use
        // the lateinit client and callback manager assigned there.
        facebookGoogleAuth()
        binding.btnLogin.setOnClickListener {
            // Pops this fragment off the navigation back stack instead of navigating forward to a
            // new destination.
            findNavController().popBackStack()
        }
        binding.btnRegister.setOnClickListener {
            validation()
        }
    }

    private fun handleAnimation() {
        // Each view loads its own Animation instance, so the animations run independently of one
        // another.
        binding.logo.startAnimation(loadAnimation(requireContext(), R.anim.zoom_in))
        binding.textPleaseRegister.startAnimation(loadAnimation(requireContext(), R.anim.zoom_in))
        binding.nameLayout.startAnimation(loadAnimation(requireContext(), R.anim.slide_down))
        binding.emailLayout.startAnimation(loadAnimation(requireContext(), R.anim.slide_down))
        binding.phoneLayout.startAnimation(loadAnimation(requireContext(), R.anim.slide_down))
        binding.passwordLayout.startAnimation(loadAnimation(requireContext(), R.anim.slide_down))
        binding.confirmPasswordLayout.startAnimation(loadAnimation(requireContext(), R.anim.slide_down))
        binding.btnRegister.startAnimation(loadAnimation(requireContext(), R.anim.slide_up))
        binding.textView.startAnimation(loadAnimation(requireContext(), R.anim.zoom_out))
        binding.btnGoogle.startAnimation(loadAnimation(requireContext(), R.anim.slide_right))
        binding.btnFacebook.startAnimation(loadAnimation(requireContext(), R.anim.slide_left))
        binding.layoutLogin.startAnimation(loadAnimation(requireContext(), R.anim.slide_up))
    }

    private fun handleResponse() {
        /*------------Get Legal Information---------------*/
        viewModel.legalInformation()
        // Loading shows the shared progress dialog, and both Error and Success dismiss it; on
        // Error the failure is only logged, and the terms and privacy buttons never get click
        // listeners.
        viewModel.legalInformationResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.message?.let { message ->
                        Log.d(TAG, "handleResponse: $message")
                    }
                }
                is Resource.Loading -> {
                    CustomProgress.show()
                }
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    it.data?.let { response ->
                        val data = response.data
                        // The terms listener reads data[0] and the privacy listener reads data[1],
                        // so both depend on the order of the returned list; a null contents is
                        // passed on as an empty description.
                        if (data != null) {
                            binding.btnTerms.setOnClickListener {
                                val action =
                                    RegisterFragmentDirections.actionRegisterFragmentToPrivacyDetailsFragment(
                                        title = "Term’s & Condition",
                                        description = data[0].contents ?: ""
                                    )
                                // Opens the privacy details destination through the generated
                                // navigation action, passing the title and text as arguments.
                                findNavController().navigate(action)
                            }
                            binding.btnPrivacyPolicy.setOnClickListener {
                                val action =
                                    RegisterFragmentDirections.actionRegisterFragmentToPrivacyDetailsFragment(
                                        title = "Privacy Policy",
                                        description = data[1].contents ?: ""
                                    )
                                findNavController().navigate(action)
                            }
                        }

                    }
                }
            }
        }
        /*------------Normal Register---------------*/
        viewModel.registerResponse.observe(viewLifecycleOwner) {
            // The progress dialog follows the same show and dismiss pattern as the
            // legal-information observer above.
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.message?.let { message ->
                        toast(requireContext(), message)
                    }
                    // Maps server validation errors onto the matching input layout by field name;
                    // for example, an entry with field "email" sets emailLayout.error. Entries
                    // with any other field name are ignored.
                    it.error?.let { error ->
                        error.data?.forEach { errorData ->
                            if (errorData.field == "name")
                                binding.nameLayout.error = errorData.error
                            if (errorData.field == "email")
                                binding.emailLayout.error = errorData.error
                            if (errorData.field == "phone")
                                binding.phoneLayout.error = errorData.error
                            if (errorData.field == "password")
                                binding.passwordLayout.error = errorData.error
                            if (errorData.field == "password_confirmation")
                                binding.confirmPasswordLayout.error = errorData.error
                        }
                    }
                }
                is Resource.Loading -> {
                    CustomProgress.show()
                }
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    // The session is saved before leaving this screen, because navigateToExplore
                    // finishes the host activity.
                    it.data?.let { response ->
                        CustomProgress.dismiss()
                        toast(requireContext(), response.message ?: "")
                        // The double !! means a success whose data or token is null throws here
                        // instead of saving a partial session.
                        val token = response.data!!.token!!
                        mSharePrefarence.saveToken(token)
                        mSharePrefarence.saveIsLogin(true)
                        // If user is null, the safe call yields null and toString() turns it into
                        // the text "null", which is then stored as the user id.
                        mSharePrefarence.saveUserId(response.data.user?.id.toString())
                        mSharePrefarence.write("email",response.data.user?.email)
                        mSharePrefarence.write("name",response.data.user?.name)
                        navigateToExplore()
                    }
                }
            }
        }


        /*------------SocialRegister---------------*/
        // This observer and the next skip the value replayed to a re-created view (it was handled
        // already) and act on one that came while the app was in the background when it returns.
        val socialLogin = viewModel.socialLoginResponse.value
        viewModel.socialLoginResponse.observe(viewLifecycleOwner) {
            // The comparison uses identity (!==), so only a different Resource instance gets
            // through, even if it is equal in content to the snapshot.
            if (it !== socialLogin) {
                when (it) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        it.message?.let { message ->
                            toast(requireContext(), message)
                            Log.d(TAG, "handleResponse: $message")
                        }
                    }
                    is Resource.Loading -> {
                        // A social login started from a Firebase callback shows the same progress
                        // dialog as the form register.
                        CustomProgress.show()
                    }
                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        it.data?.let { response ->
                            toast(requireContext(), "Login Success")
                            val data = response.data
                            // A success with no inner data only shows the toast and leaves the
                            // user on this screen.
                            if (data != null) {
                                val token = data.token!!
                                mSharePrefarence.saveToken(token)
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

        /*---------Get Social Activation-------------*/
        viewModel.socialActivation()
        // Applies the same replay guard as above, this time to the social-login availability
        // switches.
        val activation = viewModel.socialActivationResponse.value
        viewModel.socialActivationResponse.observe(viewLifecycleOwner) {
            if (it !== activation) {
                // Loading is ignored here, so this request never shows the progress dialog,
                // although Error and Success still dismiss it.
                when (it) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        it.message?.let { message ->
                            Log.d(TAG, "handleResponse: $message")
                        }
                    }
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        it.data?.let { response ->
                            val data = response.data
                            if (data != null) {
                                // A provider button is shown only when its flag equals "yes"
                                // exactly; any other value, including null, hides it. For example,
                                // facebook "yes" and google "no" show btnFacebook, textView, view1
                                // and view2, and hide btnGoogle.
                                binding.btnFacebook.visibility = if (data.facebook_enable=="yes") View.VISIBLE else View.GONE
                                binding.btnGoogle.visibility = if (data.google_enable=="yes") View.VISIBLE else View.GONE
                                // The divider text and both separator views appear whenever at
                                // least one provider is enabled.
                                binding.textView.visibility = if (data.facebook_enable=="yes" || data.google_enable=="yes") View.VISIBLE else View.GONE
                                binding.view1.visibility = if (data.facebook_enable=="yes" || data.google_enable=="yes") View.VISIBLE else View.GONE

                                binding.view2.visibility = if (data.facebook_enable=="yes" || data.google_enable=="yes") View.VISIBLE else View.GONE
                            }
                        }
                    }
                }
            }
        }

    }

    private fun navigateToExplore() {
        // Starts the main activity that matches the stored theme code and finishes the host
        // activity, so Back does not return here. Any other code, including null, does nothing,
        // and the user stays on this screen.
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
        }
    }


    /**
     * Checks the fields in the order name, email, phone, password, confirmation, and stops at the
     * first failure, setting an error only on that field. Fields that passed earlier have their
     * errors cleared. viewModel.register is called only when every check passes.
     */
    private fun validation() {
        val request = RequestRegister(
            binding.emailEt.text.toString(),
            binding.nameEt.text.toString(),
            binding.passwordEt.text.toString(),
            binding.passwordEt.text.toString(),
            binding.phoneEt.text.toString()
        )
        if (request.name.isValidName()) {
            binding.nameLayout.removeError()
            if (request.email.isValidEmail()) {
                binding.emailLayout.removeError()
                // Phone only has to be non-empty; its format is not checked.
                if (request.phone.isNotEmpty()) {
                    binding.phoneLayout.removeError()
                    if (request.password.isValidPassword()) {
                        binding.passwordLayout.removeError()
                        // The confirmation is read from ConfirmPasswordEt, outside the request,
                        // and checked against request.password.
                        if (binding.ConfirmPasswordEt.text.toString()
                                .isValidConfirmPass(request.password)
                        ) {
                            binding.confirmPasswordLayout.removeError()
                            viewModel.register(request)
                        } else {
                            binding.confirmPasswordLayout.error =
                                "Confirm password not match with password"
                        }
                    } else {
                        binding.passwordLayout.error = "Please Give a valid password"
                    }
                } else {
                    binding.phoneLayout.error = "Please give a valid Phone Number"
                }
            } else {
                binding.emailLayout.error = "Please give a valid Email"
            }
        } else {
            binding.nameLayout.error = "Please give a valid name "
        }
    }


    /*-----------------Facebook / Google Login----------------*/
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Assigned in facebookGoogleAuth and used in firebaseLoginWithCredential after a provider
     * succeeds.
     */
    private lateinit var auth: FirebaseAuth
    /**
     * onActivityResult uses this for every result, so facebookGoogleAuth must run before any
     * activity result arrives.
     */
    private lateinit var callbackManager: CallbackManager
    /**
     * Request code that marks the Google sign-in result when it comes back through
     * onActivityResult.
     */
    private val RC_SIGN_IN = 2
    private fun facebookGoogleAuth() {
        auth = Firebase.auth
        callbackManager = CallbackManager.Factory.create()
        // facebookbtn is the SDK login button; the visible btnFacebook only forwards its clicks to
        // it, so the permissions and callback are set here once.
        binding.facebookbtn.setReadPermissions("email", "public_profile")
        binding.facebookbtn.registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                Log.d(TAG, "facebook:onSuccess:$loginResult")
                // Turns the Facebook access token into a Firebase credential and tags the login
                // with the provider name "facebook".
                val credential = FacebookAuthProvider.getCredential(loginResult.accessToken.token)
                firebaseLoginWithCredential(
                    credential = credential,
                    from = "facebook"
                )
            }

            // A cancel or an SDK error is only logged, and the user gets no message.
            override fun onCancel() {
                Log.d(TAG, "facebook:onCancel")
            }

            override fun onError(error: FacebookException) {
                Log.d(TAG, "facebook:onError", error)
            }
        })

        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        // The client is built against the host activity with the options above, which ask for an
        // ID token and the email.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        binding.btnFacebook.setOnClickListener {
            binding.facebookbtn.performClick()
        }

        binding.btnGoogle.setOnClickListener {
            val signInIntent = googleSignInClient.signInIntent
            // Because the fragment launches the intent itself, the result comes back to this
            // fragment's onActivityResult with RC_SIGN_IN.
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }
    }


    /**
     * The listener is registered with the host activity, so it is scoped to that activity's
     * lifecycle. The backend's reply to socialLogin arrives through socialLoginResponse, which
     * handleResponse observes.
     */
    private fun firebaseLoginWithCredential(credential: AuthCredential, from: String) {
        auth.signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    // Sign in success, pass the user's details to the backend and drop the Firebase session
                    val user = auth.currentUser
                    Log.d(TAG, "signInWithCredential:success ${user?.phoneNumber}")
                    // Each profile value that Firebase does not supply falls back to an empty
                    // string before it is sent to the backend.
                    val userName = user?.displayName ?: ""
                    val userEmail = user?.email ?: ""
                    val userUID = user?.uid ?: ""
                    val userMobile = user?.phoneNumber ?: ""
                    viewModel.socialLogin(
                        name = userName,
                        email = userEmail,
                        userid = userUID,
                        provider = from,
                        phone = userMobile,
                        image = user?.photoUrl?.toString() ?: ""
                    )
                    // Signing out right after the call means the app keeps no Firebase session
                    // between logins.
                    auth.signOut()
                } else {
                    // If sign in fails, display a message to the user.
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                    // Firebase failures show a generic toast, and the exception is only logged.
                    Toast.makeText(requireContext(), "Authentication failed.", Toast.LENGTH_SHORT)
                        .show()
                }
            }
    }


    /**
     * Every result is first passed to the Facebook callback manager; only RC_SIGN_IN is then
     * handled as a Google sign-in.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pass the activity result to the Facebook SDK
        callbackManager.onActivityResult(requestCode, resultCode, data)

        // Check if the request code matches the one you provided in the sign-in intent
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // getResult throws ApiException when the Google sign-in failed or was cancelled, and
            // that case is logged here. A null account or idToken instead throws through the !!
            // operators.
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(ApiException::class.java)!!
                val idToken = account.idToken!!
                // A Google credential needs only the ID token, so the access token argument is
                // null.
                val credential = GoogleAuthProvider.getCredential(idToken, null)
                firebaseLoginWithCredential(credential, "google")
            } catch (e: ApiException) {
                Log.w(TAG, "Google sign in failed", e)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the fragment from holding the destroyed view hierarchy
        // while it sits on the back stack.
        _binding = null
    }

    companion object {
        private const val TAG = "RegisterFragment"
    }
}
