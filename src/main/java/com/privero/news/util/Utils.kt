/*
 * Small helpers shared by the app's screens: toasts, snackbars, animations, checks for the login,
 * sign-up and password forms, HTML text, sharing and opening links. Most helpers come as an
 * extension plus a plain top-level twin that takes the receiver as its first argument and calls
 * the extension.
 */
package com.privero.news.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.util.Patterns
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.annotation.AnimRes
import androidx.core.text.HtmlCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout

/** Passwords need at least this many characters. */
const val PASSWORD_MIN_LENGTH = 6

fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

@JvmName("toastIn")
fun toast(context: Context, message: String) = context.toast(message)

fun View.snackbar(message: String) = Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()

@JvmName("snackbarOn")
fun snackbar(view: View, message: String) = view.snackbar(message)

fun Context.loadAnimation(@AnimRes id: Int): Animation = AnimationUtils.loadAnimation(this, id)

@JvmName("loadAnimationIn")
fun loadAnimation(context: Context, @AnimRes id: Int): Animation = context.loadAnimation(id)

/**
 * An empty string fails before the pattern runs.
 */
fun String.isValidEmail(): Boolean = isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

@JvmName("isValidEmailOf")
fun isValidEmail(email: String): Boolean = email.isValidEmail()

/**
 * Only the length counts: "abcdef" passes, "abcde" fails, and spaces count as characters.
 */
fun String.isValidPassword(): Boolean = length >= PASSWORD_MIN_LENGTH

@JvmName("isValidPasswordOf")
fun isValidPassword(password: String): Boolean = password.isValidPassword()

/**
 * A blank value such as "   " fails as well as an empty one.
 */
fun String.isValidName(): Boolean = isNotBlank()

/** The confirmation is valid when it is not empty and equals the password. */
fun String.isValidConfirmPass(password: String): Boolean = isNotEmpty() && this == password

@JvmName("isValidConfirmPassOf")
fun isValidConfirmPass(confirm: String, password: String): Boolean = confirm.isValidConfirmPass(password)

/**
 * Turning off isErrorEnabled as well removes the error area, not just its text.
 */
fun TextInputLayout.removeError() {
    error = null
    isErrorEnabled = false
}

/**
 * Legacy mode puts two newlines between block elements such as paragraphs.
 */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun Context.share(text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // A chooser with no title lets the user pick the target app each time.
    startActivity(Intent.createChooser(intent, null))
}

fun Context.openAnyWebsite(url: String) {
    // NEW_TASK lets this start from a non-activity Context. Uri.parse does not check the link, so
    // a bad link only fails at startActivity.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * The label is the one the app declares in its manifest.
 */
fun Context.appName(): String = applicationInfo.loadLabel(packageManager).toString()
