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
import me.nereo.smartcommunity.business.community.owner.house.OwnerAddHouseActivity;
import me.nereo.smartcommunity.business.community.owner.house.OwnerAddHouseActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.house.OwnerAddHouseViewModel;
import me.nereo.smartcommunity.business.community.owner.house.OwnerAddHouseViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListActivity;
import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListFragment;
import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListViewModel;
import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListViewModel_Factory;
import me.nereo.smartcommunity.business.community.qrcode.QrcodeActivity;
import me.nereo.smartcommunity.business.community.qrcode.QrcodeFragment;
import me.nereo.smartcommunity.business.community.qrcode.QrcodeScanFragment;
import me.nereo.smartcommunity.business.community.qrcode.QrcodeScanFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.qrcode.QrcodeViewModel;
import me.nereo.smartcommunity.business.community.qrcode.QrcodeViewModel_Factory;
import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageActivity;
import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageFragment;
import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageViewModel;
import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageViewModel_Factory;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.di.community.owner.house.list.OwnerHouseListModule_BindOwnerHouseListFragment;
import me.nereo.smartcommunity.di.community.qrcode.QrcodeModule_BindQrcodeFragment;
import me.nereo.smartcommunity.di.community.qrcode.QrcodeModule_BindQrcodeScanFragment;
import me.nereo.smartcommunity.di.community.visitor.manage.VisitorManageModule_BindVisitorManageFragment;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

/**
 * Root component. Every activity and fragment subcomponent below reads these three providers, so
 * they must be assigned before any subcomponent is built. The view-model factories copy the
 * Provider references when they are created, so reassigning a field later does not reach them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CurrentAccountType> provideCurrentUserProvider;

  private Provider<CommunityRepo> communityRepoProvider;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  private final class QrcodeActivitySubcomponentImpl
      implements ActivityBindingModule_QrcodeActivity$app_prodRelease.QrcodeActivitySubcomponent {
    private Provider<QrcodeModule_BindQrcodeFragment.QrcodeFragmentSubcomponent.Builder> qrcodeFragmentSubcomponentBuilderProvider;

    private Provider<QrcodeModule_BindQrcodeScanFragment.QrcodeScanFragmentSubcomponent.Builder> qrcodeScanFragmentSubcomponentBuilderProvider;

    private QrcodeActivitySubcomponentImpl(QrcodeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QrcodeActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so the fragment seeded into one builder is never
      // carried over to the next fragment's injection.
      this.qrcodeFragmentSubcomponentBuilderProvider =
          new Provider<QrcodeModule_BindQrcodeFragment.QrcodeFragmentSubcomponent.Builder>() {
            @Override
            public QrcodeModule_BindQrcodeFragment.QrcodeFragmentSubcomponent.Builder get() {
              return new QrcodeFragmentSubcomponentBuilder();
            }
          };
      this.qrcodeScanFragmentSubcomponentBuilderProvider =
          new Provider<QrcodeModule_BindQrcodeScanFragment.QrcodeScanFragmentSubcomponent.Builder>() {
            @Override
            public QrcodeModule_BindQrcodeScanFragment.QrcodeScanFragmentSubcomponent.Builder get() {
              return new QrcodeScanFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(QrcodeActivity activity) {
      injectQrcodeActivity(activity);
    }

    private QrcodeActivity injectQrcodeActivity(QrcodeActivity qrcodeActivity) {
      // The support-fragment injector comes from this activity's own map, while the
      // framework-fragment injector comes from the root component. Swapping them would send
      // fragments to the wrong set of bindings.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          qrcodeActivity, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          qrcodeActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is fetched once per injection. The activity keeps whatever value the root
      // provider returned at that moment.
      BaseActivity_MembersInjector.injectAccountType(
          qrcodeActivity, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return qrcodeActivity;
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Only QrcodeFragment and QrcodeScanFragment can be dispatched from this activity.
      // DispatchingAndroidInjector rejects a support fragment of any other class with
      // IllegalArgumentException. The raw Provider casts are needed because Provider<...Builder>
      // is not assignable to Provider<AndroidInjector.Factory<...>> under Java generics, which is
      // also why the unchecked warning is suppressed.
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(2)
          .put(
              QrcodeFragment.class,
              (Provider) qrcodeFragmentSubcomponentBuilderProvider)
          .put(
              QrcodeScanFragment.class,
              (Provider) qrcodeScanFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Each call builds a new map and a new dispatching injector, and nothing is cached. The
     * activity and each child fragment therefore get separate but equivalent injectors.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private final class QrcodeFragmentSubcomponentImpl
        implements QrcodeModule_BindQrcodeFragment.QrcodeFragmentSubcomponent {
      private Provider<QrcodeViewModel> qrcodeViewModelProvider;

      private QrcodeFragmentSubcomponentImpl(QrcodeFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final QrcodeFragmentSubcomponentBuilder builder) {
        // The root repo and scheduler fields are read once, here. They must already be set when
        // this subcomponent is created.
        this.qrcodeViewModelProvider =
            QrcodeViewModel_Factory.create(
                DaggerAppComponent.this.communityRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(QrcodeFragment fragment) {
        injectQrcodeFragment(fragment);
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // One-entry immutable map. The raw casts turn Provider<QrcodeViewModel> into
        // Provider<ViewModel>, which generics would otherwise reject.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
            (Class) QrcodeViewModel.class, (Provider) qrcodeViewModelProvider);
      }
    }

    private final class QrcodeScanFragmentSubcomponentBuilder
        extends QrcodeModule_BindQrcodeScanFragment.QrcodeScanFragmentSubcomponent.Builder {
      private QrcodeScanFragment seedInstance;

      @Override
      public QrcodeModule_BindQrcodeScanFragment.QrcodeScanFragmentSubcomponent build() {
        // build() refuses to run until seedInstance has been given a fragment. seedInstance itself
        // rejects null with NullPointerException, so a null fragment fails at seeding rather than
        // here.
        if (seedInstance == null) {
          throw new IllegalStateException(QrcodeScanFragment.class.getCanonicalName() + " must be set");
        }
        return new QrcodeScanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QrcodeScanFragment instance) {
        // A null fragment throws NullPointerException here, so build() only ever sees a non-null
        // seed or an unset one.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class QrcodeScanFragmentSubcomponentImpl
        implements QrcodeModule_BindQrcodeScanFragment.QrcodeScanFragmentSubcomponent {
      private Provider<QrcodeViewModel> qrcodeViewModelProvider;

      private QrcodeScanFragmentSubcomponentImpl(QrcodeScanFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final QrcodeScanFragmentSubcomponentBuilder builder) {
        // QrcodeFragment and QrcodeScanFragment each build their own QrcodeViewModel provider, and
        // nothing here shares one between them.
        this.qrcodeViewModelProvider =
            QrcodeViewModel_Factory.create(
                DaggerAppComponent.this.communityRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(QrcodeScanFragment fragment) {
        injectQrcodeScanFragment(fragment);
      }

      private QrcodeScanFragment injectQrcodeScanFragment(QrcodeScanFragment qrcodeScanFragment) {
        // Fragments nested inside QrcodeScanFragment are dispatched through the enclosing
        // activity's map. A nested fragment must therefore be one of the two types registered
        // there.
        QrcodeScanFragment_MembersInjector.injectChildFragmentInjector(
            qrcodeScanFragment, QrcodeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // A new MyViewModelFactory is created for every injection, and its map holds only
        // QrcodeViewModel.
        QrcodeScanFragment_MembersInjector.injectViewModelFactory(
            qrcodeScanFragment, getMyViewModelFactory());
        return qrcodeScanFragment;
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
            (Class) QrcodeViewModel.class, (Provider) qrcodeViewModelProvider);
      }
    }
  }

  /**
   * Builder for the VisitorManageActivity subcomponent. The seeded activity is only checked for
   * presence; the subcomponent never reads it.
   */
  private final class VisitorManageActivitySubcomponentBuilder
      extends ActivityBindingModule_VisitorManageActivity$app_prodRelease.VisitorManageActivitySubcomponent.Builder {
    private VisitorManageActivity seedInstance;

    @Override
    public ActivityBindingModule_VisitorManageActivity$app_prodRelease.VisitorManageActivitySubcomponent build() {
      // Fails fast when inject is attempted without an activity having been seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            VisitorManageActivity.class.getCanonicalName() + " must be set");
      }
      return new VisitorManageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VisitorManageActivity instance) {
      // A null activity is rejected here with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class VisitorManageActivitySubcomponentImpl
      implements ActivityBindingModule_VisitorManageActivity$app_prodRelease.VisitorManageActivitySubcomponent {
    private Provider<VisitorManageModule_BindVisitorManageFragment.VisitorManageFragmentSubcomponent.Builder> visitorManageFragmentSubcomponentBuilderProvider;

    private VisitorManageActivitySubcomponentImpl(VisitorManageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VisitorManageActivitySubcomponentBuilder builder) {
      // Each request returns a new fragment builder, so one seeded fragment never leaks into
      // another injection.
      this.visitorManageFragmentSubcomponentBuilderProvider =
          new Provider<VisitorManageModule_BindVisitorManageFragment.VisitorManageFragmentSubcomponent.Builder>() {
            @Override
            public VisitorManageModule_BindVisitorManageFragment.VisitorManageFragmentSubcomponent.Builder get() {
              return new VisitorManageFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(VisitorManageActivity activity) {
      injectVisitorManageActivity(activity);
    }

    private VisitorManageActivity injectVisitorManageActivity(
        VisitorManageActivity visitorManageActivity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          visitorManageActivity, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          visitorManageActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The value is taken from the root provider once per injection, so the activity keeps it for
      // its lifetime.
      BaseActivity_MembersInjector.injectAccountType(
          visitorManageActivity, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return visitorManageActivity;
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // VisitorManageFragment is the only fragment type this activity can dispatch. Any other
      // support fragment is rejected by the dispatching injector.
      return Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  singletonMap(
                      VisitorManageFragment.class,
                      (Provider) visitorManageFragmentSubcomponentBuilderProvider);
    }

    /**
     * Rebuilt on every call; the activity and its fragments each receive their own instance.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private final class VisitorManageFragmentSubcomponentBuilder
        extends VisitorManageModule_BindVisitorManageFragment.VisitorManageFragmentSubcomponent.Builder {
      private VisitorManageFragment seedInstance;

      @Override
      public VisitorManageModule_BindVisitorManageFragment.VisitorManageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              VisitorManageFragment.class.getCanonicalName() + " must be set");
        }
        return new VisitorManageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VisitorManageFragment instance) {
        // A null fragment is rejected here with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class VisitorManageFragmentSubcomponentImpl
        implements VisitorManageModule_BindVisitorManageFragment.VisitorManageFragmentSubcomponent {
      private Provider<VisitorManageViewModel> visitorManageViewModelProvider;

      private VisitorManageFragmentSubcomponentImpl(VisitorManageFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VisitorManageFragmentSubcomponentBuilder builder) {
        // The view-model provider is fixed to the root repo and scheduler providers as they are at
        // this moment.
        this.visitorManageViewModelProvider =
            VisitorManageViewModel_Factory.create(
                DaggerAppComponent.this.communityRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(VisitorManageFragment fragment) {
        injectVisitorManageFragment(fragment);
      }

      private VisitorManageFragment injectVisitorManageFragment(
          VisitorManageFragment visitorManageFragment) {
        // Nested fragments resolve against the activity's map, which registers only
        // VisitorManageFragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            visitorManageFragment, VisitorManageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // A fresh factory is created per injection, and its map holds only VisitorManageViewModel.
        VisitorManageFragment_MembersInjector.injectViewModelFactory(
            visitorManageFragment, getMyViewModelFactory());
        return visitorManageFragment;
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // One-entry immutable map. The raw casts are needed because
        // Provider<VisitorManageViewModel> is not a Provider<ViewModel> under generics.
        return Collections
                .<Class<? extends ViewModel>, Provider<ViewModel>>
                    singletonMap(
                        (Class) VisitorManageViewModel.class,
                        (Provider) visitorManageViewModelProvider);
      }
    }
  }

  /**
   * Builder for the OwnerAddHouseActivity subcomponent. It requires a non-null seed before
   * build(), and the seed is not otherwise used.
   */
  private final class OwnerAddHouseActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerAddHouseActivity$app_prodRelease.OwnerAddHouseActivitySubcomponent.Builder {
    private OwnerAddHouseActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerAddHouseActivity$app_prodRelease.OwnerAddHouseActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            OwnerAddHouseActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerAddHouseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerAddHouseActivity instance) {
      // A null activity is rejected here with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OwnerAddHouseActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerAddHouseActivity$app_prodRelease.OwnerAddHouseActivitySubcomponent {
    private Provider<OwnerAddHouseViewModel> ownerAddHouseViewModelProvider;

    private OwnerAddHouseActivitySubcomponentImpl(OwnerAddHouseActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OwnerAddHouseActivitySubcomponentBuilder builder) {
      // Created once per activity subcomponent from the root providers, so those providers must
      // already be set.
      this.ownerAddHouseViewModelProvider =
          OwnerAddHouseViewModel_Factory.create(
              DaggerAppComponent.this.communityRepoProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(OwnerAddHouseActivity activity) {
      injectOwnerAddHouseActivity(activity);
    }

    private OwnerAddHouseActivity injectOwnerAddHouseActivity(
        OwnerAddHouseActivity ownerAddHouseActivity) {
      // Backed by an empty map, so any support fragment that requests injection through this
      // activity is rejected.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          ownerAddHouseActivity, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          ownerAddHouseActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The value is taken once from the root provider and stored on the activity.
      BaseActivity_MembersInjector.injectAccountType(
          ownerAddHouseActivity, DaggerAppComponent.this.provideCurrentUserProvider.get());
      // This is the only activity here that receives a view-model factory directly. Its map holds
      // only OwnerAddHouseViewModel.
      OwnerAddHouseActivity_MembersInjector.injectViewModelFactory(
          ownerAddHouseActivity, getMyViewModelFactory());
      return ownerAddHouseActivity;
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    // This activity hosts no injectable support fragments.
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // One-entry immutable map. The raw casts bridge Provider<OwnerAddHouseViewModel> to
      // Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          (Class) OwnerAddHouseViewModel.class, (Provider) ownerAddHouseViewModelProvider);
    }
  }

  /**
   * Builder for the OwnerHouseListActivity subcomponent, with the same seed rules as the other
   * builders: non-null and required before build().
   */
  private final class OwnerHouseListActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerHouseListActivity$app_prodRelease.OwnerHouseListActivitySubcomponent.Builder {
    private OwnerHouseListActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerHouseListActivity$app_prodRelease.OwnerHouseListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            OwnerHouseListActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerHouseListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerHouseListActivity instance) {
      // A null activity is rejected here with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OwnerHouseListActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerHouseListActivity$app_prodRelease.OwnerHouseListActivitySubcomponent {
    private Provider<OwnerHouseListModule_BindOwnerHouseListFragment.OwnerHouseListFragmentSubcomponent.Builder>
        ownerHouseListFragmentSubcomponentBuilderProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final OwnerHouseListActivitySubcomponentBuilder builder) {
      // Each request yields a new OwnerHouseListFragment builder, which keeps per-fragment seeds
      // apart.
      this.ownerHouseListFragmentSubcomponentBuilderProvider =
          new Provider<OwnerHouseListModule_BindOwnerHouseListFragment.OwnerHouseListFragmentSubcomponent.Builder>() {
            @Override
            public OwnerHouseListModule_BindOwnerHouseListFragment.OwnerHouseListFragmentSubcomponent.Builder get() {
              return new OwnerHouseListFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(OwnerHouseListActivity activity) {
      injectOwnerHouseListActivity(activity);
    }

    private OwnerHouseListActivity injectOwnerHouseListActivity(
        OwnerHouseListActivity ownerHouseListActivity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          ownerHouseListActivity, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          ownerHouseListActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is captured at injection time, not looked up again later.
      BaseActivity_MembersInjector.injectAccountType(
          ownerHouseListActivity, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return ownerHouseListActivity;
    }

    private final class OwnerHouseListFragmentSubcomponentBuilder
        extends OwnerHouseListModule_BindOwnerHouseListFragment.OwnerHouseListFragmentSubcomponent.Builder {
      private OwnerHouseListFragment seedInstance;

      @Override
      public OwnerHouseListModule_BindOwnerHouseListFragment.OwnerHouseListFragmentSubcomponent build() {
        // Throws if build() is called before seedInstance. A null seed is refused earlier, in
        // seedInstance.
        if (seedInstance == null) {
          throw new IllegalStateException(
              OwnerHouseListFragment.class.getCanonicalName() + " must be set");
        }
        return new OwnerHouseListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OwnerHouseListFragment instance) {
        // A null fragment is rejected here with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OwnerHouseListFragmentSubcomponentImpl
        implements OwnerHouseListModule_BindOwnerHouseListFragment.OwnerHouseListFragmentSubcomponent {
      private Provider<OwnerHouseListViewModel> ownerHouseListViewModelProvider;

      private OwnerHouseListFragmentSubcomponentImpl(OwnerHouseListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final OwnerHouseListFragmentSubcomponentBuilder builder) {
        // Each fragment subcomponent builds its own OwnerHouseListViewModel provider from the root
        // repo and scheduler providers.
        this.ownerHouseListViewModelProvider =
            OwnerHouseListViewModel_Factory.create(
                DaggerAppComponent.this.communityRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(OwnerHouseListFragment fragment) {
        injectOwnerHouseListFragment(fragment);
      }

      private OwnerHouseListFragment injectOwnerHouseListFragment(
          OwnerHouseListFragment ownerHouseListFragment) {
        // Nested fragments go through the activity's map, where only OwnerHouseListFragment is
        // registered.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            ownerHouseListFragment, OwnerHouseListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // A new factory is created per fragment injection; its one-entry map covers
        // OwnerHouseListViewModel only.
        OwnerHouseListFragment_MembersInjector.injectViewModelFactory(
            ownerHouseListFragment, getMyViewModelFactory());
        return ownerHouseListFragment;
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // One-entry immutable map. The raw casts bridge Provider<OwnerHouseListViewModel> to
        // Provider<ViewModel>.
        return Collections
                .<Class<? extends ViewModel>, Provider<ViewModel>>
                    singletonMap(
                        (Class) OwnerHouseListViewModel.class,
                        (Provider) ownerHouseListViewModelProvider);
      }
    }
  }
}
