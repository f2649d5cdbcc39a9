// Stand-in for the Spotlight library's Spotlight (com.takusemba.spotlight, not served here): a plain full-screen overlay that shows each target's overlay view in turn, with no hole or animation.
package com.takusemba.spotlight

import android.animation.TimeInterpolator
import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

class Spotlight private constructor(
    activity: Activity,
    val targets: List<Target>,
    backgroundColor: Int,
    private val listener: OnSpotlightListener?
) {
    private val decorView = activity.window.decorView as ViewGroup

    /** The overlay added over the activity while the spotlight runs. */
    val layout = FrameLayout(activity).apply {
        setBackgroundColor(backgroundColor)
        isClickable = true
    }

    /** -1 before start(), targets.size once finished. */
    var currentIndex = -1
        private set
    val currentTarget: Target?
        get() = targets.getOrNull(currentIndex)

    fun start() {
        if (currentIndex != -1) return
        decorView.addView(layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        listener?.onStarted()
        if (targets.isEmpty()) close() else show(0)
    }

    /** Ends the current target and shows the next one; after the last one the spotlight finishes. */
    fun next() {
        val target = currentTarget ?: return
        end(target)
        if (currentIndex + 1 < targets.size) show(currentIndex + 1) else close()
    }

    fun finish() {
        val target = currentTarget ?: return
        end(target)
        close()
    }

    private fun show(index: Int) {
        currentIndex = index
        val target = targets[index]
        target.overlay?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            layout.addView(it)
        }
        target.listener?.onStarted()
    }

    private fun end(target: Target) {
        target.overlay?.let(layout::removeView)
        target.listener?.onEnded()
    }

    private fun close() {
        currentIndex = targets.size
        decorView.removeView(layout)
        listener?.onEnded()
    }

    class Builder(private val activity: Activity) {
        private var targets = emptyList<Target>()
        private var backgroundColor = 0x99000000.toInt()
        private var listener: OnSpotlightListener? = null

        fun setTargets(targets: List<Target>) = apply { this.targets = targets.toList() }
        fun setBackgroundColorRes(colorRes: Int) = apply { backgroundColor = ContextCompat.getColor(activity, colorRes) }

        /** Nothing is animated here. */
        fun setDuration(duration: Long) = this
        fun setAnimation(interpolator: TimeInterpolator) = this
        fun setOnSpotlightListener(listener: OnSpotlightListener) = apply { this.listener = listener }
        fun build() = Spotlight(activity, targets, backgroundColor, listener)
    }
}
