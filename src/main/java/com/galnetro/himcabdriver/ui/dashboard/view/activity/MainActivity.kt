/*
 * Hosts the driver dashboard: it ties the bottom bar and side drawer to one NavController, turns
 * notification payloads into trip-detail requests, and shows a booking dialog for each new trip
 * that comes back. Payloads arrive three ways: from the launch intent, from onNewIntent, and from
 * a stored FCM payload the view model loads. Each can lead to HomeViewModel.tripDetails, whose
 * observed answer goes through showAcceptRideBottomSheet to showBookingDialog. Location permission
 * is asked first, and once it is granted the observers chain a notification permission request.
 * The class also receives Razorpay payment callbacks and runs logout from the drawer or from a
 * stored flag.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import coil.Coil
import coil.request.ImageRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.ActivityMainBinding
import com.galnetro.himcabdriver.enums.NotificationType
import com.galnetro.himcabdriver.fcm.FcmData
import com.galnetro.himcabdriver.mapUtils.LocationPermissionState
import com.galnetro.himcabdriver.mapUtils.LocationService
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.HimcabDataSource
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.notificationUtil.NotificationPermissionState
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.auth.views.activity.AuthActivity
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.model.Data
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view.BookingRequestFragment
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view.RentalBookingRequestFragment
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.MainActivityViewModel
import com.galnetro.himcabdriver.utils.AppUtil
import com.galnetro.himcabdriver.utils.IntentUtil
import com.galnetro.himcabdriver.utils.UserPreference
import com.galnetro.himcabrider.ui.enums.TripTypeForApi
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog
import timber.log.Timber

/**
 * Implements the Razorpay listeners so a checkout started from this activity reports back here; of
 * the three callbacks, only onPaymentSuccess changes state.
 */
class MainActivity : AppCompatActivity(), ExternalWalletListener, PaymentResultWithDataListener {
    /**
     * Mirrors the last value emitted by _isNotiPermission. It stays false until that LiveData
     * emits, so requestNotificationPermission can ask before the first emission.
     */
    private var notificationPermissionEnabled = false
    /**
     * Kept from onCreate so onBackPressed can read the current destination without looking up the
     * host fragment again.
     */
    private lateinit var navControllerGlobal: NavController

    lateinit var binding: ActivityMainBinding
    private lateinit var drawerLayout: DrawerLayout
    private val viewmodel: MainActivityViewModel by viewModels()

    private lateinit var locationPermissionState: LocationPermissionState
    private lateinit var notificationPermissionState: NotificationPermissionState
    /**
     * This is a getter, not a stored value: every read builds a new HomeRepository with fresh API
     * clients.
     */
    val fragmentRepository: HomeRepository
        get() = HomeRepository(
            HimcabDataSource().buildApi(HimcabApi::class.java),
            HimcabDataSource().buildGoogleApi(GoogleMapApi::class.java)
        )
    /**
     * Created lazily on first access, and the factory reads userPreference at that moment.
     * userPreference must therefore be assigned before anything touches homeViewModel, which
     * onCreate does before handling the launch intent.
     */
    private val homeViewModel: HomeViewModel
            by viewModels { ViewModelFactory(fragmentRepository, userPreference) }

    lateinit var userPreference: UserPreference
    /**
     * Trip last shown in a booking dialog; showAcceptRideBottomSheet compares ids against it. It
     * starts null, and this class only ever assigns it a trip it has just shown.
     */
    var offeredTrip: ContentItem? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Assigned before the intent is handled, because handleIntentExtra reaches homeViewModel,
        // whose factory needs this value.
        userPreference = UserPreference(this)
        intent?.let { intent ->
            val notificationRequest = intent.getStringExtra("notificationBodyData")
            Timber.i("INTENT DATA : %s", notificationRequest)
            // A launch from a notification carries its JSON body under notificationBodyData; a
            // normal launch has no such extra and skips this block.
            notificationRequest?.let {
                handleIntentExtra(it)
            }
        }
        // The stored payload comes back through the _fcmPayload observer registered below, which
        // LiveData still delivers once that observer becomes active.
        viewmodel.loadFcmPayload(userPreference)
        // The callback runs after a location request finishes. Granted fine location reports true,
        // which the _isLocationPermission observer turns into a notification request. A denial
        // with rationale reports false and offers the system settings screen; a denial without
        // rationale reports nothing.
        locationPermissionState =
            LocationPermissionState(this@MainActivity,
                onLocationPermissionResult = {
                    if (it.accessFineLocationGranted) {
                        viewmodel.locationPermissionState(true)
                    } else {
                        if (it.shouldShowRationale()) {
                            viewmodel.locationPermissionState(false)
                            val appSettingsDialog = AppSettingsDialog.Builder(this@MainActivity)
                                .setRationale("Himcab require location permission to work")
                                .build()
                            appSettingsDialog.show()
                        }
                    }
                })

        // Same pattern for notifications, with one more case. When no rationale applies but a
        // request was already made and the permission is still missing, false is reported and the
        // settings dialog is offered as well. The lambda reads notificationPermissionState itself,
        // which is safe because it only runs after a request completes.
        notificationPermissionState =
            NotificationPermissionState(this@MainActivity,
                onResult = {
                    if (it.notificationPermissionState) {
                        viewmodel.notificationPermissionState(true)
                    } else {
                        if (it.shouldShowRationale()) {
                            viewmodel.notificationPermissionState(false)
                            AppSettingsDialog.Builder(this@MainActivity)
                                .setRationale("Himcab require notification permission to work")
                                .setPositiveButton("Navigation to Setting")
                                .build()
                                .show()
                        } else if (notificationPermissionState.permissionRequested) {
                            if (!notificationPermissionState.notificationPermissionState) {
                                viewmodel.notificationPermissionState(false)
                                AppSettingsDialog.Builder(this@MainActivity)
                                    .setRationale("Himcab require notification permission to work")
                                    .setPositiveButton("Navigation to Setting")
                                    .build()
                                    .show()
                            }
                        }
                    }
                })

        // Re-requests notification permission only while it is off, location is on, and the device
        // runs Android 13 or later, the level where notifications need a runtime grant. A location
        // value that was never set counts as false.
        viewmodel._isNotiPermission.observe(this@MainActivity) {
            notificationPermissionEnabled = it
            val locationPermissionEnabled =
                viewmodel._isLocationPermission.value
                    ?: false // Default value in case of null
            if (!notificationPermissionEnabled && locationPermissionEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermissionState.requestPermissions()
            }
        }
        // Every true location value triggers a notification request, with no version check at this
        // point.
        viewmodel._isLocationPermission.observe(this@MainActivity) {
            if (it) notificationPermissionState.requestPermissions()
        }
        drawerLayout = binding.navDrawer
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        navControllerGlobal = navController
        // Both menus follow the NavController. The item listener set just below replaces the one
        // this call installs on the bottom bar, so bottom-bar taps use plain navigate calls.
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController)
        NavigationUI.setupWithNavController(binding.navView, navController)
        // Each of the four top-level ids navigates to its own destination and returns true so the
        // item shows as selected. Any other item returns false and stays unselected.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.homeMapFragment -> {
                    navController.navigate(item.itemId)
                    true
                }

                R.id.myTripFragment -> {
                    navController.navigate(item.itemId)
                    true
                }

                R.id.profileFragment -> {
                    navController.navigate(item.itemId)
                    true
                }
                R.id.walletFragment -> {
                    navController.navigate(item.itemId)
                    true
                }

                else -> false
            }
        }
        // The destination listener can fire at once for the current destination, so drawerLayout
        // and notificationPermissionState must already be set, as they are above.
        setUpNavigationDrawer(navController)
        setupClickListenerForNavDrawer(navController)
        // The stored payload may be the literal text "null"
        viewmodel._fcmPayload.observe(this) {
            if (it != null && it != "null") {
                lifecycleScope.launch {
                    // Example: {"notificationType":"TRIP_BOOKING","tripId":"42"} requests trip 42.
                    // With no notificationType, any tripId is requested. A TRIP_CANCEL payload
                    // requests nothing.
                    val dataMap = getNotificationDataFromMap(it)
                    if (dataMap["notificationType"] != null) {
                        if (dataMap["notificationType"] == NotificationType.TRIP_CANCEL.name) {
                        } else if (dataMap["notificationType"] == NotificationType.TRIP_BOOKING.name) {
                            if (dataMap["tripId"] != null) {
                                homeViewModel.tripDetails(dataMap["tripId"]!!)
                            }
                        }
                    } else if (dataMap["tripId"] != null) {
                        homeViewModel.tripDetails(dataMap["tripId"]!!)
                    }
                    // Cleared after every parsed payload, cancellations included.
                    userPreference.clearFcmPayload()
                }
            }
        }

        // A Success carrying data enters the booking-dialog path, while a Success with null data
        // does nothing. Errors show a snackbar, and a GenericError does so only when it carries a
        // message.
        homeViewModel._getTripDetailsResponse.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    resource.value.data?.let { showAcceptRideBottomSheet(it) }
                }

                is Resource.NetworkError -> AppUtil.showSnackbar(
                    binding.root, "Check Your Network"
                )

                is Resource.GenericError -> resource.error?.message?.let {
                    AppUtil.showSnackbar(binding.root, it)
                }

                is Resource.Loading -> {}
            }
        }
        homeViewModel._clearAmount.observe(
            this
        ) { res ->
            when (res) {
                is Resource.Success -> {
                    // The wallet screens reload once the dues are cleared, not before.
                    viewmodel.triggerWalletApis(true)
                }

                is Resource.NetworkError -> AppUtil.showSnackbar(
                    binding.root, "Check Your Network"
                )

                is Resource.GenericError -> {
                    res.error?.message?.let { AppUtil.showSnackbar(binding.root, it) }
                }

                is Resource.Loading -> {
                }
            }
        }
        // Collects for as long as the activity's lifecycle scope lasts, and every true emission
        // starts a logout.
        lifecycleScope.launch {
            userPreference.logoutUserOrNot.collect {
                if (it) logout()
            }
        }
    }

    /**
     * The coroutine runs its steps in order: stop the location service, set the driver offline,
     * clear stored details, open AuthActivity, and finish every activity of this affinity in the
     * task.
     */
    internal fun logout() {
        lifecycleScope.launch {
            val intent = Intent(
                this@MainActivity,
                LocationService::class.java
            )
            // Location updates are stopped through the service before the driver is set offline
            // and the user details are cleared.
            intent.action = LocationService.ACTION_STOP
            startService(intent)
            // join suspends until that job completes, so clearing and the screen change wait for
            // the status call to end, whether it succeeded or failed.
            homeViewModel.setDriverStatus(false).join()
            userPreference.clearUserDetails()
            startActivity(
                Intent(
                    this@MainActivity,
                    AuthActivity::class.java
                )
            )
            this@MainActivity.finishAffinity()
            Timber.i("Logout Successfull")
            AppUtil.showSnackbar(binding.root, "Signout Successfull")
        }
    }

    /**
     * Drawer rows navigate by destination id. The social icons pass a fixed page to IntentUtil,
     * and logout takes the same path as a forced logout.
     */
    private fun setupClickListenerForNavDrawer(navController: NavController) {
        binding.customNavDrawer.profile.setOnClickListener {
            navController.navigate(R.id.profileFragment)
        }
        binding.customNavDrawer.notification.setOnClickListener {
            navController.navigate(R.id.notificationFragment)
        }
        binding.customNavDrawer.referNearn.setOnClickListener {
            navController.navigate(R.id.referNEarnFragment)
        }
        binding.customNavDrawer.myTransaction.setOnClickListener {
            navController.navigate(R.id.myTransactionsFragment)
        }
        binding.customNavDrawer.help.setOnClickListener {
            navController.navigate(R.id.helpFragment)
        }
        binding.customNavDrawer.instaIcon.setOnClickListener {
            IntentUtil.openInstagram(this, "https://www.instagram.com/example_page/")
        }
        binding.customNavDrawer.Fbicon.setOnClickListener {
            IntentUtil.openFacebook(packageManager, this, "https://www.facebook.com/examplepage")
        }
        binding.customNavDrawer.logout.setOnClickListener {
            logout()
        }

    }

    private fun setUpNavigationDrawer(navController: NavController) {
        // Runs on every destination change. The four top-level screens show the bottom bar and
        // every other screen hides it. Arriving on homeMapFragment re-reads the notification
        // permission and, on Android 13 and later, reports it to the view model or offers settings
        // with the same rules as the result callback.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            if (destination.id == R.id.homeMapFragment || destination.id == R.id.myTripFragment || destination.id == R.id.profileFragment
                || destination.id == R.id.walletFragment) {
                if (destination.id == R.id.homeMapFragment) {
                    notificationPermissionState.updateState()
                    Timber.i(
                        "NOTIFICATION DATA : %s %s",
                        notificationPermissionState.notificationPermissionState,
                        notificationPermissionState.shouldShowRationale()
                    )

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (notificationPermissionState.notificationPermissionState) {
                            viewmodel.notificationPermissionState(true)
                        }
                        else {
                            if (notificationPermissionState.shouldShowRationale()) {
                                viewmodel.notificationPermissionState(false)
                                AppSettingsDialog.Builder(this@MainActivity)
                                    .setRationale("Himcab require notification permission to work")
                                    .setPositiveButton("Navigation to Setting")
                                    .build()
                                    .show()
                            } else if (notificationPermissionState.permissionRequested) {
                                if (!notificationPermissionState.notificationPermissionState) {
                                    viewmodel.notificationPermissionState(false)
                                    AppSettingsDialog.Builder(this@MainActivity)
                                        .setRationale("Himcab require notification permission to work")
                                        .setPositiveButton("Navigation to Setting")
                                        .build()
                                        .show()
                                }
                            }
                        }
                    }
                }
                binding.bottomNavigation.visibility = View.VISIBLE
            } else {
                binding.bottomNavigation.visibility = View.GONE
            }

            // Only the graph's start destination lets the user swipe the drawer open; on every
            // other screen it is locked closed.
            if (destination.id == controller.graph.startDestinationId) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            } else {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }


    }

    fun openCloseNavigationDrawer() {
        binding.navDrawer.openDrawer(GravityCompat.START)
    }

    /**
     * Starts the location request. Its outcome arrives through the callback built in onCreate, not
     * as a return value.
     */
    fun requestPermission() {
        locationPermissionState.requestPermissions()
    }

    fun requestNotificationPermission()
    {
        // Skipped when the last observed state was granted, or below Android 13, where no runtime
        // grant exists.
        if (!notificationPermissionEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionState.requestPermissions()
        }
    }

    /**
     * The new intent is handled directly. getIntent keeps returning the launch intent because
     * setIntent is not called, and a missing extra reaches handleIntentExtra as null, which it
     * ignores.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Retrieve the notification data bundle
        val extra = intent.extras?.getString("notificationBodyData")
        Timber.i("Notification : %s", extra)


        Timber.i("Intent is calling ")
        handleIntentExtra(extra)
    }

    /**
     * Null or empty input does nothing. Example: a TRIP_BOOKING body with tripId 7 calls
     * tripDetails for 7 twice, a body with only tripId 7 also twice, any other type once, and a
     * TRIP_CANCEL body never.
     */
    private fun handleIntentExtra(request: String?) {
        Timber.i("REQUEST : %s ", request)

        if (!request.isNullOrEmpty()) {
            val data = getNotificationDataFromString(request)
            // A trip with a tripId is requested here before the type checks, unless the trip was
            // cancelled. A TRIP_BOOKING intent can request it again below, and the id check in
            // showAcceptRideBottomSheet drops the repeat.
            if (data.tripId != null && data.notificationType != NotificationType.TRIP_CANCEL.name) {
                homeViewModel.tripDetails(data.tripId)
            }
            if (data.notificationType != null) {
                if (data.notificationType == NotificationType.TRIP_CANCEL.name) {

                }
                else if (data.notificationType == NotificationType.TRIP_BOOKING.name) {
                    if (data.tripId != null) {
                        homeViewModel.tripDetails(data.tripId)
                    }
                }
            } else if (data.tripId != null) {
                homeViewModel.tripDetails(data.tripId)

            }

        }
    }


    /**
     * Gson maps the JSON body onto FcmData; malformed JSON makes fromJson throw
     * JsonSyntaxException to the caller.
     */
    private fun getNotificationDataFromString(body: String?): FcmData {
        Timber.i("notification String : %s", body)
        val gson = Gson()
        return gson.fromJson(body, FcmData::class.java)
    }


    /**
     * Reads the payload as a flat map of strings. A nested object as a value fails to parse, and
     * malformed JSON throws JsonSyntaxException to the coroutine that called it.
     */
    internal fun getNotificationDataFromMap(json: String): Map<String, String> {
        Timber.i("notification String : %s", json)
        val gson = Gson()
        val mapType = object : TypeToken<Map<String, String>>() {}.type
        return gson.fromJson(json, mapType)
    }


    private fun showBookingDialog(data: ContentItem?) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as? NavHostFragment
        val destination = navHostFragment?.navController?.currentDestination



        // Only these destinations may show a trip. cancelBooking is allowed here even though it
        // hides the bottom bar. Any other destination, or a host that is not found, drops the trip
        // without recording it.
        if (destination?.id == R.id.homeMapFragment || destination?.id == R.id.myTripFragment
            || destination?.id == R.id.profileFragment || destination?.id == R.id.cancelBooking
            || destination?.id == R.id.walletFragment
        ) {
            // A null tripType becomes the LOCAL enum, which never equals the rental name string,
            // so it takes the standard dialog. Only a tripType equal to the name RENTAL selects
            // RentalBookingRequestFragment.
            val type = data?.tripType ?: TripTypeForApi.LOCAL
            // Nothing is shown while a booking dialog is already visible. The id of a trip shown
            // is recorded, so a trip dropped here can be offered again.
            if (!isDialogShowing() && type != TripTypeForApi.RENTAL.name) {

                val dialogFragment = BookingRequestFragment()
                val bundle = Bundle()
                bundle.putParcelable("TRIPDATA", data)
                dialogFragment.arguments = bundle
                // Both dialog kinds use the tag BOOKINGDIALOG, which is the tag isDialogShowing
                // looks up.
                dialogFragment.show(supportFragmentManager, "BOOKINGDIALOG")
                offeredTrip = data
            }
            else if (!isDialogShowing()) {

                val dialogFragment = RentalBookingRequestFragment()
                val bundle = Bundle()
                bundle.putParcelable("TRIPDATA", data)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "BOOKINGDIALOG")
                offeredTrip = data
            }
        }
    }

    private fun showAcceptRideBottomSheet(data: ContentItem?) {
        // showBookingDialog records the id only when it shows the trip, so a trip dropped on
        // another destination is offered again when it arrives again.
        if (offeredTrip == null || offeredTrip?.id != data?.id) {
            showBookingDialog(data)
        }
    }

    /**
     * Goes straight to showBookingDialog, so unlike showAcceptRideBottomSheet it skips the
     * repeated-id check.
     */
    private fun showDialog(data: ContentItem?) {
        showBookingDialog(data)
    }

    private fun isDialogShowing(): Boolean {
        // Check if the dialog is already showing
        val existingDialog = supportFragmentManager.findFragmentByTag(
            "BOOKINGDIALOG"
        )
        // A fragment found under the tag but not yet visible counts as not showing, and so does a
        // lookup that finds nothing.
        return existingDialog?.isVisible ?: false
    }

    /**
     * Fills the drawer header: the full name is the first and last name joined by a space, the
     * phone number goes into the Profession field, and Coil loads the image into profilePic. The
     * user_logo drawable is used when the image string is null or empty.
     */
    fun setProfileImage(data: Data) {
        binding.customNavDrawer.Name.text = data.firstName.plus(
            " ${data.lastName}"
        )
        binding.customNavDrawer.Profession.text = data.phoneNumber
        if (data.image != null && data.image!!.isNotEmpty()) {
            val imageUri = "" + data.image
            val imageView = binding.customNavDrawer.profilePic
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageUri)
                .target(imageView)
                .build()
            imageLoader.enqueue(request)
        } else {
            val imageView = binding.customNavDrawer.profilePic
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(
                    R.drawable.user_logo
                )
                .target(imageView)
                .build()
            imageLoader.enqueue(request)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only a false state shows the trip. Because it goes through showDialog, it bypasses the
     * offeredTrip check, so the same trip can be offered again.
     */
    fun tripState(state: Boolean, data: ContentItem) {
        if (!state) {
            showDialog(data)
        }
    }


    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        // Success counts only with PaymentData present. The pending amount is then cleared, and the
        // wallet screens reload when that answer comes.
        if (paymentData != null) {
            homeViewModel.clearAmount()
            Toast.makeText(this, "Payment Successful", Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Shows a toast only when PaymentData is present. Nothing else changes, so no clearAmount call
     * is made and the wallet screens are not reloaded.
     */
    override fun onPaymentError(code: Int, description: String?, paymentData: PaymentData?) {
        if (paymentData != null) {
            Toast.makeText(this, "Something went wrong.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onExternalWalletSelected(walletName: String?, paymentData: PaymentData?) {

    }

    /**
     * Only the home map screen asks before leaving. Confirming finishes every activity of this
     * affinity, and Cancel just closes the dialog. Any other destination, or no destination at
     * all, falls back to the activity's default back handling.
     */
    override fun onBackPressed() {
        val currentDestination = navControllerGlobal.currentDestination
        if (currentDestination != null) {
            if (currentDestination.id == R.id.homeMapFragment) {

                val alertDialogBuilder =
                    AlertDialog.Builder(this, R.style.CustomAlertDialog)

                alertDialogBuilder.setTitle("")
                alertDialogBuilder.setMessage("Do you want to exit the app?")
                alertDialogBuilder.setPositiveButton("Exit") { _, _ ->
                    // Exit the app
                    finishAffinity()
                }
                alertDialogBuilder.setNegativeButton("Cancel") { dialog, _ ->
                    // Dismiss the dialog
                    dialog.dismiss()
                }
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            } else {
                super.onBackPressed() // Default back behavior
            }
        } else {
            super.onBackPressed() // Default back behavior
        }
    }
}
