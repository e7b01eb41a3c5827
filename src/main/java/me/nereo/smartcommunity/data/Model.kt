/*
 * Holds one menu entry's id, name, icon resource, menu type, icon url and web page url, with
 * equality and hashing narrowed to id, name and iconRes.
 */
package me.nereo.smartcommunity.data

data class Model(val id:Int, val name:String, val iconRes: Int, val menuType: Int, val iconUrl: String, val h5Url: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Model

        // Only id, name and iconRes decide equality, so two entries that differ just in menuType,
        // iconUrl or h5Url compare equal; hashCode mixes the same three fields.
        if (id != other.id) return false
        if (name != other.name) return false
        if (iconRes != other.iconRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + iconRes
        return result
    }

    override fun toString(): String {
        return "Model(id=$id, name=$name, iconRes=$iconRes, menuType=$menuType, iconUrl=$iconUrl, h5Url=$h5Url)"
    }


}
