/*
 * Pairs a Community with a DataPosition as one immutable value with generated equality.
 */
package me.nereo.smartcommunity.business.community.renting.search

import me.nereo.smartcommunity.data.Community

data class CommunityData(
    val position: DataPosition,
    val address: Community
)
