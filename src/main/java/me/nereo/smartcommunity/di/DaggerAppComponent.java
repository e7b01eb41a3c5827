package me.nereo.smartcommunity.di;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

import me.nereo.smartcommunity.MyApplication;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.api.AddressApi;
import me.nereo.smartcommunity.data.api.ApiService;
import me.nereo.smartcommunity.data.api.QqMapApi;
import me.nereo.smartcommunity.data.api.ZeusApi;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.data.repo.GlobalRepo;
import me.nereo.smartcommunity.data.repo.IMRepo;
import me.nereo.smartcommunity.data.repo.MessageRepo;
import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.setting.ServerConfigPreferences;
import me.nereo.smartcommunity.utils.AppRxSchedulers;
import me.nereo.smartcommunity.utils.LocationManager;
import me.nereo.smartcommunity.utils.NetworkManager;

import okhttp3.OkHttpClient;

// Wires the application's dependency graph.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the MyApplication instance itself. This is a separate binding from
   * provideContextProvider, which supplies a plain Context. Code that needs the application type
   * must inject MyApplication, not Context.
   */
  private Provider<MyApplication> seedInstanceProvider;

  private Provider<CurrentAccountType> provideCurrentUserProvider;

  /**
   * This is one of two SharedPreferences providers; the other is
   * provideServerConfigPreferencesProvider. Both have the same type, so the compiler will not
   * catch it if one is wired where the other belongs. Tell them apart by field name only.
   */
  private Provider<SharedPreferences> provideAppPreferencesProvider;

  private Provider<LocationManager> provideMyLocationManagerProvider;

  /**
   * The four API providers keep the $app_prodRelease suffix in their names exactly as given. Keep
   * it unchanged when searching for or renaming these members.
   */
  private Provider<ApiService> provideApiService$app_prodReleaseProvider;

  private Provider<ZeusApi> provideZeusApi$app_prodReleaseProvider;

  private Provider<AddressApi> provideAddressApi$app_prodReleaseProvider;

  private Provider<QqMapApi> provideQqMapApi$app_prodReleaseProvider;

  /**
   * Repository providers. Each is a separate field, so a repo can be asked for on its own, without
   * going through the others.
   */
  private Provider<MessageRepo> messageRepoProvider;

  private Provider<GlobalRepo> globalRepoProvider;

  private Provider<MyPreferences> myPreferencesProvider;

  private Provider<IMRepo> iMRepoProvider;

  private Provider<RentingRepo> rentingRepoProvider;

  private Provider<CommunityRepo> communityRepoProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Every field from here through webPageActivitySubcomponentBuilderProvider holds a Provider of
   * one activity's subcomponent Builder. Each type is nested inside its ActivityBindingModule_
   * holder, suffix included. If a holder or subcomponent is renamed, the matching field type here
   * must change with it.
   */
  private Provider<ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CommunitySelectorActivity$app_prodRelease.CommunitySelectorActivitySubcomponent
          .Builder>
      communitySelectorActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddFriendActivity$app_prodRelease.AddFriendActivitySubcomponent
          .Builder>
      addFriendActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddLandlordActivity$app_prodRelease.AddLandlordActivitySubcomponent
          .Builder>
      addLandlordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddLongRentingActivity$app_prodRelease.AddLongRentingActivitySubcomponent
          .Builder>
      addLongRentingActivitySubcomponentBuilderProvider;

  /**
   * The holder is named after AddShortRentingActivity, but the nested subcomponent is
   * AddLongShortRentingActivitySubcomponent. The field follows the subcomponent name, so search by
   * both names.
   */
  private Provider<ActivityBindingModule_AddShortRentingActivity$app_prodRelease
      .AddLongShortRentingActivitySubcomponent.Builder>
      addLongShortRentingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddFaultActivity$app_prodRelease.AddFaultActivitySubcomponent
          .Builder>
      addFaultActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent
          .Builder>
      aboutUsActivitySubcomponentBuilderProvider;

  /**
   * The holder is named after BindActivity, but it nests MessageDetailActivitySubcomponent. The
   * field is named after the subcomponent, not the holder.
   */
  private Provider<ActivityBindingModule_BindActivity$app_prodRelease.MessageDetailActivitySubcomponent
          .Builder>
      messageDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AllModelsActivity$app_prodRelease.AllModelsActivitySubcomponent
          .Builder>
      allModelsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ChangeAreaActivity$app_prodRelease.ChangeAreaActivitySubcomponent
          .Builder>
      changeAreaActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent.Builder>
      chatActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ChatPickActivity$app_prodRelease.ChatPickActivitySubcomponent
          .Builder>
      chatPickActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CollectRentingActivity$app_prodRelease.CollectRentingActivitySubcomponent
          .Builder>
      collectRentingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CommunityListActivity$app_prodRelease.CommunityListActivitySubcomponent
          .Builder>
      communityListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CommunityRoomActivity$app_prodRelease.CommunityRoomActivitySubcomponent
          .Builder>
      communityRoomActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContractServicleBillActivity$app_prodRelease.ContractServicleBillActivitySubcomponent
          .Builder>
      contractServicleBillActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_FeeHomeActivity$app_prodRelease.FeeHomeActivitySubcomponent
          .Builder>
      feeHomeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ForgetPasswordActivity$app_prodRelease.ForgetPasswordActivitySubcomponent
          .Builder>
      forgetPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_GroupInfoActivity$app_prodRelease.GroupInfoActivitySubcomponent
          .Builder>
      groupInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_GroupPickContactsActivity$app_prodRelease.GroupPickContactsActivitySubcomponent
          .Builder>
      groupPickContactsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_GroupsActivity$app_prodRelease.GroupsActivitySubcomponent
          .Builder>
      groupsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_HelpHomeActivity$app_prodRelease.HelpHomeActivitySubcomponent
          .Builder>
      helpHomeActivitySubcomponentBuilderProvider;

  /**
   * The holder spells IdCamera, while the subcomponent and field spell IDCamera. Exact-case
   * searches must use each spelling.
   */
  private Provider<ActivityBindingModule_IdCameraActivity$app_prodRelease.IDCameraActivitySubcomponent
          .Builder>
      iDCameraActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LandlordHouseDetailActivity$app_prodRelease.LandlordHouseDetailActivitySubcomponent
          .Builder>
      landlordHouseDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LandlordListActivity$app_prodRelease.LandlordListActivitySubcomponent
          .Builder>
      landlordListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MessageCommandActivity$app_prodRelease.MessageCommandActivitySubcomponent
          .Builder>
      messageCommandActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MessageListActivity$app_prodRelease.MessageListActivitySubcomponent
          .Builder>
      messageListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ModifyPasswordActivity$app_prodRelease.ModifyPasswordActivitySubcomponent
          .Builder>
      modifyPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MyRentingListActivity$app_prodRelease.MyRentingListActivitySubcomponent
          .Builder>
      myRentingListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_NotificationSettingActivity$app_prodRelease
      .NotificationSettingActivitySubcomponent.Builder>
      notificationSettingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OwnerAddActivity$app_prodRelease.OwnerAddActivitySubcomponent
          .Builder>
      ownerAddActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OwnerAddCarActivity$app_prodRelease.OwnerAddCarActivitySubcomponent
          .Builder>
      ownerAddCarActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OwnerAddHouseActivity$app_prodRelease.OwnerAddHouseActivitySubcomponent
          .Builder>
      ownerAddHouseActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OwnerCarDetailActivity$app_prodRelease.OwnerCarDetailActivitySubcomponent
          .Builder>
      ownerCarDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OwnerCarListActivity$app_prodRelease.OwnerCarListActivitySubcomponent
          .Builder>
      ownerCarListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OwnerDoorListActivity$app_prodRelease.OwnerDoorListActivitySubcomponent
          .Builder>
      ownerDoorListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OwnerEditActivity$app_prodRelease.OwnerEditActivitySubcomponent
          .Builder>
      ownerEditActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OwnerHouseDetailActivity$app_prodRelease.OwnerHouseDetailActivitySubcomponent
          .Builder>
      ownerHouseDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OwnerHouseListActivity$app_prodRelease.OwnerHouseListActivitySubcomponent
          .Builder>
      ownerHouseListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OwnerInfoDetailActivity$app_prodRelease.OwnerInfoDetailActivitySubcomponent
          .Builder>
      ownerInfoDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OwnerListActivity$app_prodRelease.OwnerListActivitySubcomponent
          .Builder>
      ownerListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OwnerRentingAddActivity$app_prodRelease.OwnerRentingAddActivitySubcomponent
          .Builder>
      ownerRentingAddActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PickLocationActivity$app_prodRelease.PickLocationActivitySubcomponent
          .Builder>
      pickLocationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ProfileActivity$app_prodRelease.ProfileActivitySubcomponent
          .Builder>
      profileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_QrcodeActivity$app_prodRelease.QrcodeActivitySubcomponent
          .Builder>
      qrcodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RegisterActivity$app_prodRelease.RegisterActivitySubcomponent
          .Builder>
      registerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RentingDetailActivity$app_prodRelease.RentingDetailActivitySubcomponent
          .Builder>
      rentingDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RentingHomeActivity$app_prodRelease.RentingHomeActivitySubcomponent
          .Builder>
      rentingHomeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RentingPaymentActivity$app_prodRelease.RentingPaymentActivitySubcomponent
          .Builder>
      rentingPaymentActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RentingRegistrationDetailActivity$app_prodRelease
      .RentingRegistrationDetailActivitySubcomponent.Builder>
      rentingRegistrationDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RentingReletActivity$app_prodRelease.RentingReletActivitySubcomponent
          .Builder>
      rentingReletActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RentingReviewActivity$app_prodRelease.RentingReviewActivitySubcomponent
          .Builder>
      rentingReviewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_RoomDetailActivity$app_prodRelease.RoomDetailActivitySubcomponent
          .Builder>
      roomDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SelectActivity$app_prodRelease.SelectActivitySubcomponent
          .Builder>
      selectActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SelectOwnerToAttendanceActivity$app_prodRelease
      .SelectOwnerToAttendanceActivitySubcomponent.Builder>
      selectOwnerToAttendanceActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SettingActivity$app_prodRelease.SettingActivitySubcomponent
          .Builder>
      settingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ShipHomeActivity$app_prodRelease.ShipHomeActivitySubcomponent
          .Builder>
      shipHomeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_UserConflictActivity$app_prodRelease.UserConflictActivitySubcomponent
          .Builder>
      userConflictActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_UserInviteActivity$app_prodRelease.UserInviteActivitySubcomponent
          .Builder>
      userInviteActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent
          .Builder>
      userProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_VerifyRealNameByCodeActivity$app_prodRelease.VerifyRealNameByCodeActivitySubcomponent
          .Builder>
      verifyRealNameByCodeActivitySubcomponentBuilderProvider;

  /**
   * The holder is named VisitorActivity, but it nests VisitorAddActivitySubcomponent. The field
   * follows the subcomponent name.
   */
  private Provider<ActivityBindingModule_VisitorActivity$app_prodRelease.VisitorAddActivitySubcomponent
          .Builder>
      visitorAddActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_VisitorApplyDetailActivity$app_prodRelease
      .VisitorApplyDetailActivitySubcomponent.Builder>
      visitorApplyDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_VisitorHistoryActivity$app_prodRelease.VisitorHistoryActivitySubcomponent
          .Builder>
      visitorHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_VisitorManageActivity$app_prodRelease.VisitorManageActivitySubcomponent
          .Builder>
      visitorManageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_VisitorReviewActivity$app_prodRelease.VisitorReviewActivitySubcomponent
          .Builder>
      visitorReviewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_WebPageActivity$app_prodRelease.WebPageActivitySubcomponent
          .Builder>
      webPageActivitySubcomponentBuilderProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * This SharedPreferences instance is for server configuration. serverConfigPreferencesProvider
   * below supplies the ServerConfigPreferences wrapper type, which is a different binding.
   * Injecting SharedPreferences directly bypasses that wrapper.
   */
  private Provider<SharedPreferences> provideServerConfigPreferencesProvider;

  /**
   * The name begins with "provider", not "provide" like its neighbours. Use the name as it stands
   * when looking it up.
   */
  private Provider<OkHttpClient> providerOkHttpClientProvider;

  /**
   * This is the only field that holds a module object rather than a Provider. It is not final and
   * has no initializer, so it stays null until assigned after construction.
   */
  private AppModule appModule;

  /**
   * Supplies the wrapper type. Do not confuse it with provideServerConfigPreferencesProvider,
   * which supplies the raw SharedPreferences.
   */
  private Provider<ServerConfigPreferences> serverConfigPreferencesProvider;

  private Provider<AppRxSchedulers> provideRxSchedulersProvider;

  /**
   * Private, so only code inside this class, including nested types, can create an instance. The
   * rest of the app must go through builder(). None of the fields is final or has an initializer,
   * so each one is null until initialize(builder) assigns it. Nothing may read a field from this
   * constructor before that call returns.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder on every call. The result is typed as AppComponent.Builder, so callers
   * depend only on that interface and not on this class.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

}
