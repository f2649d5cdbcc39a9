package com.galnetro.himcabdriver.ui.dashboard.model

/**
 * The status envelope, as delete answers and HTTP error bodies use it.
 */
typealias ErrorResponse = CommonResponse
