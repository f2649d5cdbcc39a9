/*
 * Creates the two navigation actions out of the rental detail screen: one to the add-rental-detail
 * screen and one to the cancel-booking screen. Each requires a non-null ContentItem under "data".
 * The cancel action also carries a boolean "isSkipRide" that starts as false and can be changed
 * with setIsSkipRide before navigating. Each action keeps its arguments in a map and turns them
 * into a fresh Bundle in getArguments, choosing Parcelable or Serializable storage for the item
 * from ContentItem's type. equals and hashCode cover every argument plus the action id.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galnetro.himcabdriver.R;

import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the navigation actions that leave the rental detail screen.
 */
public class RentalDetailScreenDirections {
    /**
     * No instances are made; callers use the static factories.
     */
    private RentalDetailScreenDirections() {
    }

    @NonNull
    public static ActionRentalDetailScreenToAddRentalDetailFragment actionRentalDetailScreenToAddRentalDetailFragment(@NonNull ContentItem data) {
        // Null data is refused inside the private constructor with IllegalArgumentException.
        return new ActionRentalDetailScreenToAddRentalDetailFragment(data);
    }

    @NonNull
    public static ActionRentalDetailScreenToCancelBooking actionRentalDetailScreenToCancelBooking(@NonNull ContentItem data) {
        // The returned action starts with isSkipRide false; chain setIsSkipRide(true) on it to
        // change that.
        return new ActionRentalDetailScreenToCancelBooking(data);
    }

    /**
     * Action carrying only the ContentItem; setData may replace it until the Bundle is built.
     */
    public static class ActionRentalDetailScreenToAddRentalDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionRentalDetailScreenToAddRentalDetailFragment(@NonNull ContentItem data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            // Only the "data" key is stored; the cancel action below adds a second key.
            this.arguments.put("data", data);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionRentalDetailScreenToAddRentalDetailFragment setData(@NonNull ContentItem data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
            return this;
        }

        @Override
        public int getActionId() {
            // Graph action id, also folded into equals and hashCode.
            return R.id.action_rentalDetailScreen_to_addRentalDetailFragment;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on each call, so it reflects the latest setData.
            Bundle __result = new Bundle();
            if (arguments.containsKey("data")) {
                ContentItem data = (ContentItem) arguments.get("data");
                // Parcelable is used whenever ContentItem implements it. A null value would also
                // go here, though the constructor and setData keep null out.
                if (Parcelable.class.isAssignableFrom(ContentItem.class) || data == null) {
                    __result.putParcelable("data", Parcelable.class.cast(data));
                } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                    __result.putSerializable("data", Serializable.class.cast(data));
                } else {
                    // Thrown on every call when ContentItem implements neither interface, since
                    // the test looks at the class and not the value.
                    throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ContentItem getData() {
            return (ContentItem) arguments.get("data");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRentalDetailScreenToAddRentalDetailFragment that = (ActionRentalDetailScreenToAddRentalDetailFragment) object;
            if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
                return false;
            }
            if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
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
            result = 31 * result + (getData() != null ? getData().hashCode() : 0);
            result = 31 * result + getActionId();
            // For example, an item hash of 4 and action id A give 31 * (31 + 4) + A = 1085 + A.
            return result;
        }

        @Override
        public String toString() {
            return "ActionRentalDetailScreenToAddRentalDetailFragment(actionId=" + getActionId() + "){"
                    + "data=" + getData()
                    + "}";
        }
    }

    /**
     * Action carrying the ContentItem plus the isSkipRide flag.
     */
    public static class ActionRentalDetailScreenToCancelBooking implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionRentalDetailScreenToCancelBooking(@NonNull ContentItem data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
            // Stores the default up front so getIsSkipRide can unbox without meeting a missing
            // key; without it, the unboxing cast would throw NullPointerException.
            this.arguments.put("isSkipRide", false);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionRentalDetailScreenToCancelBooking setData(@NonNull ContentItem data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            // Replaces the item but leaves isSkipRide as it was set.
            this.arguments.put("data", data);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionRentalDetailScreenToCancelBooking setIsSkipRide(boolean isSkipRide) {
            // Accepts either value; autoboxing stores a Boolean, which getIsSkipRide and
            // getArguments unbox.
            this.arguments.put("isSkipRide", isSkipRide);
            return this;
        }

        @Override
        public int getActionId() {
            // This is a different graph action from the add-detail one, and the two are separate
            // classes, so the two directions never compare equal even with the same item.
            return R.id.action_rentalDetailScreen_to_cancelBooking;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("data")) {
                ContentItem data = (ContentItem) arguments.get("data");
                if (Parcelable.class.isAssignableFrom(ContentItem.class) || data == null) {
                    __result.putParcelable("data", Parcelable.class.cast(data));
                } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                    __result.putSerializable("data", Serializable.class.cast(data));
                } else {
                    throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Always true for this class, because the constructor sets the key; the else branch
            // still writes false so the receiver never finds the flag missing.
            if (arguments.containsKey("isSkipRide")) {
                boolean isSkipRide = (boolean) arguments.get("isSkipRide");
                __result.putBoolean("isSkipRide", isSkipRide);
            } else {
                __result.putBoolean("isSkipRide", false);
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
            // Unboxes the stored Boolean and relies on the constructor having set the key.
            return (boolean) arguments.get("isSkipRide");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRentalDetailScreenToCancelBooking that = (ActionRentalDetailScreenToCancelBooking) object;
            if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
                return false;
            }
            if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
                return false;
            }
            // The flag is compared by presence and then by value, as data is.
            if (arguments.containsKey("isSkipRide") != that.arguments.containsKey("isSkipRide")) {
                return false;
            }
            if (getIsSkipRide() != that.getIsSkipRide()) {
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
            result = 31 * result + (getData() != null ? getData().hashCode() : 0);
            // True adds 1 and false adds 0 before the action id. An item hash of 4, flag true and
            // action id A give 31 * (31 * (31 + 4) + 1) + A = 33666 + A.
            result = 31 * result + (getIsSkipRide() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the action id and both arguments, which helps in logs when comparing
            // navigation calls.
            return "ActionRentalDetailScreenToCancelBooking(actionId=" + getActionId() + "){"
                    + "data=" + getData()
                    + ", isSkipRide=" + getIsSkipRide()
                    + "}";
        }
    }
}
