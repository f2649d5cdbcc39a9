/*
 * Holds the views of one trip list row and two bound variables, a ContentItem and a TripListener.
 * The static table maps twelve view ids to slots 1 to 12 of the array that mapBindings fills, with
 * slot 0 being the root, and the private constructor casts each slot to its field. Setters store a
 * variable, set its dirty bit and request a rebind, and executeBindings later clears every bit.
 * After construction, each access to mDirtyFlags is guarded by synchronized(this).
 */
package com.galnetro.himcabdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public class ItemTripViewBindingImpl extends ItemTripViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes; counting the root at slot 0 there are 13
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeTv, 1);
        sViewsWithIds.put(R.id.tripAmountTv, 2);
        sViewsWithIds.put(R.id.tripStartDestination, 3);
        sViewsWithIds.put(R.id.destinationOne, 4);
        sViewsWithIds.put(R.id.destinationTwo, 5);
        sViewsWithIds.put(R.id.triproute, 6);
        sViewsWithIds.put(R.id.completedTripStatus, 7);
        sViewsWithIds.put(R.id.onGoingTripStatus, 8);
        sViewsWithIds.put(R.id.upComingTripStatus, 9);
        sViewsWithIds.put(R.id.cancelledTripStatus, 10);
        sViewsWithIds.put(R.id.trackRideTV, 11);
        sViewsWithIds.put(R.id.simpleRatingBar, 12);
    }

    public ItemTripViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, the root plus the twelve ids above; sIncludes is null, so no
        // included layout is listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTripViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the table: bindings[10] is the view with id cancelledTripStatus, and
        // bindings[0] is the root, stored as parent. If slot 12 is filled it is wrapped by
        // RatingLayoutBinding.bind, which throws when that view has no child simpleRatingBar; if
        // slot 12 is empty the field gets null.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[12] != null ? RatingLayoutBinding.bind((View) bindings[12]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the item bit 0x1, the listener bit 0x2 and bit 0x4 at once, replacing the
                // old flags instead of OR-ing into them.
                mDirtyFlags = 0x7L;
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
        boolean variableSet = true;
        // Returns true only for the two known ids; any other id leaves both variables unchanged. A
        // value of the wrong type throws ClassCastException at the cast.
        if (com.galnetro.himcabdriver.BR.item == variableId) {
            setItem((com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem) variable);
        }
        else if (com.galnetro.himcabdriver.BR.clickListener == variableId) {
            setClickListener((com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view.adapter.TripListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galnetro.himcabdriver.BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view.adapter.TripListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galnetro.himcabdriver.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing observable is bound, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until a setter or invalidateAll
            // sets a bit again; no view is written in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
