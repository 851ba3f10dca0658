/*
 * Gson parses one news item from JSON whose keys differ from several property names; for example,
 * "thumbnail" fills image and "post_type" fills newsType. Every field is nullable, so a missing
 * key leaves null instead of failing. @Parcelize generates the Parcelable code, so an item can be
 * put in a Bundle or Intent.
 */
package com.privero.news.data.response.news

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isFavorite is the only var, so it can change after parsing, and changing it also changes this
 * data class's equals and hashCode.
 */
@Parcelize
data class NewsData(
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("thumbnail")
    val image: String?,
    @SerializedName("thumbnail_title")
    val thumbnailTitle: String?,
    @SerializedName("featured_post")
    val featuredPost: String?,
    @SerializedName("post_type")
    val newsType: String?,
    @SerializedName("posted_time")
    val postedTime: String?,
    @SerializedName("video_link_type")
    val videoType: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("video_link")
    val videoLink: String?,
    @SerializedName("is_favourite")
    var isFavorite: Boolean?,
    @SerializedName("added_on")
    val date: String?,
    @SerializedName("category_type")
    val categoryType: String?,
    @SerializedName("category_id")
    val categoryId: String?,
    @SerializedName("total_comment")
    val totalComment: String?,
    @SerializedName("view_count")
    val viewNewsCount: Int?
) : Parcelable
