/*
 * Marks a row's place within its page, used to pick its background.
 */
package me.nereo.smartcommunity.business.community.renting.search

enum class DataPosition {
    TOP, MIDDLE, BOTTOM
}
