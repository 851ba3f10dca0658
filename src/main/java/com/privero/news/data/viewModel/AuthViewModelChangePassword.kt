package com.privero.news.data.viewModel

import com.privero.news.network.ApiException
import com.privero.news.network.ApiExceptionNoInternet
import com.privero.news.network.Resource
import com.google.gson.JsonObject

suspend fun AuthViewModel.changePassword(email : String,password : String){
    try {
        val jsonObject = JsonObject().also {
            it.addProperty("email",email)
            it.addProperty("password",password)
        }
        // Loading is set before the request so observers see it first. The result or any thrown
        // error then overwrites it.
        changePasswordResponse.value = Resource.Loading()
        changePasswordResponse.value =
            Resource.Success(repository.changePassword(jsonObject))
    } catch (e: ApiException) {
        // Only this branch passes errorData along, so it must stay ahead of the general Exception
        // catch.
        changePasswordResponse.value = Resource.Error(e.message, e.errorData)
    } catch (e: ApiExceptionNoInternet) {
        changePasswordResponse.value = Resource.Error(e.message)
    } catch (e: Exception) {
        changePasswordResponse.value = Resource.Error(e.message)
    }
}
