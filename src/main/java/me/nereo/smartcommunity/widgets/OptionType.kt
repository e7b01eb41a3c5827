/*
 * Three kinds of option entry: button, content and title.
 */
package me.nereo.smartcommunity.widgets

enum class OptionType {
    BUTTON,
    CONTENT,
    TITLE
}
