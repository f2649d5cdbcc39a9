/*
 * Fills FragmentCancelBookingBinding's fields from one scan of the inflated cancel booking layout.
 * mapBindings places views into a 16-slot array by the ids in sViewsWithIds, and the private
 * constructor casts each slot to the type its superclass field declares, wrapping slot 1 as a
 * nested trip layout binding. A single dirty flag records whether a rebind is pending: the
 * constructor sets it through invalidateAll, and executeBindings clears it without touching any
 * view.
 */
package com.galnetro.himcabdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public class FragmentCancelBookingBindingImpl extends FragmentCancelBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 1 to 15 come from view ids, and slot 0, the root ConstraintLayout, has none, so
        // there are 16 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tripDetailLayout, 1);
        sViewsWithIds.put(R.id.startGuideLine, 2);
        sViewsWithIds.put(R.id.endGuideLine, 3);
        sViewsWithIds.put(R.id.imageButton, 4);
        sViewsWithIds.put(R.id.headerTV, 5);
        sViewsWithIds.put(R.id.materialTextView9, 6);
        sViewsWithIds.put(R.id.cancelationCountTv, 7);
        sViewsWithIds.put(R.id.materialTextView13, 8);
        sViewsWithIds.put(R.id.radioGroup, 9);
        sViewsWithIds.put(R.id.notMyRoute, 10);
        sViewsWithIds.put(R.id.vehicelBreakdown, 11);
        sViewsWithIds.put(R.id.notFeelingWell, 12);
        sViewsWithIds.put(R.id.other, 13);
        sViewsWithIds.put(R.id.otherReasonTv, 14);
        sViewsWithIds.put(R.id.cancelbtn, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCancelBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 must stay one more than the highest slot in sViewsWithIds, or that view's slot falls
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCancelBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast to the type the superclass declares, so a slot holding another
        // view type fails here with ClassCastException; slot 1 becomes a nested binding only when
        // that view was found, otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , bindings[1] != null ? com.galnetro.himcabdriver.databinding.TripStartEndLayoutBinding.bind((View) bindings[1]) : null
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view is held in mboundView0.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks everything dirty, since there are no variables to track
                // individually.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, counts as pending.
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
            // Only clears the flag under the lock; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is never a change to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
