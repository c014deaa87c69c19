// Stand-in for the app's backend server, which can't be had: part of a small working replacement (see StubServer).
package stubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The JSON shapes the server answers with. Field names are camelCase here and become snake_case through
 * Gson's LOWER_CASE_WITH_UNDERSCORES policy. Transient fields are server-side only.
 */
final class Wire {

    private Wire() {
    }

    static class Result {
        int code;
        String message = "";
        Object data;
    }

    static class ListResult extends Result {
        int page;
        int pageSize;
        int totalCount;
        int serverTime;
    }

    static class Base {
        long id;
        int status;
        long createTime;
        long updateTime;
    }

    static class User extends Base {
        String phone;
        int sex;
        String nickname;
        int coin;
        String thumbAvatar;
        int collect;
        String address;
        String desc;
        int verifyState;
        int followId;
        int fans;
        int follow;
        int artCount;
        String signature;
        List<Art> arts;
    }

    static class Art extends Base {
        long userId;
        String title;
        String content;
        int isOriginal;
        int isSecurity;
        long categoryId;
        int isEnjoy;
        int isTop;
        int isAuthorize;
        int publish;
        String url;
        String nickname;
        String thumbAvatar;
        String thumbImage;
        double scale;
        int commentCount;
        int rewardCount;
        int collectCount;
        int likeCount;
        List<Tag> tags = new ArrayList<Tag>();
        int isPraise;
        int isCollect;
        int isFollow;
        List<User> rewardUsers = new ArrayList<User>();
        String categoryName;
        int coin;
    }

    static class Category extends Base {
        String name;
        String thumbImage;
        String english_name;
        int isFollow;
        int minCount;
    }

    static class Tag extends Base {
        String name;
    }

    static class Message extends Base {
        String content;
        long userId;
        long artId;
        String nickname;
        String thumbAvatar;
        String thumbImage;
        String userName;
        int coin;
        long replyUserId;
        String replyUsername;
    }

    /** A system notice. */
    static class Push extends Base {
        long artId;
        String summary;
        String title;
        int type;
        transient String body;
    }

    static class CoinRecord extends Base {
        int coin;
        int type;
        String remark;
        transient long owner;
    }

    static class Sign extends Base {
        int userId;
        int coin;
        List<String> days = new ArrayList<String>();
        int count;
        int isSign;
    }

    static class Welfare extends Base {
        String name;
        double price;
        String thumbImage;
        String url;
        String desc;
        int type;
        int coin;
    }

    static class ExchangeRecord extends Base {
        String name;
        String thumbImage;
        int coin;
        String phone;
        String address;
        String receiveName;
        int orderStatus;
        int quantity;
        String orderNumber;
        String areaCode;
        transient long owner;
        transient long welfareId;
    }

    static class Activity extends Base {
        String title;
        String thumbImage;
        long beginTime;
        long endTime;
        transient String desc;
    }

    /** The extras of a push message. */
    static class PushAction {
        long id;
        int type;
        long artId;
        String content;
        String msgContent;
    }
}
