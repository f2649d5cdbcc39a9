/*
 * Declares the typed views of the image dialog layout, a close button and an image, plus the
 * static ways to obtain a binding for it. The overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated ones that take a component. Those pass
 * R.layout.custom_image_dialog to ViewDataBinding, which builds the concrete subclass.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class CustomImageDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton close;

    @NonNull
    public final android.widget.ImageView dialogImage;

    /**
     * Called only by subclasses with views already found in the inflated tree and the number of
     * observed fields.
     */
    protected CustomImageDialogBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton close
        , android.widget.ImageView dialogImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.dialogImage = dialogImage;
    }

    @NonNull
    public static CustomImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the dialog layout under root, honouring attachToRoot, and
        // returns the binding for it cast to this type.
        return ViewDataBinding.<CustomImageDialogBinding>inflateInternal(inflater, R.layout.custom_image_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CustomImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomImageDialogBinding>inflateInternal(inflater, R.layout.custom_image_dialog, null, false, component);
    }

    @NonNull
    public static CustomImageDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id selects the binding to build, and
        // the result is cast to this type.
        return (CustomImageDialogBinding)bind(component, view, R.layout.custom_image_dialog);
    }
}
