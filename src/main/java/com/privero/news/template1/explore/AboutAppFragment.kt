/*
 * Shows an about screen filled from the AboutData passed as a navigation argument. It has a back
 * button, a rate button that opens the update link in a viewer app, and a share button that sends
 * plain text containing that link. The view binding is created in onCreateView, used by
 * onViewCreated and setUi, and cleared in onDestroyView, so it may only be read between those two
 * callbacks.
 */
package com.privero.news.template1.explore

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.privero.news.databinding.FragmentAboutAppBinding
import com.privero.news.util.appName
import com.privero.news.util.toast

class AboutAppFragment : Fragment() {

    companion object {
        private const val TAG = "AboutAppFragment"
    }

    private var _binding: FragmentAboutAppBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: FragmentAboutAppBinding get() = _binding!!
    /**
     * Read lazily from the fragment's arguments bundle on first access, which goes through
     * AboutAppFragmentArgs.fromBundle.
     */
    private val args: AboutAppFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAboutAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // Runs after the view exists, since setUi reads binding and the args.
        setUi()

    }

    private fun setUi() {
        val setting = args.about
        binding.apply {
            companyName.text = setting.companyName
            website.text = setting.website

            btnRateThis.setOnClickListener {
                // A null updateApp link leaves nothing to open, so the user gets a toast instead.
                if (setting.updateApp != null) {
                    sendToWebSite(setting.updateApp)
                } else {
                    requireContext().toast("Rating option is not available, try later")
                }
            }

            btnShareApp.setOnClickListener {
                // ACTION_SEND with text/plain lets any app that accepts text receive the app name
                // and the link.
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "To get best Ringtone download ${requireContext().appName()} \n ${setting.updateApp}"
                    )
                }
                startActivity(sendIntent)
            }
        }
    }

    private fun sendToWebSite(url: String) {
        try {
            // Uri.parse does not validate the string; a link no app can handle surfaces as an
            // exception from startActivity, such as ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            requireContext().toast("Failed to open")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the binding is dropped here to
        // stop it holding destroyed views.
        _binding = null
    }
}
