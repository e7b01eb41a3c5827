package me.nereo.smartcommunity.di;
import android.app.Fragment;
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
import me.nereo.smartcommunity.business.community.owner.car.detail.OwnerCarDetailActivity;
import me.nereo.smartcommunity.business.community.owner.car.detail.OwnerCarDetailActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.car.detail.OwnerCarViewModel;
import me.nereo.smartcommunity.business.community.owner.car.detail.OwnerCarViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.house.detail.OwnerHouseDetailActivity;
import me.nereo.smartcommunity.business.community.owner.house.detail.OwnerHouseDetailActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.house.detail.OwnerHouseViewModel;
import me.nereo.smartcommunity.business.community.owner.house.detail.OwnerHouseViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.info.OwnerInfoDetailActivity;
import me.nereo.smartcommunity.business.community.owner.info.OwnerInfoDetailActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.info.OwnerInfoViewModel;
import me.nereo.smartcommunity.business.community.owner.info.OwnerInfoViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.list.OwnerListActivity;
import me.nereo.smartcommunity.business.community.owner.list.OwnerListFragment;
import me.nereo.smartcommunity.business.community.owner.list.OwnerListFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.list.OwnerListViewModel;
import me.nereo.smartcommunity.business.community.owner.list.OwnerListViewModel_Factory;
import me.nereo.smartcommunity.business.setting.NotificationSettingActivity;
import me.nereo.smartcommunity.business.setting.NotificationSettingActivity_MembersInjector;
import me.nereo.smartcommunity.business.setting.NotificationSettingViewModel;
import me.nereo.smartcommunity.business.setting.NotificationSettingViewModel_Factory;
import me.nereo.smartcommunity.business.setting.SettingViewModel;
import me.nereo.smartcommunity.business.setting.SettingViewModel_Factory;
import me.nereo.smartcommunity.business.setting.about.AboutUsActivity;
import me.nereo.smartcommunity.business.setting.about.AboutUsActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.di.community.owner.list.OwnerListModule_BindOwnerListFragment;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

/**
 * The raw Provider casts in the view model and fragment maps need these suppressions. A Provider
 * of a concrete type is not a Provider of its supertype under Java generics.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // These providers live on the component and are shared by every nested screen class, which reads
  // them through the outer instance. They must be assigned before any nested initialize runs, or
  // that screen's factories capture null.
  private Provider<CommunityRepo> communityRepoProvider;

  private Provider<MyPreferences> myPreferencesProvider;

  private Provider<CurrentAccountType> provideCurrentUserProvider;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  private Provider<UserRepo> userRepoProvider;

  // Per-activity subcomponent for the car detail screen. It supplies a view model factory bound
  // only to OwnerCarViewModel.
  private final class OwnerCarDetailActivitySubcomponentImpl 
      implements ActivityBindingModule_OwnerCarDetailActivity$app_prodRelease.OwnerCarDetailActivitySubcomponent {
    private Provider<OwnerCarViewModel> ownerCarViewModelProvider;

    private void initialize(final OwnerCarDetailActivitySubcomponentBuilder builder) {
          this.ownerCarViewModelProvider = OwnerCarViewModel_Factory.create(communityRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(OwnerCarDetailActivity activity) {
      injectOwnerCarDetailActivity(activity);
    }

    private OwnerCarDetailActivity injectOwnerCarDetailActivity(OwnerCarDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Two different injectors go in here. The support-library one comes from this screen's own
      // class, and the android.app.Fragment one comes from the outer component. Swapping them
      // would mix up the two fragment libraries.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is read once, at injection time. The activity keeps that value even if
      // the provider would later return something else.
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      OwnerCarDetailActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class OwnerCarDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerCarDetailActivity$app_prodRelease.OwnerCarDetailActivitySubcomponent.Builder {
    private OwnerCarDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerCarDetailActivity$app_prodRelease.OwnerCarDetailActivitySubcomponent build() {
      // Building without a seed fails fast with IllegalStateException. Passing null to
      // seedInstance fails earlier still, through the not-null check.
      if (seedInstance == null) {
        throw new IllegalStateException(OwnerCarDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerCarDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerCarDetailActivity activity) {
      // A later call replaces the stored activity, so only the last seed counts when build runs.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Per-activity subcomponent for the house detail screen. It is created by its builder once a
  // non-null activity has been seeded.
  private final class OwnerHouseDetailActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerHouseDetailActivity$app_prodRelease.OwnerHouseDetailActivitySubcomponent {
    private Provider<OwnerHouseViewModel> ownerHouseViewModelProvider;

    private OwnerHouseDetailActivitySubcomponentImpl(OwnerHouseDetailActivitySubcomponentBuilder builder) {


      this.initialize(builder);

    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // This empty map gives the dispatching injector no factory for any support fragment. A
      // support fragment hosted here that asks to be injected cannot be resolved. Bind it in a map
      // like the one the owner list screen uses.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // This factory can build only OwnerHouseViewModel. Asking it for any other view model class
      // finds no provider in this map. The raw cast is needed because
      // Provider<OwnerHouseViewModel> is not a Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OwnerHouseViewModel.class, (Provider) ownerHouseViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      // A new factory and map are built on every call, but they wrap the same provider field. So
      // every factory handed out by this screen draws from one provider.
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final OwnerHouseDetailActivitySubcomponentBuilder builder) {
          // The provider is made once per screen instance. The repository and scheduler providers
          // are the component's shared ones.
          this.ownerHouseViewModelProvider = OwnerHouseViewModel_Factory.create(communityRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(OwnerHouseDetailActivity activity) {
      injectOwnerHouseDetailActivity(activity);
    }

    private OwnerHouseDetailActivity injectOwnerHouseDetailActivity(OwnerHouseDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      OwnerHouseDetailActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class OwnerHouseDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerHouseDetailActivity$app_prodRelease.OwnerHouseDetailActivitySubcomponent.Builder {
    private OwnerHouseDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerHouseDetailActivity$app_prodRelease.OwnerHouseDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OwnerHouseDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerHouseDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerHouseDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Per-activity subcomponent for the owner info screen. Its layout matches the house detail one,
  // with OwnerInfoViewModel as the only view model.
  private final class OwnerInfoDetailActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerInfoDetailActivity$app_prodRelease.OwnerInfoDetailActivitySubcomponent {
    private Provider<OwnerInfoViewModel> ownerInfoViewModelProvider;

    private OwnerInfoDetailActivitySubcomponentImpl(OwnerInfoDetailActivitySubcomponentBuilder builder) {


      this.initialize(builder);

    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OwnerInfoViewModel.class, (Provider) ownerInfoViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final OwnerInfoDetailActivitySubcomponentBuilder builder) {
          this.ownerInfoViewModelProvider = OwnerInfoViewModel_Factory.create(communityRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(OwnerInfoDetailActivity activity) {
      injectOwnerInfoDetailActivity(activity);
    }

    private OwnerInfoDetailActivity injectOwnerInfoDetailActivity(OwnerInfoDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      OwnerInfoDetailActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class OwnerInfoDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerInfoDetailActivity$app_prodRelease.OwnerInfoDetailActivitySubcomponent.Builder {
    private OwnerInfoDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerInfoDetailActivity$app_prodRelease.OwnerInfoDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OwnerInfoDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerInfoDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerInfoDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for the owner list activity. Unlike the detail screens, it binds a fragment
  // factory rather than a view model.
  private final class OwnerListActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerListActivity$app_prodRelease.OwnerListActivitySubcomponent {
    private Provider<OwnerListModule_BindOwnerListFragment.OwnerListFragmentSubcomponent.Builder> ownerListFragmentSubcomponentBuilderProvider;

    private OwnerListActivitySubcomponentImpl(OwnerListActivitySubcomponentBuilder builder) {


      this.initialize(builder);

    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // OwnerListFragment is the only fragment type bound under this activity. Any other support
      // fragment attached here has no factory.
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(OwnerListFragment.class, ((Provider) ownerListFragmentSubcomponentBuilderProvider));
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // The map is rebuilt on each call. It always holds the single builder provider set in
      // initialize.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final OwnerListActivitySubcomponentBuilder builder) {
          // Each get returns a fresh builder, so every fragment injection builds its own fragment
          // subcomponent. The builder is an inner class of this activity subcomponent, which lets
          // the fragment side reach this activity's injector.
          this.ownerListFragmentSubcomponentBuilderProvider = new Provider<OwnerListModule_BindOwnerListFragment.OwnerListFragmentSubcomponent.Builder>() {
        @Override
        public OwnerListModule_BindOwnerListFragment.OwnerListFragmentSubcomponent.Builder get() {
          return new OwnerListFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(OwnerListActivity activity) {
      injectOwnerListActivity(activity);
    }

    /**
     * This screen receives no view model factory of its own. The view model is supplied to the
     * list fragment instead.
     */
    private OwnerListActivity injectOwnerListActivity(OwnerListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The framework-fragment injector still comes from the outer component, as on every other
      // screen.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      return instance;
    }

    /**
     * Fragment-level subcomponent, nested inside the list activity's subcomponent. It owns the
     * list view model provider and shares the component-level repository and schedulers.
     */
    private final class OwnerListFragmentSubcomponentImpl implements OwnerListModule_BindOwnerListFragment.OwnerListFragmentSubcomponent {
      private Provider<OwnerListViewModel> ownerListViewModelProvider;

      private OwnerListFragmentSubcomponentImpl(OwnerListFragmentSubcomponentBuilder builder) {


        this.initialize(builder);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // Only OwnerListViewModel can be created through the factory given to the fragment.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OwnerListViewModel.class, (Provider) ownerListViewModelProvider);
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final OwnerListFragmentSubcomponentBuilder builder) {
            this.ownerListViewModelProvider = OwnerListViewModel_Factory.create(communityRepoProvider, provideRxSchedulersProvider);
      }

      @Override
      public void inject(OwnerListFragment fragment) {
        injectOwnerListFragment(fragment);
      }

      private OwnerListFragment injectOwnerListFragment(OwnerListFragment instance) {
        // Child fragments of the list fragment are resolved through the enclosing activity's
        // injector. So they see the same one-entry map, and only OwnerListFragment can be injected
        // at that level.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OwnerListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OwnerListFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }

    private final class OwnerListFragmentSubcomponentBuilder extends OwnerListModule_BindOwnerListFragment.OwnerListFragmentSubcomponent.Builder {
      private OwnerListFragment seedInstance;

      @Override
      public OwnerListModule_BindOwnerListFragment.OwnerListFragmentSubcomponent build() {
        // Same fail-fast rule as the activity builders: the fragment must be seeded before build.
        if (seedInstance == null) {
          throw new IllegalStateException(OwnerListFragment.class.getCanonicalName() + " must be set");
        }
        return new OwnerListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OwnerListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  private final class OwnerListActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerListActivity$app_prodRelease.OwnerListActivitySubcomponent.Builder {
    private OwnerListActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerListActivity$app_prodRelease.OwnerListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OwnerListActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for the notification settings screen, with a factory bound only to
  // NotificationSettingViewModel.
  private final class NotificationSettingActivitySubcomponentImpl 
      implements ActivityBindingModule_NotificationSettingActivity$app_prodRelease.NotificationSettingActivitySubcomponent {
    private Provider<NotificationSettingViewModel> notificationSettingViewModelProvider;

    private NotificationSettingActivitySubcomponentImpl(NotificationSettingActivitySubcomponentBuilder builder) {


      this.initialize(builder);

    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(NotificationSettingViewModel.class, (Provider) notificationSettingViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final NotificationSettingActivitySubcomponentBuilder builder) {
          // This view model depends only on the schedulers. No repository is passed in.
          this.notificationSettingViewModelProvider = NotificationSettingViewModel_Factory.create(provideRxSchedulersProvider);
    }

    @Override
    public void inject(NotificationSettingActivity activity) {
      injectNotificationSettingActivity(activity);
    }

    private NotificationSettingActivity injectNotificationSettingActivity(NotificationSettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is taken at injection time here too. All screens get it from the same
      // component-level provider.
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      NotificationSettingActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class NotificationSettingActivitySubcomponentBuilder
      extends ActivityBindingModule_NotificationSettingActivity$app_prodRelease.NotificationSettingActivitySubcomponent.Builder {
    private NotificationSettingActivity seedInstance;

    @Override
    public ActivityBindingModule_NotificationSettingActivity$app_prodRelease.NotificationSettingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotificationSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new NotificationSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationSettingActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for the about screen. Its view model factory is bound to SettingViewModel.
  private final class AboutUsActivitySubcomponentImpl
      implements ActivityBindingModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent {
    /**
     * The about screen builds a SettingViewModel rather than a view model of its own name. The
     * field belongs to this screen instance only.
     */
    private Provider<SettingViewModel> settingViewModelProvider;

    private AboutUsActivitySubcomponentImpl(AboutUsActivitySubcomponentBuilder builder) {


      this.initialize(builder);

    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The factory handed to AboutUsActivity can therefore create SettingViewModel and nothing
      // else.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SettingViewModel.class, (Provider) settingViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final AboutUsActivitySubcomponentBuilder builder) {
          // The argument order follows the view model factory's create signature: user repository,
          // schedulers, then preferences. Reordering would not compile unless the types also
          // moved.
          this.settingViewModelProvider = SettingViewModel_Factory.create(userRepoProvider, provideRxSchedulersProvider, myPreferencesProvider);
    }

    @Override
    public void inject(AboutUsActivity activity) {
      injectAboutUsActivity(activity);
    }

    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      // The view model factory is injected last, after the fragment injectors and account type.
      AboutUsActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class AboutUsActivitySubcomponentBuilder
      extends ActivityBindingModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent.Builder {
    private AboutUsActivity seedInstance;

    @Override
    public ActivityBindingModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AboutUsActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutUsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutUsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for the settings screen, holding its own SettingViewModel provider.
  private final class SettingActivitySubcomponentImpl
      implements ActivityBindingModule_SettingActivity$app_prodRelease.SettingActivitySubcomponent {
    /**
     * This provider is separate from the one on the about screen. Each screen instance gets its
     * own provider over the same shared dependencies.
     */
    private Provider<SettingViewModel> settingViewModelProvider;

    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {


      this.initialize(builder);

    }
  }
}
