package me.nereo.smartcommunity.business.community.renting.add.long_renting

import android.view.View

import me.nereo.smartcommunity.data.IdCardType
import me.nereo.smartcommunity.widgets.OnItemClick
import me.nereo.smartcommunity.widgets.createIdCardTypeSearchDialog

/**
 * Opens the ID type list with the form's current type selected; the pick sets both the type id
 * and its name, which valid() checks together.
 */
class IdcardTypeOptionClickListener(private val activity: AddLongRentingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        createIdCardTypeSearchDialog(activity.supportFragmentManager, activity.form.idCardTypeId, object : OnItemClick<IdCardType> {
            override fun onSelect(data: IdCardType) {
                activity.updateFormUi(activity.form.copy(idCardTypeId = data.id, idCardType = data.name))
            }
        })
    }
}
