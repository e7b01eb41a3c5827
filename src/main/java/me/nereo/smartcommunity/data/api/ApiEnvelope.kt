package me.nereo.smartcommunity.data.api

/**
 * Generic data envelope for API responses.
 */
data class ApiEnvelope<out T>(val status:Int, val message:String, val data: T)
