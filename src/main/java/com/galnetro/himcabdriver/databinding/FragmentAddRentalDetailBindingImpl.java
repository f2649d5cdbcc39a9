/*
 * Binds the fragment_add_rental_detail layout. mapBindings walks the root once and fills a 27-slot
 * array, using sViewsWithIds to put each ID'd view at a fixed index, and the private constructor
 * casts those slots into the superclass fields. No variables or observable fields are handled, so
 * one dirty flag is set and cleared and executeBindings sets nothing on the views. Construction
 * ends with invalidateAll, which schedules that empty pass.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public class FragmentAddRentalDetailBindingImpl extends FragmentAddRentalDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array; slots 0 and 1 have no entry here and are
        // taken by the NestedScrollView root and its ConstraintLayout child.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.otpET, 2);
        sViewsWithIds.put(R.id.lottieAnimationView, 3);
        sViewsWithIds.put(R.id.startGuideLine, 4);
        sViewsWithIds.put(R.id.endGuideLine, 5);
        sViewsWithIds.put(R.id.imageButton, 6);
        sViewsWithIds.put(R.id.headerTV, 7);
        sViewsWithIds.put(R.id.mainTitle, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.title_two2, 10);
        sViewsWithIds.put(R.id.frontImageView2, 11);
        sViewsWithIds.put(R.id.startTakePicture2, 12);
        sViewsWithIds.put(R.id.title_three, 13);
        sViewsWithIds.put(R.id.mainEditText, 14);
        sViewsWithIds.put(R.id.title_two, 15);
        sViewsWithIds.put(R.id.frontImageView, 16);
        sViewsWithIds.put(R.id.startTakePicture, 17);
        sViewsWithIds.put(R.id.endReadingTv, 18);
        sViewsWithIds.put(R.id.endReadingMainTv, 19);
        sViewsWithIds.put(R.id.end_title_two, 20);
        sViewsWithIds.put(R.id.endfrontImageView, 21);
        sViewsWithIds.put(R.id.endTakePicture, 22);
        sViewsWithIds.put(R.id.guideline4, 23);
        sViewsWithIds.put(R.id.endOdoGroup, 24);
        sViewsWithIds.put(R.id.odoGroup, 25);
        sViewsWithIds.put(R.id.startRideBtn, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentAddRentalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: the two containers at indices 0 and 1 plus the 25 mapped IDs at
        // indices 2 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAddRentalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked; slot 2 holds the root of an included layout, wrapped
        // with CustomEditboxBinding.bind when present and passed as null when the slot is empty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , bindings[2] != null ? CustomEditboxBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
            // True before the first pass because mDirtyFlags starts as all ones, and stays true
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view property is set.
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
