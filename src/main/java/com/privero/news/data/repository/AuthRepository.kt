/*
 * Exposes the app's account, profile and settings endpoints as suspend functions, each passing a
 * freshly built Api(context) call through apiRequest inherited from SafeApiCall and returning its
 * typed response. Stored credentials are read once from mSharePrefarence when the repository is
 * constructed. Only updatePassword, profile and updateProfile send that token; the other calls
 * pass just their arguments or nothing.
 */
package com.privero.news.data.repository

import android.content.Context
import com.privero.news.data.request.RequestRegister
import com.privero.news.data.response.ResponseAbout
import com.privero.news.data.response.ResponseAds
import com.privero.news.data.response.ResponseAdsStatus
import com.privero.news.data.response.ResponseDefaultSocialLink
import com.privero.news.data.response.ResponseExtraSocialLink
import com.privero.news.data.response.ResponseFileUpload
import com.privero.news.data.response.ResponseForgotPassword
import com.privero.news.data.response.ResponseLegaInformation
import com.privero.news.data.response.ResponseLogin
import com.privero.news.data.response.ResponseOneSignal
import com.privero.news.data.response.ResponseProfile
import com.privero.news.data.response.ResponseSocialActivation
import com.privero.news.data.response.ResponseSuccess
import com.privero.news.data.response.ResponseThemes
import com.privero.news.network.Api
import com.privero.news.network.SafeApiCall
import com.privero.news.util.mSharePrefarence
import com.google.gson.JsonObject
import com.projectx.radio.data.request.RequestLogin
import okhttp3.MultipartBody

class AuthRepository(val context: Context) : SafeApiCall() {
    /**
     * Holds the token as read in init and is never refreshed, so a token saved after construction
     * is only seen by a new AuthRepository; an empty string stands in when none is stored.
     */
    private var token = ""
    private var userId = ""

    /**
     * mSharePrefarence.init(context) runs first because the token and userId reads below depend on
     * the preferences having been set up with this context.
     */
    init {
        mSharePrefarence.init(context)
        token = mSharePrefarence.token ?: ""
        userId = mSharePrefarence.userId ?: ""
    }

    /**
     * Returns the same ResponseLogin type as login and socialLogin; nothing here writes the result
     * back into preferences or into token.
     */
    suspend fun register(requestRegister: RequestRegister): ResponseLogin {
        return apiRequest { Api(context).register(requestRegister) }
    }

    suspend fun login(requestLogin: RequestLogin): ResponseLogin {
        return apiRequest { Api(context).login(requestLogin) }
    }

    suspend fun socialLogin(jsonObject: JsonObject): ResponseLogin {
        return apiRequest { Api(context).socialLogin(jsonObject) }
    }

    suspend fun forgotPassword(jsonObject: JsonObject): ResponseForgotPassword {
        return apiRequest { Api(context).forgotPassword(jsonObject) }
    }

    /**
     * Sends the bare email string, unlike forgotPassword, which takes a prepared JsonObject.
     */
    suspend fun reSendCode(email: String): ResponseForgotPassword {
        return apiRequest { Api(context).reSendCode(email) }
    }

    suspend fun userVerify(jsonObject: JsonObject): ResponseSuccess {
        return apiRequest { Api(context).userVerify(jsonObject) }
    }

    suspend fun changePassword(jsonObject: JsonObject): ResponseSuccess {
        return apiRequest { Api(context).changePassword(jsonObject) }
    }

    suspend fun updatePassword(jsonObject: JsonObject): ResponseSuccess {
        // Uses the token captured at construction; an empty one is still sent as is.
        return apiRequest { Api(context).updatePassword(token, jsonObject) }
    }

    suspend fun profile(): ResponseProfile {
        return apiRequest { Api(context).profile(token) }
    }

    suspend fun updateProfile(jsonObject: JsonObject): ResponseSuccess {
        return apiRequest { Api(context).updateProfile(token, jsonObject) }
    }

    /**
     * Passes only the multipart file with no token, unlike updateProfile.
     */
    suspend fun profileImageUploader(file: MultipartBody.Part): ResponseFileUpload {
        return apiRequest { Api(context).profileImageUploader(file) }
    }

    /**
     * This and the following calls take no arguments and no token.
     */
    suspend fun about(): ResponseAbout {
        return apiRequest { Api(context).about() }
    }

    suspend fun oneSignal(): ResponseOneSignal {
        return apiRequest { Api(context).oneSignal() }
    }

    suspend fun advertisement(): ResponseAds {
        return apiRequest { Api(context).advertisement() }
    }

    suspend fun advertisementStatus(): ResponseAdsStatus {
        return apiRequest { Api(context).advertisementStatus() }
    }

    suspend fun legalInformation(): ResponseLegaInformation {
        return apiRequest { Api(context).legalInformation() }
    }

    suspend fun defaultSocialLink(): ResponseDefaultSocialLink {
        return apiRequest { Api(context).defaultSocialLink() }
    }

    suspend fun extraSocialLink(): ResponseExtraSocialLink {
        return apiRequest { Api(context).extraSocialLink() }
    }

    suspend fun socialActivation(): ResponseSocialActivation {
        return apiRequest { Api(context).socialActivation() }
    }

    suspend fun themes(): ResponseThemes {
        return apiRequest { Api(context).themes() }
    }
}
