/*
 * Where a row sits in the area list, choosing its background.
 */
package me.nereo.smartcommunity.business.community.renting.change

enum class DataPosition { TOP, MIDDLE, BOTTOM }
