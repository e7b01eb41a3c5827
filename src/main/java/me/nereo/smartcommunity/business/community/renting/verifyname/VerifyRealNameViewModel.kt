/*
 * Turns the screen's actions into Rx pipelines and passes their results to the view through
 * LiveData. Each public method pushes its argument into a PublishSubject. The matching chain built
 * in init usually raises the shared progress flag, then calls RentingRepo or UserRepo through
 * switchMap. It writes the result to a MutableLiveData on the main scheduler. Request failures are
 * composed into errorSubject, whose chain clears the progress flag and publishes the message. A
 * successful telecom3FactorsByAccountid call also starts a 60-step countdown.
 */
package me.nereo.smartcommunity.business.community.renting.verifyname

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.nereo.smartcommunity.data.RentingRoom
import me.nereo.smartcommunity.data.VerifyRealNameFrom
import me.nereo.smartcommunity.data.api.ContractServicleBill
import me.nereo.smartcommunity.data.api.PropertyFeePay
import me.nereo.smartcommunity.data.repo.RentingRepo
import me.nereo.smartcommunity.data.repo.UserRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

/**
 * Both repositories and the scheduler set arrive by constructor injection, and every subscription
 * built in init is added to disposables.
 */
class VerifyRealNameViewModel @Inject constructor(private val rentingRepo: RentingRepo,
                                                  private val userRepo: UserRepo,
                                                  val schedulers: AppRxSchedulers) : RxViewModel() {
    //托管错误信息
    private val errorSubject = PublishSubject.create<String>()


    //本地订阅者
    private val processDialog = PublishSubject.create<Boolean>()

    //------------------------以下为可订阅源的定义----------------------------------------------------
    private val pageChangeSubject = PublishSubject.create<String>()
    private val phoneSubject = PublishSubject.create<String>()
    private val telecom3FactorsByAccountidSubject = PublishSubject.create<String>()
    private val verifyRealNameByCodeSubject = PublishSubject.create<VerifyRealNameFrom>()
    private val getContractServicleBillSubject = PublishSubject.create<String>()
    /**
     * Holds Guid, Ip and Price in that order, and the payment chain unpacks them as first, second
     * and third.
     */
    private val contractServiceFeePaySubject = PublishSubject.create<Triple<String, String, String>>()
    /**
     * Fired only after telecom3FactorsByAccountid succeeds, and each firing restarts the
     * countdown.
     */
    private val countDownTrigger = PublishSubject.create<Boolean>()

    //------------------------以下为可订阅结果的定义-----------------------------------------------------
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    private val _pageData = MutableLiveData<RentingRoom>()
    private val _getPhoneCodeEvent = MutableLiveData<Event<String>>()
    private val _telecom3FactorsByAccountidEvent = MutableLiveData<Event<String>>()
    /**
     * Holds a raw Boolean rather than an Event, so as plain LiveData it replays the last
     * verification result to every new observer.
     */
    private val _verifyRealNameSubjectEvent = MutableLiveData<Boolean>()
    private val _getContractServicleBillSubjectEvent = MutableLiveData<Event<ContractServicleBill>>()
    private val _contractServiceFeePaySubjectEvent = MutableLiveData<PropertyFeePay>()
    private val _countDownEvent = MutableLiveData<Long>()


    init {
        // Whatever thread calls processDialog.onNext, the value is moved to the main scheduler
        // before setValue, which LiveData requires to run on the main thread.
        disposables += processDialog.observeOn(schedulers.network).observeOn(schedulers.main).subscribe { isShow ->
            _showProcessDialog.setValue(Event(isShow))
        }


        // Every composed request failure ends here, and the progress flag is cleared first so the
        // dialog does not stay open behind the error message.
        disposables += errorSubject.observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe { error ->
                    processDialog.onNext(false)
                    _showErrorMessage.setValue(Event(error))
                }


        // switchMap drops an in-flight request when a new trigger arrives, so only the latest call
        // reaches the subscriber, and the emitted code string is ignored.
        disposables += telecom3FactorsByAccountidSubject.observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap { code ->
                    userRepo.telecom3FactorsByAccountid()
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                }
                .observeOn(schedulers.main)
                .subscribe { accountid ->
                    processDialog.onNext(false)
                    // Only the flowId of the response is forwarded, and the countdown is started
                    // after it.
                    _telecom3FactorsByAccountidEvent.setValue(Event(accountid.flowId))
                    countDownTrigger.onNext(true)
                }

        disposables += verifyRealNameByCodeSubject.observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    userRepo.verifyRealNameByCode(it)
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                }
                .observeOn(schedulers.main)
                .subscribe {
                    //处理结果
                    processDialog.onNext(false)
                    _verifyRealNameSubjectEvent.setValue(it)
                }


        disposables += getContractServicleBillSubject.observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    userRepo.getContractServiceBill(it)
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                }
                .observeOn(schedulers.main)
                .subscribe {
                    //处理结果
                    processDialog.onNext(false)
                    _getContractServicleBillSubjectEvent.setValue(Event(it))
                }


        disposables += contractServiceFeePaySubject.observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap {
                    userRepo.contractServiceFeePay(it.first, it.second, it.third)
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                }
                .observeOn(schedulers.main)
                .subscribe {
                    //处理结果
                    processDialog.onNext(false)
                    _contractServiceFeePaySubjectEvent.setValue(it)
                }


        // Unlike the other chains this one never raises the progress flag; it only lowers it once
        // room info arrives, and the incoming string is used as the contract id.
        disposables += pageChangeSubject.observeOn(schedulers.compute)
                .switchMap { contractId ->
                    rentingRepo.getRentingRoomInfo(contractId)
                            .compose(RxViewModel.pipeApiErrorsTo(errorSubject))
                            .compose(RxViewModel.neverError())
                }
                .doOnNext { processDialog.onNext(false) }
                .observeOn(schedulers.main)
                .subscribe {
                    _pageData.setValue(it)
                }


        // intervalRange(1, 60, 0, 1, SECONDS) emits 1 through 60, the first at once, and 60 - it
        // maps them to 59 down to 0, one per second; a new trigger through switchMap cancels the
        // running count and starts again at 59.
        disposables += countDownTrigger.observeOn(schedulers.compute)
                .filter { true }
                .switchMap {
                    //发送计时信号
                    Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                }
                .map { 60 - it }
                .observeOn(schedulers.main)
                .subscribe {
                    //结果返回主线程
                    _countDownEvent.setValue(it)
                }
    }


    /**
     * Read-only views of the private MutableLiveData fields, so only this class can set their
     * values.
     */
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage
    val pageData: LiveData<RentingRoom>
        get() = _pageData

    val getPhoneCodeResult: LiveData<Event<String>>
        get() = _getPhoneCodeEvent

    val telecom3FactorsByAccountidResult: LiveData<Event<String>>
        get() = _telecom3FactorsByAccountidEvent

    val verifyRealNameByCodeSubjectResult: LiveData<Boolean>
        get() = _verifyRealNameSubjectEvent

    val servicleBillSubjectResult: LiveData<Event<ContractServicleBill>>
        get() = _getContractServicleBillSubjectEvent

    val contractServiceFeePaySubjectResult: LiveData<PropertyFeePay>
        get() = _contractServiceFeePaySubjectEvent

    val countDown: LiveData<Long>
        get() = _countDownEvent

    fun initPage(gid: String) {
        pageChangeSubject.onNext(gid)
    }

    fun telecom3FactorsByAccountid() {
        // The subject needs a value to fire, and the empty string is ignored by the chain.
        telecom3FactorsByAccountidSubject.onNext("")
    }

    fun verifyRealNameByCode(from: VerifyRealNameFrom) {
        verifyRealNameByCodeSubject.onNext(from)
    }

    fun getContractServicleBillSubject(Guid: String) {
        getContractServicleBillSubject.onNext(Guid)
    }

    /**
     * Bundles the three strings into one Triple so a single emission carries a whole payment
     * request.
     */
    fun contractServiceFeePay(Guid: String, Ip: String, Price: String) {
        contractServiceFeePaySubject.onNext(Triple(Guid, Ip, Price))
    }
}
