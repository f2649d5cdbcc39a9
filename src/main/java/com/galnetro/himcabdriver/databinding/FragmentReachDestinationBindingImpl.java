/*
 * Binds the reach-destination layout's views into the base class's fields and drives a rebind
 * cycle with nothing to bind. The constructor maps the view tree once into 11 slots using the id
 * table, wraps two included layouts in their own bindings, and tags the root with this object. The
 * dirty flag is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.galnetro.himcabdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public class FragmentReachDestinationBindingImpl extends FragmentReachDestinationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id maps to one array slot, with slot 0 reserved for the root; R.id.otpET goes to slot
     * 8, which the constructor wraps as a CustomEditboxBinding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageButton, 1);
        sViewsWithIds.put(R.id.tripScreenMap, 2);
        sViewsWithIds.put(R.id.tripDetails, 3);
        sViewsWithIds.put(R.id.userNameTv, 4);
        sViewsWithIds.put(R.id.userNumber, 5);
        sViewsWithIds.put(R.id.callUser, 6);
        sViewsWithIds.put(R.id.arriveAtLocationBtn, 7);
        sViewsWithIds.put(R.id.otpET, 8);
        sViewsWithIds.put(R.id.startRideBtn, 9);
        sViewsWithIds.put(R.id.otpGroup, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReachDestinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 11 slots, covering the root plus the
        // ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReachDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is passed first because arguments follow the base class's order. Slots 8 and 3
        // wrap included layouts and fall back to null if those views were absent.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , bindings[8] != null ? CustomEditboxBinding.bind((View) bindings[8]) : null
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , bindings[3] != null ? TripDetailsBinding.bind((View) bindings[3]) : null
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings has already read; setRootTag then lets later
        // lookups of root return this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1, replacing the all-ones starting value; any non-zero value
                // makes hasPendingBindings true until executeBindings clears it, and requestRebind
                // schedules that pass.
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
        // Always reports the variable as accepted without storing it, since no variables exist
        // here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass: there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
