/*
 * Gson model of an error body, holding a status, a message, an integer status_code and a list of
 * ErrorData entries, all nullable.
 */
package com.privero.news.data.response.errorResponse

import com.google.gson.annotations.SerializedName

data class ResponseError (
   @SerializedName("data")
   val data:List<ErrorData>?,
   @SerializedName("status")
   val status:String?,
   @SerializedName("message")
   val message:String?,
   @SerializedName("status_code")
   val statusCode:Int?
)
