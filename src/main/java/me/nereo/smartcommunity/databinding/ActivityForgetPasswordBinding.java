/*
 * Gives the forgot-password screen's views as final fields and offers static inflate and bind
 * entry points. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_forget_password layout, and bind wraps a view tree that is already inflated.
 * ActivityForgetPasswordBindingImpl resolves the concrete views and passes them to the
 * constructor.
 */
package me.nereo.smartcommunity.databinding;

/**
 * Binding for activity_forget_password. It declares no variables and only gives direct references to the
 * views of the screen: the phone, code and password fields and the buttons.
 */
public abstract class ActivityForgetPasswordBinding extends android.databinding.ViewDataBinding {
  /**
   * Set once in the constructor, so each reference stays the same view for the life of the
   * binding.
   */
  public final android.widget.ImageView backBtn;
  public final me.nereo.smartcommunity.widgets.LoginInputField confirmPasswordFiled;
  public final android.widget.TextView getValidCode;
  public final me.nereo.smartcommunity.widgets.LoginInputField inputPhone;
  public final me.nereo.smartcommunity.widgets.LoginInputField inputPhoneValid;
  public final me.nereo.smartcommunity.widgets.LoginInputField newPasswordFiled;
  public final android.widget.Button submitButton;
  /**
   * The views arrive resolved from the inflated tree, in the order of the field names.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
, android.widget.ImageView backBtn, me.nereo.smartcommunity.widgets.LoginInputField confirmPasswordFiled, android.widget.TextView getValidCode, me.nereo.smartcommunity.widgets.LoginInputField inputPhone, me.nereo.smartcommunity.widgets.LoginInputField inputPhoneValid, me.nereo.smartcommunity.widgets.LoginInputField newPasswordFiled, android.widget.Button submitButton
) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.confirmPasswordFiled = confirmPasswordFiled;
    this.getValidCode = getValidCode;
    this.inputPhone = inputPhone;
    this.inputPhoneValid = inputPhoneValid;
    this.newPasswordFiled = newPasswordFiled;
    this.submitButton = submitButton;
  }
  /**
   * Uses DataBindingUtil's default component, so callers need no component of their own. The views
   * are attached to root only when attachToRoot is true.
   */
  public static ActivityForgetPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id decides which binding comes back, and the cast relies on it being this
    // layout's.
    return (ActivityForgetPasswordBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the root view stays detached until the caller adds it, for example
   * with setContentView.
   */
  public static ActivityForgetPasswordBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    return (ActivityForgetPasswordBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_forget_password, null, false, bindingComponent);
  }
  /**
   * For a view tree already inflated from activity_forget_password; it binds with the default
   * component.
   */
  public static ActivityForgetPasswordBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityForgetPasswordBinding bind(android.view.View view, Object bindingComponent) {
    return (ActivityForgetPasswordBinding)bind(bindingComponent, view, me.nereo.smartcommunity.R.layout.activity_forget_password);
  }
}
