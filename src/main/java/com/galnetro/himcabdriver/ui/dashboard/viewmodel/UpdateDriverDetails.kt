package com.galnetro.himcabdriver.ui.dashboard.viewmodel

import com.galnetro.himcabdriver.ui.auth.model.BankDetails

internal suspend fun HomeViewModel.updateDriverDetails(
    bankDetails: BankDetails,
    rcNumber: String,
    touristNumber: String
) {
    // Sends the document images held at call time and suspends until the repository result
    // replaces updateResponse.
    updateResponse.value =
        repository.updateDriverDetail(id, bankDetails, documentsImageMap.value,rcNumber,touristNumber)

}
