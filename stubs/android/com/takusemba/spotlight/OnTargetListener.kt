// Stand-in for the Spotlight library's OnTargetListener (com.takusemba.spotlight, not served here).
package com.takusemba.spotlight

interface OnTargetListener {
    fun onStarted()
    fun onEnded()
}
