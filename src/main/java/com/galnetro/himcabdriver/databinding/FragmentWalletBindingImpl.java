/*
 * Fills a FragmentWalletBinding by walking the view tree into a 14-slot array and passing slots 1
 * through 13 to the parent constructor in its argument order. Slot 0, the top ConstraintLayout,
 * has no id-table entry and is kept in a private field. A lock-guarded dirty-flag word records a
 * pending rebind, and executing one only clears it, since no expression is bound.
 */
package com.galnetro.himcabdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

    /**
     * No include layouts are mapped, so the tree walk receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 13. For example, submitBtn goes to slot 13, which the
        // constructor passes as the submitBtn argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.endGuideLine, 1);
        sViewsWithIds.put(R.id.startGuideLine, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.materialTextView2, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.myBalanceTv, 6);
        sViewsWithIds.put(R.id.balanceTv, 7);
        sViewsWithIds.put(R.id.Recenttransactions, 8);
        sViewsWithIds.put(R.id.showall, 9);
        sViewsWithIds.put(R.id.parentTwo, 10);
        sViewsWithIds.put(R.id.noRecord, 11);
        sViewsWithIds.put(R.id.walletRv, 12);
        sViewsWithIds.put(R.id.submitBtn, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one past the top index 13, with slot 0 left for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 fits onFieldChange returning false. Slot order differs from argument
        // order; for example, bindings[8] feeds Recenttransactions first.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // The parent keeps no field for the top view, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root to this binding so a later lookup of the root's binding finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 makes hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and reported as set, but nothing is stored.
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
            // Clearing to 0 is the whole rebind here; the all-ones initial value is replaced by
            // 0x1 in the constructor before this can run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
