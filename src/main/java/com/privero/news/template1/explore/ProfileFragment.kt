/*
 * Builds the profile and settings screen, showing or hiding its sections by the login flag kept in
 * mSharePrefarence. onViewCreated initialises CustomProgress and mSharePrefarence, wires the
 * buttons, then asks AuthViewModel for data and observes each response. The profile and
 * password-change requests are made only when logged in. The about, legal-information and default
 * social-link requests are always made. Every response observer shows CustomProgress while loading
 * and dismisses it on success or error. Default social links fill socialMedialList first, and only
 * then are the extra links requested and appended to that same list.
 */
package com.privero.news.template1.explore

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
import com.privero.news.data.factory.AuthFactory
import com.privero.news.data.repository.AuthRepository
import com.privero.news.data.request.SocialMedia
import com.privero.news.data.response.AboutData
import com.privero.news.data.response.ProfileData
import com.privero.news.data.response.ResponseLegaInformation
import com.privero.news.data.response.ResponseProfile
import com.privero.news.data.viewModel.AuthViewModel
import com.privero.news.databinding.FragmentProfileBinding
import com.privero.news.network.Resource
import com.privero.news.template1.adapter.AdapterExtraSocialLink
import com.privero.news.template1.adapter.AdapterPrivacy
import com.privero.news.util.CustomProgress
import com.privero.news.util.isValidConfirmPass
import com.privero.news.util.isValidPassword
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.snackbar
import com.example.jdrodi.utilities.openWebsite
import com.privero.news.util.toast
import com.google.firebase.auth.FirebaseAuth
import com.onesignal.OneSignal

/**
 * Views are reached only through binding, so every handler below assumes the view exists, which
 * holds while the viewLifecycleOwner observers and click listeners are active.
 */
class ProfileFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views while it
     * sits on the back stack without a view.
     */
    private var _binding: FragmentProfileBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until onDestroyView. Reading it outside
     * that window throws.
     */
    private val binding get() = _binding!!
    /**
     * The factory lambda runs on the first access to viewModel and calls requireContext there, so
     * that first access must happen while the fragment is attached.
     */
    private val viewModel by viewModels<AuthViewModel> { AuthFactory(AuthRepository(requireContext())) }
    /**
     * Assigned only in the default-social-link success branch. The extra-link observer relies on
     * that branch having run first, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterExtraSocialLink: AdapterExtraSocialLink
    /**
     * Shared by the default-link and extra-link observers. Defaults are put in first and extras
     * are appended after, and the adapter is built on this same list, so notifyDataSetChanged
     * shows the appended items.
     */
    private val socialMedialList = arrayListOf<SocialMedia>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers are initialised before any handler below reads the login flag or shows
        // progress.
        CustomProgress.init(requireContext())
        mSharePrefarence.init(requireContext())

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // Logout is offered only to a logged-in user.
        binding.btnLogout.isVisible = mSharePrefarence.isLogin
        binding.btnLogout.setOnClickListener {
            // Signs out of Firebase, clears the stored login flag and token, then opens
            // AuthActivity. Finishing the host activity means Back does not return to this screen.
            FirebaseAuth.getInstance().signOut()
            mSharePrefarence.saveIsLogin(false)
            mSharePrefarence.saveToken("")
            startActivity(Intent(requireActivity(), AuthActivity::class.java))
            requireActivity().finish()
        }
        binding.btnEditProfile.setOnClickListener {
            findNavController().navigate(R.id.action_profileFragment_to_editProfileFragment)
        }
        handleView()
        handleResponse()
        handleNotification()
    }

    private fun handleNotification() {
        // The saved state is applied before the listener is attached, so restoring it does not
        // call OneSignal or show a toast.
        binding.btnAllowNotification.setChecked(mSharePrefarence.notification)
        binding.btnAllowNotification.setOnCheckedChangeListener { checked ->
            OneSignal.disablePush(!checked)
            mSharePrefarence.notification = checked
            if (checked) {
                requireContext().toast("Notification Enabled")
            } else {
                requireContext().toast("Notification Disabled")
            }
        }
    }

    private fun handleView() {
        // One read of the flag drives every section: logged-in users see name, image, edit and
        // password controls, and everyone else sees only the login prompt.
        val isLogin = mSharePrefarence.isLogin
        binding.layoutNameEmail.isVisible = isLogin
        binding.profileImage.isVisible = isLogin
        binding.btnEditProfile.isVisible = isLogin
        binding.btnEditPhoto.isVisible = isLogin
        binding.name.isVisible = isLogin
        binding.btnChangePass.isVisible = isLogin
        binding.layoutLoginToCreateProfile.isVisible = !isLogin
        binding.layoutLoginToCreateProfile.setOnClickListener {
            startActivity(Intent(requireActivity(), AuthActivity::class.java))
        }
        // Toggles the change-password form
        var show = false
        binding.btnChangePass.setOnClickListener {
            show = !show
            binding.layoutPassContainer.isVisible = show
        }
        // Checks run in the order current, new, confirm, and only the first failing field gets an
        // error. Errors set on an earlier attempt are not cleared here. updatePassword is sent
        // only when all three pass.
        binding.btnUpdatePass.setOnClickListener {
            if (isValidPassword(binding.currentPassEt.text.toString())) {
                if (isValidPassword(binding.newPassEt.text.toString())) {
                    if(isValidConfirmPass(binding.confirmPassEt.text.toString(),binding.newPassEt.text.toString())){
                        viewModel.updatePassword(
                            oldPassword = binding.currentPassEt.text.toString(),
                            password = binding.newPassEt.text.toString(),
                            passwordConfirm = binding.confirmPassEt.text.toString()
                        )
                    }else{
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
            // The arrow points down (0 degrees) while the section is open and is turned -90
            // degrees while it is closed.
            binding.layoutAboutApp.isVisible = !binding.layoutAboutApp.isVisible
            binding.arrowAbout.rotation = if (binding.layoutAboutApp.isVisible) 0f else -90f
        }
        binding.btnSetting.setOnClickListener {
            binding.layoutSetting.isVisible = !binding.layoutSetting.isVisible
            binding.arrowSettings.rotation = if (binding.layoutSetting.isVisible) 0f else -90f
        }
    }

    private fun handleResponse() {
        // Profile and password observers are registered only when logged in. The change-password
        // controls are hidden otherwise, so no password response is expected then.
        if (mSharePrefarence.isLogin) {
            viewModel.profile()
            // Observing with viewLifecycleOwner removes these observers at onDestroyView, so they
            // never touch a null binding.
            viewModel.profileResponse.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        it.message?.let { message -> requireView().snackbar(message) }
                    }

                    is Resource.Loading -> {
                        CustomProgress.show()
                    }

                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        // The response wraps the profile in a second data field, and nothing is
                        // drawn when either level is null.
                        it.data?.data?.let { profile -> setUi(profile) }
                    }
                }
            }
            viewModel.updatePasswordResponse.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        it.message?.let { message ->
                            requireView().snackbar(message)
                        }
                        // map is used only for its side effect. Server errors for "password" go to
                        // the new-password field, errors for "current_password" go to the
                        // current-password field, and other fields are ignored.
                        it.error?.data?.map { fieldError ->
                            if (fieldError.field == "password") {
                                binding.newPassLayout.error = fieldError.error
                            }
                            if (fieldError.field == "current_password") {
                                binding.currentPassLayout.error = fieldError.error
                            }
                        }
                    }

                    is Resource.Loading -> {
                        CustomProgress.show()
                    }

                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        // On success the toast shows the server message, or an empty string if
                        // there is none. All three inputs are cleared and the form is hidden.
                        it.data?.let { data ->
                            requireContext().toast(data.message ?: "")
                            binding.currentPassEt.text?.clear()
                            binding.newPassEt.text?.clear()
                            binding.confirmPassEt.text?.clear()
                            binding.layoutPassContainer.isVisible = false
                        }
                    }
                }
            }
        }
        // All three requests are issued before their observers are attached. LiveData hands a new
        // observer its latest value, so a response that arrives first is still received.
        viewModel.about()
        viewModel.legalInformation()
        viewModel.defaultSocialLink()
        // Errors here are shown as a toast, while the legal and social-link errors below are only
        // logged.
        viewModel.aboutResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.message?.let { message ->
                        requireContext().toast(message)
                    }
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    it.data?.data?.let { aboutData -> setSettingData(aboutData) }
                }
            }
        }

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
                    // The legal pages list is passed whole to setPrivacy, which builds a new
                    // adapter each time.
                    it.data?.data?.let { legalPages -> setPrivacy(legalPages) }
                }
            }
        }
        viewModel.defaultSocialLinkResponse.observe(viewLifecycleOwner) {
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
                    // Non-null default links are added in the fixed order facebook, instagram,
                    // twitter, youtube. They get false and a drawable icon, while extra links get
                    // true and a logo. The list is emptied first, since a view made again on
                    // return from the back stack gets the links again.
                    it.data?.data?.apply {
                        socialMedialList.clear()
                        facebook?.let { link ->
                            socialMedialList.add(
                                SocialMedia(
                                    false, null, R.drawable.ic_facebook, link
                                )
                            )
                        }
                        instagram?.let { link ->
                            socialMedialList.add(
                                SocialMedia(
                                    false, null, R.drawable.ic_instagram, link
                                )
                            )
                        }
                        twitter?.let { link ->
                            socialMedialList.add(
                                SocialMedia(
                                    false, null, R.drawable.ic_twitter, link
                                )
                            )
                        }
                        youtube?.let { link ->
                            socialMedialList.add(
                                SocialMedia(
                                    false, null, R.drawable.ic_youtube, link
                                )
                            )
                        }
                        // A new adapter is created on every success and bound with a horizontal
                        // layout manager.
                        adapterExtraSocialLink = AdapterExtraSocialLink(socialMedialList)
                        binding.recyclerExtraSocial.adapter = adapterExtraSocialLink
                        binding.recyclerExtraSocial.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        // Extra links are requested only here, after the defaults are in the list,
                        // so they always follow the defaults in display order.
                        viewModel.extraSocialLink()
                    }
                }
            }
        }
        viewModel.extraSocialLinkResponse.observe(viewLifecycleOwner) {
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
                    // Extras are marked true and carry the server logo with no drawable, the
                    // reverse of the defaults.
                    it.data?.data?.let { list ->
                        list.forEach { item ->
                            socialMedialList.add(
                                SocialMedia(
                                    true, item.logo, null, item.link
                                )
                            )
                        }
                        // Requested only from the default-links branch, so the adapter exists.
                        adapterExtraSocialLink.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun setPrivacy(list: List<ResponseLegaInformation.Data>) {
        val adapterPrivacy = AdapterPrivacy(list)
        binding.recyclerPrivacy.adapter = adapterPrivacy
        // Vertical list, one row per legal page.
        binding.recyclerPrivacy.layoutManager = LinearLayoutManager(requireContext())
        // title and content are passed unchanged as the two navigation arguments for the privacy
        // details screen.
        adapterPrivacy.setOnClick { title, content ->
            val action =
                ProfileFragmentDirections.actionProfileFragmentToPrivacyDetailsFragment(
                    title, content
                )
            findNavController().navigate(action)
        }

    }

    private fun setSettingData(aboutData: AboutData) {
        // The version text is fixed here and is not read from the about data.
        binding.appVersion.text = "1.0"
        binding.companyName.text = aboutData.companyName
        // Multiple emails and phones are each put on their own line. For example, ["a", "b"]
        // becomes "a\nb". A null list shows an empty string.
        binding.email.text = aboutData.email?.joinToString(separator = "\n") ?: ""
        binding.companyPhone.text = aboutData.phone?.joinToString(separator = "\n") ?: ""
        binding.website.text = aboutData.website
        binding.developBy.text = aboutData.companyName
        binding.copyRight.text = aboutData.companyName
        // Share, update and rating all open the same updateApp link, and a null link gives an
        // "Invalid Link" toast instead.
        binding.btnShare.setOnClickListener {
            if (aboutData.updateApp != null) {
                requireContext().openWebsite(aboutData.updateApp)
            } else {
                requireContext().toast("Invalid Link")
            }
        }
        binding.btnUpdateApp.setOnClickListener {
            if (aboutData.updateApp != null) {
                requireContext().openWebsite(aboutData.updateApp)
            } else {
                requireContext().toast("Invalid Link")
            }
        }
        binding.btnRating.setOnClickListener {
            if (aboutData.updateApp != null) {
                requireContext().openWebsite(aboutData.updateApp)
            } else {
                requireContext().toast("Invalid Link")
            }
        }
    }

    private fun setUi(profile: ResponseProfile.Data) {
        binding.name.text = profile.name
        binding.phone.text = profile.phone
        binding.mail.text = profile.email
        // The avatar is loaded only when present, so otherwise the image keeps whatever it already
        // showed. The placeholder also covers a failed load.
        if (profile.profile?.avatar != null) {
            binding.profileImage.load(profile.profile.avatar) {
                placeholder(R.drawable.profile_placeholder)
                error(R.drawable.profile_placeholder)
            }
        }
        // This replaces the listener set in onViewCreated, which navigated without arguments, so
        // edits after the profile loads carry the profile data.
        binding.btnEditProfile.setOnClickListener {
            navigateEdit(profile)
        }
        binding.btnEditPhoto.setOnClickListener {
            navigateEdit(profile)
        }
        // Password change is hidden for social logins
        val fromSocial = profile.loginProvider == "facebook" || profile.loginProvider == "google"
        binding.btnChangePass.isVisible = !fromSocial
    }

    /**
     * Copies the shown profile into the ProfileData argument of the edit screen.
     */
    private fun navigateEdit(profile: ResponseProfile.Data) {
        // birthday, updatedAt and gender are set to null because ResponseProfile.Data is not read
        // for them here.
        val myProfile = ProfileData(
            email = profile.email,
            loginProvider = profile.loginProvider,
            emailVerifiedAt = profile.emailVerifiedAt,
            id = profile.id,
            avatar = profile.profile?.avatar,
            birthday = null,
            name = profile.name,
            phone = profile.phone,
            updatedAt = null,
            gender = null
        )
        val action = ProfileFragmentDirections.actionProfileFragmentToEditProfileFragment(myProfile)
        // Logs the profile being passed, under the setUi tag.
        Log.d(TAG, "setUi: $profile")
        findNavController().navigate(action)
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references. binding throws from here until the next onCreateView.
        _binding = null
    }

    companion object {
        /**
         * Tag for the Log.d calls in this fragment.
         */
        private const val TAG = "ProfileFragment"
    }
}
