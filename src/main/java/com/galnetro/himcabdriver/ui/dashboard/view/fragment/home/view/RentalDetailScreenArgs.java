/*
 * Delivers the required ContentItem, under the key "data", to the rental detail screen and turns
 * it back into a Bundle or SavedStateHandle on demand. Both static readers insist the key be
 * present and non-null, throwing IllegalArgumentException otherwise, so a reader-built instance
 * always has an item. Writers choose Parcelable or Serializable storage by ContentItem's type. The
 * nested Builder accumulates changes in its own map, and build snapshots them into a new,
 * unchanging instance.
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
 * Typed holder for the required ContentItem "data" argument of the rental detail screen.
 */
public class RentalDetailScreenArgs implements NavArgs {
    /**
     * Backing store for the arguments; holds at most the one "data" entry.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty start for the static readers, which fill the map themselves.
     */
    private RentalDetailScreenArgs() {
    }

    private RentalDetailScreenArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RentalDetailScreenArgs fromBundle(@NonNull Bundle bundle) {
        RentalDetailScreenArgs __result = new RentalDetailScreenArgs();
        // Without this loader the Bundle could fail to find ContentItem's class when it unpacks
        // the stored value.
        bundle.setClassLoader(RentalDetailScreenArgs.class.getClassLoader());
        if (bundle.containsKey("data")) {
            ContentItem data;
            // A type check rather than a value check: with ContentItem implementing neither
            // interface, this throws UnsupportedOperationException on every call.
            if (Parcelable.class.isAssignableFrom(ContentItem.class) || Serializable.class.isAssignableFrom(ContentItem.class)) {
                data = (ContentItem) bundle.get("data");
            } else {
                throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("data", data);
        } else {
            // No default exists for "data", so a Bundle without the key cannot produce an
            // instance.
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RentalDetailScreenArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        RentalDetailScreenArgs __result = new RentalDetailScreenArgs();
        if (savedStateHandle.contains("data")) {
            ContentItem data;
            // Assignment to a ContentItem variable casts the untyped value, so a wrongly typed
            // entry throws ClassCastException before the null check below.
            data = savedStateHandle.get("data");
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("data", data);
        } else {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContentItem getData() {
        return (ContentItem) arguments.get("data");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("data")) {
            ContentItem data = (ContentItem) arguments.get("data");
            // Parcelable storage wins whenever ContentItem implements it. A null value also takes
            // this path, so putParcelable receives null instead of the code throwing.
            if (Parcelable.class.isAssignableFrom(ContentItem.class) || data == null) {
                __result.putParcelable("data", Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                // Reached only when ContentItem is Serializable but not Parcelable and the value
                // is non-null.
                __result.putSerializable("data", Serializable.class.cast(data));
            } else {
                throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // A missing key leaves the handle empty, which fromSavedStateHandle would then reject.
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
        RentalDetailScreenArgs that = (RentalDetailScreenArgs) object;
        // Key presence must agree before the values are compared.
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
        // An item hashing to 10 gives 31 + 10 = 41; a null item gives 31.
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RentalDetailScreenArgs{"
                + "data=" + getData()
                + "}";
    }

    /**
     * Lets callers build arguments from a ContentItem or from an existing instance; setData
     * rejects null just as the constructor does.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull RentalDetailScreenArgs original) {
            // Copies the entries, so edits to this Builder leave the original instance untouched.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ContentItem data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
        }

        @NonNull
        public RentalDetailScreenArgs build() {
            // Each build passes the current map to a constructor that copies it, so further
            // setData calls do not change instances already built.
            RentalDetailScreenArgs result = new RentalDetailScreenArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setData(@NonNull ContentItem data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ContentItem getData() {
            return (ContentItem) arguments.get("data");
        }
    }
}
