/*
 * Pairs a community's name with the camera entries listed under it.
 */
package me.nereo.smartcommunity.business.community.owner.manager

import me.nereo.smartcommunity.data.CamInfo

data class CommunityGroup(val name : String, val list : List<CamInfo>)
