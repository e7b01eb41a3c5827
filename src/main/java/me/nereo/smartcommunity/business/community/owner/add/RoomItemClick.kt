package me.nereo.smartcommunity.business.community.owner.add

import me.nereo.smartcommunity.data.Room
import me.nereo.smartcommunity.widgets.OnItemClick

/**
 * The picked room goes into the receiver's form; the room is shown by its name and sent by its id.
 */
class RoomItemClick(private val receiver: RoomsReceiver): OnItemClick<Room> {
    override fun onSelect(data: Room) {
        receiver.activity.updateFormUi(receiver.activity.form.copy(room = data.name, roomId = data.id))
    }
}
