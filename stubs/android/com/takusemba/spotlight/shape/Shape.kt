// Stand-in for the Spotlight library's Shape (com.takusemba.spotlight, not served here): the outline of a target; nothing is drawn here.
package com.takusemba.spotlight.shape

interface Shape
