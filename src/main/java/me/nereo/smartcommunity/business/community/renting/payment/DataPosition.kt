/*
 * Four position values, SINGLE through BOTTOM, carried by CityData as its position.
 */
package me.nereo.smartcommunity.business.community.renting.payment

enum class DataPosition {
    SINGLE,
    TOP,
    MIDDLE,
    BOTTOM
}
