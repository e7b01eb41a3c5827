/*
 * Declares the app bar binding's public face: the two views with ids, six bindable variables with
 * getters, and abstract setters that a subclass turns into view updates. The static inflate and
 * bind factories create or attach a binding for layout_app_bar, and each short overload supplies
 * DataBindingUtil's default component before delegating to its longer form.
 */
package me.nereo.smartcommunity.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutAppBarBinding extends ViewDataBinding {
    /**
     * Views with ids in layout_app_bar, passed in once through the constructor and never
     * reassigned.
     */
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.TextView textView6;
    @Bindable
    protected String mAction;
    @Bindable
    protected View.OnClickListener mActionClick;
    @Bindable
    protected View.OnClickListener mBackClick;
    @Bindable
    protected boolean mNoBack;
    @Bindable
    protected String mNotShowUnderLine;
    @Bindable
    protected String mTitle;

    protected LayoutAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView2, android.widget.TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.textView6 = textView6;
    }

    public abstract void setAction(@Nullable String Action);

    @Nullable
    public String getAction() {
        return mAction;
    }

    public abstract void setActionClick(@Nullable View.OnClickListener ActionClick);

    @Nullable
    public View.OnClickListener getActionClick() {
        return mActionClick;
    }

    public abstract void setBackClick(@Nullable View.OnClickListener BackClick);

    @Nullable
    public View.OnClickListener getBackClick() {
        return mBackClick;
    }

    /**
     * noBack is a primitive, so unlike the other variables it has no null state and starts false.
     */
    public abstract void setNoBack(boolean NoBack);

    public boolean getNoBack() {
        return mNoBack;
    }

    public abstract void setNotShowUnderLine(@Nullable String NotShowUnderLine);

    @Nullable
    public String getNotShowUnderLine() {
        return mNotShowUnderLine;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout_app_bar and returns its binding; when attachToRoot is true, the new view
        // is added to root.
        return (LayoutAppBarBinding) ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.layout_app_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false for attachToRoot, so the returned view is detached.
        return (LayoutAppBarBinding) ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.layout_app_bar, null, false, bindingComponent);
    }

    public static LayoutAppBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAppBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast assumes that view came from layout_app_bar.
        return (LayoutAppBarBinding) bind(bindingComponent, view, me.nereo.smartcommunity.R.layout.layout_app_bar);
    }
}
