/*
 * Declares the binding for the form option layout, a row whose TextView value shows the chosen
 * option along with the hint and click listener that the subclass applies. Four bindable variables
 * are read back by getters, and their setters are left abstract for LayoutFormOptionBindingImpl.
 * The static inflate and bind methods create or attach a binding for layout_form_option. Each
 * overload without a component delegates using the default one.
 */
package me.nereo.smartcommunity.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.nereo.smartcommunity.R;

public abstract class LayoutFormOptionBinding extends ViewDataBinding {
    /**
     * The option text view; the subclass sets its text from mOptionValue, its hint from mHintText
     * and its click listener from mOnClickListener.
     */
    public final TextView value;
    @Bindable
    protected String mOptionValue;
    @Bindable
    protected String mLabelText;
    @Bindable
    protected String mHintText;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected LayoutFormOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.value = value;
    }
    public abstract void setOptionValue(String OptionValue);
    public String getOptionValue() {
        return mOptionValue;
    }
    public abstract void setLabelText(String LabelText);
    public String getLabelText() {
        return mLabelText;
    }
    public abstract void setHintText(String HintText);
    public String getHintText() {
        return mHintText;
    }
    public abstract void setOnClickListener(View.OnClickListener OnClickListener);
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public static LayoutFormOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFormOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates layout_form_option into root, attaching it only when attachToRoot is true, and
        // casts the resulting binding.
        return (LayoutFormOptionBinding)inflateInternal(inflater, R.layout.layout_form_option, root, attachToRoot, bindingComponent);
    }
    public static LayoutFormOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFormOptionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LayoutFormOptionBinding)inflateInternal(inflater, R.layout.layout_form_option, null, false, bindingComponent);
    }
    public static LayoutFormOptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFormOptionBinding bind(View view, Object bindingComponent) {
        return (LayoutFormOptionBinding)bind(bindingComponent, view, R.layout.layout_form_option);
    }
}
