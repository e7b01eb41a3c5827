/*
 * Three stages, START, DOING and FINISH, in declaration order.
 */
package me.nereo.smartcommunity.data.api

enum class Status {
    START,

    DOING,

    FINISH
}
