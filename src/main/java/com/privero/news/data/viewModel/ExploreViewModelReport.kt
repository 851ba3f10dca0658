package com.privero.news.data.viewModel

import com.privero.news.network.ApiException
import com.privero.news.network.ApiExceptionNoInternet
import com.privero.news.network.Resource
import com.google.gson.JsonObject

/**
 * report is sent as-is under the "report" key; nothing here checks it, so an empty string is
 * passed through.
 */
internal suspend fun ExploreViewModel.report(id: String,report:String) {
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
        // Fallback for any other Exception, so reportResponse moves on from Loading.
        reportResponse.value = Resource.Error(e.message)
    }
}
