package com.privero.news.data.viewModel

import com.privero.news.network.ApiException
import com.privero.news.network.ApiExceptionNoInternet
import com.privero.news.network.Resource
import com.google.gson.JsonObject

internal suspend fun ExploreViewModel.addComment(comments: String, name: String, email: String, id: String) {
    try {
        val reqCommentNews = JsonObject().apply {
            addProperty("comment", comments)
            addProperty("name", name)
            addProperty("email", email)
            addProperty("news_id", id)
        }
        // Loading is published before the request so observers can show progress; the next
        // assignment replaces it with the result.
        addCommentResponse.value = Resource.Loading()
        addCommentResponse.value = Resource.Success(repository.addCommentNews(reqCommentNews))
    } catch (e: ApiException) {
        // Only this branch forwards errorData; the other failures pass just a message.
        addCommentResponse.value = Resource.Error(e.message, e.errorData)
    } catch (internet: ApiExceptionNoInternet) {
        addCommentResponse.value = Resource.Error(internet.message)
    } catch (e: Exception) {
        addCommentResponse.value = Resource.Error(e.message)
    }
}
