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
import me.nereo.smartcommunity.business.attendance.SelectOwnerToAttendanceActivity;
import me.nereo.smartcommunity.business.attendance.SelectOwnerToAttendanceActivity_MembersInjector;
import me.nereo.smartcommunity.business.attendance.SelectOwnerToAttendanceViewModel;
import me.nereo.smartcommunity.business.attendance.SelectOwnerToAttendanceViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingActivity;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingFragment;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingViewModel;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.collect.RentingHistoryFragment;
import me.nereo.smartcommunity.business.community.renting.collect.RentingHistoryFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailViewModel;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationFragment;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationViewModel;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentViewModel;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentViewModel_Factory;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.data.repo.IMRepo;
import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindCollectRentingFragment;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindRentingHistoryFragment;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindRentingRegistrationFragment;
import me.nereo.smartcommunity.di.im.ChatPickModule_BindChatChooserFragment;
import me.nereo.smartcommunity.di.im.ChatPickModule_BindGroupListFragment;
import me.nereo.smartcommunity.di.im.GroupListModule_BindGroupListFragment;
import me.nereo.smartcommunity.im.contact.GroupListFragment;
import me.nereo.smartcommunity.im.contact.GroupListFragment_MembersInjector;
import me.nereo.smartcommunity.im.contact.GroupListViewModel;
import me.nereo.smartcommunity.im.contact.GroupListViewModel_Factory;
import me.nereo.smartcommunity.im.contact.GroupsActivity;
import me.nereo.smartcommunity.im.pick.ChatPickViewModel;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<MyPreferences> myPreferencesProvider;

  private Provider<CommunityRepo> communityRepoProvider;

  private Provider<RentingRepo> rentingRepoProvider;

  private Provider<IMRepo> iMRepoProvider;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  private Provider<CurrentAccountType> provideCurrentUserProvider;

  // Subcomponent for one CollectRentingActivity. It holds the builders and subcomponents for its
  // three fragments, which reach the renting repo and schedulers through the outer component's
  // providers.
  private final class CollectRentingActivitySubcomponentImpl implements ActivityBindingModule_CollectRentingActivity$app_prodRelease.CollectRentingActivitySubcomponent {

    /**
     * Each instance serves exactly one CollectRentingFragment. It keeps its own four view model
     * providers, so nothing here is shared with the RentingRegistrationFragment subcomponent,
     * which builds an identical set.
     */
    private final class CollectRentingFragmentSubcomponentImpl implements CollectRentingModule_BindCollectRentingFragment.CollectRentingFragmentSubcomponent {
      private Provider<RentingPaymentViewModel> rentingPaymentViewModelProvider;

      private Provider<RentingRegistrationDetailViewModel> rentingRegistrationDetailViewModelProvider;

      private Provider<RentingRegistrationViewModel> rentingRegistrationViewModelProvider;

      private Provider<CollectRentingViewModel> collectRentingViewModelProvider;

      private CollectRentingFragmentSubcomponentImpl(CollectRentingFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
            .put(RentingPaymentViewModel.class, (Provider) rentingPaymentViewModelProvider)
            .put(RentingRegistrationDetailViewModel.class, (Provider) rentingRegistrationDetailViewModelProvider)
            .put(RentingRegistrationViewModel.class, (Provider) rentingRegistrationViewModelProvider)
            .put(CollectRentingViewModel.class, (Provider) collectRentingViewModelProvider).build();
      }

      /**
       * A new map and a new factory are built on every call, so each injected fragment gets its
       * own factory instance.
       */
      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CollectRentingFragmentSubcomponentBuilder builder) {
        // The providers are created from the outer component's provider fields as they stand at
        // this moment. If a field were still null here, the factory would keep that null.
        this.rentingPaymentViewModelProvider = RentingPaymentViewModel_Factory.create(rentingRepoProvider, provideRxSchedulersProvider);
        this.rentingRegistrationDetailViewModelProvider = RentingRegistrationDetailViewModel_Factory.create(rentingRepoProvider, provideRxSchedulersProvider);
        this.rentingRegistrationViewModelProvider = RentingRegistrationViewModel_Factory.create(rentingRepoProvider, provideRxSchedulersProvider);
        this.collectRentingViewModelProvider = CollectRentingViewModel_Factory.create(rentingRepoProvider, provideRxSchedulersProvider);
      }

      @Override
      public void inject(CollectRentingFragment fragment) {
        injectCollectRentingFragment(fragment);
      }

      private CollectRentingFragment injectCollectRentingFragment(CollectRentingFragment instance) {
        // Nested fragments inside this fragment are dispatched through the enclosing activity's
        // injector, not through one owned by this fragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CollectRentingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The child injector is set before the view model factory. Both are plain field
        // injections, so neither depends on the other.
        CollectRentingFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }

    private final class CollectRentingFragmentSubcomponentBuilder extends CollectRentingModule_BindCollectRentingFragment.CollectRentingFragmentSubcomponent.Builder {
      private CollectRentingFragment seedInstance;

      @Override
      public CollectRentingModule_BindCollectRentingFragment.CollectRentingFragmentSubcomponent build() {
        // build() refuses to run without a seed. seedInstance() already rejects null through
        // checkNotNull, so this check only catches a builder that was never seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(CollectRentingFragment.class.getCanonicalName() + " must be set");
        }
        return new CollectRentingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CollectRentingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class RentingHistoryFragmentSubcomponentImpl implements CollectRentingModule_BindRentingHistoryFragment.RentingHistoryFragmentSubcomponent {

      /**
       * Same injection steps as the other fragments: child fragment injector first, then the view
       * model factory.
       */
      private RentingHistoryFragment injectRentingHistoryFragment(RentingHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CollectRentingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        RentingHistoryFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }

    private final class RentingHistoryFragmentSubcomponentBuilder extends CollectRentingModule_BindRentingHistoryFragment.RentingHistoryFragmentSubcomponent.Builder {
      private RentingHistoryFragment seedInstance;

      @Override
      public CollectRentingModule_BindRentingHistoryFragment.RentingHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RentingHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new RentingHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RentingHistoryFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class RentingRegistrationFragmentSubcomponentImpl implements CollectRentingModule_BindRentingRegistrationFragment.RentingRegistrationFragmentSubcomponent {
      /**
       * These are the same four view models as in the CollectRentingFragment subcomponent, each
       * with its own providers. Adding a view model to one map does not add it to the other.
       */
      private Provider<RentingPaymentViewModel> rentingPaymentViewModelProvider;

      private Provider<RentingRegistrationDetailViewModel> rentingRegistrationDetailViewModelProvider;

      private Provider<RentingRegistrationViewModel> rentingRegistrationViewModelProvider;

      private Provider<CollectRentingViewModel> collectRentingViewModelProvider;

      private RentingRegistrationFragmentSubcomponentImpl(RentingRegistrationFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
            .put(RentingPaymentViewModel.class, (Provider) rentingPaymentViewModelProvider)
            .put(RentingRegistrationDetailViewModel.class, (Provider) rentingRegistrationDetailViewModelProvider)
            .put(RentingRegistrationViewModel.class, (Provider) rentingRegistrationViewModelProvider)
            .put(CollectRentingViewModel.class, (Provider) collectRentingViewModelProvider).build();
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RentingRegistrationFragmentSubcomponentBuilder builder) {
        this.rentingPaymentViewModelProvider = RentingPaymentViewModel_Factory.create(rentingRepoProvider, provideRxSchedulersProvider);
        this.rentingRegistrationDetailViewModelProvider = RentingRegistrationDetailViewModel_Factory.create(rentingRepoProvider, provideRxSchedulersProvider);
        this.rentingRegistrationViewModelProvider = RentingRegistrationViewModel_Factory.create(rentingRepoProvider, provideRxSchedulersProvider);
        this.collectRentingViewModelProvider = CollectRentingViewModel_Factory.create(rentingRepoProvider, provideRxSchedulersProvider);
      }

      @Override
      public void inject(RentingRegistrationFragment fragment) {
        injectRentingRegistrationFragment(fragment);
      }

      private RentingRegistrationFragment injectRentingRegistrationFragment(RentingRegistrationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CollectRentingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        RentingRegistrationFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }

    private final class RentingRegistrationFragmentSubcomponentBuilder extends CollectRentingModule_BindRentingRegistrationFragment.RentingRegistrationFragmentSubcomponent.Builder {
      private RentingRegistrationFragment seedInstance;

      @Override
      public CollectRentingModule_BindRentingRegistrationFragment.RentingRegistrationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RentingRegistrationFragment.class.getCanonicalName() + " must be set");
        }
        return new RentingRegistrationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RentingRegistrationFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  // Each CollectRentingActivity needs its own builder, because a builder holds a single seed.
  private final class CollectRentingActivitySubcomponentBuilder extends ActivityBindingModule_CollectRentingActivity$app_prodRelease.CollectRentingActivitySubcomponent.Builder {
    private CollectRentingActivity seedInstance;

    @Override
    public ActivityBindingModule_CollectRentingActivity$app_prodRelease.CollectRentingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CollectRentingActivity.class.getCanonicalName() + " must be set");
      }
      return new CollectRentingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CollectRentingActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class SelectOwnerToAttendanceActivitySubcomponentImpl implements ActivityBindingModule_SelectOwnerToAttendanceActivity$app_prodRelease.SelectOwnerToAttendanceActivitySubcomponent {
    private Provider<SelectOwnerToAttendanceViewModel> selectOwnerToAttendanceViewModelProvider;

    private SelectOwnerToAttendanceActivitySubcomponentImpl(SelectOwnerToAttendanceActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The map is empty, so no support Fragment type has a factory bound in this activity. Any
      // support fragment here that asks for injection finds nothing to dispatch to. A fresh
      // injector is built on every call.
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // This is an immutable one-entry map, so the factory can only produce
      // SelectOwnerToAttendanceViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SelectOwnerToAttendanceViewModel.class, (Provider) selectOwnerToAttendanceViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectOwnerToAttendanceActivitySubcomponentBuilder builder) {
      // The arguments follow the factory's parameter order: preferences, community repo,
      // schedulers, then current account type.
      this.selectOwnerToAttendanceViewModelProvider = SelectOwnerToAttendanceViewModel_Factory.create(myPreferencesProvider, communityRepoProvider, provideRxSchedulersProvider, provideCurrentUserProvider);
    }

    @Override
    public void inject(SelectOwnerToAttendanceActivity activity) {
      injectSelectOwnerToAttendanceActivity(activity);
    }

    /**
     * The support fragment injector comes from this activity, while the framework fragment
     * injector comes from the app-level component.
     */
    private SelectOwnerToAttendanceActivity injectSelectOwnerToAttendanceActivity(
        SelectOwnerToAttendanceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // get() runs on each injection, so the account type is read at the time this activity is
      // injected, not when the subcomponent was built.
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      SelectOwnerToAttendanceActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class SelectOwnerToAttendanceActivitySubcomponentBuilder extends ActivityBindingModule_SelectOwnerToAttendanceActivity$app_prodRelease.SelectOwnerToAttendanceActivitySubcomponent.Builder {
    private SelectOwnerToAttendanceActivity seedInstance;

    @Override
    public ActivityBindingModule_SelectOwnerToAttendanceActivity$app_prodRelease.SelectOwnerToAttendanceActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectOwnerToAttendanceActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectOwnerToAttendanceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectOwnerToAttendanceActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class GroupsActivitySubcomponentImpl implements ActivityBindingModule_GroupsActivity$app_prodRelease.GroupsActivitySubcomponent {
    /**
     * Each get() hands out a new builder. This keeps one seed per GroupListFragment instead of
     * reusing a builder that already holds another fragment.
     */
    private Provider<GroupListModule_BindGroupListFragment.GroupListFragmentSubcomponent.Builder> groupListFragmentSubcomponentBuilderProvider;

    private GroupsActivitySubcomponentImpl(GroupsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * GroupListFragment is the only support fragment type bound for GroupsActivity. Other support
     * fragment types placed in this activity have no factory here.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(GroupListFragment.class, (Provider) groupListFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GroupsActivitySubcomponentBuilder builder) {
      // This is an anonymous Provider rather than a cached instance, for the one-seed-per-builder
      // reason given above.
      this.groupListFragmentSubcomponentBuilderProvider = new Provider<GroupListModule_BindGroupListFragment.GroupListFragmentSubcomponent.Builder>() {
        @Override
        public GroupListModule_BindGroupListFragment.GroupListFragmentSubcomponent.Builder get() {
          return new GLM_BGLF_GroupListFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(GroupsActivity activity) {
      injectGroupsActivity(activity);
    }

    private GroupsActivity injectGroupsActivity(GroupsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      return instance;
    }

    /**
     * One instance per injected GroupListFragment. Its view model provider is created once, when
     * this subcomponent is constructed.
     */
    private final class GLM_BGLF_GroupListFragmentSubcomponentImpl implements GroupListModule_BindGroupListFragment.GroupListFragmentSubcomponent {
      private Provider<GroupListViewModel> groupListViewModelProvider;

      private GLM_BGLF_GroupListFragmentSubcomponentImpl(GLM_BGLF_GroupListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(GroupListViewModel.class, (Provider) groupListViewModelProvider);
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final GLM_BGLF_GroupListFragmentSubcomponentBuilder builder) {
        // Here schedulers come before the repo, matching GroupListViewModel_Factory's parameter
        // order. This is the reverse of the renting view models, so don't align it with them.
        this.groupListViewModelProvider = GroupListViewModel_Factory.create(provideRxSchedulersProvider, iMRepoProvider);
      }

      @Override
      public void inject(GroupListFragment fragment) {
        injectGroupListFragment(fragment);
      }

      private GroupListFragment injectGroupListFragment(GroupListFragment instance) {
        // The child injector comes from the activity's map, so a GroupListFragment nested inside
        // another one is also injectable.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, GroupsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        GroupListFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }

    private final class GLM_BGLF_GroupListFragmentSubcomponentBuilder extends GroupListModule_BindGroupListFragment.GroupListFragmentSubcomponent.Builder {
      private GroupListFragment seedInstance;

      @Override
      public GroupListModule_BindGroupListFragment.GroupListFragmentSubcomponent build() {
        // A missing seed makes build() fail with IllegalStateException. A null seed fails earlier,
        // with NullPointerException from checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(GroupListFragment.class.getCanonicalName() + " must be set");
        }
        return new GLM_BGLF_GroupListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  // The activity-level builder follows the same seeding rule as the fragment builders: seed once
  // with a non-null activity, then build.
  private final class GroupsActivitySubcomponentBuilder extends ActivityBindingModule_GroupsActivity$app_prodRelease.GroupsActivitySubcomponent.Builder {
    private GroupsActivity seedInstance;

    @Override
    public ActivityBindingModule_GroupsActivity$app_prodRelease.GroupsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GroupsActivity.class.getCanonicalName() + " must be set");
      }
      return new GroupsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for ChatPickActivity. It holds builder providers for two fragment types and
  // providers for two view models, all set up by initialize().
  private final class ChatPickActivitySubcomponentImpl implements ActivityBindingModule_ChatPickActivity$app_prodRelease.ChatPickActivitySubcomponent {
    private Provider<ChatPickModule_BindGroupListFragment.GroupListFragmentSubcomponent.Builder> groupListFragmentSubcomponentBuilderProvider;

    private Provider<ChatPickModule_BindChatChooserFragment.ChatChooserFragmentSubcomponent.Builder> chatChooserFragmentSubcomponentBuilderProvider;

    private Provider<GroupListViewModel> groupListViewModelProvider;

    private Provider<ChatPickViewModel> chatPickViewModelProvider;

    private ChatPickActivitySubcomponentImpl(ChatPickActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
