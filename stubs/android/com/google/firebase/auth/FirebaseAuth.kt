// Stand-in for Firebase Auth's FirebaseAuth (not served here): nobody signs in, so it only counts sign-outs.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    var signOutCount = 0
        private set

    fun signOut() {
        signOutCount++
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
