// Stand-in for Google Maps' SupportMapFragment (Play services is not here): an empty view that hands out its GoogleMap once created.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

class SupportMapFragment : Fragment() {
    /** The map the callbacks get; tests read what the app drew from it. */
    val googleMap = GoogleMap()
    private val waiting = mutableListOf<OnMapReadyCallback>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        waiting.forEach(::deliver)
        waiting.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    /**
     * Calls back on the main thread, later, as the real one does. The message is asynchronous, so a pending layout pass
     * can't hold it back behind answers (coroutines resume with asynchronous messages) that came in after it.
     */
    fun getMapAsync(callback: OnMapReadyCallback) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) deliver(callback) else waiting += callback
    }

    private fun deliver(callback: OnMapReadyCallback) {
        Handler.createAsync(Looper.getMainLooper()).post { callback.onMapReady(googleMap) }
    }
}
