package lvcc.chargepile.backend;

// Stands in for the app's backend server (not available), for the login and session endpoints of
// unnamed/LoginApi.kt and the token refresh of TokenInterceptor (/webapp/refreshToken). State
// (accounts, passwords, SMS codes, captchas, tokens) starts from backend-data.json next to this
// file and lives in memory. Answers use the envelope of BaseResponse/LoginResponse.

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.imageio.ImageIO;

public class BackendStandIn {
    public static final Path DEFAULT_DATA = Paths.get("stubs/lvcc/chargepile/backend/backend-data.json");
    // Same rule as isValidPassword in unnamed/PasswordChecker.kt
    private static final Pattern STRONG = Pattern.compile(
            "^(?![A-Za-z0-9]+$)(?![a-z0-9\\W]+$)(?![A-Za-z\\W]+$)(?![A-Z0-9\\W]+$)[a-zA-Z0-9\\W]{8,20}$");
    // 3x5 pixel digits, one bit a pixel, rows top to bottom
    private static final int[] DIGITS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};

    private static final class Session {
        final String token, phone;
        long accessUntil, refreshUntil;
        boolean replaced;
        Session(String token, String phone) { this.token = token; this.phone = phone; }
    }

    private static final class Issued {
        final String code; final long until, sentAt;
        Issued(String code, long until, long sentAt) { this.code = code; this.until = until; this.sentAt = sentAt; }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final KeyPair rsa;
    private final JsonObject data, seedMessages;
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, Long> passwordChangedAt = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Issued> smsCodes = new HashMap<>();
    private final Map<String, Issued> captchas = new HashMap<>();
    private final List<Map<String, String>> analytics = new ArrayList<>();
    private long accessTtl, refreshTtl, clockOffset;
    private String latestCaptcha;
    private final int port;
    private HttpServer server;

    public BackendStandIn() throws IOException { this(DEFAULT_DATA, 0); }

    public BackendStandIn(Path dataFile, int port) throws IOException {
        this.port = port;
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        accessTtl = data.get("accessTtlSeconds").getAsLong() * 1000;
        refreshTtl = data.get("refreshTtlSeconds").getAsLong() * 1000;
        seedMessages = data.getAsJsonObject("messages").deepCopy();
        long now = now();
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            accounts.put(a.get("phone").getAsString(), a);
            passwordChangedAt.put(a.get("phone").getAsString(), now - a.get("passwordAgeDays").getAsLong() * 86_400_000L);
        }
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            rsa = g.generateKeyPair();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** Starts on 127.0.0.1 and returns the base URL, e.g. http://127.0.0.1:41234 */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return baseUrl();
    }

    private String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public synchronized void stop() {
        if (server != null) { server.stop(0); ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow(); server = null; }
    }

    // ---- stand-in-only methods for tests and the start driver ----

    /** The last SMS code issued to this phone and still unused, or null. */
    public synchronized String lastSmsCode(String phone) { Issued i = smsCodes.get(phone); return i == null ? null : i.code; }

    /** The text of the image captcha issued under this time tag, or null. */
    public synchronized String captchaText(String time) { Issued i = captchas.get(time); return i == null ? null : i.code; }

    /** The text of the image captcha issued last: the picture the user looks at. */
    public synchronized String latestCaptchaText() { return latestCaptcha; }

    /** Moves the server's clock forward (token, code and captcha expiry). */
    public synchronized void advanceClock(Duration d) { clockOffset += d.toMillis(); }

    /** Changes one of an account's home figures (a key of its entry under "home"), as the server's data changes. */
    public synchronized void setHomeFigure(String phone, String key, String json) {
        data.getAsJsonObject("home").getAsJsonObject(phone).add(key, JsonParser.parseString(json));
    }

    /** What the app reported to the analytics endpoints so far, oldest first: each call with its parameters (nested JSON as text). */
    public synchronized List<Map<String, String>> analyticsLog() { return new ArrayList<>(analytics); }

    /** Puts every account's messages back as the seed has them, and its notification settings as never saved. */
    public synchronized void resetMessages() { data.add("messages", seedMessages.deepCopy()); data.add("messageSettings", new JsonObject()); }

    public synchronized void setTokenTtl(Duration access, Duration refresh) { accessTtl = access.toMillis(); refreshTtl = refresh.toMillis(); }

    public static void main(String[] args) throws Exception {
        BackendStandIn s = new BackendStandIn(args.length > 0 ? Paths.get(args[0]) : DEFAULT_DATA, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(s.start());
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        JsonObject body;
        try {
            Map<String, String> p = params(ex);
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            if (path.equals("/webAppCodeVerifyImage") && method.equals("GET")) {
                byte[] png;
                synchronized (this) { png = png(issueCaptcha(p.get("time"), 4)); }
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.length);
                try (OutputStream o = ex.getResponseBody()) { o.write(png); }
                return;
            }
            synchronized (this) { body = route(method + " " + path, p, ex); }
        } catch (Exception e) {
            body = fail("500", "服务器内部错误: " + e);
        }
        if (body == null) return; // an answer that is not JSON (a picture) went out already
        int status = body.has("notFound") ? 404 : 200;
        body.remove("notFound");
        byte[] out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(out); }
    }

    private JsonObject route(String call, Map<String, String> p, HttpExchange ex) throws IOException {
        switch (call) {
            case "POST /sysUserDemand/getSysUserDemandKey": return demandKey(ex, p);
            case "GET /login": return loginStatus(ex, p);
            case "POST /login": return passwordLogin(p);
            case "GET /BClient/smsCodeVerifyImage": return imageCode(p.get("time"));
            case "POST /sysUser/bClientCodeVerifyLoginSendMessage":
            case "POST /sysUser/bClientCodeSendUpMessage": return sendSms(p);
            case "POST /sysUser/oneClickLogin": return smsLogin(p);
            case "POST /login/auto": return autoLogin(ex, p, false);
            case "POST /login/auto/refresh": return autoLogin(ex, p, true);
            case "POST /webapp/refreshToken": return refresh(ex, p);
            case "POST /sysUser/retrievePassword": return resetPassword(p);
            case "POST /sysUser/retrieveUpSysUserPassword": return changePassword(p);
            case "POST /webapp/version/config/findByLatest": return latestVersion(p);
            // analytics: BurialPointService, PageTracker
            case "POST /buryingPoint/addBuryingPoint":
            case "POST /bappAdvertisement/insertAdvertisementTotal":
            case "POST /todoTask/recordTotal":
            case "POST /operateapi/addBuryingPoint/activity":
            case "POST /operatorUserInfo/deviceInfoReport": return record(call, p);
            case "POST /sysUser/logout": return logout(ex, p);
            // version update and privacy centre: the APK of a published version (VersionUpdater's download), PersonalInfoCollectListViewModel, PersonalInfoCollectDetailViewModel
            case "GET /webapp/version/chargepile.apk": return apk(ex, p);
            case "GET /privacy/personalInfo/groups": return privacy(ex, p, this::collectGroups);
            case "GET /privacy/personalInfo/detail": return privacy(ex, p, this::collectDetail);
            case "GET /privacy/personalInfo/sceneDateDetail": return privacy(ex, p, this::sceneDateDetail);
            // me tab and settings: MeViewModel, SettingViewModel, ConfirmScanLoginViewModel, ModifyUserNameViewModel, HomeDefaultBusinessViewModel
            case "GET /sysUser/editNameSwitch": return me(ex, p, (a, m, q) -> ok(m.get("editNameSwitch")));
            case "POST /sysUser/getConfigInfo": return me(ex, p, this::configInfo);
            case "GET /companyqualification/getInfo": return popup(ex, p, this::qualification);
            case "GET /estateArrearage/check": return me(ex, p, this::arrearageCheck);
            case "POST /supervisePlatform/getConfigByUserId": return me(ex, p, this::supervisePlatform);
            case "GET /main/account/refundApplyCount": return me(ex, p, (a, m, q) -> ok(new JsonPrimitive(m.get("refundApplyCount").getAsString())));
            case "GET /complaintFeedback/waitHandleNum": return me(ex, p, (a, m, q) -> ok(m.get("complaintWaitCount")));
            case "GET /sysUser/virtualRechargeStatus": return me(ex, p, (a, m, q) -> ok(m.get("virtualRecharge")));
            case "POST /sysUser/modifyName": return me(ex, p, this::modifyName);
            case "POST /user/saoMaLogin/check": return me(ex, p, this::scanLoginCheck);
            case "POST /user/saoMaLogin/confirm": return me(ex, p, this::scanLoginConfirm);
            case "GET /system/common/parameter/getSystemCommonParameterBySign": return systemParameter(ex, p);
            case "GET /sysUser/chargingServicePhone": return me(ex, p, this::chargingServicePhone);
            case "POST /sysUser/chargingServicePhone/bind": return me(ex, p, this::bindChargingServicePhone);
            case "GET /sysUser/servicePhone/list": return me(ex, p, (a, m, q) -> ok(m.getAsJsonArray("servicePhones").deepCopy()));
            case "POST /sysUser/servicePhone/batchAdd": return me(ex, p, this::addServicePhones);
            case "POST /sysUser/platFormTagSave": return me(ex, p, this::saveDefaultBusiness);

            // map: MapViewModel (CarPileMapActivity, OldCarPileMapActivity), the sites around the located point
            case "POST /device/map/nearbyList": return nearbyDevices(ex, p);

            // home dashboard: HomeViewModel, HomeBadgeViewModel, HomeOperatingViewModel
            case "GET /sysUser/checkLoginSysUser": return homeFigure(ex, p, "ownerAgentMain");
            case "POST /homePage/queryFinanceBillVersion": return homeFigure(ex, p, "yesterdayViewConfig");
            case "GET /homePage/getPowerConsumption":
            case "GET /index/headData": return homeFigure(ex, p, "yesterday");
            case "POST /homePage/getTodayPowerConsumption": return homeFigure(ex, p, "today");
            case "POST /todoTask/homeList": return homeFigure(ex, p, "toDoTasks");
            case "GET /workOrder/listCount": return homeFigure(ex, p, "workOrderCount");
            case "GET /aftersale/factory/repair/order/app/pendingPayOrderCount": return homeFigure(ex, p, "pendingRepairPayCount");
            case "POST /sysNotice/getOneMonthsNoticeCount": return homeFigure(ex, p, "noticeCount");
            case "GET /api/webapp/m2/queryDeviceTotal": return homeFigure(ex, p, "deviceTotal");
            case "GET /homePage/getPayAccountInfoCount": return homeFigure(ex, p, "payAccountCount");
            case "POST /shoppingCentre/queryWaitPayOrderCount": return homeFigure(ex, p, "waitPayOrderCount");
            case "GET /api/invoiceService/applyCount": return homeFigure(ex, p, "invoiceApplyCount");
            case "POST /bappAdvertisement/getByAdvertisementManage": return homeFigure(ex, p, "adsOfPage" + p.get("pageId"));

            // car wash: WashHomeViewModel, WashSiteViewModel (sites, device totals, work orders, wash card, the car-wash notices and message count)
            case "POST /carWasherAdmin/carWasherEstate/list": return carWash(ex, p, this::washSites);
            case "POST /carWasherAdmin/device/totalDeviceNum": return carWash(ex, p, this::washDeviceTotals);
            case "POST /carWasherAdmin/workOrder/listCount": return carWash(ex, p, this::washWorkOrderCount);
            case "POST /carWasherAdmin/washerCard/queryOpenFlag": return carWash(ex, p, (w, q) -> washCard(w, "openFlag"));
            case "POST /carWasherAdmin/washerCard/statistics/querySysUserCard": return carWash(ex, p, (w, q) -> washCard(w, "success"));
            case "POST /carWasherAdmin/sysNotice/init": return washNotices(ex, p, this::homeNotices);
            case "POST /carWasherAdmin/sysNotice/initPopupMessage": return washNotices(ex, p, this::systemNotice);
            case "GET /homePage/carWashCount": return messages(ex, p, this::unreadCount);

            // bills and community: BillViewModel, CommunityViewModel
            case "POST /sysUser/checkOemMainAccountUserId": return bills(ex, p, (b, q) -> ok(new JsonPrimitive(b.has("oemMain") && b.get("oemMain").getAsBoolean())));
            case "GET /main/account/isRechargeRefund": return bills(ex, p, (b, q) -> ok(new JsonPrimitive(b.has("rechargeRefund") && b.get("rechargeRefund").getAsBoolean())));
            case "POST /main/account/monthOrYearBill": return bills(ex, p, this::mainAccountBill);
            case "POST /sysUserStatement/getList": return bills(ex, p, (b, q) -> statement(b, q, "wechat", q.get("settlementDate")));
            case "POST /baorong/sysUserStatement/getList": return bills(ex, p, (b, q) -> statement(b, q, "baorong", q.get("settlementDate")));
            case "POST /union/statement/getUnionPaySysUserStatement": return bills(ex, p, this::unionStatement);
            case "GET /api/webapp/m2/queryDevicePort": return community(ex, p, this::devicePorts);
            case "GET /api/webapp/m2/queryAreas": return community(ex, p, this::areas);
            case "GET /api/webapp/m2/queryEstateList": return community(ex, p, this::estates);

            // message centre: MessageCenterViewModel
            case "POST /message/center": return messageCenter(ex, p);
            case "POST /sysNotice/getOneMonthsNoticeList": return messages(ex, p, (mine, q) -> { JsonObject d = new JsonObject(); d.add("sysNotice", messagePage(mine, "sysNotice", q).get("data")); d.add("activityNotice", new JsonArray()); return ok(d); });
            case "POST /message/activitylist": return messages(ex, p, (mine, q) -> messagePage(mine, "activity", q));
            case "POST /todoTask/list": return messages(ex, p, (mine, q) -> messagePage(mine, "todoTask", q));
            case "POST /message/settlementPage": return messages(ex, p, (mine, q) -> messagePage(mine, "settlement", q));
            case "POST /message/invoice": return messages(ex, p, (mine, q) -> messagePage(mine, "invoice", q));
            case "GET /workOrder/messageMyAssignList": return messages(ex, p, (mine, q) -> messagePage(mine, "workOrder", q));
            case "POST /workOrder/getWorkOrderTypeList": return messages(ex, p, (mine, q) -> ok(data.get("workOrderTypes")));
            case "POST /deviceOfflineMessage/getList": return messages(ex, p, (mine, q) -> messagePage(mine, "deviceOffline", q));
            case "POST /message/releaseNote": return messages(ex, p, (mine, q) -> messagePage(mine, "sysReleaseNote", q));
            case "POST /message/chargePush": return messages(ex, p, (mine, q) -> messagePage(mine, "chargeMessage", q));
            case "POST /message/chargeAbnormal": return messages(ex, p, (mine, q) -> messagePage(mine, "chargeAbnormal", q));
            case "POST /sysNotice/detail": return messages(ex, p, (mine, q) -> markRead(mine, "sysNotice", q.get("noticeId")));
            case "POST /deviceOfflineMessage/update/status": return messages(ex, p, (mine, q) -> markRead(mine, "deviceOffline", q.get("id")));
            case "POST /message/confirm": return messages(ex, p, (mine, q) -> markRead(mine, null, q.get("recordId")));
            case "POST /device/forceCheckRemind/list": return messages(ex, p, (mine, q) -> messagePage(mine, "forceCheckRemind", q));
            case "POST /device/forceCheckRemind/confirm": return messages(ex, p, this::confirmCheckRemind);
            case "POST /getSysUserMessagePublishSetting": return messages(ex, p, this::publishSetting);
            case "POST /sysUserMessagePublishSetting/update": return messages(ex, p, this::savePublishSetting);
            case "POST /sysNotice/cleanNotice": return readAllMessages(ex, p);
            // cashier and payment: CashierViewModel, CashierRepository (the mini-program that takes the payment)
            case "POST /webapp/jumApplet/pay/jumpAppletRechargePay": return appletIdentity(ex, p);
            // home pop-ups: HomeDialogViewModel
            case "POST /newUser/guide": return popup(ex, p, this::newUserGuide);
            case "POST /newUser/updateShown": return popup(ex, p, this::guideShown);
            case "POST /sysUser/checkOwnerPermission": return popup(ex, p, (a, q) -> ok(new JsonPrimitive(a.get("ownerPermission").getAsInt())));
            case "POST /sysUser/pop": return popup(ex, p, this::agreementConfig);
            case "POST /sysUser/saveUserAgreementVersion": return popup(ex, p, this::saveAgreementVersion);
            case "GET /index/jd/authorization/pop": return popup(ex, p, (a, q) -> ok(new JsonPrimitive(a.get("jdAuthorizationPop").getAsBoolean() ? "1" : "0")));
            case "GET /index/save/jd/authorization/pop": return popup(ex, p, this::saveJdAuthorization);
            case "POST /unverifiedAccount/AccountValidation": return popup(ex, p, this::accountValidation);
            case "POST /companyqualification/clickAuth": return popup(ex, p, (a, q) -> ok(a.getAsJsonObject("qualification").get("clickAuth")));
            case "POST /companyqualification/query": return popup(ex, p, this::qualification);
            case "POST /companyqualification/getRedirectPage": return popup(ex, p, this::qualificationPage);
            case "POST /companyqualification/commitCompanyQualification": return popup(ex, p, this::commitQualification);
            case "POST /companyqualification/noWarnQualificationPop": return popup(ex, p, this::noWarnQualification);
            case "POST /sysNotice/initPopupMessage": return popup(ex, p, this::systemNotice);
            case "POST /sysNotice/init": return popup(ex, p, this::homeNotices);
            case "POST /sysNotice/read": return popup(ex, p, this::readNotice);
            case "GET /sysUser/serviceTips": return popup(ex, p, (a, q) -> tips(a.get("serviceTips")));
            case "GET /sysUser/channelWalletBalanceTips": return popup(ex, p, (a, q) -> tips(a.get("channelWalletTips")));
            case "GET /estateArrearage/popup/check": return popup(ex, p, this::estateArrearagePopup);
            case "POST /payAccountInfoPurse/getMergePopupParams": return popup(ex, p, (a, q) -> ok(new JsonPrimitive(String.valueOf(a.get("mergeWallet").getAsBoolean()))));
            case "POST /estate/map/reminder/popupStatus": return popup(ex, p, this::gaodeRenewPopup);
            case "POST /estate/map/order/submit": return popup(ex, p, this::submitRenewOrder);

            // splash ads and photos: SplashAdViewModel, AdService, ImagePreviewActivity, the album save: the pictures they load (the splash ad itself is adsOfPage6 of getByAdvertisementManage above)
            case "GET /picture": return picture(ex, p);
            default: System.err.println("STANDIN-404 " + call + " " + p); JsonObject r = fail("404", "请求的地址不存在: " + call); r.addProperty("notFound", true); r.addProperty("statusCode", 404); return r;
        }
    }

    // ---- endpoints ----

    /** Public RSA key (Base64 X.509) in "key"; the caller's demand ids when a live token comes along. */
    private JsonObject demandKey(HttpExchange ex, Map<String, String> p) {
        Session s = session(ex, p, false);
        JsonArray nids = s == null ? new JsonArray() : accounts.get(s.phone).getAsJsonArray("demandNids");
        JsonObject d = new JsonObject();
        d.addProperty("isMeand", nids.size() > 0);
        d.add("meandNid", nids);
        JsonObject r = ok(d);
        r.addProperty("key", publicKey());
        return r;
    }

    /** Logged in or not (4001), always with the public key, which clients fetch before logging in. */
    private JsonObject loginStatus(HttpExchange ex, Map<String, String> p) {
        Session s = session(ex, p, false);
        JsonObject r = s == null ? tokenFail(ex, p) : ok(user(accounts.get(s.phone)));
        r.addProperty("key", publicKey());
        return r;
    }

    private JsonObject passwordLogin(Map<String, String> p) {
        Issued c = captchas.remove(String.valueOf(p.get("time")));
        String code = orPlain(p.get("verifyCode"));
        if (c == null || c.until < now()) return fail("-1", "图形验证码已过期，请刷新");
        if (!c.code.equalsIgnoreCase(code)) return fail("-1", "图形验证码错误");
        String password = "false".equals(p.get("encrypt")) ? p.get("password") : decrypt(p.get("password"));
        if (password == null) return fail("-1", "密码解密失败，请重新获取密钥");
        String phone = orPlain(p.get("userName"));
        JsonObject a = accounts.get(phone);
        if (a == null || !a.get("password").getAsString().equals(password)) return fail("-1", "账号或密码错误");
        if (a.get("initial").getAsBoolean()) return fail("initError", "当前为初始密码，请重置密码后登录");
        if (!STRONG.matcher(password).matches()) return fail("weakError", "由于您当前登录密码为弱密码，为了您的账户安全请您修改密码后登录");
        if (now() - passwordChangedAt.get(phone) > data.get("passwordMaxAgeDays").getAsLong() * 86_400_000L)
            return fail("overError", "由于您超过半年未修改密码，为了您的账户安全请您修改密码后登录");
        return loggedIn(phone);
    }

    /** verifyState 1 with a Base64 PNG when the SMS send needs an image code; timeTag is the time sent. */
    private JsonObject imageCode(String time) throws IOException {
        JsonObject d = new JsonObject();
        boolean need = data.get("smsNeedsImageCode").getAsBoolean();
        d.addProperty("verifyState", need ? 1 : 0);
        d.addProperty("image", need ? Base64.getEncoder().encodeToString(png(issueCaptcha(time, 6))) : null);
        d.addProperty("timeTag", time);
        return ok(d);
    }

    private JsonObject sendSms(Map<String, String> p) {
        String phone = p.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) return fail("-1", "请输入正确的手机号");
        if (!accounts.containsKey(phone)) return fail("-1", "该手机号未注册");
        if (data.get("smsNeedsImageCode").getAsBoolean()) {
            String given = p.get("verifyCode");
            if (given == null || given.isEmpty()) return fail("1023", "请输入图形验证码");
            Issued c = captchas.get(String.valueOf(p.get("time")));
            if (c == null || c.until < now()) return fail("1022", "图形验证码已过期，请刷新");
            if (!c.code.equalsIgnoreCase(given)) return fail("1021", "图形验证码错误");
            captchas.remove(p.get("time"));
        }
        Issued last = smsCodes.get(phone);
        if (last != null && now() - last.sentAt < data.get("smsResendSeconds").getAsLong() * 1000) return fail("-1", "验证码发送过于频繁，请稍后再试");
        smsCodes.put(phone, new Issued(digits(6), now() + data.get("smsCodeTtlSeconds").getAsLong() * 1000, now()));
        return ok(null);
    }

    private JsonObject smsLogin(Map<String, String> p) {
        String phone = p.get("phone");
        if (!accounts.containsKey(phone)) return fail("-1", "该手机号未注册");
        String err = checkSms(phone, p.get("verificationCode"));
        if (err != null) return fail("-1", err);
        smsCodes.remove(phone);
        return loggedIn(phone);
    }

    /** User info for a live token; /refresh accepts a token whose access time ran out but whose refresh time did not. */
    private JsonObject autoLogin(HttpExchange ex, Map<String, String> p, boolean byRefresh) {
        Session s = session(ex, p, byRefresh);
        if (s == null) return tokenFail(ex, p);
        return ok(user(accounts.get(s.phone)));
    }

    /** Swaps a token for a new one, once; an expired, replaced or unknown token is refused. */
    private JsonObject refresh(HttpExchange ex, Map<String, String> p) {
        List<String> tokens = candidates(ex, p);
        if (p.get("refreshToken") != null) tokens.add(0, p.get("refreshToken"));
        for (String t : tokens) {
            Session s = sessions.get(t);
            if (s == null) continue;
            if (s.replaced) return fail("4003", "登录校验失败，请重新登录");
            if (s.refreshUntil < now()) { sessions.remove(t); return fail("4002", "登录已过期，请重新登录"); }
            s.replaced = true;
            return loggedIn(s.phone);
        }
        return fail("4001", "登录失效，请重新登录");
    }

    /** Ends the session of the token sent; a later call with it is refused. */
    private JsonObject logout(HttpExchange ex, Map<String, String> p) {
        Session s = session(ex, p, true);
        if (s == null) return tokenFail(ex, p);
        sessions.values().removeIf(o -> o.phone.equals(s.phone));
        return ok(null);
    }

    private JsonObject resetPassword(Map<String, String> p) {
        String phone = p.get("phone"), pwd = orPlain(p.get("newPassword"));
        if (!accounts.containsKey(phone)) return fail("-1", "该手机号未注册");
        if (pwd == null || !pwd.equals(orPlain(p.get("confirmPassword")))) return fail("-1", "两次输入的密码不一致");
        return setPassword(phone, p.get("securityCode"), pwd);
    }

    private JsonObject changePassword(Map<String, String> p) {
        String phone = p.get("phone");
        JsonObject a = accounts.get(phone);
        if (a == null) return fail("-1", "该手机号未注册");
        if (!a.get("password").getAsString().equals(orPlain(p.get("oldPassword")))) return fail("-1", "原密码错误");
        String pwd = orPlain(p.get("newPassword"));
        if (a.get("password").getAsString().equals(pwd)) return fail("-1", "新密码不能与原密码相同");
        return setPassword(phone, p.get("securityCode"), pwd);
    }

    /** The latest version for the platform type asked for (highest newVersion). */
    private JsonObject latestVersion(Map<String, String> p) {
        JsonObject best = null;
        for (JsonElement e : data.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("platType").getAsString().equals(p.getOrDefault("platType", "2"))
                    && (best == null || compareVersions(v.get("newVersion").getAsString(), best.get("newVersion").getAsString()) > 0)) best = v;
        }
        return best == null ? fail("-1", "暂无版本信息") : ok(best);
    }

    // ---- analytics ----

    private JsonObject record(String call, Map<String, String> p) {
        Map<String, String> r = new LinkedHashMap<>(p);
        r.put("call", call);
        analytics.add(r);
        return ok(JsonNull.INSTANCE);
    }

    // ---- map ----

    /**
     * The logged-in account's sites (its list under "mapDevices") of the asked device family within
     * "mapNearbyKm" of the asked point, nearest first, each with its distance in metres.
     */
    private JsonObject nearbyDevices(HttpExchange ex, Map<String, String> p) {
        Session s = session(ex, p, false);
        if (s == null) return tokenFail(ex, p);
        double lat, lng;
        int family;
        try {
            lat = Double.parseDouble(p.get("lat"));
            lng = Double.parseDouble(p.get("lng"));
            family = Integer.parseInt(p.get("deviceFamily"));
        } catch (RuntimeException e) {
            return fail("-1", "位置参数错误");
        }
        double radius = data.get("mapNearbyKm").getAsDouble() * 1000;
        JsonArray mine = data.getAsJsonObject("mapDevices").getAsJsonArray(s.phone);
        List<JsonObject> near = new ArrayList<>();
        if (mine != null) for (JsonElement e : mine) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("deviceFamily").getAsInt() != family) continue;
            double metres = metres(lat, lng, d.get("lat").getAsDouble(), d.get("lng").getAsDouble());
            if (metres > radius) continue;
            JsonObject row = d.deepCopy();
            row.addProperty("distance", Math.round(metres));
            near.add(row);
        }
        near.sort((x, y) -> Long.compare(x.get("distance").getAsLong(), y.get("distance").getAsLong()));
        JsonArray out = new JsonArray();
        near.forEach(out::add);
        return ok(out);
    }

    /** Great-circle distance in metres (haversine, earth radius 6371 km). */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    // ---- home dashboard ----

    /** The logged-in account's entry under "home" in the seed data, or null (an empty answer) where it has none. */
    private JsonObject homeFigure(HttpExchange ex, Map<String, String> p, String key) {
        Session s = session(ex, p, false);
        if (s == null) return tokenFail(ex, p);
        JsonObject home = data.getAsJsonObject("home").getAsJsonObject(s.phone);
        return ok(home == null ? null : home.get(key));
    }

    // ---- car wash ----

    /** Answers from the caller's entry under "carWash.accounts" (an empty one where it has none). */
    private JsonObject carWash(HttpExchange ex, Map<String, String> p, AccountCall call) {
        return accountSeed(ex, p, "carWash", call);
    }

    private static JsonArray washSiteSeed(JsonObject w) { return w.has("sites") ? w.getAsJsonArray("sites") : new JsonArray(); }

    /** One page (page from 1, limit rows) of the account's car-wash sites whose name holds name, each with its device counts. */
    private JsonObject washSites(JsonObject w, Map<String, String> p) {
        String name = p.get("name") == null ? "" : p.get("name").trim();
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1"))), limit = Integer.parseInt(p.getOrDefault("limit", "20"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : washSiteSeed(w)) if (e.getAsJsonObject().get("name").getAsString().contains(name)) found.add(e.getAsJsonObject());
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            JsonObject site = found.get(i).deepCopy();
            site.addProperty("offCount", site.get("deviceCount").getAsInt() - site.get("onlineCount").getAsInt());
            rows.add(site);
        }
        JsonObject r = ok(rows);
        r.addProperty("count", found.size());
        return r;
    }

    /** The devices of all the account's car-wash sites: total, online and offline. */
    private JsonObject washDeviceTotals(JsonObject w, Map<String, String> p) {
        int total = 0, online = 0;
        for (JsonElement e : washSiteSeed(w)) {
            total += e.getAsJsonObject().get("deviceCount").getAsInt();
            online += e.getAsJsonObject().get("onlineCount").getAsInt();
        }
        JsonObject d = new JsonObject();
        d.addProperty("deviceTotal", total);
        d.addProperty("deviceOnlineTotal", online);
        d.addProperty("deviceOfflineTotal", total - online);
        return ok(d);
    }

    /** How many of the account's car-wash work orders are still untreated (status 0), as text. */
    private JsonObject washWorkOrderCount(JsonObject w, Map<String, String> p) {
        int n = 0;
        if (w.has("workOrders")) for (JsonElement e : w.getAsJsonArray("workOrders")) if (e.getAsJsonObject().get("status").getAsInt() == 0) n++;
        return ok(new JsonPrimitive(String.valueOf(n)));
    }

    /** The wash card's home menu switch (openFlag) or whether the account opened the card business (success). */
    private static JsonObject washCard(JsonObject w, String field) {
        JsonObject c = w.has("washCard") ? w.getAsJsonObject("washCard") : new JsonObject(), d = new JsonObject();
        if (field.equals("openFlag")) d.addProperty("openFlag", c.has("openFlag") ? c.get("openFlag").getAsInt() : 0);
        else d.addProperty("success", c.has("opened") && c.get("opened").getAsBoolean());
        return ok(d);
    }

    /**
     * The car-wash system notice and notices share the account's pop-up state (read marks through /sysNotice/read,
     * one pop-up per login): its entry under "carWash.accounts" joins that state the first time.
     */
    private JsonObject washNotices(HttpExchange ex, Map<String, String> p, PopupCall call) {
        return popup(ex, p, (a, q) -> {
            if (!a.has("carWashJoined")) {
                JsonObject own = data.getAsJsonObject("carWash").getAsJsonObject("accounts").getAsJsonObject(sessions.get(q.get("session")).phone);
                if (own != null && own.has("systemNotice")) a.add("systemNotice", own.get("systemNotice").deepCopy());
                if (own != null && own.has("notices")) for (JsonElement n : own.getAsJsonArray("notices")) a.getAsJsonArray("notices").add(n.deepCopy());
                a.addProperty("carWashJoined", true);
            }
            return call.answer(a, q);
        });
    }

    /** The account's unread messages over every type of its entry under "messages", as text (the home badge). */
    private JsonObject unreadCount(JsonObject mine, Map<String, String> p) {
        int n = 0;
        for (Map.Entry<String, JsonElement> t : mine.entrySet())
            for (JsonElement m : t.getValue().getAsJsonArray()) if (!m.getAsJsonObject().get("read").getAsBoolean()) n++;
        return ok(new JsonPrimitive(String.valueOf(n)));
    }

    // ---- bills and community ----

    private interface AccountCall { JsonObject answer(JsonObject seed, Map<String, String> p); }

    /** Answers from the caller's entry under "bills" (an empty one where it has none); p gets the account's platformFlag. */
    private JsonObject bills(HttpExchange ex, Map<String, String> p, AccountCall call) {
        return accountSeed(ex, p, "bills", call);
    }

    /** Answers from the caller's entry under "community.accounts"; p gets the account's platformFlag. */
    private JsonObject community(HttpExchange ex, Map<String, String> p, AccountCall call) {
        return accountSeed(ex, p, "community", call);
    }

    private JsonObject accountSeed(HttpExchange ex, Map<String, String> p, String key, AccountCall call) {
        Session s = session(ex, p, false);
        if (s == null) return tokenFail(ex, p);
        p.put("platformFlag", accounts.get(s.phone).get("platformFlag").getAsString());
        JsonObject all = data.getAsJsonObject(key);
        if (all.has("accounts")) all = all.getAsJsonObject("accounts");
        JsonObject own = all.getAsJsonObject(s.phone);
        return call.answer(own == null ? new JsonObject() : own, p);
    }

    /**
     * The account's bill records of one channel inside the period (yyyyMM a month, yyyy a year) of the businesses it
     * runs (platformFlag 1 charging, 2 car wash, 3 both), summed per day in a month and per month in a year, latest
     * first; each row's "date" is yyyyMMdd or yyyyMM.
     */
    private List<JsonObject> billRows(JsonObject seed, Map<String, String> p, String channel, String period) {
        int flag = Integer.parseInt(p.get("platformFlag"));
        boolean month = "1".equals(p.get("status"));
        Map<String, JsonObject> rows = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        if (period == null || !seed.has("records")) return new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("records")) {
            JsonObject r = e.getAsJsonObject();
            String date = r.get("date").getAsString();
            String ch = r.has("channel") ? r.get("channel").getAsString() : "wechat";
            int business = "wash".equals(r.get("business").getAsString()) ? 2 : 1;
            if (!ch.equals(channel) || (flag & business) == 0 || !date.startsWith(period)) continue;
            String key = month ? date : date.substring(0, 6);
            JsonObject row = rows.computeIfAbsent(key, k -> new JsonObject());
            row.addProperty("date", key);
            addAmounts(row, r);
        }
        return new ArrayList<>(rows.values());
    }

    /** Adds every number of from to the same field of into. */
    private static void addAmounts(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> f : from.entrySet()) {
            if (!f.getValue().isJsonPrimitive() || !f.getValue().getAsJsonPrimitive().isNumber()) continue;
            double before = into.has(f.getKey()) ? into.get(f.getKey()).getAsDouble() : 0;
            into.addProperty(f.getKey(), Math.round((before + f.getValue().getAsDouble()) * 100) / 100.0);
        }
    }

    private static double amount(JsonObject o, String field) { return o.has(field) ? o.get(field).getAsDouble() : 0; }

    /** The answer shape of the statement lists: code "0", the rows in data, the totals in otherMap. */
    private static JsonObject statementAnswer(JsonElement rows, int count, JsonObject otherMap) {
        JsonObject r = ok(rows);
        r.addProperty("code", "0");
        r.addProperty("msg", "操作成功");
        r.addProperty("count", count);
        r.add("otherMap", otherMap);
        return r;
    }

    /** Main-account earnings: profitType 0 the main revenue by day or month, 1 what was collected for it, 2 the refunds. */
    private JsonObject mainAccountBill(JsonObject seed, Map<String, String> p) {
        String type = p.getOrDefault("profitType", "0");
        JsonObject totals = new JsonObject();
        JsonArray out = new JsonArray();
        for (JsonObject row : billRows(seed, p, "wechat", p.get("settlementDate"))) {
            addAmounts(totals, row);
            long date = Long.parseLong(row.remove("date").getAsString());
            if (type.equals("0")) {
                row.addProperty("settlementDate", date);
                out.add(row);
            } else {
                String field = type.equals("1") ? "collectionAmount" : "refundAmount";
                if (amount(row, field) == 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("clearDate", date);
                o.addProperty(type.equals("1") ? "amount" : "refundAmount", amount(row, field));
                o.addProperty("payAmount", amount(row, field));
                out.add(o);
            }
        }
        JsonObject m = new JsonObject();
        double main = amount(totals, "amount"), collected = amount(totals, "collectionAmount"), refund = amount(totals, "refundAmount");
        m.addProperty("mainAmount", main);
        m.addProperty("collectionAmount", collected);
        m.addProperty("refundAmount", refund);
        m.addProperty("amount", Math.round((main + collected - refund) * 100) / 100.0);
        return statementAnswer(out, out.size(), m);
    }

    /** A channel's statement (WeChat service provider, ZhongXin): rows as DatumEntity, their sums as OtherMap. */
    private JsonObject statement(JsonObject seed, Map<String, String> p, String channel, String period) {
        JsonObject totals = new JsonObject();
        JsonArray out = new JsonArray();
        for (JsonObject row : billRows(seed, p, channel, period)) {
            addAmounts(totals, row);
            row.addProperty("settlementDate", Long.parseLong(row.remove("date").getAsString()));
            out.add(row);
        }
        JsonObject m = new JsonObject();
        String[][] names = {{"totalAmount", "totalAmount"}, {"totalAmount", "totalProceedsAmount"}, {"chargeAmount", "totalChargeAmount"},
                {"payAmount", "totalPayAmount"}, {"chargeElectricCardAmount", "totalChargeElectricCardAmount"},
                {"chargeElectricCardRefundAmount", "totalChargeElectricCardRefundAmount"}, {"payAccountRechargeAmount", "totalPayAccountRechargeAmount"},
                {"platformAmount", "totalPlatformAmount"}, {"carWasherAmount", "totalCarWasherAmount"}};
        for (String[] n : names) if (totals.has(n[0])) m.add(n[1], totals.get(n[0]));
        for (String same : new String[]{"chargeRechargeFee", "chargeGivenFee", "cardUsedTotalFee", "newElectricQuantityTotal", "countOrderActualElectricQuantity",
                "cardActualElectricQuantityTotal", "otherOrderActualElectricQuantity", "washerCardAmount", "washerCardRefundAmount"})
            if (totals.has(same)) m.add(same, totals.get(same));
        return statementAnswer(out, out.size(), m);
    }

    /** The union statement: the same records of channel "union", rows by day (days) or month (moon) under data.unionPayStatementList. */
    private JsonObject unionStatement(JsonObject seed, Map<String, String> p) {
        String period = p.get("statisticDate");
        boolean month = "1".equals(p.get("status"));
        JsonObject totals = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject row : billRows(seed, p, "union", period)) {
            addAmounts(totals, row);
            String date = row.remove("date").getAsString();
            JsonObject o = unionFields(row);
            o.addProperty("statisticDate", date);
            if (month) o.addProperty("days", date.substring(6)); else o.addProperty("moon", date);
            o.addProperty("orderNumbers", (long) amount(row, "orderNumber"));
            list.add(o);
        }
        JsonObject d = unionFields(totals);
        d.addProperty("statisticDate", period);
        d.add("unionPayStatementList", list);
        JsonObject r = ok(d);
        r.addProperty("code", "0");
        r.addProperty("msg", "操作成功");
        return r;
    }

    private static JsonObject unionFields(JsonObject sums) {
        JsonObject o = new JsonObject();
        String[][] names = {{"totalAmount", "totalEarnings"}, {"chargeAmount", "chargeAmounts"}, {"chargeElectricCardAmount", "chargeElectricCardAmounts"},
                {"chargeElectricCardRefundAmount", "chargeElectricCardRefundAmounts"}, {"chargeElectricCardAmount", "chargeElectricCardAmount"},
                {"chargeElectricCardRefundAmount", "chargeElectricCardRefundAmount"}, {"payAccountRechargeAmount", "payAccountRechargeAmount"},
                {"chargeRechargeFee", "chargeRechargeFee"}, {"chargeGivenFee", "chargeGivenFee"}, {"cardUsedTotalFee", "cardUsedTotalFee"},
                {"newElectricQuantityTotal", "newElectricQuantityTotal"}, {"countOrderActualElectricQuantity", "countOrderActualElectricQuantity"},
                {"cardActualElectricQuantityTotal", "cardActualElectricQuantityTotal"}, {"otherOrderActualElectricQuantity", "otherOrderActualElectricQuantity"}};
        for (String[] n : names) if (sums.has(n[0])) o.add(n[1], sums.get(n[0]));
        return o;
    }

    /** The ports of all the account's estates: total, used and free. */
    private JsonObject devicePorts(JsonObject seed, Map<String, String> p) {
        long total = 0, used = 0;
        if (seed.has("estates")) for (JsonElement e : seed.getAsJsonArray("estates")) {
            JsonObject d = e.getAsJsonObject().getAsJsonObject("devices");
            total += d.get("totalPortCount").getAsLong();
            used += d.get("occupyPortCount").getAsLong();
        }
        JsonObject port = new JsonObject();
        port.addProperty("total", total);
        port.addProperty("used", used);
        port.addProperty("free", total - used);
        JsonObject d = new JsonObject();
        d.add("port", port);
        return ok(d);
    }

    /** The areas of one level (areaType 0 province, 1 city, 2 district) under parentId, from "community.areas". */
    private JsonObject areas(JsonObject seed, Map<String, String> p) {
        JsonArray out = new JsonArray();
        String type = p.get("areaType"), parent = p.get("parentId");
        for (JsonElement e : data.getAsJsonObject("community").getAsJsonArray("areas")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("areaType").getAsString().equals(type)) continue;
            if (parent != null && !parent.isEmpty() && !a.get("parentId").getAsString().equals(parent)) continue;
            JsonObject o = new JsonObject();
            o.add("id", a.get("id"));
            o.add("name", a.get("name"));
            out.add(o);
        }
        return ok(out);
    }

    /**
     * One page (page from 1, limit rows) of the account's estates whose name holds name, of estateType (-1 every type)
     * and in areaId (a province, city or district; none every area); each estate's device and port counts go in
     * otherMap under its id.
     */
    private JsonObject estates(JsonObject seed, Map<String, String> p) {
        String name = p.getOrDefault("name", ""), type = p.getOrDefault("estateType", "-1"), area = p.get("areaId");
        int page = Integer.parseInt(p.getOrDefault("page", "1")), limit = Integer.parseInt(p.getOrDefault("limit", "20"));
        List<JsonObject> found = new ArrayList<>();
        if (seed.has("estates")) for (JsonElement e : seed.getAsJsonArray("estates")) {
            JsonObject es = e.getAsJsonObject();
            if (!es.get("name").getAsString().contains(name)) continue;
            if (!type.equals("-1") && !es.get("estateType").getAsString().equals(type)) continue;
            if (area != null && !area.isEmpty() && !area.equals(es.get("provinceId").getAsString())
                    && !area.equals(es.get("cityId").getAsString()) && !area.equals(es.get("countyId").getAsString())) continue;
            found.add(es);
        }
        JsonArray rows = new JsonArray();
        JsonObject counts = new JsonObject();
        for (int i = Math.max(0, (page - 1) * limit); i < Math.min(found.size(), page * limit); i++) {
            JsonObject es = found.get(i).deepCopy();
            JsonObject d = es.remove("devices").getAsJsonObject();
            rows.add(es);
            JsonObject c = new JsonObject();
            c.add("estateId", es.get("id"));
            c.add("total", d.get("total"));
            c.add("onLineCount", d.get("onLineCount"));
            c.addProperty("offLineCount", d.get("total").getAsInt() - d.get("onLineCount").getAsInt());
            c.add("totalPortCount", d.get("totalPortCount"));
            c.add("occupyPortCount", d.get("occupyPortCount"));
            c.addProperty("freePortCount", d.get("totalPortCount").getAsInt() - d.get("occupyPortCount").getAsInt());
            int ports = d.get("totalPortCount").getAsInt();
            c.addProperty("usePortRate", ports == 0 ? "0" : String.valueOf(Math.round(d.get("occupyPortCount").getAsInt() * 100.0 / ports)));
            counts.add(es.get("id").getAsString(), c);
        }
        JsonObject r = new JsonObject();
        r.addProperty("code", 0);
        r.addProperty("count", found.size());
        r.add("data", rows);
        r.addProperty("msg", "操作成功");
        r.add("otherMap", counts);
        return r;
    }

    // ---- message centre ----

    /** Per type of the account's entry under "messages": the latest message and how many are unread. */
    private JsonObject messageCenter(HttpExchange ex, Map<String, String> p) {
        Session s = session(ex, p, false);
        if (s == null) return tokenFail(ex, p);
        JsonObject out = new JsonObject();
        JsonObject mine = data.getAsJsonObject("messages").getAsJsonObject(s.phone);
        if (mine != null) for (Map.Entry<String, JsonElement> type : mine.entrySet()) {
            JsonArray list = type.getValue().getAsJsonArray();
            JsonObject d = new JsonObject();
            int unread = 0;
            for (JsonElement m : list) if (!m.getAsJsonObject().get("read").getAsBoolean()) unread++;
            if (list.size() > 0) {
                JsonObject latest = list.get(0).getAsJsonObject();
                d.add("content", latest.get("content"));
                d.add("inTime", latest.get("inTime"));
                d.add("recordId", latest.get("id"));
            }
            d.addProperty("type", type.getKey());
            d.addProperty("noReadCount", unread);
            out.add(type.getKey(), d);
        }
        return ok(out);
    }

    private JsonObject readAllMessages(HttpExchange ex, Map<String, String> p) {
        Session s = session(ex, p, false);
        if (s == null) return tokenFail(ex, p);
        JsonObject mine = data.getAsJsonObject("messages").getAsJsonObject(s.phone);
        if (mine != null) for (Map.Entry<String, JsonElement> type : mine.entrySet())
            for (JsonElement m : type.getValue().getAsJsonArray()) m.getAsJsonObject().addProperty("read", true);
        return ok(new JsonPrimitive("已全部标记为已读"));
    }

    private interface MessageCall { JsonObject answer(JsonObject mine, Map<String, String> p); }

    /** Answers from the caller's entry under "messages" (an empty one for an account with none); p gets the caller's phone as "account". */
    private JsonObject messages(HttpExchange ex, Map<String, String> p, MessageCall call) {
        Session s = session(ex, p, false);
        if (s == null) return tokenFail(ex, p);
        p.put("account", s.phone);
        JsonObject all = data.getAsJsonObject("messages");
        if (!all.has(s.phone)) all.add(s.phone, new JsonObject());
        return call.answer(all.getAsJsonObject(s.phone), p);
    }

    /** One page ("page" from 1, a lower one read as 1; "limit"; all without them) of a type's messages as its list reads them, the type's total in "count". */
    private JsonObject messagePage(JsonObject mine, String type, Map<String, String> p) {
        JsonArray all = mine.has(type) ? mine.getAsJsonArray(type) : new JsonArray(), page = new JsonArray();
        int limit = p.get("limit") == null ? all.size() : Integer.parseInt(p.get("limit"));
        int from = p.get("page") == null ? 0 : (Math.max(Integer.parseInt(p.get("page")), 1) - 1) * limit;
        for (int i = from; i < Math.min(from + limit, all.size()); i++) page.add(listForm(type, all.get(i).getAsJsonObject()));
        JsonObject r = ok(page);
        r.addProperty("count", all.size());
        return r;
    }

    /**
     * A stored message in its list's form: the read mark as "sign" (true when read) or, for the
     * lists that count by status, "status" (1 when read); "recordId" beside "id"; and times in
     * milliseconds for the lists whose entities take them so.
     */
    private static JsonObject listForm(String type, JsonObject m) {
        JsonObject o = m.deepCopy();
        boolean read = o.has("read") && o.remove("read").getAsBoolean();
        if (List.of("deviceOffline", "chargeMessage", "chargeAbnormal").contains(type)) o.addProperty("status", read ? 1 : 0);
        else o.addProperty("sign", read);
        o.add("recordId", o.get("id"));
        if (List.of("activity", "todoTask", "workOrder", "deviceOffline", "chargeMessage", "chargeAbnormal", "forceCheckRemind").contains(type) && o.has("inTime")) {
            long t = java.sql.Timestamp.valueOf(o.get("inTime").getAsString()).getTime();
            o.addProperty("inTime", t);
            o.addProperty("createTime", t);
        }
        return o;
    }

    /** Marks the message with this id read, in the given type or (type null) in whichever holds it. */
    private JsonObject markRead(JsonObject mine, String type, String id) {
        for (Map.Entry<String, JsonElement> t : mine.entrySet()) {
            if (type != null && !type.equals(t.getKey())) continue;
            for (JsonElement m : t.getValue().getAsJsonArray()) {
                JsonObject o = m.getAsJsonObject();
                if (o.get("id").getAsString().equals(id)) { o.addProperty("read", true); return ok(o.has("content") ? o.get("content") : new JsonPrimitive("")); }
            }
        }
        return fail("-1", "消息不存在");
    }

    private JsonObject confirmCheckRemind(JsonObject mine, Map<String, String> p) {
        for (JsonElement m : mine.has("forceCheckRemind") ? mine.getAsJsonArray("forceCheckRemind") : new JsonArray())
            if (m.getAsJsonObject().get("id").getAsString().equals(p.get("id"))) { m.getAsJsonObject().addProperty("isCheck", 1); m.getAsJsonObject().addProperty("read", true); return ok(new JsonPrimitive("已确认")); }
        return fail("-1", "提醒不存在");
    }

    /** The account's notification switches under "messageSettings", as the settings screen reads them: a JSON text under "config". */
    private JsonObject publishSetting(JsonObject mine, Map<String, String> p) {
        JsonObject d = new JsonObject(), saved = data.getAsJsonObject("messageSettings");
        if (saved.has(p.get("account"))) d.addProperty("config", gson.toJson(saved.get(p.get("account"))));
        return ok(d);
    }

    private JsonObject savePublishSetting(JsonObject mine, Map<String, String> p) {
        JsonObject c = new JsonObject();
        c.addProperty("noticePublishOn", Integer.parseInt(p.get("pushSetting")));
        c.addProperty("activePublishOn", Integer.parseInt(p.get("activeSetting")));
        c.addProperty("disturb", Integer.parseInt(p.get("disPushSetting")));
        data.getAsJsonObject("messageSettings").add(p.get("account"), c);
        return ok(new JsonPrimitive("设置成功"));
    }

    // ---- cashier and payment ----

    /** The mini-program that takes a payment (payWayType 6 WeChat, 7 Alipay) of payMoney, and the owner it pays for. */
    private JsonObject appletIdentity(HttpExchange ex, Map<String, String> p) {
        Session s = session(ex, p, false);
        if (s == null) return tokenFail(ex, p);
        JsonObject c = data.getAsJsonObject("cashier");
        String way = p.get("payWayType");
        JsonElement id = "6".equals(way) ? c.get("wechatOriginalId") : "7".equals(way) ? c.get("alipayAppId") : null;
        if (id == null) return fail("-1", "不支持的支付方式");
        java.math.BigDecimal money;
        try { money = new java.math.BigDecimal(p.get("payMoney")); } catch (RuntimeException e) { return fail("-1", "支付金额有误"); }
        if (money.signum() <= 0) return fail("-1", "支付金额有误");
        JsonObject d = new JsonObject();
        d.addProperty("payMoney", money);
        d.add("ownerId", accounts.get(s.phone).get("ownerId"));
        d.add("webAppWxAppId", c.get("webAppWxAppId"));
        d.add("originalId", id);
        d.addProperty("type", Integer.parseInt(way));
        return ok(d);
    }

    /**
     * What the pay platform tells the server once an order has been paid in the mini-program (WeChat's
     * and Alipay's servers can't be had here: tests and the start driver stand for them). A renewal order
     * turns paid and each of its stations' map service runs one more year per vipType. False when no
     * unpaid order has that id.
     */
    public synchronized boolean reportPaid(String orderId) {
        for (JsonObject a : popupStates.values()) {
            if (!a.has("renewOrders")) continue;
            for (JsonElement e : a.getAsJsonArray("renewOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("orderId").getAsString().equals(orderId) || o.has("paid") && o.get("paid").getAsBoolean()) continue;
                o.addProperty("paid", true);
                int years = Integer.parseInt(o.get("vipType").getAsString());
                for (String id : o.get("estateIds").getAsString().split(","))
                    for (JsonElement st : a.getAsJsonArray("mapStations"))
                        if (st.getAsJsonObject().get("estateId").getAsString().equals(id.trim()))
                            st.getAsJsonObject().addProperty("serviceDaysLeft", st.getAsJsonObject().get("serviceDaysLeft").getAsLong() + 365L * years);
                return true;
            }
        }
        return false;
    }

    // ---- home pop-ups ----

    private interface PopupCall { JsonObject answer(JsonObject account, Map<String, String> p); }

    private final Map<String, JsonObject> popupStates = new HashMap<>();
    private long renewOrderIds = 9000;

    /** Answers for the caller's account, whose pop-up state starts as a copy of "popups.defaults" overlaid by its own seed. */
    private JsonObject popup(HttpExchange ex, Map<String, String> p, PopupCall call) {
        Session s = session(ex, p, false);
        if (s == null) return tokenFail(ex, p);
        p.put("session", s.token);
        JsonObject a = popupStates.get(s.phone);
        if (a == null) {
            JsonObject seed = data.getAsJsonObject("popups");
            a = seed.getAsJsonObject("defaults").deepCopy();
            JsonObject own = seed.getAsJsonObject("accounts").getAsJsonObject(s.phone);
            if (own != null) for (Map.Entry<String, JsonElement> e : own.entrySet()) a.add(e.getKey(), e.getValue().deepCopy());
            a.add("readNotices", new JsonArray());
            a.addProperty("noWarnQualificationUntil", 0L);
            popupStates.put(s.phone, a);
        }
        return call.answer(a, p);
    }

    /** Forgets what every account did with its pop-ups (no-remind records, read notices, agreed versions, guide, orders): back to the seed. */
    public synchronized void resetPopups() { popupStates.clear(); }

    /** Success only while the new-user guide is still to show: the app starts the guide on success. */
    private JsonObject newUserGuide(JsonObject a, Map<String, String> p) {
        return a.get("guideShown").getAsBoolean() ? fail("-1", "非新用户") : ok(new JsonPrimitive(true));
    }

    /** The guide ended (status 1: "don't show again" ticked): kept shown. */
    private JsonObject guideShown(JsonObject a, Map<String, String> p) {
        if ("1".equals(p.get("status"))) a.addProperty("guideShown", true);
        return ok(null);
    }

    /** bVersionIsNot: the account has not agreed to the current user agreement version. */
    private JsonObject agreementConfig(JsonObject a, Map<String, String> p) {
        String current = data.getAsJsonObject("popups").get("agreementVersion").getAsString();
        JsonObject d = new JsonObject();
        d.addProperty("bVersionIsNot", !current.equals(a.get("agreedVersion").getAsString()));
        d.addProperty("bUserAgreementVersion", current);
        return ok(d);
    }

    private JsonObject saveAgreementVersion(JsonObject a, Map<String, String> p) {
        String v = p.get("bUserAgreementVersion");
        if (v == null || v.isEmpty()) return fail("-1", "协议版本不能为空");
        a.addProperty("agreedVersion", v);
        return ok(null);
    }

    private JsonObject saveJdAuthorization(JsonObject a, Map<String, String> p) {
        a.addProperty("jdAuthorizationPop", false);
        a.addProperty("jdAuthorizationAgreed", "1".equals(p.get("whetherAgreeProtocol")));
        return ok(null);
    }

    /** Fails with the reminder text while the account has an unverified collection account. */
    private JsonObject accountValidation(JsonObject a, Map<String, String> p) {
        JsonElement u = a.get("unverifiedAccount");
        if (u == null || u.isJsonNull()) return ok(null);
        JsonObject r = fail("-1", u.getAsJsonObject().get("message").getAsString());
        JsonObject d = new JsonObject();
        d.add("payChannel", u.getAsJsonObject().get("payChannel"));
        r.add("data", d);
        return r;
    }

    /** isPop stays off once a company was submitted or while a no-remind record lasts. */
    private JsonObject qualification(JsonObject a, Map<String, String> p) {
        JsonObject q = a.getAsJsonObject("qualification");
        boolean pending = q.get("show").getAsBoolean() && !q.has("committedId");
        JsonObject d = new JsonObject();
        d.addProperty("show", pending);
        d.addProperty("remind", pending);
        d.addProperty("isPop", pending && now() >= a.get("noWarnQualificationUntil").getAsLong());
        d.add("payAccountInfos", q.get("payAccountInfos"));
        d.add("privateNoPopDays", q.get("privateNoPopDays"));
        return ok(d);
    }

    private JsonObject qualificationPage(JsonObject a, Map<String, String> p) {
        JsonObject d = new JsonObject();
        d.add("pageShow", a.getAsJsonObject("qualification").get("pageShow"));
        return ok(d);
    }

    private JsonObject commitQualification(JsonObject a, Map<String, String> p) {
        JsonObject q = a.getAsJsonObject("qualification");
        String id = p.get("companyQualificationId");
        for (JsonElement e : q.getAsJsonArray("payAccountInfos"))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) { q.addProperty("committedId", id); return ok(null); }
        return fail("-1", "公司信息不存在");
    }

    /** The qualification pop-up stays away for noWranDays days (3 when not given). */
    private JsonObject noWarnQualification(JsonObject a, Map<String, String> p) {
        long days = p.get("noWranDays") == null || p.get("noWranDays").isEmpty() ? 3 : Long.parseLong(p.get("noWranDays"));
        a.addProperty("noWarnQualificationUntil", now() + days * 86_400_000L);
        return ok(null);
    }

    /** A system notice pops up in one login: asked again in it (the home screen may poll twice) it comes again, in a later login not. */
    private JsonObject systemNotice(JsonObject a, Map<String, String> p) {
        JsonElement n = a.get("systemNotice"), poppedIn = a.get("systemNoticePoppedIn");
        if (n == null || n.isJsonNull() || poppedIn != null && !poppedIn.getAsString().equals(p.get("session"))) return ok(null);
        a.addProperty("systemNoticePoppedIn", p.get("session"));
        return ok(n);
    }

    /** The account's notices it has not read yet. */
    private JsonObject homeNotices(JsonObject a, Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("notices"))
            if (!a.getAsJsonArray("readNotices").contains(e.getAsJsonObject().get("id"))) out.add(e);
        return ok(out);
    }

    private JsonObject readNotice(JsonObject a, Map<String, String> p) {
        String id = p.get("noticeId");
        for (JsonElement e : a.getAsJsonArray("notices")) {
            JsonElement nid = e.getAsJsonObject().get("id");
            if (nid.getAsString().equals(id)) {
                if (!a.getAsJsonArray("readNotices").contains(nid)) a.getAsJsonArray("readNotices").add(nid);
                return ok(null);
            }
        }
        return fail("-1", "公告不存在");
    }

    /** Success when nothing is due; else the reason code (1 monthly arrears, 2 suspended; wallet: 2 not set) with the amount as data. */
    private JsonObject tips(JsonElement e) {
        if (e == null || e.isJsonNull()) return ok(null);
        JsonObject t = e.getAsJsonObject();
        JsonObject r = fail(t.get("code").getAsString(), t.get("message").getAsString());
        r.add("data", t.get("amount"));
        return r;
    }

    private JsonObject estateArrearagePopup(JsonObject a, Map<String, String> p) {
        JsonObject d = new JsonObject();
        d.addProperty("popupFlag", a.get("estateArrearagePopup").getAsBoolean() ? 1 : 0);
        return ok(d);
    }

    /** Stations whose map service runs out within 30 days (prePopup) or has run out (postPopup). */
    private JsonObject gaodeRenewPopup(JsonObject a, Map<String, String> p) {
        List<String> soon = new ArrayList<>(), over = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("mapStations")) {
            JsonObject st = e.getAsJsonObject();
            long left = st.get("serviceDaysLeft").getAsLong() - clockOffset / 86_400_000L;
            if (left < 0) over.add(st.get("estateId").getAsString());
            else if (left <= 30) soon.add(st.get("estateId").getAsString());
        }
        JsonObject d = new JsonObject();
        d.add("prePopup", renewItem(1, soon));
        d.add("postPopup", renewItem(2, over));
        return ok(d);
    }

    private JsonElement renewItem(int type, List<String> estateIds) {
        if (estateIds.isEmpty()) return JsonNull.INSTANCE;
        JsonObject i = new JsonObject();
        i.addProperty("reminderType", type);
        i.addProperty("stationCount", estateIds.size());
        i.addProperty("estateIds", String.join(",", estateIds));
        return i;
    }

    /** An unpaid renewal order for the stations asked for: one year's fee each (vipType 1). */
    private JsonObject submitRenewOrder(JsonObject a, Map<String, String> p) {
        String ids = p.get("estateIds");
        if (ids == null || ids.isEmpty()) return fail("-1", "请选择续费站点");
        java.math.BigDecimal fee = data.getAsJsonObject("popups").get("mapYearFee").getAsBigDecimal(), total = java.math.BigDecimal.ZERO;
        for (String id : ids.split(",")) {
            boolean known = false;
            for (JsonElement e : a.getAsJsonArray("mapStations")) known |= e.getAsJsonObject().get("estateId").getAsString().equals(id.trim());
            if (!known) return fail("-1", "站点不存在: " + id);
            total = total.add(fee);
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", ++renewOrderIds);
        order.addProperty("payMoney", total);
        if (!a.has("renewOrders")) a.add("renewOrders", new JsonArray());
        JsonObject kept = order.deepCopy();
        kept.addProperty("estateIds", ids);
        kept.addProperty("vipType", p.getOrDefault("vipType", "1"));
        a.getAsJsonArray("renewOrders").add(kept);
        return ok(order);
    }

    // ---- version update and privacy centre ----

    private static final long DAY = 86_400_000L;
    /** Versions published while the stand-in runs (publishVersion), on top of the seed's "versions". */
    private final List<JsonObject> publishedVersions = new ArrayList<>();
    /** When the seed's collection records were made: each one is "daysAgo" days before this. */
    private final long privacySeedTime = System.currentTimeMillis();

    /**
     * Publishes a new app version, as the operators do: findByLatest answers it once it is the
     * highest. updateType as UpdateType: 1 forced, 2 strong tip, 3 weak tip; an app below
     * compatibleVersion must update whatever the type. Its APK is served at appInterfaceUrl.
     */
    public synchronized void publishVersion(String newVersion, int updateType, String compatibleVersion) {
        JsonObject v = new JsonObject();
        v.addProperty("platType", "2");
        v.addProperty("newVersion", newVersion);
        v.addProperty("showVersion", newVersion);
        v.addProperty("compatibleVersion", compatibleVersion);
        v.addProperty("isAutoUpdate", "0");
        v.addProperty("updateType", updateType);
        v.addProperty("title", "发现新版本");
        v.addProperty("versionStatement", "1. 充电订单支持按电站筛选\n2. 修复已知问题");
        v.addProperty("statementType", "1");
        v.addProperty("appInterfaceUrl", baseUrl() + "/webapp/version/chargepile.apk?version=" + newVersion);
        v.addProperty("updateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(now())));
        data.getAsJsonArray("versions").add(v);
        publishedVersions.add(v);
    }

    /** Takes back the versions publishVersion added: the seed's versions remain. */
    public synchronized void resetVersions() {
        for (JsonObject v : publishedVersions) data.getAsJsonArray("versions").remove(v);
        publishedVersions.clear();
    }

    /**
     * The installer of a version (?version=) that has an APK: a zip (as an APK is) whose
     * version.txt names the version. Written here, not by handle(), as it is not JSON.
     */
    private JsonObject apk(HttpExchange ex, Map<String, String> p) throws IOException {
        String version = String.valueOf(p.get("version"));
        boolean known = false;
        for (JsonElement e : data.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            known |= v.get("newVersion").getAsString().equals(version) && !v.get("appInterfaceUrl").getAsString().isEmpty();
        }
        if (!known) { System.err.println("STANDIN-404 apk " + p); JsonObject r = fail("404", "安装包不存在"); r.addProperty("notFound", true); return r; }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        byte[] apk = out.toByteArray();
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(200, apk.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(apk); }
        return null;
    }

    private interface PrivacyCall { JsonObject answer(JsonObject privacy, List<JsonObject> records, Map<String, String> p); }

    /** Answers from the seed's "privacy" (groups, each information type's purpose and scenes) and the caller's collection records. */
    private JsonObject privacy(HttpExchange ex, Map<String, String> p, PrivacyCall call) {
        Session s = session(ex, p, false);
        if (s == null) return tokenFail(ex, p);
        JsonObject privacy = data.getAsJsonObject("privacy");
        List<JsonObject> records = new ArrayList<>();
        JsonArray own = privacy.getAsJsonObject("records").getAsJsonArray(s.phone);
        if (own != null) for (JsonElement e : own) records.add(e.getAsJsonObject());
        return call.answer(privacy, records, p);
    }

    private long collectedAt(JsonObject record) { return privacySeedTime - record.get("daysAgo").getAsLong() * DAY; }

    /** The records of one information type (and scene, when given) made within the last dateRange days. */
    private List<JsonObject> collectedWithin(List<JsonObject> records, Map<String, String> p, String sceneCode) {
        String type = String.valueOf(p.get("infoType"));
        long from = now() - Long.parseLong(p.getOrDefault("dateRange", "7")) * DAY;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records)
            if (r.get("infoType").getAsString().equals(type) && (sceneCode == null || r.get("sceneCode").getAsString().equals(sceneCode))
                    && collectedAt(r) >= from && collectedAt(r) <= now()) out.add(r);
        return out;
    }

    /** The groups of information types, each item marked collected when the caller has any record of it. */
    private JsonObject collectGroups(JsonObject privacy, List<JsonObject> records, Map<String, String> p) {
        JsonArray groups = privacy.getAsJsonArray("groups").deepCopy();
        for (JsonElement g : groups)
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items")) {
                boolean collected = false;
                for (JsonObject r : records) collected |= r.get("infoType").getAsString().equals(i.getAsJsonObject().get("infoType").getAsString());
                i.getAsJsonObject().addProperty("collected", collected);
            }
        return ok(groups);
    }

    /**
     * What was collected of one type (infoType) in the last dateRange days: the distinct values
     * joined with "、" and their details, the purpose, and every scene of the type with its count.
     */
    private JsonObject collectDetail(JsonObject privacy, List<JsonObject> records, Map<String, String> p) {
        String type = String.valueOf(p.get("infoType"));
        JsonObject spec = privacy.getAsJsonObject("types").getAsJsonObject(type);
        if (spec == null) return fail("-1", "未知的信息类型");
        List<JsonObject> within = collectedWithin(records, p, null);
        java.util.LinkedHashSet<String> values = new java.util.LinkedHashSet<>();
        Map<String, JsonObject> details = new LinkedHashMap<>();
        for (JsonObject r : within) {
            JsonArray f = r.getAsJsonArray("fields");
            values.add(f.get(0).getAsString());
            JsonObject d = new JsonObject();
            for (int i = 0; i < 3; i++) d.addProperty("field" + (i + 1), i < f.size() ? f.get(i).getAsString() : "");
            details.put(d.toString(), d);
        }
        JsonObject d = new JsonObject();
        d.addProperty("infoType", type);
        for (JsonElement g : privacy.getAsJsonArray("groups"))
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items"))
                if (i.getAsJsonObject().get("infoType").getAsString().equals(type)) d.add("infoName", i.getAsJsonObject().get("infoName"));
        d.addProperty("content", String.join("、", values));
        d.add("purpose", spec.get("purpose"));
        d.addProperty("dateRange", Integer.parseInt(p.getOrDefault("dateRange", "7")));
        JsonArray scenes = new JsonArray();
        for (JsonElement e : spec.getAsJsonArray("scenes")) {
            JsonObject scene = e.getAsJsonObject().deepCopy();
            int count = 0;
            for (JsonObject r : within) if (r.get("sceneCode").getAsString().equals(scene.get("sceneCode").getAsString())) count++;
            scene.addProperty("count", count);
            scene.addProperty("hasDateDetail", count > 0);
            scenes.add(scene);
        }
        d.add("scenes", scenes);
        JsonArray list = new JsonArray();
        details.values().forEach(list::add);
        d.add("contentDetailList", list);
        return ok(d);
    }

    /** How often one scene (sceneCode) collected the type in the last dateRange days, a row a day, newest first. */
    private JsonObject sceneDateDetail(JsonObject privacy, List<JsonObject> records, Map<String, String> p) {
        List<JsonObject> within = collectedWithin(records, p, String.valueOf(p.get("sceneCode")));
        java.util.TreeMap<String, Integer> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        for (JsonObject r : within) days.merge(day.format(new java.util.Date(collectedAt(r))), 1, Integer::sum);
        JsonArray daily = new JsonArray();
        for (Map.Entry<String, Integer> e : days.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("date", e.getKey());
            row.addProperty("count", e.getValue());
            daily.add(row);
        }
        JsonObject d = new JsonObject();
        d.addProperty("totalCount", within.size());
        d.add("dailyCounts", daily);
        return ok(d);
    }

    // ---- me tab and settings ----

    private interface MeCall { JsonObject answer(JsonObject account, JsonObject me, Map<String, String> p); }

    private static final Pattern SERVICE_PHONE = Pattern.compile("^(1[3-9]\\d{9}|(?:\\d{3,4})?\\d{7,8}|400(\\d{3,4}){2})$");
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private final Map<String, JsonObject> meStates = new HashMap<>();
    /** Web/PC logins waiting for a scan, by the key their QR code carries. */
    private final Map<String, JsonObject> scanLogins = new LinkedHashMap<>();
    /** Account fields as seeded, kept when the app first changes them (name, default business). */
    private final Map<JsonObject, JsonObject> accountSeeds = new java.util.IdentityHashMap<>();

    /** Answers for the caller's account, whose me-tab settings start as a copy of "me.defaults" overlaid by its own seed under "me.accounts". */
    private JsonObject me(HttpExchange ex, Map<String, String> p, MeCall call) {
        Session s = session(ex, p, false);
        if (s == null) return tokenFail(ex, p);
        JsonObject a = accounts.get(s.phone);
        // a call that names a user may only name the caller
        if (p.get("userId") != null && !p.get("userId").equals(a.get("userId").getAsString())) return fail("-1", "无权操作其他用户");
        JsonObject m = meStates.get(s.phone);
        if (m == null) {
            JsonObject seed = data.getAsJsonObject("me");
            m = seed.getAsJsonObject("defaults").deepCopy();
            JsonObject own = seed.getAsJsonObject("accounts").getAsJsonObject(s.phone);
            if (own != null) for (Map.Entry<String, JsonElement> e : own.entrySet()) m.add(e.getKey(), e.getValue().deepCopy());
            meStates.put(s.phone, m);
        }
        return call.answer(a, m, p);
    }

    /** Forgets what the app changed on the me tab and in the settings (names, phones, default business, scanned logins): back to the seed. */
    public synchronized void resetMe() {
        for (Map.Entry<JsonObject, JsonObject> e : accountSeeds.entrySet())
            for (Map.Entry<String, JsonElement> f : e.getValue().entrySet()) e.getKey().add(f.getKey(), f.getValue());
        accountSeeds.clear();
        meStates.clear();
        scanLogins.clear();
    }

    private void changeAccount(JsonObject a, String key, JsonElement value) {
        JsonObject seed = accountSeeds.computeIfAbsent(a, k -> new JsonObject());
        if (!seed.has(key)) seed.add(key, a.get(key));
        a.add(key, value);
    }

    /** A web/PC login page asks for a scan, as the web page would: returns the text of its QR code. */
    public synchronized String newScanLogin() {
        String key = token();
        JsonObject l = new JsonObject();
        l.addProperty("status", "pending");
        l.addProperty("createdAt", now());
        scanLogins.put(key, l);
        return data.getAsJsonObject("me").get("scanLoginUrl").getAsString() + key;
    }

    /** What became of the web/PC login of this QR text or key: "pending", "confirmed by <userId>", or null when unknown. */
    public synchronized String scanLoginState(String qrTextOrKey) {
        JsonObject l = scanLogins.get(qrTextOrKey.substring(qrTextOrKey.lastIndexOf('/') + 1));
        if (l == null) return null;
        return l.get("status").getAsString().equals("confirmed") ? "confirmed by " + l.get("userId").getAsString() : l.get("status").getAsString();
    }

    private JsonObject configInfo(JsonObject a, JsonObject m, Map<String, String> p) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"userId", "name", "phone"}) d.add(k, a.get(k));
        return ok(d);
    }

    private JsonObject arrearageCheck(JsonObject a, JsonObject m, Map<String, String> p) {
        JsonObject d = new JsonObject();
        d.addProperty("isExistArrearage", m.get("serviceArrearage").getAsBoolean() ? 1 : 0);
        return ok(d);
    }

    /** Success only for an account that has the supervision platform. */
    private JsonObject supervisePlatform(JsonObject a, JsonObject m, Map<String, String> p) {
        JsonElement url = m.get("supervisePlatformUrl");
        if (url == null || url.isJsonNull()) return fail("-1", "未开通监管平台");
        JsonObject d = new JsonObject();
        d.add("userId", a.get("userId"));
        d.add("platformUrl", url);
        return ok(d);
    }

    /** Renames the account (1 to 20 characters, where the account may): its name in every later answer. Refusals carry the reason as data, which the screen shows. */
    private JsonObject modifyName(JsonObject a, JsonObject m, Map<String, String> p) {
        String name = p.get("name") == null ? "" : p.get("name").trim();
        String err = !m.get("editNameSwitch").getAsBoolean() ? "当前账号不可修改昵称"
                : name.isEmpty() ? "昵称不能为空"
                : name.codePointCount(0, name.length()) > 20 ? "昵称不能超过20个字" : null;
        if (err != null) {
            JsonObject r = fail("-1", err);
            r.addProperty("data", err);
            return r;
        }
        changeAccount(a, "name", new JsonPrimitive(name));
        JsonObject d = new JsonObject();
        d.addProperty("name", name);
        d.addProperty("msg", "修改成功");
        return ok(d);
    }

    /** Whether the account may confirm scanned logins (lockingBen: locked, time: minutes left). */
    private JsonObject scanLoginCheck(JsonObject a, JsonObject m, Map<String, String> p) {
        JsonObject d = new JsonObject();
        d.add("lockingBen", m.get("scanLoginLocked"));
        d.add("time", m.get("scanLoginLockMinutes"));
        return ok(d);
    }

    /** Confirms the pending web/PC login of the scanned key for the caller, once and within its time. */
    private JsonObject scanLoginConfirm(JsonObject a, JsonObject m, Map<String, String> p) {
        JsonObject l = scanLogins.get(p.get("scanCodeKey"));
        if (l == null) return fail("-1", "二维码无效，请刷新页面");
        if (m.get("scanLoginLocked").getAsBoolean()) return fail("-1", "账号已锁定");
        if (!l.get("status").getAsString().equals("pending")) return fail("-1", "二维码已使用，请刷新页面");
        if (now() - l.get("createdAt").getAsLong() > data.getAsJsonObject("me").get("scanLoginTtlSeconds").getAsLong() * 1000) {
            l.addProperty("status", "expired");
            return fail("-1", "二维码已过期，请刷新页面");
        }
        l.addProperty("status", "confirmed");
        l.add("userId", a.get("userId"));
        return ok(null);
    }

    /** A system parameter by its sign, from "systemParameters". */
    private JsonObject systemParameter(HttpExchange ex, Map<String, String> p) {
        Session s = session(ex, p, false);
        if (s == null) return tokenFail(ex, p);
        JsonElement v = data.getAsJsonObject("systemParameters").get(String.valueOf(p.get("sign")));
        if (v == null) return fail("-1", "参数不存在");
        JsonObject d = new JsonObject();
        d.addProperty("sign", p.get("sign"));
        d.add("value", v);
        return ok(d);
    }

    private JsonObject chargingServicePhone(JsonObject a, JsonObject m, Map<String, String> p) {
        JsonObject d = new JsonObject();
        d.add("chargingServicePhone", m.get("chargingServicePhone"));
        return ok(d);
    }

    private JsonObject bindChargingServicePhone(JsonObject a, JsonObject m, Map<String, String> p) {
        String phone = p.get("phone") == null ? "" : p.get("phone").trim();
        if (!SERVICE_PHONE.matcher(phone).matches()) return fail("-1", "请输入正确的电话号码");
        m.addProperty("chargingServicePhone", phone);
        return ok(null);
    }

    /** Adds the numbers not listed yet (at most 5 in all); those already listed are skipped. */
    private JsonObject addServicePhones(JsonObject a, JsonObject m, Map<String, String> p) {
        JsonArray list = m.getAsJsonArray("servicePhones");
        List<String> fresh = new ArrayList<>();
        int skipped = 0;
        for (String phone : String.valueOf(p.get("phones")).split(",")) {
            phone = phone.trim();
            if (!MOBILE.matcher(phone).matches()) return fail("-1", "手机号格式不正确: " + phone);
            if (list.contains(new JsonPrimitive(phone)) || fresh.contains(phone)) skipped++;
            else fresh.add(phone);
        }
        if (list.size() + fresh.size() > 5) return fail("-1", "服务电话最多5个");
        for (String phone : fresh) list.add(phone);
        JsonObject d = new JsonObject();
        d.addProperty("successCount", fresh.size());
        d.addProperty("skipCount", skipped);
        return ok(d);
    }

    /** The home's default business (1 charging, 2 car wash) of an account that has both; later logins carry it. */
    private JsonObject saveDefaultBusiness(JsonObject a, JsonObject m, Map<String, String> p) {
        if (a.get("platformFlag").getAsInt() != 3) return fail("-1", "当前账号不支持设置首页默认业务");
        String tag = p.get("defaultPlatFormTag");
        if (!"1".equals(tag) && !"2".equals(tag)) return fail("-1", "业务类型不正确");
        changeAccount(a, "defaultPlatFormTag", new JsonPrimitive(Integer.parseInt(tag)));
        return ok(new JsonPrimitive("设置成功"));
    }

    // ---- state helpers ----

    private JsonObject setPassword(String phone, String smsCode, String pwd) {
        String err = checkSms(phone, smsCode);
        if (err != null) return fail("-1", err);
        if (pwd == null || !STRONG.matcher(pwd).matches()) return fail("-1", "密码需为8-20位，包含大小写字母、数字和特殊字符");
        smsCodes.remove(phone);
        JsonObject a = accounts.get(phone);
        a.addProperty("password", pwd);
        a.addProperty("initial", false);
        passwordChangedAt.put(phone, now());
        // The screens show the answer's data as the success text (ModifyPwdActivity) or take none as a failure (ResetPwdActivity).
        JsonObject r = ok(new JsonPrimitive("密码修改成功"));
        r.addProperty("message", "密码修改成功");
        return r;
    }

    private String checkSms(String phone, String given) {
        Issued i = smsCodes.get(phone);
        if (i == null) return "请先获取验证码";
        if (i.until < now()) return "验证码已过期，请重新获取";
        if (!i.code.equals(given)) return "验证码错误";
        return null;
    }

    private JsonObject loggedIn(String phone) {
        Session s = new Session(token(), phone);
        s.accessUntil = now() + accessTtl;
        s.refreshUntil = now() + refreshTtl;
        sessions.put(s.token, s);
        JsonObject r = ok(user(accounts.get(phone)));
        r.addProperty("code", s.token);  // the app keeps LoginResponse.code as its token
        return r;
    }

    /** Tokens the request carries: token and Authorization headers (every value), then the Authorization field. */
    private List<String> candidates(HttpExchange ex, Map<String, String> p) {
        List<String> out = new ArrayList<>();
        for (String h : new String[]{"token", "Authorization"}) {
            List<String> vs = ex.getRequestHeaders().get(h);
            if (vs != null) for (String v : vs) if (!v.isEmpty()) out.add(v.replaceFirst("^Bearer ", ""));
        }
        if (p.get("Authorization") != null && !p.get("Authorization").isEmpty()) out.add(p.get("Authorization"));
        return out;
    }

    private Session session(HttpExchange ex, Map<String, String> p, boolean byRefresh) {
        for (String t : candidates(ex, p)) {
            Session s = sessions.get(t);
            if (s != null && !s.replaced && (byRefresh ? s.refreshUntil : s.accessUntil) >= now()) return s;
        }
        return null;
    }

    /** 4002 (ERROR.TOKEN_INVALIDATION_TIMEOUT) when a known token only ran out of time, else 4001. */
    private JsonObject tokenFail(HttpExchange ex, Map<String, String> p) {
        for (String t : candidates(ex, p)) { Session s = sessions.get(t); if (s != null && !s.replaced) return fail("4002", "登录已过期，请重新登录"); }
        return fail("4001", "登录失效，请重新登录");
    }

    private JsonObject user(JsonObject a) {
        JsonObject u = new JsonObject();
        for (String k : new String[]{"isMaintainer", "name", "ownerId", "phone", "type", "userId", "platformFlag", "defaultPlatFormTag"}) u.add(k, a.get(k));
        JsonArray perms = new JsonArray();
        int id = 1;
        for (JsonElement e : a.getAsJsonArray("permissions")) {
            JsonObject sp = new JsonObject();
            sp.addProperty("id", id++);
            sp.add("permissions", e);
            sp.add("permissionName", e);
            sp.addProperty("permissionStatus", 1);
            perms.add(sp);
        }
        JsonObject role = new JsonObject();
        role.addProperty("roleId", 1);
        role.add("roleName", a.get("roleName"));
        role.add("ownerId", a.get("ownerId"));
        role.add("sysUserId", a.get("userId"));
        role.addProperty("permissions", String.join(",", gson.fromJson(a.getAsJsonArray("permissions"), String[].class)));
        role.add("sysPermissions", perms);
        JsonArray roles = new JsonArray();
        roles.add(role);
        u.add("roles", roles);
        return u;
    }

    private String issueCaptcha(String time, int length) {
        String text = digits(length);
        latestCaptcha = text;
        captchas.put(String.valueOf(time), new Issued(text, now() + data.get("captchaTtlSeconds").getAsLong() * 1000, now()));
        return text;
    }

    // ---- splash ads and photos ----

    /**
     * A picture of the seed's "pictures" (?name=): a PNG of its width and height in its colour with a
     * darker frame, made here as the captcha is. The answer is written here, not by handle(): it is
     * not JSON, so this returns null, which tells handle() it went out.
     */
    private JsonObject picture(HttpExchange ex, Map<String, String> p) throws IOException {
        JsonObject spec = data.getAsJsonObject("pictures").getAsJsonObject(String.valueOf(p.get("name")));
        if (spec == null) { System.err.println("STANDIN-404 picture " + p); JsonObject r = fail("404", "图片不存在"); r.addProperty("notFound", true); return r; }
        int w = spec.get("width").getAsInt(), h = spec.get("height").getAsInt(), rgb = Integer.parseInt(spec.get("rgb").getAsString(), 16);
        int frame = (rgb >> 1) & 0x7F7F7F;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++)
            img.setRGB(x, y, x < 4 || y < 4 || x >= w - 4 || y >= h - 4 ? frame : rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        byte[] png = out.toByteArray();
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(200, png.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(png); }
        return null;
    }

    /** Where this stand-in serves the named picture of the seed's "pictures" (it must be started). */
    public synchronized String pictureUrl(String name) {
        return baseUrl() + "/picture?name=" + name;
    }

    /**
     * The seed names its pictures by path ("/picture?name=..."), as it can't know the port the
     * stand-in gets; once started, this turns each into the address the app loads it from.
     */
    public synchronized void resolvePictureUrls() {
        resolvePictureUrls(data);
    }

    private void resolvePictureUrls(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement v = a.get(i);
                if (isPicturePath(v)) a.set(i, new JsonPrimitive(pictureUrl(picturePathName(v))));
                else resolvePictureUrls(v);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (isPicturePath(f.getValue())) f.setValue(new JsonPrimitive(pictureUrl(picturePathName(f.getValue()))));
                else resolvePictureUrls(f.getValue());
            }
        }
    }

    private static boolean isPicturePath(JsonElement v) {
        return v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("/picture?name=");
    }

    private static String picturePathName(JsonElement v) { return v.getAsString().substring("/picture?name=".length()); }

    // ---- small helpers ----

    private long now() { return System.currentTimeMillis() + clockOffset; }

    private String digits(int n) { StringBuilder b = new StringBuilder(); for (int i = 0; i < n; i++) b.append(random.nextInt(10)); return b.toString(); }

    private String token() { byte[] b = new byte[24]; random.nextBytes(b); return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    private String publicKey() { return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded()); }

    /** RSA/ECB/PKCS1Padding of Base64 text as RsaEncryptor makes it; null if it is not that. */
    private String decrypt(String b64) {
        if (b64 == null) return null;
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            return new String(c.doFinal(Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
        } catch (Exception e) { return null; }
    }

    private String orPlain(String v) { String d = decrypt(v); return d != null ? d : v; }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static byte[] png(String text) throws IOException {
        int scale = 6, w = (text.length() * 4 + 1) * scale, h = 7 * scale;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) img.setRGB(x, y, 0xF2F2F2);
        for (int i = 0; i < text.length(); i++) {
            int bits = DIGITS[text.charAt(i) - '0'];
            for (int r = 0; r < 5; r++) for (int c = 0; c < 3; c++)
                if ((bits >> (14 - r * 3 - c) & 1) == 1)
                    for (int dx = 0; dx < scale; dx++) for (int dy = 0; dy < scale; dy++)
                        img.setRGB((1 + i * 4 + c) * scale + dx, (1 + r) * scale + dy, 0x2A5CAA);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet())
                p.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else parseForm(body, p);
        return p;
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            p.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject r = new JsonObject();
        r.add("data", data);
        r.addProperty("code", "200");
        r.addProperty("message", "操作成功");
        r.addProperty("success", true);
        r.addProperty("statusCode", 200);
        return r;
    }

    private static JsonObject fail(String code, String msg) {
        JsonObject r = new JsonObject();
        r.add("data", null);
        r.addProperty("code", code);
        r.addProperty("error", msg);
        r.addProperty("message", msg);
        r.addProperty("success", false);
        r.addProperty("statusCode", 200);
        return r;
    }
}
