/*
 * Builds the single navigation action from the track screen to the bill screen, carrying a trip
 * id. The static factory creates an ActionTrackFragmentToBillFragment. That object keeps the id in
 * a private map and rejects null both when built and in setTripId. getArguments turns the map into
 * a Bundle, which the navigation controller pairs with the id from getActionId.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galnetro.himcabdriver.R;

import java.util.HashMap;

/**
 * Holds the navigation actions that leave the track screen.
 */
public class TrackFragmentDirections {
    /**
     * The constructor is private, so the class serves only as a namespace for the static factory.
     */
    private TrackFragmentDirections() {
    }

    @NonNull
    public static ActionTrackFragmentToBillFragment actionTrackFragmentToBillFragment(@NonNull String tripId) {
        return new ActionTrackFragmentToBillFragment(tripId);
    }

    public static class ActionTrackFragmentToBillFragment implements NavDirections {
        /**
         * A raw map keyed by argument name. The constructor always puts "tripId", so every
         * instance has it and getArguments always emits it.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionTrackFragmentToBillFragment(@NonNull String tripId) {
            // @NonNull is only a lint hint, so Java callers can still pass null; this check turns
            // that into an immediate IllegalArgumentException.
            if (tripId == null) {
                throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tripId", tripId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionTrackFragmentToBillFragment setTripId(@NonNull String tripId) {
            if (tripId == null) {
                throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
            }
            // Replaces the stored id and returns this, so the call can be chained onto the factory
            // result.
            this.arguments.put("tripId", tripId);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_trackFragment_to_billFragment;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built from the map on each call, so it always reflects the latest
            // setTripId value.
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
            ActionTrackFragmentToBillFragment that = (ActionTrackFragmentToBillFragment) object;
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
            // For a trip id whose hash is h and an action id a, the result is 31 * (31 + h) + a.
            // These are the same two fields that equals compares.
            result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTrackFragmentToBillFragment(actionId=" + getActionId() + "){"
                    + "tripId=" + getTripId()
                    + "}";
        }
    }
}
