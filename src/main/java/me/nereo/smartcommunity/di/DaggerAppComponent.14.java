package me.nereo.smartcommunity.di;
import android.arch.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.change.ChangeAreaActivity;
import me.nereo.smartcommunity.business.community.renting.search.CommunityListActivity;
import me.nereo.smartcommunity.business.community.renting.search.CommunityListActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.search.CommunityListModel;
import me.nereo.smartcommunity.business.community.renting.search.CommunityListModel_Factory;
import me.nereo.smartcommunity.business.fee.FeeHomeActivity;
import me.nereo.smartcommunity.business.fee.FeeHomeActivity_MembersInjector;
import me.nereo.smartcommunity.business.fee.FeeHomeViewModel;
import me.nereo.smartcommunity.business.fee.FeeHomeViewModel_Factory;
import me.nereo.smartcommunity.business.fee.FeeListFragment;
import me.nereo.smartcommunity.business.fee.FeeListFragment_MembersInjector;
import me.nereo.smartcommunity.business.fee.FeePayedListFragment;
import me.nereo.smartcommunity.business.fee.FeePayedListFragment_MembersInjector;
import me.nereo.smartcommunity.business.fee.FeePayedViewModel;
import me.nereo.smartcommunity.business.fee.FeePayedViewModel_Factory;
import me.nereo.smartcommunity.business.help.FaultListFragment;
import me.nereo.smartcommunity.business.help.HelpFragment;
import me.nereo.smartcommunity.business.help.HelpHomeViewModel;
import me.nereo.smartcommunity.business.ship.QueryShipFragment;
import me.nereo.smartcommunity.business.ship.SendShipFragment;
import me.nereo.smartcommunity.business.ship.ShipHomeActivity;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.GlobalRepo;
import me.nereo.smartcommunity.data.repo.MessageRepo;
import me.nereo.smartcommunity.di.fee.FeeHomeModule_FeeListFragment;
import me.nereo.smartcommunity.di.fee.FeePayedModule_FeePayedListFragment;
import me.nereo.smartcommunity.di.help.HelpHomeModule_FaultListFragment;
import me.nereo.smartcommunity.di.help.HelpHomeModule_HelpFragment;
import me.nereo.smartcommunity.di.ship.ShipHomeModule_QueryShipFragment;
import me.nereo.smartcommunity.di.ship.ShipHomeModule_SendShipFragment;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

/**
 * Component for the app graph; the per-screen subcomponents below are inner classes so they read
 * these four providers directly. These fields must be assigned before any subcomponent is built,
 * because the subcomponents copy the provider references when they are constructed.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppRxSchedulers> provideRxSchedulersProvider;
  private Provider<CurrentAccountType> provideCurrentUserProvider;
  private Provider<GlobalRepo> globalRepoProvider;
  private Provider<MessageRepo> messageRepoProvider;

  /**
   * Subcomponent for one CommunityListActivity injection. It binds a single ViewModel and no
   * fragments.
   */
  private final class CommunityListActivitySubcomponentImpl
      implements ActivityBindingModule_CommunityListActivity$app_prodRelease
          .CommunityListActivitySubcomponent {
    private Provider<CommunityListModel> communityListModelProvider;

    private CommunityListActivitySubcomponentImpl(CommunityListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The fragment map is empty, so no fragment under this activity can be dispatched through this
     * injector. To inject a fragment here, it must first get a binding in this map.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) Collections.emptyMap());
    }

    /**
     * Uses a singleton map because there is exactly one ViewModel binding. The raw Provider cast
     * is needed because Provider<CommunityListModel> is not a Provider<ViewModel>. The map does
     * not check that the key class matches what the provider returns.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          CommunityListModel.class, (Provider) communityListModelProvider);
    }

    /**
     * Builds a new factory and map on every call. Callers do not share a factory instance.
     */
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Reads the outer providers at this moment. If they are still null, the null values are passed
     * to the factory.
     */
    private void initialize(final CommunityListActivitySubcomponentBuilder builder) {
      this.communityListModelProvider = CommunityListModel_Factory.create(globalRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(CommunityListActivity activity) {
      injectCommunityListActivity(activity);
    }

    /**
     * The framework fragment injector comes from the app-level component, not from this
     * subcomponent. The account type is read once here, so later changes behind the provider do
     * not reach an activity that was already injected.
     */
    private CommunityListActivity injectCommunityListActivity(CommunityListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, provideCurrentUserProvider.get());
      CommunityListActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the CommunityListActivity subcomponent. A seed instance must be set before
   * build().
   */
  private final class CommunityListActivitySubcomponentBuilder
      extends ActivityBindingModule_CommunityListActivity$app_prodRelease
          .CommunityListActivitySubcomponent.Builder {
    private CommunityListActivity seedInstance;

    @Override
    public ActivityBindingModule_CommunityListActivity$app_prodRelease
        .CommunityListActivitySubcomponent build() {
      // Fails fast when seedInstance() was never called. Null cannot reach this field by another
      // path, because seedInstance() rejects it.
      if (seedInstance == null) {
        throw new IllegalStateException(
            CommunityListActivity.class.getCanonicalName() + " must be set");
      }
      return new CommunityListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommunityListActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class ChangeAreaActivitySubcomponentBuilder
      extends ActivityBindingModule_ChangeAreaActivity$app_prodRelease
          .ChangeAreaActivitySubcomponent.Builder {
    private ChangeAreaActivity seedInstance;

    @Override
    public ActivityBindingModule_ChangeAreaActivity$app_prodRelease
        .ChangeAreaActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChangeAreaActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangeAreaActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangeAreaActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class ShipHomeActivitySubcomponentBuilder
      extends ActivityBindingModule_ShipHomeActivity$app_prodRelease.ShipHomeActivitySubcomponent
          .Builder {
    private ShipHomeActivity seedInstance;

    @Override
    public ActivityBindingModule_ShipHomeActivity$app_prodRelease.ShipHomeActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ShipHomeActivity.class.getCanonicalName() + " must be set");
      }
      return new ShipHomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShipHomeActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for ShipHomeActivity. It binds two fragment subcomponents and no ViewModels.
   */
  private final class ShipHomeActivitySubcomponentImpl
      implements ActivityBindingModule_ShipHomeActivity$app_prodRelease.ShipHomeActivitySubcomponent {
    private Provider<ShipHomeModule_QueryShipFragment.QueryShipFragmentSubcomponent.Builder> queryShipFragmentSubcomponentBuilderProvider;
    private Provider<ShipHomeModule_SendShipFragment.SendShipFragmentSubcomponent.Builder> sendShipFragmentSubcomponentBuilderProvider;

    private ShipHomeActivitySubcomponentImpl(ShipHomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each fragment class to a provider of its subcomponent builder. The expected size of 2
     * matches the two put calls. Adding a fragment means adding both a field and an entry here.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(2)
          .put(QueryShipFragment.class, (Provider) queryShipFragmentSubcomponentBuilderProvider)
          .put(SendShipFragment.class, (Provider) sendShipFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector is built on every call. It sees the builder providers assigned in
     * initialize(), so it must not be called before the constructor finishes.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider returns a new builder on every get(). This keeps the seed instance of one
     * fragment injection from carrying over to the next one.
     */
    private void initialize(final ShipHomeActivitySubcomponentBuilder builder) {
      this.queryShipFragmentSubcomponentBuilderProvider =
          new Provider<ShipHomeModule_QueryShipFragment.QueryShipFragmentSubcomponent.Builder>() {
            @Override
            public ShipHomeModule_QueryShipFragment.QueryShipFragmentSubcomponent.Builder get() {
              return new QueryShipFragmentSubcomponentBuilder();
            }
          };
      this.sendShipFragmentSubcomponentBuilderProvider =
          new Provider<ShipHomeModule_SendShipFragment.SendShipFragmentSubcomponent.Builder>() {
            @Override
            public ShipHomeModule_SendShipFragment.SendShipFragmentSubcomponent.Builder get() {
              return new SendShipFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(ShipHomeActivity activity) {
      injectShipHomeActivity(activity);
    }

    /**
     * Unlike the fee and community screens, this activity gets no ViewModel factory.
     */
    private ShipHomeActivity injectShipHomeActivity(ShipHomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, provideCurrentUserProvider.get());
      return instance;
    }

    /**
     * Builder for QueryShipFragment injection. It follows the same null rules as the activity
     * builders.
     */
    private final class QueryShipFragmentSubcomponentBuilder
        extends ShipHomeModule_QueryShipFragment.QueryShipFragmentSubcomponent.Builder {
      private QueryShipFragment seedInstance;

      @Override
      public ShipHomeModule_QueryShipFragment.QueryShipFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              QueryShipFragment.class.getCanonicalName() + " must be set");
        }
        return new QueryShipFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QueryShipFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class QueryShipFragmentSubcomponentImpl
        implements ShipHomeModule_QueryShipFragment.QueryShipFragmentSubcomponent {
      private QueryShipFragmentSubcomponentImpl(QueryShipFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(QueryShipFragment fragment) {
        injectQueryShipFragment(fragment);
      }

      /**
       * Child fragments of this fragment are dispatched through the enclosing activity's map. So
       * only QueryShipFragment and SendShipFragment can be injected as its children.
       */
      private QueryShipFragment injectQueryShipFragment(QueryShipFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ShipHomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class SendShipFragmentSubcomponentBuilder
        extends ShipHomeModule_SendShipFragment.SendShipFragmentSubcomponent.Builder {
      private SendShipFragment seedInstance;

      @Override
      public ShipHomeModule_SendShipFragment.SendShipFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SendShipFragment.class.getCanonicalName() + " must be set");
        }
        return new SendShipFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SendShipFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class SendShipFragmentSubcomponentImpl
        implements ShipHomeModule_SendShipFragment.SendShipFragmentSubcomponent {
      private SendShipFragmentSubcomponentImpl(SendShipFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SendShipFragment fragment) {
        injectSendShipFragment(fragment);
      }

      /**
       * Shares the enclosing activity's fragment map, in the same way as QueryShipFragment.
       */
      private SendShipFragment injectSendShipFragment(SendShipFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ShipHomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }
  }

  private final class FeeHomeActivitySubcomponentBuilder
      extends ActivityBindingModule_FeeHomeActivity$app_prodRelease.FeeHomeActivitySubcomponent
          .Builder {
    private FeeHomeActivity seedInstance;

    @Override
    public ActivityBindingModule_FeeHomeActivity$app_prodRelease.FeeHomeActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            FeeHomeActivity.class.getCanonicalName() + " must be set");
      }
      return new FeeHomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeeHomeActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for FeeHomeActivity. It binds two fragment subcomponents and two ViewModels,
   * which the activity and both fragments share.
   */
  private final class FeeHomeActivitySubcomponentImpl
      implements ActivityBindingModule_FeeHomeActivity$app_prodRelease.FeeHomeActivitySubcomponent {
    private Provider<FeeHomeViewModel> feeHomeViewModelProvider;
    private Provider<FeePayedViewModel> feePayedViewModelProvider;
    private Provider<FeeHomeModule_FeeListFragment.FeeListFragmentSubcomponent.Builder> feeListFragmentSubcomponentBuilderProvider;
    private Provider<FeePayedModule_FeePayedListFragment.FeePayedListFragmentSubcomponent.Builder>
        feePayedListFragmentSubcomponentBuilderProvider;

    private FeeHomeActivitySubcomponentImpl(FeeHomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Sized for exactly the two fragment bindings below. A fragment class that is not listed here
     * cannot be dispatched under this activity.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(2)
          .put(FeeListFragment.class, (Provider) feeListFragmentSubcomponentBuilderProvider)
          .put(FeePayedListFragment.class, (Provider) feePayedListFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Both ViewModel providers are cast to the raw type so they fit the common value type. The key
     * class must match what each provider returns, or the mismatch only shows up when the value is
     * used.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(FeeHomeViewModel.class, (Provider) feeHomeViewModelProvider)
          .put(FeePayedViewModel.class, (Provider) feePayedViewModelProvider)
          .build();
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The builder providers are anonymous classes that create a new builder on each get(). The
     * ViewModel providers capture the outer messageRepoProvider and provideRxSchedulersProvider as
     * they are now. Nothing here reads another field of this class, so these four assignments do
     * not depend on each other's order.
     */
    private void initialize(final FeeHomeActivitySubcomponentBuilder builder) {
      this.feeListFragmentSubcomponentBuilderProvider = new Provider<FeeHomeModule_FeeListFragment.FeeListFragmentSubcomponent.Builder>() {
        @Override
        public FeeHomeModule_FeeListFragment.FeeListFragmentSubcomponent.Builder get() {
          return new FeeListFragmentSubcomponentBuilder();
        }
      };
      this.feePayedListFragmentSubcomponentBuilderProvider = new Provider<FeePayedModule_FeePayedListFragment.FeePayedListFragmentSubcomponent.Builder>() {
        @Override
        public FeePayedModule_FeePayedListFragment.FeePayedListFragmentSubcomponent.Builder get() {
          return new FeePayedListFragmentSubcomponentBuilder();
        }
      };
      this.feeHomeViewModelProvider = FeeHomeViewModel_Factory.create(messageRepoProvider, provideRxSchedulersProvider);
      this.feePayedViewModelProvider = FeePayedViewModel_Factory.create(messageRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(FeeHomeActivity activity) {
      injectFeeHomeActivity(activity);
    }

    /**
     * The support fragment injector must be set before the fragments attach, so that
     * FeeListFragment and FeePayedListFragment find their subcomponent builders through it.
     */
    private FeeHomeActivity injectFeeHomeActivity(FeeHomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, provideCurrentUserProvider.get());
      FeeHomeActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    /**
     * Builder for FeeListFragment injection. build() throws IllegalStateException if no seed
     * instance was set.
     */
    private final class FeeListFragmentSubcomponentBuilder
        extends FeeHomeModule_FeeListFragment.FeeListFragmentSubcomponent.Builder {
      private FeeListFragment seedInstance;

      @Override
      public FeeHomeModule_FeeListFragment.FeeListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FeeListFragment.class.getCanonicalName() + " must be set");
        }
        return new FeeListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeeListFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class FeeListFragmentSubcomponentImpl
        implements FeeHomeModule_FeeListFragment.FeeListFragmentSubcomponent {
      private FeeListFragmentSubcomponentImpl(FeeListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FeeListFragment fragment) {
        injectFeeListFragment(fragment);
      }

      /**
       * Gets a new factory built from the activity's ViewModel map. The fragment therefore sees
       * the same two providers as the activity, not a separate set.
       */
      private FeeListFragment injectFeeListFragment(FeeListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, FeeHomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        FeeListFragment_MembersInjector.injectViewModelFactory(
            instance, FeeHomeActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for FeePayedListFragment injection, with the same null rules as the other builders.
     */
    private final class FeePayedListFragmentSubcomponentBuilder
        extends FeePayedModule_FeePayedListFragment.FeePayedListFragmentSubcomponent.Builder {
      private FeePayedListFragment seedInstance;

      @Override
      public FeePayedModule_FeePayedListFragment.FeePayedListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FeePayedListFragment.class.getCanonicalName() + " must be set");
        }
        return new FeePayedListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeePayedListFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class FeePayedListFragmentSubcomponentImpl
        implements FeePayedModule_FeePayedListFragment.FeePayedListFragmentSubcomponent {
      private FeePayedListFragmentSubcomponentImpl(FeePayedListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FeePayedListFragment fragment) {
        injectFeePayedListFragment(fragment);
      }

      /**
       * Uses the same child injector and ViewModel map as FeeListFragment. Both fragments resolve
       * FeeHomeViewModel and FeePayedViewModel through identical providers.
       */
      private FeePayedListFragment injectFeePayedListFragment(FeePayedListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, FeeHomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        FeePayedListFragment_MembersInjector.injectViewModelFactory(
            instance, FeeHomeActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for AddFaultActivity. It binds HelpFragment, FaultListFragment and a single
   * HelpHomeViewModel.
   */
  private final class AddFaultActivitySubcomponentImpl
      implements ActivityBindingModule_AddFaultActivity$app_prodRelease.AddFaultActivitySubcomponent {
    private Provider<HelpHomeViewModel> helpHomeViewModelProvider;
    private Provider<HelpHomeModule_HelpFragment.HelpFragmentSubcomponent.Builder> helpFragmentSubcomponentBuilderProvider;
    private Provider<HelpHomeModule_FaultListFragment.FaultListFragmentSubcomponent.Builder> faultListFragmentSubcomponentBuilderProvider;

    private AddFaultActivitySubcomponentImpl(AddFaultActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Sized for two entries. The long put call for FaultListFragment is still the second of
     * exactly two.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(2)
          .put(HelpFragment.class, (Provider) helpFragmentSubcomponentBuilderProvider)
          .put(
              FaultListFragment.class, (Provider) faultListFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Single-entry map. Only HelpHomeViewModel can be resolved through the factory built from it.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          HelpHomeViewModel.class, (Provider) helpHomeViewModelProvider);
    }

    /**
     * A new factory is built on each call, in the same way as the other subcomponents.
     */
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }
}
