package com.galnetro.himcabdriver.ui.auth.model

import com.galnetro.himcabdriver.ui.dashboard.model.CommonResponse

/**
 * The registration answer {statusCode, message}; the same shape as every status response.
 * Import it by name, since it shadows kotlin.Error.
 */
typealias Error = CommonResponse
