package me.nereo.smartcommunity.business.ship

// recycler item more button listener
interface ToggleMoreListener {

    /**
     * Called with the tapped row's item; QueryShipFragment flips its expand flag.
     */
    fun onToggle(item: ShipData)

}
