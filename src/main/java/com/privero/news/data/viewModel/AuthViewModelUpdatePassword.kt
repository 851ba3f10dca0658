package com.privero.news.data.viewModel

import com.privero.news.network.ApiException
import com.privero.news.network.ApiExceptionNoInternet
import com.privero.news.network.Resource
import com.google.gson.JsonObject

suspend fun AuthViewModel.updatePassword(oldPassword : String, password : String){
    try {
        val jsonObject = JsonObject().also {
            // The old password is sent under the key current_password, not oldPassword.
            it.addProperty("current_password",oldPassword)
            it.addProperty("password",password)
        }
        updatePasswordResponse.value = Resource.Loading()
        updatePasswordResponse.value =
            Resource.Success(repository.updatePassword(jsonObject))
    } catch (e: ApiException) {
        // errorData is passed only for ApiException. The other branches keep just the message.
        updatePasswordResponse.value = Resource.Error(e.message, e.errorData)
    } catch (e: ApiExceptionNoInternet) {
        updatePasswordResponse.value = Resource.Error(e.message)
    } catch (e: Exception) {
        updatePasswordResponse.value = Resource.Error(e.message)
    }
}
