/*
 * Supplies the only navigation action out of the payment confirmation dialog. The action carries
 * no arguments, so the destination opens with an empty argument set.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnetro.himcabdriver.R;

import java.util.HashMap;

/**
 * Holds the navigation actions that leave the payment confirmation dialog.
 */
public class PaymentConfirmationFragmentDirections {
    /**
     * No instances are made; callers use the static factory.
     */
    private PaymentConfirmationFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionPaymentConfirmationFragmentToMyTripFragment() {
        // ActionOnlyNavDirections wraps just the action id, and the navigator resolves the
        // destination from it.
        return new ActionOnlyNavDirections(R.id.action_paymentConfirmationFragment_to_myTripFragment);
    }
}
