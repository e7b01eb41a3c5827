/*
 * Binds activity_ship_info: slot 0 is the root LinearLayout, slot 1 the included app bar and slot
 * 2 the visitor RecyclerView. Its one variable, back click, uses bit 0x1. Bit 0x2 is set only by
 * invalidateAll and makes executeBindings load the ship_info string resource as the app bar title.
 * executeBindings takes and clears the bits under the lock, updates the app bar's title and back
 * listener as their masks allow, and then flushes the app bar's own bindings.
 */
package me.nereo.smartcommunity.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityShipInfoBindingImpl extends ActivityShipInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots, with the app bar include under the root and its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar"},
            new int[] {1},
            new int[] {me.nereo.smartcommunity.R.layout.layout_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView needs an id lookup; mapBindings puts it in slot 2, which the
        // constructor passes to the superclass.
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.visitor_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final me.nereo.smartcommunity.databinding.LayoutAppBarBinding layoutAppBar;

    public ActivityShipInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShipInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.layoutAppBar = (me.nereo.smartcommunity.databinding.LayoutAppBarBinding) bindings[1];
        // Links the included app bar binding to this one as its container.
        setContainedBinding(this.layoutAppBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass loads the title and applies the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The title string is reread only on passes after this call, since no setter sets
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        layoutAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the back click, is accepted; every other id returns false and changes
        // nothing.
        if (4 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            // Bit 0x1 alone updates the back listener without reloading the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backClick = mBackClick;
        java.lang.String layoutAppBarTitleJavaLangStringR = null;
        android.content.res.Resources layoutAppBarTitleRoot = null;

        // Resources come from the root view's context, so the title follows that context's
        // configuration when it is read.
        if ((dirtyFlags & 0x2L) != 0) {


                // read root.getResources()
                layoutAppBarTitleRoot = getRoot().getResources();


                // read root.getResources().getString(me.nereo.smartcommunity.R.string.ship_info)
                layoutAppBarTitleJavaLangStringR = layoutAppBarTitleRoot.getString(me.nereo.smartcommunity.R.string.ship_info);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutAppBar.setTitle(layoutAppBarTitleJavaLangStringR);
        }
        // 0x3 covers a back-click change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutAppBar.setBackClick(backClick);
        }
        // Applies the app bar's pending changes in this same pass.
        executeBindingsOn(layoutAppBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backClick
        flag 1 (0x2L): null
    flag mapping end*/
}
