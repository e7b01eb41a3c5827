/*
 * Declares the binding for activity_select_community: four view references for the pull-to-refresh
 * list and four bindable values, a title, an action label and two click listeners. Each setter is
 * abstract, so a subclass decides how a value reaches the views, while each getter only reads the
 * protected field. The inflate and bind overloads mirror the other bindings in this package. Those
 * without a component argument fetch the default component and delegate to the deprecated ones,
 * which all use R.layout.activity_select_community.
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

/**
 * Base for the activity_select_community binding: the swipe-to-load list and four values that the
 * implementation passes on to the included app bar.
 */
public abstract class ActivitySelectCommunityBinding extends ViewDataBinding {
    /**
     * The view fields are final and marked non-null, and the constructor sets them once from the
     * inflated tree.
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
     * These stay null until their setter runs. Each getter returns the last value set.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mActionText;
    @Bindable
    protected View.OnClickListener mActionClick;
    @Bindable
    protected View.OnClickListener mBackClick;

    /**
     * _localFieldCount comes from the subclass and is only passed on to super here.
     */
    protected ActivitySelectCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View swipeLoadMoreFooter, com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeRefresh, android.view.View swipeRefreshHeader, android.support.v7.widget.RecyclerView swipeTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefresh = swipeRefresh;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeTarget = swipeTarget;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setActionText(@Nullable String ActionText);

    @Nullable
    public String getActionText() {
        return mActionText;
    }

    /**
     * Setters accept null for every value, and what the views show then is up to the subclass.
     */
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

    @NonNull
    public static ActivitySelectCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params to the new tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySelectCommunityBinding) ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_select_community, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false build the tree without parent layout params and leave it
        // unattached.
        return (ActivitySelectCommunityBinding) ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_select_community, null, false, bindingComponent);
    }

    /**
     * view must be the root of an inflated activity_select_community. The result is cast to this
     * type.
     */
    public static ActivitySelectCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCommunityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySelectCommunityBinding) bind(bindingComponent, view, me.nereo.smartcommunity.R.layout.activity_select_community);
    }
}
