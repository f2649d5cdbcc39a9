/*
 * Fills the personal-detail binding from an inflated tree. mapBindings collects 31 slots: slots 0
 * and 1 hold the root NestedScrollView and a ConstraintLayout, and slots 2 to 30 come from the
 * static id table. The private constructor casts each slot into the parent's parameter order,
 * wraps slots 2 and 3 in their own CustomPhotoLayoutBinding, and keeps the two outer containers in
 * private fields. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word,
 * which is set at construction and only cleared on execution.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnetro.himcabdriver.R;

public class FragmentProfilePersonalDetailBindingImpl extends FragmentProfilePersonalDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table, so the two photo sections at slots 2 and 3 are mapped as plain views
        // and wrapped separately in the constructor.
        sIncludes = null;
        // Slots 0 and 1 are absent because those views are found by tag, so this table runs from 2
        // to 30, ending with R.id.toristGroup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcLayout, 2);
        sViewsWithIds.put(R.id.touristPermit, 3);
        sViewsWithIds.put(R.id.startGuideline, 4);
        sViewsWithIds.put(R.id.endGuideline, 5);
        sViewsWithIds.put(R.id.profilePic, 6);
        sViewsWithIds.put(R.id.materialTextView3, 7);
        sViewsWithIds.put(R.id.FirstNameLayout, 8);
        sViewsWithIds.put(R.id.LastNameLayout, 9);
        sViewsWithIds.put(R.id.DobLayout, 10);
        sViewsWithIds.put(R.id.genderTextView, 11);
        sViewsWithIds.put(R.id.genderSelectionRG, 12);
        sViewsWithIds.put(R.id.maleRadioBtn, 13);
        sViewsWithIds.put(R.id.femaleRadio, 14);
        sViewsWithIds.put(R.id.EmailLayout, 15);
        sViewsWithIds.put(R.id.phoneNumberLayout, 16);
        sViewsWithIds.put(R.id.HomeAddressLayout, 17);
        sViewsWithIds.put(R.id.vehicle_model_tv, 18);
        sViewsWithIds.put(R.id.vehicle_number_tv, 19);
        sViewsWithIds.put(R.id.chassis_number, 20);
        sViewsWithIds.put(R.id.linearLayoutCompat, 21);
        sViewsWithIds.put(R.id.title, 22);
        sViewsWithIds.put(R.id.serviceTypeLayout, 23);
        sViewsWithIds.put(R.id.localTaxiCheck, 24);
        sViewsWithIds.put(R.id.rentalTaxiCheck, 25);
        sViewsWithIds.put(R.id.outstationTaxiCheck, 26);
        sViewsWithIds.put(R.id.deleteAccount, 27);
        sViewsWithIds.put(R.id.profilePictureGroup, 28);
        sViewsWithIds.put(R.id.barrier5, 29);
        sViewsWithIds.put(R.id.toristGroup, 30);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Holds the second container, from slot 1, which the parent has no field for.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentProfilePersonalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the 29 mapped ids plus the two tagged containers at slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePersonalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order, not slot order: DobLayout from slot 10 comes first. For slots 2 and 3, a
        // missing view yields null instead of a nested binding, so if R.id.rcLayout is not found,
        // rcLayout is null.
        super(bindingComponent, root, 0
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[10]
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[15]
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[8]
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[17]
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[24]
            , (android.widget.RadioButton) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[26]
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (bindings[2] != null) ? com.galnetro.himcabdriver.databinding.CustomPhotoLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (bindings[3] != null) ? com.galnetro.himcabdriver.databinding.CustomPhotoLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[18]
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[19]
            );
        // Both containers are reached by tag during mapping, and their tags are cleared
        // afterwards.
        this.mboundView0 =  (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // Replaces the all-ones initial flag with one bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write against the read in hasPendingBindings and the clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and keeps none of them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields given to the base class, no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view, nested binding included, is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
