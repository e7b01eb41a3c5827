/**
 * Stand-in for the app's backend (see BackendServer): the account endpoints of ApiService — SMS codes, register, log in
 * (password or SMS code), find/reset/modify password, user data, IM user look-ups, real-name check by SMS and the
 * contract service fee. Passwords arrive as the app's md5 text; the server stores what it gets and compares.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Env;
import stubs.server.BackendServer.Handler;

import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.obj;
import static stubs.server.BackendServer.ok;

final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(Map<String, Handler> r) {
        r.put("MainV3_1Api/GetCheckCode", UserEndpoints::getCheckCode);
        r.put("MainV3_1Api/Regist", UserEndpoints::regist);
        r.put("MainV3_1Api/Login", UserEndpoints::login);
        r.put("MainV3_1Api/FastLogin", UserEndpoints::fastLogin);
        r.put("MainV3_1Api/ResetPassword", UserEndpoints::resetPassword);
        r.put("MainV3_1Api/SetNewPassword", UserEndpoints::setNewPassword);
        r.put("MainV3_1Api/UpdateUserData", UserEndpoints::updateUserData);
        r.put("MainV3_1Api/GetUserData", UserEndpoints::getUserData);
        r.put("MainV3_1Api/GetUserDataByPhone", UserEndpoints::getUserDataByPhone);
        r.put("MainV3_1Api/GetUserDataListByPhone", UserEndpoints::getUserDataListByPhone);
        r.put("MainV3_2Api/telecom3FactorsByAccountid", UserEndpoints::telecom3Factors);
        r.put("MainV3_2Api/VerifyRealNameByCode", UserEndpoints::verifyRealNameByCode);
        r.put("MainV3_2Api/GetContractServiceBill", UserEndpoints::getContractServiceBill);
        r.put("MainV3_2Api/ContractServiceFeePay", UserEndpoints::contractServiceFeePay);
    }

    static final String[][] H5_PAGES = {
            {"BuyHistoryUrl", "buyHistory"}, {"FaultHistoryUrl", "faultHistory"}, {"WorkPersonUrl", "staff"},
            {"BBSUrl", "bbs"}, {"RecruitUrl", "recruit"}, {"MaintenanceUrl", "maintenance"}, {"HelperCenterUrl", "help"},
            {"CustomerService", "customerService"}, {"PuFaPayAccountUrl", "pufa"}, {"AttendanceUrl", "attendance"},
            {"YNShoppingCenterUrl", "shopping"}, {"WYFeePayH5Url", "wyFeePay"}, {"Jf_Manager_Url", "jfManager"}};

    static boolean validPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    // ---------------------------------------------------------------- JSON

    /** The fields shared by Account (login answer) and UserInfoEnvelope (GetUserData). */
    static Map<String, Object> userFields(Store s, Store.User u) {
        Map<String, Object> m = obj(
                "UserName", u.nickname,
                "BirthDay", u.birthday,
                "PhotoUrl", u.photoUrl,
                "DeviceToken", u.deviceToken,
                "DevicePLATFORM", u.platform,
                "Constellation", Store.constellation(u.birthday),
                "AutoSaleParam", "appUserID=" + u.phone,
                "WorkGroupChatID", "staff-" + u.phone);
        for (String[] page : H5_PAGES) m.put(page[0], s.base + "h5/" + page[1] + ".html");
        if (!u.shoppingCenter) m.put("YNShoppingCenterUrl", "");
        return m;
    }

    static Map<String, Object> account(Store s, Store.User u, String token) {
        Map<String, Object> m = userFields(s, u);
        m.put("Phone", u.phone);
        m.put("CreateTime", u.createTime);
        m.put("Token", token);
        m.put("IMAccount", u.phone);
        m.put("IMPasword", u.imPassword);
        m.put("IsEmptyPassword", u.password.isEmpty());
        return m;
    }

    static Map<String, Object> imUser(Store s, Store.User u) {
        String sex = "", community = "", name = s.nameOf(u);
        for (Store.Person p : s.persons.values()) {
            if (p.phone.equals(u.phone)) {
                sex = p.sex;
                community = p.communityName;
            }
        }
        return obj("Phone", u.phone, "Sex", sex, "CommunityName", community, "PhotoUrl", u.photoUrl,
                "Name", name, "NickName", u.nickname.isEmpty() ? name : u.nickname);
    }

    // ---------------------------------------------------------------- handlers

    static Env getCheckCode(Call c) {
        String phone = c.s("Phone");
        int action = c.i("ActionType", 0);
        if (!validPhone(phone)) throw fail("请输入正确的手机号码");
        boolean registered = c.store.users.containsKey(phone);
        if (action == 0 && registered) throw fail("该手机号已注册，请直接登录");
        if (action == 1 && !registered) throw fail("该手机号未注册");
        String[] purposes = {"注册", "找回密码", "快捷登录", "修改密码"};
        String code = c.store.sendSms(phone, action >= 0 && action < purposes.length ? purposes[action] : "验证码");
        // The code goes back in data too: the find-password screen checks what the user types against it.
        return ok(code, "验证码已发送");
    }

    static Env regist(Call c) {
        Store s = c.store;
        String phone = c.s("Phone"), password = c.s("Password");
        if (!validPhone(phone)) throw fail("请输入正确的手机号码");
        if (password.isEmpty()) throw fail("请输入密码");
        if (s.users.containsKey(phone)) throw fail("该手机号已注册，请直接登录");
        if (!s.useSms(phone, c.s("CheckCode"))) throw fail("验证码错误或已过期");
        Store.User u = new Store.User();
        u.phone = phone;
        u.password = password;
        u.createTime = Store.now();
        u.imPassword = s.digits(8);
        s.users.put(phone, u);
        return ok(account(s, u, ""), "注册成功，请登录");
    }

    static Env login(Call c) {
        Store s = c.store;
        Store.User u = s.users.get(c.s("Phone"));
        if (u == null) throw fail("该手机号未注册");
        if (u.password.isEmpty()) throw fail("该账号未设置密码，请使用验证码登录");
        if (!u.password.equals(c.s("Password"))) throw fail("手机号或密码错误");
        return loggedIn(c, u);
    }

    static Env fastLogin(Call c) {
        Store s = c.store;
        String phone = c.s("Phone");
        if (!s.useSms(phone, c.s("CheckCode"))) throw fail("验证码错误或已过期");
        Store.User u = s.users.get(phone);
        if (u == null) throw new BackendServer.ApiError(BackendServer.NOT_REGISTERED, "该手机号未注册");
        return loggedIn(c, u);
    }

    private static Env loggedIn(Call c, Store.User u) {
        if (!c.s("DeviceToken").isEmpty()) u.deviceToken = c.s("DeviceToken");
        if (!c.s("DevicePlatform").isEmpty()) u.platform = c.s("DevicePlatform");
        return ok(account(c.store, u, c.store.newToken(u)), "登录成功");
    }

    static Env resetPassword(Call c) {
        Store s = c.store;
        String phone = c.s("Phone");
        Store.User u = s.users.get(phone);
        if (u == null) throw fail("该手机号未注册");
        if (c.s("NewPassword").isEmpty()) throw fail("请输入新密码");
        if (!s.useSms(phone, c.s("CheckCode"))) throw fail("验证码错误或已过期");
        u.password = c.s("NewPassword");
        return ok("", "密码已重置");
    }

    static Env setNewPassword(Call c) {
        Store.User u = c.user();
        if (c.s("NewPassword").isEmpty()) throw fail("请输入新密码");
        if (!u.password.isEmpty() && !u.password.equals(c.s("OldPassword"))) throw fail("原密码错误");
        u.password = c.s("NewPassword");
        return ok("", "密码修改成功");
    }

    static Env updateUserData(Call c) {
        Store.User u = c.user();
        if (c.has("Photo") && !c.s("Photo").isEmpty()) {
            String url = c.store.storeImages(c.s("Photo"));
            if (url.isEmpty()) throw fail("头像图片无法识别");
            u.photoUrl = url.split(",")[0];
        }
        if (c.has("NickName")) u.nickname = c.s("NickName");
        if (c.has("BirthDay")) u.birthday = c.s("BirthDay");
        if (c.has("DeviceToken")) u.deviceToken = c.s("DeviceToken");
        if (c.has("DevicePlatform")) u.platform = c.s("DevicePlatform");
        return ok("", "修改成功");
    }

    static Env getUserData(Call c) {
        return ok(userFields(c.store, c.user()));
    }

    static Env getUserDataByPhone(Call c) {
        c.user();
        Store.User other = c.store.users.get(c.s("Phone"));
        if (other == null) throw fail("该用户尚未注册");
        return ok(imUser(c.store, other));
    }

    static Env getUserDataListByPhone(Call c) {
        c.user();
        List<Object> list = new ArrayList<>();
        for (String phone : BackendServer.ids(c.s("PhoneList"))) {
            Store.User other = c.store.users.get(phone);
            if (other != null) list.add(imUser(c.store, other));
        }
        return ok(list);
    }

    /** Starts a real-name check: an SMS code goes to the user's phone; answers the flow id and the records waiting for the check. */
    static Env telecom3Factors(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        boolean hasIdentity = false;
        List<String> waiting = new ArrayList<>();
        for (Store.Person p : s.persons.values()) {
            if (!(p.creator.equals(u.phone) || p.phone.equals(u.phone))) continue;
            if (!p.idCard.isEmpty()) hasIdentity = true;
            if (p.state == 4) waiting.add(p.guid);
        }
        for (Store.Listing l : s.listings.values()) {
            if (!l.landlord.equals(u.phone)) continue;
            if (!l.idCard.isEmpty()) hasIdentity = true;
            if (!u.realNameVerified) waiting.add(l.guid);
        }
        if (!hasIdentity) throw fail("未查询到您的证件信息，请先登记");
        return ok(obj("flowId", startFlow(s, u), "Guids", String.join(",", waiting)));
    }

    static String startFlow(Store s, Store.User u) {
        Store.Flow f = new Store.Flow();
        f.flowId = s.guid();
        f.phone = u.phone;
        f.code = s.sendSms(u.phone, "实名认证");
        s.flows.put(f.flowId, f);
        return f.flowId;
    }

    static Env verifyRealNameByCode(Call c) {
        Store s = c.store;
        Store.User u = c.user();
        Store.Flow f = s.flows.get(c.s("flowid"));
        if (f == null || !f.phone.equals(u.phone)) throw fail("认证流程不存在，请重新获取验证码");
        if ("0".equals(c.s("type"))) {
            s.flows.remove(f.flowId);
            return ok(true, "已取消认证");
        }
        if (!f.code.equals(c.s("authcode"))) throw fail("验证码错误");
        s.useSms(u.phone, f.code);
        s.flows.remove(f.flowId);
        u.realNameVerified = true;
        for (String guid : BackendServer.ids(c.s("Guids"))) {
            Store.Person p = s.persons.get(guid);
            if (p != null && p.state == 4 && (p.creator.equals(u.phone) || p.phone.equals(u.phone))) {
                p.state = 5;
                s.message(p.creator, 4, p.community == null ? "" : p.community.id, "实名认证成功",
                        p.name + "的实名认证已通过，请缴纳合同服务费并签署合同", "owner_detail", p.guid);
            }
        }
        return ok(true, "认证成功");
    }

    // ---------------------------------------------------------------- contract service fee

    static final String[][] CONTRACT_ITEMS = {{"合同服务费", "30.00"}, {"电子签章费", "10.00"}};

    static Store.Person contractPerson(Call c) {
        Store.User u = c.user();
        Store.Person p = c.store.persons.get(c.s("Guid"));
        if (p == null || !(p.creator.equals(u.phone) || p.phone.equals(u.phone))) throw fail("记录不存在");
        return p;
    }

    static double contractTotal() {
        double t = 0;
        for (String[] item : CONTRACT_ITEMS) t += Double.parseDouble(item[1]);
        return t;
    }

    static Env getContractServiceBill(Call c) {
        Store.Person p = contractPerson(c);
        List<Object> items = new ArrayList<>();
        for (String[] item : CONTRACT_ITEMS) items.add(obj("itemName", item[0], "Price", item[1]));
        String address = p.room != null ? p.room.address() : p.communityName;
        return ok(obj("Address", address, "Total", String.format("%.2f", contractTotal()), "itemList", items));
    }

    static Env contractServiceFeePay(Call c) {
        Store.Person p = contractPerson(c);
        if (p.feePaid) throw fail("合同服务费已缴纳");
        double price = c.d("Price");
        if (Math.abs(price - contractTotal()) > 0.001) throw fail("缴费金额不正确");
        return ok(Admin.prepay(c.store, "contract", p.guid, c.user().phone, price));
    }
}
