/*
 * Pairs a community with whether its list row shows the check mark.
 */
package me.nereo.smartcommunity.business.community.select

import me.nereo.smartcommunity.data.Community

data class CommunityWrapper(val community: Community, val selected: Boolean)
