/*
 * Moves the payment confirmation dialog's trip id between a Bundle or SavedStateHandle and a typed
 * getter, through one private map. Both readers throw IllegalArgumentException when the key is
 * absent or holds null, and the Builder rejects null too, so every instance holds a non-null id.
 * toBundle and toSavedStateHandle write that id back under "tripId", where the matching reader
 * accepts it again. equals and hashCode depend on the id alone.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed holder for the required String "tripId" argument of the payment confirmation dialog.
 */
public class PaymentConfirmationFragmentArgs implements NavArgs {
    /**
     * Single key "tripId" with a String value; reads cast because the map is raw.
     */
    private final HashMap arguments = new HashMap();

    private PaymentConfirmationFragmentArgs() {
    }

    /**
     * Copies the builder's map, so the two stay independent after build.
     */
    private PaymentConfirmationFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PaymentConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PaymentConfirmationFragmentArgs __result = new PaymentConfirmationFragmentArgs();
        // Set before any value is read from the bundle.
        bundle.setClassLoader(PaymentConfirmationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tripId")) {
            String tripId;
            tripId = bundle.getString("tripId");
            // A present key with a null value fails like an absent one, which keeps getTripId
            // non-null.
            if (tripId == null) {
                throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("tripId", tripId);
        } else {
            throw new IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PaymentConfirmationFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        PaymentConfirmationFragmentArgs __result = new PaymentConfirmationFragmentArgs();
        if (savedStateHandle.contains("tripId")) {
            String tripId;
            // Unchecked generic read; a non-String value under tripId throws ClassCastException at
            // this assignment.
            tripId = savedStateHandle.get("tripId");
            if (tripId == null) {
                throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("tripId", tripId);
        } else {
            throw new IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTripId() {
        return (String) arguments.get("tripId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is present in every instance, so the bundle always carries the id and fromBundle
        // accepts it.
        if (arguments.containsKey("tripId")) {
            String tripId = (String) arguments.get("tripId");
            __result.putString("tripId", tripId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Same content as toBundle, written to a SavedStateHandle for fromSavedStateHandle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("tripId")) {
            String tripId = (String) arguments.get("tripId");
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
        PaymentConfirmationFragmentArgs that = (PaymentConfirmationFragmentArgs) object;
        // Key presence is compared first, then the values.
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
        // 31 plus the id's hash: tripId "7" hashes to 55, giving 86, the same for any equal args.
        int result = 1;
        result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PaymentConfirmationFragmentArgs{"
                + "tripId=" + getTripId()
                + "}";
    }

    /**
     * Mutable builder: copy existing args or start from an id, replace it with setTripId, then
     * build a separate instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull PaymentConfirmationFragmentArgs original) {
            // Copies, so changing this builder leaves the original args as they were.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String tripId) {
            // Null is rejected, so no builder exists without an id.
            if (tripId == null) {
                throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tripId", tripId);
        }

        @NonNull
        public PaymentConfirmationFragmentArgs build() {
            PaymentConfirmationFragmentArgs result = new PaymentConfirmationFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setTripId(@NonNull String tripId) {
            if (tripId == null) {
                // Null is rejected here as in the readers, so build never yields args without an
                // id.
                throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tripId", tripId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTripId() {
            return (String) arguments.get("tripId");
        }
    }
}
