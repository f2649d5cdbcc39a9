/*
 * Builds the navigation request from the bill screen to the payment-confirmation screen, passing
 * the trip id along under the key "tripId". The static factory creates the action, and
 * getArguments packs the id into a new Bundle with putString. getActionId returns the action
 * resource that the navigation controller uses to find the destination.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galnetro.himcabdriver.R;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class BillFragmentDirections {
    private BillFragmentDirections() {
    }

    @NonNull
    public static ActionBillFragmentToPaymentConfirmationFragment actionBillFragmentToPaymentConfirmationFragment(@NonNull java.lang.String tripId) {
        return new ActionBillFragmentToPaymentConfirmationFragment(tripId);
    }

	public static class ActionBillFragmentToPaymentConfirmationFragment implements NavDirections {
        /**
         * Holds the single "tripId" entry. The constructor always puts the key, so getArguments
         * always emits it.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionBillFragmentToPaymentConfirmationFragment(@NonNull java.lang.String tripId) {
            this.arguments.put("tripId", tripId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionBillFragmentToPaymentConfirmationFragment setTripId(@NonNull java.lang.String tripId) {
            this.arguments.put("tripId", tripId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Each call returns a new Bundle, so callers may change it without affecting this
            // action.
            Bundle __outResult = new Bundle();
            if (arguments.containsKey("tripId")) {
                java.lang.String tripId = (java.lang.String) arguments.get("tripId");
                __outResult.putString("tripId", tripId);
            }
            return __outResult;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public java.lang.String getTripId() {
            return (java.lang.String) arguments.get("tripId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBillFragmentToPaymentConfirmationFragment that = (ActionBillFragmentToPaymentConfirmationFragment) object;
            if (arguments.containsKey("tripId") != that.arguments.containsKey("tripId")) {
                return false;
            }
            if (getTripId() != null ? !getTripId().equals(that.getTripId()) : that.getTripId() != null) {
                return false;
            }
            // Action ids are compared too, so equality requires both the same trip id and the same
            // navigation action.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
            // For tripId "a" this gives 31 * 128 + actionId, which is 3968 + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBillFragmentToPaymentConfirmationFragment(actionId=" + getActionId() + "){"
                    + "tripId=" + getTripId()
                    + "}";
        }

        @Override
        public int getActionId() {
            // The navigation controller resolves the destination screen from this action resource.
            return R.id.action_billFragment_to_paymentConfirmationFragment;
        }
    }
}
