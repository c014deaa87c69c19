/*
 * Declares the server endpoints as a Retrofit interface that APIManager.buildAPI turns into a
 * proxy. Every method returns void and delivers its outcome asynchronously through the final
 * Callback argument. Single-object endpoints use RequestResult, and paged lists use
 * RequestListResult, with page and server_time sent as query parameters. Paths are resolved
 * against APIManager.getBaseUrl(). Each call also carries the version and device query parameters
 * and, when a session exists, the PHPSESSID cookie.
 */
package com.calnenix.android.toyoung.api;

import android.text.Editable;

import com.calnenix.android.toyoung.model.Activity;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.model.Category;
import com.calnenix.android.toyoung.model.CoinRecord;
import com.calnenix.android.toyoung.model.Comment;
import com.calnenix.android.toyoung.model.ExchangeRecord;
import com.calnenix.android.toyoung.model.Message;
import com.calnenix.android.toyoung.model.Push;
import com.calnenix.android.toyoung.model.RspModel;
import com.calnenix.android.toyoung.model.Sign;
import com.calnenix.android.toyoung.model.Tag;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.model.Welfare;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.PartMap;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

/**
 * Success bodies are parsed with APIManager.GSON, so the model classes' field names must match the
 * server's underscore keys after the naming policy is applied. Failures reach Callback.failure as
 * the RetrofitError returned by APIManager's error handler, which callers can pass to
 * APIManager.showError. Methods whose callback uses RequestResult<?> bind no model type to the
 * payload. int and long parameters are primitives, so a value such as 0 for page, server_time or
 * reply_id is always sent rather than left out.
 */
public interface REST {

    /* 首页上的艺术作品[code] */
    @GET("/ArtApi/newestArt")
    void newestArt(@Query("page") int page, @Query("server_time") int server_time, Callback<RequestListResult<Art>> callback);

    /* 首页推荐上的艺术作品[code] */
    @GET("/ArtApi/recommendArt")
    void recommendArt(@Query("page") int page, @Query("server_time") int server_time, Callback<RequestListResult<Art>> callback);

    /* 作品信息[code] */
    @GET("/ArtApi/artDetail")
    void artDetail(@Query("art_id") long art_id, Callback<RequestResult<Art>> callback);

    /*作品评论列表[code]*/
    @GET("/ArtApi/artComment")
    void artComment(@Query("page") int page, @Query("art_id") long art_id, @Query("server_time") int server_time, Callback<RequestListResult<Comment>> callback);

    /*发布作品[code]*/
    @Multipart
    @POST("/ArtApi/publicArt")
    void publishArt(@Part("title") String title,
                    @Part("is_original") int is_original,
                    @Part("is_reward") int is_reward,
                    @Part("is_security") int is_security,
                    @Part("is_authorize") int is_authorize,
                    @Part("category_id") long category_id,
                    @Part("content") String content,
                    @Part("tags") String tags,
                    @Part("scale") String scale,
                    @PartMap Map<String, TypedFile> map,
                    Callback<RequestResult<Art>> callback);

    /*发布作品标签列表[code]*/
    @GET("/ArtApi/tags")
    void artTag(@Query("keyword") String keyword,
                @Query("page") int page,
                @Query("server_time") int server_time,
                Callback<RequestListResult<Tag>> callback);

    /* 点赞 */
    @FormUrlEncoded
    @POST("/ArtApi/enjoyArt")
    void enjoyArt(@Field("art_id") long art_id, @Field("type") int type, Callback<RequestResult<?>> callback);

    /* 发表作品评论 */
    @FormUrlEncoded
    @POST("/ArtApi/comment")
    void comment(@Field("art_id") long art_id, @Field("reply_id") long reply_id, @Field("content") String content, Callback<RequestResult<Comment>> callback);

    /* 删除评论 */
    @FormUrlEncoded
    @POST("/ArtApi/deleteComment")
    void deleteComment(@Field("comment_id") long comment_id, Callback<RequestResult<?>> callback);

    /* 收藏艺术作品或者取消收藏艺术作品 */
    @FormUrlEncoded
    @POST("/ArtApi/collectArt")
    void collectArt(@Field("art_id") long art_id, @Field("type") int type, Callback<RequestResult<?>> callback);

    /* 删除作品 */
    @FormUrlEncoded
    @POST("/ArtApi/delete")
    void delete(@Field("art_id") long art_id, Callback<RequestResult<?>> callback);

    /* [给作者打赏]code */
    @FormUrlEncoded
    @POST("/ArtApi/praiseArt")
    void praiseArt(@Field("art_id") long art_id, @Field("coin") int coin, Callback<RequestResult<?>> callback);

    /* [分享成功,增加金币]code */
    @GET("/ArtApi/shareArt")
    void shareArt(Callback<RequestResult<CoinRecord>> callback);

    /* [举报或者屏蔽]code */
    @FormUrlEncoded
    @POST("/ArtApi/report")
    void report(@Field("art_id") long art_id, @Field("type") int type, Callback<RequestResult<?>> callback);

    /* 某个类别下的艺术作品 */
    @GET("/ArtApi/artFromCategory")
    void artFromCategory(@Query("category_id") long category_id, @Query("page") int page, @Query("server_time") int server_time, Callback<RequestListResult<Art>> callback);

    /* 活动列表[code]*/
    @GET("/ActivityApi/listActivity")
    void listActivity(@Query("page") int page, @Query("server_time") int server_time, Callback<RequestListResult<Activity>> callback);

    /*优秀艺术家列表[code]*/
    @GET("/SearchApi/excellent")
    void excellent(@Query("page") int page, @Query("server_time") int server_time, Callback<RequestListResult<User>> callback);

    /*搜索类别[code]*/
    @GET("/SearchApi/category")
    void followCategory(Callback<RequestListResult<Category>> callback);

    /*热门关键词[code]*/
    @GET("/SearchApi/hotTag")
    void hotTag(Callback<RequestListResult<Tag>> callback);


    /* 关注作者[code] */
    @FormUrlEncoded
    @POST("/UserApi/followUser")
    void followUser(@Field("type") int type, @Field("user_id") long author_id, Callback<RequestResult<?>> callback);

    /*作品搜索[code]*/
    @GET("/SearchApi/searchArt")
    void searchArt(@Query("keyword") String keyword,
                   @Query("page") int page,
                   @Query("server_time") int server_time,
                   Callback<RequestListResult<Art>> callback);

    /*作者搜索[code]*/
    @GET("/SearchApi/searchUser")
    void searchUser(@Query("keyword") String keyword,
                    @Query("page") int page,
                    @Query("server_time") int server_time,
                    Callback<RequestListResult<User>> callback);


    /* 获取艺术作品类别[code] */
    @GET("/ArtApi/category")
    void artCategory(@Query("page") int page,
                     @Query("keyword") String keyword,
                     @Query("server_time") int server_time,
                     Callback<RequestListResult<Category>> callback);

    /* 其他类别列表 */
    @GET("/SearchApi/otherCategory")
    void otherCategory(@Query("page") int page,
                       @Query("server_time") int server_time,
                       Callback<RequestListResult<Category>> callback);

    /* 关注或者删除艺术类别[code] */
    @FormUrlEncoded
    @POST("/SearchApi/collectCategory")
    void collectCategory(@Field("category_id") long category_id, @Field("type") int type, Callback<RequestResult<?>> callback);


    /*艺术作品，我的粉丝列表[code]*/
    @GET("/UserApi/fans")
    void fans(@Query("user_id") long user_id,
              @Query("page") int page,
              @Query("server_time") int server_time,
              Callback<RequestListResult<User>> callback);

	/* 我关注的用户 [code] */
    @GET("/UserApi/follow")
    void follow(@Query("user_id") long user_id,
                @Query("page") int page,
                @Query("server_time") int server_time,
                Callback<RequestListResult<User>> callback);

    /* 已关注的用户作品列表 */
    @GET("/ArtApi/followArt")
    void followArt(@Query("page") int page,
                     @Query("server_time") int server_time,
                     Callback<RequestListResult<Art>> callback);

    /*获取用户收藏的作品[code]*/
    @GET("/UserApi/collection")
    void collection(@Query("user_id") long user_id,
                    @Query("page") int page,
                    @Query("server_time") int server_time,
                    Callback<RequestListResult<Art>> callback);


    // 用户模块接口
    @FormUrlEncoded  //[code]
    @POST("/UserApi/register")
    void register(@Field("phone") String phone,
                  @Field("password") String password,
                  @Field("category_id") String category_id,
                  @Field("nickname") String nickname,
                  Callback<RequestResult<User>> callback);

    /**
     * Sends no password, only the same type and appid pair that thirdLogin sends, plus profile
     * fields. Unlike register, which has a single category_id field, this takes category_ids. It
     * is still one String, so the caller packs several ids into that one value in whatever format
     * the server accepts.
     */
    @FormUrlEncoded //[code]
    @POST("/UserApi/thirdRegister")
    void thirdRegister(@Field("type") int type,
                       @Field("appid") String appid,
                       @Field("avatar") String avatar,
                       @Field("nickname") String nickname,
                       @Field("category_ids") String category_ids,
                       Callback<RequestResult<User>> callback);

    /**
     * A form POST of phone and password that returns the User model. The interceptor's Cookie
     * header is added here too, but only if LoginManager already holds a session from earlier.
     */
    @FormUrlEncoded  //[code]
    @POST("/UserApi/login")
    void userLogin(@Field("phone") String phone,
                   @Field("password") String password,
                   Callback<RequestResult<User>> callback);

    /**
     * Takes the same type and appid fields as thirdRegister, so both calls must be given matching
     * values for the same account.
     */
    @FormUrlEncoded  //[code]
    @POST("/UserApi/thirdLogin")
    void thirdLogin(@Field("type") int type,
                    @Field("appid") String appid,
                    Callback<RequestResult<User>> callback);


    /* 获取个人信息 [code] */
    @GET("/UserApi/refresh")
    void refresh(Callback<RequestResult<User>> callback);

    /**
     * A GET with phone and token in the query string, alongside the interceptor's three query
     * parameters. The reply is parsed as RspModel. verifyStep then takes the code the user
     * received as its sms_verify field together with the same phone.
     */
    @GET("/UserApi/registerSms") //[code]
    void userRegisterSms(@Query("phone") String phone,
                         @Query("token") String token,
                         Callback<RequestResult<RspModel>> callback);

    /* 注册验证[code] */
    @FormUrlEncoded
    @POST("/UserApi/verifyStep")
    void verifyStep(@Field("phone") String phone,
                    @Field("nickname") String nickname,
                    @Field("sms_verify") String sms_verify,
                    @Field("password") String password,
                    Callback<RequestResult<?>> callback);

    /*获取用户某月的签到记录*/
    @GET("/UserApi/signRecord")
    void signRecord(@Query("month") String month, Callback<RequestResult<Sign>> callback);

    /*签到请求[code]*/
    @FormUrlEncoded
    @POST("/UserApi/sign")
    void sign(@Field("index") int index, Callback<RequestResult<Sign>> callback);

    /**
     * Fetches a profile by explicit user_id. refresh takes no id and relies on the session cookie
     * alone to pick the user.
     */
    @GET("/UserApi/userInfo") //[code]
    void userInfo(@Query("user_id") long user_id, Callback<RequestResult<User>> callback);

    /**
     * The result is typed as a User, not a CoinRecord. The balance therefore arrives inside the
     * User model, while the itemised history comes from coinRecord.
     */
    @GET("/UserApi/coin")  //[code]
    void coin(Callback<RequestResult<User>> callback);

    /*获取所有艺术类别[code]*/
    @GET("/UserApi/category")
    void category(@Query("page") int page,
                  @Query("server_time") int server_time,
                  Callback<RequestListResult<Category>> callback);

    /* 上传头像[code] */
    @Multipart
    @POST("/UserApi/chooseAvatar")
    void chooseAvatar(@Part("avatar") TypedFile file, Callback<RequestResult<User>> callback);

    /*修改昵称, 性别, 省份地址, 个性签名和个人描述*/
    @FormUrlEncoded //[code]
    @POST("/UserApi/updateInfo")
    void updateInfo(@Field("nickname") String nickname,
                    @Field("sex") int sex,
                    @Field("address") String address,
                    @Field("signature") String signature,
                    @Field("desc") String desc,
                    Callback<RequestResult<User>> callback);

    /*用户反馈*/
    @FormUrlEncoded   //[code]
    @POST("/UserApi/feedback")
    void feedBack(@Field("email") Editable email,
                  @Field("content") Editable content,
                  Callback<RequestResult<?>> callback);

    /**
     * Unlike userRegisterSms, which is a GET with query parameters, this sends the same phone and
     * token pair as a form-encoded POST body. It parses the same RspModel payload.
     */
    @FormUrlEncoded
    @POST("/UserApi/resetPasswordSms")//[code]
    void resetPasswordSms(@Field("phone") String phone, @Field("token") String token, Callback<RequestResult<RspModel>> callback);

    /**
     * Both password and re_password are sent as given, with no comparison made on this side. The
     * sms_verify field carries the code obtained through resetPasswordSms.
     */
    @FormUrlEncoded   //[code]
    @POST("/UserApi/resetPassword")
    void resetPassword(@Field("phone") String phone,
                       @Field("sms_verify") String sms_verify,
                       @Field("password") String password,
                       @Field("re_password") String re_password,
                       Callback<RequestResult<?>> callback);


    /* 金币记录列表 code*/
    @GET("/UserApi/coinRecord")
    void coinRecord(@Query("page") int page,
                    @Query("server_time") int server_time,
                    Callback<RequestListResult<CoinRecord>> callback);

    /*用户权限认证接口，提供真实名称以及身份证图片[code]*/
    @Multipart
    @POST("/UserApi/applyVerify")
    void applyVerify(@Part("id_photo") TypedFile file,
                     @Part("real_name") String real_name,
                     Callback<RequestResult<?>> callback);

    /**
     * Lists one user's works with the same user_id, page and server_time shape as collection, fans
     * and follow.
     */
    @GET("/UserApi/infoArt") //[code]
    void infoArt(@Query("user_id") long user_id,
                 @Query("page") int page,
                 @Query("server_time") int server_time,
                 Callback<RequestListResult<Art>> callback);

    /* 福利列表 */
    @GET("/WelfareApi/welfare")
    void welfare(@Query("page") int page, @Query("server_time") int server_time, Callback<RequestListResult<Welfare>> callBack);

    /* 福利详情 */
    @GET("/WelfareApi/welfareDetail")
    void welfareDetail(@Query("id") long id, Callback<RequestResult<Welfare>> callBack);

    /**
     * The Java parameter id is sent under the form key welfare_id. quantity is a primitive int, so
     * it is always sent, while the four String fields are form-encoded as given.
     */
    @FormUrlEncoded
    @POST("/WelfareApi/exchangeWelfare")
    void exchangeWelfare(@Field("welfare_id") long id,
                         @Field("quantity") int quantity,
                         @Field("receive_name") String receive_name,
                         @Field("phone") String phone,
                         @Field("address") String address,
                         @Field("area_code") String area_code,
                         Callback<RequestResult<?>> callback);

    /* 兑换记录 */
    @GET("/UserApi/exchangeRecord")
    void exchangeRecord(@Query("page") int page,
                        @Query("server_time") int server_time,
                        Callback<RequestListResult<ExchangeRecord>> callback);

    //----------------------------------消 息--------------------------------------
    /*系统通知列表*/
    @GET("/NotyApi/message")
    void notyMessage(@Query("page") int page,
                     @Query("server_time") int server_time,
                     Callback<RequestListResult<Push>> callback);

    /*评论通知列表[code]*/
    @GET("/NotyApi/comment")
    void notyComment(@Query("page") int page,
                     @Query("server_time") int server_time,
                     Callback<RequestListResult<Message>> callback);

    /* 收藏通知列表 [code] */
    @GET("/NotyApi/collection")
    void notyCollect(@Query("page") int page,
                     @Query("server_time") int server_time,
                     Callback<RequestListResult<Message>> callback);

    /*粉丝通知列表*/
    @GET("/NotyApi/fans")
    void notyFans(@Query("page") int page,
                  @Query("server_time") int server_time,
                  Callback<RequestListResult<Message>> callback);

    /*打赏通知列表*/
    @GET("/NotyApi/reward")
    void notyReward(@Query("page") int page,
                    @Query("server_time") int server_time,
                    Callback<RequestListResult<Message>> callback);

}
