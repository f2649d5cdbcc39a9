/*
 * Holds typed references to the views of the help layout (two Material text views and an image
 * button) and offers static factories that inflate or bind that layout through the data binding
 * library. Every factory ends in either ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_help, and passes DataBindingUtil's default binding component when the
 * caller gives none. The fields are final and set once in the constructor, which
 * FragmentHelpBindingImpl calls with views it found by id, so callers can read them as soon as
 * inflate or bind returns.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class FragmentHelpBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView emailTv;

    @NonNull
    public final android.widget.ImageButton imageButton;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView phoneNoTv;

    /**
     * localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
     * from it; FragmentHelpBindingImpl passes 0.
     */
    protected FragmentHelpBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView emailTv
        , android.widget.ImageButton imageButton
        , com.google.android.material.textview.MaterialTextView phoneNoTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emailTv = emailTv;
        this.imageButton = imageButton;
        this.phoneNoTv = phoneNoTv;
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_help; with attachToRoot false, root only lends layout parameters and
        // the view is not added to it.
        return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned tree has no parent layout parameters and is attached
        // nowhere.
        return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
    }

    @NonNull
    public static FragmentHelpBinding bind(@NonNull View view) {
        // Binds an already inflated tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding class by layout id, so the cast holds only when
        // the view is the root of a fragment_help tree.
        return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
    }
}
