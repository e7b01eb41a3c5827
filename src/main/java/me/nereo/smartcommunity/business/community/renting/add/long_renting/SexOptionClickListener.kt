/*
 * A bottom sheet sets the form's sex: option 0 is 男 and option 1 is 女, and the choice replaces the
 * form through updateFormUi.
 */
package me.nereo.smartcommunity.business.community.renting.add.long_renting

import android.view.View

import me.nereo.smartcommunity.widgets.BottomAlertDialog
import me.nereo.smartcommunity.widgets.OnOptionsClickListener

class SexOptionClickListener(private val activity: AddLongRentingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        BottomAlertDialog.Builder(activity.supportFragmentManager)
                .setOptions(listOf("男", "女"), object : OnOptionsClickListener {
                    override fun onClick(which: Int) {
                        // Any index other than 0 stores 女, so the stored text is always one of the
                        // two shown options.
                        activity.updateFormUi(activity.form.copy(sex = if (which != 0) "女" else "男"))
                    }
                }).build()
    }
}
