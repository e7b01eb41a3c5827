package me.nereo.smartcommunity.data.api

/**
 * Token失效
 */
class TokenException(message: String) : ApiException(message)
