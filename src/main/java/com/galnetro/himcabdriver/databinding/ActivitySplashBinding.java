/*
 * Declares the typed views of the splash layout, two images and a text view, plus the static ways
 * to obtain a binding for that layout. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the overloads that take one. Those overloads pass
 * R.layout.activity_splash to ViewDataBinding, which builds the concrete subclass that fills these
 * fields.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView SplashCar;

    @NonNull
    public final android.widget.ImageView SplashScreenImage;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tag;

    /**
     * Only subclasses call this; they pass views already pulled from the inflated tree, plus the
     * count of observed fields for ViewDataBinding.
     */
    protected ActivitySplashBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView SplashCar
        , android.widget.ImageView SplashScreenImage
        , com.google.android.material.textview.MaterialTextView tag
    ) {
        super(bindingComponent, root, localFieldCount);
        this.SplashCar = SplashCar;
        this.SplashScreenImage = SplashScreenImage;
        this.tag = tag;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the splash layout under root, honouring attachToRoot, and
        // returns the binding created for it, cast to this type.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id lets the mapper pick the binding to
        // build, and the result is cast to this type.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
