/*
 * Looks up the eleven child views of nav_drawer_layout once and keeps them in public final fields,
 * with the LinearLayout root behind getRoot. inflate creates the layout and hands it to bind,
 * which does all the lookups and calls the private constructor only when every view was found. A
 * missing id makes bind throw NullPointerException naming that id, so a layout edit that drops or
 * renames one of these ids fails at bind time instead of at a later field access. The object holds
 * no other state.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetro.himcabdriver.R;

public final class NavDrawerLayoutBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView Fbicon;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView help;

    @NonNull
    public final android.widget.ImageView instaIcon;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView logout;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView myTransaction;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView Name;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView notification;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView Profession;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView profile;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView profilePic;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView referNearn;

    /**
     * Private, so bind is the only way to build one, and bind passes only non-null views.
     */
    private NavDrawerLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView Fbicon, @NonNull com.google.android.material.textview.MaterialTextView help, @NonNull android.widget.ImageView instaIcon, @NonNull com.google.android.material.textview.MaterialTextView logout, @NonNull com.google.android.material.textview.MaterialTextView myTransaction, @NonNull com.google.android.material.textview.MaterialTextView Name, @NonNull com.google.android.material.textview.MaterialTextView notification, @NonNull com.google.android.material.textview.MaterialTextView Profession, @NonNull com.google.android.material.textview.MaterialTextView profile, @NonNull com.google.android.material.imageview.ShapeableImageView profilePic, @NonNull com.google.android.material.textview.MaterialTextView referNearn) {
        this.rootView = rootView;
        this.Fbicon = Fbicon;
        this.help = help;
        this.instaIcon = instaIcon;
        this.logout = logout;
        this.myTransaction = myTransaction;
        this.Name = Name;
        this.notification = notification;
        this.Profession = Profession;
        this.profile = profile;
        this.profilePic = profilePic;
        this.referNearn = referNearn;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflated root comes back instead of the
        // parent and bind receives it; attaching is done by hand below.
        View root = inflater.inflate(R.layout.nav_drawer_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavDrawerLayoutBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was not
        // found.
        int id;
        // Success returns from inside the labeled block, and a break falls through to the throw.
        // Lookups run in field order and stop at the first miss: if help is absent, the later ids
        // are never checked.
        missingId: {
            id = R.id.Fbicon;
            // ViewBindings.findChildViewById searches below the root and returns null when no view
            // has the id; the result takes the variable's type, so a view of another type fails
            // with ClassCastException.
            android.widget.ImageView Fbicon = ViewBindings.findChildViewById(rootView, id);
            if (Fbicon == null) {
                break missingId;
            }

            id = R.id.help;
            com.google.android.material.textview.MaterialTextView help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }

            id = R.id.instaIcon;
            android.widget.ImageView instaIcon = ViewBindings.findChildViewById(rootView, id);
            if (instaIcon == null) {
                break missingId;
            }

            id = R.id.logout;
            com.google.android.material.textview.MaterialTextView logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }

            id = R.id.myTransaction;
            com.google.android.material.textview.MaterialTextView myTransaction = ViewBindings.findChildViewById(rootView, id);
            if (myTransaction == null) {
                break missingId;
            }

            id = R.id.Name;
            com.google.android.material.textview.MaterialTextView Name = ViewBindings.findChildViewById(rootView, id);
            if (Name == null) {
                break missingId;
            }

            id = R.id.notification;
            com.google.android.material.textview.MaterialTextView notification = ViewBindings.findChildViewById(rootView, id);
            if (notification == null) {
                break missingId;
            }

            id = R.id.Profession;
            com.google.android.material.textview.MaterialTextView Profession = ViewBindings.findChildViewById(rootView, id);
            if (Profession == null) {
                break missingId;
            }

            id = R.id.profile;
            com.google.android.material.textview.MaterialTextView profile = ViewBindings.findChildViewById(rootView, id);
            if (profile == null) {
                break missingId;
            }

            id = R.id.profilePic;
            com.google.android.material.imageview.ShapeableImageView profilePic = ViewBindings.findChildViewById(rootView, id);
            if (profilePic == null) {
                break missingId;
            }

            id = R.id.referNearn;
            com.google.android.material.textview.MaterialTextView referNearn = ViewBindings.findChildViewById(rootView, id);
            if (referNearn == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, after all lookups succeed; a root of
            // another type throws ClassCastException.
            return new NavDrawerLayoutBinding((android.widget.LinearLayout) rootView, Fbicon, help, instaIcon, logout, myTransaction, Name, notification, Profession, profile, profilePic, referNearn);
        }
        // Turns the failing id into its resource name, so the message names the view instead of a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
