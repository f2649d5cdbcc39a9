/*
 * Gives typed access to the registration-finish layout's three views, a button, an image button
 * and an image, stored once by the protected constructor. Callers obtain an instance by inflating
 * R.layout.fragment_registration_finish or by wrapping a view already built from it. The overloads
 * without a component argument use the library's default component.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class FragmentRegistrationFinishBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton backToLoginBtn;

    @NonNull
    public final android.widget.ImageButton imageButton;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shapeableImageView2;

    /**
     * Each of the three views has a distinct type, so a subclass that passes them out of order
     * fails to compile.
     */
    protected FragmentRegistrationFinishBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton backToLoginBtn
        , android.widget.ImageButton imageButton
        , com.google.android.material.imageview.ShapeableImageView shapeableImageView2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backToLoginBtn = backToLoginBtn;
        this.imageButton = imageButton;
        this.shapeableImageView2 = shapeableImageView2;
    }

    @NonNull
    public static FragmentRegistrationFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the fixed layout resource and returns the matching binding.
        return ViewDataBinding.<FragmentRegistrationFinishBinding>inflateInternal(inflater, R.layout.fragment_registration_finish, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegistrationFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegistrationFinishBinding>inflateInternal(inflater, R.layout.fragment_registration_finish, null, false, component);
    }

    @NonNull
    public static FragmentRegistrationFinishBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegistrationFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to this class.
        return (FragmentRegistrationFinishBinding)bind(component, view, R.layout.fragment_registration_finish);
    }
}
