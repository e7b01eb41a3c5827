package me.nereo.smartcommunity.business.community.renting.add.long_renting

import me.nereo.smartcommunity.data.Room
import me.nereo.smartcommunity.widgets.OnItemClick
import me.nereo.smartcommunity.widgets.createRoomSearchDialog

/**
 * Shows the queried rooms; the picked room is shown by its name and sent by its id.
 */
class RoomResultHandler(private val activity: AddLongRentingActivity) : (List<Room>) -> Unit {
    override fun invoke(rooms: List<Room>) {
        createRoomSearchDialog(activity.supportFragmentManager, rooms, activity.form.roomId, object : OnItemClick<Room> {
            override fun onSelect(data: Room) {
                activity.updateFormUi(activity.form.copy(room = data.name, roomId = data.id))
            }
        })
    }
}
