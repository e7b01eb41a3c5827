/*
 * Gives fragments a way to read and replace the hosting screen's title-bar configuration.
 */
package me.nereo.smartcommunity.base

interface ActionBarController {
    val lastConfig: ActionBar
    fun updateActionBar(config: ActionBar?)
}
