/*
 * Callback that receives the camera entry whose action button was tapped.
 */
package me.nereo.smartcommunity.business.community.owner.manager

import me.nereo.smartcommunity.data.CamInfo

interface CamInfoDelegate {

    fun onClick(info: CamInfo)

}
