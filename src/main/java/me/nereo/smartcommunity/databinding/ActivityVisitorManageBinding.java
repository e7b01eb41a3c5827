/*
 * Declares the typed binding for the activity_visitor_manage layout. It exposes the layout's
 * pull-to-refresh views, namely the SwipeToLoadLayout, its refresh header and load-more footer,
 * and the RecyclerView it scrolls. It also holds a bindable back-click listener whose setter a
 * subclass implements. Static inflate and bind factories resolve the layout by id: the overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * overloads, which cast the base class result to this type.
 */
package me.nereo.smartcommunity.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityVisitorManageBinding extends ViewDataBinding {
    /**
     * Footer and header are typed as plain View, so callers cast them if they need a specific
     * type.
     */
    @NonNull
    public final android.view.View swipeLoadMoreFooter;
    @NonNull
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeRefresh;
    @NonNull
    public final android.view.View swipeRefreshHeader;
    @NonNull
    public final android.support.v7.widget.RecyclerView swipeTarget;
    /**
     * Written by the subclass setter and read back by getBackClick.
     */
    @Bindable
    protected android.view.View.OnClickListener mBackClick;

    /**
     * The parameter order is footer, refresh layout, header, target; the subclass passes its slots
     * 3, 1, 2 and 5 in this order, so reordering either side mismatches views and casts.
     */
    protected ActivityVisitorManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View swipeLoadMoreFooter
        , com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeRefresh
        , android.view.View swipeRefreshHeader
        , android.support.v7.widget.RecyclerView swipeTarget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefresh = swipeRefresh;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeTarget = swipeTarget;
    }
    public abstract void setBackClick(@Nullable android.view.View.OnClickListener BackClick);
    @Nullable
    public android.view.View.OnClickListener getBackClick() {
        return mBackClick;
    }
    @NonNull
    public static ActivityVisitorManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVisitorManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (ActivityVisitorManageBinding)ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_visitor_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVisitorManageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVisitorManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and no parent layout parameters.
        return (ActivityVisitorManageBinding)ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_visitor_manage, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityVisitorManageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVisitorManageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds the binding for an already inflated view from this layout's id and casts it to
        // this type.
        return (ActivityVisitorManageBinding)bind(bindingComponent, view, me.nereo.smartcommunity.R.layout.activity_visitor_manage);
    }
}
