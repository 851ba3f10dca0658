/*
 * Lets the user edit their profile name, phone and avatar, starting from the profile passed in
 * navigation arguments. Changing the photo runs in order: a storage permission check, the system
 * content picker, compression on an IO coroutine, then an upload through the view model. The
 * upload observer stores the returned link in imageLink, which validation later adds to the update
 * JSON. Two observed response streams drive the progress dialog, the snackbars and field errors,
 * and the final pop back once the update succeeds.
 */
package com.privero.news.template1.explore

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.privero.news.R
import com.privero.news.data.factory.AuthFactory
import com.privero.news.data.repository.AuthRepository
import com.privero.news.data.viewModel.AuthViewModel
import com.privero.news.databinding.FragmentEditProfileBinding
import com.privero.news.network.Resource
import com.privero.news.util.CustomProgress
import com.privero.news.util.RealFilePathFromUri
import com.privero.news.util.snackbar
import com.privero.news.util.toast
import com.example.jdrodi.utilities.showPermissionsAlert
import com.google.gson.JsonObject
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditProfileFragment : Fragment() {

    companion object {
        private const val TAG = "EditProfileFragment"
        private const val STORAGE_REQUEST_CODE = 2
    }

    private var _binding: FragmentEditProfileBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; touching it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Set only by a successful image upload, so it stays null unless a new photo was uploaded
     * while this view existed.
     */
    private var imageLink: String? = null
    private val storagePermission = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    private val args: EditProfileFragmentArgs by navArgs()
    /**
     * The factory lambda runs on first access and calls requireContext, so the view model must not
     * be touched before the fragment is attached.
     */
    internal val viewModel: AuthViewModel by viewModels { AuthFactory(AuthRepository(requireContext())) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress dialog is set up before the observers are registered, because they may call
        // show or dismiss as soon as they receive a value.
        CustomProgress.init(requireContext())
        handleResponse()
        setPreviewsData()

        binding.btnUpdate.setOnClickListener {
            validation()
        }

        binding.btnChangePhoto.setOnClickListener {
            checkPermission()
        }

    }

    /**
     * Only checks that the fields are not empty. For example, a blank phone sets an error on
     * phoneEt and sends nothing, even when the name is filled.
     */
    private fun validation() {

        if (binding.nameEt.text.toString().isNotEmpty()) {
            if (binding.phoneEt.text.toString().isNotEmpty()) {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("name", binding.nameEt.text.toString())
                    jsonObject.addProperty("phone", binding.phoneEt.text.toString())
                    // The avatar key is left out of the request entirely when no new image was
                    // uploaded.
                    if (imageLink != null){
                        jsonObject.addProperty("avatar", imageLink)
                    }
                    viewModel.profileUpdate(jsonObject)
            } else {
                binding.phoneEt.error = "Please Give Valid Phone"
            }
        } else {
            binding.nameEt.error = "Please Give Valid Name"
        }

    }

    private fun handleResponse() {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and the
        // binding accesses inside them stay within the view's lifetime.
        viewModel.profileImageUploadResponse.observe(viewLifecycleOwner, {

            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.message?.let { message ->
                        requireView().snackbar(message)
                        Log.d(TAG, "handleResponse: $message")
                    }
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()

                    it.data?.let { response ->
                        imageLink = response.data
                        binding.profileImage.load(response.data)
                    }
                }
            }

        })

        viewModel.profileUpdateResponse.observe(viewLifecycleOwner, {

            when (it) {
                is Resource.Error -> {
                    CustomProgress.dismiss()
                    it.message?.let { message ->
                        requireView().snackbar(message)
                        Log.d(TAG, "handleResponse: $message")
                    }

                    // Per-field server errors are mapped onto the matching inputs by field name;
                    // entries for any other field are ignored.
                    it.error?.let { response ->
                        response.data?.forEach { data ->

                            if (data.field == "name") {
                                binding.nameEt.error = data.error
                            }

                            if (data.field == "phone") {
                                binding.phoneEt.error = data.error
                            }

                        }
                    }
                }

                is Resource.Loading -> {
                    CustomProgress.show()
                }

                is Resource.Success -> {
                    CustomProgress.dismiss()
                    // The screen closes only when the success carries data; a success with null
                    // data leaves the dialog dismissed but stays on this screen.
                    it.data?.let { response ->
                        requireContext().toast(response.message ?: "")
                        findNavController().popBackStack()
                    }
                }
            }

        })
    }

    private fun setPreviewsData() {

        // The form is filled from the navigation argument, not from the view model.
        val data = args.profile

        binding.nameEt.setText(data.name)
        binding.phoneEt.setText(data.phone)
        // Without an avatar, the image view keeps whatever the layout sets; the placeholder is
        // used only while loading or on a load error.
        if (data.avatar != null) {
            binding.profileImage.load(data.avatar) {
                placeholder(R.drawable.profile_placeholder)
                error(R.drawable.profile_placeholder)
            }
        }
    }

    private fun checkPermission() {

        // The picker opens only when every requested permission is granted. A permanent denial
        // shows an alert instead, and any other denial shows a toast.
        Dexter.withContext(context).withPermissions(*storagePermission).withListener(object :
            MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                report?.let {
                    if (it.areAllPermissionsGranted()) {
                        imageContract.launch("image/*")

                    } else if (it.isAnyPermissionPermanentlyDenied) {
                        requireContext().showPermissionsAlert("If you want to change Profile photo, you must give storage permission", "")
                    } else {
                        requireContext().toast("Required Permissions not granted")
                    }

                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?, token: PermissionToken?
            ) {
                // Continues straight to the system dialog without showing the user a custom
                // rationale first.
                token?.continuePermissionRequest()
            }

        }).withErrorListener {
            requireContext().toast(it.name)
        }.check()
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val imageContract =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->

            if (uri != null) {
                try {
                    val path = RealFilePathFromUri.getRealPathFromURI(requireContext(), uri)
                    // A null path throws here, and the outer catch turns that into the "Failed to
                    // select Image" toast.
                    val originalFile = File(path!!)

                    // Compress the picked image off the main thread before uploading it
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            val profileImageFile = Compressor.compress(requireContext(), originalFile) {
                                quality(80)
                                // The target size is in bytes, 2 × 1024 × 1024, which is 2 MiB,
                                // and quality 80 is applied while compressing.
                                size(2_097_152)
                            }
                            viewModel.profileImageUpload(profileImageFile)
                            // Logs the compressed size in KB through integer division, so a
                            // 1,536,000-byte file logs as 1500 kb.
                            Log.d(TAG, "Image: Size: ${profileImageFile.length() / 1024} kb")

                        } catch (e: IOException) {
                            Log.d(TAG, "Error: ${e.message}")
                            // Toasts need the main thread, so the IO coroutine switches context
                            // before showing one.
                            withContext(Dispatchers.Main) {
                                requireContext().toast(e.message + " , Please Select From Photo or Folder")
                            }
                        }
                    }

                } catch (e: Exception) {
                    Log.d(TAG, "error image: ${e.message}")
                    requireContext().toast("Failed to select Image")
                }
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
