/*
 * Shows the phone's contacts in a searchable list and checks a chosen phone number against the
 * server. Text typed into the search field goes to the view model's queryContact. The activity
 * observes queryString, which drives the search button, and pageDataList, which fills the list
 * adapter. A tapped contact row or the search button calls queryUserInfo. The userExistServerEvent
 * result then opens the profile screen, the invite screen for a matching contact, or the empty
 * state. The first contact load waits until READ_CONTACTS is granted, either at once or in the
 * permission callback.
 */
package me.nereo.smartcommunity.im.user

import android.Manifest
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_add_friend.*
import me.drakeet.multitype.MultiTypeAdapter
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.RegexUtils
import me.nereo.smartcommunity.utils.showToast
import me.nereo.utils.permissions.EasyPermissionsEx

class AddFriendActivity : BaseActivity() {
    companion object {
        fun open(context: Context?) {
            // A null context makes this a no-op; the intent carries no extras.
            if (context == null) return
            val intent = Intent(context, AddFriendActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * onRequestPermissionsResult compares against this code to pick out the answer to this
         * activity's own contacts prompt.
         */
        private const val PERMISSION_REQUEST_CONTACTS = 18
        private val readContactsPermission = Manifest.permission.READ_CONTACTS
    }

    /**
     * The row click listener below reads this field only when a row is clicked, so it is set in
     * onCreate before any click can reach it.
     */
    private lateinit var viewModel: AddFriendViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val adapter = MultiTypeAdapter()

    /**
     * The binder is registered when the activity is constructed, so the adapter can bind
     * ContactData items before the list observer supplies any.
     */
    init {
        adapter.register(ContactData::class.java, ContactItemBinder(
                object : ContactClickListener {
                    override fun onClicked(item: ContactData) {
                        viewModel.queryUserInfo(item.phone)
                    }
                }
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_friend)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AddFriendViewModel::class.java)

        back_btn.setOnClickListener {
            finish()
        }

        search_field.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Clearing the text sends the same empty query that the initial load uses; a null
            // sequence does nothing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.run {
                    if (length > 0) {
                        search_close_btn.visibility = View.VISIBLE
                        viewModel.queryContact(this.toString())
                    } else {
                        search_close_btn.visibility = View.INVISIBLE
                        viewModel.queryContact("")
                    }
                }
            }

        })
        // Restoring real_content undoes the empty state that userExistServerEvent shows for a
        // number that is neither registered nor in the list.
        search_close_btn.setOnClickListener {
            search_field.setText("")
            viewModel.queryContact("")
            real_content.visibility = View.VISIBLE
            empty_data.visibility = View.GONE
        }
        contact_list.layoutManager = LinearLayoutManager(this)
        contact_list.setHasFixedSize(true)
        contact_list.adapter = adapter

        viewModel.showProcessDialog.observe(this, EventObserver {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })

        viewModel.showErrorMessage.observe(this, EventObserver {
            showToast(it)
        })

        // The click listener is replaced on every new value, so the button always acts on the
        // latest string. For example, typing "138" and then "1380" leaves it bound to "1380". A
        // string that fails RegexUtils.phone only shows a toast and never calls the server.
        viewModel.queryString.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                search_btn.visibility = View.GONE
            } else {
                search_btn.visibility = View.VISIBLE
                search_text.text = it
                search_btn.setOnClickListener { _ ->
                    if (RegexUtils.phone(it)) {
                        viewModel.queryUserInfo(it)
                    } else {
                        showToast(resources.getString(R.string.Invalid_mobile_phone_number_toast))
                    }
                }
            }
        })
        viewModel.pageDataList.observe(this, Observer {
            // A null list is ignored; otherwise the adapter's items are replaced and the whole
            // list is redrawn.
            it?.let {
                adapter.setItems(it)
                adapter.notifyDataSetChanged()
            }
        })
        // 本地没有, restful查询有没有注册, 有 传入info跳转添加好友界面, 没有提示发消息邀请
        viewModel.userExistServerEvent.observe(this, EventObserver { it ->
            val isExist = it.second
            // The event payload pairs the phone number (first) with whether it is registered
            // (second).
            val phone = it.first
            if (isExist) {
                UserProfileActivity.open(this, phone, 3)
            } else {
                // Only the items currently shown are searched. So a number entered through the
                // search button that matches no listed contact falls through to the empty state.
                val target = adapter.items.asSequence()
                        .filter { it -> it is ContactData }
                        .map { it as ContactData }
                        .find { it.phone == phone }
                if (target != null) {
                    UserInviteActivity.open(this, target)
                } else {
                    real_content.visibility = View.GONE
                    empty_data.visibility = View.VISIBLE
                }
            }
        })

        // This runs on every onCreate, including after a configuration change.
        readPhoneContact()
    }

    private fun readPhoneContact() {
        if (EasyPermissionsEx.hasPermissions(this, readContactsPermission)) {
            readPhoneContactInternal()
        } else {
            // While permission is pending, no contact query runs; the load resumes in
            // onRequestPermissionsResult.
            EasyPermissionsEx.requestPermissions(this, "需要读取您的通讯录来帮您找到好友",
                    PERMISSION_REQUEST_CONTACTS, readContactsPermission)
        }
    }

    private fun readPhoneContactInternal() {
        viewModel.queryContact("")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CONTACTS) {
            // Only one permission is requested, so only the first result is checked; an empty
            // result array counts as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Only a permanent denial sends the user to settings; an ordinary denial just
                // leaves the contact list unloaded.
                if (EasyPermissionsEx.somePermissionPermanentlyDenied(this, readContactsPermission)) {
                    EasyPermissionsEx.goSettings2Permissions(this, "需要读取您的通讯录来帮您找到好友,但是该权限被禁止,您可以到设置中更改",
                            resources.getString(R.string.go_to_set), 0)
                }

            } else {
                readPhoneContactInternal()
            }
        }
    }
}
