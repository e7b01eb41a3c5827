/*
 * Binds activity_visitor_manage: the root LinearLayout holds an included app bar and a
 * SwipeToLoadLayout with header, footer and RecyclerView target. It forwards one variable, the
 * back click, to the app bar, tracked by bit 0x1. invalidateAll sets bit 0x2, and only that bit
 * makes executeBindings read the visitor_manage string as the app bar title. Each pass takes and
 * clears the bits under the lock, updates the app bar for the bits that are set, and then flushes
 * the app bar's own pending bindings.
 */
package me.nereo.smartcommunity.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityVisitorManageBindingImpl extends ActivityVisitorManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 refresh layout, 2 header, 3 footer, 4 app bar binding, 5
        // RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar"},
            new int[] {4},
            new int[] {me.nereo.smartcommunity.R.layout.layout_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.swipe_refresh_header, 2);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.swipe_load_more_footer, 3);
        // Header, footer and target are found by id; the other slots are not listed here.
        sViewsWithIds.put(com.cndreamhunt.Community.R.id.swipe_target, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final me.nereo.smartcommunity.databinding.LayoutAppBarBinding layoutAppBar;

    public ActivityVisitorManageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-entry array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorManageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, matching onFieldChange returning false; slot order must match
        // the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.layoutAppBar = (me.nereo.smartcommunity.databinding.LayoutAppBarBinding) bindings[4];
        // Makes this binding the container of the included app bar binding.
        setContainedBinding(this.layoutAppBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags on the views this binding handles directly.
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass sets both the title and the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any partial bits with 0x2, which both update masks in executeBindings
                // include.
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
        // Id 4 is the back click; any other id returns false and leaves the binding unchanged.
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
            // Bit 0x1 updates only the back listener on the next pass; the title resource is not
            // reread.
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
            // A locked snapshot and clear, so a setter running during the pass marks the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backClick = mBackClick;
        java.lang.String layoutAppBarTitleJavaLangStringR = null;
        android.content.res.Resources layoutAppBarTitleRoot = null;

        // Reads the title from the root view's resources; for example, a setBackClick call alone
        // leaves dirtyFlags at 0x1 and skips this read.
        if ((dirtyFlags & 0x2L) != 0) {


                // read root.getResources()
                layoutAppBarTitleRoot = getRoot().getResources();


                // read root.getResources().getString(me.nereo.smartcommunity.R.string.visitor_manage)
                layoutAppBarTitleJavaLangStringR = layoutAppBarTitleRoot.getString(me.nereo.smartcommunity.R.string.visitor_manage);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutAppBar.setTitle(layoutAppBarTitleJavaLangStringR);
        }
        // 0x3 fires on a back-click change or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutAppBar.setBackClick(backClick);
        }
        // Pushes the app bar's pending values to its views in this pass.
        executeBindingsOn(layoutAppBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backClick
        flag 1 (0x2L): null
    flag mapping end*/
}
