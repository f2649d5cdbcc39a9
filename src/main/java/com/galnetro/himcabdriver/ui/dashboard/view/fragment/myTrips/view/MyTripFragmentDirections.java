/*
 * Static factories build one NavDirections object for each route out of the my-trips screen. Each
 * object keeps its single argument in its own HashMap and rejects null on construction and in its
 * setter. getArguments writes the argument into a Bundle under the same key the map uses. Four
 * routes carry a ContentItem, under "tripDetails" or "data", and one carries a String trip id.
 * NavController reads getActionId and getArguments to perform the move, and equals, hashCode and
 * toString all come from the stored argument plus the action id.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galnetro.himcabdriver.R;
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the navigation actions that leave the my-trips screen. It has only static factories and
 * cannot be instantiated.
 */
@SuppressWarnings("unchecked")
public class MyTripFragmentDirections {
    private MyTripFragmentDirections() {
    }

    /**
     * Each factory only forwards to its action class's private constructor, so the null check
     * there applies to every call made through this class.
     */
    @NonNull
    public static ActionMyTripFragmentToMyTripDetailFragment actionMyTripFragmentToMyTripDetailFragment(@NonNull ContentItem tripDetails) {
        return new ActionMyTripFragmentToMyTripDetailFragment(tripDetails);
    }

    @NonNull
    public static ActionMyTripFragmentToAddRentalDetailFragment actionMyTripFragmentToAddRentalDetailFragment(@NonNull ContentItem data) {
        return new ActionMyTripFragmentToAddRentalDetailFragment(data);
    }

    /**
     * This is the only route whose argument is a String rather than a ContentItem; its Bundle uses
     * putString with no type check.
     */
    @NonNull
    public static ActionMyTripFragmentToTrackFragment actionMyTripFragmentToTrackFragment(@NonNull java.lang.String tripId) {
        return new ActionMyTripFragmentToTrackFragment(tripId);
    }

    @NonNull
    public static ActionMyTripFragmentToRentalDetailScreen actionMyTripFragmentToRentalDetailScreen(@NonNull ContentItem data) {
        return new ActionMyTripFragmentToRentalDetailScreen(data);
    }

    @NonNull
    public static ActionMyTripFragmentToReachDestinationFragment actionMyTripFragmentToReachDestinationFragment(@NonNull ContentItem data) {
        return new ActionMyTripFragmentToReachDestinationFragment(data);
    }

    /**
     * Action to the trip detail screen. It stores the ContentItem under "tripDetails", the key
     * that MyTripDetailFragmentArgs.fromBundle reads back.
     */
    public static class ActionMyTripFragmentToMyTripDetailFragment implements NavDirections {
        /**
         * Holds only the "tripDetails" entry. The constructor sets it, so getArguments always
         * writes it.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionMyTripFragmentToMyTripDetailFragment(@NonNull ContentItem tripDetails) {
            // A Java caller can ignore @NonNull, so null is rejected here. A null value would
            // otherwise reach fromBundle on the receiving side, which throws for it.
            if (tripDetails == null) {
                throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tripDetails", tripDetails);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionMyTripFragmentToMyTripDetailFragment setTripDetails(@NonNull ContentItem tripDetails) {
            if (tripDetails == null) {
                throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
            }
            // Overwrites the previous ContentItem and returns this, so it can be chained onto the
            // factory call.
            this.arguments.put("tripDetails", tripDetails);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built from the map on every call, so it reflects the latest
            // setTripDetails value.
            Bundle __outResult = new Bundle();
            if (arguments.containsKey("tripDetails")) {
                ContentItem tripDetails = (ContentItem) arguments.get("tripDetails");
                // The interface test runs on ContentItem's class, not on the value. If ContentItem
                // implements Parcelable, putParcelable is used even when it is also Serializable.
                if (Parcelable.class.isAssignableFrom(ContentItem.class) || tripDetails == null) {
                    __outResult.putParcelable("tripDetails", Parcelable.class.cast(tripDetails));
                } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                    __outResult.putSerializable("tripDetails", Serializable.class.cast(tripDetails));
                } else {
                    // Reached only when ContentItem implements neither interface; every navigation
                    // with this action would then fail inside getArguments.
                    throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outResult;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ContentItem getTripDetails() {
            // Not null in practice: the constructor and the setter both refuse null, and the key
            // is never removed.
            return (ContentItem) arguments.get("tripDetails");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMyTripFragmentToMyTripDetailFragment that = (ActionMyTripFragmentToMyTripDetailFragment) object;
            // Presence is compared first. Since the constructor always stores the key, both sides
            // have it, and the value and action id decide the result.
            if (arguments.containsKey("tripDetails") != that.arguments.containsKey("tripDetails")) {
                return false;
            }
            // Delegates to ContentItem.equals, so two distinct item objects count as equal only if
            // ContentItem defines equality by content.
            if (getTripDetails() != null ? !getTripDetails().equals(that.getTripDetails()) : that.getTripDetails() != null) {
                return false;
            }
            // The classes already match here, so both sides return the same constant. The check
            // keeps equals aligned with hashCode, which also mixes in the id.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Starting from 1, each field folds in as 31 * result + value: first the item's hash
            // (or 0 when null), then the action id.
            result = 31 * result + (getTripDetails() != null ? getTripDetails().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMyTripFragmentToMyTripDetailFragment(actionId=" + getActionId() + "){"
                    + "tripDetails=" + getTripDetails()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the action in the navigation graph; NavController uses it to find the
            // destination.
            return R.id.action_myTripFragment_to_myTripDetailFragment;
        }
    }

    /**
     * Action to the add-rental-detail screen. It has the same shape as the detail action, but the
     * ContentItem travels under the key "data".
     */
    public static class ActionMyTripFragmentToAddRentalDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionMyTripFragmentToAddRentalDetailFragment(@NonNull ContentItem data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            // Stored under "data", so the Bundle from getArguments carries the item under "data"
            // rather than "tripDetails".
            this.arguments.put("data", data);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionMyTripFragmentToAddRentalDetailFragment setData(@NonNull ContentItem data) {
            // Applies the constructor's null guard, so setData cannot put null into the map
            // either.
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (arguments.containsKey("data")) {
                ContentItem data = (ContentItem) arguments.get("data");
                // A null value would also take this branch, since Class.cast accepts null, but the
                // guards above keep null out of the map.
                if (Parcelable.class.isAssignableFrom(ContentItem.class) || data == null) {
                    __outResult.putParcelable("data", Parcelable.class.cast(data));
                } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                    // Used only when ContentItem is Serializable but not Parcelable; the value is
                    // then written with Java serialization.
                    __outResult.putSerializable("data", Serializable.class.cast(data));
                } else {
                    throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outResult;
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
            ActionMyTripFragmentToAddRentalDetailFragment that = (ActionMyTripFragmentToAddRentalDetailFragment) object;
            // Presence is checked separately because a missing key and a stored null both make
            // getData return null.
            if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
                return false;
            }
            if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
                return false;
            }
            // Cannot differ for two instances of this class, because getActionId returns one
            // constant.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The item's hash (or 0 when absent) is folded in first, then the action id.
            result = 31 * result + (getData() != null ? getData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Includes the action id and the item's own toString, so log output depends on how
            // ContentItem prints itself.
            return "ActionMyTripFragmentToAddRentalDetailFragment(actionId=" + getActionId() + "){"
                    + "data=" + getData()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Action id for the add-rental route. It takes part in equals and hashCode as well as
            // in navigation.
            return R.id.action_myTripFragment_to_addRentalDetailFragment;
        }
    }

    /**
     * Action to the track screen. Unlike the other four routes, it carries a String "tripId"
     * instead of a ContentItem.
     */
    public static class ActionMyTripFragmentToTrackFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionMyTripFragmentToTrackFragment(@NonNull java.lang.String tripId) {
            // Null is refused because the id is written with putString and read back through a
            // @NonNull getter.
            if (tripId == null) {
                throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tripId", tripId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionMyTripFragmentToTrackFragment setTripId(@NonNull java.lang.String tripId) {
            if (tripId == null) {
                throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tripId", tripId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (arguments.containsKey("tripId")) {
                java.lang.String tripId = (java.lang.String) arguments.get("tripId");
                // A String goes straight into the Bundle with putString, so no Parcelable or
                // Serializable check is needed.
                __outResult.putString("tripId", tripId);
            }
            return __outResult;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public java.lang.String getTripId() {
            // Only strings are ever put under "tripId", so this cast from the raw map cannot fail.
            return (java.lang.String) arguments.get("tripId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMyTripFragmentToTrackFragment that = (ActionMyTripFragmentToTrackFragment) object;
            if (arguments.containsKey("tripId") != that.arguments.containsKey("tripId")) {
                return false;
            }
            // Ids are compared with String.equals, so two actions built from equal id strings are
            // equal.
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
            // For tripId "a", whose hash is 97, and action id x, the result is 31 * (31 + 97) + x
            // = 3968 + x.
            result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMyTripFragmentToTrackFragment(actionId=" + getActionId() + "){"
                    + "tripId=" + getTripId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_myTripFragment_to_trackFragment;
        }
    }

    /**
     * Action to the rental-detail screen. Like the add-rental action, it keys its ContentItem as
     * "data"; the two differ only in action id.
     */
    public static class ActionMyTripFragmentToRentalDetailScreen implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionMyTripFragmentToRentalDetailScreen(@NonNull ContentItem data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            // Stored once here. getArguments, getData, equals and hashCode all read this same
            // entry.
            this.arguments.put("data", data);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionMyTripFragmentToRentalDetailScreen setData(@NonNull ContentItem data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            // Overwrites the existing "data" entry; the map never holds more than this one key.
            this.arguments.put("data", data);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (arguments.containsKey("data")) {
                ContentItem data = (ContentItem) arguments.get("data");
                // The Parcelable test looks at the ContentItem class, so it gives the same answer
                // on every call and for every item.
                if (Parcelable.class.isAssignableFrom(ContentItem.class) || data == null) {
                    __outResult.putParcelable("data", Parcelable.class.cast(data));
                } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                    __outResult.putSerializable("data", Serializable.class.cast(data));
                } else {
                    throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outResult;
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
            ActionMyTripFragmentToRentalDetailScreen that = (ActionMyTripFragmentToRentalDetailScreen) object;
            if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
                return false;
            }
            // With matching classes and keys, this item comparison is what separates two
            // instances.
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
            // Equal actions give equal hashes, because both inputs are fields that equals checks.
            result = 31 * result + (getData() != null ? getData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMyTripFragmentToRentalDetailScreen(actionId=" + getActionId() + "){"
                    + "data=" + getData()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Action id for the rental-detail route. It separates this route from the add-rental
            // action, which uses the same "data" key.
            return R.id.action_myTripFragment_to_rentalDetailScreen;
        }
    }

    /**
     * Action to the reach-destination screen, with a ContentItem under "data", built the same way
     * as the two rental actions.
     */
    public static class ActionMyTripFragmentToReachDestinationFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionMyTripFragmentToReachDestinationFragment(@NonNull ContentItem data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionMyTripFragmentToReachDestinationFragment setData(@NonNull ContentItem data) {
            // Rejects null just as the constructor does, keeping getData's @NonNull promise.
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (arguments.containsKey("data")) {
                ContentItem data = (ContentItem) arguments.get("data");
                // Picks the Bundle writer from ContentItem's interfaces. The else branch throws,
                // so a ContentItem that implements neither would fail here at navigation time.
                if (Parcelable.class.isAssignableFrom(ContentItem.class) || data == null) {
                    __outResult.putParcelable("data", Parcelable.class.cast(data));
                } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                    __outResult.putSerializable("data", Serializable.class.cast(data));
                } else {
                    throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outResult;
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
            ActionMyTripFragmentToReachDestinationFragment that = (ActionMyTripFragmentToReachDestinationFragment) object;
            if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
                return false;
            }
            // Item equality decides the result, since key presence and action id match for any two
            // instances built by the factory.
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
            // Folds in the item hash, then the constant action id, so only the item can make two
            // instances' hashes differ.
            result = 31 * result + (getData() != null ? getData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMyTripFragmentToReachDestinationFragment(actionId=" + getActionId() + "){"
                    + "data=" + getData()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id for this route, which NavController follows when navigating with this
            // action.
            return R.id.action_myTripFragment_to_reachDestinationFragment;
        }
    }
}
