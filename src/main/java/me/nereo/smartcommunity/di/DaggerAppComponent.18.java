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
import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.add.OwnerAddActivity;
import me.nereo.smartcommunity.business.community.owner.add.OwnerAddActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.add.OwnerAddViewModel;
import me.nereo.smartcommunity.business.community.owner.add.OwnerAddViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.add.OwnerEditActivity;
import me.nereo.smartcommunity.business.community.owner.add.OwnerEditActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.qrcode.QrcodeActivity;
import me.nereo.smartcommunity.business.community.qrcode.QrcodeFragment;
import me.nereo.smartcommunity.business.community.qrcode.QrcodeFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.add.owner_renting.OwnerRentingAddActivity;
import me.nereo.smartcommunity.business.community.renting.add.owner_renting.OwnerRentingAddActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.visitor.add.VisitorAddActivity;
import me.nereo.smartcommunity.business.community.visitor.add.VisitorAddActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.visitor.add.VisitorAddViewModel;
import me.nereo.smartcommunity.business.community.visitor.add.VisitorAddViewModel_Factory;
import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryActivity;
import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryFragment;
import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryViewModel;
import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryViewModel_Factory;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.di.community.qrcode.QrcodeModule_BindQrcodeFragment;
import me.nereo.smartcommunity.di.community.selector.CommunitySelectorModule_BindFragment;
import me.nereo.smartcommunity.di.community.selector.CommunitySelectorModule_BindShowDistanceFragment;
import me.nereo.smartcommunity.di.community.visitor.history.VisitorHistoryModule_BindVisitorHistoryFragment;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

/**
 * Root of the injection graph. Its inner classes are non-static, so every subcomponent reads these
 * three providers through the outer instance, and they must be assigned before any subcomponent is
 * built. The class-level unchecked suppression covers the raw (Provider) casts used to fit typed
 * providers into the multibinding maps.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Handed by reference to every view-model factory below. A later reassignment does not reach
   * subcomponents that were already built.
   */
  private Provider<CommunityRepo> communityRepoProvider;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  /**
   * Each activity injection calls get() once. The activity keeps the value from that moment, and
   * later changes made through this provider do not reach it.
   */
  private Provider<CurrentAccountType> provideCurrentUserProvider;

  /**
   * Holds the fragment subcomponent for QrcodeFragment, which resolves its child-fragment injector
   * and its view-model factory against this activity subcomponent.
   */
  private final class QrcodeActivitySubcomponentImpl
      implements ActivityBindingModule_QrcodeActivity$app_prodRelease.QrcodeActivitySubcomponent {

    private final class QrcodeFragmentSubcomponentImpl
        implements QrcodeModule_BindQrcodeFragment.QrcodeFragmentSubcomponent {

      /**
       * The child-fragment injector is the enclosing activity's injector, so nested fragments
       * resolve against the same activity-level map.
       */
      private QrcodeFragment injectQrcodeFragment(QrcodeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, QrcodeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        QrcodeFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }

    private final class QrcodeFragmentSubcomponentBuilder
        extends QrcodeModule_BindQrcodeFragment.QrcodeFragmentSubcomponent.Builder {
      private QrcodeFragment seedInstance;

      @Override
      public QrcodeModule_BindQrcodeFragment.QrcodeFragmentSubcomponent build() {
        // A builder whose seedInstance was never called cannot build, so the subcomponent is never
        // created without its target.
        if (seedInstance == null) {
          throw new IllegalStateException(QrcodeFragment.class.getCanonicalName() + " must be set");
        }
        return new QrcodeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QrcodeFragment instance) {
        // A null instance fails here with a NullPointerException. It never reaches build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class QrcodeActivitySubcomponentBuilder
      extends ActivityBindingModule_QrcodeActivity$app_prodRelease.QrcodeActivitySubcomponent
            .Builder {
    private QrcodeActivity seedInstance;

    @Override
    public ActivityBindingModule_QrcodeActivity$app_prodRelease.QrcodeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(QrcodeActivity.class.getCanonicalName() + " must be set");
      }
      return new QrcodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QrcodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The OwnerAdd, OwnerRentingAdd and OwnerEdit subcomponents are built the same way. Each one has
   * its own OwnerAddViewModel provider, and none of them binds any fragment.
   */
  private final class OwnerEditActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerEditActivity$app_prodRelease
          .OwnerEditActivitySubcomponent {
    private Provider<OwnerAddViewModel> ownerAddViewModelProvider;

    private OwnerEditActivitySubcomponentImpl(OwnerEditActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    /**
     * The map is empty, so a fragment hosted by this activity that asks for injection finds no
     * factory here. A new injector object is created on every call.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }

    /**
     * Generics are invariant, so a Provider<OwnerAddViewModel> is not a Provider<ViewModel>. The
     * raw cast is what lets it go into this map. The map holds exactly one key, and no other
     * ViewModel class is bound for this activity.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          OwnerAddViewModel.class, (Provider) ownerAddViewModelProvider);
    }

    /**
     * A new factory is built on every call. Instances injected at different times never share a
     * factory object, only the underlying provider.
     */
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This captures the outer providers as they are at construction time. If they are still null
     * here, the failure is deferred to the first get().
     */
    private void initialize(final OwnerEditActivitySubcomponentBuilder builder) {
      this.ownerAddViewModelProvider =
          OwnerAddViewModel_Factory.create(communityRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(OwnerEditActivity arg0) {
      injectOwnerEditActivity(arg0);
    }

    /**
     * The order of these steps follows the class hierarchy, base-class members first. The account
     * type is set before the view-model factory.
     */
    private OwnerEditActivity injectOwnerEditActivity(OwnerEditActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Unlike the support-fragment injector above, this one comes from the app-level component
      // and not from this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      // The factory is injected fresh. See getMyViewModelFactory.
      OwnerEditActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  /**
   * The seed is required by build() but goes no further than that check. The subcomponent reads
   * nothing from it.
   */
  private final class OwnerEditActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerEditActivity$app_prodRelease.OwnerEditActivitySubcomponent
            .Builder {
    private OwnerEditActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerEditActivity$app_prodRelease.OwnerEditActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            OwnerEditActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerEditActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wired the same as the OwnerEdit subcomponent: the same OwnerAddViewModel map, and an empty
   * fragment map.
   */
  private final class OwnerRentingAddActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerRentingAddActivity$app_prodRelease
          .OwnerRentingAddActivitySubcomponent {
    private Provider<OwnerAddViewModel> ownerAddViewModelProvider;

    private OwnerRentingAddActivitySubcomponentImpl(OwnerRentingAddActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          OwnerAddViewModel.class, (Provider) ownerAddViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final OwnerRentingAddActivitySubcomponentBuilder builder) {
      this.ownerAddViewModelProvider =
          OwnerAddViewModel_Factory.create(communityRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(OwnerRentingAddActivity arg0) {
      injectOwnerRentingAddActivity(arg0);
    }

    private OwnerRentingAddActivity injectOwnerRentingAddActivity(OwnerRentingAddActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      OwnerRentingAddActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class OwnerRentingAddActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerRentingAddActivity$app_prodRelease
            .OwnerRentingAddActivitySubcomponent.Builder {
    private OwnerRentingAddActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerRentingAddActivity$app_prodRelease
            .OwnerRentingAddActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            OwnerRentingAddActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerRentingAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerRentingAddActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wired the same as the OwnerEdit subcomponent. Keep the three in step when the
   * OwnerAddViewModel dependencies change.
   */
  private final class OwnerAddActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerAddActivity$app_prodRelease.OwnerAddActivitySubcomponent {
    private Provider<OwnerAddViewModel> ownerAddViewModelProvider;

    private OwnerAddActivitySubcomponentImpl(OwnerAddActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          OwnerAddViewModel.class, (Provider) ownerAddViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final OwnerAddActivitySubcomponentBuilder builder) {
      this.ownerAddViewModelProvider =
          OwnerAddViewModel_Factory.create(communityRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(OwnerAddActivity arg0) {
      injectOwnerAddActivity(arg0);
    }

    private OwnerAddActivity injectOwnerAddActivity(OwnerAddActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      OwnerAddActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class OwnerAddActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerAddActivity$app_prodRelease.OwnerAddActivitySubcomponent
            .Builder {
    private OwnerAddActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerAddActivity$app_prodRelease.OwnerAddActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OwnerAddActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerAddActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The only activity subcomponent shown with a non-empty fragment map. It injects no view-model
   * factory into the activity itself, because the ViewModel is bound in the fragment subcomponent
   * instead.
   */
  private final class VisitorHistoryActivitySubcomponentImpl
      implements ActivityBindingModule_VisitorHistoryActivity$app_prodRelease
          .VisitorHistoryActivitySubcomponent {
    /**
     * Stored as a provider of builders, so each fragment injection can start from an unseeded
     * builder.
     */
    private Provider<VisitorHistoryModule_BindVisitorHistoryFragment
            .VisitorHistoryFragmentSubcomponent.Builder>
        visitorHistoryFragmentSubcomponentBuilderProvider;

    private VisitorHistoryActivitySubcomponentImpl(VisitorHistoryActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    /**
     * Keyed by the exact class VisitorHistoryFragment. A subclass instance does not match this key
     * and gets no factory.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
          singletonMap(
              VisitorHistoryFragment.class,
              (Provider) visitorHistoryFragmentSubcomponentBuilderProvider);
    }

    /**
     * Built anew on every call. The activity and each of its fragments therefore hold separate
     * injector objects over equal maps.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VisitorHistoryActivitySubcomponentBuilder builder) {
      // get() returns a new builder every time, so no seed instance carries over between
      // fragments.
      this.visitorHistoryFragmentSubcomponentBuilderProvider =
          new Provider<
              VisitorHistoryModule_BindVisitorHistoryFragment.VisitorHistoryFragmentSubcomponent
                  .Builder>() {
            @Override
            public VisitorHistoryModule_BindVisitorHistoryFragment.VisitorHistoryFragmentSubcomponent
                    .Builder
                get() {
              return new VisitorHistoryFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(VisitorHistoryActivity arg0) {
      injectVisitorHistoryActivity(arg0);
    }

    /**
     * Only base-class members are set here. The ViewModel factory goes to VisitorHistoryFragment
     * through its own subcomponent.
     */
    private VisitorHistoryActivity injectVisitorHistoryActivity(VisitorHistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return instance;
    }

    /**
     * One instance is built per injected fragment, each with its own VisitorHistoryViewModel
     * provider and its own factory map.
     */
    private final class VisitorHistoryFragmentSubcomponentImpl
        implements VisitorHistoryModule_BindVisitorHistoryFragment.VisitorHistoryFragmentSubcomponent {
      private Provider<VisitorHistoryViewModel> visitorHistoryViewModelProvider;

      private VisitorHistoryFragmentSubcomponentImpl(VisitorHistoryFragmentSubcomponentBuilder builder) {
        this.initialize(builder);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
            VisitorHistoryViewModel.class, (Provider) visitorHistoryViewModelProvider);
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * This reads the outer providers explicitly through DaggerAppComponent.this. The effect is
       * the same as the unqualified access in the activity subcomponents.
       */
      private void initialize(VisitorHistoryFragmentSubcomponentBuilder builder) {
        this.visitorHistoryViewModelProvider =
            VisitorHistoryViewModel_Factory.create(
                DaggerAppComponent.this.communityRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(VisitorHistoryFragment arg0) {
        injectVisitorHistoryFragment(arg0);
      }

      /**
       * Child fragments of VisitorHistoryFragment are looked up in the activity's map. A nested
       * VisitorHistoryFragment would therefore get its own fragment subcomponent.
       */
      private VisitorHistoryFragment injectVisitorHistoryFragment(VisitorHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, VisitorHistoryActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        VisitorHistoryFragment_MembersInjector.injectViewModelFactory(
            instance, getMyViewModelFactory());
        return instance;
      }
    }

    /**
     * Inner to the activity subcomponent, so a fragment subcomponent always belongs to the
     * activity subcomponent that created its builder.
     */
    private final class VisitorHistoryFragmentSubcomponentBuilder
        extends VisitorHistoryModule_BindVisitorHistoryFragment.VisitorHistoryFragmentSubcomponent
              .Builder {
      private VisitorHistoryFragment seedInstance;

      @Override
      public VisitorHistoryModule_BindVisitorHistoryFragment.VisitorHistoryFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              VisitorHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new VisitorHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VisitorHistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class VisitorHistoryActivitySubcomponentBuilder
      extends ActivityBindingModule_VisitorHistoryActivity$app_prodRelease
            .VisitorHistoryActivitySubcomponent.Builder {
    private VisitorHistoryActivity seedInstance;

    @Override
    public ActivityBindingModule_VisitorHistoryActivity$app_prodRelease
            .VisitorHistoryActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            VisitorHistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new VisitorHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VisitorHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same shape as the OwnerAdd subcomponents, but bound to VisitorAddViewModel. No fragment is
   * bound, so the fragment injector map stays empty.
   */
  private final class VisitorAddActivitySubcomponentImpl
      implements ActivityBindingModule_VisitorActivity$app_prodRelease
          .VisitorAddActivitySubcomponent {
    private Provider<VisitorAddViewModel> visitorAddViewModelProvider;

    private VisitorAddActivitySubcomponentImpl(VisitorAddActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          VisitorAddViewModel.class, (Provider) visitorAddViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final VisitorAddActivitySubcomponentBuilder builder) {
      this.visitorAddViewModelProvider =
          VisitorAddViewModel_Factory.create(communityRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(VisitorAddActivity arg0) {
      injectVisitorAddActivity(arg0);
    }

    private VisitorAddActivity injectVisitorAddActivity(VisitorAddActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      VisitorAddActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class VisitorAddActivitySubcomponentBuilder
      extends ActivityBindingModule_VisitorActivity$app_prodRelease.VisitorAddActivitySubcomponent
            .Builder {
    private VisitorAddActivity seedInstance;

    @Override
    public ActivityBindingModule_VisitorActivity$app_prodRelease.VisitorAddActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            VisitorAddActivity.class.getCanonicalName() + " must be set");
      }
      return new VisitorAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VisitorAddActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Binds two fragment kinds, each through its own builder provider, so the two never share a
   * subcomponent instance.
   */
  private final class CommunitySelectorActivitySubcomponentImpl
      implements ActivityBindingModule_CommunitySelectorActivity$app_prodRelease
          .CommunitySelectorActivitySubcomponent {
    /**
     * Builder provider for the fragment bound through CommunitySelectorModule_BindFragment.
     */
    private Provider<CommunitySelectorModule_BindFragment.CommunityListFragmentSubcomponent
            .Builder>
        communityListFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for the fragment bound through
     * CommunitySelectorModule_BindShowDistanceFragment.
     */
    private Provider<CommunitySelectorModule_BindShowDistanceFragment
            .CommunityListShowDistanceFragmentSubcomponent.Builder>
        communityListShowDistanceFragmentSubcomponentBuilderProvider;
  }

}
