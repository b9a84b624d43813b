/*
 * Stand-in for the rider app's backend, which can't be had: the in-memory state and one handler
 * per ApiService path. It keeps riders (with their tokens), verification codes, orders and their
 * status, deposit (earnest) orders, balance trades, payee codes (which double as withdraw
 * accounts), withdraw types, tasks and each rider's progress, delivery income for the
 * statistics, HTML texts by type, push ids and uploaded files. Everything starts from the seed
 * file and lives only as long as the process. Replies are built from this state; JSON keys are
 * the names the app's Kotlin entities declare.
 */
package com.valrizo.backend;

import com.google.gson.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Endpoints {
    /** Thrown by a handler: the reply gets this tag (0 unless said) and message, and no Data. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int tag;
        Fail(String message) { this(0, message); }
        Fail(int tag, String message) { super(message); this.tag = tag; }
    }

    /** One request: the JSON body, the rider the token names (null on open routes), the query. */
    record Call(JsonObject body, JsonObject rider, Map<String, String> query, byte[] raw, String contentType) {
        String riderId() { return str(rider, "Id"); }
    }

    interface Handler { Object handle(Call c); }

    // Key lists of the Kotlin entities, in declaration order: replies carry exactly these keys.
    static final String[] RIDER = {"ApiToken", "Avatar", "Balance", "Birthday", "BizOpen", "ContactPhone",
            "EMEContactName", "EMEContactPhone", "EarnestBalance", "HealthBackPhoto", "HealthFrontPhoto", "Id",
            "IdCardNo", "IdCardPhoto", "NickName", "Openid", "Phone", "RealName", "Sex", "Status", "Store",
            "TodayCommisssion", "TodayIncome", "TotalIncome", "TotalOrderCount", "Unionid"};
    static final String[] MEMBER = {"Address", "Avatar", "City", "Consignee", "District", "Id", "Mobile",
            "NickName", "Province", "RealName", "longitude", "Latitude"};
    static final String[] STORE = {"Address", "City", "Distinct", "Id", "Name", "Province", "Telephone",
            "longitude", "Latitude"};
    static final String[] GOOD = {"GoodsId", "GoodsName", "GoodsPrice"};
    static final String[] DETAIL = {"BoxCount", "BoxNo", "Id", "OrderTime", "OrderType", "PanicTime",
            "ParentOrderNo", "Status", "TotalPrice", "FreightPrice", "Grids"};
    static final String[] MARGIN = {"Amount", "CreateTime", "Id", "OrderNo", "OrderType", "PayChannelType",
            "PayTime", "PayType", "Platform", "Remark", "RiderId", "Status", "Token", "TradeNo"};
    static final String[] TRADE = {"Account", "AccountName", "AccountType", "Amount", "BalanceType",
            "BalanceTypeName", "SourceOrderNo", "TradeTime", "WithDrawStatus"};
    static final String[] PAYEE = {"Id", "Account", "AccountType", "PayeeCode", "RiderName"};
    static final String[] TASK = {"AwardsLimit", "AwardsShow", "AwardsType", "CompeletedTimes", "Id", "Requires",
            "TaskStatus", "TaskType", "Title"};
    static final String[] STAT_DETAIL = {"Amount", "Avatar", "Title", "TradeTime", "SourceOrderNo"};

    // Status codes from the app's enums.
    static final int RIDER_NO_REAL_NAME = 1, RIDER_UNDER_REVIEW = 2, RIDER_REGISTERED = 3;
    static final int WAITING = 1, PICKED_UP = 2, OPENED = 10, ARRIVED = 20, CANCELLED = 30;
    static final int TRADE_WITHDRAW = 2, TRADE_REFUND = 3, TRADE_WITHHOLD = 4, TRADE_DELIVERY = 5;
    static final int PAY_WECHAT = 2, PAY_ALI = 3;
    static final BigDecimal MIN_EARNEST = new BigDecimal("100");
    static final BigDecimal CANCEL_FEE = new BigDecimal("2.00");

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter STAT_DATE = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
    static final DateTimeFormatter ORDER_STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    final String base;
    final Map<String, Handler> routes = new LinkedHashMap<>();
    final List<JsonObject> riders, htmlTexts, orders, deliveries, trades, withdrawTypes, payeeCodes, tasks,
            taskProgress, earnestOrders;
    final JsonObject payment;
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();   // phone -> unused verification code
    final Map<String, String> pushIds = new HashMap<>(); // rider id -> push id
    private final SecureRandom random = new SecureRandom();
    private long seq = 90000; // generated ids (R90001, PC90002...) stay clear of the seed's

    Endpoints(String base, JsonObject seed) {
        this.base = base;
        riders = list(seed, "riders"); htmlTexts = list(seed, "htmlTexts"); orders = list(seed, "orders");
        deliveries = list(seed, "deliveries"); trades = list(seed, "trades"); withdrawTypes = list(seed, "withdrawTypes");
        payeeCodes = list(seed, "payeeCodes"); tasks = list(seed, "tasks"); taskProgress = list(seed, "taskProgress");
        earnestOrders = list(seed, "earnestOrders");
        payment = seed.has("payment") ? seed.getAsJsonObject("payment") : new JsonObject();
        if (seed.has("files")) {
            for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet()) {
                String v = f.getValue().getAsString();
                files.put(f.getKey(), v.startsWith("base64:") ? Base64.getDecoder().decode(v.substring(7))
                        : v.getBytes(StandardCharsets.UTF_8));
            }
        }

        routes.put("RiderLogin/GetVerifyCode", this::getVerifyCode);
        routes.put("RiderLogin/Login", this::login);
        routes.put("PlatformInfo/GetCode", this::htmlText);
        routes.put("Rider/PostRiderImage", this::upload);
        routes.put("Rider/PostRiderAuthorize", this::authorize);
        routes.put("Rider/GetRiderInformation", c -> riderOut(c.rider()));
        routes.put("Rider/ContactPhoneSetting", this::contactPhone);
        routes.put("Rider/EMEContactSetting", this::emergencyContact);
        routes.put("Rider/PushBinding", this::pushBinding);
        routes.put("Account/APPPushRegist", c -> { pushBinding(c); return null; });
        routes.put("Rider/OrderReceiveSetting", this::receiveSetting);
        routes.put("Rider/RiderTaskes", this::taskList);
        routes.put("Rider/TakeTask", this::takeTask);
        routes.put("Rider/PayeeCodeSetting", this::savePayeeCode);
        routes.put("Rider/DeletePayeeCodeSetting", this::deletePayeeCode);
        routes.put("Rider/GetRiderPayeeCode", this::payeeCodeList);
        routes.put("Rider/BalanceTrades", this::balanceTrades);
        routes.put("Rider/GetWithDrawAccount", this::withdrawAccounts);
        routes.put("Rider/GetWithDrawType", c -> out(withdrawTypes, "TypeId", "TypeName"));
        routes.put("Rider/WithDrawApply", this::withdraw);
        routes.put("Rider/RefundEarnestToBalance", this::refundEarnest);
        routes.put("Rider/Statistics", this::statistics);
        routes.put("RiderOrder/OrderList", this::orderList);
        routes.put("RiderOrder/OrderDetail", c -> detailOut(visibleOrder(c, need(data(c.body()), "ParentOrderNo", "订单号"))));
        routes.put("RiderOrder/PanicOrder", this::grab);
        routes.put("RiderOrder/OpenCabinet", this::openCabinet);
        routes.put("RiderOrder/PickGoods", this::pickGoods);
        routes.put("RiderOrder/Delivery", this::delivery);
        routes.put("RiderOrder/CancelOrder", this::cancel);
        routes.put("RiderOrder/CreateEarnestOrder", this::createEarnestOrder);
        routes.put("RiderOrder/EarnestOrderAlipay", this::alipay);
        routes.put("RiderOrder/EarnestOrderWechatpay", this::wechatPay);
    }

    JsonObject riderByToken(String token) {
        for (JsonObject r : riders) if (token.equals(str(r, "ApiToken"))) return r;
        return null;
    }

    // ---------------------------------------------------------------- login and profile

    private Object getVerifyCode(Call c) {
        String phone = phone(c.body());
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, code);
        System.out.println("verify code for " + phone + ": " + code);
        return null;
    }

    private Object login(Call c) {
        String phone = phone(c.body());
        String code = firstStr(c.body(), "code", "Code");
        if (StubBackend.isBlank(code)) throw new Fail("请输入验证码");
        String expected = codes.get(phone);
        if (expected == null) throw new Fail("请先获取验证码");
        if (!expected.equals(code.trim())) throw new Fail("验证码错误");
        codes.remove(phone);
        JsonObject rider = riders.stream().filter(r -> phone.equals(str(r, "Phone"))).findFirst().orElse(null);
        if (rider == null) rider = newRider(phone);
        // One live token per rider: logging in again retires the previous one.
        rider.addProperty("ApiToken", "tk-" + UUID.randomUUID().toString().replace("-", ""));
        return riderOut(rider);
    }

    private JsonObject newRider(String phone) {
        JsonObject r = pick(obj("Id", nextId("R"), "Phone", phone, "NickName", "骑手" + phone.substring(7),
                "Status", RIDER_NO_REAL_NAME, "BizOpen", false, "Sex", 0, "Store", 0, "TotalOrderCount", 0), RIDER);
        for (String k : new String[]{"Balance", "EarnestBalance", "TodayCommisssion", "TodayIncome", "TotalIncome"})
            r.add(k, money(BigDecimal.ZERO));
        riders.add(r);
        return r;
    }

    private Object htmlText(Call c) {
        JsonObject d = c.body().has("type") || c.body().has("Type") ? c.body() : data(c.body());
        Integer type = intOf(d.has("type") ? d.get("type") : d.get("Type"), "type");
        if (type == null) throw new Fail("缺少文本类型 type");
        JsonObject t = htmlTexts.stream().filter(h -> type.equals(intOf(h.get("Type"), "Type")))
                .findFirst().orElseThrow(() -> new Fail("没有类型为 " + type + " 的文本"));
        return obj("AddTime", orEmpty(str(t, "AddTime")), "Id", orEmpty(str(t, "Id")), "Text", orEmpty(str(t, "Text")),
                "Token", "", "Type", type);
    }

    private Object upload(Call c) {
        Integer fileType = intOf(new JsonPrimitive(c.query().getOrDefault("fileType", "")), "fileType");
        if (fileType < 20 || fileType > 24) throw new Fail("不支持的 fileType: " + fileType);
        if (c.contentType() == null || !c.contentType().toLowerCase().startsWith("multipart/form-data"))
            throw new Fail("请以 multipart/form-data 上传文件");
        StubBackend.Part part = StubBackend.multipart(c.raw(), c.contentType()).stream()
                .filter(p -> "file".equals(p.name())).findFirst().orElseThrow(() -> new Fail("缺少名为 file 的文件"));
        if (part.bytes().length == 0) throw new Fail("上传的文件为空");
        String original = part.fileName() == null ? "upload.jpg" : part.fileName().replaceAll("[^A-Za-z0-9._-]", "_");
        String name = nextId(fileType + "-") + "-" + original;
        files.put(name, part.bytes());
        String url = base + "/files/" + name;
        if (fileType == 20) c.rider().addProperty("Avatar", url);
        return url;
    }

    private Object authorize(Call c) {
        JsonObject d = data(c.body());
        JsonObject r = c.rider();
        if (intOf(r.get("Status"), "Status") == RIDER_REGISTERED) throw new Fail("您已通过实名认证，无需重复提交");
        String name = need(d, "RealName", "真实姓名");
        String idNo = need(d, "IDCardNo", "身份证号").trim();
        if (!idNo.matches("\\d{17}[\\dXx]|\\d{15}")) throw new Fail("身份证号格式不正确");
        r.addProperty("RealName", name.trim());
        r.addProperty("IdCardNo", idNo.toUpperCase());
        if (!StubBackend.isBlank(str(d, "IDCardPhoto"))) r.addProperty("IdCardPhoto", str(d, "IDCardPhoto"));
        for (String k : new String[]{"HealthFrontPhoto", "HealthBackPhoto"}) if (!StubBackend.isBlank(str(d, k))) r.add(k, d.get(k));
        r.addProperty("Status", RIDER_UNDER_REVIEW);
        return riderOut(r);
    }

    private Object contactPhone(Call c) {
        String phone = dataValue(c.body(), "ContactPhone", "Phone");
        c.rider().addProperty("ContactPhone", contact(phone, "联系电话"));
        return null;
    }

    private Object emergencyContact(Call c) {
        JsonObject d = data(c.body());
        String name = need(d, "ContactName", "紧急联系人姓名").trim();
        String phone = contact(str(d, "ContactPhone"), "紧急联系人电话");
        c.rider().addProperty("EMEContactName", name);
        c.rider().addProperty("EMEContactPhone", phone);
        return null;
    }

    /** Rider/PushBinding answers the stored push id; /Account/APPPushRegist answers nothing. */
    private Object pushBinding(Call c) {
        String pushId = dataValue(c.body(), "PushId", "ClientId", "Cid");
        if (StubBackend.isBlank(pushId)) throw new Fail("缺少推送 ID (PushId)");
        pushIds.put(c.riderId(), pushId.trim());
        return pushId.trim();
    }

    private Object receiveSetting(Call c) {
        JsonElement e = c.body().get("Data");
        if (e == null || !e.isJsonPrimitive()) throw new Fail("缺少接单开关 Data (true/false)");
        String v = e.getAsString().trim().toLowerCase();
        if (!v.equals("true") && !v.equals("false")) throw new Fail("接单开关应为 true 或 false");
        // Only a rider who passed the real-name check may take orders; closing is always allowed.
        if (v.equals("true") && intOf(c.rider().get("Status"), "Status") != RIDER_REGISTERED) throw new Fail("请先完成实名认证");
        c.rider().addProperty("BizOpen", v.equals("true"));
        return null;
    }

    // ---------------------------------------------------------------- tasks

    private Object taskList(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject t : tasks) {
            JsonObject o = pick(t, TASK), p = progress(c.riderId(), str(t, "Id"));
            o.add("TaskStatus", p.get("TaskStatus"));
            o.add("CompeletedTimes", p.get("CompeletedTimes"));
            all.add(o);
        }
        return page(all, c.body());
    }

    private Object takeTask(Call c) {
        String id = need(data(c.body()), "TaskId", "任务 ID");
        if (tasks.stream().noneMatch(t -> id.equals(str(t, "Id")))) throw new Fail("任务不存在: " + id);
        JsonObject p = progress(c.riderId(), id);
        if (intOf(p.get("TaskStatus"), "TaskStatus") != 0) throw new Fail("该任务已领取");
        p.addProperty("TaskStatus", 1);
        return null;
    }

    /** This rider's progress on a task; a task never taken starts at status 0, done 0 times. */
    private JsonObject progress(String riderId, String taskId) {
        for (JsonObject p : taskProgress)
            if (riderId.equals(str(p, "RiderId")) && taskId.equals(str(p, "TaskId"))) return p;
        JsonObject p = obj("RiderId", riderId, "TaskId", taskId, "TaskStatus", 0, "CompeletedTimes", 0);
        taskProgress.add(p);
        return p;
    }

    // ---------------------------------------------------------------- payee codes and withdraw

    private Object savePayeeCode(Call c) {
        JsonObject d = data(c.body());
        String account = need(d, "Account", "收款账号").trim();
        String name = need(d, "RiderName", "收款人姓名").trim();
        String code = need(d, "PayeeCode", "收款码图片（请先上传）").trim();
        Integer type = intOf(d.get("AccountType"), "AccountType");
        if (type == null || (type != 1 && type != 2)) throw new Fail("收款方式应为 1（微信）或 2（支付宝）");
        String id = str(d, "Id");
        JsonObject p;
        if (StubBackend.isBlank(id)) {
            payeeCodes.add(p = obj("Id", nextId("PC"), "RiderId", c.riderId()));
        } else {
            p = ownPayeeCode(c, id.trim());
        }
        for (Map.Entry<String, JsonElement> e : obj("Account", account, "AccountType", type, "PayeeCode", code, "RiderName", name).entrySet())
            p.add(e.getKey(), e.getValue());
        return null;
    }

    private Object deletePayeeCode(Call c) {
        String id = dataValue(c.body(), "Id");
        if (StubBackend.isBlank(id)) throw new Fail("缺少收款账户 ID");
        payeeCodes.remove(ownPayeeCode(c, id.trim()));
        return null;
    }

    private Object payeeCodeList(Call c) {
        Integer type = intOf(c.body().get("Data"), "Data");
        if (type != null && type != 1 && type != 2) throw new Fail("收款方式应为 1（微信）或 2（支付宝）");
        return out(mine(c, payeeCodes)
                .filter(p -> type == null || type.equals(intOf(p.get("AccountType"), "AccountType")))
                .collect(Collectors.toList()), PAYEE);
    }

    private JsonObject ownPayeeCode(Call c, String id) {
        return mine(c, payeeCodes).filter(p -> id.equals(str(p, "Id")))
                .findFirst().orElseThrow(() -> new Fail("收款账户不存在: " + id));
    }

    /** The withdraw accounts are the rider's payee codes; AccountType is sent as text. */
    private Object withdrawAccounts(Call c) {
        return mine(c, payeeCodes)
                .map(p -> obj("Account", str(p, "Account"), "AccountId", str(p, "Id"), "AccountName", str(p, "RiderName"),
                        "AccountType", str(p, "AccountType"))).collect(Collectors.toList());
    }

    private Object withdraw(Call c) {
        JsonObject d = data(c.body());
        BigDecimal amount = amount(need(d, "Amount", "提现金额"), "提现金额");
        String typeId = need(d, "TypeId", "提现方式").trim();
        JsonObject account = ownPayeeCode(c, need(d, "AccountId", "提现账户").trim());
        if (withdrawTypes.stream().noneMatch(t -> typeId.equals(str(t, "TypeId")))) throw new Fail("不支持的提现方式: " + typeId);
        if (!typeId.equals(str(account, "AccountType"))) throw new Fail("提现方式与账户类型不符");
        BigDecimal balance = dec(c.rider(), "Balance");
        if (amount.compareTo(balance) > 0) throw new Fail("提现金额超过可用余额 " + balance.toPlainString() + " 元");
        c.rider().add("Balance", money(balance.subtract(amount)));
        addTrade(c.riderId(), TRADE_WITHDRAW, "提现", amount, nextId("W"), account, "待审核");
        return null;
    }

    private Object balanceTrades(Call c) {
        List<JsonObject> mine = mine(c, trades).sorted(newestFirst("TradeTime"))
                .map(t -> pick(t, TRADE)).collect(Collectors.toList());
        return page(mine, c.body());
    }

    private void addTrade(String riderId, int type, String typeName, BigDecimal amount, String sourceNo,
                          JsonObject account, String status) {
        trades.add(obj("RiderId", riderId, "Account", account == null ? "" : str(account, "Account"),
                "AccountName", account == null ? "" : str(account, "RiderName"),
                "AccountType", account == null ? 0 : intOf(account.get("AccountType"), "AccountType"),
                "Amount", money(amount).getAsBigDecimal().toPlainString(), "BalanceType", type, "BalanceTypeName", typeName,
                "SourceOrderNo", sourceNo, "TradeTime", now(), "WithDrawStatus", status));
    }

    // ---------------------------------------------------------------- deposit (earnest money)

    private Object createEarnestOrder(Call c) {
        JsonObject d = data(c.body());
        Integer channel = intOf(d.get("PayChannelType"), "PayChannelType");
        if (channel == null || (channel != PAY_WECHAT && channel != PAY_ALI))
            throw new Fail("支付方式应为 2（微信）或 3（支付宝）");
        BigDecimal amount = amount(need(d, "Amount", "保证金金额"), "保证金金额");
        Integer platform = intOf(d.get("Platform"), "Platform");
        // Status 0 = unpaid; nothing here ever reports a payment, so it stays 0.
        JsonObject o = obj("Amount", money(amount), "CreateTime", now(), "Id", nextId("EO"),
                "OrderNo", nextId("E" + LocalDateTime.now().format(ORDER_STAMP)),
                "OrderType", 1, "PayChannelType", channel, "PayTime", "", "PayType", 0, "Platform", platform == null ? 1 : platform,
                "Remark", orEmpty(str(d, "Remark")), "RiderId", c.riderId(), "Status", 0, "Token", "", "TradeNo", "");
        earnestOrders.add(o);
        return pick(o, MARGIN);
    }

    /** The unpaid deposit order this payment request is for, checked against channel and amount. */
    private JsonObject payable(Call c, JsonObject d, int channel) {
        String no = need(d, "OrderNo", "保证金订单号").trim();
        JsonObject o = mine(c, earnestOrders).filter(e -> no.equals(str(e, "OrderNo")))
                .findFirst().orElseThrow(() -> new Fail("保证金订单不存在: " + no));
        if (intOf(o.get("Status"), "Status") != 0) throw new Fail("该保证金订单已支付");
        if (intOf(o.get("PayChannelType"), "PayChannelType") != channel) throw new Fail("支付方式与订单不符");
        String amount = str(d, "Amount");
        if (amount != null && amount(amount, "金额").compareTo(dec(o, "Amount")) != 0) throw new Fail("金额与订单不符");
        return o;
    }

    private Object alipay(Call c) {
        JsonObject d = data(c.body());
        JsonObject o = payable(c, d, PAY_ALI);
        JsonObject biz = obj("out_trade_no", str(o, "OrderNo"), "total_amount", dec(o, "Amount").toPlainString(),
                "subject", orEmpty(firstStr(d, "Subject", "GoodsName")), "product_code", "QUICK_MSECURITY_PAY");
        String info = "app_id=" + orEmpty(str(payment, "alipayAppId")) + "&biz_content=" + enc(biz.toString())
                + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + enc(now());
        // The order string gets an unkeyed MD5 of its own parameters as its sign and has no
        // sign_type or version field. A real Alipay app-pay order string names its sign_type and
        // carries an RSA signature made with the merchant's private key, which Alipay checks when
        // the app hands the string to its SDK.
        return info + "&sign=" + md5(info);
    }

    private Object wechatPay(Call c) {
        JsonObject o = payable(c, data(c.body()), PAY_WECHAT);
        String appId = orEmpty(str(payment, "wxAppId")), partnerId = orEmpty(str(payment, "wxPartnerId"));
        String prepayId = "wx" + str(o, "OrderNo");
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        String signed = "appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partnerId
                + "&prepayid=" + prepayId + "&timestamp=" + stamp + "&key=" + orEmpty(str(payment, "wxKey"));
        return obj("appId", appId, "nonceStr", nonce, "package", "Sign=WXPay", "partnerId", partnerId,
                "paySign", md5(signed).toUpperCase(), "prepayId", prepayId, "signType", "MD5", "timeStamp", stamp);
    }

    private Object refundEarnest(Call c) {
        JsonObject d = data(c.body());
        JsonElement e = d.get("RefundAmount");
        if (e == null || e.isJsonNull()) throw new Fail("缺少退还金额 RefundAmount");
        BigDecimal amount = amount(e.getAsString(), "退还金额");
        BigDecimal earnest = dec(c.rider(), "EarnestBalance");
        if (earnest.signum() == 0) throw new Fail("没有可退还的保证金");
        if (amount.compareTo(earnest) > 0) throw new Fail("退还金额超过保证金余额 " + earnest.toPlainString() + " 元");
        c.rider().add("EarnestBalance", money(earnest.subtract(amount)));
        c.rider().add("Balance", money(dec(c.rider(), "Balance").add(amount)));
        addTrade(c.riderId(), TRADE_REFUND, "保证金退还", amount, nextId("RF"), null, "");
        return null;
    }

    // ---------------------------------------------------------------- orders

    private Object orderList(Call c) {
        JsonObject d = data(c.body());
        Integer listType = intOf(d.get("ListType"), "ListType");
        if (listType == null || listType < 1 || listType > 3) throw new Fail("ListType 应为 1（抢单）、2（进行中）或 3（已完成）");
        double lng = coordinate(d, "Longitude"), lat = coordinate(d, "Latitude");
        String me = c.riderId();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : orders) {
            int status = intOf(o.get("Status"), "Status");
            String owner = str(o, "RiderId");
            boolean take = switch (listType) {
                case 1 -> status == WAITING && StubBackend.isBlank(owner);
                case 2 -> me.equals(owner) && status != ARRIVED && status != CANCELLED;
                default -> me.equals(owner) && status == ARRIVED;
            };
            if (take) found.add(o);
        }
        if (listType == 1) found.sort(Comparator.comparingDouble(o -> km(lng, lat, o.getAsJsonObject("MarketOrStore"))));
        else found.sort(Comparator.comparing((JsonObject o) -> orEmpty(str(o, "PanicTime"))).reversed());
        return page(found.stream().map(o -> obj("AddTime", o.get("AddTime"), "ExpectTime", o.get("ExpectTime"),
                "FreightPrice", o.get("FreightPrice"), "FromPosition", position(o.getAsJsonObject("MarketOrStore"), "Name", lng, lat),
                "Id", o.get("Id"), "ParentOrderNo", o.get("ParentOrderNo"), "PublishTime", o.get("PublishTime"),
                "TakeTime", o.get("TakeTime"), "ToPosition", position(o.getAsJsonObject("Member"), "Consignee", lng, lat)))
                .collect(Collectors.toList()), c.body());
    }

    /** A Position (distance in km from the rider) built from a store or a customer. */
    private static JsonObject position(JsonObject place, String nameKey, double lng, double lat) {
        return obj("Address", orEmpty(str(place, "Address")),
                "Distance", BigDecimal.valueOf(km(lng, lat, place)).setScale(2, RoundingMode.HALF_UP),
                "PositionName", orEmpty(str(place, nameKey)), "Longitude", place.get("longitude"), "Latitude", place.get("Latitude"));
    }

    private static double km(double lng, double lat, JsonObject place) {
        double lat2 = place.get("Latitude").getAsDouble(), lng2 = place.get("longitude").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat), dLng = Math.toRadians(lng2 - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject detailOut(JsonObject o) {
        JsonObject e = pick(o, DETAIL);
        JsonArray goods = new JsonArray();
        for (JsonElement g : o.getAsJsonArray("Goods")) goods.add(pick(g.getAsJsonObject(), GOOD));
        e.add("Goods", goods);
        e.add("MarketOrStore", pick(o.getAsJsonObject("MarketOrStore"), STORE));
        e.add("Member", pick(o.getAsJsonObject("Member"), MEMBER));
        if (e.get("PanicTime").isJsonNull()) e.addProperty("PanicTime", "");
        return e;
    }

    private JsonObject findOrder(String no) {
        String key = no.trim();
        return orders.stream().filter(o -> key.equals(str(o, "ParentOrderNo")) || key.equals(str(o, "Id")))
                .findFirst().orElseThrow(() -> new Fail("订单不存在: " + key));
    }

    /** An order the rider may see: still up for grabs, or their own. */
    private JsonObject visibleOrder(Call c, String no) {
        JsonObject o = findOrder(no);
        String owner = str(o, "RiderId");
        if (!StubBackend.isBlank(owner) && !owner.equals(c.riderId())) throw new Fail("订单不存在: " + no.trim());
        return o;
    }

    /** The rider's own order, which must be in one of the allowed statuses. */
    private JsonObject ownOrder(Call c, int... allowed) {
        JsonObject o = visibleOrder(c, need(data(c.body()), "ParentOrderNo", "订单号"));
        if (!c.riderId().equals(str(o, "RiderId"))) throw new Fail("请先抢单");
        int status = intOf(o.get("Status"), "Status");
        for (int a : allowed) if (a == status) return o;
        throw new Fail(switch (status) {
            case ARRIVED -> "订单已送达";
            case CANCELLED -> "订单已取消";
            case PICKED_UP -> "订单已取货";
            case WAITING -> "请先取货";
            default -> "订单当前状态不允许此操作";
        });
    }

    private Object grab(Call c) {
        JsonObject d = data(c.body());
        JsonObject o = findOrder(need(d, "OrderNo", "订单号"));
        if (!StubBackend.isBlank(str(o, "RiderId")) || intOf(o.get("Status"), "Status") != WAITING)
            throw new Fail("手慢了，该订单已被抢走");
        if (dec(c.rider(), "EarnestBalance").compareTo(MIN_EARNEST) < 0)
            throw new Fail("当前您的保证金不足或尚未缴纳（需 100 元），无法抢单");
        o.addProperty("RiderId", c.riderId());
        o.addProperty("PanicTime", now());
        return null;
    }

    private Object openCabinet(Call c) {
        JsonObject o = ownOrder(c, WAITING, OPENED);
        if (intOf(o.get("OrderType"), "OrderType") != 1) throw new Fail("该订单不是柜子订单，请直接取货");
        List<String> doors = new ArrayList<>();
        for (String g : orEmpty(str(o, "Grids")).split("[,，;\\s]+")) if (!g.isBlank()) doors.add(g.trim());
        if (doors.isEmpty()) throw new Fail("该订单没有柜门信息");
        o.addProperty("Status", OPENED);
        return doors;
    }

    private Object pickGoods(Call c) {
        ownOrder(c, WAITING, OPENED).addProperty("Status", PICKED_UP);
        return null;
    }

    private Object delivery(Call c) {
        JsonObject d = data(c.body());
        coordinate(d, "Longitude"); // the position is required, though not checked against the address
        coordinate(d, "Latitude");
        JsonObject o = ownOrder(c, PICKED_UP, OPENED);
        o.addProperty("Status", ARRIVED);
        JsonObject r = c.rider();
        BigDecimal fee = dec(o, "FreightPrice");
        for (String k : new String[]{"Balance", "TodayIncome", "TotalIncome"}) r.add(k, money(dec(r, k).add(fee)));
        r.addProperty("TotalOrderCount", intOf(r.get("TotalOrderCount"), "TotalOrderCount") + 1);
        addTrade(c.riderId(), TRADE_DELIVERY, "配送收入", fee, str(o, "ParentOrderNo"), null, "");
        deliveries.add(obj("RiderId", c.riderId(), "SourceOrderNo", str(o, "ParentOrderNo"), "Title", "配送收入",
                "Amount", money(fee), "Avatar", orEmpty(str(o.getAsJsonObject("Member"), "Avatar")), "TradeTime", now()));
        return null;
    }

    /** Free within 1 minute of grabbing, 2 yuan off the balance up to 5 minutes, refused after. */
    private Object cancel(Call c) {
        JsonObject o = ownOrder(c, WAITING, OPENED, PICKED_UP);
        String grabbed = str(o, "PanicTime");
        long seconds = StubBackend.isBlank(grabbed) ? 0 : Duration.between(LocalDateTime.parse(grabbed, TIME), LocalDateTime.now()).getSeconds();
        if (seconds > 5 * 60) throw new Fail("抢单时间已经超过5分钟，不能取消订单");
        if (seconds > 60) {
            c.rider().add("Balance", money(dec(c.rider(), "Balance").subtract(CANCEL_FEE)));
            addTrade(c.riderId(), TRADE_WITHHOLD, "取消订单扣款", CANCEL_FEE, str(o, "ParentOrderNo"), null, "");
        }
        o.addProperty("Status", CANCELLED);
        return null;
    }

    // ---------------------------------------------------------------- statistics

    private Object statistics(Call c) {
        JsonObject d = data(c.body());
        LocalDate from = statDate(need(d, "FromDate", "开始日期")), to = statDate(need(d, "ToDate", "结束日期"));
        if (from.isAfter(to)) throw new Fail("开始日期不能晚于结束日期");
        List<JsonObject> inRange = mine(c, deliveries).filter(x -> {
                    LocalDate on = day(x);
                    return !on.isBefore(from) && !on.isAfter(to);
                }).sorted(newestFirst("TradeTime"))
                .collect(Collectors.toList());
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject x : inRange) total = total.add(dec(x, "Amount"));
        return obj("DeliveryCount", inRange.size(),
                "Details", page(inRange.stream().map(x -> pick(x, STAT_DETAIL)).collect(Collectors.toList()), c.body()),
                "TotalIncome", money(total));
    }

    private static LocalDate day(JsonObject x) { return LocalDateTime.parse(str(x, "TradeTime"), TIME).toLocalDate(); }

    private static LocalDate statDate(String text) {
        try {
            return LocalDate.parse(text.trim(), STAT_DATE);
        } catch (DateTimeParseException e) {
            throw new Fail("日期格式应为 yyyy年MM月dd日: " + text);
        }
    }

    // ---------------------------------------------------------------- small helpers

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject riderOut(JsonObject r) { return pick(r, RIDER); }

    /** A copy holding exactly these keys (absent ones as null). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k).deepCopy() : JsonNull.INSTANCE);
        return o;
    }

    /** A JSON object from key/value pairs; values are JSON elements, numbers, booleans, strings or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonArray out(List<JsonObject> items, String... keys) {
        JsonArray a = new JsonArray();
        for (JsonObject i : items) a.add(pick(i, keys));
        return a;
    }

    /** One page of a list; "Page":{"PageIndex","PageSize"} (1-based, numbers or strings, default 1 and 10). */
    private static JsonArray page(List<JsonObject> all, JsonObject body) {
        JsonObject p = body.has("Page") && body.get("Page").isJsonObject() ? body.getAsJsonObject("Page") : new JsonObject();
        Integer index = intOf(p.get("PageIndex"), "PageIndex"), size = intOf(p.get("PageSize"), "PageSize");
        int i = index == null ? 1 : index, n = size == null ? 10 : size;
        if (i < 1 || n < 1) throw new Fail("分页参数应为正整数");
        JsonArray a = new JsonArray();
        for (long k = (long) (i - 1) * n; k < Math.min(all.size(), (long) i * n); k++) a.add(all.get((int) k));
        return a;
    }

    /** The "Data" object of a body, or the body itself for the screens that send fields at the top. */
    static JsonObject data(JsonObject body) {
        JsonElement d = body.get("Data");
        return d != null && d.isJsonObject() ? d.getAsJsonObject() : body;
    }

    /** "Data" when it is a plain value, else the first of these keys inside it (or at the top). */
    private static String dataValue(JsonObject body, String... keys) {
        JsonElement e = body.get("Data");
        return e != null && e.isJsonPrimitive() ? e.getAsString() : firstStr(data(body), keys);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static String firstStr(JsonObject o, String... keys) {
        for (String k : keys) if (str(o, k) != null) return str(o, k);
        return null;
    }

    private static String need(JsonObject o, String key, String what) {
        if (StubBackend.isBlank(str(o, key))) throw new Fail("缺少" + what + " (" + key + ")");
        return str(o, key);
    }

    private static String orEmpty(String s) { return s == null ? "" : s; }

    /** An int sent as a number or as a numeric string; null when absent. */
    static Integer intOf(JsonElement e, String name) {
        if (e == null || e.isJsonNull()) return null;
        try {
            return new BigDecimal(e.getAsJsonPrimitive().getAsString().trim()).intValueExact();
        } catch (RuntimeException x) {
            throw new Fail(name + " 应为整数");
        }
    }

    private static BigDecimal dec(JsonObject o, String key) {
        return StubBackend.isBlank(str(o, key)) ? BigDecimal.ZERO : new BigDecimal(str(o, key).trim());
    }

    /** A positive money amount (number or text) with at most two decimals. */
    private static BigDecimal amount(String text, String what) {
        BigDecimal v;
        try {
            v = new BigDecimal(text.trim()).stripTrailingZeros();
        } catch (NumberFormatException e) {
            throw new Fail(what + "格式不正确: " + text);
        }
        if (v.signum() <= 0) throw new Fail(what + "必须大于 0");
        if (v.scale() > 2) throw new Fail(what + "最多两位小数");
        return v;
    }

    private static JsonPrimitive money(BigDecimal v) { return new JsonPrimitive(v.setScale(2, RoundingMode.HALF_UP)); }

    private static double coordinate(JsonObject d, String key) {
        if (d.get(key) == null || d.get(key).isJsonNull()) throw new Fail("缺少位置信息 " + key);
        try {
            return Double.parseDouble(d.get(key).getAsJsonPrimitive().getAsString().trim());
        } catch (RuntimeException x) {
            throw new Fail(key + " 应为数字");
        }
    }

    private static String phone(JsonObject body) {
        String phone = firstStr(body, "phone", "Phone");
        if (StubBackend.isBlank(phone)) throw new Fail("请输入手机号");
        if (!phone.trim().matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        return phone.trim();
    }

    private static String contact(String phone, String what) {
        if (StubBackend.isBlank(phone)) throw new Fail("缺少" + what);
        if (!phone.trim().matches("[0-9+\\-]{5,20}")) throw new Fail(what + "格式不正确");
        return phone.trim();
    }

    private String nextId(String prefix) { return prefix + (++seq); }

    /** The rows of [xs] that belong to the calling rider. */
    private static Stream<JsonObject> mine(Call c, List<JsonObject> xs) {
        return xs.stream().filter(x -> c.riderId().equals(str(x, "RiderId")));
    }

    private static Comparator<JsonObject> newestFirst(String key) {
        return Comparator.comparing((JsonObject x) -> str(x, key)).reversed();
    }

    private static String now() { return LocalDateTime.now().format(TIME); }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    private static String md5(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
