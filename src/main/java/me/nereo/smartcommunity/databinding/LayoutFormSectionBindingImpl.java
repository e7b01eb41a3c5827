/*
 * Renders the form-section title: setting the title records a dirty bit and asks for a rebind, and
 * executeBindings later copies the stored string into the TextView. mDirtyFlags is shared between
 * the setter and executeBindings under this object's lock, so a title set on any thread is picked
 * up by the next pass. The constructor has to locate both views through mapBindings before
 * invalidateAll, because the first pass writes to mboundView1.
 */
package me.nereo.smartcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LayoutFormSectionBindingImpl extends LayoutFormSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public LayoutFormSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: index 0 is the root LinearLayout and index 1 the title TextView;
        // no ids or included layouts are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutFormSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; executeBindings tests mask 0x3, so that pass
                // pushes the current title even if the setter was never called.
                mDirtyFlags = 0x2L;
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
        // Only id 28 is handled; any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (28 == variableId) {
            setSectionTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSectionTitle(@Nullable String SectionTitle) {
        this.mSectionTitle = SectionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags in the same locked step as reading them means a title set while
            // the view is updating gets a fresh bit and another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String sectionTitle = mSectionTitle;
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, sectionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionTitle
        flag 1 (0x2L): null
        flag mapping end*/
}
