/*
 * Shows the pending app upgrade reported by the Bugly Beta SDK and lets the user download it or
 * cancel. onCreate appends the upgrade's version, formatted size and publish time to each label's
 * layout text, then wires both buttons. The initial strategy task, the download click and every
 * listener callback all go through updateBtn, so the download button's label follows the task's
 * status. The listener registered in onCreate is removed in onDestroy.
 */
package me.nereo.smartcommunity.business.upgrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.TextView

import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask

import kotlinx.android.synthetic.main.activity_upgrade.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.FileUtils
import me.nereo.smartcommunity.utils.TimeUtils

class UpgradeActivity : AppCompatActivity() {

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, UpgradeActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade)
        updateBtn(Beta.getStrategyTask())
        // The layout text acts as a prefix: the value is appended, not substituted.
        tv_upgrade_version.text = tv_upgrade_version.text.toString() + Beta.getUpgradeInfo().versionName
        tv_upgrade_page_size.text = tv_upgrade_page_size.text.toString() + FileUtils.getFormatSize(Beta.getUpgradeInfo().fileSize)
        tv_upgrade_time.text = tv_upgrade_time.text.toString() + TimeUtils.yyyyMMddHHmmSSFull(Beta.getUpgradeInfo().publishTime)
        tv_upgrade_content.text = Beta.getUpgradeInfo().newFeature

        tv_update_download.setOnClickListener {
            // The returned task's status picks the button label and decides whether the screen
            // closes.
            val task = Beta.startDownload()
            updateBtn(task)
            // 状态 2：正在下载
            if(task.status == 2){
                finish()
            }
        }

        tv_update_cancel.setOnClickListener {
            // Cancel stops the Beta download and also closes the screen.
            Beta.cancelDownload()
            finish()
        }
        Beta.registerDownloadListener(object : DownloadListener {
            override fun onReceive(task: DownloadTask) {
                //下载进度的回调，更新下载按钮
                updateBtn(task)
            }

            override fun onCompleted(task: DownloadTask) {
                //下载完成后的回调,以及下载状态的更改
                updateBtn(task)
            }

            override fun onFailed(task: DownloadTask, code: Int, extMsg: String) {
                updateBtn(task)
            }
        })
    }

    fun updateBtn(task: DownloadTask) {
        // Statuses with no branch leave the label unchanged, and 0, 4 and 5 share one label.
        when (task.status) {
            0,
            5,
            4 -> tv_update_download.text = resources.getString(R.string.start_download)
            2 -> tv_update_download.text = resources.getString(R.string.suspend)
            3 -> tv_update_download.text = resources.getString(R.string.continue_download)
            1 -> tv_update_download.text = resources.getString(R.string.install)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the SDK from calling updateBtn on this destroyed activity's views.
        Beta.unregisterDownloadListener()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
