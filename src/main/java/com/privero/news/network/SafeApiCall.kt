/*
 * apiRequest runs a Retrofit call and returns its body on a successful status. Otherwise it parses
 * the error body as JSON into ResponseError and throws it as an ApiException.
 */
package com.privero.news.network

import com.privero.news.data.response.errorResponse.ResponseError
import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

abstract class SafeApiCall {
    suspend fun <T> apiRequest(call : suspend () -> Response<T>) : T{
        val response = call.invoke()
        if (response.isSuccessful){
            // For a 204 or 205 response Retrofit gives a null body, so this assertion raises
            // NullPointerException.
            return response.body()!!
        } else {
            try {
                val error = JSONObject(response.errorBody()!!.charStream().readText())
                val errorModel =
                    Gson().fromJson(error.toString(), ResponseError::class.java) ?: throw ApiException("error")
                // The message falls back from message to status to an empty string. For example,
                // {"status":"fail"} yields "fail".
                throw ApiException(errorModel.message ?: errorModel.status ?: "", errorModel)
            }catch (e : JSONException){
                // Only JSONException is caught, for example from an HTML error page. The
                // ApiException thrown above passes through unchanged.
                throw ApiException("Something is wrong !! ")
            }
        }
    }
}
