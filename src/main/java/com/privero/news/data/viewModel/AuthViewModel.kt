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

/**
 * This class holds one LiveData per endpoint, so calls to different endpoints never overwrite each
 * other's state. Every method sets Loading, awaits the repository call, then sets exactly one of
 * Success or Error. Each call starts a new coroutine. Calling a method twice runs two requests
 * against the same LiveData, and whichever finishes last leaves the final value.
 */
class AuthViewModel(internal val repository: AuthRepository) : ViewModel() {
    /**
     * This is created without an initial value, so observers receive nothing until the matching
     * method is first called. LiveData keeps only the latest value, and an observer that attaches
     * later, for example after a configuration change, receives it at once.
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
     * This returns the launched Job. The Job belongs to viewModelScope, so it is cancelled when
     * the ViewModel is cleared.
     */
    fun themes() = viewModelScope.launch {
        // LiveData's value setter must run on the main thread. viewModelScope dispatches on the
        // main dispatcher, so assigning value directly works here. Moving this body to another
        // dispatcher would require postValue instead.
        try {
            themesResponse.value = Resource.Loading()
            val response = repository.themes()
            themesResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            // Only this branch passes errorData on to observers; the other branches report the
            // message alone. Catch clauses are tried in order, so the generic Exception catch is
            // kept last in every method.
            themesResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            // A no-connectivity failure carries no errorData, so observers can tell it apart from
            // other errors only by its message.
            themesResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            // This catches anything else the repository throws. Throwable.message may be null, so
            // an Error set here can carry no text. CancellationException is also an Exception, so
            // a call cancelled when the scope ends lands here as well and sets an Error.
            themesResponse.value = Resource.Error(error.message)
        }
    }

    fun login(email: String, password: String) = viewModelScope.launch {
        try {
            loginResponse.value = Resource.Loading()
            // Named arguments keep email and password from being swapped, since both are Strings.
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

    fun socialLogin(
        name: String,
        email: String,
        userid: String,
        provider: String,
        phone: String,
        image: String,
    ) = viewModelScope.launch {
        try {
            socialLoginResponse.value = Resource.Loading()
            // All six arguments are Strings passed by position, so their order must match the
            // repository signature. A swap still compiles.
            val response = repository.socialLogin(name, email, userid, provider, phone, image)
            socialLoginResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            socialLoginResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            socialLoginResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            socialLoginResponse.value = Resource.Error(error.message)
        }
    }

    fun register(requestRegister: RequestRegister) =
        viewModelScope.launch {
            try {
                // registerResponse is a separate LiveData from loginResponse and
                // socialLoginResponse even though all three carry ResponseLogin. A login result
                // therefore never reaches a register observer.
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
            forgotResponse.value = Resource.Loading()
            val response = repository.forgot(email)
            forgotResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            forgotResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            forgotResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            forgotResponse.value = Resource.Error(error.message)
        }
    }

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
            // Email and verification code are two Strings passed by position, so their order must
            // match repository.userVerify.
            val response = repository.userVerify(email, verificationCode)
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
                changePasswordResponse.value = Resource.Loading()
                val response = repository.changePassword(email, password)
                changePasswordResponse.value = Resource.Success(response)
            } catch (error: ApiException) {
                changePasswordResponse.value = Resource.Error(error.message, error.errorData)
            } catch (error: ApiExceptionNoInternet) {
                changePasswordResponse.value = Resource.Error(error.message)
            } catch (error: Exception) {
                changePasswordResponse.value = Resource.Error(error.message)
            }
        }

    // passwordConfirm is not sent; only oldPassword and password are used
    fun updatePassword(oldPassword: String, password: String, passwordConfirm: String) =
        viewModelScope.launch {
            try {
                updatePasswordResponse.value = Resource.Loading()
                // oldPassword and password are both Strings passed by position, so swapping them
                // here would still compile.
                val response = repository.updatePassword(oldPassword, password)
                updatePasswordResponse.value = Resource.Success(response)
            } catch (error: ApiException) {
                updatePasswordResponse.value = Resource.Error(error.message, error.errorData)
            } catch (error: ApiExceptionNoInternet) {
                updatePasswordResponse.value = Resource.Error(error.message)
            } catch (error: Exception) {
                updatePasswordResponse.value = Resource.Error(error.message)
            }
        }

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
            profileImageUploadResponse.value = Resource.Loading()
            val response = repository.profileImageUpload(file)
            profileImageUploadResponse.value = Resource.Success(response)
        } catch (error: ApiException) {
            profileImageUploadResponse.value = Resource.Error(error.message, error.errorData)
        } catch (error: ApiExceptionNoInternet) {
            profileImageUploadResponse.value = Resource.Error(error.message)
        } catch (error: Exception) {
            profileImageUploadResponse.value = Resource.Error(error.message)
        }
    }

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
