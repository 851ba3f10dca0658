package com.privero.news.data.viewModel

import com.privero.news.network.ApiException
import com.privero.news.network.ApiExceptionNoInternet
import com.privero.news.network.Resource
import com.google.gson.JsonObject

/**
 * Same news_id-only request as deleteSaveNews but reported through saveNewsResponse, so save and
 * delete states stay separate.
 */
internal suspend fun ExploreViewModel.saveNews(id: String) {
    try {
        val reqSaveNews = JsonObject().apply {
            addProperty("news_id", id)
        }
        saveNewsResponse.value = Resource.Loading()
        saveNewsResponse.value = Resource.Success(repository.saveNews(reqSaveNews))
    } catch (e: ApiException) {
        saveNewsResponse.value = Resource.Error(e.message, e.errorData)
    } catch (internet: ApiExceptionNoInternet) {
        saveNewsResponse.value = Resource.Error(internet.message)
    } catch (e: Exception) {
        saveNewsResponse.value = Resource.Error(e.message)
    }
}
