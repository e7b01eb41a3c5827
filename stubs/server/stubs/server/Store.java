/**
 * Stand-in for the app's backend (the smart-community server the Retrofit interfaces in data/api talk to), which is not
 * available here: the one in-memory store of the stand-in server. It holds the seed data (cities, districts, communities,
 * buildings, units, rooms, doors, phone books, menus) made at start, and everything the app saves (users, tokens, SMS
 * codes, owners, houses, cars, visits, landlord listings, leases, bills, fees, faults, messages, uploads, payments).
 * All access goes through BackendServer, which holds the store's lock for each request.
 */
package stubs.server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import javax.imageio.ImageIO;

final class Store {

    // ---------------------------------------------------------------- seed entities

    static final class City {
        String id, name, code;
        /** The letter the city list groups the city under (its name's pinyin initial). */
        String group = "";
        final List<District> districts = new ArrayList<>();
    }

    static final class District {
        String code, name;
        City city;
    }

    static final class Community {
        String id, name, address, policeCode, mobile, requirePhoto;
        double lat, lng;
        boolean rentEnabled;
        District district;
        final List<Building> buildings = new ArrayList<>();
        final List<Door> doors = new ArrayList<>();
        final List<String[]> phones = new ArrayList<>(); // {phone, type, typeText}
        double feePerMonth;
        String qrText() { return "SC-COMMUNITY:" + id; }
    }

    static final class Building {
        String id, name;
        Community community;
        final List<Unit> units = new ArrayList<>();
    }

    static final class Unit {
        String id, name;
        Building building;
        final List<Room> rooms = new ArrayList<>();
    }

    static final class Room {
        String id, name;
        Unit unit;
        Community community() { return unit.building.community; }
        String address() {
            Community c = community();
            return c.district.city.name + c.district.name + c.name + unit.building.name + unit.name + name;
        }
    }

    static final class Door {
        String camId, name;
        Community community;
        String qrText() { return "SC-DOOR:" + camId; }
    }

    static final class Menu {
        String guid, name, iconUrl, h5Url;
        int type, sort;
    }

    // ---------------------------------------------------------------- saved entities

    static final class User {
        String phone, password = "", nickname = "", birthday = "", photoUrl = "", deviceToken = "", platform = "1";
        String imPassword;
        long createTime;
        boolean realNameVerified;
        /** Whether the operator runs an online shopping center for this user (else the app scans a shop's code). */
        boolean shoppingCenter = true;
    }

    static final class Sms {
        String code;
        long sentAt;
    }

    /** An owner, tenant or family-member registration (SavePersonInfo / AddFamilyMemberInfo). */
    static final class Person {
        String guid, creator, parentGuid, name = "", phone = "", idCard = "", userType = "", sex = "", nation = "";
        String bank = "", bankNum = "", remark = "", facePhoto = "", cardPhotos = "", contractPhotos = "", paymentPhotos = "";
        int certType;
        long birthday, startTime, endTime, createTime;
        int state;
        String opinion = "";
        boolean feePaid;
        String signUrl = "";
        Room room;
        Community community;
        String communityName = "", buildingName = "", unitName = "", roomName = "";
        String buildingId = "", unitId = "", roomId = "";
    }

    static final class Visit {
        String guid, visitorPhone, visitorName, hostPhone, hostName, photoUrl = "", remark = "", qrUrl = "", opinion = "";
        Community community;
        int state;
        long createTime, startTime, endTime;
    }

    static final class House {
        String guid, owner, useType = "", estateNo = "", subscribeNo = "", remark = "", opinion = "";
        Room room;
        int maintain, state;
        long renovationTime, createTime;
    }

    static final class Car {
        String guid, owner, userName = "", carNo = "", brand = "", carType = "", displacement = "", color = "", opinion = "";
        int state;
        long createTime;
    }

    /** A landlord registration of one room (AddHouseOwner). */
    static final class Listing {
        String guid, landlord, name = "", idCard = "", facePhoto = "", cardPhoto = "", price = "", memo = "", opinion = "";
        int certType, leaseType = 1, leaseStatus, state;
        final List<String> photos = new ArrayList<>();
        double water, electricity, gas, cashPledge, garbage, net;
        Room room;
        long createTime;
    }

    static final class Lease {
        String guid, listingGuid, landlord, tenantPhone = "", tenantName = "", idCard = "", userType = "", sex = "";
        String birthday = "", nation = "", bank = "", bankNum = "", facePhoto = "", cardPhotos = "", contractPhoto = "";
        String qrUrl = "", opinion = "", rentState = "1", signUrl = "";
        int certType, leaseType, state;
        long inTime, outTime, createTime;
        boolean expiryNotified, feePaid;
        boolean active(long at) { return state == 1 && "1".equals(rentState) && (outTime == 0 || outTime >= at); }
    }

    static final class BillItem {
        String guid, name = "", unitPrice;
        double charge;
        Integer lastRead, thisRead;
    }

    static final class Bill {
        String guid, listingGuid, leaseGuid, landlord, tenant, roomId, month;
        double leasePrice;
        final List<BillItem> items = new ArrayList<>();
        int paid;
        long createTime;
        double total() {
            double t = leasePrice;
            for (BillItem i : items) t += i.charge;
            return Math.round(t * 100) / 100.0;
        }
    }

    /** A property-fee bill of one room (made when a house registration is approved). */
    static final class Fee {
        String guid, owner, name, type, roomId;
        double cost;
        boolean paid;
        long createTime, deadline;
    }

    static final class Fault {
        String guid, reporter, title = "", content = "", images = "", stateText = "待处理";
        Community community;
        long createTime;
    }

    static final class Message {
        String guid, phone, communityId = "", title = "", content = "", pageName = "", pageKey = "", subType = "";
        int type, state;
        long createTime;
    }

    static final class Upload {
        String id, contentType;
        byte[] bytes;
    }

    /** A real-name verification flow: an SMS code sent to the user's phone, checked by VerifyRealNameByCode. */
    static final class Flow {
        String flowId, phone, code;
    }

    static final class Order {
        String prepayId, kind, target, phone;
        double amount;
        boolean paid;
    }

    // ---------------------------------------------------------------- state

    final String base;
    final SecureRandom random = new SecureRandom();
    final List<City> cities = new ArrayList<>();
    final List<Community> communities = new ArrayList<>();
    final List<Menu> menus = new ArrayList<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<String, Sms> sms = new LinkedHashMap<>();
    final Map<String, Person> persons = new LinkedHashMap<>();
    final Map<String, Visit> visits = new LinkedHashMap<>();
    final Map<String, House> houses = new LinkedHashMap<>();
    final Map<String, Car> cars = new LinkedHashMap<>();
    final Map<String, Listing> listings = new LinkedHashMap<>();
    final Map<String, Lease> leases = new LinkedHashMap<>();
    final Map<String, Bill> bills = new LinkedHashMap<>();
    final Map<String, Fee> fees = new LinkedHashMap<>();
    final Map<String, Fault> faults = new LinkedHashMap<>();
    final Map<String, Message> messages = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    final Map<String, Flow> flows = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<String> doorLog = new ArrayList<>();
    boolean serviceEnabled = true;

    Store(String base) {
        this.base = base;
        seed();
    }

    // ---------------------------------------------------------------- seed data

    private void seed() {
        City nj = city("C320100", "南京市", "320100");
        nj.group = "N";
        District xw = district(nj, "320102", "玄武区");
        District gl = district(nj, "320106", "鼓楼区");
        City sz = city("C320500", "苏州市", "320500");
        sz.group = "S";
        District hq = district(sz, "320505", "虎丘区");
        District gs = district(sz, "320508", "姑苏区");
        community("1001", "幸福家园", xw, "玄武大道88号", 32.0603, 118.7969, "025-84000001", "1", true, 120.0);
        community("1002", "阳光花园", gl, "中山北路166号", 32.0723, 118.7781, "025-83000002", "0", true, 150.0);
        community("1003", "翠湖苑", gs, "人民路520号", 31.3017, 120.6193, "0512-65000003", "1", true, 110.0);
        community("1004", "金桥小区", hq, "长江路9号", 31.2989, 120.5430, "0512-66000004", "0", false, 90.0);

        String[][] tiles = {
                {"我要找人", "1"}, {"我要回家", "1"}, {"我要购物", "1"}, {"我要帮助", "1"}, {"我要租房", "1"},
                {"我的租客", "1"}, {"远程开门", "1"}, {"考勤打卡", "1"}, {"我要维修", "1"}, {"我要找工", "1"},
                {"工作人员", "1"}, {"社区公告", "2"}};
        String icon = saveUpload(colorPng(new Color(0x3F, 0x9C, 0xF0)), "image/png");
        for (int i = 0; i < tiles.length; i++) {
            Menu m = new Menu();
            m.guid = "M" + (i + 1);
            m.name = tiles[i][0];
            m.type = Integer.parseInt(tiles[i][1]);
            m.sort = i + 1;
            m.iconUrl = m.type == 1 ? "" : icon;
            m.h5Url = m.type == 1 ? "" : base + "h5/notice.html";
            menus.add(m);
        }
    }

    private City city(String id, String name, String code) {
        City c = new City();
        c.id = id;
        c.name = name;
        c.code = code;
        cities.add(c);
        return c;
    }

    private District district(City city, String code, String name) {
        District d = new District();
        d.code = code;
        d.name = name;
        d.city = city;
        city.districts.add(d);
        return d;
    }

    private void community(String id, String name, District d, String address, double lat, double lng, String mobile,
                           String requirePhoto, boolean rentEnabled, double fee) {
        Community c = new Community();
        c.id = id;
        c.name = name;
        c.district = d;
        c.address = d.city.name + d.name + address;
        c.lat = lat;
        c.lng = lng;
        c.mobile = mobile;
        c.policeCode = "PS" + id;
        c.requirePhoto = requirePhoto;
        c.rentEnabled = rentEnabled;
        c.feePerMonth = fee;
        for (int b = 1; b <= 2; b++) {
            Building building = new Building();
            building.id = id + "-B" + b;
            building.name = b + "栋";
            building.community = c;
            for (int u = 1; u <= 2; u++) {
                Unit unit = new Unit();
                unit.id = building.id + "-U" + u;
                unit.name = u + "单元";
                unit.building = building;
                for (int floor = 1; floor <= 2; floor++) {
                    for (int n = 1; n <= 2; n++) {
                        Room room = new Room();
                        room.name = floor + "0" + n;
                        room.id = unit.id + "-R" + room.name;
                        room.unit = unit;
                        unit.rooms.add(room);
                    }
                }
                building.units.add(unit);
            }
            c.buildings.add(building);
        }
        String[] doorNames = {"东门", "北门"};
        for (int i = 0; i < doorNames.length; i++) {
            Door door = new Door();
            door.camId = "CAM-" + id + "-" + (i + 1);
            door.name = name + doorNames[i];
            door.community = c;
            c.doors.add(door);
        }
        c.phones.add(new String[]{mobile, "1", "物业服务中心"});
        c.phones.add(new String[]{mobile.substring(0, mobile.length() - 1) + "9", "2", "门岗保安"});
        c.phones.add(new String[]{mobile.substring(0, mobile.length() - 1) + "8", "3", "维修服务"});
        communities.add(c);
    }

    // ---------------------------------------------------------------- lookups

    Community community(String id) {
        for (Community c : communities) if (c.id.equals(id)) return c;
        return null;
    }

    Building building(String id) {
        for (Community c : communities) for (Building b : c.buildings) if (b.id.equals(id)) return b;
        return null;
    }

    Unit unit(String id) {
        for (Community c : communities) for (Building b : c.buildings) for (Unit u : b.units) if (u.id.equals(id)) return u;
        return null;
    }

    Room room(String id) {
        for (Community c : communities)
            for (Building b : c.buildings) for (Unit u : b.units) for (Room r : u.rooms) if (r.id.equals(id)) return r;
        return null;
    }

    Door door(String idOrQr) {
        for (Community c : communities)
            for (Door d : c.doors) if (d.camId.equals(idOrQr) || d.qrText().equals(idOrQr)) return d;
        return null;
    }

    City cityOf(String idOrCode) {
        for (City c : cities) if (c.id.equals(idOrCode) || c.code.equals(idOrCode)) return c;
        return null;
    }

    String nameOf(User u) {
        for (Person p : persons.values()) if (p.phone.equals(u.phone) && !p.name.isEmpty()) return p.name;
        for (Listing l : listings.values()) if (l.landlord.equals(u.phone) && !l.name.isEmpty()) return l.name;
        return u.nickname.isEmpty() ? u.phone : u.nickname;
    }

    /** Communities where the user may open doors and get a go-home code: an approved registration, lease or listing. */
    Set<Community> residentCommunities(String phone) {
        long now = now();
        Set<Community> set = new LinkedHashSet<>();
        for (Person p : persons.values())
            if (p.state == 1 && p.community != null && (p.phone.equals(phone) || (p.creator.equals(phone) && p.parentGuid == null)))
                set.add(p.community);
        for (Lease l : leases.values()) {
            Listing listing = listings.get(l.listingGuid);
            if (listing != null && l.tenantPhone.equals(phone) && l.active(now)) set.add(listing.room.community());
        }
        for (Listing l : listings.values()) if (l.state == 1 && l.landlord.equals(phone)) set.add(l.room.community());
        return set;
    }

    /** Every community the user has anything registered in (for the phone book, faults and the community list). */
    Set<Community> userCommunities(String phone) {
        Set<Community> set = new LinkedHashSet<>(residentCommunities(phone));
        for (Person p : persons.values()) if (p.community != null && (p.creator.equals(phone) || p.phone.equals(phone))) set.add(p.community);
        for (House h : houses.values()) if (h.owner.equals(phone)) set.add(h.room.community());
        for (Listing l : listings.values()) if (l.landlord.equals(phone)) set.add(l.room.community());
        return set;
    }

    // ---------------------------------------------------------------- SMS, tokens, ids

    String guid() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    String sendSms(String phone, String purpose) {
        Sms s = new Sms();
        s.code = digits(6);
        s.sentAt = System.currentTimeMillis();
        sms.put(phone, s);
        // The code is only printed to the server's standard output here and no text message
        // reaches the phone, whereas the backend this stands in for delivers the check code to the
        // phone by SMS; anyone testing login, registration or the real-name check reads the code
        // from this console line.
        System.out.println("[backend stand-in] SMS to " + phone + " (" + purpose + "): " + s.code);
        return s.code;
    }

    /** Checks and uses up the last code sent to phone (valid 10 minutes). */
    boolean useSms(String phone, String code) {
        Sms s = sms.get(phone);
        if (s == null || code == null || !s.code.equals(code.trim())) return false;
        if (System.currentTimeMillis() - s.sentAt > 10 * 60 * 1000L) return false;
        sms.remove(phone);
        return true;
    }

    String newToken(User u) {
        String t = guid() + guid();
        tokens.put(t, u.phone);
        return t;
    }

    // ---------------------------------------------------------------- messages

    /**
     * Adds a message to phone's list. type follows the app's message list: 2 visitor to review, 3 visit result, 4 owner
     * record, 5 landlord record, 6 lease to review, 7 lease, 8 house, 9 car, 11 lease ending, 12 rent bill.
     */
    Message message(String phone, int type, String communityId, String title, String content, String pageName, String key) {
        if (phone == null || !users.containsKey(phone)) return null;
        Message m = new Message();
        m.guid = guid();
        m.phone = phone;
        m.type = type;
        m.communityId = communityId == null ? "" : communityId;
        m.title = title;
        m.content = content;
        m.pageName = pageName;
        m.pageKey = key;
        m.createTime = System.currentTimeMillis();
        messages.put(m.guid, m);
        return m;
    }

    // ---------------------------------------------------------------- uploads and images

    String saveUpload(byte[] bytes, String contentType) {
        Upload u = new Upload();
        u.id = guid();
        u.bytes = bytes;
        u.contentType = contentType;
        uploads.put(u.id, u);
        return base + "files/" + u.id + extension(contentType);
    }

    static String extension(String contentType) {
        switch (contentType) {
            case "image/png": return ".png";
            case "image/jpeg": return ".jpg";
            case "image/gif": return ".gif";
            case "image/webp": return ".webp";
            case "image/bmp": return ".bmp";
            case "application/vnd.android.package-archive": return ".apk";
            default: return ".bin";
        }
    }

    static String imageType(byte[] b) {
        if (b == null || b.length < 4) return null;
        if ((b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if ((b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) return "image/jpeg";
        if (b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b[0] == 'B' && b[1] == 'M') return "image/bmp";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "image/webp";
        return null;
    }

    /**
     * Turns an image field of a form into the URLs of stored images: the field holds one or more comma-separated
     * Base64 images (optionally "data:" URLs) or URLs already served; anything that is neither is dropped.
     */
    String storeImages(String field) {
        if (field == null || field.trim().isEmpty()) return "";
        List<String> urls = new ArrayList<>();
        for (String part : field.split(",")) {
            String p = part.trim();
            if (p.isEmpty()) continue;
            if (p.startsWith("http://") || p.startsWith("https://")) {
                urls.add(p);
                continue;
            }
            if (p.startsWith("data:")) continue; // the "data:image/png;base64" prefix of a data URL split at its comma
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(p);
            } catch (IllegalArgumentException e) {
                continue;
            }
            String type = imageType(bytes);
            if (type != null) urls.add(saveUpload(bytes, type));
        }
        return String.join(",", urls);
    }

    String qrImage(String text) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++)
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            return saveUpload(png(img), "image/png");
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] colorPng(Color color) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillRect(28, 28, 40, 40);
        g.dispose();
        return png(img);
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- time

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Far-future end for records without an end date, so that the app does not show them as expired. */
    static final long NO_END = 4102358400L; // 2099-12-31

    /**
     * Parses the date formats the app sends ("yyyy-MM-dd", "yyyy.MM.dd", "yyyy/MM/dd", with or without a time, and the
     * owner form's two-digit year "yy-MM-dd", read in SimpleDateFormat's century window) to seconds; 0 if empty or unknown.
     */
    static long parseDate(String s) {
        if (s == null) return 0;
        String t = s.trim();
        if (t.isEmpty()) return 0;
        if (t.matches("\\d{9,10}")) return Long.parseLong(t);
        if (t.matches("\\d{12,13}")) return Long.parseLong(t) / 1000;
        t = t.replace('.', '-').replace('/', '-').replace("年", "-").replace("月", "-").replace("日", "");
        String[] patterns = t.matches("\\d{2}-.*") ? new String[]{"yy-MM-dd"}
                : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMdd"};
        for (String p : patterns) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.CHINA);
                f.setLenient(false);
                Date d = f.parse(t);
                return d.getTime() / 1000;
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    static String format(long seconds, String pattern) {
        return seconds == 0 ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    static String month(long seconds) {
        return format(seconds, "yyyyMM");
    }

    /** A "yyyyMM" month as the app writes and shows months: "yyyy-MM". */
    static String monthText(String month) {
        return format(parseDate(month + "01"), "yyyy-MM");
    }

    /**
     * A moment as the message list reads it: "yyyy-MM-dd'T'HH:mm:ss" with no zone, which the app takes as the server's
     * (Asia/Shanghai) local time.
     */
    static String isoTime(long seconds) {
        if (seconds == 0) return "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date(seconds * 1000));
    }

    /** [first second, last second] of a "yyyyMM" month. */
    static long[] monthRange(String month) {
        long start = parseDate(month + "01");
        if (start == 0) return null;
        int y = Integer.parseInt(month.substring(0, 4)), m = Integer.parseInt(month.substring(4, 6));
        String next = m == 12 ? (y + 1) + "0101" : String.format(Locale.ROOT, "%04d%02d01", y, m + 1);
        return new long[]{start, parseDate(next) - 1};
    }

    static String constellation(String birthday) {
        long t = parseDate(birthday);
        if (t == 0) return "";
        int md = Integer.parseInt(format(t, "MMdd"));
        int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
        String[] names = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        for (int i = starts.length - 1; i >= 0; i--) if (md >= starts[i]) return names[i];
        return "摩羯座";
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static <T> List<T> newestFirst(List<T> list) {
        Collections.reverse(list);
        return list;
    }
}
