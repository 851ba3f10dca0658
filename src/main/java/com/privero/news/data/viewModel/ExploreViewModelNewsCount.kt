package com.privero.news.data.viewModel

import com.privero.news.network.ApiException
import com.privero.news.network.ApiExceptionNoInternet
import com.privero.news.network.Resource
import com.google.gson.JsonObject

/**
 * Publishes Loading, then Success or Error on newsCountResponse; the request carries both news_id
 * and user_id.
 */
internal suspend fun ExploreViewModel.newsCount(id: String, userId: String) {
    try {
        val reqNewsCount = JsonObject().apply {
            addProperty("news_id", id)
            addProperty("user_id", userId)
        }
        newsCountResponse.value = Resource.Loading()
        newsCountResponse.value = Resource.Success(repository.newsCount(reqNewsCount))
    } catch (e: ApiException) {
        newsCountResponse.value = Resource.Error(e.message, e.errorData)
    } catch (internet: ApiExceptionNoInternet) {
        // No-internet failures carry only a message, without errorData.
        newsCountResponse.value = Resource.Error(internet.message)
    } catch (e: Exception) {
        newsCountResponse.value = Resource.Error(e.message)
    }
}
