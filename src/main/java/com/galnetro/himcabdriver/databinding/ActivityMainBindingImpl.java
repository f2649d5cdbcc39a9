/*
 * Concrete binding for the main layout with no variables and no expressions. Construction maps the
 * tagged views of the tree into an array, passes them to the inherited fields and marks the
 * binding dirty so a rebind is scheduled. setVariable, onFieldChange and executeBindings bind
 * nothing; executeBindings only clears the dirty flag that hasPendingBindings reads.
 */
package com.galnetro.himcabdriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so these ids take slots 1 to 7 and the array needs 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_nav_host_fragment, 1);
        sViewsWithIds.put(R.id.bottomNavigation, 2);
        sViewsWithIds.put(R.id.walletTarget, 3);
        sViewsWithIds.put(R.id.tripTarget, 4);
        sViewsWithIds.put(R.id.profileTarget, 5);
        sViewsWithIds.put(R.id.navView, 6);
        sViewsWithIds.put(R.id.customNavDrawer, 7);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7] is null when no view filled that slot, and customNavDrawer is then null;
        // otherwise the included layout is bound from that view.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , bindings[7] != null ? NavDrawerLayoutBinding.bind((View) bindings[7]) : null
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clears the tag the root carried from inflation. setRootTag then stores this binding on
        // the root so the binding can be found from the view.
        this.navDrawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending for hasPendingBindings, and executeBindings
                // resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
