/*
 * Uploads each Base64 image of a fault form in turn. It then rebuilds the form, list and account
 * triple with the collected upload results as its middle element.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.Function

import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.AddFaultForm

class UploadFaultMsgSwitchMapper(val repo: CommunityRepo): Function<Triple<AddFaultForm,
        List<Pair<Int,String>>, Account>, Observable<Triple<AddFaultForm, List<Pair<Int, String>>, Account>>> {

    override fun apply(tripe: Triple<AddFaultForm, List<Pair<Int, String>>, Account>
    ): Observable<Triple<AddFaultForm, List<Pair<Int, String>>, Account>> {
        val form = tripe.first
        val base64List = tripe.second
        val account = tripe.third

        // concatMap runs one upload at a time in list order, so results keep the input order.
        // toList waits for every upload, so one failure fails the whole stream. An empty list
        // yields a triple with an empty list.
        return Observable.fromIterable(base64List)
                .concatMap(UploadFaultMsgImageUploader(this, account))
                .toList()
                .toObservable()
                .map(UploadFaultMsgTripleMapper(form, account))
    }

}
