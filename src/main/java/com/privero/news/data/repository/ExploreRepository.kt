/*
 * Wraps the app's news endpoints so that each suspend method builds a new Api from the stored
 * context, runs the call inside SafeApiCall's apiRequest and returns the typed response, or
 * propagates the declared ApiException or IOException. The token and user id are read from
 * mSharePrefarence once, when the repository is created. Every call that sends a token uses that
 * captured value.
 */
package com.privero.news.data.repository

import android.content.Context

import com.privero.news.data.response.ResponseBanner
import com.privero.news.data.response.ResponseCategories
import com.privero.news.data.response.ResponseComment
import com.privero.news.data.response.ResponseFeaturedNews
import com.privero.news.data.response.ResponseNewsShow
import com.privero.news.data.response.ResponseNotification
import com.privero.news.data.response.ResponsePostTitle
import com.privero.news.data.response.ResponseSaved
import com.privero.news.data.response.ResponseSuccess
import com.privero.news.data.response.news.ResponseNews
import com.privero.news.network.Api
import com.privero.news.network.ApiException
import com.privero.news.network.SafeApiCall
import com.privero.news.util.mSharePrefarence
import com.google.gson.JsonObject
import java.io.IOException

class ExploreRepository(val context: Context) : SafeApiCall() {

    /**
     * Assigned only in init, so a token saved to preferences after this instance exists is not
     * seen here; a new repository must be created to pick it up.
     */
    private var token = ""
    private var userId = ""

    /**
     * mSharePrefarence.init(context) runs before the token and userId are read. A null from either
     * read becomes an empty string, so neither field is ever null.
     */
    init {
        mSharePrefarence.init(context)
        token = mSharePrefarence.token ?: ""
        userId = mSharePrefarence.userId ?: ""
    }

    @Throws(ApiException::class, IOException::class)
    suspend fun addCommentNews(jsonObject: JsonObject): ResponseSuccess {
        // The request is built inside the apiRequest lambda, so apiRequest controls when the call
        // runs and how its result becomes a ResponseSuccess or an exception.
        return apiRequest {
            Api(context).addCommentNews(token, jsonObject)
        }
    }

    @Throws(ApiException::class, IOException::class)
    suspend fun commentsNews(id: String): ResponseComment {
        // The id is passed through as given, with no check for blank input.
        return apiRequest {
            Api(context).commentsNews(token, id)
        }
    }

    @Throws(ApiException::class, IOException::class)
    suspend fun getSavedNews(): ResponseSaved {
        return apiRequest {
            Api(context).savedNews(token)
        }
    }

    @Throws(ApiException::class, IOException::class)
    suspend fun saveNews(jsonObject: JsonObject): ResponseSuccess {
        // Takes the caller-built JsonObject as the request body, in the same shape as
        // deleteSaveNews below.
        return apiRequest {
            Api(context).saveNews(token, jsonObject)
        }
    }
    @Throws(ApiException::class, IOException::class)
    suspend fun deleteSaveNews(jsonObject: JsonObject): ResponseSuccess {
        return apiRequest {
            Api(context).deleteSaveNews(token, jsonObject)
        }
    }

    @Throws(ApiException::class, IOException::class)
    suspend fun news(): ResponseNews {
        // news, todayNews and popularNews return the same ResponseNews type and differ only in
        // which Api method they call.
        return apiRequest {
            Api(context).news(token)
        }
    }

    @Throws(ApiException::class, IOException::class)
    suspend fun todayNews(): ResponseNews {
        return apiRequest {
            Api(context).todayNews(token)
        }
    }

    @Throws(ApiException::class, IOException::class)
    suspend fun breakingNews(): ResponseFeaturedNews {
        return apiRequest {
            Api(context).breakingNews(token)
        }
    }

    @Throws(ApiException::class, IOException::class)
    suspend fun bannerNews(): ResponseBanner {
        return apiRequest {
            Api(context).bannerNews(token)
        }
    }

    @Throws(ApiException::class, IOException::class)
    suspend fun popularNews(): ResponseNews {
        return apiRequest {
            Api(context).popularNews(token)
        }
    }

    @Throws(ApiException::class, IOException::class)
    suspend fun newsByCategories(categoriesId: String): ResponseNews {
        // categoriesId is sent as given, which can be a value taken from the categories()
        // response.
        return apiRequest {
            Api(context).newsByCategories(token, categoriesId)
        }
    }

    @Throws(ApiException::class, IOException::class)
    suspend fun searchNews(jsonObject: JsonObject): ResponseNews {
        return apiRequest {
            Api(context).searchNews(token, jsonObject)
        }
    }

    @Throws(ApiException::class, IOException::class)
    suspend fun showNews(id: String): ResponseNewsShow {
        return apiRequest {
            Api(context).showNews(token, id)
        }
    }

    /**
     * categories, notification and postTitle are the only calls in this repository that send no
     * token.
     */
    @Throws(ApiException::class, IOException::class)
    suspend fun categories(): ResponseCategories {
        return apiRequest {
            Api(context).categories()
        }
    }

    @Throws(ApiException::class, IOException::class)
    suspend fun reportNews(jsonObject: JsonObject): ResponseSuccess {
        return apiRequest {
            Api(context).reportNews(token, jsonObject)
        }
    }

    @Throws(ApiException::class, IOException::class)
    suspend fun newsCount(jsonObject: JsonObject): ResponseSuccess {
        // Returns the same generic ResponseSuccess as the other write calls, so callers get no
        // count back from this method.
        return apiRequest {
            Api(context).newsCount(token, jsonObject)
        }
    }

    @Throws(ApiException::class, IOException::class)
    suspend fun notification(): ResponseNotification {
        return apiRequest {
            Api(context).notification()
        }
    }

    @Throws(ApiException::class, IOException::class)
    suspend fun postTitle(): ResponsePostTitle {
        return apiRequest {
            Api(context).postTitle()
        }
    }
}
