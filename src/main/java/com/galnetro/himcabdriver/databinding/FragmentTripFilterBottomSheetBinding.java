/*
 * Gives typed access to the fifteen views of the fragment_track_filter_bottom_sheet layout: twelve
 * MaterialRadioButtons, three RadioGroups and two MaterialButtons. It also offers static factories
 * that inflate that layout or attach to a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the overloads that take one.
 * Those pass R.layout.fragment_trip_filter_bottom_sheet to ViewDataBinding, which builds the
 * concrete binding and sets every final field once through the protected constructor. Fields and
 * constructor parameters are sorted alphabetically by view id, not by their place in the layout.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class FragmentTripFilterBottomSheetBinding extends ViewDataBinding {

    /**
     * cancelled, completed, ongoing and upcoming come right after tripStatusGroup in the layout's
     * id order. Their grouping here is alphabetical only.
     */
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton cancelled;

    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton cash;

    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton completed;

    /**
     * confirmButton and resetButton are the only MaterialButtons in this layout; every other
     * clickable view here is a radio button.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;

    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton local;

    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton ongoing;

    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton online;

    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton outstation;

    /**
     * For paymentSelectionGroup, routeSelectionGroup and tripStatusGroup, a caller reads the
     * current choice with RadioGroup.getCheckedRadioButtonId, which returns -1 while no child is
     * checked.
     */
    @NonNull
    public final android.widget.RadioGroup paymentSelectionGroup;

    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton rental;

    @NonNull
    public final com.google.android.material.button.MaterialButton resetButton;

    @NonNull
    public final android.widget.RadioGroup routeSelectionGroup;

    @NonNull
    public final android.widget.RadioGroup tripStatusGroup;

    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton upcoming;

    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton wallet;

    /**
     * Twelve parameters share the MaterialRadioButton type, so swapping two arguments still
     * compiles but puts the wrong view in a field. Callers must keep the alphabetical order
     * exactly. localFieldCount is the number of observable fields to track.
     */
    protected FragmentTripFilterBottomSheetBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.radiobutton.MaterialRadioButton cancelled
        , com.google.android.material.radiobutton.MaterialRadioButton cash
        , com.google.android.material.radiobutton.MaterialRadioButton completed
        , com.google.android.material.button.MaterialButton confirmButton
        , com.google.android.material.radiobutton.MaterialRadioButton local
        , com.google.android.material.radiobutton.MaterialRadioButton ongoing
        , com.google.android.material.radiobutton.MaterialRadioButton online
        , com.google.android.material.radiobutton.MaterialRadioButton outstation
        , android.widget.RadioGroup paymentSelectionGroup
        , com.google.android.material.radiobutton.MaterialRadioButton rental
        , com.google.android.material.button.MaterialButton resetButton
        , android.widget.RadioGroup routeSelectionGroup
        , android.widget.RadioGroup tripStatusGroup
        , com.google.android.material.radiobutton.MaterialRadioButton upcoming
        , com.google.android.material.radiobutton.MaterialRadioButton wallet
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelled = cancelled;
        this.cash = cash;
        this.completed = completed;
        this.confirmButton = confirmButton;
        this.local = local;
        this.ongoing = ongoing;
        this.online = online;
        this.outstation = outstation;
        this.paymentSelectionGroup = paymentSelectionGroup;
        this.rental = rental;
        this.resetButton = resetButton;
        this.routeSelectionGroup = routeSelectionGroup;
        this.tripStatusGroup = tripStatusGroup;
        this.upcoming = upcoming;
        this.wallet = wallet;
    }

    @NonNull
    public static FragmentTripFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent yields null unless one was registered through
        // DataBindingUtil.setDefaultComponent, and the next overload accepts null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTripFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated sheet is added to root. When root is non-null and
        // attachToRoot is false, root only shapes the layout parameters.
        return ViewDataBinding.<FragmentTripFilterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_trip_filter_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTripFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses the default component and the two-argument overload below, so the result has
        // no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTripFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and false leaves the root detached and without
        // parent-derived layout parameters; the caller adds getRoot() to a container.
        return ViewDataBinding.<FragmentTripFilterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_trip_filter_bottom_sheet, null, false, component);
    }

    @NonNull
    public static FragmentTripFilterBottomSheetBinding bind(@NonNull View view) {
        // This binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTripFilterBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view came from fragment_trip_filter_bottom_sheet; a view
        // from another layout fails at runtime.
        return (FragmentTripFilterBottomSheetBinding)bind(component, view, R.layout.fragment_trip_filter_bottom_sheet);
    }
}
