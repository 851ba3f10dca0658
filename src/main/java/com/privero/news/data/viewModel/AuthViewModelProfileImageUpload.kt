package com.privero.news.data.viewModel

import com.privero.news.network.ApiException
import com.privero.news.network.ApiExceptionNoInternet
import com.privero.news.network.Resource

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun AuthViewModel.profileImageUpload(file : File){
    try {

        // The file is only read when the body is written, not here. A missing or unreadable file
        // therefore fails later, not at this line.
        val requestFile: RequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part is named "file" and keeps the file's own name as its filename.
        val updateImage = MultipartBody.Part.createFormData("file", file.name, requestFile)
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
