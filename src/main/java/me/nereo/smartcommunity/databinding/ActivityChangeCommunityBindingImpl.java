/*
 * Implements the community-switching binding as a pure view lookup: it maps the layout's views
 * into an array, hands them to the base constructor and binds no data. Dirty-flag bookkeeping
 * exists only so the runtime sees a pending rebind after construction or invalidateAll;
 * executeBindings just clears it.
 */
package me.nereo.smartcommunity.databinding;

import android.view.View;

public class ActivityChangeCommunityBindingImpl extends ActivityChangeCommunityBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.swipe_refresh_header, 2);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.swipe_load_more_footer, 3);
        sViewsWithIds.put(com.cndreamhunt.Community.R.id.back_btn, 4);
        sViewsWithIds.put(com.cndreamhunt.Community.R.id.title_text, 5);
        sViewsWithIds.put(com.cndreamhunt.Community.R.id.swipe_target, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeCommunityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root LinearLayout, 1 the refresh layout, and 2 to 6 come from the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangeCommunityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the refresh layout are the two views not in the id table; their tags are
        // cleared once they are mapped.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value, since this binding keeps no variable
        // to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
