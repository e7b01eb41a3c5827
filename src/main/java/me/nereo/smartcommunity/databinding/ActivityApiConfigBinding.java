/*
 * Declares the binding contract for the API configuration screen: final handles to its button and
 * text field, plus one bindable back-click listener. Static inflate and bind methods resolve the
 * activity_api_config layout through the data-binding runtime and cast the binding it returns. The
 * listener setter is abstract, so the subclass can both store the value and push it into the
 * views.
 */
package me.nereo.smartcommunity.databinding;

public abstract class ActivityApiConfigBinding extends android.databinding.ViewDataBinding {
  /**
   * Read by getBackClick; only the subclass setter assigns it, so it stays null until that setter
   * runs.
   */
  @android.databinding.Bindable
  protected android.view.View.OnClickListener mBackClick;
  public final android.widget.Button configButton;
  public final android.widget.EditText textFiled;
  /**
   * Stores views already found in the inflated layout; both fields are final, so they cannot be
   * swapped after construction.
   */
  protected ActivityApiConfigBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
, android.widget.Button configButton, android.widget.EditText textFiled
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configButton = configButton;
    this.textFiled = textFiled;
  }
  public abstract void setBackClick(android.view.View.OnClickListener backClick);
  public android.view.View.OnClickListener getBackClick() {
    return mBackClick;
  }
  /**
   * Uses the default binding component; root and attachToRoot keep their LayoutInflater meaning.
   */
  public static ActivityApiConfigBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityApiConfigBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityApiConfigBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_api_config, root, attachToRoot, bindingComponent);
  }
  public static ActivityApiConfigBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityApiConfigBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    return (ActivityApiConfigBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_api_config, null, false, bindingComponent);
  }
  /**
   * Attaches to a view already inflated from activity_api_config rather than inflating a new one.
   */
  public static ActivityApiConfigBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityApiConfigBinding bind(android.view.View view, Object bindingComponent) {
    return (ActivityApiConfigBinding)bind(bindingComponent, view, me.nereo.smartcommunity.R.layout.activity_api_config);
  }
}
