/*
 * Opens the profile tab for a logged-in driver and checks the server's profile across the three
 * pages of its ViewPager2. Edits are made in edit mode and saved, and each save is checked twice.
 * backend.lastProfileUpdate shows the request as sent, and the stored driver profile shows what it
 * changed. Other tests remake a released page, pick a file that is not an image, refuse an empty
 * tourist permit and delete the account.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.profile.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.ScreenTest
import com.galnetro.himcabdriver.utils.UserPreference
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The profile from the server in three tabs, edited and saved back; the account deleted from the personal tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest : ScreenTest() {

    /**
     * This is a getter, so every use re-reads screen() instead of holding on to one fragment.
     */
    private val profile get() = screen() as ProfileFragment

    /** The tab page at [position], once the pager has made it. */
    private inline fun <reified T : androidx.fragment.app.Fragment> page(position: Int): T {
        profile.binding.viewpager.currentItem = position
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, which by default is
        // the position, so page 2 is "f2". The wait lasts until that fragment has a view.
        waitFor { profile.childFragmentManager.findFragmentByTag("f$position")?.view != null }
        return profile.childFragmentManager.findFragmentByTag("f$position") as T
    }

    private fun View.field() = findViewById<EditText>(R.id.edittext)

    private fun openProfile() {
        logIn()
        openTab(R.id.profileFragment)
        // The name text shows that the profile has arrived, and the tests read fields only after
        // it.
        waitFor { profile.binding.DriverName.text.toString() == "Ravi Kumar" }
    }

    @Test
    fun showsTheProfileInTabsAndSavesTheEditedDetails() {
        openProfile()
        val binding = profile.binding
        assertEquals("4.5", binding.driverRatting.text.toString())
        assertEquals(listOf("Personal Details", "Documents", "Bank details"),
            (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text.toString() })
        val personal = page<PersonalProfileDetailFragment>(0)
        assertEquals("Ravi", personal.binding.FirstNameLayout.field().text.toString())
        assertEquals(listOf("First name", "Male", "Local"), listOf(personal.binding.FirstNameLayout.findViewById<TextView>(R.id.title),
            personal.binding.maleRadioBtn, personal.binding.localTaxiCheck).map { it.text.toString() })
        assertEquals("RC-HP-5566", personal.binding.rcLayout.mainEditText.text.toString())
        val documents = page<DocumentProfileDetailFragment>(1)
        waitFor { documents.binding.driverlicenseLayout.mainEditText.text.toString() == "HP0120200001234" }
        assertEquals(View.GONE, documents.binding.backBtn.visibility)
        val bank = page<BankProfileDetailFragment>(2)
        waitFor { bank.binding.ifscEdiText.field().text.toString() == "HSTB0000101" }

        // Edit mode: the RC number, the account number and the IFSC code (looked up again) change, and Save sends them.
        binding.editBtn.performClick()
        assertEquals(View.VISIBLE, binding.saveButton.visibility)
        bank.binding.accountNumberTv.field().setText("9090123456")
        bank.binding.ifscEdiText.field().setText("HSTB0000202")
        // Changing the IFSC code starts a fresh lookup, and the branch label shows its answer.
        waitFor { bank.binding.branchNameTv.findViewById<TextView>(R.id.labelview).text.toString() == "Dharamshala Kotwali Bazaar" }
        personal.binding.rcLayout.mainEditText.setText("RC-HP-7788")
        binding.saveButton.performClick()
        // Waiting on the edit button as well means the screen has left edit mode after the save,
        // not only that a request went out.
        waitFor { backend.lastProfileUpdate != null && binding.editBtn.visibility == View.VISIBLE }
        // fields holds the request's values by key. Below, the stored profile shows where each
        // value landed, and single() fails unless exactly one driver exists.
        assertEquals("RC-HP-7788", backend.lastProfileUpdate!!.fields["RC_NUMBER"])
        val kept = backend.drivers.values.single().profile
        assertEquals("RC-HP-7788", kept["vehicleDto"].asJsonObject["rcImage"].asJsonObject["rcNumber"].asString)
        assertEquals("HSTB0000202", kept["bankDetails"].asJsonObject["ifscCode"].asString)
        assertEquals("9090123456", kept["bankDetails"].asJsonObject["accountNumber"].asString)
        assertEquals(View.GONE, binding.saveButton.visibility)
    }

    @Test
    fun aPageThePagerLetGoIsMadeAfreshAndStillLooksUpTheIfscCode() {
        openProfile()
        (profile.binding.viewpager.getChildAt(0) as RecyclerView).setItemViewCacheSize(0)
        // The pager's inner RecyclerView keeps no cached views, so leaving page 2 lets its
        // fragment go. Returning then makes a new one, which assertNotSame checks.
        val first = page<BankProfileDetailFragment>(2)
        page<PersonalProfileDetailFragment>(0)
        val bank = page<BankProfileDetailFragment>(2)
        assertNotSame(first, bank)
        profile.binding.editBtn.performClick()
        bank.binding.ifscEdiText.field().setText("HSTB0000202")
        // Edit mode is entered after the page was remade, and the new fragment still reacts to an
        // IFSC change.
        waitFor { bank.binding.branchNameTv.findViewById<TextView>(R.id.labelview).text.toString() == "Dharamshala Kotwali Bazaar" }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked file is decoded for real
    fun aPickedFileThatIsNoPictureIsSentAsItIs() {
        openProfile()
        val personal = page<PersonalProfileDetailFragment>(0)
        waitFor { personal.binding.touristPermit.mainEditText.text.toString().isNotEmpty() }
        profile.binding.editBtn.performClick()
        // The file is named .png but holds only text, so it cannot be decoded as a picture.
        val picked = File(app.cacheDir, "rc_front.png").apply { writeText("not a picture") }
        personal.binding.rcLayout.frontImageView.performClick()
        // The click starts a picker for a result. Replaying that same intent with the file's Uri
        // acts as if the file was picked.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        profile.binding.saveButton.performClick()
        waitFor { backend.lastProfileUpdate != null }
        // The upload names the file rc_front.png under RC_FRONT_IMAGE, so the failed decode left
        // the file as it was.
        assertEquals("rc_front.png", backend.lastProfileUpdate!!.files["RC_FRONT_IMAGE"])
    }

    @Test
    fun saveNeedsTheTouristPermitNumber() {
        openProfile()
        val personal = page<PersonalProfileDetailFragment>(0)
        waitFor { personal.binding.touristPermit.mainEditText.text.toString().isNotEmpty() }
        profile.binding.editBtn.performClick()
        personal.binding.touristPermit.mainEditText.setText("")
        profile.binding.saveButton.performClick()
        assertEquals("Tourist Number cannot be null or empty", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, profile.binding.saveButton.visibility)
        // The condition is always true, so this only gives queued work a turn before checking that
        // no update reached the backend.
        waitFor(1) { true }
        assertNull(backend.lastProfileUpdate)
    }

    @Test
    fun deleteAccountAsksThenClearsTheSessionAndSignsOut() {
        openProfile()
        val personal = page<PersonalProfileDetailFragment>(0)
        // Taking the count first lets the check at the end expect exactly one more sign-out,
        // whatever earlier steps did.
        val signOuts = FirebaseAuth.getInstance().signOutCount
        personal.binding.deleteAccount.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Do you want to delete the account?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val preference = UserPreference(app)
        // The auth token turning null marks the session as cleared; only then are the backend and
        // the toast checked.
        waitFor { runBlocking { preference.getAuthToken.first() } == null }
        assertEquals(emptyList<Any>(), backend.drivers.keys.toList())
        assertEquals("Delete Successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(signOuts + 1, FirebaseAuth.getInstance().signOutCount)
    }
}
