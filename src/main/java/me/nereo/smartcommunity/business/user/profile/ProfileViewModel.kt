/*
 * Shows the current account on the profile screen and runs profile updates, exposing results to
 * the UI as LiveData, with one-shot signals wrapped in Event. A form passed to updateUserInfo goes
 * into a subject, and init builds the pipeline behind it: empty forms are dropped, the progress
 * dialog is shown, userRepo updates and then re-fetches the user info, currentAccount is refreshed
 * with the fetched fields, and the dialog is hidden before the success flag is posted. API errors
 * are routed to errorSubject, whose subscriber hides the dialog and posts the message. All
 * subscriptions are made once in init and kept in the inherited disposables.
 */
package me.nereo.smartcommunity.business.user.profile

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.data.UserInfoForm
import me.nereo.smartcommunity.data.repo.UserRepo
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

class ProfileViewModel @Inject constructor(
        internal val currentAccount: CurrentAccountType,
        internal val userRepo: UserRepo,
        private val schedulers: AppRxSchedulers
) : RxViewModel() {

    /**
     * Takes error messages from the update pipeline through pipeApiErrorsTo; it is internal, not
     * private, so other code in the module can push messages too.
     */
    internal val errorSubject = PublishSubject.create<String>()
    private val processDialog = PublishSubject.create<Boolean>()
    /**
     * Forms from updateUserInfo; because the pipeline uses switchMap, a form that arrives while a
     * request is still running replaces it, and the older result is never posted.
     */
    private val updateSubject = PublishSubject.create<UserInfoForm>()

    private val _pageData = MutableLiveData<Account>()
    val pageData: LiveData<Account> = _pageData
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>> = _showProcessDialog
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>> = _showErrorMessage
    private val _updateResult = MutableLiveData<Event<Boolean>>()
    val updateResult: LiveData<Event<Boolean>> = _updateResult

    init {
        disposables += currentAccount.observable()
                .observeOn(schedulers.main)
                .subscribe {
                    // Assigning value must happen on the main thread, which is why every
                    // subscription here ends with observeOn(schedulers.main).
                    _pageData.value = it
                }

        disposables += processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showProcessDialog.value = Event(it)
                }

        disposables += errorSubject
                .observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    // Hides the progress dialog before showing the message, so a failed update
                    // does not leave the dialog on screen.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }

        disposables += updateSubject
                .observeOn(schedulers.compute)
                .filter {
                    // A form with avatar, birthday and nickname all null is dropped here: no
                    // dialog, no request, and nothing is posted to updateResult.
                    null != it.avatar || null != it.birthday || null != it.nickname
                }
                .doOnNext {
                    // Shown before the request starts and hidden again in the later doOnNext or in
                    // the error subscriber.
                    processDialog.onNext(true)
                }
                .switchMap {
                    userRepo.updateUserInfo(it)
                            .switchMap { success ->
                                userRepo.getUserInfo().doOnNext {
                                    // Builds the new account from the current user, taking each
                                    // listed field from the freshly fetched info (some under
                                    // differently cased names); any field not listed keeps its
                                    // current value.
                                    currentAccount.refresh(currentAccount.user().copy(
                                            nickname = it.nickname,
                                            birthday = it.birthday,
                                            avatar = it.avatar,
                                            constellation = it.constellation,
                                            autoSaleParam = it.autoSaleParam,
                                            buyHistoryUrl = it.buyHistoryUrl,
                                            faultHistoryUrl = it.faultHistoryUrl,
                                            staffManagerUrl = it.staffManagerUrl,
                                            staffGroupChatId = it.staffGroupChatId,
                                            bbsUrl = it.bbsUrl,
                                            recruitUrl = it.recruitUrl,
                                            maintenanceUrl = it.maintenanceUrl,
                                            helperCenterUrl = it.HelperCenterUrl,
                                            customerService = it.CustomerService,
                                            puFaPayAccountUrl = it.PuFaPayAccountUrl,
                                            attendanceUrl = it.AttendanceUrl,
                                            YNShoppingCenterUrl = it.YNShoppingCenterUrl,
                                            WYFeePayH5Url = it.WYFeePayH5Url,
                                            Jf_Manager_Url = it.Jf_Manager_Url
                                    ))
                                }.map {
                                    // Emits the update call's own success flag; the fetched info
                                    // is used only to refresh the account.
                                    success
                                }
                            }
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }
                .doOnNext {
                    processDialog.onNext(false)
                }
                .observeOn(schedulers.main)
                .subscribe {
                    // Posted only after the dialog has been hidden and the account refreshed, so
                    // observers see up-to-date pageData by then.
                    _updateResult.value = Event(it)
                }
    }

    /**
     * The only way to start an update; the outcome arrives on updateResult or showErrorMessage.
     */
    fun updateUserInfo(data: UserInfoForm) {
        updateSubject.onNext(data)
    }

    private fun sendUpdateMessage(nickName: String?, avatar: String?) {
        if (null == nickName && null == avatar) return
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        // Nickname takes priority: when both values are given, only update:nickname is chosen.
        val cmd = if (null != nickName) {
            "update:nickname"
        } else {
            "update:avatar"
        }
        val cmdBody = EMCmdMessageBody(cmd)
    }

}
