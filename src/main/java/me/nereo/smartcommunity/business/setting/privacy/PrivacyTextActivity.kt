/*
 * Shows the static privacy policy layout, and its back icon closes the page. The companion open is
 * the entry point used from other screens and takes a nullable Context.
 */
package me.nereo.smartcommunity.business.setting.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_privacy_text.*
import me.nereo.smartcommunity.R

/**
 * 隐私政策页面
 */
class PrivacyTextActivity : AppCompatActivity()  {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_text)
        // Finishing the activity returns to whichever screen opened it.
        iv_back.setOnClickListener {
            this.finish()
        }
    }

    companion object {
        /**
         * A null context is allowed. No intent is built, nothing is started and the
         * call does nothing.
         */
        fun open(context: Context?) {
            if (context == null) return
            val intent = Intent(context, PrivacyTextActivity::class.java)
            context?.let {
                it.startActivity(intent)
            }
        }
    }
}
