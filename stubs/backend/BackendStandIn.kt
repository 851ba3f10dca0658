// Backend stand-in (stubs/backend): a small working replacement for the news backend that
// network/Api.kt talks to, for the tests and the start; not part of the app. It keeps its data in
// memory, seeded from backend/seed.json on the class path, and serves its own placeholder images.
package com.privero.news.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.time.LocalDate
import java.util.UUID
import kotlin.random.Random

/**
 * Listens on the loopback address (a free port unless [port] is given) from construction until [close].
 * [theme] ("001"/"002"/"003"), [adsOn] and [adType] ("google", "facebook", "startapp", "custom")
 * shape the settings answers and may be changed at any time.
 */
class BackendStandIn(
    @Volatile var theme: String = "001",
    @Volatile var adsOn: Boolean = false,
    @Volatile var adType: String = "custom",
    port: Int = 0,
) : Closeable {

    data class Report(val newsId: Int, val report: String, val userId: Int?)

    /** False answers social activation with Facebook and Google sign-in off. */
    @Volatile var socialOn: Boolean = true

    /** True puts an entry without a news object first in the breaking posts. */
    @Volatile var breakingGap: Boolean = false

    private class Fail(val code: Int, message: String, val errors: List<Pair<String, String>> = emptyList()) :
        Exception(message)
    private class User(val id: Int, var name: String, val email: String, var password: String,
                       var phone: String?, val provider: String?, var avatar: String?)
    private class Comment(val newsId: Int, val name: String, val email: String?, val image: String?,
                          val text: String, val addedOn: String)
    private class Blob(val type: String, val bytes: ByteArray)
    private class Req(val method: String, val path: String, val query: String?, val token: String?,
                      val contentType: String?, val body: ByteArray) {
        val json: JsonObject by lazy {
            Gson().fromJson(String(body), JsonObject::class.java) ?: JsonObject()
        }
        fun str(key: String): String = json[key]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        fun param(key: String): String = query.orEmpty().split("&").map { it.split("=", limit = 2) }
            .firstOrNull { it[0] == key }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }.orEmpty()
    }

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The base URL for Retrofit, ending in "/". */
    val baseUrl = "http://${server.address.address.hostAddress}:${server.address.port}/"

    private val seed = gson.fromJson(
        javaClass.getResource("/backend/seed.json")!!.readText().replace("{base}", baseUrl), JsonObject::class.java)
    private val settings = seed.getAsJsonObject("settings")
    private val categories = seed.getAsJsonArray("categories")
    private val news = seed.getAsJsonArray("news").map { it.asJsonObject }
    private val users = seed.getAsJsonArray("users").map { gson.fromJson(it, User::class.java) }.toMutableList()
    private val comments = seed.getAsJsonArray("comments").map { it.asJsonObject }.map {
        Comment(it["news_id"].asInt, it["name"].asString, it["email"].asString, it.text("image"),
            it["comment"].asString, day(it["day_offset"].asInt))
    }.toMutableList()
    private val tokens = HashMap<String, User>()
    private val codes = HashMap<String, String>()
    private val verified = HashSet<String>()
    private val favourites = HashMap<Int, LinkedHashSet<Int>>()
    private val uploads = HashMap<String, Blob>()
    private val reportList = mutableListOf<Report>()

    init {
        server.createContext("/") { handle(it) }
        server.start()
    }

    /** The reset code last mailed to [email] and not yet used, if any. */
    @Synchronized fun codeFor(email: String): String? = userBy(email)?.let { codes[it.email] }

    /** A fresh token for the known user [email], as a login would give. */
    @Synchronized fun tokenFor(email: String): String = token(userBy(email)!!)

    /** The news reports received so far. */
    val reports: List<Report> @Synchronized get() = reportList.toList()

    override fun close() = server.stop(0)

    @Synchronized private fun handle(ex: HttpExchange) {
        var code = 200
        var type = "application/json; charset=utf-8"
        val out = try {
            val r = Req(ex.requestMethod, ex.requestURI.path.removePrefix("/"), ex.requestURI.rawQuery,
                ex.requestHeaders.getFirst("Authorization"), ex.requestHeaders.getFirst("Content-Type"),
                ex.requestBody.readBytes())
            when (val answer = route(r)) {
                is Blob -> answer.bytes.also { type = answer.type }
                else -> gson.toJson(answer).toByteArray()
            }
        } catch (e: Exception) {
            val f = e as? Fail ?: Fail(400, e.message ?: e.toString())
            code = f.code
            gson.toJson(mapOf("message" to f.message, "status" to "error", "status_code" to f.code,
                "data" to f.errors.map { (field, error) -> mapOf("field" to field, "error" to error) })).toByteArray()
        }
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    private fun route(r: Req): Any {
        val seg = r.path.split("/")
        return when ("${r.method} ${r.path}") {
            "POST api/auth/login" -> login(r)
            "POST api/auth/register" -> register(r)
            "POST api/auth/social" -> social(r)
            "POST api/auth/verify-email" -> sendCode(r.str("email"))
            "PATCH auth/user/resend-code.php" -> sendCode(r.param("email"))
            "POST api/auth/otp" -> otp(r)
            "POST api/auth/new-password" -> newPassword(r)
            "GET api/auth/me" -> me(needUser(r))
            "PATCH api/profile/update" -> updateProfile(r)
            "PATCH api/profile/change-password" -> changePassword(r)
            "POST api/file-uploader" -> upload(r)
            "GET api/customization/theme" -> mapOf("data" to mapOf("code" to theme), "status" to "success", "statusCode" to 200)
            "GET api/settings/fetch" -> mapOf("data" to settings["about"], "status" to "success")
            "GET api/settings/legal_information" -> mapOf("data" to settings["legal_information"])
            "GET api/settings/default-socials" -> mapOf("data" to settings["default_socials"])
            "GET api/settings/extra-socials" -> mapOf("data" to settings["extra_socials"])
            "GET api/settings/social-activation" -> mapOf("data" to settings["social_activation"].asJsonObject.deepCopy().apply {
                if (!socialOn) listOf("facebook_enable", "google_enable").forEach { addProperty(it, "no") } }, "status" to "success", "statusCode" to 200)
            "GET api/notification/api/fetch" -> mapOf("data" to mapOf("app_id" to settings["onesignal_app_id"]))
            "GET api/content-status/ad" -> mapOf("data" to mapOf("status" to if (adsOn) "on" else "off"))
            "GET api/advertisement" -> mapOf("status" to "success", "data" to settings.getAsJsonArray("advertisement").map {
                it.asJsonObject.deepCopy().apply { addProperty("status", if (text("ad_type") == adType) "1" else "0") }
            })
            "GET api/breaking-post/show-as" -> mapOf("data" to mapOf("name" to settings["post_title"]))
            "GET api/category/fetch" -> mapOf("data" to categories)
            "GET api/notification-list" -> mapOf("data" to seed["notifications"])
            "GET api/news/" -> newsList(r, news)
            "GET api/news/today" -> newsList(r, news.filter { it["day_offset"].asInt == 0 })
            "GET api/home-customization/content/popular-news" ->
                newsList(r, news.sortedByDescending { it["views"].asInt }, sort = false)
            "GET api/home-customization/banner" -> newsList(r, news.filter { it["banner"].asBoolean })
            "GET api/breaking-posts" -> mapOf("data" to listOfNotNull(emptyMap<String, Any>().takeIf { breakingGap }) + news.filter { it["breaking"].asBoolean }.map { mapOf("news" to newsJson(it, viewer(r))) })
            "POST api/news/search" -> r.str("search").trim().let { q ->
                newsList(r, news.filter { n -> listOf("title", "description").any { n.text(it).orEmpty().contains(q, true) } })
            }
            "POST api/popular-news" -> newsFor(r).let { it.addProperty("views", it["views"].asInt + 1); ok("View counted") }
            "POST api/comment/create" -> addComment(r)
            "POST reports/news/add.php" -> report(r)
            "POST api/favourite/store" -> needUser(r).let { u ->
                favourites.getOrPut(u.id) { LinkedHashSet() } += newsFor(r)["id"].asInt; ok("Added to favourites")
            }
            "GET api/favourite" -> needUser(r).let { u ->
                mapOf("data" to favourites[u.id].orEmpty().map { id -> mapOf("news" to newsJson(newsById("$id"), u)) })
            }
            "DELETE api/favourite/delete" -> needUser(r).let { u ->
                if (favourites[u.id]?.remove(newsFor(r)["id"].asInt) != true) throw invalid("news_id", "This news is not in your favourites")
                ok("Removed from favourites")
            }
            else -> when {
                r.method != "GET" -> throw Fail(404, "No such endpoint: ${r.method} /${r.path}")
                r.path.matches(Regex("api/news/category/[^/]+")) -> newsList(r, news.filter { it.text("category_id") == seg[3] })
                r.path.matches(Regex("api/news/[^/]+/show")) -> mapOf("data" to newsJson(newsById(seg[2]), viewer(r)))
                r.path.matches(Regex("api/comment/[^/]+/fetch")) -> newsById(seg[2]).let { n ->
                    mapOf("data" to comments.filter { it.newsId == n["id"].asInt }.map {
                        mapOf("user" to mapOf("name" to it.name, "image" to it.image), "comment" to it.text, "added_on" to it.addedOn)
                    })
                }
                r.path.matches(Regex("images/[\\w.-]+")) -> javaClass.getResource("/backend/${r.path}")
                    ?.let { Blob("image/png", it.readBytes()) } ?: throw Fail(404, "No such image")
                r.path.startsWith("uploads/") -> uploads[r.path.removePrefix("uploads/")] ?: throw Fail(404, "No such file")
                else -> throw Fail(404, "No such endpoint: GET /${r.path}")
            }
        }
    }

    // ---- accounts

    private fun userBy(email: String) = users.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }
    private fun viewer(r: Req) = r.token?.let { tokens[it] }
    private fun needUser(r: Req) = viewer(r) ?: throw Fail(401, "Unauthenticated: log in first")
    private fun token(u: User) = UUID.randomUUID().toString().also { tokens[it] = u }
    private fun loggedIn(u: User, message: String) = mapOf("message" to message, "status" to "success",
        "data" to mapOf("token" to token(u), "user" to mapOf("id" to u.id, "name" to u.name, "email" to u.email)))
    private fun ok(message: String) = mapOf("message" to message, "status" to "success")
    private fun invalid(field: String, error: String) = Fail(422, error, listOf(field to error))
    private fun rule(broken: Boolean, field: String, error: String) = if (broken) field to error else null
    private fun validate(vararg rules: Pair<String, String>?) =
        rules.filterNotNull().takeIf { it.isNotEmpty() }?.let { throw Fail(422, it[0].second, it) }
    private fun knownUser(email: String) = userBy(email) ?: throw invalid("email", "No account uses this email")
    private fun shortPassword(password: String) = rule(password.length < 6, "password", "The password needs at least 6 characters")

    private fun login(r: Req): Any {
        val u = knownUser(r.str("email"))
        if (u.password != r.str("password")) throw invalid("password", "The password is wrong")
        return loggedIn(u, "Logged in")
    }

    private fun register(r: Req): Any {
        val (name, email, phone, password) = listOf("name", "email", "phone", "password").map { r.str(it).trim() }
        validate(rule(name.isEmpty(), "name", "The name is required"),
            rule(!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")), "email", "A valid email is required")
                ?: rule(userBy(email) != null, "email", "The email has already been taken"),
            rule(phone.isEmpty(), "phone", "The phone is required"),
            shortPassword(password)
                ?: rule(password != r.str("password_confirmation").trim(), "password_confirmation", "The passwords do not match"))
        return loggedIn(User(users.maxOf { it.id } + 1, name, email, password, phone, "email", null).also { users += it }, "Registered")
    }

    private fun social(r: Req): Any {
        val email = r.str("email").trim()
        if (email.isEmpty()) throw invalid("email", "The email is required")
        val u = userBy(email) ?: User(users.maxOf { it.id } + 1, r.str("name").ifBlank { email.substringBefore("@") },
            email, UUID.randomUUID().toString(), r.str("phone"), r.str("provider"), r.str("image").ifBlank { null })
            .also { users += it }
        return loggedIn(u, "Logged in")
    }

    private fun me(u: User) = mapOf("data" to mapOf("id" to u.id, "name" to u.name, "email" to u.email, "phone" to u.phone,
        "login_provider" to u.provider, "profile" to mapOf("avatar" to u.avatar)))

    private fun updateProfile(r: Req): Any {
        val u = needUser(r)
        val name = r.str("name").trim()
        val phone = r.str("phone").trim()
        validate(rule(name.isEmpty(), "name", "The name is required"),
            rule(!phone.matches(Regex("[+0-9 ()-]{3,20}")), "phone", "A valid phone number is required"))
        u.name = name
        u.phone = phone
        r.json["avatar"]?.takeUnless { it.isJsonNull }?.let { u.avatar = it.asString }
        return ok("Profile updated")
    }

    private fun changePassword(r: Req): Any {
        val u = needUser(r)
        validate(rule(r.str("current_password") != u.password, "current_password", "The current password is wrong"),
            shortPassword(r.str("password")))
        u.password = r.str("password")
        return ok("Password changed")
    }

    /** Mails (prints) a new 6-digit code for the reset of [email]'s password. */
    private fun sendCode(email: String): Any {
        val u = knownUser(email)
        val code = "%06d".format(Random.nextInt(1_000_000))
        codes[u.email] = code
        verified -= u.email
        println("MAIL to ${u.email}: your code is $code")
        return mapOf("email" to u.email, "message" to "We sent a code to ${u.email}", "status" to "success")
    }

    private fun otp(r: Req): Any {
        val u = knownUser(r.str("email"))
        if (codes[u.email] == null || codes[u.email] != r.str("verification_code").trim())
            throw invalid("verification_code", "The code is wrong")
        codes -= u.email
        verified += u.email
        return ok("Code verified")
    }

    private fun newPassword(r: Req): Any {
        val u = knownUser(r.str("email"))
        validate(rule(u.email !in verified, "email", "Verify the code sent to this email first"), shortPassword(r.str("password")))
        u.password = r.str("password")
        verified -= u.email
        return ok("Password changed")
    }

    /** Keeps the multipart part "file" and answers the URL it is served at. */
    private fun upload(r: Req): Any {
        val boundary = r.contentType.orEmpty().substringAfter("boundary=", "").trim('"')
        val part = String(r.body, Charsets.ISO_8859_1).split("--$boundary")
            .firstOrNull { boundary.isNotEmpty() && it.contains("; name=\"file\"") } ?: throw invalid("file", "A file is required")
        val fileName = Regex("filename=\"([^\"]*)\"").find(part)?.groupValues?.get(1)?.replace(Regex("[^\\w.-]"), "_") ?: "file"
        val name = "${uploads.size + 1}-$fileName"
        uploads[name] = Blob(URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream",
            part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        return mapOf("data" to "${baseUrl}uploads/$name", "message" to "File uploaded")
    }

    // ---- news

    private fun day(offset: Int) = LocalDate.now().minusDays(offset.toLong()).toString()
    private fun JsonObject.text(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString
    private fun newsById(id: String) = news.firstOrNull { it.text("id") == id } ?: throw Fail(404, "No news has the id $id")
    private fun newsFor(r: Req) = news.firstOrNull { it.text("id") == r.str("news_id").trim() }
        ?: throw invalid("news_id", "No news has this id")

    private fun newsList(r: Req, items: List<JsonObject>, sort: Boolean = true) = mapOf("status" to "success",
        "data" to (if (sort) items.sortedBy { it["day_offset"].asInt } else items).map { newsJson(it, viewer(r)) })

    /** The news item as the app reads it (NewsData's keys), seen by [user]. */
    private fun newsJson(n: JsonObject, user: User?): JsonElement = n.deepCopy().apply {
        val id = n["id"].asInt
        val days = n["day_offset"].asInt
        listOf("day_offset", "views", "breaking", "banner").forEach { remove(it) }
        addProperty("added_on", day(days))
        addProperty("posted_time", when (days) { 0 -> "Today"; 1 -> "1 day ago"; else -> "$days days ago" })
        addProperty("category_type", categories.map { it.asJsonObject }
            .firstOrNull { it.text("id") == n.text("category_id") }?.text("name"))
        addProperty("total_comment", comments.count { it.newsId == id }.toString())
        addProperty("view_count", n["views"].asInt)
        addProperty("is_favourite", user != null && id in favourites[user.id].orEmpty())
    }

    private fun addComment(r: Req): Any {
        val n = newsFor(r)
        val u = viewer(r)
        val name = u?.name ?: r.str("name").trim()
        validate(rule(r.str("comment").isBlank(), "comment", "The comment is required"), rule(name.isEmpty(), "name", "The name is required"))
        comments += Comment(n["id"].asInt, name, u?.email ?: r.str("email"), u?.avatar, r.str("comment").trim(), day(0))
        return ok("Comment added")
    }

    private fun report(r: Req): Any {
        val n = newsFor(r)
        validate(rule(r.str("report").isBlank(), "report", "The report is required"))
        reportList += Report(n["id"].asInt, r.str("report").trim(), viewer(r)?.id)
        return ok("Report received")
    }
}

/** Runs the stand-in alone: `--theme 001|002|003 --ads on|off --ad-type custom --port N`. */
fun main(args: Array<String>) {
    val opt = args.toList().chunked(2).associate { it[0].removePrefix("--") to it.getOrElse(1) { "" } }
    val backend = BackendStandIn(opt["theme"] ?: "001", opt["ads"] == "on", opt["ad-type"] ?: "custom", opt["port"]?.toInt() ?: 0)
    println("Backend stand-in at ${backend.baseUrl} (theme ${backend.theme}, ads ${if (backend.adsOn) "on" else "off"}, " +
        "ad type ${backend.adType}); demo account demo@news.example / demo1234")
}
