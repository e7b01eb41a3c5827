/*
 * Shows the splash screen and waits for the splash view model to report whether the service is
 * available and whether the user is logged in. When both are true, it sets up the chat, push and
 * share SDKs and then opens the main screen. When the service is available but nobody is logged
 * in, it opens the login screen instead.
 */
package me.nereo.smartcommunity.start

import android.app.Application
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.os.Bundle
import com.hyphenate.easeui.EaseUI
import com.hyphenate.easeui.utils.HMSPushHelper
import com.hyphenate.easeui.utils.MiPushHelper
import com.hyphenate.push.EMPushHelper
import com.hyphenate.push.EMPushType
import com.hyphenate.push.PushListener
import com.hyphenate.util.EMLog
import com.mob.MobSDK
import javax.inject.Inject
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.business.user.login.LoginActivity
import me.nereo.smartcommunity.im.demo.DemoHelper
import me.nereo.smartcommunity.utils.viewModelProvider

class SplashActivity:BaseActivity() {

    private lateinit var viewModel: SplashViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activtiy_splash)

        // The factory is injected, so it must be set before this line runs. The view model is
        // scoped to this activity, so it survives configuration changes and its check is not
        // restarted.
        viewModel = viewModelProvider(viewModelFactory)

           viewModel.isUserLogin().observe(this, Observer {

            // A null value is ignored. If first is false, which includes the error case in the
            // view model, no screen is opened and the splash stays up.
            it?.let {
                if (it.first) {//服务是否可用
                    if (it.second) {//是否登录
                        val appContext: Application = application
                        // The chat helper is set up only in the main process. Push, share and
                        // Xiaomi push setup below run every time this branch is reached.
                        if (EaseUI.getInstance().isMainProcess(appContext)) {
                            DemoHelper.getInstance().init(appContext)
                        }

                        HMSPushHelper.getInstance().initHMSAgent(appContext)
                        // The listener only logs push errors to the chat SDK's log under the
                        // PushClient tag, and nothing else reacts to them.
                        EMPushHelper.getInstance().setPushListener(object : PushListener() {
                            override fun onError(pushType: EMPushType?, errorCode: Long) {
                                EMLog.e("PushClient", "HMSPush client occur a error: $pushType - $errorCode")

                            }
                        })

                        //分享
                        MobSDK.init(application)

                           //小米推送
                           MiPushHelper.getInstance().init(application, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")
                           // The main screen opens only after all SDK setup has run. Calling
                           // finish removes the splash from the back stack.
                           MainActivity.open(this)
                           finish()
                    } else LoginActivity.open(this).apply { finish() }
                }

            }
        })

    }
}
