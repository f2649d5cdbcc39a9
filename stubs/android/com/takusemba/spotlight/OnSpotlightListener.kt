// Stand-in for the Spotlight library's OnSpotlightListener (com.takusemba.spotlight, not served here).
package com.takusemba.spotlight

interface OnSpotlightListener {
    fun onStarted()
    fun onEnded()
}
