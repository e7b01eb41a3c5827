/*
 * The two share targets, WEICHAT and QQ.
 */
package me.nereo.smartcommunity.widgets

enum class SharePlatform {
    WEICHAT,
    QQ
}
