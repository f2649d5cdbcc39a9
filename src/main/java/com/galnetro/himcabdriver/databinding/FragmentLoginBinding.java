/*
 * Holds typed references to the login layout's views: a Lottie animation view, a Material text
 * input and two Material buttons. Its static factories inflate or bind fragment_login through the
 * data binding library, filling in DataBindingUtil's default binding component when none is given,
 * and FragmentLoginBindingImpl supplies the view instances to the constructor. The fields are
 * final and set during construction, so they can be read as soon as a factory returns.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mobileNumberInputTv;

    @NonNull
    public final com.google.android.material.button.MaterialButton registerBtn;

    @NonNull
    public final com.google.android.material.button.MaterialButton verifyBtn;

    /**
     * Parameters run in field-name order, not slot order; a subclass must pass its mapped views in
     * exactly this order.
     */
    protected FragmentLoginBinding(Object bindingComponent, View root, int localFieldCount
        , com.airbnb.lottie.LottieAnimationView lottieAnimationView
        , com.google.android.material.textfield.TextInputEditText mobileNumberInputTv
        , com.google.android.material.button.MaterialButton registerBtn
        , com.google.android.material.button.MaterialButton verifyBtn
    ) {
        super(bindingComponent, root, localFieldCount);
        this.lottieAnimationView = lottieAnimationView;
        this.mobileNumberInputTv = mobileNumberInputTv;
        this.registerBtn = registerBtn;
        this.verifyBtn = verifyBtn;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the view is added
        // to root.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a detached inflate with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attach false: the view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        // Delegates with the default component that DataBindingUtil holds, which may be null.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding class is chosen by layout id, so the cast fails if the view came from
        // another layout.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
