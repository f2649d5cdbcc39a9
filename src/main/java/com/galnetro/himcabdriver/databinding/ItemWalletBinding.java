/*
 * Declares the four views of the item_wallet layout as final fields and offers static ways to
 * obtain a binding for it. Each inflate overload inflates R.layout.item_wallet through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Subclasses hand the views to the
 * protected constructor, which only stores them.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class ItemWalletBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextView10;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextView7;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextView8;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parent;

    /**
     * localFieldCount goes to ViewDataBinding unchanged as the number of observable fields the
     * subclass tracks.
     */
    protected ItemWalletBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView materialTextView10
        , com.google.android.material.textview.MaterialTextView materialTextView7
        , com.google.android.material.textview.MaterialTextView materialTextView8
        , androidx.constraintlayout.widget.ConstraintLayout parent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.materialTextView10 = materialTextView10;
        this.materialTextView7 = materialTextView7;
        this.materialTextView8 = materialTextView8;
        this.parent = parent;
    }

    @NonNull
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with a null root it comes back
        // unattached whatever attachToRoot says.
        return ViewDataBinding.<ItemWalletBinding>inflateInternal(inflater, R.layout.item_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the root's layout params from the XML are not
        // applied by a parent.
        return ViewDataBinding.<ItemWalletBinding>inflateInternal(inflater, R.layout.item_wallet, null, false, component);
    }

    @NonNull
    public static ItemWalletBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWalletBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWalletBinding)bind(component, view, R.layout.item_wallet);
    }
}
