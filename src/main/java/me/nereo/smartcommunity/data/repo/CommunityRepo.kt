/*
 * Exposes the community server's calls as RxJava Observables that do nothing until a caller
 * subscribes. Most methods start from currentAccount.userData() to get the account token. They
 * call the matching apiService endpoint with that token, pass the reply through
 * ApiEnvelope.handleResp, and then map the envelope to its data, its status or its message. The
 * form-saving methods instead start from Observable.just(form) on the disk scheduler. They check
 * fields, run a chain of step objects and zip the result with the account before the request is
 * made. The repository keeps no state besides its three injected dependencies.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.AddCarForm
import me.nereo.smartcommunity.data.AddFaultForm
import me.nereo.smartcommunity.data.AddHouseForm
import me.nereo.smartcommunity.data.AddOwnerForm
import me.nereo.smartcommunity.data.AddVisitorForm
import me.nereo.smartcommunity.data.Building
import me.nereo.smartcommunity.data.CamInfo
import me.nereo.smartcommunity.data.Car
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.data.CommunityQrCode
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.data.FaultInfo
import me.nereo.smartcommunity.data.House
import me.nereo.smartcommunity.data.LongAddress
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.RentingRoom
import me.nereo.smartcommunity.data.Room
import me.nereo.smartcommunity.data.TelephoneBook
import me.nereo.smartcommunity.data.Unit
import me.nereo.smartcommunity.data.UserCommunity
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiService
import me.nereo.smartcommunity.data.api.AppMeunItem
import me.nereo.smartcommunity.utils.AppRxSchedulers

@Singleton
class CommunityRepo @Inject constructor(
        internal val currentAccount: CurrentAccountType,
        internal val apiService: ApiService,
        private val schedulers: AppRxSchedulers) {

    /**
     * 查询小区列表
     */
    fun getCommunityList(page: Int, pageSize: Int): Observable<List<Community>> {
        // flatMap makes one request for each account the user stream emits. subscribeOn still
        // moves the subscription of the whole upstream, userData included, onto the network
        // scheduler, even though it is placed after the flatMap. This filter drops empty lists as
        // well as null. For example, a page past the end where the server answers [] emits nothing
        // and the stream simply completes. Most list methods below drop only null and pass [] on.
        return currentAccount.userData()
                .flatMap { apiService.getAreaList(it.token, page, pageSize) }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<List<Community>?>::handleResp)
                .filter { !it.data.isNullOrEmpty() }
                .map { it.data }
    }

    /**
     * 添加小区访客
     */
    fun saveVisitor(form: AddVisitorForm): Observable<Boolean> {
        // Validation runs on the disk scheduler. Phone is checked before the face photo, and the
        // first failure ends the stream with an error carrying the prompt.
        return Observable.just(form).subscribeOn(schedulers.disk)
                .doOnNext {
                    // isEmpty does not trim, so a phone made only of spaces passes this check. An
                    // error thrown here ends the stream before any photo step runs.
                    if (it.phone.isEmpty()) {
                        throw AppException("请输入手机号码")
                    }
                }
                .doOnNext(SaveVisitorFaceCheck)
                .map(SaveVisitorCompressFace)
                .map(SaveVisitorEncodeFace)
                .zipWith(currentAccount.userData(), SaveVisitorCombine)
                .switchMap {
                    // Observable.just(form) emits one item, so zipWith yields at most one triple
                    // and this request is made at most once per subscription. If the account
                    // stream completes without emitting, nothing is sent and the stream completes
                    // empty.
                    val (form, base64EndTime, user) = it
                    apiService.saveVisitor(user.token, form.communityId,
                            form.communityName, form.phone, base64EndTime,
                            form.remark)
                }
                .flatMap(ApiEnvelope<Any?>::handleResp)
                .filter { it != null }
                .map { it.status == 0 }
    }

    /**
     * 小区访客管理列表
     */
    fun visitorsManageList(page: Int, pageSize: Int): Observable<List<Person>> {
        // The second argument is sent as null. Only a null list is dropped; an empty page arrives
        // as [].
        return currentAccount.userData().flatMap {
            apiService.getVisitorManageList(it.token, null, page, pageSize)
        }.subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<List<Person>?>::handleResp)
                .filter { it.data != null }
                .map { it.data }
    }

    /**
     * 访客详情
     */
    fun visitorsDetail(gid: String): Observable<Person> {
        // The visitor detail is fetched from the getOwnerDetail endpoint, keyed by gid. An
        // envelope with null data emits nothing, so the caller sees completion without a Person.
        return currentAccount.userData()
                .flatMap { apiService.getOwnerDetail(it.token, gid) }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<Person?>::handleResp)
                .filter { it.data != null }
                .map { it.data }
    }

    /**
     * 获取用户拥有的权限
     */
    fun getUserPermission(communityId: String): Observable<List<Int>> {
        // The result is a list of ints for the given community. A null list is dropped and an
        // empty one is emitted as [].
        return currentAccount.userData()
                .flatMap { apiService.getUserPermission(it.token, communityId) }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<List<Int>?>::handleResp)
                .filter { it.data != null }
                .map { it.data }
    }

    /**
     * 历史访客列表
     */
    fun historyVisitors(page: Int, pageSize: Int): Observable<List<Person>> {
        // Same shape as visitorsManageList, but with no extra null argument; only a null list is
        // dropped.
        return currentAccount.userData()
                .flatMap { apiService.getHistoryVisitorList(it.token, page, pageSize) }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<List<Person>?>::handleResp)
                .filter { it.data != null }
                .map { it.data }
    }

    /**
     * 业主管理列表
     */
    fun getOwnerManageList(page: Int, pageSize: Int): Observable<List<Person>> {
        // When the account has no community, an empty string is sent as the community id. The !!
        // is reached only after the null check, so it cannot throw here. As in getCommunityList,
        // empty pages are dropped as well as null ones.
        return currentAccount.userData()
                .flatMap { account ->
                    apiService.getOwnerManageList(account.token,
                            if (account.community == null) "" else account.community!!.id,
                            page, pageSize)
                }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<List<Person>?>::handleResp)
                .filter { !it.data.isNullOrEmpty() }
                .map { it.data }
    }

    /**
     * 业主信息列表
     */
    fun getOwnerInfoList(page: Int, pageSize: Int): Observable<List<Person>> {
        // The second argument goes as null, and only a null list is filtered out.
        return currentAccount.userData()
                .flatMap {
                    apiService.getOwnerInfoList(it.token, null, page, pageSize)
                }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<List<Person>?>::handleResp)
                .filter { it.data != null }
                .map { it.data }
    }

    /**
     * 删除业主
     * @param ids 业主id
     */
    fun deleteOwnerInfo(ids: String): Observable<Boolean> {
        // There is no subscribeOn here, so the subscription runs on the caller's thread unless
        // userData or apiService switch threads themselves. switchMap disposes a delete still in
        // flight if the account stream emits again. A status of 0 maps to true; any other status
        // that reaches the map, e.g. 1, maps to false.
        return currentAccount.userData()
                .switchMap { apiService.deleteOwnerInfo(it.token, ids) }
                .flatMap(ApiEnvelope<Any?>::handleResp)
                .filter { it != null }
                .map { it.status == 0 }
    }

    /**
     * 获取二维码内容
     */
    fun getQrCodeInfo(): Observable<String> {
        // Emits the QR code content as a string. Null content gives completion with no item.
        return currentAccount.userData()
                .flatMap { apiService.getQrCodeInfo(it.token) }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<String?>::handleResp)
                .filter { it.data != null }
                .map { it.data }
    }

    /**
     * 获取当前小区楼号
     * @param communityId 小区id
     */
    fun getCurrentBuildingList(communityId: String): Observable<List<Building>> {
        // Empty building lists are dropped as well as null ones, so a community without buildings
        // just completes.
        return currentAccount.userData()
                .flatMap { apiService.getBuildingList(it.token, communityId) }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<List<Building>?>::handleResp)
                .filter { !it.data.isNullOrEmpty() }
                .map { it.data }
    }

    /**
     * 获取楼号单元列表
     * @param buildingId 楼栋ID
     */
    fun getUnitList(buildingId: String): Observable<List<Unit>> {
        // Units are fetched by building id. A null list is dropped, but [] is passed on.
        return currentAccount.userData()
                .flatMap { apiService.getUnitList(it.token, buildingId) }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<List<Unit>?>::handleResp)
                .filter { it.data != null }
                .map { it.data }
    }

    /**
     * 获取单元下的房间列表
     * @param unitId 单元ID
     */
    fun getRoomList(unitId: String): Observable<List<Room>> {
        // Rooms are fetched by unit id, with the same null-only filter.
        return currentAccount.userData()
                .flatMap { apiService.getRoomList(it.token, unitId) }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<List<Room>?>::handleResp)
                .filter { it.data != null }
                .map { it.data }
    }

    /**
     * 获取小区房间地址
     * @param rentType 租赁类型
     */
    fun getLongAddressList(rentType: String): Observable<List<LongAddress>> {
        // rentType is passed to the server unchanged. A null address list yields no item.
        return currentAccount.userData()
                .flatMap { apiService.getLongAddressList(it.token, rentType) }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<List<LongAddress>?>::handleResp)
                .filter { it.data != null }
                .map { it.data }
    }

    /**
     * 添加业主信息
     * @param pair.first  业主表单数据
     * @param pair.second 添加业主的角色
     */
    fun saveOwner(pair: Pair<AddOwnerForm, Person.Role>):
            Observable<Pair<Boolean, Boolean>> {
        // The checks run in the order of the when branches and stop at the first failure, whose
        // prompt becomes the stream's error. For example, a form with a blank name and no room
        // reports only the missing name. A throw inside switchMap turns into onError.
        return Observable.just(pair).subscribeOn(schedulers.disk)
                .switchMap {
                    when {
                        it.first.name.trim().isEmpty() -> {
                            throw AppException("请填写姓名")
                        }

                        // A null idCardTypeId counts as missing, because the elvis operator yields
                        // true.
                        it.first.idCardTypeId?.isEmpty() ?: true -> {
                            throw AppException("请选择证件类型")
                        }

                        // The number is trimmed first, so a value made only of spaces fails here.
                        it.first.idCard?.trim()?.isEmpty()
                                ?: true -> {
                            throw AppException("请填写证件号码")
                        }

                        // A null or empty room fails. Unlike the name and the ID number, the room
                        // is not trimmed.
                        it.first.room.isNullOrEmpty()-> {
                            throw AppException("请选择房间")
                        }


                        // Phone is required only for MEMBER, whose form asks for it; an OWNER's form has none.
                        it.second === Person.Role.MEMBER && it.first.phone
                                .isEmpty() -> {
                            throw AppException("请填写手机号")
                        }

                        // This branch is reached only for a MEMBER whose phone is filled in. Both
                        // dates must be non-null and non-empty, and the start is checked before
                        // the end. OWNER forms skip these date checks, even though the owner
                        // request below sends startTime and endTime.
                        it.second === Person.Role.MEMBER -> {
                            if (it.first.startTime?.isEmpty() ?: true) {
                                throw AppException("请选择开始日期")
                            }
                            if (it.first.endTime?.isEmpty() ?: true) {
                                throw AppException("请选择结束日期")
                            }
                        }
                    }
                    // When every check passes, the same pair is emitted unchanged into the steps
                    // below.
                    Observable.just(it)
                }
                .switchMap(OwnerPhotoStep)
                .switchMap(IdCardStep)
                .switchMap(PayImageStep(this))
                .switchMap(SaveOwnerImageIndexer(this))
                .zipWith(currentAccount.userData(), SaveOwnerCombine)
                .switchMap(SaveOwnerUploadAll(this))
                .switchMap {
                    // The tuple shape comes from the zip and upload steps above: first.first holds
                    // the form and role, first.second the three photo values, and third the
                    // account.
                    val (form, role) = it.first.first
                    // The face photo, ID-card photo and payment photo that the steps above encoded
                    // or uploaded; "" for one the form does not have.
                    val (headPhoto, idCardPhoto, payPhoto) = it.first.second
                    // it.second holds index-to-path entries for the contract photos. Every index
                    // from 0 to its size minus 1 must be present; a missing index yields null, the
                    // cast to String fails and the stream ends with an error.
                    val account = it.third

                    // ⚠ 确保顺序
                    val photoArray = it.second.toMap().let { photoMap ->
                        (0 until it.second.size).map { idx ->
                            photoMap[idx] as String
                        }.toTypedArray()
                    }

                    // Joins the uploaded contract photo paths in index order with commas, e.g.
                    // "a.jpg,b.jpg". A form without contract photos sends "".
                    val imagesStr = if (photoArray.isNotEmpty()) {
                        // Each path is appended with a trailing comma, and the last comma is cut
                        // off afterwards. For ["a.jpg", "b.jpg"] the builder holds "a.jpg,b.jpg,"
                        // and the substring keeps all but the final character.
                        val sb = StringBuilder()
                        photoArray.forEach {
                            sb.append(it).append(',')
                        }
                        sb.toString().let {
                            if (it.isNotEmpty()) {
                                it.substring(0, it.length - 1)
                            } else {
                                ""
                            }
                        }
                    } else {
                        ""
                    }

                    // The MEMBER request sends form.id and phone but no payment or contract photos
                    // or dates. The other branch sends them with the start and end times, and no
                    // id. The second flag in the result, true here and false below,
                    // tells callers which kind of save was made.
                    if (role === Person.Role.MEMBER) {
                        // handleResp runs inside this inner chain, so each request's envelope is
                        // handled before it becomes a pair. Unlike the simple save methods, no
                        // null filter comes before the map. Arguments are positional, so their
                        // order must match apiService.saveOwnerMember's parameters.
                        apiService.saveOwnerMember(account.token, form.id,
                                form.phone, headPhoto,
                                idCardPhoto, form.name,
                                form.userType, form.idCard,
                                form.idCardTypeId,
                                form.communityId,
                                form.community,
                                form.buildingId,
                                form.building,
                                form.unitId, form.unit,
                                form.roomId, form.room,
                                form.sex, form.birthday,
                                form.region, form.bankName,
                                form.bankAccount,
                                form.remark)

                                .flatMap(ApiEnvelope<Any?>::handleResp)
                                .map {
                                    // Status 0 gives (true, true); any other status that reaches
                                    // the map gives (false, true).
                                    Pair(it.status == 0, true)  // true代表添加成员
                                }
                    } else {
                        // Arguments are positional, so their order must match
                        // apiService.saveOwner's parameters. The payment photo and the joined
                        // contract paths follow remark, and then come the two dates.
                        apiService.saveOwner(account.token, headPhoto,
                                idCardPhoto, form.name,
                                form.userType, form.idCard,
                                form.idCardTypeId,
                                form.communityId,
                                form.community,
                                form.buildingId,
                                form.building,
                                form.unitId, form.unit,
                                form.roomId, form.room,
                                form.sex, form.birthday,
                                form.region, form.bankName,
                                form.bankAccount,
                                form.remark, payPhoto,
                                imagesStr,  // 合同图片
                                form.startTime, form.endTime)

                                .flatMap(ApiEnvelope<Any?>::handleResp)
                                .map {
                                    // Status 0 gives (true, false); any other status that reaches
                                    // the map gives (false, false).
                                    Pair(it.status == 0, false)
                                }
                    }
                }
    }


    /**
     * 修改业主(会员)信息
     */
    fun updateOwner(formData: AddOwnerForm): Observable<Pair<Boolean, Boolean>> {
        // Unlike saveOwner, no field checks run first. The form goes straight into the steps on
        // the disk scheduler, so a blank name or phone is sent as it is.
        return Observable.just(formData).subscribeOn(schedulers.disk)
                .switchMap(UpdateOwnerPhotoStep)
                .switchMap(UpdateOwnerIdCardStep)
                .switchMap(UpdateOwnerPayStep(this))
                .switchMap(UpdateOwnerMapper(this))
                .zipWith(currentAccount.userData(), OwnerFormWithAccount)
                .switchMap {
                    // The triple built by OwnerFormWithAccount holds the form first, the photo
                    // list second and the account third.
                    val form = it.first
                    val photos = it.second
                    val account = it.third

                    // photos always has the four entries built above. Index 0 is the encoded face
                    // photo or "", 1 the encoded ID-card photo or "", 2 the payment photo path
                    // and 3 the comma-joined contract photo paths. Reordering that list shifts
                    // these arguments.
                    // The second flag is always false on this path.
                    apiService.updateOwner(account.token, form.id,
                            photos[0], photos[1],
                            form.name, form.phone,
                            form.userType,
                            form.idCard, form.idCardTypeId,
                            form.sex, form.birthday,
                            form.region, form.bankName,
                            form.bankAccount,
                            form.remark, form.endTime,
                            photos[2], photos[3]
                    )
                            .flatMap(ApiEnvelope<Any?>::handleResp)
                            .map { Pair(it.status == 0, false) }
                }
    }

    /**
     * 保存房号信息
     */
    fun saveHouse(form: AddHouseForm): Observable<Boolean> {
        // The form is captured by the lambda and sent without any checks, and status 0 maps to
        // true. There is no subscribeOn, so the subscription happens on the caller's thread unless
        // its sources switch threads.
        return currentAccount.userData()
                .switchMap {
                    apiService.saveOwnerHouse(it.token,
                            form.communityId, form.roomId,
                            form.useType,
                            form.housePayNum, form.houseNum,
                            form.makeupDate,
                            form.hasPayFixFee, form.desc)

                }
                .flatMap(ApiEnvelope<Any?>::handleResp)
                .filter { it != null }
                .map { it.status == 0 }

    }

    /**
     * 保存车辆信息
     */
    fun saveCarInfo(form: AddCarForm): Observable<Boolean> {
        // The car fields are sent as entered, without checks. The result maps status 0 to true and
        // any other status to false.
        return currentAccount.userData()
                .switchMap {
                    apiService.saveOwnerCar(it.token,
                            form.ownerName, form.carNum,
                            form.carBrand, form.carType,
                            form.displacement,
                            form.carColor)
                }
                .flatMap(ApiEnvelope<Any?>::handleResp)
                .filter { it != null }
                .map { it.status == 0 }

    }

    /**
     * 业主管理列表状态修改
     * @param uid 单个业主ID
     * @param state 状态
     */
    fun updateOwnerManageState(uid: String, state: Int): Observable<String> {
        // Emits the server's message text rather than a success flag; the status is never read
        // here. A null envelope is dropped before the map.
        return currentAccount.userData()
                .flatMap { apiService.updateOwnerManageState(it.token, uid, state) }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<Any?>::handleResp)
                .filter { it != null }
                .map { it.message }
    }

    /**
     * 获取车辆列表
     */
    fun getCarList(page: Int, pageSize: Int): Observable<List<Car>> {
        // Car pages are fetched by page and size only. A null list gives no item.
        return currentAccount.userData()
                .flatMap { apiService.getCarList(it.token, page, pageSize) }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<List<Car>?>::handleResp)
                .filter { it.data != null }
                .map { it.data }
    }

    /**
     * 获取车辆详情
     */
    fun getCarDetail(id: String): Observable<Car> {
        // The car detail is fetched by id. Null data completes the stream without a Car.
        return currentAccount.userData()
                .flatMap { apiService.getCarDetail(it.token, id) }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<Car?>::handleResp)
                .filter { it.data != null }
                .map { it.data }
    }

    /**
     * 删除车辆
     * @param ids 车辆id
     */
    fun deleteCar(ids: String): Observable<Boolean> {
        // Follows the same pattern as deleteOwnerInfo: switchMap, no subscribeOn, and status 0
        // mapped to true.
        return currentAccount.userData()
                .switchMap { apiService.deleteCar(it.token, ids) }
                .flatMap(ApiEnvelope<Any?>::handleResp)
                .filter { it != null }
                .map { it.status == 0 }

    }

    /**
     * 获取房屋列表
     */
    fun getHouseList(page: Int, pageSize: Int): Observable<List<House>> {
        // The null second argument leaves that filter unset in the request. Only a null list is
        // dropped.
        return currentAccount.userData()
                .flatMap { apiService.getHouseList(it.token, null, page, pageSize) }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<List<House>?>::handleResp)
                .filter { it.data != null }
                .map { it.data }
    }

    /**
     * 获取房屋详情
     */
    fun getHouseDetail(id: String): Observable<House> {
        // The house detail is fetched by id. Null data completes the stream without an item.
        return currentAccount.userData()
                .flatMap { apiService.getHouseDetail(it.token, id) }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<House?>::handleResp)
                .filter { it.data != null }
                .map { it.data }
    }

    /**
     * 删除房屋
     * @param ids 房屋id
     */
    fun deleteHouse(ids: String): Observable<Boolean> {
        // Follows the same pattern as the other deletes: ids is passed through unchanged and
        // status 0 maps to true.
        return currentAccount.userData()
                .switchMap { apiService.deleteHouse(it.token, ids) }
                .flatMap(ApiEnvelope<Any?>::handleResp)
                .filter { it != null }
                .map { it.status == 0 }
    }

    /**
     * 解析二维码
     */
    fun decodeQrcode(data: String): Observable<CommunityQrCode> {
        // The scanned text is sent to the server for decoding. There is no subscribeOn, and a null
        // decoded result yields no item.
        return currentAccount.userData()
                .switchMap { apiService.decodeQrCodeInfo(it.token, data) }
                .flatMap(ApiEnvelope<CommunityQrCode?>::handleResp)
                .filter { it.data != null }
                .map { it.data }

    }

    /**
     * 购物扫码
     */
    fun decodeShoppingScan(data: String)
            = currentAccount.userData()
            .flatMap {
                // Here handleResp, the filter and the map all run inside the inner chain for each
                // request. A null result from one request is therefore dropped on its own, while
                // the outer stream continues with later account emissions.
                apiService.decodeShoppingScan(it.token, data)
                        .flatMap(ApiEnvelope<String?>::handleResp)
                        .filter { envelope -> envelope.data != null }
                        .map { envelope ->
                            envelope.data
                        }
            }

    /**
     * 获取租房列表
     */
    fun getRentingRooms(code: String?, page: Int, pageSize: Int,
                        rentTypeName: String = "",
                        searchKey: String = "")
            : Observable<List<RentingRoom>> {
        // rentTypeName is turned into a code each time the account emits: "长租" gives "1" and "短租"
        // gives "2". Any other value, including the default "", sends an empty code. code may be
        // null and is passed on as it is.
        return currentAccount.userData()
                .flatMap {
                    var rentType = ""

                    when (rentTypeName) {
                        "长租" -> rentType = "1"
                        "短租" -> rentType = "2"
                    }
                    apiService.getRentingRoomInfoList(it.token, code,
                            page, pageSize, rentType, searchKey)
                }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<List<RentingRoom>?>::handleResp)
                .filter { it.data != null }
                .map { it.data }
    }

    /**
     * 获取电话本列表
     */
    fun getTelephoneBookList(): Observable<List<TelephoneBook>> {
        // The helper phone book is fetched with the token alone. A null list yields no item.
        return currentAccount.userData()
                .flatMap { apiService.getCommunityHelperPhone(it.token) }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<List<TelephoneBook>?>::handleResp)
                .filter { it.data != null }
                .map { it.data }
    }

    /**
     * 获取故障列表
     */
    fun getFaultList(page: Int, pageSize: Int): Observable<List<FaultInfo>> {
        // Fault reports are fetched by page and size. Only a null list is filtered out.
        return currentAccount.userData()
                .flatMap { apiService.getFaultList(it.token, page, pageSize) }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<List<FaultInfo>?>::handleResp)
                .filter { it.data != null }
                .map { it.data }
    }

    /**
     * 扫码开门
     */
    fun scanOpenDoor(code: String) = currentAccount.userData()
            .flatMap { apiService.scanOpenDoor(it.token, code) }
            .subscribeOn(schedulers.network)
            .flatMap(ApiEnvelope<Any?>::handleResp)
            .filter { it != null }
            .map { it }

    /**
     * 获取扫码开门手机号
     */
    fun scanOpenDoorPhone() = currentAccount.userData()
            .flatMap { apiService.scanOpenDoorPhone(it.token) }
            .subscribeOn(schedulers.network)
            .flatMap(ApiEnvelope<String?>::handleResp)
            .filter { it != null }
            .map { it }

    /**
     * 获取多小区列表
     */
    fun getUserCommunityList(): Observable<List<UserCommunity>> {
        // The list is requested with the token alone, with no community argument. A null list
        // yields no item.
        return currentAccount.userData()
                .flatMap { apiService.getUserCommunityList(it.token) }
                .subscribeOn(schedulers.network)
                .flatMap(ApiEnvelope<List<UserCommunity>?>::handleResp)
                .filter { it.data != null }
                .map { it.data }

    }

    /**
     * CityGuid is passed through unchanged, and a null menu list gives completion with no item.
     * The return type is inferred from the chain.
     */
    fun getAppMeunList(CityGuid: String) = currentAccount.userData()
            .flatMap { apiService.getAppMeunList(it.token, CityGuid) }
            .subscribeOn(schedulers.network)
            .flatMap(ApiEnvelope<List<AppMeunItem>?>::handleResp)
            .filter { it.data != null }
            .map { it.data }


    /**
     * Reads the whole file into memory and encodes it with Base64Util on the disk scheduler. Any
     * failure, such as a missing or unreadable file, becomes the single item "" instead of an
     * error.
     */
    internal fun fileToBase64(file: File): Observable<String> {
        return Observable.just(file).subscribeOn(schedulers.disk)
                .map { it.readBytes() }
                .map { Base64Util.encode(it) }
                .onErrorReturnItem("")
    }


    /**
     * 上报故障
     */
    fun uploadFaultMsg(formData: AddFaultForm): Observable<Boolean> {
        // Images are encoded with flatMap, which may finish out of order, so each result carries
        // its index and the list is rebuilt by index below. For example, images ["a.jpg", "b.jpg"]
        // uploaded to "X" and "Y" may arrive as [(1, "Y"), (0, "X")] and are still sent as "X,Y".
        return Observable.just(formData).subscribeOn(schedulers.disk)
                .switchMap(FaultFormMapper(this))
                .zipWith(currentAccount.userData(), FaultFormWithAccount)
                .switchMap(UploadFaultMsgSwitchMapper(this))
                .switchMap { tripe ->
                    val form = tripe.first

                    // 按序号还原图片顺序
                    val photoArray = tripe.second.toMap().let { photoMap ->
                        (0 until tripe.second.size).map { idx ->
                            photoMap[idx] as String
                        }.toTypedArray()
                    }

                    // Stays null when there are no images. saveOwner sends an empty string in that
                    // case instead.
                    var imagesStr: String? = null
                    // photoArray follows the same index rule as in saveOwner: each index from 0 to
                    // size minus 1 must be present, or the cast fails.
                    if (photoArray.isNotEmpty()) {
                        val sb = StringBuilder()
                        photoArray.forEach {
                            sb.append(it).append(',')
                        }
                        if (sb.isNotEmpty()) {
                            // The substring drops the trailing comma: for paths "X" and "Y" the
                            // builder holds "X,Y," and imagesStr becomes "X,Y".
                            imagesStr = sb.substring(0, sb.length - 1)
                        }
                    }

                    // tripe.third is the account zipped in above and supplies the token. The
                    // second argument is always sent as an empty string.
                    apiService.uploadFaultMsg(tripe.third.token, "",
                            form.content,
                            form.communityID, imagesStr)
                }
                .flatMap(ApiEnvelope<Any?>::handleResp)
                .filter { it != null }
                .map { it.status == 0 }
    }

    /**
     * 获取业主下的小区摄像机列表
     */
    fun getCamListByOwner() = currentAccount.userData()
            .flatMap { apiService.getCamListByOwner(it.token) }
            .flatMap(ApiEnvelope<List<CamInfo>?>::handleResp)
            .filter { it.data != null }
            .map { it.data }

    /**
     * 远程开门
     */
    fun openDoor(id: String) = currentAccount.userData()
            .flatMap { apiService.remoteOpenDoor(it.token, id) }
            .flatMap(ApiEnvelope<Any?>::handleResp)
            .map { it.status == 0 }

}
