/*
 * Exposes account, profile and app-setting requests to the UI as observable state. Each public
 * method launches a coroutine in viewModelScope. It publishes Resource.Loading to its own
 * MutableLiveData, calls one AuthRepository method, then publishes Resource.Success with the
 * result or Resource.Error when the call throws. Some methods first assemble a Gson JsonObject or
 * an OkHttp multipart part; the rest forward their arguments or take none. Within this class each
 * LiveData field is written only by its matching method, so callers observe a field and then
 * invoke the method that fills it.
 */
package com.privero.news.data.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.privero.news.data.repository.AuthRepository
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
import com.privero.news.network.ApiException
import com.privero.news.network.ApiExceptionNoInternet
import com.privero.news.network.Resource
import com.google.gson.JsonObject
import com.projectx.radio.data.request.RequestLogin

import java.io.File

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The repository arrives through the constructor; internal visibility lets other code in the same
 * module call it directly, bypassing the LiveData fields.
 */
class AuthViewModel(internal val repository: AuthRepository) : ViewModel() {
    /**
     * Each field holds only the latest state of one request type and keeps it across observer
     * changes, so an observer that attaches late still receives the last Loading, Success or Error
     * value. Setting value must happen on the main thread, which holds here because viewModelScope
     * launches on the main dispatcher.
     */
    val themesResponse: MutableLiveData<Resource<ResponseThemes>> =
        MutableLiveData()
    val loginResponse: MutableLiveData<Resource<ResponseLogin>> =
        MutableLiveData()
    val socialLoginResponse: MutableLiveData<Resource<ResponseLogin>> =
        MutableLiveData()
    val registerResponse: MutableLiveData<Resource<ResponseLogin>> =
        MutableLiveData()
    val forgotResponse: MutableLiveData<Resource<ResponseForgotPassword>> =
        MutableLiveData()
    val reSendResponse: MutableLiveData<Resource<ResponseForgotPassword>> =
        MutableLiveData()
    val userVerifyResponse: MutableLiveData<Resource<ResponseSuccess>> =
        MutableLiveData()
    val changePasswordResponse: MutableLiveData<Resource<ResponseSuccess>> =
        MutableLiveData()
    val updatePasswordResponse: MutableLiveData<Resource<ResponseSuccess>> =
        MutableLiveData()
    val profileResponse: MutableLiveData<Resource<ResponseProfile>> =
        MutableLiveData()
    val profileUpdateResponse: MutableLiveData<Resource<ResponseSuccess>> =
        MutableLiveData()
    val profileImageUploadResponse: MutableLiveData<Resource<ResponseFileUpload>> =
        MutableLiveData()
    val aboutResponse: MutableLiveData<Resource<ResponseAbout>> =
        MutableLiveData()
    val oneSignalResponse: MutableLiveData<Resource<ResponseOneSignal>> =
        MutableLiveData()
    val advertisementResponse: MutableLiveData<Resource<ResponseAds>> =
        MutableLiveData()
    val advertisementStatusResponse: MutableLiveData<Resource<ResponseAdsStatus>> =
        MutableLiveData()
    val socialActivationResponse: MutableLiveData<Resource<ResponseSocialActivation>> =
        MutableLiveData()
    val legalInformationResponse: MutableLiveData<Resource<ResponseLegaInformation>> =
        MutableLiveData()
    val defaultSocialLinkResponse: MutableLiveData<Resource<ResponseDefaultSocialLink>> =
        MutableLiveData()
    val extraSocialLinkResponse: MutableLiveData<Resource<ResponseExtraSocialLink>> =
        MutableLiveData()

    /**
     * Shows the pattern every method here follows: Loading is set before the repository call, and
     * Success or Error replaces it once the call returns or throws. The returned Job lets a caller
     * cancel the request. Calling again while one is running starts a second coroutine, and
     * whichever finishes last decides the final value.
     */
    fun themes() = viewModelScope.launch {
        try {
            themesResponse.value = Resource.Loading()
            val response = repository.themes()
            themesResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            // Catch clauses are tried top to bottom, so an ApiException lands here with its
            // errorData kept for the UI. The two later branches pass only the message, which for a
            // plain Exception may be null.
            themesResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            themesResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            themesResponse.value = Resource.Error(error.message)
        }
    }

    fun login(email: String, password: String) = viewModelScope.launch {
        try {
            loginResponse.value = Resource.Loading()
            // Arguments are passed by name, so swapping the order of RequestLogin's constructor
            // parameters would not break this call.
            val requestLogin = RequestLogin(password = password, email = email)
            val response = repository.login(requestLogin)
            loginResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            loginResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            loginResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            loginResponse.value = Resource.Error(error.message)
        }
    }

    /**
     * All six arguments go into one JSON body as string properties. An empty argument is still
     * sent as an empty string, not omitted. For example, name A and provider p give a body
     * starting {"name":"A","email":..., with provider p under "provider".
     */
    fun socialLogin(
        name: String,
        email: String,
        userid: String,
        provider: String,
        phone: String,
        image: String,
    ) = viewModelScope.launch {
        try {
            val jsonObject = JsonObject().also {
                it.addProperty("name",name)
                it.addProperty("email",email)
                it.addProperty("userid",userid)
                it.addProperty("provider",provider)
                it.addProperty("phone",phone)
                it.addProperty("image",image)
            }
            // Loading is published only after the body is built; adding String properties does not
            // throw, so here the order makes no visible difference.
            socialLoginResponse.value = Resource.Loading()
            socialLoginResponse.value =
                Resource.Success(repository.socialLogin(jsonObject))
        } catch (e: ApiException) {
            socialLoginResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            socialLoginResponse.value = Resource.Error(e.message)
        } catch (e: Exception) {
            socialLoginResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Forwards the caller-built RequestRegister unchanged. The result goes into registerResponse,
     * which carries the same ResponseLogin type as the two login flows but is a separate field.
     */
    fun register(requestRegister: RequestRegister) =
        viewModelScope.launch {
            try {
                registerResponse.value = Resource.Loading()
                val response = repository.register(requestRegister)
                registerResponse.value = Resource.Success(response)
            } catch (error: ApiException) {
                registerResponse.value = Resource.Error(error.message, error.errorData)
            } catch (error: ApiExceptionNoInternet) {
                registerResponse.value = Resource.Error(error.message)
            } catch (error: Exception) {
                registerResponse.value = Resource.Error(error.message)
            }
        }

    fun forgot(email: String) = viewModelScope.launch {
        try {
            // Wraps the address in a one-key body; for input x the repository receives
            // {"email":"x"}.
            val jsonObject = JsonObject().also {
                it.addProperty("email",email)
            }
            forgotResponse.value = Resource.Loading()
            forgotResponse.value =
                Resource.Success(repository.forgotPassword(jsonObject))
        } catch (e: ApiException) {
            forgotResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            forgotResponse.value = Resource.Error(e.message)
        } catch (e: Exception) {
            forgotResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * Unlike forgot, the email is handed to the repository as a plain String rather than a
     * JsonObject, so the repository decides how it is sent. The result goes to reSendResponse, a
     * separate field from forgotResponse even though both hold ResponseForgotPassword.
     */
    fun reSend(email: String) = viewModelScope.launch {
        try {
            reSendResponse.value = Resource.Loading()
            val response = repository.reSendCode(email)
            reSendResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            reSendResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            reSendResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            reSendResponse.value = Resource.Error(error.message)
        }
    }

    fun userVerify(email: String, verificationCode: String) = viewModelScope.launch {
        try {
            userVerifyResponse.value = Resource.Loading()
            // The JSON keys are literals and do not follow the parameter names: userVerify("x",
            // "1234") sends {"email":"x","verification_code":"1234"}. Renaming the Kotlin
            // parameter leaves the request unchanged.
            val jsonObject = JsonObject().also {
                it.addProperty("email", email)
                it.addProperty("verification_code", verificationCode)
            }
            val response = repository.userVerify(jsonObject)
            userVerifyResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            userVerifyResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            userVerifyResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            userVerifyResponse.value = Resource.Error(error.message)
        }
    }

    // passwordConfirm is not sent; only email and password are used
    fun changePassword(email: String, password: String, passwordConfirm: String) =
        viewModelScope.launch {
            try {
                // The body has exactly two keys; for email x and password p it is
                // {"email":"x","password":"p"}. Any comparison of password with passwordConfirm
                // has to happen before this method is called, because nothing here compares them.
                val jsonObject = JsonObject().also {
                    it.addProperty("email",email)
                    it.addProperty("password",password)
                }
                changePasswordResponse.value = Resource.Loading()
                changePasswordResponse.value =
                    Resource.Success(repository.changePassword(jsonObject))
            } catch (e: ApiException) {
                changePasswordResponse.value = Resource.Error(e.message, e.errorData)
            } catch (e: ApiExceptionNoInternet) {
                changePasswordResponse.value = Resource.Error(e.message)
            } catch (e: Exception) {
                changePasswordResponse.value = Resource.Error(e.message)
            }
        }

    // passwordConfirm is not sent; only oldPassword and password are used
    fun updatePassword(oldPassword: String, password: String, passwordConfirm: String) =
        viewModelScope.launch {
            try {
                // The old password goes under current_password and no email is added, so for
                // arguments (o, n, c) the body is {"current_password":"o","password":"n"}.
                val jsonObject = JsonObject().also {
                    it.addProperty("current_password",oldPassword)
                    it.addProperty("password",password)
                }
                updatePasswordResponse.value = Resource.Loading()
                updatePasswordResponse.value =
                    Resource.Success(repository.updatePassword(jsonObject))
            } catch (e: ApiException) {
                updatePasswordResponse.value = Resource.Error(e.message, e.errorData)
            } catch (e: ApiExceptionNoInternet) {
                updatePasswordResponse.value = Resource.Error(e.message)
            } catch (e: Exception) {
                updatePasswordResponse.value = Resource.Error(e.message)
            }
        }

    /**
     * Fetches with no arguments and publishes the ResponseProfile. profileUpdate writes a
     * different field, so a screen that needs fresh data after an update must call this again
     * itself.
     */
    fun profile() = viewModelScope.launch {
        try {
            profileResponse.value = Resource.Loading()
            val response = repository.profile()
            profileResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            profileResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            profileResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            profileResponse.value = Resource.Error(error.message)
        }
    }

    /**
     * The caller's JsonObject is passed on as is, so its keys are whatever the caller put in it.
     * The result is a ResponseSuccess, not an updated profile, and profileResponse is left
     * untouched.
     */
    fun profileUpdate(jsonObject: JsonObject) = viewModelScope.launch {
        try {
            profileUpdateResponse.value = Resource.Loading()
            val response = repository.updateProfile(jsonObject)
            profileUpdateResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            profileUpdateResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            profileUpdateResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            profileUpdateResponse.value = Resource.Error(error.message)
        }
    }

    fun profileImageUpload(file: File) = viewModelScope.launch {
        try {

            // asRequestBody only wraps the file; its bytes are streamed when the request body is
            // written, so problems reading the file surface during the repository call rather than
            // on this line. The fixed media-type string parses, so the type is non-null, and the
            // part is labelled multipart/form-data whatever the image format.
            val requestFile: RequestBody =
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The form field is named file and the filename sent is only the last path segment.
            // For example, a File at cache/photo.jpg is sent as photo.jpg.
            val updateImage = MultipartBody.Part.createFormData("file", file.name, requestFile)
            // Loading is set only after the part is built, so an exception while building it goes
            // straight to Error without a Loading state first.
            profileImageUploadResponse.value = Resource.Loading()
            profileImageUploadResponse.value =
                Resource.Success(repository.profileImageUploader(updateImage))
        } catch (e: ApiException) {
            profileImageUploadResponse.value = Resource.Error(e.message, e.errorData)
        } catch (e: ApiExceptionNoInternet) {
            profileImageUploadResponse.value = Resource.Error(e.message)
        } catch (e: Exception) {
            profileImageUploadResponse.value = Resource.Error(e.message)
        }
    }

    /**
     * This and the following parameterless fetches up to extraSocialLink differ only in the
     * repository method and the field they write. A change to the error handling has to be
     * repeated in each copy.
     */
    fun about() = viewModelScope.launch {
        try {
            aboutResponse.value = Resource.Loading()
            val response = repository.about()
            aboutResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            aboutResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            aboutResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            aboutResponse.value = Resource.Error(error.message)
        }
    }

    /**
     * The fetched response is only published; nothing in this class stores or applies it, so
     * anything that needs it must observe oneSignalResponse.
     */
    fun oneSignal() = viewModelScope.launch {
        try {
            oneSignalResponse.value = Resource.Loading()
            val response = repository.oneSignal()
            oneSignalResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            oneSignalResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            oneSignalResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            oneSignalResponse.value = Resource.Error(error.message)
        }
    }

    /**
     * advertisement and advertisementStatus write separate fields and neither waits for the other.
     * A screen that needs both must combine the two results itself.
     */
    fun advertisement() = viewModelScope.launch {
        try {
            advertisementResponse.value = Resource.Loading()
            val response = repository.advertisement()
            advertisementResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            advertisementResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            advertisementResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            advertisementResponse.value = Resource.Error(error.message)
        }
    }

    fun advertisementStatus() = viewModelScope.launch {
        try {
            advertisementStatusResponse.value = Resource.Loading()
            val response = repository.advertisementStatus()
            advertisementStatusResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            advertisementStatusResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            advertisementStatusResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            advertisementStatusResponse.value = Resource.Error(error.message)
        }
    }

    /**
     * An Error stays in socialActivationResponse until the next call, because this class never
     * retries.
     */
    fun socialActivation() = viewModelScope.launch {
        try {
            socialActivationResponse.value = Resource.Loading()
            val response = repository.socialActivation()
            socialActivationResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            socialActivationResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            socialActivationResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            socialActivationResponse.value = Resource.Error(error.message)
        }
    }

    /**
     * Calling again resets the field to Loading first, so observers see Loading between a previous
     * Error or Success and the new outcome.
     */
    fun legalInformation() = viewModelScope.launch {
        try {
            legalInformationResponse.value = Resource.Loading()
            val response = repository.legalInformation()
            legalInformationResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            legalInformationResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            legalInformationResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            legalInformationResponse.value = Resource.Error(error.message)
        }
    }

    /**
     * Launched on its own, independent of extraSocialLink. When both are started together, each
     * runs in its own coroutine and they may finish in either order.
     */
    fun defaultSocialLink() = viewModelScope.launch {
        try {
            defaultSocialLinkResponse.value = Resource.Loading()
            val response = repository.defaultSocialLink()
            defaultSocialLinkResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            defaultSocialLinkResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            defaultSocialLinkResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            defaultSocialLinkResponse.value = Resource.Error(error.message)
        }
    }

    fun extraSocialLink() = viewModelScope.launch {
        try {
            extraSocialLinkResponse.value = Resource.Loading()
            val response = repository.extraSocialLink()
            // The repository's return value is wrapped without checks or changes, so any filtering
            // of the links falls to the observer of extraSocialLinkResponse.
            extraSocialLinkResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            extraSocialLinkResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            extraSocialLinkResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            extraSocialLinkResponse.value = Resource.Error(error.message)
        }
    }
}
