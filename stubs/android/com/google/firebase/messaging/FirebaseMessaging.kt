// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (not reachable here): a token made once per install and the subscribed topics, kept in the app's preferences.
package com.google.firebase.messaging

import android.app.Application
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("firebase_messaging_stand_in", Context.MODE_PRIVATE)

    val token: Task<String>
        get() = Tasks.forResult(
            prefs.getString("token", null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString("token", it).apply() }
        )

    /** The topics subscribed so far. */
    val topics: Set<String>
        get() = prefs.getStringSet("topics", null).orEmpty().toSet()

    fun subscribeToTopic(topic: String): Task<Void> {
        prefs.edit().putStringSet("topics", topics + topic).apply()
        return Tasks.forResult(null)
    }

    companion object {
        /** No FirebaseApp is started here, so the running application is asked for directly. */
        @JvmStatic
        fun getInstance() = FirebaseMessaging(
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
        )
    }
}
