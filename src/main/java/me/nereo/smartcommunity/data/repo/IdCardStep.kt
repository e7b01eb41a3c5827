/*
 * Takes a form and role paired with one photo string, the same shape OwnerPhotoStep emits, and
 * emits them with a two-item list of that photo string and an ID-card value. A non-empty idCardUrl
 * is used as is. Otherwise a local idCardFile is compressed and Base64-encoded inside map steps,
 * so any exception reaches the subscriber as onError.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import me.nereo.smartcommunity.data.AddOwnerForm
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.utils.compress
import me.nereo.smartcommunity.utils.encodeByteArrayToBase64

object IdCardStep : Function<Pair<Pair<AddOwnerForm, Person.Role>, String>, Observable<Pair<Pair<AddOwnerForm, Person.Role>, List<String>>>> {
  override fun apply(pair: Pair<Pair<AddOwnerForm, Person.Role>, String>): Observable<Pair<Pair<AddOwnerForm, Person.Role>, List<String>>> =
      with(pair.first.first) {
        if (idCardUrl.isEmpty()) {
          // When both idCardUrl and idCardFile are empty, the list's second item is the empty
          // idCardUrl.
          if (idCardFile.isNotEmpty()) {
            return@with Observable.just(File(idCardFile))
                .map { compress(it, 800, 90) }
                .map { encodeByteArrayToBase64(it) }
                .map { Pair(pair.first, listOf(pair.second, it)) }
          } else return@with Observable.just(Pair(pair.first, listOf(pair.second, idCardUrl)))
        }
        return@with Observable.just(Pair(pair.first, listOf(pair.second, idCardUrl)))
      }
}
