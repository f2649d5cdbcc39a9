// Stand-in for Play services' LocationRequest (Play services is not here): priority and intervals, set as properties or by chained setters.
package com.google.android.gms.location

class LocationRequest private constructor() {
    @set:JvmName("priorityValue")
    var priority = PRIORITY_HIGH_ACCURACY

    @set:JvmName("intervalValue")
    var interval = 0L

    @set:JvmName("fastestIntervalValue")
    var fastestInterval = 0L

    fun setPriority(priority: Int) = apply { this.priority = priority }
    fun setInterval(millis: Long) = apply { interval = millis }
    fun setFastestInterval(millis: Long) = apply { fastestInterval = millis }

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100

        @JvmStatic
        fun create() = LocationRequest()
    }
}
