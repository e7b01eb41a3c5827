/*
 * Backs a group-detail screen. It loads a chat group and its member profiles through the Hyphenate
 * client and the IM repository, turns them into a five-column grid list, and runs invite, remove,
 * rename, announcement, quit and dissolve actions. Public methods push requests into
 * PublishSubjects, and pipelines built in init handle them on background schedulers before
 * publishing results to LiveData, mostly wrapped in Event. The processDialog, loading and
 * errorSubject subjects are shared by these pipelines. The invite, remove, rename and announcement
 * paths read groupInfo.value, so refreshPage must have delivered a group before they can succeed.
 */
package me.nereo.smartcommunity.im.group.detail

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.text.TextUtils

import com.facebook.stetho.common.LogUtil
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.utils.EaseCommonUtils

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.nereo.smartcommunity.data.repo.IMRepo
import me.nereo.smartcommunity.im.demo.DemoHelper
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign

/**
 * Created by injection with the scheduler set and the IM repository; every subscription made here
 * is added to the inherited disposables.
 */
class GroupInfoViewModel @Inject constructor(
    val schedulers: AppRxSchedulers,
    private val imRepo: IMRepo) : RxViewModel() {

    /**
     * Read only while the query pipeline builds the grid, so calling showAll takes effect on the
     * next refreshPage, not on the list already shown.
     */
    private var showAll = false

    /**
     * Any string pushed here hides the process dialog and reaches the screen as a showErrorMessage
     * event; the query and action chains compose into it with pipeApiErrorsTo.
     */
    internal val errorSubject = PublishSubject.create<String>()

    /**
     * Drives the blocking progress dialog for the actions; loading drives the page-level indicator
     * used only by the group query.
     */
    private val processDialog = PublishSubject.create<Boolean>()
    private val loading = PublishSubject.create<Boolean>()

    private val querySubject = PublishSubject.create<String>()

    /**
     * Carries members, name and reason, in that order, to inviteToGroupInternal.
     */
    private val inviteSubject = PublishSubject.create<Triple<Array<String>, String, String>>()
    private val removeSubject = PublishSubject.create<Array<String>>()

    private val changeNameSubject = PublishSubject.create<String>()
    private val changeAnnouncementSubject = PublishSubject.create<String>()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    private val _showLoading = MutableLiveData<Event<Boolean>>()
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    /**
     * Holds mixed item types: ImUser, ImUserSpace, ActionData, optionally ExpandMoreData, and the
     * EMGroup itself as the last element.
     */
    private val _listData = MutableLiveData<List<Any>>()
    private val _groupInfo = MutableLiveData<EMGroup>()
    private val _quitGroupEvent = MutableLiveData<Event<Boolean>>()
    private val _deleteGroupEvent = MutableLiveData<Event<Boolean>>()

    private val _inviteToGroupEvent = MutableLiveData<Event<Boolean>>()
    private val _removeFromGroupEvent = MutableLiveData<Event<Boolean>>()

    private val _changeGroupNameEvent = MutableLiveData<Event<Boolean>>()
    private val _changeGroupAnnouncementEvent = MutableLiveData<Event<Boolean>>()

    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog

    val showLoading: LiveData<Event<Boolean>>
        get() = _showLoading

    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    val listData: LiveData<List<Any>>
        get() = _listData

    val groupInfo: LiveData<EMGroup>
        get() = _groupInfo

    val quitGroupEvent: LiveData<Event<Boolean>>
        get() = _quitGroupEvent

    val deleteGroupEvent: LiveData<Event<Boolean>>
        get() = _deleteGroupEvent

    val inviteToGroupEvent: LiveData<Event<Boolean>>
        get() = _inviteToGroupEvent

    val removeFromGroupEvent: LiveData<Event<Boolean>>
        get() = _removeFromGroupEvent

    val changeGroupNameEvent: LiveData<Event<Boolean>>
        get() = _changeGroupNameEvent

    val changeGroupAnnouncementEvent: LiveData<Event<Boolean>>
        get() = _changeGroupAnnouncementEvent

    fun showAll(b: Boolean) {
        showAll = b
    }

    init {

        // The final hop to the main scheduler is what allows LiveData.value to be assigned here,
        // since setValue must run on the main thread.
        disposables += processDialog
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe {
                _showProcessDialog.value = Event(it)
            }

        disposables += loading
            .observeOn(schedulers.network)
            .observeOn(schedulers.main)
            .subscribe {
                _showLoading.value = Event(it)
            }

        // Every error also forces processDialog to false, so a failed action never leaves its
        // dialog on screen.
        disposables += errorSubject.observeOn(schedulers.compute)
            .observeOn(schedulers.main)
            .subscribe {
                processDialog.onNext(false)
                _showErrorMessage.value = Event(it)
            }

        // switchMap drops the result of an earlier load when refreshPage is called again with
        // another id before the first finishes.
        disposables += querySubject.observeOn(schedulers.compute)
            .doOnNext { loading.onNext(true) } // show loading
            .switchMap { groupId ->
                LogUtil.d("开始获取${groupId}群资料}")
                // The server copy is tried first, and any server error falls back to the locally
                // stored group. If neither yields a group, the empty fallback only hides the
                // loading indicator, and nothing is published for that id.
                getGroupInfoFromServer(groupId)
                    .onErrorResumeNext(getGroupInfoFromLocal(groupId))
                    .compose(pipeApiErrorsTo(errorSubject))
                    .doOnError { errorSubject }
                    .compose(neverError())
                    .switchIfEmpty(Observable.empty<EMGroup>().doOnComplete { loading.onNext(false) })
            }
            .switchMap { group ->
                LogUtil.d("开始获取${group.groupId}全部群成员}")
                // retry(5) resubscribes to the whole paged member fetch up to five more times
                // before the error path is taken; if nothing arrives, the loading indicator is
                // hidden the same way as for a missing group.
                getGroupMembers(group.groupId)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .doOnError { errorSubject }
                    .retry(5)
                    .compose(neverError())
                    .switchIfEmpty(Observable.empty<List<String>>().doOnComplete { loading.onNext(false) })
                    .map { userIdsList ->
                        val ids = arrayListOf<String>()
                        // Owner first, then admins, then the fetched members; this order becomes
                        // each id's index and decides grid order. Ids are appended as they are,
                        // without removing repeats.
                        ids.add(group.owner)
                        ids.addAll(group.adminList)
                        ids.addAll(userIdsList)
                        ids
                    }
                    .switchMap { userIdsList ->
                        val new = arrayListOf<Pair<Int, String>>()
                        // Each id is tagged with its position because the flatMap below may emit
                        // results out of order; the index is used later to sort them back.
                        userIdsList.forEachIndexed { index, s -> new.add(Pair(index, s)) }

                        // For each id, concat tries three sources in turn and first() keeps
                        // whichever emits first: the contact list, then the cache, then a bare
                        // EaseUser(id). The Boolean in the Triple marks whether the user still
                        // needs server data, and it is true only for that bare fallback.
                        Observable.fromIterable(new)
                            .flatMap { pair ->
                                val id = pair.second
                                // 先从本地Contact List中取
                                Observable.concat(
                                    // fetch from local contact
                                    Observable.just(pair).flatMap {
                                        if (DemoHelper.getInstance().contactList.containsKey(id)) {
                                            Observable.just(Triple(
                                                pair.first,
                                                DemoHelper.getInstance().contactList[id]!!,
                                                false))
                                        } else Observable.empty()
                                    },
                                    // fetch from local cache
                                    Observable.just(pair).flatMap {
                                        val sid = pair.second
                                        // The cache entry is used only when isCacheDataExist
                                        // accepts it with 120000L (2 * 60 * 1000) as its second
                                        // argument; otherwise this source is empty and the bare
                                        // user wins.
                                        if (DemoHelper.getInstance().isCacheDataExist(
                                                sid, 2 * 60 * 1000L)) {
                                            Observable.just(Triple(
                                                pair.first,
                                                DemoHelper.getInstance().getCachedData(sid),
                                                false))
                                        } else Observable.empty()
                                    },
                                    // create new data
                                    Observable.just(Triple(pair.first, EaseUser(id), true))
                                )
                                    .first(Triple(pair.first, EaseUser(id), true))
                                    .toObservable()
                            }
                            .toList().toObservable()
                            .switchMap { infos ->

                                val list = ArrayList(infos)
                                // Restores owner, admin, member order. For example, indexes
                                // emitted as 2, 0, 1 go back to 0, 1, 2.
                                if (list.size > 1) {
                                    list.sortBy { it.first }
                                }

                                // Collects the usernames of placeholder users only; those from
                                // contacts or the cache are not requested again.
                                val ids = arrayListOf<String>()
                                for (b in infos.filter { it.third }) {
                                    ids.add(b.second.username)
                                }
                                LogUtil.d(
                                    "群${group.groupId}成员总数为${infos.size}位," +
                                        "从服务器获取${ids.size}位成员资料")
                                // The server is called only when at least one placeholder exists;
                                // otherwise the sorted users are passed through unchanged.
                                if (ids.isNotEmpty()) {
                                    Observable.just(list)
                                        .zipWith(Observable.just(ids).switchMap { uids ->
                                            val batchCount = 100
                                            // 分批请求
                                            val results = ArrayList<Observable<List<EaseUser>>>()
                                            // Splits ids into requests of at most 100. For
                                            // example, 250 ids give subLists [0,100), [100,200)
                                            // and [200,250), so three calls are made.
                                            val total = uids.size
                                            var from = 0
                                            while (from < total) {
                                                results.add(getImUserInfoList(
                                                    uids.subList(
                                                        from,
                                                        Math.min(from + batchCount, total)
                                                    )))
                                                from += batchCount
                                            }
                                            // collect all batches into one list
                                            Observable.merge(results)
                                                .toList().toObservable()
                                                .map { batches -> batches.flatten() }
                                        }, BiFunction { t1, t2 ->
                                            val map = t2.associateBy { it.username }
                                            val mutable = arrayListOf<EaseUser>()
                                            for (b in t1) {
                                                val username = b.second.username
                                                // A placeholder is replaced only when the server
                                                // returned that user; otherwise the bare EaseUser
                                                // stays in its sorted slot.
                                                if (b.third && map.containsKey(username)) {
                                                    mutable.add(map[username]!!)
                                                } else {
                                                    mutable.add(b.second)
                                                }
                                            }
                                            mutable
                                        })

                                } else Observable.just(list).map { ds -> ds.map { it.second } }
                            }
                            .map { users -> Pair(group, users) }
                    }
            }
            .map { pair ->
                val group = pair.first
                // Turns the ordered users into grid cells. The add button is always present, and
                // the remove button is added only for the owner or an admin.
                LogUtil.d("获取群${group.groupId}成员信息结束")
                val users = pair.second
                val listData = arrayListOf<Any>()
                val headTailData = arrayListOf<Any>()
                headTailData.add(ActionData.itemAdd()) // add 按钮
                // 判断权限
                val isOwner = group.owner == EMClient.getInstance().currentUser
                val isAdmin = group.adminList?.contains(EMClient.getInstance().currentUser) ?: false
                if (isOwner || isAdmin) {
                    headTailData.add(ActionData.itemRemove()) // remove 按钮
                }

                // Caps the grid at 15 cells unless showAll is set. For example, an owner with 20
                // users has 2 action cells: 22 > 15, so 13 users plus 2 actions fill 15 cells, and
                // an ExpandMoreData item is appended after them.
                if (users.size + headTailData.size > 15 && !showAll) {
                    listData.addAll(users.subList(0, 15 - headTailData.size)
                        .map { ImUser(it!!) })
                    listData.addAll(headTailData)
                    listData.add(ExpandMoreData(""))
                } else {
                    listData.addAll(users.map { ImUser(it!!) })
                    listData.addAll(headTailData)
                }

                // The last element is ExpandMoreData only in the truncated branch, and that item
                // is left out of the cell count.
                val isExpandMore = listData[listData.size - 1] is ExpandMoreData

                // Pads the last row to five cells and turns rows into the zero-based index of the
                // last row. For example, size 8 gives rows 1 and offset 3, so 2 spaces are
                // inserted; size 15 gives offset 0, so rows goes from 3 to 2.
                val size = listData.size - (if (isExpandMore) 1 else 0)

                var rows = size / 5
                val offset = size % 5

                if (offset > 0) {
                    for (i in 0 until 5 - offset) {
                        // Inserting at index size puts the spacers before any ExpandMoreData item,
                        // keeping that item last among the cells.
                        listData.add(size, ImUserSpace())
                    }
                } else {
                    rows -= 1
                }

                when {
                    // A single row takes only left and right end markers at cells 0 and 4. Padding
                    // ensures index 4 exists, since size is at least 1 because of the add button.
                    size in 0..5 -> {
                        setPositonType(listData, 0, PositionType.L)
                        setPositonType(listData, 4, PositionType.R)
                    }
                    else -> {
                        setPositonType(listData, 0, PositionType.TL) // #0   左上
                        setPositonType(listData, 4, PositionType.TR) // #4   右上
                        // Bottom corners are marked only when the grid is not truncated, so a
                        // truncated grid has no BL or BR cell.
                        if (!isExpandMore) {
                            setPositonType(listData, 5 * rows, PositionType.BL) // #5*n 左下
                            setPositonType(listData, 5 * rows + 4, PositionType.BR) // #5*n+4 右下
                        }
                    }
                }

                // The group is appended after all cells, so consumers of listData find it as the
                // final element.
                listData.add(group)
                Pair(group, listData)
            }
            .observeOn(schedulers.main)
            .doOnNext {
                loading.onNext(false)
            }
            .subscribe {
                // postValue schedules the group update on the main thread, so groupInfo may change
                // slightly after listData even though both are set here.
                _groupInfo.postValue(it.first)
                _listData.value = it.second
            }

        // switchMap means a second invite issued before the first completes replaces it
        // downstream, and only the latest one can emit an event.
        disposables += inviteSubject.observeOn(schedulers.compute)
            .doOnNext { processDialog.onNext(true) }
            .switchMap {
                inviteToGroupInternal(it.first, it.second, it.third)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .observeOn(schedulers.main)
            .doOnNext { processDialog.onNext(false) }
            .subscribe {
                _inviteToGroupEvent.value = Event(it)
            }

        // Empty arrays are ignored. Each member is removed by a separate call run through flatMap,
        // so every success emits its own Event and its own processDialog(false).
        disposables += removeSubject.observeOn(schedulers.compute)
            .filter { it.isNotEmpty() }
            .doOnNext {
                processDialog.onNext(true)
            }
            .flatMap { Observable.fromArray(*it) }
            .doOnNext { }
            .flatMap { member ->
                removeFromGroupInternal(member)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .observeOn(schedulers.main)
            .doOnNext { processDialog.onNext(false) }
            .subscribe {
                _removeFromGroupEvent.value = Event(it)
            }

        // The new name is paired with the result so that, after success, sendGroupCmdMessage can
        // broadcast it to the group. This runs before the switch to the main thread.
        disposables += changeNameSubject.observeOn(schedulers.compute)
            .doOnNext { processDialog.onNext(true) }
            .switchMap {
                changeGroupNameInternal(it)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
                    .map { data -> Pair(it, data) }
            }
            .doOnNext { processDialog.onNext(false) }
            .doOnNext { sendGroupCmdMessage(it.first) }
            .map { it.second }
            .observeOn(schedulers.main)
            .subscribe {
                _changeGroupNameEvent.value = Event(it)
            }

        // Same flow as renaming, except that no command message is sent after the announcement
        // changes.
        disposables += changeAnnouncementSubject.observeOn(schedulers.compute)
            .doOnNext { processDialog.onNext(true) }
            .switchMap {
                changeGroupAnnouncementInternal(it)
                    .compose(pipeApiErrorsTo(errorSubject))
                    .compose(neverError())
            }
            .doOnNext { processDialog.onNext(false) }
            .observeOn(schedulers.main)
            .subscribe {
                _changeGroupAnnouncementEvent.value = Event(it)
            }
    }

    /**
     * Replaces the cell at position with a copy carrying the new PositionType. ExpandMoreData,
     * EMGroup and any other types are left untouched, and position must lie inside the list.
     */
    private fun setPositonType(list: MutableList<Any>, position: Int, targetPositionType: PositionType) {
        val data = list[position]
        when (data) {
            is ImUser -> list[position] = data.copy(type = targetPositionType)
            is ImUserSpace -> list[position] = data.copy(type = targetPositionType)
            is ActionData -> list[position] = data.copy(type = targetPositionType)
        }
    }

    internal fun getImUserInfoList(ids: List<String>): Observable<List<EaseUser>> {
        return imRepo.getImUserInfoList(ids)
            .onErrorReturnItem(emptyList())
            .map { data ->
                val users = arrayListOf<EaseUser>()
                for (b in data) {
                    val nickname = if (!TextUtils.isEmpty(b.nickname)) {
                        b.nickname
                    } else if (!TextUtils.isEmpty(b.realName)) {
                        b.realName
                    } else b.phone

                    // set user's id, name and avatar
                    val user = EaseUser(b.phone).apply {
                        val url = b.avatar
                        if (url != null)
                            if (url.startsWith("http://") || url.startsWith("https://")) this.avatar = url
                            else this.avatar = "http://$url"
                        this.nickname = nickname
                        EaseCommonUtils.setUserInitialLetter(this)
                    }
                    DemoHelper.getInstance().insertCacheData(user.username, user)
                    users.add(user)
                }
                users
            }
    }

    /**
     * Single-user version of the same mapping. On error it yields a bare EaseUser(phone), which is
     * cached as well, since doOnNext runs after the error fallback.
     */
    private fun getUserDataFromServer(phone: String): Observable<EaseUser> {
        return imRepo.getImUserInfo(phone)
            .map { b ->
                val nickname = if (!TextUtils.isEmpty(b.nickname)) {
                    b.nickname
                } else if (!TextUtils.isEmpty(b.realName)) {
                    b.realName
                } else b.phone

                // set user's id, name and avatar
                EaseUser(phone).apply {
                    val url = b.avatar
                    if (url != null)
                        if (url.startsWith("http://") || url.startsWith("https://")) this.avatar = url
                        else this.avatar = "http://$url"
                    this.nickname = nickname
                    EaseCommonUtils.setUserInitialLetter(this)
                }
            }
            .onErrorReturnItem(EaseUser(phone))
            .doOnNext { user ->
                // cache it
                DemoHelper.getInstance().insertCacheData(phone, user)
            }
    }

    /**
     * Linear scan that returns the first user whose username equals phone, or null when none does.
     */
    private fun findById(phone: String, list: List<EaseUser>): EaseUser? {
        for (a in list) {
            if (TextUtils.equals(a.username, phone)) return a
        }
        return null
    }

    /**
     * The owner adds members directly, and anyone else sends an invitation with reason. The
     * callback turns success into a single true and failure into an error, and a missing groupInfo
     * value fails at once.
     */
    private fun inviteToGroupInternal(
        members: Array<String>, name: String, reason: String): Observable<Boolean> {
        return Observable.create<Boolean> { o ->
            try {
                val group = groupInfo.value
                if (group != null) {
                    // 判断是不是群主
                    if (group.owner == EMClient.getInstance().currentUser) {
                        // 群主，直接添加
                        EMClient.getInstance().groupManager()
                            .asyncAddUsersToGroup(group.groupId, members, object : EMCallBack {
                                override fun onSuccess() {
                                    o.onNext(true)
                                    o.onComplete()
                                }

                                override fun onProgress(progress: Int, status: String?) {
                                }

                                override fun onError(code: Int, description: String?) {
                                    o.onError(
                                        IllegalStateException("添加群成员失败:$code-$description"))
                                }
                            })
                    } else {
                        // 成员，邀请
                        EMClient.getInstance().groupManager()
                            .asyncInviteUser(group.groupId, members, reason, object : EMCallBack {
                                override fun onSuccess() {
                                    o.onNext(true)
                                    o.onComplete()
                                }

                                override fun onProgress(progress: Int, status: String?) {
                                }

                                override fun onError(code: Int, description: String?) {
                                    o.onError(
                                        IllegalStateException("添加群成员失败:$code-$description"))
                                }
                            })
                    }
                } else o.onError(IllegalStateException("当前群信息异常"))
            } catch (e: Exception) {
                o.onError(e)
            }
        }.subscribeOn(schedulers.network)
    }


    /**
     * Removes one member through the asynchronous SDK call. The callback emits true on success or
     * an error built from the SDK code and description.
     */
    private fun removeFromGroupInternal(member: String): Observable<Boolean> {
        return Observable.create<Boolean> { o ->
            try {
                val group = groupInfo.value
                if (group != null) {
                    EMClient.getInstance().groupManager()
                        .asyncRemoveUserFromGroup(group.groupId, member, object : EMCallBack {
                            override fun onSuccess() {
                                o.onNext(true)
                                o.onComplete()
                            }

                            override fun onProgress(progress: Int, status: String?) {
                            }

                            override fun onError(code: Int, description: String?) {
                                o.onError(
                                    IllegalStateException("删除群成员失败:$code-$description"))
                            }
                        })
                } else o.onError(IllegalStateException("当前群信息异常"))
            } catch (e: Exception) {
                o.onError(e)
            }
        }.subscribeOn(schedulers.network)
    }

    /**
     * Sends a CMD message to the group with action "update:groupname" and the new name in the
     * "update_value" attribute. Nothing is sent while groupInfo is empty.
     */
    private fun sendGroupCmdMessage(name: String) {
        val group = groupInfo.value
        if (group != null) {
            // create a cmd message
            val cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD).apply {
                chatType = EMMessage.ChatType.GroupChat
                val cmdBody = EMCmdMessageBody("update:groupname")
                to = group.groupId
                addBody(cmdBody)
                setAttribute("update_value", name)
            }
            // send the message
            EMClient.getInstance().chatManager().sendMessage(cmdMsg)
        }
    }

    /**
     * changeGroupName is a blocking SDK call, so failure arrives as an exception caught below.
     * groupInfo is not updated here, and the displayed name changes only after the next
     * refreshPage.
     */
    private fun changeGroupNameInternal(name: String): Observable<Boolean> {
        return Observable.create<Boolean> { o ->
            try {
                val value = groupInfo.value
                if (value != null) {
                    EMClient.getInstance().groupManager().changeGroupName(value.groupId, name)
                    o.onNext(true)
                    o.onComplete()
                } else o.onError(IllegalStateException("修改群名称异常"))
            } catch (e: Exception) {
                o.onError(e)
            }
        }.subscribeOn(schedulers.network)
    }

    /**
     * Same pattern as renaming, applied to the group announcement text.
     */
    private fun changeGroupAnnouncementInternal(name: String): Observable<Boolean> {
        return Observable.create<Boolean> { o ->
            try {
                val value = groupInfo.value
                if (value != null) {
                    EMClient.getInstance().groupManager().updateGroupAnnouncement(value.groupId, name)
                    o.onNext(true)
                    o.onComplete()
                } else o.onError(IllegalStateException("修改群公告异常"))
            } catch (e: Exception) {
                o.onError(e)
            }
        }.subscribeOn(schedulers.network)
    }

    /**
     * Completes without emitting when the client has no stored copy of the group, which lets the
     * query pipeline fall through to its empty fallback.
     */
    internal fun getGroupInfoFromLocal(groupId: String): Observable<EMGroup> {
        return Observable.create<EMGroup> { o ->
            val result = EMClient.getInstance().groupManager().getGroup(groupId)
            if (result != null) {
                LogUtil.d("从Local获得${result.groupId}群资料}")
                o.onNext(result)
                o.onComplete()
            } else o.onComplete()

        }.subscribeOn(schedulers.disk)
    }

    /**
     * A null result is turned into an error, which is what triggers the local fallback in the
     * query pipeline.
     */
    internal fun getGroupInfoFromServer(groupId: String): Observable<EMGroup> {
        return Observable.create<EMGroup> { o ->
            try {
                val result = EMClient.getInstance().groupManager().getGroupFromServer(groupId)
                if (result != null) {
                    LogUtil.d("从Server获得${result.groupId}群资料}")
                    o.onNext(result)
                    o.onComplete()
                } else o.onError(
                    IllegalStateException("找不到相应的群组"))
            } catch (e: Exception) {
                o.onError(e)
            }
        }.subscribeOn(schedulers.network)
    }


    /**
     * Pages through members 500 at a time, starting with an empty cursor and stopping when the
     * returned cursor is null or empty. For example, 1200 members take three calls if a cursor
     * follows each full page, and all pages are emitted as one list.
     */
    internal fun getGroupMembers(groupId: String): Observable<List<String>> {
        return Observable.create<List<String>> { o ->
            try {
                var cursor: EMCursorResult<String>? = null
                val memberList = arrayListOf<String>()
                do {
                    val cursorResult = EMClient.getInstance().groupManager()
                        .fetchGroupMembers(groupId, cursor?.cursor ?: "", 500)
                    cursor = cursorResult
                    memberList.addAll(cursorResult.data)
                } while (!(cursor?.cursor).isNullOrEmpty())
                o.onNext(memberList)
                o.onComplete()
            } catch (e: Exception) {
                o.onError(e)
            }
        }.subscribeOn(schedulers.network)
    }

    /**
     * Blocking leaveGroup on the network scheduler, emitting true once the call returns without
     * throwing.
     */
    private fun quickGroup(groupId: String): Observable<Boolean> {
        return Observable.create<Boolean> { o ->
            try {
                EMClient.getInstance().groupManager().leaveGroup(groupId)
                o.onNext(true)
                o.onComplete()
            } catch (e: Exception) {
                o.onError(e)
            }
        }.subscribeOn(schedulers.network)
    }

    /**
     * Blocking destroyGroup on the network scheduler, emitting true once the call returns without
     * throwing.
     */
    private fun deleteGroup(groupId: String): Observable<Boolean> {
        return Observable.create<Boolean> { o ->
            try {
                EMClient.getInstance().groupManager().destroyGroup(groupId)
                o.onNext(true)
                o.onComplete()
            } catch (e: Exception) {
                o.onError(e)
            }
        }.subscribeOn(schedulers.network)
    }

    /**
     * Entry point for loading the page; the query pipeline in init does all the work.
     */
    fun refreshPage(groupId: String) {
        querySubject.onNext(groupId)
    }

    /**
     * The dialog is shown on the caller's thread before the call starts. Each call adds a new
     * subscription to disposables, and the dialog is hidden from the network thread, since
     * processDialog moves its own handling to main.
     */
    fun quitGroup(groupId: String) {
        processDialog.onNext(true)
        disposables += quickGroup(groupId)
            .compose(pipeApiErrorsTo(errorSubject))
            .compose(neverError())
            .doOnNext {
                processDialog.onNext(false)
            }
            .observeOn(schedulers.main)
            .subscribe {
                _quitGroupEvent.value = Event(it)
            }
    }

    /**
     * Dissolves the group in the same way quitGroup leaves it, reporting through deleteGroupEvent.
     */
    fun cancelGroup(groupId: String) {
        processDialog.onNext(true)
        disposables += deleteGroup(groupId)
            .compose(pipeApiErrorsTo(errorSubject))
            .compose(neverError())
            .doOnNext {
                processDialog.onNext(false)
            }
            .observeOn(schedulers.main)
            .subscribe {
                _deleteGroupEvent.value = Event(it)
            }
    }

    /**
     * The name is carried along to inviteToGroupInternal; only members and reason reach the SDK
     * calls.
     */
    fun inviteToChatGroup(members: Array<String>, name: String, reason: String) {
        inviteSubject.onNext(Triple(members, name, reason))
    }

    /**
     * An empty array is dropped by the remove pipeline without showing the dialog.
     */
    fun removeFromChatGroup(members: Array<String>) {
        removeSubject.onNext(members)
    }

    /**
     * On success, the new name is also broadcast to the group as a CMD message.
     */
    fun changeGroupName(name: String) {
        changeNameSubject.onNext(name)
    }

    fun changeGroupAnnouncement(text: String) {
        changeAnnouncementSubject.onNext(text)
    }
}
