package me.nereo.smartcommunity.di;
import android.arch.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.landlord.add.AddLandLordViewModel;
import me.nereo.smartcommunity.business.community.landlord.add.AddLandLordViewModel_Factory;
import me.nereo.smartcommunity.business.community.landlord.add.AddLandlordActivity;
import me.nereo.smartcommunity.business.community.landlord.add.AddLandlordActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.landlord.list.LandlordListFragment;
import me.nereo.smartcommunity.business.help.FaultListFragment;
import me.nereo.smartcommunity.business.help.FaultListFragment_MembersInjector;
import me.nereo.smartcommunity.business.help.HelpFragment;
import me.nereo.smartcommunity.business.help.HelpFragment_MembersInjector;
import me.nereo.smartcommunity.business.help.HelpHomeActivity;
import me.nereo.smartcommunity.business.help.HelpHomeActivity_MembersInjector;
import me.nereo.smartcommunity.business.help.HelpHomeViewModel;
import me.nereo.smartcommunity.business.help.HelpHomeViewModel_Factory;
import me.nereo.smartcommunity.business.help.fault.AddFaultActivity;
import me.nereo.smartcommunity.business.help.fault.AddFaultActivity_MembersInjector;
import me.nereo.smartcommunity.business.home.message.detail.MessageDetailActivity;
import me.nereo.smartcommunity.business.home.message.detail.MessageDetailActivity_MembersInjector;
import me.nereo.smartcommunity.business.home.message.detail.MessageDetailViewModel;
import me.nereo.smartcommunity.business.home.message.detail.MessageDetailViewModel_Factory;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.data.repo.MessageRepo;
import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.di.community.landlord.list.LandlordListModule_BindLandlordListFragment;
import me.nereo.smartcommunity.di.help.HelpHomeModule_FaultListFragment;
import me.nereo.smartcommunity.di.help.HelpHomeModule_HelpFragment;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

/**
 * The unchecked warnings come from the raw Provider casts below. They are the only way to put a
 * provider of one concrete ViewModel or fragment-builder type into a map whose value type is the
 * shared supertype.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are shared by every subcomponent. Each subcomponent reads them through
   * DaggerAppComponent.this when its initialize runs, so they must already be assigned before any
   * subcomponent is built.
   */
  private Provider<CommunityRepo> communityRepoProvider;
  private Provider<MessageRepo> messageRepoProvider;
  private Provider<CurrentAccountType> provideCurrentUserProvider;
  private Provider<AppRxSchedulers> provideRxSchedulersProvider;
  private Provider<RentingRepo> rentingRepoProvider;

  /**
   * Object graph for one MessageDetailActivity. It is an inner (non-static) class so it can reach
   * the application-wide providers of the enclosing component.
   */
  private final class MessageDetailActivitySubcomponentImpl
      implements ActivityBindingModule_BindActivity$app_prodRelease.MessageDetailActivitySubcomponent {
    private Provider<MessageDetailViewModel> messageDetailViewModelProvider;

    private MessageDetailActivitySubcomponentImpl(MessageDetailActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    /**
     * The map has exactly one entry and cannot be modified. A factory built from it knows only
     * MessageDetailViewModel. The raw cast is needed because Provider<MessageDetailViewModel> is
     * not a Provider<ViewModel> under Java's invariant generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MessageDetailViewModel.class, (Provider) messageDetailViewModelProvider);
    }

    /**
     * Each call makes a new factory, but every factory wraps the same provider field. Callers get
     * separate factory objects that share one source of view models.
     */
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The outer message repository and scheduler providers are captured here, once. Reassigning
     * the outer fields afterwards does not affect this subcomponent.
     */
    private void initialize(final MessageDetailActivitySubcomponentBuilder builder) {
      this.messageDetailViewModelProvider = MessageDetailViewModel_Factory.create(DaggerAppComponent.this.messageRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(MessageDetailActivity activity) {
      injectMessageDetailActivity(activity);
    }

    /**
     * The account type is read from its provider at injection time and handed over as a value. An
     * activity injected earlier keeps the type it received.
     */
    private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      MessageDetailActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    /**
     * The map is empty, so this activity's support-fragment injector has no factory for any
     * fragment class.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }
  }

  /**
   * Holds the activity to be injected. build refuses to run until seedInstance has been given a
   * non-null activity.
   */
  private final class MessageDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_BindActivity$app_prodRelease.MessageDetailActivitySubcomponent.Builder {
    private MessageDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_BindActivity$app_prodRelease.MessageDetailActivitySubcomponent build() {
      // Fails with IllegalStateException naming the missing type, rather than building a graph
      // with no activity.
      if (seedInstance == null) {
        throw new IllegalStateException(MessageDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageDetailActivity activity) {
      // A null activity is rejected here with NullPointerException, so build only ever sees either
      // no seed or a non-null one.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class LandlordListActivitySubcomponentImpl
      implements ActivityBindingModule_LandlordListActivity$app_prodRelease.LandlordListActivitySubcomponent {
    private Provider<LandlordListModule_BindLandlordListFragment.LandlordListFragmentSubcomponent.Builder> landlordListFragmentSubcomponentBuilderProvider;

    private LandlordListActivitySubcomponentImpl(LandlordListActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Only LandlordListFragment has an entry. The raw cast widens the builder provider to the
      // map's value type.
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(LandlordListFragment.class, ((Provider) landlordListFragmentSubcomponentBuilderProvider));
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

  private final class HelpHomeActivitySubcomponentImpl
      implements ActivityBindingModule_HelpHomeActivity$app_prodRelease.HelpHomeActivitySubcomponent {
    private Provider<HelpHomeModule_FaultListFragment.FaultListFragmentSubcomponent.Builder> faultListFragmentSubcomponentBuilderProvider;

    private Provider<HelpHomeModule_HelpFragment.HelpFragmentSubcomponent.Builder> helpFragmentSubcomponentBuilderProvider;

    private Provider<HelpHomeViewModel> helpHomeViewModelProvider;

    private HelpHomeActivitySubcomponentImpl(HelpHomeActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Two keys, HelpFragment and FaultListFragment. These are the only fragment classes this
      // activity's dispatcher can create an injector for. A fragment of any other class finds no
      // factory.
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(2).put(HelpFragment.class, ((Provider) helpFragmentSubcomponentBuilderProvider)).put(FaultListFragment.class, ((Provider) faultListFragmentSubcomponentBuilderProvider)).build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The activity and both of its fragments resolve view models through this single-entry map,
      // so all three can obtain only HelpHomeViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(HelpHomeViewModel.class, ((Provider) helpHomeViewModelProvider));
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each builder provider returns a fresh builder on every get. Each fragment therefore gets its
     * own builder, seed and subcomponent, and no seed is carried over between fragments.
     */
    private void initialize(final HelpHomeActivitySubcomponentBuilder builder) {
      this.helpFragmentSubcomponentBuilderProvider = new Provider<HelpHomeModule_HelpFragment.HelpFragmentSubcomponent.Builder>() {
          @Override
        public HelpHomeModule_HelpFragment.HelpFragmentSubcomponent.Builder get() {
          return new HelpFragmentSubcomponentBuilder();
        }
      };
      this.faultListFragmentSubcomponentBuilderProvider = new Provider<HelpHomeModule_FaultListFragment.FaultListFragmentSubcomponent.Builder>() {
          @Override
        public HelpHomeModule_FaultListFragment.FaultListFragmentSubcomponent.Builder get() {
          return new FaultListFragmentSubcomponentBuilder();
        }
      };
      this.helpHomeViewModelProvider = HelpHomeViewModel_Factory.create(DaggerAppComponent.this.communityRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(HelpHomeActivity activity) {
      injectHelpHomeActivity(activity);
    }

    /**
     * The order of steps matches the activity's injected members: fragment injectors first, then
     * the account type from the shared provider, then a view model factory built for this
     * activity.
     */
    private HelpHomeActivity injectHelpHomeActivity(HelpHomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      me.nereo.smartcommunity.base.BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      HelpHomeActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    /**
     * A new dispatcher is built on every call over the same map. The activity and each fragment
     * each receive their own dispatcher instance.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A fragment subcomponent nested inside the activity's graph. Through
     * HelpHomeActivitySubcomponentImpl.this it reuses that graph's fragment map and view model
     * providers instead of holding its own.
     */
    private final class HelpFragmentSubcomponentImpl implements HelpHomeModule_HelpFragment.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HelpFragment fragment) {
        injectHelpFragment(fragment);
      }

      private HelpFragment injectHelpFragment(HelpFragment instance) {
        // The child-fragment injector is the activity's dispatcher. Fragments nested inside a
        // HelpFragment resolve through the same two-entry map as the activity's top-level
        // fragments.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HelpHomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        HelpFragment_MembersInjector.injectViewModelFactory(instance, HelpHomeActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    private final class FaultListFragmentSubcomponentImpl implements HelpHomeModule_FaultListFragment.FaultListFragmentSubcomponent {
      private FaultListFragmentSubcomponentImpl(FaultListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FaultListFragment fragment) {
        injectFaultListFragment(fragment);
      }

      private FaultListFragment injectFaultListFragment(FaultListFragment instance) {
        // Same wiring as HelpFragment: child fragments and view models both come from the
        // enclosing activity's graph.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HelpHomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        FaultListFragment_MembersInjector.injectViewModelFactory(instance, HelpHomeActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    /**
     * A new instance is created by each get of helpFragmentSubcomponentBuilderProvider. It holds
     * exactly one fragment seed.
     */
    private final class HelpFragmentSubcomponentBuilder extends HelpHomeModule_HelpFragment.HelpFragmentSubcomponent.Builder {
      private HelpFragment seedInstance;

      @Override
      public HelpHomeModule_HelpFragment.HelpFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HelpFragment.class.getCanonicalName() + " must be set");
        }
        return new HelpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HelpFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class FaultListFragmentSubcomponentBuilder extends HelpHomeModule_FaultListFragment.FaultListFragmentSubcomponent.Builder {
      private FaultListFragment seedInstance;

      @Override
      public HelpHomeModule_FaultListFragment.FaultListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FaultListFragment.class.getCanonicalName() + " must be set");
        }
        return new FaultListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FaultListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  private final class HelpHomeActivitySubcomponentBuilder
      extends ActivityBindingModule_HelpHomeActivity$app_prodRelease.HelpHomeActivitySubcomponent.Builder {
    private HelpHomeActivity seedInstance;

    @Override
    public ActivityBindingModule_HelpHomeActivity$app_prodRelease.HelpHomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HelpHomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HelpHomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpHomeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Carries its own copies of the help fragment bindings. The nested classes below refer to
   * AddFaultActivitySubcomponentImpl.this, so fragments injected under this activity use this
   * graph's providers, not HelpHomeActivity's.
   */
  private final class AddFaultActivitySubcomponentImpl
      implements ActivityBindingModule_AddFaultActivity$app_prodRelease.AddFaultActivitySubcomponent {
    private Provider<HelpHomeModule_FaultListFragment.FaultListFragmentSubcomponent.Builder> faultListFragmentSubcomponentBuilderProvider;

    private Provider<HelpHomeModule_HelpFragment.HelpFragmentSubcomponent.Builder> helpFragmentSubcomponentBuilderProvider;

    private Provider<HelpHomeViewModel> helpHomeViewModelProvider;

    /**
     * Builds the same two builder providers and the same kind of HelpHomeViewModel provider as
     * HelpHomeActivitySubcomponentImpl. They are separate objects owned by this graph.
     */
    private void initialize(final AddFaultActivitySubcomponentBuilder builder) {
      this.helpFragmentSubcomponentBuilderProvider = new Provider<HelpHomeModule_HelpFragment.HelpFragmentSubcomponent.Builder>() {
          @Override
        public HelpHomeModule_HelpFragment.HelpFragmentSubcomponent.Builder get() {
          return new HelpFragmentSubcomponentBuilder();
        }
      };
      this.faultListFragmentSubcomponentBuilderProvider = new Provider<HelpHomeModule_FaultListFragment.FaultListFragmentSubcomponent.Builder>() {
          @Override
        public HelpHomeModule_FaultListFragment.FaultListFragmentSubcomponent.Builder get() {
          return new FaultListFragmentSubcomponentBuilder();
        }
      };
      // Captures the outer community repository and scheduler providers when initialize runs.
      this.helpHomeViewModelProvider = HelpHomeViewModel_Factory.create(DaggerAppComponent.this.communityRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(AddFaultActivity activity) {
      injectAddFaultActivity(activity);
    }

    private AddFaultActivity injectAddFaultActivity(AddFaultActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is taken from the shared provider at injection time, as in the other
      // activities.
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      AddFaultActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    /**
     * Injects FaultListFragment instances placed in an AddFaultActivity, using this activity's
     * dispatcher and view model factory.
     */
    private final class FaultListFragmentSubcomponentImpl implements HelpHomeModule_FaultListFragment.FaultListFragmentSubcomponent {
      private FaultListFragmentSubcomponentImpl(FaultListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FaultListFragment fragment) {
        injectFaultListFragment(fragment);
      }

      private FaultListFragment injectFaultListFragment(FaultListFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, AddFaultActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        FaultListFragment_MembersInjector.injectViewModelFactory(instance, AddFaultActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    private final class HelpFragmentSubcomponentImpl implements HelpHomeModule_HelpFragment.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HelpFragment fragment) {
        injectHelpFragment(fragment);
      }

      private HelpFragment injectHelpFragment(HelpFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, AddFaultActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        HelpFragment_MembersInjector.injectViewModelFactory(instance, AddFaultActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    /**
     * Paired with the nested HelpFragmentSubcomponentImpl of this class. Each builder produces a
     * subcomponent bound to this AddFaultActivity graph.
     */
    private final class HelpFragmentSubcomponentBuilder extends HelpHomeModule_HelpFragment.HelpFragmentSubcomponent.Builder {
      private HelpFragment seedInstance;

      @Override
      public HelpHomeModule_HelpFragment.HelpFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HelpFragment.class.getCanonicalName() + " must be set");
        }
        return new HelpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HelpFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class FaultListFragmentSubcomponentBuilder extends HelpHomeModule_FaultListFragment.FaultListFragmentSubcomponent.Builder {
      private FaultListFragment seedInstance;

      @Override
      public HelpHomeModule_FaultListFragment.FaultListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FaultListFragment.class.getCanonicalName() + " must be set");
        }
        return new FaultListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FaultListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Requires a non-null AddFaultActivity before build. Missing and null seeds fail in the same two
   * ways as the other builders.
   */
  private final class AddFaultActivitySubcomponentBuilder
      extends ActivityBindingModule_AddFaultActivity$app_prodRelease.AddFaultActivitySubcomponent.Builder {
    private AddFaultActivity seedInstance;

    @Override
    public ActivityBindingModule_AddFaultActivity$app_prodRelease.AddFaultActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddFaultActivity.class.getCanonicalName() + " must be set");
      }
      return new AddFaultActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddFaultActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Object graph for one AddLandlordActivity. Its only view model is AddLandLordViewModel.
   */
  private final class AddLandlordActivitySubcomponentImpl
      implements ActivityBindingModule_AddLandlordActivity$app_prodRelease.AddLandlordActivitySubcomponent {
    private Provider<AddLandLordViewModel> addLandLordViewModelProvider;

    private AddLandlordActivitySubcomponentImpl(AddLandlordActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // A single immutable entry, so a factory built from it can only supply AddLandLordViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AddLandLordViewModel.class, (Provider) addLandLordViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final AddLandlordActivitySubcomponentBuilder builder) {
      // This is the only view model here that also needs the renting repository. All three outer
      // providers must be assigned before this subcomponent is built.
      this.addLandLordViewModelProvider = AddLandLordViewModel_Factory.create(DaggerAppComponent.this.communityRepoProvider, DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(AddLandlordActivity activity) {
      injectAddLandlordActivity(activity);
    }

    private AddLandlordActivity injectAddLandlordActivity(AddLandlordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      AddLandlordActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    /**
     * Empty map: no support fragment hosted by this activity can be injected through this
     * dispatcher.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }
  }

  private final class AddLandlordActivitySubcomponentBuilder
      extends ActivityBindingModule_AddLandlordActivity$app_prodRelease.AddLandlordActivitySubcomponent.Builder {
    private AddLandlordActivity seedInstance;

    @Override
    public ActivityBindingModule_AddLandlordActivity$app_prodRelease.AddLandlordActivitySubcomponent build() {
      // Fails with IllegalStateException naming AddLandlordActivity if seedInstance was never
      // called.
      if (seedInstance == null) {
        throw new IllegalStateException(AddLandlordActivity.class.getCanonicalName() + " must be set");
      }
      return new AddLandlordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddLandlordActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
