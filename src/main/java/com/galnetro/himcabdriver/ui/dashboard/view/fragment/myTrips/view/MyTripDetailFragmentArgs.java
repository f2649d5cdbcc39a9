/*
 * Keeps the trip in one untyped map under the key "tripDetails". fromBundle and
 * fromSavedStateHandle fill that map from what navigation delivered and throw when the value is
 * missing or null. toBundle and toSavedStateHandle write it back out under the same key. The
 * Builder fills a map of its own and copies it into each new instance, and equals, hashCode and
 * toString all read the value through getTripDetails.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Typed holder for the one required "tripDetails" argument of the trip detail screen. The map key
 * must match the key the sender put into the Bundle.
 */
public class MyTripDetailFragmentArgs implements NavArgs {
    /**
     * The map is raw, so every reader casts its value back to ContentItem; a value of another type
     * would fail only at that cast.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Only the static factories use this empty form, and each of them either puts a non-null trip
     * into it or throws before returning.
     */
    private MyTripDetailFragmentArgs() {
    }

    private MyTripDetailFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries, not the ContentItem they point to, so both maps reference the
        // same trip object.
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Rebuilds the arguments from a Bundle. It throws if "tripDetails" is missing or null, so a returned
     * instance always holds a non-null ContentItem.
     */
    public static MyTripDetailFragmentArgs fromBundle(Bundle bundle) {
        MyTripDetailFragmentArgs __result = new MyTripDetailFragmentArgs();
        // Setting the class loader before bundle.get lets the Bundle resolve ContentItem, an app
        // class, when it unparcels the value.
        bundle.setClassLoader(MyTripDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tripDetails")) {
            // The test looks at the declared class, not the value, so it gives the same answer on
            // every call and only decides whether the type can be carried at all.
            if (Parcelable.class.isAssignableFrom(ContentItem.class) || Serializable.class.isAssignableFrom(ContentItem.class)) {
                ContentItem tripDetails = (ContentItem) bundle.get("tripDetails");
                if (tripDetails != null) {
                    __result.arguments.put("tripDetails", tripDetails);
                    return __result;
                }
                throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"tripDetails\" is missing and does not have an android:defaultValue");
    }

    @SuppressWarnings("unchecked")
    public static MyTripDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MyTripDetailFragmentArgs __result = new MyTripDetailFragmentArgs();
        // No Parcelable or Serializable test is made here, because the handle returns the stored
        // object as it is.
        if (savedStateHandle.contains("tripDetails")) {
            ContentItem tripDetails = (ContentItem) savedStateHandle.get("tripDetails");
            if (tripDetails != null) {
                __result.arguments.put("tripDetails", tripDetails);
                return __result;
            }
            throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"tripDetails\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public ContentItem getTripDetails() {
        // Every public way to get an instance puts a non-null trip under this key, so for them the
        // @NonNull promise holds.
        return (ContentItem) arguments.get("tripDetails");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("tripDetails")) {
            ContentItem tripDetails = (ContentItem) arguments.get("tripDetails");
            // The null test sends a null value down the Parcelable branch, where casting null
            // succeeds and the Bundle stores null.
            if (Parcelable.class.isAssignableFrom(ContentItem.class) || tripDetails == null) {
                __result.putParcelable("tripDetails", (Parcelable) Parcelable.class.cast(tripDetails));
            } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                __result.putSerializable("tripDetails", (Serializable) Serializable.class.cast(tripDetails));
            } else {
                throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("tripDetails")) {
            ContentItem tripDetails = (ContentItem) arguments.get("tripDetails");
            // The branches match toBundle's, so both outputs store the trip in the same way.
            if (Parcelable.class.isAssignableFrom(ContentItem.class) || tripDetails == null) {
                __result.set("tripDetails", (Parcelable) Parcelable.class.cast(tripDetails));
            } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                __result.set("tripDetails", (Serializable) Serializable.class.cast(tripDetails));
            } else {
                throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        MyTripDetailFragmentArgs that = (MyTripDetailFragmentArgs) object;
        // Key presence is compared before the value, so an instance without "tripDetails" never equals
        // one that has it.
        if (arguments.containsKey("tripDetails") != that.arguments.containsKey("tripDetails")) {
            return false;
        }
        // Together with the key check above, two instances are equal only when both lack the key
        // or both hold trips that ContentItem.equals calls equal.
        if (getTripDetails() != null ? !getTripDetails().equals(that.getTripDetails()) : that.getTripDetails() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With seed 1 and factor 31, an absent or null trip hashes to 31 * 1 + 0 = 31, which
        // agrees with equals treating such instances as equal.
        result = 31 * result + (getTripDetails() != null ? getTripDetails().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MyTripDetailFragmentArgs{"
                + "tripDetails=" + getTripDetails()
                + "}";
    }

    /**
     * build() copies the Builder's map, so later setTripDetails calls do not change an instance that was
     * already built.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(MyTripDetailFragmentArgs original) {
            // The map is copied, so setters called on this Builder never change the original
            // instance.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull ContentItem tripDetails) {
            // Java callers can still pass null despite the annotation; this check means a Builder
            // always starts with the key present.
            if (tripDetails == null) {
                throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tripDetails", tripDetails);
        }

        @NonNull
        public MyTripDetailFragmentArgs build() {
            // The private constructor copies this map, so building twice gives two instances that
            // do not share state.
            MyTripDetailFragmentArgs result = new MyTripDetailFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setTripDetails(@NonNull ContentItem tripDetails) {
            if (tripDetails == null) {
                throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tripDetails", tripDetails);
            return this;
        }

        @NonNull
        public ContentItem getTripDetails() {
            return (ContentItem) arguments.get("tripDetails");
        }
    }
}
