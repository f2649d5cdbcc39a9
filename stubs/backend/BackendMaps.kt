// Stand-in for the app's backend, the directions service and the IFSC lookup, used by tests and the start command.
// The directions answer (a straight segment, Google polyline-encoded) and the IFSC lookup from ifsc.csv beside this file.
package stubs.backend

import com.google.gson.JsonObject
import java.io.File
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/** Assumed driving speed for durations: 30 km/h, in metres per second. */
private const val SPEED = 30000.0 / 3600

internal fun haversine(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = Math::toRadians
    val h = sin(r(lat2 - lat1) / 2).let { it * it } + cos(r(lat1)) * cos(r(lat2)) * sin(r(lng2 - lng1) / 2).let { it * it }
    return 2 * 6371000.0 * asin(sqrt(h))
}

/** Length in km (one decimal) of the straight legs through the places. */
internal fun pathKm(places: List<Place>): Double {
    val pts = places.map { (it.latitude.toDoubleOrNull() ?: return 0.0) to (it.longitude.toDoubleOrNull() ?: return 0.0) }
    return Math.round(pts.zipWithNext { a, b -> haversine(a.first, a.second, b.first, b.second) }.sum() / 100) / 10.0
}

/** Google's encoded polyline format (1e5 precision, zig-zag, 5-bit chunks + 63). */
internal fun encodePolyline(points: List<Pair<Double, Double>>): String = buildString {
    var pLat = 0L; var pLng = 0L
    for ((lat, lng) in points) {
        val la = Math.round(lat * 1e5); val ln = Math.round(lng * 1e5)
        for (delta in longArrayOf(la - pLat, ln - pLng)) {
            var x = if (delta < 0) (delta shl 1).inv() else delta shl 1
            while (x >= 0x20) { append(((0x20L or (x and 0x1f)) + 63).toInt().toChar()); x = x shr 5 }
            append((x + 63).toInt().toChar())
        }
        pLat = la; pLng = ln
    }
}

private fun latLng(s: String?): Pair<Double, Double>? {
    val p = s?.split(',')?.map { it.trim().toDoubleOrNull() } ?: return null
    val lat = p.getOrNull(0); val lng = p.getOrNull(1)
    return if (p.size == 2 && lat != null && lng != null && lat in -90.0..90.0 && lng in -180.0..180.0) lat to lng else null
}

/** A DirectionResponse with one route: the straight segment from origin to destination. */
internal fun directions(origin: String?, destination: String?): JsonObject {
    val a = latLng(origin); val b = latLng(destination)
    if (a == null || b == null) return jo("status" to "INVALID_REQUEST", "routes" to emptyList<Any>(), "error_message" to "origin and destination must be lat,lng")
    val m = haversine(a.first, a.second, b.first, b.second).roundToInt()
    val secs = (m / SPEED).roundToInt()
    fun ll(p: Pair<Double, Double>) = jo("lat" to p.first, "lng" to p.second)
    val dist = jo("text" to if (m >= 1000) String.format(Locale.US, "%.1f km", m / 1000.0) else "$m m", "value" to m)
    val dur = jo("text" to "${max(1, (secs + 30) / 60)} mins", "value" to secs)
    val poly = jo("points" to encodePolyline(listOf(a, b)))
    val step = jo("distance" to dist, "duration" to dur, "start_location" to ll(a), "end_location" to ll(b), "polyline" to poly,
        "travel_mode" to "DRIVING", "html_instructions" to "Head to the destination")
    val leg = jo("distance" to dist, "duration" to dur, "start_location" to ll(a), "end_location" to ll(b), "start_address" to origin,
        "end_address" to destination, "steps" to listOf(step))
    val bounds = jo("northeast" to ll(max(a.first, b.first) to max(a.second, b.second)), "southwest" to ll(min(a.first, b.first) to min(a.second, b.second)))
    return jo("status" to "OK", "routes" to listOf(jo("summary" to "Direct", "bounds" to bounds, "legs" to listOf(leg), "overview_polyline" to poly,
        "warnings" to emptyList<Any>(), "waypoint_order" to emptyList<Any>())))
}

/** IfscSuccessResponse objects by IFSC, from stubs/backend/ifsc.csv (looked for above the working directory and above the compiled classes). */
internal fun loadIfsc(): Map<String, JsonObject> {
    val starts = listOfNotNull(File(System.getProperty("user.dir")),
        runCatching { File(Backend::class.java.protectionDomain.codeSource.location.toURI()) }.getOrNull())
    val file = starts.firstNotNullOfOrNull { s ->
        generateSequence(s.absoluteFile) { it.parentFile }.map { File(it, "stubs/backend/ifsc.csv") }.firstOrNull { it.isFile }
    } ?: return emptyMap()
    val lines = file.readLines().filter { it.isNotBlank() && !it.startsWith("#") }
    val head = lines.first().split(';')
    return lines.drop(1).associate { line ->
        val v = head.zip(line.split(';').map { it.trim() }).toMap()
        v.getValue("IFSC") to jo(*v.toList().toTypedArray(), "CENTRE" to v["DISTRICT"], "BANKCODE" to v["IFSC"]?.take(4), "SWIFT" to "",
            "UPI" to true, "NEFT" to true, "IMPS" to true, "RTGS" to true)
    }
}
