// Plain stand-in for Play services' ApiException (a failed sign-in; status 12501 = cancelled).
package com.google.android.gms.common.api

class ApiException(val statusCode: Int) : Exception("$statusCode: ") {
    companion object {
        const val SIGN_IN_CANCELLED = 12501
    }
}
