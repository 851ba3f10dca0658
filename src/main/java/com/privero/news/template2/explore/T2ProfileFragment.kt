/*
 * Runs the profile screen. Signed-in users get their profile, a password change panel and logout;
 * every user gets app info, legal pages, social links and a notification switch. onViewCreated
 * sets up the shared helpers, then calls handleView for visibility and click handlers,
 * handleResponse to start requests and observe their results, and handleNotification for the
 * switch. Every response observer shows or hides the same CustomProgress dialog. Social links load
 * in two stages: the default links fill socialMedialList and create its adapter, and only then are
 * the extra links requested and appended.
 */
package com.privero.news.template2.explore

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
import com.privero.news.databinding.FragmentT2ProfileBinding
import com.privero.news.network.Resource
import com.privero.news.template1.adapter.AdapterExtraSocialLink
import com.privero.news.template1.adapter.AdapterPrivacy
import com.privero.news.util.CustomProgress
import com.privero.news.util.isValidConfirmPass
import com.privero.news.util.isValidPassword
import com.privero.news.util.mSharePrefarence
import com.privero.news.util.snackbar
import com.privero.news.util.toast
import com.example.jdrodi.utilities.openWebsite
import com.google.firebase.auth.FirebaseAuth
import com.onesignal.OneSignal

class T2ProfileFragment : Fragment() {

    companion object {
        private const val TAG = "ProfileFragment"
    }

    private var _binding: FragmentT2ProfileBinding? = null

    /**
     * Valid only while _binding is set. Reading it before onCreateView or after onDestroyView throws.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily on first use, which comes after the view exists. The factory builds an
     * AuthRepository from the fragment's context, and the view model is scoped to this fragment.
     */
    private val viewModel: AuthViewModel by viewModels {
        AuthFactory(
            AuthRepository(requireContext())
        )
    }
    /**
     * Set only when the default social links succeed. The extra-link observer calls
     * notifyDataSetChanged on it, which works because extraSocialLink is requested only after this
     * assignment.
     */
    private lateinit var adapterExtraSocialLink: AdapterExtraSocialLink
    /**
     * Kept at fragment level and passed to the adapter as the same instance. Default links are
     * written first and extra links are appended after them, so the adapter shows changes once it
     * is notified.
     */
    private val socialMedialList = ArrayList<SocialMedia>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        _binding = FragmentT2ProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers are set up before handleView, handleResponse and handleNotification run,
        // because all three read login state or use the progress dialog.
        CustomProgress.init(requireContext())
        mSharePrefarence.init(requireContext())

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnEditProfile.setOnClickListener {
            // Opens the edit screen with no profile argument. setUi replaces this handler with one
            // that passes the loaded profile, so this version applies only until a profile
            // arrives.
            findNavController().navigate(R.id.action_t2ProfileFragment_to_editProfileFragment)
        }



        handleView()
        handleResponse()
        handleNotification()

        binding.btnLogout.isVisible = mSharePrefarence.isLogin

        // Signs out of Firebase, clears the stored login flag and token, and opens AuthActivity.
        // It then finishes the host activity so Back cannot return to this signed-in screen.
        binding.btnLogout.setOnClickListener {
            FirebaseAuth.getInstance().signOut()
            mSharePrefarence.saveIsLogin(false)
            mSharePrefarence.saveToken("")
            startActivity(Intent(requireActivity(), AuthActivity::class.java))
            requireActivity().finish()
        }
    }

    private fun handleNotification() {
        // The stored value is applied before the listener is attached, so setting up the screen
        // does not trigger the push call or a toast.
        binding.btnAllowNotification.setChecked(mSharePrefarence.notification)

        // A checked switch passes false to disablePush, which turns push on. Each change is also
        // saved so the switch shows the same state next time.
        binding.btnAllowNotification.setOnCheckedChangeListener { check ->
            OneSignal.disablePush(!check)
            mSharePrefarence.notification = check
            if (check) {
                requireContext().toast("Notification Enabled")
            } else {
                requireContext().toast("Notification Disabled")
            }
        }
    }

    /**
     * Sets the profile controls to match the login flag and shows the login prompt only when it is
     * false. It also wires the password panel and the collapsible About and Settings sections.
     */
    private fun handleView() {
        val isLogin = mSharePrefarence.isLogin
        binding.btnLogout.isVisible = isLogin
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
        // A local flag captured by the click lambda. It starts as false each time the view is
        // built, so the password panel starts closed.
        var isChangePasswordOpen = false
        binding.btnChangePass.setOnClickListener {
            isChangePasswordOpen = !isChangePasswordOpen
            binding.layoutPassContainer.isVisible = isChangePasswordOpen
        }
        // Earlier errors are cleared, then checks run in order: current, then new, then confirm.
        // Only the first failing field gets an error, and the request is sent only when all three
        // pass.
        binding.btnUpdatePass.setOnClickListener {
            binding.currentPassLayout.error = null
            binding.newPassLayout.error = null
            binding.confirmPassLayout.error = null
            if (isValidPassword(binding.currentPassEt.text.toString())) {
                if (isValidPassword(binding.newPassEt.text.toString())) {
                    if (isValidConfirmPass(
                            binding.confirmPassEt.text.toString(),
                            binding.newPassEt.text.toString()
                        )
                    ) {
                        // The result comes back through updatePasswordResponse. That response is
                        // observed only for signed-in users, who are also the only users who see
                        // this button.
                        viewModel.updatePassword(
                            binding.currentPassEt.text.toString(),
                            binding.newPassEt.text.toString(),
                            binding.confirmPassEt.text.toString()
                        )
                    } else {
                        binding.confirmPassLayout.error =
                            "Password not match with new password"
                    }
                } else {
                    binding.newPassLayout.error = "Please Give a valid password"
                }
            } else {
                binding.currentPassLayout.error = "Please Give a valid password"
            }
        }
        binding.btnAboutApp.setOnClickListener {
            // The arrow sits at 0 degrees when the section is open and at -90 degrees when it is
            // closed. It is read after the toggle, so it matches the new state.
            binding.layoutAboutApp.isVisible = !binding.layoutAboutApp.isVisible
            binding.arrowAbout.setRotation(if (binding.layoutAboutApp.isVisible) 0f else -90f)
        }
        binding.btnSetting.setOnClickListener {
            binding.layoutSetting.isVisible = !binding.layoutSetting.isVisible
            binding.arrowSettings.setRotation(if (binding.layoutSetting.isVisible) 0f else -90f)
        }
    }

    private fun handleResponse() {
        // The profile request and the password-change observer exist only for signed-in users.
        // Guest sessions never send the profile call.
        if (mSharePrefarence.isLogin) {
            viewModel.profile()
            // Observing with viewLifecycleOwner stops updates when the view is destroyed, so
            // binding is not reached after onDestroyView.
            viewModel.profileResponse.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        it.message?.let { message -> snackbar(requireView(), message) }
                    }

                    is Resource.Loading -> {
                        CustomProgress.show()
                    }

                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        // The result is nested twice. The screen changes only when both the
                        // response and its inner data are non-null.
                        it.data?.data?.let { profile -> setUi(profile) }
                    }
                }
            }
            viewModel.updatePasswordResponse.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Error -> {
                        CustomProgress.dismiss()
                        it.message?.let { message -> snackbar(requireView(), message) }
                        // Field errors from the server go to the matching input: "password" goes
                        // to the new-password field and "current_password" to the current one. Any
                        // other field shows only the general snackbar message.
                        it.error?.data?.forEach { data ->
                            if (data.field == "password") {
                                binding.newPassLayout.error = data.error
                            }
                            if (data.field == "current_password") {
                                binding.currentPassLayout.error = data.error
                            }
                        }
                    }

                    is Resource.Loading -> {
                        CustomProgress.show()
                    }

                    is Resource.Success -> {
                        CustomProgress.dismiss()
                        // On success the three inputs are emptied and the panel closes, so the
                        // passwords do not stay on screen.
                        it.data?.let { responseSuccess ->
                            requireContext().toast(responseSuccess.message ?: "")
                            binding.currentPassEt.text?.clear()
                            binding.newPassEt.text?.clear()
                            binding.confirmPassEt.text?.clear()
                            binding.layoutPassContainer.isVisible = false
                        }
                    }
                }
            }
        }

        viewModel.about()
        viewModel.legalInformation()
        viewModel.defaultSocialLink()
        viewModel.aboutResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    // Only About errors reach the user as a toast. Errors for legal information
                    // and social links are written to the log only.
                    it.message?.let { message -> requireContext().toast(message) }
                }

                is Resource.Loading -> {
                    // All five observers share one progress dialog. The dialog therefore follows
                    // whichever response changed most recently, not the state of all requests
                    // together.
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    it.data?.data?.let { about -> setSettingData(about) }
                }
            }
        }

        viewModel.legalInformationResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.message?.let { message -> Log.d(TAG, "handleResponse: $message") }
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    it.data?.data?.let { legalItems -> setPrivacy(legalItems) }
                }
            }
        }

        viewModel.defaultSocialLinkResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.message?.let { message -> Log.d(TAG, "handleResponse: $message") }
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    // Only non-null links are added, in the order facebook, instagram, twitter,
                    // youtube. For example, with only facebook and youtube set, the list holds two
                    // items with facebook first. Default entries pass false, a null logo and a
                    // local drawable; extra entries pass true, a logo and a null drawable.
                    val data = it.data?.data
                    data?.let {
                        // The list outlives the view: links of an earlier view go, so none is shown twice.
                        socialMedialList.clear()
                        data.facebook?.let { link ->
                            socialMedialList.add(
                                SocialMedia(
                                    false,
                                    null,
                                    R.drawable.ic_facebook,
                                    link
                                )
                            )
                        }
                        data.instagram?.let { link ->
                            socialMedialList.add(
                                SocialMedia(
                                    false,
                                    null,
                                    R.drawable.ic_instagram,
                                    link
                                )
                            )
                        }
                        data.twitter?.let { link ->
                            socialMedialList.add(
                                SocialMedia(
                                    false,
                                    null,
                                    R.drawable.ic_twitter,
                                    link
                                )
                            )
                        }
                        data.youtube?.let { link ->
                            socialMedialList.add(
                                SocialMedia(
                                    false,
                                    null,
                                    R.drawable.ic_youtube,
                                    link
                                )
                            )
                        }
                        // A new adapter is made on each default-link success, bound to the same
                        // list and shown as a horizontal row.
                        adapterExtraSocialLink = AdapterExtraSocialLink(socialMedialList)
                        binding.recyclerExtraSocial.apply {
                            adapter = adapterExtraSocialLink
                            layoutManager = LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                        }
                        // Extra links are requested only from here, so they always arrive after
                        // the default links are in the list and the adapter exists.
                        viewModel.extraSocialLink()
                    }
                }
            }
        }

        viewModel.extraSocialLinkResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.message?.let { message -> Log.d(TAG, "handleResponse: $message") }
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    // Extra links are added after the defaults without clearing the list. For
                    // example, 2 defaults and 3 extras give 5 items, with the defaults first.
                    it.data?.data?.let { list ->
                        list.forEach { responseExtraSocialLink ->
                            socialMedialList.add(
                                SocialMedia(
                                    true,
                                    responseExtraSocialLink.logo,
                                    null,
                                    responseExtraSocialLink.link
                                )
                            )
                        }
                        // The list was changed in place, so the adapter has to be told to redraw
                        // everything.
                        adapterExtraSocialLink.notifyDataSetChanged()
                    }
                }
            }
        }

    }

    /**
     * Builds a new adapter from each successful legal-information result. A tap on an item passes
     * its title and content to the privacy details screen through the generated navigation
     * directions.
     */
    private fun setPrivacy(list: List<ResponseLegaInformation.Data>) {
        val adapterPrivacy = AdapterPrivacy(list)
        binding.recyclerPrivacy.apply {
            adapter = adapterPrivacy
            layoutManager = LinearLayoutManager(requireContext())
        }
        adapterPrivacy.setOnClick { title, content ->
            val action = T2ProfileFragmentDirections.actionT2ProfileFragmentToPrivacyDetailsFragment(
                title = title,
                description = content
            )
            findNavController().navigate(action)
        }
    }

    private fun setSettingData(aboutData: AboutData) {
        // The version is a fixed string, not a value read from the app package.
        binding.appVersion.text = "1.0"
        binding.companyName.text = aboutData.companyName
        // Each list is joined with one entry per line. For example, ["a","b"] becomes "a\nb", and
        // a null list becomes an empty string.
        binding.email.text = aboutData.email?.joinToString("\n") ?: ""
        binding.companyPhone.text = aboutData.phone?.joinToString("\n") ?: ""
        binding.website.text = aboutData.website
        binding.developBy.text = aboutData.companyName
        binding.copyRight.text = aboutData.companyName
        // The Share, Update and Rating buttons all open the same updateApp link. Each one shows an
        // "Invalid Link" toast when that link is null.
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


    /**
     * Fills the signed-in user's details and rebinds both edit buttons so they carry this profile.
     */
    private fun setUi(profile: ResponseProfile.Data) {
        binding.name.text = profile.name

        // The phone row is shown only when a phone number exists. Nothing here hides the row
        // again.
        profile.phone?.let {
            binding.layoutMyPhone.isVisible = true
            binding.phone.text = profile.phone
        }

        binding.mail.text = profile.email
        // Coil loads the avatar and shows a placeholder until the image is ready. With no avatar,
        // the image view is left unchanged.
        profile.profile?.avatar?.let { avatar ->
            binding.profileImage.load(avatar) {
                placeholder(R.drawable.profile_placeholder)
            }
        }
        binding.btnEditPhoto.setOnClickListener {
            navigateEdit(profile)
        }
        binding.btnEditProfile.setOnClickListener {
            navigateEdit(profile)
        }
        // Accounts that log in with facebook or google have no password to change here. For
        // example, loginProvider "google" hides the button even for a signed-in user, while any
        // other value, including null, shows it when signed in.
        val isSocialLogin =
            (profile.loginProvider == "facebook") || (profile.loginProvider == "google")
        binding.btnChangePass.isVisible = !isSocialLogin && mSharePrefarence.isLogin
    }

    private fun navigateEdit(profile: ResponseProfile.Data) {
        // The arguments are positional, so their order must match ProfileData's constructor.
        // Positions six, nine and ten are passed as null.
        val profileData = ProfileData(
            profile.email,
            profile.loginProvider,
            profile.emailVerifiedAt,
            profile.id,
            profile.profile?.avatar,
            null,
            profile.name,
            profile.phone,
            null,
            null
        )

        val action = T2ProfileFragmentDirections.actionT2ProfileFragmentToEditProfileFragment(
            profile = profileData
        )
        Log.d(TAG, "setUi: $profile")
        findNavController().navigate(action)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held. Any later use of binding throws
        // until onCreateView runs again.
        _binding = null
    }


}
