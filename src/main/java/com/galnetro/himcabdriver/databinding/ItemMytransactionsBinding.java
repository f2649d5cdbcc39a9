/*
 * Gives typed access to the four views of the item_mytransactions layout, and offers static
 * factories that inflate that layout or attach to a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Those pass R.layout.item_mytransactions to ViewDataBinding, which constructs the
 * concrete binding and sets each final field once.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class ItemMytransactionsBinding extends ViewDataBinding {

    /**
     * The concrete binding fills parent from slot 0, which is the layout's root, so parent is the
     * same view that getRoot() returns.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parent;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView transactionDate;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView transactionMessage;

    /**
     * Unlike the date and message fields, this is a plain AppCompatTextView, so Material text view
     * methods are not available on it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView transactionStatus;

    /**
     * localFieldCount is the number of observable fields ViewDataBinding tracks; the concrete
     * subclass passes 0.
     */
    protected ItemMytransactionsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout parent
        , com.google.android.material.textview.MaterialTextView transactionDate
        , com.google.android.material.textview.MaterialTextView transactionMessage
        , androidx.appcompat.widget.AppCompatTextView transactionStatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.parent = parent;
        this.transactionDate = transactionDate;
        this.transactionMessage = transactionMessage;
        this.transactionStatus = transactionStatus;
    }

    @NonNull
    public static ItemMytransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent is null unless set through DataBindingUtil.setDefaultComponent, and
        // the next overload takes null as is.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMytransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root. With a non-null root and false, root
        // only provides layout parameters and the caller adds the row.
        return ViewDataBinding.<ItemMytransactionsBinding>inflateInternal(inflater, R.layout.item_mytransactions, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMytransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses the default component and the detached overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMytransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a root with no parent and no parent-derived layout
        // parameters.
        return ViewDataBinding.<ItemMytransactionsBinding>inflateInternal(inflater, R.layout.item_mytransactions, null, false, component);
    }

    @NonNull
    public static ItemMytransactionsBinding bind(@NonNull View view) {
        // This binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMytransactionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_mytransactions; any other view fails
        // at runtime.
        return (ItemMytransactionsBinding)bind(component, view, R.layout.item_mytransactions);
    }
}
