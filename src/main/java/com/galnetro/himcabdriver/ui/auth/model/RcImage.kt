package com.galnetro.himcabdriver.ui.auth.model

/**
 * The registration sends the same RC object the profile reads back.
 */
typealias RcImage = com.galnetro.himcabdriver.ui.dashboard.model.RcImage
