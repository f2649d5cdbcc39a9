/*
 * Builds a concrete FragmentVehicalInfoBinding by walking the inflated view tree once into a
 * 21-slot array, then passing those slots to the parent constructor in its argument order. The
 * static id table tells the walk which slot each id-bearing view fills; slots 0 and 1 have no
 * entry. A single dirty-flag word, guarded by the instance lock, records whether a rebind is
 * pending. Nothing is bound by expression, so a rebind only clears that word.
 */
package com.galnetro.himcabdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public class FragmentVehicalInfoBindingImpl extends FragmentVehicalInfoBinding  {

    /**
     * Null, because the two CustomPhotoLayoutBinding sub-bindings are made in the constructor from
     * the plain views in slots 2 and 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills, and a slot whose id is
        // absent from the tree stays null. For example, backBtn goes to slot 19, which becomes the
        // first view argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcLayout, 2);
        sViewsWithIds.put(R.id.touristPermit, 3);
        sViewsWithIds.put(R.id.startGuideline, 4);
        sViewsWithIds.put(R.id.endGuideline, 5);
        sViewsWithIds.put(R.id.vehicle_make, 6);
        sViewsWithIds.put(R.id.vehicle_model_tv, 7);
        sViewsWithIds.put(R.id.vehicle_year, 8);
        sViewsWithIds.put(R.id.fuel_type, 9);
        sViewsWithIds.put(R.id.vehicle_number_tv, 10);
        sViewsWithIds.put(R.id.chassis_number, 11);
        sViewsWithIds.put(R.id.linearLayoutCompat, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.serviceTypeLayout, 14);
        sViewsWithIds.put(R.id.localTaxiCheck, 15);
        sViewsWithIds.put(R.id.rentalTaxiCheck, 16);
        sViewsWithIds.put(R.id.outstationTaxiCheck, 17);
        sViewsWithIds.put(R.id.touristBottomBarrie, 18);
        sViewsWithIds.put(R.id.backBtn, 19);
        sViewsWithIds.put(R.id.nextButton, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentVehicalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 through 20, the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentVehicalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 matches onFieldChange returning false. Slots 2 and 3 are wrapped by
        // CustomPhotoLayoutBinding.bind only when non-null, otherwise null is passed. Slot 0, the
        // root, becomes scrollview.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.galnetro.himcabdriver.utils.LabelTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[17]
            , (bindings[2] != null) ? com.galnetro.himcabdriver.databinding.CustomPhotoLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (bindings[3] != null) ? com.galnetro.himcabdriver.databinding.CustomPhotoLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (com.galnetro.himcabdriver.utils.LabelTextView) bindings[6]
            , (com.galnetro.himcabdriver.utils.LabelTextView) bindings[7]
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[10]
            , (com.galnetro.himcabdriver.utils.LabelTextView) bindings[8]
            );
        // The parent has no field for slot 1, so only this class holds it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollview.setTag(null);
        // Links the root view to this binding, so a later lookup of the root's binding yields this
        // instance.
        setRootTag(root);
        // Schedules the first rebind; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices since nothing else is tracked, and the lock makes this write
                // visible to readers that take the same lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the word is 0x1, so this returns true; after executeBindings it
            // is 0, so it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, keeps nothing and reports true, since this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only resets the word to 0. Its initializer sets all 64 bits, but
            // invalidateAll in the constructor has already replaced that with 0x1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
