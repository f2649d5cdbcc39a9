// Stand-in for the Spotlight library's RoundedRectangle shape (com.takusemba.spotlight, not served here).
package com.takusemba.spotlight.shape

class RoundedRectangle(val height: Float, val width: Float, val radius: Float) : Shape
