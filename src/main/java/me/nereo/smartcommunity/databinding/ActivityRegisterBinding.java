/*
 * Gives typed access to the nine views of the register layout and the ways to obtain a binding for
 * it. The inflate overloads build a new tree from R.layout.activity_register, and the bind
 * overloads wrap a tree already inflated from it. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated ones. Only those deprecated
 * overloads call inflateInternal or the inherited bind. The views reach the protected constructor
 * already resolved by ActivityRegisterBindingImpl.
 */
package me.nereo.smartcommunity.databinding;

/**
 * Binding for activity_register. It declares no variables and only gives direct references to the views of
 * the register screen: the city row, the phone, code and password fields and the buttons.
 */
public abstract class ActivityRegisterBinding extends android.databinding.ViewDataBinding {
  public final android.widget.ImageView backBtn;
  public final android.widget.TextView changeCity;
  /**
   * The four LoginInputField fields are cast from the inflated views. The layout must therefore
   * declare that widget class at these ids, or construction throws ClassCastException.
   */
  public final me.nereo.smartcommunity.widgets.LoginInputField confirmPasswordFiled;
  public final android.widget.TextView currentCity;
  public final android.widget.TextView getValidCode;
  public final me.nereo.smartcommunity.widgets.LoginInputField inputPhone;
  public final me.nereo.smartcommunity.widgets.LoginInputField inputPhoneValid;
  public final me.nereo.smartcommunity.widgets.LoginInputField newPasswordFiled;
  public final android.widget.Button submitButton;
  /**
   * The views arrive resolved from the inflated tree, in the order of the field names.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
, android.widget.ImageView backBtn, android.widget.TextView changeCity, me.nereo.smartcommunity.widgets.LoginInputField confirmPasswordFiled, android.widget.TextView currentCity, android.widget.TextView getValidCode, me.nereo.smartcommunity.widgets.LoginInputField inputPhone, me.nereo.smartcommunity.widgets.LoginInputField inputPhoneValid, me.nereo.smartcommunity.widgets.LoginInputField newPasswordFiled, android.widget.Button submitButton
) {
    // ActivityRegisterBindingImpl passes 0 for _localFieldCount, as no field of this layout is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.changeCity = changeCity;
    this.confirmPasswordFiled = confirmPasswordFiled;
    this.currentCity = currentCity;
    this.getValidCode = getValidCode;
    this.inputPhone = inputPhone;
    this.inputPhoneValid = inputPhoneValid;
    this.newPasswordFiled = newPasswordFiled;
    this.submitButton = submitButton;
  }
  /**
   * root gives layout params, and attachToRoot decides whether the new tree joins it.
   */
  public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityRegisterBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_register, root, attachToRoot, bindingComponent);
  }
  public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    // A null parent with false means no parent layout params, and the tree is returned on its own.
    return (ActivityRegisterBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_register, null, false, bindingComponent);
  }
  public static ActivityRegisterBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityRegisterBinding bind(android.view.View view, Object bindingComponent) {
    // view must be the root of an inflated activity_register, because the cast relies on the
    // lookup by that layout id.
    return (ActivityRegisterBinding)bind(bindingComponent, view, me.nereo.smartcommunity.R.layout.activity_register);
  }
}
