package me.nereo.smartcommunity.data.repo

/**
 * A form that fails its check: the message is shown to the user.
 */
class AppException(message: String) : RuntimeException(message)
