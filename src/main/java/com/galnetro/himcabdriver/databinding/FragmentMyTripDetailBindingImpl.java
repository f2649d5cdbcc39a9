/*
 * Wires the trip-detail layout's views into typed references and keeps a trivial rebind cycle. The
 * constructor scans the view tree once into an 11-slot array, using the id table below to place
 * each view. It then hands typed views, plus two nested bindings for included layouts, to the base
 * class and tags the root with this binding. No variables or observable fields exist, so the cycle
 * only moves one dirty flag: invalidateAll sets it and schedules a pass, and executeBindings
 * clears it.
 */
package com.galnetro.himcabdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public class FragmentMyTripDetailBindingImpl extends FragmentMyTripDetailBinding {

    /**
     * No included layouts are registered here; slots 3 and 10 are still turned into nested
     * bindings by calling their own bind methods in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its array slot, leaving slot 0 for the root; R.id.imageButton goes to
     * slot 1 and R.id.simpleRatingBar to slot 10, hence the array length of 11 below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageButton, 1);
        sViewsWithIds.put(R.id.tripScreenMap, 2);
        sViewsWithIds.put(R.id.tripLayout, 3);
        sViewsWithIds.put(R.id.TripTime, 4);
        sViewsWithIds.put(R.id.ModeOfPayment, 5);
        sViewsWithIds.put(R.id.TripChargesTv, 6);
        sViewsWithIds.put(R.id.riderImage, 7);
        sViewsWithIds.put(R.id.riderNameTv, 8);
        sViewsWithIds.put(R.id.riderPhoneNo, 9);
        sViewsWithIds.put(R.id.simpleRatingBar, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyTripDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyTripDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared. Arguments follow the base class's parameter order,
        // not slot order, so slot 5 (ModeOfPayment) is second and slot 4 (TripTime) is last. Slots
        // 3 and 10 become nested bindings only if their view was found, and null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , bindings[10] != null ? RatingLayoutBinding.bind((View) bindings[10]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , bindings[3] != null ? TripStartEndLayoutBinding.bind((View) bindings[3]) : null
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then stores this binding
        // on the root so a later bind of the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true, since the layout declares no variables to
        // store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions, so no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
