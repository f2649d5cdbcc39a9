/*
 * Receives Firebase Cloud Messaging pushes and turns each message's data payload into a
 * custom-layout notification that opens MainActivity with the payload attached as JSON.
 * onMessageReceived logs the message and passes it to sendNotificationFromData, which picks one of
 * three RemoteViews layouts from notificationType and tripType. For trip bookings the payload is
 * first copied into RemoteMessageData through a Gson round trip. For local and outstation trips,
 * transformAddressJson rewrites the toAddress text, Gson parses it into Direction items,
 * extractAddresses keeps two of them, and buildDestinationText and bold render them. Trip bookings
 * also launch MainActivity at once, and the channel is registered again before every notify call.
 */
package com.galnetro.himcabdriver.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity

import java.time.LocalTime
import java.time.format.DateTimeFormatter

import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Used only by onNewToken's Log call; all other logging in this class goes through Timber.
         */
        private const val TAG = "MyFirebaseMsgService"
    }

    /**
     * Every message that reaches this callback ends in sendNotificationFromData, whether or not it
     * also carries a notification block.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("Notification" + (remoteMessage.notification ?: "EMpty"))

        Timber.d("REMOTE MESSAGE" + " : " + Gson().toJson(remoteMessage))

        Timber.d("From: ${remoteMessage.from}")

        // Log the data payload.
        remoteMessage.data.let {
            Timber.d("Message data payload: $it")
        }

        sendNotificationFromData(remoteMessage)
    }

    /**
     * Called when the FCM registration token is refreshed.
     */
    override fun onNewToken(token: String) {
        // The refreshed token is only logged; nothing in this class stores it or sends it on.
        Log.d(TAG, "Refreshed token: $token")
    }

    /**
     * Builds and shows a notification from the message data payload.
     */
    private fun sendNotificationFromData(remoteMessage: RemoteMessage) {
        // The same id feeds both the builder and the channel created below, so the two stay
        // matched on Android 8 and later.
        val channelId = getString(R.string.notification_ride_channel)
        // Non-null asserted, so a missing service throws here before any notification is built.
        val notificationManager = ContextCompat.getSystemService(
            applicationContext,
            NotificationManager::class.java
        )!!

        // NEW_TASK is required because startActivity is called with this intent from a service
        // context below; SINGLE_TOP delivers it to an existing top MainActivity through
        // onNewIntent instead of stacking a new one.
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The whole data map travels as one JSON string, so the receiving side must read it
            // under this exact key.
            putExtra("notificationBodyData", Gson().toJson(remoteMessage.data))
        }

        // With a fixed request code and FLAG_UPDATE_CURRENT, all these notifications share one
        // PendingIntent whose extras are overwritten by the latest payload.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, 111222, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // A missing key yields null, which is not TRIP_BOOKING, so such messages take the plain
        // title and body layout.
        val notifiactionType = remoteMessage.data["notificationType"]

        Timber.i("Notifaction Type : %s", notifiactionType)

        val builder = NotificationCompat.Builder(this, channelId)
        if (notifiactionType != "TRIP_BOOKING") {
            val remoteTitleMessage = remoteMessage.data["title"]
            val remoteMessageBody = remoteMessage.data["body"]

            val customNotificationLayout =
                RemoteViews(packageName, R.layout.custom_plain_notificaition)

            customNotificationLayout.setTextViewText(R.id.title, remoteTitleMessage)
            customNotificationLayout.setTextViewText(R.id.message, remoteMessageBody)

            builder
                .setSmallIcon(R.drawable.himcab_logo)
                .setCustomContentView(customNotificationLayout)
                .setCustomBigContentView(customNotificationLayout)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
            // On Android 8 and later, the channel sound set below takes the place of this builder
            // sound and priority.
            val soundUri: Uri = getUriForSoundName(applicationContext, "notification")
            builder.setSound(soundUri)
            builder.priority = NotificationCompat.PRIORITY_HIGH
        } else {
            // Only the LOCAL and OUTSTATION path fills this layout; the other trip types build
            // their own rental layout instead.
            val customNotificationLayout = RemoteViews(packageName, R.layout.custom_notification)
            val gson = Gson()
            // FCM data values are all strings, so the map becomes a flat JSON object whose keys
            // match the @SerializedName names; tripId must therefore hold numeric text for Gson to
            // read it as an Int.
            val remoteMessageData: RemoteMessageData = gson.fromJson(
                gson.toJson(remoteMessage.data),
                RemoteMessageData::class.java
            )
            val tripType = remoteMessageData.tripType
            // Any other tripType, null included, falls through to the rental layout.
            if (tripType == "LOCAL" || tripType == "OUTSTATION") {
                // Example: [Direction(address=A, latitude=1.0, longitude=2.0)] becomes
                // [{"address": "","address": "A","latitude": 1.0,"longitude": 2.0}], where the
                // second address key supplies the parsed value.
                val transformedJson = transformAddressJson(remoteMessageData.toAddress)
                val typeToken = object : TypeToken<List<Direction>>() {}.type
                val destinationAddressList: List<Direction> = gson.fromJson(transformedJson, typeToken)
                // Only the first two destinations are shown; any further entries in the list are
                // dropped.
                val (destination1, destination2) = extractAddresses(destinationAddressList)
                val date = remoteMessageData.date.split(" ")[0]
                val time = remoteMessageData.time
                val formatter = DateTimeFormatter.ofPattern("HH:mm")
                val formattedTime = String.format(time, formatter)

                val pickUpAddress = remoteMessageData.fromAddress

                customNotificationLayout.setTextViewText(
                    R.id.pickupTextView,
                    bold("Pickup at: ").toString() + pickUpAddress
                )

                customNotificationLayout.setTextViewText(
                    R.id.destinationTextView,
                    buildDestinationText(
                        destination1,
                        destination2
                    ).toString()
                )

                builder
                    .setSmallIcon(R.drawable.himcab_logo)
                    .setCustomContentView(customNotificationLayout)
                    .setCustomBigContentView(customNotificationLayout)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                val soundUri: Uri = getUriForSoundName(applicationContext, "notification")
                builder.setSound(soundUri)
                builder.priority = NotificationCompat.PRIORITY_HIGH

                // Besides posting the notification, this opens MainActivity straight away with the
                // same intent and payload.
                startActivity(intent)
            } else {
                val customNotificationLayout = RemoteViews(packageName, R.layout.custom_rental_notification)
                // Keeps the text before the first space; a date with no space is kept whole.
                val date = remoteMessageData.date.split(" ")[0]
                val rawTime = remoteMessageData.time
                val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
                // Throws DateTimeParseException unless the time is two-digit HH:mm; for example,
                // 14:30 is shown as 02:30 PM, with the AM/PM text taken from the default locale.
                val parsedTime = LocalTime.parse(rawTime, timeFormatter)
                val formattedTime = parsedTime.format(DateTimeFormatter.ofPattern("hh:mm a"))

                customNotificationLayout.setTextViewText(R.id.time, formattedTime)
                customNotificationLayout.setTextViewText(R.id.date, date)

                builder
                    .setSmallIcon(R.drawable.himcab_logo)
                    .setCustomContentView(customNotificationLayout)
                    .setCustomBigContentView(customNotificationLayout)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                val soundUri: Uri = getUriForSoundName(applicationContext, "notification")
                builder.setSound(soundUri)
                builder.priority = NotificationCompat.PRIORITY_HIGH

                startActivity(intent)
            }
        }

        // Channels exist only from API 26. Re-creating one with an existing id does not change the
        // sound or importance it already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            val channel = NotificationChannel(
                channelId,
                getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            val soundUri: Uri = getUriForSoundName(applicationContext, "notification")
            channel.setSound(soundUri, audioAttributes)
            channel.enableVibration(true)

            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id 0 makes each new notification replace the one this service posted before.
        notificationManager.notify(0, builder.build())
    }

    /**
     * Points at res/raw/notification in this app's own package, so that raw resource must exist
     * under that name.
     */
    private fun getUriForSoundName(context: Context, soundName: String) =
        Uri.parse("android.resource://${context.packageName}/raw/$soundName")

    /**
     * The span covers the whole text. An empty text gives a zero-length EXCLUSIVE_EXCLUSIVE span,
     * which SpannableString rejects with an exception.
     */
    fun bold(text: String): SpannableString {
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    // Turns the string form of a Direction list into JSON that Gson can parse.
    fun transformAddressJson(json: String): String {
        // Order matters. "Direction(" first opens an empty "address" key, which "address=" then
        // closes before the real address key starts. Only the ")" after each longitude closes an
        // entry, so parentheses inside an address stay text.
        return json
            .replace("Direction(", "{\"address\": \"")
            .replace("address=", "\",\"address\": \"")
            .replace(", latitude=", "\",\"latitude\": ")
            .replace(", longitude=", ",\"longitude\": ")
            .replace(Regex("(\"longitude\": [^)]*)\\)"), "\$1}")
    }

    /**
     * Example: one entry gives (its address, null), and an empty list gives (null, null);
     * getOrNull keeps a one-entry list from going out of range.
     */
    fun extractAddresses(directions: List<Direction>): Pair<String?, String?> {
        return if (directions.isNotEmpty()) {
            val destination1 = directions[0].address
            val destination2 = directions.getOrNull(1)?.address
            Pair(destination1, destination2)
        } else {
            null to null
        }
    }

    /**
     * With both addresses null, the result is just the Destination label. The second line is
     * skipped when address2 is null or is the four-letter text null.
     */
    fun buildDestinationText(address1: String?, address2: String?): CharSequence {
        val builder = SpannableStringBuilder()
        builder.append("Destination: ")
        if (address1 != null) {
            builder.append(bold(address1))
        }
        if (address2 != "null" && address2 != null) {
            builder.append("\n\nDestination 2: " + bold(address2))
        }
        return builder
    }
}
