/*
 * Binds the personal-info form layout by walking the inflated view tree once and collecting 21
 * views into an array indexed by slot. The static id-to-slot table decides which slot each view
 * lands in, and slot 0 is kept for the root scroll view. The private constructor then hands the
 * views to the parent type's fields in that type's parameter order. Afterwards invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word: construction marks it dirty
 * and requests a rebind, and executeBindings only clears it, since it writes no value into any
 * view.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnetro.himcabdriver.R;

public class FragmentPersonalInfoBindingImpl extends FragmentPersonalInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its index in the array mapBindings fills, running 1 to 20
        // with no gaps; for example, R.id.nextButton ends up at bindings[19].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.endGuideline, 2);
        sViewsWithIds.put(R.id.profilePic, 3);
        sViewsWithIds.put(R.id.setImage, 4);
        sViewsWithIds.put(R.id.materialTextView3, 5);
        sViewsWithIds.put(R.id.firstNameEt, 6);
        sViewsWithIds.put(R.id.lastNameEt, 7);
        sViewsWithIds.put(R.id.dobEt, 8);
        sViewsWithIds.put(R.id.genderTextView, 9);
        sViewsWithIds.put(R.id.genderRadioButton, 10);
        sViewsWithIds.put(R.id.male, 11);
        sViewsWithIds.put(R.id.female, 12);
        sViewsWithIds.put(R.id.emailET, 13);
        sViewsWithIds.put(R.id.phoneNoEt, 14);
        sViewsWithIds.put(R.id.homeAddressEt, 15);
        sViewsWithIds.put(R.id.stateTv, 16);
        sViewsWithIds.put(R.id.experience, 17);
        sViewsWithIds.put(R.id.backBtn, 18);
        sViewsWithIds.put(R.id.nextButton, 19);
        sViewsWithIds.put(R.id.lottieview, 20);
    }

    public FragmentPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the 20 mapped ids plus slot 0 for the root, so any slot above 20
        // would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first
        // view passed comes from slot 18 (R.id.backBtn), cast to MaterialButton. The 0 tells the
        // base class there are no observed fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.galnetro.himcabdriver.utils.LabelTextView) bindings[8]
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[17]
            , (android.widget.RadioButton) bindings[12]
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[6]
            , (android.widget.RadioGroup) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[15]
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.RadioButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.galnetro.himcabdriver.utils.LabelTextView) bindings[16]
            );
        // Slot 0 is the root NestedScrollView, which mapBindings reaches by its tag rather than by
        // id; clearing that tag leaves it free for other use.
        this.scrollview.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the view
        // alone.
        setRootTag(root);
        // Runs after the field initializer has set the flag to all ones, replacing it with a
        // single bit and scheduling the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings and the
        // read in hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, so this stays true from construction or
            // invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every variable id, with any value including null, is reported as
        // accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base was given zero observed fields, so no field change can
        // call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag and writes no view, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
