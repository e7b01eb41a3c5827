/*
 * Binds a layout whose root LinearLayout holds an included app bar and a SwipeToLoadLayout with a
 * refresh header, a load-more footer and a RecyclerView target, and forwards four variables
 * (action text, action click, title, back click) into the included app bar binding. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes only the changed values to the app bar,
 * then runs the app bar's own pending bindings. invalidateAll sets bit 0x10, which every mask in
 * executeBindings includes, so a full invalidation refreshes all four app bar properties.
 */
package me.nereo.smartcommunity.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySelectCommunityBindingImpl extends ActivitySelectCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; slot 0, the root, holds the layout_app_bar include, whose binding
        // lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar"},
            new int[] {4},
            new int[] {me.nereo.smartcommunity.R.layout.layout_app_bar});
        // Maps view ids to slots 2, 3 and 5 so mapBindings can place these views even though no
        // expression binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.swipe_refresh_header, 2);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.swipe_load_more_footer, 3);
        sViewsWithIds.put(com.cndreamhunt.Community.R.id.swipe_target, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final me.nereo.smartcommunity.databinding.LayoutAppBarBinding layoutAppBar;

    public ActivitySelectCommunityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-entry array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCommunityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.layoutAppBar = (me.nereo.smartcommunity.databinding.LayoutAppBarBinding) bindings[4];
        // Registers the included app bar binding as a child of this one.
        setContainedBinding(this.layoutAppBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, leaving the views with plain
        // null tags.
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass pushes
        // initial values to the app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any partial bits with the single bit that
                // every mask in executeBindings tests; the child is invalidated too so its own
                // views refresh.
                mDirtyFlags = 0x10L;
        }
        layoutAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the included app bar still has
            // its own.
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
        // Variable ids are 3 actionText, 2 actionClick, 29 title and 4 backClick, the same ids
        // each setter passes to notifyPropertyChanged; any other id leaves state untouched and
        // returns false, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setActionText((String) variable);
        }
        else if (2 == variableId) {
            setActionClick((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setTitle((String) variable);
        }
        else if (4 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionText(@Nullable String ActionText) {
        this.mActionText = ActionText;
        synchronized(this) {
            // Bits only accumulate, so several setter calls before the next pass collapse into one
            // rebind that applies the latest values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActionClick(@Nullable android.view.View.OnClickListener ActionClick) {
        this.mActionClick = ActionClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Snapshot and clear happen under one lock, so a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionText = mActionText;
        android.view.View.OnClickListener actionClick = mActionClick;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener backClick = mBackClick;
        java.lang.String actionText1 = null;
        boolean boolean0 = false;
        android.view.View.OnClickListener actionClick1 = null;

        // 0x13 is actionText (0x1), actionClick (0x2) and the full-invalidate bit (0x10): the
        // emptiness test feeds the action listener, so a change to either input recomputes it.
        // Example: actionText "" with a listener set gives boolean0 true and a null listener.
        if ((dirtyFlags & 0x13L) != 0) {

                // read TextUtils.isEmpty(actionText)
                boolean0 = android.text.TextUtils.isEmpty(actionText);
            if ((dirtyFlags & 0x13L) != 0) {
                if(boolean0) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read actionText
                actionText1 = actionText;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // the action button is only clickable when it has text
            actionClick1 = ((boolean0) ? (android.view.View.OnClickListener) null : actionClick);
        }

        // Each property has its own mask: 0x14 title, 0x18 back click, 0x11 action text, 0x13
        // action listener. Calling only setTitle leaves dirtyFlags at 0x4, so only the title
        // reaches the app bar.
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutAppBar.setTitle(title);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutAppBar.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.layoutAppBar.setAction(actionText1);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.layoutAppBar.setActionClick(actionClick1);
        }
        // Flushes the app bar's pending bindings now, so its views show the new values in the same
        // pass.
        executeBindingsOn(layoutAppBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionText
        flag 1 (0x2L): actionClick
        flag 2 (0x4L): title
        flag 3 (0x8L): backClick
        flag 4 (0x10L): null
    flag mapping end*/
}
