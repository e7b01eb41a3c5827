package me.nereo.smartcommunity.di;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import me.nereo.smartcommunity.data.api.DataModule_ProvideAddressApi$app_prodReleaseFactory;
import me.nereo.smartcommunity.data.api.DataModule_ProvideApiService$app_prodReleaseFactory;
import me.nereo.smartcommunity.data.api.DataModule_ProvideCurrentUserFactory;
import me.nereo.smartcommunity.data.api.DataModule_ProvideNetworkManagerFactory;
import me.nereo.smartcommunity.data.api.DataModule_ProvideQqMapApi$app_prodReleaseFactory;
import me.nereo.smartcommunity.data.api.DataModule_ProvideZeusApi$app_prodReleaseFactory;
import me.nereo.smartcommunity.data.api.DataModule_ProviderOkHttpClientFactory;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.data.repo.CommunityRepo_Factory;
import me.nereo.smartcommunity.data.repo.GlobalRepo;
import me.nereo.smartcommunity.data.repo.GlobalRepo_Factory;
import me.nereo.smartcommunity.data.repo.IMRepo;
import me.nereo.smartcommunity.data.repo.IMRepo_Factory;
import me.nereo.smartcommunity.data.repo.MessageRepo;
import me.nereo.smartcommunity.data.repo.MessageRepo_Factory;
import me.nereo.smartcommunity.data.repo.RentingRepo_Factory;
import me.nereo.smartcommunity.data.repo.UserRepo_Factory;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.setting.MyPreferences_Factory;
import me.nereo.smartcommunity.setting.ServerConfigPreferences_Factory;

/**
 * Holds one builder provider per activity subcomponent plus the app-wide memoized services. Every
 * field is assigned in initialize. Apart from the seed instance, no object is built until a
 * provider's get() is called.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Null until initialize has run; the same holds for every provider field here.
   */
  private Provider<ActivityBindingModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent.Builder>
      aboutUsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddFaultActivity$app_prodRelease.AddFaultActivitySubcomponent.Builder>
      addFaultActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddFriendActivity$app_prodRelease.AddFriendActivitySubcomponent.Builder>
      addFriendActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddLandlordActivity$app_prodRelease.AddLandlordActivitySubcomponent.Builder>
      addLandlordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddLongRentingActivity$app_prodRelease.AddLongRentingActivitySubcomponent.Builder>
      addLongRentingActivitySubcomponentBuilderProvider;

  /**
   * Named after the AddLongShortRentingActivitySubcomponent type it builds, not after the
   * AddShortRenting binding module.
   */
  private Provider<ActivityBindingModule_AddShortRentingActivity$app_prodRelease.AddLongShortRentingActivitySubcomponent.Builder>
      addLongShortRentingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AllModelsActivity$app_prodRelease.AllModelsActivitySubcomponent.Builder>
      allModelsActivitySubcomponentBuilderProvider;

  /**
   * Set from the builder inside initialize, after the factories have already been given the same
   * module.
   */
  private AppModule appModule;

  private Provider<ActivityBindingModule_ChangeAreaActivity$app_prodRelease.ChangeAreaActivitySubcomponent.Builder>
      changeAreaActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent.Builder>
      chatActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ChatPickActivity$app_prodRelease.ChatPickActivitySubcomponent.Builder>
      chatPickActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CollectRentingActivity$app_prodRelease.CollectRentingActivitySubcomponent.Builder>
      collectRentingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CommunityListActivity$app_prodRelease.CommunityListActivitySubcomponent.Builder>
      communityListActivitySubcomponentBuilderProvider;

  /**
   * Memoized: once built, get() returns the same CommunityRepo every time.
   */
  private Provider<CommunityRepo> communityRepoProvider;

  private Provider<ActivityBindingModule_CommunityRoomActivity$app_prodRelease.CommunityRoomActivitySubcomponent.Builder>
      communityRoomActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CommunitySelectorActivity$app_prodRelease.CommunitySelectorActivitySubcomponent.Builder>
      communitySelectorActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ContractServicleBillActivity$app_prodRelease.ContractServicleBillActivitySubcomponent.Builder>
      contractServicleBillActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_FeeHomeActivity$app_prodRelease.FeeHomeActivitySubcomponent.Builder>
      feeHomeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ForgetPasswordActivity$app_prodRelease.ForgetPasswordActivitySubcomponent.Builder>
      forgetPasswordActivitySubcomponentBuilderProvider;

  /**
   * Memoized GlobalRepo, shared by everything that takes this provider.
   */
  private Provider<GlobalRepo> globalRepoProvider;

  private Provider<ActivityBindingModule_GroupInfoActivity$app_prodRelease.GroupInfoActivitySubcomponent.Builder>
      groupInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_GroupPickContactsActivity$app_prodRelease.GroupPickContactsActivitySubcomponent.Builder>
      groupPickContactsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_GroupsActivity$app_prodRelease.GroupsActivitySubcomponent.Builder>
      groupsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_HelpHomeActivity$app_prodRelease.HelpHomeActivitySubcomponent.Builder>
      helpHomeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_IdCameraActivity$app_prodRelease.IDCameraActivitySubcomponent.Builder>
      iDCameraActivitySubcomponentBuilderProvider;

  /**
   * Memoized IMRepo, one instance per component.
   */
  private Provider<IMRepo> iMRepoProvider;

  private Provider<ActivityBindingModule_LandlordHouseDetailActivity$app_prodRelease.LandlordHouseDetailActivitySubcomponent.Builder>
      landlordHouseDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LandlordListActivity$app_prodRelease.LandlordListActivitySubcomponent.Builder>
      landlordListActivitySubcomponentBuilderProvider;

  /**
   * Memoized MessageRepo, one instance per component.
   */
  private Provider<MessageRepo> messageRepoProvider;

  /**
   * Memoized, and shared by the current-user provider, UserRepo and GlobalRepo.
   */
  private Provider<MyPreferences> myPreferencesProvider;

  /**
   * Wires every provider once, in dependency order. Each factory keeps the provider objects it is
   * handed at this point, so a field must be assigned before any later line passes it on. If an
   * assignment moves below its first use, that factory gets a null provider, and nothing fails
   * until get() is first called on it. The subcomponent builder providers come first because
   * assigning them reads no other field.
   */
  private void initialize(final Builder builder) {
    // Each builder provider returns a new builder on every get() and never caches one, so two
    // injections never share builder state. These anonymous providers read no other field when
    // assigned, so their order among themselves does not matter.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.pickLocationActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_PickLocationActivity$app_prodRelease.PickLocationActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_PickLocationActivity$app_prodRelease.PickLocationActivitySubcomponent.Builder get() {
            return new PickLocationActivitySubcomponentBuilder();
          }
        };
    this.registerActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_RegisterActivity$app_prodRelease.RegisterActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RegisterActivity$app_prodRelease.RegisterActivitySubcomponent.Builder get() {
            return new RegisterActivitySubcomponentBuilder();
          }
        };
    this.forgetPasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ForgetPasswordActivity$app_prodRelease.ForgetPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ForgetPasswordActivity$app_prodRelease.ForgetPasswordActivitySubcomponent.Builder
              get() {
            return new ForgetPasswordActivitySubcomponentBuilder();
          }
        };
    this.modifyPasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ModifyPasswordActivity$app_prodRelease.ModifyPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ModifyPasswordActivity$app_prodRelease.ModifyPasswordActivitySubcomponent.Builder
              get() {
            return new ModifyPasswordActivitySubcomponentBuilder();
          }
        };
    this.allModelsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_AllModelsActivity$app_prodRelease.AllModelsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AllModelsActivity$app_prodRelease.AllModelsActivitySubcomponent.Builder
              get() {
            return new AllModelsActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.selectActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SelectActivity$app_prodRelease.SelectActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SelectActivity$app_prodRelease.SelectActivitySubcomponent.Builder get() {
            return new SelectActivitySubcomponentBuilder();
          }
        };
    this.communitySelectorActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CommunitySelectorActivity$app_prodRelease.CommunitySelectorActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CommunitySelectorActivity$app_prodRelease.CommunitySelectorActivitySubcomponent.Builder
              get() {
            return new CommunitySelectorActivitySubcomponentBuilder();
          }
        };
    this.visitorAddActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_VisitorActivity$app_prodRelease.VisitorAddActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_VisitorActivity$app_prodRelease.VisitorAddActivitySubcomponent.Builder
              get() {
            return new VisitorAddActivitySubcomponentBuilder();
          }
        };
    this.visitorHistoryActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_VisitorHistoryActivity$app_prodRelease.VisitorHistoryActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_VisitorHistoryActivity$app_prodRelease.VisitorHistoryActivitySubcomponent
                  .Builder
              get() {
            return new VisitorHistoryActivitySubcomponentBuilder();
          }
        };
    this.ownerAddActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_OwnerAddActivity$app_prodRelease.OwnerAddActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OwnerAddActivity$app_prodRelease.OwnerAddActivitySubcomponent.Builder
              get() {
            return new OwnerAddActivitySubcomponentBuilder();
          }
        };
    this.ownerRentingAddActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_OwnerRentingAddActivity$app_prodRelease.OwnerRentingAddActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OwnerRentingAddActivity$app_prodRelease.OwnerRentingAddActivitySubcomponent
                  .Builder
              get() {
            return new OwnerRentingAddActivitySubcomponentBuilder();
          }
        };
    this.ownerEditActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_OwnerEditActivity$app_prodRelease.OwnerEditActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OwnerEditActivity$app_prodRelease.OwnerEditActivitySubcomponent.Builder
              get() {
            return new OwnerEditActivitySubcomponentBuilder();
          }
        };
    this.qrcodeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_QrcodeActivity$app_prodRelease.QrcodeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_QrcodeActivity$app_prodRelease.QrcodeActivitySubcomponent.Builder get() {
            return new QrcodeActivitySubcomponentBuilder();
          }
        };
    this.visitorManageActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_VisitorManageActivity$app_prodRelease.VisitorManageActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_VisitorManageActivity$app_prodRelease.VisitorManageActivitySubcomponent
                  .Builder
              get() {
            return new VisitorManageActivitySubcomponentBuilder();
          }
        };
    this.ownerAddHouseActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_OwnerAddHouseActivity$app_prodRelease.OwnerAddHouseActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OwnerAddHouseActivity$app_prodRelease.OwnerAddHouseActivitySubcomponent
                  .Builder
              get() {
            return new OwnerAddHouseActivitySubcomponentBuilder();
          }
        };
    this.ownerHouseListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_OwnerHouseListActivity$app_prodRelease.OwnerHouseListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OwnerHouseListActivity$app_prodRelease.OwnerHouseListActivitySubcomponent
                  .Builder
              get() {
            return new OwnerHouseListActivitySubcomponentBuilder();
          }
        };
    this.ownerCarListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_OwnerCarListActivity$app_prodRelease.OwnerCarListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OwnerCarListActivity$app_prodRelease.OwnerCarListActivitySubcomponent
                  .Builder
              get() {
            return new OwnerCarListActivitySubcomponentBuilder();
          }
        };
    this.ownerDoorListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_OwnerDoorListActivity$app_prodRelease.OwnerDoorListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OwnerDoorListActivity$app_prodRelease.OwnerDoorListActivitySubcomponent
                  .Builder
              get() {
            return new OwnerDoorListActivitySubcomponentBuilder();
          }
        };
    this.ownerAddCarActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_OwnerAddCarActivity$app_prodRelease.OwnerAddCarActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OwnerAddCarActivity$app_prodRelease.OwnerAddCarActivitySubcomponent.Builder
              get() {
            return new OwnerAddCarActivitySubcomponentBuilder();
          }
        };
    this.landlordListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_LandlordListActivity$app_prodRelease.LandlordListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_LandlordListActivity$app_prodRelease.LandlordListActivitySubcomponent
                  .Builder
              get() {
            return new LandlordListActivitySubcomponentBuilder();
          }
        };
    this.addLandlordActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_AddLandlordActivity$app_prodRelease.AddLandlordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AddLandlordActivity$app_prodRelease.AddLandlordActivitySubcomponent.Builder
              get() {
            return new AddLandlordActivitySubcomponentBuilder();
          }
        };
    // Supplies MessageDetailActivitySubcomponent builders even though the binding module is
    // ActivityBindingModule_BindActivity. Search by the subcomponent type, not by the module name.
    this.messageDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BindActivity$app_prodRelease.MessageDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BindActivity$app_prodRelease.MessageDetailActivitySubcomponent.Builder
              get() {
            return new MessageDetailActivitySubcomponentBuilder();
          }
        };
    this.helpHomeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_HelpHomeActivity$app_prodRelease.HelpHomeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_HelpHomeActivity$app_prodRelease.HelpHomeActivitySubcomponent.Builder
              get() {
            return new HelpHomeActivitySubcomponentBuilder();
          }
        };
    this.addFaultActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_AddFaultActivity$app_prodRelease.AddFaultActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AddFaultActivity$app_prodRelease.AddFaultActivitySubcomponent.Builder
              get() {
            return new AddFaultActivitySubcomponentBuilder();
          }
        };
    this.shipHomeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ShipHomeActivity$app_prodRelease.ShipHomeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ShipHomeActivity$app_prodRelease.ShipHomeActivitySubcomponent.Builder
              get() {
            return new ShipHomeActivitySubcomponentBuilder();
          }
        };
    this.feeHomeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_FeeHomeActivity$app_prodRelease.FeeHomeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_FeeHomeActivity$app_prodRelease.FeeHomeActivitySubcomponent.Builder get() {
            return new FeeHomeActivitySubcomponentBuilder();
          }
        };
    this.communityListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CommunityListActivity$app_prodRelease.CommunityListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CommunityListActivity$app_prodRelease.CommunityListActivitySubcomponent
                  .Builder
              get() {
            return new CommunityListActivitySubcomponentBuilder();
          }
        };
    this.changeAreaActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ChangeAreaActivity$app_prodRelease.ChangeAreaActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ChangeAreaActivity$app_prodRelease.ChangeAreaActivitySubcomponent.Builder
              get() {
            return new ChangeAreaActivitySubcomponentBuilder();
          }
        };
    this.communityRoomActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CommunityRoomActivity$app_prodRelease.CommunityRoomActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CommunityRoomActivity$app_prodRelease.CommunityRoomActivitySubcomponent
                  .Builder
              get() {
            return new CommunityRoomActivitySubcomponentBuilder();
          }
        };
    this.roomDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_RoomDetailActivity$app_prodRelease.RoomDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RoomDetailActivity$app_prodRelease.RoomDetailActivitySubcomponent.Builder
              get() {
            return new RoomDetailActivitySubcomponentBuilder();
          }
        };
    this.rentingHomeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_RentingHomeActivity$app_prodRelease.RentingHomeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RentingHomeActivity$app_prodRelease.RentingHomeActivitySubcomponent
                  .Builder
              get() {
            return new RentingHomeActivitySubcomponentBuilder();
          }
        };
    this.visitorApplyDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_VisitorApplyDetailActivity$app_prodRelease.VisitorApplyDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_VisitorApplyDetailActivity$app_prodRelease
                  .VisitorApplyDetailActivitySubcomponent
                  .Builder
              get() {
            return new VisitorApplyDetailActivitySubcomponentBuilder();
          }
        };
    this.profileActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ProfileActivity$app_prodRelease.ProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ProfileActivity$app_prodRelease.ProfileActivitySubcomponent.Builder get() {
            return new ProfileActivitySubcomponentBuilder();
          }
        };
    this.settingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SettingActivity$app_prodRelease.SettingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SettingActivity$app_prodRelease.SettingActivitySubcomponent.Builder get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };
    this.aboutUsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent.Builder get() {
            return new AboutUsActivitySubcomponentBuilder();
          }
        };
    this.notificationSettingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_NotificationSettingActivity$app_prodRelease.NotificationSettingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_NotificationSettingActivity$app_prodRelease
                  .NotificationSettingActivitySubcomponent
                  .Builder
              get() {
            return new NotificationSettingActivitySubcomponentBuilder();
          }
        };
    this.ownerListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_OwnerListActivity$app_prodRelease.OwnerListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OwnerListActivity$app_prodRelease.OwnerListActivitySubcomponent.Builder
              get() {
            return new OwnerListActivitySubcomponentBuilder();
          }
        };
    this.ownerInfoDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_OwnerInfoDetailActivity$app_prodRelease.OwnerInfoDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OwnerInfoDetailActivity$app_prodRelease.OwnerInfoDetailActivitySubcomponent
                  .Builder
              get() {
            return new OwnerInfoDetailActivitySubcomponentBuilder();
          }
        };
    this.ownerHouseDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_OwnerHouseDetailActivity$app_prodRelease.OwnerHouseDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OwnerHouseDetailActivity$app_prodRelease
                  .OwnerHouseDetailActivitySubcomponent
                  .Builder
              get() {
            return new OwnerHouseDetailActivitySubcomponentBuilder();
          }
        };
    this.ownerCarDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_OwnerCarDetailActivity$app_prodRelease.OwnerCarDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OwnerCarDetailActivity$app_prodRelease.OwnerCarDetailActivitySubcomponent
                  .Builder
              get() {
            return new OwnerCarDetailActivitySubcomponentBuilder();
          }
        };
    this.messageListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MessageListActivity$app_prodRelease.MessageListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MessageListActivity$app_prodRelease.MessageListActivitySubcomponent
                  .Builder
              get() {
            return new MessageListActivitySubcomponentBuilder();
          }
        };
    this.messageCommandActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MessageCommandActivity$app_prodRelease.MessageCommandActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MessageCommandActivity$app_prodRelease.MessageCommandActivitySubcomponent
                  .Builder
              get() {
            return new MessageCommandActivitySubcomponentBuilder();
          }
        };
    this.landlordHouseDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_LandlordHouseDetailActivity$app_prodRelease.LandlordHouseDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_LandlordHouseDetailActivity$app_prodRelease
                  .LandlordHouseDetailActivitySubcomponent
                  .Builder
              get() {
            return new LandlordHouseDetailActivitySubcomponentBuilder();
          }
        };
    this.myRentingListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MyRentingListActivity$app_prodRelease.MyRentingListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MyRentingListActivity$app_prodRelease.MyRentingListActivitySubcomponent
                  .Builder
              get() {
            return new MyRentingListActivitySubcomponentBuilder();
          }
        };
    this.visitorReviewActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_VisitorReviewActivity$app_prodRelease.VisitorReviewActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_VisitorReviewActivity$app_prodRelease.VisitorReviewActivitySubcomponent
                  .Builder
              get() {
            return new VisitorReviewActivitySubcomponentBuilder();
          }
        };
    this.rentingReviewActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_RentingReviewActivity$app_prodRelease.RentingReviewActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RentingReviewActivity$app_prodRelease.RentingReviewActivitySubcomponent
                  .Builder
              get() {
            return new RentingReviewActivitySubcomponentBuilder();
          }
        };
    this.rentingReletActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_RentingReletActivity$app_prodRelease.RentingReletActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RentingReletActivity$app_prodRelease.RentingReletActivitySubcomponent
                  .Builder
              get() {
            return new RentingReletActivitySubcomponentBuilder();
          }
        };
    this.rentingDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_RentingDetailActivity$app_prodRelease.RentingDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RentingDetailActivity$app_prodRelease.RentingDetailActivitySubcomponent
                  .Builder
              get() {
            return new RentingDetailActivitySubcomponentBuilder();
          }
        };
    this.addLongRentingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_AddLongRentingActivity$app_prodRelease.AddLongRentingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AddLongRentingActivity$app_prodRelease.AddLongRentingActivitySubcomponent
                  .Builder
              get() {
            return new AddLongRentingActivitySubcomponentBuilder();
          }
        };
    this.addLongShortRentingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_AddShortRentingActivity$app_prodRelease.AddLongShortRentingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AddShortRentingActivity$app_prodRelease.AddLongShortRentingActivitySubcomponent
                  .Builder
              get() {
            return new AddLongShortRentingActivitySubcomponentBuilder();
          }
        };
    this.userProfileActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent.Builder
              get() {
            return new UserProfileActivitySubcomponentBuilder();
          }
        };
    this.userConflictActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_UserConflictActivity$app_prodRelease.UserConflictActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_UserConflictActivity$app_prodRelease.UserConflictActivitySubcomponent
                  .Builder
              get() {
            return new UserConflictActivitySubcomponentBuilder();
          }
        };
    this.userInviteActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_UserInviteActivity$app_prodRelease.UserInviteActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_UserInviteActivity$app_prodRelease.UserInviteActivitySubcomponent.Builder
              get() {
            return new UserInviteActivitySubcomponentBuilder();
          }
        };
    this.addFriendActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_AddFriendActivity$app_prodRelease.AddFriendActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AddFriendActivity$app_prodRelease.AddFriendActivitySubcomponent.Builder
              get() {
            return new AddFriendActivitySubcomponentBuilder();
          }
        };
    this.groupInfoActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_GroupInfoActivity$app_prodRelease.GroupInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_GroupInfoActivity$app_prodRelease.GroupInfoActivitySubcomponent.Builder
              get() {
            return new GroupInfoActivitySubcomponentBuilder();
          }
        };
    this.groupPickContactsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_GroupPickContactsActivity$app_prodRelease.GroupPickContactsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_GroupPickContactsActivity$app_prodRelease
                  .GroupPickContactsActivitySubcomponent
                  .Builder
              get() {
            return new GroupPickContactsActivitySubcomponentBuilder();
          }
        };
    this.chatActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent.Builder get() {
            return new ChatActivitySubcomponentBuilder();
          }
        };
    this.webPageActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_WebPageActivity$app_prodRelease.WebPageActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_WebPageActivity$app_prodRelease.WebPageActivitySubcomponent.Builder get() {
            return new WebPageActivitySubcomponentBuilder();
          }
        };
    this.iDCameraActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_IdCameraActivity$app_prodRelease.IDCameraActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_IdCameraActivity$app_prodRelease.IDCameraActivitySubcomponent.Builder
              get() {
            return new IDCameraActivitySubcomponentBuilder();
          }
        };
    this.chatPickActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ChatPickActivity$app_prodRelease.ChatPickActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ChatPickActivity$app_prodRelease.ChatPickActivitySubcomponent.Builder
              get() {
            return new ChatPickActivitySubcomponentBuilder();
          }
        };
    this.groupsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_GroupsActivity$app_prodRelease.GroupsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_GroupsActivity$app_prodRelease.GroupsActivitySubcomponent.Builder get() {
            return new GroupsActivitySubcomponentBuilder();
          }
        };
    this.selectOwnerToAttendanceActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SelectOwnerToAttendanceActivity$app_prodRelease.SelectOwnerToAttendanceActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SelectOwnerToAttendanceActivity$app_prodRelease
                  .SelectOwnerToAttendanceActivitySubcomponent
                  .Builder
              get() {
            return new SelectOwnerToAttendanceActivitySubcomponentBuilder();
          }
        };
    this.collectRentingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CollectRentingActivity$app_prodRelease.CollectRentingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CollectRentingActivity$app_prodRelease.CollectRentingActivitySubcomponent
                  .Builder
              get() {
            return new CollectRentingActivitySubcomponentBuilder();
          }
        };
    this.rentingRegistrationDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_RentingRegistrationDetailActivity$app_prodRelease.RentingRegistrationDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RentingRegistrationDetailActivity$app_prodRelease
                  .RentingRegistrationDetailActivitySubcomponent
                  .Builder
              get() {
            return new RentingRegistrationDetailActivitySubcomponentBuilder();
          }
        };
    this.rentingPaymentActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_RentingPaymentActivity$app_prodRelease.RentingPaymentActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_RentingPaymentActivity$app_prodRelease.RentingPaymentActivitySubcomponent
                  .Builder
              get() {
            return new RentingPaymentActivitySubcomponentBuilder();
          }
        };
    this.contractServicleBillActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContractServicleBillActivity$app_prodRelease.ContractServicleBillActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContractServicleBillActivity$app_prodRelease
                  .ContractServicleBillActivitySubcomponent
                  .Builder
              get() {
            return new ContractServicleBillActivitySubcomponentBuilder();
          }
        };
    this.verifyRealNameByCodeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_VerifyRealNameByCodeActivity$app_prodRelease.VerifyRealNameByCodeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_VerifyRealNameByCodeActivity$app_prodRelease
                  .VerifyRealNameByCodeActivitySubcomponent
                  .Builder
              get() {
            return new VerifyRealNameByCodeActivitySubcomponentBuilder();
          }
        };
    // This is not wrapped in DoubleCheck, so every get() goes back to the module method. A
    // consumer that needs one shared Gson has to hold on to it itself. Both preference wrappers
    // below take this provider.
    this.provideGsonProvider = AppModule_ProvideGsonFactory.create(builder.appModule);
    // Holds the seed instance passed to the builder, and every get() returns that same object.
    // Dagger's InstanceFactory rejects null, so a missing seed fails here during wiring rather
    // than on first use.
    this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
    // This raw preference store is built from the seed instance. DoubleCheck creates it on the
    // first get() and returns that object afterwards. It locks during creation, so concurrent
    // first calls still get one instance.
    this.provideAppPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideAppPreferencesFactory.create(builder.appModule, seedInstanceProvider));
    // Combines the Gson and app-preference providers assigned just above. The current-user
    // provider, UserRepo and GlobalRepo all take it, so they see the same MyPreferences object.
    this.myPreferencesProvider =
        DoubleCheck.provider(
            MyPreferences_Factory.create(provideGsonProvider, provideAppPreferencesProvider));
    // Keeps the module reachable after initialize returns. The factories in this method were
    // already given builder.appModule directly, so they do not read this field.
    this.appModule = builder.appModule;
    // Memoized, so every repo below receives the same schedulers object.
    this.provideRxSchedulersProvider =
        DoubleCheck.provider(AppModule_ProvideRxSchedulersFactory.create(builder.appModule));
    // The current user comes from MyPreferences and the schedulers, so this line must follow both.
    // Every repo below takes it, and DoubleCheck makes all of them share one instance.
    this.provideCurrentUserProvider =
        DoubleCheck.provider(
            DataModule_ProvideCurrentUserFactory.create(
                builder.dataModule, myPreferencesProvider, provideRxSchedulersProvider));
    // A second preference store, separate from provideAppPreferencesProvider, also built from the
    // seed instance.
    this.provideServerConfigPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideServerConfigPreferencesFactory.create(
                builder.appModule, seedInstanceProvider));
    // Wraps the server-config store with the same unmemoized Gson provider. The OkHttp client
    // takes this, so server settings have to be wired before the network layer.
    this.serverConfigPreferencesProvider =
        DoubleCheck.provider(
            ServerConfigPreferences_Factory.create(
                provideGsonProvider, provideServerConfigPreferencesProvider));
    // Not memoized: each get() asks the module again for a context derived from the seed instance.
    this.provideContextProvider =
        AppModule_ProvideContextFactory.create(builder.appModule, seedInstanceProvider);
    // The network manager is created once, on first get(). Its only input is the context provider
    // just above.
    this.provideNetworkManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideNetworkManagerFactory.create(
                builder.dataModule, provideContextProvider));
    // One OkHttpClient serves the whole component. DoubleCheck keeps the first instance, so the
    // Zeus, API service, QQ map and address providers below all share the same client. It needs
    // both the server-config and network-manager providers, so those two must already be assigned
    // above.
    this.providerOkHttpClientProvider =
        DoubleCheck.provider(
            DataModule_ProviderOkHttpClientFactory.create(
                builder.dataModule,
                serverConfigPreferencesProvider,
                provideNetworkManagerProvider));
    // Memoized API provider built on the shared client. Each API type gets one instance.
    this.provideZeusApi$app_prodReleaseProvider =
        DoubleCheck.provider(
            DataModule_ProvideZeusApi$app_prodReleaseFactory.create(
                builder.dataModule, providerOkHttpClientProvider));
    // The API service is taken by every repo below, so it has to be assigned before any of them.
    this.provideApiService$app_prodReleaseProvider =
        DoubleCheck.provider(
            DataModule_ProvideApiService$app_prodReleaseFactory.create(
                builder.dataModule, providerOkHttpClientProvider));
    // UserRepo is a single memoized instance. It must come after the current-user, API service,
    // MyPreferences and schedulers providers.
    this.userRepoProvider =
        DoubleCheck.provider(
            UserRepo_Factory.create(
                provideCurrentUserProvider,
                provideApiService$app_prodReleaseProvider,
                myPreferencesProvider,
                provideRxSchedulersProvider));
    // Built on the same client as the other APIs. Only GlobalRepo takes it in this method.
    this.provideQqMapApi$app_prodReleaseProvider =
        DoubleCheck.provider(
            DataModule_ProvideQqMapApi$app_prodReleaseFactory.create(
                builder.dataModule, providerOkHttpClientProvider));
    // Built on the same client as the other APIs. Only GlobalRepo takes it in this method.
    this.provideAddressApi$app_prodReleaseProvider =
        DoubleCheck.provider(
            DataModule_ProvideAddressApi$app_prodReleaseFactory.create(
                builder.dataModule, providerOkHttpClientProvider));
    // GlobalRepo has the widest set of inputs. All seven providers it takes must be assigned
    // before this line, including both map-related APIs and the server config.
    this.globalRepoProvider =
        DoubleCheck.provider(
            GlobalRepo_Factory.create(
                provideCurrentUserProvider,
                provideQqMapApi$app_prodReleaseProvider,
                provideAddressApi$app_prodReleaseProvider,
                provideApiService$app_prodReleaseProvider,
                serverConfigPreferencesProvider,
                provideRxSchedulersProvider,
                myPreferencesProvider));
    // Created lazily from the seed instance on its first get(). No other provider in this method
    // takes it.
    this.provideMyLocationManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideMyLocationManagerFactory.create(
                builder.appModule, seedInstanceProvider));
    // CommunityRepo shares the current user, API service and schedulers with the other repos. It
    // is one instance per component.
    this.communityRepoProvider =
        DoubleCheck.provider(
            CommunityRepo_Factory.create(
                provideCurrentUserProvider,
                provideApiService$app_prodReleaseProvider,
                provideRxSchedulersProvider));
    // IMRepo's factory takes the schedulers before the API service, unlike the other repo
    // factories. Each create call must follow its own factory's parameter order.
    this.iMRepoProvider =
        DoubleCheck.provider(
            IMRepo_Factory.create(
                provideCurrentUserProvider,
                provideRxSchedulersProvider,
                provideApiService$app_prodReleaseProvider));
    // MessageRepo is memoized like the other repos. Its argument order matches CommunityRepo's.
    this.messageRepoProvider =
        DoubleCheck.provider(
            MessageRepo_Factory.create(
                provideCurrentUserProvider,
                provideApiService$app_prodReleaseProvider,
                provideRxSchedulersProvider));
    // RentingRepo is assigned last. No provider in this method takes it, so its position only has
    // to come after its three inputs.
    this.rentingRepoProvider =
        DoubleCheck.provider(
            RentingRepo_Factory.create(
                provideCurrentUserProvider,
                provideApiService$app_prodReleaseProvider,
                provideRxSchedulersProvider));
  }
}
