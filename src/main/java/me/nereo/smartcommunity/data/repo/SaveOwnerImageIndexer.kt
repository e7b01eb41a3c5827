/*
 * Tags each contract image string of an owner form with its list position and sends each one
 * through SaveOwnerIndexedImageMapper. It then emits the untouched input paired with the collected
 * results.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.AddOwnerForm
import me.nereo.smartcommunity.data.Person

internal class SaveOwnerImageIndexer(private val repo: CommunityRepo) :
        Function<Pair<Pair<AddOwnerForm, Person.Role>, List<String>>,
                Observable<Pair<Pair<Pair<AddOwnerForm, Person.Role>, List<String>>, List<Pair<Int, String>>>>> {
    override fun apply(pair: Pair<Pair<AddOwnerForm, Person.Role>, List<String>>):
            Observable<Pair<Pair<Pair<AddOwnerForm, Person.Role>, List<String>>, List<Pair<Int, String>>>> {
        val images = ArrayList<Pair<Int, String>>()

        // The index is the position in contractImageFiles. For example, files [a, b] become (0, a)
        // and (1, b), so results can be matched back to their files.
        pair.first.first.contractImageFiles.forEachIndexed { index, s ->
            images.add(Pair(index, s))
        }


        // With no contract images the mapper is skipped and an empty list is emitted at once.
        // flatMap may interleave the mapped results, so only the index ties each result to its
        // file.
        return if (images.isNotEmpty()) {

            Observable.fromIterable(images)
                    .flatMap(SaveOwnerIndexedImageMapper(repo))
                    .toList()
                    .toObservable()
                    .map(SaveOwnerPairWithImages(pair))
        } else
            Observable.just(Pair(pair, listOf()))


    }


}
