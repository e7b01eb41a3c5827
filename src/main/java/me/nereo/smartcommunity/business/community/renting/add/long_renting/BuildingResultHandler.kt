package me.nereo.smartcommunity.business.community.renting.add.long_renting

import me.nereo.smartcommunity.data.Building
import me.nereo.smartcommunity.widgets.OnItemClick
import me.nereo.smartcommunity.widgets.createBuildingSearchDialog

/**
 * Shows the queried buildings. A new building clears the unit and room, which belonged to the
 * previous building.
 */
class BuildingResultHandler(private val activity: AddLongRentingActivity) : (List<Building>) -> Unit {
    override fun invoke(buildings: List<Building>) {
        createBuildingSearchDialog(activity.supportFragmentManager, buildings, activity.form.buildingId, object : OnItemClick<Building> {
            override fun onSelect(data: Building) {
                activity.updateFormUi(activity.form.copy(building = data.name, buildingId = data.id, unit = "", unitId = "", room = "", roomId = ""))
            }
        })
    }
}
