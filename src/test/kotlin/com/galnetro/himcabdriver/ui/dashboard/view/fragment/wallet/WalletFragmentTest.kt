/*
 * Checks the wallet screen and the full transaction list for a driver given dues by driverOwing.
 * Pay is tapped, and the checkout options are read from the started intent; nothing is paid. The
 * dues are shown negated, so 137.45 owed reads ₹ -137.45, and Pay sends them in whole paise as a
 * string. A success is then played straight into MainActivity, and the test waits for the cleared
 * balance.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.ScreenTest
import com.razorpay.PaymentData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Driver
import stubs.backend.jo

/** The dues and recent transactions; Pay opens Razorpay's checkout for the dues in paise, and the full list. */
@RunWith(RobolectricTestRunner::class)
class WalletFragmentTest : ScreenTest() {

    /**
     * Sets the dues and adds one wallet entry with the same amount, so the list shows one row for
     * them.
     */
    private fun driverOwing(amount: Double): Driver = logIn().apply {
        wallet = amount
        walletList.add(jo("paymentId" to "pay_7", "dateOAndTime" to "2026-01-05 10:30:00", "amount" to amount, "tripId" to 7))
    }

    /**
     * Joins the three texts of each laid-out row with " | ", in the order payment id, time and
     * amount.
     */
    private fun rows(list: androidx.recyclerview.widget.RecyclerView) = (0 until list.childCount).map { i ->
        listOf(R.id.materialTextView10, R.id.materialTextView7, R.id.materialTextView8)
            .joinToString(" | ") { list.getChildAt(i).findViewById<TextView>(it).text }
    }

    /** Taps Pay and returns the options the checkout screen was started with; nothing is paid. */
    private fun pay(button: View): JSONObject {
        var started: Intent? = null
        waitFor {
            // Pay does nothing until the profile (phone and e-mail for the prefill) has come.
            button.performClick()
            val next = shadowOf(activity).nextStartedActivityForResult?.intent
            // Intents without an OPTIONS extra are skipped, so only the checkout start ends the
            // wait.
            if (next?.hasExtra("OPTIONS") == true) started = next
            started != null
        }
        return JSONObject(started!!.getStringExtra("OPTIONS")!!)
    }

    @Test
    fun showsTheDuesAndPaysThemThroughCheckout() {
        val driver = driverOwing(137.45)
        openTab(R.id.walletFragment)
        val binding = (screen() as WalletFragment).binding
        waitFor { binding.walletRv.childCount == 1 && binding.balanceTv.text.isNotEmpty() }
        assertEquals("₹ -137.45", binding.balanceTv.text.toString())
        assertEquals(listOf("pay_7 | 2026-01-05 10:30:00 | ₹ 137.45"), rows(binding.walletRv))

        val options = pay(binding.submitBtn)
        assertEquals("13745", options.getString("amount")) // whole paise, not 13744.999999999998
        assertEquals("INR", options.getString("currency"))
        assertEquals(driver.phone, options.getJSONObject("prefill").getString("contact"))
        waitFor(1) { true }
        // Opening checkout charged nothing, and the dues stay unchanged until a payment is
        // reported.
        assertEquals(137.45, driver.wallet, 0.0)

        // Razorpay reports the payment to MainActivity: the dues are cleared and the wallet reloaded.
        activity.onPaymentSuccess("pay_8", PaymentData())
        assertEquals("Payment Successful", ShadowToast.getTextOfLatestToast())
        // Zero dues show as ₹ 0.0, with no minus sign.
        waitFor { binding.balanceTv.text.toString() == "₹ 0.0" }
        assertEquals(0.0, driver.wallet, 0.0)
    }

    @Test
    fun noDuesAndNoTransactions() {
        logIn()
        openTab(R.id.walletFragment)
        val binding = (screen() as WalletFragment).binding
        waitFor { binding.noRecord.visibility == View.VISIBLE && binding.balanceTv.text.isNotEmpty() }
        assertEquals("₹ 0.0", binding.balanceTv.text.toString())
    }

    @Test
    fun showAllOpensTheTransactionListWhichAlsoPays() {
        driverOwing(1.15)
        openTab(R.id.walletFragment)
        (screen() as WalletFragment).binding.showall.performClick()
        waitFor { destination() == R.id.walletTransacation && screen().view != null }
        val binding = (screen() as WalletTransacation).binding
        waitFor { binding.walletRv.childCount == 1 && binding.balanceTv.text.isNotEmpty() }
        assertEquals("₹ -1.15", binding.balanceTv.text.toString())
        assertEquals(listOf("pay_7 | 2026-01-05 10:30:00 | ₹ 1.15"), rows(binding.walletRv))
        // 1.15 owed becomes 115 paise, the same rounding to whole paise that turns 137.45 into
        // 13745.
        assertEquals("115", pay(binding.submitBtn).getString("amount"))
    }
}
