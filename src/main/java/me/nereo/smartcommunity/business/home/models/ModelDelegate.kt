/*
 * Callback through which list rows report which Model was tapped.
 */
package me.nereo.smartcommunity.business.home.models

import me.nereo.smartcommunity.data.Model

interface ModelDelegate {
    fun onClick(item: Model)
}
