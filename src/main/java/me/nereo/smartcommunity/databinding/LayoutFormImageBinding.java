/*
 * Declares the binding for layout_form_image: two views with ids, seven bindable variables with
 * getters, and abstract setters that a subclass implements to move values into the views. The
 * static inflate and bind factories create a binding for that layout or attach one to an already
 * inflated view. The short overloads supply DataBindingUtil's default component and delegate to
 * the longer ones.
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

public abstract class LayoutFormImageBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the views the subclass located; both are final and public
     * so callers can reach them directly.
     */
    @NonNull
    public final android.widget.ImageView takePhoto;
    @NonNull
    public final android.widget.TextView textView7;
    /**
     * Each variable field holds the last value passed to its setter, and the getters return it as
     * stored, null included.
     */
    @Bindable
    protected String mActionText;
    /**
     * canSelect is primitive, so it starts false and has no null state.
     */
    @Bindable
    protected boolean mCanSelect;
    /**
     * Image file and image URL are held as separate strings; this class keeps both and does not
     * choose between them.
     */
    @Bindable
    protected String mImageFileValue;
    @Bindable
    protected String mImageUrlValue;
    @Bindable
    protected String mLabelText;
    /**
     * Two separate click listeners; each getter returns whatever its setter last stored.
     */
    @Bindable
    protected View.OnClickListener mOnClickPhoto;
    @Bindable
    protected View.OnClickListener mOnClickVisitor;

    protected LayoutFormImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView takePhoto, android.widget.TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.takePhoto = takePhoto;
        this.textView7 = textView7;
    }

    public abstract void setActionText(@Nullable String ActionText);

    @Nullable
    public String getActionText() {
        return mActionText;
    }

    public abstract void setCanSelect(boolean CanSelect);

    public boolean getCanSelect() {
        return mCanSelect;
    }

    public abstract void setImageFileValue(@Nullable String ImageFileValue);

    @Nullable
    public String getImageFileValue() {
        return mImageFileValue;
    }

    public abstract void setImageUrlValue(@Nullable String ImageUrlValue);

    @Nullable
    public String getImageUrlValue() {
        return mImageUrlValue;
    }

    public abstract void setLabelText(@Nullable String LabelText);

    @Nullable
    public String getLabelText() {
        return mLabelText;
    }

    public abstract void setOnClickPhoto(@Nullable View.OnClickListener OnClickPhoto);

    @Nullable
    public View.OnClickListener getOnClickPhoto() {
        return mOnClickPhoto;
    }

    public abstract void setOnClickVisitor(@Nullable View.OnClickListener OnClickVisitor);

    @Nullable
    public View.OnClickListener getOnClickVisitor() {
        return mOnClickVisitor;
    }

    @NonNull
    public static LayoutFormImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFormImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout_form_image, adding it to root when attachToRoot is true, and casts the
        // result to this type.
        return (LayoutFormImageBinding) ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.layout_form_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutFormImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFormImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false for attachToRoot, so the inflated view is returned detached.
        return (LayoutFormImageBinding) ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.layout_form_image, null, false, bindingComponent);
    }

    public static LayoutFormImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFormImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to an existing view; the cast assumes the view was inflated from
        // layout_form_image.
        return (LayoutFormImageBinding) bind(bindingComponent, view, me.nereo.smartcommunity.R.layout.layout_form_image);
    }
}
