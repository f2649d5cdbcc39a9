/*
 * Moves the cancel screen's trip and skip flag between a Bundle or SavedStateHandle and typed
 * getters, through one private map. Both readers require a non-null trip and store false under
 * isSkipRide when that key is absent, and the Builder fills the map the same way, so every
 * instance holds both keys. toBundle and toSavedStateHandle write the trip as Parcelable or
 * Serializable, whichever ContentItem implements, next to the boolean. equals and hashCode rest on
 * the trip's own equals and hashCode and on the flag.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Typed holder for the cancel screen's arguments: the trip "data" and "isSkipRide" (default false).
 */
public class CancelBookingFragmentArgs implements NavArgs {
    /**
     * "data" maps to a ContentItem and "isSkipRide" to a boxed Boolean; each read casts.
     */
    private final HashMap arguments = new HashMap();

    private CancelBookingFragmentArgs() {
    }

    /**
     * Takes a copy, so a Builder changed after build doesn't reach this instance.
     */
    private CancelBookingFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CancelBookingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CancelBookingFragmentArgs __result = new CancelBookingFragmentArgs();
        // Set before reading so the bundle can unparcel the ContentItem class.
        bundle.setClassLoader(CancelBookingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("data")) {
            ContentItem data;
            // Checks at run time that ContentItem can travel in a Bundle; if it implements neither
            // interface the read throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ContentItem.class) || Serializable.class.isAssignableFrom(ContentItem.class)) {
                data = (ContentItem) bundle.get("data");
            } else {
                throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key holding null is rejected like an absent one, which keeps getData
            // non-null.
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("data", data);
        } else {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        // The flag is optional: a bundle holding only the trip yields false, that is a cancel
        // rather than a skip.
        if (bundle.containsKey("isSkipRide")) {
            boolean isSkipRide;
            isSkipRide = bundle.getBoolean("isSkipRide");
            __result.arguments.put("isSkipRide", isSkipRide);
        } else {
            __result.arguments.put("isSkipRide", false);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CancelBookingFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CancelBookingFragmentArgs __result = new CancelBookingFragmentArgs();
        if (savedStateHandle.contains("data")) {
            ContentItem data;
            // No interface check here: the handle returns the stored object and the assignment
            // casts it to ContentItem, throwing ClassCastException on another type.
            data = savedStateHandle.get("data");
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("data", data);
        } else {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        // Same default as fromBundle: false when the key is absent.
        if (savedStateHandle.contains("isSkipRide")) {
            boolean isSkipRide;
            isSkipRide = savedStateHandle.get("isSkipRide");
            __result.arguments.put("isSkipRide", isSkipRide);
        } else {
            __result.arguments.put("isSkipRide", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContentItem getData() {
        return (ContentItem) arguments.get("data");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSkipRide() {
        // Unboxes the Boolean that every reader and builder stores.
        return (boolean) arguments.get("isSkipRide");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("data")) {
            ContentItem data = (ContentItem) arguments.get("data");
            // ContentItem implementing Parcelable, or a null trip, takes the Parcelable path;
            // otherwise the trip is stored as Serializable, and if neither applies this throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ContentItem.class) || data == null) {
                __result.putParcelable("data", Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                __result.putSerializable("data", Serializable.class.cast(data));
            } else {
                throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // The flag is present in every instance, so the bundle carries it explicitly instead of
        // relying on the false default.
        if (arguments.containsKey("isSkipRide")) {
            boolean isSkipRide = (boolean) arguments.get("isSkipRide");
            __result.putBoolean("isSkipRide", isSkipRide);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle, casting the trip to the same interface before storing it in the
        // handle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("data")) {
            ContentItem data = (ContentItem) arguments.get("data");
            if (Parcelable.class.isAssignableFrom(ContentItem.class) || data == null) {
                __result.set("data", Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                __result.set("data", Serializable.class.cast(data));
            } else {
                throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("isSkipRide")) {
            boolean isSkipRide = (boolean) arguments.get("isSkipRide");
            __result.set("isSkipRide", isSkipRide);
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
        CancelBookingFragmentArgs that = (CancelBookingFragmentArgs) object;
        // A key held on one side only makes the args unequal before values are compared.
        if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        // Trips are compared with ContentItem's own equals, not by reference.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        if (arguments.containsKey("isSkipRide") != that.arguments.containsKey("isSkipRide")) {
            return false;
        }
        // Flags compare as primitives after unboxing.
        if (getIsSkipRide() != that.getIsSkipRide()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the trip's hash with 31, then adds 1 for a skip or 0 for a cancel: a trip hashing
        // to 10 with isSkipRide true gives 31 * (31 + 10) + 1 = 1272.
        int result = 1;
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        result = 31 * result + (getIsSkipRide() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CancelBookingFragmentArgs{"
                + "data=" + getData()
                + ", isSkipRide=" + getIsSkipRide()
                + "}";
    }

    /**
     * Mutable builder: start from existing args or from a trip alone, adjust with the setters,
     * then build a separate instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull CancelBookingFragmentArgs original) {
            // Copies the map, so changes made here leave original untouched.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ContentItem data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
            // A new builder starts as a cancel; call setIsSkipRide(true) for a skip.
            this.arguments.put("isSkipRide", false);
        }

        @NonNull
        public CancelBookingFragmentArgs build() {
            CancelBookingFragmentArgs result = new CancelBookingFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setData(@NonNull ContentItem data) {
            // Null trips are rejected, so build never yields args without one.
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIsSkipRide(boolean isSkipRide) {
            // Primitive parameter, so no null check is needed.
            this.arguments.put("isSkipRide", isSkipRide);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ContentItem getData() {
            return (ContentItem) arguments.get("data");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsSkipRide() {
            return (boolean) arguments.get("isSkipRide");
        }
    }
}
