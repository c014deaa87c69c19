// Stand-in for the app's backend server, which can't be had: part of a small working replacement (see StubServer).
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import fi.iki.elonen.NanoHTTPD;

/**
 * A small working replacement of the app's backend (contract: shared/API.md). Plain HTTP on 127.0.0.1,
 * state in memory, starting catalogue from seed.json.
 */
public class StubServer {

    static final int PAGE_SIZE = 10;
    static final int REGISTER_COIN = 50;
    static final int PUBLISH_COIN = 20;
    static final int PUBLISH_DAILY = 3;
    static final int SHARE_COIN = 10;
    static final int SHARE_DAILY = 3;
    static final int SIGN_COIN = 5;
    static final int SIGN_COIN_WEEK = 10;

    static final String REMARK_REGISTER = "注册奖励";
    static final String REMARK_PUBLISH = "发布作品奖励";
    static final String REMARK_SHARE = "分享作品奖励";
    static final String REMARK_SIGN = "签到奖励";

    static final String PURPOSE_REGISTER = "register";
    static final String PURPOSE_RESET = "reset";

    /** Push types (the app's JPushAction). */
    static final int PUSH_COMMENT = 1;
    static final int PUSH_COLLECT = 2;
    static final int PUSH_LIKE = 3;
    static final int PUSH_FOLLOW = 6;
    static final int PUSH_GOLD = 9;

    private static final Set<String> PUBLIC = new HashSet<String>(Arrays.asList(
            "/UserApi/registerSms", "/UserApi/verifyStep", "/UserApi/category", "/UserApi/register",
            "/UserApi/thirdRegister", "/UserApi/login", "/UserApi/thirdLogin", "/UserApi/resetPasswordSms",
            "/UserApi/resetPassword"));

    private Store store = new Store();
    private final File seedFile;
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .disableHtmlEscaping()
            .create();
    private final Random random = new Random();
    private final Http http;
    private volatile Pusher pusher;

    /** On a port of its choosing, with the default seed. */
    public StubServer() throws IOException {
        this(0, null);
    }

    public StubServer(int port) throws IOException {
        this(port, null);
    }

    /** seedFile null → stubs/server/stubserver/seed.json under the working directory or the "basedir" system property. */
    public StubServer(int port, File seedFile) throws IOException {
        this.seedFile = seedFile;
        store.load(Store.readSeed(seedFile));
        http = new Http(port);
    }

    /** Back to the seed's state: a new catalogue, no users but the seeded ones, no sessions. */
    public void reset() throws IOException {
        Store fresh = new Store();
        fresh.load(Store.readSeed(seedFile));
        store = fresh;
    }

    /** Whether a request is being answered now. */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    public void start() throws IOException {
        http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
    }

    public void stop() {
        http.stop();
    }

    /** The real port once started. */
    public int getPort() {
        return http.getListeningPort();
    }

    /** "127.0.0.1:<port>", the form the app's API_URL takes. */
    public String getAddress() {
        return "127.0.0.1:" + getPort();
    }

    public void setPusher(Pusher p) {
        pusher = p;
    }

    /** The last SMS code made for the phone and purpose ("register" or "reset"), or null. */
    public String getSmsCode(String phone, String purpose) {
        synchronized (store) {
            return store.smsCodes.get(phone + "|" + purpose);
        }
    }

    /**
     * Adds a system notice (shown by /NotyApi/message) and pushes it to every user.
     * type 0 = web detail, 7 = an art (artId), 8 = talent, 10 = report. Returns the notice id.
     */
    public long sendNotice(int type, String title, String summary, long artId) {
        synchronized (store) {
            Wire.Push p = new Wire.Push();
            p.id = store.newId();
            p.type = type;
            p.title = title;
            p.summary = summary;
            p.body = summary;
            p.artId = artId;
            p.createTime = Store.now();
            p.updateTime = p.createTime;
            store.notices.put(p.id, p);
            for (Store.UserRow u : store.users.values()) {
                push(u.id, type, p.id, artId, title, summary);
            }
            return p.id;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = new StubServer(port);
        server.http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        System.out.println("StubServer listening on 127.0.0.1:" + server.getPort());
    }

    private class Http extends NanoHTTPD {
        Http(int port) {
            super("127.0.0.1", port);
        }

        @Override
        public Response serve(IHTTPSession session) {
            inFlight.incrementAndGet();
            try {
                return handle(session);
            } finally {
                inFlight.decrementAndGet();
            }
        }

        @Override
        protected boolean useGzipWhenAccepted(Response r) {
            // NanoHTTPD by default gzips text and JSON responses when the client accepts gzip;
            // returning false here sends every response uncompressed.
            return false;
        }
    }

    /** One request. */
    private static class Ctx {
        String host;
        Map<String, List<String>> params;
        Map<String, String> files;
        Store.UserRow user;
        String newSession;

        long uid() {
            return user == null ? 0 : user.id;
        }

        String base() {
            return "http://" + host;
        }
    }

    // ================================================================== HTTP

    private NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession s) {
        Ctx c = new Ctx();
        c.files = new HashMap<String, String>();
        try {
            if (s.getMethod() == NanoHTTPD.Method.POST) {
                s.parseBody(c.files);
            }
        } catch (IOException e) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.BAD_REQUEST, "text/plain", e.getMessage());
        } catch (NanoHTTPD.ResponseException e) {
            return NanoHTTPD.newFixedLengthResponse(e.getStatus(), "text/plain", e.getMessage());
        }
        c.params = s.getParameters();
        c.host = s.getHeaders().get("host");
        if (c.host == null) {
            c.host = getAddress();
        }
        String path = s.getUri();
        synchronized (store) {
            c.user = sessionUser(s.getHeaders().get("cookie"));
            if (path.startsWith("/uploads/")) {
                Store.Blob blob = store.files.get(path);
                if (blob == null) {
                    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/plain", "Not Found");
                }
                return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, blob.mime,
                        new ByteArrayInputStream(blob.bytes), blob.bytes.length);
            }
            NanoHTTPD.Response page = page(c, path);
            if (page != null) {
                return page;
            }
            Wire.Result result;
            if (c.user == null && !PUBLIC.contains(path)) {
                result = fail(1, "请先登录");
            } else {
                try {
                    result = api(c, path);
                } catch (IOException e) {
                    result = fail(2, "上传失败");
                }
            }
            NanoHTTPD.Response response = NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    "application/json; charset=utf-8", gson.toJson(result));
            if (c.newSession != null) {
                response.addHeader("Set-Cookie", "PHPSESSID=" + c.newSession + "; path=/");
            }
            return response;
        }
    }

    private Store.UserRow sessionUser(String cookie) {
        if (cookie == null) {
            return null;
        }
        for (String pair : cookie.split(";")) {
            pair = pair.trim();
            if (pair.startsWith("PHPSESSID=")) {
                Long id = store.sessions.get(pair.substring("PHPSESSID=".length()));
                if (id != null) {
                    return store.users.get(id);
                }
            }
        }
        return null;
    }

    private Wire.Result api(Ctx c, String path) throws IOException {
        switch (path) {
            case "/ArtApi/newestArt": return newestArt(c);
            case "/ArtApi/recommendArt": return recommendArt(c);
            case "/ArtApi/artDetail": return artDetail(c);
            case "/ArtApi/artComment": return artComment(c);
            case "/ArtApi/publicArt": return publishArt(c);
            case "/ArtApi/tags": return artTag(c);
            case "/ArtApi/enjoyArt": return markArt(c, true);
            case "/ArtApi/comment": return comment(c);
            case "/ArtApi/deleteComment": return deleteComment(c);
            case "/ArtApi/collectArt": return markArt(c, false);
            case "/ArtApi/delete": return deleteArt(c);
            case "/ArtApi/praiseArt": return praiseArt(c);
            case "/ArtApi/shareArt": return shareArt(c);
            case "/ArtApi/report": return report(c);
            case "/ArtApi/followArt": return followArt(c);
            case "/ArtApi/category": return artCategory(c);
            case "/ArtApi/artFromCategory": return artFromCategory(c);
            case "/ActivityApi/listActivity": return listActivity(c);
            case "/SearchApi/excellent": return excellent(c);
            case "/SearchApi/category": return followCategory(c);
            case "/SearchApi/hotTag": return hotTag(c);
            case "/SearchApi/searchArt": return searchArt(c);
            case "/SearchApi/searchUser": return searchUser(c);
            case "/SearchApi/otherCategory": return otherCategory(c);
            case "/SearchApi/collectCategory": return collectCategory(c);
            case "/UserApi/followUser": return followUser(c);
            case "/UserApi/fans": return fans(c);
            case "/UserApi/follow": return follow(c);
            case "/UserApi/collection": return collection(c);
            case "/UserApi/register": return register(c);
            case "/UserApi/thirdRegister": return thirdRegister(c);
            case "/UserApi/login": return login(c);
            case "/UserApi/thirdLogin": return thirdLogin(c);
            case "/UserApi/refresh": return ok("", user(c, c.user));
            case "/UserApi/registerSms": return registerSms(c);
            case "/UserApi/verifyStep": return verifyStep(c);
            case "/UserApi/signRecord": return signRecord(c);
            case "/UserApi/sign": return sign(c);
            case "/UserApi/userInfo": return userInfo(c);
            case "/UserApi/coin": return ok("", user(c, c.user));
            case "/UserApi/category": return category(c);
            case "/UserApi/chooseAvatar": return chooseAvatar(c);
            case "/UserApi/updateInfo": return updateInfo(c);
            case "/UserApi/feedback": return feedback(c);
            case "/UserApi/resetPasswordSms": return resetPasswordSms(c);
            case "/UserApi/resetPassword": return resetPassword(c);
            case "/UserApi/coinRecord": return coinRecord(c);
            case "/UserApi/applyVerify": return applyVerify(c);
            case "/UserApi/infoArt": return infoArt(c);
            case "/UserApi/exchangeRecord": return exchangeRecord(c);
            case "/WelfareApi/welfare": return welfareList(c);
            case "/WelfareApi/welfareDetail": return welfareDetail(c);
            case "/WelfareApi/exchangeWelfare": return exchangeWelfare(c);
            case "/NotyApi/message": return notyMessage(c);
            case "/NotyApi/comment": return notes(c, Store.NOTE_COMMENT);
            case "/NotyApi/collection": return notes(c, Store.NOTE_COLLECT);
            case "/NotyApi/fans": return notes(c, Store.NOTE_FANS);
            case "/NotyApi/reward": return notes(c, Store.NOTE_REWARD);
            default: return fail(2, "未知接口");
        }
    }

    // ================================================================== params and results

    private static String str(Ctx c, String name) throws IOException {
        // Multipart parts that carry their own Content-Type (Retrofit's String and int parts) arrive as temp files.
        String file = c.files.get(name);
        if (file != null) {
            return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        }
        List<String> values = c.params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static long lng(Ctx c, String name, long def) throws IOException {
        String value = str(c, name);
        try {
            return value == null ? def : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static int num(Ctx c, String name, int def) throws IOException {
        return (int) lng(c, name, def);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Wire.Result ok(String message, Object data) {
        Wire.Result r = new Wire.Result();
        r.message = message;
        r.data = data;
        return r;
    }

    private static Wire.Result fail(int code, String message) {
        Wire.Result r = new Wire.Result();
        r.code = code;
        r.message = message;
        return r;
    }

    /** One page of rows kept in the order they were added, the newest first. */
    private Wire.Result newestFirst(Ctx c, java.util.Collection<? extends Wire.Base> values) throws IOException {
        List<Wire.Base> rows = new ArrayList<Wire.Base>(values);
        Collections.reverse(rows);
        Pager p = pager(c);
        for (Wire.Base row : rows) {
            if (p.take(row.createTime)) {
                p.data.add(row);
            }
        }
        return p.done();
    }

    private static class Pager {
        int page;
        long cutoff;
        int total;
        List<Object> data = new ArrayList<Object>();

        boolean take(long time) {
            if (time > cutoff) {
                return false;
            }
            int index = total++;
            int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
            return index >= from && index < from + PAGE_SIZE;
        }

        Wire.ListResult done() {
            Wire.ListResult r = new Wire.ListResult();
            r.data = data;
            r.page = page;
            r.pageSize = PAGE_SIZE;
            r.totalCount = total;
            r.serverTime = (int) cutoff;
            return r;
        }
    }

    private static Pager pager(Ctx c) throws IOException {
        Pager p = new Pager();
        p.page = num(c, "page", 1);
        long now = Store.now();
        long serverTime = lng(c, "server_time", Integer.MAX_VALUE);
        p.cutoff = serverTime >= now ? now : serverTime;
        return p;
    }

    /** A list without paging. */
    private static Wire.ListResult all(List<Object> items) {
        Wire.ListResult r = new Wire.ListResult();
        r.data = items;
        r.page = 1;
        r.pageSize = items.isEmpty() ? PAGE_SIZE : items.size();
        r.totalCount = items.size();
        r.serverTime = (int) Store.now();
        return r;
    }

    // ================================================================== rendering

    private static String avatar(Ctx c, Store.UserRow u) {
        if (empty(u.avatar) || u.avatar.startsWith("http")) {
            return u.avatar;
        }
        return c.base() + u.avatar;
    }

    private Wire.User user(Ctx c, Store.UserRow u) {
        Wire.User w = new Wire.User();
        boolean self = u.id == c.uid();
        w.id = u.id;
        w.createTime = u.createTime;
        w.updateTime = u.updateTime;
        w.phone = self ? u.phone : null;
        w.coin = self ? u.coin : 0;
        w.sex = u.sex;
        w.nickname = u.nickname;
        w.thumbAvatar = avatar(c, u);
        w.collect = store.collectCount(u.id);
        w.address = u.address;
        w.desc = u.desc;
        w.verifyState = u.verifyState;
        Store.FollowRow f = self ? null : store.follow(c.uid(), u.id);
        w.followId = f == null ? 0 : (int) f.id;
        w.fans = store.fansCount(u.id);
        w.follow = store.followCount(u.id);
        w.artCount = store.artCount(u.id);
        w.signature = u.signature;
        return w;
    }

    private Wire.Art art(Ctx c, Store.ArtRow a) {
        Wire.Art w = new Wire.Art();
        Store.UserRow owner = store.users.get(a.userId);
        Store.CategoryRow category = store.categories.get(a.categoryId);
        w.id = a.id;
        w.createTime = a.createTime;
        w.updateTime = a.updateTime;
        w.userId = a.userId;
        w.title = a.title;
        w.content = a.content;
        w.isOriginal = a.isOriginal;
        w.isSecurity = a.isSecurity;
        w.categoryId = a.categoryId;
        w.categoryName = category == null ? "" : category.name;
        w.isTop = a.isTop;
        w.isAuthorize = a.isAuthorize;
        w.publish = 1;
        w.url = c.base() + "/web/art.html?art_id=" + a.id;
        w.nickname = owner.nickname;
        w.thumbAvatar = avatar(c, owner);
        w.thumbImage = a.images.isEmpty() ? "" : a.images.get(0);
        w.scale = a.scale;
        w.commentCount = store.commentCount(a.id);
        w.collectCount = a.collects.size();
        w.likeCount = a.likes.size();
        for (Long tagId : a.tagIds) {
            w.tags.add(store.tags.get(tagId));
        }
        w.isEnjoy = a.likes.containsKey(c.uid()) ? 1 : 0;
        w.isPraise = w.isEnjoy;
        w.isCollect = a.collects.containsKey(c.uid()) ? 1 : 0;
        w.isFollow = store.follow(c.uid(), a.userId) != null ? 1 : 0;
        List<Long> rewarders = store.rewarders(a);
        w.rewardCount = rewarders.size();
        for (Long id : rewarders) {
            Store.UserRow u = store.users.get(id);
            Wire.User r = new Wire.User();
            r.id = u.id;
            r.nickname = u.nickname;
            r.thumbAvatar = avatar(c, u);
            w.rewardUsers.add(r);
        }
        return w;
    }

    private Wire.Category category(Ctx c, Store.CategoryRow row) {
        Wire.Category w = new Wire.Category();
        w.id = row.id;
        w.createTime = row.createTime;
        w.updateTime = row.createTime;
        w.name = row.name;
        w.english_name = row.englishName;
        w.thumbImage = row.image;
        w.minCount = row.minCount;
        w.isFollow = store.followedCategories(c.uid()).contains(row.id) ? 1 : 0;
        return w;
    }

    private Wire.Message comment(Ctx c, Store.CommentRow row) {
        Wire.Message m = new Wire.Message();
        Store.UserRow u = store.users.get(row.userId);
        Store.ArtRow a = store.arts.get(row.artId);
        m.id = row.id;
        m.createTime = row.createTime;
        m.updateTime = row.createTime;
        m.content = row.content;
        m.userId = row.userId;
        m.artId = row.artId;
        m.nickname = u.nickname;
        m.userName = u.nickname;
        m.thumbAvatar = avatar(c, u);
        m.thumbImage = a == null || a.images.isEmpty() ? "" : a.images.get(0);
        if (row.replyUserId > 0) {
            m.replyUserId = row.replyUserId;
            m.replyUsername = store.users.get(row.replyUserId).nickname;
        } else {
            m.replyUsername = "";
        }
        return m;
    }

    private Wire.Message note(Ctx c, Store.NoteRow n) {
        Wire.Message m = new Wire.Message();
        Store.UserRow from = store.users.get(n.fromUser);
        Store.ArtRow a = store.arts.get(n.artId);
        // A fans row opens the follower's profile by Message.id.
        m.id = n.kind == Store.NOTE_FANS ? n.fromUser : n.id;
        m.createTime = n.createTime;
        m.updateTime = n.createTime;
        m.content = n.content;
        m.userId = n.fromUser;
        m.artId = n.artId;
        m.nickname = from.nickname;
        m.userName = from.nickname;
        m.thumbAvatar = avatar(c, from);
        m.thumbImage = a == null || a.images.isEmpty() ? "" : a.images.get(0);
        m.coin = n.coin;
        return m;
    }

    private void push(long recipient, int type, long id, long artId, String content, String msgContent) {
        Pusher p = pusher;
        if (p == null) {
            return;
        }
        Wire.PushAction action = new Wire.PushAction();
        action.id = id;
        action.type = type;
        action.artId = artId;
        action.content = content;
        action.msgContent = msgContent;
        p.push(Store.md5(String.valueOf(recipient)), gson.toJson(action));
    }

    // ================================================================== ArtApi

    private Wire.Result artList(Ctx c, List<Store.ArtRow> rows) throws IOException {
        Pager p = pager(c);
        for (Store.ArtRow a : rows) {
            if (p.take(a.createTime)) {
                p.data.add(art(c, a));
            }
        }
        return p.done();
    }

    private Wire.Result newestArt(Ctx c) throws IOException {
        return artList(c, store.artsNewest());
    }

    private Wire.Result recommendArt(Ctx c) throws IOException {
        List<Store.ArtRow> rows = new ArrayList<Store.ArtRow>();
        for (Store.ArtRow a : store.artsNewest()) {
            if (a.isTop == 1) {
                rows.add(a);
            }
        }
        return artList(c, rows);
    }

    private Wire.Result followArt(Ctx c) throws IOException {
        List<Store.ArtRow> rows = new ArrayList<Store.ArtRow>();
        for (Store.ArtRow a : store.artsNewest()) {
            if (store.follow(c.uid(), a.userId) != null) {
                rows.add(a);
            }
        }
        return artList(c, rows);
    }

    private Wire.Result artFromCategory(Ctx c) throws IOException {
        long categoryId = lng(c, "category_id", 0);
        List<Store.ArtRow> rows = new ArrayList<Store.ArtRow>();
        for (Store.ArtRow a : store.artsNewest()) {
            if (a.categoryId == categoryId) {
                rows.add(a);
            }
        }
        return artList(c, rows);
    }

    private Wire.Result searchArt(Ctx c) throws IOException {
        String keyword = str(c, "keyword");
        String key = keyword == null ? "" : keyword.trim().toLowerCase();
        List<Store.ArtRow> rows = new ArrayList<Store.ArtRow>();
        for (Store.ArtRow a : store.artsNewest()) {
            Store.CategoryRow category = store.categories.get(a.categoryId);
            StringBuilder text = new StringBuilder(a.title).append('\n').append(a.content).append('\n');
            if (category != null) {
                text.append(category.name).append('\n').append(category.englishName).append('\n');
            }
            for (Long tagId : a.tagIds) {
                text.append(store.tags.get(tagId).name).append('\n');
            }
            if (text.toString().toLowerCase().contains(key)) {
                rows.add(a);
            }
        }
        return artList(c, rows);
    }

    private Wire.Result artDetail(Ctx c) throws IOException {
        Store.ArtRow a = store.arts.get(lng(c, "art_id", 0));
        if (a == null) {
            return fail(2, "作品不存在或已删除");
        }
        return ok("", art(c, a));
    }

    private Wire.Result artComment(Ctx c) throws IOException {
        long artId = lng(c, "art_id", 0);
        List<Store.CommentRow> rows = new ArrayList<Store.CommentRow>();
        for (Store.CommentRow r : store.comments.values()) {
            if (r.artId == artId) {
                rows.add(0, r);
            }
        }
        Pager p = pager(c);
        for (Store.CommentRow r : rows) {
            if (p.take(r.createTime)) {
                p.data.add(comment(c, r));
            }
        }
        return p.done();
    }

    private Wire.Result publishArt(Ctx c) throws IOException {
        Store.CategoryRow category = store.categories.get(lng(c, "category_id", 0));
        if (category == null) {
            return fail(2, "请选择作品类别");
        }
        Store.ArtRow a = new Store.ArtRow();
        a.id = store.newId();
        a.userId = c.uid();
        a.categoryId = category.id;
        a.title = str(c, "title") == null ? "" : str(c, "title");
        a.content = str(c, "content") == null ? "" : str(c, "content");
        a.isOriginal = num(c, "is_original", 1);
        a.isReward = num(c, "is_reward", 1);
        a.isSecurity = num(c, "is_security", 0);
        a.isAuthorize = num(c, "is_authorize", 0);
        String tags = str(c, "tags");
        if (!empty(tags)) {
            for (Wire.Tag t : gson.fromJson(tags, Wire.Tag[].class)) {
                Wire.Tag tag = t.id > 0 ? store.tags.get(t.id) : null;
                if (tag == null && !empty(t.name)) {
                    tag = store.tagOrNew(t.name.trim());
                }
                if (tag != null && !a.tagIds.contains(tag.id)) {
                    a.tagIds.add(tag.id);
                }
            }
        }
        String scale = str(c, "scale");
        String[] scales = empty(scale) ? new String[0] : gson.fromJson(scale, String[].class);
        if (scales.length > 0) {
            try {
                a.scale = Double.parseDouble(scales[0]);
            } catch (NumberFormatException e) {
                a.scale = 1;
            }
        }
        // One image comes as "image", several as "image1", "image2", ... NanoHTTPD 2.3.1 appends the file
        // count to the name of every file part after the first, so "image2" arrives as "image21",
        // "image3" as "image32".
        List<String> parts = new ArrayList<String>();
        if (c.files.containsKey("image")) {
            parts.add("image");
        }
        for (int i = 1; ; i++) {
            String name = i == 1 ? "image1" : "image" + i + (i - 1);
            if (!c.files.containsKey(name)) {
                break;
            }
            parts.add(name);
        }
        int n = 1;
        for (String part : parts) {
            a.images.add(upload(c, part, "/uploads/art/" + a.id + "_" + n++));
        }
        a.createTime = Store.now();
        a.updateTime = a.createTime;
        store.arts.put(a.id, a);
        int coin = 0;
        if (store.countToday(c.uid(), REMARK_PUBLISH) < PUBLISH_DAILY) {
            coin = PUBLISH_COIN;
            store.addCoins(c.user, coin, 0, REMARK_PUBLISH);
        }
        Wire.Art w = art(c, a);
        w.coin = coin;
        return ok("发布成功", w);
    }

    /** Stores an uploaded file part under pathBase + its extension; returns the path. */
    private String upload(Ctx c, String part, String pathBase) throws IOException {
        byte[] bytes = Files.readAllBytes(Paths.get(c.files.get(part)));
        String mime = "image/jpeg";
        String ext = ".jpg";
        if (bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P') {
            mime = "image/png";
            ext = ".png";
        }
        return store.putFile(pathBase + ext, mime, bytes);
    }

    private Wire.Result artTag(Ctx c) throws IOException {
        String keyword = str(c, "keyword");
        List<Wire.Tag> rows = new ArrayList<Wire.Tag>(store.tags.values());
        Collections.reverse(rows);
        Pager p = pager(c);
        for (Wire.Tag t : rows) {
            if ((empty(keyword) || t.name.contains(keyword.trim())) && p.take(t.createTime)) {
                p.data.add(t);
            }
        }
        return p.done();
    }

    /** enjoyArt (like) and collectArt: type 1 marks the art for the caller and tells its owner, 0 takes the mark away. */
    private Wire.Result markArt(Ctx c, boolean like) throws IOException {
        Store.ArtRow a = store.arts.get(lng(c, "art_id", 0));
        if (a == null) {
            return fail(2, "作品不存在或已删除");
        }
        Map<Long, Wire.Base> marks = like ? a.likes : a.collects;
        if (num(c, "type", 1) == 1) {
            if (!marks.containsKey(c.uid())) {
                Wire.Base mark = new Wire.Base();
                mark.id = store.newId();
                mark.createTime = Store.now();
                marks.put(c.uid(), mark);
                if (a.userId != c.uid()) {
                    Store.NoteRow note = store.addNote(a.userId, like ? Store.NOTE_REWARD : Store.NOTE_COLLECT, c.uid(), a.id, "", 0);
                    push(a.userId, like ? PUSH_LIKE : PUSH_COLLECT, note.id, a.id, a.title,
                            c.user.nickname + (like ? "赞了你的作品" : "收藏了你的作品"));
                }
            }
        } else {
            marks.remove(c.uid());
        }
        return ok("", null);
    }

    private Wire.Result comment(Ctx c) throws IOException {
        Store.ArtRow a = store.arts.get(lng(c, "art_id", 0));
        if (a == null) {
            return fail(2, "作品不存在或已删除");
        }
        String content = str(c, "content");
        if (empty(content)) {
            return fail(2, "请输入评论内容");
        }
        Store.CommentRow row = new Store.CommentRow();
        row.id = store.newId();
        row.artId = a.id;
        row.userId = c.uid();
        row.content = content;
        row.createTime = Store.now();
        Store.CommentRow replied = store.comments.get(lng(c, "reply_id", 0));
        if (replied != null) {
            row.replyUserId = replied.userId;
        }
        store.comments.put(row.id, row);
        Set<Long> recipients = new java.util.LinkedHashSet<Long>();
        recipients.add(a.userId);
        if (row.replyUserId > 0) {
            recipients.add(row.replyUserId);
        }
        recipients.remove(c.uid());
        for (Long to : recipients) {
            Store.NoteRow note = store.addNote(to, Store.NOTE_COMMENT, c.uid(), a.id, content, 0);
            String verb = to == row.replyUserId ? "回复了你：" : "评论了你的作品：";
            push(to, PUSH_COMMENT, note.id, a.id, content, c.user.nickname + verb + content);
        }
        return ok("", comment(c, row));
    }

    private Wire.Result deleteComment(Ctx c) throws IOException {
        Store.CommentRow row = store.comments.get(lng(c, "comment_id", 0));
        if (row == null) {
            return fail(2, "评论不存在");
        }
        if (row.userId != c.uid()) {
            return fail(2, "只能删除自己的评论");
        }
        store.comments.remove(row.id);
        return ok("", null);
    }

    private Wire.Result deleteArt(Ctx c) throws IOException {
        Store.ArtRow a = store.arts.get(lng(c, "art_id", 0));
        if (a == null) {
            return fail(2, "作品不存在或已删除");
        }
        if (a.userId != c.uid()) {
            return fail(2, "只能删除自己的作品");
        }
        store.arts.remove(a.id);
        List<Long> gone = new ArrayList<Long>();
        for (Store.CommentRow r : store.comments.values()) {
            if (r.artId == a.id) {
                gone.add(r.id);
            }
        }
        for (Long id : gone) {
            store.comments.remove(id);
        }
        List<Store.NoteRow> notes = new ArrayList<Store.NoteRow>();
        for (Store.NoteRow n : store.notes) {
            if (n.artId == a.id) {
                notes.add(n);
            }
        }
        store.notes.removeAll(notes);
        return ok("", null);
    }

    private Wire.Result praiseArt(Ctx c) throws IOException {
        Store.ArtRow a = store.arts.get(lng(c, "art_id", 0));
        int coin = num(c, "coin", 0);
        if (a == null) {
            return fail(2, "作品不存在或已删除");
        }
        if (a.userId == c.uid()) {
            return fail(2, "不能打赏自己的作品");
        }
        if (coin <= 0) {
            return fail(2, "打赏金币数不正确");
        }
        if (c.user.coin < coin) {
            return fail(2, "金币不足");
        }
        Store.UserRow owner = store.users.get(a.userId);
        store.addCoins(c.user, coin, 1, "打赏作品《" + a.title + "》");
        store.addCoins(owner, coin, 0, "作品《" + a.title + "》获得打赏");
        Store.RewardRow reward = new Store.RewardRow();
        reward.userId = c.uid();
        reward.coin = coin;
        reward.time = Store.now();
        a.rewards.add(reward);
        Store.NoteRow note = store.addNote(owner.id, Store.NOTE_REWARD, c.uid(), a.id, "", coin);
        push(owner.id, PUSH_GOLD, note.id, a.id, a.title, c.user.nickname + "打赏了你" + coin + "金币");
        return ok("打赏成功", null);
    }

    private Wire.Result shareArt(Ctx c) {
        Wire.CoinRecord record = new Wire.CoinRecord();
        record.remark = REMARK_SHARE;
        record.createTime = Store.now();
        if (store.countToday(c.uid(), REMARK_SHARE) < SHARE_DAILY) {
            store.addCoins(c.user, SHARE_COIN, 0, REMARK_SHARE);
            record = store.coinRecords.get(store.coinRecords.size() - 1);
        }
        return ok("", record);
    }

    private Wire.Result report(Ctx c) throws IOException {
        Store.ArtRow a = store.arts.get(lng(c, "art_id", 0));
        if (a == null) {
            return fail(2, "作品不存在或已删除");
        }
        Store.ReportRow row = new Store.ReportRow();
        row.userId = c.uid();
        row.artId = a.id;
        row.type = num(c, "type", 0);
        row.createTime = Store.now();
        store.reports.add(row);
        return ok("举报成功", null);
    }

    private Wire.Result artCategory(Ctx c) throws IOException {
        String keyword = str(c, "keyword");
        Pager p = pager(c);
        for (Store.CategoryRow row : store.categories.values()) {
            if ((empty(keyword) || row.name.contains(keyword.trim())) && p.take(row.createTime)) {
                p.data.add(category(c, row));
            }
        }
        return p.done();
    }

    // ================================================================== ActivityApi, SearchApi

    private Wire.Result listActivity(Ctx c) throws IOException {
        return newestFirst(c, store.activities.values());
    }

    private Wire.Result excellent(Ctx c) throws IOException {
        List<Store.UserRow> rows = new ArrayList<Store.UserRow>();
        for (Store.UserRow u : store.users.values()) {
            if (store.artCount(u.id) > 0) {
                rows.add(u);
            }
        }
        Collections.sort(rows, new Comparator<Store.UserRow>() {
            @Override
            public int compare(Store.UserRow a, Store.UserRow b) {
                int d = store.artCount(b.id) - store.artCount(a.id);
                return d != 0 ? d : Long.compare(a.id, b.id);
            }
        });
        Pager p = pager(c);
        List<Store.ArtRow> newest = store.artsNewest();
        for (Store.UserRow u : rows) {
            if (p.take(u.createTime)) {
                Wire.User w = user(c, u);
                w.arts = new ArrayList<Wire.Art>();
                for (Store.ArtRow a : newest) {
                    if (a.userId == u.id && w.arts.size() < 3) {
                        w.arts.add(art(c, a));
                    }
                }
                p.data.add(w);
            }
        }
        return p.done();
    }

    private Wire.Result followCategory(Ctx c) {
        List<Object> items = new ArrayList<Object>();
        for (Store.CategoryRow row : store.categories.values()) {
            if (store.followedCategories(c.uid()).contains(row.id)) {
                items.add(category(c, row));
            }
        }
        return all(items);
    }

    private Wire.Result otherCategory(Ctx c) throws IOException {
        Pager p = pager(c);
        for (Store.CategoryRow row : store.categories.values()) {
            if (!store.followedCategories(c.uid()).contains(row.id) && p.take(row.createTime)) {
                p.data.add(category(c, row));
            }
        }
        return p.done();
    }

    private Wire.Result collectCategory(Ctx c) throws IOException {
        Store.CategoryRow row = store.categories.get(lng(c, "category_id", 0));
        if (row == null) {
            return fail(2, "类别不存在");
        }
        if (num(c, "type", 1) == 1) {
            store.followedCategories(c.uid()).add(row.id);
        } else {
            store.followedCategories(c.uid()).remove(row.id);
        }
        return ok("", null);
    }

    private Wire.Result hotTag(Ctx c) {
        List<Object> items = new ArrayList<Object>();
        for (Long id : store.hotTags) {
            items.add(store.tags.get(id));
        }
        return all(items);
    }

    private Wire.Result searchUser(Ctx c) throws IOException {
        String keyword = str(c, "keyword");
        List<Store.UserRow> rows = new ArrayList<Store.UserRow>(store.users.values());
        Collections.reverse(rows);
        Pager p = pager(c);
        for (Store.UserRow u : rows) {
            if ((empty(keyword) || u.nickname.contains(keyword.trim())) && p.take(u.createTime)) {
                p.data.add(user(c, u));
            }
        }
        return p.done();
    }

    // ================================================================== UserApi

    private long targetUser(Ctx c) throws IOException {
        long id = lng(c, "user_id", 0);
        return id == 0 ? c.uid() : id;
    }

    private Wire.Result followUser(Ctx c) throws IOException {
        Store.UserRow target = store.users.get(lng(c, "user_id", 0));
        if (target == null) {
            return fail(2, "用户不存在");
        }
        if (target.id == c.uid()) {
            return fail(2, "不能关注自己");
        }
        Store.FollowRow row = store.follow(c.uid(), target.id);
        if (num(c, "type", 1) == 1) {
            if (row == null) {
                row = new Store.FollowRow();
                row.id = store.newId();
                row.from = c.uid();
                row.to = target.id;
                row.createTime = Store.now();
                store.follows.add(row);
                Store.NoteRow note = store.addNote(target.id, Store.NOTE_FANS, c.uid(), 0, "", 0);
                push(target.id, PUSH_FOLLOW, note.id, 0, c.user.nickname, c.user.nickname + "关注了你");
            }
        } else if (row != null) {
            store.follows.remove(row);
        }
        return ok("", null);
    }

    private Wire.Result fans(Ctx c) throws IOException {
        long id = targetUser(c);
        Pager p = pager(c);
        for (int i = store.follows.size() - 1; i >= 0; i--) {
            Store.FollowRow f = store.follows.get(i);
            if (f.to == id && p.take(f.createTime)) {
                p.data.add(user(c, store.users.get(f.from)));
            }
        }
        return p.done();
    }

    private Wire.Result follow(Ctx c) throws IOException {
        long id = targetUser(c);
        Pager p = pager(c);
        for (int i = store.follows.size() - 1; i >= 0; i--) {
            Store.FollowRow f = store.follows.get(i);
            if (f.from == id && p.take(f.createTime)) {
                p.data.add(user(c, store.users.get(f.to)));
            }
        }
        return p.done();
    }

    private Wire.Result collection(Ctx c) throws IOException {
        final long id = targetUser(c);
        List<Store.ArtRow> rows = new ArrayList<Store.ArtRow>();
        for (Store.ArtRow a : store.arts.values()) {
            if (a.collects.containsKey(id)) {
                rows.add(a);
            }
        }
        Collections.sort(rows, new Comparator<Store.ArtRow>() {
            @Override
            public int compare(Store.ArtRow a, Store.ArtRow b) {
                return Long.compare(b.collects.get(id).id, a.collects.get(id).id);
            }
        });
        Pager p = pager(c);
        for (Store.ArtRow a : rows) {
            if (p.take(a.collects.get(id).createTime)) {
                p.data.add(art(c, a));
            }
        }
        return p.done();
    }

    private Wire.Result infoArt(Ctx c) throws IOException {
        long id = targetUser(c);
        List<Store.ArtRow> rows = new ArrayList<Store.ArtRow>();
        for (Store.ArtRow a : store.artsNewest()) {
            if (a.userId == id) {
                rows.add(a);
            }
        }
        return artList(c, rows);
    }

    private Store.UserRow newUser(String nickname, String categoryIds) {
        Store.UserRow u = new Store.UserRow();
        u.id = store.newId();
        u.nickname = nickname == null ? "" : nickname;
        u.createTime = Store.now();
        u.updateTime = u.createTime;
        store.users.put(u.id, u);
        if (!empty(categoryIds)) {
            for (long id : gson.fromJson(categoryIds, long[].class)) {
                if (store.categories.containsKey(id)) {
                    store.followedCategories(u.id).add(id);
                }
            }
        }
        store.addCoins(u, REGISTER_COIN, 0, REMARK_REGISTER);
        return u;
    }

    private Wire.Result loggedIn(Ctx c, Store.UserRow u, String message) {
        c.newSession = store.newSession(u.id);
        c.user = u;
        return ok(message, user(c, u));
    }

    private Wire.Result register(Ctx c) throws IOException {
        String phone = str(c, "phone");
        String password = str(c, "password");
        if (empty(phone) || empty(password)) {
            return fail(2, "请输入手机号和密码");
        }
        if (store.userByPhone(phone) != null) {
            return fail(2, "该手机号已注册");
        }
        if (!store.verifiedPhones.contains(phone)) {
            return fail(2, "请先完成短信验证");
        }
        store.verifiedPhones.remove(phone);
        store.smsCodes.remove(phone + "|" + PURPOSE_REGISTER);
        Store.UserRow u = newUser(str(c, "nickname"), str(c, "category_id"));
        u.phone = phone;
        u.passwordMd5 = password;
        return loggedIn(c, u, "注册成功");
    }

    private Wire.Result thirdRegister(Ctx c) throws IOException {
        int type = num(c, "type", 0);
        String appid = str(c, "appid");
        if (empty(appid)) {
            return fail(2, "授权失败");
        }
        Store.UserRow u = store.userByThird(type, appid);
        if (u == null) {
            u = newUser(str(c, "nickname"), str(c, "category_ids"));
            u.thirdType = type;
            u.thirdAppid = appid;
            u.avatar = str(c, "avatar") == null ? "" : str(c, "avatar");
        }
        return loggedIn(c, u, "注册成功");
    }

    private Wire.Result login(Ctx c) throws IOException {
        Store.UserRow u = store.userByPhone(str(c, "phone"));
        String password = str(c, "password");
        if (u == null || password == null || !password.equalsIgnoreCase(u.passwordMd5)) {
            return fail(2, "手机号或密码错误");
        }
        return loggedIn(c, u, "登录成功");
    }

    private Wire.Result thirdLogin(Ctx c) throws IOException {
        Store.UserRow u = store.userByThird(num(c, "type", 0), str(c, "appid"));
        if (u == null) {
            return ok("", null);
        }
        return loggedIn(c, u, "登录成功");
    }

    private String newSmsCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        store.smsCodes.put(phone + "|" + purpose, code);
        System.out.println("[StubServer] SMS " + purpose + " " + phone + " code " + code);
        return code;
    }

    private Wire.Result registerSms(Ctx c) throws IOException {
        String phone = str(c, "phone");
        String token = str(c, "token");
        if (empty(phone) || token == null || !token.equalsIgnoreCase(Store.md5("ty" + phone))) {
            return fail(2, "非法请求");
        }
        if (store.userByPhone(phone) != null) {
            return fail(2, "该手机号已注册");
        }
        newSmsCode(phone, PURPOSE_REGISTER);
        return ok("验证码已发送", null);
    }

    private Wire.Result verifyStep(Ctx c) throws IOException {
        String phone = str(c, "phone");
        String nickname = str(c, "nickname");
        String code = str(c, "sms_verify");
        if (empty(phone) || code == null || !code.trim().equals(store.smsCodes.get(phone + "|" + PURPOSE_REGISTER))) {
            return fail(2, "验证码错误");
        }
        if (store.userByPhone(phone) != null) {
            return fail(2, "该手机号已注册");
        }
        if (empty(nickname)) {
            return fail(2, "请输入昵称");
        }
        store.verifiedPhones.add(phone);
        return ok("", null);
    }

    private Wire.Result resetPasswordSms(Ctx c) throws IOException {
        String phone = str(c, "phone");
        String token = str(c, "token");
        if (empty(phone) || token == null || !token.equalsIgnoreCase(Store.md5("ty" + phone))) {
            return fail(2, "非法请求");
        }
        if (store.userByPhone(phone) == null) {
            return fail(2, "该手机号未注册");
        }
        newSmsCode(phone, PURPOSE_RESET);
        return ok("验证码已发送", null);
    }

    private Wire.Result resetPassword(Ctx c) throws IOException {
        String phone = str(c, "phone");
        String code = str(c, "sms_verify");
        String password = str(c, "password");
        Store.UserRow u = store.userByPhone(phone);
        if (u == null) {
            return fail(2, "该手机号未注册");
        }
        if (code == null || !code.trim().equals(store.smsCodes.get(phone + "|" + PURPOSE_RESET))) {
            return fail(2, "验证码错误");
        }
        if (empty(password) || !password.equals(str(c, "re_password"))) {
            return fail(2, "两次输入的密码不一致");
        }
        store.smsCodes.remove(phone + "|" + PURPOSE_RESET);
        u.passwordMd5 = password;
        u.updateTime = Store.now();
        return ok("密码修改成功", null);
    }

    private static int streak(TreeSet<LocalDate> days, LocalDate today) {
        LocalDate day = days.contains(today) ? today : today.minusDays(1);
        int n = 0;
        while (days.contains(day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    private Wire.Sign signData(long userId, int year, int month) {
        TreeSet<LocalDate> days = store.signDays(userId);
        LocalDate today = LocalDate.now();
        Wire.Sign sign = new Wire.Sign();
        sign.userId = (int) userId;
        for (LocalDate day : days) {
            if (day.getYear() == year && day.getMonthValue() == month) {
                sign.days.add(String.valueOf(day.getDayOfMonth()));
            }
        }
        sign.count = streak(days, today);
        sign.isSign = days.contains(today) ? 1 : 0;
        return sign;
    }

    private Wire.Result signRecord(Ctx c) throws IOException {
        LocalDate today = LocalDate.now();
        int year = today.getYear();
        int month = today.getMonthValue();
        String value = str(c, "month");
        if (value != null) {
            String[] parts = value.trim().split("-");
            try {
                year = Integer.parseInt(parts[0]);
                month = Integer.parseInt(parts[1]);
            } catch (RuntimeException e) {
                return fail(2, "月份格式错误");
            }
        }
        return ok("", signData(c.uid(), year, month));
    }

    private Wire.Result sign(Ctx c) {
        LocalDate today = LocalDate.now();
        TreeSet<LocalDate> days = store.signDays(c.uid());
        if (days.contains(today)) {
            return fail(2, "今天已经签到过了");
        }
        days.add(today);
        int count = streak(days, today);
        int coin = count >= 7 ? SIGN_COIN_WEEK : SIGN_COIN;
        store.addCoins(c.user, coin, 0, REMARK_SIGN);
        Wire.Sign sign = signData(c.uid(), today.getYear(), today.getMonthValue());
        sign.coin = coin;
        return ok("签到成功", sign);
    }

    private Wire.Result userInfo(Ctx c) throws IOException {
        Store.UserRow u = store.users.get(targetUser(c));
        if (u == null) {
            return fail(2, "用户不存在");
        }
        return ok("", user(c, u));
    }

    private Wire.Result category(Ctx c) throws IOException {
        Pager p = pager(c);
        for (Store.CategoryRow row : store.categories.values()) {
            if (p.take(row.createTime)) {
                p.data.add(category(c, row));
            }
        }
        return p.done();
    }

    private Wire.Result chooseAvatar(Ctx c) throws IOException {
        if (!c.files.containsKey("avatar")) {
            return fail(2, "请选择图片");
        }
        c.user.avatar = upload(c, "avatar", "/uploads/avatar/" + c.uid() + "_" + store.newId());
        c.user.updateTime = Store.now();
        return ok("头像已更新", user(c, c.user));
    }

    private Wire.Result updateInfo(Ctx c) throws IOException {
        Store.UserRow u = c.user;
        String nickname = str(c, "nickname");
        if (nickname != null) {
            if (empty(nickname)) {
                return fail(2, "请输入昵称");
            }
            u.nickname = nickname;
        }
        u.sex = num(c, "sex", u.sex);
        if (str(c, "address") != null) {
            u.address = str(c, "address");
        }
        if (str(c, "signature") != null) {
            u.signature = str(c, "signature");
        }
        if (str(c, "desc") != null) {
            u.desc = str(c, "desc");
        }
        u.updateTime = Store.now();
        return ok("修改成功", user(c, u));
    }

    private Wire.Result feedback(Ctx c) throws IOException {
        String content = str(c, "content");
        if (empty(content)) {
            return fail(2, "请输入反馈内容");
        }
        Store.FeedbackRow row = new Store.FeedbackRow();
        row.userId = c.uid();
        row.email = str(c, "email");
        row.content = content;
        row.createTime = Store.now();
        store.feedback.add(row);
        return ok("感谢您的反馈", null);
    }

    private Wire.Result coinRecord(Ctx c) throws IOException {
        Pager p = pager(c);
        for (int i = store.coinRecords.size() - 1; i >= 0; i--) {
            Wire.CoinRecord r = store.coinRecords.get(i);
            if (r.owner == c.uid() && p.take(r.createTime)) {
                p.data.add(r);
            }
        }
        return p.done();
    }

    private Wire.Result applyVerify(Ctx c) throws IOException {
        String realName = str(c, "real_name");
        if (!c.files.containsKey("id_photo") || empty(realName)) {
            return fail(2, "请填写真实姓名并上传证件照片");
        }
        c.user.idPhoto = upload(c, "id_photo", "/uploads/verify/" + c.uid() + "_" + store.newId());
        c.user.realName = realName;
        c.user.verifyState = 1;
        c.user.updateTime = Store.now();
        return ok("认证申请已提交", null);
    }

    private Wire.Result exchangeRecord(Ctx c) throws IOException {
        Pager p = pager(c);
        for (int i = store.exchanges.size() - 1; i >= 0; i--) {
            Wire.ExchangeRecord r = store.exchanges.get(i);
            if (r.owner == c.uid() && p.take(r.createTime)) {
                p.data.add(r);
            }
        }
        return p.done();
    }

    // ================================================================== WelfareApi

    private Wire.Result welfareList(Ctx c) throws IOException {
        return newestFirst(c, store.welfare.values());
    }

    private Wire.Result welfareDetail(Ctx c) throws IOException {
        Wire.Welfare w = store.welfare.get(lng(c, "id", 0));
        if (w == null) {
            return fail(2, "福利不存在");
        }
        return ok("", w);
    }

    private Wire.Result exchangeWelfare(Ctx c) throws IOException {
        Wire.Welfare w = store.welfare.get(lng(c, "welfare_id", 0));
        int quantity = num(c, "quantity", 0);
        if (w == null) {
            return fail(2, "福利不存在");
        }
        if (quantity < 1) {
            return fail(2, "兑换数量不正确");
        }
        int total = w.coin * quantity;
        if (c.user.coin < total) {
            return fail(2, "金币不足");
        }
        store.addCoins(c.user, total, 1, "兑换" + w.name);
        Wire.ExchangeRecord r = new Wire.ExchangeRecord();
        r.id = store.newId();
        r.owner = c.uid();
        r.welfareId = w.id;
        r.name = w.name;
        r.thumbImage = w.thumbImage;
        r.coin = total;
        r.quantity = quantity;
        r.receiveName = str(c, "receive_name");
        r.phone = str(c, "phone");
        r.address = str(c, "address");
        r.areaCode = str(c, "area_code");
        r.createTime = Store.now();
        r.updateTime = r.createTime;
        r.orderNumber = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(r.createTime * 1000)) + String.format("%06d", r.id);
        store.exchanges.add(r);
        return ok("兑换成功", null);
    }

    // ================================================================== NotyApi

    private Wire.Result notyMessage(Ctx c) throws IOException {
        return newestFirst(c, store.notices.values());
    }

    private Wire.Result notes(Ctx c, int kind) throws IOException {
        Pager p = pager(c);
        for (int i = store.notes.size() - 1; i >= 0; i--) {
            Store.NoteRow n = store.notes.get(i);
            if (n.recipient == c.uid() && n.kind == kind && p.take(n.createTime)) {
                p.data.add(note(c, n));
            }
        }
        return p.done();
    }

    // ================================================================== pages

    private static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static NanoHTTPD.Response html(NanoHTTPD.Response.Status status, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:12px;color:#333}img{max-width:100%;display:block;margin:8px 0}</style>"
                + "</head><body>" + body + "</body></html>";
        return NanoHTTPD.newFixedLengthResponse(status, "text/html; charset=utf-8", page);
    }

    private static NanoHTTPD.Response html(String title, String body) {
        return html(NanoHTTPD.Response.Status.OK, title, body);
    }

    private static NanoHTTPD.Response missing() {
        return html(NanoHTTPD.Response.Status.NOT_FOUND, "内容不存在", "<p>内容不存在</p>");
    }

    private static boolean token(Ctx c, String text) throws IOException {
        String token = str(c, "token");
        return token != null && token.equalsIgnoreCase(Store.md5(text));
    }

    private NanoHTTPD.Response page(Ctx c, String path) {
        try {
            switch (path) {
                case "/":
                    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "text/plain", "");
                case "/UserApi/protocol":
                    return html("用户协议", "<h3>用户协议</h3><p>欢迎使用本应用。注册即表示您同意遵守本协议。</p>"
                            + "<p>1. 您发布的作品须为本人创作或已获授权，不得侵犯他人权利。</p>"
                            + "<p>2. 请勿发布违法、色情、暴力或其他不良内容，否则作品将被删除。</p>"
                            + "<p>3. 金币仅可在应用内使用，不可兑换现金。</p>");
                case "/UserApi/coinRule":
                    return html("金币规则", "<h3>金币规则</h3><ul>"
                            + "<li>注册奖励 " + REGISTER_COIN + " 金币</li>"
                            + "<li>每日签到 " + SIGN_COIN + " 金币，连续签到 7 天及以上每日 " + SIGN_COIN_WEEK + " 金币</li>"
                            + "<li>发布作品 " + PUBLISH_COIN + " 金币，每日前 " + PUBLISH_DAILY + " 件</li>"
                            + "<li>分享作品 " + SHARE_COIN + " 金币，每日前 " + SHARE_DAILY + " 次</li>"
                            + "<li>金币可用于打赏作者和兑换福利</li></ul>");
                case "/ActivityApi/detail": {
                    long id = lng(c, "id", 0);
                    Wire.Activity a = store.activities.get(id);
                    if (a == null || !token(c, "ty_" + id)) {
                        return missing();
                    }
                    SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd");
                    return html(a.title, "<h3>" + esc(a.title) + "</h3><img src=\"" + c.base() + a.thumbImage + "\">"
                            + "<p>" + f.format(new Date(a.beginTime * 1000)) + "—" + f.format(new Date(a.endTime * 1000)) + "</p>"
                            + "<p>" + esc(a.desc) + "</p>");
                }
                case "/NotyApi/messageDetail": {
                    long id = lng(c, "id", 0);
                    Wire.Push n = store.notices.get(id);
                    if (n == null || !token(c, "ty_" + id)) {
                        return missing();
                    }
                    return html(n.title, "<h3>" + esc(n.title) + "</h3><p>" + esc(n.summary) + "</p><p>"
                            + esc(n.body).replace("\n", "<br>") + "</p>");
                }
                case "/web/share.html": {
                    long id = lng(c, "art_id", 0);
                    Store.ArtRow a = store.arts.get(id);
                    if (a == null || !token(c, "art_" + id)) {
                        return missing();
                    }
                    String cover = a.images.isEmpty() ? "" : "<img src=\"" + c.base() + a.images.get(0) + "\">";
                    return html(a.title, "<h3>" + esc(a.title) + "</h3><p>" + esc(store.users.get(a.userId).nickname)
                            + "</p>" + cover + "<p><a href=\"" + c.base() + "/web/art.html?art_id=" + a.id + "\">查看作品</a></p>");
                }
                case "/web/art.html": {
                    Store.ArtRow a = store.arts.get(lng(c, "art_id", 0));
                    if (a == null) {
                        return missing();
                    }
                    return html(a.title, artBody(c, a));
                }
                case "/web/welfare.html": {
                    Wire.Welfare w = store.welfare.get(lng(c, "id", 0));
                    if (w == null) {
                        return missing();
                    }
                    return html(w.name, "<h3>" + esc(w.name) + "</h3><img src=\"" + c.base() + w.thumbImage + "\">"
                            + "<p>" + w.coin + " 金币（市场价 ¥" + w.price + "）</p><p>" + esc(w.desc) + "</p>");
                }
                default:
                    return null;
            }
        } catch (IOException e) {
            return missing();
        }
    }

    /** The work's text with each image at its offset, each a link "<img>?image=<url>&all_images=<u1>,<u2>". */
    private String artBody(Ctx c, Store.ArtRow a) {
        String content = a.content;
        int bar = content.indexOf('|');
        String text = bar >= 0 ? content.substring(bar + 1) : content;
        List<Integer> offsets = new ArrayList<Integer>();
        if (bar > 0) {
            for (String s : content.substring(0, bar).split(",")) {
                try {
                    offsets.add(Integer.parseInt(s.trim()));
                } catch (NumberFormatException e) {
                    offsets.add(text.length());
                }
            }
        }
        List<String> urls = new ArrayList<String>();
        for (String image : a.images) {
            urls.add(c.base() + image);
        }
        StringBuilder all = new StringBuilder();
        for (String url : urls) {
            all.append(all.length() > 0 ? "," : "").append(url);
        }
        StringBuilder out = new StringBuilder("<div>");
        int pos = 0;
        for (int i = 0; i < urls.size(); i++) {
            int off = i < offsets.size() ? Math.max(pos, Math.min(offsets.get(i), text.length())) : text.length();
            out.append(esc(text.substring(pos, off)).replace("\n", "<br>"));
            pos = off;
            String url = urls.get(i);
            out.append("<a href=\"").append(url).append("?image=").append(url).append("&amp;all_images=").append(all)
                    .append("\"><img src=\"").append(url).append("\"></a>");
        }
        out.append(esc(text.substring(pos)).replace("\n", "<br>")).append("</div>");
        return out.toString();
    }
}
