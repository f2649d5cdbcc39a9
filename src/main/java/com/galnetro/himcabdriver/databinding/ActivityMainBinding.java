/*
 * Declares the typed views of the main layout: a drawer, a nav host container, a bottom navigation
 * bar, a navigation view, three target views and an included layout. It also declares the static
 * entry points that create a binding for that layout. Each inflate and bind overload that takes no
 * component fetches DataBindingUtil's default component and forwards to its twin that takes one.
 * That twin hands the layout id to ViewDataBinding, which builds the concrete subclass, and the
 * subclass fills these fields through the protected constructor.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

    /**
     * Holds the binding of an included layout rather than a plain view; the views inside that
     * layout are reached through its own fields.
     */
    @NonNull
    public final NavDrawerLayoutBinding customNavDrawer;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView mainNavHostFragment;

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout navDrawer;

    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;

    @NonNull
    public final android.view.View profileTarget;

    @NonNull
    public final android.view.View tripTarget;

    @NonNull
    public final android.view.View walletTarget;

    /**
     * localFieldCount tells ViewDataBinding how many observable objects the binding tracks. A
     * subclass passes that count together with views it has already found in the inflated tree.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , NavDrawerLayoutBinding customNavDrawer
        , androidx.fragment.app.FragmentContainerView mainNavHostFragment
        , androidx.drawerlayout.widget.DrawerLayout navDrawer
        , com.google.android.material.navigation.NavigationView navView
        , android.view.View profileTarget
        , android.view.View tripTarget
        , android.view.View walletTarget
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.customNavDrawer = customNavDrawer;
        this.mainNavHostFragment = mainNavHostFragment;
        this.navDrawer = navDrawer;
        this.navView = navView;
        this.profileTarget = profileTarget;
        this.tripTarget = tripTarget;
        this.walletTarget = walletTarget;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_main under root, honouring attachToRoot, and
        // returns the binding built for it, cast to this type.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells the mapper which binding to
        // build, and the result is cast to this type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
