/*
 * Loads the areas of the last-used city and turns them into ready-to-bind rows for
 * ChangeAreaActivity. Each pageData call pushes onto pageSubject, whose chain fetches the city,
 * publishes its name, fetches that city's areas and publishes AreaData rows. Each row is marked by
 * its position and by whether it matches the address given to setLastSelectAddress. Errors go to
 * errorSubject, whose subscriber hides the loading dialog and emits a message event. Every
 * subscription is added to disposables.
 */
package me.nereo.smartcommunity.business.community.renting.change

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import me.nereo.smartcommunity.data.Address
import me.nereo.smartcommunity.data.repo.GlobalRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class ChangeAreaModel @Inject constructor(private val globalRepo: GlobalRepo, schedulers: AppRxSchedulers) : RxViewModel() {

    private val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    private val pageSubject = PublishSubject.create<Int>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _listResult = MutableLiveData<List<AreaData>>()
    private val _cityResult = MutableLiveData<String>()

    private var currenAddress: Address? = null

    init {
        disposables += processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe{
                    _showProcessDialog.value = Event(it)
                }

        disposables += errorSubject
                .observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    // An error ends any loading state before the message is shown.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }

        disposables += pageSubject
                .observeOn(schedulers.compute)
                .switchMap {
                    // The page number is paired with the city, but later steps only read the city
                    // as second.
                    globalRepo.getLastUsedCityServer()
                            .map { t -> Pair(it, t) }
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .doOnNext {
                    // postValue is used because observeOn has moved this chain off the main
                    // thread.
                    _cityResult.postValue(it.second.name)
                }
                .switchMap {
                    globalRepo.getAreaByCityCode(it.second.code)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .map {
                    val areaData = ArrayList<AreaData>()
                    it.forEachIndexed { index, address ->
                        // an area is selected when its district matches the previously chosen address
                        val selected = currenAddress?.run {
                            if (district == address.district)
                                return@run true
                            return@run false
                        }?:false
                        // Index 0 is checked first, so a single-item list gets TOP. Three items
                        // give TOP, MIDDLE, BOTTOM, and two give TOP, BOTTOM.
                        when(index) {
                            0 -> {
                                areaData.add(AreaData(DataPosition.TOP, selected, address))
                            }
                            it.size -1 -> {
                                areaData.add(AreaData(DataPosition.BOTTOM, selected, address))
                            }
                            else -> {
                                areaData.add(AreaData(DataPosition.MIDDLE, selected, address))
                            }
                        }
                    }
                    areaData
                }
                .subscribe {
                    _listResult.postValue(it)
                }
    }

    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    val listResult: LiveData<List<AreaData>>
        get() = _listResult

    val cityResult: LiveData<String>
        get() = _cityResult

    fun pageData() {
        pageSubject.onNext(1)
    }

    fun setLastSelectAddress(address: Address?) {
        currenAddress = address
    }

}
