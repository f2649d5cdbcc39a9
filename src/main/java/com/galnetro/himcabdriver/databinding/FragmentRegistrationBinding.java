/*
 * Gives typed access to the registration screen's views: four text labels, a back-style image
 * button, an animation view and a ViewPager2. A concrete subclass passes each reference once into
 * the protected constructor. Static factories either inflate R.layout.fragment_registration or
 * wrap a view already built from it. The overloads without a component forward to the deprecated
 * ones using the library's default binding component.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class FragmentRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView banktV;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView documentTv;

    @NonNull
    public final android.widget.ImageButton imageButton;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView personalTv;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView vehicalTv;

    /**
     * A ViewPager2 host; nothing here sets its adapter or page callbacks, so callers configure it.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager;

    /**
     * Four parameters share the MaterialTextView type (banktV, documentTv, personalTv, vehicalTv),
     * so a subclass passing them out of this order compiles but binds the wrong labels.
     */
    protected FragmentRegistrationBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView banktV
        , com.google.android.material.textview.MaterialTextView documentTv
        , android.widget.ImageButton imageButton
        , com.airbnb.lottie.LottieAnimationView lottieAnimationView
        , com.google.android.material.textview.MaterialTextView personalTv
        , com.google.android.material.textview.MaterialTextView vehicalTv
        , androidx.viewpager2.widget.ViewPager2 viewpager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.banktV = banktV;
        this.documentTv = documentTv;
        this.imageButton = imageButton;
        this.lottieAnimationView = lottieAnimationView;
        this.personalTv = personalTv;
        this.vehicalTv = vehicalTv;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates R.layout.fragment_registration and returns the binding it builds
        // for that layout.
        return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
    }

    @NonNull
    public static FragmentRegistrationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout id resolves to this binding class.
        return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
    }
}
