/*
 * Gives typed access to the notification screen's views through one public final reference per
 * view with an id, each set once by the protected constructor. Static factories either inflate
 * R.layout.fragment_notification or attach to a view already built from it. The overloads without
 * a component argument forward to the deprecated ones with the library's default binding
 * component, so the deprecated overloads hold the real calls into ViewDataBinding.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class FragmentNotificationBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView clearAll;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideLine;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView headerTV;

    @NonNull
    public final android.widget.ImageButton imageButton;

    /**
     * A separate animation view from noDataFound below; the two are distinct views in the layout.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView noDataFound;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notiRecyclerView;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideLine;

    /**
     * localFieldCount goes straight to the base class as the number of observable fields it
     * tracks. A subclass must pass views in exactly this order: clearAll and headerTV are both
     * MaterialTextView, and the two guidelines share a type, so a swap compiles and crosses the
     * handles.
     */
    protected FragmentNotificationBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView clearAll
        , androidx.constraintlayout.widget.Guideline endGuideLine
        , com.google.android.material.textview.MaterialTextView headerTV
        , android.widget.ImageButton imageButton
        , com.airbnb.lottie.LottieAnimationView lottieAnimationView
        , com.airbnb.lottie.LottieAnimationView noDataFound
        , androidx.recyclerview.widget.RecyclerView notiRecyclerView
        , androidx.constraintlayout.widget.Guideline startGuideLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clearAll = clearAll;
        this.endGuideLine = endGuideLine;
        this.headerTV = headerTV;
        this.imageButton = imageButton;
        this.lottieAnimationView = lottieAnimationView;
        this.noDataFound = noDataFound;
        this.notiRecyclerView = notiRecyclerView;
        this.startGuideLine = startGuideLine;
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource and returns the binding the library
        // creates for it; the type argument only fixes the static return type.
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
    }

    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library resolves this layout id to this class, so the view must
        // come from fragment_notification and not another layout.
        return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
    }
}
