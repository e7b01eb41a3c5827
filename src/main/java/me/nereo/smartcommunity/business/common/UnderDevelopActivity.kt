/*
 * Shows a placeholder screen whose title and image come from intent extras set by open(), with a
 * back button that closes it.
 */
package me.nereo.smartcommunity.business.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.v7.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_under_develop.*

import me.nereo.smartcommunity.R

class UnderDevelopActivity : AppCompatActivity() {


    companion object {
        private const val EXTRA_TITLE: String = "extra_title"
        private const val EXTRA_IMAGE: String = "extra_image"
        fun open(context: Context?, title: String, @DrawableRes imageRes: Int) {
            // Returns without starting anything when context is null, so callers may pass a
            // context that might be null.
            val intent = Intent(context ?: return, UnderDevelopActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_IMAGE, imageRes)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_under_develop)
        back_btn.setOnClickListener { finish() }
        title_text.text = intent.getStringExtra(EXTRA_TITLE)
        // If the extra is missing, getIntExtra yields 0, and that value is passed to
        // setImageResource.
        image.setImageResource(intent.getIntExtra(EXTRA_IMAGE, 0))
    }
}
