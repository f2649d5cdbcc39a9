/*
 * Binds the home map layout without data binding: a ConstraintLayout root holding a switch,
 * several Material text views, a shapeable image view, a floating action button, a fragment
 * container and a linear layout. inflate builds the view tree and hands its root to bind, which
 * looks up each of the ten child views by id in a fixed order and builds the binding only when all
 * of them are present. The first missing id stops the search and is reported by resource name in a
 * NullPointerException, so a layout edit that drops or renames any of these ids fails at bind time
 * rather than at later use.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetro.himcabdriver.R;

public final class FragmentHomeMapBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial activeSwitch;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView driverNameTv;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView driverProfile;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView driverRatting;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton locationBtn;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView mapFragment;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView offlineTag;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView onlineTag;

    @NonNull
    public final android.widget.LinearLayout secondTargetView;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView vehicleNumber;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentHomeMapBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.google.android.material.switchmaterial.SwitchMaterial activeSwitch, @NonNull com.google.android.material.textview.MaterialTextView driverNameTv, @NonNull com.google.android.material.imageview.ShapeableImageView driverProfile, @NonNull com.google.android.material.textview.MaterialTextView driverRatting, @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton locationBtn, @NonNull androidx.fragment.app.FragmentContainerView mapFragment, @NonNull com.google.android.material.textview.MaterialTextView offlineTag, @NonNull com.google.android.material.textview.MaterialTextView onlineTag, @NonNull android.widget.LinearLayout secondTargetView, @NonNull com.google.android.material.textview.MaterialTextView vehicleNumber) {
        this.rootView = rootView;
        this.activeSwitch = activeSwitch;
        this.driverNameTv = driverNameTv;
        this.driverProfile = driverProfile;
        this.driverRatting = driverRatting;
        this.locationBtn = locationBtn;
        this.mapFragment = mapFragment;
        this.offlineTag = offlineTag;
        this.onlineTag = onlineTag;
        this.secondTargetView = secondTargetView;
        this.vehicleNumber = vehicleNumber;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Narrows ViewBinding's View return type to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, so parent only supplies layout
        // parameters; the view is added by hand below.
        View root = inflater.inflate(R.layout.fragment_home_map, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which therefore needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeMapBinding bind(@NonNull View rootView) {
        // id holds the id currently being looked up; it is still set to the failing one when the
        // block is left, so the error path knows which view was missing.
        int id;
        // Each failed lookup breaks out of this labeled block; the success path returns inside it,
        // so code after the block runs only on a missing view.
        missingId: {
            id = R.id.activeSwitch;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view has the id.
            com.google.android.material.switchmaterial.SwitchMaterial activeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (activeSwitch == null) {
                break missingId;
            }

            id = R.id.driverNameTv;
            com.google.android.material.textview.MaterialTextView driverNameTv = ViewBindings.findChildViewById(rootView, id);
            if (driverNameTv == null) {
                break missingId;
            }

            id = R.id.driverProfile;
            com.google.android.material.imageview.ShapeableImageView driverProfile = ViewBindings.findChildViewById(rootView, id);
            if (driverProfile == null) {
                break missingId;
            }

            id = R.id.driverRatting;
            com.google.android.material.textview.MaterialTextView driverRatting = ViewBindings.findChildViewById(rootView, id);
            if (driverRatting == null) {
                break missingId;
            }

            id = R.id.locationBtn;
            com.google.android.material.floatingactionbutton.FloatingActionButton locationBtn = ViewBindings.findChildViewById(rootView, id);
            if (locationBtn == null) {
                break missingId;
            }

            // The layout id is map_fragment while the field is mapFragment; renaming the id in the
            // layout means changing this lookup.
            id = R.id.map_fragment;
            androidx.fragment.app.FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
            if (mapFragment == null) {
                break missingId;
            }

            id = R.id.offlineTag;
            com.google.android.material.textview.MaterialTextView offlineTag = ViewBindings.findChildViewById(rootView, id);
            if (offlineTag == null) {
                break missingId;
            }

            id = R.id.onlineTag;
            com.google.android.material.textview.MaterialTextView onlineTag = ViewBindings.findChildViewById(rootView, id);
            if (onlineTag == null) {
                break missingId;
            }

            id = R.id.secondTargetView;
            android.widget.LinearLayout secondTargetView = ViewBindings.findChildViewById(rootView, id);
            if (secondTargetView == null) {
                break missingId;
            }

            id = R.id.vehicleNumber;
            com.google.android.material.textview.MaterialTextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNumber == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // ConstraintLayout.
            return new FragmentHomeMapBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, activeSwitch, driverNameTv, driverProfile, driverRatting, locationBtn, mapFragment, offlineTag, onlineTag, secondTargetView, vehicleNumber);
        }
        // Example: if driverProfile is absent, the block is left with id still R.id.driverProfile,
        // and getResourceName turns it into its package:id/driverProfile form for the message; the
        // activeSwitch and driverNameTv already found are discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
