/*
 * Connects the bill fragment's layout to its typed binding. The public constructor walks the root
 * view once through mapBindings, filling a 14-slot array whose indices come from sViewsWithIds.
 * The private constructor then casts those slots into the superclass fields, wrapping slots 2 and
 * 3 as nested bindings. A single dirty-flag word drives rebinding: the constructor marks it dirty
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.galnetro.himcabdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public class FragmentBillBindingImpl extends FragmentBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry and are
        // the two unnamed ConstraintLayouts kept in mboundView0 and mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bill, 2);
        sViewsWithIds.put(R.id.tripDetailLayout, 3);
        sViewsWithIds.put(R.id.startGuideLine, 4);
        sViewsWithIds.put(R.id.endGuideLine, 5);
        sViewsWithIds.put(R.id.imageButton, 6);
        sViewsWithIds.put(R.id.headerTV, 7);
        sViewsWithIds.put(R.id.cardView2, 8);
        sViewsWithIds.put(R.id.paymentMode, 9);
        sViewsWithIds.put(R.id.DriverDetailsLayout, 10);
        sViewsWithIds.put(R.id.rateTv, 11);
        sViewsWithIds.put(R.id.driverProfile, 12);
        sViewsWithIds.put(R.id.driverNameTv, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, one past the highest slot 13, so a new view with an id needs
        // both a new slot here and an entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, and the 0
        // means no observable fields are watched; each included layout gets a nested binding only
        // if its view was found, otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , bindings[2] != null ? com.galnetro.himcabdriver.databinding.BillLayoutBinding.bind((View) bindings[2]) : null
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , bindings[3] != null ? com.galnetro.himcabdriver.databinding.TripStartEndLayoutBinding.bind((View) bindings[3]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables are tracked separately; any nonzero value
                // counts as pending.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and every id reports true.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated from data; the pass only clears the flag so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
