/*
 * Gives typed access to the nine views of the login layout and the ways to obtain a binding for
 * it. The inflate overloads build a fresh view tree from R.layout.activity_login, and the bind
 * overloads attach to a tree that already exists. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one. So every path ends in inflateInternal or the inherited bind with the same layout id.
 * ActivityLoginBindingImpl resolves the views and hands them to the protected constructor.
 */
package me.nereo.smartcommunity.databinding;

/**
 * Binding for activity_login. It declares no variables and only gives direct references to the views of the
 * login screen: the city row, the tab header, the page switch buttons and hint, and the register and
 * forgot password links.
 */
public abstract class ActivityLoginBinding extends android.databinding.ViewDataBinding {
  public final android.widget.TextView changeBtn;
  public final android.widget.TextView changeBtn2;
  public final android.widget.TextView changeCity;
  public final android.widget.TextView currentCity;
  public final android.widget.TextView findPassword;
  public final android.widget.TextView register;
  public final me.nereo.smartcommunity.widgets.LoginHeaderTabView tabView;
  public final android.widget.TextView tishi;
  public final android.support.v4.view.ViewPager viewPager;
  /**
   * The views arrive resolved from the inflated tree, in the order of the field names.
   */
  protected ActivityLoginBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
, android.widget.TextView changeBtn, android.widget.TextView changeBtn2, android.widget.TextView changeCity, android.widget.TextView currentCity, android.widget.TextView findPassword, android.widget.TextView register, me.nereo.smartcommunity.widgets.LoginHeaderTabView tabView, android.widget.TextView tishi, android.support.v4.view.ViewPager viewPager
) {
    // ActivityLoginBindingImpl passes 0 as _localFieldCount, since nothing in this layout is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtn = changeBtn;
    this.changeBtn2 = changeBtn2;
    this.changeCity = changeCity;
    this.currentCity = currentCity;
    this.findPassword = findPassword;
    this.register = register;
    this.tabView = tabView;
    this.tishi = tishi;
    this.viewPager = viewPager;
  }
  /**
   * With attachToRoot false, root only supplies layout params and the new tree is returned
   * unattached.
   */
  public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast depends on this layout id mapping to this binding type.
    return (ActivityLoginBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_login, root, attachToRoot, bindingComponent);
  }
  public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    // A null parent and false leave the new root without parent layout params and unattached.
    return (ActivityLoginBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_login, null, false, bindingComponent);
  }
  public static ActivityLoginBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLoginBinding bind(android.view.View view, Object bindingComponent) {
    // view must be the root of an inflated activity_login, because the lookup is keyed by that
    // layout id.
    return (ActivityLoginBinding)bind(bindingComponent, view, me.nereo.smartcommunity.R.layout.activity_login);
  }
}
