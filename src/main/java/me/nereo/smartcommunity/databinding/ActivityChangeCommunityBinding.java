/*
 * Declares the binding for the community-switching screen. It holds public final handles to a back
 * button, a title text, a SwipeToLoadLayout with its refresh header and load-more footer views,
 * and a RecyclerView. It exposes no bindable variables, so callers use it only to reach these
 * views. Static inflate and bind methods tie it to the activity_change_community layout through
 * the data-binding runtime.
 */
package me.nereo.smartcommunity.databinding;

public abstract class ActivityChangeCommunityBinding extends android.databinding.ViewDataBinding {
  public final android.widget.ImageView backBtn;
  /**
   * Typed as plain View, so callers that need a specific header or footer class must cast it.
   */
  public final android.view.View swipeLoadMoreFooter;
  public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeRefresh;
  public final android.view.View swipeRefreshHeader;
  public final android.support.v7.widget.RecyclerView swipeTarget;
  public final android.widget.TextView titleText;
  /**
   * Each view is handed in already found by the subclass and kept final for the binding's
   * lifetime.
   */
  protected ActivityChangeCommunityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
, android.widget.ImageView backBtn, android.view.View swipeLoadMoreFooter, com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeRefresh, android.view.View swipeRefreshHeader, android.support.v7.widget.RecyclerView swipeTarget, android.widget.TextView titleText
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.titleText = titleText;
  }
  public static ActivityChangeCommunityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityChangeCommunityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityChangeCommunityBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_change_community, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and without attaching, so the returned root is not added to any view
   * group.
   */
  public static ActivityChangeCommunityBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityChangeCommunityBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    return (ActivityChangeCommunityBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, me.nereo.smartcommunity.R.layout.activity_change_community, null, false, bindingComponent);
  }
  public static ActivityChangeCommunityBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Casts the result of the runtime's bind; the view must come from activity_change_community for
   * that cast to hold.
   */
  @Deprecated
  public static ActivityChangeCommunityBinding bind(android.view.View view, Object bindingComponent) {
    return (ActivityChangeCommunityBinding)bind(bindingComponent, view, me.nereo.smartcommunity.R.layout.activity_change_community);
  }
}
