/*
 * Exception carrying a message and, optionally, the parsed server error body.
 */
package com.privero.news.network

import com.privero.news.data.response.errorResponse.ResponseError

class ApiException(message: String,val errorData:ResponseError?=null) : Exception(message)
