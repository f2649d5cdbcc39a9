// The start command's host: stands in for a device. Starts the backend stand-in, launches the manifest's launcher
// activity under Robolectric through the manifest's Application class, lets the app run, and prints where it landed.
package stubs.backend

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galnetro.himcabdriver.R
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

fun main() {
    val result = JUnitCore.runClasses(StartApp::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val backend = Backend().apply { start(Uri.parse(app.getString(R.string.base_url)).port) }
        try {
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
            println("Started ${activity.javaClass.simpleName}")
            // Each screen that starts another hands over to it, as the device would; the app gets 3 s a screen.
            var screens = 0
            var end = System.currentTimeMillis() + 3000
            while (System.currentTimeMillis() < end && screens < 5) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
                val next = shadowOf(app).nextStartedActivity ?: continue
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                println("Started ${activity.javaClass.simpleName}")
                screens++
                end = System.currentTimeMillis() + 3000
            }
            println("Landed on ${activity.javaClass.simpleName}")
            texts(activity.window.decorView).forEach { println("  $it") }
        } finally {
            backend.shutdown()
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
