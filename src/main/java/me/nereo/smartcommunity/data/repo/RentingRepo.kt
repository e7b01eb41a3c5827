/*
 * Wraps ApiService's renting, landlord and room-rent-charge endpoints as RxJava Observables, and
 * each request carries the token of the account that CurrentAccountType.userData() emits. Nearly
 * every method takes the same path: get the account, make the request with its token, turn any
 * response whose status is not 0 into an IllegalStateException carrying the server message, then
 * emit the payload or a Boolean or String derived from it. Methods that submit forms first turn
 * picked image files into Base64 strings through fileToBase64 on the disk scheduler, then zip the
 * result with the account before sending. urlToFile goes the other way: it downloads an image
 * through Glide and copies it into the app cache. The only state shared between calls is the
 * injected account source, API service and schedulers, though some form objects passed in are
 * mutated.
 */
package me.nereo.smartcommunity.data.repo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.Accountid
import me.nereo.smartcommunity.data.AddLandlordForm
import me.nereo.smartcommunity.data.AddLongRentingForm
import me.nereo.smartcommunity.data.AddLongShortRentingForm
import me.nereo.smartcommunity.data.AddRentingForm
import me.nereo.smartcommunity.data.AddRoomRentChargeFrom
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.data.EditRoomRentChargeFrom
import me.nereo.smartcommunity.data.HistoryRoomRentCharge
import me.nereo.smartcommunity.data.LandlordIdentity
import me.nereo.smartcommunity.data.LandlordInfo
import me.nereo.smartcommunity.data.LeasedOwnerRoom
import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.data.RentingRoom
import me.nereo.smartcommunity.data.RoomRentChargeDetail
import me.nereo.smartcommunity.data.UpdateLandlordForm
import me.nereo.smartcommunity.data.api.ApiService
import me.nereo.smartcommunity.data.api.PropertyFeePay
import me.nereo.smartcommunity.utils.AppRxSchedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton and holds only val fields, so concurrent callers share nothing but the
 * three injected collaborators.
 */
@Singleton
class RentingRepo @Inject constructor(
    private val currentAccount: CurrentAccountType,
    internal val apiService: ApiService,
    private val schedulers: AppRxSchedulers
) {

    /**
     * Fetches one page of renting records with the type argument left null; the long and short
     * variants below differ only by passing "1" or "2" there. subscribeOn(network) moves the
     * subscription, and with it the userData() lookup and the request, onto the network scheduler.
     * A status-0 response with null data completes the stream without emitting, so subscribers
     * must handle completion with no items.
     */
    fun getRentingInfoList(
        page: Int,
        pageSize: Int
    ): Observable<List<RentingInfo>> =
        currentAccount.userData()
            .flatMap { apiService.getRentingInfoList(it.token, null, page, pageSize) }
            .subscribeOn(schedulers.network)
            .flatMap { jsonBean ->
                if (jsonBean.status == 0) {
                    // Status 0 is the only value treated as success anywhere in this class.
                    Observable.just(jsonBean)
                } else {
                    // Any other status ends the stream with onError, and the server's message text
                    // becomes the Throwable's message.
                    Observable.error(IllegalStateException(jsonBean.message))
                }
            }
            .filter { resultBean -> resultBean.data != null }
            .map { it.data }

    /**
     * Same pipeline as getRentingInfoList with "1" as the type argument; page and pageSize are
     * passed through unchecked.
     */
    fun getLongRentingInfoList(
        page: Int,
        pageSize: Int
    ): Observable<List<RentingInfo>> =
        currentAccount.userData()
            .flatMap { apiService.getRentingInfoList(it.token, "1", page, pageSize) }
            .subscribeOn(schedulers.network)
            .flatMap { jsonBean ->
                if (jsonBean.status == 0) {
                    Observable.just(jsonBean)
                } else {
                    Observable.error(IllegalStateException(jsonBean.message))
                }
            }
            .filter { resultBean -> resultBean.data != null }
            .map { it.data }

    /**
     * Same pipeline again, with "2" as the type argument.
     */
    fun getShortRentingInfoList(
        page: Int,
        pageSize: Int
    ): Observable<List<RentingInfo>> =
        currentAccount.userData()
            .flatMap { apiService.getRentingInfoList(it.token, "2", page, pageSize) }
            .subscribeOn(schedulers.network)
            .flatMap { jsonBean ->
                if (jsonBean.status == 0) {
                    Observable.just(jsonBean)
                } else {
                    Observable.error(IllegalStateException(jsonBean.message))
                }
            }
            .filter { resultBean -> resultBean.data != null }
            .map { it.data }

    /**
     * Loads the charge detail for one room GUID; a status-0 response with null data completes
     * empty rather than failing.
     */
    fun getRoomRentChargeDetail(guid: String): Observable<RoomRentChargeDetail> =
        currentAccount.userData()
            .flatMap { apiService.getRoomRentChargeDetail(it.token, guid) }
            .subscribeOn(schedulers.network)
            .flatMap { jsonBean ->
                if (jsonBean.status == 0) {
                    Observable.just(jsonBean)
                } else {
                    Observable.error(
                        IllegalStateException(jsonBean.message)
                    )
                }
            }
            .filter { resultBean -> resultBean.data != null }
            .map {
                it.data
            }

    /**
     * The detail is paired with the guid it was requested for, so a subscriber that runs several
     * lookups can tell which room each result belongs to without keeping its own state.
     */
    fun getHouseOwnerDetail(guid: String): Observable<Pair<LeasedOwnerRoom, String>> =
        currentAccount.userData()
            .flatMap { apiService.getHouseOwnerDetail(it.token, guid) }
            .subscribeOn(schedulers.network)
            .flatMap { jsonBean ->
                if (jsonBean.status == 0) {
                    Observable.just(jsonBean)
                } else {
                    Observable.error(
                        IllegalStateException(jsonBean.message)
                    )
                }
            }
            .filter { resultBean -> resultBean.data != null }
            .map { Pair(it.data, guid) }

    /**
     * Emits true once the server accepts the charge. A rejection arrives as onError, so the final
     * map never produces false.
     */
    fun addRoomRentCharge(addFrom: AddRoomRentChargeFrom): Observable<Boolean> =
        currentAccount.userData()
            .flatMap {
                // The caller's form object is modified in place: its token field is overwritten
                // with the current account's token before the form is sent.
                addFrom.token = it.token
                apiService.addRoomRentCharge(addFrom)
            }
            .subscribeOn(schedulers.network)
            .flatMap { jsonBean ->
                if (jsonBean.status == 0) {
                    Observable.just(jsonBean)
                } else {
                    Observable.error(
                        IllegalStateException(jsonBean.message)
                    )
                }
            }
            .map { it.status == 0 }

    /**
     * Takes the same AddRoomRentChargeFrom input as addRoomRentCharge but sends a separate
     * EditRoomRentChargeFrom, so the caller's form is left unmodified here.
     */
    fun editRoomRentCharge(addFrom: AddRoomRentChargeFrom): Observable<Boolean> =
        currentAccount.userData()
            .flatMap {
                // Only the room GUID, lease price and item detail list are copied from the form;
                // any other fields it holds are not sent.
                apiService.editRoomRentCharge(
                    EditRoomRentChargeFrom(
                        it.token,
                        addFrom.RoomResourceGUID,
                        addFrom.LeasePrice,
                        addFrom.itemDetailList
                    )
                )
            }
            .subscribeOn(schedulers.network)
            .flatMap { jsonBean ->
                if (jsonBean.status == 0) {
                    Observable.just(jsonBean)
                } else {
                    Observable.error(
                        IllegalStateException(jsonBean.message)
                    )
                }
            }
            .map { it.status == 0 }

    /**
     * RentMonth is forwarded exactly as given and its format is not checked here; null data
     * completes empty.
     */
    fun getLeasedOwnerRoomList(RentMonth: String): Observable<List<LeasedOwnerRoom>> =
        currentAccount.userData()
            .flatMap { apiService.getLeasedOwnerRoomList(it.token, RentMonth) }
            .subscribeOn(schedulers.network)
            .flatMap { jsonBean ->
                if (jsonBean.status == 0) {
                    Observable.just(jsonBean)
                } else {
                    Observable.error(
                        IllegalStateException(jsonBean.message)
                    )
                }
            }
            .filter { resultBean -> resultBean.data != null }
            .map { it.data }

    /**
     * getOwnerDetail returns the person, which is emitted as a RentingInfo.
     */
    fun getRentingInfo(id: String): Observable<RentingInfo> =
        currentAccount.userData()
            .flatMap { apiService.getOwnerDetail(it.token, id) }
            .subscribeOn(schedulers.network)
            .flatMap { jsonBean ->
                if (jsonBean.status == 0) {
                    // RxJava 2 rejects null items, so when status is 0 but data is null,
                    // Observable.just throws inside flatMap and the stream fails with a
                    // NullPointerException before it reaches the filter.
                    Observable.just(jsonBean.data)
                } else {
                    Observable.error(
                            IllegalStateException(jsonBean.message)
                    )
                }
            }
            .filter { resultBean -> resultBean != null }
            .map(PersonToRentingInfo)

    /**
     * Sends the new date for one renting record. With switchMap, if userData() emits another
     * account before the request finishes, the pending request is dropped and reissued with the
     * new token. Unlike the list fetches, this chain sets no subscribeOn scheduler of its own.
     */
    fun reSetReletTime(date: String, id: String): Observable<Boolean> =
        currentAccount.userData()
            .switchMap { apiService.updateRentingTime(it.token, id, date) }
            .flatMap { jsonBean ->
                if (jsonBean.status == 0) {
                    Observable.just(jsonBean)
                } else {
                    Observable.error(
                            IllegalStateException(jsonBean.message)
                    )
                }
            }
            .filter { resultBean -> resultBean != null }
            .map { it.status == 0 }

    /**
     * Only info.id is read from the RentingInfo. As in reSetReletTime, the emitted Boolean is true
     * whenever a value arrives, because every failure becomes an error.
     */
    fun unrentRoom(info: RentingInfo): Observable<Boolean> =
        currentAccount.userData()
            .switchMap { apiService.unrentRoom(it.token, info.id) }
            .flatMap { jsonBean ->
                if (jsonBean.status == 0) {
                    Observable.just(jsonBean)
                } else {
                    Observable.error(
                            IllegalStateException(jsonBean.message)
                    )
                }
            }
            .filter { resultBean -> resultBean != null }
            .map { it.status == 0 }

    /**
     * The response is unwrapped the same way as in getRentingInfo: null data errors, and the
     * person is emitted as a RentingInfo.
     */
    fun relentRoom(info: RentingInfo, startTime: String, endTime: String): Observable<RentingInfo> =
        currentAccount.userData()
            .switchMap { apiService.relentRoom(it.token, info.id, startTime, endTime) }
            .flatMap { jsonBean ->
                if (jsonBean.status == 0) {
                    Observable.just(jsonBean.data)
                } else {
                    Observable.error(
                            IllegalStateException(jsonBean.message)
                    )
                }
            }
            .filter { resultBean -> resultBean != null }
            .map(PersonToRentingInfoMapper)

    /**
     * Submits a long-rent registration after resolving its two images. Each image is the form's
     * existing URL, or, when that URL is empty and a local path is set, the file's Base64; if both
     * are empty, the empty URL is sent. fileToBase64 never errors, so an undecodable file also
     * sends an empty string. The upstream holds a single item, so zipping with the account makes
     * at most one request.
     */
    fun addLongRentingInfo(formData: AddLongRentingForm): Observable<Boolean> =
        Observable.just(formData)
            .subscribeOn(schedulers.disk)
            .switchMap {
                // The face photo: its URL, or the Base64 of the picked file when there is no URL.
                (if (it.photoUrl.isEmpty() && it.photoFile.isNotEmpty()) fileToBase64(File(it.photoFile)) else Observable.just(it.photoUrl))
                    .map { photo -> Pair(it, photo) }
            }
            .switchMap {
                // The ID-card photo, the same way.
                (if (it.first.idCardUrl.isEmpty() && it.first.idCardFile.isNotEmpty()) fileToBase64(File(it.first.idCardFile)) else Observable.just(it.first.idCardUrl))
                    .map { idCard -> Pair(it.first, Pair(it.second, idCard)) }
            }
            .zipWith(
                currentAccount.userData(),
                BiFunction<Pair<AddLongRentingForm, Pair<String, String>>, Account, Triple<AddLongRentingForm, Pair<String, String>, Account>>
                { t1, t2 -> Triple(t1.first, t1.second, t2) })
            .switchMap {
                // it.second.first is the face value and it.second.second the ID-card value, in
                // that order, and they follow the token and house id; the remaining form fields
                // come after them.
                apiService.saveLongRenting(
                    it.third.token,
                    it.first.houseId,
                    it.second.first,
                    it.second.second,
                    it.first.name,
                    it.first.userType,
                    it.first.idCard,
                    it.first.idCardTypeId,
                    it.first.communityId,
                    it.first.community,
                    it.first.buildingId,
                    it.first.building,
                    it.first.unitId,
                    it.first.unit,
                    it.first.roomId,
                    it.first.room,
                    it.first.startTime,
                    it.first.endTime,
                    it.first.sex,
                    it.first.birthday,
                    it.first.region,
                    it.first.bankName,
                    it.first.bankAccount
                )
                    .flatMap { jsonBean ->
                        if (jsonBean.status == 0) {
                            // Only a status-0 response reaches the map below, which discards the
                            // body and emits true.
                            Observable.just(jsonBean)
                        } else {
                            Observable.error(IllegalStateException(jsonBean.message))
                        }
                    }
                    .map { resultBean ->
                        return@map true
                    }
            }

    /**
     * Saves a renting record whose endpoint is chosen by pair.second: "1" calls saveLongRenting
     * and any other value calls saveShortRenting. Both images are encoded concurrently and tagged
     * with their slot, so the request receives them in a fixed order. The guid from the response
     * data is emitted.
     */
    fun addLongShortRentingInfo(pair: Pair<AddLongShortRentingForm, String>): Observable<String> =
        Observable.just(pair)
            .flatMap {
                // keys are the positions the images take in the request: 0 = face, 1 = ID card
                val urlList = ArrayList<Pair<Int, String>>()
                // Empty paths are skipped, so a form with no face image has no key 0.
                if (it.first.photoFile.isNotEmpty()) {
                    // The slot index is needed because the flatMap below may finish the two
                    // encodings in either order.
                    urlList.add(Pair(0, it.first.photoFile))
                }
                if (it.first.idCardFile.isNotEmpty()) {
                    urlList.add(Pair(1, it.first.idCardFile))
                }
                // Each file is encoded on the disk scheduler. A failed encoding comes back empty
                // and is filtered out, which drops its slot key too. toList waits for every image
                // before the request is built, and with no paths it emits an empty list.
                Observable.fromIterable(urlList)
                    .flatMap { urlPair ->
                        fileToBase64(File(urlPair.second))
                            .filter { base64Str -> base64Str.isNotEmpty() }
                            .map { base64 ->
                                Pair(urlPair.first, base64)
                            }
                    }
                    .toList()
                    .toObservable()
                    .map { base64List -> Pair(it, base64List) }
            }
            .zipWith(currentAccount.userData(), BiFunction
            { t1: Pair<Pair<AddLongShortRentingForm, String>, List<Pair<Int, String>>>, t2: Account ->
                Triple(t1.first, t1.second, t2)
            })
            .switchMap {
                // typeList holds the slot-tagged Base64 images and typeStr holds the renting type
                // from the caller's pair.
                val typeList = it.second
                val typeStr = it.first.second
                // Turning the tagged list into a map lets the array below look up each slot
                // directly. Example: with only an ID-card path that encodes to b64, the map is {1:
                // b64}, so urlArray becomes ["", b64].
                val urlMap = typeList.map { pair ->
                    Pair(pair.first, pair.second)
                }.toMap()

                // Position 0 is the face and 1 the ID card; an image that didn't encode is sent
                // empty.
                val urlArray = Array<String>(2, { index: Int ->
                    urlMap[index] ?: ""
                })

                // The account comes from the zip, so the token used is the one paired with the
                // encoded images.
                val user = it.third

                // Only the exact string "1" selects the long-rent endpoint; any other value, such
                // as "01", goes to the short-rent call.
                if (typeStr == "1") {
                    apiService.saveLongRenting(
                        user.token,
                        it.first.first.name,
                        it.first.first.idCard,
                        it.first.first.idCardTypeId,
                        it.first.first.phone,
                        urlArray[0],
                        urlArray[1],
                        it.first.first.startTime,
                        it.first.first.endTime,
                        it.first.first.addressId
                    )
                } else {
                    // Same arguments as the long-rent call; only the endpoint differs.
                    apiService.saveShortRenting(
                        user.token,
                        it.first.first.name,
                        it.first.first.idCard,
                        it.first.first.idCardTypeId,
                        it.first.first.phone,
                        urlArray[0],
                        urlArray[1],
                        it.first.first.startTime,
                        it.first.first.endTime,
                        it.first.first.addressId
                    )
                }
            }
            .flatMap { jsonBeas ->
                if (jsonBeas.status == 0) {
                    // Only a status-0 response continues, and its data.guid is what subscribers
                    // receive.
                    Observable.just(jsonBeas)
                } else {
                    Observable.error(IllegalStateException(jsonBeas.message))
                }
            }
            .filter { resultBean -> resultBean.status == 0 }
            .map { it.data.guid }

    /**
     * Registers a renting record. Downstream reads the zipped value as form (first), key/value
     * image pairs (second) and account (third).
     */
    fun addNewRenting(formData: AddRentingForm): Observable<Boolean> =
        Observable.just(formData)
            .flatMap(RentingFilesUploader(this))
            .zipWith(currentAccount.userData(), RentingFormAccountZipper)
            .switchMap {
                // Each image value starts empty, so a key missing from the pair list is sent as an
                // empty string.
                var front = ""
                var id = ""
                var contract = ""

                // Keys other than "front", "id" and "contract" are ignored, and when a key
                // repeats, the last value wins.
                it.second.forEach { keyValue ->
                    when (keyValue.first) {
                        "front" -> front = keyValue.second
                        "id" -> id = keyValue.second
                        "contract" -> contract = keyValue.second
                    }
                }
                // A missing community id becomes an empty string and isLongRenting picks one of
                // the two label literals. When unset, sex falls back to its fixed literal and both
                // dates fall back to "1970-1-1".
                apiService.addRentingInfo(
                    it.third.token,
                    it.third.community?.id ?: "",
                    it.first.buildingId.data,
                    it.first.unitId.data,
                    it.first.roomId.data,
                    if (it.first.isLongRenting) "长期出租登记" else "日时租登记",
                    it.first.sex.get() ?: "男",
                    it.first.name.data,
                    it.first.mobile.data,
                    front,
                    it.first.idCard.data,
                    id,
                    contract,
                    it.first.inDate.get() ?: "1970-1-1",
                    it.first.outDate.get() ?: "1970-1-1"
                )
            }
            .flatMap { jsonBeas ->
                if (jsonBeas.status == 0) {
                    // Success is emitted as true; rejections arrive as onError.
                    Observable.just(jsonBeas)
                } else {
                    Observable.error(IllegalStateException(jsonBeas.message))
                }
            }
            .filter { resultBean -> resultBean.status == 0 }
            .map { it.status == 0 }

    /**
     * Reads an image file, re-encodes it as PNG and emits the bytes as a single-line Base64
     * string. Any failure along the way, including a missing or undecodable file, becomes an empty
     * string instead of an error, so callers either filter out empty results or send them as they
     * are. The work is subscribed on the disk scheduler.
     */
    internal fun fileToBase64(file: File): Observable<String> =
        Observable.just(file)
            .subscribeOn(schedulers.disk)
            .map {
                // decodeFile returns null when the file can't be decoded; the compress call then
                // throws, and onErrorReturnItem turns that into an empty string.
                val bitmap = BitmapFactory.decodeFile(it.absolutePath)
                val baos = ByteArrayOutputStream()
                // PNG is lossless, so Android ignores the quality value 75; the output depends
                // only on the decoded bitmap.
                bitmap.compress(Bitmap.CompressFormat.PNG, 75, baos)
                // The pixel memory is released once the compressed bytes are in the stream, since
                // the Bitmap is not used again.
                bitmap.recycle()
                baos.toByteArray()
            }
            .map {
                // NO_WRAP keeps the result free of newline characters, so each image stays one
                // value when the landlord methods join images with commas.
                Base64.encodeToString(it, Base64.NO_WRAP)
            }
            .onErrorReturnItem("")

    /**
     * Downloads an image through Glide and copies it into a new temporary file in the cache
     * directory, then emits that File. The download blocks in futureTarget.get(), so observeOn
     * moves it to the network scheduler, and the copy runs on the disk scheduler. Nothing here
     * deletes the temp file, so the subscriber owns it.
     */
    fun urlToFile(ctx: Context, url: String): Observable<File> =
        Observable.just(url)
            .observeOn(schedulers.network)
            .map {
                // downloadOnly(200, 200) returns a FutureTarget; get() waits until the download is
                // available or throws, and any exception ends the stream with onError.
                val futureTarget = Glide.with(ctx)
                    .load(it)
                    .downloadOnly(200, 200)
                val file = futureTarget.get()
                return@map file
            }
            .observeOn(schedulers.disk)
            .map {
                // Every call writes its own uniquely named cache file, so callers never share one.
                val tmpFile = File.createTempFile("tempimg", null, ctx.cacheDir)
                // The temp name uses the "tempimg" prefix and, because the suffix is null, the
                // default .tmp ending; the copy then goes through a 1 KB buffer.
                val os = FileOutputStream(tmpFile)
                val ips = FileInputStream(it)
                val b = ByteArray(1024)
                var iTmp = ips.read(b)
                // read returns -1 only at end of file, and each pass writes exactly the iTmp bytes
                // just read, so a short final read is copied without padding.
                while (iTmp != -1) {
                    os.write(b, 0, iTmp)
                    iTmp = ips.read(b)
                }
                // The output is flushed and both streams are closed before the File is emitted, so
                // the subscriber sees the complete copy.
                os.flush()
                os.close()
                ips.close()
                return@map tmpFile
            }

    /**
     * Fetches landlord records with list type 1; getUpdateHouseList makes the same request with
     * type 2. Null data completes empty.
     */
    fun getLandlordList(
            page: Int,
            pageSize: Int
    ): Observable<List<LandlordInfo>> =
            currentAccount.userData()
                    .flatMap { apiService.getLandlordInfoList(it.token, 1, page, pageSize) }
                    .subscribeOn(schedulers.network)
                    .flatMap { jsonBean ->
                        if (jsonBean.status == 0) {
                            Observable.just(jsonBean)
                        } else {
                            Observable.error(IllegalStateException(jsonBean.message))
                        }
                    }
                    .filter { resultBean -> resultBean.data != null }
                    .map { it.data }


    /**
     * Same as getLandlordList with list type 2.
     */
    fun getUpdateHouseList(
        page: Int,
        pageSize: Int
    ): Observable<List<LandlordInfo>> =
        currentAccount.userData()
            .flatMap { apiService.getLandlordInfoList(it.token, 2, page, pageSize) }
            .subscribeOn(schedulers.network)
            .flatMap { jsonBean ->
                if (jsonBean.status == 0) {
                    Observable.just(jsonBean)
                } else {
                    Observable.error(IllegalStateException(jsonBean.message))
                }
            }
            .filter { resultBean -> resultBean.data != null }
            .map { it.data }

    /**
     * ids is sent as one string with no splitting or checking here; emits true on success and an
     * error otherwise.
     */
    fun quitLandlord(ids: String): Observable<Boolean> =
            currentAccount.userData()
                    .switchMap { apiService.quitLandlord(it.token, ids) }
                    .flatMap { jsonBean ->
                        if (jsonBean.status == 0) {
                            Observable.just(jsonBean)
                        } else {
                            Observable.error(IllegalStateException(jsonBean.message))
                        }
                    }
                    .filter { resultBean -> resultBean != null }
                    .map { it.status == 0 }

    /**
     * On success, emits the server's message text rather than a Boolean.
     */
    fun updateRentingInfo(state: Int, id: String): Observable<String> =
            currentAccount.userData()
                    .switchMap { apiService.updateLandlordRentingInfo(it.token, state, id) }
                    .flatMap { jsonBean ->
                        if (jsonBean.status == 0) {
                            Observable.just(jsonBean)
                        } else {
                            Observable.error(IllegalStateException(jsonBean.message))
                        }
                    }
                    .filter { resultBean -> resultBean != null }
                    .map { it.message }

    /**
     * Same shape as updateRentingInfo but calls the long-rent state endpoint; state and id are
     * forwarded unchanged.
     */
    fun manageLongRentingState(state: Int, id: String): Observable<String> =
            currentAccount.userData()
                    .switchMap { apiService.manageLongRentingState(it.token, state, id) }
                    .flatMap { jsonBean ->
                        if (jsonBean.status == 0) {
                            Observable.just(jsonBean)
                        } else {
                            Observable.error(IllegalStateException(jsonBean.message))
                        }
                    }
                    .filter { resultBean -> resultBean != null }
                    .map { it.message }

    /**
     * Forwards id, type and state in that order and emits true on success.
     */
    fun updateRentingState(id: String, type: Int, state: Int): Observable<Boolean> =
        currentAccount.userData()
            .switchMap { apiService.updateRentingState(it.token, id, type, state) }
            .flatMap { jsonBean ->
                if (jsonBean.status == 0) {
                    Observable.just(jsonBean)
                } else {
                    Observable.error(IllegalStateException(jsonBean.message))
                }
            }
            .filter { resultBean -> resultBean != null }
            .map { it.status == 0 }

    /**
     * Loads the landlord identity for the current account, sending only the token; null data
     * completes empty.
     */
    fun getLandlordIdentity(): Observable<LandlordIdentity> =
            currentAccount.userData()
                    .flatMap { apiService.getHouseOwnerIdentityMsg(it.token) }
                    .subscribeOn(schedulers.network)
                    .flatMap { jsonBean ->
                        if (jsonBean.status == 0) {
                            Observable.just(jsonBean)
                        } else {
                            Observable.error(
                                    IllegalStateException(jsonBean.message)
                            )
                        }
                    }
                    .filter { resultBean -> resultBean.data != null }
                    .map { it.data }

    /**
     * Submits a landlord application and emits the Accountid from the response data. The steps run
     * in order: encode the first face image into the form, encode the first ID-card image into the
     * form, encode all rent images, zip with the account, then join the rent images into one
     * comma-separated string for the request. The form object passed in is mutated along the way.
     */
    fun addNewLandlord(formData: AddLandlordForm): Observable<Accountid> =
            Observable.just(formData)
                    .flatMap {
                        // Only faceImages[0] is encoded and further face images are ignored. A
                        // failed encoding stores an empty string in faceImageBase64Str, because
                        // fileToBase64 returns "" rather than an error.
                        if (it.faceImages.isNotEmpty())
                            Observable.just(it)
                                    .zipWith(fileToBase64(it.faceImages[0]),
                                            BiFunction<AddLandlordForm, String, AddLandlordForm> { form, base64 ->
                                                form.faceImageBase64Str = base64
                                                form
                                            })
                        else
                            Observable.just(it)
                    }
                    .flatMap {
                        // The ID card is handled the same way: only the first image is encoded,
                        // and the result is stored in idCardBase64Str.
                        if (it.idCardImages.isNotEmpty())
                            Observable.just(it)
                                    .zipWith(fileToBase64(it.idCardImages[0]),
                                            BiFunction<AddLandlordForm, String, AddLandlordForm> { form, base64 ->
                                                form.idCardBase64Str = base64
                                                form
                                            })
                        else
                            Observable.just(it)
                    }
                    .flatMap {
                        // Rent images are encoded concurrently, failures are dropped and toList
                        // collects the rest in completion order, which need not match rentImages.
                        // With no rent images the list is empty and the request is still sent.
                        Observable.fromArray(*it.rentImages.toTypedArray())
                                .flatMap { fileStr -> fileToBase64(fileStr) }
                                .filter { roomImageBase64Str -> roomImageBase64Str.isNotEmpty() }
                                .toList()
                                .toObservable()
                                .map { roomImageBase64List -> Pair(it, roomImageBase64List) }
                    }
                    .zipWith(currentAccount.userData(),
                            BiFunction<Pair<AddLandlordForm, List<String>>, Account, Triple<AddLandlordForm, List<String>, Account>> { formAndImages, account ->
                                Triple(formAndImages.first, formAndImages.second, account)
                            })
                    .switchMap {
                        // key each encoded image by its position
                        Observable.just(Triple(it.first, it.second.mapIndexed { index, base64 -> Pair(index, base64) }, it.third))
                    }
                    .switchMap {
                        // The index map and the array rebuild the list in its own order, so
                        // imageArray matches it.second one for one; for images b0 and b1 the map
                        // is {0: b0, 1: b1}.
                        val imageMap = it.second.map { pair ->
                            Pair(pair.first, pair.second)
                        }.toMap()
                        val imageArray = Array<String>(it.second.size, { index: Int ->
                            imageMap[index] as String
                        })
                        // rentImageStr stays null when no rent image was encoded, and null is then
                        // passed for the images argument.
                        var rentImageStr: String? = null
                        if (imageArray.isNotEmpty()) {
                            val builder = StringBuilder()
                            for (image in imageArray) {
                                builder.append(image)
                                builder.append(",")
                            }
                            if (builder.isNotEmpty())
                                // The trailing comma is cut off, so images b0 and b1 first build
                                // "b0,b1," and then become "b0,b1".
                                rentImageStr = builder.substring(0, builder.length - 1)
                        }
                        // The rent type literal maps to "1" or "2", and any other value, including
                        // null, sends null. Room ids come from getRoomIdStr() on the form, and the
                        // utility prices and fees are passed as the form holds them.
                        apiService.addLandlordInfo(
                                it.third.token,
                                it.first.communityId,
                                it.first.buildingId,
                                it.first.unitId,
                                it.first.getRoomIdStr(),
                                when (it.first.rentType) {
                                    "长租" -> "1"
                                    "短租" -> "2"
                                    else -> null
                                },
                                it.first.rentPrice,
                                it.first.rentDesc,
                                rentImageStr,
                                it.first.faceImageBase64Str,
                                it.first.idCardBase64Str,
                                it.first.idCardNum,
                                it.first.idCardTypeId,
                                it.first.name,
                                it.first.UNITPRICE_OF_WATER,
                                it.first.UNITPRICE_OF_ELECTRICITY,
                                it.first.UNITPRICE_OF_COALGAS,
                                it.first.CASHPLEDGE,
                                it.first.GARBAGECHARGE,
                                it.first.NETFEE
                        )
                    }
                    .flatMap { jsonBean ->
                        if (jsonBean.status == 0) {
                            Observable.just(jsonBean)
                        } else {
                            Observable.error(
                                    IllegalStateException(jsonBean.message)
                            )
                        }
                    }
                    .filter { resultBean -> resultBean != null }
                    .map { it.data }


    /**
     * Withdraws a landlord application using only the record's id; emits true on success.
     */
    fun cancelLandlordApply(car: LandlordInfo): Observable<Boolean> =
            currentAccount.userData()
                    .switchMap { apiService.quitLandlordApply(it.token, car.id) }
                    .flatMap { jsonBean ->
                        if (jsonBean.status == 0) {
                            Observable.just(jsonBean)
                        } else {
                            Observable.error(IllegalStateException(jsonBean.message))
                        }
                    }
                    .filter { resultBean -> resultBean != null }
                    .map { it.status == 0 }

    /**
     * Fetches one renting room by gid; null data completes empty.
     */
    fun getRentingRoomInfo(gid: String): Observable<RentingRoom> =
            currentAccount.userData()
                    .flatMap { apiService.getRentingRoomInfo(it.token, gid) }
                    .subscribeOn(schedulers.network)
                    .flatMap { jsonBean ->
                        if (jsonBean.status == 0) {
                            Observable.just(jsonBean)
                        } else {
                            Observable.error(IllegalStateException(jsonBean.message))
                        }
                    }.filter { resultBean -> resultBean.data != null }
                    .map { it.data }

    /**
     * Encodes each path with fileToBase64 and drops the results that come back empty, so the
     * output can be shorter than the input. The encodings run concurrently, so the list is in
     * completion order, not input order.
     */
    private fun uploadImageList(rentImages: List<String>): Observable<List<String>> =
            Observable.fromIterable(rentImages)
                    .flatMap { fileStr ->
                        fileToBase64(File(fileStr))
                                .filter { roomImageBase64Str -> roomImageBase64Str.isNotEmpty() }
                    }
                    .toList()
                    .toObservable()

    /**
     * Updates a landlord record. When the form has rent image paths, they are encoded and combined
     * with the form through UpdateLandlordFormMerger before the request; otherwise the form goes
     * on unchanged. The form is then paired with the account, and its rentImages list is joined
     * with commas.
     */
    fun updateLandlordInfo(formData: UpdateLandlordForm): Observable<Boolean> =
            Observable.just(formData)
                    .flatMap {
                        // Encoding is skipped entirely when rentImages is null or empty.
                        if (formData.rentImages != null && formData.rentImages.isNotEmpty())
                            Observable.just(formData).zipWith(
                                    uploadImageList(it.rentImages),
                                    UpdateLandlordFormMerger)
                        else
                            Observable.just(formData)
                    }
                    .zipWith(currentAccount.userData(),
                            BiFunction<UpdateLandlordForm, Account, Pair<UpdateLandlordForm, Account>> { form, account ->
                                Pair(form, account)
                            })
                    .switchMap {
                        // rentImageStr is joined from the rentImages the form holds after the
                        // merge step and stays null for an empty list; ["b0", "b1"] becomes
                        // "b0,b1" once the trailing comma is removed.
                        var rentImageStr: String? = null
                        if (it.first.rentImages.isNotEmpty()) {
                            val builder = StringBuilder()
                            for (image in it.first.rentImages) {
                                builder.append(image)
                                builder.append(",")
                            }
                            if (builder.isNotEmpty())
                                rentImageStr = builder.substring(0, builder.length - 1)
                        }
                        // Arguments go in the order token, id, price, description, images, then
                        // the rent type code; the type literal maps to "1" or "2", and anything
                        // else maps to null.
                        apiService.updateLandlordInfo(
                                it.second.token,
                                it.first.id,
                                it.first.rentPrice,
                                it.first.rentDesc,
                                rentImageStr,
                                when (it.first.rentType) {
                                    "长租" -> "1"
                                    "短租" -> "2"
                                    else -> null
                                }
                        )
                    }
                    .flatMap { jsonBean ->
                        if (jsonBean.status == 0) {
                            Observable.just(jsonBean)
                        } else {
                            Observable.error(IllegalStateException(jsonBean.message))
                        }
                    }
                    .filter { resultBean -> resultBean != null }
                    .map { it.status == 0 }

    /**
     * Fetches one page of charge history for a room and month; the history type name picks the
     * numeric list type sent to the server.
     */
    fun getHistoryRoomRentChargeList(historyTypeName: String?, rentMonth: String, roomResourceGUID: String, page: Int, pageSize: Int): Observable<List<HistoryRoomRentCharge>> =
        currentAccount.userData()
            .flatMap {
                // The first literal maps to 1 and the second to 2; null or any other value also
                // falls back to 1.
                val i = when (historyTypeName) {
                    "房东" -> 1
                    "租客" -> 2
                    else -> 1
                }
                // The remaining arguments go in the order token, type, month, room GUID, page,
                // pageSize.
                apiService.getHistoryRoomRentChargeList(it.token, i, rentMonth, roomResourceGUID, page, pageSize)
            }
            .subscribeOn(schedulers.network)
            .flatMap { jsonBean ->
                if (jsonBean.status == 0) {
                    Observable.just(jsonBean)
                } else {
                    Observable.error(IllegalStateException(jsonBean.message))
                }
            }
            .filter { resultBean -> resultBean.data != null }
            .map { it.data }

    //获取生成物业账单签名
    fun getPropertyFeePay(guid:String, communityID:String, payType:String, Ip:String): Observable<PropertyFeePay> =
        currentAccount.userData()
            .flatMap { apiService.getPropertyFeePay(it.token, guid, Ip, communityID, payType) }
            .subscribeOn(schedulers.network)
            .flatMap { jsonBean ->
                if (jsonBean.status == 0) {
                    // On success the PropertyFeePay payload is emitted, and null data completes
                    // empty. The request takes Ip before communityID, which differs from this
                    // method's parameter order.
                    Observable.just(jsonBean)
                } else {
                    Observable.error(IllegalStateException(jsonBean.message))
                }
            }
            .filter { it.data != null }
            .map { it.data }
}
