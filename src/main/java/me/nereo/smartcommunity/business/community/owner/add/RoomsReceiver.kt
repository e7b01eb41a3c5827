/*
 * A function-typed callback that takes a room list and opens a room search dialog with the form's
 * current roomId, sending item clicks to RoomItemClick.
 */
package me.nereo.smartcommunity.business.community.owner.add

import me.nereo.smartcommunity.data.Room
import me.nereo.smartcommunity.widgets.OnItemClick
import me.nereo.smartcommunity.widgets.createRoomSearchDialog

class RoomsReceiver(val activity: AbstractOwnerActivity): (List<Room>)->Unit {
    override fun invoke(rooms: List<Room>) {
        createRoomSearchDialog(activity.supportFragmentManager, rooms,
            activity.form.roomId, RoomItemClick(this))
    }
}
