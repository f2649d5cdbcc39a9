/*
 * Holds typed references to the six views of the fragment_my_trip layout: a chip group, an
 * ImageFilterButton, a Lottie animation view, two Material text views and a RecyclerView. The
 * static factories inflate or bind that layout through ViewDataBinding, using DataBindingUtil's
 * default binding component unless one is passed, and FragmentMyTripBindingImpl supplies the found
 * views to the constructor. Because every field is final and assigned during construction, the
 * views are ready once a factory returns.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class FragmentMyTripBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.chip.ChipGroup filterChipGroup;

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterButton imageFilterButton;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextView2;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView noDataFound;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tripRecyclerView;

    /**
     * Parameters run in field-name order; the subclass maps its array slots onto them, for example
     * slot 3 to filterChipGroup.
     */
    protected FragmentMyTripBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.chip.ChipGroup filterChipGroup
        , androidx.constraintlayout.utils.widget.ImageFilterButton imageFilterButton
        , com.airbnb.lottie.LottieAnimationView lottieAnimationView
        , com.google.android.material.textview.MaterialTextView materialTextView2
        , com.google.android.material.textview.MaterialTextView noDataFound
        , androidx.recyclerview.widget.RecyclerView tripRecyclerView
    ) {
        // ViewDataBinding keeps the component and root, and sizes its observed-field storage from
        // localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.filterChipGroup = filterChipGroup;
        this.imageFilterButton = imageFilterButton;
        this.lottieAnimationView = lottieAnimationView;
        this.materialTextView2 = materialTextView2;
        this.noDataFound = noDataFound;
        this.tripRecyclerView = tripRecyclerView;
    }

    @NonNull
    public static FragmentMyTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and calls the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which tree is inflated and which binding class wraps
        // it.
        return ViewDataBinding.<FragmentMyTripBinding>inflateInternal(inflater, R.layout.fragment_my_trip, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyTripBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a detached inflate with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attach false: the tree is returned unattached.
        return ViewDataBinding.<FragmentMyTripBinding>inflateInternal(inflater, R.layout.fragment_my_trip, null, false, component);
    }

    @NonNull
    public static FragmentMyTripBinding bind(@NonNull View view) {
        // Binds an existing view tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyTripBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_my_trip.
        return (FragmentMyTripBinding)bind(component, view, R.layout.fragment_my_trip);
    }
}
