/*
 * Pairs the captured fault form with the indexed encoded images; FaultFormMapper applies it after
 * toList.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.Function
import me.nereo.smartcommunity.data.AddFaultForm

class FaultFormWithImages(private val _formData: AddFaultForm)
             : Function<List<Pair<Int, String>>, Pair<AddFaultForm, List<Pair<Int, String>>>> {
    override fun apply(it: List<Pair<Int, String>>) = Pair(_formData, it)
}
