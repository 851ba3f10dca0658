package com.privero.news.data.viewModel

import com.privero.news.network.ApiException
import com.privero.news.network.ApiExceptionNoInternet
import com.privero.news.network.Resource
import com.google.gson.JsonObject

suspend fun AuthViewModel.forgot(email : String){
    try {
        val jsonObject = JsonObject().also {
            it.addProperty("email",email)
        }
        // This is set before the call, and every outcome below replaces it.
        forgotResponse.value = Resource.Loading()
        forgotResponse.value =
            Resource.Success(repository.forgotPassword(jsonObject))
    } catch (e: ApiException) {
        forgotResponse.value = Resource.Error(e.message, e.errorData)
    } catch (e: ApiExceptionNoInternet) {
        forgotResponse.value = Resource.Error(e.message)
    } catch (e: Exception) {
        // The catch-all comes last, so other exceptions still end in Error instead of leaving
        // Loading showing.
        forgotResponse.value = Resource.Error(e.message)
    }
}
