package me.nereo.smartcommunity.di;
import android.arch.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.landlord.list.LandlordListActivity;
import me.nereo.smartcommunity.business.community.landlord.list.LandlordListFragment;
import me.nereo.smartcommunity.business.community.landlord.list.LandlordListFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.landlord.list.LandlordListViewModel;
import me.nereo.smartcommunity.business.community.landlord.list.LandlordListViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.car.OwnerAddCarActivity;
import me.nereo.smartcommunity.business.community.owner.car.OwnerAddCarActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.car.OwnerAddCarViewModel;
import me.nereo.smartcommunity.business.community.owner.car.OwnerAddCarViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListActivity;
import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListFragment;
import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListViewModel;
import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListFragment;
import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListActivity;
import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListFragment;
import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListViewModel;
import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListViewModel_Factory;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.di.community.landlord.list.LandlordListModule_BindLandlordListFragment;
import me.nereo.smartcommunity.di.community.owner.car.list.OwnerCarListModule_BindOwnerCarListFragment;
import me.nereo.smartcommunity.di.community.owner.house.list.OwnerHouseListModule_BindOwnerHouseListFragment;
import me.nereo.smartcommunity.di.community.owner.manager.OwnerDoorListModule_BindOwnerDoorListFragment;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

/**
 * Root component. The four providers below are shared by every activity and fragment subcomponent.
 * Subcomponent initialize methods read them when a subcomponent is built, so they must be assigned
 * before any builder's build() runs, or the view model factories capture null.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read through get() at each activity injection, so every activity gets the account type current
   * at that moment and keeps it; later changes are not pushed to it.
   */
  private Provider<CurrentAccountType> provideCurrentUserProvider;

  private Provider<CommunityRepo> communityRepoProvider;

  private Provider<RentingRepo> rentingRepoProvider;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  /**
   * Subcomponent for one LandlordListActivity. It owns the builder provider for
   * LandlordListFragment, and nested classes reach its state through
   * LandlordListActivitySubcomponentImpl.this.
   */
  private final class LandlordListActivitySubcomponentImpl
      implements ActivityBindingModule_LandlordListActivity$app_prodRelease.LandlordListActivitySubcomponent {
    private Provider<LandlordListModule_BindLandlordListFragment.LandlordListFragmentSubcomponent.Builder>
        landlordListFragmentSubcomponentBuilderProvider;

    /**
     * The builder argument is not read; the seeded activity only had to be present for build() to
     * pass.
     */
    private void initialize(final LandlordListActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so each fragment that is injected gets its own
      // subcomponent and its own view model factory.
      this.landlordListFragmentSubcomponentBuilderProvider =
          new Provider<LandlordListModule_BindLandlordListFragment.LandlordListFragmentSubcomponent.Builder>() {
        @Override
        public LandlordListModule_BindLandlordListFragment.LandlordListFragmentSubcomponent.Builder get() {
          return new LandlordListFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(LandlordListActivity activity) {
      injectLandlordListActivity(activity);
    }

    /**
     * Order: both fragment injectors first, then the account type. Every call to
     * getDispatchingAndroidInjectorOfFragment() builds a new injector over a fresh map rather than
     * returning a shared one.
     */
    private LandlordListActivity injectLandlordListActivity(LandlordListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return instance;
    }

    /**
     * Builder for one fragment subcomponent. It must be seeded with a non-null fragment before
     * build().
     */
    private final class LandlordListFragmentSubcomponentBuilder
        extends LandlordListModule_BindLandlordListFragment.LandlordListFragmentSubcomponent.Builder {
      private LandlordListFragment seedInstance;

      @Override
      public LandlordListModule_BindLandlordListFragment.LandlordListFragmentSubcomponent build() {
        // The seed is not handed on to the subcomponent; this check only makes build() fail fast
        // with IllegalStateException when seedInstance() was never called.
        if (seedInstance == null) {
          throw new IllegalStateException(LandlordListFragment.class.getCanonicalName() + " must be set");
        }
        return new LandlordListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LandlordListFragment fragment) {
        // Passing null fails here with a NullPointerException from Preconditions.checkNotNull,
        // before build() is reached.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class LandlordListFragmentSubcomponentImpl
        implements LandlordListModule_BindLandlordListFragment.LandlordListFragmentSubcomponent {
      private Provider<LandlordListViewModel> landlordListViewModelProvider;

      private LandlordListFragmentSubcomponentImpl(LandlordListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Holds exactly one key, so the factory given to this fragment can only supply
       * LandlordListViewModel. The raw Provider cast is needed because
       * Provider<LandlordListViewModel> is not a Provider<ViewModel> under Java generics. It holds
       * at runtime because get() returns a ViewModel subclass.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LandlordListViewModel.class, (Provider) landlordListViewModelProvider);
      }

      /**
       * A new factory and a new map on every call; fragments never share a factory instance.
       */
      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final LandlordListFragmentSubcomponentBuilder builder) {
        // Not scoped: each get() builds a new LandlordListViewModel from the shared renting repo
        // and scheduler providers. Any reuse across configuration changes has to come from the
        // ViewModel machinery, not from this provider.
        this.landlordListViewModelProvider = LandlordListViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(LandlordListFragment fragment) {
        injectLandlordListFragment(fragment);
      }

      private LandlordListFragment injectLandlordListFragment(LandlordListFragment instance) {
        // Child fragments are resolved against the enclosing activity's map, so only fragment
        // classes registered for that activity can be injected inside this fragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LandlordListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        LandlordListFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }
  }

  private final class LandlordListActivitySubcomponentBuilder
      extends ActivityBindingModule_LandlordListActivity$app_prodRelease.LandlordListActivitySubcomponent.Builder {
    private LandlordListActivity seedInstance;

    @Override
    public ActivityBindingModule_LandlordListActivity$app_prodRelease.LandlordListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LandlordListActivity.class.getCanonicalName() + " must be set");
      }
      return new LandlordListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LandlordListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same shape as the landlord activity subcomponent, but its fragment view model draws on the
   * community repo instead of the renting repo.
   */
  private final class OwnerCarListActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerCarListActivity$app_prodRelease.OwnerCarListActivitySubcomponent {
    private Provider<OwnerCarListModule_BindOwnerCarListFragment.OwnerCarListFragmentSubcomponent.Builder>
        ownerCarListFragmentSubcomponentBuilderProvider;

    private OwnerCarListActivitySubcomponentImpl(OwnerCarListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The single entry maps OwnerCarListFragment to a provider of its subcomponent builder. The
     * raw cast works because a subcomponent builder is also an AndroidInjector.Factory. Injecting
     * any other support fragment class through this map throws IllegalArgumentException from
     * DispatchingAndroidInjector.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(OwnerCarListFragment.class,
                  (Provider) ownerCarListFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final OwnerCarListActivitySubcomponentBuilder builder) {
      this.ownerCarListFragmentSubcomponentBuilderProvider =
          new Provider<OwnerCarListModule_BindOwnerCarListFragment.OwnerCarListFragmentSubcomponent.Builder>() {
        @Override
        public OwnerCarListModule_BindOwnerCarListFragment.OwnerCarListFragmentSubcomponent.Builder get() {
          return new OwnerCarListFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(OwnerCarListActivity activity) {
      injectOwnerCarListActivity(activity);
    }

    /**
     * Both fragment injectors, then the account type. This activity gets no view model factory of
     * its own; only its fragment does.
     */
    private OwnerCarListActivity injectOwnerCarListActivity(OwnerCarListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return instance;
    }

    private final class OwnerCarListFragmentSubcomponentBuilder
        extends OwnerCarListModule_BindOwnerCarListFragment.OwnerCarListFragmentSubcomponent.Builder {
      private OwnerCarListFragment seedInstance;

      /**
       * build() throws IllegalStateException unless seedInstance() was called with a non-null
       * fragment first.
       */
      @Override
      public OwnerCarListModule_BindOwnerCarListFragment.OwnerCarListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OwnerCarListFragment.class.getCanonicalName() + " must be set");
        }
        return new OwnerCarListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OwnerCarListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class OwnerCarListFragmentSubcomponentImpl
        implements OwnerCarListModule_BindOwnerCarListFragment.OwnerCarListFragmentSubcomponent {
      private Provider<OwnerCarListViewModel> ownerCarListViewModelProvider;

      private OwnerCarListFragmentSubcomponentImpl(OwnerCarListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * One-entry map, so this fragment's factory only knows OwnerCarListViewModel.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OwnerCarListViewModel.class, (Provider) ownerCarListViewModelProvider);
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final OwnerCarListFragmentSubcomponentBuilder builder) {
        // Unscoped provider: a new OwnerCarListViewModel is built on every get(), sharing the
        // app-wide community repo and scheduler providers.
        this.ownerCarListViewModelProvider = OwnerCarListViewModel_Factory.create(DaggerAppComponent.this.communityRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(OwnerCarListFragment fragment) {
        injectOwnerCarListFragment(fragment);
      }

      private OwnerCarListFragment injectOwnerCarListFragment(OwnerCarListFragment instance) {
        // Nested fragments go through the owning activity's injector, which only knows
        // OwnerCarListFragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OwnerCarListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OwnerCarListFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }
  }

  private final class OwnerCarListActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerCarListActivity$app_prodRelease.OwnerCarListActivitySubcomponent.Builder {
    private OwnerCarListActivity seedInstance;

    /**
     * An activity subcomponent cannot be built without a seeded activity.
     */
    @Override
    public ActivityBindingModule_OwnerCarListActivity$app_prodRelease.OwnerCarListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OwnerCarListActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerCarListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerCarListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for OwnerDoorListActivity. It is wired the same way as the car list and differs
   * only in the fragment and view model types.
   */
  private final class OwnerDoorListActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerDoorListActivity$app_prodRelease.OwnerDoorListActivitySubcomponent {
    private Provider<OwnerDoorListModule_BindOwnerDoorListFragment.OwnerDoorListFragmentSubcomponent.Builder>
        ownerDoorListFragmentSubcomponentBuilderProvider;

    private OwnerDoorListActivitySubcomponentImpl(
        OwnerDoorListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Only OwnerDoorListFragment can be injected from this activity; other support fragment
     * classes are rejected by the dispatching injector.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(OwnerDoorListFragment.class,
                  (Provider) ownerDoorListFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final OwnerDoorListActivitySubcomponentBuilder builder) {
      this.ownerDoorListFragmentSubcomponentBuilderProvider =
          new Provider<OwnerDoorListModule_BindOwnerDoorListFragment.OwnerDoorListFragmentSubcomponent.Builder>() {
        @Override
        public OwnerDoorListModule_BindOwnerDoorListFragment.OwnerDoorListFragmentSubcomponent.Builder get() {
          return new OwnerDoorListFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(OwnerDoorListActivity activity) {
      injectOwnerDoorListActivity(activity);
    }

    /**
     * The order matches the other activities: support fragment injector, framework fragment
     * injector, then account type.
     */
    private OwnerDoorListActivity injectOwnerDoorListActivity(OwnerDoorListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return instance;
    }

    private final class OwnerDoorListFragmentSubcomponentBuilder
        extends OwnerDoorListModule_BindOwnerDoorListFragment.OwnerDoorListFragmentSubcomponent.Builder {
      private OwnerDoorListFragment seedInstance;

      @Override
      public OwnerDoorListModule_BindOwnerDoorListFragment.OwnerDoorListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OwnerDoorListFragment.class.getCanonicalName() + " must be set");
        }
        return new OwnerDoorListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OwnerDoorListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class OwnerDoorListFragmentSubcomponentImpl
        implements OwnerDoorListModule_BindOwnerDoorListFragment.OwnerDoorListFragmentSubcomponent {
      private Provider<OwnerDoorListViewModel> ownerDoorListViewModelProvider;

      private OwnerDoorListFragmentSubcomponentImpl(
          OwnerDoorListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Single-key map; the fragment's factory serves only OwnerDoorListViewModel.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OwnerDoorListViewModel.class, (Provider) ownerDoorListViewModelProvider);
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final OwnerDoorListFragmentSubcomponentBuilder builder) {
        // Same dependencies as the car list and add-car view models: community repo plus
        // schedulers, with a new instance on each get().
        this.ownerDoorListViewModelProvider = OwnerDoorListViewModel_Factory.create(DaggerAppComponent.this.communityRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(OwnerDoorListFragment fragment) {
        injectOwnerDoorListFragment(fragment);
      }

      private OwnerDoorListFragment injectOwnerDoorListFragment(OwnerDoorListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OwnerDoorListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OwnerDoorListFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }
  }

  private final class OwnerDoorListActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerDoorListActivity$app_prodRelease.OwnerDoorListActivitySubcomponent.Builder {
    private OwnerDoorListActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerDoorListActivity$app_prodRelease.OwnerDoorListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OwnerDoorListActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerDoorListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerDoorListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Activity without a fragment subcomponent. Its view model factory is injected into the activity
   * itself.
   */
  private final class OwnerAddCarActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerAddCarActivity$app_prodRelease.OwnerAddCarActivitySubcomponent {
    private Provider<OwnerAddCarViewModel> ownerAddCarViewModelProvider;

    private OwnerAddCarActivitySubcomponentImpl(OwnerAddCarActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty map: no support fragment can be injected under this activity, and trying one throws
     * IllegalArgumentException from DispatchingAndroidInjector.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(
              Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    /**
     * One entry, so the activity's factory only knows OwnerAddCarViewModel; raw cast for the same
     * generics reason as the fragment maps.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OwnerAddCarViewModel.class, (Provider) ownerAddCarViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final OwnerAddCarActivitySubcomponentBuilder builder) {
      this.ownerAddCarViewModelProvider = OwnerAddCarViewModel_Factory.create(DaggerAppComponent.this.communityRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(OwnerAddCarActivity activity) {
      injectOwnerAddCarActivity(activity);
    }

    /**
     * The view model factory is injected last, after the account type, and it is a new factory for
     * each injection.
     */
    private OwnerAddCarActivity injectOwnerAddCarActivity(OwnerAddCarActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      OwnerAddCarActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  /**
   * build() throws IllegalStateException when no activity was seeded; seedInstance(null) throws
   * NullPointerException.
   */
  private final class OwnerAddCarActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerAddCarActivity$app_prodRelease.OwnerAddCarActivitySubcomponent.Builder {
    private OwnerAddCarActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerAddCarActivity$app_prodRelease.OwnerAddCarActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OwnerAddCarActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerAddCarActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerAddCarActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for OwnerHouseListActivity, whose only registered fragment class is
   * OwnerHouseListFragment.
   */
  private final class OwnerHouseListActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerHouseListActivity$app_prodRelease.OwnerHouseListActivitySubcomponent {
    private Provider<OwnerHouseListModule_BindOwnerHouseListFragment.OwnerHouseListFragmentSubcomponent.Builder>
        ownerHouseListFragmentSubcomponentBuilderProvider;

    private OwnerHouseListActivitySubcomponentImpl(
        OwnerHouseListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * One-entry map from OwnerHouseListFragment to its builder provider; any other support
     * fragment class is rejected by the dispatching injector.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(OwnerHouseListFragment.class,
                  (Provider) ownerHouseListFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }
}
