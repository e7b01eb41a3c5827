/*
 * Binds the form input row: a label, plus an EditText whose text, hint, enabled state and input
 * type follow the bound variables. Setters mark dirty bits that executeBindings consumes, as in
 * the other form bindings. Text typed by the user flows back the other way. mCallback5 is
 * installed once on a full refresh and calls _internalCallbackOnTextChange, which hands the new
 * text and the current mDataValue to EditorTextBinder.bindTextString.
 */
package me.nereo.smartcommunity.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class LayoutFormInputBindingImpl extends LayoutFormInputBinding implements me.nereo.smartcommunity.generated.callback.OnTextChangeListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    /**
     * One callback object serves the whole lifetime of the view and is tagged with source id 1.
     * Because it reads mDataValue only when the text changes, replacing the DataHolder needs no
     * re-install.
     */
    private final me.nereo.smartcommunity.widgets.OnTextChangeListener mCallback5;

    public LayoutFormInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three bound views: index 0 is the root, 1 the label and 2 the EditText passed to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFormInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new me.nereo.smartcommunity.generated.callback.OnTextChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. The setters use 0x1 dataValue, 0x2 isPhone, 0x4
                // isEnable, 0x10 labelText and 0x20 hintText.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (9 == variableId) {
            setDataValue((me.nereo.smartcommunity.binding.DataHolder<java.lang.String>) variable);
        }
        else if (16 == variableId) {
            setIsPhone((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setIsEnable((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setListener((me.nereo.smartcommunity.widgets.OnTextChangeListener) variable);
        }
        else if (18 == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setHintText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataValue(me.nereo.smartcommunity.binding.DataHolder<java.lang.String> DataValue) {
        this.mDataValue = DataValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setIsPhone(java.lang.String IsPhone) {
        this.mIsPhone = IsPhone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setIsEnable(java.lang.String IsEnable) {
        this.mIsEnable = IsEnable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setListener(me.nereo.smartcommunity.widgets.OnTextChangeListener Listener) {
        // Only stores the listener: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mListener.
        this.mListener = Listener;
    }
    public void setLabelText(java.lang.String LabelText) {
        this.mLabelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setHintText(java.lang.String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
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
            // Taking and clearing the bits under one lock keeps any setter call made during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.nereo.smartcommunity.binding.DataHolder<java.lang.String> dataValue = mDataValue;
        java.lang.String isPhone = mIsPhone;
        java.lang.String isEnable = mIsEnable;
        java.lang.String labelText = mLabelText;
        java.lang.String hintText = mHintText;

        boolean isPhoneNull = false;
        java.lang.String valueGetData = null;
        java.lang.String valuePhoneText = null;
        boolean isEnableEmpty = false;

        if ((dirtyFlags & 0x41L) != 0) {
                    // A null holder binds null as the text.
                    valueGetData = ((dataValue != null) ? (dataValue.getData()) : (null));
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // Only null counts as no phone flag; an empty string still selects phone input.
                isPhoneNull = (isPhone) == (null);
            if((dirtyFlags & 0x42L) != 0) {
                if(isPhoneNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
                    // input method name: plain text unless a phone flag is set
                    valuePhoneText = isPhoneNull
                        ? "text"
                        : "phone";
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // Example: an isEnable of null or "" gives true and the field is enabled, while
                // "true" or any other non-empty text gives false and disables it.
                isEnableEmpty = android.text.TextUtils.isEmpty(isEnable);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.value.setEnabled(isEnableEmpty);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.value.setHint(hintText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.value, valueGetData);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            me.nereo.smartcommunity.binding.BindingAdapters.setInputMethod(this.value, valuePhoneText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed only on a full refresh (0x40), so setting variables later never registers
            // the callback again.
            me.nereo.smartcommunity.binding.BindingAdapters.setOnTextChange(this.value, mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChange(int sourceId , java.lang.String callbackArg_0) {
        // sourceId is not consulted because this binding has a single callback. mDataValue is read
        // at call time, so it is null if no holder was set.
        me.nereo.smartcommunity.binding.EditorTextBinder.bindTextString(callbackArg_0, mDataValue);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
