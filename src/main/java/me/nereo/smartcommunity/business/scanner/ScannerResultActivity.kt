/*
 * Shows scanned text on its own screen: open puts the string into an extra and starts the
 * activity, and onCreate reads that extra into result_text.
 */
package me.nereo.smartcommunity.business.scanner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.TextView

import me.nereo.smartcommunity.R

class ScannerResultActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_RESULT = "extra_result"

        fun open(context: Context?, result: String) {
            // A null context makes open return without starting anything.
            val intent = Intent(context ?: return, ScannerResultActivity::class.java)
            intent.putExtra(EXTRA_RESULT, result)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanner_result)
        findViewById<View>(com.cndreamhunt.Community.R.id.back_btn).setOnClickListener {
            finish()
        }
        val result_text = findViewById<TextView>(R.id.result_text)
        // The text is empty if the activity is started without the extra.
        result_text.setText(intent.getStringExtra(EXTRA_RESULT))
    }
}
