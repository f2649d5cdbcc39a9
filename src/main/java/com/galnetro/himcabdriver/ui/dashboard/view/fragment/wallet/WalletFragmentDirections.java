package com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnetro.himcabdriver.R;

/**
 * Holds the navigation actions that leave the wallet screen. It has only static factories and
 * cannot be instantiated.
 */
public class WalletFragmentDirections {
    private WalletFragmentDirections() {
    }

    /**
     * Creates the action to the full transaction list; it carries no arguments.
     */
    @NonNull
    public static NavDirections actionWalletFragmentToWalletTransacation() {
        return new ActionOnlyNavDirections(R.id.action_walletFragment_to_walletTransacation);
    }
}
