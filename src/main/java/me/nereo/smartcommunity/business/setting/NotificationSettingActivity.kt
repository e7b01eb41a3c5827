/*
 * Shows the message notification switches, which live on the shared DemoHelper model rather than
 * in this screen. Each click flips one model flag and adjusts related flags: turning on sound,
 * vibrate or detail always turns the master on, and turning the master off clears all three. Each
 * click then calls initView, which repaints the icons and runs needShowSetting to offer the system
 * notification settings when needed.
 */
package me.nereo.smartcommunity.business.setting

import android.arch.lifecycle.ViewModelProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_notification_setting.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.im.demo.DemoHelper
import me.nereo.smartcommunity.widgets.createOkCancelMessageDialog

class NotificationSettingActivity : BaseActivity() {

    companion object {
        fun open(context:Context) {
            context.startActivity(Intent(context, NotificationSettingActivity::class.java))
        }
    }

    private lateinit var viewModel: NotificationSettingViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_notification_setting)

        // Paints the icons from the stored flags before any click, so the permission dialog may
        // already appear on entry.
        initView()

        back_btn.setOnClickListener {
            finish()
        }

        // 通知总开关
        notify_new_btn.setOnClickListener {
            // Turning the master on also turns sound and vibrate on but leaves detail as it was.
            // Turning it off clears sound, vibrate and detail. Example: with all four on, one
            // click leaves all four off, and a second click restores master, sound and vibrate
            // only.
            DemoHelper.getInstance().model.settingMsgNotification = !DemoHelper.getInstance().model.settingMsgNotification
            if (DemoHelper.getInstance().model.settingMsgNotification) {
                DemoHelper.getInstance().model.settingMsgSound = true
                DemoHelper.getInstance().model.settingMsgVibrate = true
            } else {
                DemoHelper.getInstance().model.settingMsgSound = false
                DemoHelper.getInstance().model.settingMsgVibrate = false
                DemoHelper.getInstance().model.settingMsgDetail = false
            }

            initView()
        }

        // 通知内容开关
        notify_detail_btn.setOnClickListener {
            // Turning detail on while the master is off also turns on master, sound and vibrate.
            // If the master was already on, sound and vibrate keep their values, and turning
            // detail off changes nothing else.
            DemoHelper.getInstance().model.settingMsgDetail = !DemoHelper.getInstance().model.settingMsgDetail
            if (DemoHelper.getInstance().model.settingMsgDetail) {
                if (!DemoHelper.getInstance().model.settingMsgNotification) {
                    DemoHelper.getInstance().model.settingMsgNotification = true
                    DemoHelper.getInstance().model.settingMsgSound = true
                    DemoHelper.getInstance().model.settingMsgVibrate = true
                }
            }
            initView()
        }

        // 声音开关
        notify_sound_btn.setOnClickListener {
            // Turning sound on forces the master on. Turning it off never turns the master off,
            // even when vibrate is off too.
            DemoHelper.getInstance().model.settingMsgSound = !DemoHelper.getInstance().model.settingMsgSound
            if (DemoHelper.getInstance().model.settingMsgSound) {
                if (!DemoHelper.getInstance().model.settingMsgNotification) {
                    DemoHelper.getInstance().model.settingMsgNotification = true
                }
            }
            initView()
        }

        // 震动
        notify_vibration_btn.setOnClickListener {
            DemoHelper.getInstance().model.settingMsgVibrate = !DemoHelper.getInstance().model.settingMsgVibrate
            if (DemoHelper.getInstance().model.settingMsgVibrate) {
                if (!DemoHelper.getInstance().model.settingMsgNotification) {
                    DemoHelper.getInstance().model.settingMsgNotification = true
                }
            }
            initView()
        }

        app_notification_setting.setOnClickListener {
            // The dialog's confirm button reaches this through performClick, so both routes open
            // the system settings the same way.
            SettingUtils.gotoNotificationSetting(context())
        }
    }

    /**
     * The comparison runs only when the master flag is true, so it holds only when the system
     * reports notifications disabled. It runs on every initView, so while that lasts the dialog
     * reappears after each toggle, and the close button does nothing.
     */
    fun needShowSetting() {
        val needOpen = DemoHelper.getInstance().model.settingMsgNotification
        if (needOpen ) {
            if (DemoHelper.getInstance().model.settingMsgNotification != SettingUtils.isNotificationEnabled(context())) {
                createOkCancelMessageDialog(context(), "系统尚未开启通知栏通知许可，是否前往设置？",
                        View.OnClickListener {
                            app_notification_setting.performClick()
                        }, View.OnClickListener {

                }, "前往", "关闭"
                )
            }
        }
    }

    private fun initView() {
        if (DemoHelper.getInstance().model.settingMsgNotification) {
            notify_new_btn.setImageResource(R.drawable.icon_setting_on)
        } else {
            notify_new_btn.setImageResource(R.drawable.icon_setting_off)
        }
        if (DemoHelper.getInstance().model.settingMsgDetail) {
            notify_detail_btn.setImageResource(R.drawable.icon_setting_on)
        } else {
            notify_detail_btn.setImageResource(R.drawable.icon_setting_off)
        }
        if (DemoHelper.getInstance().model.settingMsgVibrate) {
            notify_vibration_btn.setImageResource(R.drawable.icon_setting_on)
        } else {
            notify_vibration_btn.setImageResource(R.drawable.icon_setting_off)
        }
        if (DemoHelper.getInstance().model.settingMsgSound) {
            notify_sound_btn.setImageResource(R.drawable.icon_setting_on)
        } else {
            notify_sound_btn.setImageResource(R.drawable.icon_setting_off)
        }

        needShowSetting()
    }
}
