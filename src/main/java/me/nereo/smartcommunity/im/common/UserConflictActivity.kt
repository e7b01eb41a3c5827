/*
 * Shows a conflict notice whose text comes from the "TYPE" extra passed to open, and lets the user
 * log out from it. onCreate gets UserConfilctViewModel from the injected factory, then calls
 * initView, which wires the visible button to viewModel.logout(). Three view model events drive
 * the screen: a loading dialog, error toasts that re-enable the buttons, and a logout event that
 * broadcasts ConflictEvent, opens LoginActivity and closes this screen.
 */
package me.nereo.smartcommunity.im.common

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.user.login.LoginActivity
import me.nereo.smartcommunity.utils.EventObserver
import me.nereo.smartcommunity.utils.showToast

import org.greenrobot.eventbus.EventBus

class UserConflictActivity : BaseActivity() {
    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK allows starting this screen from a context that is not an
         * Activity. The message both becomes the displayed text and picks which button initView
         * shows.
         */
        fun open(context: Context?, message:String){
            val intent = Intent(context, UserConflictActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("TYPE",message)
            context?.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: UserConfilctViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dialog_user_conflict)

        // This must run before initView, because the click listeners set there call
        // viewModel.logout().
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserConfilctViewModel::class.java)

        initView()

        // true shows the loading dialog and false dismisses it.
        viewModel.showProcessDialog.observe(this, EventObserver({
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }))


        // Both buttons are made clickable again, undoing the lock set on click, so the user can
        // retry the logout.
        viewModel.showErrorMessage.observe(this,EventObserver{
            showToast(it)
            findViewById<TextView>(R.id.update_btn).isClickable=true
            findViewById<TextView>(R.id.update_btn_token).isClickable=true
        })

        // ConflictEvent is posted on EventBus before LoginActivity opens. finish() then removes
        // this screen from the back stack.
        viewModel.logoutEvent.observe(this, EventObserver {
            val string = resources.getString(R.string.login_out_success_toast)
            showToast(string)
            EventBus.getDefault().post(ConflictEvent())
            LoginActivity.open(this, false)
            finish()
        })

    }
    /**
     * Whichever button is shown disables itself on tap, which blocks repeated logout calls until
     * an error re-enables it.
     */
    fun initView()
    {
        val stringExtra = intent.getStringExtra("TYPE")
        val view = findViewById<TextView>(R.id.update_content)
        view.setText(stringExtra)
        // A login conflict uses the update_btn button, every other type uses update_btn_token
        if(stringExtra.equals("登录冲突"))
        {
            findViewById<TextView>(R.id.tv_update_message).visibility=View.VISIBLE
            findViewById<TextView>(R.id.update_btn_token).visibility=View.GONE
            findViewById<TextView>(R.id.update_btn).visibility=View.VISIBLE
            findViewById<TextView>(R.id.update_btn).setOnClickListener { viewModel.logout()
                findViewById<TextView>(R.id.update_btn).isClickable=false}
        }
        else
        {
            findViewById<TextView>(R.id.tv_update_message).visibility=View.GONE
            findViewById<TextView>(R.id.update_btn_token).visibility=View.VISIBLE
            findViewById<TextView>(R.id.update_btn).visibility=View.GONE
            findViewById<TextView>(R.id.update_btn_token).setOnClickListener { viewModel.logout()
            findViewById<TextView>(R.id.update_btn_token).isClickable=false}
        }
    }
}
