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
import me.nereo.smartcommunity.business.community.renting.home.RentingFragment;
import me.nereo.smartcommunity.business.community.renting.home.RentingFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.home.RentingHomeActivity;
import me.nereo.smartcommunity.business.community.renting.home.RentingViewModel;
import me.nereo.smartcommunity.business.community.renting.home.RentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.home.long_renting.LongRentingFragment;
import me.nereo.smartcommunity.business.community.renting.home.long_renting.LongRentingViewModel;
import me.nereo.smartcommunity.business.community.renting.home.long_renting.LongRentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.home.short_renting.ShortRentingFragment;
import me.nereo.smartcommunity.business.community.renting.home.short_renting.ShortRentingViewModel;
import me.nereo.smartcommunity.business.community.renting.home.short_renting.ShortRentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.home.update.UpdateRentingFragment;
import me.nereo.smartcommunity.business.community.renting.home.update.UpdateRentingFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.home.update.UpdateRentingViewModel;
import me.nereo.smartcommunity.business.community.renting.home.update.UpdateRentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailActivity;
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailViewModel;
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailViewModel_Factory;
import me.nereo.smartcommunity.business.setting.SettingActivity;
import me.nereo.smartcommunity.business.setting.SettingActivity_MembersInjector;
import me.nereo.smartcommunity.business.setting.SettingViewModel;
import me.nereo.smartcommunity.business.setting.SettingViewModel_Factory;
import me.nereo.smartcommunity.business.user.profile.ProfileActivity;
import me.nereo.smartcommunity.business.user.profile.ProfileActivity_MembersInjector;
import me.nereo.smartcommunity.business.user.profile.ProfileViewModel;
import me.nereo.smartcommunity.business.user.profile.ProfileViewModel_Factory;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.di.community.renting.home.RentingHomeModule_BindLongRentingFragment;
import me.nereo.smartcommunity.di.community.renting.home.RentingHomeModule_BindRentingFragment;
import me.nereo.smartcommunity.di.community.renting.home.RentingHomeModule_BindShortRentingFragment;
import me.nereo.smartcommunity.di.community.renting.home.RentingHomeModule_BindUpdateRentingFragment;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

/**
 * 应用级全局依赖提供组件
 *
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * These six providers are shared by every activity and fragment subcomponent below. The
   * subcomponents are inner classes and reach them through DaggerAppComponent.this, so there is
   * one set per app component.
   */
  private Provider<MyPreferences> myPreferencesProvider;

  private Provider<CurrentAccountType> provideCurrentUserProvider;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  private Provider<RentingRepo> rentingRepoProvider;

  private Provider<CommunityRepo> communityRepoProvider;

  private Provider<UserRepo> userRepoProvider;

  /**
   * Injects one SettingActivity. The fragment injector it supplies has no entries, so a fragment
   * in this activity that asks for injection finds no factory for its class.
   */
  private final class SettingActivitySubcomponentImpl
      implements ActivityBindingModule_SettingActivity$app_prodRelease.SettingActivitySubcomponent {
    private Provider<SettingViewModel> settingViewModelProvider;

    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The view model provider gets the app-level user repo, Rx schedulers and preferences, in the
     * order SettingViewModel_Factory.create takes them. A change to the view model's constructor
     * changes this argument list.
     */
    private void initialize(final SettingActivitySubcomponentBuilder builder) {
      this.settingViewModelProvider =
          SettingViewModel_Factory.create(
              DaggerAppComponent.this.userRepoProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.myPreferencesProvider);
    }

    @Override
    public void inject(SettingActivity instance) {
      injectSettingActivity(instance);
    }

    /**
     * Only the support fragment injector comes from this subcomponent's own (empty) map. The
     * framework fragment injector comes from the app-level component.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is read with get() once, at injection time. The activity holds whatever
      // the provider returned then.
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      SettingActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    /**
     * A new factory and a new map are built on each call. Each injection gets its own factory
     * object, but both share this subcomponent's view model provider.
     */
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The map is empty, so no fragment hosted here can be injected through this injector.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  emptyMap());
    }

    /**
     * The map has exactly one entry, so this factory knows only SettingViewModel. The raw
     * (Provider) cast is needed because Provider<SettingViewModel> is not a Provider<ViewModel>
     * under Java generics. The key must be the exact class the activity asks the factory for.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          SettingViewModel.class, (Provider) settingViewModelProvider);
    }
  }

  /**
   * Builds the Setting subcomponent. build() refuses to run until seedInstance has been given a
   * SettingActivity.
   */
  private final class SettingActivitySubcomponentBuilder
      extends ActivityBindingModule_SettingActivity$app_prodRelease.SettingActivitySubcomponent
      .Builder {
    private SettingActivity seedInstance;

    @Override
    public ActivityBindingModule_SettingActivity$app_prodRelease.SettingActivitySubcomponent
    build() {
      // An unset seed makes build() fail with IllegalStateException instead of building a
      // subcomponent without its activity.
      if (seedInstance == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingActivity instance) {
      // A null activity is rejected here by checkNotNull, so the seed is never null once set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same layout as the Setting subcomponent, but for ProfileActivity. Its fragment injector is
   * also empty.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivityBindingModule_ProfileActivity$app_prodRelease
          .ProfileActivitySubcomponent {
    private Provider<ProfileViewModel> profileViewModelProvider;

    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * ProfileViewModel takes the current account type, user repo and schedulers, in that order.
     * This matches ProfileViewModel_Factory.create.
     */
    private void initialize(final ProfileActivitySubcomponentBuilder builder) {
      this.profileViewModelProvider =
          ProfileViewModel_Factory.create(
              DaggerAppComponent.this.provideCurrentUserProvider,
              DaggerAppComponent.this.userRepoProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(ProfileActivity instance) {
      injectProfileActivity(instance);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      ProfileActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // This is the only view model this activity's factory can supply.
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          ProfileViewModel.class, (Provider) profileViewModelProvider);
    }
  }

  /**
   * build() requires a non-null ProfileActivity seed, the same rule as the other builders.
   */
  private final class ProfileActivitySubcomponentBuilder
      extends ActivityBindingModule_ProfileActivity$app_prodRelease.ProfileActivitySubcomponent
      .Builder {
    private ProfileActivity seedInstance;

    @Override
    public ActivityBindingModule_ProfileActivity$app_prodRelease.ProfileActivitySubcomponent
    build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same layout again for VisitorApplyDetailActivity, with a single view model and no fragment
   * bindings.
   */
  private final class VisitorApplyDetailActivitySubcomponentImpl
      implements ActivityBindingModule_VisitorApplyDetailActivity$app_prodRelease
          .VisitorApplyDetailActivitySubcomponent {
    private Provider<VisitorApplyDetailViewModel> visitorApplyDetailViewModelProvider;

    private VisitorApplyDetailActivitySubcomponentImpl(
        VisitorApplyDetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final VisitorApplyDetailActivitySubcomponentBuilder builder) {
      // This view model depends on the community repo and schedulers only, not on the user repo or
      // the account type.
      this.visitorApplyDetailViewModelProvider =
          VisitorApplyDetailViewModel_Factory.create(
              DaggerAppComponent.this.communityRepoProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(VisitorApplyDetailActivity instance) {
      injectVisitorApplyDetailActivity(instance);
    }

    private VisitorApplyDetailActivity injectVisitorApplyDetailActivity(
        VisitorApplyDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      VisitorApplyDetailActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // This is the only view model this activity's factory can supply.
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          VisitorApplyDetailViewModel.class, (Provider) visitorApplyDetailViewModelProvider);
    }
  }

  /**
   * build() requires a non-null VisitorApplyDetailActivity seed.
   */
  private final class VisitorApplyDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_VisitorApplyDetailActivity$app_prodRelease
          .VisitorApplyDetailActivitySubcomponent.Builder {
    private VisitorApplyDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_VisitorApplyDetailActivity$app_prodRelease
        .VisitorApplyDetailActivitySubcomponent
    build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            VisitorApplyDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new VisitorApplyDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VisitorApplyDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike the other activities, RentingHomeActivity gets no view model factory. Instead it maps
   * four fragment classes to their own subcomponent builders, so those fragments can be injected
   * while hosted here.
   */
  private final class RentingHomeActivitySubcomponentImpl
      implements ActivityBindingModule_RentingHomeActivity$app_prodRelease
          .RentingHomeActivitySubcomponent {
    private Provider<RentingHomeModule_BindRentingFragment.RentingFragmentSubcomponent.Builder>
        rentingFragmentSubcomponentBuilderProvider;

    private Provider<RentingHomeModule_BindUpdateRentingFragment
        .UpdateRentingFragmentSubcomponent.Builder>
        updateRentingFragmentSubcomponentBuilderProvider;

    private Provider<RentingHomeModule_BindLongRentingFragment
        .LongRentingFragmentSubcomponent.Builder>
        longRentingFragmentSubcomponentBuilderProvider;

    private Provider<RentingHomeModule_BindShortRentingFragment
        .ShortRentingFragmentSubcomponent.Builder>
        shortRentingFragmentSubcomponentBuilderProvider;

    private RentingHomeActivitySubcomponentImpl(RentingHomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each provider returns a new builder on every get(). A seed given for one fragment therefore
     * never carries over to the next fragment injected. The order of these four assignments does
     * not matter, since none reads another. All four must be set before
     * getMapOfClassOfAndProviderOfFactoryOf runs, because the map stores the field values.
     */
    private void initialize(final RentingHomeActivitySubcomponentBuilder builder) {
      this.longRentingFragmentSubcomponentBuilderProvider =
          new Provider<RentingHomeModule_BindLongRentingFragment
              .LongRentingFragmentSubcomponent.Builder>() {
            @Override
            public RentingHomeModule_BindLongRentingFragment
                    .LongRentingFragmentSubcomponent.Builder
                get() {
              return new LongRentingFragmentSubcomponentBuilder();
            }
          };
      this.shortRentingFragmentSubcomponentBuilderProvider =
          new Provider<RentingHomeModule_BindShortRentingFragment
              .ShortRentingFragmentSubcomponent.Builder>() {
            @Override
            public RentingHomeModule_BindShortRentingFragment
                    .ShortRentingFragmentSubcomponent.Builder
                get() {
              return new ShortRentingFragmentSubcomponentBuilder();
            }
          };
      this.updateRentingFragmentSubcomponentBuilderProvider =
          new Provider<RentingHomeModule_BindUpdateRentingFragment
              .UpdateRentingFragmentSubcomponent.Builder>() {
            @Override
            public RentingHomeModule_BindUpdateRentingFragment
                    .UpdateRentingFragmentSubcomponent.Builder
                get() {
              return new UpdateRentingFragmentSubcomponentBuilder();
            }
          };
      this.rentingFragmentSubcomponentBuilderProvider =
          new Provider<RentingHomeModule_BindRentingFragment
              .RentingFragmentSubcomponent.Builder>() {
            @Override
            public RentingHomeModule_BindRentingFragment.RentingFragmentSubcomponent.Builder get() {
              return new RentingFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(RentingHomeActivity instance) {
      injectRentingHomeActivity(instance);
    }

    /**
     * Only the fragment injector and account type are set here. This activity has no view model
     * factory field to fill.
     */
    private RentingHomeActivity injectRentingHomeActivity(RentingHomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return instance;
    }

    /**
     * A new dispatching injector is built over the four-entry map on each call. The fragment
     * subcomponents below call it too, for their child fragments.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Sized for the four entries. The key must be the fragment's exact class; a subclass or any
     * other fragment class is not found in this map.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(4)
          .put(
              LongRentingFragment.class,
              (Provider) longRentingFragmentSubcomponentBuilderProvider)
          .put(
              ShortRentingFragment.class,
              (Provider) shortRentingFragmentSubcomponentBuilderProvider)
          .put(
              UpdateRentingFragment.class,
              (Provider) updateRentingFragmentSubcomponentBuilderProvider)
          .put(RentingFragment.class, (Provider) rentingFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Injects a RentingFragment. A new instance, with its own four view model providers, is
     * created per injected fragment.
     */
    private final class RentingFragmentSubcomponentImpl
        implements RentingHomeModule_BindRentingFragment.RentingFragmentSubcomponent {
      private Provider<LongRentingViewModel> longRentingViewModelProvider;

      private Provider<RentingViewModel> rentingViewModelProvider;

      private Provider<ShortRentingViewModel> shortRentingViewModelProvider;

      private Provider<UpdateRentingViewModel> updateRentingViewModelProvider;

      private RentingFragmentSubcomponentImpl(RentingFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * All four view models take the same app-level renting repo and schedulers. So this
       * fragment's factory can build any of the four, not only RentingViewModel.
       */
      private void initialize(final RentingFragmentSubcomponentBuilder builder) {
        this.longRentingViewModelProvider =
            LongRentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.shortRentingViewModelProvider =
            ShortRentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.updateRentingViewModelProvider =
            UpdateRentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.rentingViewModelProvider =
            RentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(RentingFragment instance) {
        injectRentingFragment(instance);
      }

      /**
       * Child fragments are resolved against the activity's four-entry map. A Long, Short or
       * Update fragment nested inside this fragment is injected the same way as one placed
       * directly in the activity.
       */
      private RentingFragment injectRentingFragment(RentingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, RentingHomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        RentingFragment_MembersInjector.injectViewModelFactory(
            instance, getMyViewModelFactory());
        return instance;
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // Sized for four entries, keyed by the exact view model class the fragment requests.
        return MapBuilder
            .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
            .put(LongRentingViewModel.class, (Provider) longRentingViewModelProvider)
            .put(ShortRentingViewModel.class, (Provider) shortRentingViewModelProvider)
            .put(UpdateRentingViewModel.class, (Provider) updateRentingViewModelProvider)
            .put(RentingViewModel.class, (Provider) rentingViewModelProvider)
            .build();
      }
    }

    /**
     * build() requires a non-null RentingFragment seed. Each builder comes fresh from the
     * activity's provider.
     */
    private final class RentingFragmentSubcomponentBuilder
        extends RentingHomeModule_BindRentingFragment.RentingFragmentSubcomponent.Builder {
      private RentingFragment seedInstance;

      @Override
      public RentingHomeModule_BindRentingFragment.RentingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RentingFragment.class.getCanonicalName() + " must be set");
        }
        return new RentingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RentingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects an UpdateRentingFragment. It is wired the same way as RentingFragment, with the same
     * four view models over the same repo and schedulers.
     */
    private final class UpdateRentingFragmentSubcomponentImpl
        implements RentingHomeModule_BindUpdateRentingFragment.UpdateRentingFragmentSubcomponent {
      private Provider<LongRentingViewModel> longRentingViewModelProvider;

      private Provider<RentingViewModel> rentingViewModelProvider;

      private Provider<ShortRentingViewModel> shortRentingViewModelProvider;

      private Provider<UpdateRentingViewModel> updateRentingViewModelProvider;

      private UpdateRentingFragmentSubcomponentImpl(
          UpdateRentingFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final UpdateRentingFragmentSubcomponentBuilder builder) {
        this.longRentingViewModelProvider =
            LongRentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.shortRentingViewModelProvider =
            ShortRentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.updateRentingViewModelProvider =
            UpdateRentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.rentingViewModelProvider =
            RentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(UpdateRentingFragment instance) {
        injectUpdateRentingFragment(instance);
      }

      private UpdateRentingFragment injectUpdateRentingFragment(UpdateRentingFragment instance) {
        // As with RentingFragment, child fragments use the enclosing activity's fragment map, not
        // a map of their own.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, RentingHomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        UpdateRentingFragment_MembersInjector.injectViewModelFactory(
            instance, getMyViewModelFactory());
        return instance;
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // Holds the same four entries as RentingFragment's map. A view model added to one fragment
        // usually has to be added to both.
        return MapBuilder
            .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
            .put(LongRentingViewModel.class, (Provider) longRentingViewModelProvider)
            .put(ShortRentingViewModel.class, (Provider) shortRentingViewModelProvider)
            .put(UpdateRentingViewModel.class, (Provider) updateRentingViewModelProvider)
            .put(RentingViewModel.class, (Provider) rentingViewModelProvider)
            .build();
      }
    }
  }
}
