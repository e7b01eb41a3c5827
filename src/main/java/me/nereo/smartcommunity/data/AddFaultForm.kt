/*
 * Holds a repair request with address, community id, description and image list, and checks it
 * with valid(), which returns a pass flag and the message for the first failed check.
 */
package me.nereo.smartcommunity.data

import kotlin.Pair

import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R

/**
 * 报修项目实体模型
 */
data class AddFaultForm(
        //id
        val id: String = "",
        //住址
        val address: String = "",
        //小区id
        val communityID: String = "",
        //报修描述内容
        val content: String = "",
        //图片上传
        val images: MutableList<String> = arrayListOf()

) {
    /**
     * 校验提交表单，true为校验通过
     * @return Pair /false,字符提示信息/
     */
    fun valid(): Pair<Boolean, String> {
        // Fails if either address or community id is empty; both cases share one toast, and id is
        // never checked.
        if (address.length == 0 || communityID.length==0) {
            return Pair(false, MyApplication.getInstance().getResources().getString(R.string.which_community_toast))
        }
        // An empty image list fails here, before the description is looked at.
        if (images.isEmpty()) {
            return Pair(false, MyApplication.getInstance().getResources().getString(R.string.requisite_images_toast))
        }
        if (content.length == 0) {
            return Pair(false, MyApplication.getInstance().getResources().getString(R.string.fault_description_toast))
        }
        return Pair(true, "表单校验成功")
    }
    /**
     * Returns true whatever the field values.
     */
    fun enable():Boolean{
        return true
    }
}
