/*
 * Drives MainActivity under Robolectric through three drawer screens for a logged-in driver. Each
 * test seeds data, clicks a drawer item with open, finds the page with screen and reads list rows
 * with row. Assertions cover both the views and what the backend now holds. Every read that
 * depends on the server or on navigation sits behind waitFor.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.view.fragments

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galnetro.himcabdriver.AppTest
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.PdfFragment
import com.galnetro.himcabdriver.utils.UserPreference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.jo

/** The drawer's list screens (notifications, transactions, receipt, help), reached from the drawer. */
@RunWith(RobolectricTestRunner::class)
class NavDrawerScreensTest : AppTest() {
    private fun open(item: (MainActivity) -> View): MainActivity {
        // runBlocking waits for the spotlight flag to be written before MainActivity starts, so
        // the activity reads it as already played.
        runBlocking { UserPreference(app).setIsSpotLightPlayed(true) }
        val activity = startMain().get()
        item(activity).performClick()
        return activity
    }

    /**
     * Polls the nav host's primaryNavigationFragment until it is an F with its view made. Because
     * F is reified, is F can be checked at run time, and the last fragment seen is returned.
     */
    private inline fun <reified F : Fragment> MainActivity.screen(): F {
        var f: Fragment? = null
        waitFor {
            f = (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment
            f is F && f!!.view != null
        }
        return f as F
    }

    private fun RecyclerView.row(i: Int): View {
        // Each poll measures the list and lays it out in a fixed 1080 by 1920 box so its rows get
        // view holders. findViewHolderForAdapterPosition gives null for a position that has none,
        // which keeps the wait going.
        waitFor { measure(0, 0); layout(0, 0, 1080, 1920); findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun notificationsAreMarkedReadOneIsDeletedAndAllAreCleared() {
        val driver = logIn()
        backend.addNotification(driver.id, "Trip 12 completed")
        backend.addNotification(driver.id, "Your wallet is due")
        val screen = open { it.binding.customNavDrawer.notification }.screen<NotificationFragment>()
        val list = screen.binding.notiRecyclerView
        // Waits for both rows and for no stored notification to still have status true. The test
        // takes this as the notifications being marked read once the screen opens.
        waitFor { list.adapter?.itemCount == 2 && driver.notifications.none { it["status"].asBoolean } }
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.newTv).visibility)

        list.row(0).findViewById<View>(R.id.appCompatImageButton).performClick()
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals(listOf("Your wallet is due"), driver.notifications.map { it["message"].asString })

        screen.binding.clearAll.performClick()
        waitFor { screen.binding.noDataFound.visibility == View.VISIBLE }
        assertEquals(0, driver.notifications.size)
    }

    @Test
    fun aSettledTransactionOpensItsReceiptWhichDownloadsOthersShowTheirStatus() {
        val driver = logIn()
        val url = backend.baseUrl + "files/receipt_7.pdf"
        // Both transactions share trip 7, the driver, the amount and the receipt url, and differ
        // only in id and status. Ids 1 and 2 give paymentIds pay_1 and pay_2.
        fun tx(id: Int, status: String) = jo("id" to id, "tripId" to 7, "driverId" to driver.id, "paymentId" to "pay_$id",
            "transactionId" to "txn_$id", "driverAccountNumber" to "500100200300", "transactionAmount" to 250.0,
            "dateOfTransaction" to "2026-12-01", "paymentStatus" to status, "transactionUrl" to url)
        driver.transactions.add(tx(1, "SETTLED"))
        driver.transactions.add(tx(2, "FAILED"))
        val activity = open { it.binding.customNavDrawer.myTransaction }
        val list = activity.screen<MyTransactionsFragment>().binding.trasncationRecyleView
        waitFor { list.adapter?.itemCount == 2 }
        val settled = list.row(0).findViewById<AppCompatTextView>(R.id.transactionStatus)
        assertEquals(ContextCompat.getColor(app, R.color.green), settled.backgroundTintList!!.defaultColor)
        assertEquals(ContextCompat.getColor(app, R.color.red_dark),
            list.row(1).findViewById<AppCompatTextView>(R.id.transactionStatus).backgroundTintList!!.defaultColor)

        list.row(1).performClick()
        assertEquals("Transaction has failed.", ShadowToast.getTextOfLatestToast())

        list.row(0).performClick()
        val pdf = activity.screen<PdfFragment>()
        assertEquals("https://docs.google.com/gview?embedded=true&url=$url", shadowOf(pdf.binding.webview).lastLoadedUrl)
        pdf.binding.downloadReceipt.performClick()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // Scans request ids 0 to 9 for the first one the shadow holds, and firstNotNullOf throws
        // if it finds none. The title checked below, pay_1.pdf, is the settled transaction's
        // paymentId.
        val request = shadowOf((0L..9L).firstNotNullOf { downloads.getRequest(it) })
        assertEquals(Uri.parse(url), request.uri)
        assertEquals("pay_1.pdf", request.title)
        // Kotlin reads this as (types and NETWORK_WIFI) != 0. With mobile (1) and Wi-Fi (2) both
        // allowed, types is 3, and 3 and 2 is 2.
        assertTrue("runs over Wi-Fi too", request.allowedNetworkTypes and DownloadManager.Request.NETWORK_WIFI != 0)
    }

    @Test
    fun helpShowsTheSupportContactsAndOpensTheDialerAndMail() {
        logIn()
        val help = open { it.binding.customNavDrawer.help }.screen<HelpFragment>()
        waitFor { help.binding.phoneNoTv.text == "1800112233" }
        assertEquals("support@himcab.example", help.binding.emailTv.text.toString())

        help.binding.phoneNoTv.performClick()
        // nextStartedActivity takes intents off in the order they were started, so each click is
        // checked against its own intent. ACTION_DIAL only fills in the dialer and places no call.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1800112233", dial.dataString)
        help.binding.emailTv.performClick()
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@himcab.example", mail.dataString)
    }
}
