/*
 * Shows the about screen with the app's version name, a version-check button and a red dot driven
 * by a saved flag. It gets a SettingViewModel from the injected factory and uses it only for that
 * version-state preference. The companion open starts the screen from any Context.
 */
package me.nereo.smartcommunity.business.setting.about

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tencent.bugly.beta.Beta
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_about_us.*
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.base.BaseActivity
import me.nereo.smartcommunity.business.setting.SettingViewModel
import me.nereo.smartcommunity.utils.PackageUtils

class AboutUsActivity : BaseActivity() {

    private lateinit var viewModel: SettingViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        // Reads the lateinit viewModelFactory, so injection must have happened by now; otherwise
        // Kotlin throws UninitializedPropertyAccessException.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingViewModel::class.java)

        check_version.setOnClickListener {
            // Saves the flag as true before asking for an upgrade check. The red dot below reads
            // the flag only when onCreate runs, so it does not change until the screen is created
            // again.
            viewModel.saveVersionStateCanShow(true)
            Beta.checkUpgrade()
        }
        if (viewModel.getVersionState()){
            reddot.visibility = View.VISIBLE
        }else{
            reddot.visibility = View.GONE
        }
        version_name.text = PackageUtils.getVersionName(this)
        iv_back.setOnClickListener {
            this.finish()
        }
    }



    companion object {

        /**
         * Builds an explicit intent with no extras and starts the screen from the given context.
         */
        fun open(context: Context){
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }
}
