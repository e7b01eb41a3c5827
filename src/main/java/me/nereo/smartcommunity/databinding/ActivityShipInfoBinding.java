/*
 * Declares the typed binding for the activity_ship_info layout. It exposes the layout's
 * RecyclerView and a bindable back-click listener whose setter a subclass provides. Static
 * factories inflate or bind the layout: the overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * bind with the layout id and cast the result to this type.
 */
package me.nereo.smartcommunity.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityShipInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView visitorList;
    /**
     * Stored here so getBackClick works for any subclass; subclasses write it in setBackClick.
     */
    @Bindable
    protected android.view.View.OnClickListener mBackClick;

    /**
     * _localFieldCount is the number of observable fields the base class tracks for change
     * callbacks.
     */
    protected ActivityShipInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView visitorList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.visitorList = visitorList;
    }
    public abstract void setBackClick(@Nullable android.view.View.OnClickListener BackClick);
    @Nullable
    public android.view.View.OnClickListener getBackClick() {
        return mBackClick;
    }
    @NonNull
    public static ActivityShipInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root is used only for layout parameters and the view is not
        // added to it.
        return (ActivityShipInfoBinding)ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_ship_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShipInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false mean the view is inflated detached, with no parent layout
        // parameters.
        return (ActivityShipInfoBinding)ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_ship_info, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityShipInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view using this layout's id and casts the result to this
        // binding type.
        return (ActivityShipInfoBinding)bind(bindingComponent, view, me.nereo.smartcommunity.R.layout.activity_ship_info);
    }
}
