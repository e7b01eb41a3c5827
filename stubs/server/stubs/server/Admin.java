/**
 * Stand-in for the app's backend (see BackendServer): what the property manager and WeChat Pay do on the real
 * service — approving or rejecting records (which tells the user in the message list) and settling payment orders.
 * Used by BackendServer's static hooks for tests and by the /admin page.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import static stubs.server.BackendServer.obj;

final class Admin {

    private Admin() {
    }

    static String stateText(int state, String opinion) {
        switch (state) {
            case 1: return "审核已通过";
            case -1: return "审核未通过" + (opinion.isEmpty() ? "" : "：" + opinion);
            case 4: return "待实名认证，请完成实名认证";
            case 5: return "待签署合同，请缴纳合同服务费并签署合同";
            default: return "待审核";
        }
    }

    static boolean approve(Store s, String guid, int state, String opinion) {
        Store.Person p = s.persons.get(guid);
        if (p != null) {
            p.state = state;
            p.opinion = opinion;
            String community = p.community == null ? "" : p.community.id;
            String text = p.name + "的登记信息" + stateText(state, opinion);
            s.message(p.creator, 4, community, "住户登记审核", text, "owner_detail", p.guid);
            if (!p.phone.equals(p.creator)) s.message(p.phone, 4, community, "住户登记审核", text, "owner_detail", p.guid);
            return true;
        }
        Store.House h = s.houses.get(guid);
        if (h != null) {
            h.state = state;
            h.opinion = opinion;
            s.message(h.owner, 8, h.room.community().id, "房屋登记审核", h.room.address() + stateText(state, opinion),
                    "house_detail", h.guid);
            if (state == 1) propertyFee(s, h);
            return true;
        }
        Store.Car car = s.cars.get(guid);
        if (car != null) {
            car.state = state;
            car.opinion = opinion;
            s.message(car.owner, 9, "", "车辆登记审核", car.carNo + stateText(state, opinion), "car_detail", car.guid);
            return true;
        }
        Store.Listing l = s.listings.get(guid);
        if (l != null) {
            l.state = state;
            l.opinion = opinion;
            if (state == 1 && l.leaseStatus == 0) l.leaseStatus = 1;
            s.message(l.landlord, 5, l.room.community().id, "房东登记审核", l.room.address() + stateText(state, opinion),
                    "landlord_detail", l.guid);
            return true;
        }
        Store.Lease lease = s.leases.get(guid);
        if (lease != null) {
            if (state == 1) RentingEndpoints.approveLease(s, lease);
            else lease.state = state;
            lease.opinion = opinion;
            Store.Listing listing = s.listings.get(lease.listingGuid);
            s.message(lease.tenantPhone, 7, listing == null ? "" : listing.room.community().id, "租住登记审核",
                    "租住登记" + stateText(state, opinion), "renting_detail", lease.guid);
            return true;
        }
        Store.Visit v = s.visits.get(guid);
        if (v != null) {
            v.state = state;
            v.opinion = opinion;
            if (state == 1) {
                v.startTime = Store.now();
                v.endTime = v.startTime + 24 * 3600;
                v.qrUrl = s.qrImage("SC-VISIT:" + v.guid + ":" + s.digits(8));
            }
            s.message(v.visitorPhone, 3, v.community.id, "访客申请", "访客申请" + stateText(state, opinion), "visitor_detail", v.guid);
            return true;
        }
        Store.Fault f = s.faults.get(guid);
        if (f != null) {
            f.stateText = state == 1 ? "已处理" : state == -1 ? "已驳回" : "处理中";
            return true;
        }
        return false;
    }

    /** This month's property fee of an approved house. */
    static void propertyFee(Store s, Store.House h) {
        String month = Store.month(Store.now());
        for (Store.Fee f : s.fees.values()) if (f.roomId.equals(h.room.id) && f.owner.equals(h.owner) && f.name.contains(month)) return;
        Store.Fee f = new Store.Fee();
        f.guid = s.guid();
        f.owner = h.owner;
        f.roomId = h.room.id;
        f.name = month + "物业管理费";
        f.type = "物业费";
        f.cost = h.room.community().feePerMonth;
        f.createTime = Store.now();
        long[] range = Store.monthRange(month);
        f.deadline = range == null ? 0 : range[1];
        s.fees.put(f.guid, f);
    }

    static Map<String, Object> prepay(Store s, String kind, String target, String phone, double amount) {
        Store.Order o = new Store.Order();
        o.prepayId = "wx" + s.guid().toLowerCase();
        o.kind = kind;
        o.target = target;
        o.phone = phone;
        o.amount = amount;
        s.orders.put(o.prepayId, o);
        String appId = "wx0000stand1n0000", partner = "1900000000", nonce = s.guid().toLowerCase(),
                timestamp = String.valueOf(Store.now());
        String sign = md5("appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner + "&prepayid="
                + o.prepayId + "&timestamp=" + timestamp + "&key=backend-stand-in").toUpperCase();
        return obj("appid", appId, "partnerid", partner, "prepayid", o.prepayId, "return_msg", "OK", "return_code", "SUCCESS",
                "nonce_str", nonce, "timestamp", timestamp, "sign", sign);
    }

    static boolean completePayment(Store s, String prepayId) {
        Store.Order o = s.orders.get(prepayId);
        if (o == null || o.paid) return false;
        o.paid = true;
        switch (o.kind) {
            case "contract": {
                Store.Person p = s.persons.get(o.target);
                if (p == null) return true;
                p.feePaid = true;
                p.signUrl = s.base + "h5/contract.html?guid=" + p.guid;
                s.message(p.creator, 4, p.community == null ? "" : p.community.id, "合同服务费已缴纳",
                        "请签署" + p.name + "的租住合同", "owner_detail", p.guid);
                return true;
            }
            case "fee": {
                Store.Fee f = s.fees.get(o.target);
                if (f != null) f.paid = true;
                return true;
            }
            case "bill": {
                Store.Bill b = s.bills.get(o.target);
                if (b == null) return true;
                b.paid = 1;
                Store.Listing l = s.listings.get(b.listingGuid);
                s.message(b.landlord, 12, l == null ? "" : l.room.community().id, "租客已缴费",
                        "租客已缴纳" + RentingEndpoints.billText(b), "rent_bill", b.guid);
                return true;
            }
            default:
                return true;
        }
    }

    /** Signing the contract at the page behind SignFlow_ShortUrl completes a registration waiting for it (state 5). */
    static boolean signContract(Store s, String guid) {
        Store.Person p = s.persons.get(guid);
        if (p == null || p.state != 5 || !p.feePaid) return false;
        return approve(s, guid, 1, "");
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
