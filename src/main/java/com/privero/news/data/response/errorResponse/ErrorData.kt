/*
 * Gson maps the JSON keys "error" and "field" here, and either may be null.
 */
package com.privero.news.data.response.errorResponse

import com.google.gson.annotations.SerializedName

data class ErrorData (
   @SerializedName("error")
   val error : String?,
   @SerializedName("field")
   val field : String?
)
