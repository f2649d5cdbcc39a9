/*
 * Wraps a lambda so wallet rows can hand a tapped entry back to its creator.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.adapter

import com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models.DriverWalletDTO

class WalletListener(val clicklistener: (selectedFeedData: DriverWalletDTO)-> Unit) {
    fun onClick(data: DriverWalletDTO) = clicklistener(data)
}
