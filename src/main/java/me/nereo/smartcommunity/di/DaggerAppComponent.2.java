package me.nereo.smartcommunity.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import me.nereo.smartcommunity.business.attendance.SelectOwnerToAttendanceActivity;
import me.nereo.smartcommunity.business.community.landlord.add.AddLandlordActivity;
import me.nereo.smartcommunity.business.community.landlord.house.LandlordHouseDetailActivity;
import me.nereo.smartcommunity.business.community.landlord.list.LandlordListActivity;
import me.nereo.smartcommunity.business.community.owner.add.OwnerAddActivity;
import me.nereo.smartcommunity.business.community.owner.add.OwnerEditActivity;
import me.nereo.smartcommunity.business.community.owner.car.OwnerAddCarActivity;
import me.nereo.smartcommunity.business.community.owner.car.detail.OwnerCarDetailActivity;
import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListActivity;
import me.nereo.smartcommunity.business.community.owner.house.OwnerAddHouseActivity;
import me.nereo.smartcommunity.business.community.owner.house.detail.OwnerHouseDetailActivity;
import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListActivity;
import me.nereo.smartcommunity.business.community.owner.info.OwnerInfoDetailActivity;
import me.nereo.smartcommunity.business.community.owner.list.OwnerListActivity;
import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListActivity;
import me.nereo.smartcommunity.business.community.qrcode.QrcodeActivity;
import me.nereo.smartcommunity.business.community.renting.add.long_renting.AddLongRentingActivity;
import me.nereo.smartcommunity.business.community.renting.add.owner_renting.OwnerRentingAddActivity;
import me.nereo.smartcommunity.business.community.renting.add.short_renting.AddLongShortRentingActivity;
import me.nereo.smartcommunity.business.community.renting.change.ChangeAreaActivity;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingActivity;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailActivity;
import me.nereo.smartcommunity.business.community.renting.community.CommunityRoomActivity;
import me.nereo.smartcommunity.business.community.renting.detai.RoomDetailActivity;
import me.nereo.smartcommunity.business.community.renting.home.RentingHomeActivity;
import me.nereo.smartcommunity.business.community.renting.info.RentingDetailActivity;
import me.nereo.smartcommunity.business.community.renting.my.MyRentingListActivity;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentActivity;
import me.nereo.smartcommunity.business.community.renting.relet.RentingReletActivity;
import me.nereo.smartcommunity.business.community.renting.review.RentingReviewActivity;
import me.nereo.smartcommunity.business.community.renting.search.CommunityListActivity;
import me.nereo.smartcommunity.business.community.renting.verifyname.ContractServicleBillActivity;
import me.nereo.smartcommunity.business.community.renting.verifyname.VerifyRealNameByCodeActivity;
import me.nereo.smartcommunity.business.community.select.SelectActivity;
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorActivity;
import me.nereo.smartcommunity.business.community.visitor.add.VisitorAddActivity;
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailActivity;
import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryActivity;
import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageActivity;
import me.nereo.smartcommunity.business.community.visitor.review.VisitorReviewActivity;
import me.nereo.smartcommunity.business.fee.FeeHomeActivity;
import me.nereo.smartcommunity.business.help.HelpHomeActivity;
import me.nereo.smartcommunity.business.help.fault.AddFaultActivity;
import me.nereo.smartcommunity.business.home.MainActivity;
import me.nereo.smartcommunity.business.home.message.detail.MessageDetailActivity;
import me.nereo.smartcommunity.business.home.models.AllModelsActivity;
import me.nereo.smartcommunity.business.message.list.MessageCommandActivity;
import me.nereo.smartcommunity.business.message.list.MessageListActivity;
import me.nereo.smartcommunity.business.setting.NotificationSettingActivity;
import me.nereo.smartcommunity.business.setting.SettingActivity;
import me.nereo.smartcommunity.business.setting.about.AboutUsActivity;
import me.nereo.smartcommunity.business.ship.ShipHomeActivity;
import me.nereo.smartcommunity.business.user.login.LoginActivity;
import me.nereo.smartcommunity.business.user.login.location.PickLocationActivity;
import me.nereo.smartcommunity.business.user.password.forget.ForgetPasswordActivity;
import me.nereo.smartcommunity.business.user.password.modify.ModifyPasswordActivity;
import me.nereo.smartcommunity.business.user.profile.ProfileActivity;
import me.nereo.smartcommunity.business.user.register.RegisterActivity;
import me.nereo.smartcommunity.business.webview.WebPageActivity;
import me.nereo.smartcommunity.camera.IDCameraActivity;
import me.nereo.smartcommunity.im.ChatActivity;
import me.nereo.smartcommunity.im.common.UserConflictActivity;
import me.nereo.smartcommunity.im.contact.GroupsActivity;
import me.nereo.smartcommunity.im.group.GroupPickContactsActivity;
import me.nereo.smartcommunity.im.group.detail.GroupInfoActivity;
import me.nereo.smartcommunity.im.pick.ChatPickActivity;
import me.nereo.smartcommunity.im.user.AddFriendActivity;
import me.nereo.smartcommunity.im.user.UserInviteActivity;
import me.nereo.smartcommunity.im.user.UserProfileActivity;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.start.SplashActivity;
import me.nereo.smartcommunity.utils.AppManagers;
import me.nereo.smartcommunity.utils.CrashReportManager;
import me.nereo.smartcommunity.utils.WebViewCacheManager;

/**
 * Activity injection is driven by the class-keyed map built in
 * getMapOfClassOfAndProviderOfFactoryOf. The receiver, fragment, service and content-provider
 * injectors are all backed by empty maps.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each builder provider field is used only as a map value keyed by its activity class. Its name
   * and generic type must stay paired with that key, or the wrong subcomponent builder is returned
   * for an activity.
   */
  private Provider<ActivityBindingModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CommunityListActivity$app_prodRelease.CommunityListActivitySubcomponent.Builder> communityListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ChatPickActivity$app_prodRelease.ChatPickActivitySubcomponent.Builder> chatPickActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddLongRentingActivity$app_prodRelease.AddLongRentingActivitySubcomponent.Builder> addLongRentingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CollectRentingActivity$app_prodRelease.CollectRentingActivitySubcomponent.Builder> collectRentingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AllModelsActivity$app_prodRelease.AllModelsActivitySubcomponent.Builder> allModelsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddFaultActivity$app_prodRelease.AddFaultActivitySubcomponent.Builder> addFaultActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CommunitySelectorActivity$app_prodRelease.CommunitySelectorActivitySubcomponent.Builder> communitySelectorActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ForgetPasswordActivity$app_prodRelease.ForgetPasswordActivitySubcomponent.Builder> forgetPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  /**
   * The module is named AddShortRentingActivity, but its subcomponent and map key are
   * AddLongShortRentingActivity. The map pairs this provider with
   * AddLongShortRentingActivity.class.
   */
  private Provider<ActivityBindingModule_AddShortRentingActivity$app_prodRelease.AddLongShortRentingActivitySubcomponent.Builder> addLongShortRentingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_FeeHomeActivity$app_prodRelease.FeeHomeActivitySubcomponent.Builder> feeHomeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent.Builder> aboutUsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddFriendActivity$app_prodRelease.AddFriendActivitySubcomponent.Builder> addFriendActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_HelpHomeActivity$app_prodRelease.HelpHomeActivitySubcomponent.Builder> helpHomeActivitySubcomponentBuilderProvider;

  /**
   * The module name spells IdCamera while the subcomponent and activity spell IDCamera. The map
   * key is IDCameraActivity.class.
   */
  private Provider<ActivityBindingModule_IdCameraActivity$app_prodRelease.IDCameraActivitySubcomponent.Builder> iDCameraActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_GroupInfoActivity$app_prodRelease.GroupInfoActivitySubcomponent.Builder> groupInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LandlordHouseDetailActivity$app_prodRelease.LandlordHouseDetailActivitySubcomponent.Builder> landlordHouseDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_GroupsActivity$app_prodRelease.GroupsActivitySubcomponent.Builder> groupsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CommunityRoomActivity$app_prodRelease.CommunityRoomActivitySubcomponent.Builder> communityRoomActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LandlordListActivity$app_prodRelease.LandlordListActivitySubcomponent.Builder> landlordListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddLandlordActivity$app_prodRelease.AddLandlordActivitySubcomponent.Builder> addLandlordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContractServicleBillActivity$app_prodRelease.ContractServicleBillActivitySubcomponent.Builder> contractServicleBillActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_GroupPickContactsActivity$app_prodRelease.GroupPickContactsActivitySubcomponent.Builder> groupPickContactsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ChangeAreaActivity$app_prodRelease.ChangeAreaActivitySubcomponent.Builder> changeAreaActivitySubcomponentBuilderProvider;

  /**
   * This provider is read on every getCrashReportManager call rather than once, so each
   * CrashReportManager receives whatever the provider returns at that time.
   */
  private Provider<MyPreferences> myPreferencesProvider;

  /**
   * Only getAppManagers reads this module. It must be non-null by then, or that call throws
   * NullPointerException.
   */
  private AppModule appModule;

  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // Each activity class maps to the provider of its own subcomponent builder. The raw (Provider)
    // cast is required because a Provider of a specific Builder type is not a
    // Provider<AndroidInjector.Factory<? extends Activity>> under Java's invariant generics, even
    // though the builders are handed to the injector as factories. The map is sized for 70
    // entries, which is exactly the number of put calls below. Adding an activity means adding a
    // put here; an activity with no entry cannot be injected through the activity injector. A
    // field that was never assigned puts a null provider under its key.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(70).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(PickLocationActivity.class, (Provider) pickLocationActivitySubcomponentBuilderProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider).put(ForgetPasswordActivity.class, (Provider) forgetPasswordActivitySubcomponentBuilderProvider).put(ModifyPasswordActivity.class, (Provider) modifyPasswordActivitySubcomponentBuilderProvider).put(AllModelsActivity.class, (Provider) allModelsActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(SelectActivity.class, (Provider) selectActivitySubcomponentBuilderProvider).put(CommunitySelectorActivity.class, (Provider) communitySelectorActivitySubcomponentBuilderProvider).put(VisitorAddActivity.class, (Provider) visitorAddActivitySubcomponentBuilderProvider).put(VisitorHistoryActivity.class, (Provider) visitorHistoryActivitySubcomponentBuilderProvider).put(OwnerAddActivity.class, (Provider) ownerAddActivitySubcomponentBuilderProvider).put(OwnerRentingAddActivity.class, (Provider) ownerRentingAddActivitySubcomponentBuilderProvider).put(OwnerEditActivity.class, (Provider) ownerEditActivitySubcomponentBuilderProvider).put(QrcodeActivity.class, (Provider) qrcodeActivitySubcomponentBuilderProvider).put(VisitorManageActivity.class, (Provider) visitorManageActivitySubcomponentBuilderProvider).put(OwnerAddHouseActivity.class, (Provider) ownerAddHouseActivitySubcomponentBuilderProvider).put(OwnerHouseListActivity.class, (Provider) ownerHouseListActivitySubcomponentBuilderProvider).put(OwnerCarListActivity.class, (Provider) ownerCarListActivitySubcomponentBuilderProvider).put(OwnerDoorListActivity.class, (Provider) ownerDoorListActivitySubcomponentBuilderProvider).put(OwnerAddCarActivity.class, (Provider) ownerAddCarActivitySubcomponentBuilderProvider).put(LandlordListActivity.class, (Provider) landlordListActivitySubcomponentBuilderProvider).put(AddLandlordActivity.class, (Provider) addLandlordActivitySubcomponentBuilderProvider).put(MessageDetailActivity.class, (Provider) messageDetailActivitySubcomponentBuilderProvider).put(HelpHomeActivity.class, (Provider) helpHomeActivitySubcomponentBuilderProvider).put(AddFaultActivity.class, (Provider) addFaultActivitySubcomponentBuilderProvider).put(ShipHomeActivity.class, (Provider) shipHomeActivitySubcomponentBuilderProvider).put(FeeHomeActivity.class, (Provider) feeHomeActivitySubcomponentBuilderProvider).put(CommunityListActivity.class, (Provider) communityListActivitySubcomponentBuilderProvider).put(ChangeAreaActivity.class, (Provider) changeAreaActivitySubcomponentBuilderProvider).put(CommunityRoomActivity.class, (Provider) communityRoomActivitySubcomponentBuilderProvider).put(RoomDetailActivity.class, (Provider) roomDetailActivitySubcomponentBuilderProvider).put(RentingHomeActivity.class, (Provider) rentingHomeActivitySubcomponentBuilderProvider).put(VisitorApplyDetailActivity.class, (Provider) visitorApplyDetailActivitySubcomponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider).put(AboutUsActivity.class, (Provider) aboutUsActivitySubcomponentBuilderProvider).put(NotificationSettingActivity.class, (Provider) notificationSettingActivitySubcomponentBuilderProvider).put(OwnerListActivity.class, (Provider) ownerListActivitySubcomponentBuilderProvider).put(OwnerInfoDetailActivity.class, (Provider) ownerInfoDetailActivitySubcomponentBuilderProvider).put(OwnerHouseDetailActivity.class, (Provider) ownerHouseDetailActivitySubcomponentBuilderProvider).put(OwnerCarDetailActivity.class, (Provider) ownerCarDetailActivitySubcomponentBuilderProvider).put(MessageListActivity.class, (Provider) messageListActivitySubcomponentBuilderProvider).put(MessageCommandActivity.class, (Provider) messageCommandActivitySubcomponentBuilderProvider).put(LandlordHouseDetailActivity.class, (Provider) landlordHouseDetailActivitySubcomponentBuilderProvider).put(MyRentingListActivity.class, (Provider) myRentingListActivitySubcomponentBuilderProvider).put(VisitorReviewActivity.class, (Provider) visitorReviewActivitySubcomponentBuilderProvider).put(RentingReviewActivity.class, (Provider) rentingReviewActivitySubcomponentBuilderProvider).put(RentingReletActivity.class, (Provider) rentingReletActivitySubcomponentBuilderProvider).put(RentingDetailActivity.class, (Provider) rentingDetailActivitySubcomponentBuilderProvider).put(AddLongRentingActivity.class, (Provider) addLongRentingActivitySubcomponentBuilderProvider).put(AddLongShortRentingActivity.class, (Provider) addLongShortRentingActivitySubcomponentBuilderProvider).put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentBuilderProvider).put(UserConflictActivity.class, (Provider) userConflictActivitySubcomponentBuilderProvider).put(UserInviteActivity.class, (Provider) userInviteActivitySubcomponentBuilderProvider).put(AddFriendActivity.class, (Provider) addFriendActivitySubcomponentBuilderProvider).put(GroupInfoActivity.class, (Provider) groupInfoActivitySubcomponentBuilderProvider).put(GroupPickContactsActivity.class, (Provider) groupPickContactsActivitySubcomponentBuilderProvider).put(ChatActivity.class, (Provider) chatActivitySubcomponentBuilderProvider).put(WebPageActivity.class, (Provider) webPageActivitySubcomponentBuilderProvider).put(IDCameraActivity.class, (Provider) iDCameraActivitySubcomponentBuilderProvider).put(ChatPickActivity.class, (Provider) chatPickActivitySubcomponentBuilderProvider).put(GroupsActivity.class, (Provider) groupsActivitySubcomponentBuilderProvider).put(SelectOwnerToAttendanceActivity.class, (Provider) selectOwnerToAttendanceActivitySubcomponentBuilderProvider).put(CollectRentingActivity.class, (Provider) collectRentingActivitySubcomponentBuilderProvider).put(RentingRegistrationDetailActivity.class, (Provider) rentingRegistrationDetailActivitySubcomponentBuilderProvider).put(RentingPaymentActivity.class, (Provider) rentingPaymentActivitySubcomponentBuilderProvider).put(ContractServicleBillActivity.class, (Provider) contractServicleBillActivitySubcomponentBuilderProvider).put(VerifyRealNameByCodeActivity.class, (Provider) verifyRealNameByCodeActivitySubcomponentBuilderProvider).build();
  }

  /**
   * The map and the injector are rebuilt on every call, so each caller gets a fresh
   * DispatchingAndroidInjector rather than a shared one.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    // The map is empty, so this injector has no factory for any receiver. Injecting a
    // BroadcastReceiver through it fails instead of silently doing nothing.
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newDispatchingAndroidInjector(Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  /**
   * This is android.app.Fragment, the framework class. The map is empty, so no fragment of this
   * type has a factory, and injecting one through this injector fails.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  /**
   * The map is empty, so injecting any Service through this injector fails.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    // The map is empty, so injecting any ContentProvider through this injector fails.
    return DispatchingAndroidInjector_Factory.<ContentProvider>newDispatchingAndroidInjector(Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  private CrashReportManager getCrashReportManager() {
    // A new CrashReportManager is created per call, and the preferences are fetched from the
    // provider at that moment. myPreferencesProvider must therefore be assigned before the first
    // call, or this line throws NullPointerException.
    return new CrashReportManager(myPreferencesProvider.get());
  }

  private AppManagers getAppManagers() {
    // appModule must be set before this runs. Each call passes a new CrashReportManager and a new
    // WebViewCacheManager into the module, so results from separate calls share neither. If
    // provideAppManagers returns null, checkNotNull throws NullPointerException with the quoted
    // message instead of passing null on.
    return Preconditions.checkNotNull(appModule.provideAppManagers(getCrashReportManager(), new WebViewCacheManager()), "Cannot return null from a non-@Nullable @Provides method");
  }

}
