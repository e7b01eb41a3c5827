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

import me.nereo.smartcommunity.MyApplication;
import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.IMRepo;
import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.di.im.GroupInfoModule_BindGroupInfoFragment;
import me.nereo.smartcommunity.im.ChatActivity;
import me.nereo.smartcommunity.im.common.UserConfilctViewModel;
import me.nereo.smartcommunity.im.common.UserConfilctViewModel_Factory;
import me.nereo.smartcommunity.im.common.UserConflictActivity;
import me.nereo.smartcommunity.im.common.UserConflictActivity_MembersInjector;
import me.nereo.smartcommunity.im.group.GroupPickContactsActivity;
import me.nereo.smartcommunity.im.group.GroupPickContactsActivity_MembersInjector;
import me.nereo.smartcommunity.im.group.detail.GroupInfoActivity;
import me.nereo.smartcommunity.im.group.detail.GroupInfoFragment;
import me.nereo.smartcommunity.im.group.detail.GroupInfoFragment_MembersInjector;
import me.nereo.smartcommunity.im.group.detail.GroupInfoViewModel;
import me.nereo.smartcommunity.im.group.detail.GroupInfoViewModel_Factory;
import me.nereo.smartcommunity.im.user.AddFriendActivity;
import me.nereo.smartcommunity.im.user.AddFriendActivity_MembersInjector;
import me.nereo.smartcommunity.im.user.AddFriendViewModel;
import me.nereo.smartcommunity.im.user.AddFriendViewModel_Factory;
import me.nereo.smartcommunity.im.user.UserInviteActivity;
import me.nereo.smartcommunity.im.user.UserProfileViewModel;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

/**
 * Application-wide providers shared by every subcomponent below. Subcomponents read them through
 * DaggerAppComponent.this, so these fields must be assigned before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<MyApplication> seedInstanceProvider;

  private Provider<CurrentAccountType> provideCurrentUserProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  private Provider<IMRepo> iMRepoProvider;

  /**
   * Collects the AddFriendActivity before building its subcomponent. seedInstance must be called
   * exactly once with a non-null activity before build().
   */
  private final class AddFriendActivitySubcomponentBuilder
      extends ActivityBindingModule_AddFriendActivity$app_prodRelease.AddFriendActivitySubcomponent.Builder {
    private AddFriendActivity seedInstance;

    @Override
    public ActivityBindingModule_AddFriendActivity$app_prodRelease.AddFriendActivitySubcomponent build() {
      // A builder never builds without a seed: seedInstance rejects null with checkNotNull, and
      // build() rejects a builder whose seed was never set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            AddFriendActivity.class.getCanonicalName() + " must be set");
      }
      return new AddFriendActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddFriendActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph for AddFriendActivity. It adds the AddFriendViewModel provider on top of
   * the application-wide providers.
   */
  private final class AddFriendActivitySubcomponentImpl
      implements ActivityBindingModule_AddFriendActivity$app_prodRelease.AddFriendActivitySubcomponent {
    private Provider<AddFriendViewModel> addFriendViewModelProvider;

    /**
     * initialize must run here, before inject can be called, because inject reads
     * addFriendViewModelProvider.
     */
    private AddFriendActivitySubcomponentImpl(AddFriendActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddFriendActivitySubcomponentBuilder builder) {
      // The factory receives providers, not instances, so the application, IMRepo and schedulers
      // are fetched each time a view model is created. The argument order must match the parameter
      // order of AddFriendViewModel_Factory.create.
      this.addFriendViewModelProvider =
          AddFriendViewModel_Factory.create(
              DaggerAppComponent.this.seedInstanceProvider,
              DaggerAppComponent.this.iMRepoProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(AddFriendActivity activity) {
      injectAddFriendActivity(activity);
    }

    /**
     * Sets every injected field on the given activity before returning it. The same instance is
     * returned, not a copy.
     */
    private AddFriendActivity injectAddFriendActivity(AddFriendActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is read from the provider once, at injection time. The activity keeps
      // that value even if the provider would later return a different one.
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      AddFriendActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // The empty map means no support fragment class has an injector factory under this activity.
      // A fragment that asks this injector to inject itself finds no entry.
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      // A new factory and a new map are built on every call. The providers inside them are the
      // subcomponent's fields, so those providers are shared between calls.
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The map has exactly one key, so AddFriendViewModel is the only class this
      // MyViewModelFactory gets a provider for. The raw cast bridges Provider<AddFriendViewModel>
      // to Provider<ViewModel>, which generics would otherwise reject.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          AddFriendViewModel.class, (Provider) addFriendViewModelProvider);
    }
  }

  private final class ChatActivitySubcomponentBuilder
      extends ActivityBindingModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent.Builder {
    private ChatActivity seedInstance;

    @Override
    public ActivityBindingModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChatActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class ChatActivitySubcomponentImpl
      implements ActivityBindingModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent {

    /**
     * A fragment builder nested in the ChatActivity subcomponent. It builds a
     * GroupInfoFragmentSubcomponentImpl once a fragment has been seeded.
     */
    private final class GroupInfoFragmentSubcomponentBuilder
        extends GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder {
      private GroupInfoFragment seedInstance;

      @Override
      public GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GroupInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupInfoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  private final class GroupInfoActivitySubcomponentBuilder
      extends ActivityBindingModule_GroupInfoActivity$app_prodRelease.GroupInfoActivitySubcomponent.Builder {
    private GroupInfoActivity seedInstance;

    @Override
    public ActivityBindingModule_GroupInfoActivity$app_prodRelease.GroupInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            GroupInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new GroupInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupInfoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph for GroupInfoActivity. Its only addition is the injector factory for
   * GroupInfoFragment.
   */
  private final class GroupInfoActivitySubcomponentImpl
      implements ActivityBindingModule_GroupInfoActivity$app_prodRelease.GroupInfoActivitySubcomponent {
    private Provider<GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder>
        groupInfoFragmentSubcomponentBuilderProvider;

    private GroupInfoActivitySubcomponentImpl(GroupInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GroupInfoActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so no seed instance carries over from one
      // GroupInfoFragment injection to the next.
      this.groupInfoFragmentSubcomponentBuilderProvider =
          new Provider<GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder>() {
        @Override
        public GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder get() {
          return new GroupInfoFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(GroupInfoActivity activity) {
      injectGroupInfoActivity(activity);
    }

    /**
     * No view model factory is injected into this activity. Only the fragment injectors and the
     * account type are set.
     */
    private GroupInfoActivity injectGroupInfoActivity(GroupInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // The map is rebuilt on each call, but it always wraps the same
      // groupInfoFragmentSubcomponentBuilderProvider field.
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<
            AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw (Provider) cast is needed because Java generics are invariant: a Provider of the
      // fragment subcomponent Builder is not a Provider of AndroidInjector.Factory. The unchecked
      // cast is why initialize carries @SuppressWarnings.
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<
              AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(
          GroupInfoFragment.class, (Provider) groupInfoFragmentSubcomponentBuilderProvider);
    }

    private final class GroupInfoFragmentSubcomponentBuilder
        extends GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder {
      private GroupInfoFragment seedInstance;

      @Override
      public GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GroupInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupInfoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Per-fragment graph for a GroupInfoFragment hosted by GroupInfoActivity. It owns its own
     * GroupInfoViewModel provider.
     */
    private final class GroupInfoFragmentSubcomponentImpl
        implements GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent {
      private Provider<GroupInfoViewModel> groupInfoViewModelProvider;

      private GroupInfoFragmentSubcomponentImpl(GroupInfoFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final GroupInfoFragmentSubcomponentBuilder builder) {
        // The argument order (schedulers, then IMRepo) differs from AddFriendViewModel's and must
        // match GroupInfoViewModel_Factory.create.
        this.groupInfoViewModelProvider =
            GroupInfoViewModel_Factory.create(
                DaggerAppComponent.this.provideRxSchedulersProvider,
                DaggerAppComponent.this.iMRepoProvider);
      }

      @Override
      public void inject(GroupInfoFragment fragment) {
        injectGroupInfoFragment(fragment);
      }

      private GroupInfoFragment injectGroupInfoFragment(GroupInfoFragment instance) {
        // The child fragment injector is the enclosing activity's, not a new one. Fragments nested
        // inside GroupInfoFragment therefore look up the same single-entry map keyed by
        // GroupInfoFragment.class.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, GroupInfoActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        GroupInfoFragment_MembersInjector.injectViewModelFactory(
            instance, getMyViewModelFactory());
        return instance;
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // GroupInfoViewModel is the only registered class, cast from Provider<GroupInfoViewModel>
        // to the raw Provider as above.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
            GroupInfoViewModel.class, (Provider) groupInfoViewModelProvider);
      }
    }
  }

  private final class GroupPickContactsActivitySubcomponentBuilder
      extends ActivityBindingModule_GroupPickContactsActivity$app_prodRelease.GroupPickContactsActivitySubcomponent.Builder {
    private GroupPickContactsActivity seedInstance;

    @Override
    public ActivityBindingModule_GroupPickContactsActivity$app_prodRelease.GroupPickContactsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            GroupPickContactsActivity.class.getCanonicalName() + " must be set");
      }
      return new GroupPickContactsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupPickContactsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph for GroupPickContactsActivity. The activity and its GroupInfoFragment share
   * one GroupInfoViewModel provider created here.
   */
  private final class GroupPickContactsActivitySubcomponentImpl
      implements ActivityBindingModule_GroupPickContactsActivity$app_prodRelease.GroupPickContactsActivitySubcomponent {
    private Provider<GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder>
        groupInfoFragmentSubcomponentBuilderProvider;

    private Provider<GroupInfoViewModel> groupInfoViewModelProvider;

    private GroupPickContactsActivitySubcomponentImpl(
        GroupPickContactsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GroupPickContactsActivitySubcomponentBuilder builder) {
      // The fragment builder provider is assigned before the view model provider, but neither
      // reads the other. Both only need to be set before inject runs.
      this.groupInfoFragmentSubcomponentBuilderProvider =
          new Provider<GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder>() {
        @Override
        public GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder get() {
          return new GroupInfoFragmentSubcomponentBuilder();
        }
      };
      this.groupInfoViewModelProvider =
          GroupInfoViewModel_Factory.create(
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.iMRepoProvider);
    }

    @Override
    public void inject(GroupPickContactsActivity activity) {
      injectGroupPickContactsActivity(activity);
    }

    private GroupPickContactsActivity injectGroupPickContactsActivity(
        GroupPickContactsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      // The activity's view model factory is keyed by GroupInfoViewModel, the same class its
      // hosted fragment receives.
      GroupPickContactsActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<
            AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<
              AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(
          GroupInfoFragment.class, (Provider) groupInfoFragmentSubcomponentBuilderProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          GroupInfoViewModel.class, (Provider) groupInfoViewModelProvider);
    }

    private final class GroupInfoFragmentSubcomponentBuilder
        extends GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder {
      private GroupInfoFragment seedInstance;

      @Override
      public GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GroupInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupInfoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class GroupInfoFragmentSubcomponentImpl
        implements GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent {
      /**
       * Nothing is initialized here. Every dependency this fragment gets comes from the outer
       * activity subcomponent's fields.
       */
      private GroupInfoFragmentSubcomponentImpl(GroupInfoFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupInfoFragment fragment) {
        injectGroupInfoFragment(fragment);
      }

      private GroupInfoFragment injectGroupInfoFragment(GroupInfoFragment instance) {
        // This resolves to the enclosing GroupPickContactsActivitySubcomponentImpl's injector and
        // factory. The fragment therefore shares the activity's groupInfoViewModelProvider instead
        // of holding its own.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        GroupInfoFragment_MembersInjector.injectViewModelFactory(
            instance, getMyViewModelFactory());
        return instance;
      }
    }
  }

  private final class UserConflictActivitySubcomponentBuilder
      extends ActivityBindingModule_UserConflictActivity$app_prodRelease.UserConflictActivitySubcomponent.Builder {
    private UserConflictActivity seedInstance;

    @Override
    public ActivityBindingModule_UserConflictActivity$app_prodRelease.UserConflictActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserConflictActivity.class.getCanonicalName() + " must be set");
      }
      return new UserConflictActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserConflictActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph for UserConflictActivity. Its view model depends on the current account
   * type, the user repo and the schedulers.
   */
  private final class UserConflictActivitySubcomponentImpl
      implements ActivityBindingModule_UserConflictActivity$app_prodRelease.UserConflictActivitySubcomponent {
    private Provider<UserConfilctViewModel> userConfilctViewModelProvider;

    private UserConflictActivitySubcomponentImpl(UserConflictActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserConflictActivitySubcomponentBuilder builder) {
      // The view model gets the account type provider itself, not a value read once, unlike the
      // activity's injected field below.
      this.userConfilctViewModelProvider =
          UserConfilctViewModel_Factory.create(
              DaggerAppComponent.this.provideCurrentUserProvider,
              DaggerAppComponent.this.userRepoProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(UserConflictActivity activity) {
      injectUserConflictActivity(activity);
    }

    private UserConflictActivity injectUserConflictActivity(UserConflictActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is read once here. The view model reads it through its own provider
      // whenever it needs it.
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      UserConflictActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          UserConfilctViewModel.class, (Provider) userConfilctViewModelProvider);
    }
  }

  private final class UserInviteActivitySubcomponentBuilder
      extends ActivityBindingModule_UserInviteActivity$app_prodRelease.UserInviteActivitySubcomponent.Builder {
    private UserInviteActivity seedInstance;

    @Override
    public ActivityBindingModule_UserInviteActivity$app_prodRelease.UserInviteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserInviteActivity.class.getCanonicalName() + " must be set");
      }
      return new UserInviteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserInviteActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * UserInviteActivity needs no extra bindings. The constructor ignores its builder, and injection
   * sets only the base activity fields.
   */
  private final class UserInviteActivitySubcomponentImpl
      implements ActivityBindingModule_UserInviteActivity$app_prodRelease.UserInviteActivitySubcomponent {
    private UserInviteActivitySubcomponentImpl(UserInviteActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(UserInviteActivity activity) {
      injectUserInviteActivity(activity);
    }

    private UserInviteActivity injectUserInviteActivity(UserInviteActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }
  }

  /**
   * Per-activity graph for UserProfileActivity. It holds a UserProfileViewModel provider, and like
   * the other activities it has no support-fragment injector factories.
   */
  private final class UserProfileActivitySubcomponentImpl
      implements ActivityBindingModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent {
    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private UserProfileActivitySubcomponentImpl(UserProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The empty map means no support fragment under this activity can be injected through this
     * injector.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }
  }
}
