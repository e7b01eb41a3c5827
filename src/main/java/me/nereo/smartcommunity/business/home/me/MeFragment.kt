/*
 * Shows the signed-in account's "me" page. onActivityCreated builds the view model, hooks each
 * menu row up to the screen it opens, and observes the view model's account data. When account
 * data arrives, bindUserInfoUi fills in the avatar and nickname and stores each row's web address
 * as a view tag, which the row's click handler reads back later. A web row therefore does nothing
 * until an account carrying its address has been bound. onResume and every RedDotEvent call
 * reSetView, which refreshes the settings red dot and observes the account data again. EventBus
 * registration happens in onActivityCreated and is undone in onDestroy.
 */
package me.nereo.smartcommunity.business.home.me

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.facebook.stetho.common.LogUtil

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseFragment
import me.nereo.smartcommunity.business.community.landlord.list.LandlordListActivity
import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListActivity
import me.nereo.smartcommunity.business.community.owner.house.list.OwnerHouseListActivity
import me.nereo.smartcommunity.business.community.owner.list.OwnerListActivity
import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingActivity
import me.nereo.smartcommunity.business.community.renting.my.MyRentingListActivity
import me.nereo.smartcommunity.business.community.renting.payment.RentingPaymentActivity
import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryActivity
import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageActivity
import me.nereo.smartcommunity.business.setting.SettingActivity
import me.nereo.smartcommunity.business.user.profile.ProfileActivity
import me.nereo.smartcommunity.business.webview.WebPageActivity
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.im.common.RedDotEvent
import me.nereo.smartcommunity.im.demo.DemoHelper
import me.nereo.smartcommunity.utils.loadImageFromUrl
import me.nereo.smartcommunity.widgets.SettingItemView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的界面
 */
class MeFragment : BaseFragment() {

    /**
     * Request codes passed to ProfileActivity and SettingActivity; onActivityResult compares only
     * against REQUEST_SETTING.
     */
    companion object {
        const val REQUEST_EDIT_PROFILE = 234
        const val REQUEST_SETTING = 235
    }

    /**
     * viewModel
     */
    private lateinit var viewModel: MeViewModel
    /**
     * Must be injected before onActivityCreated uses it to build the view model; until then
     * reading this lateinit throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Only inflates the layout; all listeners are attached later in onActivityCreated, once view
     * is non-null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_me, container, false)
    }

    /**
     * Runs after onCreateView, so each view!! here finds the inflated layout. It also has to
     * assign viewModel before onResume calls reSetView, which reads it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //获取viewModel
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MeViewModel::class.java)
        // 点击打开编辑用户信息
        this.view!!.findViewById<View>(R.id.click_delegate).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                ProfileActivity.openForResult(this@MeFragment, REQUEST_EDIT_PROFILE)
            }
        })
        // 业主管理
        this.view!!.findViewById<SettingItemView>(R.id.owner_btn).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The plain list rows pass only the context; none of these screens receives data
                // from this fragment.
                OwnerListActivity.open(this@MeFragment.context)
            }
        })
        // 房东管理
        this.view!!.findViewById<SettingItemView>(R.id.landlord_btn).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                LandlordListActivity.open(this@MeFragment.context)
            }
        })
        // 揽租管理
        this.view!!.findViewById<SettingItemView>(R.id.collect_rent_btn).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                CollectRentingActivity.open(this@MeFragment.context)
            }
        })
        // 租金收取
        this.view!!.findViewById<SettingItemView>(R.id.rent_payment_btn).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                RentingPaymentActivity.open(this@MeFragment.context)
            }
        })
        // 我的房产
        this.view!!.findViewById<SettingItemView>(R.id.my_house_btn).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                OwnerHouseListActivity.open(this@MeFragment.context)
            }
        })
        // 我的车位
        this.view!!.findViewById<SettingItemView>(R.id.my_car_btn).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                OwnerCarListActivity.open(this@MeFragment.context)
            }
        })
        // 我的访客
        this.view!!.findViewById<SettingItemView>(R.id.my_visit_btn).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                VisitorHistoryActivity.open(this@MeFragment.context)
            }
        })
        // 访客管理
        this.view!!.findViewById<SettingItemView>(R.id.visitor_history).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                VisitorManageActivity.open(this@MeFragment.context)
            }
        })
        // 租赁管理
        this.view!!.findViewById<SettingItemView>(R.id.renting_btn).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                MyRentingListActivity.open(this@MeFragment.context)
            }
        })
        // 购物记录
        this.view!!.findViewById<SettingItemView>(R.id.my_shopping_histoy).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Reads the address that bindUserInfoUi stored under the R.id.open key. Before any
                // account is bound the tag is null and the click does nothing, and an empty string
                // is skipped as well. Otherwise the address is opened together with the row's
                // label.
                val history_url = this@MeFragment.view!!.findViewById<SettingItemView>(R.id.my_shopping_histoy).getTag(R.id.open)
                if(history_url!=null){
                    val url = history_url as String
                    if(!TextUtils.isEmpty(url)){
                        WebPageActivity.open(this@MeFragment.activity,url, this@MeFragment.view!!.findViewById<SettingItemView>(R.id.my_shopping_histoy).lable)

                    }
                }

            }
        })
        // 缴费管理
        this.view!!.findViewById<SettingItemView>(R.id.paymentManagement_btn).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // This row reads the unkeyed tag, which matches the setTag(value) call in
                // bindUserInfoUi rather than the R.id.open key used by the other web rows.
                // Changing one side without the other leaves the row unable to open anything.
                val history_url = this@MeFragment.view!!.findViewById<SettingItemView>(R.id.paymentManagement_btn).getTag()
                if(history_url!=null){
                    val url = history_url as String
                    if(!TextUtils.isEmpty(url)){
                        WebPageActivity.open(this@MeFragment.activity,url, this@MeFragment.view!!.findViewById<SettingItemView>(R.id.paymentManagement_btn).lable)

                    }
                }

            }
        })

        // 报警记录
        this.view!!.findViewById<SettingItemView>(R.id.device_error).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Same keyed lookup as the shopping row, here with the fault history address taken
                // from the account.
                val history_url = this@MeFragment.view!!.findViewById<SettingItemView>(R.id.device_error).getTag(R.id.open)
                if(history_url!=null){
                    val url = history_url as String
                    if(!TextUtils.isEmpty(url)){
                        WebPageActivity.open(this@MeFragment.activity,url, this@MeFragment.view!!.findViewById<SettingItemView>(R.id.device_error).lable)

                    }
                }

            }
        })

        // 帮助中心
        this.view!!.findViewById<SettingItemView>(R.id.help_btn).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Same keyed lookup; the address is also logged before the page is opened.
                val history_url = this@MeFragment.view!!.findViewById<SettingItemView>(R.id.help_btn).getTag(R.id.open)
                if(history_url!=null){
                    val url = history_url as String
                    if(!TextUtils.isEmpty(url)){
                        LogUtil.d("history_url="+url)
                        WebPageActivity.open(this@MeFragment.activity,url, this@MeFragment.view!!.findViewById<SettingItemView>(R.id.help_btn).lable)

                    }
                }
            }
        })
        // 点击 设置 点击事件
        this.view!!.findViewById<SettingItemView>(R.id.setting_btn).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Started for a result so that a logout in settings comes back to onActivityResult
                // with REQUEST_SETTING.
                SettingActivity.openForResult(this@MeFragment,REQUEST_SETTING)
            }
        })
        // 获取数据变化
        viewModel.pageData.observe(this, object :Observer<Account>{
            override fun onChanged(account: Account?) {
                if (account != null) {
                    bindUserInfoUi(account)
                }
            }

        })
        // 使用EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs each time the page becomes visible again, for example after returning from
        // settings, so the red dot matches the stored version flag.
        reSetView()
    }

    /**
     * 重新绘制ui
     */
    private fun reSetView(){
        // 检查是否版本需要更新
        if(viewModel.versionState){
            // versionState is read from preferences on every access, so the dot shows the flag as
            // stored at this moment.
            this.view!!.findViewById<SettingItemView>(R.id.setting_btn).setRedDot(true)

        }else{
            this.view!!.findViewById<SettingItemView>(R.id.setting_btn).setRedDot(false)
        }
        // 获取最新的用户数据
        viewModel.pageData.observe(this, object :Observer<Account>{
            override fun onChanged(account: Account?) {
                if (account != null) {
                    bindUserInfoUi(account)
                }
            }

        })

    }

    /**
     * Fills in the header and stores each web address as a tag on its row, where the click
     * handlers read it back.
     */
    private fun bindUserInfoUi(account: Account) {
        val avatarUrl = account.avatar
        loadImageFromUrl(avatarUrl,this.view!!.findViewById<CircleImageView>(R.id.profile_image))
        // Falls back to the not_name string when nickname is null or empty.
        this.view!!.findViewById<TextView>(R.id.nickname_text).text = if(TextUtils.isEmpty(account.nickname)) this.resources.getString(R.string.not_name)else account.nickname
        val  sdkHelper = DemoHelper.getInstance()
        // Passes the same nickname and avatar to the chat helper's profile manager, so it is
        // updated on every bind, not just on change.
        sdkHelper.userProfileManager.updateNickNameAndAvatar(account.nickname,account.avatar)

        // 赋值
        val shopping_history = account.buyHistoryUrl
        // A null address leaves any tag stored by an earlier bind in place, so the row keeps
        // opening the earlier page.
        if(shopping_history!=null){
            this.view!!.findViewById<SettingItemView>(R.id.my_shopping_histoy).setTag(R.id.open,shopping_history)
        }
        val faultHistoryUrl = account.faultHistoryUrl
        if(faultHistoryUrl!=null){
            this.view!!.findViewById<SettingItemView>(R.id.device_error).setTag(R.id.open,faultHistoryUrl)
        }
        // 帮助中心
        val helperCenterUrl = account.helperCenterUrl
        if(helperCenterUrl!=null){
            this.view!!.findViewById<SettingItemView>(R.id.help_btn).setTag(R.id.open,helperCenterUrl)
        }
        // 缴费管理
        val pfUrl = account.puFaPayAccountUrl
        val jf_ManagerUrl = account.Jf_Manager_Url
        if(jf_ManagerUrl!=null){
            // Unkeyed tag, read back by the plain getTag() call in the payment management click
            // handler.
            this.view!!.findViewById<SettingItemView>(R.id.paymentManagement_btn).setTag(jf_ManagerUrl)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_LOGOUT from the settings screen finishes the host activity. Any other
        // result, and the profile result, leave it open.
        if (requestCode == REQUEST_SETTING) {
            if (resultCode == SettingActivity.RESULT_LOGOUT) {
                if (activity != null) {
                    activity?.finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onActivityCreated; after this, no RedDotEvent reaches the
        // fragment.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectMeFragment(event: RedDotEvent){
        // The event is delivered on the main thread. The view check skips the refresh when the
        // event arrives while no layout exists, since reSetView dereferences view!!.
        if (this.view != null) {
            reSetView()
        }
    }

}
