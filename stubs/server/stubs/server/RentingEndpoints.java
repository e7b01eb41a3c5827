/**
 * Stand-in for the app's backend (see BackendServer): the renting endpoints of ApiService — landlord registrations
 * (listings), rooms to rent, lease applications and registrations, approvals, renewals and ends, monthly rent bills,
 * property fees and their payment orders.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Env;
import stubs.server.BackendServer.Handler;

import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.ids;
import static stubs.server.BackendServer.obj;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.page;
import static stubs.server.BackendServer.resultCode;

final class RentingEndpoints {

    private RentingEndpoints() {
    }

    static void register(Map<String, Handler> r) {
        r.put("MainV3_1Api/GetHouseOwnerIdentityMsg", RentingEndpoints::getHouseOwnerIdentityMsg);
        r.put("MainV3_1Api/GetHouseOwnerList", RentingEndpoints::getHouseOwnerList);
        r.put("MainV3_2Api/AddHouseOwner", RentingEndpoints::addHouseOwner);
        r.put("MainV3_1Api/UpdateHouseOwner", RentingEndpoints::updateHouseOwner);
        r.put("MainV3_1Api/CancelHouseOwner", RentingEndpoints::cancelHouseOwner);
        r.put("mainv3api/CancelApplyHouseOwner", RentingEndpoints::cancelApplyHouseOwner);
        r.put("MainV3_1Api/ChangeRoomLeaseStatus", RentingEndpoints::changeRoomLeaseStatus);
        r.put("mainv3api/SaveRoomLeaseState", RentingEndpoints::saveRoomLeaseState);
        r.put("MainV3_1Api/GetOwnerRoomList", RentingEndpoints::getOwnerRoomList);
        r.put("MainV3_2Api/GetHouseOwnerDetail", RentingEndpoints::getHouseOwnerDetail);
        r.put("MainV3_1Api/ShortLongHwAddressList", RentingEndpoints::shortLongHwAddressList);
        r.put("MainV3_2Api/AddLongLease", RentingEndpoints::addLongLease);
        r.put("MainV3_2Api/ApproveLongLease", RentingEndpoints::approveLongLease);
        r.put("MainV3_1Api/AddLeaseByHw", c -> addLeaseByLandlord(c, 1));
        r.put("MainV3_1Api/AddShortLease", c -> addLeaseByLandlord(c, 2));
        r.put("mainv3api/AddLease", RentingEndpoints::addLease);
        r.put("MainV3_1Api/GetLeaseList", RentingEndpoints::getLeaseList);
        r.put("MainV3_1Api/ContinueLease", RentingEndpoints::continueLease);
        r.put("MainV3_1Api/ZkContinueLease", RentingEndpoints::zkContinueLease);
        r.put("MainV3_1Api/CancelLease", RentingEndpoints::cancelLease);
        r.put("MainV3_2Api/GetLeasedOwnerRoomList", RentingEndpoints::getLeasedOwnerRoomList);
        r.put("MainV3_2Api/AddRoomRentCharge", RentingEndpoints::addRoomRentCharge);
        r.put("MainV3_2Api/EditRoomRentCharge", RentingEndpoints::editRoomRentCharge);
        r.put("MainV3_2Api/GetHistoryRoomRentChargeList", RentingEndpoints::getHistoryRoomRentChargeList);
        r.put("MainV3_2Api/GetRoomRentChargeDetail", RentingEndpoints::getRoomRentChargeDetail);
        r.put("MainV3_1Api/GetWYChargeDetailList", RentingEndpoints::getWyChargeDetailList);
        r.put("MainV3_2Api/PropertyFeePay", RentingEndpoints::propertyFeePay);
    }

    static final String[] LEASE_STATUS_TEXT = {"未放出", "待出租", "已出租"};

    // ---------------------------------------------------------------- JSON

    static String leaseStatusText(int status) {
        return status >= 0 && status < LEASE_STATUS_TEXT.length ? LEASE_STATUS_TEXT[status] : "";
    }

    static Map<String, Object> landlordInfo(Store s, Store.Listing l) {
        Store.Room r = l.room;
        Store.User u = s.users.get(l.landlord);
        String sex = "", birthday = "", nation = "";
        for (Store.Person p : s.persons.values()) {
            if (p.phone.equals(l.landlord) && p.idCard.equals(l.idCard)) {
                sex = p.sex;
                birthday = Store.format(p.birthday, "yyyy-MM-dd");
                nation = p.nation;
            }
        }
        return obj("GUID", l.guid, "CommunityName", r.community().name, "BuildingID", r.unit.building.id,
                "BuildingName", r.unit.building.name, "UnitID", r.unit.id, "UnitName", r.unit.name, "RoomID", r.id,
                "RoomName", r.name, "Name", l.name, "IDCardNum", l.idCard, "CardPhoto", l.cardPhoto, "Sex", sex,
                "Phone", l.landlord, "Photo", l.facePhoto.isEmpty() && u != null ? u.photoUrl : l.facePhoto,
                "BirthDay", birthday, "Nation", nation, "ApproveState", l.state, "LeaseType", l.leaseType,
                "LeasePrice", l.price, "LeaseStatus", l.leaseStatus, "LeaseAliasText", leaseStatusText(l.leaseStatus),
                "Memo", l.memo, "RoomPhotos", new ArrayList<>(l.photos), "ApproveOpinion", l.opinion,
                "CommunityID", r.community().id, "Address", r.address());
    }

    /** The room of a listing as RentingRoom and LeasedOwnerRoom read it (GetHouseOwnerDetail serves both). */
    static Map<String, Object> rentingRoom(Store s, Store.Listing l, String month) {
        Map<String, Object> m = leasedOwnerRoom(s, l, month);
        m.put("Price", l.price);
        m.put("Phone", l.landlord);
        m.put("ApproveState", l.state);
        m.put("LeaseType", l.leaseType);
        m.put("LeaseStatus", l.leaseStatus);
        m.put("RoomPhotos", String.join(",", l.photos));
        m.put("ApproveOpinion", l.opinion);
        m.put("unit_price", parsePrice(l.price));
        m.put("Name", l.name);
        return m;
    }

    static Map<String, Object> leasedOwnerRoom(Store s, Store.Listing l, String month) {
        Store.Room r = l.room;
        Store.Bill bill = billOf(s, l.guid, month);
        int[] last = lastReadings(s, l.guid, month);
        return obj("Address", r.address(), "BuildingID", r.unit.building.id, "BuildingName", r.unit.building.name,
                "CASHPLEDGE", l.cashPledge, "CommunityID", r.community().id, "CommunityName", r.community().name,
                "GARBAGECHARGE", l.garbage, "GUID", l.guid, "IsPay", bill != null && bill.paid == 1,
                "LeasePrice", l.price, "LeaseType", l.leaseType, "Memo", l.memo, "NETFEE", l.net, "RoomID", r.id,
                "RoomName", r.name, "UNITPRICE_OF_COALGAS", l.gas, "UNITPRICE_OF_ELECTRICITY", l.electricity,
                "UNITPRICE_OF_WATER", l.water, "Last_ELECTRICITY_Num", last[0], "Last_WATER_Num", last[1],
                "Last_COALGAS_Num", last[2], "UnitID", r.unit.id, "UnitName", r.unit.name,
                "RequirePhoto", r.community().requirePhoto);
    }

    static Map<String, Object> rentingInfo(Store s, Store.Lease l) {
        Store.Listing listing = s.listings.get(l.listingGuid);
        Store.Room r = listing == null ? null : listing.room;
        long days = l.outTime == 0 ? 0 : Math.max(0, (l.outTime - Store.now()) / 86400);
        return obj("GUID", l.guid, "OwnerNAME", listing == null ? "" : listing.name, "UserType", l.userType,
                "LeaseType", l.leaseType, "RentState", l.rentState, "Name", l.tenantName, "IDCardNum", l.idCard,
                "CardPhoto", l.cardPhotos, "Sex", l.sex, "Phone", l.tenantPhone, "Photo", l.facePhoto, "QrCodeUrl", l.qrUrl,
                "ContractPhoto", l.contractPhoto, "Address", r == null ? "" : r.address(),
                "CommunityID", r == null ? "" : r.community().id, "CommunityName", r == null ? "" : r.community().name,
                "BuildingID", r == null ? "" : r.unit.building.id, "BuildingName", r == null ? "" : r.unit.building.name,
                "UnitID", r == null ? "" : r.unit.id, "UnitName", r == null ? "" : r.unit.name,
                "RoomID", r == null ? "" : r.id, "RoomName", r == null ? "" : r.name,
                "InTime", Store.format(l.inTime, "yyyy-MM-dd"), "OutTime", Store.format(l.outTime, "yyyy-MM-dd"),
                "CreateTime", Store.format(l.createTime, "yyyy-MM-dd HH:mm:ss"), "ApproveState", l.state,
                "ApproveOpinion", l.opinion, "ExpireDay", String.valueOf(days), "HeFee_FinishPay", l.feePaid,
                "SignFlow_ShortUrl", l.signUrl, "HouseOwnerGuid", l.listingGuid, "LandlordPhone", l.landlord);
    }

    /** A lease read as Person (visitor/lease detail screens), with the lease itself in houseOwnerList. */
    static Map<String, Object> leaseAsPerson(Store s, Store.Lease l) {
        Store.Listing listing = s.listings.get(l.listingGuid);
        Store.Room r = listing == null ? null : listing.room;
        Map<String, Object> m = obj("GUID", l.guid, "Name", l.tenantName, "Phone", l.tenantPhone,
                "Owner", listing == null ? "" : listing.name, "OwnerTel", l.landlord, "IdCardNum", l.idCard,
                "CardPhoto", l.cardPhotos, "UserType", l.userType, "Sex", l.sex, "BirthDay", Store.parseDate(l.birthday),
                "Nation", l.nation, "OpenBank", l.bank, "BankNum", l.bankNum, "Address", r == null ? "" : r.address(),
                "AreaName", r == null ? "" : r.community().name, "AreaCode", r == null ? "" : r.community().id,
                "BuildingName", r == null ? "" : r.unit.building.name, "BuildingID", r == null ? "" : r.unit.building.id,
                "UnitName", r == null ? "" : r.unit.name, "UnitID", r == null ? "" : r.unit.id,
                "RoomName", r == null ? "" : r.name, "RoomID", r == null ? "" : r.id, "StartTime", l.inTime,
                "EndTime", l.outTime, "PhotoUrl", l.facePhoto, "QrCodeUrl", l.qrUrl, "ApproveState", l.state,
                "LeaseType", l.leaseType, "RentState", l.rentState, "CreateTime", l.createTime,
                "ContractPhotoUrl", l.contractPhoto, "ApproveOpinion", l.opinion, "CertificateType", l.certType,
                "SignFlow_ShortUrl", l.signUrl, "HeFee_FinishPay", l.feePaid,
                "RequirePhoto", r == null ? "" : r.community().requirePhoto);
        m.put("ExpireDay", rentingInfo(s, l).get("ExpireDay"));
        m.put("fmList", List.of());
        m.put("houseOwnerList", List.of(rentingInfo(s, l)));
        return m;
    }

    /** An owner/tenant registration read as RentingInfo (for houseOwnerList of its detail). */
    static Map<String, Object> rentingInfoOfPerson(Store s, Store.Person p) {
        Map<String, Object> m = CommunityEndpoints.personJson(s, p);
        return obj("GUID", p.guid, "OwnerNAME", m.get("Owner"), "UserType", p.userType, "LeaseType", 1, "RentState", "1",
                "Name", p.name, "IDCardNum", p.idCard, "CardPhoto", p.cardPhotos, "Sex", p.sex, "Phone", p.phone,
                "Photo", p.facePhoto, "QrCodeUrl", "", "ContractPhoto", p.contractPhotos, "Address", m.get("Address"),
                "CommunityID", m.get("AreaCode"), "CommunityName", p.communityName, "BuildingID", p.buildingId,
                "BuildingName", p.buildingName, "UnitID", p.unitId, "UnitName", p.unitName, "RoomID", p.roomId,
                "RoomName", p.roomName, "InTime", Store.format(p.startTime, "yyyy-MM-dd"),
                "OutTime", Store.format(p.endTime, "yyyy-MM-dd"), "CreateTime", Store.format(p.createTime, "yyyy-MM-dd HH:mm:ss"),
                "ApproveState", p.state, "ApproveOpinion", p.opinion, "ExpireDay", m.get("ExpireDay"),
                "HeFee_FinishPay", p.feePaid, "SignFlow_ShortUrl", p.signUrl);
    }

    static double parsePrice(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- listings

    static Env getHouseOwnerIdentityMsg(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        Map<String, Object> identity = null;
        for (Store.Person p : s.persons.values())
            if (p.phone.equals(u.phone) && p.parentGuid == null && !p.idCard.isEmpty())
                identity = obj("IdCardPhotoUrl", CommunityEndpoints.firstImage(p.cardPhotos), "FacePhotoUrl", p.facePhoto,
                        "IdCardNum", p.idCard, "CertificateType", String.valueOf(p.certType), "Name", p.name);
        for (Store.Listing l : s.listings.values())
            if (l.landlord.equals(u.phone) && !l.idCard.isEmpty())
                identity = obj("IdCardPhotoUrl", l.cardPhoto, "FacePhotoUrl", l.facePhoto, "IdCardNum", l.idCard,
                        "CertificateType", String.valueOf(l.certType), "Name", l.name);
        return ok(identity);
    }

    /** listType 1: all my landlord registrations; 2: my approved rooms, which I can release or withdraw. */
    static Env getHouseOwnerList(Call c) {
        Store.User u = c.user();
        int type = c.i("listType", 1);
        List<Object> list = new ArrayList<>();
        for (Store.Listing l : c.store.listings.values())
            if (l.landlord.equals(u.phone) && (type != 2 || l.state == 1)) list.add(landlordInfo(c.store, l));
        return ok(page(Store.newestFirst(list), c));
    }

    static int leaseType(String s) {
        return "2".equals(s) || "0".equals(s) ? 2 : 1;
    }

    static Env addHouseOwner(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Community co = s.community(c.s("CommunityID"));
        if (co == null) throw fail("请选择小区");
        if (!co.rentEnabled) throw fail("该小区暂未开通租赁登记");
        List<Store.Room> rooms = new ArrayList<>();
        for (String id : ids(c.s("RoomID"))) {
            Store.Room room = s.room(id);
            if (room == null || room.community() != co) throw fail("房间不存在");
            for (Store.Listing l : s.listings.values())
                if (l.room == room && l.state >= 0) throw fail(room.address() + "已登记出租");
            rooms.add(room);
        }
        if (rooms.isEmpty()) throw fail("请选择房间");
        if (c.s("Name").isEmpty() || c.s("IdCard").isEmpty()) throw fail("请填写房东姓名和证件号码");
        String face = CommunityEndpoints.firstImage(s.storeImages(c.s("FacePhoto")));
        String card = CommunityEndpoints.firstImage(s.storeImages(c.s("IdCardPhoto")));
        String photos = s.storeImages(c.s("roomPhotos"));
        List<String> guids = new ArrayList<>();
        for (Store.Room room : rooms) {
            Store.Listing l = new Store.Listing();
            l.guid = s.guid();
            l.landlord = u.phone;
            l.room = room;
            l.name = c.s("Name");
            l.idCard = c.s("IdCard");
            l.certType = CommunityEndpoints.certType(c.s("CertificateType"));
            l.facePhoto = face;
            l.cardPhoto = card;
            l.leaseType = leaseType(c.s("LeaseType"));
            l.price = c.s("LeasePrice");
            l.memo = c.s("Memo");
            for (String p : ids(photos)) l.photos.add(p);
            l.water = c.d("UNITPRICE_OF_WATER");
            l.electricity = c.d("UNITPRICE_OF_ELECTRICITY");
            l.gas = c.d("UNITPRICE_OF_COALGAS");
            l.cashPledge = c.d("CASHPLEDGE");
            l.garbage = c.d("GARBAGECHARGE");
            l.net = c.d("NETFEE");
            l.createTime = Store.now();
            s.listings.put(l.guid, l);
            guids.add(l.guid);
        }
        String flowId = u.realNameVerified ? "" : UserEndpoints.startFlow(s, u);
        return ok(obj("flowId", flowId, "Guids", String.join(",", guids)),
                flowId.isEmpty() ? "提交成功，请等待审核" : "提交成功，请完成实名认证");
    }

    static Store.Listing ownListing(Call c, String guid) {
        Store.User u = c.user();
        Store.Listing l = c.store.listings.get(guid);
        if (l == null || !l.landlord.equals(u.phone)) throw fail("房源不存在");
        return l;
    }

    static Store.Lease activeLease(Store s, Store.Listing l, long at) {
        for (Store.Lease lease : s.leases.values()) if (lease.listingGuid.equals(l.guid) && lease.active(at)) return lease;
        return null;
    }

    static Env updateHouseOwner(Call c) {
        Store s = c.store;
        Store.Listing l = ownListing(c, c.s("GUID"));
        if (c.has("leasePrice")) l.price = c.s("leasePrice");
        if (c.has("memo")) l.memo = c.s("memo");
        String photos = s.storeImages(c.s("roomPhotos"));
        if (!photos.isEmpty()) {
            l.photos.clear();
            for (String p : ids(photos)) l.photos.add(p);
        }
        if (!c.s("LeaseType").isEmpty()) l.leaseType = leaseType(c.s("LeaseType"));
        return ok("", "修改成功");
    }

    static Env cancelHouseOwner(Call c) {
        int n = 0;
        for (String guid : ids(c.s("guid"))) {
            Store.Listing l = ownListing(c, guid);
            if (activeLease(c.store, l, Store.now()) != null) throw fail(l.room.address() + "出租中，请先退租");
            c.store.listings.remove(l.guid);
            n++;
        }
        if (n == 0) throw fail("请选择房源");
        return ok(resultCode(n), "已退出出租");
    }

    static Env cancelApplyHouseOwner(Call c) {
        Store.Listing l = ownListing(c, c.s("guid"));
        if (l.state != 0) throw fail("申请已审核，无法撤销");
        c.store.listings.remove(l.guid);
        return ok(resultCode(1), "已撤销申请");
    }

    /** LeaseState 1 releases the room for renting (with LeaseType 1 long / 2 short), 0 takes it back. */
    static Env setLeaseStatus(Call c, Store.Listing l, int state, String type) {
        if (l.state != 1) throw fail("房源尚未通过审核");
        if (!type.isEmpty()) l.leaseType = leaseType(type);
        if (state == 1) {
            if (l.leaseStatus != 2) l.leaseStatus = 1;
            return ok(resultCode(1), "已放出");
        }
        if (activeLease(c.store, l, Store.now()) != null) throw fail("房屋出租中，请先退租");
        l.leaseStatus = 0;
        return ok(resultCode(1), "已取消出租");
    }

    static Env changeRoomLeaseStatus(Call c) {
        return setLeaseStatus(c, ownListing(c, c.s("guid")), c.i("LeaseState", 0), c.s("LeaseType"));
    }

    static Env saveRoomLeaseState(Call c) {
        return setLeaseStatus(c, ownListing(c, c.s("guid")), c.i("LeaseState", 0), "");
    }

    /** Rooms released for renting, by community/district/city code, rent type and keywords. */
    static Env getOwnerRoomList(Call c) {
        Store s = c.store;
        c.user();
        String code = c.s("Code"), type = c.s("LeaseType"), key = c.s("Keywords");
        List<Object> list = new ArrayList<>();
        for (Store.Listing l : s.listings.values()) {
            if (l.state != 1 || l.leaseStatus != 1) continue;
            Store.Community co = l.room.community();
            if (!code.isEmpty() && !code.equals(co.id) && !code.equals(co.district.code) && !code.equals(co.district.city.code)
                    && !code.equals(co.district.city.id)) continue;
            if (!type.isEmpty() && l.leaseType != leaseType(type)) continue;
            if (!key.isEmpty() && !(l.room.address().contains(key) || l.memo.contains(key))) continue;
            list.add(rentingRoom(s, l, Store.month(Store.now())));
        }
        return ok(page(Store.newestFirst(list), c));
    }

    static Env getHouseOwnerDetail(Call c) {
        Store.User u = c.user();
        Store.Listing l = c.store.listings.get(c.s("guid"));
        if (l == null || (l.state != 1 && !l.landlord.equals(u.phone))) throw fail("房源不存在");
        return ok(rentingRoom(c.store, l, Store.month(Store.now())));
    }

    static Env shortLongHwAddressList(Call c) {
        Store.User u = c.user();
        String type = c.s("LeaseType");
        List<Object> list = new ArrayList<>();
        for (Store.Listing l : c.store.listings.values())
            if (l.landlord.equals(u.phone) && l.state == 1 && (type.isEmpty() || l.leaseType == leaseType(type)))
                list.add(obj("Guid", l.guid, "Address", l.room.address(), "LeaseType", String.valueOf(l.leaseType)));
        return ok(page(list, c));
    }

    // ---------------------------------------------------------------- leases

    static long[] period(String in, String out) {
        long a = Store.parseDate(in), b = Store.parseDate(out);
        if (a == 0 || b == 0) throw fail("请选择租住时间");
        if (b < a) throw fail("退租日期不能早于入住日期");
        return new long[]{a, b + 86399};
    }

    static void checkFree(Store s, Store.Listing l, long in, long out, Store.Lease except) {
        for (Store.Lease other : s.leases.values()) {
            if (other == except || !other.listingGuid.equals(l.guid) || other.state != 1 || !"1".equals(other.rentState)) continue;
            long oOut = other.outTime == 0 ? Store.NO_END : other.outTime;
            if (in <= oOut && other.inTime <= out) throw fail("该房屋在所选时间已出租");
        }
    }

    static void refreshLeaseStatus(Store s, Store.Listing l) {
        if (l == null) return;
        if (activeLease(s, l, Store.now()) != null) l.leaseStatus = 2;
        else if (l.leaseStatus == 2) l.leaseStatus = 1;
    }

    /** A tenant applies to rent a released room; the landlord reviews it (message 6). */
    static Env addLongLease(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Listing l = s.listings.get(c.s("HouseOwnerGuid"));
        if (l == null || l.state != 1 || l.leaseStatus != 1) throw fail("该房源暂不可租");
        if (l.landlord.equals(u.phone)) throw fail("不能租住自己的房屋");
        for (Store.Lease other : s.leases.values())
            if (other.listingGuid.equals(l.guid) && other.tenantPhone.equals(u.phone) && other.state == 0) throw fail("您已提交过申请，请等待房东审核");
        if (c.s("Name").isEmpty()) throw fail("请填写姓名");
        long[] p = period(c.s("StartTime"), c.s("EndTime"));
        checkFree(s, l, p[0], p[1], null);
        Store.Lease lease = newLease(s, l, 1, p);
        lease.tenantPhone = u.phone;
        lease.tenantName = c.s("Name");
        lease.idCard = c.s("IDCARDNUM");
        lease.certType = CommunityEndpoints.certType(c.s("CertificateType"));
        lease.userType = c.s("UserType");
        lease.sex = c.s("Sex");
        lease.birthday = c.s("BIRTHDAY");
        lease.nation = c.s("NATION");
        lease.bank = c.s("OPENBANK");
        lease.bankNum = c.s("BANKNUM");
        lease.facePhoto = CommunityEndpoints.firstImage(s.storeImages(c.s("PHOTO2")));
        lease.cardPhotos = s.storeImages(c.s("CardPhoto"));
        if (lease.facePhoto.isEmpty()) lease.facePhoto = CommunityEndpoints.firstImage(lease.cardPhotos);
        lease.state = 0;
        s.message(l.landlord, 6, l.room.community().id, "租房申请", lease.tenantName + "申请租住" + l.room.address(),
                "renting_review", lease.guid);
        return ok(obj("GUID", lease.guid), "申请已提交，请等待房东审核");
    }

    static Store.Lease newLease(Store s, Store.Listing l, int type, long[] period) {
        Store.Lease lease = new Store.Lease();
        lease.guid = s.guid();
        lease.listingGuid = l.guid;
        lease.landlord = l.landlord;
        lease.leaseType = type;
        lease.inTime = period[0];
        lease.outTime = period[1];
        lease.createTime = Store.now();
        s.leases.put(lease.guid, lease);
        return lease;
    }

    static void approveLease(Store s, Store.Lease lease) {
        lease.state = 1;
        lease.rentState = "1";
        lease.qrUrl = s.qrImage("SC-LEASE:" + lease.guid + ":" + s.digits(8));
        refreshLeaseStatus(s, s.listings.get(lease.listingGuid));
    }

    static Env approveLongLease(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Lease lease = s.leases.get(c.s("GUID"));
        if (lease == null) throw fail("租房申请不存在");
        if (!lease.landlord.equals(u.phone)) throw fail("无权审核该申请");
        if (lease.state != 0) throw fail("该申请已处理");
        Store.Listing l = s.listings.get(lease.listingGuid);
        String community = l == null ? "" : l.room.community().id;
        if (c.i("ApproveState", 0) == 1) {
            if (l != null) checkFree(s, l, lease.inTime, lease.outTime, lease);
            approveLease(s, lease);
            s.message(lease.tenantPhone, 7, community, "租房申请已通过", "房东已同意您的租房申请", "renting_detail", lease.guid);
            return ok(resultCode(1), "已同意");
        }
        lease.state = -1;
        lease.opinion = "房东拒绝";
        s.message(lease.tenantPhone, 7, community, "租房申请未通过", "房东拒绝了您的租房申请", "renting_detail", lease.guid);
        return ok(resultCode(1), "已拒绝");
    }

    /** The landlord registers a tenant of one of his approved rooms (type 1 long, 2 short); it takes effect at once. */
    static Env addLeaseByLandlord(Call c, int type) {
        Store s = c.store;
        Store.Listing l = ownListing(c, c.s("HouseOwnerGuid"));
        if (l.state != 1) throw fail("房源尚未通过审核");
        if (c.s("Name").isEmpty()) throw fail("请填写租客姓名");
        if (!UserEndpoints.validPhone(c.s("Phone"))) throw fail("请输入正确的手机号码");
        long[] p = period(c.s("InTime"), c.s("OutTime"));
        checkFree(s, l, p[0], p[1], null);
        Store.Lease lease = newLease(s, l, type, p);
        lease.tenantName = c.s("Name");
        lease.tenantPhone = c.s("Phone");
        lease.idCard = c.s("IDCardNum");
        lease.certType = CommunityEndpoints.certType(c.s("CertificateType"));
        lease.userType = type == 1 ? "长租" : "短租";
        lease.facePhoto = CommunityEndpoints.firstImage(s.storeImages(c.s("Photo")));
        lease.cardPhotos = s.storeImages(c.s("CardPhoto"));
        approveLease(s, lease);
        s.message(lease.tenantPhone, 7, l.room.community().id, "租住登记", "您已登记为" + l.room.address() + "的租客",
                "renting_detail", lease.guid);
        return ok(obj("GUID", lease.guid), "登记成功");
    }

    /** The older registration form: the landlord of the room registers a tenant with room ids and dates. */
    static Env addLease(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Room room = s.room(c.s("RoomID"));
        Store.Listing l = null;
        for (Store.Listing x : s.listings.values()) if (x.room == room && x.landlord.equals(u.phone) && x.state == 1) l = x;
        if (l == null) throw fail("您不是该房屋的房东");
        if (c.s("Name").isEmpty()) throw fail("请填写租客姓名");
        long[] p = period(c.s("InTime"), c.s("OutTime"));
        checkFree(s, l, p[0], p[1], null);
        Store.Lease lease = newLease(s, l, c.s("UserType").contains("长期") ? 1 : 2, p);
        lease.tenantName = c.s("Name");
        lease.tenantPhone = c.s("Phone");
        lease.sex = c.s("Sex");
        lease.idCard = c.s("IDCardNum");
        lease.userType = c.s("UserType");
        lease.facePhoto = CommunityEndpoints.firstImage(s.storeImages(c.s("Photo")));
        lease.cardPhotos = s.storeImages(c.s("CardPhoto"));
        lease.contractPhoto = s.storeImages(c.s("ContractPhoto"));
        approveLease(s, lease);
        s.message(lease.tenantPhone, 7, l.room.community().id, "租住登记", "您已登记为" + l.room.address() + "的租客",
                "renting_detail", lease.guid);
        return ok(obj("GUID", lease.guid), "登记成功");
    }

    /** Leases I am landlord or tenant of; LeaseType 1 long, 2 short, empty all. Sends the lease-ending notice (11) once. */
    static Env getLeaseList(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        String type = c.s("LeaseType");
        List<Object> list = new ArrayList<>();
        for (Store.Lease l : s.leases.values()) {
            if (!l.landlord.equals(u.phone) && !l.tenantPhone.equals(u.phone)) continue;
            if (!type.isEmpty() && l.leaseType != leaseType(type)) continue;
            list.add(rentingInfo(s, l));
        }
        MessageEndpoints.noticeEndingLeases(s, u.phone);
        return ok(page(Store.newestFirst(list), c));
    }

    static Store.Lease partyLease(Call c, String guid) {
        Store.User u = c.user();
        Store.Lease l = c.store.leases.get(guid);
        if (l == null || !(l.landlord.equals(u.phone) || l.tenantPhone.equals(u.phone))) throw fail("租约不存在");
        return l;
    }

    static void tellOtherParty(Store s, Store.Lease l, String actor, String title, String content) {
        Store.Listing listing = s.listings.get(l.listingGuid);
        String community = listing == null ? "" : listing.room.community().id;
        String other = actor.equals(l.landlord) ? l.tenantPhone : l.landlord;
        s.message(other, 7, community, title, content, "renting_detail", l.guid);
    }

    static Env continueLease(Call c) {
        Store s = c.store;
        Store.Lease l = partyLease(c, c.s("guid"));
        if (l.state != 1) throw fail("租约未生效");
        long[] p = period(c.s("STime"), c.s("ETime"));
        Store.Listing listing = s.listings.get(l.listingGuid);
        if (listing != null) checkFree(s, listing, p[0], p[1], l);
        l.inTime = p[0];
        l.outTime = p[1];
        l.rentState = "1";
        l.expiryNotified = false;
        refreshLeaseStatus(s, listing);
        tellOtherParty(s, l, c.user().phone, "租约已续租", "租期已续至" + Store.format(l.outTime, "yyyy-MM-dd"));
        return ok(leaseAsPerson(s, l), "续租成功");
    }

    static Env zkContinueLease(Call c) {
        Store s = c.store;
        Store.Lease l = partyLease(c, c.s("guid"));
        if (l.state != 1) throw fail("租约未生效");
        long end = Store.parseDate(c.s("EndTime"));
        if (end == 0) throw fail("请选择续租日期");
        end += 86399;
        if (end < l.inTime) throw fail("续租日期不能早于入住日期");
        Store.Listing listing = s.listings.get(l.listingGuid);
        if (listing != null) checkFree(s, listing, l.inTime, end, l);
        l.outTime = end;
        l.rentState = "1";
        l.expiryNotified = false;
        refreshLeaseStatus(s, listing);
        tellOtherParty(s, l, c.user().phone, "租约已续租", "租期已续至" + Store.format(l.outTime, "yyyy-MM-dd"));
        return ok(resultCode(1), "续租成功");
    }

    static Env cancelLease(Call c) {
        Store s = c.store;
        Store.Lease l = partyLease(c, c.s("guid"));
        if (!"1".equals(l.rentState) || l.state == -1) throw fail("租约已结束");
        l.rentState = "0";
        if (l.outTime > Store.now()) l.outTime = Store.now();
        if (l.state == 0) l.state = -1; // an application withdrawn before review
        refreshLeaseStatus(s, s.listings.get(l.listingGuid));
        tellOtherParty(s, l, c.user().phone, "租约已终止", "租约已于" + Store.format(Store.now(), "yyyy-MM-dd") + "终止");
        return ok(resultCode(1), "已退租");
    }

    // ---------------------------------------------------------------- rent bills

    static String normMonth(String s) {
        String d = s.replaceAll("\\D", "");
        return d.length() >= 6 ? d.substring(0, 6) : "";
    }

    static Store.Bill billOf(Store s, String listingGuid, String month) {
        for (Store.Bill b : s.bills.values()) if (b.listingGuid.equals(listingGuid) && b.month.equals(month)) return b;
        return null;
    }

    /** The meter readings (electricity, water, gas: the first three items) of the latest bill before month. */
    static int[] lastReadings(Store s, String listingGuid, String month) {
        Store.Bill last = null;
        for (Store.Bill b : s.bills.values())
            if (b.listingGuid.equals(listingGuid) && (month.isEmpty() || b.month.compareTo(month) < 0)
                    && (last == null || b.month.compareTo(last.month) > 0)) last = b;
        int[] r = new int[3];
        if (last != null)
            for (int i = 0; i < 3 && i < last.items.size(); i++) r[i] = last.items.get(i).thisRead == null ? 0 : last.items.get(i).thisRead;
        return r;
    }

    static Store.Lease leaseInMonth(Store s, Store.Listing l, String month) {
        long[] range = month.isEmpty() ? new long[]{Store.now(), Store.now()} : Store.monthRange(month);
        if (range == null) return null;
        for (Store.Lease lease : s.leases.values()) {
            if (!lease.listingGuid.equals(l.guid) || lease.state != 1) continue;
            long out = lease.outTime == 0 ? Store.NO_END : lease.outTime;
            boolean live = "1".equals(lease.rentState) || out >= range[0];
            if (live && lease.inTime <= range[1] && out >= range[0]) return lease;
        }
        return null;
    }

    static Env getLeasedOwnerRoomList(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        String month = "-1".equals(c.s("RentMonth")) ? "" : normMonth(c.s("RentMonth"));
        List<Object> list = new ArrayList<>();
        for (Store.Listing l : s.listings.values())
            if (l.landlord.equals(u.phone) && leaseInMonth(s, l, month) != null)
                list.add(leasedOwnerRoom(s, l, month.isEmpty() ? Store.month(Store.now()) : month));
        return ok(list);
    }

    static void readItems(Store s, JsonElement e, List<Store.BillItem> into) {
        into.clear();
        if (e == null || !e.isJsonArray()) return;
        JsonArray a = e.getAsJsonArray();
        for (JsonElement x : a) {
            if (!x.isJsonObject()) continue;
            JsonObject o = x.getAsJsonObject();
            Store.BillItem i = new Store.BillItem();
            i.guid = s.guid();
            i.name = text(o, "itemName");
            i.unitPrice = text(o, "UnitPriceItem");
            i.lastRead = o.has("LastReadNum") && !o.get("LastReadNum").isJsonNull() ? o.get("LastReadNum").getAsInt() : null;
            i.thisRead = o.has("ThisReadNum") && !o.get("ThisReadNum").isJsonNull() ? o.get("ThisReadNum").getAsInt() : null;
            i.charge = o.has("Charge") && !o.get("Charge").isJsonNull() ? o.get("Charge").getAsDouble() : 0;
            if (i.charge == 0 && i.lastRead != null && i.thisRead != null)
                i.charge = Math.round((i.thisRead - i.lastRead) * parsePrice(i.unitPrice) * 100) / 100.0;
            into.add(i);
        }
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static String billText(Store.Bill b) {
        return b.month.substring(0, 4) + "年" + b.month.substring(4) + "月房租账单，合计" + String.format("%.2f", b.total()) + "元";
    }

    static Env addRoomRentCharge(Call c) {
        Store s = c.store;
        Store.Listing l = ownListing(c, c.s("RoomResourceGUID"));
        String month = normMonth(c.s("RentMonth"));
        if (month.isEmpty()) throw fail("请选择月份");
        Store.Lease lease = leaseInMonth(s, l, month);
        if (lease == null) throw fail("该房屋在所选月份未出租");
        if (billOf(s, l.guid, month) != null) throw fail("该月账单已存在");
        Store.Bill b = new Store.Bill();
        b.guid = s.guid();
        b.listingGuid = l.guid;
        b.leaseGuid = lease.guid;
        b.landlord = l.landlord;
        b.tenant = lease.tenantPhone;
        b.roomId = l.room.id;
        b.month = month;
        b.leasePrice = c.has("LeasePrice") ? c.d("LeasePrice") : parsePrice(l.price);
        readItems(s, c.json == null ? null : c.json.get("itemDetailList"), b.items);
        b.createTime = Store.now();
        s.bills.put(b.guid, b);
        s.message(b.tenant, 12, l.room.community().id, "房租账单", l.room.address() + " " + billText(b), "rent_bill", b.guid);
        return ok(obj("Guid", b.guid), "新增成功");
    }

    static Store.Bill partyBill(Call c, String guid) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Bill b = s.bills.get(guid);
        if (b == null) { // the app may send the room's guid: its latest unpaid bill
            for (Store.Bill x : s.bills.values())
                if (x.listingGuid.equals(guid) && x.paid == 0 && (x.landlord.equals(u.phone) || x.tenant.equals(u.phone))) b = x;
        }
        if (b == null || !(b.landlord.equals(u.phone) || b.tenant.equals(u.phone))) throw fail("账单不存在");
        return b;
    }

    /** The landlord edits an unpaid bill; the tenant's call (the app's 缴费 button) settles it. */
    static Env editRoomRentCharge(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Bill b = partyBill(c, c.s("Guid"));
        Store.Listing l = s.listings.get(b.listingGuid);
        String community = l == null ? "" : l.room.community().id;
        if (b.paid == 1) throw fail("账单已缴费，无法修改");
        if (b.landlord.equals(u.phone)) {
            if (c.has("LeasePrice")) b.leasePrice = c.d("LeasePrice");
            if (c.json != null && c.json.has("itemDetailList")) readItems(s, c.json.get("itemDetailList"), b.items);
            s.message(b.tenant, 12, community, "房租账单已修改", billText(b), "rent_bill", b.guid);
            return ok("", "修改成功");
        }
        b.paid = 1;
        s.message(b.landlord, 12, community, "租客已缴费", "租客已缴纳" + billText(b), "rent_bill", b.guid);
        return ok("", "缴费成功");
    }

    static Env getHistoryRoomRentChargeList(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        int type = c.i("Type", 1);
        String month = "-1".equals(c.s("RentMonth")) ? "" : normMonth(c.s("RentMonth"));
        String room = "-1".equals(c.s("RoomResourceGUID")) ? "" : c.s("RoomResourceGUID");
        List<Store.Bill> found = new ArrayList<>();
        for (Store.Bill b : s.bills.values()) {
            boolean mine = (type != 2 && b.landlord.equals(u.phone)) || (type != 1 && b.tenant.equals(u.phone));
            if (mine && (month.isEmpty() || b.month.equals(month)) && (room.isEmpty() || b.listingGuid.equals(room))) found.add(b);
        }
        found.sort(Comparator.comparing((Store.Bill b) -> b.month).thenComparingLong(b -> b.createTime).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.Bill b : found) {
            Store.Listing l = s.listings.get(b.listingGuid);
            list.add(obj("Address", l == null ? "" : l.room.address(), "Guid", b.guid, "IsPayTxt", b.paid == 1 ? "已缴费" : "未缴费",
                    "LeasePrice", String.format("%.2f", b.leasePrice), "RentMonth", Store.monthText(b.month),
                    "TotalPrice", String.format("%.2f", b.total())));
        }
        return ok(page(list, c));
    }

    static Env getRoomRentChargeDetail(Call c) {
        Store s = c.store;
        Store.Bill b = partyBill(c, c.s("Guid"));
        Store.Listing l = s.listings.get(b.listingGuid);
        List<Object> items = new ArrayList<>();
        for (Store.BillItem i : b.items)
            items.add(obj("Charge", i.charge, "Guid", i.guid, "LastReadNum", i.lastRead, "ThisReadNum", i.thisRead,
                    "itemName", i.name, "UnitPriceItem", i.unitPrice));
        return ok(obj("Address", l == null ? "" : l.room.address(), "Guid", b.guid, "ItemList", items,
                "LeasePrice", b.leasePrice, "RentMonth", Store.monthText(b.month), "TotalPrice", b.total(), "IsPay", b.paid));
    }

    // ---------------------------------------------------------------- property fees and payment orders

    static Env getWyChargeDetailList(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        String finish = c.s("FINISHPAY").replace("是", "1").replace("否", "0"), room = c.s("RoomID");
        List<Object> list = new ArrayList<>();
        for (Store.Fee f : s.fees.values()) {
            if (!f.owner.equals(u.phone)) continue;
            if (!room.isEmpty() && !room.equals(f.roomId)) continue;
            if (!finish.isEmpty() && !finish.equals(f.paid ? "1" : "0")) continue;
            list.add(obj("GUID", f.guid, "FEENAME", f.name, "PAYCOST", f.cost, "FEETYPE", f.type, "FINISHPAY", f.paid ? "1" : "0",
                    "CREATETIME", Store.format(f.createTime, "yyyy-MM-dd HH:mm"), "DEADLINE", Store.format(f.deadline, "yyyy-MM-dd HH:mm"),
                    "RoomID", f.roomId));
        }
        return ok(page(Store.newestFirst(list), c));
    }

    /**
     * A rent bill of mine (as tenant) or a property fee, whichever the guid names (the app's fee screen sends PayType 1
     * for property fees too). Answers WeChat Pay's prepay parameters.
     */
    static Env propertyFeePay(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        String guid = c.s("Guid");
        if (!s.fees.containsKey(guid)) {
            Store.Bill b = s.bills.get(guid);
            if (b == null || !b.tenant.equals(u.phone)) throw fail("账单不存在");
            if (b.paid == 1) throw fail("账单已缴费");
            return ok(Admin.prepay(s, "bill", b.guid, u.phone, b.total()));
        }
        Store.Fee f = s.fees.get(guid);
        if (f == null || !f.owner.equals(u.phone)) throw fail("账单不存在");
        if (f.paid) throw fail("账单已缴费");
        return ok(Admin.prepay(s, "fee", f.guid, u.phone, f.cost));
    }
}
