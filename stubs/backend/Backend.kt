// Stand-in for the app's backend, the directions service and the IFSC lookup, used by tests and the start command.
// One MockWebServer whose Dispatcher answers from state kept in memory; see BackendTrips.kt, BackendData.kt, BackendMaps.kt.
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.time.LocalDate
import java.util.UUID

/** A session as the app stores it after the OTP step. */
data class Session(val accessToken: String, val refreshToken: String, val driverId: Int)

/** A multipart upload: text parts by name (JSON quotes taken off) and file parts as part name to original filename. */
class Upload(val fields: Map<String, String>, val files: Map<String, String>, internal val urls: Map<String, String>)

class Backend {
    private var server: MockWebServer? = null
    /** Root URL of the backend, e.g. http://localhost:8080/ ; the directions service is under maps/, the IFSC lookup under ifsc/. */
    var baseUrl = "http://localhost/"; private set

    val drivers = linkedMapOf<Int, Driver>()
    val riders = linkedMapOf<Int, JsonObject>()
    val trips = linkedMapOf<Int, Trip>()
    var lastRegistration: Upload? = null; internal set
    var lastProfileUpdate: Upload? = null; internal set
    internal val otps = mutableMapOf<String, String>()
    internal val access = mutableMapOf<String, Int>()
    internal val refresh = mutableMapOf<String, Int>()
    internal val files = mutableMapOf<String, ByteArray>()
    internal val states = JsonArray()
    internal val makes = JsonArray()
    internal val fares = mutableListOf<Fare>()
    internal var support = JsonObject()
    internal val ifsc: Map<String, JsonObject> by lazy { loadIfsc() }
    private var nextId = 1
    internal fun newId() = nextId++

    init { seed() }

    @Synchronized fun start(port: Int = 0): String {
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@Backend) { handle(request) }
        }
        s.start(port)
        server = s
        baseUrl = s.url("/").toString()
        return baseUrl
    }

    fun shutdown() { server?.shutdown(); server = null }

    @Synchronized fun reset() {
        drivers.clear(); riders.clear(); trips.clear(); otps.clear(); access.clear(); refresh.clear(); files.clear()
        states.asList().clear(); makes.asList().clear(); fares.clear()
        lastRegistration = null; lastProfileUpdate = null; nextId = 1
        seed()
    }

    @Synchronized fun addDriver(
        phone: String, firstName: String = "Ravi", lastName: String = "Kumar", verified: Boolean = true,
        email: String = "driver$phone@example.com", online: Boolean = false,
    ): Driver = newDriver(defaultRegistration(phone, firstName, lastName, email), verified, emptyMap()).also {
        it.profile.addProperty("onlineStatus", online)
    }

    @Synchronized fun addRider(firstName: String = "Asha", lastName: String = "Verma", phone: String = "9000000001"): Int {
        val id = newId()
        riders[id] = jo("id" to id, "firstName" to firstName, "lastName" to lastName, "phoneNumber" to phone,
            "email" to "${firstName.lowercase()}@example.com", "userImage" to "", "userGender" to "FEMALE",
            "userDateOfBirth" to "1995-04-12", "userAddress" to "Lakkar Bazar, Shimla", "homeAddress" to "Lakkar Bazar, Shimla",
            "userState" to "Himachal Pradesh", "userType" to "RIDER", "deviceId" to "", "deviceType" to "ANDROID",
            "createdAt" to LocalDate.now().toString(), "isActive" to true, "isDeleted" to false, "password" to null,
            "roles" to listOf(jo("id" to 2, "name" to "ROLE_RIDER")))
        return id
    }

    /** type LOCAL | OUTSTATION | RENTAL; a rider is made when none is given and none exists. */
    @Synchronized fun addTrip(
        type: String = "LOCAL", status: String = "NOT_BOOKED",
        pickup: Place = Place("The Mall, Shimla", "31.1048", "77.1734"),
        drops: List<Place> = listOf(Place("Kufri, Shimla", "31.0977", "77.2674")),
        riderId: Int = riders.keys.firstOrNull() ?: addRider(), driverId: Int? = null,
        rentHours: Int? = if (type == "RENTAL") 2 else null, otp: String = (1000..9999).random().toString(),
        categoryId: Int = 1, paymentMode: String = "CASH",
    ): Trip {
        val t = Trip(newId(), type, status, pickup, drops, riderId.toString(), rentHours?.toString(), otp, categoryId,
            CATEGORIES[categoryId] ?: "Category $categoryId", driverId, paymentMode)
        trips[t.id] = t
        return t
    }

    @Synchronized fun addNotification(driverId: Int, message: String): Int {
        val id = newId()
        driver(driverId).notifications += jo("id" to id, "message" to message, "status" to true)
        return id
    }

    /** Marks a trip as deleted by the rider: its detail then answers errorMessage "Trip Deleted". */
    @Synchronized fun deleteTrip(id: Int) { trips.getValue(id).deleted = true }

    @Synchronized fun lastOtp(phone: String): String? = otps[phone]

    /** Issues tokens for a driver as a successful OTP step would. */
    @Synchronized fun session(driverId: Int): Session {
        val s = Session(UUID.randomUUID().toString(), UUID.randomUUID().toString(), driverId)
        access[s.accessToken] = driverId; refresh[s.refreshToken] = driverId
        return s
    }

    /** Every access token stops working (401); with refreshToo the refresh tokens too (403 on refresh). */
    @Synchronized fun expireTokens(refreshToo: Boolean = false) { access.clear(); if (refreshToo) refresh.clear() }

    // ---- serving ----

    private fun handle(request: RecordedRequest): MockResponse = try {
        val r = Req(request)
        val p = r.url.encodedPath
        val open = p.startsWith("/api/auth/") || p.startsWith("/api/public/") || !p.startsWith("/api/")
        val token = request.getHeader("Authorization")?.removePrefix("Bearer")?.trim()
        if (!open && token !in access) err(401, "Unauthorized") else route(r) ?: tripRoute(r) ?: err(404, "No such path")
    } catch (f: Fail) {
        err(f.code, f.message!!)
    } catch (e: Exception) {
        err(400, e.toString())
    }

    private fun route(r: Req): MockResponse? {
        r.on("POST /api/auth/driver/signin")?.let {
            val phone = r.json().s("username") ?: ""
            val d = drivers.values.find { it.phone == phone }
            val msg = when {
                d == null -> "NOT FOUND"
                !d.verified -> "NOT VERIFIED"
                else -> { otps[phone] = (1000..9999).random().toString(); "OTP SEND" }
            }
            return ok(jo("message" to msg))
        }
        r.on("POST /api/auth/rider/verifyOtp")?.let {
            val b = r.json()
            val phone = b.s("mobilenumber")
            val d = drivers.values.find { it.phone == phone }
            if (d == null || phone == null || otps[phone] == null || otps[phone] != b.s("code")) return ok(jo("message" to "Invalid OTP"))
            otps.remove(phone)
            val s = session(d.id)
            return ok(jo("id" to d.id, "accessToken" to s.accessToken, "refreshToken" to s.refreshToken, "roles" to listOf("ROLE_DRIVER"), "message" to null))
        }
        r.on("POST /api/auth/refreshtoken")?.let {
            val id = refresh.remove(r.json().s("refreshToken") ?: "") ?: fail(403, "Invalid refresh token")
            val s = session(id)
            return ok(jo("accessToken" to s.accessToken, "tokenType" to "Bearer", "userId" to id, "refreshToken" to s.refreshToken))
        }
        r.on("GET /api/private/common/support-details")?.let { return env(support) }
        r.on("PUT /api/private/common/{}")?.let { (id) ->
            driver(id).fcmToken = unquote(r.body())
            return ok(jo("statusCode" to 200, "message" to "Token saved"))
        }
        r.on("GET /api/public/register/vehicle")?.let { return env(makes) }
        r.on("GET /api/public/register/vehicle-model/{}")?.let { (id) ->
            return env(makes.map { it.asJsonObject }.find { it.s("id") == id } ?: fail(404, "Vehicle make not found"))
        }
        r.on("GET /api/public/location/get-all-state")?.let { return env(if (r.q("code") == "IND") states else JsonArray()) }
        r.on("POST /api/public/register/driver")?.let {
            val u = multipart(r, "reg${nextId}")
            val dto = JsonParser.parseString(u.fields["data"] ?: fail(400, "data part missing")).asJsonObject
            val phone = dto.s("phoneNumber") ?: fail(400, "phoneNumber missing")
            if (drivers.values.any { it.phone == phone }) fail(409, "Phone number already registered")
            newDriver(dto, false, u.urls)
            lastRegistration = u
            return ok(jo("statusCode" to 201, "message" to "Registered successfully"))
        }
        r.on("DELETE /api/public/register/{}")?.let { (phone) ->
            val d = drivers.values.find { it.phone == phone } ?: fail(404, "NOT FOUND")
            drivers.remove(d.id); access.values.removeAll { it == d.id }; refresh.values.removeAll { it == d.id }
            return env(null, message = "Delete Successfully")
        }
        r.on("GET /api/rider/rider-home/{}")?.let { (id) -> return ok(riders[id.toIntOrNull()] ?: fail(404, "Rider not found")) }
        r.on("GET /api/driver/driver-home/update-online-status/{}")?.let { (id) ->
            val d = driver(id)
            val on = r.q("status").toBoolean()
            if (!on && trips.values.any { it.driverId == d.id && it.tripStatus == "ONGOING" }) return env(null, errorMessage = "ride ongoing")
            d.profile.addProperty("onlineStatus", on)
            return env(on, message = "Status updated")
        }
        r.on("GET /api/driver/driver-home/{}")?.let { (id) -> return env(profileView(driver(id))) }
        r.on("PUT /api/driver/driver-home/update/{}")?.let { (id) ->
            val d = driver(id)
            val u = multipart(r, "driver${d.id}")
            updateProfile(d, u)
            lastProfileUpdate = u
            return env(profileView(d), message = "Profile updated")
        }
        r.on("POST /api/driver/live-location/driver")?.let {
            driver(r.need("driverId")).liveLocation = r.json()
            return ok(jo("statusCode" to 200, "message" to "Location saved"))
        }
        r.on("GET /api/driver/wallet/{}")?.let { (id) -> return env(walletJson(driver(id))) }
        r.on("GET /api/driver/wallet/get-all-list/{}")?.let { (id) ->
            val d = driver(id)
            return env(jo("outStandingBalance" to d.wallet, "driverWalletDTOList" to d.walletList))
        }
        r.on("GET /api/driver/wallet/clear-amount/{}")?.let { (id) ->
            val d = driver(id)
            d.wallet = 0.0
            return ok(walletJson(d))
        }
        r.on("GET /api/driver/fare/get-all")?.let {
            val type = taxi(r.q("taxiType"))
            val list = fares.filter { type == null || it.type == type }.map { it.json }
            return env(page(list, r.q("page")?.toIntOrNull() ?: 0, r.q("size")?.toIntOrNull() ?: 10))
        }
        r.on("GET /api/driver/fare/category/{}")?.let { (id) ->
            val name = CATEGORIES[id.toIntOrNull()] ?: fail(404, "Category not found")
            return env(jo("id" to id.toInt(), "name" to name, "fares" to fares.filter { it.categoryId == id.toInt() }.map { it.json }))
        }
        r.on("GET /api/driver/trip/driver-transactions/{}")?.let { (id) -> return env(driver(id).transactions) }
        r.on("GET /api/driver/trip/get-all/{}")?.let { (id) -> return env(driver(id).notifications) }
        r.on("DELETE /api/driver/trip/notification/{}")?.let { (id) ->
            if (!drivers.values.any { d -> d.notifications.removeIf { it.s("id") == id } }) fail(404, "Notification not found")
            return env(null, 204, "Delete Successfully")
        }
        r.on("DELETE /api/driver/trip/all-notification/{}")?.let { (id) ->
            driver(id).notifications.clear()
            return env(null, 204, "Delete Successfully")
        }
        r.on("PUT /api/driver/trip/update-driverNotification-status/{}")?.let { (id) ->
            val n = drivers.values.flatMap { it.notifications }.find { it.s("id") == id } ?: fail(404, "Notification not found")
            n.addProperty("status", r.q("status")?.toBoolean() ?: false)
            return env(n)
        }
        r.on("GET /files/{}")?.let { (name) ->
            val bytes = files[name] ?: fail(404, "No such file")
            val type = if (name.endsWith(".pdf")) "application/pdf" else "image/jpeg"
            return MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes))
        }
        r.on("GET /maps/api/directions/json")?.let { return ok(directions(r.q("origin"), r.q("destination"))) }
        r.on("GET /ifsc/{}")?.let { (code) -> return ok(ifsc[code.uppercase()] ?: fail(404, "Not Found")) }
        return null
    }

    internal fun driver(id: Any?): Driver = drivers[id.toString().toIntOrNull()] ?: fail(404, "Driver not found")

    private fun walletJson(d: Driver) = jo("riderId" to null, "driverId" to d.id, "walletId" to d.id, "amount" to d.wallet, "isActive" to true)

    private fun profileView(d: Driver): JsonObject = d.profile.deepCopy().apply {
        addProperty("isActive", d.verified)
        addProperty("totalTrip", trips.values.count { it.driverId == d.id && it.tripStatus == "COMPLETED" }.toString())
        addProperty("totalCancelBooking", trips.values.count { d.id in it.skippedBy }.toString())
    }

    /** Reads every part; file parts are kept (served under files/) and named by their URLs. */
    internal fun multipart(r: Req, owner: String): Upload {
        val type = (r.raw.getHeader("Content-Type") ?: fail(400, "not multipart")).toMediaType()
        val reader = MultipartReader(r.raw.body, type.parameter("boundary") ?: fail(400, "no boundary"))
        val fields = linkedMapOf<String, String>(); val names = linkedMapOf<String, String>(); val urls = linkedMapOf<String, String>()
        while (true) {
            val part = reader.nextPart() ?: break
            val cd = part.headers["Content-Disposition"] ?: continue
            val name = Regex("\\bname=\"([^\"]*)\"").find(cd)?.groupValues?.get(1) ?: continue
            val file = Regex("filename=\"([^\"]*)\"").find(cd)?.groupValues?.get(1)
            val bytes = part.body.readByteArray()
            if (file == null) { fields[name] = unquote(String(bytes)); continue }
            val stored = "$owner-$name-${file.replace(Regex("[^A-Za-z0-9._-]"), "_")}"
            files[stored] = bytes; names[name] = file; urls[name] = baseUrl + "files/" + stored
        }
        return Upload(fields, names, urls)
    }
}

internal class Fail(val code: Int, message: String) : Exception(message)
internal fun fail(code: Int, message: String): Nothing = throw Fail(code, message)

/** One request, with a matcher for "METHOD /path/{}" where {} captures one path segment. */
internal class Req(val raw: RecordedRequest) {
    val url = raw.requestUrl!!
    private val segs = url.pathSegments
    private val text by lazy { raw.body.readUtf8() }
    fun on(spec: String): List<String>? {
        val (m, p) = spec.split(' ')
        val ps = p.trim('/').split('/')
        if (m != raw.method || ps.size != segs.size) return null
        val caps = mutableListOf<String>()
        for (i in ps.indices) if (ps[i] == "{}") caps += segs[i] else if (ps[i] != segs[i]) return null
        return caps
    }
    fun q(name: String): String? = url.queryParameter(name)
    fun need(name: String): String = q(name) ?: fail(400, "$name missing")
    fun body(): String = text
    fun json(): JsonObject = JsonParser.parseString(text).asJsonObject
}

internal fun ok(body: JsonElement, code: Int = 200): MockResponse =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

internal fun env(data: Any?, statusCode: Int = 200, message: String = "Success", errorMessage: String = "") =
    ok(jo("statusCode" to statusCode, "message" to message, "errorMessage" to errorMessage, "data" to data))

internal fun err(code: Int, message: String) = ok(jo("statusCode" to code, "message" to message, "errorMessage" to message), code)

internal fun unquote(s: String): String =
    if (s.length >= 2 && s.startsWith("\"") && s.endsWith("\"")) runCatching { JsonParser.parseString(s).asString }.getOrDefault(s) else s

/** A Spring page of the given items. */
internal fun page(all: List<Any>, page: Int, size: Int): JsonObject {
    val n = size.coerceAtLeast(1)
    val items = all.drop(page * n).take(n)
    val pages = (all.size + n - 1) / n
    // The sort object is always Spring's unsorted form; a real Spring page with a sorted request
    // would report that sort instead.
    val sort = jo("empty" to true, "sorted" to false, "unsorted" to true)
    return jo("content" to items, "number" to page, "size" to n, "numberOfElements" to items.size, "totalElements" to all.size,
        "totalPages" to pages, "first" to (page == 0), "last" to (page >= pages - 1), "empty" to items.isEmpty(), "sort" to sort,
        "pageable" to jo("pageNumber" to page, "pageSize" to n, "offset" to page * n, "paged" to true, "unpaged" to false, "sort" to sort))
}
