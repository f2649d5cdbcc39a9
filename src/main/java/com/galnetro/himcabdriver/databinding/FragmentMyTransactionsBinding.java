/*
 * Holds typed references to the transactions layout's views: an ImageFilterButton, a Material text
 * view and a RecyclerView. The static factories inflate or bind fragment_my_transactions through
 * ViewDataBinding, defaulting the binding component from DataBindingUtil when the caller gives
 * none, and FragmentMyTransactionsBindingImpl hands the found views to the constructor. The field
 * name trasncationRecyleView matches the view id used in FragmentMyTransactionsBindingImpl, so
 * renaming the id in the layout changes both.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class FragmentMyTransactionsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterButton imageFilterButton;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView noDataFound;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView trasncationRecyleView;

    /**
     * The three views arrive already found; localFieldCount is handed to ViewDataBinding to size
     * its observed-field table.
     */
    protected FragmentMyTransactionsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterButton imageFilterButton
        , com.google.android.material.textview.MaterialTextView noDataFound
        , androidx.recyclerview.widget.RecyclerView trasncationRecyleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageFilterButton = imageFilterButton;
        this.noDataFound = noDataFound;
        this.trasncationRecyleView = trasncationRecyleView;
    }

    @NonNull
    public static FragmentMyTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Two-step default: fills in DataBindingUtil's default component, then calls the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false leaves it detached, while root still
        // lends layout parameters.
        return ViewDataBinding.<FragmentMyTransactionsBinding>inflateInternal(inflater, R.layout.fragment_my_transactions, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a detached, parentless inflate with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree whose root has no parent layout parameters.
        return ViewDataBinding.<FragmentMyTransactionsBinding>inflateInternal(inflater, R.layout.fragment_my_transactions, null, false, component);
    }

    @NonNull
    public static FragmentMyTransactionsBinding bind(@NonNull View view) {
        // Binds an already inflated tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind selects the binding class by layout id; the cast assumes the view
        // is the root of a fragment_my_transactions tree.
        return (FragmentMyTransactionsBinding)bind(component, view, R.layout.fragment_my_transactions);
    }
}
