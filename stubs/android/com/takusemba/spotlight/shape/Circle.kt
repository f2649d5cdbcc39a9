// Stand-in for the Spotlight library's Circle shape (com.takusemba.spotlight, not served here).
package com.takusemba.spotlight.shape

class Circle(val radius: Float) : Shape
