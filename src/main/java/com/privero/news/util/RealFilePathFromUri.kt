package com.privero.news.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * The file path behind a picked image's Uri: the path of a file Uri, or the media store's data
 * column of a content Uri; null when the provider gives no path.
 */
object RealFilePathFromUri {
    fun getRealPathFromURI(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val column = MediaStore.MediaColumns.DATA
        return context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(column)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        }
    }
}
