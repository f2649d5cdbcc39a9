/*
 * Exposes ten references for the reach-destination layout. Two of them, otpET and tripDetails, are
 * bindings of included layouts, not plain views. A concrete subclass supplies every reference once
 * through the protected constructor. Callers get an instance from the inflate overloads, which
 * build R.layout.fragment_reach_destination, or from the bind overloads, which wrap a view already
 * built from it. Each overload without a component argument forwards to its deprecated twin with
 * the library's default component.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class FragmentReachDestinationBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton arriveAtLocationBtn;

    @NonNull
    public final android.widget.ImageButton callUser;

    @NonNull
    public final android.widget.ImageButton imageButton;

    /**
     * A binding of an included layout rather than a view: its inner views are reached through this
     * object's own fields.
     */
    @NonNull
    public final CustomEditboxBinding otpET;

    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references and
     * one call shows or hides them together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group otpGroup;

    @NonNull
    public final com.google.android.material.button.MaterialButton startRideBtn;

    /**
     * Another included-layout binding; the same layout type is also used by the rental detail
     * screen.
     */
    @NonNull
    public final TripDetailsBinding tripDetails;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView tripScreenMap;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView userNameTv;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView userNumber;

    /**
     * A subclass must pass references in this exact order. arriveAtLocationBtn and startRideBtn
     * share a type, as do callUser and imageButton, and userNameTv and userNumber, so a swap
     * compiles but silently crosses the handles.
     */
    protected FragmentReachDestinationBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton arriveAtLocationBtn
        , android.widget.ImageButton callUser
        , android.widget.ImageButton imageButton
        , CustomEditboxBinding otpET
        , androidx.constraintlayout.widget.Group otpGroup
        , com.google.android.material.button.MaterialButton startRideBtn
        , TripDetailsBinding tripDetails
        , androidx.fragment.app.FragmentContainerView tripScreenMap
        , com.google.android.material.textview.MaterialTextView userNameTv
        , com.google.android.material.textview.MaterialTextView userNumber
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arriveAtLocationBtn = arriveAtLocationBtn;
        this.callUser = callUser;
        this.imageButton = imageButton;
        this.otpET = otpET;
        this.otpGroup = otpGroup;
        this.startRideBtn = startRideBtn;
        this.tripDetails = tripDetails;
        this.tripScreenMap = tripScreenMap;
        this.userNameTv = userNameTv;
        this.userNumber = userNumber;
    }

    @NonNull
    public static FragmentReachDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReachDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout resource through the library, which builds the concrete
        // binding and maps the views before returning.
        return ViewDataBinding.<FragmentReachDestinationBinding>inflateInternal(inflater, R.layout.fragment_reach_destination, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReachDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReachDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReachDestinationBinding>inflateInternal(inflater, R.layout.fragment_reach_destination, null, false, component);
    }

    @NonNull
    public static FragmentReachDestinationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReachDestinationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's layout id resolving to this binding type.
        return (FragmentReachDestinationBinding)bind(component, view, R.layout.fragment_reach_destination);
    }
}
