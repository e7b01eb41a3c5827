/*
 * Binds the message fragment layout: it maps the layout's views into slots, wraps the included app
 * bar in a child binding, and pushes two variables into the views. The edit-mode and no-back
 * setters set a dirty bit and request a rebind. executeBindings then takes those bits under the
 * lock and updates only the affected views before running the child binding. Full invalidation
 * sets 0x10, which reapplies everything, including the title read from string resources.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the child so both
 * bindings stay in step.
 */
package me.nereo.smartcommunity.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    /**
     * The one included layout: the view in slot 0 (the root) contains layout_app_bar, and its
     * child binding is stored in slot 5 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots; slots 0, 1 and 2 are not
     * listed because they are found by their tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"layout_app_bar"},
                new int[]{5},
                new int[]{me.nereo.smartcommunity.R.layout.layout_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.swipe_refresh_header, 3);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.swipe_load_more_footer, 4);
        sViewsWithIds.put(com.cndreamhunt.Community.R.id.swipe_target, 6);
        sViewsWithIds.put(com.cndreamhunt.Community.R.id.all_select_button, 7);
        sViewsWithIds.put(com.cndreamhunt.Community.R.id.all_select_text, 8);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.read_button, 9);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.delete_button, 10);
    }

    @NonNull
    private final me.nereo.smartcommunity.databinding.LayoutAppBarBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container handed to BindingAdapters.showHide with isEditMode whenever bit 0x1 or 0x10 is
     * dirty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array (0 to 10); the private constructor casts each slot to
        // the type the superclass expects, so slot numbers must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[4]
            , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        this.mDirtyFlags = -1;
        this.mboundView1 = (me.nereo.smartcommunity.databinding.LayoutAppBarBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view, including the app bar title, is set on the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask tested in executeBindings includes 0x10, so all three updates run on
                // the next pass.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its views are rebound along with this one.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setIsEditMode((boolean) variable);
        }
        else if (25 == variableId) {
            setOnDone((me.nereo.smartcommunity.widgets.OnDoneListener) variable);
        }
        else if (20 == variableId) {
            setNoBack((boolean) variable);
        }
        else if (26 == variableId) {
            setOnEdit((me.nereo.smartcommunity.widgets.OnEditListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setIsEditMode(true) leaves mDirtyFlags at 0x1, so the next pass matches only mask
     * 0x11 and passes true to showHide for mboundView2, skipping the title and no-back updates.
     */
    public void setIsEditMode(@Nullable boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Only stores the listener: no dirty bit is set, no rebind is requested, and executeBindings
     * does not read it.
     */
    public void setOnDone(@Nullable me.nereo.smartcommunity.widgets.OnDoneListener OnDone) {
        this.mOnDone = OnDone;
    }
    /**
     * Bit 0x4 makes executeBindings forward the value to the app bar's setNoBack; property id 20
     * matches the id the app bar binding uses for its own noBack.
     */
    public void setNoBack(@Nullable boolean NoBack) {
        this.mNoBack = NoBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOnEdit(@Nullable me.nereo.smartcommunity.widgets.OnEditListener OnEdit) {
        this.mOnEdit = OnEdit;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEditMode = mIsEditMode;
        boolean noBack = mNoBack;

        if ((dirtyFlags & 0x11L) != 0) {

                me.nereo.smartcommunity.binding.BindingAdapters.showHide(this.mboundView2, isEditMode);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                this.mboundView1.setNoBack(noBack);
        }
        // The title depends on no variable, so it is set only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

                this.mboundView1.setTitle(getRoot().getResources().getString(me.nereo.smartcommunity.R.string.fragment_message));
        }
        // Runs the child's pending bindings in this same pass, so the values just pushed into it
        // are applied.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
