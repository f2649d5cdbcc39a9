/*
 * Concrete binding for rental_booking_dialog. A static table assigns each of sixteen view ids a
 * slot. mapBindings fills a seventeen-entry array from the root, and the private constructor casts
 * the slots into the order the superclass constructor expects. No variables or observed fields
 * exist, so rebinding only clears mDirtyFlags. Access to that flag is guarded by this object's
 * lock.
 */
package com.galnetro.himcabdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public class RentalBookingDialogBindingImpl extends RentalBookingDialogBinding {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this put order, not field order: endGuideLine is slot 1, acceptBtn
        // slot 14, centerGuideline2 slot 16. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.endGuideLine, 1);
        sViewsWithIds.put(R.id.startGuideLine, 2);
        sViewsWithIds.put(R.id.titleTV, 3);
        sViewsWithIds.put(R.id.tripDate, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.totalRental, 8);
        sViewsWithIds.put(R.id.rentalHours, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.startLocationTv, 12);
        sViewsWithIds.put(R.id.rejectButton, 13);
        sViewsWithIds.put(R.id.acceptBtn, 14);
        sViewsWithIds.put(R.id.centerGuideline1, 15);
        sViewsWithIds.put(R.id.centerGuideline2, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RentalBookingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are needed: slot 0 for the root and slots 1 to 16 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RentalBookingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot of its field. acceptBtn, the first parameter, reads
        // bindings[14] because it was put as 14; date reads bindings[5]. Reordering either list
        // without the other would cast the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            );
        // Slot 0 is the ConstraintLayout root. Its tag is cleared after mapping, and setRootTag
        // then records this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts in the dirty state with a rebind requested, so hasPendingBindings is true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to the views; clearing the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
