package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model

/**
 * A drop point has the same address, latitude and longitude as the pickup.
 */
typealias ToDirectionAddressItem = FromDirectionAddress
