package me.nereo.smartcommunity.di;
import android.app.Fragment;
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
import me.nereo.smartcommunity.business.community.select.SelectActivity;
import me.nereo.smartcommunity.business.community.select.SelectActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.select.SelectViewModel;
import me.nereo.smartcommunity.business.community.select.SelectViewModel_Factory;
import me.nereo.smartcommunity.business.community.selector.CommunityListFragment;
import me.nereo.smartcommunity.business.community.selector.CommunityListFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.selector.CommunityListShowDistanceFragment;
import me.nereo.smartcommunity.business.community.selector.CommunityListShowDistanceFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorActivity;
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorViewModel;
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorViewModel_Factory;
import me.nereo.smartcommunity.business.home.MainActivity;
import me.nereo.smartcommunity.business.home.MainViewModel;
import me.nereo.smartcommunity.business.home.MainViewModel_Factory;
import me.nereo.smartcommunity.business.home.club.ClubFragment;
import me.nereo.smartcommunity.business.home.club.ClubViewModel;
import me.nereo.smartcommunity.business.home.club.ClubViewModel_Factory;
import me.nereo.smartcommunity.business.home.im.ImFragment;
import me.nereo.smartcommunity.business.home.im.ImViewModel;
import me.nereo.smartcommunity.business.home.im.ImViewModel_Factory;
import me.nereo.smartcommunity.business.home.im.contact.ContactFragment;
import me.nereo.smartcommunity.business.home.im.conversation.ConversationFragment;
import me.nereo.smartcommunity.business.home.main.HomeFragment;
import me.nereo.smartcommunity.business.home.main.HomeViewModel;
import me.nereo.smartcommunity.business.home.main.HomeViewModel_Factory;
import me.nereo.smartcommunity.business.home.me.MeFragment;
import me.nereo.smartcommunity.business.home.me.MeViewModel;
import me.nereo.smartcommunity.business.home.me.MeViewModel_Factory;
import me.nereo.smartcommunity.business.webview.WebPageViewModel;
import me.nereo.smartcommunity.business.webview.WebPageViewModel_Factory;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.data.repo.GlobalRepo;
import me.nereo.smartcommunity.data.repo.IMRepo;
import me.nereo.smartcommunity.data.repo.MessageRepo;
import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.di.community.selector.CommunitySelectorModule_BindFragment;
import me.nereo.smartcommunity.di.community.selector.CommunitySelectorModule_BindShowDistanceFragment;
import me.nereo.smartcommunity.di.home.club.ClubModule_ClubFragment;
import me.nereo.smartcommunity.di.home.im.ImModule_ContactFragment;
import me.nereo.smartcommunity.di.home.im.ImModule_ConversationFragment;
import me.nereo.smartcommunity.di.home.im.ImModule_ImFragment;
import me.nereo.smartcommunity.di.home.main.HomeModule_BindFragment;
import me.nereo.smartcommunity.di.home.me.MeModule_BindFragment;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.utils.AppRxSchedulers;
import me.nereo.smartcommunity.utils.LocationManager;

/**
 * Unchecked warnings are suppressed for the raw Provider casts that place typed view model
 * providers into Map<Class, Provider<ViewModel>> entries.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are shared by every activity subcomponent below. They are read through
   * DaggerAppComponent.this when each subcomponent is constructed and when it injects.
   */
  private Provider<CurrentAccountType> provideCurrentUserProvider;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  private Provider<MyPreferences> myPreferencesProvider;

  private Provider<LocationManager> provideMyLocationManagerProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider<IMRepo> iMRepoProvider;

  private Provider<GlobalRepo> globalRepoProvider;

  private Provider<MessageRepo> messageRepoProvider;

  private Provider<CommunityRepo> communityRepoProvider;

  /**
   * Holds the activity passed to seedInstance until build() creates its subcomponent.
   */
  private final class CommunitySelectorActivitySubcomponentBuilder extends
      ActivityBindingModule_CommunitySelectorActivity$app_prodRelease.CommunitySelectorActivitySubcomponent.Builder {
    private CommunitySelectorActivity seedInstance;

    @Override
    public ActivityBindingModule_CommunitySelectorActivity$app_prodRelease.CommunitySelectorActivitySubcomponent build() {
      // Nothing after this point reads the seeded activity. The check only enforces that
      // seedInstance ran before build().
      if (seedInstance == null) {
        throw new IllegalStateException(
            CommunitySelectorActivity.class.getCanonicalName() + " must be set");
      }
      return new CommunitySelectorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommunitySelectorActivity instance) {
      // checkNotNull rejects a null activity, so a null seed fails when seeding rather than later
      // in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for CommunitySelectorActivity. It supplies the activity's view model factory and the
   * injectors for its two list fragments. The list fragments are created as nested subcomponents
   * so they can read this object's providers.
   */
  private final class CommunitySelectorActivitySubcomponentImpl
      implements ActivityBindingModule_CommunitySelectorActivity$app_prodRelease.CommunitySelectorActivitySubcomponent {
    private Provider<CommunitySelectorViewModel> communitySelectorViewModelProvider;

    private Provider<CommunitySelectorModule_BindFragment.CommunityListFragmentSubcomponent.Builder>
        communityListFragmentSubcomponentBuilderProvider;

    private Provider<CommunitySelectorModule_BindShowDistanceFragment.CommunityListShowDistanceFragmentSubcomponent.Builder>
        communityListShowDistanceFragmentSubcomponentBuilderProvider;

    private CommunitySelectorActivitySubcomponentImpl(
        CommunitySelectorActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The argument to newMapBuilder is the expected number of entries. Keep it equal to the
      // number of put calls that follow (2 here).
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(2)
          .put(CommunityListFragment.class, communityListFragmentSubcomponentBuilderProvider)
          .put(CommunityListShowDistanceFragment.class,
              communityListShowDistanceFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on every call, each wrapping the same builder
      // providers. Fragment classes that are absent from the map cannot be injected through it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CommunitySelectorViewModel.class, (Provider) communitySelectorViewModelProvider);
    }

    /**
     * A new factory is created on each call. The activity and each of its fragments receive
     * separate factory instances, all backed by the same view model providers.
     */
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommunitySelectorActivitySubcomponentBuilder builder) {
      // The outer component's provider fields are read at this moment and captured by the factory.
      // They must already be assigned before this subcomponent is constructed, otherwise the
      // factory keeps the null.
      this.communitySelectorViewModelProvider =
          CommunitySelectorViewModel_Factory.create(
              DaggerAppComponent.this.globalRepoProvider,
              DaggerAppComponent.this.provideMyLocationManagerProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);

      this.communityListFragmentSubcomponentBuilderProvider =
          new Provider<CommunitySelectorModule_BindFragment.CommunityListFragmentSubcomponent.Builder>() {
            @Override
            public CommunitySelectorModule_BindFragment.CommunityListFragmentSubcomponent.Builder get() {
              // Each get() returns a new builder, so every fragment instance is seeded into its
              // own builder and its own subcomponent. Builders are never shared between fragments.
              return new CommunityListFragmentSubcomponentBuilder();
            }
          };

      this.communityListShowDistanceFragmentSubcomponentBuilderProvider =
          new Provider<CommunitySelectorModule_BindShowDistanceFragment.CommunityListShowDistanceFragmentSubcomponent.Builder>() {
            @Override
            public CommunitySelectorModule_BindShowDistanceFragment.CommunityListShowDistanceFragmentSubcomponent.Builder get() {
              return new CommunityListShowDistanceFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(CommunitySelectorActivity activity) {
      injectCommunitySelectorActivity(activity);
    }

    private CommunitySelectorActivity injectCommunitySelectorActivity(
        CommunitySelectorActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The framework-fragment injector comes from the application-level component, not from this
      // subcomponent. Only support-library fragments are routed through the two fragment bindings
      // declared in this class.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // get() runs once per injection. The activity holds whatever the provider returns at that
      // moment.
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      CommunitySelectorActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    private final class CommunityListFragmentSubcomponentBuilder extends
        CommunitySelectorModule_BindFragment.CommunityListFragmentSubcomponent.Builder {
      private CommunityListFragment seedInstance;

      @Override
      public CommunitySelectorModule_BindFragment.CommunityListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CommunityListFragment.class.getCanonicalName() + " must be set");
        }
        return new CommunityListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CommunityListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CommunityListFragmentSubcomponentImpl
        implements CommunitySelectorModule_BindFragment.CommunityListFragmentSubcomponent {
      /**
       * The builder is accepted but not read. This subcomponent has no bindings of its own beyond
       * what it reaches through the enclosing activity subcomponent.
       */
      private CommunityListFragmentSubcomponentImpl(
          CommunityListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CommunityListFragment fragment) {
        injectCommunityListFragment(fragment);
      }

      private CommunityListFragment injectCommunityListFragment(CommunityListFragment instance) {
        // Nested fragments resolve through the same activity-level map. Only the two list fragment
        // classes can therefore be injected as children.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, CommunitySelectorActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The fragment receives a factory over the activity's view model map, so
        // CommunitySelectorViewModel is the only view model it can obtain through it.
        CommunityListFragment_MembersInjector.injectViewModelFactory(
            instance, CommunitySelectorActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    private final class CommunityListShowDistanceFragmentSubcomponentBuilder extends
        CommunitySelectorModule_BindShowDistanceFragment.CommunityListShowDistanceFragmentSubcomponent.Builder {
      private CommunityListShowDistanceFragment seedInstance;

      @Override
      public CommunitySelectorModule_BindShowDistanceFragment.CommunityListShowDistanceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CommunityListShowDistanceFragment.class.getCanonicalName() + " must be set");
        }
        return new CommunityListShowDistanceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CommunityListShowDistanceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CommunityListShowDistanceFragmentSubcomponentImpl
        implements CommunitySelectorModule_BindShowDistanceFragment.CommunityListShowDistanceFragmentSubcomponent {
      private CommunityListShowDistanceFragmentSubcomponentImpl(
          CommunityListShowDistanceFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CommunityListShowDistanceFragment fragment) {
        injectCommunityListShowDistanceFragment(fragment);
      }

      private CommunityListShowDistanceFragment injectCommunityListShowDistanceFragment(
          CommunityListShowDistanceFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, CommunitySelectorActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        CommunityListShowDistanceFragment_MembersInjector.injectViewModelFactory(
            instance, CommunitySelectorActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }
  }

  private final class SelectActivitySubcomponentBuilder extends
      ActivityBindingModule_SelectActivity$app_prodRelease.SelectActivitySubcomponent.Builder {
    private SelectActivity seedInstance;

    @Override
    public ActivityBindingModule_SelectActivity$app_prodRelease.SelectActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SelectActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for SelectActivity, with one view model and no fragment bindings.
   */
  private final class SelectActivitySubcomponentImpl
      implements ActivityBindingModule_SelectActivity$app_prodRelease.SelectActivitySubcomponent {
    private Provider<SelectViewModel> selectViewModelProvider;

    private SelectActivitySubcomponentImpl(SelectActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // This activity declares no fragment bindings, so the map is empty. Any support fragment
      // that asks this injector for its members finds no factory for its class.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SelectViewModel.class, (Provider) selectViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectActivitySubcomponentBuilder builder) {
      // SelectViewModel is built only from the community repository and the schedulers. A new
      // constructor parameter needs a matching provider here.
      this.selectViewModelProvider =
          SelectViewModel_Factory.create(
              DaggerAppComponent.this.communityRepoProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(SelectActivity activity) {
      injectSelectActivity(activity);
    }

    private SelectActivity injectSelectActivity(SelectActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      SelectActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  /**
   * Graph for MainActivity, with six view models and six fragment bindings. All six view models
   * share one factory map.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent {
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ClubViewModel> clubViewModelProvider;

    private Provider<WebPageViewModel> webPageViewModelProvider;

    private Provider<ImViewModel> imViewModelProvider;

    private Provider<MeViewModel> meViewModelProvider;

    private Provider<HomeModule_BindFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<ClubModule_ClubFragment.ClubFragmentSubcomponent.Builder> clubFragmentSubcomponentBuilderProvider;

    private Provider<ImModule_ImFragment.ImFragmentSubcomponent.Builder> imFragmentSubcomponentBuilderProvider;

    private Provider<ImModule_ConversationFragment.ConversationFragmentSubcomponent.Builder>
        conversationFragmentSubcomponentBuilderProvider;

    private Provider<ImModule_ContactFragment.ContactFragmentSubcomponent.Builder>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<MeModule_BindFragment.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The argument is the expected entry count and matches the six put calls below. Adding a
      // fragment binding means adding a put and raising this number.
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(6)
          .put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider)
          .put(ClubFragment.class, clubFragmentSubcomponentBuilderProvider)
          .put(ImFragment.class, imFragmentSubcomponentBuilderProvider)
          .put(ConversationFragment.class, conversationFragmentSubcomponentBuilderProvider)
          .put(ContactFragment.class, contactFragmentSubcomponentBuilderProvider)
          .put(MeFragment.class, meFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // All six view models are exposed through one map. Whoever receives a factory built from it
      // can request any of the six, not only the view model for its own screen.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(HomeViewModel.class, (Provider) homeViewModelProvider)
          .put(ClubViewModel.class, (Provider) clubViewModelProvider)
          .put(WebPageViewModel.class, (Provider) webPageViewModelProvider)
          .put(ImViewModel.class, (Provider) imViewModelProvider)
          .put(MeViewModel.class, (Provider) meViewModelProvider)
          .build();
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // The builder providers assigned below only create builders when get() is called, so their
      // position among the view model assignments has no effect. The map getters read these fields
      // and must not run before initialize completes.
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              DaggerAppComponent.this.userRepoProvider,
              DaggerAppComponent.this.iMRepoProvider,
              DaggerAppComponent.this.provideCurrentUserProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.myPreferencesProvider);

      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_BindFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_BindFragment.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };

      this.clubFragmentSubcomponentBuilderProvider =
          new Provider<ClubModule_ClubFragment.ClubFragmentSubcomponent.Builder>() {
            @Override
            public ClubModule_ClubFragment.ClubFragmentSubcomponent.Builder get() {
              return new ClubFragmentSubcomponentBuilder();
            }
          };

      this.imFragmentSubcomponentBuilderProvider =
          new Provider<ImModule_ImFragment.ImFragmentSubcomponent.Builder>() {
            @Override
            public ImModule_ImFragment.ImFragmentSubcomponent.Builder get() {
              return new ImFragmentSubcomponentBuilder();
            }
          };

      this.conversationFragmentSubcomponentBuilderProvider =
          new Provider<ImModule_ConversationFragment.ConversationFragmentSubcomponent.Builder>() {
            @Override
            public ImModule_ConversationFragment.ConversationFragmentSubcomponent.Builder get() {
              return new ConversationFragmentSubcomponentBuilder();
            }
          };

      this.contactFragmentSubcomponentBuilderProvider =
          new Provider<ImModule_ContactFragment.ContactFragmentSubcomponent.Builder>() {
            @Override
            public ImModule_ContactFragment.ContactFragmentSubcomponent.Builder get() {
              return new ContactFragmentSubcomponentBuilder();
            }
          };

      this.meFragmentSubcomponentBuilderProvider =
          new Provider<MeModule_BindFragment.MeFragmentSubcomponent.Builder>() {
            @Override
            public MeModule_BindFragment.MeFragmentSubcomponent.Builder get() {
              return new MeFragmentSubcomponentBuilder();
            }
          };

      this.homeViewModelProvider =
          HomeViewModel_Factory.create(
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.userRepoProvider,
              DaggerAppComponent.this.globalRepoProvider,
              DaggerAppComponent.this.messageRepoProvider,
              DaggerAppComponent.this.provideMyLocationManagerProvider,
              DaggerAppComponent.this.communityRepoProvider,
              DaggerAppComponent.this.provideCurrentUserProvider);

      this.clubViewModelProvider =
          ClubViewModel_Factory.create(
              DaggerAppComponent.this.communityRepoProvider,
              DaggerAppComponent.this.provideCurrentUserProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);

      this.webPageViewModelProvider =
          WebPageViewModel_Factory.create(
              DaggerAppComponent.this.provideCurrentUserProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.provideMyLocationManagerProvider);

      this.imViewModelProvider =
          ImViewModel_Factory.create(DaggerAppComponent.this.provideRxSchedulersProvider);

      this.meViewModelProvider =
          MeViewModel_Factory.create(
              DaggerAppComponent.this.communityRepoProvider,
              DaggerAppComponent.this.provideCurrentUserProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.myPreferencesProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

  }
}
