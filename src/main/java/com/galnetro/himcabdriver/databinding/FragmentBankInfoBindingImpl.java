/*
 * Binds the fragment_bank_info layout. mapBindings fills a 12-slot array, placing each ID listed
 * in sViewsWithIds at a fixed index, and the private constructor casts those slots into the
 * superclass fields. Slot 0 is the NestedScrollView root, exposed as scrollview. With no variables
 * or observable fields, invalidateAll sets the dirty flag and executeBindings clears it without
 * touching any view.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public class FragmentBankInfoBindingImpl extends FragmentBankInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.ifscEdiText, 2);
        sViewsWithIds.put(R.id.bankNameTV, 3);
        sViewsWithIds.put(R.id.branchNameTv, 4);
        sViewsWithIds.put(R.id.accountNumberTv, 5);
        sViewsWithIds.put(R.id.addressLayout, 6);
        sViewsWithIds.put(R.id.backBtn, 7);
        sViewsWithIds.put(R.id.registerBtn, 8);
        sViewsWithIds.put(R.id.barrier2, 9);
        sViewsWithIds.put(R.id.ifscBtn, 10);
        sViewsWithIds.put(R.id.bottomButton, 11);
    }

    public FragmentBankInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at index 0 plus the 11 mapped IDs at indices 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBankInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; three LabelEditText, two
        // LabelTextView and two MaterialButton parameters share types, so swapping their slots
        // still compiles but binds the wrong views.
        super(bindingComponent, root, 0
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[5]
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.galnetro.himcabdriver.utils.LabelTextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.galnetro.himcabdriver.utils.LabelTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.galnetro.himcabdriver.utils.LabelEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // scrollview is the root view from slot 0, so this resets the root's plain tag.
        this.scrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it and requesting a rebind queues a pass through
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True before the first pass because mDirtyFlags starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId; nothing is stored.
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
            // Clearing the flags is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
