/*
 * Appends lines to its own log file in the app's external cache directory, named from the given
 * name plus the creation time in milliseconds.
 */
package me.nereo.smartcommunity.utils

import android.content.Context
import java.io.File

class LogFile(context : Context, name : String) {
    val logFile = File(context.externalCacheDir, name + "-" + System.currentTimeMillis() + ".log")

    fun writeLine(message : String) {
        println("write message to file: ${logFile.absolutePath}")
        logFile.appendText(message + "\n")
    }
}
