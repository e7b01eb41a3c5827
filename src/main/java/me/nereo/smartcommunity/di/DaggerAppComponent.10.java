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
import me.nereo.smartcommunity.business.community.landlord.house.LandlordHouseDetailActivity;
import me.nereo.smartcommunity.business.community.landlord.house.LandlordHouseDetailActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.landlord.house.LandlordHouseViewModel;
import me.nereo.smartcommunity.business.community.landlord.house.LandlordHouseViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.car.detail.OwnerCarViewModel;
import me.nereo.smartcommunity.business.community.renting.my.MyRentingFragment;
import me.nereo.smartcommunity.business.community.renting.my.MyRentingFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.my.MyRentingListActivity;
import me.nereo.smartcommunity.business.community.renting.my.MyRentingViewModel;
import me.nereo.smartcommunity.business.community.renting.my.MyRentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.visitor.review.VisitorReviewActivity;
import me.nereo.smartcommunity.business.message.list.MessageCommandActivity;
import me.nereo.smartcommunity.business.message.list.MessageCommandActivity_MembersInjector;
import me.nereo.smartcommunity.business.message.list.MessageListActivity;
import me.nereo.smartcommunity.business.message.list.MessageListFragment;
import me.nereo.smartcommunity.business.message.list.MessageListFragment_MembersInjector;
import me.nereo.smartcommunity.business.message.list.MessageListViewModel;
import me.nereo.smartcommunity.business.message.list.MessageListViewModel_Factory;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.MessageRepo;
import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.di.community.renting.my.MyRentingModule_BindMyRentingFragment;
import me.nereo.smartcommunity.di.message.list.MessageListModule_BindMessageListFragment;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

/**
 * 构建全局 Component
 *
 */

public final class DaggerAppComponent implements AppComponent {
  /**
   * These app-level providers are shared by every activity and fragment subcomponent below. They
   * must be assigned before any subcomponent is built, because the subcomponents capture them in
   * their initialize methods.
   */
  private Provider<MessageRepo> messageRepoProvider;

  private Provider<RentingRepo> rentingRepoProvider;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  private Provider<CurrentAccountType> provideCurrentUserProvider;

  /**
   * The builder holds only the seed. The subcomponent is created once per build() call, so each
   * activity instance gets its own provider fields.
   */
  private final class MessageListActivitySubcomponentBuilder extends ActivityBindingModule_MessageListActivity$app_prodRelease.MessageListActivitySubcomponent.Builder {
    private MessageListActivity seedInstance;

    @Override
    public ActivityBindingModule_MessageListActivity$app_prodRelease.MessageListActivitySubcomponent build() {
      // build() refuses to run without a seed, so every subcomponent is tied to a concrete
      // activity instance. Calling seedInstance(null) fails earlier, in checkNotNull.
      if (seedInstance == null) {
        throw new IllegalStateException(MessageListActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageListActivity instance) {
      // A null instance is rejected here, not later in build(), so a builder can never hold a null
      // seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MessageListActivitySubcomponentImpl implements ActivityBindingModule_MessageListActivity$app_prodRelease.MessageListActivitySubcomponent {
    private Provider<MessageListModule_BindMessageListFragment.MessageListFragmentSubcomponent.Builder> messageListFragmentSubcomponentBuilderProvider;

    /**
     * initialize must run before inject, since the fragment map built during injection reads the
     * provider field set there. Before that, the field is null.
     */
    private MessageListActivitySubcomponentImpl(MessageListActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * A new dispatching injector is built on every call. Each injected activity or fragment
     * therefore holds its own instance, though all of them read the same provider field.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The raw Provider cast bridges the gap between the builder's declared type and the map's
     * value type, which is why the warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // This is the only fragment class this activity can inject through the support injector. A
      // fragment of any other class finds no factory in this map, and its injection fails.
      return Collections.singletonMap(MessageListFragment.class, (Provider) messageListFragmentSubcomponentBuilderProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessageListActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every MessageListFragment instance gets its own
      // subcomponent and seed. Builders are never shared between fragments.
      this.messageListFragmentSubcomponentBuilderProvider = new Provider<MessageListModule_BindMessageListFragment.MessageListFragmentSubcomponent.Builder>() {
        @Override
        public MessageListModule_BindMessageListFragment.MessageListFragmentSubcomponent.Builder get() {
          return new MessageListFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(MessageListActivity instance) {
      injectMessageListActivity(instance);
    }

    private MessageListActivity injectMessageListActivity(MessageListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragments are served by the app-level injector, not by this activity's map.
      // Adding a fragment binding to this subcomponent does not make it reachable through this
      // field.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is fetched when the activity is injected. A later change behind this
      // provider does not update the field already set on the activity.
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return instance;
    }

    /**
     * This builder is a separate type from the one nested in MessageCommandActivity's
     * subcomponent. The host activity's map decides which one a MessageListFragment receives.
     */
    private final class MessageListFragmentSubcomponentBuilder extends MessageListModule_BindMessageListFragment.MessageListFragmentSubcomponent.Builder {
      private MessageListFragment seedInstance;

      @Override
      public MessageListModule_BindMessageListFragment.MessageListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MessageListFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MessageListFragmentSubcomponentImpl implements MessageListModule_BindMessageListFragment.MessageListFragmentSubcomponent {
      private Provider<MessageListViewModel> messageListViewModelProvider;

      private MessageListFragmentSubcomponentImpl(MessageListFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      /**
       * The map has exactly one entry, so the factory built from it only knows
       * MessageListViewModel. Asking it for another ViewModel class cannot be answered from this
       * map.
       */
      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return Collections.singletonMap(MessageListViewModel.class, (Provider) messageListViewModelProvider);
      }

      /**
       * A new factory is made per call, but every factory wraps the same provider field of this
       * subcomponent.
       */
      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MessageListFragmentSubcomponentBuilder builder) {
        // The repo and scheduler provider fields are read once, here, and passed into the factory.
        // If those app-level fields are replaced or still unset when this runs, this subcomponent
        // keeps the references it saw.
        this.messageListViewModelProvider = MessageListViewModel_Factory.create(DaggerAppComponent.this.messageRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(MessageListFragment instance) {
        injectMessageListFragment(instance);
      }

      private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
        // Children of MessageListFragment are resolved through the activity's map. Only
        // MessageListFragment can be nested and injected this way.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MessageListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MessageListFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }
  }

  private final class MessageCommandActivitySubcomponentBuilder extends ActivityBindingModule_MessageCommandActivity$app_prodRelease.MessageCommandActivitySubcomponent.Builder {
    private MessageCommandActivity seedInstance;

    @Override
    public ActivityBindingModule_MessageCommandActivity$app_prodRelease.MessageCommandActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MessageCommandActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageCommandActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageCommandActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MessageCommandActivitySubcomponentImpl implements ActivityBindingModule_MessageCommandActivity$app_prodRelease.MessageCommandActivitySubcomponent {
    private Provider<MessageListModule_BindMessageListFragment.MessageListFragmentSubcomponent.Builder> messageListFragmentSubcomponentBuilderProvider;

    private Provider<MessageListViewModel> messageListViewModelProvider;

    private MessageCommandActivitySubcomponentImpl(MessageCommandActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.singletonMap(MessageListFragment.class, (Provider) messageListFragmentSubcomponentBuilderProvider);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.singletonMap(MessageListViewModel.class, (Provider) messageListViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessageCommandActivitySubcomponentBuilder builder) {
      // This builder provider is separate from the one under MessageListActivity. It produces the
      // fragment subcomponent declared inside this class.
      this.messageListFragmentSubcomponentBuilderProvider = new Provider<MessageListModule_BindMessageListFragment.MessageListFragmentSubcomponent.Builder>() {
        @Override
        public MessageListModule_BindMessageListFragment.MessageListFragmentSubcomponent.Builder get() {
          return new MessageListFragmentSubcomponentBuilder();
        }
      };
      // Unlike under MessageListActivity, the ViewModel provider lives on the activity
      // subcomponent. The activity and any MessageListFragment it hosts draw from this one
      // provider.
      this.messageListViewModelProvider = MessageListViewModel_Factory.create(DaggerAppComponent.this.messageRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(MessageCommandActivity instance) {
      injectMessageCommandActivity(instance);
    }

    private MessageCommandActivity injectMessageCommandActivity(MessageCommandActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      // The activity receives its own ViewModel factory in addition to the base fields. This is
      // the last injection step, after the fragment injectors and the account type.
      MessageCommandActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private final class MessageListFragmentSubcomponentBuilder extends MessageListModule_BindMessageListFragment.MessageListFragmentSubcomponent.Builder {
      private MessageListFragment seedInstance;

      @Override
      public MessageListModule_BindMessageListFragment.MessageListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MessageListFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MessageListFragmentSubcomponentImpl implements MessageListModule_BindMessageListFragment.MessageListFragmentSubcomponent {
      /**
       * This subcomponent keeps no state and ignores the builder. Everything it injects is read
       * from the enclosing MessageCommandActivity subcomponent at injection time.
       */
      private MessageListFragmentSubcomponentImpl(MessageListFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MessageListFragment instance) {
        injectMessageListFragment(instance);
      }

      private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
        // The child injector comes from the host activity, whose map sends MessageListFragment
        // back to this class's own builder. The same fragment class is wired differently under
        // MessageCommandActivity than under MessageListActivity.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MessageCommandActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // This uses the activity's factory, so the fragment and MessageCommandActivity (see the
        // activity's injection step) get factories over one shared MessageListViewModel provider.
        // Under MessageListActivity, each fragment subcomponent makes its own provider.
        MessageListFragment_MembersInjector.injectViewModelFactory(instance, MessageCommandActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }
  }

  private final class MyRentingListActivitySubcomponentBuilder extends ActivityBindingModule_MyRentingListActivity$app_prodRelease.MyRentingListActivitySubcomponent.Builder {
    private MyRentingListActivity seedInstance;

    @Override
    public ActivityBindingModule_MyRentingListActivity$app_prodRelease.MyRentingListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyRentingListActivity.class.getCanonicalName() + " must be set");
      }
      return new MyRentingListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyRentingListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MyRentingListActivitySubcomponentImpl implements ActivityBindingModule_MyRentingListActivity$app_prodRelease.MyRentingListActivitySubcomponent {
    private Provider<MyRentingModule_BindMyRentingFragment.MyRentingFragmentSubcomponent.Builder> myRentingFragmentSubcomponentBuilderProvider;

    private MyRentingListActivitySubcomponentImpl(MyRentingListActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // MyRentingFragment is the only fragment this activity can inject. Fragments of other
      // classes are not resolved here.
      return Collections.singletonMap(MyRentingFragment.class, (Provider) myRentingFragmentSubcomponentBuilderProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyRentingListActivitySubcomponentBuilder builder) {
      this.myRentingFragmentSubcomponentBuilderProvider = new Provider<MyRentingModule_BindMyRentingFragment.MyRentingFragmentSubcomponent.Builder>() {
        @Override
        public MyRentingModule_BindMyRentingFragment.MyRentingFragmentSubcomponent.Builder get() {
          return new MyRentingFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(MyRentingListActivity instance) {
      injectMyRentingListActivity(instance);
    }

    private MyRentingListActivity injectMyRentingListActivity(MyRentingListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return instance;
    }

    private final class MyRentingFragmentSubcomponentBuilder extends MyRentingModule_BindMyRentingFragment.MyRentingFragmentSubcomponent.Builder {
      private MyRentingFragment seedInstance;

      @Override
      public MyRentingModule_BindMyRentingFragment.MyRentingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyRentingFragment.class.getCanonicalName() + " must be set");
        }
        return new MyRentingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyRentingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MyRentingFragmentSubcomponentImpl implements MyRentingModule_BindMyRentingFragment.MyRentingFragmentSubcomponent {
      private Provider<MyRentingViewModel> myRentingViewModelProvider;

      private MyRentingFragmentSubcomponentImpl(MyRentingFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return Collections.singletonMap(MyRentingViewModel.class, (Provider) myRentingViewModelProvider);
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MyRentingFragmentSubcomponentBuilder builder) {
        // Renting view models draw from the app-wide renting repo and schedulers, captured when
        // this fragment subcomponent is created.
        this.myRentingViewModelProvider = MyRentingViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(MyRentingFragment instance) {
        injectMyRentingFragment(instance);
      }

      private MyRentingFragment injectMyRentingFragment(MyRentingFragment instance) {
        // A nested MyRentingFragment resolves through the activity's map, getting a fresh fragment
        // subcomponent and a fresh ViewModel provider each time.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MyRentingListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MyRentingFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }
  }

  private final class LandlordHouseDetailActivitySubcomponentBuilder extends ActivityBindingModule_LandlordHouseDetailActivity$app_prodRelease.LandlordHouseDetailActivitySubcomponent.Builder {
    private LandlordHouseDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_LandlordHouseDetailActivity$app_prodRelease.LandlordHouseDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LandlordHouseDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new LandlordHouseDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LandlordHouseDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LandlordHouseDetailActivitySubcomponentImpl implements ActivityBindingModule_LandlordHouseDetailActivity$app_prodRelease.LandlordHouseDetailActivitySubcomponent {
    private Provider<LandlordHouseViewModel> landlordHouseViewModelProvider;

    private LandlordHouseDetailActivitySubcomponentImpl(LandlordHouseDetailActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The empty map means this activity hosts no injectable support fragments. Injecting any
      // support fragment through this injector fails.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.singletonMap(LandlordHouseViewModel.class, (Provider) landlordHouseViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LandlordHouseDetailActivitySubcomponentBuilder builder) {
      // The house view model reuses the renting repo, not a separate one, so house and renting
      // screens share the same app-level provider.
      this.landlordHouseViewModelProvider = LandlordHouseViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(LandlordHouseDetailActivity instance) {
      injectLandlordHouseDetailActivity(instance);
    }

    private LandlordHouseDetailActivity injectLandlordHouseDetailActivity(LandlordHouseDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      // The ViewModel factory is injected last and knows only LandlordHouseViewModel.
      LandlordHouseDetailActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  /**
   * The car screen follows the landlord pattern: there are no injectable support fragments, and
   * one ViewModel is exposed through the factory map.
   */
  private final class OwnerCarDetailActivitySubcomponentImpl implements ActivityBindingModule_OwnerCarDetailActivity$app_prodRelease.OwnerCarDetailActivitySubcomponent {
    private Provider<OwnerCarViewModel> ownerCarViewModelProvider;

    private OwnerCarDetailActivitySubcomponentImpl(OwnerCarDetailActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The empty map means support fragments under this activity cannot be injected.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The factory built from this map only resolves OwnerCarViewModel, using whatever provider
      // the field holds when the map is built.
      return Collections.singletonMap(OwnerCarViewModel.class, (Provider) ownerCarViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Like the other builders, this one requires a non-null VisitorReviewActivity before build()
   * will construct the subcomponent.
   */
  private final class VisitorReviewActivitySubcomponentBuilder extends ActivityBindingModule_VisitorReviewActivity$app_prodRelease.VisitorReviewActivitySubcomponent.Builder {
    private VisitorReviewActivity seedInstance;

    @Override
    public ActivityBindingModule_VisitorReviewActivity$app_prodRelease.VisitorReviewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VisitorReviewActivity.class.getCanonicalName() + " must be set");
      }
      return new VisitorReviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VisitorReviewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
