package me.nereo.smartcommunity.di;

import android.app.Activity;
import android.app.Service;
import android.arch.lifecycle.ViewModel;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import me.nereo.smartcommunity.MyApplication;
import me.nereo.smartcommunity.MyApplication_MembersInjector;
import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.business.attendance.SelectOwnerToAttendanceActivity;
import me.nereo.smartcommunity.business.attendance.SelectOwnerToAttendanceActivity_MembersInjector;
import me.nereo.smartcommunity.business.attendance.SelectOwnerToAttendanceViewModel;
import me.nereo.smartcommunity.business.attendance.SelectOwnerToAttendanceViewModel_Factory;
import me.nereo.smartcommunity.business.community.landlord.add.AddLandLordViewModel;
import me.nereo.smartcommunity.business.community.landlord.add.AddLandLordViewModel_Factory;
import me.nereo.smartcommunity.business.community.landlord.add.AddLandlordActivity;
import me.nereo.smartcommunity.business.community.landlord.add.AddLandlordActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.landlord.house.LandlordHouseDetailActivity;
import me.nereo.smartcommunity.business.community.landlord.house.LandlordHouseDetailActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.landlord.house.LandlordHouseViewModel;
import me.nereo.smartcommunity.business.community.landlord.house.LandlordHouseViewModel_Factory;
import me.nereo.smartcommunity.business.community.landlord.list.LandlordListActivity;
import me.nereo.smartcommunity.business.community.landlord.list.LandlordListFragment;
import me.nereo.smartcommunity.business.community.landlord.list.LandlordListFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.landlord.list.LandlordListViewModel;
import me.nereo.smartcommunity.business.community.landlord.list.LandlordListViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.add.OwnerAddActivity;
import me.nereo.smartcommunity.business.community.owner.add.OwnerAddActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.add.OwnerAddViewModel;
import me.nereo.smartcommunity.business.community.owner.add.OwnerAddViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.add.OwnerEditActivity;
import me.nereo.smartcommunity.business.community.owner.add.OwnerEditActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.car.OwnerAddCarActivity;
import me.nereo.smartcommunity.business.community.owner.car.OwnerAddCarActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.car.OwnerAddCarViewModel;
import me.nereo.smartcommunity.business.community.owner.car.OwnerAddCarViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.car.detail.OwnerCarDetailActivity;
import me.nereo.smartcommunity.business.community.owner.car.detail.OwnerCarDetailActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.car.detail.OwnerCarViewModel;
import me.nereo.smartcommunity.business.community.owner.car.detail.OwnerCarViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListActivity;
import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListFragment;
import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListViewModel;
import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.house.OwnerAddHouseActivity;
import me.nereo.smartcommunity.business.community.owner.house.OwnerAddHouseActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.house.OwnerAddHouseViewModel;
import me.nereo.smartcommunity.business.community.owner.house.OwnerAddHouseViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.house.detail.OwnerHouseDetailActivity;
import me.nereo.smartcommunity.business.community.owner.house.detail.OwnerHouseDetailActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.house.detail.OwnerHouseViewModel;
import me.nereo.smartcommunity.business.community.owner.house.detail.OwnerHouseViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListActivity;
import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListFragment;
import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListViewModel;
import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.info.OwnerInfoDetailActivity;
import me.nereo.smartcommunity.business.community.owner.info.OwnerInfoDetailActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.info.OwnerInfoViewModel;
import me.nereo.smartcommunity.business.community.owner.info.OwnerInfoViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.list.OwnerListActivity;
import me.nereo.smartcommunity.business.community.owner.list.OwnerListFragment;
import me.nereo.smartcommunity.business.community.owner.list.OwnerListFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.list.OwnerListViewModel;
import me.nereo.smartcommunity.business.community.owner.list.OwnerListViewModel_Factory;
import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListActivity;
import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListFragment;
import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListViewModel;
import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListViewModel_Factory;
import me.nereo.smartcommunity.business.community.qrcode.QrcodeActivity;
import me.nereo.smartcommunity.business.community.qrcode.QrcodeFragment;
import me.nereo.smartcommunity.business.community.qrcode.QrcodeFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.qrcode.QrcodeScanFragment;
import me.nereo.smartcommunity.business.community.qrcode.QrcodeScanFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.qrcode.QrcodeViewModel;
import me.nereo.smartcommunity.business.community.qrcode.QrcodeViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.add.long_renting.AddLongRentingActivity;
import me.nereo.smartcommunity.business.community.renting.add.long_renting.AddLongRentingActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.add.long_renting.AddLongRentingViewModel;
import me.nereo.smartcommunity.business.community.renting.add.long_renting.AddLongRentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.add.owner_renting.OwnerRentingAddActivity;
import me.nereo.smartcommunity.business.community.renting.add.owner_renting.OwnerRentingAddActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.add.short_renting.AddLongShortRentingActivity;
import me.nereo.smartcommunity.business.community.renting.add.short_renting.AddLongShortRentingActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.add.short_renting.AddLongShortRentingViewModel;
import me.nereo.smartcommunity.business.community.renting.add.short_renting.AddLongShortRentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.change.ChangeAreaActivity;
import me.nereo.smartcommunity.business.community.renting.change.ChangeAreaActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.change.ChangeAreaModel;
import me.nereo.smartcommunity.business.community.renting.change.ChangeAreaModel_Factory;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingActivity;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingFragment;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingViewModel;
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.collect.RentingHistoryFragment;
import me.nereo.smartcommunity.business.community.renting.collect.RentingHistoryFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailActivity;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailViewModel;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationDetailViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationFragment;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationViewModel;
import me.nereo.smartcommunity.business.community.renting.collect.RentingRegistrationViewModel_Factory;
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
import me.nereo.smartcommunity.business.community.renting.home.RentingFragment;
import me.nereo.smartcommunity.business.community.renting.home.RentingFragment_MembersInjector;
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
import me.nereo.smartcommunity.business.community.renting.home.update.UpdateRentingFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.home.update.UpdateRentingViewModel;
import me.nereo.smartcommunity.business.community.renting.home.update.UpdateRentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.info.RentingDetailActivity;
import me.nereo.smartcommunity.business.community.renting.info.RentingDetailActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.info.RentingDetailViewModel;
import me.nereo.smartcommunity.business.community.renting.info.RentingDetailViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.my.MyRentingFragment;
import me.nereo.smartcommunity.business.community.renting.my.MyRentingFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.my.MyRentingListActivity;
import me.nereo.smartcommunity.business.community.renting.my.MyRentingViewModel;
import me.nereo.smartcommunity.business.community.renting.my.MyRentingViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentActivity;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentListFragment;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentListFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentViewModel;
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.relet.RentingReletActivity;
import me.nereo.smartcommunity.business.community.renting.relet.RentingReletActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.relet.RentingReletViewModel;
import me.nereo.smartcommunity.business.community.renting.relet.RentingReletViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.review.RentingReviewActivity;
import me.nereo.smartcommunity.business.community.renting.review.RentingReviewActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.review.RentingReviewViewModel;
import me.nereo.smartcommunity.business.community.renting.review.RentingReviewViewModel_Factory;
import me.nereo.smartcommunity.business.community.renting.search.CommunityListActivity;
import me.nereo.smartcommunity.business.community.renting.search.CommunityListActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.search.CommunityListModel;
import me.nereo.smartcommunity.business.community.renting.search.CommunityListModel_Factory;
import me.nereo.smartcommunity.business.community.renting.verifyname.ContractServicleBillActivity;
import me.nereo.smartcommunity.business.community.renting.verifyname.ContractServicleBillActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.verifyname.VerifyRealNameByCodeActivity;
import me.nereo.smartcommunity.business.community.renting.verifyname.VerifyRealNameByCodeActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.renting.verifyname.VerifyRealNameViewModel;
import me.nereo.smartcommunity.business.community.renting.verifyname.VerifyRealNameViewModel_Factory;
import me.nereo.smartcommunity.business.community.select.SelectActivity;
import me.nereo.smartcommunity.business.community.select.SelectActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.select.SelectViewModel;
import me.nereo.smartcommunity.business.community.select.SelectViewModel_Factory;
import me.nereo.smartcommunity.business.community.selector.CommunityListFragment;
import me.nereo.smartcommunity.business.community.selector.CommunityListFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.selector.CommunityListShowDistanceFragment;
import me.nereo.smartcommunity.business.community.selector.CommunityListShowDistanceFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorActivity;
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorViewModel;
import me.nereo.smartcommunity.business.community.selector.CommunitySelectorViewModel_Factory;
import me.nereo.smartcommunity.business.community.visitor.add.VisitorAddActivity;
import me.nereo.smartcommunity.business.community.visitor.add.VisitorAddActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.visitor.add.VisitorAddViewModel;
import me.nereo.smartcommunity.business.community.visitor.add.VisitorAddViewModel_Factory;
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailActivity;
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailViewModel;
import me.nereo.smartcommunity.business.community.visitor.detail.VisitorApplyDetailViewModel_Factory;
import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryActivity;
import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryFragment;
import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryViewModel;
import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryViewModel_Factory;
import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageActivity;
import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageFragment;
import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageFragment_MembersInjector;
import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageViewModel;
import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageViewModel_Factory;
import me.nereo.smartcommunity.business.community.visitor.review.VisitorReviewActivity;
import me.nereo.smartcommunity.business.community.visitor.review.VisitorReviewActivity_MembersInjector;
import me.nereo.smartcommunity.business.community.visitor.review.VisitorReviewViewModel;
import me.nereo.smartcommunity.business.community.visitor.review.VisitorReviewViewModel_Factory;
import me.nereo.smartcommunity.business.fee.FeeHomeActivity;
import me.nereo.smartcommunity.business.fee.FeeHomeActivity_MembersInjector;
import me.nereo.smartcommunity.business.fee.FeeHomeViewModel;
import me.nereo.smartcommunity.business.fee.FeeHomeViewModel_Factory;
import me.nereo.smartcommunity.business.fee.FeeListFragment;
import me.nereo.smartcommunity.business.fee.FeeListFragment_MembersInjector;
import me.nereo.smartcommunity.business.fee.FeePayedListFragment;
import me.nereo.smartcommunity.business.fee.FeePayedListFragment_MembersInjector;
import me.nereo.smartcommunity.business.fee.FeePayedViewModel;
import me.nereo.smartcommunity.business.fee.FeePayedViewModel_Factory;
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
import me.nereo.smartcommunity.business.home.MainActivity;
import me.nereo.smartcommunity.business.home.MainActivity_MembersInjector;
import me.nereo.smartcommunity.business.home.MainViewModel;
import me.nereo.smartcommunity.business.home.MainViewModel_Factory;
import me.nereo.smartcommunity.business.home.club.ClubFragment;
import me.nereo.smartcommunity.business.home.club.ClubFragment_MembersInjector;
import me.nereo.smartcommunity.business.home.club.ClubViewModel;
import me.nereo.smartcommunity.business.home.club.ClubViewModel_Factory;
import me.nereo.smartcommunity.business.home.im.ImFragment;
import me.nereo.smartcommunity.business.home.im.ImFragment_MembersInjector;
import me.nereo.smartcommunity.business.home.im.ImViewModel;
import me.nereo.smartcommunity.business.home.im.ImViewModel_Factory;
import me.nereo.smartcommunity.business.home.im.contact.ContactFragment;
import me.nereo.smartcommunity.business.home.im.conversation.ConversationFragment;
import me.nereo.smartcommunity.business.home.main.HomeFragment;
import me.nereo.smartcommunity.business.home.main.HomeFragment_MembersInjector;
import me.nereo.smartcommunity.business.home.main.HomeViewModel;
import me.nereo.smartcommunity.business.home.main.HomeViewModel_Factory;
import me.nereo.smartcommunity.business.home.me.MeFragment;
import me.nereo.smartcommunity.business.home.me.MeFragment_MembersInjector;
import me.nereo.smartcommunity.business.home.me.MeViewModel;
import me.nereo.smartcommunity.business.home.me.MeViewModel_Factory;
import me.nereo.smartcommunity.business.home.message.detail.MessageDetailActivity;
import me.nereo.smartcommunity.business.home.message.detail.MessageDetailActivity_MembersInjector;
import me.nereo.smartcommunity.business.home.message.detail.MessageDetailViewModel;
import me.nereo.smartcommunity.business.home.message.detail.MessageDetailViewModel_Factory;
import me.nereo.smartcommunity.business.home.models.AllModelViewModel;
import me.nereo.smartcommunity.business.home.models.AllModelViewModel_Factory;
import me.nereo.smartcommunity.business.home.models.AllModelsActivity;
import me.nereo.smartcommunity.business.home.models.AllModelsActivity_MembersInjector;
import me.nereo.smartcommunity.business.message.list.MessageCommandActivity;
import me.nereo.smartcommunity.business.message.list.MessageCommandActivity_MembersInjector;
import me.nereo.smartcommunity.business.message.list.MessageListActivity;
import me.nereo.smartcommunity.business.message.list.MessageListFragment;
import me.nereo.smartcommunity.business.message.list.MessageListFragment_MembersInjector;
import me.nereo.smartcommunity.business.message.list.MessageListViewModel;
import me.nereo.smartcommunity.business.message.list.MessageListViewModel_Factory;
import me.nereo.smartcommunity.business.setting.NotificationSettingActivity;
import me.nereo.smartcommunity.business.setting.NotificationSettingActivity_MembersInjector;
import me.nereo.smartcommunity.business.setting.NotificationSettingViewModel;
import me.nereo.smartcommunity.business.setting.NotificationSettingViewModel_Factory;
import me.nereo.smartcommunity.business.setting.SettingActivity;
import me.nereo.smartcommunity.business.setting.SettingActivity_MembersInjector;
import me.nereo.smartcommunity.business.setting.SettingViewModel;
import me.nereo.smartcommunity.business.setting.SettingViewModel_Factory;
import me.nereo.smartcommunity.business.setting.about.AboutUsActivity;
import me.nereo.smartcommunity.business.setting.about.AboutUsActivity_MembersInjector;
import me.nereo.smartcommunity.business.ship.QueryShipFragment;
import me.nereo.smartcommunity.business.ship.SendShipFragment;
import me.nereo.smartcommunity.business.ship.ShipHomeActivity;
import me.nereo.smartcommunity.business.user.login.LoginActivity;
import me.nereo.smartcommunity.business.user.login.LoginActivity_MembersInjector;
import me.nereo.smartcommunity.business.user.login.LoginViewModel;
import me.nereo.smartcommunity.business.user.login.LoginViewModel_Factory;
import me.nereo.smartcommunity.business.user.login.location.PickLocationActivity;
import me.nereo.smartcommunity.business.user.login.location.PickLocationActivity_MembersInjector;
import me.nereo.smartcommunity.business.user.login.location.PickLocationViewModel;
import me.nereo.smartcommunity.business.user.login.location.PickLocationViewModel_Factory;
import me.nereo.smartcommunity.business.user.login.normal.NormalLoginFragment;
import me.nereo.smartcommunity.business.user.login.normal.NormalLoginFragment_MembersInjector;
import me.nereo.smartcommunity.business.user.login.quick.QuickLoginFragment;
import me.nereo.smartcommunity.business.user.login.quick.QuickLoginFragment_MembersInjector;
import me.nereo.smartcommunity.business.user.password.forget.ForgetPasswordActivity;
import me.nereo.smartcommunity.business.user.password.forget.ForgetPasswordActivity_MembersInjector;
import me.nereo.smartcommunity.business.user.password.forget.ForgetPasswordViewModel;
import me.nereo.smartcommunity.business.user.password.forget.ForgetPasswordViewModel_Factory;
import me.nereo.smartcommunity.business.user.password.modify.ModifyPasswordActivity;
import me.nereo.smartcommunity.business.user.password.modify.ModifyPasswordActivity_MembersInjector;
import me.nereo.smartcommunity.business.user.password.modify.ModifyPasswordViewModel;
import me.nereo.smartcommunity.business.user.password.modify.ModifyPasswordViewModel_Factory;
import me.nereo.smartcommunity.business.user.profile.ProfileActivity;
import me.nereo.smartcommunity.business.user.profile.ProfileActivity_MembersInjector;
import me.nereo.smartcommunity.business.user.profile.ProfileViewModel;
import me.nereo.smartcommunity.business.user.profile.ProfileViewModel_Factory;
import me.nereo.smartcommunity.business.user.register.RegisterActivity;
import me.nereo.smartcommunity.business.user.register.RegisterActivity_MembersInjector;
import me.nereo.smartcommunity.business.user.register.RegisterViewModel;
import me.nereo.smartcommunity.business.user.register.RegisterViewModel_Factory;
import me.nereo.smartcommunity.business.webview.WebPageActivity;
import me.nereo.smartcommunity.business.webview.WebPageActivity_MembersInjector;
import me.nereo.smartcommunity.business.webview.WebPageFragment;
import me.nereo.smartcommunity.business.webview.WebPageFragment_MembersInjector;
import me.nereo.smartcommunity.business.webview.WebPageViewModel;
import me.nereo.smartcommunity.business.webview.WebPageViewModel_Factory;
import me.nereo.smartcommunity.camera.IDCameraActivity;
import me.nereo.smartcommunity.camera.IDCameraActivity_MembersInjector;
import me.nereo.smartcommunity.camera.IDCameraViewModel;
import me.nereo.smartcommunity.camera.IDCameraViewModel_Factory;
import me.nereo.smartcommunity.data.CurrentAccountType;
import me.nereo.smartcommunity.data.api.AddressApi;
import me.nereo.smartcommunity.data.api.ApiService;
import me.nereo.smartcommunity.data.api.DataModule;
import me.nereo.smartcommunity.data.api.DataModule_ProvideAddressApi$app_prodReleaseFactory;
import me.nereo.smartcommunity.data.api.DataModule_ProvideApiService$app_prodReleaseFactory;
import me.nereo.smartcommunity.data.api.DataModule_ProvideCurrentUserFactory;
import me.nereo.smartcommunity.data.api.DataModule_ProvideNetworkManagerFactory;
import me.nereo.smartcommunity.data.api.DataModule_ProvideQqMapApi$app_prodReleaseFactory;
import me.nereo.smartcommunity.data.api.DataModule_ProvideZeusApi$app_prodReleaseFactory;
import me.nereo.smartcommunity.data.api.DataModule_ProviderOkHttpClientFactory;
import me.nereo.smartcommunity.data.api.QqMapApi;
import me.nereo.smartcommunity.data.api.ZeusApi;
import me.nereo.smartcommunity.data.repo.CommunityRepo;
import me.nereo.smartcommunity.data.repo.CommunityRepo_Factory;
import me.nereo.smartcommunity.data.repo.GlobalRepo;
import me.nereo.smartcommunity.data.repo.GlobalRepo_Factory;
import me.nereo.smartcommunity.data.repo.IMRepo;
import me.nereo.smartcommunity.data.repo.IMRepo_Factory;
import me.nereo.smartcommunity.data.repo.MessageRepo;
import me.nereo.smartcommunity.data.repo.MessageRepo_Factory;
import me.nereo.smartcommunity.data.repo.RentingRepo;
import me.nereo.smartcommunity.data.repo.RentingRepo_Factory;
import me.nereo.smartcommunity.data.repo.UserRepo;
import me.nereo.smartcommunity.data.repo.UserRepo_Factory;
import me.nereo.smartcommunity.di.ActivityBindingModule_CollectRentingActivity$app_prodRelease.CollectRentingActivitySubcomponent;
import me.nereo.smartcommunity.di.ActivityBindingModule_RentingRegistrationDetailActivity$app_prodRelease.RentingRegistrationDetailActivitySubcomponent;
import me.nereo.smartcommunity.di.community.landlord.list.LandlordListModule_BindLandlordListFragment;
import me.nereo.smartcommunity.di.community.owner.car.list.OwnerCarListModule_BindOwnerCarListFragment;
import me.nereo.smartcommunity.di.community.owner.house.list.OwnerHouseListModule_BindOwnerHouseListFragment;
import me.nereo.smartcommunity.di.community.owner.list.OwnerListModule_BindOwnerListFragment;
import me.nereo.smartcommunity.di.community.owner.manager.OwnerDoorListModule_BindOwnerDoorListFragment;
import me.nereo.smartcommunity.di.community.qrcode.QrcodeModule_BindQrcodeFragment;
import me.nereo.smartcommunity.di.community.qrcode.QrcodeModule_BindQrcodeScanFragment;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindCollectRentingFragment;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindCollectRentingFragment.CollectRentingFragmentSubcomponent;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindRentingHistoryFragment;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindRentingHistoryFragment.RentingHistoryFragmentSubcomponent;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindRentingPaymentListFragment;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindRentingRegistrationFragment;
import me.nereo.smartcommunity.di.community.renting.collect.CollectRentingModule_BindRentingRegistrationFragment.RentingRegistrationFragmentSubcomponent;
import me.nereo.smartcommunity.di.community.renting.community.CommunityRoomModule_BindRentingRoomFragment;
import me.nereo.smartcommunity.di.community.renting.home.RentingHomeModule_BindLongRentingFragment;
import me.nereo.smartcommunity.di.community.renting.home.RentingHomeModule_BindRentingFragment;
import me.nereo.smartcommunity.di.community.renting.home.RentingHomeModule_BindShortRentingFragment;
import me.nereo.smartcommunity.di.community.renting.home.RentingHomeModule_BindUpdateRentingFragment;
import me.nereo.smartcommunity.di.community.renting.my.MyRentingModule_BindMyRentingFragment;
import me.nereo.smartcommunity.di.community.renting.payment.RentingPaymentModel_BindRentingPaymentListFragment;
import me.nereo.smartcommunity.di.community.selector.CommunitySelectorModule_BindFragment;
import me.nereo.smartcommunity.di.community.selector.CommunitySelectorModule_BindShowDistanceFragment;
import me.nereo.smartcommunity.di.community.visitor.history.VisitorHistoryModule_BindVisitorHistoryFragment;
import me.nereo.smartcommunity.di.community.visitor.manage.VisitorManageModule_BindVisitorManageFragment;
import me.nereo.smartcommunity.di.fee.FeeHomeModule_FeeListFragment;
import me.nereo.smartcommunity.di.fee.FeePayedModule_FeePayedListFragment;
import me.nereo.smartcommunity.di.help.HelpHomeModule_FaultListFragment;
import me.nereo.smartcommunity.di.help.HelpHomeModule_HelpFragment;
import me.nereo.smartcommunity.di.home.club.ClubModule_ClubFragment;
import me.nereo.smartcommunity.di.home.im.ImModule_ContactFragment;
import me.nereo.smartcommunity.di.home.im.ImModule_ConversationFragment;
import me.nereo.smartcommunity.di.home.im.ImModule_ImFragment;
import me.nereo.smartcommunity.di.home.main.HomeModule_BindFragment;
import me.nereo.smartcommunity.di.home.me.MeModule_BindFragment;
import me.nereo.smartcommunity.di.im.ChatPickModule_BindChatChooserFragment;
import me.nereo.smartcommunity.di.im.ChatPickModule_BindGroupListFragment;
import me.nereo.smartcommunity.di.im.GroupInfoModule_BindGroupInfoFragment;
import me.nereo.smartcommunity.di.im.GroupListModule_BindGroupListFragment;
import me.nereo.smartcommunity.di.message.list.MessageListModule_BindMessageListFragment;
import me.nereo.smartcommunity.di.ship.ShipHomeModule_QueryShipFragment;
import me.nereo.smartcommunity.di.ship.ShipHomeModule_SendShipFragment;
import me.nereo.smartcommunity.di.user.login.LoginModule_BindNormalFragment;
import me.nereo.smartcommunity.di.user.login.LoginModule_BindQuickFragment;
import me.nereo.smartcommunity.di.webview.WebPageModule_WebPageFragment;
import me.nereo.smartcommunity.im.ChatActivity;
import me.nereo.smartcommunity.im.ChatActivity_MembersInjector;
import me.nereo.smartcommunity.im.common.UserConfilctViewModel;
import me.nereo.smartcommunity.im.common.UserConfilctViewModel_Factory;
import me.nereo.smartcommunity.im.common.UserConflictActivity;
import me.nereo.smartcommunity.im.common.UserConflictActivity_MembersInjector;
import me.nereo.smartcommunity.im.contact.GroupListFragment;
import me.nereo.smartcommunity.im.contact.GroupListFragment_MembersInjector;
import me.nereo.smartcommunity.im.contact.GroupListViewModel;
import me.nereo.smartcommunity.im.contact.GroupListViewModel_Factory;
import me.nereo.smartcommunity.im.contact.GroupsActivity;
import me.nereo.smartcommunity.im.group.GroupPickContactsActivity;
import me.nereo.smartcommunity.im.group.GroupPickContactsActivity_MembersInjector;
import me.nereo.smartcommunity.im.group.detail.GroupInfoActivity;
import me.nereo.smartcommunity.im.group.detail.GroupInfoFragment;
import me.nereo.smartcommunity.im.group.detail.GroupInfoFragment_MembersInjector;
import me.nereo.smartcommunity.im.group.detail.GroupInfoViewModel;
import me.nereo.smartcommunity.im.group.detail.GroupInfoViewModel_Factory;
import me.nereo.smartcommunity.im.pick.ChatChooserFragment;
import me.nereo.smartcommunity.im.pick.ChatChooserFragment_MembersInjector;
import me.nereo.smartcommunity.im.pick.ChatPickActivity;
import me.nereo.smartcommunity.im.pick.ChatPickActivity_MembersInjector;
import me.nereo.smartcommunity.im.pick.ChatPickViewModel;
import me.nereo.smartcommunity.im.pick.ChatPickViewModel_Factory;
import me.nereo.smartcommunity.im.user.AddFriendActivity;
import me.nereo.smartcommunity.im.user.AddFriendActivity_MembersInjector;
import me.nereo.smartcommunity.im.user.AddFriendViewModel;
import me.nereo.smartcommunity.im.user.AddFriendViewModel_Factory;
import me.nereo.smartcommunity.im.user.UserInviteActivity;
import me.nereo.smartcommunity.im.user.UserProfileActivity;
import me.nereo.smartcommunity.im.user.UserProfileActivity_MembersInjector;
import me.nereo.smartcommunity.im.user.UserProfileViewModel;
import me.nereo.smartcommunity.im.user.UserProfileViewModel_Factory;
import me.nereo.smartcommunity.setting.MyPreferences;
import me.nereo.smartcommunity.setting.MyPreferences_Factory;
import me.nereo.smartcommunity.setting.ServerConfigPreferences;
import me.nereo.smartcommunity.setting.ServerConfigPreferences_Factory;
import me.nereo.smartcommunity.start.SplashActivity;
import me.nereo.smartcommunity.start.SplashActivity_MembersInjector;
import me.nereo.smartcommunity.start.SplashViewModel;
import me.nereo.smartcommunity.start.SplashViewModel_Factory;
import me.nereo.smartcommunity.utils.AppManagers;
import me.nereo.smartcommunity.utils.AppRxSchedulers;
import me.nereo.smartcommunity.utils.CrashReportManager;
import me.nereo.smartcommunity.utils.LocationManager;
import me.nereo.smartcommunity.utils.NetworkManager;
import me.nereo.smartcommunity.utils.WebViewCacheManager;

import okhttp3.OkHttpClient;

// Wires the application's dependency graph.
/**
 * Activity injection is driven by the class-keyed map built in
 * getMapOfClassOfAndProviderOfFactoryOf. The receiver, fragment, service and content-provider
 * injectors are all backed by empty maps.
 */
/**
 * Holds one builder provider per activity subcomponent plus the app-wide memoized services. Every
 * field is assigned in initialize. Apart from the seed instance, no object is built until a
 * provider's get() is called.
 */
/**
 * App-wide component. The four providers below are read by the inner activity subcomponents
 * through DaggerAppComponent.this, so every activity scope shares one set of repo, scheduler and
 * account-type bindings.
 */
/**
 * Root component. Its three providers are read by the nested subcomponents through
 * DaggerAppComponent.this. Every ViewModel factory below therefore draws on the same
 * rentingRepoProvider and provideRxSchedulersProvider.
 */
/**
 * Dagger component that builds the activity and fragment subcomponents and injects their members.
 */
/**
 * Application-wide providers shared by every subcomponent below. Subcomponents read them through
 * DaggerAppComponent.this, so these fields must be assigned before any subcomponent is built.
 */
/*
 * Generated Dagger component. The per-activity subcomponents for the user profile, renting
 * and visitor review screens build their view model factories and inject members.
 */
/**
 * 构建全局 Component
 *
 */
/**
 * The raw Provider casts in the view model and fragment maps need these suppressions. A Provider
 * of a concrete type is not a Provider of its supertype under Java generics.
 */
/**
 * 应用级全局依赖提供组件
 *
 */
/**
 * Root of the injection graph. Each activity or fragment subcomponent below reads these providers
 * through DaggerAppComponent.this, so they must be assigned before any subcomponent is built.
 */
/**
 * Component for the app graph; the per-screen subcomponents below are inner classes so they read
 * these four providers directly. These fields must be assigned before any subcomponent is built,
 * because the subcomponents copy the provider references when they are constructed.
 */
/**
 * The unchecked warnings come from the raw Provider casts below. They are the only way to put a
 * provider of one concrete ViewModel or fragment-builder type into a map whose value type is the
 * shared supertype.
 */
/**
 * Root component. The four providers below are shared by every activity and fragment subcomponent.
 * Subcomponent initialize methods read them when a subcomponent is built, so they must be assigned
 * before any builder's build() runs, or the view model factories capture null.
 */
/**
 * Root component. Every activity and fragment subcomponent below reads these three providers, so
 * they must be assigned before any subcomponent is built. The view-model factories copy the
 * Provider references when they are created, so reassigning a field later does not reach them.
 */
/**
 * Root of the injection graph. Its inner classes are non-static, so every subcomponent reads these
 * three providers through the outer instance, and they must be assigned before any subcomponent is
 * built. The class-level unchecked suppression covers the raw (Provider) casts used to fit typed
 * providers into the multibinding maps.
 */
/**
 * Unchecked warnings are suppressed for the raw Provider casts that place typed view model
 * providers into Map<Class, Provider<ViewModel>> entries.
 */
/**
 * Root injector for the app. The five providers below are held once here and read by every
 * activity subcomponent through its outer reference, so those subcomponents all draw on the same
 * providers for the account type, schedulers and repositories.
 */
/**
 * Root component that holds the application-wide providers and builds one subcomponent per
 * activity type. Each activity subcomponent has its own view model map, so an activity's factory
 * can resolve only the view model registered for that activity.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  /**
   * Component-wide providers shared by every subcomponent below. A subcomponent's initialize reads
   * these fields when it is constructed, so they must all be assigned before any subcomponent is
   * built.
   */
  /**
   * Supplies the MyApplication instance itself. This is a separate binding from
   * provideContextProvider, which supplies a plain Context. Code that needs the application type
   * must inject MyApplication, not Context.
   */
  private Provider<MyApplication> seedInstanceProvider;

  /**
   * These four providers are shared by every activity subcomponent below. Each subcomponent's
   * initialize copies their current values into its view-model factories, so they must be assigned
   * before any subcomponent is built. A field that is still null at that moment stays null inside
   * that subcomponent.
   */
  /**
   * Queried once per activity injection, and the result is stored on the activity. An activity
   * keeps the account type that was current when it was injected, even if the current account
   * changes later.
   */
  /**
   * Read through get() at each activity injection, so every activity gets the account type current
   * at that moment and keeps it; later changes are not pushed to it.
   */
  /**
   * Each activity injection calls get() once. The activity keeps the value from that moment, and
   * later changes made through this provider do not reach it.
   */
  /**
   * These providers are shared by every activity subcomponent below. They are read through
   * DaggerAppComponent.this when each subcomponent is constructed and when it injects.
   */
  /**
   * Read with get() on each activity injection. An activity keeps the value it was given at that
   * moment, not later values.
   */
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
   * Memoized MessageRepo, one instance per component.
   */
  /**
   * These app-level providers are shared by every activity and fragment subcomponent below. They
   * must be assigned before any subcomponent is built, because the subcomponents capture them in
   * their initialize methods.
   */
  /**
   * Repository providers. Each is a separate field, so a repo can be asked for on its own, without
   * going through the others.
   */
  private Provider<MessageRepo> messageRepoProvider;

  /**
   * Memoized GlobalRepo, shared by everything that takes this provider.
   */
  private Provider<GlobalRepo> globalRepoProvider;

  /**
   * This provider is read on every getCrashReportManager call rather than once, so each
   * CrashReportManager receives whatever the provider returns at that time.
   */
  /**
   * Memoized, and shared by the current-user provider, UserRepo and GlobalRepo.
   */
  /**
   * These six providers are shared by every activity and fragment subcomponent below. The
   * subcomponents are inner classes and reach them through DaggerAppComponent.this, so there is
   * one set per app component.
   */
  private Provider<MyPreferences> myPreferencesProvider;

  /**
   * Memoized IMRepo, one instance per component.
   */
  private Provider<IMRepo> iMRepoProvider;

  private Provider<RentingRepo> rentingRepoProvider;

  /**
   * Memoized: once built, get() returns the same CommunityRepo every time.
   */
  // These providers live on the component and are shared by every nested screen class, which reads
  // them through the outer instance. They must be assigned before any nested initialize runs, or
  // that screen's factories capture null.
  /**
   * Not final, so these are assigned after construction; a subcomponent built earlier would
   * capture null here.
   */
  /**
   * These providers are shared by every subcomponent. Each subcomponent reads them through
   * DaggerAppComponent.this when its initialize runs, so they must already be assigned before any
   * subcomponent is built.
   */
  /**
   * Handed by reference to every view-model factory below. A later reassignment does not reach
   * subcomponents that were already built.
   */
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
   * The module is named AddShortRentingActivity, but its subcomponent and map key are
   * AddLongShortRentingActivity. The map pairs this provider with
   * AddLongShortRentingActivity.class.
   */
  /**
   * Named after the AddLongShortRentingActivitySubcomponent type it builds, not after the
   * AddShortRenting binding module.
   */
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

  /**
   * Null until initialize has run; the same holds for every provider field here.
   */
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

  /**
   * Each builder provider field is used only as a map value keyed by its activity class. Its name
   * and generic type must stay paired with that key, or the wrong subcomponent builder is returned
   * for an activity.
   */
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
   * The module name spells IdCamera while the subcomponent and activity spell IDCamera. The map
   * key is IDCameraActivity.class.
   */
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
   * Only getAppManagers reads this module. It must be non-null by then, or that call throws
   * NullPointerException.
   */
  /**
   * Set from the builder inside initialize, after the factories have already been given the same
   * module.
   */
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
  private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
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

  @Override
  public void inject(MyApplication application) {
    // Fills every injected member of the application; it returns nothing, so callers keep their
    // own reference.
    injectMyApplication(application);
  }

  /**
   * The five dispatching injectors are set before injectSetInjected, which marks the application
   * as already injected so DaggerApplication does not inject it a second time. The manager is
   * injected last.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    MyApplication_MembersInjector.injectManager(instance, getAppManagers());
    return instance;
  }

  /**
   * Builder for one RentingPaymentActivity scope; a builder is used for a single activity
   * instance.
   */
  private final class RentingPaymentActivitySubcomponentBuilder extends ActivityBindingModule_RentingPaymentActivity$app_prodRelease.RentingPaymentActivitySubcomponent.Builder {
    private RentingPaymentActivity seedInstance;

    @Override
    public ActivityBindingModule_RentingPaymentActivity$app_prodRelease.RentingPaymentActivitySubcomponent build() {
      // build() without a prior seedInstance call fails here with IllegalStateException rather
      // than producing a subcomponent with no activity.
      if (seedInstance == null) {
        throw new IllegalStateException(RentingPaymentActivity.class.getCanonicalName() + " must be set");
      }
      return new RentingPaymentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RentingPaymentActivity instance) {
      // A null activity is rejected at once by checkNotNull (NullPointerException), so the later
      // null check in build() only catches a missing call.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the RentingPaymentActivity builder: seedInstance must be called with a
   * non-null activity before build().
   */
  private final class VerifyRealNameByCodeActivitySubcomponentBuilder extends ActivityBindingModule_VerifyRealNameByCodeActivity$app_prodRelease.VerifyRealNameByCodeActivitySubcomponent.Builder {
    private VerifyRealNameByCodeActivity seedInstance;

    @Override
    public ActivityBindingModule_VerifyRealNameByCodeActivity$app_prodRelease.VerifyRealNameByCodeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VerifyRealNameByCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new VerifyRealNameByCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VerifyRealNameByCodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the other activity builders: a non-null seed is required before build().
   */
  private final class ContractServicleBillActivitySubcomponentBuilder extends ActivityBindingModule_ContractServicleBillActivity$app_prodRelease.ContractServicleBillActivitySubcomponent.Builder {
    private ContractServicleBillActivity seedInstance;

    @Override
    public ActivityBindingModule_ContractServicleBillActivity$app_prodRelease.ContractServicleBillActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ContractServicleBillActivity.class.getCanonicalName() + " must be set");
      }
      return new ContractServicleBillActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContractServicleBillActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity scope that can inject four support fragment types and offers four ViewModels through
   * one factory.
   */
  /**
   * Fragment subcomponents nested here hold no providers of their own. Each takes its child
   * fragment injector and its ViewModel factory from this activity subcomponent through
   * RentingRegistrationDetailActivitySubcomponentImpl.this. Under
   * CollectRentingActivitySubcomponentImpl, each fragment instead builds its own ViewModel
   * providers.
   */
  private final class RentingRegistrationDetailActivitySubcomponentImpl
      implements RentingRegistrationDetailActivitySubcomponent {
    private Provider<CollectRentingViewModel> collectRentingViewModelProvider;

    private Provider<RentingPaymentViewModel> rentingPaymentViewModelProvider;

    private Provider<RentingRegistrationDetailViewModel> rentingRegistrationDetailViewModelProvider;

    private Provider<RentingRegistrationViewModel> rentingRegistrationViewModelProvider;

    /**
     * Each of these fragment builder providers hands out a fresh builder per get(), so every
     * fragment instance is seeded and built on its own.
     */
    private Provider<CollectRentingModule_BindCollectRentingFragment.CollectRentingFragmentSubcomponent.Builder> collectRentingFragmentSubcomponentBuilderProvider;

    private Provider<CollectRentingModule_BindRentingHistoryFragment.RentingHistoryFragmentSubcomponent.Builder> rentingHistoryFragmentSubcomponentBuilderProvider;

    private Provider<CollectRentingModule_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent.Builder> rentingPaymentListFragmentSubcomponentBuilderProvider;

    private Provider<CollectRentingModule_BindRentingRegistrationFragment.RentingRegistrationFragmentSubcomponent.Builder> rentingRegistrationFragmentSubcomponentBuilderProvider;

    private RentingRegistrationDetailActivitySubcomponentImpl(RentingRegistrationDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 4 matches the four put calls; keep it in step when a fragment is
      // added. The raw Provider casts are needed because Provider<SomeSubcomponent.Builder> is not
      // a Provider<AndroidInjector.Factory<...>> under Java's invariant generics. A fragment class
      // absent from this map cannot be injected by the resulting injector.
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(4).put(CollectRentingFragment.class, (Provider) collectRentingFragmentSubcomponentBuilderProvider).put(RentingRegistrationFragment.class, (Provider) rentingRegistrationFragmentSubcomponentBuilderProvider).put(RentingHistoryFragment.class, (Provider) rentingHistoryFragmentSubcomponentBuilderProvider).put(RentingPaymentListFragment.class, (Provider) rentingPaymentListFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a new injector and map on every call; the providers inside are the shared fields set
     * in initialize().
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // MyViewModelFactory for this activity is given only these four ViewModel classes.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(RentingPaymentViewModel.class, (Provider) rentingPaymentViewModelProvider).put(RentingRegistrationDetailViewModel.class, (Provider) rentingRegistrationDetailViewModelProvider).put(RentingRegistrationViewModel.class, (Provider) rentingRegistrationViewModelProvider).put(CollectRentingViewModel.class, (Provider) collectRentingViewModelProvider).build();
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final RentingRegistrationDetailActivitySubcomponentBuilder builder) {
      this.collectRentingFragmentSubcomponentBuilderProvider = new Provider<CollectRentingModule_BindCollectRentingFragment.CollectRentingFragmentSubcomponent.Builder>() {
        @Override
        public CollectRentingModule_BindCollectRentingFragment.CollectRentingFragmentSubcomponent.Builder get() {
          return new CollectRentingFragmentSubcomponentBuilder();
        }
      };
      this.rentingRegistrationFragmentSubcomponentBuilderProvider = new Provider<CollectRentingModule_BindRentingRegistrationFragment.RentingRegistrationFragmentSubcomponent.Builder>() {
        @Override
        public CollectRentingModule_BindRentingRegistrationFragment.RentingRegistrationFragmentSubcomponent.Builder get() {
          return new RentingRegistrationFragmentSubcomponentBuilder();
        }
      };
      this.rentingHistoryFragmentSubcomponentBuilderProvider = new Provider<CollectRentingModule_BindRentingHistoryFragment.RentingHistoryFragmentSubcomponent.Builder>() {
        @Override
        public CollectRentingModule_BindRentingHistoryFragment.RentingHistoryFragmentSubcomponent.Builder get() {
          return new RentingHistoryFragmentSubcomponentBuilder();
        }
      };
      this.rentingPaymentListFragmentSubcomponentBuilderProvider = new Provider<CollectRentingModule_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent.Builder>() {
        @Override
        public CollectRentingModule_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent.Builder get() {
          // Distinct from the RPM_BRPLF builder in RentingPaymentActivitySubcomponentImpl: the
          // same fragment class is bound here through CollectRentingModule, so each activity
          // builds its own subcomponent for it.
          return new CRM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder();
        }
      };
      // Factory.create captures the parent's provider fields as they are now, so the parent must
      // have set rentingRepoProvider and provideRxSchedulersProvider before any activity
      // subcomponent is built. All four ViewModels take the same two dependencies in this order.
      this.rentingPaymentViewModelProvider = RentingPaymentViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
      this.rentingRegistrationDetailViewModelProvider = RentingRegistrationDetailViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
      this.rentingRegistrationViewModelProvider = RentingRegistrationViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
      this.collectRentingViewModelProvider = CollectRentingViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(RentingRegistrationDetailActivity activity) {
      injectRentingRegistrationDetailActivity(activity);
    }

    /**
     * The fragment injectors and account type are set the same way as for CollectRentingActivity.
     * This activity also receives a ViewModel factory, which its nested fragment subcomponents
     * reuse.
     */
    private RentingRegistrationDetailActivity injectRentingRegistrationDetailActivity(
        RentingRegistrationDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      RentingRegistrationDetailActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    /**
     * Same contract as the other builders: seedInstance rejects null, and build() throws
     * IllegalStateException if no instance was seeded.
     */
    private final class RentingRegistrationFragmentSubcomponentBuilder
        extends RentingRegistrationFragmentSubcomponent.Builder {
      private RentingRegistrationFragment seedInstance;

      @Override
      public RentingRegistrationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RentingRegistrationFragment.class.getCanonicalName() + " must be set");
        }
        return new RentingRegistrationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RentingRegistrationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RentingRegistrationFragmentSubcomponentImpl
        implements RentingRegistrationFragmentSubcomponent {
      /**
       * Holds no state. Everything this fragment needs is fetched from the enclosing activity
       * subcomponent at injection time.
       */
      private RentingRegistrationFragmentSubcomponentImpl(
          RentingRegistrationFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RentingRegistrationFragment fragment) {
        injectRentingRegistrationFragment(fragment);
      }

      private RentingRegistrationFragment injectRentingRegistrationFragment(
          RentingRegistrationFragment instance) {
        // The child injector and the ViewModel factory both come from the enclosing activity
        // subcomponent, so this fragment shares its ViewModel providers with the activity.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            RentingRegistrationDetailActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        RentingRegistrationFragment_MembersInjector.injectViewModelFactory(
            instance,
            RentingRegistrationDetailActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    private final class RentingHistoryFragmentSubcomponentBuilder
        extends RentingHistoryFragmentSubcomponent.Builder {
      private RentingHistoryFragment seedInstance;

      @Override
      public RentingHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RentingHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new RentingHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RentingHistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RentingHistoryFragmentSubcomponentImpl
        implements RentingHistoryFragmentSubcomponent {
      private RentingHistoryFragmentSubcomponentImpl(RentingHistoryFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RentingHistoryFragment fragment) {
        injectRentingHistoryFragment(fragment);
      }

      private RentingHistoryFragment injectRentingHistoryFragment(RentingHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            RentingRegistrationDetailActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        RentingHistoryFragment_MembersInjector.injectViewModelFactory(
            instance,
            RentingRegistrationDetailActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    /**
     * This shares its simple name with the builder nested in
     * CollectRentingActivitySubcomponentImpl. Unqualified references inside each activity
     * subcomponent resolve to the class nested in that same subcomponent, so the two never mix.
     */
    private final class CRM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder
        extends RentingPaymentListFragmentSubcomponent.Builder {
      private RentingPaymentListFragment seedInstance;

      @Override
      public RentingPaymentListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RentingPaymentListFragment.class.getCanonicalName() + " must be set");
        }
        return new CRM_BRPLF_RentingPaymentListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RentingPaymentListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CRM_BRPLF_RentingPaymentListFragmentSubcomponentImpl
        implements RentingPaymentListFragmentSubcomponent {
      private CRM_BRPLF_RentingPaymentListFragmentSubcomponentImpl(
          CRM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RentingPaymentListFragment fragment) {
        injectRentingPaymentListFragment(fragment);
      }

      private RentingPaymentListFragment injectRentingPaymentListFragment(
          RentingPaymentListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            RentingRegistrationDetailActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        RentingPaymentListFragment_MembersInjector.injectViewModelFactory(
            instance,
            RentingRegistrationDetailActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    private final class CollectRentingFragmentSubcomponentImpl
        implements CollectRentingFragmentSubcomponent {
      private CollectRentingFragmentSubcomponentImpl(CollectRentingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CollectRentingFragment fragment) {
        injectCollectRentingFragment(fragment);
      }

      private CollectRentingFragment injectCollectRentingFragment(CollectRentingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            RentingRegistrationDetailActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        CollectRentingFragment_MembersInjector.injectViewModelFactory(
            instance,
            RentingRegistrationDetailActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for a CollectRentingFragment subcomponent, with the same null and unset checks as
     * the other builders.
     */
    private final class CollectRentingFragmentSubcomponentBuilder
        extends CollectRentingFragmentSubcomponent.Builder {
      private CollectRentingFragment seedInstance;

      @Override
      public CollectRentingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CollectRentingFragment.class.getCanonicalName() + " must be set");
        }
        return new CollectRentingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CollectRentingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Activity scope with no injectable support fragments and a single ViewModel.
   */
  private final class VerifyRealNameByCodeActivitySubcomponentImpl implements ActivityBindingModule_VerifyRealNameByCodeActivity$app_prodRelease.VerifyRealNameByCodeActivitySubcomponent {
    private Provider<VerifyRealNameViewModel> verifyRealNameViewModelProvider;

    private VerifyRealNameByCodeActivitySubcomponentImpl(VerifyRealNameByCodeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The empty map means any support fragment hosted by this activity cannot be injected
      // through it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The singleton map is immutable; VerifyRealNameViewModel is the only class this activity's
      // factory can serve.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(VerifyRealNameViewModel.class, (Provider) verifyRealNameViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final VerifyRealNameByCodeActivitySubcomponentBuilder builder) {
      // Argument order is renting repo, user repo, schedulers; it differs from the two-argument
      // ViewModel factories.
      this.verifyRealNameViewModelProvider = VerifyRealNameViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.userRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(VerifyRealNameByCodeActivity activity) {
      injectVerifyRealNameByCodeActivity(activity);
    }

    private VerifyRealNameByCodeActivity injectVerifyRealNameByCodeActivity(VerifyRealNameByCodeActivity instance) {
      // The support fragment injector comes from this subcomponent, while the framework one, for
      // android.app.Fragment, is the app component's.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is read from the provider once per injection and stays fixed in this
      // activity.
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      VerifyRealNameByCodeActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  /**
   * Shares the VerifyRealNameViewModel binding with VerifyRealNameByCodeActivity but keeps its own
   * provider, so the two activities never share a provider instance.
   */
  private final class ContractServicleBillActivitySubcomponentImpl implements ActivityBindingModule_ContractServicleBillActivity$app_prodRelease.ContractServicleBillActivitySubcomponent {
    private Provider<VerifyRealNameViewModel> verifyRealNameViewModelProvider;

    private ContractServicleBillActivitySubcomponentImpl(ContractServicleBillActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(VerifyRealNameViewModel.class, (Provider) verifyRealNameViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ContractServicleBillActivitySubcomponentBuilder builder) {
      this.verifyRealNameViewModelProvider = VerifyRealNameViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.userRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(ContractServicleBillActivity activity) {
      injectContractServicleBillActivity(activity);
    }

    private ContractServicleBillActivity injectContractServicleBillActivity(ContractServicleBillActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      ContractServicleBillActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  /**
   * Activity scope whose support fragment injector knows only RentingPaymentListFragment and whose
   * factory serves only RentingPaymentViewModel.
   */
  private final class RentingPaymentActivitySubcomponentImpl implements ActivityBindingModule_RentingPaymentActivity$app_prodRelease.RentingPaymentActivitySubcomponent {
    private Provider<RentingPaymentViewModel> rentingPaymentViewModelProvider;

    private Provider<RentingPaymentModel_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent.Builder> rentingPaymentListFragmentSubcomponentBuilderProvider;

    private RentingPaymentActivitySubcomponentImpl(RentingPaymentActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Raw cast for the same generic-invariance reason as in the other fragment maps.
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(RentingPaymentListFragment.class, (Provider) rentingPaymentListFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RentingPaymentViewModel.class, (Provider) rentingPaymentViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final RentingPaymentActivitySubcomponentBuilder builder) {
      this.rentingPaymentListFragmentSubcomponentBuilderProvider = new Provider<RentingPaymentModel_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent.Builder>() {
        @Override
        public RentingPaymentModel_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent.Builder get() {
          // Inner builder, so each built fragment subcomponent can reach this activity scope's
          // injector and ViewModel factory.
          return new RPM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder();
        }
      };
      this.rentingPaymentViewModelProvider = RentingPaymentViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(RentingPaymentActivity activity) {
      injectRentingPaymentActivity(activity);
    }

    private RentingPaymentActivity injectRentingPaymentActivity(RentingPaymentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Same account-type capture as the other activities: one provider read per injection.
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      RentingPaymentActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    /**
     * Fragment scope nested in the RentingPaymentActivity scope; it holds no state of its own and
     * passes everything through from the enclosing activity subcomponent.
     */
    private final class RPM_BRPLF_RentingPaymentListFragmentSubcomponentImpl implements RentingPaymentModel_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent {
      /**
       * The builder's seed is only checked in build(); nothing from it is kept here.
       */
      private RPM_BRPLF_RentingPaymentListFragmentSubcomponentImpl(RPM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RentingPaymentListFragment fragment) {
        injectRentingPaymentListFragment(fragment);
      }

      private RentingPaymentListFragment injectRentingPaymentListFragment(RentingPaymentListFragment instance) {
        // Child fragments of the list fragment go through the activity's one-entry map, so only
        // another RentingPaymentListFragment could be injected as a child.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, RentingPaymentActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // A new factory instance per fragment, but backed by the same RentingPaymentViewModel
        // provider as the activity's.
        RentingPaymentListFragment_MembersInjector.injectViewModelFactory(instance, RentingPaymentActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    private final class RPM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder extends RentingPaymentModel_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent.Builder {
      private RentingPaymentListFragment seedInstance;

      @Override
      public RentingPaymentModel_BindRentingPaymentListFragment.RentingPaymentListFragmentSubcomponent build() {
        // Same rule as the activity builders: a non-null seed must be set before build().
        if (seedInstance == null) {
          throw new IllegalStateException(RentingPaymentListFragment.class.getCanonicalName() + " must be set");
        }
        return new RPM_BRPLF_RentingPaymentListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RentingPaymentListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // Subcomponent for one CollectRentingActivity. It holds the builders and subcomponents for its
  // three fragments, which reach the renting repo and schedulers through the outer component's
  // providers.
  /**
   * Subcomponent for one CollectRentingActivity. It maps its four fragment classes to builders for
   * their own subcomponents.
   */
  private final class CollectRentingActivitySubcomponentImpl
      implements CollectRentingActivitySubcomponent {
    private Provider<CollectRentingFragmentSubcomponent.Builder>
        collectRentingFragmentSubcomponentBuilderProvider;

    private Provider<RentingRegistrationFragmentSubcomponent.Builder>
        rentingRegistrationFragmentSubcomponentBuilderProvider;

    private Provider<RentingHistoryFragmentSubcomponent.Builder>
        rentingHistoryFragmentSubcomponentBuilderProvider;

    private Provider<RentingPaymentListFragmentSubcomponent.Builder>
        rentingPaymentListFragmentSubcomponentBuilderProvider;

    /**
     * The builder provider fields stay null until initialize runs. The fragment map reads them
     * only when it is built on demand, so they must be set here in the constructor.
     */
    private CollectRentingActivitySubcomponentImpl(CollectRentingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Raw casts widen each builder provider to the factory provider type the map holds.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 4 matches the four put calls below. Adding or removing a fragment binding
      // means changing both. Each call builds a fresh map, but the four providers in it are the
      // same fields every time.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4)
          .put(
              CollectRentingFragment.class,
              (Provider) collectRentingFragmentSubcomponentBuilderProvider)
          .put(
              RentingRegistrationFragment.class,
              (Provider) rentingRegistrationFragmentSubcomponentBuilderProvider)
          .put(
              RentingHistoryFragment.class,
              (Provider) rentingHistoryFragmentSubcomponentBuilderProvider)
          .put(
              RentingPaymentListFragment.class,
              (Provider) rentingPaymentListFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new DispatchingAndroidInjector is created on every call. A fragment whose class is not a
     * key in the map cannot be injected through it, and DispatchingAndroidInjector.inject throws
     * for such a class.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CollectRentingActivitySubcomponentBuilder builder) {
      this.collectRentingFragmentSubcomponentBuilderProvider =
          new Provider<CollectRentingFragmentSubcomponent.Builder>() {
            @Override
            public CollectRentingFragmentSubcomponent.Builder get() {
              return new CollectRentingFragmentSubcomponentBuilder();
            }
          };
      this.rentingRegistrationFragmentSubcomponentBuilderProvider =
          new Provider<RentingRegistrationFragmentSubcomponent.Builder>() {
            @Override
            public RentingRegistrationFragmentSubcomponent.Builder get() {
              return new RentingRegistrationFragmentSubcomponentBuilder();
            }
          };
      this.rentingHistoryFragmentSubcomponentBuilderProvider =
          new Provider<RentingHistoryFragmentSubcomponent.Builder>() {
            @Override
            public RentingHistoryFragmentSubcomponent.Builder get() {
              return new RentingHistoryFragmentSubcomponentBuilder();
            }
          };
      this.rentingPaymentListFragmentSubcomponentBuilderProvider =
          new Provider<RentingPaymentListFragmentSubcomponent.Builder>() {
            @Override
            public RentingPaymentListFragmentSubcomponent.Builder get() {
              // The payment list builder is the CRM_BRPLF_ class nested in this subcomponent, not
              // the like-named one under RentingRegistrationDetailActivitySubcomponentImpl.
              return new CRM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(CollectRentingActivity activity) {
      injectCollectRentingActivity(activity);
    }

    /**
     * Fragments hosted by this activity get the support injector built from this subcomponent's
     * map. The framework fragment injector comes from the outer component instead. The account
     * type is read once, here, and stays whatever the provider returned at injection time.
     */
    private CollectRentingActivity injectCollectRentingActivity(CollectRentingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return instance;
    }

    private final class RentingHistoryFragmentSubcomponentImpl
        implements RentingHistoryFragmentSubcomponent {
      private Provider<RentingPaymentViewModel> rentingPaymentViewModelProvider;

      private Provider<RentingRegistrationDetailViewModel>
          rentingRegistrationDetailViewModelProvider;

      private Provider<RentingRegistrationViewModel> rentingRegistrationViewModelProvider;

      private Provider<CollectRentingViewModel> collectRentingViewModelProvider;

      private RentingHistoryFragmentSubcomponentImpl(RentingHistoryFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Keys are ViewModel classes. The raw casts widen each typed provider to Provider<ViewModel>
       * so all four fit one map; the capacity of 4 matches the put calls.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
            .put(
                RentingPaymentViewModel.class,
                (Provider) rentingPaymentViewModelProvider)
            .put(
                RentingRegistrationDetailViewModel.class,
                (Provider) rentingRegistrationDetailViewModelProvider)
            .put(
                RentingRegistrationViewModel.class,
                (Provider) rentingRegistrationViewModelProvider)
            .put(
                CollectRentingViewModel.class,
                (Provider) collectRentingViewModelProvider)
            .build();
      }

      /**
       * A new factory and map are built on each call, around the same provider fields.
       */
      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Each subcomponent instance creates its own four ViewModel providers here, all fed by the
       * outer repo and schedulers providers. Nothing in this method reads the builder.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final RentingHistoryFragmentSubcomponentBuilder builder) {
        this.rentingPaymentViewModelProvider =
            RentingPaymentViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.rentingRegistrationDetailViewModelProvider =
            RentingRegistrationDetailViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.rentingRegistrationViewModelProvider =
            RentingRegistrationViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.collectRentingViewModelProvider =
            CollectRentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(RentingHistoryFragment fragment) {
        injectRentingHistoryFragment(fragment);
      }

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

    /**
     * build() fails with IllegalStateException naming the fragment class if seedInstance was never
     * called. A null argument to seedInstance fails earlier, with NullPointerException from
     * checkNotNull.
     */
    private final class CRM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder
        extends RentingPaymentListFragmentSubcomponent.Builder {
      private RentingPaymentListFragment seedInstance;

      @Override
      public RentingPaymentListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RentingPaymentListFragment.class.getCanonicalName() + " must be set");
        }
        // The seeded fragment is only checked for presence. The subcomponent constructor does not
        // read it.
        return new CRM_BRPLF_RentingPaymentListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RentingPaymentListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment subcomponent with its own four ViewModel providers, set up once in the
     * constructor.
     */
    private final class CRM_BRPLF_RentingPaymentListFragmentSubcomponentImpl
        implements RentingPaymentListFragmentSubcomponent {
      private Provider<RentingPaymentViewModel> rentingPaymentViewModelProvider;

      private Provider<RentingRegistrationDetailViewModel>
          rentingRegistrationDetailViewModelProvider;

      private Provider<RentingRegistrationViewModel> rentingRegistrationViewModelProvider;

      private Provider<CollectRentingViewModel> collectRentingViewModelProvider;

      private CRM_BRPLF_RentingPaymentListFragmentSubcomponentImpl(
          CRM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
            .put(
                RentingPaymentViewModel.class,
                (Provider) rentingPaymentViewModelProvider)
            .put(
                RentingRegistrationDetailViewModel.class,
                (Provider) rentingRegistrationDetailViewModelProvider)
            .put(
                RentingRegistrationViewModel.class,
                (Provider) rentingRegistrationViewModelProvider)
            .put(
                CollectRentingViewModel.class,
                (Provider) collectRentingViewModelProvider)
            .build();
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Same wiring as the history fragment subcomponent. Each payment list fragment gets its own
       * set of providers.
       */
      @SuppressWarnings("unchecked")
      private void initialize(
          final CRM_BRPLF_RentingPaymentListFragmentSubcomponentBuilder builder) {
        this.rentingPaymentViewModelProvider =
            RentingPaymentViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.rentingRegistrationDetailViewModelProvider =
            RentingRegistrationDetailViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.rentingRegistrationViewModelProvider =
            RentingRegistrationViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.collectRentingViewModelProvider =
            CollectRentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(RentingPaymentListFragment fragment) {
        injectRentingPaymentListFragment(fragment);
      }

      /**
       * The child fragment injector comes from the enclosing
       * CollectRentingActivitySubcomponentImpl, so fragments nested in this one resolve against
       * that activity's four fragment builders. The ViewModel factory comes from this
       * subcomponent's own providers.
       */
      private RentingPaymentListFragment injectRentingPaymentListFragment(
          RentingPaymentListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            CollectRentingActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        RentingPaymentListFragment_MembersInjector.injectViewModelFactory(
            instance, getMyViewModelFactory());
        return instance;
      }
    }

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

  /**
   * Builds the subcomponent for one RentingRegistrationDetailActivity. seedInstance rejects null
   * with NullPointerException. build() throws IllegalStateException naming the activity class if
   * no instance was seeded.
   */
  private final class RentingRegistrationDetailActivitySubcomponentBuilder
      extends RentingRegistrationDetailActivitySubcomponent.Builder {
    private RentingRegistrationDetailActivity seedInstance;

    @Override
    public RentingRegistrationDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RentingRegistrationDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new RentingRegistrationDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RentingRegistrationDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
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
  /**
   * Scope for one ChatPickActivity. It resolves only the two fragment types listed in its fragment
   * map and the two view models listed in its view-model map.
   */
  private final class ChatPickActivitySubcomponentImpl
      implements ActivityBindingModule_ChatPickActivity$app_prodRelease
          .ChatPickActivitySubcomponent {
    private Provider<ChatPickModule_BindGroupListFragment.GroupListFragmentSubcomponent.Builder>
        groupListFragmentSubcomponentBuilderProvider;

    private Provider<ChatPickModule_BindChatChooserFragment.ChatChooserFragmentSubcomponent.Builder>
        chatChooserFragmentSubcomponentBuilderProvider;

    private Provider<GroupListViewModel> groupListViewModelProvider;

    private Provider<ChatPickViewModel> chatPickViewModelProvider;

    private ChatPickActivitySubcomponentImpl(ChatPickActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Key lookup is by the fragment's class, so a subclass of ChatChooserFragment or
     * GroupListFragment has no entry and cannot be injected through this map. The raw Provider
     * casts are needed because a Provider of a concrete builder type is not assignable to a
     * Provider of AndroidInjector.Factory under Java's invariant generics. They are unchecked, and
     * a wrong entry would only fail when that fragment is injected.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The map is sized for exactly two entries. Adding a fragment binding means adding a put
      // here and raising this count.
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(2)
          .put(ChatChooserFragment.class, (Provider) chatChooserFragmentSubcomponentBuilderProvider)
          .put(GroupListFragment.class, (Provider) groupListFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new map and injector are built on every call, so the activity and each of its fragments
     * hold separate injector instances over the same two bindings.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each call returns a new map, and MyViewModelFactory receives a fresh one every time. A view
     * model class missing from this map cannot be produced by the factory of this scope.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(ChatPickViewModel.class, (Provider) chatPickViewModelProvider)
          .put(GroupListViewModel.class, (Provider) groupListViewModelProvider)
          .build();
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The unchecked casts in the map methods rely on the types assigned here. Each provider must
     * produce an instance of the class it is keyed under.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChatPickActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder, so each fragment injection seeds and builds its own
      // subcomponent and no builder state is shared.
      this.chatChooserFragmentSubcomponentBuilderProvider =
          new Provider<ChatPickModule_BindChatChooserFragment.ChatChooserFragmentSubcomponent
              .Builder>() {
            @Override
            public ChatPickModule_BindChatChooserFragment.ChatChooserFragmentSubcomponent.Builder
                get() {
              return new ChatChooserFragmentSubcomponentBuilder();
            }
          };
      this.groupListFragmentSubcomponentBuilderProvider =
          new Provider<ChatPickModule_BindGroupListFragment.GroupListFragmentSubcomponent.Builder>() {
            @Override
            public ChatPickModule_BindGroupListFragment.GroupListFragmentSubcomponent.Builder get() {
              return new CPM_BGLF_GroupListFragmentSubcomponentBuilder();
            }
          };
      // Both view models take the application-wide schedulers and IM repository, read from the
      // outer fields at this point.
      this.chatPickViewModelProvider =
          ChatPickViewModel_Factory.create(
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.iMRepoProvider);
      this.groupListViewModelProvider =
          GroupListViewModel_Factory.create(
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.iMRepoProvider);
    }

    @Override
    public void inject(ChatPickActivity activity) {
      injectChatPickActivity(activity);
    }

    /**
     * The steps only assign fields and none reads another's result, so their order is free. The
     * account type is read from its provider at injection time, so the activity keeps the value
     * current when it is injected.
     */
    private ChatPickActivity injectChatPickActivity(ChatPickActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The framework-fragment injector comes from the outer component, not from this
      // subcomponent's support-fragment map.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      ChatPickActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    private final class ChatChooserFragmentSubcomponentBuilder
        extends ChatPickModule_BindChatChooserFragment.ChatChooserFragmentSubcomponent.Builder {
      private ChatChooserFragment seedInstance;

      @Override
      public void seedInstance(ChatChooserFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChatPickModule_BindChatChooserFragment.ChatChooserFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ChatChooserFragment.class.getCanonicalName() + " must be set");
        }
        return new ChatChooserFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds no state of its own. The builder is accepted only to complete the build() contract,
     * and all bindings come from the enclosing activity scope.
     */
    private final class ChatChooserFragmentSubcomponentImpl
        implements ChatPickModule_BindChatChooserFragment.ChatChooserFragmentSubcomponent {
      private ChatChooserFragmentSubcomponentImpl(ChatChooserFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ChatChooserFragment fragment) {
        injectChatChooserFragment(fragment);
      }

      private ChatChooserFragment injectChatChooserFragment(ChatChooserFragment instance) {
        // Child fragments of a ChatChooserFragment resolve against the activity's map, so only
        // ChatChooserFragment and GroupListFragment can be injected as its children.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ChatPickActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The fragment receives its own factory instance, separate from the activity's, but it
        // draws on the same view-model providers.
        ChatChooserFragment_MembersInjector.injectViewModelFactory(
            instance, getMyViewModelFactory());
        return instance;
      }
    }

    private final class CPM_BGLF_GroupListFragmentSubcomponentBuilder
        extends ChatPickModule_BindGroupListFragment.GroupListFragmentSubcomponent.Builder {
      private GroupListFragment seedInstance;

      @Override
      public void seedInstance(GroupListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChatPickModule_BindGroupListFragment.GroupListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GroupListFragment.class.getCanonicalName() + " must be set");
        }
        return new CPM_BGLF_GroupListFragmentSubcomponentImpl(this);
      }
    }

    private final class CPM_BGLF_GroupListFragmentSubcomponentImpl
        implements ChatPickModule_BindGroupListFragment.GroupListFragmentSubcomponent {
      private CPM_BGLF_GroupListFragmentSubcomponentImpl(
          CPM_BGLF_GroupListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupListFragment fragment) {
        injectGroupListFragment(fragment);
      }

      private GroupListFragment injectGroupListFragment(GroupListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ChatPickActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        GroupListFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Seeding is required even though the built subcomponent never reads the seeded activity. Null
   * is rejected on seeding, and build() fails with IllegalStateException if seedInstance was never
   * called.
   */
  private final class ChatPickActivitySubcomponentBuilder
      extends ActivityBindingModule_ChatPickActivity$app_prodRelease.ChatPickActivitySubcomponent
          .Builder {
    private ChatPickActivity seedInstance;

    @Override
    public void seedInstance(ChatPickActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ChatPickActivity$app_prodRelease.ChatPickActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChatPickActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatPickActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seeding contract as ChatPickActivitySubcomponentBuilder: null is rejected on seeding, and
   * build() without seeding throws IllegalStateException.
   */
  private final class IDCameraActivitySubcomponentBuilder
      extends ActivityBindingModule_IdCameraActivity$app_prodRelease.IDCameraActivitySubcomponent
          .Builder {
    private IDCameraActivity seedInstance;

    @Override
    public void seedInstance(IDCameraActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_IdCameraActivity$app_prodRelease.IDCameraActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            IDCameraActivity.class.getCanonicalName() + " must be set");
      }
      return new IDCameraActivitySubcomponentImpl(this);
    }
  }

  private final class IDCameraActivitySubcomponentImpl
      implements ActivityBindingModule_IdCameraActivity$app_prodRelease.IDCameraActivitySubcomponent {
    private Provider<IDCameraViewModel> iDCameraViewModelProvider;

    private IDCameraActivitySubcomponentImpl(IDCameraActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map is empty, so no support fragment can be injected through this activity. Any fragment
     * hosted here that asks this injector for members fails at injection.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }

    /**
     * Only IDCameraViewModel is bound here. A request for any other view model class from this
     * activity's factory has no provider.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          IDCameraViewModel.class, (Provider) iDCameraViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final IDCameraActivitySubcomponentBuilder builder) {
      // This view model depends on the current account type and schedulers, not on the IM
      // repository.
      this.iDCameraViewModelProvider =
          IDCameraViewModel_Factory.create(
              DaggerAppComponent.this.provideCurrentUserProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(IDCameraActivity activity) {
      injectIDCameraActivity(activity);
    }

    /**
     * Field-only assignments in any order, as in injectChatPickActivity. The account type is fixed
     * at injection time.
     */
    private IDCameraActivity injectIDCameraActivity(IDCameraActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      IDCameraActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class WebPageActivitySubcomponentBuilder
      extends ActivityBindingModule_WebPageActivity$app_prodRelease.WebPageActivitySubcomponent
          .Builder {
    private WebPageActivity seedInstance;

    @Override
    public void seedInstance(WebPageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_WebPageActivity$app_prodRelease.WebPageActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            WebPageActivity.class.getCanonicalName() + " must be set");
      }
      return new WebPageActivitySubcomponentImpl(this);
    }
  }

  /**
   * Scope for one WebPageActivity. It binds only WebPageFragment and WebPageViewModel.
   */
  private final class WebPageActivitySubcomponentImpl
      implements ActivityBindingModule_WebPageActivity$app_prodRelease.WebPageActivitySubcomponent {
    private Provider<WebPageModule_WebPageFragment.WebPageFragmentSubcomponent.Builder>
        webPageFragmentSubcomponentBuilderProvider;

    private Provider<WebPageViewModel> webPageViewModelProvider;

    private WebPageActivitySubcomponentImpl(WebPageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Keyed on exactly WebPageFragment.class. The raw cast has the same unchecked reason as in
      // the ChatPick map.
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(
          WebPageFragment.class, (Provider) webPageFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          WebPageViewModel.class, (Provider) webPageViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebPageActivitySubcomponentBuilder builder) {
      // A fresh builder per fragment injection, so each WebPageFragment gets its own subcomponent.
      this.webPageFragmentSubcomponentBuilderProvider =
          new Provider<WebPageModule_WebPageFragment.WebPageFragmentSubcomponent.Builder>() {
            @Override
            public WebPageModule_WebPageFragment.WebPageFragmentSubcomponent.Builder get() {
              return new WebPageFragmentSubcomponentBuilder();
            }
          };
      // The only view model in this file that also takes the location manager, read from the outer
      // field when this subcomponent is built.
      this.webPageViewModelProvider =
          WebPageViewModel_Factory.create(
              DaggerAppComponent.this.provideCurrentUserProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.provideMyLocationManagerProvider);
    }

    @Override
    public void inject(WebPageActivity activity) {
      injectWebPageActivity(activity);
    }

    private WebPageActivity injectWebPageActivity(WebPageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      WebPageActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private final class WebPageFragmentSubcomponentBuilder
        extends WebPageModule_WebPageFragment.WebPageFragmentSubcomponent.Builder {
      private WebPageFragment seedInstance;

      @Override
      public void seedInstance(WebPageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public WebPageModule_WebPageFragment.WebPageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              WebPageFragment.class.getCanonicalName() + " must be set");
        }
        return new WebPageFragmentSubcomponentImpl(this);
      }
    }

    private final class WebPageFragmentSubcomponentImpl
        implements WebPageModule_WebPageFragment.WebPageFragmentSubcomponent {
      /**
       * Stateless. The builder only proves that a fragment was seeded.
       */
      private WebPageFragmentSubcomponentImpl(WebPageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WebPageFragment fragment) {
        injectWebPageFragment(fragment);
      }

      private WebPageFragment injectWebPageFragment(WebPageFragment instance) {
        // Nested fragments resolve only WebPageFragment, because this is the activity's
        // single-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            WebPageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        WebPageFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Scope for one ChatActivity. It binds only GroupInfoFragment and GroupInfoViewModel.
   */
  private final class ChatActivitySubcomponentImpl
      implements ActivityBindingModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent {
    private Provider<GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder>
        groupInfoFragmentSubcomponentBuilderProvider;

    private Provider<GroupInfoViewModel> groupInfoViewModelProvider;

    private ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Keyed on exactly GroupInfoFragment.class. The raw cast is unchecked for the same reason as
      // the other fragment maps.
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(
          GroupInfoFragment.class, (Provider) groupInfoFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          GroupInfoViewModel.class, (Provider) groupInfoViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatActivitySubcomponentBuilder builder) {
      // Every get() creates a new GroupInfoFragmentSubcomponentBuilder, so no seed is carried over
      // between fragments.
      this.groupInfoFragmentSubcomponentBuilderProvider =
          new Provider<GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder>() {
            @Override
            public GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder
                get() {
              return new GroupInfoFragmentSubcomponentBuilder();
            }
          };
      // Shares the schedulers and IM repository providers with the ChatPick view models, read from
      // the outer fields at this point.
      this.groupInfoViewModelProvider =
          GroupInfoViewModel_Factory.create(
              DaggerAppComponent.this.provideRxSchedulersProvider, DaggerAppComponent.this.iMRepoProvider);
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    /**
     * Field-only assignments whose order does not matter. The account type is taken from its
     * provider once, at injection.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      ChatActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private final class GroupInfoFragmentSubcomponentImpl
        implements GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent {
      /**
       * Stateless. The builder is taken only to satisfy construction.
       */
      private GroupInfoFragmentSubcomponentImpl(GroupInfoFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GroupInfoFragment fragment) {
        injectGroupInfoFragment(fragment);
      }

      private GroupInfoFragment injectGroupInfoFragment(GroupInfoFragment instance) {
        // Children of a GroupInfoFragment can only be GroupInfoFragment instances, because that is
        // the sole entry in the activity map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ChatActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        GroupInfoFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }

    /**
     * A fragment builder nested in the ChatActivity subcomponent. It builds a
     * GroupInfoFragmentSubcomponentImpl once a fragment has been seeded.
     */
    private final class GroupInfoFragmentSubcomponentBuilder
        extends GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder {
      private GroupInfoFragment seedInstance;

      @Override
      public GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GroupInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupInfoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Collects the AddFriendActivity before building its subcomponent. seedInstance must be called
   * exactly once with a non-null activity before build().
   */
  private final class AddFriendActivitySubcomponentBuilder
      extends ActivityBindingModule_AddFriendActivity$app_prodRelease.AddFriendActivitySubcomponent.Builder {
    private AddFriendActivity seedInstance;

    @Override
    public ActivityBindingModule_AddFriendActivity$app_prodRelease.AddFriendActivitySubcomponent build() {
      // A builder never builds without a seed: seedInstance rejects null with checkNotNull, and
      // build() rejects a builder whose seed was never set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            AddFriendActivity.class.getCanonicalName() + " must be set");
      }
      return new AddFriendActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddFriendActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph for AddFriendActivity. It adds the AddFriendViewModel provider on top of
   * the application-wide providers.
   */
  private final class AddFriendActivitySubcomponentImpl
      implements ActivityBindingModule_AddFriendActivity$app_prodRelease.AddFriendActivitySubcomponent {
    private Provider<AddFriendViewModel> addFriendViewModelProvider;

    /**
     * initialize must run here, before inject can be called, because inject reads
     * addFriendViewModelProvider.
     */
    private AddFriendActivitySubcomponentImpl(AddFriendActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddFriendActivitySubcomponentBuilder builder) {
      // The factory receives providers, not instances, so the application, IMRepo and schedulers
      // are fetched each time a view model is created. The argument order must match the parameter
      // order of AddFriendViewModel_Factory.create.
      this.addFriendViewModelProvider =
          AddFriendViewModel_Factory.create(
              DaggerAppComponent.this.seedInstanceProvider,
              DaggerAppComponent.this.iMRepoProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(AddFriendActivity activity) {
      injectAddFriendActivity(activity);
    }

    /**
     * Sets every injected field on the given activity before returning it. The same instance is
     * returned, not a copy.
     */
    private AddFriendActivity injectAddFriendActivity(AddFriendActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is read from the provider once, at injection time. The activity keeps
      // that value even if the provider would later return a different one.
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      AddFriendActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // The empty map means no support fragment class has an injector factory under this activity.
      // A fragment that asks this injector to inject itself finds no entry.
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      // A new factory and a new map are built on every call. The providers inside them are the
      // subcomponent's fields, so those providers are shared between calls.
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The map has exactly one key, so AddFriendViewModel is the only class this
      // MyViewModelFactory gets a provider for. The raw cast bridges Provider<AddFriendViewModel>
      // to Provider<ViewModel>, which generics would otherwise reject.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          AddFriendViewModel.class, (Provider) addFriendViewModelProvider);
    }
  }

  private final class ChatActivitySubcomponentBuilder
      extends ActivityBindingModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent.Builder {
    private ChatActivity seedInstance;

    @Override
    public ActivityBindingModule_ChatActivity$app_prodRelease.ChatActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChatActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class GroupInfoActivitySubcomponentBuilder
      extends ActivityBindingModule_GroupInfoActivity$app_prodRelease.GroupInfoActivitySubcomponent.Builder {
    private GroupInfoActivity seedInstance;

    @Override
    public ActivityBindingModule_GroupInfoActivity$app_prodRelease.GroupInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            GroupInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new GroupInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupInfoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph for GroupInfoActivity. Its only addition is the injector factory for
   * GroupInfoFragment.
   */
  private final class GroupInfoActivitySubcomponentImpl
      implements ActivityBindingModule_GroupInfoActivity$app_prodRelease.GroupInfoActivitySubcomponent {
    private Provider<GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder>
        groupInfoFragmentSubcomponentBuilderProvider;

    private GroupInfoActivitySubcomponentImpl(GroupInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GroupInfoActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so no seed instance carries over from one
      // GroupInfoFragment injection to the next.
      this.groupInfoFragmentSubcomponentBuilderProvider =
          new Provider<GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder>() {
        @Override
        public GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder get() {
          return new GroupInfoFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(GroupInfoActivity activity) {
      injectGroupInfoActivity(activity);
    }

    /**
     * No view model factory is injected into this activity. Only the fragment injectors and the
     * account type are set.
     */
    private GroupInfoActivity injectGroupInfoActivity(GroupInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // The map is rebuilt on each call, but it always wraps the same
      // groupInfoFragmentSubcomponentBuilderProvider field.
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<
            AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw (Provider) cast is needed because Java generics are invariant: a Provider of the
      // fragment subcomponent Builder is not a Provider of AndroidInjector.Factory. The unchecked
      // cast is why initialize carries @SuppressWarnings.
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<
              AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(
          GroupInfoFragment.class, (Provider) groupInfoFragmentSubcomponentBuilderProvider);
    }

    private final class GroupInfoFragmentSubcomponentBuilder
        extends GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder {
      private GroupInfoFragment seedInstance;

      @Override
      public GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GroupInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupInfoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Per-fragment graph for a GroupInfoFragment hosted by GroupInfoActivity. It owns its own
     * GroupInfoViewModel provider.
     */
    private final class GroupInfoFragmentSubcomponentImpl
        implements GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent {
      private Provider<GroupInfoViewModel> groupInfoViewModelProvider;

      private GroupInfoFragmentSubcomponentImpl(GroupInfoFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final GroupInfoFragmentSubcomponentBuilder builder) {
        // The argument order (schedulers, then IMRepo) differs from AddFriendViewModel's and must
        // match GroupInfoViewModel_Factory.create.
        this.groupInfoViewModelProvider =
            GroupInfoViewModel_Factory.create(
                DaggerAppComponent.this.provideRxSchedulersProvider,
                DaggerAppComponent.this.iMRepoProvider);
      }

      @Override
      public void inject(GroupInfoFragment fragment) {
        injectGroupInfoFragment(fragment);
      }

      private GroupInfoFragment injectGroupInfoFragment(GroupInfoFragment instance) {
        // The child fragment injector is the enclosing activity's, not a new one. Fragments nested
        // inside GroupInfoFragment therefore look up the same single-entry map keyed by
        // GroupInfoFragment.class.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, GroupInfoActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        GroupInfoFragment_MembersInjector.injectViewModelFactory(
            instance, getMyViewModelFactory());
        return instance;
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // GroupInfoViewModel is the only registered class, cast from Provider<GroupInfoViewModel>
        // to the raw Provider as above.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
            GroupInfoViewModel.class, (Provider) groupInfoViewModelProvider);
      }
    }
  }

  private final class GroupPickContactsActivitySubcomponentBuilder
      extends ActivityBindingModule_GroupPickContactsActivity$app_prodRelease.GroupPickContactsActivitySubcomponent.Builder {
    private GroupPickContactsActivity seedInstance;

    @Override
    public ActivityBindingModule_GroupPickContactsActivity$app_prodRelease.GroupPickContactsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            GroupPickContactsActivity.class.getCanonicalName() + " must be set");
      }
      return new GroupPickContactsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupPickContactsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph for GroupPickContactsActivity. The activity and its GroupInfoFragment share
   * one GroupInfoViewModel provider created here.
   */
  private final class GroupPickContactsActivitySubcomponentImpl
      implements ActivityBindingModule_GroupPickContactsActivity$app_prodRelease.GroupPickContactsActivitySubcomponent {
    private Provider<GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder>
        groupInfoFragmentSubcomponentBuilderProvider;

    private Provider<GroupInfoViewModel> groupInfoViewModelProvider;

    private GroupPickContactsActivitySubcomponentImpl(
        GroupPickContactsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GroupPickContactsActivitySubcomponentBuilder builder) {
      // The fragment builder provider is assigned before the view model provider, but neither
      // reads the other. Both only need to be set before inject runs.
      this.groupInfoFragmentSubcomponentBuilderProvider =
          new Provider<GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder>() {
        @Override
        public GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder get() {
          return new GroupInfoFragmentSubcomponentBuilder();
        }
      };
      this.groupInfoViewModelProvider =
          GroupInfoViewModel_Factory.create(
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.iMRepoProvider);
    }

    @Override
    public void inject(GroupPickContactsActivity activity) {
      injectGroupPickContactsActivity(activity);
    }

    private GroupPickContactsActivity injectGroupPickContactsActivity(
        GroupPickContactsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      // The activity's view model factory is keyed by GroupInfoViewModel, the same class its
      // hosted fragment receives.
      GroupPickContactsActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<
            AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<
              AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(
          GroupInfoFragment.class, (Provider) groupInfoFragmentSubcomponentBuilderProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          GroupInfoViewModel.class, (Provider) groupInfoViewModelProvider);
    }

    private final class GroupInfoFragmentSubcomponentBuilder
        extends GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent.Builder {
      private GroupInfoFragment seedInstance;

      @Override
      public GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GroupInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new GroupInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupInfoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class GroupInfoFragmentSubcomponentImpl
        implements GroupInfoModule_BindGroupInfoFragment.GroupInfoFragmentSubcomponent {
      /**
       * Nothing is initialized here. Every dependency this fragment gets comes from the outer
       * activity subcomponent's fields.
       */
      private GroupInfoFragmentSubcomponentImpl(GroupInfoFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupInfoFragment fragment) {
        injectGroupInfoFragment(fragment);
      }

      private GroupInfoFragment injectGroupInfoFragment(GroupInfoFragment instance) {
        // This resolves to the enclosing GroupPickContactsActivitySubcomponentImpl's injector and
        // factory. The fragment therefore shares the activity's groupInfoViewModelProvider instead
        // of holding its own.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        GroupInfoFragment_MembersInjector.injectViewModelFactory(
            instance, getMyViewModelFactory());
        return instance;
      }
    }
  }

  private final class UserConflictActivitySubcomponentBuilder
      extends ActivityBindingModule_UserConflictActivity$app_prodRelease.UserConflictActivitySubcomponent.Builder {
    private UserConflictActivity seedInstance;

    @Override
    public ActivityBindingModule_UserConflictActivity$app_prodRelease.UserConflictActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserConflictActivity.class.getCanonicalName() + " must be set");
      }
      return new UserConflictActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserConflictActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph for UserConflictActivity. Its view model depends on the current account
   * type, the user repo and the schedulers.
   */
  private final class UserConflictActivitySubcomponentImpl
      implements ActivityBindingModule_UserConflictActivity$app_prodRelease.UserConflictActivitySubcomponent {
    private Provider<UserConfilctViewModel> userConfilctViewModelProvider;

    private UserConflictActivitySubcomponentImpl(UserConflictActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserConflictActivitySubcomponentBuilder builder) {
      // The view model gets the account type provider itself, not a value read once, unlike the
      // activity's injected field below.
      this.userConfilctViewModelProvider =
          UserConfilctViewModel_Factory.create(
              DaggerAppComponent.this.provideCurrentUserProvider,
              DaggerAppComponent.this.userRepoProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(UserConflictActivity activity) {
      injectUserConflictActivity(activity);
    }

    private UserConflictActivity injectUserConflictActivity(UserConflictActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is read once here. The view model reads it through its own provider
      // whenever it needs it.
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      UserConflictActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          UserConfilctViewModel.class, (Provider) userConfilctViewModelProvider);
    }
  }

  private final class UserInviteActivitySubcomponentBuilder
      extends ActivityBindingModule_UserInviteActivity$app_prodRelease.UserInviteActivitySubcomponent.Builder {
    private UserInviteActivity seedInstance;

    @Override
    public ActivityBindingModule_UserInviteActivity$app_prodRelease.UserInviteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserInviteActivity.class.getCanonicalName() + " must be set");
      }
      return new UserInviteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserInviteActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * UserInviteActivity needs no extra bindings. The constructor ignores its builder, and injection
   * sets only the base activity fields.
   */
  private final class UserInviteActivitySubcomponentImpl
      implements ActivityBindingModule_UserInviteActivity$app_prodRelease.UserInviteActivitySubcomponent {
    private UserInviteActivitySubcomponentImpl(UserInviteActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(UserInviteActivity activity) {
      injectUserInviteActivity(activity);
    }

    private UserInviteActivity injectUserInviteActivity(UserInviteActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }
  }

  /**
   * Per-activity subcomponent. It adds one view model binding on top of the outer component's
   * providers and injects the activity's members.
   */
  /**
   * Per-activity graph for UserProfileActivity. It holds a UserProfileViewModel provider, and like
   * the other activities it has no support-fragment injector factories.
   */
  private final class UserProfileActivitySubcomponentImpl
      implements ActivityBindingModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent {
    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private UserProfileActivitySubcomponentImpl(UserProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The empty map means no support fragment under this activity can be injected through this
     * injector.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<
                  AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }

    /**
     * Each call builds a new factory around a new one-entry map. inject calls it once per
     * activity, so every activity instance gets its own factory.
     */
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserProfileActivitySubcomponentBuilder builder) {
      // Arguments follow the view model constructor's parameter order. Providers are passed rather
      // than values, so the application and the IM repo are resolved only when a view model is
      // actually created.
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(provideRxSchedulersProvider, seedInstanceProvider, iMRepoProvider);
    }

    @Override
    public void inject(UserProfileActivity activity) {
      injectUserProfileActivity(activity);
    }

    // Unlike the other subcomponents, this one uses the component-wide support fragment injector.
    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      // Members are injected supertype first: the fragment injectors, then BaseActivity's account
      // type, then the activity's own factory. A supertype that reads its fields during injection
      // therefore sees them set.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // get() runs at injection time, not when the subcomponent is built.
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      UserProfileActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The map is immutable and holds exactly one key, so this factory knows only
      // UserProfileViewModel. The raw cast is needed because Provider<UserProfileViewModel> is not
      // a Provider<ViewModel> under Java generics; it holds because every value it provides is a
      // ViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(UserProfileViewModel.class, (Provider) userProfileViewModelProvider);
    }
  }

  /**
   * Collects the activity instance before the subcomponent is created. The builder is used once:
   * build() hands itself to the new subcomponent.
   */
  private final class UserProfileActivitySubcomponentBuilder extends ActivityBindingModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent.Builder {
    private UserProfileActivity seedInstance;

    @Override
    public ActivityBindingModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent build() {
      // seedInstance(null) throws before anything is stored, so a null here only means
      // seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(UserProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new UserProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserProfileActivity instance) {
      // checkNotNull throws NullPointerException on null, so seedInstance is either unset or
      // non-null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the other builders: seedInstance rejects null, and build() fails if
   * seedInstance was never called.
   */
  private final class AddLongShortRentingActivitySubcomponentBuilder extends ActivityBindingModule_AddShortRentingActivity$app_prodRelease.AddLongShortRentingActivitySubcomponent.Builder {
    private AddLongShortRentingActivity seedInstance;

    @Override
    public ActivityBindingModule_AddShortRentingActivity$app_prodRelease.AddLongShortRentingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddLongShortRentingActivity.class.getCanonicalName() + " must be set");
      }
      return new AddLongShortRentingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddLongShortRentingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for AddLongShortRentingActivity. It keeps its own empty support fragment injector
   * and one view model binding.
   */
  private final class AddLongShortRentingActivitySubcomponentImpl implements ActivityBindingModule_AddShortRentingActivity$app_prodRelease.AddLongShortRentingActivitySubcomponent {
    private Provider<AddLongShortRentingViewModel> addLongShortRentingViewModelProvider;

    private AddLongShortRentingActivitySubcomponentImpl(AddLongShortRentingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Built from an empty map, so no support fragment type has a binding in this activity. A new
     * injector is made on each call.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddLongShortRentingActivitySubcomponentBuilder builder) {
      // Arguments follow the view model constructor's order: renting repo, community repo,
      // schedulers. Reordering them here without changing the constructor breaks the build.
      this.addLongShortRentingViewModelProvider = AddLongShortRentingViewModel_Factory.create(rentingRepoProvider, communityRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(AddLongShortRentingActivity activity) {
      injectAddLongShortRentingActivity(activity);
    }

    private AddLongShortRentingActivity injectAddLongShortRentingActivity(AddLongShortRentingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragments use the outer component's injector, while support fragments use the
      // empty one above.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      AddLongShortRentingActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only AddLongShortRentingViewModel is registered, so the factory given to this activity
      // holds no other view model class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AddLongShortRentingViewModel.class, (Provider) addLongShortRentingViewModelProvider);
    }
  }

  /**
   * Same contract as the other builders: seedInstance rejects null, and build() fails if
   * seedInstance was never called.
   */
  private final class AddLongRentingActivitySubcomponentBuilder extends ActivityBindingModule_AddLongRentingActivity$app_prodRelease.AddLongRentingActivitySubcomponent.Builder {
    private AddLongRentingActivity seedInstance;

    @Override
    public ActivityBindingModule_AddLongRentingActivity$app_prodRelease.AddLongRentingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddLongRentingActivity.class.getCanonicalName() + " must be set");
      }
      return new AddLongRentingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddLongRentingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AddLongRentingActivitySubcomponentImpl implements ActivityBindingModule_AddLongRentingActivity$app_prodRelease.AddLongRentingActivitySubcomponent {
    private Provider<AddLongRentingViewModel> addLongRentingViewModelProvider;

    private AddLongRentingActivitySubcomponentImpl(AddLongRentingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty binding map, so no support fragment type can be injected through this activity.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddLongRentingActivitySubcomponentBuilder builder) {
      // Takes the same three dependencies, in the same order, as the short-renting view model.
      this.addLongRentingViewModelProvider = AddLongRentingViewModel_Factory.create(rentingRepoProvider, communityRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(AddLongRentingActivity activity) {
      injectAddLongRentingActivity(activity);
    }

    private AddLongRentingActivity injectAddLongRentingActivity(AddLongRentingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is read when the activity is injected, after the two fragment injectors
      // and before the view model factory.
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      AddLongRentingActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // One immutable entry. The raw cast bridges generic invariance between the concrete provider
      // and Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AddLongRentingViewModel.class, (Provider) addLongRentingViewModelProvider);
    }
  }

  /**
   * Same contract as the other builders: seedInstance rejects null, and build() fails if
   * seedInstance was never called.
   */
  private final class RentingDetailActivitySubcomponentBuilder extends ActivityBindingModule_RentingDetailActivity$app_prodRelease.RentingDetailActivitySubcomponent.Builder {
    private RentingDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_RentingDetailActivity$app_prodRelease.RentingDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RentingDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new RentingDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RentingDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RentingDetailActivitySubcomponentImpl implements ActivityBindingModule_RentingDetailActivity$app_prodRelease.RentingDetailActivitySubcomponent {
    private Provider<RentingDetailViewModel> rentingDetailViewModelProvider;

    private RentingDetailActivitySubcomponentImpl(RentingDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty binding map, so no support fragment type can be injected through this activity.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RentingDetailActivitySubcomponentBuilder builder) {
      // The detail view model depends only on the renting repo and the schedulers, in that
      // constructor order.
      this.rentingDetailViewModelProvider = RentingDetailViewModel_Factory.create(rentingRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(RentingDetailActivity activity) {
      injectRentingDetailActivity(activity);
    }

    private RentingDetailActivity injectRentingDetailActivity(RentingDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      RentingDetailActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only RentingDetailViewModel is registered in this activity's factory.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RentingDetailViewModel.class, (Provider) rentingDetailViewModelProvider);
    }
  }

  /**
   * Same contract as the other builders: seedInstance rejects null, and build() fails if
   * seedInstance was never called.
   */
  private final class RentingReletActivitySubcomponentBuilder extends ActivityBindingModule_RentingReletActivity$app_prodRelease.RentingReletActivitySubcomponent.Builder {
    private RentingReletActivity seedInstance;

    @Override
    public ActivityBindingModule_RentingReletActivity$app_prodRelease.RentingReletActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RentingReletActivity.class.getCanonicalName() + " must be set");
      }
      return new RentingReletActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RentingReletActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RentingReletActivitySubcomponentImpl implements ActivityBindingModule_RentingReletActivity$app_prodRelease.RentingReletActivitySubcomponent {
    private Provider<RentingReletViewModel> rentingReletViewModelProvider;

    private RentingReletActivitySubcomponentImpl(RentingReletActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty binding map, so no support fragment type can be injected through this activity.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RentingReletActivitySubcomponentBuilder builder) {
      // Same dependencies and order as the detail view model: renting repo, then schedulers.
      this.rentingReletViewModelProvider = RentingReletViewModel_Factory.create(rentingRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(RentingReletActivity activity) {
      injectRentingReletActivity(activity);
    }

    private RentingReletActivity injectRentingReletActivity(RentingReletActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      RentingReletActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only RentingReletViewModel is registered in this activity's factory.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RentingReletViewModel.class, (Provider) rentingReletViewModelProvider);
    }
  }

  /**
   * Same contract as the other builders: seedInstance rejects null, and build() fails if
   * seedInstance was never called.
   */
  private final class RentingReviewActivitySubcomponentBuilder extends ActivityBindingModule_RentingReviewActivity$app_prodRelease.RentingReviewActivitySubcomponent.Builder {
    private RentingReviewActivity seedInstance;

    @Override
    public ActivityBindingModule_RentingReviewActivity$app_prodRelease.RentingReviewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RentingReviewActivity.class.getCanonicalName() + " must be set");
      }
      return new RentingReviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RentingReviewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RentingReviewActivitySubcomponentImpl implements ActivityBindingModule_RentingReviewActivity$app_prodRelease.RentingReviewActivitySubcomponent {
    private Provider<RentingReviewViewModel> rentingReviewViewModelProvider;

    private RentingReviewActivitySubcomponentImpl(RentingReviewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Empty binding map, so no support fragment type can be injected through this activity.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RentingReviewActivitySubcomponentBuilder builder) {
      // Renting repo first, then schedulers, matching the view model constructor.
      this.rentingReviewViewModelProvider = RentingReviewViewModel_Factory.create(rentingRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(RentingReviewActivity activity) {
      injectRentingReviewActivity(activity);
    }

    private RentingReviewActivity injectRentingReviewActivity(RentingReviewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      RentingReviewActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only RentingReviewViewModel is registered in this activity's factory.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RentingReviewViewModel.class, (Provider) rentingReviewViewModelProvider);
    }
  }

  /**
   * Subcomponent for VisitorReviewActivity. It is the only activity subcomponent here whose view
   * model uses the community repo without the renting repo.
   */
  private final class VisitorReviewActivitySubcomponentImpl implements ActivityBindingModule_VisitorReviewActivity$app_prodRelease.VisitorReviewActivitySubcomponent {
    private Provider<VisitorReviewViewModel> visitorReviewViewModelProvider;

    private VisitorReviewActivitySubcomponentImpl(VisitorReviewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Empty binding map, so no support fragment type can be injected through this activity.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VisitorReviewActivitySubcomponentBuilder builder) {
      // Community repo first, then schedulers, matching the view model constructor.
      this.visitorReviewViewModelProvider = VisitorReviewViewModel_Factory.create(communityRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(VisitorReviewActivity activity) {
      injectVisitorReviewActivity(activity);
    }

    private VisitorReviewActivity injectVisitorReviewActivity(VisitorReviewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragments go through the outer component's injector; support fragments use the
      // empty one above.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      VisitorReviewActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only VisitorReviewViewModel is registered. The raw cast is needed because Provider
      // generics are invariant.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(VisitorReviewViewModel.class, (Provider) visitorReviewViewModelProvider);
    }
  }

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
  // Per-activity subcomponent for the car detail screen. It supplies a view model factory bound
  // only to OwnerCarViewModel.
  private final class OwnerCarDetailActivitySubcomponentImpl 
      implements ActivityBindingModule_OwnerCarDetailActivity$app_prodRelease.OwnerCarDetailActivitySubcomponent {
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

    private void initialize(final OwnerCarDetailActivitySubcomponentBuilder builder) {
          this.ownerCarViewModelProvider = OwnerCarViewModel_Factory.create(communityRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(OwnerCarDetailActivity activity) {
      injectOwnerCarDetailActivity(activity);
    }

    private OwnerCarDetailActivity injectOwnerCarDetailActivity(OwnerCarDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Two different injectors go in here. The support-library one comes from this screen's own
      // class, and the android.app.Fragment one comes from the outer component. Swapping them
      // would mix up the two fragment libraries.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is read once, at injection time. The activity keeps that value even if
      // the provider would later return something else.
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      OwnerCarDetailActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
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

  private final class OwnerCarDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerCarDetailActivity$app_prodRelease.OwnerCarDetailActivitySubcomponent.Builder {
    private OwnerCarDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerCarDetailActivity$app_prodRelease.OwnerCarDetailActivitySubcomponent build() {
      // Building without a seed fails fast with IllegalStateException. Passing null to
      // seedInstance fails earlier still, through the not-null check.
      if (seedInstance == null) {
        throw new IllegalStateException(OwnerCarDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerCarDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerCarDetailActivity activity) {
      // A later call replaces the stored activity, so only the last seed counts when build runs.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Per-activity subcomponent for the house detail screen. It is created by its builder once a
  // non-null activity has been seeded.
  private final class OwnerHouseDetailActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerHouseDetailActivity$app_prodRelease.OwnerHouseDetailActivitySubcomponent {
    private Provider<OwnerHouseViewModel> ownerHouseViewModelProvider;

    private OwnerHouseDetailActivitySubcomponentImpl(OwnerHouseDetailActivitySubcomponentBuilder builder) {


      this.initialize(builder);

    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // This empty map gives the dispatching injector no factory for any support fragment. A
      // support fragment hosted here that asks to be injected cannot be resolved. Bind it in a map
      // like the one the owner list screen uses.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // This factory can build only OwnerHouseViewModel. Asking it for any other view model class
      // finds no provider in this map. The raw cast is needed because
      // Provider<OwnerHouseViewModel> is not a Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OwnerHouseViewModel.class, (Provider) ownerHouseViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      // A new factory and map are built on every call, but they wrap the same provider field. So
      // every factory handed out by this screen draws from one provider.
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final OwnerHouseDetailActivitySubcomponentBuilder builder) {
          // The provider is made once per screen instance. The repository and scheduler providers
          // are the component's shared ones.
          this.ownerHouseViewModelProvider = OwnerHouseViewModel_Factory.create(communityRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(OwnerHouseDetailActivity activity) {
      injectOwnerHouseDetailActivity(activity);
    }

    private OwnerHouseDetailActivity injectOwnerHouseDetailActivity(OwnerHouseDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      OwnerHouseDetailActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class OwnerHouseDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerHouseDetailActivity$app_prodRelease.OwnerHouseDetailActivitySubcomponent.Builder {
    private OwnerHouseDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerHouseDetailActivity$app_prodRelease.OwnerHouseDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OwnerHouseDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerHouseDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerHouseDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Per-activity subcomponent for the owner info screen. Its layout matches the house detail one,
  // with OwnerInfoViewModel as the only view model.
  private final class OwnerInfoDetailActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerInfoDetailActivity$app_prodRelease.OwnerInfoDetailActivitySubcomponent {
    private Provider<OwnerInfoViewModel> ownerInfoViewModelProvider;

    private OwnerInfoDetailActivitySubcomponentImpl(OwnerInfoDetailActivitySubcomponentBuilder builder) {


      this.initialize(builder);

    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OwnerInfoViewModel.class, (Provider) ownerInfoViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final OwnerInfoDetailActivitySubcomponentBuilder builder) {
          this.ownerInfoViewModelProvider = OwnerInfoViewModel_Factory.create(communityRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(OwnerInfoDetailActivity activity) {
      injectOwnerInfoDetailActivity(activity);
    }

    private OwnerInfoDetailActivity injectOwnerInfoDetailActivity(OwnerInfoDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      OwnerInfoDetailActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class OwnerInfoDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerInfoDetailActivity$app_prodRelease.OwnerInfoDetailActivitySubcomponent.Builder {
    private OwnerInfoDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerInfoDetailActivity$app_prodRelease.OwnerInfoDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OwnerInfoDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerInfoDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerInfoDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for the owner list activity. Unlike the detail screens, it binds a fragment
  // factory rather than a view model.
  private final class OwnerListActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerListActivity$app_prodRelease.OwnerListActivitySubcomponent {
    private Provider<OwnerListModule_BindOwnerListFragment.OwnerListFragmentSubcomponent.Builder> ownerListFragmentSubcomponentBuilderProvider;

    private OwnerListActivitySubcomponentImpl(OwnerListActivitySubcomponentBuilder builder) {


      this.initialize(builder);

    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // OwnerListFragment is the only fragment type bound under this activity. Any other support
      // fragment attached here has no factory.
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(OwnerListFragment.class, ((Provider) ownerListFragmentSubcomponentBuilderProvider));
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // The map is rebuilt on each call. It always holds the single builder provider set in
      // initialize.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final OwnerListActivitySubcomponentBuilder builder) {
          // Each get returns a fresh builder, so every fragment injection builds its own fragment
          // subcomponent. The builder is an inner class of this activity subcomponent, which lets
          // the fragment side reach this activity's injector.
          this.ownerListFragmentSubcomponentBuilderProvider = new Provider<OwnerListModule_BindOwnerListFragment.OwnerListFragmentSubcomponent.Builder>() {
        @Override
        public OwnerListModule_BindOwnerListFragment.OwnerListFragmentSubcomponent.Builder get() {
          return new OwnerListFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(OwnerListActivity activity) {
      injectOwnerListActivity(activity);
    }

    /**
     * This screen receives no view model factory of its own. The view model is supplied to the
     * list fragment instead.
     */
    private OwnerListActivity injectOwnerListActivity(OwnerListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The framework-fragment injector still comes from the outer component, as on every other
      // screen.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      return instance;
    }

    /**
     * Fragment-level subcomponent, nested inside the list activity's subcomponent. It owns the
     * list view model provider and shares the component-level repository and schedulers.
     */
    private final class OwnerListFragmentSubcomponentImpl implements OwnerListModule_BindOwnerListFragment.OwnerListFragmentSubcomponent {
      private Provider<OwnerListViewModel> ownerListViewModelProvider;

      private OwnerListFragmentSubcomponentImpl(OwnerListFragmentSubcomponentBuilder builder) {


        this.initialize(builder);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // Only OwnerListViewModel can be created through the factory given to the fragment.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OwnerListViewModel.class, (Provider) ownerListViewModelProvider);
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final OwnerListFragmentSubcomponentBuilder builder) {
            this.ownerListViewModelProvider = OwnerListViewModel_Factory.create(communityRepoProvider, provideRxSchedulersProvider);
      }

      @Override
      public void inject(OwnerListFragment fragment) {
        injectOwnerListFragment(fragment);
      }

      private OwnerListFragment injectOwnerListFragment(OwnerListFragment instance) {
        // Child fragments of the list fragment are resolved through the enclosing activity's
        // injector. So they see the same one-entry map, and only OwnerListFragment can be injected
        // at that level.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OwnerListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OwnerListFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }

    private final class OwnerListFragmentSubcomponentBuilder extends OwnerListModule_BindOwnerListFragment.OwnerListFragmentSubcomponent.Builder {
      private OwnerListFragment seedInstance;

      @Override
      public OwnerListModule_BindOwnerListFragment.OwnerListFragmentSubcomponent build() {
        // Same fail-fast rule as the activity builders: the fragment must be seeded before build.
        if (seedInstance == null) {
          throw new IllegalStateException(OwnerListFragment.class.getCanonicalName() + " must be set");
        }
        return new OwnerListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OwnerListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  private final class OwnerListActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerListActivity$app_prodRelease.OwnerListActivitySubcomponent.Builder {
    private OwnerListActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerListActivity$app_prodRelease.OwnerListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OwnerListActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for the notification settings screen, with a factory bound only to
  // NotificationSettingViewModel.
  private final class NotificationSettingActivitySubcomponentImpl 
      implements ActivityBindingModule_NotificationSettingActivity$app_prodRelease.NotificationSettingActivitySubcomponent {
    private Provider<NotificationSettingViewModel> notificationSettingViewModelProvider;

    private NotificationSettingActivitySubcomponentImpl(NotificationSettingActivitySubcomponentBuilder builder) {


      this.initialize(builder);

    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(NotificationSettingViewModel.class, (Provider) notificationSettingViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final NotificationSettingActivitySubcomponentBuilder builder) {
          // This view model depends only on the schedulers. No repository is passed in.
          this.notificationSettingViewModelProvider = NotificationSettingViewModel_Factory.create(provideRxSchedulersProvider);
    }

    @Override
    public void inject(NotificationSettingActivity activity) {
      injectNotificationSettingActivity(activity);
    }

    private NotificationSettingActivity injectNotificationSettingActivity(NotificationSettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is taken at injection time here too. All screens get it from the same
      // component-level provider.
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      NotificationSettingActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class NotificationSettingActivitySubcomponentBuilder
      extends ActivityBindingModule_NotificationSettingActivity$app_prodRelease.NotificationSettingActivitySubcomponent.Builder {
    private NotificationSettingActivity seedInstance;

    @Override
    public ActivityBindingModule_NotificationSettingActivity$app_prodRelease.NotificationSettingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotificationSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new NotificationSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationSettingActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for the about screen. Its view model factory is bound to SettingViewModel.
  private final class AboutUsActivitySubcomponentImpl
      implements ActivityBindingModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent {
    /**
     * The about screen builds a SettingViewModel rather than a view model of its own name. The
     * field belongs to this screen instance only.
     */
    private Provider<SettingViewModel> settingViewModelProvider;

    private AboutUsActivitySubcomponentImpl(AboutUsActivitySubcomponentBuilder builder) {


      this.initialize(builder);

    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The factory handed to AboutUsActivity can therefore create SettingViewModel and nothing
      // else.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SettingViewModel.class, (Provider) settingViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final AboutUsActivitySubcomponentBuilder builder) {
          // The argument order follows the view model factory's create signature: user repository,
          // schedulers, then preferences. Reordering would not compile unless the types also
          // moved.
          this.settingViewModelProvider = SettingViewModel_Factory.create(userRepoProvider, provideRxSchedulersProvider, myPreferencesProvider);
    }

    @Override
    public void inject(AboutUsActivity activity) {
      injectAboutUsActivity(activity);
    }

    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, provideCurrentUserProvider.get());
      // The view model factory is injected last, after the fragment injectors and account type.
      AboutUsActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  private final class AboutUsActivitySubcomponentBuilder
      extends ActivityBindingModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent.Builder {
    private AboutUsActivity seedInstance;

    @Override
    public ActivityBindingModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AboutUsActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutUsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutUsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects one SettingActivity. The fragment injector it supplies has no entries, so a fragment
   * in this activity that asks for injection finds no factory for its class.
   */
  // Subcomponent for the settings screen, holding its own SettingViewModel provider.
  private final class SettingActivitySubcomponentImpl
      implements ActivityBindingModule_SettingActivity$app_prodRelease.SettingActivitySubcomponent {
    /**
     * This provider is separate from the one on the about screen. Each screen instance gets its
     * own provider over the same shared dependencies.
     */
    private Provider<SettingViewModel> settingViewModelProvider;

    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {


      this.initialize(builder);

    }

    /**
     * The view model provider gets the app-level user repo, Rx schedulers and preferences, in the
     * order SettingViewModel_Factory.create takes them. A change to the view model's constructor
     * changes this argument list.
     */
    private void initialize(final SettingActivitySubcomponentBuilder builder) {
      this.settingViewModelProvider =
          SettingViewModel_Factory.create(
              DaggerAppComponent.this.userRepoProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.myPreferencesProvider);
    }

    @Override
    public void inject(SettingActivity instance) {
      injectSettingActivity(instance);
    }

    /**
     * Only the support fragment injector comes from this subcomponent's own (empty) map. The
     * framework fragment injector comes from the app-level component.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is read with get() once, at injection time. The activity holds whatever
      // the provider returned then.
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      SettingActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    /**
     * A new factory and a new map are built on each call. Each injection gets its own factory
     * object, but both share this subcomponent's view model provider.
     */
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The map is empty, so no fragment hosted here can be injected through this injector.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  emptyMap());
    }

    /**
     * The map has exactly one entry, so this factory knows only SettingViewModel. The raw
     * (Provider) cast is needed because Provider<SettingViewModel> is not a Provider<ViewModel>
     * under Java generics. The key must be the exact class the activity asks the factory for.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          SettingViewModel.class, (Provider) settingViewModelProvider);
    }
  }

  /**
   * Builds the Setting subcomponent. build() refuses to run until seedInstance has been given a
   * SettingActivity.
   */
  private final class SettingActivitySubcomponentBuilder
      extends ActivityBindingModule_SettingActivity$app_prodRelease.SettingActivitySubcomponent
      .Builder {
    private SettingActivity seedInstance;

    @Override
    public ActivityBindingModule_SettingActivity$app_prodRelease.SettingActivitySubcomponent
    build() {
      // An unset seed makes build() fail with IllegalStateException instead of building a
      // subcomponent without its activity.
      if (seedInstance == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingActivity instance) {
      // A null activity is rejected here by checkNotNull, so the seed is never null once set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same layout as the Setting subcomponent, but for ProfileActivity. Its fragment injector is
   * also empty.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivityBindingModule_ProfileActivity$app_prodRelease
          .ProfileActivitySubcomponent {
    private Provider<ProfileViewModel> profileViewModelProvider;

    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * ProfileViewModel takes the current account type, user repo and schedulers, in that order.
     * This matches ProfileViewModel_Factory.create.
     */
    private void initialize(final ProfileActivitySubcomponentBuilder builder) {
      this.profileViewModelProvider =
          ProfileViewModel_Factory.create(
              DaggerAppComponent.this.provideCurrentUserProvider,
              DaggerAppComponent.this.userRepoProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(ProfileActivity instance) {
      injectProfileActivity(instance);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      ProfileActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // This is the only view model this activity's factory can supply.
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          ProfileViewModel.class, (Provider) profileViewModelProvider);
    }
  }

  /**
   * build() requires a non-null ProfileActivity seed, the same rule as the other builders.
   */
  private final class ProfileActivitySubcomponentBuilder
      extends ActivityBindingModule_ProfileActivity$app_prodRelease.ProfileActivitySubcomponent
      .Builder {
    private ProfileActivity seedInstance;

    @Override
    public ActivityBindingModule_ProfileActivity$app_prodRelease.ProfileActivitySubcomponent
    build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same layout again for VisitorApplyDetailActivity, with a single view model and no fragment
   * bindings.
   */
  private final class VisitorApplyDetailActivitySubcomponentImpl
      implements ActivityBindingModule_VisitorApplyDetailActivity$app_prodRelease
          .VisitorApplyDetailActivitySubcomponent {
    private Provider<VisitorApplyDetailViewModel> visitorApplyDetailViewModelProvider;

    private VisitorApplyDetailActivitySubcomponentImpl(
        VisitorApplyDetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final VisitorApplyDetailActivitySubcomponentBuilder builder) {
      // This view model depends on the community repo and schedulers only, not on the user repo or
      // the account type.
      this.visitorApplyDetailViewModelProvider =
          VisitorApplyDetailViewModel_Factory.create(
              DaggerAppComponent.this.communityRepoProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(VisitorApplyDetailActivity instance) {
      injectVisitorApplyDetailActivity(instance);
    }

    private VisitorApplyDetailActivity injectVisitorApplyDetailActivity(
        VisitorApplyDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      VisitorApplyDetailActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // This is the only view model this activity's factory can supply.
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          VisitorApplyDetailViewModel.class, (Provider) visitorApplyDetailViewModelProvider);
    }
  }

  /**
   * build() requires a non-null VisitorApplyDetailActivity seed.
   */
  private final class VisitorApplyDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_VisitorApplyDetailActivity$app_prodRelease
          .VisitorApplyDetailActivitySubcomponent.Builder {
    private VisitorApplyDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_VisitorApplyDetailActivity$app_prodRelease
        .VisitorApplyDetailActivitySubcomponent
    build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            VisitorApplyDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new VisitorApplyDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VisitorApplyDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike the other activities, RentingHomeActivity gets no view model factory. Instead it maps
   * four fragment classes to their own subcomponent builders, so those fragments can be injected
   * while hosted here.
   */
  private final class RentingHomeActivitySubcomponentImpl
      implements ActivityBindingModule_RentingHomeActivity$app_prodRelease
          .RentingHomeActivitySubcomponent {
    private Provider<RentingHomeModule_BindRentingFragment.RentingFragmentSubcomponent.Builder>
        rentingFragmentSubcomponentBuilderProvider;

    private Provider<RentingHomeModule_BindUpdateRentingFragment
        .UpdateRentingFragmentSubcomponent.Builder>
        updateRentingFragmentSubcomponentBuilderProvider;

    private Provider<RentingHomeModule_BindLongRentingFragment
        .LongRentingFragmentSubcomponent.Builder>
        longRentingFragmentSubcomponentBuilderProvider;

    private Provider<RentingHomeModule_BindShortRentingFragment
        .ShortRentingFragmentSubcomponent.Builder>
        shortRentingFragmentSubcomponentBuilderProvider;

    private RentingHomeActivitySubcomponentImpl(RentingHomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each provider returns a new builder on every get(). A seed given for one fragment therefore
     * never carries over to the next fragment injected. The order of these four assignments does
     * not matter, since none reads another. All four must be set before
     * getMapOfClassOfAndProviderOfFactoryOf runs, because the map stores the field values.
     */
    private void initialize(final RentingHomeActivitySubcomponentBuilder builder) {
      this.longRentingFragmentSubcomponentBuilderProvider =
          new Provider<RentingHomeModule_BindLongRentingFragment
              .LongRentingFragmentSubcomponent.Builder>() {
            @Override
            public RentingHomeModule_BindLongRentingFragment
                    .LongRentingFragmentSubcomponent.Builder
                get() {
              return new LongRentingFragmentSubcomponentBuilder();
            }
          };
      this.shortRentingFragmentSubcomponentBuilderProvider =
          new Provider<RentingHomeModule_BindShortRentingFragment
              .ShortRentingFragmentSubcomponent.Builder>() {
            @Override
            public RentingHomeModule_BindShortRentingFragment
                    .ShortRentingFragmentSubcomponent.Builder
                get() {
              return new ShortRentingFragmentSubcomponentBuilder();
            }
          };
      this.updateRentingFragmentSubcomponentBuilderProvider =
          new Provider<RentingHomeModule_BindUpdateRentingFragment
              .UpdateRentingFragmentSubcomponent.Builder>() {
            @Override
            public RentingHomeModule_BindUpdateRentingFragment
                    .UpdateRentingFragmentSubcomponent.Builder
                get() {
              return new UpdateRentingFragmentSubcomponentBuilder();
            }
          };
      this.rentingFragmentSubcomponentBuilderProvider =
          new Provider<RentingHomeModule_BindRentingFragment
              .RentingFragmentSubcomponent.Builder>() {
            @Override
            public RentingHomeModule_BindRentingFragment.RentingFragmentSubcomponent.Builder get() {
              return new RentingFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(RentingHomeActivity instance) {
      injectRentingHomeActivity(instance);
    }

    /**
     * Only the fragment injector and account type are set here. This activity has no view model
     * factory field to fill.
     */
    private RentingHomeActivity injectRentingHomeActivity(RentingHomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return instance;
    }

    /**
     * A new dispatching injector is built over the four-entry map on each call. The fragment
     * subcomponents below call it too, for their child fragments.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Sized for the four entries. The key must be the fragment's exact class; a subclass or any
     * other fragment class is not found in this map.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(4)
          .put(
              LongRentingFragment.class,
              (Provider) longRentingFragmentSubcomponentBuilderProvider)
          .put(
              ShortRentingFragment.class,
              (Provider) shortRentingFragmentSubcomponentBuilderProvider)
          .put(
              UpdateRentingFragment.class,
              (Provider) updateRentingFragmentSubcomponentBuilderProvider)
          .put(RentingFragment.class, (Provider) rentingFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Injects a RentingFragment. A new instance, with its own four view model providers, is
     * created per injected fragment.
     */
    private final class RentingFragmentSubcomponentImpl
        implements RentingHomeModule_BindRentingFragment.RentingFragmentSubcomponent {
      private Provider<LongRentingViewModel> longRentingViewModelProvider;

      private Provider<RentingViewModel> rentingViewModelProvider;

      private Provider<ShortRentingViewModel> shortRentingViewModelProvider;

      private Provider<UpdateRentingViewModel> updateRentingViewModelProvider;

      private RentingFragmentSubcomponentImpl(RentingFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * All four view models take the same app-level renting repo and schedulers. So this
       * fragment's factory can build any of the four, not only RentingViewModel.
       */
      private void initialize(final RentingFragmentSubcomponentBuilder builder) {
        this.longRentingViewModelProvider =
            LongRentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.shortRentingViewModelProvider =
            ShortRentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.updateRentingViewModelProvider =
            UpdateRentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.rentingViewModelProvider =
            RentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(RentingFragment instance) {
        injectRentingFragment(instance);
      }

      /**
       * Child fragments are resolved against the activity's four-entry map. A Long, Short or
       * Update fragment nested inside this fragment is injected the same way as one placed
       * directly in the activity.
       */
      private RentingFragment injectRentingFragment(RentingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, RentingHomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        RentingFragment_MembersInjector.injectViewModelFactory(
            instance, getMyViewModelFactory());
        return instance;
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // Sized for four entries, keyed by the exact view model class the fragment requests.
        return MapBuilder
            .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
            .put(LongRentingViewModel.class, (Provider) longRentingViewModelProvider)
            .put(ShortRentingViewModel.class, (Provider) shortRentingViewModelProvider)
            .put(UpdateRentingViewModel.class, (Provider) updateRentingViewModelProvider)
            .put(RentingViewModel.class, (Provider) rentingViewModelProvider)
            .build();
      }
    }

    /**
     * build() requires a non-null RentingFragment seed. Each builder comes fresh from the
     * activity's provider.
     */
    private final class RentingFragmentSubcomponentBuilder
        extends RentingHomeModule_BindRentingFragment.RentingFragmentSubcomponent.Builder {
      private RentingFragment seedInstance;

      @Override
      public RentingHomeModule_BindRentingFragment.RentingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RentingFragment.class.getCanonicalName() + " must be set");
        }
        return new RentingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RentingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects an UpdateRentingFragment. It is wired the same way as RentingFragment, with the same
     * four view models over the same repo and schedulers.
     */
    private final class UpdateRentingFragmentSubcomponentImpl
        implements RentingHomeModule_BindUpdateRentingFragment.UpdateRentingFragmentSubcomponent {
      private Provider<LongRentingViewModel> longRentingViewModelProvider;

      private Provider<RentingViewModel> rentingViewModelProvider;

      private Provider<ShortRentingViewModel> shortRentingViewModelProvider;

      private Provider<UpdateRentingViewModel> updateRentingViewModelProvider;

      private UpdateRentingFragmentSubcomponentImpl(
          UpdateRentingFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final UpdateRentingFragmentSubcomponentBuilder builder) {
        this.longRentingViewModelProvider =
            LongRentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.shortRentingViewModelProvider =
            ShortRentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.updateRentingViewModelProvider =
            UpdateRentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
        this.rentingViewModelProvider =
            RentingViewModel_Factory.create(
                DaggerAppComponent.this.rentingRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(UpdateRentingFragment instance) {
        injectUpdateRentingFragment(instance);
      }

      private UpdateRentingFragment injectUpdateRentingFragment(UpdateRentingFragment instance) {
        // As with RentingFragment, child fragments use the enclosing activity's fragment map, not
        // a map of their own.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, RentingHomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        UpdateRentingFragment_MembersInjector.injectViewModelFactory(
            instance, getMyViewModelFactory());
        return instance;
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // Holds the same four entries as RentingFragment's map. A view model added to one fragment
        // usually has to be added to both.
        return MapBuilder
            .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
            .put(LongRentingViewModel.class, (Provider) longRentingViewModelProvider)
            .put(ShortRentingViewModel.class, (Provider) shortRentingViewModelProvider)
            .put(UpdateRentingViewModel.class, (Provider) updateRentingViewModelProvider)
            .put(RentingViewModel.class, (Provider) rentingViewModelProvider)
            .build();
      }
    }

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

  /**
   * Subcomponent for one CommunityListActivity injection. It binds a single ViewModel and no
   * fragments.
   */
  private final class CommunityListActivitySubcomponentImpl
      implements ActivityBindingModule_CommunityListActivity$app_prodRelease
          .CommunityListActivitySubcomponent {
    private Provider<CommunityListModel> communityListModelProvider;

    private CommunityListActivitySubcomponentImpl(CommunityListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The fragment map is empty, so no fragment under this activity can be dispatched through this
     * injector. To inject a fragment here, it must first get a binding in this map.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) Collections.emptyMap());
    }

    /**
     * Uses a singleton map because there is exactly one ViewModel binding. The raw Provider cast
     * is needed because Provider<CommunityListModel> is not a Provider<ViewModel>. The map does
     * not check that the key class matches what the provider returns.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          CommunityListModel.class, (Provider) communityListModelProvider);
    }

    /**
     * Builds a new factory and map on every call. Callers do not share a factory instance.
     */
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Reads the outer providers at this moment. If they are still null, the null values are passed
     * to the factory.
     */
    private void initialize(final CommunityListActivitySubcomponentBuilder builder) {
      this.communityListModelProvider = CommunityListModel_Factory.create(globalRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(CommunityListActivity activity) {
      injectCommunityListActivity(activity);
    }

    /**
     * The framework fragment injector comes from the app-level component, not from this
     * subcomponent. The account type is read once here, so later changes behind the provider do
     * not reach an activity that was already injected.
     */
    private CommunityListActivity injectCommunityListActivity(CommunityListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, provideCurrentUserProvider.get());
      CommunityListActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the CommunityListActivity subcomponent. A seed instance must be set before
   * build().
   */
  private final class CommunityListActivitySubcomponentBuilder
      extends ActivityBindingModule_CommunityListActivity$app_prodRelease
          .CommunityListActivitySubcomponent.Builder {
    private CommunityListActivity seedInstance;

    @Override
    public ActivityBindingModule_CommunityListActivity$app_prodRelease
        .CommunityListActivitySubcomponent build() {
      // Fails fast when seedInstance() was never called. Null cannot reach this field by another
      // path, because seedInstance() rejects it.
      if (seedInstance == null) {
        throw new IllegalStateException(
            CommunityListActivity.class.getCanonicalName() + " must be set");
      }
      return new CommunityListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommunityListActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class ChangeAreaActivitySubcomponentBuilder
      extends ActivityBindingModule_ChangeAreaActivity$app_prodRelease
          .ChangeAreaActivitySubcomponent.Builder {
    private ChangeAreaActivity seedInstance;

    @Override
    public ActivityBindingModule_ChangeAreaActivity$app_prodRelease
        .ChangeAreaActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChangeAreaActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangeAreaActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangeAreaActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class ShipHomeActivitySubcomponentBuilder
      extends ActivityBindingModule_ShipHomeActivity$app_prodRelease.ShipHomeActivitySubcomponent
          .Builder {
    private ShipHomeActivity seedInstance;

    @Override
    public ActivityBindingModule_ShipHomeActivity$app_prodRelease.ShipHomeActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ShipHomeActivity.class.getCanonicalName() + " must be set");
      }
      return new ShipHomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShipHomeActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for ShipHomeActivity. It binds two fragment subcomponents and no ViewModels.
   */
  private final class ShipHomeActivitySubcomponentImpl
      implements ActivityBindingModule_ShipHomeActivity$app_prodRelease.ShipHomeActivitySubcomponent {
    private Provider<ShipHomeModule_QueryShipFragment.QueryShipFragmentSubcomponent.Builder> queryShipFragmentSubcomponentBuilderProvider;

    private Provider<ShipHomeModule_SendShipFragment.SendShipFragmentSubcomponent.Builder> sendShipFragmentSubcomponentBuilderProvider;

    private ShipHomeActivitySubcomponentImpl(ShipHomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each fragment class to a provider of its subcomponent builder. The expected size of 2
     * matches the two put calls. Adding a fragment means adding both a field and an entry here.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(2)
          .put(QueryShipFragment.class, (Provider) queryShipFragmentSubcomponentBuilderProvider)
          .put(SendShipFragment.class, (Provider) sendShipFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector is built on every call. It sees the builder providers assigned in
     * initialize(), so it must not be called before the constructor finishes.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider returns a new builder on every get(). This keeps the seed instance of one
     * fragment injection from carrying over to the next one.
     */
    private void initialize(final ShipHomeActivitySubcomponentBuilder builder) {
      this.queryShipFragmentSubcomponentBuilderProvider =
          new Provider<ShipHomeModule_QueryShipFragment.QueryShipFragmentSubcomponent.Builder>() {
            @Override
            public ShipHomeModule_QueryShipFragment.QueryShipFragmentSubcomponent.Builder get() {
              return new QueryShipFragmentSubcomponentBuilder();
            }
          };
      this.sendShipFragmentSubcomponentBuilderProvider =
          new Provider<ShipHomeModule_SendShipFragment.SendShipFragmentSubcomponent.Builder>() {
            @Override
            public ShipHomeModule_SendShipFragment.SendShipFragmentSubcomponent.Builder get() {
              return new SendShipFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(ShipHomeActivity activity) {
      injectShipHomeActivity(activity);
    }

    /**
     * Unlike the fee and community screens, this activity gets no ViewModel factory.
     */
    private ShipHomeActivity injectShipHomeActivity(ShipHomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, provideCurrentUserProvider.get());
      return instance;
    }

    /**
     * Builder for QueryShipFragment injection. It follows the same null rules as the activity
     * builders.
     */
    private final class QueryShipFragmentSubcomponentBuilder
        extends ShipHomeModule_QueryShipFragment.QueryShipFragmentSubcomponent.Builder {
      private QueryShipFragment seedInstance;

      @Override
      public ShipHomeModule_QueryShipFragment.QueryShipFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              QueryShipFragment.class.getCanonicalName() + " must be set");
        }
        return new QueryShipFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QueryShipFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class QueryShipFragmentSubcomponentImpl
        implements ShipHomeModule_QueryShipFragment.QueryShipFragmentSubcomponent {
      private QueryShipFragmentSubcomponentImpl(QueryShipFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(QueryShipFragment fragment) {
        injectQueryShipFragment(fragment);
      }

      /**
       * Child fragments of this fragment are dispatched through the enclosing activity's map. So
       * only QueryShipFragment and SendShipFragment can be injected as its children.
       */
      private QueryShipFragment injectQueryShipFragment(QueryShipFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ShipHomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class SendShipFragmentSubcomponentBuilder
        extends ShipHomeModule_SendShipFragment.SendShipFragmentSubcomponent.Builder {
      private SendShipFragment seedInstance;

      @Override
      public ShipHomeModule_SendShipFragment.SendShipFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SendShipFragment.class.getCanonicalName() + " must be set");
        }
        return new SendShipFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SendShipFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class SendShipFragmentSubcomponentImpl
        implements ShipHomeModule_SendShipFragment.SendShipFragmentSubcomponent {
      private SendShipFragmentSubcomponentImpl(SendShipFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SendShipFragment fragment) {
        injectSendShipFragment(fragment);
      }

      /**
       * Shares the enclosing activity's fragment map, in the same way as QueryShipFragment.
       */
      private SendShipFragment injectSendShipFragment(SendShipFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ShipHomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }
  }

  private final class FeeHomeActivitySubcomponentBuilder
      extends ActivityBindingModule_FeeHomeActivity$app_prodRelease.FeeHomeActivitySubcomponent
          .Builder {
    private FeeHomeActivity seedInstance;

    @Override
    public ActivityBindingModule_FeeHomeActivity$app_prodRelease.FeeHomeActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            FeeHomeActivity.class.getCanonicalName() + " must be set");
      }
      return new FeeHomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeeHomeActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for FeeHomeActivity. It binds two fragment subcomponents and two ViewModels,
   * which the activity and both fragments share.
   */
  private final class FeeHomeActivitySubcomponentImpl
      implements ActivityBindingModule_FeeHomeActivity$app_prodRelease.FeeHomeActivitySubcomponent {
    private Provider<FeeHomeViewModel> feeHomeViewModelProvider;

    private Provider<FeePayedViewModel> feePayedViewModelProvider;

    private Provider<FeeHomeModule_FeeListFragment.FeeListFragmentSubcomponent.Builder> feeListFragmentSubcomponentBuilderProvider;

    private Provider<FeePayedModule_FeePayedListFragment.FeePayedListFragmentSubcomponent.Builder>
        feePayedListFragmentSubcomponentBuilderProvider;

    private FeeHomeActivitySubcomponentImpl(FeeHomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Sized for exactly the two fragment bindings below. A fragment class that is not listed here
     * cannot be dispatched under this activity.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(2)
          .put(FeeListFragment.class, (Provider) feeListFragmentSubcomponentBuilderProvider)
          .put(FeePayedListFragment.class, (Provider) feePayedListFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Both ViewModel providers are cast to the raw type so they fit the common value type. The key
     * class must match what each provider returns, or the mismatch only shows up when the value is
     * used.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(FeeHomeViewModel.class, (Provider) feeHomeViewModelProvider)
          .put(FeePayedViewModel.class, (Provider) feePayedViewModelProvider)
          .build();
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The builder providers are anonymous classes that create a new builder on each get(). The
     * ViewModel providers capture the outer messageRepoProvider and provideRxSchedulersProvider as
     * they are now. Nothing here reads another field of this class, so these four assignments do
     * not depend on each other's order.
     */
    private void initialize(final FeeHomeActivitySubcomponentBuilder builder) {
      this.feeListFragmentSubcomponentBuilderProvider = new Provider<FeeHomeModule_FeeListFragment.FeeListFragmentSubcomponent.Builder>() {
        @Override
        public FeeHomeModule_FeeListFragment.FeeListFragmentSubcomponent.Builder get() {
          return new FeeListFragmentSubcomponentBuilder();
        }
      };
      this.feePayedListFragmentSubcomponentBuilderProvider = new Provider<FeePayedModule_FeePayedListFragment.FeePayedListFragmentSubcomponent.Builder>() {
        @Override
        public FeePayedModule_FeePayedListFragment.FeePayedListFragmentSubcomponent.Builder get() {
          return new FeePayedListFragmentSubcomponentBuilder();
        }
      };
      this.feeHomeViewModelProvider = FeeHomeViewModel_Factory.create(messageRepoProvider, provideRxSchedulersProvider);
      this.feePayedViewModelProvider = FeePayedViewModel_Factory.create(messageRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(FeeHomeActivity activity) {
      injectFeeHomeActivity(activity);
    }

    /**
     * The support fragment injector must be set before the fragments attach, so that
     * FeeListFragment and FeePayedListFragment find their subcomponent builders through it.
     */
    private FeeHomeActivity injectFeeHomeActivity(FeeHomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, provideCurrentUserProvider.get());
      FeeHomeActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    /**
     * Builder for FeeListFragment injection. build() throws IllegalStateException if no seed
     * instance was set.
     */
    private final class FeeListFragmentSubcomponentBuilder
        extends FeeHomeModule_FeeListFragment.FeeListFragmentSubcomponent.Builder {
      private FeeListFragment seedInstance;

      @Override
      public FeeHomeModule_FeeListFragment.FeeListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FeeListFragment.class.getCanonicalName() + " must be set");
        }
        return new FeeListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeeListFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class FeeListFragmentSubcomponentImpl
        implements FeeHomeModule_FeeListFragment.FeeListFragmentSubcomponent {
      private FeeListFragmentSubcomponentImpl(FeeListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FeeListFragment fragment) {
        injectFeeListFragment(fragment);
      }

      /**
       * Gets a new factory built from the activity's ViewModel map. The fragment therefore sees
       * the same two providers as the activity, not a separate set.
       */
      private FeeListFragment injectFeeListFragment(FeeListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, FeeHomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        FeeListFragment_MembersInjector.injectViewModelFactory(
            instance, FeeHomeActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for FeePayedListFragment injection, with the same null rules as the other builders.
     */
    private final class FeePayedListFragmentSubcomponentBuilder
        extends FeePayedModule_FeePayedListFragment.FeePayedListFragmentSubcomponent.Builder {
      private FeePayedListFragment seedInstance;

      @Override
      public FeePayedModule_FeePayedListFragment.FeePayedListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FeePayedListFragment.class.getCanonicalName() + " must be set");
        }
        return new FeePayedListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeePayedListFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class FeePayedListFragmentSubcomponentImpl
        implements FeePayedModule_FeePayedListFragment.FeePayedListFragmentSubcomponent {
      private FeePayedListFragmentSubcomponentImpl(FeePayedListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FeePayedListFragment fragment) {
        injectFeePayedListFragment(fragment);
      }

      /**
       * Uses the same child injector and ViewModel map as FeeListFragment. Both fragments resolve
       * FeeHomeViewModel and FeePayedViewModel through identical providers.
       */
      private FeePayedListFragment injectFeePayedListFragment(FeePayedListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, FeeHomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        FeePayedListFragment_MembersInjector.injectViewModelFactory(
            instance, FeeHomeActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Carries its own copies of the help fragment bindings. The nested classes below refer to
   * AddFaultActivitySubcomponentImpl.this, so fragments injected under this activity use this
   * graph's providers, not HelpHomeActivity's.
   */
  /**
   * Subcomponent for AddFaultActivity. It binds HelpFragment, FaultListFragment and a single
   * HelpHomeViewModel.
   */
  private final class AddFaultActivitySubcomponentImpl
      implements ActivityBindingModule_AddFaultActivity$app_prodRelease.AddFaultActivitySubcomponent {
    private Provider<HelpHomeViewModel> helpHomeViewModelProvider;

    private Provider<HelpHomeModule_HelpFragment.HelpFragmentSubcomponent.Builder> helpFragmentSubcomponentBuilderProvider;

    private Provider<HelpHomeModule_FaultListFragment.FaultListFragmentSubcomponent.Builder> faultListFragmentSubcomponentBuilderProvider;

    private AddFaultActivitySubcomponentImpl(AddFaultActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Sized for two entries. The long put call for FaultListFragment is still the second of
     * exactly two.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(2)
          .put(HelpFragment.class, (Provider) helpFragmentSubcomponentBuilderProvider)
          .put(
              FaultListFragment.class, (Provider) faultListFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Single-entry map. Only HelpHomeViewModel can be resolved through the factory built from it.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          HelpHomeViewModel.class, (Provider) helpHomeViewModelProvider);
    }

    /**
     * A new factory is built on each call, in the same way as the other subcomponents.
     */
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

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

  /**
   * Subcomponent for one LandlordListActivity. It owns the builder provider for
   * LandlordListFragment, and nested classes reach its state through
   * LandlordListActivitySubcomponentImpl.this.
   */
  private final class LandlordListActivitySubcomponentImpl
      implements ActivityBindingModule_LandlordListActivity$app_prodRelease.LandlordListActivitySubcomponent {
    private Provider<LandlordListModule_BindLandlordListFragment.LandlordListFragmentSubcomponent.Builder>
        landlordListFragmentSubcomponentBuilderProvider;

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

    /**
     * The builder argument is not read; the seeded activity only had to be present for build() to
     * pass.
     */
    private void initialize(final LandlordListActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so each fragment that is injected gets its own
      // subcomponent and its own view model factory.
      this.landlordListFragmentSubcomponentBuilderProvider =
          new Provider<LandlordListModule_BindLandlordListFragment.LandlordListFragmentSubcomponent.Builder>() {
        @Override
        public LandlordListModule_BindLandlordListFragment.LandlordListFragmentSubcomponent.Builder get() {
          return new LandlordListFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(LandlordListActivity activity) {
      injectLandlordListActivity(activity);
    }

    /**
     * Order: both fragment injectors first, then the account type. Every call to
     * getDispatchingAndroidInjectorOfFragment() builds a new injector over a fresh map rather than
     * returning a shared one.
     */
    private LandlordListActivity injectLandlordListActivity(LandlordListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return instance;
    }

    /**
     * Builder for one fragment subcomponent. It must be seeded with a non-null fragment before
     * build().
     */
    private final class LandlordListFragmentSubcomponentBuilder
        extends LandlordListModule_BindLandlordListFragment.LandlordListFragmentSubcomponent.Builder {
      private LandlordListFragment seedInstance;

      @Override
      public LandlordListModule_BindLandlordListFragment.LandlordListFragmentSubcomponent build() {
        // The seed is not handed on to the subcomponent; this check only makes build() fail fast
        // with IllegalStateException when seedInstance() was never called.
        if (seedInstance == null) {
          throw new IllegalStateException(LandlordListFragment.class.getCanonicalName() + " must be set");
        }
        return new LandlordListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LandlordListFragment fragment) {
        // Passing null fails here with a NullPointerException from Preconditions.checkNotNull,
        // before build() is reached.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class LandlordListFragmentSubcomponentImpl
        implements LandlordListModule_BindLandlordListFragment.LandlordListFragmentSubcomponent {
      private Provider<LandlordListViewModel> landlordListViewModelProvider;

      private LandlordListFragmentSubcomponentImpl(LandlordListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Holds exactly one key, so the factory given to this fragment can only supply
       * LandlordListViewModel. The raw Provider cast is needed because
       * Provider<LandlordListViewModel> is not a Provider<ViewModel> under Java generics. It holds
       * at runtime because get() returns a ViewModel subclass.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LandlordListViewModel.class, (Provider) landlordListViewModelProvider);
      }

      /**
       * A new factory and a new map on every call; fragments never share a factory instance.
       */
      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final LandlordListFragmentSubcomponentBuilder builder) {
        // Not scoped: each get() builds a new LandlordListViewModel from the shared renting repo
        // and scheduler providers. Any reuse across configuration changes has to come from the
        // ViewModel machinery, not from this provider.
        this.landlordListViewModelProvider = LandlordListViewModel_Factory.create(DaggerAppComponent.this.rentingRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(LandlordListFragment fragment) {
        injectLandlordListFragment(fragment);
      }

      private LandlordListFragment injectLandlordListFragment(LandlordListFragment instance) {
        // Child fragments are resolved against the enclosing activity's map, so only fragment
        // classes registered for that activity can be injected inside this fragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LandlordListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        LandlordListFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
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

  private final class LandlordListActivitySubcomponentBuilder
      extends ActivityBindingModule_LandlordListActivity$app_prodRelease.LandlordListActivitySubcomponent.Builder {
    private LandlordListActivity seedInstance;

    @Override
    public ActivityBindingModule_LandlordListActivity$app_prodRelease.LandlordListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LandlordListActivity.class.getCanonicalName() + " must be set");
      }
      return new LandlordListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LandlordListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same shape as the landlord activity subcomponent, but its fragment view model draws on the
   * community repo instead of the renting repo.
   */
  private final class OwnerCarListActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerCarListActivity$app_prodRelease.OwnerCarListActivitySubcomponent {
    private Provider<OwnerCarListModule_BindOwnerCarListFragment.OwnerCarListFragmentSubcomponent.Builder>
        ownerCarListFragmentSubcomponentBuilderProvider;

    private OwnerCarListActivitySubcomponentImpl(OwnerCarListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The single entry maps OwnerCarListFragment to a provider of its subcomponent builder. The
     * raw cast works because a subcomponent builder is also an AndroidInjector.Factory. Injecting
     * any other support fragment class through this map throws IllegalArgumentException from
     * DispatchingAndroidInjector.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(OwnerCarListFragment.class,
                  (Provider) ownerCarListFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final OwnerCarListActivitySubcomponentBuilder builder) {
      this.ownerCarListFragmentSubcomponentBuilderProvider =
          new Provider<OwnerCarListModule_BindOwnerCarListFragment.OwnerCarListFragmentSubcomponent.Builder>() {
        @Override
        public OwnerCarListModule_BindOwnerCarListFragment.OwnerCarListFragmentSubcomponent.Builder get() {
          return new OwnerCarListFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(OwnerCarListActivity activity) {
      injectOwnerCarListActivity(activity);
    }

    /**
     * Both fragment injectors, then the account type. This activity gets no view model factory of
     * its own; only its fragment does.
     */
    private OwnerCarListActivity injectOwnerCarListActivity(OwnerCarListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return instance;
    }

    private final class OwnerCarListFragmentSubcomponentBuilder
        extends OwnerCarListModule_BindOwnerCarListFragment.OwnerCarListFragmentSubcomponent.Builder {
      private OwnerCarListFragment seedInstance;

      /**
       * build() throws IllegalStateException unless seedInstance() was called with a non-null
       * fragment first.
       */
      @Override
      public OwnerCarListModule_BindOwnerCarListFragment.OwnerCarListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OwnerCarListFragment.class.getCanonicalName() + " must be set");
        }
        return new OwnerCarListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OwnerCarListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class OwnerCarListFragmentSubcomponentImpl
        implements OwnerCarListModule_BindOwnerCarListFragment.OwnerCarListFragmentSubcomponent {
      private Provider<OwnerCarListViewModel> ownerCarListViewModelProvider;

      private OwnerCarListFragmentSubcomponentImpl(OwnerCarListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * One-entry map, so this fragment's factory only knows OwnerCarListViewModel.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OwnerCarListViewModel.class, (Provider) ownerCarListViewModelProvider);
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final OwnerCarListFragmentSubcomponentBuilder builder) {
        // Unscoped provider: a new OwnerCarListViewModel is built on every get(), sharing the
        // app-wide community repo and scheduler providers.
        this.ownerCarListViewModelProvider = OwnerCarListViewModel_Factory.create(DaggerAppComponent.this.communityRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(OwnerCarListFragment fragment) {
        injectOwnerCarListFragment(fragment);
      }

      private OwnerCarListFragment injectOwnerCarListFragment(OwnerCarListFragment instance) {
        // Nested fragments go through the owning activity's injector, which only knows
        // OwnerCarListFragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OwnerCarListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OwnerCarListFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }
  }

  private final class OwnerCarListActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerCarListActivity$app_prodRelease.OwnerCarListActivitySubcomponent.Builder {
    private OwnerCarListActivity seedInstance;

    /**
     * An activity subcomponent cannot be built without a seeded activity.
     */
    @Override
    public ActivityBindingModule_OwnerCarListActivity$app_prodRelease.OwnerCarListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OwnerCarListActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerCarListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerCarListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for OwnerDoorListActivity. It is wired the same way as the car list and differs
   * only in the fragment and view model types.
   */
  private final class OwnerDoorListActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerDoorListActivity$app_prodRelease.OwnerDoorListActivitySubcomponent {
    private Provider<OwnerDoorListModule_BindOwnerDoorListFragment.OwnerDoorListFragmentSubcomponent.Builder>
        ownerDoorListFragmentSubcomponentBuilderProvider;

    private OwnerDoorListActivitySubcomponentImpl(
        OwnerDoorListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Only OwnerDoorListFragment can be injected from this activity; other support fragment
     * classes are rejected by the dispatching injector.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(OwnerDoorListFragment.class,
                  (Provider) ownerDoorListFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final OwnerDoorListActivitySubcomponentBuilder builder) {
      this.ownerDoorListFragmentSubcomponentBuilderProvider =
          new Provider<OwnerDoorListModule_BindOwnerDoorListFragment.OwnerDoorListFragmentSubcomponent.Builder>() {
        @Override
        public OwnerDoorListModule_BindOwnerDoorListFragment.OwnerDoorListFragmentSubcomponent.Builder get() {
          return new OwnerDoorListFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(OwnerDoorListActivity activity) {
      injectOwnerDoorListActivity(activity);
    }

    /**
     * The order matches the other activities: support fragment injector, framework fragment
     * injector, then account type.
     */
    private OwnerDoorListActivity injectOwnerDoorListActivity(OwnerDoorListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return instance;
    }

    private final class OwnerDoorListFragmentSubcomponentBuilder
        extends OwnerDoorListModule_BindOwnerDoorListFragment.OwnerDoorListFragmentSubcomponent.Builder {
      private OwnerDoorListFragment seedInstance;

      @Override
      public OwnerDoorListModule_BindOwnerDoorListFragment.OwnerDoorListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OwnerDoorListFragment.class.getCanonicalName() + " must be set");
        }
        return new OwnerDoorListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OwnerDoorListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class OwnerDoorListFragmentSubcomponentImpl
        implements OwnerDoorListModule_BindOwnerDoorListFragment.OwnerDoorListFragmentSubcomponent {
      private Provider<OwnerDoorListViewModel> ownerDoorListViewModelProvider;

      private OwnerDoorListFragmentSubcomponentImpl(
          OwnerDoorListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Single-key map; the fragment's factory serves only OwnerDoorListViewModel.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OwnerDoorListViewModel.class, (Provider) ownerDoorListViewModelProvider);
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final OwnerDoorListFragmentSubcomponentBuilder builder) {
        // Same dependencies as the car list and add-car view models: community repo plus
        // schedulers, with a new instance on each get().
        this.ownerDoorListViewModelProvider = OwnerDoorListViewModel_Factory.create(DaggerAppComponent.this.communityRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(OwnerDoorListFragment fragment) {
        injectOwnerDoorListFragment(fragment);
      }

      private OwnerDoorListFragment injectOwnerDoorListFragment(OwnerDoorListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OwnerDoorListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OwnerDoorListFragment_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
        return instance;
      }
    }
  }

  private final class OwnerDoorListActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerDoorListActivity$app_prodRelease.OwnerDoorListActivitySubcomponent.Builder {
    private OwnerDoorListActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerDoorListActivity$app_prodRelease.OwnerDoorListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OwnerDoorListActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerDoorListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerDoorListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Activity without a fragment subcomponent. Its view model factory is injected into the activity
   * itself.
   */
  private final class OwnerAddCarActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerAddCarActivity$app_prodRelease.OwnerAddCarActivitySubcomponent {
    private Provider<OwnerAddCarViewModel> ownerAddCarViewModelProvider;

    private OwnerAddCarActivitySubcomponentImpl(OwnerAddCarActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty map: no support fragment can be injected under this activity, and trying one throws
     * IllegalArgumentException from DispatchingAndroidInjector.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(
              Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
    }

    /**
     * One entry, so the activity's factory only knows OwnerAddCarViewModel; raw cast for the same
     * generics reason as the fragment maps.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OwnerAddCarViewModel.class, (Provider) ownerAddCarViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final OwnerAddCarActivitySubcomponentBuilder builder) {
      this.ownerAddCarViewModelProvider = OwnerAddCarViewModel_Factory.create(DaggerAppComponent.this.communityRepoProvider, DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(OwnerAddCarActivity activity) {
      injectOwnerAddCarActivity(activity);
    }

    /**
     * The view model factory is injected last, after the account type, and it is a new factory for
     * each injection.
     */
    private OwnerAddCarActivity injectOwnerAddCarActivity(OwnerAddCarActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      OwnerAddCarActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  /**
   * build() throws IllegalStateException when no activity was seeded; seedInstance(null) throws
   * NullPointerException.
   */
  private final class OwnerAddCarActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerAddCarActivity$app_prodRelease.OwnerAddCarActivitySubcomponent.Builder {
    private OwnerAddCarActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerAddCarActivity$app_prodRelease.OwnerAddCarActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OwnerAddCarActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerAddCarActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerAddCarActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for OwnerHouseListActivity, whose only registered fragment class is
   * OwnerHouseListFragment.
   */
  private final class OwnerHouseListActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerHouseListActivity$app_prodRelease.OwnerHouseListActivitySubcomponent {
    private Provider<OwnerHouseListModule_BindOwnerHouseListFragment.OwnerHouseListFragmentSubcomponent.Builder>
        ownerHouseListFragmentSubcomponentBuilderProvider;

    private OwnerHouseListActivitySubcomponentImpl(
        OwnerHouseListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * One-entry map from OwnerHouseListFragment to its builder provider; any other support
     * fragment class is rejected by the dispatching injector.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(OwnerHouseListFragment.class,
                  (Provider) ownerHouseListFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OwnerHouseListActivitySubcomponentBuilder builder) {
      // Each request yields a new OwnerHouseListFragment builder, which keeps per-fragment seeds
      // apart.
      this.ownerHouseListFragmentSubcomponentBuilderProvider =
          new Provider<OwnerHouseListModule_BindOwnerHouseListFragment.OwnerHouseListFragmentSubcomponent.Builder>() {
            @Override
            public OwnerHouseListModule_BindOwnerHouseListFragment.OwnerHouseListFragmentSubcomponent.Builder get() {
              return new OwnerHouseListFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(OwnerHouseListActivity activity) {
      injectOwnerHouseListActivity(activity);
    }

    private OwnerHouseListActivity injectOwnerHouseListActivity(
        OwnerHouseListActivity ownerHouseListActivity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          ownerHouseListActivity, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          ownerHouseListActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is captured at injection time, not looked up again later.
      BaseActivity_MembersInjector.injectAccountType(
          ownerHouseListActivity, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return ownerHouseListActivity;
    }

    private final class OwnerHouseListFragmentSubcomponentBuilder
        extends OwnerHouseListModule_BindOwnerHouseListFragment.OwnerHouseListFragmentSubcomponent.Builder {
      private OwnerHouseListFragment seedInstance;

      @Override
      public OwnerHouseListModule_BindOwnerHouseListFragment.OwnerHouseListFragmentSubcomponent build() {
        // Throws if build() is called before seedInstance. A null seed is refused earlier, in
        // seedInstance.
        if (seedInstance == null) {
          throw new IllegalStateException(
              OwnerHouseListFragment.class.getCanonicalName() + " must be set");
        }
        return new OwnerHouseListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OwnerHouseListFragment instance) {
        // A null fragment is rejected here with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OwnerHouseListFragmentSubcomponentImpl
        implements OwnerHouseListModule_BindOwnerHouseListFragment.OwnerHouseListFragmentSubcomponent {
      private Provider<OwnerHouseListViewModel> ownerHouseListViewModelProvider;

      private OwnerHouseListFragmentSubcomponentImpl(OwnerHouseListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final OwnerHouseListFragmentSubcomponentBuilder builder) {
        // Each fragment subcomponent builds its own OwnerHouseListViewModel provider from the root
        // repo and scheduler providers.
        this.ownerHouseListViewModelProvider =
            OwnerHouseListViewModel_Factory.create(
                DaggerAppComponent.this.communityRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(OwnerHouseListFragment fragment) {
        injectOwnerHouseListFragment(fragment);
      }

      private OwnerHouseListFragment injectOwnerHouseListFragment(
          OwnerHouseListFragment ownerHouseListFragment) {
        // Nested fragments go through the activity's map, where only OwnerHouseListFragment is
        // registered.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            ownerHouseListFragment, OwnerHouseListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // A new factory is created per fragment injection; its one-entry map covers
        // OwnerHouseListViewModel only.
        OwnerHouseListFragment_MembersInjector.injectViewModelFactory(
            ownerHouseListFragment, getMyViewModelFactory());
        return ownerHouseListFragment;
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // One-entry immutable map. The raw casts bridge Provider<OwnerHouseListViewModel> to
        // Provider<ViewModel>.
        return Collections
                .<Class<? extends ViewModel>, Provider<ViewModel>>
                    singletonMap(
                        (Class) OwnerHouseListViewModel.class,
                        (Provider) ownerHouseListViewModelProvider);
      }
    }
  }

  /**
   * Holds the fragment subcomponent for QrcodeFragment, which resolves its child-fragment injector
   * and its view-model factory against this activity subcomponent.
   */
  private final class QrcodeActivitySubcomponentImpl
      implements ActivityBindingModule_QrcodeActivity$app_prodRelease.QrcodeActivitySubcomponent {
    private Provider<QrcodeModule_BindQrcodeFragment.QrcodeFragmentSubcomponent.Builder> qrcodeFragmentSubcomponentBuilderProvider;

    private Provider<QrcodeModule_BindQrcodeScanFragment.QrcodeScanFragmentSubcomponent.Builder> qrcodeScanFragmentSubcomponentBuilderProvider;

    private QrcodeActivitySubcomponentImpl(QrcodeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QrcodeActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so the fragment seeded into one builder is never
      // carried over to the next fragment's injection.
      this.qrcodeFragmentSubcomponentBuilderProvider =
          new Provider<QrcodeModule_BindQrcodeFragment.QrcodeFragmentSubcomponent.Builder>() {
            @Override
            public QrcodeModule_BindQrcodeFragment.QrcodeFragmentSubcomponent.Builder get() {
              return new QrcodeFragmentSubcomponentBuilder();
            }
          };
      this.qrcodeScanFragmentSubcomponentBuilderProvider =
          new Provider<QrcodeModule_BindQrcodeScanFragment.QrcodeScanFragmentSubcomponent.Builder>() {
            @Override
            public QrcodeModule_BindQrcodeScanFragment.QrcodeScanFragmentSubcomponent.Builder get() {
              return new QrcodeScanFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(QrcodeActivity activity) {
      injectQrcodeActivity(activity);
    }

    private QrcodeActivity injectQrcodeActivity(QrcodeActivity qrcodeActivity) {
      // The support-fragment injector comes from this activity's own map, while the
      // framework-fragment injector comes from the root component. Swapping them would send
      // fragments to the wrong set of bindings.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          qrcodeActivity, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          qrcodeActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is fetched once per injection. The activity keeps whatever value the root
      // provider returned at that moment.
      BaseActivity_MembersInjector.injectAccountType(
          qrcodeActivity, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return qrcodeActivity;
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Only QrcodeFragment and QrcodeScanFragment can be dispatched from this activity.
      // DispatchingAndroidInjector rejects a support fragment of any other class with
      // IllegalArgumentException. The raw Provider casts are needed because Provider<...Builder>
      // is not assignable to Provider<AndroidInjector.Factory<...>> under Java generics, which is
      // also why the unchecked warning is suppressed.
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(2)
          .put(
              QrcodeFragment.class,
              (Provider) qrcodeFragmentSubcomponentBuilderProvider)
          .put(
              QrcodeScanFragment.class,
              (Provider) qrcodeScanFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Each call builds a new map and a new dispatching injector, and nothing is cached. The
     * activity and each child fragment therefore get separate but equivalent injectors.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private final class QrcodeFragmentSubcomponentImpl
        implements QrcodeModule_BindQrcodeFragment.QrcodeFragmentSubcomponent {
      private Provider<QrcodeViewModel> qrcodeViewModelProvider;

      private QrcodeFragmentSubcomponentImpl(QrcodeFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final QrcodeFragmentSubcomponentBuilder builder) {
        // The root repo and scheduler fields are read once, here. They must already be set when
        // this subcomponent is created.
        this.qrcodeViewModelProvider =
            QrcodeViewModel_Factory.create(
                DaggerAppComponent.this.communityRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(QrcodeFragment fragment) {
        injectQrcodeFragment(fragment);
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // One-entry immutable map. The raw casts turn Provider<QrcodeViewModel> into
        // Provider<ViewModel>, which generics would otherwise reject.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
            (Class) QrcodeViewModel.class, (Provider) qrcodeViewModelProvider);
      }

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

    private final class QrcodeScanFragmentSubcomponentBuilder
        extends QrcodeModule_BindQrcodeScanFragment.QrcodeScanFragmentSubcomponent.Builder {
      private QrcodeScanFragment seedInstance;

      @Override
      public QrcodeModule_BindQrcodeScanFragment.QrcodeScanFragmentSubcomponent build() {
        // build() refuses to run until seedInstance has been given a fragment. seedInstance itself
        // rejects null with NullPointerException, so a null fragment fails at seeding rather than
        // here.
        if (seedInstance == null) {
          throw new IllegalStateException(QrcodeScanFragment.class.getCanonicalName() + " must be set");
        }
        return new QrcodeScanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QrcodeScanFragment instance) {
        // A null fragment throws NullPointerException here, so build() only ever sees a non-null
        // seed or an unset one.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class QrcodeScanFragmentSubcomponentImpl
        implements QrcodeModule_BindQrcodeScanFragment.QrcodeScanFragmentSubcomponent {
      private Provider<QrcodeViewModel> qrcodeViewModelProvider;

      private QrcodeScanFragmentSubcomponentImpl(QrcodeScanFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final QrcodeScanFragmentSubcomponentBuilder builder) {
        // QrcodeFragment and QrcodeScanFragment each build their own QrcodeViewModel provider, and
        // nothing here shares one between them.
        this.qrcodeViewModelProvider =
            QrcodeViewModel_Factory.create(
                DaggerAppComponent.this.communityRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(QrcodeScanFragment fragment) {
        injectQrcodeScanFragment(fragment);
      }

      private QrcodeScanFragment injectQrcodeScanFragment(QrcodeScanFragment qrcodeScanFragment) {
        // Fragments nested inside QrcodeScanFragment are dispatched through the enclosing
        // activity's map. A nested fragment must therefore be one of the two types registered
        // there.
        QrcodeScanFragment_MembersInjector.injectChildFragmentInjector(
            qrcodeScanFragment, QrcodeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // A new MyViewModelFactory is created for every injection, and its map holds only
        // QrcodeViewModel.
        QrcodeScanFragment_MembersInjector.injectViewModelFactory(
            qrcodeScanFragment, getMyViewModelFactory());
        return qrcodeScanFragment;
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
            (Class) QrcodeViewModel.class, (Provider) qrcodeViewModelProvider);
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

  /**
   * Builder for the VisitorManageActivity subcomponent. The seeded activity is only checked for
   * presence; the subcomponent never reads it.
   */
  private final class VisitorManageActivitySubcomponentBuilder
      extends ActivityBindingModule_VisitorManageActivity$app_prodRelease.VisitorManageActivitySubcomponent.Builder {
    private VisitorManageActivity seedInstance;

    @Override
    public ActivityBindingModule_VisitorManageActivity$app_prodRelease.VisitorManageActivitySubcomponent build() {
      // Fails fast when inject is attempted without an activity having been seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            VisitorManageActivity.class.getCanonicalName() + " must be set");
      }
      return new VisitorManageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VisitorManageActivity instance) {
      // A null activity is rejected here with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class VisitorManageActivitySubcomponentImpl
      implements ActivityBindingModule_VisitorManageActivity$app_prodRelease.VisitorManageActivitySubcomponent {
    private Provider<VisitorManageModule_BindVisitorManageFragment.VisitorManageFragmentSubcomponent.Builder> visitorManageFragmentSubcomponentBuilderProvider;

    private VisitorManageActivitySubcomponentImpl(VisitorManageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VisitorManageActivitySubcomponentBuilder builder) {
      // Each request returns a new fragment builder, so one seeded fragment never leaks into
      // another injection.
      this.visitorManageFragmentSubcomponentBuilderProvider =
          new Provider<VisitorManageModule_BindVisitorManageFragment.VisitorManageFragmentSubcomponent.Builder>() {
            @Override
            public VisitorManageModule_BindVisitorManageFragment.VisitorManageFragmentSubcomponent.Builder get() {
              return new VisitorManageFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(VisitorManageActivity activity) {
      injectVisitorManageActivity(activity);
    }

    private VisitorManageActivity injectVisitorManageActivity(
        VisitorManageActivity visitorManageActivity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          visitorManageActivity, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          visitorManageActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The value is taken from the root provider once per injection, so the activity keeps it for
      // its lifetime.
      BaseActivity_MembersInjector.injectAccountType(
          visitorManageActivity, DaggerAppComponent.this.provideCurrentUserProvider.get());
      return visitorManageActivity;
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // VisitorManageFragment is the only fragment type this activity can dispatch. Any other
      // support fragment is rejected by the dispatching injector.
      return Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  singletonMap(
                      VisitorManageFragment.class,
                      (Provider) visitorManageFragmentSubcomponentBuilderProvider);
    }

    /**
     * Rebuilt on every call; the activity and its fragments each receive their own instance.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private final class VisitorManageFragmentSubcomponentBuilder
        extends VisitorManageModule_BindVisitorManageFragment.VisitorManageFragmentSubcomponent.Builder {
      private VisitorManageFragment seedInstance;

      @Override
      public VisitorManageModule_BindVisitorManageFragment.VisitorManageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              VisitorManageFragment.class.getCanonicalName() + " must be set");
        }
        return new VisitorManageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VisitorManageFragment instance) {
        // A null fragment is rejected here with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class VisitorManageFragmentSubcomponentImpl
        implements VisitorManageModule_BindVisitorManageFragment.VisitorManageFragmentSubcomponent {
      private Provider<VisitorManageViewModel> visitorManageViewModelProvider;

      private VisitorManageFragmentSubcomponentImpl(VisitorManageFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VisitorManageFragmentSubcomponentBuilder builder) {
        // The view-model provider is fixed to the root repo and scheduler providers as they are at
        // this moment.
        this.visitorManageViewModelProvider =
            VisitorManageViewModel_Factory.create(
                DaggerAppComponent.this.communityRepoProvider,
                DaggerAppComponent.this.provideRxSchedulersProvider);
      }

      @Override
      public void inject(VisitorManageFragment fragment) {
        injectVisitorManageFragment(fragment);
      }

      private VisitorManageFragment injectVisitorManageFragment(
          VisitorManageFragment visitorManageFragment) {
        // Nested fragments resolve against the activity's map, which registers only
        // VisitorManageFragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            visitorManageFragment, VisitorManageActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // A fresh factory is created per injection, and its map holds only VisitorManageViewModel.
        VisitorManageFragment_MembersInjector.injectViewModelFactory(
            visitorManageFragment, getMyViewModelFactory());
        return visitorManageFragment;
      }

      private MyViewModelFactory getMyViewModelFactory() {
        return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // One-entry immutable map. The raw casts are needed because
        // Provider<VisitorManageViewModel> is not a Provider<ViewModel> under generics.
        return Collections
                .<Class<? extends ViewModel>, Provider<ViewModel>>
                    singletonMap(
                        (Class) VisitorManageViewModel.class,
                        (Provider) visitorManageViewModelProvider);
      }
    }
  }

  /**
   * Builder for the OwnerAddHouseActivity subcomponent. It requires a non-null seed before
   * build(), and the seed is not otherwise used.
   */
  private final class OwnerAddHouseActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerAddHouseActivity$app_prodRelease.OwnerAddHouseActivitySubcomponent.Builder {
    private OwnerAddHouseActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerAddHouseActivity$app_prodRelease.OwnerAddHouseActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            OwnerAddHouseActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerAddHouseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerAddHouseActivity instance) {
      // A null activity is rejected here with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OwnerAddHouseActivitySubcomponentImpl
      implements ActivityBindingModule_OwnerAddHouseActivity$app_prodRelease.OwnerAddHouseActivitySubcomponent {
    private Provider<OwnerAddHouseViewModel> ownerAddHouseViewModelProvider;

    private OwnerAddHouseActivitySubcomponentImpl(OwnerAddHouseActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OwnerAddHouseActivitySubcomponentBuilder builder) {
      // Created once per activity subcomponent from the root providers, so those providers must
      // already be set.
      this.ownerAddHouseViewModelProvider =
          OwnerAddHouseViewModel_Factory.create(
              DaggerAppComponent.this.communityRepoProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(OwnerAddHouseActivity activity) {
      injectOwnerAddHouseActivity(activity);
    }

    private OwnerAddHouseActivity injectOwnerAddHouseActivity(
        OwnerAddHouseActivity ownerAddHouseActivity) {
      // Backed by an empty map, so any support fragment that requests injection through this
      // activity is rejected.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          ownerAddHouseActivity, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          ownerAddHouseActivity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The value is taken once from the root provider and stored on the activity.
      BaseActivity_MembersInjector.injectAccountType(
          ownerAddHouseActivity, DaggerAppComponent.this.provideCurrentUserProvider.get());
      // This is the only activity here that receives a view-model factory directly. Its map holds
      // only OwnerAddHouseViewModel.
      OwnerAddHouseActivity_MembersInjector.injectViewModelFactory(
          ownerAddHouseActivity, getMyViewModelFactory());
      return ownerAddHouseActivity;
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    // This activity hosts no injectable support fragments.
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // One-entry immutable map. The raw casts bridge Provider<OwnerAddHouseViewModel> to
      // Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          (Class) OwnerAddHouseViewModel.class, (Provider) ownerAddHouseViewModelProvider);
    }
  }

  /**
   * Builder for the OwnerHouseListActivity subcomponent, with the same seed rules as the other
   * builders: non-null and required before build().
   */
  private final class OwnerHouseListActivitySubcomponentBuilder
      extends ActivityBindingModule_OwnerHouseListActivity$app_prodRelease.OwnerHouseListActivitySubcomponent.Builder {
    private OwnerHouseListActivity seedInstance;

    @Override
    public ActivityBindingModule_OwnerHouseListActivity$app_prodRelease.OwnerHouseListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            OwnerHouseListActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnerHouseListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnerHouseListActivity instance) {
      // A null activity is rejected here with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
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
   * Graph for CommunitySelectorActivity. It supplies the activity's view model factory and the
   * injectors for its two list fragments. The list fragments are created as nested subcomponents
   * so they can read this object's providers.
   */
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

    private Provider<CommunitySelectorViewModel> communitySelectorViewModelProvider;

    private CommunitySelectorActivitySubcomponentImpl(
        CommunitySelectorActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The argument to newMapBuilder is the expected number of entries. Keep it equal to the
      // number of put calls that follow (2 here).
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(2)
          .put(CommunityListFragment.class, (Provider) communityListFragmentSubcomponentBuilderProvider)
          .put(CommunityListShowDistanceFragment.class,
              (Provider) communityListShowDistanceFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on every call, each wrapping the same builder
      // providers. Fragment classes that are absent from the map cannot be injected through it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CommunitySelectorViewModel.class, (Provider) communitySelectorViewModelProvider);
    }

    /**
     * A new factory is created on each call. The activity and each of its fragments receive
     * separate factory instances, all backed by the same view model providers.
     */
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommunitySelectorActivitySubcomponentBuilder builder) {
      // The outer component's provider fields are read at this moment and captured by the factory.
      // They must already be assigned before this subcomponent is constructed, otherwise the
      // factory keeps the null.
      this.communitySelectorViewModelProvider =
          CommunitySelectorViewModel_Factory.create(
              DaggerAppComponent.this.globalRepoProvider,
              DaggerAppComponent.this.provideMyLocationManagerProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);

      this.communityListFragmentSubcomponentBuilderProvider =
          new Provider<CommunitySelectorModule_BindFragment.CommunityListFragmentSubcomponent.Builder>() {
            @Override
            public CommunitySelectorModule_BindFragment.CommunityListFragmentSubcomponent.Builder get() {
              // Each get() returns a new builder, so every fragment instance is seeded into its
              // own builder and its own subcomponent. Builders are never shared between fragments.
              return new CommunityListFragmentSubcomponentBuilder();
            }
          };

      this.communityListShowDistanceFragmentSubcomponentBuilderProvider =
          new Provider<CommunitySelectorModule_BindShowDistanceFragment.CommunityListShowDistanceFragmentSubcomponent.Builder>() {
            @Override
            public CommunitySelectorModule_BindShowDistanceFragment.CommunityListShowDistanceFragmentSubcomponent.Builder get() {
              return new CommunityListShowDistanceFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(CommunitySelectorActivity activity) {
      injectCommunitySelectorActivity(activity);
    }

    private CommunitySelectorActivity injectCommunitySelectorActivity(
        CommunitySelectorActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The framework-fragment injector comes from the application-level component, not from this
      // subcomponent. Only support-library fragments are routed through the two fragment bindings
      // declared in this class.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // get() runs once per injection. The activity holds whatever the provider returns at that
      // moment.
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      CommunitySelectorActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    private final class CommunityListFragmentSubcomponentBuilder extends
        CommunitySelectorModule_BindFragment.CommunityListFragmentSubcomponent.Builder {
      private CommunityListFragment seedInstance;

      @Override
      public CommunitySelectorModule_BindFragment.CommunityListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CommunityListFragment.class.getCanonicalName() + " must be set");
        }
        return new CommunityListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CommunityListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CommunityListFragmentSubcomponentImpl
        implements CommunitySelectorModule_BindFragment.CommunityListFragmentSubcomponent {
      /**
       * The builder is accepted but not read. This subcomponent has no bindings of its own beyond
       * what it reaches through the enclosing activity subcomponent.
       */
      private CommunityListFragmentSubcomponentImpl(
          CommunityListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CommunityListFragment fragment) {
        injectCommunityListFragment(fragment);
      }

      private CommunityListFragment injectCommunityListFragment(CommunityListFragment instance) {
        // Nested fragments resolve through the same activity-level map. Only the two list fragment
        // classes can therefore be injected as children.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, CommunitySelectorActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The fragment receives a factory over the activity's view model map, so
        // CommunitySelectorViewModel is the only view model it can obtain through it.
        CommunityListFragment_MembersInjector.injectViewModelFactory(
            instance, CommunitySelectorActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    private final class CommunityListShowDistanceFragmentSubcomponentBuilder extends
        CommunitySelectorModule_BindShowDistanceFragment.CommunityListShowDistanceFragmentSubcomponent.Builder {
      private CommunityListShowDistanceFragment seedInstance;

      @Override
      public CommunitySelectorModule_BindShowDistanceFragment.CommunityListShowDistanceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CommunityListShowDistanceFragment.class.getCanonicalName() + " must be set");
        }
        return new CommunityListShowDistanceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CommunityListShowDistanceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CommunityListShowDistanceFragmentSubcomponentImpl
        implements CommunitySelectorModule_BindShowDistanceFragment.CommunityListShowDistanceFragmentSubcomponent {
      private CommunityListShowDistanceFragmentSubcomponentImpl(
          CommunityListShowDistanceFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CommunityListShowDistanceFragment fragment) {
        injectCommunityListShowDistanceFragment(fragment);
      }

      private CommunityListShowDistanceFragment injectCommunityListShowDistanceFragment(
          CommunityListShowDistanceFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, CommunitySelectorActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        CommunityListShowDistanceFragment_MembersInjector.injectViewModelFactory(
            instance, CommunitySelectorActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Holds the activity passed to seedInstance until build() creates its subcomponent.
   */
  private final class CommunitySelectorActivitySubcomponentBuilder extends
      ActivityBindingModule_CommunitySelectorActivity$app_prodRelease.CommunitySelectorActivitySubcomponent.Builder {
    private CommunitySelectorActivity seedInstance;

    @Override
    public ActivityBindingModule_CommunitySelectorActivity$app_prodRelease.CommunitySelectorActivitySubcomponent build() {
      // Nothing after this point reads the seeded activity. The check only enforces that
      // seedInstance ran before build().
      if (seedInstance == null) {
        throw new IllegalStateException(
            CommunitySelectorActivity.class.getCanonicalName() + " must be set");
      }
      return new CommunitySelectorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommunitySelectorActivity instance) {
      // checkNotNull rejects a null activity, so a null seed fails when seeding rather than later
      // in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SelectActivitySubcomponentBuilder extends
      ActivityBindingModule_SelectActivity$app_prodRelease.SelectActivitySubcomponent.Builder {
    private SelectActivity seedInstance;

    @Override
    public ActivityBindingModule_SelectActivity$app_prodRelease.SelectActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SelectActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for SelectActivity, with one view model and no fragment bindings.
   */
  private final class SelectActivitySubcomponentImpl
      implements ActivityBindingModule_SelectActivity$app_prodRelease.SelectActivitySubcomponent {
    private Provider<SelectViewModel> selectViewModelProvider;

    private SelectActivitySubcomponentImpl(SelectActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // This activity declares no fragment bindings, so the map is empty. Any support fragment
      // that asks this injector for its members finds no factory for its class.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SelectViewModel.class, (Provider) selectViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectActivitySubcomponentBuilder builder) {
      // SelectViewModel is built only from the community repository and the schedulers. A new
      // constructor parameter needs a matching provider here.
      this.selectViewModelProvider =
          SelectViewModel_Factory.create(
              DaggerAppComponent.this.communityRepoProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);
    }

    @Override
    public void inject(SelectActivity activity) {
      injectSelectActivity(activity);
    }

    private SelectActivity injectSelectActivity(SelectActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      SelectActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for MainActivity. Its nested builders and impls serve the fragments hosted by
   * that activity, and every one of those fragments takes its child injector and view model
   * factory from this instance.
   */
  /**
   * Graph for MainActivity, with six view models and six fragment bindings. All six view models
   * share one factory map.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent {
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ClubViewModel> clubViewModelProvider;

    private Provider<WebPageViewModel> webPageViewModelProvider;

    private Provider<ImViewModel> imViewModelProvider;

    private Provider<MeViewModel> meViewModelProvider;

    private Provider<HomeModule_BindFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<ClubModule_ClubFragment.ClubFragmentSubcomponent.Builder> clubFragmentSubcomponentBuilderProvider;

    private Provider<ImModule_ImFragment.ImFragmentSubcomponent.Builder> imFragmentSubcomponentBuilderProvider;

    private Provider<ImModule_ConversationFragment.ConversationFragmentSubcomponent.Builder>
        conversationFragmentSubcomponentBuilderProvider;

    private Provider<ImModule_ContactFragment.ContactFragmentSubcomponent.Builder>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<MeModule_BindFragment.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The argument is the expected entry count and matches the six put calls below. Adding a
      // fragment binding means adding a put and raising this number.
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(6)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(ClubFragment.class, (Provider) clubFragmentSubcomponentBuilderProvider)
          .put(ImFragment.class, (Provider) imFragmentSubcomponentBuilderProvider)
          .put(ConversationFragment.class, (Provider) conversationFragmentSubcomponentBuilderProvider)
          .put(ContactFragment.class, (Provider) contactFragmentSubcomponentBuilderProvider)
          .put(MeFragment.class, (Provider) meFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // All six view models are exposed through one map. Whoever receives a factory built from it
      // can request any of the six, not only the view model for its own screen.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(HomeViewModel.class, (Provider) homeViewModelProvider)
          .put(ClubViewModel.class, (Provider) clubViewModelProvider)
          .put(WebPageViewModel.class, (Provider) webPageViewModelProvider)
          .put(ImViewModel.class, (Provider) imViewModelProvider)
          .put(MeViewModel.class, (Provider) meViewModelProvider)
          .build();
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // The builder providers assigned below only create builders when get() is called, so their
      // position among the view model assignments has no effect. The map getters read these fields
      // and must not run before initialize completes.
      this.mainViewModelProvider =
          MainViewModel_Factory.create(
              DaggerAppComponent.this.userRepoProvider,
              DaggerAppComponent.this.iMRepoProvider,
              DaggerAppComponent.this.provideCurrentUserProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.myPreferencesProvider);

      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_BindFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_BindFragment.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };

      this.clubFragmentSubcomponentBuilderProvider =
          new Provider<ClubModule_ClubFragment.ClubFragmentSubcomponent.Builder>() {
            @Override
            public ClubModule_ClubFragment.ClubFragmentSubcomponent.Builder get() {
              return new ClubFragmentSubcomponentBuilder();
            }
          };

      this.imFragmentSubcomponentBuilderProvider =
          new Provider<ImModule_ImFragment.ImFragmentSubcomponent.Builder>() {
            @Override
            public ImModule_ImFragment.ImFragmentSubcomponent.Builder get() {
              return new ImFragmentSubcomponentBuilder();
            }
          };

      this.conversationFragmentSubcomponentBuilderProvider =
          new Provider<ImModule_ConversationFragment.ConversationFragmentSubcomponent.Builder>() {
            @Override
            public ImModule_ConversationFragment.ConversationFragmentSubcomponent.Builder get() {
              return new ConversationFragmentSubcomponentBuilder();
            }
          };

      this.contactFragmentSubcomponentBuilderProvider =
          new Provider<ImModule_ContactFragment.ContactFragmentSubcomponent.Builder>() {
            @Override
            public ImModule_ContactFragment.ContactFragmentSubcomponent.Builder get() {
              return new ContactFragmentSubcomponentBuilder();
            }
          };

      this.meFragmentSubcomponentBuilderProvider =
          new Provider<MeModule_BindFragment.MeFragmentSubcomponent.Builder>() {
            @Override
            public MeModule_BindFragment.MeFragmentSubcomponent.Builder get() {
              return new MeFragmentSubcomponentBuilder();
            }
          };

      this.homeViewModelProvider =
          HomeViewModel_Factory.create(
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.userRepoProvider,
              DaggerAppComponent.this.globalRepoProvider,
              DaggerAppComponent.this.messageRepoProvider,
              DaggerAppComponent.this.provideMyLocationManagerProvider,
              DaggerAppComponent.this.communityRepoProvider,
              DaggerAppComponent.this.provideCurrentUserProvider);

      this.clubViewModelProvider =
          ClubViewModel_Factory.create(
              DaggerAppComponent.this.communityRepoProvider,
              DaggerAppComponent.this.provideCurrentUserProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider);

      this.webPageViewModelProvider =
          WebPageViewModel_Factory.create(
              DaggerAppComponent.this.provideCurrentUserProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.provideMyLocationManagerProvider);

      this.imViewModelProvider =
          ImViewModel_Factory.create(DaggerAppComponent.this.provideRxSchedulersProvider);

      this.meViewModelProvider =
          MeViewModel_Factory.create(
              DaggerAppComponent.this.communityRepoProvider,
              DaggerAppComponent.this.provideCurrentUserProvider,
              DaggerAppComponent.this.provideRxSchedulersProvider,
              DaggerAppComponent.this.myPreferencesProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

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
  private final class RegisterActivitySubcomponentImpl
      implements ActivityBindingModule_RegisterActivity$app_prodRelease.
  RegisterActivitySubcomponent {
    private Provider<RegisterViewModel> registerViewModelProvider;

    private RegisterActivitySubcomponentImpl(
        RegisterActivitySubcomponentBuilder builder) {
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

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterActivitySubcomponentBuilder builder) {
      // The outer provider fields are read once, at this point. They must already be assigned
      // before this subcomponent is built, or a null reference is passed to the factory and kept
      // there.
      this.registerViewModelProvider =
          RegisterViewModel_Factory.create(
              userRepoProvider, globalRepoProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    // The fragment injector and view model factory here are the component's own.
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The account type is fetched once per injection. The activity keeps that value, not the
      // provider.
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      RegisterActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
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

  private final class RegisterActivitySubcomponentBuilder
      extends ActivityBindingModule_RegisterActivity$app_prodRelease.RegisterActivitySubcomponent.Builder {
    private RegisterActivity seedInstance;

    @Override
    public ActivityBindingModule_RegisterActivity$app_prodRelease.RegisterActivitySubcomponent build() {
      // build() fails until seedInstance has been called, and seedInstance rejects null. Together
      // these checks ensure a subcomponent is never built without a non-null activity.
      if (seedInstance == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity activity) {
      // Preconditions.checkNotNull throws on null before the field is set, so a failed call leaves
      // any earlier seed in place.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class PickLocationActivitySubcomponentImpl
      implements
      ActivityBindingModule_PickLocationActivity$app_prodRelease.PickLocationActivitySubcomponent {
    private Provider<PickLocationViewModel> pickLocationViewModelProvider;

    private PickLocationActivitySubcomponentImpl(
        PickLocationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PickLocationActivitySubcomponentBuilder builder) {
      this.pickLocationViewModelProvider =
          PickLocationViewModel_Factory.create(
              globalRepoProvider, provideMyLocationManagerProvider, provideRxSchedulersProvider);
    }

    @Override
    public void inject(PickLocationActivity activity) {
      injectPickLocationActivity(activity);
    }

    private PickLocationActivity injectPickLocationActivity(PickLocationActivity instance) {
      // This support fragment injector belongs to the subcomponent and has no fragment factories,
      // so no support fragment can be injected through it. The framework fragment injector on the
      // next call comes from the outer component instead, so the two can resolve different
      // fragment classes.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      PickLocationActivity_MembersInjector.injectViewModelFactory(
          instance, getMyViewModelFactory());
      return instance;
    }

    /**
     * The map is empty because this activity has no fragment bindings of its own.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The raw Provider cast is needed because a Provider<PickLocationViewModel> is not a
      // Provider<ViewModel> under Java generics. The singleton map holds exactly one key.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          PickLocationViewModel.class, (Provider) pickLocationViewModelProvider);
    }

    /**
     * A new factory and a new map are created on every call. Only the view model provider inside
     * them is shared between calls.
     */
    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class PickLocationActivitySubcomponentBuilder
      extends ActivityBindingModule_PickLocationActivity$app_prodRelease.PickLocationActivitySubcomponent.Builder {
    private PickLocationActivity seedInstance;

    @Override
    public ActivityBindingModule_PickLocationActivity$app_prodRelease.PickLocationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PickLocationActivity.class.getCanonicalName() + " must be set");
      }
      return new PickLocationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PickLocationActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class LoginActivitySubcomponentImpl
      implements ActivityBindingModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LoginModule_BindNormalFragment.NormalLoginFragmentSubcomponent.Builder>
    normalLoginFragmentSubcomponentBuilderProvider;

    private Provider<LoginModule_BindQuickFragment.QuickLoginFragmentSubcomponent.Builder>
    quickLoginFragmentSubcomponentBuilderProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder because a builder stores the seeded fragment. Sharing one
      // builder would let one fragment's seed overwrite another's.
      this.normalLoginFragmentSubcomponentBuilderProvider =
          new Provider<LoginModule_BindNormalFragment.NormalLoginFragmentSubcomponent.Builder>() {
            @Override
            public LoginModule_BindNormalFragment.NormalLoginFragmentSubcomponent.Builder get() {
              return new NormalLoginFragmentSubcomponentBuilder();
            }
          };
      this.quickLoginFragmentSubcomponentBuilderProvider =
          new Provider<LoginModule_BindQuickFragment.QuickLoginFragmentSubcomponent.Builder>() {
            @Override
            public LoginModule_BindQuickFragment.QuickLoginFragmentSubcomponent.Builder get() {
              return new QuickLoginFragmentSubcomponentBuilder();
            }
          };
      // Login is the only view model here that takes the preferences provider together with both
      // repositories.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              myPreferencesProvider,
              userRepoProvider,
              globalRepoProvider,
              provideRxSchedulersProvider);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      LoginActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    /**
     * The map is rebuilt on every call. Each of its two entries maps a fragment class to a
     * provider that returns a new builder, so every injected login fragment gets its own
     * subcomponent.
     */
    private Map<
        Class<? extends android.support.v4.app.Fragment>,
        Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
          newMapBuilder(2)
          .put(
              NormalLoginFragment.class,
              (Provider) normalLoginFragmentSubcomponentBuilderProvider)
          .put(
              QuickLoginFragment.class,
              (Provider) quickLoginFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          LoginViewModel.class, (Provider) loginViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private final class NormalLoginFragmentSubcomponentBuilder
        extends LoginModule_BindNormalFragment.NormalLoginFragmentSubcomponent.Builder {
      private NormalLoginFragment seedInstance;

      @Override
      public LoginModule_BindNormalFragment.NormalLoginFragmentSubcomponent build() {
        // A fragment builder obtained from the provider must be seeded with its fragment before
        // build(). Otherwise this throws.
        if (seedInstance == null) {
          throw new IllegalStateException(NormalLoginFragment.class.getCanonicalName() + " must be set");
        }
        return new NormalLoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NormalLoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class QuickLoginFragmentSubcomponentBuilder
        extends LoginModule_BindQuickFragment.QuickLoginFragmentSubcomponent.Builder {
      private QuickLoginFragment seedInstance;

      @Override
      public LoginModule_BindQuickFragment.QuickLoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(QuickLoginFragment.class.getCanonicalName() + " must be set");
        }
        return new QuickLoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QuickLoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NormalLoginFragmentSubcomponentImpl
        implements
        LoginModule_BindNormalFragment.NormalLoginFragmentSubcomponent {
      /**
       * The builder is accepted, but nothing from it is kept. This subcomponent has no state and
       * takes everything it needs from the enclosing login subcomponent.
       */
      private NormalLoginFragmentSubcomponentImpl(
          NormalLoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NormalLoginFragment fragment) {
        injectNormalLoginFragment(fragment);
      }

      private NormalLoginFragment injectNormalLoginFragment(NormalLoginFragment instance) {
        // The child injector is the login activity's own, so a fragment nested inside this one can
        // be injected only if it is a NormalLoginFragment or a QuickLoginFragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LoginActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        // The factory is new on each call but is built from the activity's one-entry map, so this
        // fragment can obtain only LoginViewModel through it.
        NormalLoginFragment_MembersInjector.injectViewModelFactory(
            instance, LoginActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }

    private final class QuickLoginFragmentSubcomponentImpl
        implements
        LoginModule_BindQuickFragment.QuickLoginFragmentSubcomponent {
      /**
       * This constructor also ignores its builder. All injected values come from the login
       * activity subcomponent.
       */
      private QuickLoginFragmentSubcomponentImpl(
          QuickLoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(QuickLoginFragment fragment) {
        injectQuickLoginFragment(fragment);
      }

      private QuickLoginFragment injectQuickLoginFragment(QuickLoginFragment instance) {
        // This gets the same child injector and view model map as the normal login fragment, so
        // both fragments resolve the same classes.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LoginActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        QuickLoginFragment_MembersInjector.injectViewModelFactory(
            instance, LoginActivitySubcomponentImpl.this.getMyViewModelFactory());
        return instance;
      }
    }
  }

  private final class LoginActivitySubcomponentBuilder
      extends ActivityBindingModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivityBindingModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent {
    private Provider<SplashViewModel> splashViewModelProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // The splash view model reads the current account type, the API, the schedulers and the
      // preferences. The outer component must assign all four fields before any splash
      // subcomponent is built.
      this.splashViewModelProvider =
          SplashViewModel_Factory.create(
              provideCurrentUserProvider,
              provideZeusApi$app_prodReleaseProvider,
              provideRxSchedulersProvider,
              myPreferencesProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountType(
          instance, DaggerAppComponent.this.provideCurrentUserProvider.get());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, getMyViewModelFactory());
      return instance;
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
    getDispatchingAndroidInjectorOfFragment() {
      // This injector is empty, like the one for the pick-location activity, so the splash
      // activity cannot inject support fragments through it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          SplashViewModel.class, (Provider) splashViewModelProvider);
    }

    private MyViewModelFactory getMyViewModelFactory() {
      return new MyViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class SplashActivitySubcomponentBuilder
      extends ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Modules that were never supplied fall back to new default instances. Only the application seed
   * is required.
   */
  private static final class Builder extends AppComponent.Builder {
    private AppModule appModule;

    private DataModule dataModule;

    private MyApplication seedInstance;

    @Override
    public AppComponent build() {
      // The modules are defaulted before the seed check, so a build that fails on a missing seed
      // has still filled in both module fields.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MyApplication.class.getCanonicalName() + " must be set");
      }
      // The outer component's constructor receives the builder with both modules and the seed
      // already set.
      return new DaggerAppComponent(this);
    }

    @Override
    public void seedInstance(MyApplication application) {
      this.seedInstance = Preconditions.checkNotNull(application);
    }
  }
}
