/*
 * Declares the binding for the monthly fee query screen, which shows a house fee and a car fee. It
 * holds final handles to label and value text views, a divider and a submit button, plus three
 * bindable values: the back-click listener and the two Fee objects whose fields fill the value
 * cells. Getters return whatever was last stored. The setters are abstract so the implementation
 * can record the change and schedule a rebind. Static inflate and bind methods link the binding to
 * the activity_fee_month_query layout.
 */
package me.nereo.smartcommunity.databinding;

public abstract class ActivityFeeMonthQueryBinding extends android.databinding.ViewDataBinding {
  /**
   * The label views are not written by the binding; only the val* views below receive data from
   * the Fee values.
   */
  public final android.widget.TextView labelCar;
  public final android.widget.TextView labelCarFee;
  public final android.widget.TextView labelCarFeeDate;
  public final android.widget.TextView labelCardValid;
  public final android.widget.TextView labelCardValid2;
  public final android.widget.TextView labelFee;
  public final android.widget.TextView labelFeeDate;
  public final android.widget.TextView labelRoom;
  public final android.view.View splitLine1;
  public final android.widget.Button submitButton;
  /**
   * valCar and valRoom show each Fee's target, valCarFee and valFee its formatted amount, and the
   * date and card-valid cells its dates.
   */
  public final android.widget.TextView valCar;
  public final android.widget.TextView valCarFee;
  public final android.widget.TextView valCarFeeDate;
  public final android.widget.TextView valCardValid;
  public final android.widget.TextView valCardValid2;
  public final android.widget.TextView valFee;
  public final android.widget.TextView valFeeDate;
  public final android.widget.TextView valRoom;
  @android.databinding.Bindable
  protected android.view.View.OnClickListener mBackClick;
  @android.databinding.Bindable
  protected me.nereo.smartcommunity.data.Fee mCarFee;
  @android.databinding.Bindable
  protected me.nereo.smartcommunity.data.Fee mHouseFee;
  /**
   * The eighteen view arguments follow the field declaration order, and the subclass must pass
   * them in exactly that order.
   */
  protected ActivityFeeMonthQueryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
, android.widget.TextView labelCar, android.widget.TextView labelCarFee, android.widget.TextView labelCarFeeDate, android.widget.TextView labelCardValid, android.widget.TextView labelCardValid2, android.widget.TextView labelFee, android.widget.TextView labelFeeDate, android.widget.TextView labelRoom, android.view.View splitLine1, android.widget.Button submitButton, android.widget.TextView valCar, android.widget.TextView valCarFee, android.widget.TextView valCarFeeDate, android.widget.TextView valCardValid, android.widget.TextView valCardValid2, android.widget.TextView valFee, android.widget.TextView valFeeDate, android.widget.TextView valRoom
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelCar = labelCar;
    this.labelCarFee = labelCarFee;
    this.labelCarFeeDate = labelCarFeeDate;
    this.labelCardValid = labelCardValid;
    this.labelCardValid2 = labelCardValid2;
    this.labelFee = labelFee;
    this.labelFeeDate = labelFeeDate;
    this.labelRoom = labelRoom;
    this.splitLine1 = splitLine1;
    this.submitButton = submitButton;
    this.valCar = valCar;
    this.valCarFee = valCarFee;
    this.valCarFeeDate = valCarFeeDate;
    this.valCardValid = valCardValid;
    this.valCardValid2 = valCardValid2;
    this.valFee = valFee;
    this.valFeeDate = valFeeDate;
    this.valRoom = valRoom;
  }
  public abstract void setBackClick(android.view.View.OnClickListener backClick);
  public android.view.View.OnClickListener getBackClick() {
    return mBackClick;
  }
  /**
   * Abstract like the other setters so that storing a Fee also marks it dirty; assigning mCarFee
   * directly would skip the rebind.
   */
  public abstract void setCarFee(me.nereo.smartcommunity.data.Fee carFee);
  public me.nereo.smartcommunity.data.Fee getCarFee() {
    return mCarFee;
  }
  public abstract void setHouseFee(me.nereo.smartcommunity.data.Fee houseFee);
  public me.nereo.smartcommunity.data.Fee getHouseFee() {
    return mHouseFee;
  }
  public static ActivityFeeMonthQueryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityFeeMonthQueryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityFeeMonthQueryBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_fee_month_query, root, attachToRoot, bindingComponent);
  }
  public static ActivityFeeMonthQueryBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityFeeMonthQueryBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    return (ActivityFeeMonthQueryBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_fee_month_query, null, false, bindingComponent);
  }
  public static ActivityFeeMonthQueryBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityFeeMonthQueryBinding bind(android.view.View view, Object bindingComponent) {
    return (ActivityFeeMonthQueryBinding)bind(bindingComponent, view, me.nereo.smartcommunity.R.layout.activity_fee_month_query);
  }
}
