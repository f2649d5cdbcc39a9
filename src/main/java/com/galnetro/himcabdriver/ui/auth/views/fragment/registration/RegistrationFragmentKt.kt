@file:JvmName("RegistrationFragmentKt")

package com.galnetro.himcabdriver.ui.auth.views.fragment.registration

const val green = "#8CE98A"

/**
 * #RRGGBB strings that Color.parseColor reads when tinting the step labels.
 */
const val blue =  "#BBD4FF"

const val gray =  "#DADADA"
