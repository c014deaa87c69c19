// Stand-in for the app's backend server, which can't be had: part of a small working replacement (see StubServer).
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.imageio.ImageIO;

/**
 * The server's in-memory state, the seed loader and the generated seed images.
 */
final class Store {

    static final String SEED_FILE = "stubs/server/stubserver/seed.json";

    static class UserRow {
        long id;
        String phone = "";
        String passwordMd5 = "";
        String nickname = "";
        int sex;
        String avatar = "";
        String address = "";
        String signature = "";
        String desc = "";
        int coin;
        int verifyState;
        String realName;
        String idPhoto;
        int thirdType;
        String thirdAppid;
        long createTime;
        long updateTime;
    }

    static class ArtRow {
        long id;
        long userId;
        long categoryId;
        String title = "";
        String content = "";
        int isOriginal;
        int isReward;
        int isSecurity;
        int isAuthorize;
        int isTop;
        List<String> images = new ArrayList<String>();
        double scale = 1;
        List<Long> tagIds = new ArrayList<Long>();
        /** user id → the mark: id from newId(), so in the order they came, and its time */
        LinkedHashMap<Long, Wire.Base> likes = new LinkedHashMap<Long, Wire.Base>();
        LinkedHashMap<Long, Wire.Base> collects = new LinkedHashMap<Long, Wire.Base>();
        List<RewardRow> rewards = new ArrayList<RewardRow>();
        long createTime;
        long updateTime;
    }

    static class RewardRow {
        long userId;
        int coin;
        long time;
    }

    static class CommentRow {
        long id;
        long artId;
        long userId;
        long replyUserId;
        String content;
        long createTime;
    }

    static class FollowRow {
        long id;
        long from;
        long to;
        long createTime;
    }

    static class CategoryRow {
        long id;
        String name;
        String englishName;
        String image;
        int minCount;
        long createTime;
    }

    static final int NOTE_COMMENT = 1;
    static final int NOTE_FANS = 2;
    static final int NOTE_REWARD = 3;
    static final int NOTE_COLLECT = 4;

    /** A notification for one recipient. */
    static class NoteRow {
        long id;
        long recipient;
        int kind;
        long fromUser;
        long artId;
        String content;
        int coin;
        long createTime;
    }

    static class ReportRow {
        long userId;
        long artId;
        int type;
        long createTime;
    }

    static class FeedbackRow {
        long userId;
        String email;
        String content;
        long createTime;
    }

    static class Blob {
        String mime;
        byte[] bytes;
    }

    long nextId = 1;

    final Map<Long, UserRow> users = new LinkedHashMap<Long, UserRow>();
    final Map<Long, ArtRow> arts = new LinkedHashMap<Long, ArtRow>();
    final Map<Long, CommentRow> comments = new LinkedHashMap<Long, CommentRow>();
    final List<FollowRow> follows = new ArrayList<FollowRow>();
    final Map<Long, CategoryRow> categories = new LinkedHashMap<Long, CategoryRow>();
    final Map<Long, Set<Long>> categoryFollows = new HashMap<Long, Set<Long>>();
    final Map<Long, Wire.Tag> tags = new LinkedHashMap<Long, Wire.Tag>();
    final List<Long> hotTags = new ArrayList<Long>();
    final List<NoteRow> notes = new ArrayList<NoteRow>();
    final List<Wire.CoinRecord> coinRecords = new ArrayList<Wire.CoinRecord>();
    final Map<Long, TreeSet<LocalDate>> signs = new HashMap<Long, TreeSet<LocalDate>>();
    final Map<Long, Wire.Welfare> welfare = new LinkedHashMap<Long, Wire.Welfare>();
    final List<Wire.ExchangeRecord> exchanges = new ArrayList<Wire.ExchangeRecord>();
    final Map<Long, Wire.Activity> activities = new LinkedHashMap<Long, Wire.Activity>();
    final Map<Long, Wire.Push> notices = new LinkedHashMap<Long, Wire.Push>();
    final List<ReportRow> reports = new ArrayList<ReportRow>();
    final List<FeedbackRow> feedback = new ArrayList<FeedbackRow>();
    final Map<String, Long> sessions = new HashMap<String, Long>();
    /** phone + "|" + purpose → the last code made */
    final Map<String, String> smsCodes = new HashMap<String, String>();
    final Set<String> verifiedPhones = new HashSet<String>();
    final Map<String, Blob> files = new HashMap<String, Blob>();

    long newId() {
        return nextId++;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ------------------------------------------------------------------ queries

    UserRow userByPhone(String phone) {
        for (UserRow u : users.values()) {
            if (phone != null && phone.length() > 0 && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    UserRow userByThird(int type, String appid) {
        for (UserRow u : users.values()) {
            if (appid != null && u.thirdType == type && appid.equals(u.thirdAppid)) {
                return u;
            }
        }
        return null;
    }

    FollowRow follow(long from, long to) {
        for (FollowRow f : follows) {
            if (f.from == from && f.to == to) {
                return f;
            }
        }
        return null;
    }

    Set<Long> followedCategories(long userId) {
        Set<Long> set = categoryFollows.get(userId);
        if (set == null) {
            set = new LinkedHashSet<Long>();
            categoryFollows.put(userId, set);
        }
        return set;
    }

    TreeSet<LocalDate> signDays(long userId) {
        TreeSet<LocalDate> set = signs.get(userId);
        if (set == null) {
            set = new TreeSet<LocalDate>();
            signs.put(userId, set);
        }
        return set;
    }

    /** Arts, newest first. */
    List<ArtRow> artsNewest() {
        List<ArtRow> list = new ArrayList<ArtRow>(arts.values());
        java.util.Collections.sort(list, new java.util.Comparator<ArtRow>() {
            @Override
            public int compare(ArtRow a, ArtRow b) {
                if (a.createTime != b.createTime) {
                    return a.createTime > b.createTime ? -1 : 1;
                }
                return a.id > b.id ? -1 : (a.id == b.id ? 0 : 1);
            }
        });
        return list;
    }

    int artCount(long userId) {
        int n = 0;
        for (ArtRow a : arts.values()) {
            if (a.userId == userId) {
                n++;
            }
        }
        return n;
    }

    int collectCount(long userId) {
        int n = 0;
        for (ArtRow a : arts.values()) {
            if (a.collects.containsKey(userId)) {
                n++;
            }
        }
        return n;
    }

    int fansCount(long userId) {
        int n = 0;
        for (FollowRow f : follows) {
            if (f.to == userId) {
                n++;
            }
        }
        return n;
    }

    int followCount(long userId) {
        int n = 0;
        for (FollowRow f : follows) {
            if (f.from == userId) {
                n++;
            }
        }
        return n;
    }

    int commentCount(long artId) {
        int n = 0;
        for (CommentRow c : comments.values()) {
            if (c.artId == artId) {
                n++;
            }
        }
        return n;
    }

    /** Distinct rewarders, most recent first. */
    List<Long> rewarders(ArtRow art) {
        LinkedHashSet<Long> set = new LinkedHashSet<Long>();
        for (int i = art.rewards.size() - 1; i >= 0; i--) {
            set.add(art.rewards.get(i).userId);
        }
        return new ArrayList<Long>(set);
    }

    Wire.Tag tagByName(String name) {
        for (Wire.Tag t : tags.values()) {
            if (t.name.equals(name)) {
                return t;
            }
        }
        return null;
    }

    Wire.Tag tagOrNew(String name) {
        Wire.Tag tag = tagByName(name);
        if (tag == null) {
            tag = new Wire.Tag();
            tag.id = newId();
            tag.name = name;
            tag.createTime = now();
            tag.updateTime = tag.createTime;
            tags.put(tag.id, tag);
        }
        return tag;
    }

    // ------------------------------------------------------------------ changes

    String newSession(long userId) {
        String id = md5(userId + ":" + System.nanoTime() + ":" + Math.random());
        sessions.put(id, userId);
        return id;
    }

    void addCoins(UserRow user, int coin, int type, String remark) {
        user.coin += type == 0 ? coin : -coin;
        Wire.CoinRecord record = new Wire.CoinRecord();
        record.id = newId();
        record.owner = user.id;
        record.coin = coin;
        record.type = type;
        record.remark = remark;
        record.createTime = now();
        record.updateTime = record.createTime;
        coinRecords.add(record);
    }

    /** How many income records with this remark the user got today. */
    int countToday(long userId, String remark) {
        long dayStart = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        int n = 0;
        for (Wire.CoinRecord r : coinRecords) {
            if (r.owner == userId && remark.equals(r.remark) && r.createTime >= dayStart) {
                n++;
            }
        }
        return n;
    }

    NoteRow addNote(long recipient, int kind, long fromUser, long artId, String content, int coin) {
        NoteRow note = new NoteRow();
        note.id = newId();
        note.recipient = recipient;
        note.kind = kind;
        note.fromUser = fromUser;
        note.artId = artId;
        note.content = content;
        note.coin = coin;
        note.createTime = now();
        notes.add(note);
        return note;
    }

    String putFile(String path, String mime, byte[] bytes) {
        Blob blob = new Blob();
        blob.mime = mime;
        blob.bytes = bytes;
        files.put(path, blob);
        return path;
    }

    // ------------------------------------------------------------------ seed

    static class Seed {
        List<SeedCategory> categories = new ArrayList<SeedCategory>();
        List<String> hotTags = new ArrayList<String>();
        List<SeedWelfare> welfare = new ArrayList<SeedWelfare>();
        List<SeedActivity> activities = new ArrayList<SeedActivity>();
        List<SeedNotice> notices = new ArrayList<SeedNotice>();
        List<SeedUser> users = new ArrayList<SeedUser>();
    }

    static class SeedCategory {
        String name;
        String englishName;
        int minCount;
        String color;
    }

    static class SeedWelfare {
        String name;
        double price;
        int coin;
        int type;
        String desc;
        String color;
    }

    static class SeedActivity {
        String title;
        String desc;
        int beginDaysAgo;
        int endDaysAhead;
        String color;
    }

    static class SeedNotice {
        int type;
        String title;
        String summary;
        String body;
        /** for type 7: the title of the seeded art it points to */
        String artTitle;
    }

    static class SeedUser {
        String phone;
        String passwordMd5;
        String nickname;
        int sex;
        String signature;
        String desc;
        String address;
        int coin;
        int verifyState;
        String color;
        /** the days the user signed in, as days before the server's start */
        List<Integer> signDaysAgo = new ArrayList<Integer>();
        List<String> categories = new ArrayList<String>();
        List<SeedArt> arts = new ArrayList<SeedArt>();
    }

    static class SeedArt {
        String title;
        String text;
        String category;
        List<String> tags = new ArrayList<String>();
        List<SeedImage> images = new ArrayList<SeedImage>();
        int isTop;
        int isSecurity;
        int isAuthorize;
    }

    static class SeedImage {
        String color;
        double scale;
    }

    /** Reads the seed from the file, or else from stubs/server/stubserver/seed.json under the working directory
     *  or under the "basedir" system property. */
    static Seed readSeed(File file) throws IOException {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        if (file == null) {
            file = new File(SEED_FILE);
            if (!file.exists() && System.getProperty("basedir") != null) {
                file = new File(System.getProperty("basedir"), SEED_FILE);
            }
        }
        Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8);
        try {
            return gson.fromJson(reader, Seed.class);
        } finally {
            reader.close();
        }
    }

    void load(Seed seed) throws IOException {
        long start = now();
        long old = start - 30 * 86400L;
        int n = 0;
        for (SeedCategory s : seed.categories) {
            CategoryRow c = new CategoryRow();
            c.id = newId();
            c.name = s.name;
            c.englishName = s.englishName;
            c.minCount = s.minCount;
            c.createTime = old;
            c.image = putFile("/uploads/category/" + c.id + ".png", "image/png", png(240, 160, color(s.color, n++)));
            categories.put(c.id, c);
        }
        for (String name : seed.hotTags) {
            Wire.Tag tag = tagOrNew(name);
            tag.createTime = old;
            tag.updateTime = old;
            hotTags.add(tag.id);
        }
        for (SeedWelfare s : seed.welfare) {
            Wire.Welfare w = new Wire.Welfare();
            w.id = newId();
            w.name = s.name;
            w.price = s.price;
            w.coin = s.coin;
            w.type = s.type;
            w.desc = s.desc;
            w.url = "/web/welfare.html?id=" + w.id;
            w.createTime = old + n;
            w.updateTime = w.createTime;
            w.thumbImage = putFile("/uploads/welfare/" + w.id + ".png", "image/png", png(240, 240, color(s.color, n++)));
            welfare.put(w.id, w);
        }
        for (SeedActivity s : seed.activities) {
            Wire.Activity a = new Wire.Activity();
            a.id = newId();
            a.title = s.title;
            a.desc = s.desc;
            a.beginTime = start - s.beginDaysAgo * 86400L;
            a.endTime = start + s.endDaysAhead * 86400L;
            a.createTime = old + n;
            a.updateTime = a.createTime;
            a.thumbImage = putFile("/uploads/activity/" + a.id + ".png", "image/png", png(360, 160, color(s.color, n++)));
            activities.put(a.id, a);
        }
        // Users and their arts: the arts come in seed order, each an hour newer than the one before.
        int artTotal = 0;
        for (SeedUser s : seed.users) {
            artTotal += s.arts.size();
        }
        int artIndex = 0;
        for (SeedUser s : seed.users) {
            UserRow u = new UserRow();
            u.id = newId();
            u.phone = s.phone;
            u.passwordMd5 = s.passwordMd5;
            u.nickname = s.nickname;
            u.sex = s.sex;
            u.signature = s.signature == null ? "" : s.signature;
            u.desc = s.desc == null ? "" : s.desc;
            u.address = s.address == null ? "" : s.address;
            u.coin = s.coin;
            u.verifyState = s.verifyState;
            u.createTime = old;
            u.updateTime = old;
            u.avatar = putFile("/uploads/avatar/" + u.id + ".png", "image/png", png(96, 96, color(s.color, n++)));
            users.put(u.id, u);
            for (int ago : s.signDaysAgo) {
                signDays(u.id).add(LocalDate.now().minusDays(ago));
            }
            for (String name : s.categories) {
                for (CategoryRow c : categories.values()) {
                    if (c.name.equals(name)) {
                        followedCategories(u.id).add(c.id);
                    }
                }
            }
            for (SeedArt sa : s.arts) {
                ArtRow a = new ArtRow();
                a.id = newId();
                a.userId = u.id;
                a.title = sa.title;
                a.isOriginal = 1;
                a.isReward = 1;
                a.isTop = sa.isTop;
                a.isSecurity = sa.isSecurity;
                a.isAuthorize = sa.isAuthorize;
                for (CategoryRow c : categories.values()) {
                    if (c.name.equals(sa.category)) {
                        a.categoryId = c.id;
                    }
                }
                for (String name : sa.tags) {
                    a.tagIds.add(tagOrNew(name).id);
                }
                // The content in the client's form: "<offsets>|<text>\n" then "\n" per image.
                StringBuilder text = new StringBuilder(sa.text == null ? "" : sa.text).append("\n");
                StringBuilder offsets = new StringBuilder();
                int i = 1;
                for (SeedImage image : sa.images) {
                    if (offsets.length() > 0) {
                        offsets.append(",");
                    }
                    offsets.append(text.length());
                    text.append("\n");
                    double scale = image.scale > 0 ? image.scale : 1;
                    a.images.add(putFile("/uploads/art/" + a.id + "_" + i++ + ".png", "image/png",
                            png(240, (int) Math.round(240 * scale), color(image.color, n++))));
                    if (a.images.size() == 1) {
                        a.scale = scale;
                    }
                }
                a.content = offsets + "|" + text;
                a.createTime = start - (artTotal - artIndex++) * 3600L;
                a.updateTime = a.createTime;
                arts.put(a.id, a);
            }
        }
        int noticeIndex = 0;
        for (SeedNotice s : seed.notices) {
            Wire.Push p = new Wire.Push();
            p.id = newId();
            p.type = s.type;
            p.title = s.title;
            p.summary = s.summary;
            p.body = s.body;
            for (ArtRow a : arts.values()) {
                if (a.title.equals(s.artTitle)) {
                    p.artId = a.id;
                }
            }
            p.createTime = start - (seed.notices.size() - noticeIndex++) * 7200L;
            p.updateTime = p.createTime;
            notices.put(p.id, p);
        }
    }

    // ------------------------------------------------------------------ helpers

    private static final int[] PALETTE = {0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D, 0xBA68C8, 0x4DB6AC, 0xF06292, 0x90A4AE};

    static int color(String hex, int index) {
        if (hex != null && hex.startsWith("#") && hex.length() == 7) {
            return Integer.parseInt(hex.substring(1), 16);
        }
        return PALETTE[index % PALETTE.length];
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int width, int height, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
