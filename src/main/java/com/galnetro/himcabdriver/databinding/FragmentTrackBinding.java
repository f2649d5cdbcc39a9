/*
 * Gives typed access to the views of the fragment_track layout, and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component looks up DataBindingUtil's default component and passes it to the matching overload
 * that takes one. That overload hands R.layout.fragment_track to ViewDataBinding, which builds the
 * concrete binding and fills the final fields below through the protected constructor. After
 * construction the fields never change, so a caller can hold them for as long as it holds the
 * binding.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class FragmentTrackBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton imageButton;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView mapFragment;

    @NonNull
    public final android.widget.FrameLayout mapLayout;

    @NonNull
    public final com.google.android.material.button.MaterialButton reachOnDestinationBtn;

    /**
     * This is not a View but the binding of an included layout, so its views are reached through
     * its own fields, such as tripLayout.someView, and not by findViewById on this root.
     */
    @NonNull
    public final TripDetailsBinding tripLayout;

    /**
     * Subclasses call this with views they have already found in the inflated tree.
     * localFieldCount tells ViewDataBinding how many observable fields to track, and the
     * implementation shown passes 0.
     */
    protected FragmentTrackBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton imageButton
        , androidx.fragment.app.FragmentContainerView mapFragment
        , android.widget.FrameLayout mapLayout
        , com.google.android.material.button.MaterialButton reachOnDestinationBtn
        , TripDetailsBinding tripLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageButton = imageButton;
        this.mapFragment = mapFragment;
        this.mapLayout = mapLayout;
        this.reachOnDestinationBtn = reachOnDestinationBtn;
        this.tripLayout = tripLayout;
    }

    @NonNull
    public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null unless a component was registered with
        // DataBindingUtil.setDefaultComponent, and the call below accepts null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for it. With attachToRoot
        // true the new views are added to root. With root non-null and attachToRoot false, root
        // only supplies layout parameters.
        return ViewDataBinding.<FragmentTrackBinding>inflateInternal(inflater, R.layout.fragment_track, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means no layout parameters come from a parent, and the
        // returned root is not attached to anything; the caller must add getRoot() to a container
        // itself.
        return ViewDataBinding.<FragmentTrackBinding>inflateInternal(inflater, R.layout.fragment_track, null, false, component);
    }

    @NonNull
    public static FragmentTrackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrackBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding class for the given layout id, and the cast
        // holds only if view was inflated from fragment_track. For any other layout's view the
        // cast or the bind lookup fails at runtime.
        return (FragmentTrackBinding)bind(component, view, R.layout.fragment_track);
    }
}
