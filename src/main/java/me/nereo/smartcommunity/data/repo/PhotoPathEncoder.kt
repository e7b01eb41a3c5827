/*
 * Replaces the path in an (Int, path) pair with the repo's Base64 string for that file and keeps
 * the Int.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File

class PhotoPathEncoder(private val step: PhotoBase64Step) : Function<Pair<Int, String>, Observable<Pair<Int, String>>> {
  override fun apply(pair: Pair<Int, String>): Observable<Pair<Int, String>> =
      step.repo.fileToBase64(File(pair.second))
          .map { Pair(pair.first, it) }
}
