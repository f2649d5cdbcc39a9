/*
 * Builds the OTP screen's binding from an inflated view tree. mapBindings collects the root
 * ConstraintLayout and thirteen views found by id into a fourteen-slot array. The private
 * constructor casts them and passes them to FragmentOtpBinding in that class's parameter order.
 * The layout has no variables or observable fields, so binding work comes down to one dirty-flag
 * word that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public class FragmentOtpBindingImpl extends FragmentOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The numbers are slots in the bindings array, not view ids. Slot 0 is the root, so the
        // thirteen entries use 1 to 13 and mapBindings is sized 14. For example, R.id.barrier maps
        // to 7, so bindings[7] is what reaches the barrier parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.OtpTextTv, 1);
        sViewsWithIds.put(R.id.otpAnimation, 2);
        sViewsWithIds.put(R.id.headlineTwoTv, 3);
        sViewsWithIds.put(R.id.mobilenoTv, 4);
        sViewsWithIds.put(R.id.submitBtn, 5);
        sViewsWithIds.put(R.id.otpEt, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.resentBtn, 8);
        sViewsWithIds.put(R.id.tvdidOtp, 9);
        sViewsWithIds.put(R.id.timer, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.guideline3, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows FragmentOtpBinding's constructor, not the slot numbers. OtpTextTv
        // is bindings[1], but barrier, the second argument, is bindings[7].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.mukesh.OtpView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every call reports success and the value is dropped, since this class holds no variable
        // fields to store it in.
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
