package com.privero.news.data.viewModel

import com.privero.news.network.ApiException
import com.privero.news.network.ApiExceptionNoInternet
import com.privero.news.network.Resource
import com.google.gson.JsonObject

suspend fun AuthViewModel.socialLogin(name : String,email : String,userid : String, provider : String, phone : String, image : String){
    try {
        // All six fields are always sent. Empty strings go out as-is rather than being left out.
        val jsonObject = JsonObject().also {
            it.addProperty("name",name)
            it.addProperty("email",email)
            it.addProperty("userid",userid)
            it.addProperty("provider",provider)
            it.addProperty("phone",phone)
            it.addProperty("image",image)
        }
        // Loading goes out before the request, and Success or Error then replaces it.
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
