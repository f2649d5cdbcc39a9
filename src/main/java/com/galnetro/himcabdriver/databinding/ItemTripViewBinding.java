/*
 * Gives typed access to the views of the item_trip_view layout and holds two bindable properties:
 * a ContentItem and a TripListener. The static factories fetch DataBindingUtil's default component
 * when none is given and pass R.layout.item_trip_view to ViewDataBinding, which builds the
 * concrete subclass and sets the final view fields once through the protected constructor. Unlike
 * the view fields, the two properties change after construction. Their setters are abstract, so
 * the subclass decides how a new value reaches the views, while the getters here return whatever
 * mItem and mClickListener currently hold.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class ItemTripViewBinding extends ViewDataBinding {

    /**
     * cancelledTripStatus, completedTripStatus, onGoingTripStatus and upComingTripStatus are four
     * separate text views, one per trip status name.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView cancelledTripStatus;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView completedTripStatus;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView destinationOne;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView destinationTwo;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView onGoingTripStatus;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parent;

    /**
     * This holds the binding of an included layout, not a View; its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final RatingLayoutBinding simpleRatingBar;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView timeTv;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView trackRideTV;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tripAmountTv;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView triproute;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tripStartDestination;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView upComingTripStatus;

    @Bindable
    protected com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem mItem;

    @Bindable
    protected com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view.adapter.TripListener mClickListener;

    /**
     * The view parameters are alphabetical, and most share the MaterialTextView type, so an
     * argument swap still compiles but binds the wrong view. simpleRatingBar must already be a
     * RatingLayoutBinding, not a view.
     */
    protected ItemTripViewBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView cancelledTripStatus
        , com.google.android.material.textview.MaterialTextView completedTripStatus
        , com.google.android.material.textview.MaterialTextView destinationOne
        , com.google.android.material.textview.MaterialTextView destinationTwo
        , com.google.android.material.textview.MaterialTextView onGoingTripStatus
        , androidx.constraintlayout.widget.ConstraintLayout parent
        , RatingLayoutBinding simpleRatingBar
        , com.google.android.material.textview.MaterialTextView timeTv
        , com.google.android.material.textview.MaterialTextView trackRideTV
        , com.google.android.material.textview.MaterialTextView tripAmountTv
        , com.google.android.material.textview.MaterialTextView triproute
        , com.google.android.material.textview.MaterialTextView tripStartDestination
        , com.google.android.material.textview.MaterialTextView upComingTripStatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelledTripStatus = cancelledTripStatus;
        this.completedTripStatus = completedTripStatus;
        this.destinationOne = destinationOne;
        this.destinationTwo = destinationTwo;
        this.onGoingTripStatus = onGoingTripStatus;
        this.parent = parent;
        this.simpleRatingBar = simpleRatingBar;
        this.timeTv = timeTv;
        this.trackRideTV = trackRideTV;
        this.tripAmountTv = tripAmountTv;
        this.triproute = triproute;
        this.tripStartDestination = tripStartDestination;
        this.upComingTripStatus = upComingTripStatus;
    }

    /**
     * This is abstract, so what happens to the views when an item is set, and whether null clears
     * them, is up to the concrete subclass.
     */
    public abstract void setItem(@Nullable com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem item);

    @Nullable
    public com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem getItem() {
        // This returns the current field value, or null before any item has been stored.
        return mItem;
    }

    /**
     * This is abstract; the concrete subclass decides how a listener, or null, is wired to the
     * views.
     */
    public abstract void setClickListener(@Nullable com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view.adapter.TripListener clickListener);

    @Nullable
    public com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view.adapter.TripListener getClickListener() {
        // This returns the stored listener, or null if none has been set.
        return mClickListener;
    }

    @NonNull
    public static ItemTripViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTripViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root. With a non-null root and false, root
        // only provides layout parameters and the caller attaches the row.
        return ViewDataBinding.<ItemTripViewBinding>inflateInternal(inflater, R.layout.item_trip_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTripViewBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with the default component to the parentless overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTripViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the root detached, without layout parameters from any
        // parent.
        return ViewDataBinding.<ItemTripViewBinding>inflateInternal(inflater, R.layout.item_trip_view, null, false, component);
    }

    @NonNull
    public static ItemTripViewBinding bind(@NonNull View view) {
        // This binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTripViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_trip_view; views from other layouts
        // fail at runtime.
        return (ItemTripViewBinding)bind(component, view, R.layout.item_trip_view);
    }
}
