// Stand-in for Firebase Cloud Messaging's RemoteMessage (not reachable here): a message built from its data map.
package com.google.firebase.messaging

class RemoteMessage @JvmOverloads constructor(
    data: Map<String, String>,
    val from: String? = null,
    val notification: Notification? = null
) {
    val data: Map<String, String> = LinkedHashMap(data)

    class Notification(val title: String?, val body: String?)
}
