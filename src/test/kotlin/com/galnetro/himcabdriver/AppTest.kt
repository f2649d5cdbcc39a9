package com.galnetro.himcabdriver

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.edit
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity
import com.galnetro.himcabdriver.utils.UserPreference
import com.galnetro.himcabdriver.utils.getDataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import stubs.backend.Driver
import java.io.RandomAccessFile
import java.nio.channels.FileLock
import java.time.Duration

/**
 * Base of the app's tests: the backend stand-in on the port of the app's base_url setting, fresh for each test, and
 * an empty preference store (it lives as long as the test JVM). Test runs on this machine take turns at the port; each
 * test closes its lock file, as a stray handle closed later would drop the next test's lock.
 */
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()
    lateinit var backend: Backend
    private lateinit var portLock: FileLock
    private val mains = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun startBackend() {
        runBlocking { getDataStore(app).edit { it.clear() } }
        val port = Uri.parse(app.getString(R.string.base_url)).port
        portLock = RandomAccessFile("${System.getProperty("java.io.tmpdir")}/himcab-$port.lock", "rw").channel.lock()
        backend = Backend().apply { start(port) }
    }

    @After
    fun stopBackend() {
        try {
            mains.forEach { it.pause().stop().destroy() }
        } finally {
            try {
                backend.shutdown()
            } finally {
                portLock.channel().close()
            }
        }
    }

    /** Starts MainActivity; it ends with the test, so its view models and their calls end too. */
    fun startMain(intent: Intent? = null): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { mains += it }

    /** Stores the session the OTP step would store, for a new driver. */
    fun logIn(phone: String = "9876543210"): Driver {
        val driver = backend.addDriver(phone)
        val session = backend.session(driver.id)
        runBlocking {
            UserPreference(app).apply {
                setUserId(driver.id.toString())
                setRefreshToken(session.refreshToken)
                setlogoutUser(false)
                setAuthToken(session.accessToken)
            }
        }
        return driver
    }

    /**
     * Runs the main looper, its clock [step] ms a turn (0: the clock stands still), letting network and DataStore threads
     * answer, until [done] holds.
     */
    fun waitFor(seconds: Int = 10, step: Long = 100, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
