/*
 * Tells the Dagger Android framework which modules supply dependencies to each activity of the
 * app. Dagger reads each abstract method only at compile time and never calls it. For each one,
 * @ContributesAndroidInjector makes Dagger generate a subcomponent and an injector for the
 * returned activity type, install the listed modules in it, and enter that injector in the parent
 * component's injector map, keyed by activity class. The @ActivityScoped on each method is copied
 * onto its generated subcomponent, so a binding with that scope is created once per activity
 * instance. Several activities list the same module, but each activity gets its own subcomponent,
 * so no scoped instance is ever shared between two activities.
 */
package me.nereo.smartcommunity.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import me.nereo.smartcommunity.business.attendance.SelectOwnerToAttendanceActivity
import me.nereo.smartcommunity.business.community.landlord.add.AddLandlordActivity
import me.nereo.smartcommunity.business.community.landlord.house.LandlordHouseDetailActivity
import me.nereo.smartcommunity.business.community.landlord.list.LandlordListActivity
import me.nereo.smartcommunity.business.community.owner.add.OwnerAddActivity
import me.nereo.smartcommunity.business.community.owner.add.OwnerEditActivity
import me.nereo.smartcommunity.business.community.owner.car.OwnerAddCarActivity
import me.nereo.smartcommunity.business.community.owner.car.detail.OwnerCarDetailActivity
import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListActivity
import me.nereo.smartcommunity.business.community.owner.house.OwnerAddHouseActivity
import me.nereo.smartcommunity.business.community.owner.house.detail.OwnerHouseDetailActivity
import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListActivity
import me.nereo.smartcommunity.business.community.owner.info.OwnerInfoDetailActivity
import me.nereo.smartcommunity.business.community.owner.list.OwnerListActivity
import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListActivity
import me.nereo.smartcommunity.business.community.qrcode.QrcodeActivity
import me.nereo.smartcommunity.business.community.renting.add.long_renting.AddLongRentingActivity
import me.nereo.smartcommunity.business.community.renting.add.owner_renting.OwnerRentingAddActivity
import me.nereo.smartcommunity.business.community.renting.add.short_renting.AddLongShortRentingActivity
import me.nereo.smartcommunity.business.community.renting.change.ChangeAreaActivity
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingActivity
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailActivity
import me.nereo.smartcommunity.business.community.renting.community.CommunityRoomActivity
import me.nereo.smartcommunity.business.community.renting.detai.RoomDetailActivity
import me.nereo.smartcommunity.business.community.renting.home.RentingHomeActivity
import me.nereo.smartcommunity.business.community.renting.info.RentingDetailActivity
import me.nereo.smartcommunity.business.community.renting.my.MyRentingListActivity
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentActivity
import me.nereo.smartcommunity.business.community.renting.relet.RentingReletActivity
import me.nereo.smartcommunity.business.community.renting.review.RentingReviewActivity
import me.nereo.smartcommunity.business.community.renting.search.CommunityListActivity
import me.nereo.smartcommunity.business.community.renting.verifyname.ContractServicleBillActivity
import me.nereo.smartcommunity.business.community.renting.verifyname.VerifyRealNameByCodeActivity
import me.nereo.smartcommunity.business.community.select.SelectActivity
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorActivity
import me.nereo.smartcommunity.business.community.visitor.add.VisitorAddActivity
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailActivity
import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryActivity
import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageActivity
import me.nereo.smartcommunity.business.community.visitor.review.VisitorReviewActivity
import me.nereo.smartcommunity.business.fee.FeeHomeActivity
import me.nereo.smartcommunity.business.help.HelpHomeActivity
import me.nereo.smartcommunity.business.help.fault.AddFaultActivity
import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.business.home.message.detail.MessageDetailActivity
import me.nereo.smartcommunity.business.home.models.AllModelsActivity
import me.nereo.smartcommunity.business.message.list.MessageCommandActivity
import me.nereo.smartcommunity.business.message.list.MessageListActivity
import me.nereo.smartcommunity.business.setting.NotificationSettingActivity
import me.nereo.smartcommunity.business.setting.SettingActivity
import me.nereo.smartcommunity.business.setting.about.AboutUsActivity
import me.nereo.smartcommunity.business.ship.ShipHomeActivity
import me.nereo.smartcommunity.business.user.login.LoginActivity
import me.nereo.smartcommunity.business.user.login.location.PickLocationActivity
import me.nereo.smartcommunity.business.user.password.forget.ForgetPasswordActivity
import me.nereo.smartcommunity.business.user.password.modify.ModifyPasswordActivity
import me.nereo.smartcommunity.business.user.profile.ProfileActivity
import me.nereo.smartcommunity.business.user.register.RegisterActivity
import me.nereo.smartcommunity.business.webview.WebPageActivity
import me.nereo.smartcommunity.camera.IDCameraActivity
import me.nereo.smartcommunity.camera.IDCameraModule
import me.nereo.smartcommunity.di.attendance.SelectToAttendanceModule
import me.nereo.smartcommunity.di.community.landlord.add.AddLandlordModule
import me.nereo.smartcommunity.di.community.landlord.house.LandlordHouseModule
import me.nereo.smartcommunity.di.community.landlord.list.LandlordListModule
import me.nereo.smartcommunity.di.community.owner.add.OwnerAddModule
import me.nereo.smartcommunity.di.community.owner.car.OwnerAddCarModule
import me.nereo.smartcommunity.di.community.owner.car.detail.OwnerCarModule
import me.nereo.smartcommunity.di.community.owner.car.list.OwnerCarListModule
import me.nereo.smartcommunity.di.community.owner.house.OwnerAddHouseModule
import me.nereo.smartcommunity.di.community.owner.house.detail.OwnerHouseModule
import me.nereo.smartcommunity.di.community.owner.house.list.OwnerHouseListModule
import me.nereo.smartcommunity.di.community.owner.info.OwnerInfoDetailModule
import me.nereo.smartcommunity.di.community.owner.list.OwnerListModule
import me.nereo.smartcommunity.di.community.owner.manager.OwnerDoorListModule
import me.nereo.smartcommunity.di.community.qrcode.QrcodeModule
import me.nereo.smartcommunity.di.community.renting.add.AddLongRentingModule
import me.nereo.smartcommunity.di.community.renting.add.AddShortRentingModule
import me.nereo.smartcommunity.di.community.renting.change.ChangeAreaModule
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule
import me.nereo.smartcommunity.di.community.renting.community.CommunityRoomModule
import me.nereo.smartcommunity.di.community.renting.contract.ContractFeeModel
import me.nereo.smartcommunity.di.community.renting.detail.RoomDetailModule
import me.nereo.smartcommunity.di.community.renting.home.RentingHomeModule
import me.nereo.smartcommunity.di.community.renting.info.RentingInfoModule
import me.nereo.smartcommunity.di.community.renting.my.MyRentingModule
import me.nereo.smartcommunity.di.community.renting.payment.RentingPaymentModel
import me.nereo.smartcommunity.di.community.renting.relet.RentingReletModule
import me.nereo.smartcommunity.di.community.renting.review.RentingReviewModule
import me.nereo.smartcommunity.di.community.renting.search.CommunityListModule
import me.nereo.smartcommunity.di.community.select.SelectModule
import me.nereo.smartcommunity.di.community.selector.CommunitySelectorModule
import me.nereo.smartcommunity.di.community.visitor.add.VisitorAddModule
import me.nereo.smartcommunity.di.community.visitor.detail.VisitorApplyDetailModule
import me.nereo.smartcommunity.di.community.visitor.history.VisitorHistoryModule
import me.nereo.smartcommunity.di.community.visitor.manage.VisitorManageModule
import me.nereo.smartcommunity.di.community.visitor.review.VisitorReviewModule
import me.nereo.smartcommunity.di.fee.FeeHomeModule
import me.nereo.smartcommunity.di.fee.FeePayedModule
import me.nereo.smartcommunity.di.help.HelpHomeModule
import me.nereo.smartcommunity.di.home.MainModule
import me.nereo.smartcommunity.di.home.all.AllModelModule
import me.nereo.smartcommunity.di.home.club.ClubModule
import me.nereo.smartcommunity.di.home.im.ImModule
import me.nereo.smartcommunity.di.home.main.HomeModule
import me.nereo.smartcommunity.di.home.me.MeModule
import me.nereo.smartcommunity.di.home.message.detail.MessageDetailModule
import me.nereo.smartcommunity.di.im.AddFriendModule
import me.nereo.smartcommunity.di.im.ChatPickModule
import me.nereo.smartcommunity.di.im.GroupInfoModule
import me.nereo.smartcommunity.di.im.GroupListModule
import me.nereo.smartcommunity.di.im.UserConflictModule
import me.nereo.smartcommunity.di.im.UserProfileModule
import me.nereo.smartcommunity.di.message.list.MessageListModule
import me.nereo.smartcommunity.di.setting.NotificationSettingModule
import me.nereo.smartcommunity.di.setting.SettingModule
import me.nereo.smartcommunity.di.ship.ShipHomeModule
import me.nereo.smartcommunity.di.start.SplashModule
import me.nereo.smartcommunity.di.user.login.LoginModule
import me.nereo.smartcommunity.di.user.login.PickLocationModule
import me.nereo.smartcommunity.di.user.password.forget.ForgetPasswordModule
import me.nereo.smartcommunity.di.user.password.modify.ModifyPasswordModule
import me.nereo.smartcommunity.di.user.profile.ProfileModule
import me.nereo.smartcommunity.di.user.register.RegisterModule
import me.nereo.smartcommunity.di.webview.WebPageModule
import me.nereo.smartcommunity.im.ChatActivity
import me.nereo.smartcommunity.im.common.UserConflictActivity
import me.nereo.smartcommunity.im.contact.GroupsActivity
import me.nereo.smartcommunity.im.group.GroupPickContactsActivity
import me.nereo.smartcommunity.im.group.detail.GroupInfoActivity
import me.nereo.smartcommunity.im.pick.ChatPickActivity
import me.nereo.smartcommunity.im.user.AddFriendActivity
import me.nereo.smartcommunity.im.user.UserInviteActivity
import me.nereo.smartcommunity.im.user.UserProfileActivity
import me.nereo.smartcommunity.start.SplashActivity

/**
 * Bind activities
 */

@Module
abstract class ActivityBindingModule {

    /**
     * Splash screen. Its subcomponent holds only the bindings from SplashModule and the parent
     * component, plus the activity instance, which Dagger Android binds into every generated
     * subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(SplashModule::class))
    internal abstract fun splashActivity(): SplashActivity

    /**
     * Login screen, with LoginModule alone. Renaming this method only changes the name of the
     * generated subcomponent class, because lookup at runtime goes by activity class.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(LoginModule::class))
    internal abstract fun loginActivity(): LoginActivity

    /**
     * RegisterModule is not listed for any other activity here, so its bindings are visible to the
     * register screen only.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(RegisterModule::class))
    internal abstract fun registerActivity(): RegisterActivity

    /**
     * Forgotten-password screen, with its own ForgetPasswordModule. The modify-password screen
     * below uses a separate module and subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(ForgetPasswordModule::class))
    internal abstract fun forgetPasswordActivity(): ForgetPasswordActivity

    /**
     * ModifyPasswordModule. Any field the activity injects must be provided by this module or the
     * parent component, or the build fails.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(ModifyPasswordModule::class))
    internal abstract fun modifyPasswordActivity(): ModifyPasswordActivity

    /**
     * The bracket literal means the same as arrayOf in an annotation. OwnerAddModule is also
     * installed for OwnerEditActivity and OwnerRentingAddActivity, so changing it affects all
     * three screens. Each screen still builds its own instances.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [(OwnerAddModule::class)])
    internal abstract fun ownerAddActivity(): OwnerAddActivity

    /**
     * OwnerAddHouseModule, used only by this screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(OwnerAddHouseModule::class))
    internal abstract fun ownerAddHouseActivity(): OwnerAddHouseActivity

    /**
     * The edit screen reuses OwnerAddModule from the add screen, in a separate subcomponent. Every
     * binding it injects must therefore exist in that module or the parent component.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [(OwnerAddModule::class)])
    internal abstract fun ownerEditActivity(): OwnerEditActivity


    /**
     * Add-car screen with its own OwnerAddCarModule. Detail and list of cars each get their own
     * module below.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(OwnerAddCarModule::class))
    internal abstract fun ownerAddCarActivity(): OwnerAddCarActivity

    /**
     * The car detail screen takes OwnerCarModule, from the car.detail package, not
     * OwnerAddCarModule.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(OwnerCarModule::class))
    internal abstract fun ownerCarDetailActivity(): OwnerCarDetailActivity

    /**
     * OwnerCarListModule, used only by the car list screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(OwnerCarListModule::class))
    internal abstract fun ownerCarListActivity(): OwnerCarListActivity



    /**
     * OwnerInfoDetailModule serves the owner info detail screen alone.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(OwnerInfoDetailModule::class))
    internal abstract fun ownerInfoDetailActivity(): OwnerInfoDetailActivity


    /**
     * The generic method name does not affect the injector key, which is the return type. A second
     * method returning MessageDetailActivity would give a duplicate map key and fail the build.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [(MessageDetailModule::class)])
    internal abstract fun bindActivity(): MessageDetailActivity


    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(MainModule::class,
    HomeModule::class,ClubModule::class,ImModule::class,MeModule::class))
    internal abstract fun mainActivity(): MainActivity


    /**
     * AllModelModule for the screen listing all models.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(AllModelModule::class))
    internal abstract fun allModelsActivity(): AllModelsActivity

    /**
     * SelectToAttendanceModule for the attendance owner selector.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(SelectToAttendanceModule::class))
    internal abstract fun selectOwnerToAttendanceActivity(): SelectOwnerToAttendanceActivity

    /**
     * SelectModule, used only by SelectActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(SelectModule::class))
    internal abstract fun selectActivity(): SelectActivity


    /**
     * QrcodeModule for the QR code screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(QrcodeModule::class))
    internal abstract fun qrcodeActivity(): QrcodeActivity


    /**
     * Unlike most modules listed here, IDCameraModule is imported from the camera package, next to
     * its activity, not from the di packages.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(IDCameraModule::class))
    internal abstract fun idCameraActivity(): IDCameraActivity


    /**
     * ChatPickModule for the chat pick screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(ChatPickModule::class))
    internal abstract fun chatPickActivity(): ChatPickActivity


    /**
     * ChatActivity takes GroupInfoModule, the same module as GroupInfoActivity and
     * GroupPickContactsActivity. Edits to that module reach all three screens, though each screen
     * keeps its own scoped instances.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(GroupInfoModule::class))
    internal abstract fun chatActivity(): ChatActivity

    /**
     * GroupInfoModule again, this time in the group info screen's own subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(GroupInfoModule::class))
    internal abstract fun groupInfoActivity(): GroupInfoActivity


    /**
     * UserConflictModule for the user conflict screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(UserConflictModule::class))
    internal abstract fun userConflictActivity(): UserConflictActivity

    /**
     * No modules are listed. This subcomponent only offers the activity instance and the parent
     * component's bindings, so any field the activity injects must come from those.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun userInviteActivity(): UserInviteActivity

    /**
     * AddFriendModule for the add-friend screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(AddFriendModule::class))
    internal abstract fun addFriendActivity(): AddFriendActivity

    /**
     * UserProfileModule for the user profile screen, separate from ProfileModule used by
     * ProfileActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(UserProfileModule::class))
    internal abstract fun userProfileActivity(): UserProfileActivity


    /**
     * The groups screen uses GroupListModule, not GroupInfoModule.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(GroupListModule::class))
    internal abstract fun groupsActivity(): GroupsActivity


    /**
     * The contact picker for groups takes GroupInfoModule, shared with the chat and group info
     * screens.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(GroupInfoModule::class))
    internal abstract fun groupPickContactsActivity(): GroupPickContactsActivity


    /**
     * HelpHomeModule, shared with AddFaultActivity below.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(HelpHomeModule::class))
    internal abstract fun helpHomeActivity(): HelpHomeActivity


    /**
     * The add-fault screen reuses HelpHomeModule. Both help screens get the same kinds of
     * bindings, but each activity creates its own scoped instances.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(HelpHomeModule::class))
    internal abstract fun addFaultActivity(): AddFaultActivity


    /**
     * RentingHomeModule for the renting home screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(RentingHomeModule::class))
    internal abstract fun rentingHomeActivity(): RentingHomeActivity

    /**
     * ProfileModule for ProfileActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(ProfileModule::class))
    internal abstract fun profileActivity(): ProfileActivity

    /**
     * CommunityRoomModule for the community room screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(CommunityRoomModule::class))
    internal abstract fun communityRoomActivity(): CommunityRoomActivity


    /**
     * RoomDetailModule for the room detail screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(RoomDetailModule::class))
    internal abstract fun roomDetailActivity(): RoomDetailActivity

    /**
     * ChangeAreaModule for the area change screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(ChangeAreaModule::class))
    internal abstract fun changeAreaActivity(): ChangeAreaActivity

    /**
     * CommunityListModule, which is imported from the renting.search package, for
     * CommunityListActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(CommunityListModule::class))
    internal abstract fun communityListActivity(): CommunityListActivity



    /**
     * MyRentingModule for the user's own renting list.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(MyRentingModule::class))
    internal abstract fun myRentingListActivity(): MyRentingListActivity



    /**
     * RentingDetailActivity is served by RentingInfoModule, matching the renting.info package it
     * is imported from.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(RentingInfoModule::class))
    internal abstract fun rentingDetailActivity(): RentingDetailActivity


    /**
     * CollectRentingModule, also installed for RentingRegistrationDetailActivity below.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(CollectRentingModule::class))
    internal abstract fun collectRentingActivity(): CollectRentingActivity

    /**
     * Shares CollectRentingModule with the collect screen, each in its own subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(CollectRentingModule::class))
    internal abstract fun rentingRegistrationDetailActivity(): RentingRegistrationDetailActivity


    /**
     * AddLongRentingModule for the long-renting add screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(AddLongRentingModule::class))
    internal abstract fun addLongRentingActivity(): AddLongRentingActivity

    /**
     * AddShortRentingModule is installed for AddLongShortRentingActivity, which is imported from
     * the short_renting package.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(AddShortRentingModule::class))
    internal abstract fun addShortRentingActivity(): AddLongShortRentingActivity


    /**
     * RentingReletModule for the relet screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(RentingReletModule::class))
    internal abstract fun rentingReletActivity(): RentingReletActivity

    /**
     * RentingReviewModule for the renting review screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(RentingReviewModule::class))
    internal abstract fun rentingReviewActivity(): RentingReviewActivity



    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(RentingPaymentModel::class))
    internal abstract fun RentingPaymentActivity(): RentingPaymentActivity



    /**
     * ContractFeeModel is listed for this screen and for VerifyRealNameByCodeActivity below, in
     * separate subcomponents.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [ContractFeeModel::class])
    internal abstract fun ContractServicleBillActivity(): ContractServicleBillActivity

    /**
     * Second user of ContractFeeModel. Its bindings must also satisfy everything this screen
     * injects.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [ContractFeeModel::class])
    internal abstract fun VerifyRealNameByCodeActivity(): VerifyRealNameByCodeActivity


    /**
     * WebPageModule for the web page screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(WebPageModule::class))
    internal abstract fun webPageActivity(): WebPageActivity

    /**
     * PickLocationModule, from the login package, for the location picker.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(PickLocationModule::class))
    internal abstract fun pickLocationActivity(): PickLocationActivity


    /**
     * CommunitySelectorModule, used only by CommunitySelectorActivity. It is separate from
     * SelectModule.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(CommunitySelectorModule::class))
    internal abstract fun communitySelectorActivity(): CommunitySelectorActivity


    /**
     * MessageListModule, shared with MessageCommandActivity below.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(MessageListModule::class))
    internal abstract fun messageListActivity(): MessageListActivity

    /**
     * NotificationSettingModule for the notification settings screen, separate from SettingModule.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(NotificationSettingModule::class))
    internal abstract fun notificationSettingActivity(): NotificationSettingActivity


    /**
     * MessageCommandActivity reuses MessageListModule, so a change to that module reaches both
     * message screens.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(MessageListModule::class))
    internal abstract fun messageCommandActivity(): MessageCommandActivity


    /**
     * SettingModule, shared with AboutUsActivity below.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(SettingModule::class))
    internal abstract fun settingActivity(): SettingActivity

    /**
     * The about screen reuses SettingModule in its own subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(SettingModule::class))
    internal abstract fun aboutUsActivity(): AboutUsActivity

    /**
     * Both fee modules go into one subcomponent. A type bound in both would be a duplicate-binding
     * compile error.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(FeeHomeModule::class,FeePayedModule::class))
    internal abstract fun feeHomeActivity(): FeeHomeActivity

    /**
     * ShipHomeModule for the ship home screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(ShipHomeModule::class))
    internal abstract fun shipHomeActivity(): ShipHomeActivity


    /**
     * LandlordListModule for the landlord list screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(LandlordListModule::class))
    internal abstract fun landlordListActivity(): LandlordListActivity


    /**
     * AddLandlordModule for the add-landlord screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(AddLandlordModule::class))
    internal abstract fun addLandlordActivity(): AddLandlordActivity


    /**
     * LandlordHouseModule for the landlord house detail screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(LandlordHouseModule::class))
    internal abstract fun landlordHouseDetailActivity(): LandlordHouseDetailActivity

    /**
     * OwnerListModule for the owner list screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(OwnerListModule::class))
    internal abstract fun ownerListActivity(): OwnerListActivity


    /**
     * Third screen on OwnerAddModule, after the owner add and edit screens. Anything added to that
     * module becomes available to all three.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(OwnerAddModule::class))
    internal abstract fun ownerRentingAddActivity(): OwnerRentingAddActivity

    /**
     * OwnerDoorListModule, imported from the owner.manager package.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(OwnerDoorListModule::class))
    internal abstract fun ownerDoorListActivity(): OwnerDoorListActivity


    /**
     * OwnerHouseListModule for the owner's house list.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(OwnerHouseListModule::class))
    internal abstract fun ownerHouseListActivity(): OwnerHouseListActivity


    /**
     * OwnerHouseModule, from the house.detail package, for the house detail screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(OwnerHouseModule::class))
    internal abstract fun ownerHouseDetailActivity(): OwnerHouseDetailActivity


    /**
     * The method is named visitorActivity but returns VisitorAddActivity. Only the return type
     * decides which activity this injector serves.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(VisitorAddModule::class))
    internal abstract fun visitorActivity(): VisitorAddActivity

    /**
     * VisitorReviewModule for the visitor review screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(VisitorReviewModule::class))
    internal abstract fun visitorReviewActivity(): VisitorReviewActivity

    /**
     * VisitorManageModule for the visitor management screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(VisitorManageModule::class))
    internal abstract fun visitorManageActivity(): VisitorManageActivity

    /**
     * VisitorHistoryModule for the visitor history screen.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(VisitorHistoryModule::class))
    internal abstract fun visitorHistoryActivity(): VisitorHistoryActivity



    /**
     * VisitorApplyDetailModule for the visitor application detail screen, the last activity bound
     * in this module.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = arrayOf(VisitorApplyDetailModule::class))
    internal abstract fun visitorApplyDetailActivity(): VisitorApplyDetailActivity


}
