/*
 * Runs the home screen's background work as Rx pipelines built in init: each public method pushes
 * a value into a subject or processor, and the pipeline behind it calls the repositories or the IM
 * SDK, updates caches and reports back through LiveData. API errors from every pipeline are piped
 * into errorSubject, which hides the progress dialog and posts an error event. A group avatar
 * request fetches all group members, resolves each one from contacts, a fresh cache entry or the
 * network, composes a grid bitmap, saves it to disk, stores the group in DemoHelper's cache and
 * broadcasts the change. Missing-user requests are batched before fetching, and every subscription
 * is added to the disposables inherited from RxViewModel.
 */
package me.nereo.smartcommunity.business.home

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.support.v4.content.LocalBroadcastManager
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.facebook.stetho.common.LogUtil
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.easeui.domain.EaseGroup
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.hyphenate.easeui.utils.EaseUserUtils

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.min

import me.nereo.multi_image_selector.utils.FileUtils
import me.nereo.smartcommunity.MyApplication
import me.nereo.smartcommunity.R
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.data.UserInfoForm
import me.nereo.smartcommunity.data.repo.IMRepo
import me.nereo.smartcommunity.data.repo.UserRepo
import me.nereo.smartcommunity.im.common.EaseUserMissingEvent
import me.nereo.smartcommunity.im.common.GroupAvatarMissingEvent
import me.nereo.smartcommunity.im.demo.DemoHelper
import me.nereo.smartcommunity.setting.MyPreferences
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.Event
import me.nereo.smartcommunity.utils.RxViewModel
import me.nereo.smartcommunity.utils.plusAssign
import me.nereo.smartcommunity.utils.saveBitmapToFile

/**
 * Every pipeline subscribes in init, so events pushed through the public methods are only handled
 * while this view model's disposables are alive.
 */
class MainViewModel @Inject constructor(private val userRepo: UserRepo,
                                        private val imRepo: IMRepo,
                                        private val currentAccount: CurrentAccountType,
                                        private val schedulers: AppRxSchedulers,
                                        private val preferences: MyPreferences)
    :RxViewModel() {
    /**
     * Ids of groups whose avatar is being built right now, read and written only inside
     * synchronized blocks because the avatar pipeline runs on the network scheduler. An id stays
     * here from the moment a request passes the filters until the group is cached or its member
     * fetch ends empty, so repeated requests for the same group are dropped during that time.
     */
    private val groupIds = ArrayList<String>()
    private val errorSubject: PublishSubject<String> = PublishSubject.create()
    private val processDialog = PublishSubject.create<Boolean>()
    private val updateUserDataSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val updateDeviceTokenSubject: PublishSubject<Pair<String, String>> = PublishSubject.create()
    /**
     * toSerialized lets sendAvatarUpdateRequest and sendUserFetchRequest be called from any
     * thread; a PublishProcessor delivers only to its current subscribers, which init sets up
     * before any request can arrive.
     */
    private val updateAvatarBus: FlowableProcessor<GroupAvatarMissingEvent> = PublishProcessor.create<GroupAvatarMissingEvent>().toSerialized()
    private val fetchEaseUserBus: FlowableProcessor<EaseUserMissingEvent> = PublishProcessor.create<EaseUserMissingEvent>().toSerialized()

    private val _showProcessDialog = MutableLiveData<Event<Boolean>>()
    val showProcessDialog: LiveData<Event<Boolean>>
        get() = _showProcessDialog
    private val _showErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>>
        get() = _showErrorMessage

    private val _pageData = MutableLiveData<Account>()
    val pageData: LiveData<Account>
        get() = _pageData

    init {
        // The final observeOn(main) is what matters here, because MutableLiveData.value may only
        // be set on the main thread.
        processDialog
                .observeOn(schedulers.network)
                .observeOn(schedulers.main)
                .subscribe {
                    _showProcessDialog.value = Event(it)
                }.also {
                    disposables += it
                }

        errorSubject
                .observeOn(schedulers.compute)
                .observeOn(schedulers.main)
                .subscribe {
                    // Any error first hides the progress dialog and then posts the message, so the
                    // dialog never stays open after a failed call.
                    processDialog.onNext(false)
                    _showErrorMessage.value = Event(it)
                }.also {
                    disposables += it
                }

        // throttleFirst lets through the first request in each 30-second window and drops the
        // rest; switchMap then drops a still-running fetch if a newer request gets through.
        updateUserDataSubject
                .observeOn(schedulers.compute)
                .throttleFirst(30, TimeUnit.SECONDS)
                .switchMap {
                    userRepo.getUserInfo()
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .doOnNext {envelope->
                                val user = currentAccount.user()
                                // copy keeps every field of the stored user that the envelope does
                                // not carry and replaces only the profile and URL fields listed
                                // here.
                                currentAccount.refresh(user.copy(nickname = envelope.nickname, avatar = envelope.avatar,
                                        constellation = envelope.constellation, birthday = envelope.birthday,
                                        autoSaleParam = envelope.autoSaleParam, buyHistoryUrl = envelope.buyHistoryUrl,
                                        faultHistoryUrl = envelope.faultHistoryUrl, staffManagerUrl = envelope.staffManagerUrl,
                                        staffGroupChatId = envelope.staffGroupChatId,
                                        bbsUrl = envelope.bbsUrl,recruitUrl = envelope.recruitUrl,
                                        maintenanceUrl = envelope.maintenanceUrl,
                                        helperCenterUrl = envelope.HelperCenterUrl,
                                        customerService = envelope.CustomerService,
                                        puFaPayAccountUrl = envelope.PuFaPayAccountUrl,
                                        attendanceUrl = envelope.AttendanceUrl,YNShoppingCenterUrl = envelope.YNShoppingCenterUrl,
                                        WYFeePayH5Url = envelope.WYFeePayH5Url,Jf_Manager_Url = envelope.Jf_Manager_Url))
                            }
                            .map { true }
                }.observeOn(schedulers.main)
                .doOnNext {
                    // Hides the dialog once the refreshed user has been stored; on failure
                    // errorSubject hides it instead.
                    processDialog.onNext(false)
                }.subscribe {
                    LogUtil.d("MainView更新用户资料成功")
                }.also {
                    disposables += it
                }


        // onBackpressureLatest keeps only the newest pending event when the pipeline below is
        // still busy, so a flood of requests can skip older groups.
        updateAvatarBus.ofType(GroupAvatarMissingEvent::class.java)
                .onBackpressureLatest()
                .observeOn(schedulers.network)
                .filter { synchronized(groupIds) { !groupIds.contains(it.group.groupId) } }
                .filter {
                    // A non-forced request passes only when the cached group info has no avatar; a
                    // forced request always passes, even when an avatar already exists.
                    if (!it.isForce){
                        TextUtils.isEmpty(EaseUserUtils.getGroupInfo(it.group.groupId).avatar)
                    }else{
                        it.isForce
                    }
                }
                .map { it.group }
                .doOnNext { synchronized(groupIds) { groupIds.add(it.groupId) } }
                .doOnNext { LogUtil.d("DealAvatarMissing 开始获取${it.groupId}全部群成员}") }
                .flatMap { group -> Flowable.just(group).zipWith(getAllGroupMembers(group),
                        BiFunction<EaseGroup, List<EaseUser>, Pair<EaseGroup, List<EaseUser>>> { t1, t2 -> Pair(t1, t2)  }
                ).switchIfEmpty(Flowable.defer {
                    // When the member fetch emits nothing, the id is released here, because the
                    // later doOnNext that normally releases it never runs, and a later request for
                    // this group could not get through otherwise.
                    synchronized(groupIds) { groupIds.remove(group.groupId) }
                    Flowable.empty<Pair<EaseGroup, List<EaseUser>>>()
                }) }
                .doOnNext { LogUtil.d("DealAvatarMissing 结束获取${it.first.groupId}全部群成员}") }
                .flatMap {
                    val (group, easeUsers) = it
                    LogUtil.d("DealAvatarMissing 开始合成${group.groupId}群成员头像}")
                    // With no members, no bitmap is built and the group is cached unchanged.
                    if (easeUsers.isNotEmpty())getNineBitmapPair(easeUsers, group)
                    else Flowable.just(group)
                }
                .doOnNext {
                    LogUtil.d("DealAvatarMissing 群${it.groupId}信息获取结束")
                    // Caches the group first and then releases its id, so a new request for this
                    // group can only start once the group has been cached.
                    DemoHelper.getInstance().insertGroupCacheData(it.groupId,it,false)
                    synchronized(groupIds) { groupIds.remove(it.groupId) }
                }
                .debounce(500,TimeUnit.MILLISECONDS)
                .subscribe {
                    LogUtil.d("DealAvatarMissing 通知群信息更新")
                    val lm = LocalBroadcastManager.getInstance(MyApplication.instance)
                    lm.sendBroadcast(Intent("action_group_cache_changed"))
                }.also {
                    disposables += it
                }

        updateDeviceTokenSubject
                .observeOn(schedulers.network)
                .filter {
                    LogUtil.d("检查DeviceToken")
                    // Updates only when a current token exists and differs from the last one sent;
                    // for example ("abc", "abc") or ("", "x") is dropped.
                    it.first.isNotEmpty() && it.first != it.second
                }
                .switchMap{ (deviceToken, _) ->
                    LogUtil.d("更新DeviceToken")
                    val body = UserInfoForm(deviceToken = deviceToken)
                    userRepo.updateUserInfo(body)
                            .compose(pipeApiErrorsTo(errorSubject))
                            .compose(neverError())
                            .doOnNext {
                                // Storing the token sent as the old one makes the next identical
                                // updateDeviceToken call stop at the filter above.
                                preferences.saveDeviceTokenOld(body.deviceToken)
                            }
                }
                .subscribe {
                    LogUtil.d("更新DeviceToken成功")
                }.also {
                    disposables += it
                }

        // Resolves missing users in batches; results are consumed only through the cache inserts
        // done in getImUserInfoList, so the subscriber ignores them.
        fetchEaseUserBus
                .ofType(EaseUserMissingEvent::class.java)
                .onBackpressureLatest()
                .observeOn(schedulers.compute)
                .filter { !TextUtils.isEmpty(it.user.username) }
                .map { it.user.username }
                .buffer(10000/*缓冲10秒钟*/,TimeUnit.MILLISECONDS,100 /*最多缓存100个*/)
                .observeOn(schedulers.network)
                .flatMap {
                    // buffer emits a list every 10 seconds, or sooner once 100 names have been
                    // collected, and it emits empty lists when nothing arrived, which this branch
                    // turns into an empty result without a network call.
                    if (it.size>0){
                        Flowable.just(it)
                                .onBackpressureLatest()
                                .map { it.distinct().toMutableList() }
                                .flatMap {
                                    LogUtil.d("EaseUserBus:需要获取${it.size}个用户信息")
                                    getImUserInfoList(it)
                        }
                    }else{
                        Flowable.just<List<EaseUser>>(ArrayList())
                    }
                }
                .doOnError {

                }
                .subscribe {

                }.also {
                    disposables += it
                }

    }

    private fun getNineBitmapPair(list:List<EaseUser>,group: EaseGroup):Flowable<EaseGroup>{

        val size = list.size
        val default = BitmapFactory.decodeResource(MyApplication.instance.resources,R.drawable.ease_default_avatar)
        return Flowable.fromIterable(list.sortedBy { it.avatar })
                .filter { !it.avatar.isNullOrEmpty() }
                .map { member -> if (member.avatar.startsWith("http://") || member.avatar.startsWith("https://"))member.avatar else "http://${member.avatar}" }
                .flatMap { url->
                    Flowable.just(url)
                            .map { Pair(Glide.with(MyApplication.instance)
                                    .load(it)
                                    .asBitmap()
                                    .error(R.drawable.ease_default_avatar)
                                    .into(128,128).get(),true)}
                            .onErrorReturnItem(Pair(default,false))
                }
                .filter { it.second }
                .map { it.first }
                .take(9)
                .toList()
                .toFlowable()
                .observeOn(schedulers.compute)
                .map { avatars ->
                    val maxCount = if (size > 4) 9 else 4
                    // Padding examples: 6 members and 3 loaded gives maxCount 9 and holderCount
                    // 6-3=3, so 6 tiles; 12 members and 5 loaded gives 9-5=4, so 9 tiles; 3
                    // members and 1 loaded gives maxCount 4 and holderCount 2, so 3 tiles.
                    if (size> avatars.size ){
                        val holderCount = if (size > maxCount) maxCount - avatars.size else size - avatars.size
                        (1..holderCount).forEach { _ -> (avatars as? MutableList<Bitmap>)?.add(default) }
                    }
                    Pair(avatars, maxCount)
                }
                .map {
                    val avatars = it.first
                    val maxCount = it.second
                    val paint = Paint(
                            Paint.ANTI_ALIAS_FLAG)
                    paint.color = Color.parseColor("#EEEEEE")
                    paint.strokeWidth = 1f
                    paint.style = Paint.Style.STROKE
                    // Tiles are 150 px wide on a 160 px step, so two columns reach 160+150=310 px
                    // and three columns reach 320+150=470 px, which gives the two canvas sizes.
                    val bitmapSize = if (maxCount == 4) 310 else 470

                    // typeSize is the column count: 2 for the four-tile layout, 3 for the
                    // nine-tile layout.
                    val typeSize = if (maxCount == 4) 2 else 3
                    val bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888)
                    bitmap.setHasAlpha(true)
                    val canvas = Canvas(bitmap)
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

                    (avatars.indices).forEach { index ->
                        val offsetX = (index % typeSize) * 160.toFloat()
                        // Row-major placement: with 3 columns, index 4 lands at column 4%3=1 and
                        // row 4/3=1, giving an offset of (160, 160).
                        val offsetY = (index / typeSize) * 160.toFloat()
                        canvas.save()
                        val rect = Rect(offsetX.toInt(), offsetY.toInt(),
                                (offsetX + 150).toInt(),
                                (offsetY + 150).toInt())
                        val path = Path().apply {
                            moveTo(rect.left.toFloat(), rect.top.toFloat())
                            lineTo(rect.right.toFloat(), rect.top.toFloat())
                            lineTo(rect.right.toFloat(), rect.bottom.toFloat())
                            lineTo(rect.left.toFloat(), rect.bottom.toFloat())
                            close()
                        }
                        // The path strokes a light grey outline around the tile, and the avatar is
                        // then scaled into the same 150 px rect.
                        canvas.drawPath(path, paint)
                        canvas.drawBitmap(avatars[index], null, rect, null)
                        canvas.restore()
                    }
                    Pair(group,bitmap)
                }
                .observeOn(schedulers.disk)
                .map {
                    val group = it.first
                    val bitmap = it.second
                    // The timestamp gives each composite its own file name, so a rebuilt avatar
                    // never reuses the path of the earlier one.
                    val file = File(FileUtils.getCacheDirectory(MyApplication.instance, true), "group_${group.groupId}_${System.currentTimeMillis()}.png")

                    LogUtil.d("DealAvatarMissing 保存群${group.groupId}图片，path=${file.absolutePath}")
                    bitmap.saveBitmapToFile(file, Bitmap.CompressFormat.PNG)
                    // This changes the EaseGroup passed in, so the group the caller caches now
                    // points at the local PNG.
                    group.avatar = file.absolutePath
                    group
                }
    }

    /**
     * Loads all member ids for a group and turns them into EaseUsers in order: owner, admins, then
     * the fetched members. Each one is resolved from the contact list, a cache entry, or a
     * placeholder that is then filled from the network.
     */
    private fun getAllGroupMembers(group:EaseGroup): Flowable<List<EaseUser>>{
        return Flowable.create<List<String>>({ emitter ->
            try {

                var cursor: EMCursorResult<String>? = null
                val allMembers: MutableList<String> = ArrayList()
                do {
                    // Pages through members 500 at a time, starting with an empty cursor and
                    // stopping once the server returns an empty cursor; these are blocking SDK
                    // calls made on the subscribing thread.
                    cursor = EMClient.getInstance().groupManager().fetchGroupMembers(group.groupId, cursor?.cursor ?: "", 500)
                    allMembers.addAll(cursor.data)
                } while (!TextUtils.isEmpty(cursor?.cursor))
                emitter.onNext(allMembers)
                emitter.onComplete()

            } catch (e: Exception) {
                emitter.onError(e)
            }
        },BackpressureStrategy.BUFFER)
                .compose(pipeApiErrorsFlowableTo(errorSubject))
                .compose(neverErrorFlowable())
                .map {

                    // The owner and admin list go in front of the fetched ids, which puts them
                    // first in the member list and so in the resolution order.
                    val otherMembers: ArrayList<String> = ArrayList()
                    otherMembers.add(group.owner)
                    otherMembers.addAll(group.adminList)
                    otherMembers.addAll(it)
                    otherMembers
                }
                .switchMap { otherMembers ->

                    Flowable.fromIterable(otherMembers.withIndex())
                            .flatMap {(index,item)->
                                Flowable.concat(
                                        Flowable.just(Pair(index,item))
                                                .flatMap { pair ->
                                                    if (DemoHelper.getInstance().contactList.containsKey(item)){
                                                        // concat tries the sources in order and first()
                                                        // takes the first value that comes out: a contact
                                                        // entry, then a cache entry, then a placeholder
                                                        // EaseUser flagged true, meaning it still has to be
                                                        // fetched.
                                                        Flowable.just(
                                                            Triple(pair.first, DemoHelper.getInstance().contactList[item]!!, false)
                                                        )
                                                    }else{
                                                        Flowable.empty()
                                                    }
                                                },
                                        Flowable.just(Pair(index,item))
                                        .flatMap {
                                            // 60*1000*2 is 120000, so a cached user counts only
                                            // when it is at most two minutes old.
                                            if (DemoHelper.getInstance().isCacheDataExist(item,60*1000*2)){
                                                Flowable.just(
                                                    Triple(it.first, DemoHelper.getInstance().getCachedData(item), false)
                                                )
                                            }else{
                                                Flowable.empty()
                                            }
                                        },
                                        Flowable.just(Triple(index, EaseUser(item),true))
                                ).first(Triple(index, EaseUser(item),true))
                                        .toFlowable()
                            }
                            .toList()
                            .toFlowable()
                            .flatMap { list->
                                val sortedList = if (list.size >1)list.sortedBy { it.first } else list
                                // Only placeholders are sent to the network; contacts and fresh
                                // cache entries are used as they are.
                                val needFetchList = list.filter { it.third }.map {it.second!!.username}
                                if (needFetchList.isNotEmpty()){
                                    Flowable.just(sortedList)
                                            .zipWith(
                                                    Flowable.just(needFetchList)
                                                    .flatMap {
                                                        // Splits the names into chunks of 100 that are
                                                        // requested in parallel; for example, 250 names give
                                                        // the ranges 0-100, 100-200 and 200-250.
                                                        val allPath = ArrayList<Flowable<List<EaseUser>>>()
                                                        val fullSize = it.size
                                                        val step = 100
                                                        (0 until fullSize step step).forEach { index ->
                                                            allPath.add(getImUserInfoList(it.subList(index,min(index+step,fullSize))))
                                                        }
                                                        // merge may finish the chunks in any order; this
                                                        // does no harm because the results are matched by
                                                        // username in the zip below.
                                                        Flowable.merge(allPath).toList().map { lists -> lists.flatten() }.toFlowable()
                                                    },
                                                    BiFunction<List<Triple<Int, EaseUser, Boolean>>, List<EaseUser>, MutableList<EaseUser>> { t1, t2 ->
                                                        val userMap = t2.associateBy { it.username }
                                                        t1.map {
                                                            if (it.third && userMap.containsKey(it.second.username)){
                                                                // A placeholder is swapped for the fetched user with
                                                                // the same username; a placeholder the server did
                                                                // not return stays a bare EaseUser.
                                                                checkNotNull(userMap[it.second.username]) { "" }
                                                            }else{
                                                                it.second
                                                            }
                                                        }.toMutableList()
                                                    }
                                            )
                                }else{
                                    // Nothing to fetch, so the Triples, already sorted by index,
                                    // are reduced to their users.
                                    Flowable.just(sortedList)
                                            .map {
                                                it.map { it.second }.toMutableList()
                                            }
                                }
                            }
                }
    }

    /**
     * Fetches users by name and builds EaseUsers whose username is the phone field. Each one is
     * inserted into DemoHelper's cache as a side effect. A failed call is reported to errorSubject
     * and then turned into an empty list.
     */
    private fun getImUserInfoList(it: List<String>): Flowable<List<EaseUser>> {
        return imRepo.getImUserInfoList(it)
                .compose(pipeApiErrorsTo(errorSubject))
                .toFlowable(BackpressureStrategy.BUFFER)
                .onErrorReturnItem(emptyList())
                .map { imUser->
                    val easeUserList = ArrayList<EaseUser>()
                    imUser.forEach { info ->
                        val nickName = if (!TextUtils.isEmpty(info.nickname)) info.nickname else if (!TextUtils.isEmpty(info.realName)) info.realName else info.phone
                        val easeUser = EaseUser(info.phone)
                        info.avatar?.let {
                            if (it.startsWith("http://") || it.startsWith("https://")){
                                easeUser.avatar = it
                            }else{
                                easeUser.avatar = "http://$it"
                            }
                        }
                        easeUser.nickname = nickName
                        // Sets the initial letter from the nickname set just above, so it must
                        // come after that assignment.
                        EaseCommonUtils.setUserInitialLetter(easeUser)
                        LogUtil.d("getImUserInfoList:插入用户缓存${easeUser.username}")
                        DemoHelper.getInstance().insertCacheData(easeUser.username,easeUser)
                        easeUserList.add(easeUser)
                    }
                    easeUserList
                }
    }


    fun getUserData(){
        // Subject to the 30-second throttle, so repeated calls within that window do nothing.
        updateUserDataSubject.onNext(true)
    }

    /**
     * 发送头像更新请求
     */
    fun sendAvatarUpdateRequest(event: GroupAvatarMissingEvent){
        // Requests for a group already being processed are dropped by the groupIds filter.
        updateAvatarBus.onNext(event)
    }

    fun sendUserFetchRequest(event: EaseUserMissingEvent){
        // The request is only handled when the next 10-second batch is flushed.
        fetchEaseUserBus.onNext(event)
    }

    fun updateDeviceToken(){
        // A missing current or old token becomes an empty string, and an empty current token is
        // then filtered out so no update is sent.
        updateDeviceTokenSubject.onNext(Pair(preferences.getDeviceToken() ?: "",preferences.getDeviceTokenOld() ?: ""))
    }

    fun getVersionState() = preferences.getVersionState()
}
