package com.galnetro.himcabdriver.mapUtils

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.galnetro.himcabdriver.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationServiceTest : AppTest() {

    private fun fix() = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 31.1048; longitude = 77.1734; time = System.currentTimeMillis()
    }

    private fun start(): LocationService =
        Robolectric.buildService(LocationService::class.java, Intent().setAction(LocationService.ACTION_START))
            .create().startCommand(0, 1).get()

    @Test
    fun startRunsInTheForegroundAndSendsEachFixAsTheLiveLocation() {
        val driver = logIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val service = start()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Tracking location....", shadowOf(notification).contentText)

        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        // Injects a fix on every looper turn until the backend has recorded one, so the test does
        // not depend on when the service begins listening.
        waitFor { locationManager.simulateLocation(fix()); driver.liveLocation != null }
        val body = driver.liveLocation!!
        assertEquals("31.1048", body["latitude"].asString)
        assertEquals("77.1734", body["longitude"].asString)
        assertEquals(driver.id.toString(), body["userId"].asString)

        service.onStartCommand(Intent(LocationService.ACTION_STOP), 0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun withoutLocationPermissionNothingIsSent() {
        val driver = logIn()
        start()
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        // Five fixes, each followed by one looper turn, then a short sleep for any request in
        // flight, before checking that the backend received nothing.
        repeat(5) { locationManager.simulateLocation(fix()); waitFor(1) { true } }
        Thread.sleep(300)
        assertNull(driver.liveLocation)
    }
}
