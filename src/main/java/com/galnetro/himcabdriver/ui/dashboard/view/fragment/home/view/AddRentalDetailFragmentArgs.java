/*
 * Carries one required ContentItem under the key "data" into the add-rental-detail screen,
 * converting it between a Bundle, a SavedStateHandle and a typed object. The fromBundle and
 * fromSavedStateHandle factories read the key, reject a missing or null value, and fill a private
 * map. toBundle and toSavedStateHandle write the value back out under the same key. The Builder
 * seeds or copies that same map, so every instance ends up holding a non-null "data" entry.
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

public class AddRentalDetailFragmentArgs implements NavArgs {
    /**
     * Maps argument name to value. It is written only while the factories or the Builder create an
     * instance, and nothing here changes it afterwards.
     */
    private final HashMap arguments = new HashMap();

    private AddRentalDetailFragmentArgs() {
    }

    /**
     * Copies the Builder's map, so later setData calls on that Builder do not alter an instance
     * already built.
     */
    private AddRentalDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Checks run in this order: a missing key throws IllegalArgumentException, a ContentItem type
     * that is neither Parcelable nor Serializable throws UnsupportedOperationException, and a
     * present but null value throws IllegalArgumentException.
     */
    public static AddRentalDetailFragmentArgs fromBundle(Bundle bundle) {
        AddRentalDetailFragmentArgs __result = new AddRentalDetailFragmentArgs();
        // Uses this app's class loader so the Bundle can find the app-defined ContentItem class
        // when it reads the value back.
        bundle.setClassLoader(AddRentalDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("data")) {
            if (Parcelable.class.isAssignableFrom(ContentItem.class) || Serializable.class.isAssignableFrom(ContentItem.class)) {
                ContentItem data = (ContentItem) bundle.get("data");
                if (data != null) {
                    __result.arguments.put("data", data);
                    return __result;
                }
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }

    @SuppressWarnings("unchecked")
    public static AddRentalDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        AddRentalDetailFragmentArgs __result = new AddRentalDetailFragmentArgs();
        if (savedStateHandle.contains("data")) {
            ContentItem data = (ContentItem) savedStateHandle.get("data");
            if (data != null) {
                __result.arguments.put("data", data);
                return __result;
            }
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public ContentItem getData() {
        // Never null here, because every creation path rejects a null item before storing it.
        return (ContentItem) arguments.get("data");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("data")) {
            ContentItem data = (ContentItem) arguments.get("data");
            // The type test runs before the null test, so a Parcelable ContentItem is written with
            // putParcelable. A null value also takes this branch and becomes a null Parcelable
            // entry, whatever the type.
            if (Parcelable.class.isAssignableFrom(ContentItem.class) || data == null) {
                __result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                __result.putSerializable("data", (Serializable) Serializable.class.cast(data));
            } else {
                throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        // Makes the same Parcelable-then-Serializable choice as toBundle, but stores into a new
        // SavedStateHandle that fromSavedStateHandle can read back.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("data")) {
            ContentItem data = (ContentItem) arguments.get("data");
            if (Parcelable.class.isAssignableFrom(ContentItem.class) || data == null) {
                __result.set("data", (Parcelable) Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                __result.set("data", (Serializable) Serializable.class.cast(data));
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
        AddRentalDetailFragmentArgs that = (AddRentalDetailFragmentArgs) object;
        // Key presence is compared first, so an absent entry and an entry holding null count as
        // different.
        if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and folds in the item's hash with multiplier 31. For example, an item
        // hashing to 5 gives 31 + 5 = 36.
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddRentalDetailFragmentArgs{"
                + "data=" + getData()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's map, so setData on this Builder leaves the original instance
         * untouched.
         */
        public Builder(AddRentalDetailFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull ContentItem data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
        }

        @NonNull
        public AddRentalDetailFragmentArgs build() {
            AddRentalDetailFragmentArgs result = new AddRentalDetailFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setData(@NonNull ContentItem data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
            return this;
        }

        @NonNull
        public ContentItem getData() {
            return (ContentItem) arguments.get("data");
        }
    }
}
