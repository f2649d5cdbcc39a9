/*
 * Concrete binding for the document info layout with no variables. Construction fills a nine-slot
 * array from the tagged view tree, binds three included photo layouts, and passes those bindings
 * with the buttons, group, guidelines and scroll root to the base constructor. It then marks the
 * binding dirty. executeBindings only clears that mark, so no data is pushed to the views.
 */
package com.galnetro.himcabdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public class FragmentDocumentInfoBindingImpl extends FragmentDocumentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id gets an array slot, with slot 0 holding the root. The three included
        // layouts sit in slots 1 to 3, and the other ids fill 4 to 8, so mapBindings needs 9
        // entries.
        sViewsWithIds.put(R.id.aadharLayout, 1);
        sViewsWithIds.put(R.id.panLayout, 2);
        sViewsWithIds.put(R.id.driverlicenseLayout, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.nextButton, 5);
        sViewsWithIds.put(R.id.bottomButton, 6);
        sViewsWithIds.put(R.id.startGuideline, 7);
        sViewsWithIds.put(R.id.endGuideline, 8);
    }

    public FragmentDocumentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each slot
        // index must match the id mapped above. Each include slot is bound as a
        // CustomPhotoLayoutBinding, or passed as null when no view filled it. For example, slot 2,
        // panLayout, goes in the seventh position.
        super(bindingComponent, root, 0
            , bindings[1] != null ? CustomPhotoLayoutBinding.bind((View) bindings[1]) : null
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , bindings[3] != null ? CustomPhotoLayoutBinding.bind((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , bindings[2] != null ? CustomPhotoLayoutBinding.bind((View) bindings[2]) : null
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // The root NestedScrollView, slot 0, has its inflation tag cleared before setRootTag
        // stores this binding on it.
        this.scrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks bindings as pending until executeBindings resets the flag to 0.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
