/*
 * Supplies the concrete binding for the trip filter sheet. A static table numbers the fifteen id'd
 * views, mapBindings collects the view tree into a sixteen-slot array, and the constructor casts
 * each slot into the base-class field that the alphabetical parameter order expects. The
 * constructor then clears the root's layout tag, attaches the binding to root and calls
 * invalidateAll. No variables or observed fields exist, so a binding pass only resets mDirtyFlags,
 * and hasPendingBindings reads that flag.
 */
package com.galnetro.himcabdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public class FragmentTripFilterBottomSheetBindingImpl extends FragmentTripFilterBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers begin at 1 because slot 0 is the root LinearLayout. The numbers follow the order
        // in which the ids appear in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tripStatusGroup, 1);
        sViewsWithIds.put(R.id.upcoming, 2);
        sViewsWithIds.put(R.id.ongoing, 3);
        sViewsWithIds.put(R.id.completed, 4);
        sViewsWithIds.put(R.id.cancelled, 5);
        sViewsWithIds.put(R.id.routeSelectionGroup, 6);
        sViewsWithIds.put(R.id.local, 7);
        sViewsWithIds.put(R.id.outstation, 8);
        sViewsWithIds.put(R.id.rental, 9);
        sViewsWithIds.put(R.id.paymentSelectionGroup, 10);
        sViewsWithIds.put(R.id.cash, 11);
        sViewsWithIds.put(R.id.wallet, 12);
        sViewsWithIds.put(R.id.online, 13);
        sViewsWithIds.put(R.id.confirmButton, 14);
        sViewsWithIds.put(R.id.resetButton, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTripFilterBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids above, so valid indexes run from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTripFilterBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by field name. For example, the first parameter, cancelled,
        // reads bindings[5]; cash reads bindings[11]; and tripStatusGroup, thirteenth in the list,
        // reads bindings[1]. Reordering the table above means updating these indexes to match.
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioGroup) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings matched on. setRootTag then stores this binding
        // on root, so DataBindingUtil can return it for that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks a pass as pending so that the first scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is enough to mark work pending, and requestRebind defers the pass instead of
                // running executeBindings immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings first runs, since the flag
            // starts all ones and invalidateAll leaves it nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id reports success and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Without expressions there is nothing to write to views, so resetting the flag
            // completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
