/*
 * Uploads each indexed image string of a triple, one at a time, with the triple's account. It then
 * rebuilds the triple with the returned (index, path) pairs in place of the originals.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.AddOwnerForm
import me.nereo.smartcommunity.data.Person

/**
 * 图片上传
 */

internal class SaveOwnerUploadAll(internal val repo: CommunityRepo)
    : Function<Triple<
        Pair<Pair<AddOwnerForm, Person.Role>, List<String>>,
        List<Pair<Int, String>>, Account>,
        Observable<Triple<
                Pair<Pair<AddOwnerForm, Person.Role>, List<String>>,
                List<Pair<Int, String>>, Account>>> {

    override fun apply(tripe:
                       Triple<
                               Pair<Pair<AddOwnerForm, Person.Role>, List<String>>,
                               List<Pair<Int, String>>,
                               Account>): Observable<Triple<
                        Pair<Pair<AddOwnerForm, Person.Role>, List<String>>,
                        List<Pair<Int, String>>, Account>> {
        val form = tripe.first
        val images = tripe.second
        val account = tripe.third

        // concatMap starts each upload only after the previous one completes, so results keep
        // input order. An error from any upload ends the whole stream. An empty image list yields
        // an empty list with the form and account unchanged. Passing this lets each upload reach
        // repo.apiService.
        return Observable.fromIterable(images)
                .concatMap(
                        SaveOwnerUploadImage(this, account))
                .toList()
                .toObservable()
                .map(SaveOwnerTriple(form, account))


    }
}
