/*
 * Declares the typed binding for the bottom navigation bar: four tab TextViews, three further
 * views, a click listener and the index of the selected tab. The views arrive through the
 * constructor, already located by the subclass, and stay fixed for the binding's life. The two
 * bindable fields are written by abstract setters that the subclass implements to refresh the
 * tabs; the getters only return the last stored value. All static inflate and bind overloads
 * resolve to the view_bottom_bar layout, filling in DataBindingUtil's default component when none
 * is given.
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
import android.widget.ImageView;
import android.widget.TextView;

import me.nereo.smartcommunity.R;
import me.nereo.smartcommunity.widgets.OnBottomItemClickListener;

public abstract class ViewBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonDiscuss;

  @NonNull
  public final TextView buttonHome;

  @NonNull
  public final TextView buttonIm;

  @NonNull
  public final TextView buttonMe;

  /**
   * Nothing in this binding writes to reddot, reddot2 or reddot3; only their references are held
   * for callers.
   */
  @NonNull
  public final ImageView reddot;

  @NonNull
  public final TextView reddot2;

  @NonNull
  public final ImageView reddot3;

  @Bindable
  protected OnBottomItemClickListener mItemClick;

  /**
   * Tab index: 0 is buttonHome, 1 buttonIm, 2 buttonDiscuss and 3 buttonMe, the same numbers the
   * click listener receives; any other value leaves every tab unhighlighted.
   */
  @Bindable
  protected int mCurrentSelected;

  protected ViewBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonDiscuss, TextView buttonHome, TextView buttonIm, TextView buttonMe,
      ImageView reddot, TextView reddot2, ImageView reddot3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDiscuss = buttonDiscuss;
    this.buttonHome = buttonHome;
    this.buttonIm = buttonIm;
    this.buttonMe = buttonMe;
    this.reddot = reddot;
    this.reddot2 = reddot2;
    this.reddot3 = reddot3;
  }

  public abstract void setItemClick(@Nullable OnBottomItemClickListener itemClick);

  @Nullable
  public OnBottomItemClickListener getItemClick() {
    return mItemClick;
  }

  /**
   * Implementations also have to schedule a rebind, otherwise the highlight would not follow the
   * new index.
   */
  public abstract void setCurrentSelected(int currentSelected);

  public int getCurrentSelected() {
    return mCurrentSelected;
  }

  @NonNull
  public static ViewBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_bottom_bar, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ViewBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomBarBinding>inflateInternal(inflater, R.layout.view_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_bottom_bar, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ViewBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBottomBarBinding>inflateInternal(inflater, R.layout.view_bottom_bar, null, false, component);
  }

  public static ViewBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBottomBarBinding)bind(component, view, R.layout.view_bottom_bar);
  }
}
