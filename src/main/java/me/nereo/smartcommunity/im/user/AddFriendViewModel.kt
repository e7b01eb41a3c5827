/*
 * Searches the phone's contacts for mobile numbers and looks up IM users by phone number for an
 * add-friend screen. The public queryContact and queryUserInfo calls only push strings into
 * PublishSubjects. Pipelines built in init consume those strings: contact reads run on the
 * database scheduler and results are set on LiveData on the main scheduler. The contact path reads
 * (contact id, number) pairs, normalizes and filters the numbers, fetches display names in one
 * batch, sorts by name and tags each row with a list position. The phone path asks imRepo for the
 * user, caches an EaseUser, and reports through userExistServerEvent while toggling the progress
 * dialog.
 */
package me.nereo.smartcommunity.im.user

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.provider.ContactsContract
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.utils.EaseCommonUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.data.repo.IMRepo
import me.nereo.smartcommunity.im.demo.DemoHelper
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign
import javax.inject.Inject

/**
 * Description: 添加好友VM
 */
class AddFriendViewModel @Inject constructor(
        val application: MyApplication,
        private val imRepo: IMRepo,
        val schedulers: AppRxSchedulers): RxViewModel(){


    /**
     * True shows the progress dialog and false hides it; the phone pipeline and the error handler
     * both emit into it, and each value reaches the UI as a one-shot Event.
     */
    private val processDialog = PublishSubject.create<Boolean>()

    val showProcessDialog: LiveData<Event<Boolean>> get() = _showProcessDialog
    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()

    val showErrorMessage: LiveData<Event<String>> get() = _showErrorMessage
    /**
     * Messages arrive here through pipeApiErrorsTo in the phone pipeline.
     */
    private val errorSubject = PublishSubject.create<String>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()

    /**
     * Search text from queryContact goes to querySubject, and phone numbers from queryUserInfo go
     * to phoneSubject.
     */
    private val querySubject = PublishSubject.create<String>()
    private val phoneSubject = PublishSubject.create<String>()

    val pageDataList: LiveData<List<ContactData>> get() =_pageDataList
    private val _pageDataList = MutableLiveData<List<ContactData>>()

    val queryString: LiveData<String> get() = _queryString
    private val _queryString = MutableLiveData<String>()

    val userExistServerEvent: LiveData<Event<Pair<String, Boolean>>> get() = _userExistServerEvent
    private val _userExistServerEvent = MutableLiveData<Event<Pair<String, Boolean>>>()

    init {
        // 进度弹窗
        val processDialogDisposable = processDialog.observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe { showDialog->
                    _showProcessDialog.value = Event(showDialog)
                }
        disposables += processDialogDisposable

        // Hides the progress dialog before showing the message, so a failed lookup does not leave
        // the dialog open.
        val errorOb = errorSubject.observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe { message->
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(message)
                }
        disposables += errorOb

        // 通讯录查询，并标记列表项位置
        val queryContactsDisposable = querySubject.observeOn(schedulers.compute)
                .doOnNext {
                    // postValue is used because this step runs on the compute scheduler, not the
                    // main thread.
                    _queryString.postValue(it)
                }
                .switchMap {
                    // With switchMap, a newer query replaces an older one still in progress, so
                    // only the latest text's results reach the list.
                    queryContacts(it)
                            .compose(neverError())
                }.map {
                    // Tags rows for the list's appearance: one row becomes SINGLE, two rows become
                    // TOP and BOTTOM, and three rows become TOP, MID and BOTTOM.
                    when {
                        it.isEmpty() -> it
                        it.size == 1 -> listOf(it[0].copy(position = DataPosition.SINGLE))
                        else -> it.mapIndexed { i: Int, data: ContactData ->
                            when(i){
                                0 -> data.copy(position = DataPosition.TOP)
                                it.size - 1 -> data.copy(position = DataPosition.BOTTOM)
                                else -> data.copy(position = DataPosition.MID)
                            }
                        }
                    }

                }.observeOn(schedulers.main)
                .subscribe {
                    _pageDataList.value = it
                }
        disposables += queryContactsDisposable


        // Each lookup shows the dialog first; with switchMap, a second phone submitted before the
        // first answer replaces the first lookup.
        val queryUserPhoneDisposable = phoneSubject.observeOn(schedulers.compute)
                .doOnNext { processDialog.onNext(true) }
                .switchMap {phone ->
                    imRepo.getImUserInfo(phone)
                            .doOnNext { userInfo ->
                                val nickName = when{
                                    // The display name falls back from nickname to realName, then
                                    // to the phone number itself.
                                    !userInfo.nickname.isNullOrEmpty() -> userInfo.nickname
                                    !userInfo.realName.isNullOrEmpty() -> userInfo.realName
                                    else -> userInfo.phone
                                }

                                // 设置到缓存
                                EaseUser(userInfo.phone).apply {
                                    userInfo.avatar?.let {
                                        if (it.startsWith("http://") || it.startsWith("https://")) {
                                            avatar = it
                                        } else {
                                            avatar = "http://$it";
                                        }
                                    }
                                    this.nickname = nickName
                                    EaseCommonUtils.setUserInitialLetter(this)
                                    // The cache is keyed by the phone number, the same value
                                    // passed to EaseUser as its id.
                                    DemoHelper.getInstance().insertCacheData(userInfo.phone, this)
                                }
                            }
                            .doOnError {
                                // 失败
                                _userExistServerEvent.postValue(Event(Pair(phone, false)))
                            }
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                }.doOnNext {
                    // Hides the dialog on success; the failure path relies on the errorSubject
                    // handler to do this instead.
                    processDialog.onNext(false)
                }.observeOn(schedulers.main)
                .subscribe {
                    // When the returned user has a null phone, no event is sent.
                    it.phone?.let {
                        _userExistServerEvent.value = Event(Pair(it, true))}
                }

        disposables += queryUserPhoneDisposable
    }

    /**
     * 查询手机通讯录
     */
    private fun queryContactStream(): Observable<Pair<String, String>> {
        // Emits one pair per phone row, so a contact with several numbers yields several pairs
        // with the same contact id. A null cursor or an empty table becomes onError, which
        // queryContacts turns into an empty result.
        return Observable.create<Pair<String, String>> { emitter ->
            val cursor = application.contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                    ), null, null, null)
            if (cursor==null){
                emitter.onError(IllegalStateException("无法读取通讯录"))
            }else{
                if (cursor.count==0){
                    emitter.onError(IllegalStateException("通讯录无数据"))
                }else{
                    cursor.moveToFirst()

                    do {
                        val idStr = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                        val phoneStr = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        emitter.onNext(Pair(idStr, phoneStr))

                    } while (cursor.moveToNext())

                    emitter.onComplete()
                }
                // The cursor is closed both after the loop and in the empty-table branch.
                cursor.close()
            }
        }.subscribeOn(schedulers.database)

    }


    /**
     * 根据通讯录id查询姓名
     */
    private fun queryContactData(contactId: String, phone:String): Observable<ContactData> {
        // Starts with a null name, and keeps it null when no Contacts row matches the id.
        return Observable.just(Pair(contactId, phone))
                .map {(idStr, phoneStr)->
                    var data = ContactData(idStr, null, null, phoneStr)// 构建基础信息
                    val cursor = application.contentResolver.query(
                            ContactsContract.Contacts.CONTENT_URI,
                            arrayOf(ContactsContract.Contacts.DISPLAY_NAME),
                            "${ContactsContract.Contacts._ID} == ?",
                            arrayOf(idStr), null)
                    cursor?.let {
                        if (cursor.count != 0){
                            cursor.moveToFirst()
                            val nameStr = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                            // 完整信息
                            data = data.copy(name = nameStr)
                        }
                        it.close()
                    }
                    data
                }.subscribeOn(schedulers.database)
    }

    /**
     * 根据 Map<contact_id, phone> 查询联系人姓名，并按姓名排序
     */
    private fun queryContactInfo(idPhoneMap: Map<String, String>): Observable<List<ContactData>> {
        // Fetches all names in one query with an IN clause rather than one query per contact;
        // contacts without a matching row are left out.
        return Observable.just(idPhoneMap)
                .map{ map->
                    val idCs = calculateIds(map)
                    val resultList = mutableListOf<ContactData>()

                    val cursor = application.contentResolver.query(
                            ContactsContract.Contacts.CONTENT_URI,
                            arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts._ID),
                            "${ContactsContract.Contacts._ID} in ($idCs)",
                            null, null)
                    cursor?.let {
                        if (cursor.count>0){
                            cursor.moveToFirst()
                            do {
                                val idKey = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                                val nameStr = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                                // Each _ID returned here came from the map's keys through the IN
                                // clause built by calculateIds.
                                val phone = map[idKey]!!
                                resultList.add(ContactData(idKey, null, nameStr, phone))

                            } while (cursor.moveToNext())
                        }

                        it.close()
                    }

                    // Sorts by display name, so the phone pipeline's list order does not follow
                    // contact id.
                    resultList.sortBy { it.name }
                    return@map resultList.toList()


                }.subscribeOn(schedulers.database)

    }

    /**
     * Joins the map's keys with commas for the IN clause, so keys "3" and "7" give "3,7"; an empty
     * map gives an empty string.
     */
    private fun calculateIds(idPhoneMap: Map<String, String>): String {

        val builder = StringBuilder()
        idPhoneMap.forEach { (key, _) ->
            builder.append(key)
                    .append(",")
        }

        if (builder.isNotEmpty()) {
            // 移除最后一个逗号
            return builder.substring(0, builder.length - 1)
        }

        return ""

    }

    /**
     * 过滤查询结果
     */
    private fun queryContacts(query: String): Observable<List<ContactData>> {
        // Traces a number through the steps below: "+86 139-1234-5678" loses its non-digits to
        // become "8613912345678", drops the leading 86 to become "13912345678", and is kept
        // because it has 11 digits starting with 1. The query is a substring match on these
        // digits, and an empty query keeps every number. A read error becomes one empty pair,
        // which the first filter drops.
        return queryContactStream().onErrorReturnItem(Pair("",""))
                .filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
                .map { (k, v) ->

                    // k: contact_id
                    // v: +86 138 0000 0000

                    // 去除非数字字符
                    Pair(k, v.replace("\\D".toRegex(), ""))
                }
                .map { (k, v) ->

                    // 去除开头的 86
                    var phoneNumber = v // 基于 + 号之后
                    // Only a leading 86 is removed; an 11-digit number that itself starts with 86
                    // would be cut, but such numbers fail the starts-with-1 check anyway.
                    if (phoneNumber.startsWith("86")) {
                        phoneNumber = phoneNumber.substring(2)
                    }

                    Pair(k, phoneNumber)
                }.filter { (_, phone) ->
                    phone.length == 11
                }.filter { (_, phone) ->
                    phone.startsWith("1")
                }.filter { pair ->
                    if (query.isNotEmpty()) pair.second.contains(query) else true
                }.toList().toObservable()
                .map { list ->
                    val map = mutableMapOf<String, String>()
                    // The map is keyed by contact id, so when one contact has several qualifying
                    // numbers, the last one read wins.
                    list.forEach {
                        map[it.first] = it.second
                    }
                    return@map map
                }.flatMap { queryContactInfo(it) }
    }

    /**
     * Empty text lists every qualifying contact; results arrive later through pageDataList and
     * queryString.
     */
    fun queryContact(query: String) = querySubject.onNext(query)

    /**
     * The result arrives through userExistServerEvent, with true when the user was found and false
     * when the request failed.
     */
    fun queryUserInfo(phone: String) = phoneSubject.onNext(phone)
}
