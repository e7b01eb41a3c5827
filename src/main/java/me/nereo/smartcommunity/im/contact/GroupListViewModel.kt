/*
 * Turns three Rx subjects (a progress-dialog flag, a loading flag and an error message) into
 * LiveData events that the screen observes. Each subject ends on the main scheduler before it
 * writes its Event, so observers get the values on the main thread, as MutableLiveData.value
 * requires. An error also pushes false into the dialog subject, so showing an error takes down any
 * open progress dialog.
 */
package me.nereo.smartcommunity.im.contact

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.repo.IMRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class GroupListViewModel @Inject constructor(
    val schedulers: AppRxSchedulers,
    private val imRepo: IMRepo
) : RxViewModel() {
    private val errorSubject: PublishSubject<String> = PublishSubject.create()
    private val processDialog: PublishSubject<Boolean> = PublishSubject.create()
    private val loading: PublishSubject<Boolean> = PublishSubject.create()
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showLoading = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()

    init {
        // Each subscription goes into disposables, so it lives as long as that collection.
        disposables += processDialog
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe { _showProcessDialog.value = Event(it) }

        disposables += loading
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe { _showLoading.value = Event(it) }

        disposables += errorSubject
            .observeOn(schedulers.compute)
            .observeOn(schedulers.main)
            .subscribe {
                // This runs on main, but processDialog hops to network and then back to main, so
                // the hide-dialog event arrives after the error message below is already set.
                processDialog.onNext(false)
                _showErrorMessage.value = Event(it)
            }

    }

    fun getShowProcessDialog(): LiveData<Event<Boolean>> = _showProcessDialog
    fun getShowLoading(): LiveData<Event<Boolean>> = _showLoading
    fun getShowErrorMessage(): LiveData<Event<String>> = _showErrorMessage

}
