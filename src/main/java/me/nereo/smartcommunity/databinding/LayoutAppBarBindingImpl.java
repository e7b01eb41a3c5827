/*
 * Applies the app bar's six variables to its five views. Each setter stores its value, sets one
 * dirty bit (0x1 action, 0x2 noBack, 0x4 actionClick, 0x8 title, 0x10 backClick, 0x20
 * notShowUnderLine), notifies listeners and requests a rebind; invalidateAll sets 0x40 instead.
 * executeBindings tests each view's mask, which is its variable's bit combined with 0x40, and
 * updates only the matching views. The back image follows !noBack and backClick, the action text
 * follows action and actionClick, the underline view follows notShowUnderLine, and textView6 shows
 * title.
 */
package me.nereo.smartcommunity.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import me.nereo.smartcommunity.binding.BindingAdapters;

public class LayoutAppBarBindingImpl extends LayoutAppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id-only views, so all five views are found by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Underline view; it receives notShowUnderLine == null, so any non-null string, even an empty
     * one, hands false to showHide.
     */
    @NonNull
    private final android.view.View mboundView4;

    public LayoutAppBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-slot array; slots 1 and 2 become imageView2 and textView6 in
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAppBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.imageView2.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask used by executeBindings, so every view is rebound on
                // the next pass.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        if (1 == variableId) {
            setAction((String) variable);
        }
        else if (20 == variableId) {
            setNoBack((boolean) variable);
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
        else if (21 == variableId) {
            setNotShowUnderLine((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setAction("Edit") sets 0x1; the next pass matches only mask 0x41, computes
     * actionNotNull = true, hands it to showHide for mboundView3 and sets that text to "Edit".
     */
    public void setAction(@Nullable String Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setNoBack(boolean NoBack) {
        this.mNoBack = NoBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setActionClick(@Nullable android.view.View.OnClickListener ActionClick) {
        this.mActionClick = ActionClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only the null check of this string is used; its content is never displayed.
     */
    public void setNotShowUnderLine(@Nullable String NotShowUnderLine) {
        this.mNotShowUnderLine = NotShowUnderLine;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set by a concurrent setter survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String action = mAction;
        boolean noBack = mNoBack;
        android.view.View.OnClickListener actionClick = mActionClick;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener backClick = mBackClick;
        java.lang.String notShowUnderLine = mNotShowUnderLine;
        // Each default is read only under the same mask that computes it, so a false left here is
        // never applied to a view.
        boolean actionNotNull = false;
        boolean notNoBack = false;
        boolean notShowUnderLineNull = false;

        if ((dirtyFlags & 0x41L) != 0) {

                // read action != null
                actionNotNull = action != null;
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // read !noBack
                notNoBack = !noBack;
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // read notShowUnderLine == null
                notShowUnderLineNull = notShowUnderLine == null;
        }
        // Example: setNoBack(true) sets 0x2, notNoBack becomes false, and that false is handed to
        // showHide for the back image.
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.showHide(this.imageView2, notNoBack);
        }
        // Mask 0x50 is backClick or full invalidation; passing null replaces any earlier listener.
        if ((dirtyFlags & 0x50L) != 0) {
            this.imageView2.setOnClickListener(backClick);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            BindingAdapters.showHide(this.mboundView3, actionNotNull);
            TextViewBindingAdapter.setText(this.mboundView3, action);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView3.setOnClickListener(actionClick);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.showHide(this.mboundView4, notShowUnderLineNull);
        }
        // Mask 0x48 is title or full invalidation; a null title is passed through to setText as
        // is.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.textView6, title);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
