/*
 * Wraps city-server selection, app menu loading, reverse geocoding and area and community lookups
 * as RxJava Observables. The chosen server is read from and written to ServerConfigPreferences on
 * the disk scheduler. Its id feeds the menu request, and it is attached to every Community built
 * from list results. Network calls take the token from currentAccount.userData() and put each
 * ApiEnvelope through the same status check: 0 emits the data, -10 completes without emitting, and
 * any other status errors with an ApiException carrying the server message.
 */
package me.nereo.smartcommunity.data.repo

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.io.IOException
import java.net.URLEncoder
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import me.nereo.smartcommunity.data.Address
import me.nereo.smartcommunity.data.CityServer
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.data.CurrentAccountType
import me.nereo.smartcommunity.data.api.AddressApi
import me.nereo.smartcommunity.data.api.AddressEnvelope
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException
import me.nereo.smartcommunity.data.api.ApiService
import me.nereo.smartcommunity.data.api.AppMeunItem
import me.nereo.smartcommunity.data.api.QqMapApi
import me.nereo.smartcommunity.im.demo.utils.PreferenceManager
import me.nereo.smartcommunity.setting.MyPreferences
import me.nereo.smartcommunity.setting.ServerConfigPreferences
import me.nereo.smartcommunity.utils.AppRxSchedulers
import me.nereo.smartcommunity.utils.md5

/**
 * A single instance is shared by everything that injects it, so all callers see the same stored
 * server.
 */
@Singleton
class GlobalRepo @Inject constructor(
    private val currentAccount: CurrentAccountType,
    private val qqMapApi: QqMapApi,
    private val addressApi: AddressApi,
    private val apiService: ApiService,
    private val serverConfig: ServerConfigPreferences,
    private val schedulers: AppRxSchedulers,
    private val myPreferences: MyPreferences) {

    fun getLastUsedCityServer(): Observable<CityServer> {
        // fromCallable defers the preference read until subscription, and CityServer.default() is
        // used when nothing has been saved yet.
        return Observable.fromCallable { serverConfig.currentServer ?: CityServer.default() }
                .subscribeOn(schedulers.disk)
    }

    fun updateLastCityServer(cityServer: CityServer):Observable<Boolean>{
        return Observable.fromCallable {
            // The server is saved first, then the last click is cleared with null, then the URL is
            // mirrored into PreferenceManager; true is emitted only if none of these throws, since
            // fromCallable turns a throw into onError.
            serverConfig.saveServer(cityServer)
            myPreferences.saveLastClick(null)
            PreferenceManager.getInstance().saveCurrentServer(cityServer.serverUrl)
            return@fromCallable true
        }

                .subscribeOn(schedulers.disk)
    }

    fun getAddressServerList(query: String?, page:Int, pageSize: Int): Observable<List<CityServer>>{
        // With status 3 the stream errors, with -10 it completes empty, and with 0 it emits the
        // list.
        return addressApi.getAddressServerList(query, page, pageSize)
                .subscribeOn(schedulers.network)
                .flatMap {
                    // status -10 passes through but is dropped by the filter below
                    if (it.status != 0 && it.status != -10) Observable.error<ApiEnvelope<List<CityServer>>>(ApiException(it.message))
                    else Observable.just(it)
                }
                .filter { it.status == 0 }
                .map { it.data }
    }

    fun getAppMeunList(): Observable<List<AppMeunItem>>{
        // A server must already be saved, because the `!!` on currentServer does not fall back to
        // CityServer.default() as getLastUsedCityServer does.
        return currentAccount.userData().map { Pair(it.token, serverConfig.currentServer!!.id) }
                .switchMap {
                    // switchMap drops an in-flight menu request when userData emits again, so only
                    // the newest account's menu is delivered.
                    apiService.getAppMeunList(it.first,it.second)
                }
                .subscribeOn(schedulers.network)
                .flatMap {
                    if (it.status != 0 && it.status != -10) Observable.error<ApiEnvelope<List<AppMeunItem>>>(ApiException(it.message))
                    else Observable.just(it)
                }
                .filter { it.status == 0 }
                .map { it.data }
    }
    @Deprecated("use sdk")
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun decodeCityValue(latitude :Double, longitude: Double): Observable<Address> {
        // Locale.US keeps the decimal separator a dot on any device locale, so 39.9 and 116.4
        // become "39.900000,116.400000".
        val location = String.format(Locale.US, "%.6f,%.6f", latitude, longitude)
        val nuUrl = "/ws/geocoder/v1/"
        val nuKey = "YOUR_QQ_MAP_KEY";
        val signKey = "YOUR_QQ_MAP_SIGN_SECRET";

        // Insertion order matters because the signature concatenates params in iteration order;
        // mapOf with several pairs keeps that order.
        val params = mapOf(Pair("location", location), Pair("get_poi", "0"), Pair("key", nuKey))
        val sig = calculateSnKey(signKey, nuUrl, params)
        // The 0 passed here must match the get_poi value in the signed params, or the signature
        // covers different values from the request.
        return qqMapApi.decodeAddress(location, 0, nuKey, sig)
                .subscribeOn(schedulers.network)
                .map { Address(it.result.locationInfo.nation, it.result.locationInfo.province,
                    it.result.locationInfo.city, it.result.locationInfo.district) }
    }

    //腾讯地图SDK 使用的签名方法
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    private fun calculateSnKey(sk: String, uri: String, params: Map<String, String>): String{
        // Builds "uri?k1=v1&k2=v2&" and then drops the last character; with an empty map the
        // dropped character is the "?".
        val builder: StringBuilder = StringBuilder()
        builder.append(uri)
        builder.append("?")
        params.forEach {
            builder.append(it.key)
            builder.append("=")
            builder.append(it.value)
            builder.append("&")
        }
        // For the geocoder call this hashes the URL-encoded form of
        // "/ws/geocoder/v1/?location=…&get_poi=0&key=…" followed by sk. The single-argument
        // URLEncoder.encode uses the platform default charset.
        val unmd5 = URLEncoder.encode(builder.substring(0, builder.length - 1) + sk)
        return unmd5.md5()
    }

    fun getAreaByCityCode(code: String) : Observable<List<Address>>{
        // flatMap, unlike switchMap, keeps earlier requests running, so each userData emission
        // adds its own result. The request asks for level 3, page 1 and 100 items, with no
        // coordinates and an empty rentType.
        return currentAccount.userData()
                .flatMap { apiService.getAddressList(it.token, null, code, 3, null, null, 1, 100, "") }
                .subscribeOn(schedulers.network)
                .flatMap {
                    if (it.status != 0 && it.status != -10) Observable.error<ApiEnvelope<List<AddressEnvelope>>>(ApiException(it.message))
                    else Observable.just(it)
                }
                .filter { it.status == 0 }
                .map { it.data }
                .map {
                    val list = mutableListOf<Address>()
                    // An empty response is replaced by one Address.default(), so subscribers
                    // always receive at least one entry.
                    if (it.isNotEmpty()){
                        it.forEach { envelope ->
                            list.add(Address(district = envelope.name, districtCode = envelope.code))
                        }
                    }else{
                        list.add(Address.default())
                    }
                    return@map list as List<Address>
                }
    }

    fun getCommunityByCityCode(code: String, query: String?, latitude:Double?, longitude:Double?, rentType: String) : Observable<List<Community>> {
        // Level 5 is requested, passing the caller's query, coordinates and rentType through, with
        // page 1 and 100 items.
        return currentAccount.userData()
                    .flatMap { apiService.getAddressList(it.token, query, code, 5, latitude, longitude, 1, 100, rentType) }
                    .subscribeOn(schedulers.network)
                    .flatMap {
                        if (it.status != 0 && it.status != -10) Observable.error<ApiEnvelope<List<AddressEnvelope>>>(ApiException(it.message))
                        else Observable.just(it)
                    }
                    .filter { it.status == 0 }
                    .map { it.data }
                    .zipWith(getLastUsedCityServer(), BiFunction { t1: List<AddressEnvelope>, t2: CityServer -> Pair(t1, t2) })
                    .map { pair ->
                        val list = mutableListOf<Community>()
                        // getLastUsedCityServer emits once and then completes, so zipWith pairs
                        // only the first list with the saved server and then ends the stream.
                        // Every Community in that list shares the same CityServer.
                        pair.first.forEach { envelope ->
                            list.add(Community(envelope.id, name = envelope.name,
                                             distance = envelope.distance, districtCode = envelope.districtCode,
                                             RequirePhoto = envelope.RequirePhoto, districtName = envelope.districtName,
                                             cityServer = pair.second))
                        }
                        return@map list as List<Community>
                    }

    }

    fun getZKCommunityList(code: String, query: String?, latitude:Double?, longitude:Double?) : Observable<List<Community>> {
        // Calls a separate endpoint with no level, paging or rentType arguments; the status
        // handling and Community mapping match getCommunityByCityCode.
        return currentAccount.userData()
                .flatMap { apiService.getZKCommunityList(it.token, query, code, latitude, longitude) }
                .subscribeOn(schedulers.network)
                .flatMap {
                    if (it.status != 0 && it.status != -10) Observable.error<ApiEnvelope<List<AddressEnvelope>>>(ApiException(it.message))
                    else Observable.just(it)
                }
                .filter { it.status == 0 }
                .map { it.data }
                .zipWith(getLastUsedCityServer(), BiFunction { t1: List<AddressEnvelope>, t2: CityServer -> Pair(t1, t2) })
                .map { pair ->
                    val list = mutableListOf<Community>()
                    // Like getCommunityByCityCode, only the first list is zipped with the server,
                    // and an empty list yields an empty result rather than a default entry.
                    pair.first.forEach { envelope ->
                        list.add(Community(envelope.id, name = envelope.name,
                                distance = envelope.distance, districtCode = envelope.districtCode,
                                RequirePhoto = envelope.RequirePhoto, districtName = envelope.districtName,
                                cityServer = pair.second))
                    }
                    return@map list as List<Community>
                }

    }
}
