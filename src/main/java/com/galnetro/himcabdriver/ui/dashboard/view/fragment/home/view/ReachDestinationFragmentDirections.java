/*
 * Builds the one navigation action from the drive-to-pickup screen to the track screen, carrying a
 * required non-null trip id under the key "tripId". The action object holds its arguments in a map
 * that setTripId can overwrite until getArguments turns them into a Bundle for the navigator.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galnetro.himcabdriver.R;

import java.util.HashMap;

/**
 * Holds the navigation actions that leave the drive-to-pickup screen.
 */
public class ReachDestinationFragmentDirections {
    /**
     * Private so the class serves only as a holder for the static factory.
     */
    private ReachDestinationFragmentDirections() {
    }

    @NonNull
    public static ActionReachDestinationFragmentToTrackFragment actionReachDestinationFragmentToTrackFragment(@NonNull String tripId) {
        // The only way to create the action, because its constructor is private; a null id throws
        // IllegalArgumentException.
        return new ActionReachDestinationFragmentToTrackFragment(tripId);
    }

    public static class ActionReachDestinationFragmentToTrackFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionReachDestinationFragmentToTrackFragment(@NonNull String tripId) {
            if (tripId == null) {
                throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
            }
            // The key must match the one TrackFragmentArgs.fromBundle reads, or the track screen
            // would fail with a missing argument.
            this.arguments.put("tripId", tripId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionReachDestinationFragmentToTrackFragment setTripId(@NonNull String tripId) {
            if (tripId == null) {
                throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tripId", tripId);
            return this;
        }

        @Override
        public int getActionId() {
            // Identifies the navigation graph action; the navigator resolves the destination from
            // this id.
            return R.id.action_reachDestinationFragment_to_trackFragment;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so changes made through setTripId after an
            // earlier call show up in the next one.
            Bundle __result = new Bundle();
            if (arguments.containsKey("tripId")) {
                String tripId = (String) arguments.get("tripId");
                __result.putString("tripId", tripId);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTripId() {
            return (String) arguments.get("tripId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionReachDestinationFragmentToTrackFragment that = (ActionReachDestinationFragmentToTrackFragment) object;
            if (arguments.containsKey("tripId") != that.arguments.containsKey("tripId")) {
                return false;
            }
            if (getTripId() != null ? !getTripId().equals(that.getTripId()) : that.getTripId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
            // Combines the trip id hash and the action id. With a trip id hashing to 2 and action
            // id A, the result is 31 * (31 + 2) + A = 1023 + A.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionReachDestinationFragmentToTrackFragment(actionId=" + getActionId() + "){"
                    + "tripId=" + getTripId()
                    + "}";
        }
    }
}
