/*
 * Holds the demand ID, user ID and message of one comment.
 */
package me.nereo.smartcommunity.data.api

data class CommentFormData(
    val demandId: String,
    val userId:String,
    val message: String
)
