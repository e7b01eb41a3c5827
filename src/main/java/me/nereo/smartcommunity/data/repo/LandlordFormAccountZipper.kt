/*
 * BiFunction for zip that flattens a (landlord form, indexed Base64 images) pair plus the account
 * into one triple, the shape LandlordImagesUploader takes as input.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.functions.BiFunction
import kotlin.Pair
import kotlin.Triple
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.AddLandlordForm

/**
 * 合并Pair<表单数据, 图片数据>和Account
 */
internal object LandlordFormAccountZipper : BiFunction<Pair<AddLandlordForm, List<Pair<Int, String>>>, 
        Account, Triple<AddLandlordForm, List<Pair<Int, String>>, Account>> {
    override fun apply(pair: Pair<AddLandlordForm, List<Pair<Int, String>>>, account: Account)
            : Triple<AddLandlordForm, List<Pair<Int, String>>, Account> {
        // Only the pair is destructured; the account is placed unchanged as the third element.
        val (form, images) = pair
        return Triple(form, images, account)
    }
}
