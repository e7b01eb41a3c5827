/*
 * Declares the typed binding for the fragment_message layout. It exposes an all-select button and
 * its text, delete and read buttons, and a SwipeToLoadLayout with its refresh header, load-more
 * footer and RecyclerView target. It holds four bindable variables: an edit listener, a done
 * listener, a no-back flag and an edit-mode flag. Their setters are abstract for a subclass to
 * implement, and the getters return the protected fields directly. Static factories inflate or
 * bind the layout by id, with the overloads without a component passing DataBindingUtil's default
 * component to the deprecated overloads.
 */
package me.nereo.smartcommunity.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentMessageBinding extends ViewDataBinding {
    /**
     * The three action buttons are FrameLayouts; the all-select label is a separate TextView
     * field.
     */
    @NonNull
    public final android.widget.FrameLayout allSelectButton;
    @NonNull
    public final android.widget.TextView allSelectText;
    @NonNull
    public final android.widget.FrameLayout deleteButton;
    @NonNull
    public final android.widget.FrameLayout readButton;
    /**
     * Header and footer are typed as plain View.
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
     * Listener fields hold whatever the subclass setters store and may be null.
     */
    @Bindable
    protected me.nereo.smartcommunity.widgets.OnEditListener mOnEdit;
    @Bindable
    protected me.nereo.smartcommunity.widgets.OnDoneListener mOnDone;
    /**
     * Both flags start false until a setter assigns them, so the getters return false on a fresh
     * binding.
     */
    @Bindable
    protected boolean mNoBack;
    @Bindable
    protected boolean mIsEditMode;

    /**
     * Eight views arrive in a fixed order that the implementing constructor must match, and each
     * is stored in a final field.
     */
    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout allSelectButton
        , android.widget.TextView allSelectText
        , android.widget.FrameLayout deleteButton
        , android.widget.FrameLayout readButton
        , android.view.View swipeLoadMoreFooter
        , com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeRefresh
        , android.view.View swipeRefreshHeader
        , android.support.v7.widget.RecyclerView swipeTarget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allSelectButton = allSelectButton;
        this.allSelectText = allSelectText;
        this.deleteButton = deleteButton;
        this.readButton = readButton;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefresh = swipeRefresh;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeTarget = swipeTarget;
    }
    /**
     * Each abstract setter pairs with a getter that reads the protected field, so a subclass
     * setter that skips the assignment leaves the getter stale.
     */
    public abstract void setOnEdit(@Nullable me.nereo.smartcommunity.widgets.OnEditListener OnEdit);
    @Nullable
    public me.nereo.smartcommunity.widgets.OnEditListener getOnEdit() {
        return mOnEdit;
    }
    public abstract void setOnDone(@Nullable me.nereo.smartcommunity.widgets.OnDoneListener OnDone);
    @Nullable
    public me.nereo.smartcommunity.widgets.OnDoneListener getOnDone() {
        return mOnDone;
    }
    public abstract void setNoBack(boolean NoBack);
    public boolean getNoBack() {
        return mNoBack;
    }
    public abstract void setIsEditMode(boolean IsEditMode);
    public boolean getIsEditMode() {
        return mIsEditMode;
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root is used only for layout parameters.
        return (FragmentMessageBinding)ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, without a parent.
        return (FragmentMessageBinding)ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.fragment_message, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds the binding for an existing view from the fragment_message layout id and casts it
        // to this type.
        return (FragmentMessageBinding)bind(bindingComponent, view, me.nereo.smartcommunity.R.layout.fragment_message);
    }
}
