/*
 * Implements the API configuration binding by wiring the included app-bar layout, storing the
 * back-click listener, and pushing the screen title and that listener into the app bar on each
 * rebind. Setters and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object's lock, updates only what changed, then runs
 * the app bar's own pending bindings. Pending state, invalidation and lifecycle owner are
 * forwarded to the included binding so parent and child stay in step.
 */
package me.nereo.smartcommunity.databinding;

import android.view.View;

public class ActivityApiConfigBindingImpl extends ActivityApiConfigBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: index 0 is the root, 1 the included layout_app_bar, and 2 and 3 the
        // views listed by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar"},
            new int[] {1},
            new int[] {me.nereo.smartcommunity.R.layout.layout_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.text_filed, 2);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.config_button, 3);
    }
    private final android.widget.LinearLayout mboundView01;
    private final me.nereo.smartcommunity.databinding.LayoutAppBarBinding mboundView0;

    public ActivityApiConfigBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-element array from the view tree using the two tables above;
        // the private constructor then casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityApiConfigBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (me.nereo.smartcommunity.databinding.LayoutAppBarBinding) bindings[1];
        // Registers the app bar as a child binding so its rebinds are driven from this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the full-rebind bit;
                // executeBindings tests 0x3, so 0x2 still refreshes the back listener along with
                // the title.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4: backClick
        if (4 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClick(android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same backClick id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps a bit set by a concurrent setter for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backClick = mBackClick;

        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setTitle(getRoot().getResources().getString(me.nereo.smartcommunity.R.string.api_config_title));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setBackClick(backClick);
        }
        // Runs the app bar's bindings now so the title and listener just set take effect in this
        // same pass.
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: backClick
        0x2L: full rebind (title)
    */
}
