// Stand-in for the app's backend, the directions service and the IFSC lookup, used by tests and the start command.
// The in-memory records (drivers, trips, fares) and the default data seeded on start.
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class Place(val address: String, val latitude: String, val longitude: String)

/** A driver; profile is the Data object of DriverProfileResponse as the app reads it. */
class Driver internal constructor(val id: Int, val phone: String, var verified: Boolean, val profile: JsonObject) {
    var fcmToken: String? = null
    /** The last body of POST /api/driver/live-location/driver. */
    var liveLocation: JsonObject? = null
    /** What the driver owes (commission on cash trips). */
    var wallet = 0.0
    val walletList = JsonArray()
    val transactions = JsonArray()
    val notifications = mutableListOf<JsonObject>()
}

/** A trip; its non-transient fields are the ContentItem JSON (Gson writes them by name). */
class Trip internal constructor(
    val id: Int, var tripType: String, var tripStatus: String,
    val fromDirectionAddress: Place, val toDirectionAddress: List<Place>,
    val riderId: String, val rentHours: String?, val otp: String, val categoryId: Int, val categoryName: String,
    var driverId: Int?, @Transient val paymentMode: String,
) {
    val tripId = id.toString()
    val date = System.currentTimeMillis()
    val bookingTime: String = LocalTime.now().format(HHMM)
    val isOutStation = tripType == "OUTSTATION"
    val fromAddress = fromDirectionAddress.address
    val toAddress = toDirectionAddress.lastOrNull()?.address
    val latitude = fromDirectionAddress.latitude
    val longitude = fromDirectionAddress.longitude
    var distance = pathKm(listOf(fromDirectionAddress) + toDirectionAddress)
    var reachOnStartingLocationTime: String? = null
    var paymentDTO: JsonObject? = null
    var startReading: Int? = null; var startDate: String? = null; var startTime: String? = null; var startReadingImage: String? = null
    var endReading: Int? = null; var endDate: String? = null; var endTime: String? = null; var endReadingImage: String? = null
    @Transient var deleted = false
    @Transient var waitingCharges: Double? = null
    /** The PaymentStatusRequest body of the last PATCH /api/driver/trip/payment as sent. */
    @Transient var paymentRequest: JsonObject? = null
    @Transient var reachedAt: Long? = null
    @Transient var startedAt: Long? = null
    @Transient var cancelReason: String? = null
    @Transient val skippedBy = mutableMapOf<Int, String>()
    /** Bodies of POST /api/private/live-tracking/save for this trip. */
    @Transient val tracking = mutableListOf<JsonObject>()
    @Transient internal var settled = false
}

/** One FairData of the fare chart; chart is its localFareDTO, outstationFares or rentalChartList. */
class Fare(val type: String, val categoryId: Int, val json: JsonObject, val chart: JsonObject)

internal val gson = Gson()
internal val HHMM: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
internal val CATEGORIES = mapOf(1 to "Hatchback", 2 to "Sedan", 3 to "SUV")
private val DOC_FRONT = mapOf("AADHAAR_CARD" to "AADHAAR_CARD_FRONT_IMAGE", "DRIVING_LICENSE" to "DRIVING_LICENSE", "PAN_CARD" to "PAN_CARD_IMAGE")
private val DOC_BACK = mapOf("AADHAAR_CARD" to "AADHAAR_CARD_BACK_IMAGE")

internal fun jo(vararg p: Pair<String, Any?>) = JsonObject().apply { p.forEach { (k, v) -> add(k, gson.toJsonTree(v)) } }
internal fun JsonObject.s(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString
internal fun JsonObject.d(k: String): Double = s(k)?.toDoubleOrNull() ?: 0.0
internal fun JsonObject.o(k: String): JsonObject = get(k)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
internal fun JsonObject.arr(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

/** A filter value, or null for "no filter" (absent, empty, ALL, null). */
internal fun filter(v: String?): String? = v?.trim()?.uppercase()?.takeIf { it.isNotEmpty() && it != "ALL" && it != "NULL" }
internal fun taxi(v: String?): String? = filter(v)?.removeSuffix("_TAXI")

internal fun Backend.seed() {
    listOf("Himachal Pradesh" to "HP", "Punjab" to "PB", "Haryana" to "HR", "Delhi" to "DL", "Uttarakhand" to "UK", "Chandigarh" to "CH")
        .forEachIndexed { i, (n, c) -> states.add(jo("id" to i + 1, "stateName" to n, "stateCode" to c)) }
    listOf("Maruti Suzuki" to listOf("Swift", "Dzire", "Ertiga"), "Hyundai" to listOf("i20", "Aura", "Creta"),
        "Toyota" to listOf("Etios", "Innova Crysta"), "Mahindra" to listOf("Scorpio", "XUV700"))
        .forEachIndexed { i, (m, models) -> makes.add(jo("id" to i + 1, "vehicleMake" to m, "vehicleModel" to models)) }
    support = jo("phoneNumber" to "1800112233", "emailId" to "support@himcab.example")
    var id = 1
    for ((cat, name) in CATEGORIES) {
        val k = 1.0 + (cat - 1) * 0.25
        val night = jo("id" to cat, "nightChargeStartTime" to "22:00", "nightChargeEndTime" to "06:00", "nightChargeAmount" to 100.0 * k,
            "isActive" to true, "isDeleted" to false)
        fun chart(cid: Int, base: Double, perKm: Double) = jo("id" to cid, "categoryId" to cat, "name" to name, "baseFare" to base * k,
            "flatCharges" to perKm * k, "waitingCharges" to 2.0, "bookingCharges" to 20.0, "gst" to 5.0, "isActive" to true,
            "isDeleted" to false, "nightCharges" to night)
        val rental = jo("categoryId" to cat, "name" to name, "gst" to 5.0, "nightCharges" to night, "rentalCharts" to listOf(1, 2, 4, 8).map { h ->
            jo("id" to cat * 10 + h, "maxHour" to h, "maxKilometer" to 10 * h, "farePerKilometer" to 15.0 * k, "fareGreaterKilometer" to 18.0 * k,
                "isActive" to true, "isDeleted" to false)
        })
        for ((type, key, c) in listOf(Triple("LOCAL", "localFareDTO", chart(cat, 50.0, 12.0)), Triple("OUTSTATION", "outstationFares", chart(cat + 10, 300.0, 14.0)),
            Triple("RENTAL", "rentalChartList", rental))) {
            fares += Fare(type, cat, jo("id" to id++, "isDeleted" to false, "isActive" to true, "isSelected" to false, key to c), c)
        }
    }
}

internal fun defaultRegistration(phone: String, first: String, last: String, email: String) = jo(
    "firstName" to first, "lastName" to last, "address" to "Mall Road, Shimla", "gender" to "MALE", "phoneNumber" to phone,
    "dob" to "15/08/1990", "state" to "Himachal Pradesh", "email" to email, "drivingExperience" to "5",
    "bankDetails" to jo("address" to "The Mall, Shimla", "branchName" to "Mall Road", "bankName" to "Hill State Test Bank",
        "accountNumber" to "500100200300", "accountHolderName" to "$first $last", "ifscCode" to "HSTB0000101"),
    "documentList" to listOf("AADHAAR_CARD" to "123412341234", "DRIVING_LICENSE" to "HP0120200001234", "PAN_CARD" to "ABCDE1234F")
        .map { (t, n) -> jo("documentType" to t, "documentNumber" to n) },
    "vehicleDto" to jo("chassisNumber" to "MA3EWB12345678", "taxiServiceTypeDTOList" to listOf("LOCAL_TAXI", "RENTAL_TAXI", "OUTSTATION_TAXI"),
        "touristPermitDTO" to jo("touristPermitNumber" to "TP-HP-1001"), "vehicleMake" to listOf(jo("id" to "1")), "vehicleModel" to "Swift",
        "fuelType" to "PETROL", "vehicleYear" to "2021", "vehicleNumber" to "HP01A1234", "rcImage" to jo("rcNumber" to "RC-HP-5566")),
)

/** Makes a driver from a RegisterDto-shaped object and the URLs of its uploaded images (by part name). */
internal fun Backend.newDriver(dto: JsonObject, verified: Boolean, urls: Map<String, String>): Driver {
    val id = newId()
    val v = if (dto.has("vehicleDto")) dto.o("vehicleDto") else dto.o("vehicle")
    val makeId = v.arr("vehicleMake").firstOrNull()?.let { e -> if (e.isJsonObject) e.asJsonObject.entrySet().firstOrNull()?.value?.asString else e.asString }
    val docs = dto.arr("documentList").map { it.asJsonObject }.map { d ->
        val t = d.s("documentType")
        jo("documentType" to t, "cardNumber" to (d.s("documentNumber") ?: d.s("cardNumber")), "cardFrontImage" to urls[DOC_FRONT[t]],
            "cardBackImage" to urls[DOC_BACK[t]])
    }
    val vehicle = jo("id" to id, "vehicleModel" to v.s("vehicleModel"), "chassisNumber" to (v.s("chassisNumber") ?: ""),
        "vehicleYear" to (v.s("vehicleYear")?.toIntOrNull() ?: 0), "fuelType" to (v.s("fuelType") ?: ""), "vehicleNumber" to (v.s("vehicleNumber") ?: ""),
        "vehicleImages" to urls["CAR_IMAGE"], "status" to verified,
        "rcImage" to jo("id" to id, "rcNumber" to v.o("rcImage").s("rcNumber"), "rcFrontImage" to urls["RC_FRONT_IMAGE"], "rcBackImage" to urls["RC_BACK_IMAGE"]),
        "touristPermitDTO" to jo("touristPermitNumber" to v.o("touristPermitDTO").s("touristPermitNumber"),
            "touristPermitFrontImage" to urls["TOURIST_FRONT_IMAGE"], "touristPermitBackImage" to urls["TOURIST_BACK_IMAGE"]),
        "vehicleMake" to makes.filter { it.asJsonObject.s("id") == makeId }, "taxiServiceTypeDTOList" to v.arr("taxiServiceTypeDTOList"))
    val profile = jo("id" to id, "firstName" to (dto.s("firstName") ?: ""), "lastName" to (dto.s("lastName") ?: ""),
        "address" to (dto.s("address") ?: ""), "gender" to (dto.s("gender") ?: ""), "dob" to (dto.s("dob") ?: ""), "state" to (dto.s("state") ?: ""),
        "email" to (dto.s("email") ?: ""), "phoneNumber" to dto.s("phoneNumber"), "image" to (urls["USER_IMAGE"] ?: ""), "imageDTO" to null,
        "drivingExperience" to (dto.s("drivingExperience")?.toIntOrNull() ?: 0), "rating" to 4.5, "onlineStatus" to false, "isActive" to verified,
        "deviceId" to "", "deviceType" to "ANDROID", "dateOfJoining" to LocalDate.now().toString(),
        "bankDetails" to dto.o("bankDetails").deepCopy().apply { remove("id") }, "documentList" to docs, "vehicleDto" to vehicle)
    return Driver(id, dto.s("phoneNumber")!!, verified, profile).also { drivers[id] = it }
}

/** Applies a profile update: data part = BankDetails JSON, RC_NUMBER / TOURIST_NUMBER text parts, image parts. */
internal fun updateProfile(d: Driver, u: Upload) {
    val p = d.profile
    u.fields["data"]?.let { p.add("bankDetails", JsonParser.parseString(it).asJsonObject.apply { remove("id") }) }
    val rc = p.o("vehicleDto").o("rcImage")
    val tp = p.o("vehicleDto").o("touristPermitDTO")
    u.fields["RC_NUMBER"]?.takeIf { it.isNotBlank() }?.let { rc.addProperty("rcNumber", it) }
    u.fields["TOURIST_NUMBER"]?.takeIf { it.isNotBlank() }?.let { tp.addProperty("touristPermitNumber", it) }
    mapOf("RC_FRONT_IMAGE" to (rc to "rcFrontImage"), "RC_BACK_IMAGE" to (rc to "rcBackImage"),
        "TOURIST_FRONT_IMAGE" to (tp to "touristPermitFrontImage"), "TOURIST_BACK_IMAGE" to (tp to "touristPermitBackImage"))
        .forEach { (part, target) -> u.urls[part]?.let { target.first.addProperty(target.second, it) } }
    u.urls["DRIVING_LICENSE"]?.let { url ->
        p.arr("documentList").map { it.asJsonObject }.find { it.s("documentType") == "DRIVING_LICENSE" }?.addProperty("cardFrontImage", url)
    }
}
