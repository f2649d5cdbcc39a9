// Stand-in for the app's backend, the directions service and the IFSC lookup, used by tests and the start command.
// Trip endpoints: the life cycle NOT_BOOKED → BOOKED → REACH_ON_START_LOCATION → ONGOING → REACH_ON_DESTINATION → COMPLETED,
// fares, odometer, payment, live tracking.
package stubs.backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

private val CANCELLED = setOf("CANCELLED", "REJECTED", "SEARCHING_CANCELLED")
private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

internal fun Trip.json(): JsonObject = gson.toJsonTree(this).asJsonObject
internal fun round2(x: Double) = Math.round(x * 100) / 100.0
internal fun Backend.trip(id: String?): Trip = trips[id?.toIntOrNull()] ?: fail(404, "Trip not found")

private fun alive(t: Trip) { if (t.deleted || t.tripStatus in CANCELLED) fail(406, "Ride cancelled") }

/** The trip may move to [to] from one of [from] (or stay at [to]); a cancelled or deleted trip answers 406. */
private fun check(t: Trip, to: String, vararg from: String) {
    alive(t)
    if (t.tripStatus != to && t.tripStatus !in from) fail(409, "Trip is ${t.tripStatus}")
}

private fun reading(v: String) = v.trim().toDouble().toInt()

internal fun Backend.tripRoute(r: Req): MockResponse? {
    r.on("GET /api/driver/trip/accept-ride")?.let {
        val t = trip(r.q("tripId"))
        val d = driver(r.need("driverId"))
        alive(t)
        if (t.tripStatus != "NOT_BOOKED") fail(406, "Ride already accepted")
        t.tripStatus = "BOOKED"; t.driverId = d.id
        return env(t.json(), 208, "Ride accepted")
    }
    r.on("GET /api/driver/trip/reach-on-start-location")?.let {
        val t = trip(r.q("tripId"))
        check(t, "REACH_ON_START_LOCATION", "BOOKED", "UPCOMING")
        if (t.reachedAt == null) {
            t.reachedAt = System.currentTimeMillis()
            t.reachOnStartingLocationTime = r.q("reachOnStartLocationTime")?.takeIf { it.isNotBlank() } ?: LocalDateTime.now().format(STAMP)
        }
        t.tripStatus = "REACH_ON_START_LOCATION"
        return env(t.json())
    }
    r.on("GET /api/driver/trip/start-ride")?.let {
        val t = trip(r.q("tripId"))
        check(t, "ONGOING", "REACH_ON_START_LOCATION")
        if (t.driverId != r.q("driverId")?.toIntOrNull()) fail(403, "Not this driver's trip")
        if (t.startedAt == null) t.startedAt = System.currentTimeMillis()
        t.tripStatus = "ONGOING"
        return env(t.json())
    }
    r.on("GET /api/driver/trip/get-ride")?.let {
        val t = trip(r.q("tripId"))
        check(t, "REACH_ON_DESTINATION", "ONGOING")
        if (t.tripStatus == "ONGOING") {
            val (a, b) = t.startReading to t.endReading
            if (t.tripType == "RENTAL") { if (a != null && b != null) t.distance = (b - a).toDouble() } else t.paymentDTO = fare(t)
            t.tripStatus = "REACH_ON_DESTINATION"
        }
        return env(t.json())
    }
    r.on("PATCH /api/driver/trip/update-payment/{}")?.let { (id) ->
        val t = trip(id)
        val to = r.q("tripStatus") ?: "COMPLETED"
        if (to != "COMPLETED") fail(400, "tripStatus must be COMPLETED")
        check(t, to, "REACH_ON_DESTINATION")
        val pay = t.paymentDTO ?: JsonObject().also { t.paymentDTO = it }
        r.q("paymentStatus")?.let { pay.addProperty("paymentStatus", it) }
        t.tripStatus = to
        if (pay.s("paymentStatus") == "COMPLETE") settle(t)
        return env(t.json(), message = "Payment updated")
    }
    r.on("PATCH /api/driver/trip/payment/{}")?.let { (id) ->
        val t = trip(id)
        val body = r.json()
        t.paymentRequest = body
        val pay = body.deepCopy()
        if (pay.s("paymentStatus") == null) pay.addProperty("paymentStatus", "INITIATED")
        if (pay.s("paymentMode") == null) pay.addProperty("paymentMode", t.paymentMode)
        if (pay.s("totalFare") == null) pay.addProperty("totalFare", pay.d("fair"))
        if (pay.s("rideCharge") == null) pay.addProperty("rideCharge", round2(pay.d("baseFair") + pay.d("totalKmCharges")))
        t.paymentDTO = pay
        return env(t.json(), message = "Payment details saved")
    }
    r.on("DELETE /api/driver/trip/skip-ride")?.let {
        val t = trip(r.q("tripId"))
        t.skippedBy[driver(r.need("driverId")).id] = r.q("reason") ?: ""
        return env(null, 204, "Ride skipped")
    }
    r.on("DELETE /api/driver/trip/cancel-ride/{}")?.let { (id) ->
        val t = trip(id)
        if (t.tripStatus in setOf("REACH_ON_DESTINATION", "COMPLETED")) fail(409, "Trip is ${t.tripStatus}")
        t.tripStatus = "CANCELLED"; t.cancelReason = r.q("reason")
        return env(null, 204, "Ride cancelled")
    }
    r.on("PATCH /api/driver/trip/update-waitingCharges/{}")?.let { (id) ->
        val t = trip(id)
        t.waitingCharges = r.need("waitingCharges").trim().toDouble()
        return ok(jo("statusCode" to 200, "message" to "Waiting charges updated", "data" to t.waitingCharges))
    }
    r.on("GET /api/driver/trip/driver-trip/{}")?.let { (id) ->
        val d = driver(id)
        val st = filter(r.q("tripStatus")); val ty = taxi(r.q("taxiType")); val pm = filter(r.q("paymentMode"))
        val list = trips.values.filter {
            it.driverId == d.id && (st == null || it.tripStatus == st) && (ty == null || it.tripType == ty) &&
                (pm == null || (it.paymentDTO?.s("paymentMode") ?: it.paymentMode) == pm)
        }.sortedByDescending { it.id }.map { it.json() }
        return env(page(list, r.q("page")?.toIntOrNull() ?: 0, r.q("size")?.toIntOrNull() ?: 10))
    }
    r.on("PUT /api/driver/trip/update-start-odometer/{}")?.let { (id) ->
        val t = trip(id)
        alive(t)
        val u = multipart(r, "trip${t.id}")
        t.startReading = reading(r.need("startReading")); t.startDate = r.q("startDate"); t.startTime = r.q("startTime")
        t.startReadingImage = u.urls["startReadingImage"]
        return odo(t)
    }
    r.on("PUT /api/driver/trip/update-end-odometer/{}")?.let { (id) ->
        val t = trip(id)
        alive(t)
        val u = multipart(r, "trip${t.id}")
        val end = reading(r.need("endReading"))
        if (end < (t.startReading ?: 0)) fail(400, "End reading is below the start reading")
        t.endReading = end; t.endDate = r.q("endDate"); t.endTime = r.q("endTime"); t.endReadingImage = u.urls["endReadingImage"]
        return odo(t)
    }
    r.on("POST /api/private/live-tracking/save")?.let {
        val t = trip(r.q("tripId"))
        val b = r.json()
        t.tracking += b
        return env(jo("id" to t.tracking.size, "createdAt" to System.currentTimeMillis(), "route" to b.s("route"), "bearing" to b.d("bearing"),
            "latitude" to b.s("latitude"), "longitude" to b.s("longitude"), "accuracy" to b.d("accuracy"), "polyline" to b.s("polyline"),
            "isActive" to true, "isDeleted" to false))
    }
    r.on("GET /api/driver/trip/{}")?.let { (id) ->
        val t = trip(id)
        return env(t.json(), errorMessage = if (t.deleted) "Trip Deleted" else "")
    }
    return null
}

/** OdometerResponse: the trip plus the rider's details. */
private fun Backend.odo(t: Trip): MockResponse {
    val rider = riders[t.riderId.toIntOrNull()] ?: JsonObject()
    val data = t.json().apply {
        addProperty("bookingType", t.tripType)
        addProperty("userName", "${rider.s("firstName") ?: ""} ${rider.s("lastName") ?: ""}".trim())
        addProperty("userEmail", rider.s("email") ?: ""); addProperty("userNumber", rider.s("phoneNumber") ?: "")
        addProperty("userImage", rider.s("userImage") ?: "")
        if (!has("endReadingImage")) addProperty("endReadingImage", "")
        if (!has("reachOnStartingLocationTime")) addProperty("reachOnStartingLocationTime", "")
    }
    return env(data, message = "Odometer updated")
}

/** The bill of a LOCAL or OUTSTATION trip from its fare chart: base + per km, waiting, night, booking fee, GST. */
internal fun Backend.fare(t: Trip): JsonObject {
    val c = fares.find { it.type == t.tripType && it.categoryId == t.categoryId }?.chart ?: fail(500, "No fare for ${t.tripType} category ${t.categoryId}")
    val km = round2(c.d("flatCharges") * t.distance)
    val ride = round2(c.d("baseFare") + km)
    val waitMinutes = ((t.startedAt ?: 0L) - (t.reachedAt ?: t.startedAt ?: 0L)).coerceAtLeast(0) / 60000
    val waiting = t.waitingCharges ?: round2(waitMinutes * c.d("waitingCharges"))
    val n = c.o("nightCharges")
    val night = if (isNight(n.s("nightChargeStartTime"), n.s("nightChargeEndTime"))) n.d("nightChargeAmount") else 0.0
    val booking = c.d("bookingCharges")
    val gst = round2((ride + waiting + night + booking) * c.d("gst") / 100)
    val total = round2(ride + waiting + night + booking + gst)
    return jo("rideCharge" to ride, "waitingCharges" to waiting, "nightCharges" to night, "bookingFee" to booking, "discount" to 0.0,
        "gst" to gst.toString(), "totalFare" to total, "fair" to total.toString(), "baseFair" to c.d("baseFare").toString(),
        "totalKmCharges" to km.toString(), "paymentMode" to t.paymentMode, "paymentStatus" to "INITIATED")
}

private fun isNight(from: String?, to: String?): Boolean {
    val a = LocalTime.parse(from ?: return false); val b = LocalTime.parse(to ?: return false); val now = LocalTime.now()
    return if (a <= b) now >= a && now < b else now >= a || now < b
}

/** On payment COMPLETE: a settled transaction with a receipt, and for cash a 10% commission the driver owes. */
private fun Backend.settle(t: Trip) {
    if (t.settled) return
    t.settled = true
    val d = drivers[t.driverId] ?: return
    val pay = t.paymentDTO!!
    val total = pay.d("totalFare")
    val receipt = "receipt-${t.id}.pdf"
    files[receipt] = "%PDF-1.4\n% receipt for trip ${t.id}: $total\n".toByteArray()
    d.transactions.add(jo("id" to newId(), "tripId" to t.id, "driverId" to d.id, "paymentId" to "pay_${t.id}", "transactionId" to "txn_${t.id}",
        "driverAccountNumber" to (d.profile.o("bankDetails").s("accountNumber") ?: ""), "transactionAmount" to total,
        "dateOfTransaction" to LocalDate.now().toString(), "paymentStatus" to "SETTLED", "transactionUrl" to baseUrl + "files/" + receipt))
    if ((pay.s("paymentMode") ?: t.paymentMode) == "CASH") {
        val commission = round2(total * 0.1)
        d.wallet = round2(d.wallet + commission)
        d.walletList.add(jo("paymentId" to "pay_${t.id}", "dateOAndTime" to LocalDateTime.now().format(STAMP), "amount" to commission, "tripId" to t.id))
    }
}
