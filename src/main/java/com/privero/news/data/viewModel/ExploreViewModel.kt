/*
 * Runs every news, comment, save, report and notification request for the explore screens and
 * publishes each outcome through a LiveData of Resource. Each public method launches a coroutine
 * in viewModelScope. It sets its LiveData to Loading, calls the matching ExploreRepository
 * function, and then stores Success with the result or Error. The LiveData fields are the only
 * shared state, and the UI observes them. Most methods write to their own field, but news,
 * todayNews and popularNews all write to newsResponse. featuredNews calls the same
 * repository.news() as news but filters the result before publishing it.
 */
package com.privero.news.data.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.response.ResponseBanner
import com.privero.news.data.response.ResponseCategories
import com.privero.news.data.response.ResponseComment
import com.privero.news.data.response.ResponseFeaturedNews
import com.privero.news.data.response.ResponseNewsShow
import com.privero.news.data.response.ResponseNotification
import com.privero.news.data.response.ResponsePostTitle
import com.privero.news.data.response.ResponseSaved
import com.privero.news.data.response.ResponseSuccess
import com.privero.news.data.response.news.NewsData
import com.privero.news.data.response.news.ResponseNews
import com.privero.news.network.ApiException
import com.privero.news.network.ApiExceptionNoInternet
import com.privero.news.network.Resource
import com.google.gson.JsonObject

import kotlinx.coroutines.launch

/**
 * Takes its repository through the constructor. Every request method returns the Job from
 * viewModelScope.launch, so a caller may ignore it or cancel the request. LiveData.value can be
 * assigned directly inside these coroutines because viewModelScope runs on the main dispatcher.
 */
class ExploreViewModel(val repository: ExploreRepository) : ViewModel() {

    /**
     * Receives Loading and then Success or Error from addComment only.
     */
    val addCommentResponse = MutableLiveData<Resource<ResponseSuccess>>()
    val commentsResponse = MutableLiveData<Resource<ResponseComment>>()
    val saveNewsResponse = MutableLiveData<Resource<ResponseSuccess>>()
    val deleteSaveNewsResponse = MutableLiveData<Resource<ResponseSuccess>>()
    val allSavedNewsResponse = MutableLiveData<Resource<ResponseSaved>>()
    /**
     * Shared by news, todayNews and popularNews, so an observer cannot tell which of them produced
     * a value. If two of them run at once, whichever finishes last overwrites the other's result.
     */
    val newsResponse = MutableLiveData<Resource<ResponseNews>>()
    /**
     * Holds a plain list rather than a ResponseNews because featuredNews keeps only the filtered
     * items and drops the rest of the response.
     */
    val featuredNewsResponse = MutableLiveData<Resource<List<NewsData>>>()
    val breakingNewsResponse = MutableLiveData<Resource<ResponseFeaturedNews>>()
    val bannerNewsResponse = MutableLiveData<Resource<ResponseBanner>>()
    /**
     * Kept apart from newsResponse so that category results never replace the general feed and the
     * general feed never replaces them.
     */
    val newsByCategoryResponse = MutableLiveData<Resource<ResponseNews>>()
    val searchNewsResponse = MutableLiveData<Resource<ResponseNews>>()
    val showNewsResponse = MutableLiveData<Resource<ResponseNewsShow>>()
    val categoriesResponse = MutableLiveData<Resource<ResponseCategories>>()
    val reportResponse = MutableLiveData<Resource<ResponseSuccess>>()
    val newsCountResponse = MutableLiveData<Resource<ResponseSuccess>>()
    val notificationResponse = MutableLiveData<Resource<ResponseNotification>>()

    /**
     * Filled only by postTitle.
     */
    val postTitleResponse = MutableLiveData<Resource<ResponsePostTitle>>()


    fun addComment(id: String, comments: String, name: String, email: String) =
        viewModelScope.launch {
            try {
                // The body is built inside the try block, so any failure while building it is
                // published as Error instead of escaping the coroutine.
                val reqCommentNews = JsonObject().apply {
                    addProperty("comment", comments)
                    addProperty("name", name)
                    addProperty("email", email)
                    addProperty("news_id", id)
                }
                // Loading is posted before the repository call so observers can show progress. The
                // Success line runs only if the call returns without throwing, so a failed call
                // leaves Loading until a catch branch replaces it.
                addCommentResponse.value = Resource.Loading()
                addCommentResponse.value = Resource.Success(repository.addCommentNews(reqCommentNews))
            } catch (e: ApiException) {
                addCommentResponse.value = Resource.Error(e.message, e.errorData)
            } catch (internet: ApiExceptionNoInternet) {
                addCommentResponse.value = Resource.Error(internet.message)
            } catch (e: Exception) {
                addCommentResponse.value = Resource.Error(e.message)
            }
        }

    /**
     * Passes the news id straight to the repository as a string, with no JSON body.
     */
    fun comments(id: String) = viewModelScope.launch {
        try {
            commentsResponse.value = Resource.Loading()
            val response = repository.commentsNews(id)
            commentsResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            commentsResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            commentsResponse.value = Resource.Error(e.message)
        } catch (e: Exception) {
            commentsResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Posts {"news_id": id} and publishes the result to saveNewsResponse.
     */
    fun saveNews(id: String) = viewModelScope.launch {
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

    /**
     * Sends the same {"news_id": id} body as saveNews but publishes to its own LiveData, so an
     * observer of saves never receives a delete result.
     */
    fun deleteSaveNews(id: String) = viewModelScope.launch {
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
            deleteSaveNewsResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Takes no arguments and publishes the whole saved list to allSavedNewsResponse.
     */
    fun getSavedNews() = viewModelScope.launch {
        try {
            allSavedNewsResponse.value = Resource.Loading()
            val response = repository.getSavedNews()
            allSavedNewsResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            allSavedNewsResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            allSavedNewsResponse.value = Resource.Error(e.message)
        } catch (e: Exception) {
            allSavedNewsResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Writes to the shared newsResponse. featuredNews also calls repository.news() but keeps its
     * result separate.
     */
    fun news() = viewModelScope.launch {
        try {
            newsResponse.value = Resource.Loading()
            val response = repository.news()
            newsResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            newsResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            newsResponse.value = Resource.Error(e.message)
        } catch (e: Exception) {
            newsResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Uses the same newsResponse as news, so the screen observing it shows whichever of these
     * feeds finished last.
     */
    fun todayNews() = viewModelScope.launch {
        try {
            newsResponse.value = Resource.Loading()
            val response = repository.todayNews()
            newsResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            newsResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            newsResponse.value = Resource.Error(e.message)
        } catch (e: Exception) {
            newsResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Also writes to newsResponse, with the same last-finisher-wins behaviour as news and
     * todayNews.
     */
    fun popularNews() = viewModelScope.launch {
        try {
            newsResponse.value = Resource.Loading()
            val response = repository.popularNews()
            newsResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            newsResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            newsResponse.value = Resource.Error(e.message)
        } catch (e: Exception) {
            newsResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Makes its own repository.news() request rather than reusing a value already held in
     * newsResponse.
     */
    fun featuredNews() = viewModelScope.launch {
        try {
            featuredNewsResponse.value = Resource.Loading()
            val response = repository.news()
            // Only posts flagged as featured ("1") are kept
            val featuredNews = response.data?.filter { it.featuredPost == "1" } ?: emptyList()
            // When data is null the result is Success with an empty list, not an error. For
            // example, if featuredPost is "1", "0" and "1" across three items, the list has two
            // entries.
            featuredNewsResponse.value = Resource.Success(featuredNews)
        } catch (e: ApiException) {
            featuredNewsResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            featuredNewsResponse.value = Resource.Error(e.message)
        } catch (e: Exception) {
            featuredNewsResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Publishes the repository's ResponseFeaturedNews unchanged to breakingNewsResponse.
     */
    fun breakingNews() = viewModelScope.launch {
        try {
            breakingNewsResponse.value = Resource.Loading()
            val response = repository.breakingNews()
            breakingNewsResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            breakingNewsResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            breakingNewsResponse.value = Resource.Error(e.message)
        } catch (e: Exception) {
            breakingNewsResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Publishes the banner response as it is to bannerNewsResponse.
     */
    fun bannerNews() = viewModelScope.launch {
        try {
            bannerNewsResponse.value = Resource.Loading()
            val response = repository.bannerNews()
            bannerNewsResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            bannerNewsResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            bannerNewsResponse.value = Resource.Error(e.message)
        } catch (e: Exception) {
            bannerNewsResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Passes categoriesId to repository.newsByCategories and publishes the result to
     * newsByCategoryResponse.
     */
    fun newsByCategory(categoriesId: String) = viewModelScope.launch {
        try {
            newsByCategoryResponse.value = Resource.Loading()
            val response = repository.newsByCategories(categoriesId)
            newsByCategoryResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            newsByCategoryResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            newsByCategoryResponse.value = Resource.Error(e.message)
        } catch (e: Exception) {
            newsByCategoryResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Wraps the text as {"search": searchText}. An empty string is still sent as a request,
     * because nothing here checks the text first.
     */
    fun searchNews(searchText: String) = viewModelScope.launch {
        try {
            val jsonObject = JsonObject()
            jsonObject.addProperty("search",searchText)
            searchNewsResponse.value = Resource.Loading()
            val response = repository.searchNews(jsonObject)
            searchNewsResponse.value = Resource.Success(response)
        }catch (apiException : ApiException) {
            searchNewsResponse.value = Resource.Error(apiException.message, apiException.errorData)
        } catch (noInternet : ApiExceptionNoInternet) {
            searchNewsResponse.value = Resource.Error(noInternet.message)
        } catch (e : Exception) {
            searchNewsResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Loads a single news item by id into showNewsResponse.
     */
    fun showNews(id: String) = viewModelScope.launch {
        try {
            showNewsResponse.value = Resource.Loading()
            val response = repository.showNews(id)
            showNewsResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            showNewsResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            showNewsResponse.value = Resource.Error(e.message)
        } catch (e: Exception) {
            showNewsResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Takes no arguments and publishes the category list to categoriesResponse.
     */
    fun categories() = viewModelScope.launch {
        try {
            categoriesResponse.value = Resource.Loading()
            val response = repository.categories()
            categoriesResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            categoriesResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            categoriesResponse.value = Resource.Error(e.message)
        } catch (e: Exception) {
            categoriesResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Posts {"news_id": id, "report": report}. The report text is sent exactly as given.
     */
    fun report(id: String, report: String) = viewModelScope.launch {
        try {
            val reqReportNews = JsonObject().apply {
                addProperty("news_id", id)
                addProperty("report", report)
            }
            reportResponse.value = Resource.Loading()
            reportResponse.value = Resource.Success(repository.reportNews(reqReportNews))
        } catch (e: ApiException) {
            reportResponse.value = Resource.Error(e.message, e.errorData)
        } catch (internet: ApiExceptionNoInternet) {
            reportResponse.value = Resource.Error(internet.message)
        } catch (e: Exception) {
            reportResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Posts {"news_id": id, "user_id": userId}. Both values are passed as strings, just as the
     * caller supplied them.
     */
    fun newsCount(id: String, userId: String) = viewModelScope.launch {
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
            newsCountResponse.value = Resource.Error(internet.message)
        } catch (e: Exception) {
            newsCountResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Publishes the repository's notification response to notificationResponse, following the same
     * Loading, Success and Error sequence as the other requests.
     */
    fun notification() = viewModelScope.launch {
        try {
            notificationResponse.value = Resource.Loading()
            val response = repository.notification()
            notificationResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            notificationResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            notificationResponse.value = Resource.Error(e.message)
        } catch (e: Exception) {
            notificationResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Publishes the result of repository.postTitle() to postTitleResponse.
     */
    fun postTitle() = viewModelScope.launch {
        try {
            postTitleResponse.value = Resource.Loading()
            val response = repository.postTitle()
            postTitleResponse.value = Resource.Success(response)
        } catch (e: ApiException) {
            postTitleResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            postTitleResponse.value = Resource.Error(e.message)
        } catch (e: Exception) {
            postTitleResponse.value = Resource.Error(e.message)
        }
    }

}
