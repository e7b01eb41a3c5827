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

import me.nereo.smartcommunity.MyApplication;
import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.business.user.login.LoginActivity;
import me.nereo.smartcommunity.business.user.login.LoginActivity_MembersInjector;
import me.nereo.smartcommunity.business.user.login.LoginViewModel;
import me.nereo.smartcommunity.business.user.login.LoginViewModel_Factory;
import me.nereo.smartcommunity.business.user.login.location.PickLocationActivity;
import me.nereo.smartcommunity.business.user.login.location.PickLocationActivity_MembersInjector;
import me.nereo.smartcommunity.business.user.login.location.PickLocationViewModel;
import me.nereo.smartcommunity.business.user.login.location.PickLocationViewModel_Factory;
import me.nereo.smartcommunity.business.user.login.normal.NormalLoginFragment;
import me.nereo.smartcommunity.business.user.login.normal.NormalLoginFragment_MembersInjector;
import me.nereo.smartcommunity.business.user.login.quick.QuickLoginFragment;
import me.nereo.smartcommunity.business.user.login.quick.QuickLoginFragment_MembersInjector;
import me.nereo.smartcommunity.business.user.register.RegisterActivity;
import me.nereo.smartcommunity.business.user.register.RegisterActivity_MembersInjector;
import me.nereo.smartcommunity.business.user.register.RegisterViewModel;
import me.nereo.smartcommunity.business.user.register.RegisterViewModel_Factory;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.api.DataModule;
import me.nereo.smartcommunity.data.api.ZeusApi;
import me.nereo.smartcommunity.data.repo.GlobalRepo;
import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.di.user.login.LoginModule_BindNormalFragment;
import me.nereo.smartcommunity.di.user.login.LoginModule_BindQuickFragment;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.start.SplashActivity;
import me.nereo.smartcommunity.start.SplashActivity_MembersInjector;
import me.nereo.smartcommunity.start.SplashViewModel;
import me.nereo.smartcommunity.start.SplashViewModel_Factory;
import me.nereo.smartcommunity.utils.AppRxSchedulers;
import me.nereo.smartcommunity.utils.LocationManager;

/**
 * Root component that holds the application-wide providers and builds one subcomponent per
 * activity type. Each activity subcomponent has its own view model map, so an activity's factory
 * can resolve only the view model registered for that activity.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private Provider<MyPreferences> myPreferencesProvider;

  private Provider<CurrentAccountType> provideCurrentUserProvider;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  private Provider<ZeusApi> provideZeusApi$app_prodReleaseProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider<GlobalRepo> globalRepoProvider;

  private Provider<LocationManager> provideMyLocationManagerProvider;

  private final class RegisterActivitySubcomponentImpl
      implements ActivityBindingModule_RegisterActivity$app_prodRelease.
  RegisterActivitySubcomponent {
    private Provider<RegisterViewModel> registerViewModelProvider;

    private RegisterActivitySubcomponentImpl(
        RegisterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterActivitySubcomponentBuilder builder) {
      // The outer provider fields are read once, at this point. They must already be assigned
      // before this subcomponent is built, or a null reference is passed to the factory and kept
      // there.
      this.registerViewModelProvider =
          RegisterViewModel_Factory.create(
              userRepoProvider, globalRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    // The fragment injector and view model factory here are the component's own.
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is fetched once per injection. The activity keeps that value, not the
      // provider.
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      RegisterActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class RegisterActivitySubcomponentBuilder
      extends ActivityBindingModule_RegisterActivity$app_prodRelease.RegisterActivitySubcomponent.Builder {
    private RegisterActivity seedInstance;

    @Override
    public ActivityBindingModule_RegisterActivity$app_prodRelease.RegisterActivitySubcomponent build() {
      // build() fails until seedInstance has been called, and seedInstance rejects null. Together
      // these checks ensure a subcomponent is never built without a non-null activity.
      if (seedInstance == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity activity) {
      // Preconditions.checkNotNull throws on null before the field is set, so a failed call leaves
      // any earlier seed in place.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class PickLocationActivitySubcomponentImpl
      implements
      ActivityBindingModule_PickLocationActivity$app_prodRelease.PickLocationActivitySubcomponent {
    private Provider<PickLocationViewModel> pickLocationViewModelProvider;

    private PickLocationActivitySubcomponentImpl(
        PickLocationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PickLocationActivitySubcomponentBuilder builder) {
      this.pickLocationViewModelProvider =
          PickLocationViewModel_Factory.create(
              globalRepoProvider, provideMyLocationManagerProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(PickLocationActivity activity) {
      injectPickLocationActivity(activity);
    }

    private PickLocationActivity injectPickLocationActivity(PickLocationActivity instance) {
      // This support fragment injector belongs to the subcomponent and has no fragment factories,
      // so no support fragment can be injected through it. The framework fragment injector on the
      // next call comes from the outer component instead, so the two can resolve different
      // fragment classes.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      PickLocationActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    /**
     * The map is empty because this activity has no fragment bindings of its own.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The raw Provider cast is needed because a Provider<PickLocationViewModel> is not a
      // Provider<ViewModel> under Java generics. The singleton map holds exactly one key.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          PickLocationViewModel.class, (Provider) pickLocationViewModelProvider);
    }

    /**
     * A new factory and a new map are created on every call. Only the view model provider inside
     * them is shared between calls.
     */
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class PickLocationActivitySubcomponentBuilder
      extends ActivityBindingModule_PickLocationActivity$app_prodRelease.PickLocationActivitySubcomponent.Builder {
    private PickLocationActivity seedInstance;

    @Override
    public ActivityBindingModule_PickLocationActivity$app_prodRelease.PickLocationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PickLocationActivity.class.getCanonicalName() + " must be set");
      }
      return new PickLocationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PickLocationActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class LoginActivitySubcomponentImpl
      implements ActivityBindingModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LoginModule_BindNormalFragment.NormalLoginFragmentSubcomponent.Builder>
    normalLoginFragmentSubcomponentBuilderProvider;

    private Provider<LoginModule_BindQuickFragment.QuickLoginFragmentSubcomponent.Builder>
    quickLoginFragmentSubcomponentBuilderProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder because a builder stores the seeded fragment. Sharing one
      // builder would let one fragment's seed overwrite another's.
      this.normalLoginFragmentSubcomponentBuilderProvider =
          new Provider<LoginModule_BindNormalFragment.NormalLoginFragmentSubcomponent.Builder>() {
            @Override
            public LoginModule_BindNormalFragment.NormalLoginFragmentSubcomponent.Builder get() {
              return new NormalLoginFragmentSubcomponentBuilder();
            }
          };
      this.quickLoginFragmentSubcomponentBuilderProvider =
          new Provider<LoginModule_BindQuickFragment.QuickLoginFragmentSubcomponent.Builder>() {
            @Override
            public LoginModule_BindQuickFragment.QuickLoginFragmentSubcomponent.Builder get() {
              return new QuickLoginFragmentSubcomponentBuilder();
            }
          };
      // Login is the only view model here that takes the preferences provider together with both
      // repositories.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              myPreferencesProvider,
              userRepoProvider,
              globalRepoProvider,
              provideRxSchedulersProvider);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      LoginActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    /**
     * The map is rebuilt on every call. Each of its two entries maps a fragment class to a
     * provider that returns a new builder, so every injected login fragment gets its own
     * subcomponent.
     */
    private Map<
        Class<? extends android.support.v4.app.Fragment>,
        Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
          newMapBuilder(2)
          .put(
              NormalLoginFragment.class,
              (Provider) normalLoginFragmentSubcomponentBuilderProvider)
          .put(
              QuickLoginFragment.class,
              (Provider) quickLoginFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          LoginViewModel.class, (Provider) loginViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private final class NormalLoginFragmentSubcomponentBuilder
        extends LoginModule_BindNormalFragment.NormalLoginFragmentSubcomponent.Builder {
      private NormalLoginFragment seedInstance;

      @Override
      public LoginModule_BindNormalFragment.NormalLoginFragmentSubcomponent build() {
        // A fragment builder obtained from the provider must be seeded with its fragment before
        // build(). Otherwise this throws.
        if (seedInstance == null) {
          throw new IllegalStateException(NormalLoginFragment.class.getCanonicalName() + " must be set");
        }
        return new NormalLoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NormalLoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class QuickLoginFragmentSubcomponentBuilder
        extends LoginModule_BindQuickFragment.QuickLoginFragmentSubcomponent.Builder {
      private QuickLoginFragment seedInstance;

      @Override
      public LoginModule_BindQuickFragment.QuickLoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(QuickLoginFragment.class.getCanonicalName() + " must be set");
        }
        return new QuickLoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QuickLoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NormalLoginFragmentSubcomponentImpl
        implements
        LoginModule_BindNormalFragment.NormalLoginFragmentSubcomponent {
      /**
       * The builder is accepted, but nothing from it is kept. This subcomponent has no state and
       * takes everything it needs from the enclosing login subcomponent.
       */
      private NormalLoginFragmentSubcomponentImpl(
          NormalLoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NormalLoginFragment fragment) {
        injectNormalLoginFragment(fragment);
      }

      private NormalLoginFragment injectNormalLoginFragment(NormalLoginFragment instance) {
        // The child injector is the login activity's own, so a fragment nested inside this one can
        // be injected only if it is a NormalLoginFragment or a QuickLoginFragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LoginActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        // The factory is new on each call but is built from the activity's one-entry map, so this
        // fragment can obtain only LoginViewModel through it.
        NormalLoginFragment_MembersInjector.injectViewModelFactory(
            instance, LoginActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    private final class QuickLoginFragmentSubcomponentImpl
        implements
        LoginModule_BindQuickFragment.QuickLoginFragmentSubcomponent {
      /**
       * This constructor also ignores its builder. All injected values come from the login
       * activity subcomponent.
       */
      private QuickLoginFragmentSubcomponentImpl(
          QuickLoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(QuickLoginFragment fragment) {
        injectQuickLoginFragment(fragment);
      }

      private QuickLoginFragment injectQuickLoginFragment(QuickLoginFragment instance) {
        // This gets the same child injector and view model map as the normal login fragment, so
        // both fragments resolve the same classes.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LoginActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        QuickLoginFragment_MembersInjector.injectViewModelFactory(
            instance, LoginActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }
  }

  private final class LoginActivitySubcomponentBuilder
      extends ActivityBindingModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivityBindingModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent {
    private Provider<SplashViewModel> splashViewModelProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // The splash view model reads the current account type, the API, the schedulers and the
      // preferences. The outer component must assign all four fields before any splash
      // subcomponent is built.
      this.splashViewModelProvider =
          SplashViewModel_Factory.create(
              provideCurrentUserProvider,
              provideZeusApi$app_prodReleaseProvider,
              provideRxSchedulersProvider,
              myPreferencesProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      // This injector is empty, like the one for the pick-location activity, so the splash
      // activity cannot inject support fragments through it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          SplashViewModel.class, (Provider) splashViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class SplashActivitySubcomponentBuilder
      extends ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Modules that were never supplied fall back to new default instances. Only the application seed
   * is required.
   */
  private static final class Builder extends AppComponent.Builder {
    private AppModule appModule;

    private DataModule dataModule;

    private MyApplication seedInstance;

    @Override
    public AppComponent build() {
      // The modules are defaulted before the seed check, so a build that fails on a missing seed
      // has still filled in both module fields.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MyApplication.class.getCanonicalName() + " must be set");
      }
      // The outer component's constructor receives the builder with both modules and the seed
      // already set.
      return new DaggerAppComponent(this);
    }

    @Override
    public void seedInstance(MyApplication application) {
      this.seedInstance = Preconditions.checkNotNull(application);
    }
  }
}
