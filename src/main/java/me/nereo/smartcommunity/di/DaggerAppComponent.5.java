package me.nereo.smartcommunity.di;
import android.support.v4.app.Fragment;
import android.arch.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingActivity;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingFragment;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingViewModel;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.collect.RentingHistoryFragment;
import me.nereo.smartcommunity.business.community.renting.collect.RentingHistoryFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailActivity;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailViewModel;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationFragment;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationViewModel;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentListFragment;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentListFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentViewModel;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentViewModel_Factory;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.di.ActivityBindingModule_CollectRentingActivity$app_prodRelease.CollectRentingActivitySubcomponent;
import me.nereo.smartcommunity.di.ActivityBindingModule_RentingRegistrationDetailActivity$app_prodRelease.RentingRegistrationDetailActivitySubcomponent;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindCollectRentingFragment.CollectRentingFragmentSubcomponent;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindRentingHistoryFragment.RentingHistoryFragmentSubcomponent;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindRentingRegistrationFragment.RentingRegistrationFragmentSubcomponent;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

/**
 * Root component. Its three providers are read by the nested subcomponents through
 * DaggerAppComponent.this. Every ViewModel factory below therefore draws on the same
 * rentingRepoProvider and provideRxSchedulersProvider.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CurrentAccountType> provideCurrentUserProvider;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  private Provider<RentingRepo> rentingRepoProvider;

  /**
   * Subcomponent for one CollectRentingActivity. It maps its four fragment classes to builders for
   * their own subcomponents.
   */
  private final class CollectRentingActivitySubcomponentImpl
      implements CollectRentingActivitySubcomponent {
    private Provider<CollectRentingFragmentSubcomponent.Builder>
        collectRentingFragmentSubcomponentBuilderProvider;

    private Provider<RentingRegistrationFragmentSubcomponent.Builder>
        rentingRegistrationFragmentSubcomponentBuilderProvider;

    private Provider<RentingHistoryFragmentSubcomponent.Builder>
        rentingHistoryFragmentSubcomponentBuilderProvider;

    private Provider<RentingPaymentListFragmentSubcomponent.Builder>
        rentingPaymentListFragmentSubcomponentBuilderProvider;

    /**
     * The builder provider fields stay null until initialize runs. The fragment map reads them
     * only when it is built on demand, so they must be set here in the constructor.
     */
    private CollectRentingActivitySubcomponentImpl(CollectRentingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Raw casts widen each builder provider to the factory provider type the map holds.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 4 matches the four put calls below. Adding or removing a fragment binding
      // means changing both. Each call builds a fresh map, but the four providers in it are the
      // same fields every time.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4)
          .put(
              CollectRentingFragment.class,
              (Provider) collectRentingFragmentSubcomponentBuilderProvider)
          .put(
              RentingRegistrationFragment.class,
              (Provider) rentingRegistrationFragmentSubcomponentBuilderProvider)
          .put(
              RentingHistoryFragment.class,
              (Provider) rentingHistoryFragmentSubcomponentBuilderProvider)
          .put(
              RentingPaymentListFragment.class,
              (Provider) rentingPaymentListFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new DispatchingAndroidInjector is created on every call. A fragment whose class is not a
     * key in the map cannot be injected through it, and DispatchingAndroidInjector.inject throws
     * for such a class.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CollectRentingActivitySubcomponentBuilder builder) {
      this.collectRentingFragmentSubcomponentBuilderProvider =
          new Provider<CollectRentingFragmentSubcomponent.Builder>() {
            @Override
            public CollectRentingFragmentSubcomponent.Builder get() {
              return new CollectRentingFragmentSubcomponentBuilder();
            }
          };
      this.rentingRegistrationFragmentSubcomponentBuilderProvider =
          new Provider<RentingRegistrationFragmentSubcomponent.Builder>() {
            @Override
            public RentingRegistrationFragmentSubcomponent.Builder get() {
              return new RentingRegistrationFragmentSubcomponentBuilder();
            }
          };
      this.rentingHistoryFragmentSubcomponentBuilderProvider =
          new Provider<RentingHistoryFragmentSubcomponent.Builder>() {
            @Override
            public RentingHistoryFragmentSubcomponent.Builder get() {
              return new RentingHistoryFragmentSubcomponentBuilder();
            }
          };
      this.rentingPaymentListFragmentSubcomponentBuilderProvider =
          new Provider<RentingPaymentListFragmentSubcomponent.Builder>() {
            @Override
            public RentingPaymentListFragmentSubcomponent.Builder get() {
              // The payment list builder is the CRM_BRPLF_ class nested in this subcomponent, not
              // the like-named one under RentingRegistrationDetailActivitySubcomponentImpl.
              return new CRM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(CollectRentingActivity activity) {
      injectCollectRentingActivity(activity);
    }

    /**
     * Fragments hosted by this activity get the support injector built from this subcomponent's
     * map. The framework fragment injector comes from the outer component instead. The account
     * type is read once, here, and stays whatever the provider returned at injection time.
     */
    private CollectRentingActivity injectCollectRentingActivity(CollectRentingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return instance;
    }

    private final class RentingHistoryFragmentSubcomponentImpl
        implements RentingHistoryFragmentSubcomponent {
      private Provider<RentingPaymentViewModel> rentingPaymentViewModelProvider;

      private Provider<RentingRegistrationDetailViewModel>
          rentingRegistrationDetailViewModelProvider;

      private Provider<RentingRegistrationViewModel> rentingRegistrationViewModelProvider;

      private Provider<CollectRentingViewModel> collectRentingViewModelProvider;

      private RentingHistoryFragmentSubcomponentImpl(RentingHistoryFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Keys are ViewModel classes. The raw casts widen each typed provider to Provider<ViewModel>
       * so all four fit one map; the capacity of 4 matches the put calls.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
            .put(
                RentingPaymentViewModel.class,
                (Provider) rentingPaymentViewModelProvider)
            .put(
                RentingRegistrationDetailViewModel.class,
                (Provider) rentingRegistrationDetailViewModelProvider)
            .put(
                RentingRegistrationViewModel.class,
                (Provider) rentingRegistrationViewModelProvider)
            .put(
                CollectRentingViewModel.class,
                (Provider) collectRentingViewModelProvider)
            .build();
      }

      /**
       * A new factory and map are built on each call, around the same provider fields.
       */
      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Each subcomponent instance creates its own four ViewModel providers here, all fed by the
       * outer repo and schedulers providers. Nothing in this method reads the builder.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final RentingHistoryFragmentSubcomponentBuilder builder) {
        this.rentingPaymentViewModelProvider =
            RentingPaymentViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.rentingRegistrationDetailViewModelProvider =
            RentingRegistrationDetailViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.rentingRegistrationViewModelProvider =
            RentingRegistrationViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.collectRentingViewModelProvider =
            CollectRentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(RentingHistoryFragment fragment) {
        injectRentingHistoryFragment(fragment);
      }
    }

    /**
     * build() fails with IllegalStateException naming the fragment class if seedInstance was never
     * called. A null argument to seedInstance fails earlier, with NullPointerException from
     * checkNotNull.
     */
    private final class CRM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder
        extends RentingPaymentListFragmentSubcomponent.Builder {
      private RentingPaymentListFragment seedInstance;

      @Override
      public RentingPaymentListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RentingPaymentListFragment.class.getCanonicalName() + " must be set");
        }
        // The seeded fragment is only checked for presence. The subcomponent constructor does not
        // read it.
        return new CRM_BRPLF_RentingPaymentListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RentingPaymentListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment subcomponent with its own four ViewModel providers, set up once in the
     * constructor.
     */
    private final class CRM_BRPLF_RentingPaymentListFragmentSubcomponentImpl
        implements RentingPaymentListFragmentSubcomponent {
      private Provider<RentingPaymentViewModel> rentingPaymentViewModelProvider;

      private Provider<RentingRegistrationDetailViewModel>
          rentingRegistrationDetailViewModelProvider;

      private Provider<RentingRegistrationViewModel> rentingRegistrationViewModelProvider;

      private Provider<CollectRentingViewModel> collectRentingViewModelProvider;

      private CRM_BRPLF_RentingPaymentListFragmentSubcomponentImpl(
          CRM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
            .put(
                RentingPaymentViewModel.class,
                (Provider) rentingPaymentViewModelProvider)
            .put(
                RentingRegistrationDetailViewModel.class,
                (Provider) rentingRegistrationDetailViewModelProvider)
            .put(
                RentingRegistrationViewModel.class,
                (Provider) rentingRegistrationViewModelProvider)
            .put(
                CollectRentingViewModel.class,
                (Provider) collectRentingViewModelProvider)
            .build();
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Same wiring as the history fragment subcomponent. Each payment list fragment gets its own
       * set of providers.
       */
      @SuppressWarnings("unchecked")
      private void initialize(
          final CRM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder builder) {
        this.rentingPaymentViewModelProvider =
            RentingPaymentViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.rentingRegistrationDetailViewModelProvider =
            RentingRegistrationDetailViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.rentingRegistrationViewModelProvider =
            RentingRegistrationViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.collectRentingViewModelProvider =
            CollectRentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(RentingPaymentListFragment fragment) {
        injectRentingPaymentListFragment(fragment);
      }

      /**
       * The child fragment injector comes from the enclosing
       * CollectRentingActivitySubcomponentImpl, so fragments nested in this one resolve against
       * that activity's four fragment builders. The ViewModel factory comes from this
       * subcomponent's own providers.
       */
      private RentingPaymentListFragment injectRentingPaymentListFragment(
          RentingPaymentListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            CollectRentingActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        RentingPaymentListFragment_MembersInjector.injectViewModelFactory(
            instance, getMyViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Fragment subcomponents nested here hold no providers of their own. Each takes its child
   * fragment injector and its ViewModel factory from this activity subcomponent through
   * RentingRegistrationDetailActivitySubcomponentImpl.this. Under
   * CollectRentingActivitySubcomponentImpl, each fragment instead builds its own ViewModel
   * providers.
   */
  private final class RentingRegistrationDetailActivitySubcomponentImpl
      implements RentingRegistrationDetailActivitySubcomponent {

    /**
     * The fragment injectors and account type are set the same way as for CollectRentingActivity.
     * This activity also receives a ViewModel factory, which its nested fragment subcomponents
     * reuse.
     */
    private RentingRegistrationDetailActivity injectRentingRegistrationDetailActivity(
        RentingRegistrationDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      RentingRegistrationDetailActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    /**
     * Same contract as the other builders: seedInstance rejects null, and build() throws
     * IllegalStateException if no instance was seeded.
     */
    private final class RentingRegistrationFragmentSubcomponentBuilder
        extends RentingRegistrationFragmentSubcomponent.Builder {
      private RentingRegistrationFragment seedInstance;

      @Override
      public RentingRegistrationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RentingRegistrationFragment.class.getCanonicalName() + " must be set");
        }
        return new RentingRegistrationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RentingRegistrationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RentingRegistrationFragmentSubcomponentImpl
        implements RentingRegistrationFragmentSubcomponent {
      /**
       * Holds no state. Everything this fragment needs is fetched from the enclosing activity
       * subcomponent at injection time.
       */
      private RentingRegistrationFragmentSubcomponentImpl(
          RentingRegistrationFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RentingRegistrationFragment fragment) {
        injectRentingRegistrationFragment(fragment);
      }

      private RentingRegistrationFragment injectRentingRegistrationFragment(
          RentingRegistrationFragment instance) {
        // The child injector and the ViewModel factory both come from the enclosing activity
        // subcomponent, so this fragment shares its ViewModel providers with the activity.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            RentingRegistrationDetailActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        RentingRegistrationFragment_MembersInjector.injectViewModelFactory(
            instance,
            RentingRegistrationDetailActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    private final class RentingHistoryFragmentSubcomponentBuilder
        extends RentingHistoryFragmentSubcomponent.Builder {
      private RentingHistoryFragment seedInstance;

      @Override
      public RentingHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RentingHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new RentingHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RentingHistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RentingHistoryFragmentSubcomponentImpl
        implements RentingHistoryFragmentSubcomponent {
      private RentingHistoryFragmentSubcomponentImpl(RentingHistoryFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RentingHistoryFragment fragment) {
        injectRentingHistoryFragment(fragment);
      }

      private RentingHistoryFragment injectRentingHistoryFragment(RentingHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            RentingRegistrationDetailActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        RentingHistoryFragment_MembersInjector.injectViewModelFactory(
            instance,
            RentingRegistrationDetailActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    /**
     * This shares its simple name with the builder nested in
     * CollectRentingActivitySubcomponentImpl. Unqualified references inside each activity
     * subcomponent resolve to the class nested in that same subcomponent, so the two never mix.
     */
    private final class CRM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder
        extends RentingPaymentListFragmentSubcomponent.Builder {
      private RentingPaymentListFragment seedInstance;

      @Override
      public RentingPaymentListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RentingPaymentListFragment.class.getCanonicalName() + " must be set");
        }
        return new CRM_BRPLF_RentingPaymentListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RentingPaymentListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CRM_BRPLF_RentingPaymentListFragmentSubcomponentImpl
        implements RentingPaymentListFragmentSubcomponent {
      private CRM_BRPLF_RentingPaymentListFragmentSubcomponentImpl(
          CRM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RentingPaymentListFragment fragment) {
        injectRentingPaymentListFragment(fragment);
      }

      private RentingPaymentListFragment injectRentingPaymentListFragment(
          RentingPaymentListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            RentingRegistrationDetailActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        RentingPaymentListFragment_MembersInjector.injectViewModelFactory(
            instance,
            RentingRegistrationDetailActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    private final class CollectRentingFragmentSubcomponentImpl
        implements CollectRentingFragmentSubcomponent {
      private CollectRentingFragmentSubcomponentImpl(CollectRentingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CollectRentingFragment fragment) {
        injectCollectRentingFragment(fragment);
      }

      private CollectRentingFragment injectCollectRentingFragment(CollectRentingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            RentingRegistrationDetailActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        CollectRentingFragment_MembersInjector.injectViewModelFactory(
            instance,
            RentingRegistrationDetailActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for a CollectRentingFragment subcomponent, with the same null and unset checks as
     * the other builders.
     */
    private final class CollectRentingFragmentSubcomponentBuilder
        extends CollectRentingFragmentSubcomponent.Builder {
      private CollectRentingFragment seedInstance;

      @Override
      public CollectRentingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CollectRentingFragment.class.getCanonicalName() + " must be set");
        }
        return new CollectRentingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CollectRentingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builds the subcomponent for one RentingRegistrationDetailActivity. seedInstance rejects null
   * with NullPointerException. build() throws IllegalStateException naming the activity class if
   * no instance was seeded.
   */
  private final class RentingRegistrationDetailActivitySubcomponentBuilder
      extends RentingRegistrationDetailActivitySubcomponent.Builder {
    private RentingRegistrationDetailActivity seedInstance;

    @Override
    public RentingRegistrationDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RentingRegistrationDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new RentingRegistrationDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RentingRegistrationDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
