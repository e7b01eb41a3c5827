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
import me.nereo.smartcommunity.business.webview.WebPageActivity;
import me.nereo.smartcommunity.business.webview.WebPageActivity_MembersInjector;
import me.nereo.smartcommunity.business.webview.WebPageFragment;
import me.nereo.smartcommunity.business.webview.WebPageFragment_MembersInjector;
import me.nereo.smartcommunity.business.webview.WebPageViewModel;
import me.nereo.smartcommunity.business.webview.WebPageViewModel_Factory;
import me.nereo.smartcommunity.camera.IDCameraActivity;
import me.nereo.smartcommunity.camera.IDCameraActivity_MembersInjector;
import me.nereo.smartcommunity.camera.IDCameraViewModel;
import me.nereo.smartcommunity.camera.IDCameraViewModel_Factory;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.IMRepo;
import me.nereo.smartcommunity.di.im.ChatPickModule_BindChatChooserFragment;
import me.nereo.smartcommunity.di.im.ChatPickModule_BindGroupListFragment;
import me.nereo.smartcommunity.di.im.GroupInfoModule_BindGroupInfoFragment;
import me.nereo.smartcommunity.di.webview.WebPageModule_WebPageFragment;
import me.nereo.smartcommunity.im.ChatActivity;
import me.nereo.smartcommunity.im.ChatActivity_MembersInjector;
import me.nereo.smartcommunity.im.contact.GroupListFragment;
import me.nereo.smartcommunity.im.contact.GroupListFragment_MembersInjector;
import me.nereo.smartcommunity.im.contact.GroupListViewModel;
import me.nereo.smartcommunity.im.contact.GroupListViewModel_Factory;
import me.nereo.smartcommunity.im.group.detail.GroupInfoFragment;
import me.nereo.smartcommunity.im.group.detail.GroupInfoFragment_MembersInjector;
import me.nereo.smartcommunity.im.group.detail.GroupInfoViewModel;
import me.nereo.smartcommunity.im.group.detail.GroupInfoViewModel_Factory;
import me.nereo.smartcommunity.im.pick.ChatChooserFragment;
import me.nereo.smartcommunity.im.pick.ChatChooserFragment_MembersInjector;
import me.nereo.smartcommunity.im.pick.ChatPickActivity;
import me.nereo.smartcommunity.im.pick.ChatPickActivity_MembersInjector;
import me.nereo.smartcommunity.im.pick.ChatPickViewModel;
import me.nereo.smartcommunity.im.pick.ChatPickViewModel_Factory;
import me.nereo.smartcommunity.utils.AppRxSchedulers;
import me.nereo.smartcommunity.utils.LocationManager;

/**
 * Dagger component that builds the activity and fragment subcomponents and injects their members.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These four providers are shared by every activity subcomponent below. Each subcomponent's
   * initialize copies their current values into its view-model factories, so they must be assigned
   * before any subcomponent is built. A field that is still null at that moment stays null inside
   * that subcomponent.
   */
  private Provider<CurrentAccountType> provideCurrentUserProvider;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  private Provider<IMRepo> iMRepoProvider;

  private Provider<LocationManager> provideMyLocationManagerProvider;

  /**
   * Seeding is required even though the built subcomponent never reads the seeded activity. Null
   * is rejected on seeding, and build() fails with IllegalStateException if seedInstance was never
   * called.
   */
  private final class ChatPickActivitySubcomponentBuilder
      extends ActivityBindingModule_ChatPickActivity$app_prodRelease.ChatPickActivitySubcomponent
          .Builder {
    private ChatPickActivity seedInstance;

    @Override
    public void seedInstance(ChatPickActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ChatPickActivity$app_prodRelease.ChatPickActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChatPickActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatPickActivitySubcomponentImpl(this);
    }
  }

  /**
   * Scope for one ChatPickActivity. It resolves only the two fragment types listed in its fragment
   * map and the two view models listed in its view-model map.
   */
  private final class ChatPickActivitySubcomponentImpl
      implements ActivityBindingModule_ChatPickActivity$app_prodRelease
          .ChatPickActivitySubcomponent {
    private Provider<ChatPickModule_BindChatChooserFragment.ChatChooserFragmentSubcomponent.Builder>
        chatChooserFragmentSubcomponentBuilderProvider;

    private Provider<ChatPickModule_BindGroupListFragment.GroupListFragmentSubcomponent.Builder>
        groupListFragmentSubcomponentBuilderProvider;

    private Provider<ChatPickViewModel> chatPickViewModelProvider;

    private Provider<GroupListViewModel> groupListViewModelProvider;

    private ChatPickActivitySubcomponentImpl(ChatPickActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Key lookup is by the fragment's class, so a subclass of ChatChooserFragment or
     * GroupListFragment has no entry and cannot be injected through this map. The raw Provider
     * casts are needed because a Provider of a concrete builder type is not assignable to a
     * Provider of AndroidInjector.Factory under Java's invariant generics. They are unchecked, and
     * a wrong entry would only fail when that fragment is injected.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The map is sized for exactly two entries. Adding a fragment binding means adding a put
      // here and raising this count.
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(2)
          .put(ChatChooserFragment.class, (Provider) chatChooserFragmentSubcomponentBuilderProvider)
          .put(GroupListFragment.class, (Provider) groupListFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new map and injector are built on every call, so the activity and each of its fragments
     * hold separate injector instances over the same two bindings.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each call returns a new map, and MyViewModelFactory receives a fresh one every time. A view
     * model class missing from this map cannot be produced by the factory of this scope.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(ChatPickViewModel.class, (Provider) chatPickViewModelProvider)
          .put(GroupListViewModel.class, (Provider) groupListViewModelProvider)
          .build();
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The unchecked casts in the map methods rely on the types assigned here. Each provider must
     * produce an instance of the class it is keyed under.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChatPickActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder, so each fragment injection seeds and builds its own
      // subcomponent and no builder state is shared.
      this.chatChooserFragmentSubcomponentBuilderProvider =
          new Provider<ChatPickModule_BindChatChooserFragment.ChatChooserFragmentSubcomponent
              .Builder>() {
            @Override
            public ChatPickModule_BindChatChooserFragment.ChatChooserFragmentSubcomponent.Builder
                get() {
              return new ChatChooserFragmentSubcomponentBuilder();
            }
          };
      this.groupListFragmentSubcomponentBuilderProvider =
          new Provider<ChatPickModule_BindGroupListFragment.GroupListFragmentSubcomponent.Builder>() {
            @Override
            public ChatPickModule_BindGroupListFragment.GroupListFragmentSubcomponent.Builder get() {
              return new CPM_BGLF_GroupListFragmentSubcomponentBuilder();
            }
          };
      // Both view models take the application-wide schedulers and IM repository, read from the
      // outer fields at this point.
      this.chatPickViewModelProvider =
          ChatPickViewModel_Factory.create(
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.iMRepoProvider);
      this.groupListViewModelProvider =
          GroupListViewModel_Factory.create(
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.iMRepoProvider);
    }

    @Override
    public void inject(ChatPickActivity activity) {
      injectChatPickActivity(activity);
    }

    /**
     * The steps only assign fields and none reads another's result, so their order is free. The
     * account type is read from its provider at injection time, so the activity keeps the value
     * current when it is injected.
     */
    private ChatPickActivity injectChatPickActivity(ChatPickActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The framework-fragment injector comes from the outer component, not from this
      // subcomponent's support-fragment map.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      ChatPickActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    private final class ChatChooserFragmentSubcomponentBuilder
        extends ChatPickModule_BindChatChooserFragment.ChatChooserFragmentSubcomponent.Builder {
      private ChatChooserFragment seedInstance;

      @Override
      public void seedInstance(ChatChooserFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChatPickModule_BindChatChooserFragment.ChatChooserFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ChatChooserFragment.class.getCanonicalName() + " must be set");
        }
        return new ChatChooserFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds no state of its own. The builder is accepted only to complete the build() contract,
     * and all bindings come from the enclosing activity scope.
     */
    private final class ChatChooserFragmentSubcomponentImpl
        implements ChatPickModule_BindChatChooserFragment.ChatChooserFragmentSubcomponent {
      private ChatChooserFragmentSubcomponentImpl(ChatChooserFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ChatChooserFragment fragment) {
        injectChatChooserFragment(fragment);
      }

      private ChatChooserFragment injectChatChooserFragment(ChatChooserFragment instance) {
        // Child fragments of a ChatChooserFragment resolve against the activity's map, so only
        // ChatChooserFragment and GroupListFragment can be injected as its children.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ChatPickActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The fragment receives its own factory instance, separate from the activity's, but it
        // draws on the same view-model providers.
        ChatChooserFragment_MembersInjector.injectViewModelFactory(
            instance, getMyViewModelFactory());
        return instance;
      }
    }

    private final class CPM_BGLF_GroupListFragmentSubcomponentBuilder
        extends ChatPickModule_BindGroupListFragment.GroupListFragmentSubcomponent.Builder {
      private GroupListFragment seedInstance;

      @Override
      public void seedInstance(GroupListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChatPickModule_BindGroupListFragment.GroupListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GroupListFragment.class.getCanonicalName() + " must be set");
        }
        return new CPM_BGLF_GroupListFragmentSubcomponentImpl(this);
      }
    }

    private final class CPM_BGLF_GroupListFragmentSubcomponentImpl
        implements ChatPickModule_BindGroupListFragment.GroupListFragmentSubcomponent {
      private CPM_BGLF_GroupListFragmentSubcomponentImpl(
          CPM_BGLF_GroupListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupListFragment fragment) {
        injectGroupListFragment(fragment);
      }

      private GroupListFragment injectGroupListFragment(GroupListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ChatPickActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        GroupListFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Same seeding contract as ChatPickActivitySubcomponentBuilder: null is rejected on seeding, and
   * build() without seeding throws IllegalStateException.
   */
  private final class IDCameraActivitySubcomponentBuilder
      extends ActivityBindingModule_IdCameraActivity$app_prodRelease.IDCameraActivitySubcomponent
          .Builder {
    private IDCameraActivity seedInstance;

    @Override
    public void seedInstance(IDCameraActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_IdCameraActivity$app_prodRelease.IDCameraActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            IDCameraActivity.class.getCanonicalName() + " must be set");
      }
      return new IDCameraActivitySubcomponentImpl(this);
    }
  }

  private final class IDCameraActivitySubcomponentImpl
      implements ActivityBindingModule_IdCameraActivity$app_prodRelease.IDCameraActivitySubcomponent {
    private Provider<IDCameraViewModel> iDCameraViewModelProvider;

    private IDCameraActivitySubcomponentImpl(IDCameraActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map is empty, so no support fragment can be injected through this activity. Any fragment
     * hosted here that asks this injector for members fails at injection.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }

    /**
     * Only IDCameraViewModel is bound here. A request for any other view model class from this
     * activity's factory has no provider.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          IDCameraViewModel.class, (Provider) iDCameraViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final IDCameraActivitySubcomponentBuilder builder) {
      // This view model depends on the current account type and schedulers, not on the IM
      // repository.
      this.iDCameraViewModelProvider =
          IDCameraViewModel_Factory.create(
              DaggerAppComponent.this.provideCurrentUserProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(IDCameraActivity activity) {
      injectIDCameraActivity(activity);
    }

    /**
     * Field-only assignments in any order, as in injectChatPickActivity. The account type is fixed
     * at injection time.
     */
    private IDCameraActivity injectIDCameraActivity(IDCameraActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      IDCameraActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class WebPageActivitySubcomponentBuilder
      extends ActivityBindingModule_WebPageActivity$app_prodRelease.WebPageActivitySubcomponent
          .Builder {
    private WebPageActivity seedInstance;

    @Override
    public void seedInstance(WebPageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_WebPageActivity$app_prodRelease.WebPageActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            WebPageActivity.class.getCanonicalName() + " must be set");
      }
      return new WebPageActivitySubcomponentImpl(this);
    }
  }

  /**
   * Scope for one WebPageActivity. It binds only WebPageFragment and WebPageViewModel.
   */
  private final class WebPageActivitySubcomponentImpl
      implements ActivityBindingModule_WebPageActivity$app_prodRelease.WebPageActivitySubcomponent {
    private Provider<WebPageModule_WebPageFragment.WebPageFragmentSubcomponent.Builder>
        webPageFragmentSubcomponentBuilderProvider;

    private Provider<WebPageViewModel> webPageViewModelProvider;

    private WebPageActivitySubcomponentImpl(WebPageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Keyed on exactly WebPageFragment.class. The raw cast has the same unchecked reason as in
      // the ChatPick map.
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(
          WebPageFragment.class, (Provider) webPageFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          WebPageViewModel.class, (Provider) webPageViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebPageActivitySubcomponentBuilder builder) {
      // A fresh builder per fragment injection, so each WebPageFragment gets its own subcomponent.
      this.webPageFragmentSubcomponentBuilderProvider =
          new Provider<WebPageModule_WebPageFragment.WebPageFragmentSubcomponent.Builder>() {
            @Override
            public WebPageModule_WebPageFragment.WebPageFragmentSubcomponent.Builder get() {
              return new WebPageFragmentSubcomponentBuilder();
            }
          };
      // The only view model in this file that also takes the location manager, read from the outer
      // field when this subcomponent is built.
      this.webPageViewModelProvider =
          WebPageViewModel_Factory.create(
              DaggerAppComponent.this.provideCurrentUserProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.provideMyLocationManagerProvider);
    }

    @Override
    public void inject(WebPageActivity activity) {
      injectWebPageActivity(activity);
    }

    private WebPageActivity injectWebPageActivity(WebPageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      WebPageActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private final class WebPageFragmentSubcomponentBuilder
        extends WebPageModule_WebPageFragment.WebPageFragmentSubcomponent.Builder {
      private WebPageFragment seedInstance;

      @Override
      public void seedInstance(WebPageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public WebPageModule_WebPageFragment.WebPageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              WebPageFragment.class.getCanonicalName() + " must be set");
        }
        return new WebPageFragmentSubcomponentImpl(this);
      }
    }

    private final class WebPageFragmentSubcomponentImpl
        implements WebPageModule_WebPageFragment.WebPageFragmentSubcomponent {
      /**
       * Stateless. The builder only proves that a fragment was seeded.
       */
      private WebPageFragmentSubcomponentImpl(WebPageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WebPageFragment fragment) {
        injectWebPageFragment(fragment);
      }

      private WebPageFragment injectWebPageFragment(WebPageFragment instance) {
        // Nested fragments resolve only WebPageFragment, because this is the activity's
        // single-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            WebPageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        WebPageFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Scope for one ChatActivity. It binds only GroupInfoFragment and GroupInfoViewModel.
   */
  private final class ChatActivitySubcomponentImpl
      implements ActivityBindingModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent {
    private Provider<GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder>
        groupInfoFragmentSubcomponentBuilderProvider;

    private Provider<GroupInfoViewModel> groupInfoViewModelProvider;

    private ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Keyed on exactly GroupInfoFragment.class. The raw cast is unchecked for the same reason as
      // the other fragment maps.
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(
          GroupInfoFragment.class, (Provider) groupInfoFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          GroupInfoViewModel.class, (Provider) groupInfoViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatActivitySubcomponentBuilder builder) {
      // Every get() creates a new GroupInfoFragmentSubcomponentBuilder, so no seed is carried over
      // between fragments.
      this.groupInfoFragmentSubcomponentBuilderProvider =
          new Provider<GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder>() {
            @Override
            public GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder
                get() {
              return new GroupInfoFragmentSubcomponentBuilder();
            }
          };
      // Shares the schedulers and IM repository providers with the ChatPick view models, read from
      // the outer fields at this point.
      this.groupInfoViewModelProvider =
          GroupInfoViewModel_Factory.create(
              DaggerAppComponent.this.provideRxSchedulersProvider, DaggerAppComponent.this.iMRepoProvider);
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    /**
     * Field-only assignments whose order does not matter. The account type is taken from its
     * provider once, at injection.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      ChatActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private final class GroupInfoFragmentSubcomponentImpl
        implements GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent {
      /**
       * Stateless. The builder is taken only to satisfy construction.
       */
      private GroupInfoFragmentSubcomponentImpl(GroupInfoFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupInfoFragment fragment) {
        injectGroupInfoFragment(fragment);
      }

      private GroupInfoFragment injectGroupInfoFragment(GroupInfoFragment instance) {
        // Children of a GroupInfoFragment can only be GroupInfoFragment instances, because that is
        // the sole entry in the activity map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ChatActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        GroupInfoFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }
  }
}
