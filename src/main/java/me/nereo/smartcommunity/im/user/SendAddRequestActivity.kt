/*
 * Sends a friend request to the username carried in the launch intent, with the text typed in
 * search_field as the reason. openForResult starts this screen for a result; without the username
 * extra it finishes at once. The request runs on a background AsyncTask whose outcome comes back
 * on the main thread: success shows a toast, sets RESULT_OK and closes, while the back button sets
 * result 0.
 */
package me.nereo.smartcommunity.im.user

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.app.AppCompatActivity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.hyphenate.chat.EMClient

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.showToast

/**
 * 发送好友申请界面
 */
class SendAddRequestActivity : AppCompatActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_add_request)

        val data = intent.getStringExtra(EXTRA_DATA)
        // This is null when the extra is absent, including when openForResult was given a null
        // username.
        if(data == null)
        {
            finish()
            return
        }

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            setResult(0)
            finish()
        }
        findViewById<TextView>(R.id.action_btn).setOnClickListener {

            val username = data
            val reason = ((findViewById<EditText>(R.id.search_field)).text).toString()
            // The check counts characters: 16 are rejected and nothing is sent, while an empty
            // reason passes.
            if (reason.length > 15) {
                showToast("验证内容不能超过 15 个字")
                return@setOnClickListener
            }
            //通知对方添加联系人
            sendAddFriendRequest(username, reason)
        }
    }

    private fun sendAddFriendRequest(username: String, reason: String?)
    {

        object : AsyncTask<Void, Void, Boolean>() {
            override fun doInBackground(vararg params: Void?): Boolean
            {
                // Any exception from addContact becomes false; true means the call returned
                // normally.
                try {
                    EMClient.getInstance().contactManager().addContact(username, reason)
                } catch (e: Exception) {
                    return false
                }

                return true
            }

            /**
             * The result is nullable, so null is treated as a failure just like false.
             */
            override fun onPostExecute(result: Boolean?)
            {
                super.onPostExecute(result)
                // On failure a message is shown and the screen stays open for another try.
                if (result != null && result) {
                    notifySendSuccess()
                } else {
                    Toast.makeText(this@SendAddRequestActivity, "发送好友请求失败", Toast.LENGTH_SHORT).show()
                }
            }
        }.execute()

    }

    private fun notifySendSuccess()
    {
        Toast.makeText(this, "发送好友请求成功", Toast.LENGTH_SHORT).show()

        //结束Activity
        setResult(Activity.RESULT_OK)
        // setResult comes before finish so the caller's onActivityResult receives RESULT_OK.
        finish()
    }

    companion object {
        /**
         * This key is written by openForResult and read back by onCreate.
         */
        private val EXTRA_DATA = "extra_data"

        fun openForResult(activity: FragmentActivity,
                          username: String?,
                          requestCode: Int) {

            val intent = Intent(activity, SendAddRequestActivity::class.java)
            intent.putExtra(EXTRA_DATA, username)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
