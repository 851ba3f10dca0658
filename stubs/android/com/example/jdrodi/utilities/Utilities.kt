// Small replacement for the jdrodi utilities (com.example.jdrodi, a local module, not published):
// open a link in the browser, and an alert that leads to the app's settings. (toast is the app's own.)
package com.example.jdrodi.utilities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens [url] with ACTION_VIEW; a link without a scheme is taken as http. */
fun Context.openWebsite(url: String) {
    val uri = Uri.parse(if (Uri.parse(url).scheme == null) "http://$url" else url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** An alert with [message] (and [title] unless empty) whose "Settings" button opens this app's settings page. */
fun Context.showPermissionsAlert(message: String, title: String) {
    val builder = AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton("Settings") { _, _ ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        .setNegativeButton("Cancel", null)
    if (title.isNotEmpty()) builder.setTitle(title)
    builder.show()
}
