/*
 * Declares the Retrofit endpoints of the news backend, and its companion builds a working instance
 * from a Context. Every method is a suspend function returning the raw Retrofit Response, so
 * callers see the HTTP status and error body; SafeApiCall.apiRequest unwraps them into a body or
 * an ApiException. Endpoints that need a signed-in user take the Authorization value as a
 * parameter on each call, and nothing here stores a token. The companion wires an OkHttp client
 * with a Context-based interceptor, body logging, one-minute read and write timeouts and forced
 * JSON headers. It then builds Retrofit with Gson, using a base URL from a system property or
 * Const.BASE_URL.
 */
package com.privero.news.network

import android.content.Context

import com.privero.news.data.request.RequestRegister
import com.privero.news.data.response.ResponseAbout
import com.privero.news.data.response.ResponseAds
import com.privero.news.data.response.ResponseAdsStatus
import com.privero.news.data.response.ResponseBanner
import com.privero.news.data.response.ResponseCategories
import com.privero.news.data.response.ResponseComment
import com.privero.news.data.response.ResponseDefaultSocialLink
import com.privero.news.data.response.ResponseExtraSocialLink
import com.privero.news.data.response.ResponseFeaturedNews
import com.privero.news.data.response.ResponseFileUpload
import com.privero.news.data.response.ResponseForgotPassword
import com.privero.news.data.response.ResponseLegaInformation
import com.privero.news.data.response.ResponseLogin
import com.privero.news.data.response.ResponseNewsShow
import com.privero.news.data.response.ResponseNotification
import com.privero.news.data.response.ResponseOneSignal
import com.privero.news.data.response.ResponsePostTitle
import com.privero.news.data.response.ResponseProfile
import com.privero.news.data.response.ResponseSaved
import com.privero.news.data.response.ResponseSocialActivation
import com.privero.news.data.response.ResponseSuccess
import com.privero.news.data.response.ResponseThemes
import com.privero.news.data.response.news.ResponseNews
import com.privero.news.util.Const
import com.google.gson.JsonObject
import com.projectx.radio.data.request.RequestLogin
import com.projectx.radio.network.InternetConnectionInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {

    /**
     * login, register and socialLogin all decode into ResponseLogin, so one handler can process
     * any of the three sign-in results.
     */
    @POST("api/auth/login")
    suspend fun login(@Body requestLogin: RequestLogin): Response<ResponseLogin>

    @POST("api/auth/register")
    suspend fun register(@Body requestRegister: RequestRegister): Response<ResponseLogin>

    @POST("api/auth/new-password")
    suspend fun changePassword(@Body jsonObject: JsonObject): Response<ResponseSuccess>

    /**
     * This is a PATCH whose email travels as a query parameter, not in a body. The relative path
     * has no api/ prefix and is resolved against the same base URL as the others.
     */
    @PATCH("auth/user/resend-code.php")
    suspend fun reSendCode(@Query("email") email: String): Response<ResponseForgotPassword>

    @POST("api/auth/otp")
    suspend fun userVerify(@Body jsonObject: JsonObject): Response<ResponseSuccess>

    @POST("api/auth/verify-email")
    suspend fun forgotPassword(@Body jsonObject: JsonObject): Response<ResponseForgotPassword>

    @POST("api/auth/social")
    suspend fun socialLogin(@Body jsonObject: JsonObject): Response<ResponseLogin>

    /**
     * The token string is sent verbatim as the header value and no scheme is prepended here, so
     * the caller must pass the complete value the server expects.
     */
    @GET("api/auth/me")
    suspend fun profile(
        @Header("Authorization") token: String

    ): Response<ResponseProfile>

    @PATCH("api/profile/update")
    suspend fun updateProfile(
        @Header("Authorization") token: String,
        @Body jsonObject: JsonObject
    ): Response<ResponseSuccess>

    @PATCH("api/profile/change-password")
    suspend fun updatePassword(
        @Header("Authorization") token: String,
        @Body jsonObject: JsonObject
    ): Response<ResponseSuccess>


    /**
     * This is a multipart upload of one prepared part and carries no Authorization header. The
     * caller builds the MultipartBody.Part, including its form name and media type.
     */
    @Multipart
    @POST("api/file-uploader")
    suspend fun profileImageUploader(
        @Part file: MultipartBody.Part,
    ): Response<ResponseFileUpload>


    @GET("api/settings/default-socials")
      suspend fun defaultSocialLink(
    ): Response<ResponseDefaultSocialLink>


    @GET("api/settings/extra-socials")
    suspend fun extraSocialLink(
    ): Response<ResponseExtraSocialLink>

    @GET("api/settings/social-activation")
    suspend fun socialActivation(
    ): Response<ResponseSocialActivation>

    @GET("api/customization/theme")
    suspend fun themes(
    ): Response<ResponseThemes>


    @GET("api/notification/api/fetch")
    suspend fun oneSignal(
    ): Response<ResponseOneSignal>

    @GET("api/settings/fetch")
    suspend fun about(
    ): Response<ResponseAbout>


    @GET("api/settings/legal_information")
      suspend fun legalInformation(
    ): Response<ResponseLegaInformation>

    @GET("api/news/today")
    suspend fun todayNews(
        @Header("Authorization") token: String

    ): Response<ResponseNews>


    @GET("api/breaking-posts")
    suspend fun breakingNews(
        @Header("Authorization") token: String

    ): Response<ResponseFeaturedNews>


    /**
     * Retrofit URL-encodes categoriesId into the {id} segment because encoded defaults to false.
     * For example, "a b" is sent as a%20b.
     */
    @GET("api/news/category/{id}")
    suspend fun newsByCategories(
        @Header("Authorization") token: String,
        @Path("id") categoriesId: String
    ): Response<ResponseNews>

    /**
     * The trailing slash is kept in the request path, so this resolves to base URL + "api/news/".
     */
    @GET("api/news/")
    suspend fun news(
        @Header("Authorization") token: String

    ): Response<ResponseNews>

    @GET("api/home-customization/content/popular-news")
    suspend fun popularNews(
        @Header("Authorization") token: String

    ): Response<ResponseNews>

    @GET("api/breaking-post/show-as")
    suspend fun postTitle(


    ): Response<ResponsePostTitle>

    @GET("api/category/fetch")
    suspend fun categories(

    ): Response<ResponseCategories>

    @GET("api/notification-list")
    suspend fun notification(
    ): Response<ResponseNotification>

    @GET("api/news/{id}/show")
    suspend fun showNews(
        @Header("Authorization") token: String,
        @Path("id") id: String,

        ): Response<ResponseNewsShow>

    @GET("api/comment/{id}/fetch")
    suspend fun commentsNews(
        @Header("Authorization") token: String,
        @Path("id") id: String,
    ): Response<ResponseComment>

    @POST("api/comment/create")
    suspend fun addCommentNews(
        @Header("Authorization") token: String,
        @Body jsonObject: JsonObject
    ): Response<ResponseSuccess>

    /**
     * Search criteria go in a POST body rather than query parameters, and results decode into the
     * same ResponseNews type as the listing endpoints.
     */
    @POST("api/news/search")
    suspend fun searchNews(
        @Header("Authorization") token: String,
        @Body jsonObject: JsonObject
    ): Response<ResponseNews>


    @GET("api/content-status/ad")
    suspend fun advertisementStatus(
    ): Response<ResponseAdsStatus>

    @GET("api/advertisement")
    suspend fun advertisement(
    ): Response<ResponseAds>

    @GET("api/home-customization/banner")
    suspend fun bannerNews(
        @Header("Authorization") token: String

    ): Response<ResponseBanner>

    /**
     * Like reSendCode, this path lacks the api/ prefix and points at a .php script under the same
     * base URL.
     */
    @POST("reports/news/add.php")
    suspend fun reportNews(
        @Header("Authorization") token: String,
        @Body jsonObject: JsonObject
    ): Response<ResponseSuccess>


    @POST("api/favourite/store")
    suspend fun saveNews(
        @Header("Authorization") token: String,
        @Body jsonObject: JsonObject
    ): Response<ResponseSuccess>

    @GET("api/favourite")
    suspend fun savedNews(
        @Header("Authorization") token: String
    ): Response<ResponseSaved>

    @HTTP(method = "DELETE", path = "api/favourite/delete", hasBody = true)
    suspend fun deleteSaveNews(
        @Header("Authorization") token: String,
        @Body jsonObject: JsonObject
    ): Response<ResponseSuccess>

    /**
     * This POSTs to api/popular-news and expects ResponseSuccess. It is a different path from the
     * GET used by popularNews.
     */
    @POST("api/popular-news")
    suspend fun newsCount(
        @Header("Authorization") token: String,
        @Body jsonObject: JsonObject
    ): Response<ResponseSuccess>

    companion object {
        /** JVM system property that points the app at another backend than Const.BASE_URL. */
        const val BASE_URL_PROPERTY = "news.baseUrl"

        // As an operator invoke, this lets callers write Api(context). Each call builds a new
        // OkHttpClient and Retrofit, so repeated calls do not share connection pools.
        operator fun invoke(context: Context): Api {

            val logging = HttpLoggingInterceptor()
            logging.setLevel(HttpLoggingInterceptor.Level.BODY)
            // keep bearer tokens out of the log output
            logging.redactHeader("Authorization")
            // Application interceptors run in the order they are added. The Context interceptor
            // runs first, then logging, then the header lambda, so the logged request does not yet
            // show the Accept and Content-Type set below.
            val okHttpClint = OkHttpClient.Builder()
                .addInterceptor(InternetConnectionInterceptor(context))
                .addInterceptor(logging)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)

                .addInterceptor { chain ->
                    val newRequest =  chain.request().newBuilder()
                    // header() replaces any existing value instead of appending. Every request
                    // therefore declares JSON here, overriding whatever a method annotation set.
                    newRequest.header("Accept", "application/json")
                    newRequest.header("Content-Type", "application/json")
                    chain.proceed(newRequest.build())
                }
                .build()
            // The property is read on every invoke, so changing it affects only instances built
            // afterwards. Retrofit throws IllegalArgumentException at build time if the chosen URL
            // does not end with a slash.
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: Const.BASE_URL)
                .client(okHttpClint)
                .build()
                .create(Api:: class.java)
        }
    }

}
