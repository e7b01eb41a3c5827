/**
 * Stand-in for the app's backend (see BackendServer): the message endpoints of ApiService — the user's message list
 * (filled by the state changes the other endpoints make), read marks, deletes and one message's detail.
 */
package stubs.server;

import java.util.ArrayList;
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

/**
 * Registers four route names whose handlers work on the shared Store. Listing first adds one
 * expiry message for each of the caller's active leases ending within 7 days and not yet flagged,
 * then filters the caller's messages by State. Read, delete and detail each look up messages
 * through own, which throws fail when the GUID is unknown or belongs to another phone.
 */
final class MessageEndpoints {

    private MessageEndpoints() {
    }

    static void register(Map<String, Handler> r) {
        r.put("MainV3_1Api/GetAreaMessage", MessageEndpoints::getAreaMessage);
        r.put("MainV3_1Api/ReadAreaMessage", MessageEndpoints::readAreaMessage);
        r.put("MainV3_1Api/DeleteAreaMessage", MessageEndpoints::deleteAreaMessage);
        r.put("mainv3api/GetOneSuggRepair", MessageEndpoints::getOneSuggRepair);
    }

    static Map<String, Object> json(Store.Message m) {
        // The app reads bit 4 of State as "read" (Message.STATE_HAS_READ).
        return obj("GUID", m.guid, "MessageType", m.type, "AreaCode", m.communityId, "State", m.state == 1 ? 4 : m.state,
                "CreateTime", Store.isoTime(m.createTime / 1000),
                "MessageDetail", obj("title", m.title, "content", m.content, "pageName", m.pageName, "pageKey", m.pageKey,
                        "subType", m.subType));
    }

    /** Tells tenants once that their lease ends within 7 days (message 11, which opens the relet screen). */
    static void noticeEndingLeases(Store s, String phone) {
        long now = Store.now();
        for (Store.Lease l : s.leases.values()) {
            if (!l.tenantPhone.equals(phone) || l.expiryNotified || !l.active(now) || l.outTime - now > 7 * 86400) continue;
            l.expiryNotified = true;
            Store.Listing listing = s.listings.get(l.listingGuid);
            s.message(phone, 11, listing == null ? "" : listing.room.community().id, "租约即将到期",
                    "您的租约将于" + Store.format(l.outTime, "yyyy-MM-dd") + "到期，如需续租请及时办理", "renting_relet", l.guid);
        }
    }

    /** State 0 (or 3, the app's unread check): unread only; 1: read only; absent: all. Newest first. */
    static Env getAreaMessage(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        noticeEndingLeases(s, u.phone);
        String state = c.s("State");
        List<Object> list = new ArrayList<>();
        for (Store.Message m : s.messages.values()) {
            if (!m.phone.equals(u.phone)) continue;
            if ((state.equals("0") || state.equals("3")) && m.state != 0) continue;
            if (state.equals("1") && m.state != 1) continue;
            list.add(json(m));
        }
        return ok(page(Store.newestFirst(list), c));
    }

    static Store.Message own(Call c, String guid) {
        Store.User u = c.user();
        Store.Message m = c.store.messages.get(guid);
        if (m == null || !m.phone.equals(u.phone)) throw fail("消息不存在");
        return m;
    }

    static Env readAreaMessage(Call c) {
        int n = 0;
        for (String guid : ids(c.s("Guids"))) {
            own(c, guid).state = 1;
            n++;
        }
        return ok(resultCode(n), "已读");
    }

    static Env deleteAreaMessage(Call c) {
        int n = 0;
        for (String guid : ids(c.s("Guids"))) {
            c.store.messages.remove(own(c, guid).guid);
            n++;
        }
        if (n == 0) throw fail("请选择消息");
        return ok(resultCode(n), "删除成功");
    }

    static Env getOneSuggRepair(Call c) {
        return ok(json(own(c, c.s("GUID"))));
    }
}
