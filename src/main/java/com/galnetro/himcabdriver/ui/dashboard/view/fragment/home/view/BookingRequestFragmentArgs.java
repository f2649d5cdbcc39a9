/*
 * Carries one required ContentItem under the key "TRIPDATA" into the booking-request screen. The
 * two factories accept it from a Bundle or a SavedStateHandle and reject a missing key or a null
 * value with IllegalArgumentException. toBundle and toSavedStateHandle write it back under the
 * same key, choosing Parcelable or Serializable storage by the item's type. The Builder seeds the
 * same map from a ContentItem or from an existing instance and gives a copy to each object it
 * builds.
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

public class BookingRequestFragmentArgs implements NavArgs {
    /**
     * Holds only the "TRIPDATA" entry, and every creation path fills it with a non-null item.
     */
    private final HashMap arguments = new HashMap();

    private BookingRequestFragmentArgs() {
    }

    private BookingRequestFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static BookingRequestFragmentArgs fromBundle(Bundle bundle) {
        BookingRequestFragmentArgs __result = new BookingRequestFragmentArgs();
        // Uses the app class loader so the Bundle can locate the ContentItem class when it reads
        // the stored item.
        bundle.setClassLoader(BookingRequestFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("TRIPDATA")) {
            // Checked only when the key is present. A ContentItem of neither type fails with
            // UnsupportedOperationException before any read.
            if (Parcelable.class.isAssignableFrom(ContentItem.class) || Serializable.class.isAssignableFrom(ContentItem.class)) {
                // bundle.get returns whatever is stored, so the cast throws ClassCastException if
                // another type sits under "TRIPDATA".
                ContentItem TRIPDATA = (ContentItem) bundle.get("TRIPDATA");
                if (TRIPDATA != null) {
                    __result.arguments.put("TRIPDATA", TRIPDATA);
                    return __result;
                }
                throw new IllegalArgumentException("Argument \"TRIPDATA\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"TRIPDATA\" is missing and does not have an android:defaultValue");
    }

    @SuppressWarnings("unchecked")
    public static BookingRequestFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        BookingRequestFragmentArgs __result = new BookingRequestFragmentArgs();
        if (savedStateHandle.contains("TRIPDATA")) {
            // Unlike fromBundle, there is no type-capability check here. Only the cast and the
            // null test guard the stored object.
            ContentItem TRIPDATA = (ContentItem) savedStateHandle.get("TRIPDATA");
            if (TRIPDATA != null) {
                __result.arguments.put("TRIPDATA", TRIPDATA);
                return __result;
            }
            throw new IllegalArgumentException("Argument \"TRIPDATA\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"TRIPDATA\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public ContentItem getTRIPDATA() {
        // Non-null for instances from the factories or the Builder, since each rejects a null
        // item.
        return (ContentItem) arguments.get("TRIPDATA");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("TRIPDATA")) {
            ContentItem TRIPDATA = (ContentItem) arguments.get("TRIPDATA");
            // Parcelable storage wins when ContentItem implements both interfaces. Serializable is
            // used only when it is not Parcelable.
            if (Parcelable.class.isAssignableFrom(ContentItem.class) || TRIPDATA == null) {
                __result.putParcelable("TRIPDATA", (Parcelable) Parcelable.class.cast(TRIPDATA));
            } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                __result.putSerializable("TRIPDATA", (Serializable) Serializable.class.cast(TRIPDATA));
            } else {
                throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("TRIPDATA")) {
            ContentItem TRIPDATA = (ContentItem) arguments.get("TRIPDATA");
            // Uses the same choice as toBundle, so fromSavedStateHandle rebuilds an equal argument
            // set from this handle.
            if (Parcelable.class.isAssignableFrom(ContentItem.class) || TRIPDATA == null) {
                __result.set("TRIPDATA", (Parcelable) Parcelable.class.cast(TRIPDATA));
            } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                __result.set("TRIPDATA", (Serializable) Serializable.class.cast(TRIPDATA));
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
        BookingRequestFragmentArgs that = (BookingRequestFragmentArgs) object;
        // Key presence is checked before the items, so an empty map never equals a filled one.
        if (arguments.containsKey("TRIPDATA") != that.arguments.containsKey("TRIPDATA")) {
            return false;
        }
        if (getTRIPDATA() != null ? !getTRIPDATA().equals(that.getTRIPDATA()) : that.getTRIPDATA() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash is 31 plus the item's hash.
        result = 31 * result + (getTRIPDATA() != null ? getTRIPDATA().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BookingRequestFragmentArgs{"
                + "TRIPDATA=" + getTRIPDATA()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's map, so later setTRIPDATA calls leave the original unchanged.
         */
        public Builder(BookingRequestFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull ContentItem TRIPDATA) {
            if (TRIPDATA == null) {
                throw new IllegalArgumentException("Argument \"TRIPDATA\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("TRIPDATA", TRIPDATA);
        }

        @NonNull
        public BookingRequestFragmentArgs build() {
            // The constructor copies the current map, so several builds from one Builder give
            // independent instances.
            BookingRequestFragmentArgs result = new BookingRequestFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setTRIPDATA(@NonNull ContentItem TRIPDATA) {
            if (TRIPDATA == null) {
                throw new IllegalArgumentException("Argument \"TRIPDATA\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("TRIPDATA", TRIPDATA);
            return this;
        }

        @NonNull
        public ContentItem getTRIPDATA() {
            return (ContentItem) arguments.get("TRIPDATA");
        }
    }
}
