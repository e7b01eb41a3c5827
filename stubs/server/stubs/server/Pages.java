/**
 * Stand-in for the app's backend (see BackendServer): the non-API pages — uploaded images served back by URL
 * (/files/<id>.<ext>), the plain HTML pages behind the account's H5 links (/h5/<name>.html: forum, shopping, staff,
 * attendance, help, fee pages, notice, contract signing) and the admin page (/admin) that plays the property manager
 * (approve/reject) and WeChat Pay (complete a payment) for a person running the app by hand.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds HTML responses through html, which escapes the title but inserts the body as given, so
 * callers pass their own text through esc first. file looks up an upload by the part of the name
 * before its first dot. h5 strips .html and picks a title and text from H5; contract-sign signs
 * instead, and the attendance and contract pages add a person's details. admin either runs an
 * approve or pay action and redirects to /admin, or lists the store's records with one approve
 * link per state, plus unpaid orders and SMS codes. Each read or write of the store happens inside
 * a block synchronized on it.
 */
final class Pages {

    private Pages() {
    }

    static final Map<String, String[]> H5 = new LinkedHashMap<>();

    static {
        H5.put("bbs", new String[]{"社区论坛", "邻里交流、二手闲置、活动报名都在这里。"});
        H5.put("buyHistory", new String[]{"购物记录", "您在社区商城的订单记录。"});
        H5.put("faultHistory", new String[]{"报警记录", "您提交的报修与报警记录。"});
        H5.put("staff", new String[]{"工作人员", "物业工作人员通讯录与排班。"});
        H5.put("recruit", new String[]{"我要找工", "社区周边的招聘信息。"});
        H5.put("maintenance", new String[]{"我要维修", "预约上门维修服务。"});
        H5.put("help", new String[]{"帮助中心", "常见问题与使用说明。"});
        H5.put("customerService", new String[]{"在线客服", "客服热线：400-800-0000。"});
        H5.put("pufa", new String[]{"银行账户绑定", "绑定银行账户用于缴费。"});
        H5.put("attendance", new String[]{"考勤打卡", "工作人员考勤打卡。"});
        H5.put("shopping", new String[]{"社区商城", "社区商城商品列表。"});
        H5.put("wyFeePay", new String[]{"物业缴费", "在线缴纳物业管理费。"});
        H5.put("jfManager", new String[]{"缴费管理", "缴费记录与账单管理。"});
        H5.put("notice", new String[]{"社区公告", "欢迎使用智慧社区服务。"});
        H5.put("contract", new String[]{"合同签署", "请确认租住合同内容后签署。"});
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static void html(HttpExchange ex, int code, String title, String body) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
        BackendServer.send(ex, code, "text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static void file(BackendServer server, HttpExchange ex, String name) throws IOException {
        int dot = name.indexOf('.');
        String id = dot < 0 ? name : name.substring(0, dot);
        Store.Upload u;
        synchronized (server.store) {
            u = server.store.uploads.get(id);
        }
        if (u == null) {
            BackendServer.send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        BackendServer.send(ex, 200, u.contentType, u.bytes);
    }

    static void h5(BackendServer server, HttpExchange ex, String name, Map<String, String> q) throws IOException {
        Store s = server.store;
        String key = name.endsWith(".html") ? name.substring(0, name.length() - 5) : name;
        if (key.equals("contract-sign")) {
            boolean signed;
            synchronized (s) {
                signed = Admin.signContract(s, q.getOrDefault("guid", ""));
            }
            html(ex, 200, "合同签署", "<p>" + (signed ? "签署成功" : "无法签署：记录不存在或未缴费") + "</p>");
            return;
        }
        String[] page = H5.get(key);
        if (page == null) {
            html(ex, 404, "页面不存在", "<p>" + esc(name) + "</p>");
            return;
        }
        StringBuilder body = new StringBuilder("<p>" + esc(page[1]) + "</p>");
        synchronized (s) {
            if (key.equals("attendance") && q.containsKey("appUserID")) {
                Store.Person p = s.persons.get(q.get("appUserID"));
                body.append("<p>打卡人：").append(esc(p == null ? q.get("appUserID") : p.name)).append("</p>");
            }
            if (key.equals("contract") && q.containsKey("guid")) {
                Store.Person p = s.persons.get(q.get("guid"));
                if (p != null) {
                    body.append("<p>承租人：").append(esc(p.name)).append("</p><p>房屋：")
                            .append(esc(p.room == null ? p.communityName : p.room.address())).append("</p>")
                            .append("<p><a href=\"/h5/contract-sign?guid=").append(esc(p.guid)).append("\">确认签署</a></p>");
                }
            }
        }
        html(ex, 200, page[0], body.toString());
    }

    static void admin(BackendServer server, HttpExchange ex, String path, Map<String, String> q) throws IOException {
        Store s = server.store;
        if (path.equals("/admin/approve") || path.equals("/admin/pay")) {
            boolean done;
            synchronized (s) {
                done = path.endsWith("approve")
                        ? Admin.approve(s, q.getOrDefault("guid", ""), parseInt(q.get("state")), q.getOrDefault("opinion", ""))
                        : Admin.completePayment(s, q.getOrDefault("prepayid", ""));
            }
            if (!done) {
                html(ex, 404, "未找到", "<p><a href=\"/admin\">返回</a></p>");
                return;
            }
            ex.getResponseHeaders().set("Location", "/admin");
            BackendServer.send(ex, 302, "text/plain", new byte[0]);
            return;
        }
        StringBuilder b = new StringBuilder("<table border=\"1\" cellpadding=\"4\"><tr><th>类型</th><th>内容</th><th>状态</th><th>操作</th></tr>");
        synchronized (s) {
            for (Store.Person p : s.persons.values())
                row(b, p.parentGuid == null ? "住户" : "家庭成员", p.guid, p.name + " " + p.communityName + p.buildingName + p.unitName + p.roomName, p.state);
            for (Store.House h : s.houses.values()) row(b, "房屋", h.guid, h.owner + " " + h.room.address(), h.state);
            for (Store.Car c : s.cars.values()) row(b, "车辆", c.guid, c.owner + " " + c.carNo, c.state);
            for (Store.Listing l : s.listings.values()) row(b, "房东", l.guid, l.name + " " + l.room.address(), l.state);
            for (Store.Lease l : s.leases.values()) row(b, "租约", l.guid, l.tenantName + " " + l.tenantPhone, l.state);
            for (Store.Visit v : s.visits.values()) row(b, "访客", v.guid, v.visitorName + " → " + v.hostName, v.state);
            for (Store.Fault f : s.faults.values()) row(b, "报修", f.guid, f.content + "（" + f.stateText + "）", 0);
            b.append("</table><h2>待支付订单</h2><ul>");
            for (Store.Order o : s.orders.values())
                if (!o.paid)
                    b.append("<li>").append(esc(o.kind)).append(" ").append(o.amount).append("元 <a href=\"/admin/pay?prepayid=")
                            .append(esc(o.prepayId)).append("\">完成支付</a></li>");
            b.append("</ul><h2>短信验证码</h2><ul>");
            for (Map.Entry<String, Store.Sms> e : s.sms.entrySet())
                b.append("<li>").append(esc(e.getKey())).append(": ").append(esc(e.getValue().code)).append("</li>");
            b.append("</ul>");
        }
        html(ex, 200, "后台管理", b.toString());
    }

    private static void row(StringBuilder b, String kind, String guid, String text, int state) {
        b.append("<tr><td>").append(esc(kind)).append("</td><td>").append(esc(text)).append("<br><small>").append(esc(guid))
                .append("</small></td><td>").append(state).append("</td><td>");
        int[] states = {1, -1, 4, 5};
        String[] labels = {"通过", "拒绝", "待实名", "待签约"};
        for (int i = 0; i < states.length; i++)
            b.append("<a href=\"/admin/approve?guid=").append(esc(guid)).append("&amp;state=").append(states[i]).append("\">")
                    .append(labels[i]).append("</a> ");
        b.append("</td></tr>");
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
