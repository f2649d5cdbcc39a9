/*
 * Declares a callback that carries an optional trip status, route type and payment mode; each is
 * null when unset.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view

import com.galnetro.himcabdriver.enums.PaymentMode
import com.galnetro.himcabdriver.enums.TripStatus
import com.galnetro.himcabrider.ui.enums.TripType

interface FilterSelectionListener {
    fun tripFilterSelected(status: TripStatus?, type: TripType?, paymentMode: PaymentMode?)
}
