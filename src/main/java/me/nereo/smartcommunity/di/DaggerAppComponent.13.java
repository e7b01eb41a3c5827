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
import me.nereo.smartcommunity.business.community.renting.change.ChangeAreaActivity;
import me.nereo.smartcommunity.business.community.renting.change.ChangeAreaActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.change.ChangeAreaModel;
import me.nereo.smartcommunity.business.community.renting.change.ChangeAreaModel_Factory;
import me.nereo.smartcommunity.business.community.renting.community.CommunityRoomActivity;
import me.nereo.smartcommunity.business.community.renting.community.CommunityRoomActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.community.CommunityRoomModel;
import me.nereo.smartcommunity.business.community.renting.community.CommunityRoomModel_Factory;
import me.nereo.smartcommunity.business.community.renting.community.RentingRoomFragment;
import me.nereo.smartcommunity.business.community.renting.community.RentingRoomFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.detai.RoomDetailActivity;
import me.nereo.smartcommunity.business.community.renting.detai.RoomDetailActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.detai.RoomDetailViewModel;
import me.nereo.smartcommunity.business.community.renting.detai.RoomDetailViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.home.RentingHomeActivity;
import me.nereo.smartcommunity.business.community.renting.home.RentingViewModel;
import me.nereo.smartcommunity.business.community.renting.home.RentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.home.long_renting.LongRentingFragment;
import me.nereo.smartcommunity.business.community.renting.home.long_renting.LongRentingFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.home.long_renting.LongRentingViewModel;
import me.nereo.smartcommunity.business.community.renting.home.long_renting.LongRentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.home.short_renting.ShortRentingFragment;
import me.nereo.smartcommunity.business.community.renting.home.short_renting.ShortRentingFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.home.short_renting.ShortRentingViewModel;
import me.nereo.smartcommunity.business.community.renting.home.short_renting.ShortRentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.home.update.UpdateRentingFragment;
import me.nereo.smartcommunity.business.community.renting.home.update.UpdateRentingViewModel;
import me.nereo.smartcommunity.business.community.renting.home.update.UpdateRentingViewModel_Factory;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.data.repo.GlobalRepo;
import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.di.community.renting.community.CommunityRoomModule_BindRentingRoomFragment;
import me.nereo.smartcommunity.di.community.renting.home.RentingHomeModule_BindLongRentingFragment;
import me.nereo.smartcommunity.di.community.renting.home.RentingHomeModule_BindShortRentingFragment;
import me.nereo.smartcommunity.di.community.renting.home.RentingHomeModule_BindUpdateRentingFragment;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

/**
 * Root of the injection graph. Each activity or fragment subcomponent below reads these providers
 * through DaggerAppComponent.this, so they must be assigned before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not final, so these are assigned after construction; a subcomponent built earlier would
   * capture null here.
   */
  private Provider<CommunityRepo> communityRepoProvider;

  private Provider<GlobalRepo> globalRepoProvider;

  private Provider<CurrentAccountType> provideCurrentUserProvider;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  private Provider<RentingRepo> rentingRepoProvider;

  /**
   * Injects ChangeAreaActivity. Its only view model is ChangeAreaModel, and it registers no
   * fragment subcomponents.
   */
  private final class ChangeAreaActivitySubcomponentImpl
      implements ActivityBindingModule_ChangeAreaActivity$app_prodRelease.ChangeAreaActivitySubcomponent {
    private Provider<ChangeAreaModel> changeAreaModelProvider;

    private ChangeAreaActivitySubcomponentImpl(ChangeAreaActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Built from an empty map, so no support fragment of this activity can be matched to an
     * injector factory through it.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    /**
     * The raw Provider cast is needed because Provider<ChangeAreaModel> is not a
     * Provider<ViewModel> under Java's invariant generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChangeAreaModel.class, ((Provider) changeAreaModelProvider));
    }

    /**
     * A new factory is built on every call, but it wraps the same provider fields, so calls differ
     * only in factory identity.
     */
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")

    private void initialize(final ChangeAreaActivitySubcomponentBuilder builder) {
      // Reads the outer providers at this moment; Factory.create keeps those references, so the
      // outer fields must already be set.
      this.changeAreaModelProvider = ChangeAreaModel_Factory.create(DaggerAppComponent.this.globalRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(ChangeAreaActivity activity) {
      injectChangeAreaActivity(activity);
    }

    /**
     * The support fragment injector comes from this subcomponent, while the framework fragment
     * injector and account type come from the outer component. provideCurrentUserProvider.get()
     * runs on every injection instead of being stored here.
     */
    private ChangeAreaActivity injectChangeAreaActivity(ChangeAreaActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      ChangeAreaActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  /**
   * Single-use builder for one CommunityRoomActivity. seedInstance must be called before build().
   */
  private final class CommunityRoomActivitySubcomponentBuilder
      extends ActivityBindingModule_CommunityRoomActivity$app_prodRelease.CommunityRoomActivitySubcomponent.Builder {
    private CommunityRoomActivity seedInstance;

    @Override
    public ActivityBindingModule_CommunityRoomActivity$app_prodRelease.CommunityRoomActivitySubcomponent build() {
      // Fails fast with the activity's class name when build() runs before seedInstance().
      if (seedInstance == null) {
        throw new IllegalStateException(CommunityRoomActivity.class.getCanonicalName() + " must be set");
      }
      return new CommunityRoomActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommunityRoomActivity activity) {
      // A null activity is rejected here with a NullPointerException, so build() only ever sees a
      // non-null seed.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects CommunityRoomActivity. Its fragment map has exactly one entry, RentingRoomFragment,
   * and its view model map has exactly one entry, CommunityRoomModel.
   */
  private final class CommunityRoomActivitySubcomponentImpl
      implements ActivityBindingModule_CommunityRoomActivity$app_prodRelease.CommunityRoomActivitySubcomponent {
    private Provider<CommunityRoomModule_BindRentingRoomFragment.RentingRoomFragmentSubcomponent.Builder> rentingRoomFragmentSubcomponentBuilderProvider;

    private Provider<CommunityRoomModel> communityRoomModelProvider;

    private CommunityRoomActivitySubcomponentImpl(CommunityRoomActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The only fragment class this activity can dispatch to. Any other support fragment finds no
     * factory.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(RentingRoomFragment.class, ((Provider) rentingRoomFragmentSubcomponentBuilderProvider));
    }

    /**
     * Rebuilt on each call from the same provider field, so the activity and its fragments see the
     * same mapping.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CommunityRoomModel.class, ((Provider) communityRoomModelProvider));
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")

    private void initialize(final CommunityRoomActivitySubcomponentBuilder builder) {
      // Returns a fresh builder on every get(), because each builder holds one seed fragment and
      // must not be shared between fragment instances.
      this.rentingRoomFragmentSubcomponentBuilderProvider = new Provider<CommunityRoomModule_BindRentingRoomFragment.RentingRoomFragmentSubcomponent.Builder>() {
        @Override
        public CommunityRoomModule_BindRentingRoomFragment.RentingRoomFragmentSubcomponent.Builder get() {
          return new RentingRoomFragmentSubcomponentBuilder();
        }
      };
      // Captures the outer communityRepoProvider and provideRxSchedulersProvider; both must be
      // non-null when this subcomponent is built.
      this.communityRoomModelProvider = CommunityRoomModel_Factory.create(DaggerAppComponent.this.communityRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(CommunityRoomActivity activity) {
      injectCommunityRoomActivity(activity);
    }

    private CommunityRoomActivity injectCommunityRoomActivity(CommunityRoomActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      CommunityRoomActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    /**
     * Single-use builder for one RentingRoomFragment. build() throws IllegalStateException until
     * seedInstance() has been given a non-null fragment.
     */
    private final class RentingRoomFragmentSubcomponentBuilder extends CommunityRoomModule_BindRentingRoomFragment.RentingRoomFragmentSubcomponent.Builder {
      private RentingRoomFragment seedInstance;

      @Override
      public CommunityRoomModule_BindRentingRoomFragment.RentingRoomFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RentingRoomFragment.class.getCanonicalName() + " must be set");
        }
        return new RentingRoomFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RentingRoomFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Holds no providers of its own. All bindings come from the enclosing activity subcomponent.
     */
    private final class RentingRoomFragmentSubcomponentImpl implements CommunityRoomModule_BindRentingRoomFragment.RentingRoomFragmentSubcomponent {
      private RentingRoomFragmentSubcomponentImpl(RentingRoomFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RentingRoomFragment fragment) {
        injectRentingRoomFragment(fragment);
      }

      /**
       * Child fragments use the activity's dispatcher, so they can only resolve
       * RentingRoomFragment. The view model factory is the activity's, so only CommunityRoomModel
       * is available to this fragment.
       */
      private RentingRoomFragment injectRentingRoomFragment(RentingRoomFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CommunityRoomActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        RentingRoomFragment_MembersInjector.injectViewModelFactory(instance, CommunityRoomActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Single-use builder for one RentingHomeActivity. seedInstance() must run before build().
   */
  private final class RentingHomeActivitySubcomponentBuilder
      extends ActivityBindingModule_RentingHomeActivity$app_prodRelease.RentingHomeActivitySubcomponent.Builder {
    private RentingHomeActivity seedInstance;

    @Override
    public ActivityBindingModule_RentingHomeActivity$app_prodRelease.RentingHomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RentingHomeActivity.class.getCanonicalName() + " must be set");
      }
      return new RentingHomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RentingHomeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class RentingHomeActivitySubcomponentImpl
      implements ActivityBindingModule_RentingHomeActivity$app_prodRelease.RentingHomeActivitySubcomponent {

    /**
     * Builder for one LongRentingFragment. A null fragment throws a NullPointerException in
     * seedInstance(), and a missing seed throws IllegalStateException in build().
     */
    private final class LongRentingFragmentSubcomponentBuilder extends RentingHomeModule_BindLongRentingFragment.LongRentingFragmentSubcomponent.Builder {
      private LongRentingFragment seedInstance;

      @Override
      public RentingHomeModule_BindLongRentingFragment.LongRentingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LongRentingFragment.class.getCanonicalName() + " must be set");
        }
        return new LongRentingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LongRentingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Each LongRentingFragment injection gets its own four view model providers, not shared with
     * ShortRentingFragment or the activity.
     */
    private final class LongRentingFragmentSubcomponentImpl implements RentingHomeModule_BindLongRentingFragment.LongRentingFragmentSubcomponent {
      private Provider<UpdateRentingViewModel> updateRentingViewModelProvider;

      private Provider<ShortRentingViewModel> shortRentingViewModelProvider;

      private Provider<LongRentingViewModel> longRentingViewModelProvider;

      private Provider<RentingViewModel> rentingViewModelProvider;

      private LongRentingFragmentSubcomponentImpl(LongRentingFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The four entries are keyed by class, and 4 is the expected size passed to MapBuilder.
       * Adding a view model here means adding its provider field and initialize() line too.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(LongRentingViewModel.class, ((Provider) longRentingViewModelProvider)).put(ShortRentingViewModel.class, ((Provider) shortRentingViewModelProvider)).put(UpdateRentingViewModel.class, ((Provider) updateRentingViewModelProvider)).put(RentingViewModel.class, ((Provider) rentingViewModelProvider)).build();
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LongRentingFragmentSubcomponentBuilder builder) {
        // All four view models share the outer rentingRepoProvider and
        // provideRxSchedulersProvider, which must already be assigned.
        this.longRentingViewModelProvider = LongRentingViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
        this.shortRentingViewModelProvider = ShortRentingViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
        this.updateRentingViewModelProvider = UpdateRentingViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
        this.rentingViewModelProvider = RentingViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(LongRentingFragment fragment) {
        injectLongRentingFragment(fragment);
      }

      /**
       * Child fragments dispatch through the enclosing RentingHomeActivity subcomponent, but view
       * models come from this fragment's own map.
       */
      private LongRentingFragment injectLongRentingFragment(LongRentingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, RentingHomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        LongRentingFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for one ShortRentingFragment, with the same seed rules as the other builders.
     */
    private final class ShortRentingFragmentSubcomponentBuilder extends RentingHomeModule_BindShortRentingFragment.ShortRentingFragmentSubcomponent.Builder {
      private ShortRentingFragment seedInstance;

      @Override
      public RentingHomeModule_BindShortRentingFragment.ShortRentingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ShortRentingFragment.class.getCanonicalName() + " must be set");
        }
        return new ShortRentingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShortRentingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Mirrors LongRentingFragmentSubcomponentImpl with the same four view model keys, so either
     * fragment can request any of the four view models.
     */
    private final class ShortRentingFragmentSubcomponentImpl implements RentingHomeModule_BindShortRentingFragment.ShortRentingFragmentSubcomponent {
      private Provider<LongRentingViewModel> longRentingViewModelProvider;

      private Provider<UpdateRentingViewModel> updateRentingViewModelProvider;

      private Provider<RentingViewModel> rentingViewModelProvider;

      private Provider<ShortRentingViewModel> shortRentingViewModelProvider;

      private ShortRentingFragmentSubcomponentImpl(ShortRentingFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // The key order matches LongRentingFragmentSubcomponentImpl, although the field
        // declaration order differs.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(LongRentingViewModel.class, ((Provider) longRentingViewModelProvider)).put(ShortRentingViewModel.class, ((Provider) shortRentingViewModelProvider)).put(UpdateRentingViewModel.class, ((Provider) updateRentingViewModelProvider)).put(RentingViewModel.class, ((Provider) rentingViewModelProvider)).build();
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ShortRentingFragmentSubcomponentBuilder builder) {
        this.longRentingViewModelProvider = LongRentingViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
        this.shortRentingViewModelProvider = ShortRentingViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
        this.updateRentingViewModelProvider = UpdateRentingViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
        this.rentingViewModelProvider = RentingViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(ShortRentingFragment fragment) {
        injectShortRentingFragment(fragment);
      }

      /**
       * Child fragment injection is delegated to the activity subcomponent. The view model factory
       * is local to this fragment.
       */
      private ShortRentingFragment injectShortRentingFragment(ShortRentingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, RentingHomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ShortRentingFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for one UpdateRentingFragment. build() refuses to run until a non-null fragment has
     * been seeded.
     */
    private final class UpdateRentingFragmentSubcomponentBuilder extends RentingHomeModule_BindUpdateRentingFragment.UpdateRentingFragmentSubcomponent.Builder {
      private UpdateRentingFragment seedInstance;

      @Override
      public RentingHomeModule_BindUpdateRentingFragment.UpdateRentingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UpdateRentingFragment.class.getCanonicalName() + " must be set");
        }
        return new UpdateRentingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UpdateRentingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Single-use builder for one RoomDetailActivity. seedInstance() must run before build().
   */
  private final class RoomDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_RoomDetailActivity$app_prodRelease.RoomDetailActivitySubcomponent.Builder {
    private RoomDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_RoomDetailActivity$app_prodRelease.RoomDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RoomDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new RoomDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RoomDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects RoomDetailActivity with RoomDetailViewModel as its only view model and no fragment
   * subcomponents.
   */
  private final class RoomDetailActivitySubcomponentImpl
      implements ActivityBindingModule_RoomDetailActivity$app_prodRelease.RoomDetailActivitySubcomponent {
    private Provider<RoomDetailViewModel> roomDetailViewModelProvider;

    private RoomDetailActivitySubcomponentImpl(RoomDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The empty map means no support fragment hosted here can be matched to an injector factory.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RoomDetailViewModel.class, ((Provider) roomDetailViewModelProvider));
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")

    private void initialize(final RoomDetailActivitySubcomponentBuilder builder) {
      // Uses rentingRepoProvider, like the renting home fragments, together with the shared rx
      // schedulers provider.
      this.roomDetailViewModelProvider = RoomDetailViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(RoomDetailActivity activity) {
      injectRoomDetailActivity(activity);
    }

    /**
     * Same injection order as the other activities: the local support fragment injector, the outer
     * framework fragment injector, the current account type, then the view model factory.
     */
    private RoomDetailActivity injectRoomDetailActivity(RoomDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      RoomDetailActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }
}
