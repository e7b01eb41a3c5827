/*
 * Declares the binding contract for the form input layout. It exposes the bound EditText as value
 * and holds six bindable variables that plain getters read back, leaving every setter abstract for
 * the generated subclass. The static inflate and bind methods create or attach a binding for
 * layout_form_input, and each shorter overload fills in the default binding component.
 */
package me.nereo.smartcommunity.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import me.nereo.smartcommunity.R;
import me.nereo.smartcommunity.binding.DataHolder;
import me.nereo.smartcommunity.widgets.OnTextChangeListener;

public abstract class LayoutFormInputBinding extends ViewDataBinding {
    public final EditText value;
    @Bindable
    protected DataHolder<String> mDataValue;
    @Bindable
    protected String mLabelText;
    @Bindable
    protected String mHintText;
    /**
     * Kept as a String rather than a boolean; LayoutFormInputBindingImpl chooses phone input for
     * any non-null value, even an empty one.
     */
    @Bindable
    protected String mIsPhone;
    /**
     * Also a String: the subclass enables the field only when this is null or empty, so a value
     * such as "false" disables it.
     */
    @Bindable
    protected String mIsEnable;
    /**
     * Only stored; text edits reach mDataValue through the subclass's own callback, not through
     * this listener.
     */
    @Bindable
    protected OnTextChangeListener mListener;

    protected LayoutFormInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.value = value;
    }
    public abstract void setDataValue(DataHolder<String> DataValue);
    public DataHolder<String> getDataValue() {
        return mDataValue;
    }
    public abstract void setLabelText(String LabelText);
    public String getLabelText() {
        return mLabelText;
    }
    public abstract void setHintText(String HintText);
    public String getHintText() {
        return mHintText;
    }
    public abstract void setIsPhone(String IsPhone);
    public String getIsPhone() {
        return mIsPhone;
    }
    public abstract void setIsEnable(String IsEnable);
    public String getIsEnable() {
        return mIsEnable;
    }
    public abstract void setListener(OnTextChangeListener Listener);
    public OnTextChangeListener getListener() {
        return mListener;
    }
    public static LayoutFormInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFormInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching it only if attachToRoot is
        // true, and the returned binding is cast to this type.
        return (LayoutFormInputBinding)inflateInternal(inflater, R.layout.layout_form_input, root, attachToRoot, bindingComponent);
    }
    public static LayoutFormInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFormInputBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LayoutFormInputBinding)inflateInternal(inflater, R.layout.layout_form_input, null, false, bindingComponent);
    }
    public static LayoutFormInputBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFormInputBinding bind(View view, Object bindingComponent) {
        // Returns the binding for a view that was already inflated from layout_form_input.
        return (LayoutFormInputBinding)bind(bindingComponent, view, R.layout.layout_form_input);
    }
}
