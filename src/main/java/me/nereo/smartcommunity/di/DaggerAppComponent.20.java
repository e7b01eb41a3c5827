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
import me.nereo.smartcommunity.business.home.MainActivity;
import me.nereo.smartcommunity.business.home.MainActivity_MembersInjector;
import me.nereo.smartcommunity.business.home.club.ClubFragment;
import me.nereo.smartcommunity.business.home.club.ClubFragment_MembersInjector;
import me.nereo.smartcommunity.business.home.im.ImFragment;
import me.nereo.smartcommunity.business.home.im.ImFragment_MembersInjector;
import me.nereo.smartcommunity.business.home.im.contact.ContactFragment;
import me.nereo.smartcommunity.business.home.im.conversation.ConversationFragment;
import me.nereo.smartcommunity.business.home.main.HomeFragment;
import me.nereo.smartcommunity.business.home.main.HomeFragment_MembersInjector;
import me.nereo.smartcommunity.business.home.me.MeFragment;
import me.nereo.smartcommunity.business.home.me.MeFragment_MembersInjector;
import me.nereo.smartcommunity.business.home.models.AllModelViewModel;
import me.nereo.smartcommunity.business.home.models.AllModelViewModel_Factory;
import me.nereo.smartcommunity.business.home.models.AllModelsActivity;
import me.nereo.smartcommunity.business.home.models.AllModelsActivity_MembersInjector;
import me.nereo.smartcommunity.business.user.password.forget.ForgetPasswordActivity;
import me.nereo.smartcommunity.business.user.password.forget.ForgetPasswordActivity_MembersInjector;
import me.nereo.smartcommunity.business.user.password.forget.ForgetPasswordViewModel;
import me.nereo.smartcommunity.business.user.password.forget.ForgetPasswordViewModel_Factory;
import me.nereo.smartcommunity.business.user.password.modify.ModifyPasswordActivity;
import me.nereo.smartcommunity.business.user.password.modify.ModifyPasswordActivity_MembersInjector;
import me.nereo.smartcommunity.business.user.password.modify.ModifyPasswordViewModel;
import me.nereo.smartcommunity.business.user.password.modify.ModifyPasswordViewModel_Factory;
import me.nereo.smartcommunity.business.user.register.RegisterViewModel;
import me.nereo.smartcommunity.business.webview.WebPageFragment_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.data.repo.GlobalRepo;
import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.di.home.club.ClubModule_ClubFragment;
import me.nereo.smartcommunity.di.home.im.ImModule_ContactFragment;
import me.nereo.smartcommunity.di.home.im.ImModule_ConversationFragment;
import me.nereo.smartcommunity.di.home.im.ImModule_ImFragment;
import me.nereo.smartcommunity.di.home.main.HomeModule_BindFragment;
import me.nereo.smartcommunity.di.home.me.MeModule_BindFragment;
import me.nereo.smartcommunity.utils.AppRxSchedulers;

/**
 * Root injector for the app. The five providers below are held once here and read by every
 * activity subcomponent through its outer reference, so those subcomponents all draw on the same
 * providers for the account type, schedulers and repositories.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read with get() on each activity injection. An activity keeps the value it was given at that
   * moment, not later values.
   */
  private Provider<CurrentAccountType> provideCurrentUserProvider;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider<CommunityRepo> communityRepoProvider;

  private Provider<GlobalRepo> globalRepoProvider;

  /**
   * Subcomponent for MainActivity. Its nested builders and impls serve the fragments hosted by
   * that activity, and every one of those fragments takes its child injector and view model
   * factory from this instance.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent {
    /**
     * Members are set in the order the steps run: the two fragment injectors, then the account
     * type from the base activity, then the MainActivity view model factory. The support-fragment
     * injector comes from this subcomponent, while the framework-fragment injector comes from the
     * root component.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    /**
     * The builder rejects a null fragment as soon as it is seeded. It also refuses to build if the
     * seed was never set, so every fragment subcomponent here is only built after seedInstance has
     * been called.
     */
    private final class HomeFragmentSubcomponentBuilder extends HomeModule_BindFragment.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public void seedInstance(HomeFragment instance) {
      // A null instance fails here with a NullPointerException, before build can be reached.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public HomeModule_BindFragment.HomeFragmentSubcomponent build() {
       // Covers a builder whose seedInstance was never called. The message names the missing type
       // by its canonical class name.
       if(seedInstance == null){
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
       }
      return new HomeFragmentSubcomponentImpl(this);
    }
  }

    private final class HomeFragmentSubcomponentImpl implements HomeModule_BindFragment.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // The child-fragment injector and the view model factory both come from the enclosing
      // MainActivity subcomponent. Any ViewModel this fragment asks for has to be in that
      // activity's map.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
      HomeFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getMyViewModelFactory());
      return instance;
    }
  }

    private final class ClubFragmentSubcomponentBuilder extends ClubModule_ClubFragment.ClubFragmentSubcomponent.Builder {
    private ClubFragment seedInstance;

    @Override
    public void seedInstance(ClubFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ClubModule_ClubFragment.ClubFragmentSubcomponent build() {
       if(seedInstance == null){
        throw new IllegalStateException(ClubFragment.class.getCanonicalName() + " must be set");
       }
      return new ClubFragmentSubcomponentImpl(this);
    }
  }

    private final class ClubFragmentSubcomponentImpl implements ClubModule_ClubFragment.ClubFragmentSubcomponent {
    private ClubFragmentSubcomponentImpl(ClubFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ClubFragment fragment) {
      injectClubFragment(fragment);
    }

    /**
     * Injected twice as two types: once through the WebPageFragment injector and once through its
     * own. That call only compiles if ClubFragment is a WebPageFragment. Each call builds its own
     * MyViewModelFactory instance from the same map.
     */
    private ClubFragment injectClubFragment(ClubFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
      WebPageFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getMyViewModelFactory());
      ClubFragment_MembersInjector.injectClubViewModelFactory(instance, MainActivitySubcomponentImpl.this.getMyViewModelFactory());
      return instance;
    }
  }

    private final class ImFragmentSubcomponentBuilder extends ImModule_ImFragment.ImFragmentSubcomponent.Builder {
    private ImFragment seedInstance;

    @Override
    public void seedInstance(ImFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ImModule_ImFragment.ImFragmentSubcomponent build() {
       if(seedInstance == null){
        throw new IllegalStateException(ImFragment.class.getCanonicalName() + " must be set");
       }
      return new ImFragmentSubcomponentImpl(this);
    }
  }

    private final class ImFragmentSubcomponentImpl implements ImModule_ImFragment.ImFragmentSubcomponent {
    private ImFragmentSubcomponentImpl(ImFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ImFragment fragment) {
      injectImFragment(fragment);
    }

    private ImFragment injectImFragment(ImFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
      ImFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getMyViewModelFactory());
      return instance;
    }
  }

    private final class ConversationFragmentSubcomponentBuilder extends ImModule_ConversationFragment.ConversationFragmentSubcomponent.Builder {
    private ConversationFragment seedInstance;

    @Override
    public void seedInstance(ConversationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ImModule_ConversationFragment.ConversationFragmentSubcomponent build() {
       if(seedInstance == null){
        throw new IllegalStateException(ConversationFragment.class.getCanonicalName() + " must be set");
       }
      return new ConversationFragmentSubcomponentImpl(this);
    }
  }

    private final class ConversationFragmentSubcomponentImpl implements ImModule_ConversationFragment.ConversationFragmentSubcomponent {
    private ConversationFragmentSubcomponentImpl(ConversationFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ConversationFragment fragment) {
      injectConversationFragment(fragment);
    }

    /**
     * Only the child-fragment injector is set. This fragment takes no view model factory from this
     * graph.
     */
    private ConversationFragment injectConversationFragment(ConversationFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

    private final class ContactFragmentSubcomponentBuilder extends ImModule_ContactFragment.ContactFragmentSubcomponent.Builder {
    private ContactFragment seedInstance;

    @Override
    public void seedInstance(ContactFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ImModule_ContactFragment.ContactFragmentSubcomponent build() {
       if(seedInstance == null){
        throw new IllegalStateException(ContactFragment.class.getCanonicalName() + " must be set");
       }
      return new ContactFragmentSubcomponentImpl(this);
    }
  }

    private final class ContactFragmentSubcomponentImpl implements ImModule_ContactFragment.ContactFragmentSubcomponent {
    private ContactFragmentSubcomponentImpl(ContactFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ContactFragment fragment) {
      injectContactFragment(fragment);
    }

    /**
     * Same as ConversationFragment: only the child-fragment injector is set.
     */
    private ContactFragment injectContactFragment(ContactFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

    private final class MeFragmentSubcomponentBuilder extends MeModule_BindFragment.MeFragmentSubcomponent.Builder {
    private MeFragment seedInstance;

    @Override
    public void seedInstance(MeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MeModule_BindFragment.MeFragmentSubcomponent build() {
       if(seedInstance == null){
        throw new IllegalStateException(MeFragment.class.getCanonicalName() + " must be set");
       }
      return new MeFragmentSubcomponentImpl(this);
    }
  }

    private final class MeFragmentSubcomponentImpl implements MeModule_BindFragment.MeFragmentSubcomponent {
    private MeFragmentSubcomponentImpl(MeFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MeFragment fragment) {
      injectMeFragment(fragment);
    }

    private MeFragment injectMeFragment(MeFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
      MeFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getMyViewModelFactory());
      return instance;
    }
  }
  }

  /**
   * Entry point for creating a MainActivity subcomponent. A null activity or an unset seed fails
   * here, before any member is injected.
   */
  private final class MainActivitySubcomponentBuilder extends ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent build() {
       if(seedInstance == null){
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
       }
      return new MainActivitySubcomponentImpl(this);
    }
  }

  /**
   * Its view model map has a single entry, for RegisterViewModel. The provider field must be set
   * by initialize in the constructor before the map is read, or the map would hold a null
   * provider.
   */
  private final class RegisterActivitySubcomponentImpl implements ActivityBindingModule_RegisterActivity$app_prodRelease.RegisterActivitySubcomponent {
    private Provider<RegisterViewModel> registerViewModelProvider;

    private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * No fragment type is bound in this map. Any support fragment in this activity that asks this
     * injector for injection finds no factory for its class here.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The raw Provider cast is needed because Provider<RegisterViewModel> is not a
      // Provider<ViewModel> under Java generics. Since generics are erased, the unchecked cast
      // compiles and passes the same object.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RegisterViewModel.class, (Provider) registerViewModelProvider);
    }

    /**
     * A new factory and a new one-entry map are built on each call. Two callers therefore never
     * share a factory instance.
     */
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class AllModelsActivitySubcomponentBuilder extends ActivityBindingModule_AllModelsActivity$app_prodRelease.AllModelsActivitySubcomponent.Builder {
    private AllModelsActivity seedInstance;

    @Override
    public void seedInstance(AllModelsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_AllModelsActivity$app_prodRelease.AllModelsActivitySubcomponent build() {
       if(seedInstance == null){
        throw new IllegalStateException(AllModelsActivity.class.getCanonicalName() + " must be set");
       }
      return new AllModelsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for AllModelsActivity. Its fragment injector is empty and its view model map
   * holds only AllModelViewModel.
   */
  private final class AllModelsActivitySubcomponentImpl implements ActivityBindingModule_AllModelsActivity$app_prodRelease.AllModelsActivitySubcomponent {
    private Provider<AllModelViewModel> allModelViewModelProvider;

    /**
     * initialize must run here, in the constructor, so that allModelViewModelProvider is non-null
     * before inject builds the view model map.
     */
    private AllModelsActivitySubcomponentImpl(AllModelsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // A one-entry map. A ViewModel class other than AllModelViewModel has no entry in it. The
      // raw cast bridges Provider<AllModelViewModel> to Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AllModelViewModel.class, (Provider) allModelViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final AllModelsActivitySubcomponentBuilder builder) {
      // The providers are passed in, not their current values, so the dependencies are read when a
      // view model is created rather than now. The argument order must match the order of the
      // AllModelViewModel_Factory.create parameters: schedulers, current user, user repo,
      // community repo, global repo.
      this.allModelViewModelProvider = AllModelViewModel_Factory.create(provideRxSchedulersProvider, provideCurrentUserProvider, userRepoProvider, communityRepoProvider, globalRepoProvider);
    }

    @Override
    public void inject(AllModelsActivity activity) {
      injectAllModelsActivity(activity);
    }

    /**
     * This uses the same injection order as MainActivity. The support-fragment injector is this
     * subcomponent's empty one, and the framework-fragment injector is the root component's.
     */
    private AllModelsActivity injectAllModelsActivity(AllModelsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is read once, at this point.
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      AllModelsActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class ForgetPasswordActivitySubcomponentBuilder extends ActivityBindingModule_ForgetPasswordActivity$app_prodRelease.ForgetPasswordActivitySubcomponent.Builder {
    private ForgetPasswordActivity seedInstance;

    @Override
    public void seedInstance(ForgetPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ForgetPasswordActivity$app_prodRelease.ForgetPasswordActivitySubcomponent build() {
       if(seedInstance == null){
        throw new IllegalStateException(ForgetPasswordActivity.class.getCanonicalName() + " must be set");
       }
      return new ForgetPasswordActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for ForgetPasswordActivity. The activity can only obtain ForgetPasswordViewModel
   * from its factory.
   */
  private final class ForgetPasswordActivitySubcomponentImpl implements ActivityBindingModule_ForgetPasswordActivity$app_prodRelease.ForgetPasswordActivitySubcomponent {
    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private ForgetPasswordActivitySubcomponentImpl(ForgetPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ForgetPasswordViewModel.class, (Provider) forgetPasswordViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ForgetPasswordActivitySubcomponentBuilder builder) {
      // Argument order follows ForgetPasswordViewModel_Factory.create: user repo first, then
      // schedulers. This is the reverse of the order used for AllModelViewModel.
      this.forgetPasswordViewModelProvider = ForgetPasswordViewModel_Factory.create(userRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(ForgetPasswordActivity activity) {
      injectForgetPasswordActivity(activity);
    }

    /**
     * The injection order matches the other activities. The account type is read from the root
     * provider at this moment.
     */
    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      ForgetPasswordActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class ModifyPasswordActivitySubcomponentBuilder extends ActivityBindingModule_ModifyPasswordActivity$app_prodRelease.ModifyPasswordActivitySubcomponent.Builder {
    private ModifyPasswordActivity seedInstance;

    @Override
    public void seedInstance(ModifyPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ModifyPasswordActivity$app_prodRelease.ModifyPasswordActivitySubcomponent build() {
       if(seedInstance == null){
        throw new IllegalStateException(ModifyPasswordActivity.class.getCanonicalName() + " must be set");
       }
      return new ModifyPasswordActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for ModifyPasswordActivity. It has the same shape as ForgetPasswordActivity, with
   * ModifyPasswordViewModel as the only map entry.
   */
  private final class ModifyPasswordActivitySubcomponentImpl implements ActivityBindingModule_ModifyPasswordActivity$app_prodRelease.ModifyPasswordActivitySubcomponent {
    private Provider<ModifyPasswordViewModel> modifyPasswordViewModelProvider;

    private ModifyPasswordActivitySubcomponentImpl(ModifyPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ModifyPasswordViewModel.class, (Provider) modifyPasswordViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ModifyPasswordActivitySubcomponentBuilder builder) {
      // User repo first, then schedulers, matching the parameter order of
      // ModifyPasswordViewModel_Factory.create.
      this.modifyPasswordViewModelProvider = ModifyPasswordViewModel_Factory.create(userRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(ModifyPasswordActivity activity) {
      injectModifyPasswordActivity(activity);
    }

    /**
     * Each call to inject builds a fresh view model factory. Injecting the same activity twice
     * replaces its factory with a new instance.
     */
    private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      ModifyPasswordActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }
}
