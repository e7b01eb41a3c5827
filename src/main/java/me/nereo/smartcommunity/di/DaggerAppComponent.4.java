package me.nereo.smartcommunity.di;
import android.app.Fragment;
import android.arch.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import me.nereo.smartcommunity.MyApplication;
import me.nereo.smartcommunity.MyApplication_MembersInjector;
import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingFragment;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingViewModel;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.collect.RentingHistoryFragment;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailActivity;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailViewModel;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationFragment;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationViewModel;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentActivity;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentListFragment;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentListFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentViewModel;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.verifyname.ContractServicleBillActivity;
import me.nereo.smartcommunity.business.community.renting.verifyname.ContractServicleBillActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.verifyname.VerifyRealNameByCodeActivity;
import me.nereo.smartcommunity.business.community.renting.verifyname.VerifyRealNameByCodeActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.verifyname.VerifyRealNameViewModel;
import me.nereo.smartcommunity.business.community.renting.verifyname.VerifyRealNameViewModel_Factory;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindCollectRentingFragment;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindRentingHistoryFragment;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindRentingPaymentListFragment;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindRentingRegistrationFragment;
import me.nereo.smartcommunity.di.community.renting.payment.RentingPaymentModel_BindRentingPaymentListFragment;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

/**
 * App-wide component. The four providers below are read by the inner activity subcomponents
 * through DaggerAppComponent.this, so every activity scope shares one set of repo, scheduler and
 * account-type bindings.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CurrentAccountType> provideCurrentUserProvider;
  private Provider<AppRxSchedulers> provideRxSchedulersProvider;
  private Provider<RentingRepo> rentingRepoProvider;
  private Provider<UserRepo> userRepoProvider;
  
  @Override
  public void inject(MyApplication application) {
    // Fills every injected member of the application; it returns nothing, so callers keep their
    // own reference.
    injectMyApplication(application);
  }
  
  /**
   * The five dispatching injectors are set before injectSetInjected, which marks the application
   * as already injected so DaggerApplication does not inject it a second time. The manager is
   * injected last.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    MyApplication_MembersInjector.injectManager(instance, getAppManagers());
    return instance;
  }
  
  /**
   * Builder for one RentingPaymentActivity scope; a builder is used for a single activity
   * instance.
   */
  private final class RentingPaymentActivitySubcomponentBuilder extends ActivityBindingModule_RentingPaymentActivity$app_prodRelease.RentingPaymentActivitySubcomponent.Builder {
    private RentingPaymentActivity seedInstance;
    
    @Override
    public ActivityBindingModule_RentingPaymentActivity$app_prodRelease.RentingPaymentActivitySubcomponent build() {
      // build() without a prior seedInstance call fails here with IllegalStateException rather
      // than producing a subcomponent with no activity.
      if (seedInstance == null) {
        throw new IllegalStateException(RentingPaymentActivity.class.getCanonicalName() + " must be set");
      }
      return new RentingPaymentActivitySubcomponentImpl(this);
    }
    
    @Override
    public void seedInstance(RentingPaymentActivity instance) {
      // A null activity is rejected at once by checkNotNull (NullPointerException), so the later
      // null check in build() only catches a missing call.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
  
  /**
   * Same contract as the RentingPaymentActivity builder: seedInstance must be called with a
   * non-null activity before build().
   */
  private final class VerifyRealNameByCodeActivitySubcomponentBuilder extends ActivityBindingModule_VerifyRealNameByCodeActivity$app_prodRelease.VerifyRealNameByCodeActivitySubcomponent.Builder {
    private VerifyRealNameByCodeActivity seedInstance;
    
    @Override
    public ActivityBindingModule_VerifyRealNameByCodeActivity$app_prodRelease.VerifyRealNameByCodeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VerifyRealNameByCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new VerifyRealNameByCodeActivitySubcomponentImpl(this);
    }
    
    @Override
    public void seedInstance(VerifyRealNameByCodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
  
  /**
   * Same contract as the other activity builders: a non-null seed is required before build().
   */
  private final class ContractServicleBillActivitySubcomponentBuilder extends ActivityBindingModule_ContractServicleBillActivity$app_prodRelease.ContractServicleBillActivitySubcomponent.Builder {
    private ContractServicleBillActivity seedInstance;
    
    @Override
    public ActivityBindingModule_ContractServicleBillActivity$app_prodRelease.ContractServicleBillActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ContractServicleBillActivity.class.getCanonicalName() + " must be set");
      }
      return new ContractServicleBillActivitySubcomponentImpl(this);
    }
    
    @Override
    public void seedInstance(ContractServicleBillActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
  
  /**
   * Activity scope that can inject four support fragment types and offers four ViewModels through
   * one factory.
   */
  private final class RentingRegistrationDetailActivitySubcomponentImpl implements ActivityBindingModule_RentingRegistrationDetailActivity$app_prodRelease.RentingRegistrationDetailActivitySubcomponent {
    private Provider<CollectRentingViewModel> collectRentingViewModelProvider;
    
    private Provider<RentingPaymentViewModel> rentingPaymentViewModelProvider;
    
    private Provider<RentingRegistrationDetailViewModel> rentingRegistrationDetailViewModelProvider;
    
    private Provider<RentingRegistrationViewModel> rentingRegistrationViewModelProvider;
    
    /**
     * Each of these fragment builder providers hands out a fresh builder per get(), so every
     * fragment instance is seeded and built on its own.
     */
    private Provider<CollectRentingModule_BindCollectRentingFragment.CollectRentingFragmentSubcomponent.Builder> collectRentingFragmentSubcomponentBuilderProvider;
    
    private Provider<CollectRentingModule_BindRentingHistoryFragment.RentingHistoryFragmentSubcomponent.Builder> rentingHistoryFragmentSubcomponentBuilderProvider;
    
    private Provider<CollectRentingModule_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent.Builder> rentingPaymentListFragmentSubcomponentBuilderProvider;
    
    private Provider<CollectRentingModule_BindRentingRegistrationFragment.RentingRegistrationFragmentSubcomponent.Builder> rentingRegistrationFragmentSubcomponentBuilderProvider;
    
    private RentingRegistrationDetailActivitySubcomponentImpl(RentingRegistrationDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
    
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 4 matches the four put calls; keep it in step when a fragment is
      // added. The raw Provider casts are needed because Provider<SomeSubcomponent.Builder> is not
      // a Provider<AndroidInjector.Factory<...>> under Java's invariant generics. A fragment class
      // absent from this map cannot be injected by the resulting injector.
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(4).put(CollectRentingFragment.class, (Provider) collectRentingFragmentSubcomponentBuilderProvider).put(RentingRegistrationFragment.class, (Provider) rentingRegistrationFragmentSubcomponentBuilderProvider).put(RentingHistoryFragment.class, (Provider) rentingHistoryFragmentSubcomponentBuilderProvider).put(RentingPaymentListFragment.class, (Provider) rentingPaymentListFragmentSubcomponentBuilderProvider).build();
    }
    
    /**
     * Builds a new injector and map on every call; the providers inside are the shared fields set
     * in initialize().
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
    
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // MyViewModelFactory for this activity is given only these four ViewModel classes.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(RentingPaymentViewModel.class, (Provider) rentingPaymentViewModelProvider).put(RentingRegistrationDetailViewModel.class, (Provider) rentingRegistrationDetailViewModelProvider).put(RentingRegistrationViewModel.class, (Provider) rentingRegistrationViewModelProvider).put(CollectRentingViewModel.class, (Provider) collectRentingViewModelProvider).build();
    }
    
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
    
    private void initialize(final RentingRegistrationDetailActivitySubcomponentBuilder builder) {
      this.collectRentingFragmentSubcomponentBuilderProvider = new Provider<CollectRentingModule_BindCollectRentingFragment.CollectRentingFragmentSubcomponent.Builder>() {
        @Override
        public CollectRentingModule_BindCollectRentingFragment.CollectRentingFragmentSubcomponent.Builder get() {
          return new CollectRentingFragmentSubcomponentBuilder();
        }
      };
      this.rentingRegistrationFragmentSubcomponentBuilderProvider = new Provider<CollectRentingModule_BindRentingRegistrationFragment.RentingRegistrationFragmentSubcomponent.Builder>() {
        @Override
        public CollectRentingModule_BindRentingRegistrationFragment.RentingRegistrationFragmentSubcomponent.Builder get() {
          return new RentingRegistrationFragmentSubcomponentBuilder();
        }
      };
      this.rentingHistoryFragmentSubcomponentBuilderProvider = new Provider<CollectRentingModule_BindRentingHistoryFragment.RentingHistoryFragmentSubcomponent.Builder>() {
        @Override
        public CollectRentingModule_BindRentingHistoryFragment.RentingHistoryFragmentSubcomponent.Builder get() {
          return new RentingHistoryFragmentSubcomponentBuilder();
        }
      };
      this.rentingPaymentListFragmentSubcomponentBuilderProvider = new Provider<CollectRentingModule_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent.Builder>() {
        @Override
        public CollectRentingModule_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent.Builder get() {
          // Distinct from the RPM_BRPLF builder in RentingPaymentActivitySubcomponentImpl: the
          // same fragment class is bound here through CollectRentingModule, so each activity
          // builds its own subcomponent for it.
          return new CRM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder();
        }
      };
      // Factory.create captures the parent's provider fields as they are now, so the parent must
      // have set rentingRepoProvider and provideRxSchedulersProvider before any activity
      // subcomponent is built. All four ViewModels take the same two dependencies in this order.
      this.rentingPaymentViewModelProvider = RentingPaymentViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
      this.rentingRegistrationDetailViewModelProvider = RentingRegistrationDetailViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
      this.rentingRegistrationViewModelProvider = RentingRegistrationViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
      this.collectRentingViewModelProvider = CollectRentingViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }
    
    @Override
    public void inject(RentingRegistrationDetailActivity activity) {
      injectRentingRegistrationDetailActivity(activity);
    }
  }
  
  /**
   * Activity scope with no injectable support fragments and a single ViewModel.
   */
  private final class VerifyRealNameByCodeActivitySubcomponentImpl implements ActivityBindingModule_VerifyRealNameByCodeActivity$app_prodRelease.VerifyRealNameByCodeActivitySubcomponent {
    private Provider<VerifyRealNameViewModel> verifyRealNameViewModelProvider;
    
    private VerifyRealNameByCodeActivitySubcomponentImpl(VerifyRealNameByCodeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
    
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The empty map means any support fragment hosted by this activity cannot be injected
      // through it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }
    
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The singleton map is immutable; VerifyRealNameViewModel is the only class this activity's
      // factory can serve.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(VerifyRealNameViewModel.class, (Provider) verifyRealNameViewModelProvider);
    }
    
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
    
    private void initialize(final VerifyRealNameByCodeActivitySubcomponentBuilder builder) {
      // Argument order is renting repo, user repo, schedulers; it differs from the two-argument
      // ViewModel factories.
      this.verifyRealNameViewModelProvider = VerifyRealNameViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.userRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }
    
    @Override
    public void inject(VerifyRealNameByCodeActivity activity) {
      injectVerifyRealNameByCodeActivity(activity);
    }
    
    private VerifyRealNameByCodeActivity injectVerifyRealNameByCodeActivity(VerifyRealNameByCodeActivity instance) {
      // The support fragment injector comes from this subcomponent, while the framework one, for
      // android.app.Fragment, is the app component's.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is read from the provider once per injection and stays fixed in this
      // activity.
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      VerifyRealNameByCodeActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }
  
  /**
   * Shares the VerifyRealNameViewModel binding with VerifyRealNameByCodeActivity but keeps its own
   * provider, so the two activities never share a provider instance.
   */
  private final class ContractServicleBillActivitySubcomponentImpl implements ActivityBindingModule_ContractServicleBillActivity$app_prodRelease.ContractServicleBillActivitySubcomponent {
    private Provider<VerifyRealNameViewModel> verifyRealNameViewModelProvider;
    
    private ContractServicleBillActivitySubcomponentImpl(ContractServicleBillActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
    
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }
    
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(VerifyRealNameViewModel.class, (Provider) verifyRealNameViewModelProvider);
    }
    
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
    
    private void initialize(final ContractServicleBillActivitySubcomponentBuilder builder) {
      this.verifyRealNameViewModelProvider = VerifyRealNameViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.userRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }
    
    @Override
    public void inject(ContractServicleBillActivity activity) {
      injectContractServicleBillActivity(activity);
    }
    
    private ContractServicleBillActivity injectContractServicleBillActivity(ContractServicleBillActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      ContractServicleBillActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }
  
  /**
   * Activity scope whose support fragment injector knows only RentingPaymentListFragment and whose
   * factory serves only RentingPaymentViewModel.
   */
  private final class RentingPaymentActivitySubcomponentImpl implements ActivityBindingModule_RentingPaymentActivity$app_prodRelease.RentingPaymentActivitySubcomponent {
    private Provider<RentingPaymentViewModel> rentingPaymentViewModelProvider;
    
    private Provider<RentingPaymentModel_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent.Builder> rentingPaymentListFragmentSubcomponentBuilderProvider;
    
    private RentingPaymentActivitySubcomponentImpl(RentingPaymentActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
    
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Raw cast for the same generic-invariance reason as in the other fragment maps.
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(RentingPaymentListFragment.class, (Provider) rentingPaymentListFragmentSubcomponentBuilderProvider);
    }
    
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
    
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RentingPaymentViewModel.class, (Provider) rentingPaymentViewModelProvider);
    }
    
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
    
    private void initialize(final RentingPaymentActivitySubcomponentBuilder builder) {
      this.rentingPaymentListFragmentSubcomponentBuilderProvider = new Provider<RentingPaymentModel_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent.Builder>() {
        @Override
        public RentingPaymentModel_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent.Builder get() {
          // Inner builder, so each built fragment subcomponent can reach this activity scope's
          // injector and ViewModel factory.
          return new RPM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder();
        }
      };
      this.rentingPaymentViewModelProvider = RentingPaymentViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }
    
    @Override
    public void inject(RentingPaymentActivity activity) {
      injectRentingPaymentActivity(activity);
    }
    
    private RentingPaymentActivity injectRentingPaymentActivity(RentingPaymentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Same account-type capture as the other activities: one provider read per injection.
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      RentingPaymentActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
    
    /**
     * Fragment scope nested in the RentingPaymentActivity scope; it holds no state of its own and
     * passes everything through from the enclosing activity subcomponent.
     */
    private final class RPM_BRPLF_RentingPaymentListFragmentSubcomponentImpl implements RentingPaymentModel_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent {
      /**
       * The builder's seed is only checked in build(); nothing from it is kept here.
       */
      private RPM_BRPLF_RentingPaymentListFragmentSubcomponentImpl(RPM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder builder) {
      }
      
      @Override
      public void inject(RentingPaymentListFragment fragment) {
        injectRentingPaymentListFragment(fragment);
      }
      
      private RentingPaymentListFragment injectRentingPaymentListFragment(RentingPaymentListFragment instance) {
        // Child fragments of the list fragment go through the activity's one-entry map, so only
        // another RentingPaymentListFragment could be injected as a child.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, RentingPaymentActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // A new factory instance per fragment, but backed by the same RentingPaymentViewModel
        // provider as the activity's.
        RentingPaymentListFragment_MembersInjector.injectViewModelFactory(instance, RentingPaymentActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }
    
    private final class RPM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder extends RentingPaymentModel_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent.Builder {
      private RentingPaymentListFragment seedInstance;
      
      @Override
      public RentingPaymentModel_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent build() {
        // Same rule as the activity builders: a non-null seed must be set before build().
        if (seedInstance == null) {
          throw new IllegalStateException(RentingPaymentListFragment.class.getCanonicalName() + " must be set");
        }
        return new RPM_BRPLF_RentingPaymentListFragmentSubcomponentImpl(this);
      }
      
      @Override
      public void seedInstance(RentingPaymentListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }
}
