/*
 * Fills FragmentBookingRequestBinding's fields by scanning the inflated booking request layout
 * once. mapBindings places each view into a 12-slot array using the ids in sViewsWithIds, and the
 * private constructor casts those slots into the superclass. Rebinding is tracked by one
 * dirty-flag word: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it, each under the object's lock. No view is filled from data.
 */
package com.galnetro.himcabdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public class FragmentBookingRequestBindingImpl extends FragmentBookingRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 2 to 11 come from view ids; slot 0, the root layout, and slot 1, the tripLayout
        // card, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tripDetailLayout, 2);
        sViewsWithIds.put(R.id.endGuideLine, 3);
        sViewsWithIds.put(R.id.startGuideLine, 4);
        sViewsWithIds.put(R.id.titleTV, 5);
        sViewsWithIds.put(R.id.tripDate, 6);
        sViewsWithIds.put(R.id.timeTv, 7);
        sViewsWithIds.put(R.id.rejectButton, 8);
        sViewsWithIds.put(R.id.acceptBtn, 9);
        sViewsWithIds.put(R.id.centerGuideline1, 10);
        sViewsWithIds.put(R.id.centerGuideline2, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBookingRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBookingRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tripLayout takes slot 1, a view found without an id entry; tripDetailLayout wraps slot 2
        // in a nested binding, or gets null if that view was not found.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , bindings[2] != null ? com.galnetro.himcabdriver.databinding.TripStartEndLayoutBinding.bind((View) bindings[2]) : null
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tripLayout is already stored by the superclass, so its tag is cleared through that
        // field.
        this.tripLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first rebind pass runs and then clears the flag.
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
        // Read under the same lock as the writers; stays true until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields passed to the superclass nothing is
        // observed.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
