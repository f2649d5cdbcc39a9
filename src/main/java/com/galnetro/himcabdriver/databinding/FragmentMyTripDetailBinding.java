/*
 * Holds typed references to the trip detail layout's views, including two nested bindings,
 * RatingLayoutBinding and TripStartEndLayoutBinding, for included sub-layouts, alongside text
 * views, an image view, an image button and a fragment container. The static factories inflate or
 * bind fragment_my_trip_detail through ViewDataBinding, taking DataBindingUtil's default binding
 * component when none is given. All fields are final and set in the constructor; the nested
 * bindings are reached as simpleRatingBar and tripLayout, and their own views are reached through
 * them.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class FragmentMyTripDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton imageButton;

    /**
     * ModeOfPayment, TripChargesTv and TripTime start with a capital letter and must be referenced
     * exactly so.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView ModeOfPayment;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView riderImage;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView riderNameTv;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView riderPhoneNo;

    /**
     * A whole binding rather than a view: its views are reached through its own fields, and its
     * root is part of this tree.
     */
    @NonNull
    public final RatingLayoutBinding simpleRatingBar;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView TripChargesTv;

    /**
     * Another nested binding; its fields give access to the views of that sub-layout.
     */
    @NonNull
    public final TripStartEndLayoutBinding tripLayout;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView tripScreenMap;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView TripTime;

    /**
     * Ten views and bindings arrive in case-insensitive field-name order from a subclass once
     * mapping is done; localFieldCount sizes ViewDataBinding's observed-field table.
     */
    protected FragmentMyTripDetailBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton imageButton
        , com.google.android.material.textview.MaterialTextView ModeOfPayment
        , com.google.android.material.imageview.ShapeableImageView riderImage
        , com.google.android.material.textview.MaterialTextView riderNameTv
        , com.google.android.material.textview.MaterialTextView riderPhoneNo
        , RatingLayoutBinding simpleRatingBar
        , com.google.android.material.textview.MaterialTextView TripChargesTv
        , TripStartEndLayoutBinding tripLayout
        , androidx.fragment.app.FragmentContainerView tripScreenMap
        , com.google.android.material.textview.MaterialTextView TripTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageButton = imageButton;
        this.ModeOfPayment = ModeOfPayment;
        this.riderImage = riderImage;
        this.riderNameTv = riderNameTv;
        this.riderPhoneNo = riderPhoneNo;
        this.simpleRatingBar = simpleRatingBar;
        this.TripChargesTv = TripChargesTv;
        this.tripLayout = tripLayout;
        this.tripScreenMap = tripScreenMap;
        this.TripTime = TripTime;
    }

    @NonNull
    public static FragmentMyTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only lends layout
        // parameters.
        return ViewDataBinding.<FragmentMyTripDetailBinding>inflateInternal(inflater, R.layout.fragment_my_trip_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is returned with no parent and no parent layout parameters.
        return ViewDataBinding.<FragmentMyTripDetailBinding>inflateInternal(inflater, R.layout.fragment_my_trip_detail, null, false, component);
    }

    @NonNull
    public static FragmentMyTripDetailBinding bind(@NonNull View view) {
        // Binds an already inflated tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyTripDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding by layout id; the cast assumes the view is the
        // root of a fragment_my_trip_detail tree.
        return (FragmentMyTripDetailBinding)bind(component, view, R.layout.fragment_my_trip_detail);
    }
}
