/*
 * Builds the navigation request from the add-rental-detail screen to the bill screen, holding a
 * required trip id string. The static factory creates the action object. Its getArguments puts the
 * id into a Bundle under "tripId", and its getActionId supplies the navigation action resource.
 * BillFragmentArgs.fromBundle reads that same key back on the receiving side.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galnetro.himcabdriver.R;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class AddRentalDetailFragmentDirections {
    /**
     * Private, so the class serves only as a holder for the static factory.
     */
    private AddRentalDetailFragmentDirections() {
    }

    @NonNull
    public static ActionAddRentalDetailFragmentToBillFragment actionAddRentalDetailFragmentToBillFragment(@NonNull java.lang.String tripId) {
        return new ActionAddRentalDetailFragmentToBillFragment(tripId);
    }

	public static class ActionAddRentalDetailFragmentToBillFragment implements NavDirections {
        /**
         * Holds only the "tripId" entry, which the constructor sets non-null and setTripId
         * replaces.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionAddRentalDetailFragmentToBillFragment(@NonNull java.lang.String tripId) {
            if (tripId == null) {
                throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tripId", tripId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAddRentalDetailFragmentToBillFragment setTripId(@NonNull java.lang.String tripId) {
            if (tripId == null) {
                throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tripId", tripId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call, so changes to the returned Bundle do not touch
            // the stored id.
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
            ActionAddRentalDetailFragmentToBillFragment that = (ActionAddRentalDetailFragmentToBillFragment) object;
            if (arguments.containsKey("tripId") != that.arguments.containsKey("tripId")) {
                return false;
            }
            if (getTripId() != null ? !getTripId().equals(that.getTripId()) : that.getTripId() != null) {
                return false;
            }
            // Two actions are equal only if their ids match and they target the same action
            // resource.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Combines the id hash with the action id. For tripId "a" (hash 97), the result is 31
            // * (31 + 97) + actionId, which is 3968 + actionId.
            result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionAddRentalDetailFragmentToBillFragment(actionId=" + getActionId() + "){"
                    + "tripId=" + getTripId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_addRentalDetailFragment_to_billFragment;
        }
    }
}
