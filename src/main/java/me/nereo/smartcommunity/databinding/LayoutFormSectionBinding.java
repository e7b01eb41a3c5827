/*
 * Declares the typed binding for the form-section layout: it holds the bindable section title and
 * gives static factories that inflate that layout or attach to an already inflated view. Each
 * inflate overload without a component argument passes DataBindingUtil's default component to the
 * overload that takes one, which hands the layout id to ViewDataBinding.inflateInternal; bind goes
 * the same way through ViewDataBinding's bind with the same layout id. The concrete subclass
 * supplies setSectionTitle, which has to store the value in mSectionTitle so that getSectionTitle
 * and the rendered text agree.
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

import me.nereo.smartcommunity.R;

public abstract class LayoutFormSectionBinding extends ViewDataBinding {
  /**
   * Read by the subclass whenever it refreshes the views; the getter returns whatever was last
   * set, and null until then.
   */
  @Bindable
  protected String mSectionTitle;

  protected LayoutFormSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSectionTitle(@Nullable String sectionTitle);

  @Nullable
  public String getSectionTitle() {
    return mSectionTitle;
  }

  @NonNull
  public static LayoutFormSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_form_section, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static LayoutFormSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way the typed binding for
    // it is returned.
    return ViewDataBinding.<LayoutFormSectionBinding>inflateInternal(inflater, R.layout.layout_form_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFormSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_form_section, null, false, component)
   */
  @Deprecated
  @NonNull
  public static LayoutFormSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFormSectionBinding>inflateInternal(inflater, R.layout.layout_form_section, null, false, component);
  }

  public static LayoutFormSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutFormSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFormSectionBinding)bind(component, view, R.layout.layout_form_section);
  }
}
