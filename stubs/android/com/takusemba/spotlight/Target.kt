// Stand-in for the Spotlight library's Target (com.takusemba.spotlight, not served here): what one step shows and where.
package com.takusemba.spotlight

import android.graphics.PointF
import android.view.View
import com.takusemba.spotlight.shape.Circle
import com.takusemba.spotlight.shape.Shape

/**
 * Unlike Spotlight's own Target, this one also keeps anchorView and carries no effect.
 */
class Target private constructor(
    val anchorView: View?,
    val anchor: PointF,
    val shape: Shape,
    val overlay: View?,
    val listener: OnTargetListener?
) {
    class Builder {
        private var anchorView: View? = null
        private var anchor = PointF()
        private var shape: Shape = Circle(100f)
        private var overlay: View? = null
        private var listener: OnTargetListener? = null

        /** Anchors on the view's centre, in window coordinates. */
        fun setAnchor(view: View) = apply {
            val location = IntArray(2).also(view::getLocationInWindow)
            anchorView = view
            anchor = PointF(location[0] + view.width / 2f, location[1] + view.height / 2f)
        }

        fun setShape(shape: Shape) = apply { this.shape = shape }
        fun setOverlay(overlay: View) = apply { this.overlay = overlay }
        fun setOnTargetListener(listener: OnTargetListener) = apply { this.listener = listener }
        fun build() = Target(anchorView, anchor, shape, overlay, listener)
    }
}
