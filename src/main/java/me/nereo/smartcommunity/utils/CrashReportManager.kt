/*
 * Configures Bugly's upgrade module when the app calls init, then starts Bugly. Automatic upgrade
 * checks are turned off, and MainActivity and SettingActivity are added to the screens allowed to
 * show upgrade prompts. Three stored preferences decide whether an offered version opens
 * UpgradeActivity: versionState, versionStateCanShow and lastShowVersionCode. The state listener
 * shows a result toast only while versionStateCanShow is set, so that flag works as a one-shot
 * request for feedback.
 */
package me.nereo.smartcommunity.utils

import android.app.Application
import android.widget.Toast

import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import com.tencent.bugly.beta.upgrade.UpgradeListener
import com.tencent.bugly.beta.upgrade.UpgradeStateListener

import javax.inject.Inject

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.business.home.MainActivity
import me.nereo.smartcommunity.business.setting.SettingActivity
import me.nereo.smartcommunity.business.upgrade.UpgradeActivity
import me.nereo.smartcommunity.setting.MyPreferences

class CrashReportManager @Inject constructor(val preferences: MyPreferences) : AppManager {
    override fun init(app: Application) {
        println("--------> fuck <------------")
        Beta.autoCheckUpgrade = false
        // Both the period and the start delay are in milliseconds: 10 000 and 5 000.
        Beta.upgradeCheckPeriod = 10L * 1000
        Beta.initDelay = 5 * 1000L
        Beta.largeIconId = R.mipmap.ic_launcher
        Beta.smallIconId = R.mipmap.ic_launcher
        Beta.enableNotification = true
        Beta.canShowUpgradeActs.add(MainActivity::class.java)
        Beta.canShowUpgradeActs.add(SettingActivity::class.java)
        Beta.upgradeListener = object : UpgradeListener {
            override fun onUpgrade(nType: Int, info: UpgradeInfo?, isManual: Boolean, isSilence: Boolean) {
                // The upgrade screen opens if no version was shown before, if a request flag is
                // set, or if the offered code is newer. Example: with last shown 12, versionState
                // true and the flag false, code 12 is skipped and 13 opens; the three saves then
                // record 13.
                if (info != null && (!preferences.versionState || preferences.versionStateCanShow
                        || info.versionCode > preferences.lastShowVersionCode)) {
                    UpgradeActivity.open(app)
                    preferences.saveVersionState(true)
                    preferences.saveVersionStateCanShow(false)
                    preferences.saveLastShowVersionCode(info.versionCode)
                }
            }
        }
        Beta.upgradeStateListener = object : UpgradeStateListener {
            override fun onUpgradeSuccess(isManual: Boolean) {
                // Each toast fires only while versionStateCanShow is true and clears the flag
                // first, so one request yields at most one message.
                if (preferences.versionStateCanShow) {
                    preferences.saveVersionStateCanShow(false)
                    Toast.makeText(app, "检测到新版本", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onUpgrading(isManual: Boolean) {}

            override fun onDownloadCompleted(isManual: Boolean) {}

            override fun onUpgradeFailed(isManual: Boolean) {
                if (preferences.versionStateCanShow) {
                    preferences.saveVersionStateCanShow(false)
                    Toast.makeText(app, "网络给力，检测失败！", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onUpgradeNoVersion(isManual: Boolean) {
                if (preferences.versionStateCanShow) {
                    preferences.saveVersionStateCanShow(false)
                    Toast.makeText(app, "当前已是最新版本", Toast.LENGTH_SHORT).show()
                }
            }

        }
        // Bugly.init runs last, after every Beta setting above has been assigned.
        Bugly.init(app, "YOUR_BUGLY_APP_ID", false)
        println("--------> fuck end <------------")
    }
}
