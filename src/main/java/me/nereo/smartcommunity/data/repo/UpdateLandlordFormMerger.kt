/*
 * Replaces the form's rentImages with the given list and returns the same form instance, changed
 * in place rather than copied.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.BiFunction
import me.nereo.smartcommunity.data.UpdateLandlordForm

object UpdateLandlordFormMerger : BiFunction<UpdateLandlordForm, List<String>, UpdateLandlordForm> {
    override fun apply(form: UpdateLandlordForm, images: List<String>): UpdateLandlordForm {
        // Clearing first stops repeated merges from piling up images; an empty list leaves
        // rentImages empty.
        form.rentImages.clear()
        images.forEach {
            form.rentImages.add(it)
        }
        return form
    }
}
