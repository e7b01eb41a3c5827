package me.nereo.smartcommunity.di;
import android.arch.lifecycle.ViewModel;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import me.nereo.smartcommunity.MyApplication;
import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.add.long_renting.AddLongRentingActivity;
import me.nereo.smartcommunity.business.community.renting.add.long_renting.AddLongRentingActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.add.long_renting.AddLongRentingViewModel;
import me.nereo.smartcommunity.business.community.renting.add.long_renting.AddLongRentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.add.short_renting.AddLongShortRentingActivity;
import me.nereo.smartcommunity.business.community.renting.add.short_renting.AddLongShortRentingActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.add.short_renting.AddLongShortRentingViewModel;
import me.nereo.smartcommunity.business.community.renting.add.short_renting.AddLongShortRentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.info.RentingDetailActivity;
import me.nereo.smartcommunity.business.community.renting.info.RentingDetailActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.info.RentingDetailViewModel;
import me.nereo.smartcommunity.business.community.renting.info.RentingDetailViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.relet.RentingReletActivity;
import me.nereo.smartcommunity.business.community.renting.relet.RentingReletActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.relet.RentingReletViewModel;
import me.nereo.smartcommunity.business.community.renting.relet.RentingReletViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.review.RentingReviewActivity;
import me.nereo.smartcommunity.business.community.renting.review.RentingReviewActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.review.RentingReviewViewModel;
import me.nereo.smartcommunity.business.community.renting.review.RentingReviewViewModel_Factory;
import me.nereo.smartcommunity.business.community.visitor.review.VisitorReviewActivity;
import me.nereo.smartcommunity.business.community.visitor.review.VisitorReviewActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.visitor.review.VisitorReviewViewModel;
import me.nereo.smartcommunity.business.community.visitor.review.VisitorReviewViewModel_Factory;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.data.repo.IMRepo;
import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.im.user.UserProfileActivity;
import me.nereo.smartcommunity.im.user.UserProfileActivity_MembersInjector;
import me.nereo.smartcommunity.im.user.UserProfileViewModel;
import me.nereo.smartcommunity.im.user.UserProfileViewModel_Factory;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

/*
 * Generated Dagger component. The per-activity subcomponents for the user profile, renting
 * and visitor review screens build their view model factories and inject members.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Component-wide providers shared by every subcomponent below. A subcomponent's initialize reads
   * these fields when it is constructed, so they must all be assigned before any subcomponent is
   * built.
   */
  private Provider<MyApplication> seedInstanceProvider;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  /**
   * Queried once per activity injection, and the result is stored on the activity. An activity
   * keeps the account type that was current when it was injected, even if the current account
   * changes later.
   */
  private Provider<CurrentAccountType> provideCurrentUserProvider;

  private Provider<CommunityRepo> communityRepoProvider;

  private Provider<IMRepo> iMRepoProvider;

  private Provider<RentingRepo> rentingRepoProvider;

  /**
   * Collects the activity instance before the subcomponent is created. The builder is used once:
   * build() hands itself to the new subcomponent.
   */
  private final class UserProfileActivitySubcomponentBuilder extends ActivityBindingModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent.Builder {
    private UserProfileActivity seedInstance;

    @Override
    public ActivityBindingModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent build() {
      // seedInstance(null) throws before anything is stored, so a null here only means
      // seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(UserProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new UserProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserProfileActivity instance) {
      // checkNotNull throws NullPointerException on null, so seedInstance is either unset or
      // non-null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent. It adds one view model binding on top of the outer component's
   * providers and injects the activity's members.
   */
  private final class UserProfileActivitySubcomponentImpl implements ActivityBindingModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent {
    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private UserProfileActivitySubcomponentImpl(UserProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each call builds a new factory around a new one-entry map. inject calls it once per
     * activity, so every activity instance gets its own factory.
     */
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserProfileActivitySubcomponentBuilder builder) {
      // Arguments follow the view model constructor's parameter order. Providers are passed rather
      // than values, so the application and the IM repo are resolved only when a view model is
      // actually created.
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(provideRxSchedulersProvider, seedInstanceProvider, iMRepoProvider);
    }

    @Override
    public void inject(UserProfileActivity activity) {
      injectUserProfileActivity(activity);
    }

    // Unlike the other subcomponents, this one uses the component-wide support fragment injector.
    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      // Members are injected supertype first: the fragment injectors, then BaseActivity's account
      // type, then the activity's own factory. A supertype that reads its fields during injection
      // therefore sees them set.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // get() runs at injection time, not when the subcomponent is built.
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      UserProfileActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The map is immutable and holds exactly one key, so this factory knows only
      // UserProfileViewModel. The raw cast is needed because Provider<UserProfileViewModel> is not
      // a Provider<ViewModel> under Java generics; it holds because every value it provides is a
      // ViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(UserProfileViewModel.class, (Provider) userProfileViewModelProvider);
    }
  }

  /**
   * Same contract as the other builders: seedInstance rejects null, and build() fails if
   * seedInstance was never called.
   */
  private final class AddLongShortRentingActivitySubcomponentBuilder extends ActivityBindingModule_AddShortRentingActivity$app_prodRelease.AddLongShortRentingActivitySubcomponent.Builder {
    private AddLongShortRentingActivity seedInstance;

    @Override
    public ActivityBindingModule_AddShortRentingActivity$app_prodRelease.AddLongShortRentingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddLongShortRentingActivity.class.getCanonicalName() + " must be set");
      }
      return new AddLongShortRentingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddLongShortRentingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for AddLongShortRentingActivity. It keeps its own empty support fragment injector
   * and one view model binding.
   */
  private final class AddLongShortRentingActivitySubcomponentImpl implements ActivityBindingModule_AddShortRentingActivity$app_prodRelease.AddLongShortRentingActivitySubcomponent {
    private Provider<AddLongShortRentingViewModel> addLongShortRentingViewModelProvider;

    private AddLongShortRentingActivitySubcomponentImpl(AddLongShortRentingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Built from an empty map, so no support fragment type has a binding in this activity. A new
     * injector is made on each call.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddLongShortRentingActivitySubcomponentBuilder builder) {
      // Arguments follow the view model constructor's order: renting repo, community repo,
      // schedulers. Reordering them here without changing the constructor breaks the build.
      this.addLongShortRentingViewModelProvider = AddLongShortRentingViewModel_Factory.create(rentingRepoProvider, communityRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(AddLongShortRentingActivity activity) {
      injectAddLongShortRentingActivity(activity);
    }

    private AddLongShortRentingActivity injectAddLongShortRentingActivity(AddLongShortRentingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragments use the outer component's injector, while support fragments use the
      // empty one above.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      AddLongShortRentingActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only AddLongShortRentingViewModel is registered, so the factory given to this activity
      // holds no other view model class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AddLongShortRentingViewModel.class, (Provider) addLongShortRentingViewModelProvider);
    }
  }

  /**
   * Same contract as the other builders: seedInstance rejects null, and build() fails if
   * seedInstance was never called.
   */
  private final class AddLongRentingActivitySubcomponentBuilder extends ActivityBindingModule_AddLongRentingActivity$app_prodRelease.AddLongRentingActivitySubcomponent.Builder {
    private AddLongRentingActivity seedInstance;

    @Override
    public ActivityBindingModule_AddLongRentingActivity$app_prodRelease.AddLongRentingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddLongRentingActivity.class.getCanonicalName() + " must be set");
      }
      return new AddLongRentingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddLongRentingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AddLongRentingActivitySubcomponentImpl implements ActivityBindingModule_AddLongRentingActivity$app_prodRelease.AddLongRentingActivitySubcomponent {
    private Provider<AddLongRentingViewModel> addLongRentingViewModelProvider;

    private AddLongRentingActivitySubcomponentImpl(AddLongRentingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty binding map, so no support fragment type can be injected through this activity.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddLongRentingActivitySubcomponentBuilder builder) {
      // Takes the same three dependencies, in the same order, as the short-renting view model.
      this.addLongRentingViewModelProvider = AddLongRentingViewModel_Factory.create(rentingRepoProvider, communityRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(AddLongRentingActivity activity) {
      injectAddLongRentingActivity(activity);
    }

    private AddLongRentingActivity injectAddLongRentingActivity(AddLongRentingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is read when the activity is injected, after the two fragment injectors
      // and before the view model factory.
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      AddLongRentingActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // One immutable entry. The raw cast bridges generic invariance between the concrete provider
      // and Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AddLongRentingViewModel.class, (Provider) addLongRentingViewModelProvider);
    }
  }

  /**
   * Same contract as the other builders: seedInstance rejects null, and build() fails if
   * seedInstance was never called.
   */
  private final class RentingDetailActivitySubcomponentBuilder extends ActivityBindingModule_RentingDetailActivity$app_prodRelease.RentingDetailActivitySubcomponent.Builder {
    private RentingDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_RentingDetailActivity$app_prodRelease.RentingDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RentingDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new RentingDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RentingDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RentingDetailActivitySubcomponentImpl implements ActivityBindingModule_RentingDetailActivity$app_prodRelease.RentingDetailActivitySubcomponent {
    private Provider<RentingDetailViewModel> rentingDetailViewModelProvider;

    private RentingDetailActivitySubcomponentImpl(RentingDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty binding map, so no support fragment type can be injected through this activity.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RentingDetailActivitySubcomponentBuilder builder) {
      // The detail view model depends only on the renting repo and the schedulers, in that
      // constructor order.
      this.rentingDetailViewModelProvider = RentingDetailViewModel_Factory.create(rentingRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(RentingDetailActivity activity) {
      injectRentingDetailActivity(activity);
    }

    private RentingDetailActivity injectRentingDetailActivity(RentingDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      RentingDetailActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only RentingDetailViewModel is registered in this activity's factory.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RentingDetailViewModel.class, (Provider) rentingDetailViewModelProvider);
    }
  }

  /**
   * Same contract as the other builders: seedInstance rejects null, and build() fails if
   * seedInstance was never called.
   */
  private final class RentingReletActivitySubcomponentBuilder extends ActivityBindingModule_RentingReletActivity$app_prodRelease.RentingReletActivitySubcomponent.Builder {
    private RentingReletActivity seedInstance;

    @Override
    public ActivityBindingModule_RentingReletActivity$app_prodRelease.RentingReletActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RentingReletActivity.class.getCanonicalName() + " must be set");
      }
      return new RentingReletActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RentingReletActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RentingReletActivitySubcomponentImpl implements ActivityBindingModule_RentingReletActivity$app_prodRelease.RentingReletActivitySubcomponent {
    private Provider<RentingReletViewModel> rentingReletViewModelProvider;

    private RentingReletActivitySubcomponentImpl(RentingReletActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty binding map, so no support fragment type can be injected through this activity.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RentingReletActivitySubcomponentBuilder builder) {
      // Same dependencies and order as the detail view model: renting repo, then schedulers.
      this.rentingReletViewModelProvider = RentingReletViewModel_Factory.create(rentingRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(RentingReletActivity activity) {
      injectRentingReletActivity(activity);
    }

    private RentingReletActivity injectRentingReletActivity(RentingReletActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      RentingReletActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only RentingReletViewModel is registered in this activity's factory.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RentingReletViewModel.class, (Provider) rentingReletViewModelProvider);
    }
  }

  /**
   * Same contract as the other builders: seedInstance rejects null, and build() fails if
   * seedInstance was never called.
   */
  private final class RentingReviewActivitySubcomponentBuilder extends ActivityBindingModule_RentingReviewActivity$app_prodRelease.RentingReviewActivitySubcomponent.Builder {
    private RentingReviewActivity seedInstance;

    @Override
    public ActivityBindingModule_RentingReviewActivity$app_prodRelease.RentingReviewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RentingReviewActivity.class.getCanonicalName() + " must be set");
      }
      return new RentingReviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RentingReviewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RentingReviewActivitySubcomponentImpl implements ActivityBindingModule_RentingReviewActivity$app_prodRelease.RentingReviewActivitySubcomponent {
    private Provider<RentingReviewViewModel> rentingReviewViewModelProvider;

    private RentingReviewActivitySubcomponentImpl(RentingReviewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Empty binding map, so no support fragment type can be injected through this activity.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RentingReviewActivitySubcomponentBuilder builder) {
      // Renting repo first, then schedulers, matching the view model constructor.
      this.rentingReviewViewModelProvider = RentingReviewViewModel_Factory.create(rentingRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(RentingReviewActivity activity) {
      injectRentingReviewActivity(activity);
    }

    private RentingReviewActivity injectRentingReviewActivity(RentingReviewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      RentingReviewActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only RentingReviewViewModel is registered in this activity's factory.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RentingReviewViewModel.class, (Provider) rentingReviewViewModelProvider);
    }
  }

  /**
   * Subcomponent for VisitorReviewActivity. It is the only activity subcomponent here whose view
   * model uses the community repo without the renting repo.
   */
  private final class VisitorReviewActivitySubcomponentImpl implements ActivityBindingModule_VisitorReviewActivity$app_prodRelease.VisitorReviewActivitySubcomponent {
    private Provider<VisitorReviewViewModel> visitorReviewViewModelProvider;

    private VisitorReviewActivitySubcomponentImpl(VisitorReviewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Empty binding map, so no support fragment type can be injected through this activity.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VisitorReviewActivitySubcomponentBuilder builder) {
      // Community repo first, then schedulers, matching the view model constructor.
      this.visitorReviewViewModelProvider = VisitorReviewViewModel_Factory.create(communityRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(VisitorReviewActivity activity) {
      injectVisitorReviewActivity(activity);
    }

    private VisitorReviewActivity injectVisitorReviewActivity(VisitorReviewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragments go through the outer component's injector; support fragments use the
      // empty one above.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      VisitorReviewActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only VisitorReviewViewModel is registered. The raw cast is needed because Provider
      // generics are invariant.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(VisitorReviewViewModel.class, (Provider) visitorReviewViewModelProvider);
    }
  }
}
