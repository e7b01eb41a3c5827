package me.nereo.smartcommunity.business.community.renting.add.long_renting

import me.nereo.smartcommunity.widgets.OnItemClick
import me.nereo.smartcommunity.widgets.createUnitSearchDialog

/**
 * Shows the queried units. A new unit clears the room, which belonged to the previous unit.
 */
class UnitResultHandler(private val activity: AddLongRentingActivity) : (List<me.nereo.smartcommunity.data.Unit>) -> Unit {
    override fun invoke(units: List<me.nereo.smartcommunity.data.Unit>) {
        createUnitSearchDialog(activity.supportFragmentManager, units, activity.form.unitId, object : OnItemClick<me.nereo.smartcommunity.data.Unit> {
            override fun onSelect(data: me.nereo.smartcommunity.data.Unit) {
                activity.updateFormUi(activity.form.copy(unit = data.name, unitId = data.id, room = "", roomId = ""))
            }
        })
    }
}
