/*
 * A singleton loading dialog that plays an animated loading drawable. init must run before show or
 * dismiss, because dialog is lateinit. Calling either one earlier throws, the try block swallows
 * the error, and the call does nothing. Each init builds a new dialog tied to the given context
 * and replaces the previous reference.
 */
package com.privero.news.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.LayoutInflater
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.privero.news.R
import com.privero.news.databinding.PopupCustomLoadingBinding

object CustomProgress {

    private lateinit var dialog: Dialog

    fun init(context: Context) {
        val binding = PopupCustomLoadingBinding.inflate(LayoutInflater.from(context))

        val imageLoader = ImageLoader.Builder(context)
            .componentRegistry {
                // Android P and newer decode the animation with ImageDecoderDecoder, and older
                // versions fall back to GifDecoder.
                if (SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder(context))
                } else {
                    add(GifDecoder())
                }
            }
            .build()

        binding.image.let {
            val request = ImageRequest.Builder(it.context)
                .data(R.drawable.loading)
                .target(it)
                .build()

            imageLoader.enqueue(request)
        }

        dialog = Dialog(context).apply {
            setContentView(binding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Neither an outside touch nor the back button closes the dialog; only dismiss does.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            create()
        }
    }

    fun show() {
        try {
            // The isShowing checks make repeated show or dismiss calls do nothing extra.
            if (!dialog.isShowing)
                dialog.show()
        } catch (e: Exception) {

        }
    }

    fun dismiss() {
        try {
            if (dialog.isShowing)
                dialog.dismiss()
        } catch (e: Exception) {

        }
    }
}
