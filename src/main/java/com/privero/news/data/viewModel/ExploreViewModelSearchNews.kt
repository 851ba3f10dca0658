package com.privero.news.data.viewModel

import com.privero.news.network.ApiException
import com.privero.news.network.ApiExceptionNoInternet
import com.privero.news.network.Resource
import com.google.gson.JsonObject

suspend fun ExploreViewModel.searchNewsRequest(searchText : String){
    try {
        val jsonObject = JsonObject()
        jsonObject.addProperty("search",searchText)
        // Loading is published before the call starts, and each path below replaces it with
        // Success or Error.
        searchNewsResponse.value = Resource.Loading()
        val response = repository.searchNews(jsonObject)
        searchNewsResponse.value = Resource.Success(response)
    }catch (apiException : ApiException) {
        searchNewsResponse.value = Resource.Error(apiException.message, apiException.errorData)
    } catch (noInternet : ApiExceptionNoInternet) {
        // ApiExceptionNoInternet is an IOException, so it must be caught before the general
        // Exception branch below.
        searchNewsResponse.value = Resource.Error(noInternet.message)
    } catch (e : Exception) {
        searchNewsResponse.value = Resource.Error(e.message)
    }
}
