/*
 * Carries the required trip id string into the bill screen, reading it from a Bundle or
 * SavedStateHandle under "tripId" and writing it back the same way. The factories fail fast with
 * IllegalArgumentException when the key is missing or its value is null. The Builder offers the
 * same path for code that builds arguments directly, copying its map into each instance it builds.
 * Every instance therefore holds a non-null id.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BillFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private BillFragmentArgs() {
    }

    private BillFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static BillFragmentArgs fromBundle(Bundle bundle) {
        BillFragmentArgs __result = new BillFragmentArgs();
        bundle.setClassLoader(BillFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tripId")) {
            String tripId;
            // getString returns null both for a stored null and for a value of another type, and
            // the check below rejects either case.
            tripId = bundle.getString("tripId");
            if (tripId != null) {
                __result.arguments.put("tripId", tripId);
                return __result;
            }
            throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue");
    }

    @SuppressWarnings("unchecked")
    public static BillFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        BillFragmentArgs __result = new BillFragmentArgs();
        if (savedStateHandle.contains("tripId")) {
            String tripId;
            // Unlike getString, this cast throws ClassCastException if the handle holds a
            // non-String under "tripId".
            tripId = (String) savedStateHandle.get("tripId");
            if (tripId != null) {
                __result.arguments.put("tripId", tripId);
                return __result;
            }
            throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public String getTripId() {
        // Non-null for every instance, because each creation path rejects a null id.
        return (String) arguments.get("tripId");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("tripId")) {
            String tripId = (String) arguments.get("tripId");
            // Writes the id with putString, so fromBundle's getString reads the same value back
            // unchanged.
            __result.putString("tripId", tripId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("tripId")) {
            String tripId = (String) arguments.get("tripId");
            // Mirrors toBundle but targets a new SavedStateHandle, which fromSavedStateHandle
            // reads with a String cast.
            __result.set("tripId", tripId);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BillFragmentArgs that = (BillFragmentArgs) object;
        // Key presence is compared before the values, so an args object lacking the id never
        // equals one that has it.
        if (arguments.containsKey("tripId") != that.arguments.containsKey("tripId")) {
            return false;
        }
        if (getTripId() != null ? !getTripId().equals(that.getTripId()) : that.getTripId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For tripId "abc" (hash 96354), the result is 31 + 96354 = 96385.
        result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BillFragmentArgs{"
                + "tripId=" + getTripId()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Seeds the builder with the original's id. setTripId then affects only instances built
         * afterwards.
         */
        public Builder(BillFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String tripId) {
            if (tripId == null) {
                throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tripId", tripId);
        }

        @NonNull
        public BillFragmentArgs build() {
            BillFragmentArgs result = new BillFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setTripId(@NonNull String tripId) {
            if (tripId == null) {
                throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tripId", tripId);
            return this;
        }

        @NonNull
        public String getTripId() {
            return (String) arguments.get("tripId");
        }
    }
}
