/*
 * Declares the HTTP calls a resident and landlord app makes to a community-management backend, as
 * a Retrofit interface with no hand-written implementation. Retrofit builds the implementation at
 * runtime from these annotations. Nearly every call is a form-encoded POST that carries a token
 * field beside its own fields. The two rent-charge calls instead send a whole object as the
 * request body through the configured converter. Each call returns an RxJava Observable of
 * ApiEnvelope wrapping the typed payload, so no request is sent until something subscribes.
 */
package me.nereo.smartcommunity.data.api

import io.reactivex.Observable

import me.nereo.smartcommunity.data.Account
import me.nereo.smartcommunity.data.Accountid
import me.nereo.smartcommunity.data.AddRoomRentChargeFrom
import me.nereo.smartcommunity.data.Building
import me.nereo.smartcommunity.data.CamInfo
import me.nereo.smartcommunity.data.Car
import me.nereo.smartcommunity.data.Community
import me.nereo.smartcommunity.data.CommunityQrCode
import me.nereo.smartcommunity.data.EditRoomRentChargeFrom
import me.nereo.smartcommunity.data.FaultInfo
import me.nereo.smartcommunity.data.FeeInfo
import me.nereo.smartcommunity.data.HistoryRoomRentCharge
import me.nereo.smartcommunity.data.House
import me.nereo.smartcommunity.data.LandlordIdentity
import me.nereo.smartcommunity.data.LandlordInfo
import me.nereo.smartcommunity.data.LeasedOwnerRoom
import me.nereo.smartcommunity.data.LongAddress
import me.nereo.smartcommunity.data.Message
import me.nereo.smartcommunity.data.Person
import me.nereo.smartcommunity.data.RentingInfo
import me.nereo.smartcommunity.data.RentingRoom
import me.nereo.smartcommunity.data.Room
import me.nereo.smartcommunity.data.RoomRentChargeDetail
import me.nereo.smartcommunity.data.TelephoneBook
import me.nereo.smartcommunity.data.Unit
import me.nereo.smartcommunity.data.UserCommunity

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {

    /*ZK*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetZKCommunityList")
    fun getZKCommunityList(
            @Field("token") token: String,
            @Field("CommunityName") query: String?,
            @Field("ParentID") parentId: String,
            @Field("Lat") latitude: Double?,
            @Field("Lng") longitude: Double?
    ): Observable<ApiEnvelope<List<AddressEnvelope>>>

    /*获取三级地址*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetAdministrativeAreaList")
    fun getAddressList(
            @Field("token") token: String,
            @Field("CommunityName") query: String?,
            @Field("ParentID") parentId: String,
            @Field("Levels") type: Int,
            @Field("Lat") latitude: Double?,
            @Field("Lng") longitude: Double?,
            @Field("PageIndex") page: Int,
            @Field("PageSize") pageSize: Int,
            @Field("RentType") rentType: String
    ): Observable<ApiEnvelope<List<AddressEnvelope>>>

    /*修改密码*/
    @FormUrlEncoded
    @POST("MainV3_1Api/SetNewPassword")
    fun resetPassword(
            @Field("Phone") phone: String,
            @Field("token") token: String,
            @Field("NewPassword") newPassword: String, //新密码
            @Field("OldPassword") oldPassword: String //原始密码
    ): Observable<ApiEnvelope<Any>>

    /*找回密码*/
    @FormUrlEncoded
    @POST("MainV3_1Api/ResetPassword")
    fun findPassword(
            @Field("Phone") phoneNumber: String,
            @Field("NewPassword") password: String,
            @Field("CheckCode") validCode: String
    ): Observable<ApiEnvelope<Any>>

    /*新增车辆信息*/
    @FormUrlEncoded
    @POST("MainV3_1Api/SaveCarInfo")
    fun saveOwnerCar(
            @Field("token") token: String,
            @Field("UserName") ownerName: String,
            @Field("CARNO") carNo: String,
            @Field("BRAND") brand: String,
            @Field("CARTYPE") carType: String,
            @Field("DISPLACEMENT") displacement: String,
            @Field("CarColor") carColor: String
    ): Observable<ApiEnvelope<Any>>

    /*新增人员房屋信息*/
    @FormUrlEncoded
    @POST("MainV3_1Api/SavePersonRoomInfo")
    fun saveOwnerHouse(
            @Field("token") token: String,
            @Field("COMMUNITYID") communityId: String,
            @Field("ROOMID") roomId: String,
            @Field("EstateType") useType: String,
            @Field("SUBSCRIBENO") subscribeNo: String,
            @Field("ESTATENO") estateNo: String,
            @Field("RENOVATIONTIME") renovationTime: String,
            @Field("ISMAINTAIN") isMaintain: String,
            @Field("REMARK") remark: String
    ): Observable<ApiEnvelope<Any>>

    /*新增人员家庭成员*/
    @FormUrlEncoded
    @POST("MainV3_1Api/AddFamilyMemberInfo")
    fun saveOwnerMember(
            @Field("token") token: String,
            @Field("Guid") id: String,
            @Field("PHONE") phone: String,//联系电话
            @Field("PHOTO2") ownerPhoto: String, //人脸照
            @Field("CardPhoto") idCardPhoto: String, //证件照
            @Field("Name") ownerName: String, //姓名
            @Field("UserType") userType: String, //用户类型
            @Field("IDCARDNUM") idCard: String, //身份证
            @Field("CertificateType") idCardType: String, //证件类型
            @Field("CommunityID") communityId: String, //小区id
            @Field("CommunityName") communityName: String, //小区名称
            @Field("BUILDINGID") buildingId: String, //楼栋id
            @Field("BUILDINGNAME") buildingName: String, //楼栋名称
            @Field("UNITID") unitId: String, //单元id
            @Field("UNITNAME") unitName: String, //单元名称
            @Field("ROOMID") roomId: String, //房间id
            @Field("ROOMNAME") roomName: String, //房间名称
            @Field("Sex") ownerSex: String, //性别
            @Field("BIRTHDAY") birthday: String, //生日
            @Field("NATION") nation: String, //民族
            @Field("OPENBANK") bankName: String, //开户行
            @Field("BANKNUM") bankAccount: String, //银行账号
            @Field("REMARK") remark: String//备注
    ): Observable<ApiEnvelope<Any>>

    /*修改人员信息*/
    @FormUrlEncoded
    @POST("MainV3_1Api/UpdatePersonInfo")
    fun updateOwner(
            @Field("token") token: String,
            @Field("Guid") id: String,
            @Field("FacePhoto") ownerPhoto: String, //人脸照
            @Field("IDCardFacePhoto") idCardPhoto: String, //证件照-正脸
            @Field("Name") ownerName: String, //姓名
            @Field("Phone") phone: String,//电话号码
            @Field("UserType") userType: String, //用户类型
            @Field("IdCardNum") idCard: String, //证件号码
            @Field("CertificateType") idCardType: String, //证件类型
            @Field("Sex") ownerSex: String, //性别
            @Field("BirthDay") birthday: String, //生日
            @Field("Nation") nation: String, //民族
            @Field("OpenBank") bankName: String, //开户行
            @Field("BankNum") bankAccount: String, //银行账号
            @Field("Remark") remark: String,//备注
            @Field("EndTime") endTime: String,//租住截止时间
            @Field("PaymentPhoto") paymentPhoto: String,//缴费照片
            @Field("ContractPhotoUrl") contractPhoto: String//合同照片
    ): Observable<ApiEnvelope<Any>>

    /*新增人员信息*/
    @FormUrlEncoded
    @POST("MainV3_1Api/SavePersonInfo")
    fun saveOwner(
            @Field("token") token: String,
            @Field("PHOTO2") ownerPhoto: String, //人脸照
            @Field("CardPhoto") idCardPhoto: String, //证件照
            @Field("Name") ownerName: String, //姓名
            @Field("UserType") userType: String, //用户类型
            @Field("IDCARDNUM") idCard: String, //证件号码
            @Field("CertificateType") idCardType: String, //证件类型
            @Field("CommunityID") communityId: String, //小区id
            @Field("CommunityName") communityName: String, //小区名称
            @Field("BUILDINGID") buildingId: String, //楼栋id
            @Field("BUILDINGNAME") buildingName: String, //楼栋名
            @Field("UNITID") unitId: String, //单元id
            @Field("UNIDNAME") unitName: String, //单元名
            @Field("ROOMID") roomId: String, //房间id
            @Field("ROOMNAME") roomName: String, //房间名
            @Field("Sex") ownerSex: String, //性别
            @Field("BIRTHDAY") birthday: String, //生日
            @Field("NATION") nation: String, //民族
            @Field("OPENBANK") bankName: String, //开户行
            @Field("BANKNUM") bankAccount: String, //银行账号
            @Field("REMARK") remark: String,//备注
            @Field("PaymentPhoto") paymentPhoto: String,//缴费照片
            @Field("ContractPhotoUrl") contractPhoto: String,//合同照片
            @Field("StartTime") startTime: String,
            @Field("EndTime") endTime: String
    ): Observable<ApiEnvelope<Any>>

    /*用户注册*/
    @FormUrlEncoded
    @POST("MainV3_1Api/Regist")
    fun register(
            @Field("Phone") phoneNumber: String,
            @Field("Password") password: String,
            @Field("CheckCode") validCode: String
    ): Observable<ApiEnvelope<Account>>

    /*用户登录*/
    @FormUrlEncoded
    @POST("MainV3_1Api/Login")
    fun login(
            @Field("Phone") phone: String,
            @Field("Password") password: String,
            @Field("DevicePlatform") platform: Int,
            @Field("DeviceToken") deviceToken: String
    ): Observable<ApiEnvelope<Account>>

    /*验证码快捷登录*/
    @FormUrlEncoded
    @POST("MainV3_1Api/FastLogin")
    fun quickLogin(
            @Field("Phone") phone: String,
            @Field("CheckCode") validCode: String,
            @Field("DevicePlatform") platform: Int,
            @Field("DeviceToken") deviceToken: String
    ): Observable<ApiEnvelope<Account>>

    /*设置用户信息*/
    @FormUrlEncoded
    @POST("MainV3_1Api/UpdateUserData")
    fun updateUserInfo(
            @Field("token") token: String,
            @Field("Photo") avatar: String? = null,
            @Field("NickName") nickname: String? = null,
            @Field("BirthDay") birthday: String? = null,
            @Field("DeviceToken") deviceToken: String? = null,
            @Field("DevicePlatform") platform: Int = 1 // 1 Android, 2 IOS
    ): Observable<ApiEnvelope<Any>>

    /*获取用户信息*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetUserData")
    fun getUserInfo(
            @Field("token") token: String
    ): Observable<ApiEnvelope<UserInfoEnvelope>>

    /*获取验证码*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetCheckCode")
    fun getPhoneCode(
            @Field("ActionType") type: Int, // 1.注册 2.未登录重置密码 3.已登录下重置密码
            @Field("Phone") phone: String
    ): Observable<ApiEnvelope<String>>

    /**
     * 获取用户权限
     */
    @FormUrlEncoded
    @POST("mainv3api/GetRoleTypeByCommunity")
    fun getUserPermission(
            @Field("token") token: String,
            @Field("COMMUNITYID") communityId: String
    ): Observable<ApiEnvelope<List<Int>>>

    /*获取小区列表*/
    @FormUrlEncoded
    @POST("mainv3api/GetAreaList")
    fun getAreaList(
            @Field("token") token: String,
            @Field("PageIndex") page: Int,
            @Field("PageSize") pageSize: Int
    ): Observable<ApiEnvelope<List<Community>>>

    /*获取业主审核列表*/
    @FormUrlEncoded
    @POST("mainv3api/GetApproveOwner")
    fun getOwnerManageList(
            @Field("token") token: String,
            @Field("AreaCode") communityId: String,
            @Field("PageIndex") page: Int,
            @Field("PageSize") pageSize: Int
    ): Observable<ApiEnvelope<List<Person>>>

    /*获取楼栋列表*/
    @FormUrlEncoded
    @POST("mainv3api/GetBuildings")
    fun getBuildingList(
            @Field("token") token: String,
            @Field("ID") communityId: String
    ): Observable<ApiEnvelope<List<Building>>>

    /*获取单元列表*/
    @FormUrlEncoded
    @POST("mainv3api/GetUnit")
    fun getUnitList(
            @Field("token") token: String,
            @Field("ID") buildingId: String
    ): Observable<ApiEnvelope<List<Unit>>>

    /*获取房间列表*/
    @FormUrlEncoded
    @POST("mainv3api/GetRoomInfo")
    fun getRoomList(
            @Field("token") token: String,
            @Field("ID") unitId: String
    ): Observable<ApiEnvelope<List<Room>>>

    /*获取房间长租列表*/
    @FormUrlEncoded
    @POST("MainV3_1Api/ShortLongHwAddressList")
    fun getLongAddressList(
            @Field("token") token: String,
            @Field("LeaseType") rentType: String,
            @Field("PageIndex") page: Int = 1,
            @Field("PageSize") pageSize: Int = 100
    ): Observable<ApiEnvelope<List<LongAddress>>>

    /*获取房间列表*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetPersonRoomList")
    fun getHouseList(
            @Field("token") token: String,
            @Field("COMMUNITYID") communityId: String?,
            @Field("PageIndex") page: Int,
            @Field("PageSize") pageSize: Int
    ): Observable<ApiEnvelope<List<House>>>

    /*获取房屋详情*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetRoomDetail")
    fun getHouseDetail(
            @Field("token") token: String,
            @Field("GUID") id: String
    ): Observable<ApiEnvelope<House>>

    /*获取车辆列表*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetCarInfo")
    fun getCarList(
            @Field("token") token: String,
            @Field("PageIndex") page: Int,
            @Field("PageSize") pageSize: Int
    ): Observable<ApiEnvelope<List<Car>>>

    /*获取车辆详情*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetCarInfoDetail")
    fun getCarDetail(
            @Field("token") token: String,
            @Field("GUID") id: String
    ): Observable<ApiEnvelope<Car>>

    /*删除人员信息*/
    @FormUrlEncoded
    @POST("MainV3_1Api/DelOwnerInfo")
    fun deleteOwnerInfo(
            @Field("token") token: String,
            @Field("guid") id: String
    ): Observable<ApiEnvelope<ApiResultCode>>

    /*删除房屋信息*/
    @FormUrlEncoded
    @POST("MainV3_1Api/DelPersonRoomInfo")
    fun deleteHouse(
            @Field("token") token: String,
            @Field("guid") id: String
    ): Observable<ApiEnvelope<ApiResultCode>>

    /*删除车辆信息*/
    @FormUrlEncoded
    @POST("MainV3_1Api/DelCarInfo")
    fun deleteCar(
            @Field("token") token: String,
            @Field("guid") id: String
    ): Observable<ApiEnvelope<ApiResultCode>>

    /*获取二维码信息*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetGoHomeQrCode")
    fun getQrCodeInfo(
            @Field("token") token: String
    ): Observable<ApiEnvelope<String>>

    /*扫描获取二维码信息*/
    @FormUrlEncoded
    @POST("MainV3_1Api/DeCommunityQrCode")
    fun decodeQrCodeInfo(
            @Field("token") token: String,
            @Field("QrCommunityID") data: String//社区二维码扫描对应的小区ID
    ): Observable<ApiEnvelope<CommunityQrCode>>

    /*购物扫码*/
    @FormUrlEncoded
    @POST("MainV3_1Api/DecodeShoppingScan")
    fun decodeShoppingScan(
            @Field("token") token: String,
            @Field("QrCode") data: String//购物二维码扫描的内容
    ): Observable<ApiEnvelope<String>>

    /*远程开门*/
    @FormUrlEncoded
    @POST("MainV3_1Api/RemoteOpenDoor")
    fun remoteOpenDoor(
            @Field("token") token: String,
            @Field("CamID") id: String
    ): Observable<ApiEnvelope<Any>>

    /*扫取社区二维码远程开门*/
    @FormUrlEncoded
    @POST("MainV3_1Api/ScanOpenDoor")
    fun scanOpenDoor(
            @Field("token") token: String,
            @Field("QrCodeNum") code: String
    ): Observable<ApiEnvelope<Any>>

    /*扫码开门 综合*/
    @FormUrlEncoded
    @POST("MainV3_1Api/ScanOpenDoorPhone")
    fun scanOpenDoorPhone(
            @Field("token") token: String
    ): Observable<ApiEnvelope<String>>

    /*获取摄像机列表*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetCamListByOwner")
    fun getCamListByOwner(
            @Field("token") token: String
    ): Observable<ApiEnvelope<List<CamInfo>>>

    /*获取公告消息信息*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetAreaMessage")
    fun getMessageList(
            @Field("token") token: String,
            @Field("State") state: Int?, // 0 未读，1 已读
            @Field("PageIndex") page: Int,
            @Field("PageSize") pageSize: Int
    ): Observable<ApiEnvelope<List<Message>>>

    /*报修新增*/
    @FormUrlEncoded
    @POST("MainV3_1Api/UploadFaultMsg")
    fun uploadFaultMsg(
            @Field("token") token: String,
            @Field("Title") title: String, // 标题
            @Field("Content") content: String, //内容
            @Field("CommunityID") communityID: String,
            @Field("ImgUrl") imgUrls: String? = ""
    ): Observable<ApiEnvelope<Any>>

    /*上传图片*/
    @FormUrlEncoded
    @POST("mainv3api/UploadImage")
    fun uploadImage(
            @Field("token") token: String?,
            @Field("ImgBase64") base64: String
    ): Observable<ApiEnvelope<UploadImage>>

    /*标记已读消息*/
    @FormUrlEncoded
    @POST("MainV3_1Api/ReadAreaMessage")
    fun readMessages(
            @Field("token") token: String,
            @Field("Guids") ids: String
    ): Observable<ApiEnvelope<ApiResultCode>>

    /*删除消息*/
    @FormUrlEncoded
    @POST("MainV3_1Api/DeleteAreaMessage")
    fun deleteMessageList(
            @Field("token") token: String,
            @Field("Guids") ids: String
    ): Observable<ApiEnvelope<ApiResultCode>>

    /*获取单条消息详情*/
    @FormUrlEncoded
    @POST("mainv3api/GetOneSuggRepair")
    fun getMessageInfo(
            @Field("token") token: String,
            @Field("GUID") messageId: String
    ): Observable<ApiEnvelope<Message>>

    /*获取故障信息列表*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetFaultList")
    fun getFaultList(
            @Field("token") token: String,
            @Field("PageIndex") page: Int,
            @Field("PageSize") pageSize: Int
    ): Observable<ApiEnvelope<List<FaultInfo>>>

    /**获取社区 物业服务电话*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetCommunityHelperPhone")
    fun getCommunityHelperPhone(
            @Field("token") token: String
    ): Observable<ApiEnvelope<List<TelephoneBook>>>

    /*获取用户所在的小区信息*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetUserCommunityList")
    fun getUserCommunityList(
            @Field("token") token: String
    ): Observable<ApiEnvelope<List<UserCommunity>>>

    /*获取用户已认证的房屋信息*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetHouseOwnerIdentityMsg")
    fun getHouseOwnerIdentityMsg(
            @Field("token") token: String
    ): Observable<ApiEnvelope<LandlordIdentity>>

    /*获取出租方信息列表*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetHouseOwnerList")
    fun getLandlordInfoList(
            @Field("token") token: String,
            @Field("listType") type: Int, //1 业主管理 2 所属出租方房东
            @Field("PageIndex") page: Int,
            @Field("PageSize") pageSize: Int
    ): Observable<ApiEnvelope<List<LandlordInfo>>>

    /*申请成为房东*/
    @FormUrlEncoded
    @POST("MainV3_2Api/AddHouseOwner")
    fun addLandlordInfo(
            @Field("token") token: String,
            @Field("CommunityID") communityId: String,
            @Field("BuildingID") buildingId: String,
            @Field("UnitID") unitId: String,
            @Field("RoomID") roomId: String,
            @Field("LeaseType") rentingType: String?, //房间出租类型 -1：不出租 0：短租 1：长租 2：长短租 (若是已通过审核的数据 返回 -2)
            @Field("LeasePrice") rentingPrice: String, //短租房间默认租金
            @Field("Memo") desc: String, //备注
            @Field("roomPhotos") imageBase64: String?, //json格式 图片Base64码,房间图片,最多6张
            @Field("FacePhoto") facePhoto: String, //房东人脸照图片Base64码
            @Field("IdCardPhoto") idCardPhoto: String, //房东证件照图片Base64码
            @Field("IdCard") idCardNum: String, //房东证件号码
            @Field("CertificateType") idCardTypeId: String, //房东证件号类型 100:身份证 101:暂住证 102:居住证 103:台湾通行证 104:香港通行证 105:澳门通行证 400:其他 401:工作证
            @Field("Name") name: String, //姓名
            @Field("UNITPRICE_OF_WATER") waterPrice: Double?,
            @Field("UNITPRICE_OF_ELECTRICITY") electricPrice: Double?,
            @Field("UNITPRICE_OF_COALGAS") coalGasPrice: Double?,
            @Field("CASHPLEDGE") cashPledge: Double?,
            @Field("GARBAGECHARGE") garbageCharge: Double?,
            @Field("NETFEE") netFee: Double?
    ): Observable<ApiEnvelope<Accountid>>

    /*获取电信网信息*/
    @FormUrlEncoded
    @POST("MainV3_2Api/telecom3FactorsByAccountid")
    fun telecom3FactorsByAccountid(
            @Field("token") token: String
    ): Observable<ApiEnvelope<Accountid>>

    /*修改出租方信息*/
    @FormUrlEncoded
    @POST("MainV3_1Api/UpdateHouseOwner")
    fun updateLandlordInfo(
            @Field("token") token: String,
            @Field("GUID") guid: String,
            @Field("leasePrice") leasePrice: String, //出租价格
            @Field("memo") desc: String, //备注
            @Field("roomPhotos") roomPhotos: String?, //json格式 图片Base64码,房间图片,最多6张
            @Field("LeaseType") rentType: String? //出租类型 (-1：不出租 0：短租 1：长租 2：长短租)
    ): Observable<ApiEnvelope<Any>>

    /*出租方申请退租*/
    @FormUrlEncoded
    @POST("MainV3_1Api/CancelHouseOwner")
    fun quitLandlord(
            @Field("token") token: String,
            @Field("guid") id: String
    ): Observable<ApiEnvelope<ApiResultCode>>

    /*出租方撤销申请*/
    @FormUrlEncoded
    @POST("mainv3api/CancelApplyHouseOwner")
    fun quitLandlordApply(
            @Field("token") token: String,
            @Field("guid") id: String
    ): Observable<ApiEnvelope<ApiResultCode>>

    /*审核申请*/
    @FormUrlEncoded
    @POST("MainV3_1Api/ApproveVistory")
    fun updateOwnerManageState(
            @Field("token") token: String,
            @Field("GUID") userId: String,
            @Field("State") state: Int//状态 1、通过 2、不通过
    ): Observable<ApiEnvelope<Any>>

    /*审核短租*/
    @FormUrlEncoded
    @POST("mainv3api/SaveRoomLeaseState")
    fun updateLandlordRentingInfo(
            @Field("token") token: String,
            @Field("LeaseState") state: Int, //LeaseState 0：房间空闲 1：房间已租 2：LeaseType： -1：房间不出租
            @Field("guid") id: String
    ): Observable<ApiEnvelope<ApiResultCode>>

    /*申请出租房间，出租类型为短租或短+长租添加短租住户信息*/
    @FormUrlEncoded
    @POST("mainv3api/AddLease")
    fun addRentingInfo(
            @Field("token") token: String,
            @Field("CommunityID") communityId: String,
            @Field("BuildingID") buildingId: String,
            @Field("UnitID") unitId: String,
            @Field("RoomID") roomId: String,
            @Field("UserType") useType: String,
            @Field("Sex") guestSex: String, //租住者性别	Int(-1,0,1)
            @Field("Name") guestName: String, //租住者姓名	String
            @Field("Phone") guestPhone: String, //租住者电话	String
            @Field("Photo") guestPhoto: String, //人脸照	String  base64
            @Field("IDCardNum") guestIdCard: String, //租住者证件号	String
            @Field("CardPhoto") guestIdCardPhoto: String, //证件照	String  base64
            @Field("ContractPhoto") contractPhoto: String, //合同照	String  base64
            @Field("InTime") inTimeString: String, //入住日期	Date(yyyy-MM-dd)
            @Field("OutTime") outTimeString: String //退租日期	Date(yyyy-MM-dd)
    ): Observable<ApiEnvelope<Any>>

    /*访客申请记录列表*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetVisitoryApplyRecord")
    fun getHistoryVisitorList(
            @Field("token") token: String,
            @Field("PageIndex") page: Int,
            @Field("PageSize") pageSize: Int
    ): Observable<ApiEnvelope<List<Person>>>

    /*访客管理列表*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetVistoryHistory")
    fun getVisitorManageList(
            @Field("token") token: String,
            @Field("COMMUNITYID") communityId: String?,
            @Field("PageIndex") page: Int,
            @Field("PageSize") pageSize: Int
    ): Observable<ApiEnvelope<List<Person>>>

    /*获取小区人员列表*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetOwnerList")
    fun getOwnerInfoList(
            @Field("token") token: String,
            @Field("CommunityID") communityId: String?,
            @Field("PageIndex") page: Int,
            @Field("PageSize") pageSize: Int
    ): Observable<ApiEnvelope<List<Person>>>

    /*获取人员详情*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetOwnerDetail")
    fun getOwnerDetail(
            @Field("token") token: String,
            @Field("GUID") id: String
    ): Observable<ApiEnvelope<Person>>

    /*获取长租住户信息列表*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetLeaseList")
    fun getRentingInfoList(
            @Field("token") token: String,
            @Field("LeaseType") type: String?, //2 短租   3 长租
            @Field("PageIndex") page: Int,
            @Field("PageSize") pageSize: Int
    ): Observable<ApiEnvelope<List<RentingInfo>>>

    /*获取未租房间信息列表*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetOwnerRoomList")
    fun getRentingRoomInfoList(
            @Field("token") token: String,
            @Field("Code") code: String?,
            @Field("PageIndex") page: Int,
            @Field("PageSize") pageSize: Int,
            @Field("LeaseType") rentType: String, //1 短 2 长
            @Field("Keywords") searchKey: String
    ): Observable<ApiEnvelope<List<RentingRoom>>>

    /*获取房屋长租详情*/
    @FormUrlEncoded
    @POST("MainV3_2Api/GetHouseOwnerDetail")
    fun getRentingRoomInfo(
            @Field("token") token: String,
            @Field("guid") id: String
    ): Observable<ApiEnvelope<RentingRoom>>

    /*审核长租*/
    @FormUrlEncoded
    @POST("MainV3_2Api/ApproveLongLease")
    fun manageLongRentingState(
            @Field("token") token: String,
            @Field("ApproveState") state: Int,
            @Field("GUID") id: String
    ): Observable<ApiEnvelope<ApiResultCode>>

    /*长租申请（从小区管理选择）*/
    @FormUrlEncoded
    @POST("MainV3_2Api/AddLongLease")
    fun saveLongRenting(
            @Field("token") token: String,
            @Field("HouseOwnerGuid") houseId: String, //房东guid
            @Field("PHOTO2") ownerPhoto: String, //人脸照
            @Field("CardPhoto") cardPhoto: String, //证件照
            @Field("Name") ownerName: String, //姓名
            @Field("UserType") userType: String, //用户类型
            @Field("IDCARDNUM") idCard: String, //证件号码
            @Field("CertificateType") idCardTypeId: String, //证件类型
            @Field("CommunityID") communityId: String, //小区id
            @Field("CommunityName") communityName: String, //小区名称
            @Field("BUILDINGID") buildingId: String, //楼栋id
            @Field("BUILDINGNAME") buildingName: String, //楼栋名
            @Field("UNITID") unitId: String, //单元id
            @Field("UNIDNAME") unitName: String, //单元名
            @Field("ROOMID") roomId: String, //房间id
            @Field("ROOMNAME") roomName: String, //房间名
            @Field("StartTime") startTime: String, //入住时间
            @Field("EndTime") endTime: String, //退租时间
            @Field("Sex") ownerSex: String, //性别	Int(-1,0,1)
            @Field("BIRTHDAY") birthday: String, //生日
            @Field("NATION") nation: String, //民族
            @Field("OPENBANK") bankName: String, //开户行
            @Field("BANKNUM") bankAccount: String //银行账号
    ): Observable<ApiEnvelope<Any>>

    /*长租申请（从前台选择）*/
    @FormUrlEncoded
    @POST("MainV3_1Api/AddLeaseByHw")
    fun saveLongRenting(
            @Field("token") token: String,
            @Field("Name") ownerName: String,
            @Field("IDCardNum") idCard: String,
            @Field("CertificateType") idCardTypeId: String,
            @Field("Phone") phone: String,
            @Field("Photo") photo: String,
            @Field("CardPhoto") cardPhoto: String,
            @Field("InTime") startTime: String,
            @Field("OutTime") endTime: String,
            @Field("HouseOwnerGuid") guid: String
    ): Observable<ApiEnvelope<GuidEnvelope>>

    /*短租申请（人员房屋选择）*/
    @FormUrlEncoded
    @POST("MainV3_1Api/AddShortLease")
    fun saveShortRenting(
            @Field("token") token: String,
            @Field("Name") ownerName: String,
            @Field("IDCardNum") idCard: String,
            @Field("CertificateType") idCardTypeId: String,
            @Field("Phone") phone: String,
            @Field("Photo") photo: String,
            @Field("CardPhoto") cardPhoto: String,
            @Field("InTime") startTime: String,
            @Field("OutTime") endTime: String,
            @Field("HouseOwnerGuid") guid: String
    ): Observable<ApiEnvelope<GuidEnvelope>>


    /*应用菜单菜单列表*/
    @FormUrlEncoded
    @POST("MainV3_2Api/getAppMeunList")
    fun getAppMeunList(
            @Field("token") token: String,
            @Field("CityGuid") cityGuid: String
    ): Observable<ApiEnvelope<List<AppMeunItem>>>


    /*访客申请*/
    @FormUrlEncoded
    @POST("MainV3_1Api/SaveVistory")
    fun saveVisitor(
            @Field("token") token: String,
            @Field("CommunityID") communityId: String, // 访客所在的小区
            @Field("CommunityName") communityName: String,
            @Field("OwnerTel") ownerTel: String, // 邀请方电话
            @Field("PhotoBase64") photoBase64: String, //访客的头像
            @Field("Remark") remark: String // 备注信息
    ): Observable<ApiEnvelope<Any>>

    /**实名认证校验*/
    @FormUrlEncoded
    @POST("MainV3_2Api/VerifyRealNameByCode")
    fun verifyRealNameByCode(
            @Field("token") token: String,
            @Field("flowid") flowid: String, //FLOWID
            @Field("authcode") authcode: String, //-获取的认证码
            @Field("Guids") guids: String, //集合
            @Field("type") type: String//1、认证操作、 0、取消认证操作
    ): Observable<ApiEnvelope<Boolean>>

    /**修改租赁房屋状态*/
    @FormUrlEncoded
    @POST("MainV3_1Api/ChangeRoomLeaseStatus")
    fun updateRentingState(
            @Field("token") token: String,
            @Field("guid") id: String,
            @Field("LeaseType") type: Int, //1 短租   2 长租
            @Field("LeaseState") state: Int //状态 0 → 退租/不出租，1 → 已租，
    ): Observable<ApiEnvelope<ApiResultCode>>

    /**修改租赁时间（短租）*/
    @FormUrlEncoded
    @POST("MainV3_1Api/ContinueLease")
    fun relentRoom(
            @Field("token") token: String,
            @Field("guid") id: String,
            @Field("STime") startTime: String,
            @Field("ETime") endTime: String,
            @Field("LeaseState") rentType: String = "2" //2 租  0 不租
    ): Observable<ApiEnvelope<Person>>

    /**修改租赁时间（长租）*/
    @FormUrlEncoded
    @POST("MainV3_1Api/ZkContinueLease")
    fun updateRentingTime(
            @Field("token") token: String,
            @Field("guid") id: String,
            @Field("EndTime") endtime: String
    ): Observable<ApiEnvelope<ApiResultCode>>

    /**退租*/
    @FormUrlEncoded
    @POST("MainV3_1Api/CancelLease")
    fun unrentRoom(
            @Field("token") token: String,
            @Field("guid") id: String,
            @Field("LeaseState") rentType: String = "0"
    ): Observable<ApiEnvelope<ApiResultCode>>

    /*物业缴费*/
    @FormUrlEncoded
    @POST("MainV3_2Api/PropertyFeePay")
    fun getPropertyFeePay(
            @Field("token") token: String,
            @Field("Guid") guid: String,
            @Field("Ip") ip: String,
            @Field("CommunityID") communityID: String,//小区id
            @Field("PayType") payType: String//0：物业管理费缴费,1:租房费用缴费
    ): Observable<ApiEnvelope<PropertyFeePay>>

    /*IM根据手机号查询个人和账号ID*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetUserDataByPhone")
    fun getImUserInfo(
            @Field("token") token: String,
            @Field("Phone") phone: String
    ): Observable<ApiEnvelope<ImUserInfoEnvelope>>

    /*IM批量查询个人和账号ID*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetUserDataListByPhone")
    fun getImUserInfoList(
            @Field("token") token: String,
            @Field("PhoneList") list: String
    ): Observable<ApiEnvelope<List<ImUserInfoEnvelope>>>

    /*合同服务费：缴费*/
    @FormUrlEncoded
    @POST("MainV3_2Api/ContractServiceFeePay")
    fun contractServiceFeePay(
            @Field("token") token: String,
            @Field("Guid") guid: String,
            @Field("Ip") ip: String,
            @Field("Price") payType: String
    ): Observable<ApiEnvelope<PropertyFeePay>>

    /*合同服务费：查询接口*/
    @FormUrlEncoded
    @POST("MainV3_2Api/GetContractServiceBill")
    fun getContractServiceBill(
            @Field("token") token: String,
            @Field("Guid") guid: String
    ): Observable<ApiEnvelope<ContractServicleBill>>

    /*获取缴费账单详情*/
    @FormUrlEncoded
    @POST("MainV3_1Api/GetWYChargeDetailList")
    fun getFeeMessageDetail(
            @Field("token") token: String,
            @Field("FINISHPAY") finishPay: String,
            @Field("RoomID") roomId: String,
            @Field("PageIndex") page: Int,
            @Field("PageSize") pageSize: Int
    ): Observable<ApiEnvelope<List<FeeInfo>>>

    /* ***  智慧租房 >>>>>  *** */
    /*租房：添加房租信息*/
    @POST("MainV3_2Api/AddRoomRentCharge")
    fun addRoomRentCharge(
            @Body addFrom: AddRoomRentChargeFrom
    ): Observable<ApiEnvelope<Any>>

    /*租房：编辑房租信息*/
    @POST("MainV3_2Api/EditRoomRentCharge")
    fun editRoomRentCharge(
            @Body addFrom: EditRoomRentChargeFrom
    ): Observable<ApiEnvelope<Any>>

    /*租房：查询房东房间详情*/
    @FormUrlEncoded
    @POST("/api/MainV3_2Api/GetHouseOwnerDetail")
    fun getHouseOwnerDetail(
            @Field("token") token: String,
            @Field("Guid") guid: String
    ): Observable<ApiEnvelope<LeasedOwnerRoom>>

    /*租房：查询房租列表*/
    @FormUrlEncoded
    @POST("MainV3_2Api/GetHistoryRoomRentChargeList")
    fun getHistoryRoomRentChargeList(
            @Field("token") token: String,
            @Field("Type") type: Int,//	输入为-1则代表所有信息
            @Field("RentMonth") rentMonth: String,//格式为年月201701，rentMonth输入为-1则代表所有与房主相关的账单信息
            @Field("RoomResourceGUID") roomResourceGuid: String,//传入GUID获取该GUID的所有租赁信息
            @Field("PageIndex") page: Int,
            @Field("PageSize") pageSize: Int
    ): Observable<ApiEnvelope<List<HistoryRoomRentCharge>>>

    /*租房：查询该房主当月租赁房间情况接口*/
    @FormUrlEncoded
    @POST("MainV3_2Api/GetLeasedOwnerRoomList")
    fun getLeasedOwnerRoomList(
            @Field("token") token: String,
            @Field("RentMonth") rentMonth: String //格式为年月201701，rentMonth输入为-1则代表所有与房主相关的账单信息
    ): Observable<ApiEnvelope<List<LeasedOwnerRoom>>>

    /*租房：查询房租详情*/
    @FormUrlEncoded
    @POST("MainV3_2Api/GetRoomRentChargeDetail")
    fun getRoomRentChargeDetail(
            @Field("token") token: String,
            @Field("Guid") guid: String
    ): Observable<ApiEnvelope<RoomRentChargeDetail>>

}
