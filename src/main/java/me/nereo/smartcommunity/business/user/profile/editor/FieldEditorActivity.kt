/*
 * Provides a one-field text editor that is opened for a result. Either openForResult overload puts
 * the Config and the request code into the intent. onCreate fills the title, label, hint and
 * starting text from that Config. Back returns RESULT_CANCELED. Submit returns RESULT_OK with the
 * text under EXTRA_RESULT, except that request code 13 rejects empty input with a toast.
 */
package me.nereo.smartcommunity.business.user.profile.editor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.app.AppCompatActivity

import kotlinx.android.synthetic.main.activity_edit_field.*

import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.utils.showToast

class FieldEditorActivity : AppCompatActivity() {

    companion object {

        fun openForResult(activity: FragmentActivity, config: Config, requestCode: Int) {
            val intent = Intent(activity, FieldEditorActivity::class.java)
            intent.putExtra(EXTRA_CONFIG, config)
            // The started activity cannot read the caller's request code, so it is copied into the
            // intent under Type, and onCreate uses it to choose validation.
            intent.putExtra(Type,requestCode)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Starting through the fragment delivers the result to that fragment's onActivityResult
         * rather than to its host activity's.
         */
        fun openForResult(fragment: Fragment, config: Config, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), FieldEditorActivity::class.java)
            intent.putExtra(EXTRA_CONFIG, config)
            intent.putExtra(Type,requestCode)
            fragment.startActivityForResult(intent, requestCode)
        }

        private const val EXTRA_CONFIG = "extra_config"
        /**
         * Public so callers can read the edited text from the returned Intent.
         */
        const val EXTRA_RESULT = "extra_result"
        private const val Type="TYPE_CODE"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_field)
        val config = intent.getParcelableExtra<Config>(EXTRA_CONFIG)
        // Defaults to 0 when the extra is absent, which matches no validation rule.
        val type =intent.getIntExtra(Type,0)
        if (null == config) {
            // Finishes without calling setResult, so the caller receives RESULT_CANCELED.
            finish()
            return
        }
        back_btn.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        title_text.text = config.title
        editor_label.text = config.label
        editor_field.hint = config.hit
        editor_field.setText(config.value)

        submit_btn.setOnClickListener {
            // Request code 13 (group name) must not be left empty
            if (type==13) {
                if (editor_field.text.isEmpty()) {
                    showToast(this.resources.getString(R.string.group_name_empty_toast))
                    return@setOnClickListener
                }
            }
            // Only request code 13 checks emptiness, and only with isEmpty, so whitespace-only
            // text is accepted; every other request may return an empty string.
            val result = editor_field.text.toString()
            val data = Intent()
            data.putExtra(EXTRA_RESULT, result)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
