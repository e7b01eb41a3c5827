/**
 * Stand-in for the app's backend (see BackendServer): the community endpoints of ApiService and AddressApi — city and
 * area lists, communities, buildings, units, rooms, the home menu, owner/tenant/family registrations, houses, cars,
 * visitor applications, doors and go-home codes, faults, property phone books and image uploads.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Env;
import stubs.server.BackendServer.Handler;

import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.ids;
import static stubs.server.BackendServer.obj;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.page;
import static stubs.server.BackendServer.resultCode;

/**
 * Maps API paths to handler methods once register has filled the dispatch table; each handler then
 * receives a Call, reads its form fields and, in most cases, resolves the caller with c.user()
 * first. Handlers read and change the shared in-memory Store (persons, houses, cars, visits,
 * faults and the door log), and answer with ok, often through page and newestFirst, or abort by
 * throwing the result of fail with a message. Access to a record is decided by comparing its
 * creator, owner, host or visitor phone with the caller's phone. Resident communities from the
 * Store decide who may open doors, list cameras or get a go-home code. approveVistory moves a
 * pending visit to 1, with a 24-hour window and a QR image, or to -1, and messages the visitor
 * either way.
 */
final class CommunityEndpoints {

    private CommunityEndpoints() {
    }

    static void register(Map<String, Handler> r) {
        r.put("CloudApi/GetCityList", CommunityEndpoints::getCityList);
        r.put("MainV3_1Api/GetAdministrativeAreaList", CommunityEndpoints::getAdministrativeAreaList);
        r.put("MainV3_1Api/GetZKCommunityList", CommunityEndpoints::getZkCommunityList);
        r.put("mainv3api/GetAreaList", CommunityEndpoints::getAreaList);
        r.put("mainv3api/GetBuildings", CommunityEndpoints::getBuildings);
        r.put("mainv3api/GetUnit", CommunityEndpoints::getUnit);
        r.put("mainv3api/GetRoomInfo", CommunityEndpoints::getRoomInfo);
        r.put("mainv3api/GetRoleTypeByCommunity", CommunityEndpoints::getRoleTypeByCommunity);
        r.put("mainv3api/GetApproveOwner", CommunityEndpoints::getApproveOwner);
        r.put("MainV3_2Api/getAppMeunList", CommunityEndpoints::getAppMenuList);
        r.put("MainV3_1Api/SavePersonInfo", CommunityEndpoints::savePersonInfo);
        r.put("MainV3_1Api/AddFamilyMemberInfo", CommunityEndpoints::addFamilyMemberInfo);
        r.put("MainV3_1Api/UpdatePersonInfo", CommunityEndpoints::updatePersonInfo);
        r.put("MainV3_1Api/GetOwnerList", CommunityEndpoints::getOwnerList);
        r.put("MainV3_1Api/GetOwnerDetail", CommunityEndpoints::getOwnerDetail);
        r.put("MainV3_1Api/DelOwnerInfo", CommunityEndpoints::delOwnerInfo);
        r.put("MainV3_1Api/SavePersonRoomInfo", CommunityEndpoints::savePersonRoomInfo);
        r.put("MainV3_1Api/GetPersonRoomList", CommunityEndpoints::getPersonRoomList);
        r.put("MainV3_1Api/GetRoomDetail", CommunityEndpoints::getRoomDetail);
        r.put("MainV3_1Api/DelPersonRoomInfo", CommunityEndpoints::delPersonRoomInfo);
        r.put("MainV3_1Api/SaveCarInfo", CommunityEndpoints::saveCarInfo);
        r.put("MainV3_1Api/GetCarInfo", CommunityEndpoints::getCarInfo);
        r.put("MainV3_1Api/GetCarInfoDetail", CommunityEndpoints::getCarInfoDetail);
        r.put("MainV3_1Api/DelCarInfo", CommunityEndpoints::delCarInfo);
        r.put("MainV3_1Api/SaveVistory", CommunityEndpoints::saveVistory);
        r.put("MainV3_1Api/GetVisitoryApplyRecord", CommunityEndpoints::getVisitoryApplyRecord);
        r.put("MainV3_1Api/GetVistoryHistory", CommunityEndpoints::getVistoryHistory);
        r.put("MainV3_1Api/ApproveVistory", CommunityEndpoints::approveVistory);
        r.put("MainV3_1Api/GetGoHomeQrCode", CommunityEndpoints::getGoHomeQrCode);
        r.put("MainV3_1Api/DeCommunityQrCode", CommunityEndpoints::deCommunityQrCode);
        r.put("MainV3_1Api/DecodeShoppingScan", CommunityEndpoints::decodeShoppingScan);
        r.put("MainV3_1Api/GetCamListByOwner", CommunityEndpoints::getCamListByOwner);
        r.put("MainV3_1Api/RemoteOpenDoor", CommunityEndpoints::remoteOpenDoor);
        r.put("MainV3_1Api/ScanOpenDoor", CommunityEndpoints::scanOpenDoor);
        r.put("MainV3_1Api/ScanOpenDoorPhone", CommunityEndpoints::scanOpenDoorPhone);
        r.put("MainV3_1Api/UploadFaultMsg", CommunityEndpoints::uploadFaultMsg);
        r.put("MainV3_1Api/GetFaultList", CommunityEndpoints::getFaultList);
        r.put("MainV3_1Api/GetCommunityHelperPhone", CommunityEndpoints::getCommunityHelperPhone);
        r.put("MainV3_1Api/GetUserCommunityList", CommunityEndpoints::getUserCommunityList);
        r.put("mainv3api/UploadImage", CommunityEndpoints::uploadImage);
    }

    // ---------------------------------------------------------------- JSON

    static Map<String, Object> city(Store.City c, String base) {
        return obj("ID", c.id, "Name", c.name, "Code", c.code, "ServerUrl", base,
                "id", c.id, "name", c.name, "code", c.code, "serverUrl", base,
                "AreaName", c.name, "AreaCode", c.code, "CityGroup", c.group);
    }

    /**
     * The map server's reverse geocoder: the city and district of the community nearest to "lat,lng", when one lies
     * within 50 km (otherwise only the nation); status 310 for a location that is not two numbers.
     */
    static Map<String, Object> geocode(Store store, String location) {
        String[] parts = location == null ? new String[0] : location.split(",");
        double lat, lng;
        try {
            lat = Double.parseDouble(parts[0]);
            lng = Double.parseDouble(parts[1]);
        } catch (RuntimeException e) {
            return obj("status", 310, "message", "请求参数信息有误");
        }
        Store.Community nearest = null;
        double best = 50;
        for (Store.Community co : store.communities) {
            double km = Store.distanceKm(lat, lng, co.lat, co.lng);
            if (km <= best) {
                best = km;
                nearest = co;
            }
        }
        Map<String, Object> component = obj("nation", "中国", "city", nearest == null ? "" : nearest.district.city.name,
                "district", nearest == null ? "" : nearest.district.name);
        return obj("status", 0, "message", "query ok", "result", obj("address_component", component));
    }

    static String distance(Call c, Store.Community co) {
        if (c.s("Lat").isEmpty() || c.s("Lng").isEmpty()) return null;
        return String.format("%.2fKm", Store.distanceKm(c.d("Lat"), c.d("Lng"), co.lat, co.lng));
    }

    static Map<String, Object> communityEnvelope(Call c, Store.Community co) {
        return obj("ID", co.id, "Code", co.id, "ParentID", co.district.code, "Didtance", distance(c, co), "Name", co.name,
                "DistrictCode", co.district.code, "DistrictName", co.district.name, "RequirePhoto", co.requirePhoto);
    }

    static Map<String, Object> communityJson(Call c, Store.Community co) {
        return obj("ID", co.id, "CityGroup", co.district.city.name, "NAME", co.name, "ADDRESS", co.address,
                "POLICECODE", co.policeCode, "Didtance", distance(c, co), "MOBILE", co.mobile, "DistrictCode", co.district.code,
                "RequirePhoto", co.requirePhoto, "DistrictName", co.district.name);
    }

    static String communityAddress(Store.Community co) {
        return co == null ? "" : co.district.city.name + co.district.name + co.name;
    }

    static Map<String, Object> personJson(Store s, Store.Person p) {
        Store.Person owner = p.parentGuid == null ? p : s.persons.get(p.parentGuid);
        String address = p.room != null ? p.room.address()
                : communityAddress(p.community) + p.buildingName + p.unitName + p.roomName;
        long days = p.endTime == 0 ? 0 : Math.max(0, (p.endTime - Store.now()) / 86400);
        return obj("GUID", p.guid, "Name", p.name, "Phone", p.phone,
                "Owner", owner == null ? "" : owner.name, "OwnerTel", owner == null ? "" : owner.phone,
                "IdCardNum", p.idCard, "CardPhoto", p.cardPhotos, "UserType", p.userType, "Sex", p.sex,
                "BirthDay", p.birthday, "Nation", p.nation, "OpenBank", p.bank, "BankNum", p.bankNum, "Address", address,
                "AreaName", p.communityName, "AreaCode", p.community == null ? "" : p.community.id,
                "BuildingName", p.buildingName, "BuildingID", p.buildingId, "UnitName", p.unitName, "UnitID", p.unitId,
                "RoomName", p.roomName, "RoomID", p.roomId, "StartTime", p.startTime, "EndTime", p.endTime,
                "PhotoUrl", p.facePhoto, "QrCodeUrl", "", "ApproveState", p.state, "LeaseType", 0, "RentState", "",
                "CreateTime", p.createTime, "Remark", p.remark, "ContractPhotoUrl", p.contractPhotos,
                "PaymentPhotoUrl", p.paymentPhotos, "ApproveOpinion", p.opinion, "ExpireDay", String.valueOf(days),
                "CertificateType", p.certType, "SignFlow_ShortUrl", p.signUrl,
                "RequirePhoto", p.community == null ? "" : p.community.requirePhoto, "HeFee_FinishPay", p.feePaid);
    }

    static Map<String, Object> visitJson(Store.Visit v) {
        return obj("GUID", v.guid, "Name", v.visitorName, "Phone", v.visitorPhone, "Owner", v.hostName,
                "OwnerTel", v.hostPhone, "Address", communityAddress(v.community), "AreaName", v.community.name,
                "AreaCode", v.community.id, "PhotoUrl", v.photoUrl, "QrCodeUrl", v.qrUrl, "ApproveState", v.state,
                "StartTime", v.startTime, "EndTime", v.endTime, "CreateTime", v.createTime, "Remark", v.remark,
                "ApproveOpinion", v.opinion, "CertificateType", 0, "HeFee_FinishPay", false,
                "RequirePhoto", v.community.requirePhoto);
    }

    static Map<String, Object> houseJson(Store s, Store.House h) {
        Store.User u = s.users.get(h.owner);
        return obj("GUID", h.guid, "BuildingId", h.room.unit.building.id, "BuildingName", h.room.unit.building.name,
                "UnitId", h.room.unit.id, "UnitName", h.room.unit.name, "ROOMID", h.room.id, "RoomName", h.room.name,
                "OWNERID", h.owner, "OWNERNAME", u == null ? "" : s.nameOf(u), "ESTATETYPE", h.useType,
                "ESTATENO", h.estateNo, "SUBSCRIBENO", h.subscribeNo, "ISMAINTAIN", h.maintain,
                "RENOVATIONTIME", h.renovationTime, "INTIME", h.createTime, "REMARK", h.remark,
                "Address", h.room.address(), "ApproveState", h.state, "ApproveOpinion", h.opinion,
                "COMMUNITYID", h.room.community().id, "CommunityName", h.room.community().name);
    }

    static Map<String, Object> carJson(Store.Car car) {
        return obj("GUID", car.guid, "UserName", car.userName, "CARNO", car.carNo, "BRAND", car.brand,
                "CARTYPE", car.carType, "DISPLACEMENT", car.displacement, "CarColor", car.color,
                "ApproveState", car.state, "ApproveOpinion", car.opinion, "CreateTime", car.createTime,
                "id", car.guid, "owner", car.userName, "carNo", car.carNo, "brand", car.brand, "carType", car.carType,
                "displacement", car.displacement, "carColor", car.color, "approveState", car.state,
                "approveOpinion", car.opinion);
    }

    // ---------------------------------------------------------------- cities, areas, communities

    static Env getCityList(Call c) {
        String q = c.s("AreaName");
        List<Object> list = new ArrayList<>();
        for (Store.City city : c.store.cities) if (q.isEmpty() || city.name.contains(q)) list.add(city(city, c.base));
        return ok(page(list, c));
    }

    static List<Store.Community> communitiesUnder(Call c, String parent) {
        List<Store.Community> list = new ArrayList<>();
        String q = c.s("CommunityName");
        for (Store.Community co : c.store.communities) {
            boolean under = parent.isEmpty() || parent.equals(co.district.code) || parent.equals(co.district.city.code)
                    || parent.equals(co.district.city.id);
            if (under && (q.isEmpty() || co.name.contains(q) || co.address.contains(q))) list.add(co);
        }
        if (!c.s("Lat").isEmpty() && !c.s("Lng").isEmpty()) {
            double lat = c.d("Lat"), lng = c.d("Lng");
            list.sort(Comparator.comparingDouble(co -> Store.distanceKm(lat, lng, co.lat, co.lng)));
        }
        return list;
    }

    static Env getAdministrativeAreaList(Call c) {
        c.user();
        String parent = c.s("ParentID");
        int levels = c.i("Levels", 5);
        List<Object> list = new ArrayList<>();
        if (levels <= 2) {
            for (Store.City city : c.store.cities)
                list.add(obj("ID", city.id, "Code", city.code, "ParentID", "", "Name", city.name, "DistrictCode", "",
                        "DistrictName", "", "RequirePhoto", ""));
        } else if (levels <= 4) {
            for (Store.City city : c.store.cities) {
                if (!parent.isEmpty() && !parent.equals(city.code) && !parent.equals(city.id)) continue;
                for (Store.District d : city.districts)
                    list.add(obj("ID", d.code, "Code", d.code, "ParentID", city.code, "Name", d.name, "DistrictCode", d.code,
                            "DistrictName", d.name, "RequirePhoto", ""));
            }
        } else {
            boolean rentOnly = "1".equals(c.s("RentType"));
            for (Store.Community co : communitiesUnder(c, parent))
                if (!rentOnly || co.rentEnabled) list.add(communityEnvelope(c, co));
        }
        return ok(page(list, c));
    }

    /** Communities with door control ("ZK") that users can pick from home: every seeded community has doors. */
    static Env getZkCommunityList(Call c) {
        c.user();
        List<Object> list = new ArrayList<>();
        for (Store.Community co : communitiesUnder(c, c.s("ParentID"))) if (!co.doors.isEmpty()) list.add(communityEnvelope(c, co));
        return ok(list);
    }

    static Env getAreaList(Call c) {
        c.user();
        List<Object> list = new ArrayList<>();
        for (Store.Community co : c.store.communities) list.add(communityJson(c, co));
        return ok(page(list, c));
    }

    static Env getBuildings(Call c) {
        c.user();
        Store.Community co = c.store.community(c.s("ID"));
        if (co == null) throw fail("小区不存在");
        List<Object> list = new ArrayList<>();
        for (Store.Building b : co.buildings)
            list.add(obj("ID", b.id, "NAME", b.name, "COMMUNITYID", co.id, "id", b.id, "name", b.name));
        return ok(list);
    }

    static Env getUnit(Call c) {
        c.user();
        Store.Building b = c.store.building(c.s("ID"));
        if (b == null) throw fail("楼栋不存在");
        List<Object> list = new ArrayList<>();
        for (Store.Unit u : b.units) list.add(obj("ID", u.id, "BUILDINGID", b.id, "NAME", u.name));
        return ok(list);
    }

    static Env getRoomInfo(Call c) {
        c.user();
        Store.Unit u = c.store.unit(c.s("ID"));
        if (u == null) throw fail("单元不存在");
        List<Object> list = new ArrayList<>();
        for (Store.Room r : u.rooms) list.add(obj("ID", r.id, "UNITID", u.id, "NAME", r.name, "ADDRESS", r.address(), "CODE", r.name));
        return ok(list);
    }

    /** Roles of the user in a community, computed from approved records: 1 owner, 2 landlord, 3 tenant. */
    static List<Integer> roles(Store s, String phone, String communityId) {
        List<Integer> roles = new ArrayList<>();
        for (Store.Person p : s.persons.values())
            if (p.state == 1 && p.community != null && p.community.id.equals(communityId) && p.phone.equals(phone)
                    && !roles.contains(1)) roles.add(1);
        for (Store.Listing l : s.listings.values())
            if (l.state == 1 && l.landlord.equals(phone) && l.room.community().id.equals(communityId) && !roles.contains(2)) roles.add(2);
        for (Store.Lease l : s.leases.values()) {
            Store.Listing listing = s.listings.get(l.listingGuid);
            if (listing != null && l.tenantPhone.equals(phone) && l.active(Store.now())
                    && listing.room.community().id.equals(communityId) && !roles.contains(3)) roles.add(3);
        }
        return roles;
    }

    static Env getRoleTypeByCommunity(Call c) {
        return ok(roles(c.store, c.user().phone, c.s("COMMUNITYID")));
    }

    /** Registrations waiting for review in a community, shown to its approved owners. */
    static Env getApproveOwner(Call c) {
        Store.User u = c.user();
        String area = c.s("AreaCode");
        List<Object> list = new ArrayList<>();
        if (roles(c.store, u.phone, area).contains(1)) {
            for (Store.Person p : c.store.persons.values())
                if (p.state == 0 && p.community != null && p.community.id.equals(area)) list.add(personJson(c.store, p));
        }
        return ok(page(Store.newestFirst(list), c));
    }

    static Env getAppMenuList(Call c) {
        c.user();
        Store.City city = c.store.cityOf(c.s("CityGuid"));
        List<Object> list = new ArrayList<>();
        if (city != null) {
            for (Store.Menu m : c.store.menus)
                list.add(obj("GUID", m.guid, "MENUNAME", m.name, "ICONURL", m.iconUrl, "H5URL", m.h5Url, "CITYGUID", city.id,
                        "MENUTYPE", m.type, "STATE", 1, "SORT", m.sort));
        }
        return ok(list);
    }

    // ---------------------------------------------------------------- owners, tenants, family members

    static String firstImage(String urls) {
        return urls.isEmpty() ? "" : urls.split(",")[0];
    }

    static int certType(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Fills the place of a registration from the ids (seed rooms) or, when not seeded, from the names given. */
    static void place(Call c, Store.Person p, String communityKey, String buildingKey, String buildingNameKey, String unitKey,
                      String unitNameKey, String roomKey, String roomNameKey) {
        Store.Community co = c.store.community(c.s(communityKey));
        if (co == null) throw fail("请选择小区");
        Store.Room room = c.store.room(c.s(roomKey));
        if (room == null && !c.s(roomKey).isEmpty()) throw fail("房间不存在");
        if (room != null && room.community() != co) throw fail("房间不属于所选小区");
        p.community = co;
        p.communityName = co.name;
        p.room = room;
        if (room != null) {
            p.buildingId = room.unit.building.id;
            p.buildingName = room.unit.building.name;
            p.unitId = room.unit.id;
            p.unitName = room.unit.name;
            p.roomId = room.id;
            p.roomName = room.name;
        } else {
            p.buildingId = c.s(buildingKey);
            p.buildingName = c.s(buildingNameKey);
            p.unitId = c.s(unitKey);
            p.unitName = c.s(unitNameKey);
            p.roomId = "";
            p.roomName = c.s(roomNameKey);
        }
    }

    static Env savePersonInfo(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Person p = new Store.Person();
        p.guid = s.guid();
        p.creator = u.phone;
        p.phone = u.phone;
        p.name = c.s("Name");
        if (p.name.isEmpty()) throw fail("请填写姓名");
        p.idCard = c.s("IDCARDNUM");
        p.certType = certType(c.s("CertificateType"));
        p.userType = c.s("UserType");
        place(c, p, "CommunityID", "BUILDINGID", "BUILDINGNAME", "UNITID", "UNIDNAME", "ROOMID", "ROOMNAME");
        for (Store.Person other : s.persons.values()) {
            if (other.parentGuid == null && other.creator.equals(u.phone) && other.state >= 0 && other.room != null
                    && other.room == p.room && other.idCard.equals(p.idCard)) throw fail("该房间已登记此人员，请勿重复提交");
        }
        p.sex = c.s("Sex");
        p.birthday = Store.parseDate(c.s("BIRTHDAY"));
        p.nation = c.s("NATION");
        p.bank = c.s("OPENBANK");
        p.bankNum = c.s("BANKNUM");
        p.remark = c.s("REMARK");
        p.facePhoto = firstImage(s.storeImages(c.s("PHOTO2")));
        p.cardPhotos = s.storeImages(c.s("CardPhoto"));
        if (p.facePhoto.isEmpty() && !p.cardPhotos.isEmpty() && "1".equals(p.community.requirePhoto)) p.facePhoto = firstImage(p.cardPhotos);
        p.paymentPhotos = s.storeImages(c.s("PaymentPhoto"));
        p.contractPhotos = s.storeImages(c.s("ContractPhotoUrl"));
        p.startTime = Store.parseDate(c.s("StartTime"));
        p.endTime = Store.parseDate(c.s("EndTime"));
        if (p.startTime == 0) p.startTime = Store.now();
        if (p.endTime == 0) p.endTime = Store.NO_END;
        p.createTime = Store.now();
        s.persons.put(p.guid, p);
        return ok(obj("GUID", p.guid), "提交成功，请等待审核");
    }

    static Store.Person ownPerson(Call c, String guid) {
        Store.User u = c.user();
        Store.Person p = c.store.persons.get(guid);
        if (p == null) throw fail("记录不存在");
        Store.Person owner = p.parentGuid == null ? p : c.store.persons.get(p.parentGuid);
        if (!p.creator.equals(u.phone) && !(owner != null && owner.creator.equals(u.phone))) throw fail("无权操作该记录");
        return p;
    }

    static Env addFamilyMemberInfo(Call c) {
        Store s = c.store;
        Store.Person owner = ownPerson(c, c.s("Guid"));
        if (owner.parentGuid != null) throw fail("只能为户主添加成员");
        Store.Person p = new Store.Person();
        p.guid = s.guid();
        p.creator = owner.creator;
        p.parentGuid = owner.guid;
        p.name = c.s("Name");
        if (p.name.isEmpty()) throw fail("请填写成员姓名");
        p.phone = c.s("PHONE");
        p.idCard = c.s("IDCARDNUM");
        p.certType = certType(c.s("CertificateType"));
        p.userType = c.s("UserType");
        if (c.s("CommunityID").isEmpty()) {
            p.community = owner.community;
            p.communityName = owner.communityName;
            p.room = owner.room;
            p.buildingId = owner.buildingId;
            p.buildingName = owner.buildingName;
            p.unitId = owner.unitId;
            p.unitName = owner.unitName;
            p.roomId = owner.roomId;
            p.roomName = owner.roomName;
        } else {
            place(c, p, "CommunityID", "BUILDINGID", "BUILDINGNAME", "UNITID", "UNITNAME", "ROOMID", "ROOMNAME");
        }
        p.sex = c.s("Sex");
        p.birthday = Store.parseDate(c.s("BIRTHDAY"));
        p.nation = c.s("NATION");
        p.bank = c.s("OPENBANK");
        p.bankNum = c.s("BANKNUM");
        p.remark = c.s("REMARK");
        p.facePhoto = firstImage(s.storeImages(c.s("PHOTO2")));
        String card = s.storeImages(c.s("CardPhoto"));
        if (p.facePhoto.isEmpty()) p.facePhoto = firstImage(card);
        p.cardPhotos = card;
        p.startTime = owner.startTime;
        p.endTime = owner.endTime;
        p.createTime = Store.now();
        s.persons.put(p.guid, p);
        return ok(obj("GUID", p.guid), "成员已添加，请等待审核");
    }

    static Env updatePersonInfo(Call c) {
        Store s = c.store;
        Store.Person p = ownPerson(c, c.s("Guid"));
        if (!c.s("Name").isEmpty()) p.name = c.s("Name");
        if (!c.s("Phone").isEmpty()) p.phone = c.s("Phone");
        if (c.has("UserType")) p.userType = c.s("UserType");
        if (!c.s("IdCardNum").isEmpty()) p.idCard = c.s("IdCardNum");
        if (!c.s("CertificateType").isEmpty()) p.certType = certType(c.s("CertificateType"));
        if (c.has("Sex")) p.sex = c.s("Sex");
        if (!c.s("BirthDay").isEmpty()) p.birthday = Store.parseDate(c.s("BirthDay"));
        if (c.has("Nation")) p.nation = c.s("Nation");
        if (c.has("OpenBank")) p.bank = c.s("OpenBank");
        if (c.has("BankNum")) p.bankNum = c.s("BankNum");
        if (c.has("Remark")) p.remark = c.s("Remark");
        if (!c.s("EndTime").isEmpty()) p.endTime = Store.parseDate(c.s("EndTime"));
        String face = firstImage(s.storeImages(c.s("FacePhoto")));
        if (!face.isEmpty()) p.facePhoto = face;
        String card = s.storeImages(c.s("IDCardFacePhoto"));
        if (!card.isEmpty()) p.cardPhotos = card;
        String pay = s.storeImages(c.s("PaymentPhoto"));
        if (!pay.isEmpty()) p.paymentPhotos = pay;
        String contract = s.storeImages(c.s("ContractPhotoUrl"));
        if (!contract.isEmpty()) p.contractPhotos = contract;
        p.state = 0; // changed details go back to review
        p.opinion = "";
        return ok(obj("GUID", p.guid), "修改成功，请等待审核");
    }

    static Env getOwnerList(Call c) {
        Store.User u = c.user();
        String community = c.s("CommunityID");
        List<Object> list = new ArrayList<>();
        for (Store.Person p : c.store.persons.values()) {
            if (p.parentGuid != null || !(p.creator.equals(u.phone) || p.phone.equals(u.phone))) continue;
            if (!community.isEmpty() && (p.community == null || !p.community.id.equals(community))) continue;
            list.add(personJson(c.store, p));
        }
        return ok(page(Store.newestFirst(list), c));
    }

    /** One detail for owners, family members, visits and leases (the app reads all of them as Person). */
    static Env getOwnerDetail(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        String guid = c.s("GUID");
        Store.Person p = s.persons.get(guid);
        if (p != null) {
            Store.Person owner = p.parentGuid == null ? p : s.persons.get(p.parentGuid);
            boolean mine = p.creator.equals(u.phone) || p.phone.equals(u.phone) || (owner != null && owner.phone.equals(u.phone));
            if (!mine) throw fail("无权查看该记录");
            Map<String, Object> m = personJson(s, p);
            List<Object> members = new ArrayList<>();
            if (p.parentGuid == null) {
                for (Store.Person f : s.persons.values())
                    if (p.guid.equals(f.parentGuid))
                        members.add(obj("Guid", f.guid, "MemberNumber", f.phone, "Name", f.name, "ApproveState", f.state));
            }
            m.put("fmList", members);
            m.put("houseOwnerList", List.of(RentingEndpoints.rentingInfoOfPerson(s, p)));
            return ok(m);
        }
        Store.Visit v = s.visits.get(guid);
        if (v != null) {
            if (!v.visitorPhone.equals(u.phone) && !v.hostPhone.equals(u.phone)) throw fail("无权查看该记录");
            Map<String, Object> m = visitJson(v);
            m.put("fmList", List.of());
            return ok(m);
        }
        Store.Lease l = s.leases.get(guid);
        if (l != null) {
            if (!l.tenantPhone.equals(u.phone) && !l.landlord.equals(u.phone)) throw fail("无权查看该记录");
            return ok(RentingEndpoints.leaseAsPerson(s, l));
        }
        throw fail("记录不存在");
    }

    static Env delOwnerInfo(Call c) {
        int n = 0;
        for (String guid : ids(c.s("guid"))) {
            Store.Person p = ownPerson(c, guid);
            c.store.persons.remove(p.guid);
            c.store.persons.values().removeIf(f -> p.guid.equals(f.parentGuid));
            n++;
        }
        if (n == 0) throw fail("请选择要删除的记录");
        return ok(resultCode(n), "删除成功");
    }

    // ---------------------------------------------------------------- houses

    static Env savePersonRoomInfo(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Community co = s.community(c.s("COMMUNITYID"));
        if (co == null) throw fail("请选择小区");
        Store.Room room = s.room(c.s("ROOMID"));
        if (room == null || room.community() != co) throw fail("请选择房间");
        for (Store.House h : s.houses.values())
            if (h.owner.equals(u.phone) && h.room == room && h.state >= 0) throw fail("该房屋已登记");
        Store.House h = new Store.House();
        h.guid = s.guid();
        h.owner = u.phone;
        h.room = room;
        h.useType = c.s("EstateType");
        h.subscribeNo = c.s("SUBSCRIBENO");
        h.estateNo = c.s("ESTATENO");
        h.renovationTime = Store.parseDate(c.s("RENOVATIONTIME"));
        String maintain = c.s("ISMAINTAIN");
        h.maintain = maintain.equals("1") || maintain.equals("是") || maintain.equalsIgnoreCase("true") || maintain.equalsIgnoreCase("yes") ? 1 : 0;
        h.remark = c.s("REMARK");
        h.createTime = Store.now();
        s.houses.put(h.guid, h);
        return ok(obj("GUID", h.guid), "提交成功，请等待审核");
    }

    static Env getPersonRoomList(Call c) {
        Store.User u = c.user();
        String community = c.s("COMMUNITYID");
        List<Object> list = new ArrayList<>();
        for (Store.House h : c.store.houses.values())
            if (h.owner.equals(u.phone) && (community.isEmpty() || h.room.community().id.equals(community)))
                list.add(houseJson(c.store, h));
        return ok(page(Store.newestFirst(list), c));
    }

    static Store.House ownHouse(Call c, String guid) {
        Store.User u = c.user();
        Store.House h = c.store.houses.get(guid);
        if (h == null || !h.owner.equals(u.phone)) throw fail("房屋不存在");
        return h;
    }

    static Env getRoomDetail(Call c) {
        return ok(houseJson(c.store, ownHouse(c, c.s("GUID"))));
    }

    static Env delPersonRoomInfo(Call c) {
        int n = 0;
        for (String guid : ids(c.s("guid"))) {
            c.store.houses.remove(ownHouse(c, guid).guid);
            n++;
        }
        if (n == 0) throw fail("请选择要删除的房屋");
        return ok(resultCode(n), "删除成功");
    }

    // ---------------------------------------------------------------- cars

    static Env saveCarInfo(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        String no = c.s("CARNO").toUpperCase();
        if (no.isEmpty()) throw fail("请填写车牌号");
        for (Store.Car car : s.cars.values())
            if (car.owner.equals(u.phone) && car.carNo.equals(no) && car.state >= 0) throw fail("该车牌已登记");
        Store.Car car = new Store.Car();
        car.guid = s.guid();
        car.owner = u.phone;
        car.userName = c.s("UserName").isEmpty() ? s.nameOf(u) : c.s("UserName");
        car.carNo = no;
        car.brand = c.s("BRAND");
        car.carType = c.s("CARTYPE");
        car.displacement = c.s("DISPLACEMENT");
        car.color = c.s("CarColor");
        car.createTime = Store.now();
        s.cars.put(car.guid, car);
        return ok(obj("GUID", car.guid), "提交成功，请等待审核");
    }

    static Env getCarInfo(Call c) {
        Store.User u = c.user();
        List<Object> list = new ArrayList<>();
        for (Store.Car car : c.store.cars.values()) if (car.owner.equals(u.phone)) list.add(carJson(car));
        return ok(page(Store.newestFirst(list), c));
    }

    static Store.Car ownCar(Call c, String guid) {
        Store.User u = c.user();
        Store.Car car = c.store.cars.get(guid);
        if (car == null || !car.owner.equals(u.phone)) throw fail("车辆不存在");
        return car;
    }

    static Env getCarInfoDetail(Call c) {
        return ok(carJson(ownCar(c, c.s("GUID"))));
    }

    static Env delCarInfo(Call c) {
        int n = 0;
        for (String guid : ids(c.s("guid"))) {
            c.store.cars.remove(ownCar(c, guid).guid);
            n++;
        }
        if (n == 0) throw fail("请选择要删除的车辆");
        return ok(resultCode(n), "删除成功");
    }

    // ---------------------------------------------------------------- visitors

    static Env saveVistory(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Community co = s.community(c.s("CommunityID"));
        if (co == null) throw fail("请先扫描小区二维码");
        String hostPhone = c.s("OwnerTel");
        if (hostPhone.isEmpty()) throw fail("请输入业主手机号码");
        if (hostPhone.equals(u.phone)) throw fail("不能拜访自己");
        String hostName = null;
        Store.User host = s.users.get(hostPhone);
        if (host != null && s.residentCommunities(hostPhone).contains(co)) hostName = s.nameOf(host);
        for (Store.Person p : s.persons.values())
            if (hostName == null && p.state == 1 && p.community == co && p.phone.equals(hostPhone)) hostName = p.name;
        if (hostName == null) throw fail("未找到该小区的被访业主，请核对手机号码");
        Store.Visit v = new Store.Visit();
        v.guid = s.guid();
        v.visitorPhone = u.phone;
        v.visitorName = s.nameOf(u);
        v.hostPhone = hostPhone;
        v.hostName = hostName;
        v.community = co;
        v.photoUrl = firstImage(s.storeImages(c.s("PhotoBase64")));
        if (v.photoUrl.isEmpty()) v.photoUrl = u.photoUrl;
        v.remark = c.s("Remark");
        v.createTime = Store.now();
        s.visits.put(v.guid, v);
        s.message(hostPhone, 2, co.id, "访客申请", v.visitorName + "（" + u.phone + "）申请拜访您", "visitor_review", v.guid);
        return ok(obj("GUID", v.guid), "申请已提交，请等待业主审核");
    }

    static Env getVisitoryApplyRecord(Call c) {
        Store.User u = c.user();
        List<Object> list = new ArrayList<>();
        for (Store.Visit v : c.store.visits.values()) if (v.visitorPhone.equals(u.phone)) list.add(visitJson(v));
        return ok(page(Store.newestFirst(list), c));
    }

    static Env getVistoryHistory(Call c) {
        Store.User u = c.user();
        String community = c.s("COMMUNITYID");
        List<Object> list = new ArrayList<>();
        for (Store.Visit v : c.store.visits.values())
            if (v.hostPhone.equals(u.phone) && (community.isEmpty() || v.community.id.equals(community))) list.add(visitJson(v));
        return ok(page(Store.newestFirst(list), c));
    }

    static Env approveVistory(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Visit v = s.visits.get(c.s("GUID"));
        if (v == null) throw fail("访客申请不存在");
        if (!v.hostPhone.equals(u.phone)) throw fail("无权审核该访客申请");
        if (v.state != 0) throw fail("该申请已处理");
        int state = c.i("State", 0);
        if (state == 1) {
            v.state = 1;
            v.startTime = Store.now();
            v.endTime = v.startTime + 24 * 3600;
            v.qrUrl = s.qrImage("SC-VISIT:" + v.guid + ":" + s.digits(8));
            s.message(v.visitorPhone, 3, v.community.id, "访客申请已通过",
                    v.hostName + "已同意您的拜访申请，请出示二维码进入" + v.community.name, "visitor_detail", v.guid);
            return ok("", "已同意");
        }
        if (state == 2 || state == -1) {
            v.state = -1;
            v.opinion = "业主拒绝";
            s.message(v.visitorPhone, 3, v.community.id, "访客申请未通过", v.hostName + "拒绝了您的拜访申请", "visitor_detail", v.guid);
            return ok("", "已拒绝");
        }
        throw fail("审核状态不正确");
    }

    // ---------------------------------------------------------------- doors and codes

    static final String NOT_RESIDENT = "您还不是该小区的住户，请先在「我是业主」中登记并等待审核";

    static Env getGoHomeQrCode(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        Set<Store.Community> mine = s.residentCommunities(u.phone);
        if (mine.isEmpty()) throw fail("您还没有通过审核的住户信息，请先在「我是业主」中登记");
        StringBuilder ids = new StringBuilder();
        for (Store.Community co : mine) ids.append(ids.length() == 0 ? "" : ",").append(co.id);
        return ok(s.qrImage("SC-HOME:" + u.phone + ":" + ids + ":" + Store.now()));
    }

    static Env deCommunityQrCode(Call c) {
        c.user();
        String text = c.s("QrCommunityID");
        for (Store.Community co : c.store.communities)
            if (co.id.equals(text) || co.qrText().equals(text)) return ok(obj("CommunityID", co.id, "CommunityName", co.name));
        throw fail("无法识别的小区二维码");
    }

    /** A shop's or vending machine's code names its web page: the page to open, told who buys (AutoSaleParam). */
    static Env decodeShoppingScan(Call c) {
        Store.User u = c.user();
        String url = c.s("QrCode");
        String lower = url.toLowerCase(java.util.Locale.ROOT);
        if (lower.startsWith("www.")) url = "http://" + url;
        else if (!lower.startsWith("http://") && !lower.startsWith("https://")) throw fail("无法识别的购物二维码");
        String buyer = (String) UserEndpoints.userFields(c.store, u).get("AutoSaleParam");
        int hash = url.indexOf('#');
        String fragment = hash < 0 ? "" : url.substring(hash);
        if (hash >= 0) url = url.substring(0, hash);
        return ok(url + (url.contains("?") ? "&" : "?") + buyer + fragment);
    }

    static Env getCamListByOwner(Call c) {
        Store.User u = c.user();
        List<Object> list = new ArrayList<>();
        for (Store.Community co : c.store.residentCommunities(u.phone))
            for (Store.Door d : co.doors)
                list.add(obj("CamID", d.camId, "CamId", d.camId, "CamName", d.name, "CommunityID", co.id, "CommunityName", co.name,
                        "camId", d.camId, "camName", d.name, "communityName", co.name));
        return ok(list);
    }

    static Env open(Call c, Store.Door d) {
        Store.User u = c.user();
        if (!c.store.residentCommunities(u.phone).contains(d.community)) throw fail(NOT_RESIDENT);
        c.store.doorLog.add(Store.format(Store.now(), "yyyy-MM-dd HH:mm:ss") + " " + u.phone + " " + d.camId);
        return ok("", "开门成功，欢迎回家");
    }

    static Env remoteOpenDoor(Call c) {
        c.user();
        Store.Door d = c.store.door(c.s("CamID"));
        if (d == null) throw fail("门禁不存在");
        return open(c, d);
    }

    static Env scanOpenDoor(Call c) {
        c.user();
        Store.Door d = c.store.door(c.s("QrCodeNum"));
        if (d == null) throw fail("无效的门禁二维码");
        return open(c, d);
    }

    static Env scanOpenDoorPhone(Call c) {
        Store.User u = c.user();
        Set<Store.Community> mine = c.store.userCommunities(u.phone);
        String phone = mine.isEmpty() ? "400-800-0000" : mine.iterator().next().mobile;
        return ok("物业电话:" + phone);
    }

    // ---------------------------------------------------------------- help

    static Env uploadFaultMsg(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Community co = s.community(c.s("CommunityID"));
        if (co == null) throw fail("请选择小区");
        if (c.s("Content").isEmpty()) throw fail("请填写故障描述");
        Store.Fault f = new Store.Fault();
        f.guid = s.guid();
        f.reporter = u.phone;
        f.community = co;
        f.title = c.s("Title");
        f.content = c.s("Content");
        f.images = s.storeImages(c.s("ImgUrl"));
        f.createTime = Store.now();
        s.faults.put(f.guid, f);
        return ok(obj("GUID", f.guid), "报修已提交");
    }

    static Env getFaultList(Call c) {
        Store.User u = c.user();
        List<Object> list = new ArrayList<>();
        for (Store.Fault f : c.store.faults.values())
            if (f.reporter.equals(u.phone))
                list.add(obj("Guid", f.guid, "CommunityName", f.community.name,
                        "Createtime", Store.format(f.createTime, "yyyy-MM-dd HH:mm"), "Content", f.content, "ImgUrl", f.images,
                        "HandleStateTxt", f.stateText));
        return ok(page(Store.newestFirst(list), c));
    }

    static Env getCommunityHelperPhone(Call c) {
        Store.User u = c.user();
        List<Object> list = new ArrayList<>();
        for (Store.Community co : c.store.userCommunities(u.phone)) {
            List<Object> phones = new ArrayList<>();
            for (String[] p : co.phones) phones.add(obj("Phone", p[0], "Type", p[1], "TypeTxt", p[2]));
            list.add(obj("Title", co.name, "list", phones));
        }
        if (list.isEmpty())
            list.add(obj("Title", "平台客服", "list", List.of(obj("Phone", "400-800-0000", "Type", "0", "TypeTxt", "客服热线"))));
        return ok(list);
    }

    static Env getUserCommunityList(Call c) {
        Store.User u = c.user();
        List<Object> list = new ArrayList<>();
        for (Store.Community co : c.store.userCommunities(u.phone))
            list.add(obj("CommunityID", co.id, "Address", co.name, "CommunityName", co.name));
        return ok(list);
    }

    /** ImgBase64 (the app's form field) or a multipart file part: stored and answered as {ImgPath: url}. */
    static Env uploadImage(Call c) {
        c.user();
        String url = c.store.storeImages(c.s("ImgBase64"));
        if (url.isEmpty()) {
            for (String v : c.form.values()) if (v.startsWith(c.base + "files/")) url = v;
        }
        if (url.isEmpty()) throw fail("图片无法识别");
        return ok(obj("ImgPath", firstImage(url)), "上传成功");
    }
}
