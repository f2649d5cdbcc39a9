package com.galnetro.himcabdriver.ui.auth.model

import com.galnetro.himcabdriver.ui.dashboard.model.VehicleMakeItem

/**
 * A vehicle make of the registration list: the same object the profile reads as VehicleMakeItem.
 */
typealias VehicleData = VehicleMakeItem
