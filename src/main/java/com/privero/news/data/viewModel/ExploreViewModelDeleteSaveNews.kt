package com.privero.news.data.viewModel

import com.privero.news.network.ApiException
import com.privero.news.network.ApiExceptionNoInternet
import com.privero.news.network.Resource
import com.google.gson.JsonObject

/**
 * Same state sequence as addComment: Loading, then one final Success or Error on
 * deleteSaveNewsResponse.
 */
internal suspend fun ExploreViewModel.deleteSaveNews(id: String) {
    try {
        val reqSaveNews = JsonObject().apply {
            addProperty("news_id", id)
        }
        deleteSaveNewsResponse.value = Resource.Loading()
        deleteSaveNewsResponse.value = Resource.Success(repository.deleteSaveNews(reqSaveNews))
    } catch (e: ApiException) {
        deleteSaveNewsResponse.value = Resource.Error(e.message, e.errorData)
    } catch (internet: ApiExceptionNoInternet) {
        deleteSaveNewsResponse.value = Resource.Error(internet.message)
    } catch (e: Exception) {
        // Catching Exception last keeps any other failure from leaving the state at Loading.
        deleteSaveNewsResponse.value = Resource.Error(e.message)
    }
}
