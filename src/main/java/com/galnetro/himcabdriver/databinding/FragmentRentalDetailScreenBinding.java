/*
 * Gives typed access to the rental detail screen's views. There are ten references: two buttons,
 * two image buttons, five text views and the binding of an included trip-details layout. A
 * concrete subclass supplies them once through the protected constructor. Callers get an instance
 * by inflating R.layout.fragment_rental_detail_screen or by wrapping a view already built from it.
 * The overloads without a component argument forward to the deprecated ones with the library's
 * default binding component.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class FragmentRentalDetailScreenBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton arriveAtLocationBtn;

    @NonNull
    public final android.widget.ImageButton callUser;

    @NonNull
    public final com.google.android.material.button.MaterialButton cancelRide;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView date;

    @NonNull
    public final android.widget.ImageButton imageButton;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView rentalHours;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView time;

    /**
     * A nested binding for an included layout, not a view; the trip-details views are reached
     * through its fields.
     */
    @NonNull
    public final TripDetailsBinding tripDetails;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView userNameTv;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView userNumber;

    /**
     * Order matters because types repeat. date, rentalHours, time, userNameTv and userNumber are
     * all MaterialTextView, and arriveAtLocationBtn and cancelRide are both MaterialButton, so a
     * swapped argument compiles yet binds the wrong view.
     */
    protected FragmentRentalDetailScreenBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton arriveAtLocationBtn
        , android.widget.ImageButton callUser
        , com.google.android.material.button.MaterialButton cancelRide
        , com.google.android.material.textview.MaterialTextView date
        , android.widget.ImageButton imageButton
        , com.google.android.material.textview.MaterialTextView rentalHours
        , com.google.android.material.textview.MaterialTextView time
        , TripDetailsBinding tripDetails
        , com.google.android.material.textview.MaterialTextView userNameTv
        , com.google.android.material.textview.MaterialTextView userNumber
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arriveAtLocationBtn = arriveAtLocationBtn;
        this.callUser = callUser;
        this.cancelRide = cancelRide;
        this.date = date;
        this.imageButton = imageButton;
        this.rentalHours = rentalHours;
        this.time = time;
        this.tripDetails = tripDetails;
        this.userNameTv = userNameTv;
        this.userNumber = userNumber;
    }

    @NonNull
    public static FragmentRentalDetailScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRentalDetailScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the fixed layout resource and returns the binding it builds, with
        // its views already mapped.
        return ViewDataBinding.<FragmentRentalDetailScreenBinding>inflateInternal(inflater, R.layout.fragment_rental_detail_screen, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRentalDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRentalDetailScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRentalDetailScreenBinding>inflateInternal(inflater, R.layout.fragment_rental_detail_screen, null, false, component);
    }

    @NonNull
    public static FragmentRentalDetailScreenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRentalDetailScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes this layout id resolves to this binding class.
        return (FragmentRentalDetailScreenBinding)bind(component, view, R.layout.fragment_rental_detail_screen);
    }
}
