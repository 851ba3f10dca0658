/*
 * Converts the news-view screen's navigation arguments, a required id string and an optional
 * NewsData, to and from a Bundle or a SavedStateHandle under the keys "id" and "newsData". The
 * writers toBundle and toSavedStateHandle and the readers fromBundle and fromSavedStateHandle must
 * use the same keys, so renaming a key on one side needs the same change on the other. The readers
 * throw IllegalArgumentException when id is missing or null, and give null when newsData is
 * absent.
 */
package com.privero.news.template2.explore

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.privero.news.data.response.news.NewsData
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class T2NewsViewFragmentArgs(
    val id: String,
    val newsData: NewsData? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        // Chooses the writer by NewsData's declared type, and Parcelable is checked first if it
        // implements both; if it implements neither, nothing is stored under "newsData" and
        // fromBundle later yields null.
        if (Parcelable::class.java.isAssignableFrom(NewsData::class.java)) {
            result.putParcelable("newsData", this.newsData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NewsData::class.java)) {
            result.putSerializable("newsData", this.newsData as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        if (Parcelable::class.java.isAssignableFrom(NewsData::class.java)) {
            result.set("newsData", this.newsData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NewsData::class.java)) {
            result.set("newsData", this.newsData as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): T2NewsViewFragmentArgs {
            // Set before any read so a Parcelable NewsData can be unmarshalled with this class's
            // class loader.
            bundle.classLoader = T2NewsViewFragmentArgs::class.java.classLoader
            val id : String
            if (bundle.containsKey("id")) {
                // A key that is present but holds null is rejected just like a missing key, so id
                // is never null in the result.
                id = bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")

            val newsData : NewsData?
            if (bundle.containsKey("newsData")) {
                if (Parcelable::class.java.isAssignableFrom(NewsData::class.java) ||
                    Serializable::class.java.isAssignableFrom(NewsData::class.java)) {
                    // The only check on the stored value is this cast, so a value of another type
                    // under "newsData" throws ClassCastException here.
                    newsData = bundle.get("newsData") as NewsData?
                } else
                    throw UnsupportedOperationException("${NewsData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } else newsData = null

            return T2NewsViewFragmentArgs(id, newsData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): T2NewsViewFragmentArgs {
            val id : String?
            if (savedStateHandle.contains("id")) {
                // Read as String? and checked by hand, because indexing a SavedStateHandle returns
                // a nullable value.
                id = savedStateHandle["id"]
                if (id == null)
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
            } else
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")

            val newsData : NewsData?
            if (savedStateHandle.contains("newsData")) {
                if (Parcelable::class.java.isAssignableFrom(NewsData::class.java) ||
                    Serializable::class.java.isAssignableFrom(NewsData::class.java)) {
                    newsData = savedStateHandle["newsData"]
                } else
                    throw UnsupportedOperationException("${NewsData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } else newsData = null

            return T2NewsViewFragmentArgs(id, newsData)
        }
    }
}
