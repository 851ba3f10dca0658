/*
 * Sealed result wrapper: Success holds data, Error holds a message plus an optional ResponseError,
 * and Loading carries nothing. Every field defaults to null.
 */
package com.privero.news.network

import com.privero.news.data.response.errorResponse.ResponseError

sealed class Resource<T>(
    val data : T? = null,
    val message : String? = null,
    val error: ResponseError? = null
){
    class Success<T> (data : T) : Resource<T>(data)
    class Error<T> (message : String?, error: ResponseError? = null) : Resource<T>(message = message, error = error)
    class Loading<T> : Resource<T>()
}
