/*
 * Callback told which SharePlatform the user clicked.
 */
package me.nereo.smartcommunity.widgets

interface SharePlatformClicked {
    fun onClick(platform: SharePlatform)
}
