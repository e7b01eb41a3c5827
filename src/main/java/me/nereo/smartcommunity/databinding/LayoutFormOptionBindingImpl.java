/*
 * Binds the form option row: the label text goes to the first TextView, while the value TextView
 * receives the option text, the hint and the click listener. Each setter records a bit (0x1
 * listener, 0x2 label, 0x4 hint, 0x8 option) and requests a rebind. executeBindings clears the
 * bits under the lock and touches only the views those bits cover, and 0x10 forces all four
 * updates.
 */
package me.nereo.smartcommunity.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class LayoutFormOptionBindingImpl extends LayoutFormOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public LayoutFormOptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three bound views: index 0 is the root, 1 the label and 2 the value TextView handed to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFormOptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Sets the 0x10 bit so the first pass writes the label, hint, listener and option text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids not declared in this layout; ids 18 and 10 are the same label and
        // hint ids that the input binding uses.
        boolean variableSet = true;
        if (22 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setOptionValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        // Like the other setters, this stores the field, sets its bit under the lock, notifies
        // with its variable id and then requests a rebind. Bits from several setters accumulate
        // until one executeBindings pass handles them.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setLabelText(java.lang.String LabelText) {
        this.mLabelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setHintText(java.lang.String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setOptionValue(java.lang.String OptionValue) {
        this.mOptionValue = OptionValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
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
            // Copying and clearing in one locked step keeps any change made while binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String labelText = mLabelText;
        java.lang.String hintText = mHintText;
        java.lang.String optionValue = mOptionValue;

        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.value.setHint(hintText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null listener removes any earlier one from value.
            this.value.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: setOptionValue("A") sets 0x8, which matches 0x18, so only this text is
            // rewritten while the label, hint and listener stay as they were.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.value, optionValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
