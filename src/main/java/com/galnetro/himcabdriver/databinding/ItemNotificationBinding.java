/*
 * Gives typed access to the four views of the item_notification layout, and offers static
 * factories that inflate it or attach to a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the overloads that take one.
 * Those pass R.layout.item_notification to ViewDataBinding, which constructs the concrete binding
 * and assigns each final field exactly once.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class ItemNotificationBinding extends ViewDataBinding {

    /**
     * appCompatImageButton is the only button in this layout; the other three fields are
     * MaterialTextViews.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton appCompatImageButton;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView newTv;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView notificationDetails;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView notificationTime;

    /**
     * Parameters are in alphabetical order by field name, and the three text views share a type,
     * so a wrong order compiles but binds the wrong views. localFieldCount is the number of
     * observable fields to track.
     */
    protected ItemNotificationBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton appCompatImageButton
        , com.google.android.material.textview.MaterialTextView newTv
        , com.google.android.material.textview.MaterialTextView notificationDetails
        , com.google.android.material.textview.MaterialTextView notificationTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatImageButton = appCompatImageButton;
        this.newTv = newTv;
        this.notificationDetails = notificationDetails;
        this.notificationTime = notificationTime;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent is null unless DataBindingUtil.setDefaultComponent was called, and
        // null is passed through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row joins root. With a non-null root and false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses the default component and the parentless overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false produce a detached root without parent-derived layout
        // parameters.
        return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
    }

    @NonNull
    public static ItemNotificationBinding bind(@NonNull View view) {
        // This binds an already-inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for views inflated from item_notification; other views fail at
        // runtime.
        return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
    }
}
