/*
 * Shows the user's profile together with collapsible about, settings and legal sections, and links
 * out to social pages. The login flag in mSharePrefarence decides which views are shown. It also
 * decides whether the profile and password-update requests are made at all. The about,
 * legal-information and default-social-link requests run on every view creation whatever the login
 * state. Each request reports through a LiveData of Resource observed with viewLifecycleOwner:
 * Loading shows the shared CustomProgress dialog, Error and Success dismiss it, and Success fills
 * the matching part of the screen. The extra social links are requested only after the default
 * links have been placed. They are then appended to the same list behind one adapter.
 */
package com.privero.news.theme3.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.privero.news.R
import com.privero.news.authentication.AuthActivity
import com.privero.news.authentication.T3AuthActivity
import com.privero.news.data.factory.AuthFactory
import com.privero.news.data.repository.AuthRepository
import com.privero.news.data.request.SocialMedia
import com.privero.news.data.response.AboutData
import com.privero.news.data.response.ProfileData
import com.privero.news.data.response.ResponseLegaInformation
import com.privero.news.data.response.ResponseProfile
import com.privero.news.data.viewModel.AuthViewModel
import com.privero.news.databinding.FragmentT3ProfileBinding
import com.privero.news.network.Resource
import com.privero.news.template1.adapter.AdapterExtraSocialLink
import com.privero.news.template2.adapter.T2AdapterPrivacy
import com.privero.news.util.CustomProgress
import com.privero.news.util.isValidConfirmPass
import com.privero.news.util.isValidPassword
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.snackbar
import com.example.jdrodi.utilities.openWebsite
import com.privero.news.util.toast
import com.google.firebase.auth.FirebaseAuth
import com.onesignal.OneSignal

class T3ProfileFragment : Fragment() {
    private var _binding: FragmentT3ProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!
    /**
     * Assigned only in the default-social-link success branch, just before extraSocialLink() is
     * requested, so the extra-link callback finds it set.
     */
    private lateinit var adapterExtraSocialLink: AdapterExtraSocialLink
    /**
     * Built lazily on first access. The factory needs requireContext(), so the first access must
     * come while the fragment is attached, as it does from handleResponse and the password button.
     */
    private val viewModel by viewModels<AuthViewModel> {
        AuthFactory(
            AuthRepository(
                requireContext()
            )
        )
    }
    /**
     * Shared by the default-link and extra-link callbacks. Default links are written first, extra
     * links are appended after them, and the adapter built over this list is refreshed with
     * notifyDataSetChanged.
     */
    private val socialMedialList = ArrayList<SocialMedia>()

    companion object {
        private const val TAG = "ProfileFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentT3ProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers are initialised here before anything below reads the login flag, token or
        // notification setting, or shows the progress dialog.
        CustomProgress.init(requireContext())
        mSharePrefarence.init(requireContext())
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        // This listener navigates without arguments; setUi replaces it with one that passes the
        // loaded profile once the profile request succeeds.
        binding.btnEditProfile.setOnClickListener { findNavController().navigate(R.id.action_t3ProfileFragment_to_editProfileFragment) }
        handleView()
        binding.btnLogout.isVisible = mSharePrefarence.isLogin
        // Logout signs out of Firebase, clears the login flag and token, and opens AuthActivity.
        // It finishes the host activity so Back cannot return to this signed-in screen.
        binding.btnLogout.setOnClickListener {
            FirebaseAuth.getInstance().signOut()
            mSharePrefarence.saveIsLogin(false)
            mSharePrefarence.saveToken("")
            startActivity(Intent(requireActivity(), AuthActivity::class.java))
            requireActivity().finish()
        }
        // Runs after handleView so the views it fills already have the right visibility for the
        // login state.
        handleResponse()
        handleNotification()
    }

    private fun handleNotification() {
        // The stored state is applied before the listener is attached, so restoring it does not
        // call OneSignal or show a toast.
        binding.btnAllowNotification.setChecked(mSharePrefarence.notification)
        binding.btnAllowNotification.setOnCheckedChangeListener {
            // disablePush takes the inverse of the switch: checked means push enabled, so the call
            // passes false.
            OneSignal.disablePush(!it)
            mSharePrefarence.notification = it
            if (it) {
                requireContext().toast("Notification Enabled")
            } else {
                requireContext().toast("Notification Disabled")
            }
        }
    }

    /**
     * Sets visibility and click handlers only; the data for these views comes later from the
     * observers in handleResponse.
     */
    private fun handleView() {
        val isLogin = mSharePrefarence.isLogin
        binding.layoutNameEmail.isVisible = isLogin
        binding.profileImage.isVisible = isLogin
        binding.btnEditProfile.isVisible = isLogin
        binding.btnEditPhoto.isVisible = isLogin
        binding.name.isVisible = isLogin
        binding.btnChangePass.isVisible = isLogin
        binding.layoutLoginToCreateProfile.isVisible = !isLogin
        binding.layoutLoginToCreateProfile.setOnClickListener {
            val intent = Intent(requireActivity(), T3AuthActivity::class.java)
            startActivity(intent)
        }
        // Held in the click lambda's closure, so it starts as false each time the view is created,
        // matching the hidden password container.
        var isChangePasswordOpen = false
        binding.btnChangePass.setOnClickListener {
            isChangePasswordOpen = !isChangePasswordOpen
            binding.layoutPassContainer.isVisible = isChangePasswordOpen
        }
        // The checks run in order: current password, then new password, then confirmation. Only
        // the first failing field gets an error, and updatePassword is sent only when all three
        // pass. The result comes back through updatePasswordResponse, which is observed only for a
        // logged-in user; the button is shown only then too.
        binding.btnUpdatePass.setOnClickListener {
            if (binding.currentPassEt.text.toString().isValidPassword()) {
                if (binding.newPassEt.text.toString().isValidPassword()) {
                    if (binding.confirmPassEt.text.toString().isValidConfirmPass(binding.newPassEt.text.toString())) {
                        viewModel.updatePassword(
                            binding.currentPassEt.text.toString(),
                            binding.newPassEt.text.toString(),
                            binding.confirmPassEt.text.toString()
                        )
                    } else {
                        binding.confirmPassLayout.error = "Password not match with new password"
                    }
                } else {
                    binding.newPassLayout.error = "Please Give a valid password"
                }
            } else {
                binding.currentPassLayout.error = "Please Give a valid password"
            }
        }
        binding.btnAboutApp.setOnClickListener {
            // Toggles the section. The arrow sits at 0 degrees while the section is open and at
            // -90 degrees while it is closed.
            binding.layoutAboutApp.isVisible = !binding.layoutAboutApp.isVisible
            if (binding.layoutAboutApp.isVisible) {
                binding.arrowAbout.rotation = 0f
            } else {
                binding.arrowAbout.rotation = -90f
            }
        }
        binding.btnSetting.setOnClickListener {
            // Same open/closed toggle and arrow rotation as the about section, for the settings
            // block.
            binding.layoutSetting.isVisible = !binding.layoutSetting.isVisible
            if (binding.layoutSetting.isVisible) {
                binding.arrowSettings.rotation = 0f
            } else {
                binding.arrowSettings.rotation = -90f
            }
        }
    }

    private fun handleResponse() {
        // The profile and password observers exist only for a logged-in user; a guest never
        // requests a profile.
        if (mSharePrefarence.isLogin) {
            viewModel.profile()
            // Errors appear as a snackbar on the fragment's view; a success with a null body or
            // null data leaves the current UI untouched.
            viewModel.profileResponse.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        response.message?.let {
                            snackbar(requireView(), it)
                        }
                    }
                    is Resource.Loading -> {
                        CustomProgress.show()
                    }
                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        response.data?.data?.let {
                            setUi(it)
                        }
                    }
                }
            }
            viewModel.updatePasswordResponse.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        response.message?.let {
                            snackbar(requireView(), it)
                        }
                        // Server field errors are routed by name: "password" goes to the
                        // new-password field and "current_password" to the current one. Any other
                        // field name is ignored.
                        response.error?.data?.forEach {
                            val field = it.field
                            if (field == "password") {
                                binding.newPassLayout.error = it.error
                            }
                            if (field == "current_password") {
                                binding.currentPassLayout.error = it.error
                            }
                        }
                    }
                    is Resource.Loading -> {
                        CustomProgress.show()
                    }
                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        // On success the three inputs are emptied and the password container is
                        // hidden; a null message shows an empty toast.
                        response.data?.let {
                            requireContext().toast(it.message ?: "")
                            binding.currentPassEt.text?.clear()
                            binding.newPassEt.text?.clear()
                            binding.confirmPassEt.text?.clear()
                            binding.layoutPassContainer.isVisible = false
                        }
                    }
                }
            }
        }
        // All three requests are started before their observers are attached; their results arrive
        // through the response LiveData observed below.
        viewModel.about()
        viewModel.legalInformation()
        viewModel.defaultSocialLink()
        // About errors are shown to the user as a toast, while the legal and social-link errors
        // below are only logged.
        viewModel.aboutResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.message?.let {
                        requireContext().toast(it)
                    }
                }
                is Resource.Loading -> {
                    CustomProgress.show()
                }
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.data?.let {
                        setSettingData(it)
                    }
                }
            }
        }
        // A successful legal-information response rebuilds the privacy list through setPrivacy.
        viewModel.legalInformationResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.message?.let {
                        Log.d(TAG, "handleResponse: $it")
                    }
                }
                is Resource.Loading -> {
                    CustomProgress.show()
                }
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.data?.let {
                        setPrivacy(it)
                    }
                }
            }
        }
        // Success builds the default links, then requests the extra links. This keeps the extra
        // links after the default ones in the shared list.
        viewModel.defaultSocialLinkResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.message?.let {
                        Log.d(TAG, "handleResponse: $it")
                    }
                }
                is Resource.Loading -> {
                    CustomProgress.show()
                }
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.data?.let {
                        // A null link is skipped. With facebook and youtube set, the list holds 2
                        // items in that order. A recreated view gets the list afresh.
                        socialMedialList.clear()
                        it.let { defaultLinks ->
                            defaultLinks.facebook?.let { link ->
                                socialMedialList.add(SocialMedia(false, imageLocal = R.drawable.ic_facebook, link = link))
                            }
                            defaultLinks.instagram?.let { link ->
                                socialMedialList.add(SocialMedia(false, imageLocal = R.drawable.ic_instagram, link = link))
                            }
                            defaultLinks.twitter?.let { link ->
                                socialMedialList.add(SocialMedia(false, imageLocal = R.drawable.ic_twitter, link = link))
                            }
                            defaultLinks.youtube?.let { link ->
                                socialMedialList.add(SocialMedia(false, imageLocal = R.drawable.ic_youtube, link = link))
                            }
                            // A new adapter and a horizontal layout manager are set on every
                            // success, so a repeated default-link response replaces the previous
                            // adapter.
                            adapterExtraSocialLink = AdapterExtraSocialLink(socialMedialList)
                            binding.recyclerExtraSocial.adapter = adapterExtraSocialLink
                            binding.recyclerExtraSocial.layoutManager =
                                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        }
                        // Extra links are appended once the default ones are in place
                        viewModel.extraSocialLink()
                    }
                }
            }
        }
        // Extra links are marked true and carry a remote logo instead of a local drawable. They
        // are appended after the defaults, so with two defaults and three extras the list holds
        // five items.
        viewModel.extraSocialLinkResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    response.message?.let {
                        Log.d(TAG, "handleResponse: $it")
                    }
                }
                is Resource.Loading -> {
                    CustomProgress.show()
                }
                is Resource.Success -> {
                    CustomProgress.dismiss()
                    response.data?.data?.let {
                        it.forEach { data ->
                            socialMedialList.add(SocialMedia(true, data.logo, link = data.link))
                        }
                        adapterExtraSocialLink.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Tapping an entry passes its title and content to the privacy details screen through the
     * generated navigation action.
     */
    private fun setPrivacy(list: List<ResponseLegaInformation.Data>) {
        val adapterPrivacy = T2AdapterPrivacy(list)
        binding.recyclerPrivacy.adapter = adapterPrivacy
        binding.recyclerPrivacy.layoutManager = LinearLayoutManager(requireContext())
        adapterPrivacy.setOnClick { title, content ->
            val direction = T3ProfileFragmentDirections.actionT3ProfileFragmentToPrivacyDetailsFragment(title, content)
            findNavController().navigate(direction)
        }
    }

    /**
     * Email and phone lists are joined one per line. For example, ["a@x", "b@x"] shows as
     * "a@x\nb@x", and a null list shows empty text. The version label is fixed text rather than
     * read from the response.
     */
    private fun setSettingData(aboutData: AboutData) {
        binding.apply {
            appVersion.text = "1.0"
            companyName.text = aboutData.companyName
            email.text = aboutData.email?.joinToString(separator = "\n").orEmpty()
            companyPhone.text = aboutData.phone?.joinToString(separator = "\n").orEmpty()
            website.text = aboutData.website
            developBy.text = aboutData.companyName
            copyRight.text = aboutData.companyName
            // The share, update and rating buttons all open updateApp. When it is null, they show
            // an "Invalid Link" toast.
            btnShare.setOnClickListener {
                if (aboutData.updateApp != null) {
                    requireContext().openWebsite(aboutData.updateApp)
                } else {
                    requireContext().toast("Invalid Link")
                }
            }
            btnUpdateApp.setOnClickListener {
                if (aboutData.updateApp != null) {
                    requireContext().openWebsite(aboutData.updateApp)
                } else {
                    requireContext().toast("Invalid Link")
                }
            }
            btnRating.setOnClickListener {
                if (aboutData.updateApp != null) {
                    requireContext().openWebsite(aboutData.updateApp)
                } else {
                    requireContext().toast("Invalid Link")
                }
            }
        }
    }

    /**
     * Fills the profile views and rebinds both edit buttons so they pass this profile to the edit
     * screen.
     */
    private fun setUi(profile: ResponseProfile.Data) {
        binding.name.text = profile.name
        binding.phone.text = profile.phone
        binding.mail.text = profile.email
        val imagePath = profile.profile?.avatar
        // Coil shows the placeholder while loading and again if loading fails. A null avatar skips
        // loading, so the image view keeps whatever it already shows.
        if (imagePath != null) {
            binding.profileImage.load(imagePath) {
                placeholder(R.drawable.profile_placeholder)
                error(R.drawable.profile_placeholder)
            }
        }
        binding.btnEditProfile.setOnClickListener {
            navigateEdit(profile)
        }
        binding.btnEditPhoto.setOnClickListener {
            navigateEdit(profile)
        }
        // Accounts signed in through a social provider have no password to change
        val fromSocial = profile.loginProvider == "facebook" || profile.loginProvider == "google"
        binding.btnChangePass.isVisible = !fromSocial
    }

    /**
     * Copies the response fields into ProfileData, lifting the avatar out of the nested profile
     * object, and passes it through the generated navigation action.
     */
    private fun navigateEdit(profile: ResponseProfile.Data) {
        val profileData = ProfileData(
            email = profile.email,
            loginProvider = profile.loginProvider,
            emailVerifiedAt = profile.emailVerifiedAt,
            id = profile.id,
            avatar = profile.profile?.avatar,
            name = profile.name,
            phone = profile.phone
        )
        val direction = T3ProfileFragmentDirections.actionT3ProfileFragmentToEditProfileFragment(profileData)
        Log.d(TAG, "setUi: $profile")
        findNavController().navigate(direction)
    }

    /**
     * Clearing the reference lets the destroyed view be released. Any later read of binding would
     * throw, so callbacks must not outlive the view lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
