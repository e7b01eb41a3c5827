/*
 * Pairs an owner form and role with one photo string. A non-empty photoUrl is used as is;
 * otherwise photoFile is compressed and Base64-encoded in map steps, so any exception there
 * reaches the subscriber as onError.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import me.nereo.smartcommunity.data.AddOwnerForm
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.utils.compress
import me.nereo.smartcommunity.utils.encodeByteArrayToBase64

object OwnerPhotoStep : Function<Pair<AddOwnerForm, Person.Role>, Observable<Pair<Pair<AddOwnerForm, Person.Role>, String>>> {
  override fun apply(pair: Pair<AddOwnerForm, Person.Role>): Observable<Pair<Pair<AddOwnerForm, Person.Role>, String>> = with(pair.first) {
    if (photoUrl.isEmpty()) {
      if (photoFile.isNotEmpty()) {
        return@with Observable.just(File(photoFile))
            .map { compress(it, 800, 90) }
            .map { encodeByteArrayToBase64(it) }
            .map { Pair(pair, it) }
      } else {
        // Both photo fields are empty here, so the emitted photo string is the empty photoFile.
        return@with Observable.just(Pair(pair, photoFile))
      }
    }
    return@with Observable.just(Pair(pair, photoUrl))
  }
}
