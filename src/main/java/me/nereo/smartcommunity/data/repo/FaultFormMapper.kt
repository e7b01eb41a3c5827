package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import me.nereo.smartcommunity.data.AddFaultForm

class FaultFormMapper(private val repo: CommunityRepo)
    : Function<AddFaultForm, Observable<Pair<AddFaultForm, List<Pair<Int, String>>>>> {
    override fun apply(_formData: AddFaultForm): Observable<Pair<AddFaultForm, List<Pair<Int, String>>>> {
        return if (_formData.images.isNotEmpty()) {
            // The index records each image's original position, because flatMap can emit the
            // encoded results out of order.
            val list = _formData.images.mapIndexed { i, path -> Pair(i, File(path.replace("file://", ""))) }
            Observable.fromIterable(list)
                    .flatMap(FaultImageEncoder(repo))
                    .toList().toObservable()
                    .map(FaultFormWithImages(_formData))
        } else {
            // With no images, the form is still emitted once, with an empty list, so downstream
            // steps always get an item.
            Observable.just(Pair(_formData, emptyList<Pair<Int, String>>()))
        }
    }
}
