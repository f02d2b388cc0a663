/*
 * Declares the Retrofit service for the app's server API. Each method maps one endpoint to a Java
 * signature, and Retrofit builds the implementation from the annotations. Most calls send their
 * inputs as form fields, a field map, multipart parts or query parameters, and return an RxJava
 * Observable of BaseResponse wrapping a bean type. A few return Call<ResponseBody> or a raw
 * ResponseBody. The interface holds no state: the token is passed into each call, and a request is
 * only sent when the returned Observable is subscribed or the Call is executed.
 */
package com.app.lhcs.app.api;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.CashFlowSearchBean;
import com.app.lhcs.mvp.model.bean.AboutBean;
import com.app.lhcs.mvp.model.bean.AccountBean;
import com.app.lhcs.mvp.model.bean.AccountInfoBean;
import com.app.lhcs.mvp.model.bean.AccountRecordBean;
import com.app.lhcs.mvp.model.bean.ActivitysBannerBean;
import com.app.lhcs.mvp.model.bean.ActivitysCenterBean;
import com.app.lhcs.mvp.model.bean.AgentDescBean;
import com.app.lhcs.mvp.model.bean.AgentDetailBean;
import com.app.lhcs.mvp.model.bean.AgentMyInfoBean;
import com.app.lhcs.mvp.model.bean.AllCommentBean;
import com.app.lhcs.mvp.model.bean.AmountTransferBean;
import com.app.lhcs.mvp.model.bean.AnotherBarBean;
import com.app.lhcs.mvp.model.bean.ArticleBean;
import com.app.lhcs.mvp.model.bean.ArticleDetailsBean;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.app.lhcs.mvp.model.bean.AttributeReferenceBean;
import com.app.lhcs.mvp.model.bean.BankBean;
import com.app.lhcs.mvp.model.bean.BannerTwo;
import com.app.lhcs.mvp.model.bean.BetRecordBean;
import com.app.lhcs.mvp.model.bean.BindingWechatBean;
import com.app.lhcs.mvp.model.bean.BlogInformationBean;
import com.app.lhcs.mvp.model.bean.BlogInformationDetailBean;
import com.app.lhcs.mvp.model.bean.ButtonBean;
import com.app.lhcs.mvp.model.bean.BuyVIPBean;
import com.app.lhcs.mvp.model.bean.ChatGroupBean;
import com.app.lhcs.mvp.model.bean.ChatMessageListBean;
import com.app.lhcs.mvp.model.bean.ChatMessagesOverviewBean;
import com.app.lhcs.mvp.model.bean.ChatNoticeBean;
import com.app.lhcs.mvp.model.bean.ChatReCommendBean;
import com.app.lhcs.mvp.model.bean.ChatRoomDetailBean;
import com.app.lhcs.mvp.model.bean.ChatRoomListBean;
import com.app.lhcs.mvp.model.bean.ChatWebsiteBean;
import com.app.lhcs.mvp.model.bean.CodeHistoryBean;
import com.app.lhcs.mvp.model.bean.CodeTrendBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.CommanderListBean;
import com.app.lhcs.mvp.model.bean.CommentListBean;
import com.app.lhcs.mvp.model.bean.CommonCommentsBean;
import com.app.lhcs.mvp.model.bean.CommonThumbUpBean;
import com.app.lhcs.mvp.model.bean.CorporateIncomeBean;
import com.app.lhcs.mvp.model.bean.CustomerServiceBean;
import com.app.lhcs.mvp.model.bean.CustomerServiceV3Bean;
import com.app.lhcs.mvp.model.bean.DepositAmountTransferBean;
import com.app.lhcs.mvp.model.bean.DepositBean;
import com.app.lhcs.mvp.model.bean.DepositDetailBean;
import com.app.lhcs.mvp.model.bean.DetailBean;
import com.app.lhcs.mvp.model.bean.DetailQueryBean;
import com.app.lhcs.mvp.model.bean.DetailsRedBean;
import com.app.lhcs.mvp.model.bean.DialogLotteryButtonListBean;
import com.app.lhcs.mvp.model.bean.DiscountsDetailBean;
import com.app.lhcs.mvp.model.bean.ExchangeInfoBean;
import com.app.lhcs.mvp.model.bean.ExpertDetailBean;
import com.app.lhcs.mvp.model.bean.ExpertListBean;
import com.app.lhcs.mvp.model.bean.ExpertbettingRecordBean;
import com.app.lhcs.mvp.model.bean.FansRankingBean;
import com.app.lhcs.mvp.model.bean.FindDetailsBean;
import com.app.lhcs.mvp.model.bean.FindFragmentBean;
import com.app.lhcs.mvp.model.bean.FindHotCommentBean;
import com.app.lhcs.mvp.model.bean.FindLatestCommentBean;
import com.app.lhcs.mvp.model.bean.GPCBean;
import com.app.lhcs.mvp.model.bean.GgBean;
import com.app.lhcs.mvp.model.bean.GuessDetailBean;
import com.app.lhcs.mvp.model.bean.GuessHomeBean;
import com.app.lhcs.mvp.model.bean.GuessSelectBean;
import com.app.lhcs.mvp.model.bean.HomeColorBean;
import com.app.lhcs.mvp.model.bean.HomeImageBean;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.IndexNoticeBean;
import com.app.lhcs.mvp.model.bean.InfoStatisticsBean;
import com.app.lhcs.mvp.model.bean.InviteFriendsBean;
import com.app.lhcs.mvp.model.bean.InviteResult;
import com.app.lhcs.mvp.model.bean.JingxuanDesBean;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.LevelRankingBean;
import com.app.lhcs.mvp.model.bean.LineListBean;
import com.app.lhcs.mvp.model.bean.ListLotteryDateBean;
import com.app.lhcs.mvp.model.bean.ListPeriodBean;
import com.app.lhcs.mvp.model.bean.ListPictureTypeBean;
import com.app.lhcs.mvp.model.bean.ListYearBean;
import com.app.lhcs.mvp.model.bean.ListYearsBean;
import com.app.lhcs.mvp.model.bean.LoginBean;
import com.app.lhcs.mvp.model.bean.LotteryRecordBean;
import com.app.lhcs.mvp.model.bean.LotteryVideoDetailBean;
import com.app.lhcs.mvp.model.bean.LotteryVideoRecordBean;
import com.app.lhcs.mvp.model.bean.LotteryeDetailBean;
import com.app.lhcs.mvp.model.bean.LoveCodeBean;
import com.app.lhcs.mvp.model.bean.MasterArticleBean;
import com.app.lhcs.mvp.model.bean.MineBean;
import com.app.lhcs.mvp.model.bean.MonthlyStatBean;
import com.app.lhcs.mvp.model.bean.MuHuYuLeBean;
import com.app.lhcs.mvp.model.bean.MyCollectionBean;
import com.app.lhcs.mvp.model.bean.MyConcernBean;
import com.app.lhcs.mvp.model.bean.MyDiscountsListBean;
import com.app.lhcs.mvp.model.bean.MyInviteBean;
import com.app.lhcs.mvp.model.bean.MyPlatformListBean;
import com.app.lhcs.mvp.model.bean.MyPromoteBean;
import com.app.lhcs.mvp.model.bean.MyPublishBean;
import com.app.lhcs.mvp.model.bean.MyPublishDetailBean;
import com.app.lhcs.mvp.model.bean.MyQrCodeBean;
import com.app.lhcs.mvp.model.bean.MyShareBetsBean;
import com.app.lhcs.mvp.model.bean.NewAmountTransferBean;
import com.app.lhcs.mvp.model.bean.NewChatWebsiteBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.NoticeListBean;
import com.app.lhcs.mvp.model.bean.NoticeListsBean;
import com.app.lhcs.mvp.model.bean.NoticesBean;
import com.app.lhcs.mvp.model.bean.NumberNoteDetailBean;
import com.app.lhcs.mvp.model.bean.OnlineRechargeListBean;
import com.app.lhcs.mvp.model.bean.PictureRecommend;
import com.app.lhcs.mvp.model.bean.PieChartBean;
import com.app.lhcs.mvp.model.bean.PieChartNumberBean;
import com.app.lhcs.mvp.model.bean.PingtaiBean;
import com.app.lhcs.mvp.model.bean.PromotionalRecordsBean;
import com.app.lhcs.mvp.model.bean.PromotionalRecordsDateilBean;
import com.app.lhcs.mvp.model.bean.QABean;
import com.app.lhcs.mvp.model.bean.QrCodeDetailBean;
import com.app.lhcs.mvp.model.bean.QueryToolBean;
import com.app.lhcs.mvp.model.bean.RechargeMenuBean;
import com.app.lhcs.mvp.model.bean.RechargeOptionBean;
import com.app.lhcs.mvp.model.bean.RechargeWithdrawRecordBean;
import com.app.lhcs.mvp.model.bean.RecommendHistoryBean;
import com.app.lhcs.mvp.model.bean.RecordDetailBean;
import com.app.lhcs.mvp.model.bean.RecordsConstantBean;
import com.app.lhcs.mvp.model.bean.SendRecordBean;
import com.app.lhcs.mvp.model.bean.ShareBean;
import com.app.lhcs.mvp.model.bean.ShareRankingBean;
import com.app.lhcs.mvp.model.bean.SlikBagBean;
import com.app.lhcs.mvp.model.bean.SlikBagListBean;
import com.app.lhcs.mvp.model.bean.SplashBean;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
import com.app.lhcs.mvp.model.bean.TailAnimalExcelBean;
import com.app.lhcs.mvp.model.bean.TopUpBean;
import com.app.lhcs.mvp.model.bean.TopUpViewData;
import com.app.lhcs.mvp.model.bean.TransferRecordBean;
import com.app.lhcs.mvp.model.bean.TypeListBean;
import com.app.lhcs.mvp.model.bean.UserLevelBean;
import com.app.lhcs.mvp.model.bean.UserListBean;
import com.app.lhcs.mvp.model.bean.UserPublishBeanList;
import com.app.lhcs.mvp.model.bean.UserPublishList;
import com.app.lhcs.mvp.model.bean.UserScoreBean;
import com.app.lhcs.mvp.model.bean.UserSppechStateBean;
import com.app.lhcs.mvp.model.bean.VersionBean;
import com.app.lhcs.mvp.model.bean.VipPostBean;
import com.app.lhcs.mvp.model.bean.VoteBean;
import com.app.lhcs.mvp.model.bean.VoteRecordBean;
import com.app.lhcs.mvp.model.bean.WebVersionBean;
import com.app.lhcs.mvp.model.bean.WithdrawBean;
import com.app.lhcs.mvp.model.bean.WithdrawCradInfoBean;
import com.app.lhcs.mvp.model.bean.WithdrawMoneryBean;
import com.app.lhcs.mvp.model.bean.WithdrawSatusBean;
import com.app.lhcs.mvp.model.bean.WithdrawalOptionBean;
import com.app.lhcs.mvp.model.bean.activity.ActivityIndexBean;
import com.app.lhcs.mvp.model.bean.activity.ActivityListBean;
import com.app.lhcs.mvp.model.bean.activity.DailyHelpDetailBean;
import com.app.lhcs.mvp.model.bean.activity.DailyHelpSearchBean;
import com.app.lhcs.mvp.model.bean.activity.DailyRedPacketBean;
import com.app.lhcs.mvp.model.bean.activity.HelpUserBean;
import com.app.lhcs.mvp.model.bean.activity.InviteFrienedListBean;
import com.app.lhcs.mvp.model.bean.activity.ProvideHelpDetailBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

//扩展请求
public interface CommonService {

    /**
     * 轮播图
     */
    @FormUrlEncoded
    @POST("app/index/listWheelAdvert")
    Observable<BaseResponse<IndexBanner>> getIndexBanner(@Field("token") String token);

    /**
     * 用户注册
     */
    @Multipart
    @POST("app/auth/register")
    Observable<BaseResponse<LoginBean>> regist(@Part List<MultipartBody.Part> map);

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("app/auth/login")
    Observable<BaseResponse<LoginBean>> login(@FieldMap Map<String, Object> map);

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("app/wechat/login")
    Observable<BaseResponse<LoginBean>> wxLogin(@FieldMap Map<String, Object> map);

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("app/auth/login/V2")
    Observable<BaseResponse<LoginBean>> loginV2(@FieldMap Map<String, Object> map);

    /**
     * 校验用户名
     */
    @FormUrlEncoded
    @POST("app/auth/checkUsername")
    Observable<BaseResponse> authCheckUsername(@FieldMap Map<String, Object> map);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("app/auth/sendCode")
    Observable<BaseResponse> getCode(@FieldMap Map<String, Object> map);

    /**
     * 校验手机验证码
     */
    @FormUrlEncoded
    @POST("app/auth/validateMobileCode")
    Observable<BaseResponse> validateCode(@Field("mobile") String mobile, @Field("mobileCode") String mobileCode,
                                          @Field("type") String type);

    /**
     * 游戏列表
     */
    @FormUrlEncoded
    @POST("app/game/list/V2")
    Observable<BaseResponse<MuHuYuLeBean>> requestGameList(@FieldMap Map<String, Object> map);

    /**
     * 首页图片
     */
    @FormUrlEncoded
    @POST("app/index/listPicture")
    Observable<BaseResponse<HomeImageBean>> homeImage(@FieldMap Map<String, Object> map);

    /**
     * 首页搜索
     */
    @FormUrlEncoded
    @POST("app/index/search")
    Observable<BaseResponse<ListPictureTypeBean>> search(@FieldMap Map<String, Object> map);

    /**
     * 首页彩种列
     */
    @FormUrlEncoded
    @POST("app/index/listYear")
    Observable<BaseResponse<HomeColorBean>> homeColr(@Field("token") String map);

    /**
     * 首页公告
     */
    @FormUrlEncoded
    @POST("app/index/availablePopListNew")
    Observable<BaseResponse<IndexNoticeBean>> getIndexNotice(@Field("token") String map);

    @FormUrlEncoded
    @POST("app/pop/getCompanyAccountRemindPopList")
    Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(@FieldMap Map<String, Object> map);


    /**
     * Targets the "/V2" path, unlike lastLotteryRecord, lastLotteryRecordV3 and
     * lastLotteryRecord2, which all post to app/index/lastLotteryRecord with no version suffix.
     * All four parse into LastLotteryRecordBean, so the caller chooses the server route by picking
     * the method, not by a flag. The path has no leading slash, so it is resolved relative to the
     * base URL's path. Each subscription to the returned Observable sends a new request, so
     * subscribing twice posts the form twice.
     */
    @FormUrlEncoded()
    @POST("app/index/lastLotteryRecord/V2")
    Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecordV2(@FieldMap Map<String, Object> map);

    /**
     * 首页漫画详情
     */
    @FormUrlEncoded()
    @POST("app/picture/detail")
    Observable<BaseResponse<DetailBean>> detail(@FieldMap Map<String, Object> map);

    /**
     * 首页漫画详情
     */
    @FormUrlEncoded()
    @POST("app/picture/getByPeriod")
    Observable<BaseResponse<DetailBean>> getByPeriod(@FieldMap Map<String, Object> map);

    /**
     * 前期回顾
     */
    @FormUrlEncoded()
    @POST("app/picture/listPeriod ")
    Observable<BaseResponse<ListPeriodBean>> listPeriod(@FieldMap Map<String, Object> map);

    @FormUrlEncoded()
    @POST("app/picture/listYear")
    Observable<BaseResponse<ListYearBean>> listYear(@FieldMap Map<String, Object> map);

    /**
     * 猜年份title
     */
    @POST("app/guess/listYear")
    Observable<BaseResponse<ListYearBean>> guessListYear();

    /**
     * 猜年份前期
     */
    @FormUrlEncoded()
    @POST("app/guess/listPeriod")
    Observable<BaseResponse<ListPeriodBean>> guessListPeriod(@FieldMap Map<String, Object> map);

    /**
     * 提交文章
     */
    @FormUrlEncoded()
    @POST("app/article/submitArticle")
    Observable<BaseResponse> jlCommit(@FieldMap Map<String, Object> map);

    /**
     * 提交文章（含图片）
     */
    @Multipart
    @POST("app/article/submitArticle")
    Observable<BaseResponse> communityPublishV2(@Part List<MultipartBody.Part> parts,
                                                @Query("lotteryType") int lotteryType);

    /**
     * 上期文章
     */
    @FormUrlEncoded
    @POST("app/article/lastPeriodArticle")
    Observable<BaseResponse<ArticleBean>> articleConent(@FieldMap Map<String, Object> map);

    /**
     * 上期文章列表
     */
    @FormUrlEncoded
    @POST("app/article/listLastPeriodArticle")
    Observable<BaseResponse<List<ArticleBean>>> articleConentList(@FieldMap Map<String, Object> map);

    /**
     * 图片投票
     */
    @FormUrlEncoded()
    @POST("app/picture/vote")
    Observable<BaseResponse<VoteBean>> vote(@FieldMap Map<String, Object> map);


    /**
     * 猜年分 详情数据
     */
    @FormUrlEncoded()
    @POST("app/guess/detail")
    Observable<BaseResponse<GuessDetailBean>> getGuessDetail(@FieldMap Map<String, Object> map);

    /**
     * 猜年分 vote
     */
    @FormUrlEncoded()
    @POST("app/guess/vote")
    Observable<BaseResponse<VoteBean>> guessVote(@FieldMap Map<String, Object> map);


    /**
     * 猜年分 comment
     */
    @FormUrlEncoded()
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/guess/comment")
    Observable<BaseResponse> guessComment(@FieldMap Map<String, Object> map);


    /**
     * 获取历史开奖记录
     */
    @FormUrlEncoded()
    @POST("app/lottery/search")
    Observable<BaseResponse<LotteryRecordBean>> lotteryHistory(@FieldMap Map<String, Object> map);

    /**
     * 开奖视频图片列表
     */
    @FormUrlEncoded()
    @POST("app/index/listLotteryVideo")
    Observable<BaseResponse<List<LotteryVideoRecordBean>>> listLotteryVideo(@FieldMap Map<String, Object> map);

    /**
     * 开奖视频图片详情
     */
    @FormUrlEncoded()
    @POST("app/index/lotteryVideoDetail")
    Observable<BaseResponse<LotteryVideoDetailBean>> getlotteryVideoDetail(@FieldMap Map<String, Object> map);

    /**
     * 开奖详情
     */
    @FormUrlEncoded()
    @POST("app/lottery/detail")
    Observable<BaseResponse<LotteryeDetailBean>> lotteryeDetail(@Field("id") String id);

    /**
     * 服务协议
     */
    @FormUrlEncoded()
    @POST("app/my/aboutUs")
    Observable<BaseResponse<Map<String, String>>> getMyAboutUsData(@Field("token") String map);

    /**
     * 联系我们
     */
    @FormUrlEncoded()
    @POST("app/index/contactUs")
    Observable<BaseResponse<AboutBean>> getAboutData(@Field("token") String map);

    /**
     * 客服信息
     */
    @FormUrlEncoded()
    @POST("app/index/contactUs/V2")
    Observable<BaseResponse<CustomerServiceBean>> getCustomerServiceData(@Field("token") String token);

    /**
     * 客服信息
     */
    @FormUrlEncoded()
    @POST("app/index/contactUs/V3")
    Observable<BaseResponse<List<CustomerServiceV3Bean>>> getCustomerServiceDataV3(@Field("token") String token);


    /**
     * 查询网站列表
     */
    @FormUrlEncoded
    @POST("app/advert/siteList")
    Observable<BaseResponse<GPCBean>> getSiteList(@Field("token") String map);

    /**
     * 查询类型列表
     */
    @FormUrlEncoded()
    @POST("app/article/listArticleType")
    Observable<BaseResponse<TypeListBean>> getTypeList(@FieldMap Map<String, Object> map);

    /**
     * 帖子列表
     */
    @FormUrlEncoded()
    @POST("app/article/search/v2")
    Observable<BaseResponse<MasterArticleBean>> getMasterPostList(@FieldMap Map<String, Object> map, @Query
            ("lotteryType") int lotteryType);

    /**
     * 生肖 波色列表
     */
    @FormUrlEncoded()
    @POST("app/stat/animalAnalyze")
    Observable<BaseResponse<TailAnimalExcelBean>> getTailAnimalExcelList(@FieldMap Map<String, Object> map);

    /**
     * 大小/单双
     */
    @FormUrlEncoded()
    @POST("app/stat/tailBigSmall")
    Observable<BaseResponse<TailAnimalExcelBean>> getTailBigSmallExcelList(@FieldMap Map<String, Object> map);


    /**
     * 投票记录
     */
    @FormUrlEncoded()
    @POST("app/picture/voteRecord")
    Observable<BaseResponse<VoteRecordBean>> voteRecord(@FieldMap Map<String, Object> map);

    /**
     * 轮播广告条
     */
    @FormUrlEncoded()
    @POST("app/article/wheelAdvertList")
    Observable<BaseResponse<BannerTwo>> getBannerTwo(@FieldMap Map<String, Object> map);


    /**
     * 轮播公告
     */
    @FormUrlEncoded
    @POST("app/article/noticeList")
    Observable<BaseResponse<NoticeListsBean>> getNoticeList(@Field("token") String map);

    /**
     * 波色统计
     */
    @FormUrlEncoded
    @POST("app/stat/colorStat")
    Observable<BaseResponse<PieChartBean>> getColorStatList(@FieldMap Map<String, Object> map);

    /**
     * 数字范围
     */
    @FormUrlEncoded
    @POST("app/stat/numberRange")
    Observable<BaseResponse<PieChartNumberBean>> getNumberRangeList(@FieldMap Map<String, Object> map);

    /**
     * 生肖统计
     */
    @FormUrlEncoded
    @POST("app/stat/animalStat")
    Observable<BaseResponse<PieChartBean>> getAnimalStatList(@FieldMap Map<String, Object> map);

    /**
     * 尾数统计
     */
    @FormUrlEncoded
    @POST("app/stat/tailStat")
    Observable<BaseResponse<PieChartBean>> getTailStatList(@FieldMap Map<String, Object> map);

    /**
     * 查询工具
     */
    @FormUrlEncoded()
    @POST("app/query/doQuery")
    Observable<BaseResponse<QueryToolBean>> getQueryResult(@FieldMap Map<String, Object> map);

    /**
     * 属性参照
     */
    @FormUrlEncoded()
    @POST("app/stat/attrConstant")
    Observable<BaseResponse<AttributeReferenceBean>> getAttributeReferenceList(@FieldMap Map<String, Object> map);

    /**
     * 文章详情
     */
    @FormUrlEncoded()
    @POST("app/article/detail")
    Observable<BaseResponse<ArticleDetailsBean>> getArticleDetails(@FieldMap Map<String, Object> map);

    /**
     * 文章搜索
     */
    @FormUrlEncoded()
    @POST("app/article/search/v2")
    Observable<BaseResponse<ArticleSearchBean>> getArticleSearch(@FieldMap Map<String, Object> map);

    /**
     * 文章搜索
     */
    @FormUrlEncoded()
    @POST("app/article/search/v2")
    Observable<BaseResponse<ArticleSearchBean>> getArticleSearch2(@FieldMap Map<String, Object> map);

    /**
     * 帮料说明
     */
    @FormUrlEncoded
    @POST("app/articleMarket/helpDetail")
    Observable<BaseResponse<DiscountsDetailBean>> getArticleMarketHelpDetail(@FieldMap Map<String, Object> map);

    /**
     * 忘记密码
     */
    @FormUrlEncoded()
    @POST("app/user/forgetPassword")
    Observable<BaseResponse> forwordPass(@FieldMap Map<String, Object> map);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("app/user/changePassword")
    Observable<BaseResponse> updatePass(@FieldMap Map<String, Object> map);

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("app/auth/changeMobile")
    Observable<BaseResponse> updatePhone(@FieldMap Map<String, Object> map);

    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @POST("app/user/changeNickname")
    Observable<BaseResponse> updateUsername(@Field("token") String token, @Field("nickname") String nickname);

    /**
     * 修改头像
     */
    @Multipart
    @POST("app/user/changeHeadPic")
    Observable<BaseResponse> updateHeader(@Part List<MultipartBody.Part> parts);

    /**
     * 资讯列表
     */
    @FormUrlEncoded()
    @POST("app/info/listInfo")
    Observable<BaseResponse<List<BlogInformationBean>>> getInfoListInfo(@FieldMap Map<String, Object> map);

    /**
     * 资讯详情
     */
    @FormUrlEncoded()
    @POST("app/info/detail")
    Observable<BaseResponse<BlogInformationDetailBean>> getInfoDetail(@FieldMap Map<String, Object> map);

    /**
     * 统计汇总
     */
    @FormUrlEncoded()
    @POST("app/stat/summary")
    Observable<BaseResponse<InfoStatisticsBean>> getInfoStatisticsList(@FieldMap Map<String, Object> map);

    /**
     * 号码统计
     */
    @FormUrlEncoded()
    @POST("app/stat/numberStat")
    Observable<BaseResponse<CodeHistoryBean>> getCodeHistoryList(@FieldMap Map<String, Object> map);

    /**
     * 连续统计
     */
    @FormUrlEncoded()
    @POST("app/stat/consecutiveStat")
    Observable<BaseResponse<CodeTrendBean>> getCodeTrendBeanList(@FieldMap Map<String, Object> map);

    /**
     * 号码分析
     */
    @FormUrlEncoded()
    @POST("app/stat/numberAnalyze")
    Observable<BaseResponse<AnotherBarBean>> getCodeTwoSlidesList(@FieldMap Map<String, Object> map);

    /**
     * 我的收藏接口
     */
    @FormUrlEncoded()
    @POST("app/my/myCollection")
    Observable<BaseResponse<MyCollectionBean>> collectionList(@FieldMap Map<String, Object> map);

    /**
     * 我的关注接口
     */
    @FormUrlEncoded()
    @POST("app/my/myConcern")
    Observable<BaseResponse<MyConcernBean>> concernList(@FieldMap Map<String, Object> map);

    /**
     * 我的粉丝接口
     */
    @FormUrlEncoded
    @POST("app/my/myFans")
    Observable<BaseResponse<MyConcernBean>> fansList(@FieldMap Map<String, Object> map);

    /**
     * 我的评论接口
     */
    @FormUrlEncoded
    @POST("app/my/myComment")
    Observable<BaseResponse<CommonCommentsBean>> commentList(@FieldMap Map<String, Object> map);

    /**
     * 我的点赞接口
     */
    @FormUrlEncoded
    @POST("app/my/myThumbUp")
    Observable<BaseResponse<CommonThumbUpBean>> thumbUpList(@FieldMap Map<String, Object> map);

    /**
     * 用户中心首页
     */
    @FormUrlEncoded()
    @POST("app/my/index")
    Observable<BaseResponse<MineBean>> getUserData(@Field("token") String map);

    /**
     * 用户等级说明
     */
    @FormUrlEncoded()
    @POST("app/my/userLevelDesc")
    Observable<BaseResponse<UserLevelBean>> getUserLevel(@Field("token") String map);

    /**
     * 我的二维码
     */
    @FormUrlEncoded
    @POST("app/my/myQrCode")
    Observable<BaseResponse<MyQrCodeBean>> myQrCode(@Field("token") String token);


    /**
     * 每月账户统计
     */
    @FormUrlEncoded()
    @POST("app/my/accountMonthlyStat")
    Observable<BaseResponse<MonthlyStatBean>> accountMonthlyStat(@Field("token") String map);

    /**
     * One of four methods that post to app/comment/comment. This one and commitCommonForDetail
     * send form fields; commitCommon4Pic and commitCommon4PicDetail send multipart parts so that
     * an image can go with the comment. They differ only in body encoding and in the bean that the
     * reply is parsed into: SubCommentListBean here, CommentListBean for the "Detail" variants.
     * The caller must pick the variant whose bean matches the screen that consumes the result,
     * since the server path gives no hint.
     */
    @FormUrlEncoded()
    @POST("app/comment/comment")
    Observable<BaseResponse<SubCommentListBean>> commitCommon(@FieldMap Map<String, Object> map);

    /**
     * Fetches the second-level replies under a comment and parses the reply as AllCommentBean, a
     * different type from the two beans returned when a comment is posted. The map's entries
     * choose which comment and page are returned. Retrofit fails the call before sending if the
     * map holds a null value, so optional paging fields should be left out of the map instead of
     * being set to null.
     */
    @FormUrlEncoded()
    @POST("app/comment/listSecondComment")
    Observable<BaseResponse<AllCommentBean>> allComment(@FieldMap Map<String, Object> map);

    /**
     * Form-encoded variant of the shared comment endpoint whose reply is parsed as CommentListBean
     * instead of SubCommentListBean. The request is the same as commitCommon; only the Gson target
     * type differs. If the server's reply does not fit the chosen bean, fields missing from the
     * JSON are left at their defaults rather than causing an error.
     */
    @FormUrlEncoded()
    @POST("app/comment/comment")
    Observable<BaseResponse<CommentListBean>> commitCommonForDetail(@FieldMap Map<String, Object> map);

    /**
     * Multipart variant of the shared comment endpoint. Each MultipartBody.Part in the list
     * becomes one part of the body, so text fields and image files must each be built as parts by
     * the caller. Part order follows the list order. The reply is parsed as CommentListBean,
     * matching commitCommonForDetail, which lets a detail screen handle comments posted with and
     * without pictures the same way.
     */
    @Multipart()
    @POST("app/comment/comment")
    Observable<BaseResponse<CommentListBean>> commitCommon4PicDetail(@Part List<MultipartBody.Part> map);

    /**
     * Undoes a collect by posting to the "/cancel" path; commitCollect below posts the same kind
     * of map to app/collection/collect to add one. The two calls return a bare BaseResponse, so
     * the caller learns only the status the server reports. Sending the cancel twice, or sending
     * it before any collect, is passed through to the server, because nothing here guards against
     * it.
     */
    @FormUrlEncoded()
    @POST("app/collection/collect/cancel")
    Observable<BaseResponse> concernCollect(@FieldMap Map<String, Object> map);

    /**
     * Adds a collect. It pairs with concernCollect, which sends to the cancel path, and both take
     * the whole request as a map. The entries that identify the item are whatever the caller puts
     * in the map, so the same keys have to be used for collecting and for cancelling, or the
     * cancel will not match the earlier collect.
     */
    @FormUrlEncoded()
    @POST("app/collection/collect")
    Observable<BaseResponse> commitCollect(@FieldMap Map<String, Object> map);

    /**
     * Follows a user by posting to app/concern/concern; concernCancel posts to
     * app/concern/concernCancel. Unlike the collect pair, the cancel route is a separate word and
     * not a "/cancel" suffix, so the paths can't be derived from each other. The bare BaseResponse
     * carries only the server status, so any follower count shown on screen has to be reloaded
     * through one of the list calls.
     */
    @FormUrlEncoded()
    @POST("app/concern/concern")
    Observable<BaseResponse> commitCocern(@FieldMap Map<String, Object> map);

    /**
     * Unfollows by posting the map to its own cancel route. A bare BaseResponse comes back, with
     * no data payload. Because the Observable is cold, nothing is sent until it is subscribed, and
     * an unsubscribe made before the reply arrives cancels the underlying HTTP call.
     */
    @FormUrlEncoded()
    @POST("app/concern/concernCancel")
    Observable<BaseResponse> concernCancel(@FieldMap Map<String, Object> map);

    @Multipart()
    @POST("app/comment/comment")
    Observable<BaseResponse<SubCommentListBean>> commitCommon4Pic(@Part List<MultipartBody.Part> map);

    /**
     * 发现区
     */
    @FormUrlEncoded()
    @POST("app/discovery/list")
    Observable<BaseResponse<FindFragmentBean>> getFindDta(@FieldMap Map<String, Object> map);

    /**
     * 发现详情
     */
    @FormUrlEncoded()
    @POST("app/discovery/detail")
    Observable<BaseResponse<FindDetailsBean>> getDiscoveryDetails(@Field("discoveryId") int map, @Field("token") String
            token, @Field("reload") String reload);

    /**
     * 发现详情热评
     */
    @FormUrlEncoded()
    @POST("app/comment/commentList")
    Observable<BaseResponse<FindHotCommentBean>> getHostComment(@FieldMap Map<String, Object> map);

    /**
     * 最新评论
     */
    @FormUrlEncoded()
    @POST("app/comment/listLatest")
    Observable<BaseResponse<FindLatestCommentBean>> getLatestComment(@FieldMap Map<String, Object> map);

    /**
     * 取消赞
     */
    @FormUrlEncoded()
    @POST("app/comment/thumbUp/cancel")
    Observable<BaseResponse> getThumbUpCancel(@FieldMap Map<String, Object> map);

    /**
     * 点赞
     */
    @FormUrlEncoded()
    @POST("app/comment/thumbUp")
    Observable<BaseResponse> thumbUp(@FieldMap Map<String, Object> map);

    /**
     * 点踩
     */
    @FormUrlEncoded()
    @POST("app/comment/thumbDown")
    Observable<BaseResponse> getThumbDown(@FieldMap Map<String, Object> map);

    /**
     * 取消点踩
     */
    @FormUrlEncoded()
    @POST("app/comment/thumbDown/cancel")
    Observable<BaseResponse> getThumbDownCancel(@FieldMap Map<String, Object> map);

    /**
     * 晒单
     */
    @FormUrlEncoded()
    @POST("app/game/lotteryUserBet")
    Observable<BaseResponse> getSubmitLotteryUserBet(@FieldMap Map<String, Object> map);

    /**
     * 游戏链接
     */
    @FormUrlEncoded()
    @POST("app/game/bg/url")
    Observable<BaseResponse<String>> appGameBgUrl(@FieldMap Map<String, Object> map);


    /**
     * 游戏链接
     */
    @FormUrlEncoded()
    @POST("app/game/open/url")
    Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> map);

    /**
     * 平台消息 - 系统公告
     */
    @FormUrlEncoded
    @POST("app/index/popList")
    Observable<BaseResponse<NoticesBean>> getMessageList(@FieldMap Map<String, Object> map);

    /**
     * 提交意见反馈
     */
    @Multipart
    @POST("app/my/feedback")
    Observable<BaseResponse> commitFeedback(@Part List<MultipartBody.Part> map);

    /**
     * 上传收款码
     */
    @Multipart
    @POST("app/my/uploadPaymentCode")
    Observable<BaseResponse> postPayCode(@Part List<MultipartBody.Part> parts);


    /**
     * 发布界面
     */
    @Multipart()
    @POST("app/discovery/submitDiscovery")
    Observable<BaseResponse> findPublish(@Part List<MultipartBody.Part> map);


    @POST("app/discovery/submitPostApply")
    Observable<BaseResponse<String>> submitPostApply(@Query("token") String token, @Query("account") String account,
                                                     @Query("platformId") String platformId);

    /**
     * GET with the token as a query parameter, parsed into VipPostBean. A GET carries no body, so
     * every input has to be a query parameter. If the token is null, Retrofit omits the parameter
     * and the request is sent with no token at all, so the server decides how to answer an
     * anonymous call.
     */
    @GET("app/discovery/vipPost/currentUser")
    Observable<BaseResponse<VipPostBean>> getVipPostStatus(@Query("token") String token);


    @POST("app/discovery/vipPost/text")
    Observable<BaseResponse<String>> getVipPostText();


    /**
     * 兑换信息
     */
    @FormUrlEncoded()
    @POST("app/my/toExchange")
    Observable<BaseResponse<ExchangeInfoBean>> getExchangeInfo(@Field("token") String map);

    /**
     * 晒单列表
     */
    @FormUrlEncoded
    @POST("app/game/getShareOrderList")
    Observable<BaseResponse<List<MyShareBetsBean>>> getShareOrderList(@FieldMap Map<String, Object> map);

    /**
     * 我的推广
     */
    @FormUrlEncoded
    @POST("app/my/myInvite")
    Observable<BaseResponse<MyPromoteBean>> promoteList(@FieldMap Map<String, Object> map);

    /**
     * 分销记录
     */
    @FormUrlEncoded
    @POST("app/my/brokerageHistory")
    Observable<BaseResponse<PromotionalRecordsBean>> getMyBrokerageHistory(@FieldMap Map<String, Object> map);

    /**
     * 投注记录
     */
    @FormUrlEncoded
    @POST("app/my/betHistory")
    Observable<BaseResponse<PromotionalRecordsBean>> getMyBetHistory(@FieldMap Map<String, Object> map);

    /**
     * 投注记录详情
     */
    @FormUrlEncoded
    @POST("app/my/betHistoryDetail")
    Observable<BaseResponse<PromotionalRecordsDateilBean>> getMyBetHistoryDetail(@FieldMap Map<String, Object> map);

    /**
     * 账户记录
     */
    @FormUrlEncoded
    @POST("app/my/myAccount")
    Observable<BaseResponse<AccountBean>> getAccountData(@Field("token") String tokenType, @Field("type") String map);

    /**
     * 资金流水查询
     */
    @FormUrlEncoded
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/my/accountRecord")
    Observable<BaseResponse<AccountRecordBean>> getAccountDataRecord(@FieldMap Map<String, Object> map);

    /**
     * 账户信息
     */
    @FormUrlEncoded
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/account/info")
    Observable<BaseResponse<AccountInfoBean>> getAccountInfo(@FieldMap Map<String, Object> map);

    /**
     * 现金账户流水
     */
    @FormUrlEncoded()
    @POST("app/my/accountRecord")
    Observable<BaseResponse<AccountRecordBean>> getMyAccountRecord(@FieldMap Map<String, Object> map);

    /**
     * 现金账户流水
     */
    @FormUrlEncoded()
    @POST("app/my/member/accountDetail/list")
    Observable<BaseResponse<CashFlowSearchBean>> getAccountDetailList(@FieldMap Map<String, Object> map);

    /**
     * 绑定银行卡
     */
    @FormUrlEncoded()
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/my/bindBankCard")
    Observable<BaseResponse> bindBankCard(@FieldMap Map<String, Object> map);

    /**
     * 兑换平台列表
     */
    @FormUrlEncoded()
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/my/exchangePlatformList")
    Observable<BaseResponse<PingtaiBean>> exchangePlatformList(@Field("token") String map);

    /**
     * 平台列表
     */
    @FormUrlEncoded
    @POST("app/my/platformList")
    Observable<BaseResponse<List<PingtaiBean.ListBean>>> getPingtaiBean(@Field("token") String token,
                                                                        @Field("type") String type);

    /**
     * 绑定平台账号
     */
    @FormUrlEncoded()
    @POST("app/my/bindingPlatformAccount")
    Observable<BaseResponse> bindingPlatformAccount(@FieldMap Map<String, Object> map);

    /**
     * 绑定兑换平台账号
     */
    @FormUrlEncoded
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/my/bindingPlatformAccount")
    Observable<BaseResponse> bindExchangePlatform(@FieldMap Map<String, Object> map);

    /**
     * 修改平台账号
     */
    @FormUrlEncoded()
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/my/modifyPlatformAccount")
    Observable<BaseResponse> changeExchangePlatform(@FieldMap Map<String, Object> map);

    /**
     * 解绑平台账号
     */
    @FormUrlEncoded()
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("my/deExchangePlatform")
    Observable<BaseResponse> deExchangePlatform(@FieldMap Map<String, Object> map);

    /**
     * 常见问题
     */
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/my/listFaq")
    Observable<BaseResponse<List<QABean>>> getListFaq(@Query("token") String token, @Query("faqType") int faqType);

    /**
     * 消息列表
     */
    @FormUrlEncoded()
    @POST("app/my/noticeList")
    Observable<BaseResponse<NoticeListBean>> noticeList(@FieldMap Map<String, Object> map);

    /**
     * 我的推广中心两级
     */
    @FormUrlEncoded()
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/my/myInviteStat")
    Observable<BaseResponse<MyInviteBean>> getInviteStatus(@Field("token") String token, @Field("level") int map);


    @POST("app/my/userBankCardList")
    @Headers("Domain-Name: DOMAIN_NAME")
    Observable<BaseResponse<WithdrawBean>> getUserBankCardList(@Query("token") String token);

    /**
     * GET for the list of banks, parsed into a List of BankBean inside BaseResponse, so an empty
     * list and a missing data field must be told apart by the caller. It carries the same
     * Domain-Name header as getUserBankCardList, which keeps the bank list and the user's bound
     * cards routed to the same place.
     */
    @GET("app/my/bankList")
    @Headers("Domain-Name: DOMAIN_NAME")
    Observable<BaseResponse<List<BankBean>>> getBankList(@Query("token") String token);


    /**
     * 当前系统消息 公告
     */
    @FormUrlEncoded
    @POST("app/index/noticeList")
    Observable<BaseResponse<GgBean>> Gg(@Field("token") String token);


    /**
     * 提现平台列表
     */
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/withdraw/toWithdraw")
    Observable<BaseResponse<MyPlatformListBean>> userExchangePlatformList(@Query("token") String token);

    /**
     * 用户平台列表
     */
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/my/getUserPlatformList")
    Observable<BaseResponse<MyPlatformListBean>> getUserPlatformList(@Query("token") String token);


    /**
     * 解绑平台账号
     */
    @FormUrlEncoded()
    @POST("app/my/deBindingPlatformAccount")
    Observable<BaseResponse> deBindingPlatformAccount(@Field("token") String map);


    /**
     * 活动轮播图
     */
    @FormUrlEncoded
    @POST("app/activity/listWheelAdvert")
    Observable<BaseResponse<IndexBanner>> getlistWheelAdvert(@Field("token") String map);

    /**
     * 获取用户积分值
     */
    @FormUrlEncoded
    @POST("app/my/myScore")
    Observable<BaseResponse<UserScoreBean>> getUserScore(@Field("token") String map);


    /**
     * 启动页图片
     */
    @FormUrlEncoded()
    @POST("app/index/startPicture")
    Observable<BaseResponse<SplashBean>> startPicture(@FieldMap Map<String, Object> map);


    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("app/user/bindingMobile")
    Observable<BaseResponse> bindPhone(@FieldMap Map<String, Object> map);

    /**
     * Posts to app/my/myInvite, the same path as promoteList, but this method adds the Domain-Name
     * header and parses the reply as MyInviteBean where promoteList uses MyPromoteBean. Two
     * methods share the route while routing and result type differ, so changing one does not
     * change the other. getInviteStatus, which also yields MyInviteBean, uses the separate
     * myInviteStat path with a level field.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/my/myInvite")
    Observable<BaseResponse<MyInviteBean>> getInviteData(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/my/userLevelRanking")
    Observable<BaseResponse<LevelRankingBean>> getLevelRankingBeanData(@Field("token") String map);

    /**
     * Share ranking, parsed into ShareRankingBean. getInviteRankingData uses the same bean for the
     * invite ranking, so one adapter or view can display either list, but only if both server
     * replies keep the same field names. The token is posted as the one form field.
     */
    @FormUrlEncoded
    @POST("app/my/shareRanking")
    Observable<BaseResponse<ShareRankingBean>> getShareRankingBeanData(@Field("token") String map);

    /**
     * Invite ranking. It posts to app/my/inviteRanking but reuses ShareRankingBean for the reply,
     * so any field that exists only in the invite reply is dropped during parsing unless the bean
     * declares it. A null token is left out of the body.
     */
    @FormUrlEncoded
    @POST("app/my/inviteRanking")
    Observable<BaseResponse<ShareRankingBean>> getInviteRankingData(@Field("token") String map);

    /**
     * Fans ranking, parsed into its own FansRankingBean, unlike the share and invite rankings,
     * which share a type. Like the other ranking calls, it sends just the token as a form field
     * and makes no request until the Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("app/my/fansRanking")
    Observable<BaseResponse<FansRankingBean>> getFansRankingBeanData(@Field("token") String map);

    /**
     * Sets the transaction password through app/my/setTransPassword, while changePayPassword posts
     * to a different path to change it later. Both take the whole request as a map and return a
     * bare BaseResponse. Which one applies depends on the account state, which is not checked
     * here, so the caller must choose the right method.
     */
    @FormUrlEncoded
    @POST("app/my/setTransPassword")
    Observable<BaseResponse> bandTransPassword(@FieldMap Map<String, Object> map);

    /**
     * 修改支付密码
     */
    @FormUrlEncoded
    @POST("app/my/changePayPassword")
    Observable<BaseResponse> changePayPassword(@FieldMap Map<String, Object> map);

    /**
     * 聊天记录列表
     */
    @FormUrlEncoded()
    @POST("app/chat/chatRecordList")
    Observable<BaseResponse<ChatMessageListBean>> getChatMessageLists(@FieldMap Map<String, Object> map);

    /**
     * 调用新的查询用户积分
     */
    @FormUrlEncoded()
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/my/record/score")
    Observable<BaseResponse<NumberNoteDetailBean>> getScoreRecord(@FieldMap Map<String, Object> map);


    /**
     * 调取充值页面数数据
     */
    @POST("app/recharge/toRecharge")
    @Headers("Domain-Name: DOMAIN_NAME")
    Observable<BaseResponse<TopUpViewData>> getData(@Query("token") String token);


////////////////////充值//////////////////////////////

    /**
     * 调取充值列表数据
     */
    @POST("app/recharge/listRechargeMoneyBalanceAmountConfig")
    @Headers("Domain-Name: DOMAIN_NAME")
    Observable<BaseResponse<List<RechargeOptionBean.ListBean>>> getRechargeOption(@Query("token") String token);

    /**
     * 提交充值数据数据
     */
    @FormUrlEncoded
    @POST("app/recharge/submit")
    @Headers("Domain-Name: DOMAIN_NAME")
    Observable<BaseResponse> rechargeScore(@FieldMap Map<String, Object> map);

    /**
     * 充值首页
     */
    @FormUrlEncoded
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/recharge/index")
    Observable<BaseResponse<TopUpBean>> getRechargeNotice(@Field("token") String token);

    /**
     * 充值公告
     */
    @FormUrlEncoded
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/recharge/noticeList")
    Observable<BaseResponse<TopUpBean.NoticeBean>> getTopUpNotice(@Field("token") String token);


    /**
     * 最新版本
     */
    @FormUrlEncoded()
    @POST("app/user/latestVersion")
    Observable<BaseResponse<VersionBean>> getVersion(@Field("osType") String osType);


    /**
     * H5地址
     */
    @GET("app/index/h5Url")
    Observable<BaseResponse<WebVersionBean>> getWebVersionUrl();


    /**
     * 用户发言状态
     */
    @GET("app/user/info")
    Observable<BaseResponse<UserSppechStateBean>> getUserSpeechState(@Query("token") String map);

    /**
     * 寻宝列表
     */
    @FormUrlEncoded
    @POST("app/huntTreasure/listHuntTreasure")
    Observable<BaseResponse<List<GPCBean.ListBean>>> getListHuntTreasure(@FieldMap Map<String, Object> map);


    /**
     * 绑定微信
     */
    @FormUrlEncoded()
    @POST("app/wechat/bindingWechat")
    Observable<BaseResponse<BindingWechatBean>> bindingWechat(@FieldMap Map<String, Object> map);

    /**
     * 解绑微信
     */
    @FormUrlEncoded()
    @POST("app/wechat/deBindingWechat")
    Observable<BaseResponse> getDeBindingWechat(@Field("token") String map);


    /**
     * 平台余额
     */
    @FormUrlEncoded()
    @POST("app/game/platform/amount/balance")
    Observable<BaseResponse<String>> getAmountBalance(@FieldMap Map<String, Object> map);

    /**
     * 游戏晒单
     */
    @FormUrlEncoded()
    @POST("app/game/shareOrder")
    Observable<BaseResponse> getGmaeShareOrder(@FieldMap Map<String, Object> map);

    ///////////////////////////游戏接口///////////////////////////


    /**
     * 上分
     */
    @FormUrlEncoded
    @POST("app/game/bg/amount/transfer")
    Observable<BaseResponse> bgAmountTransfer(@FieldMap Map<String, Object> map);


    /**
     * 转账记录
     */
    @FormUrlEncoded
    @POST("app/charge/getAmountTransferRecord")
    Observable<BaseResponse<List<TransferRecordBean>>> bgAmountTransferRecord(@FieldMap Map<String, Object>
                                                                                      map);


    /**
     * 转账页面
     */
    @FormUrlEncoded
    @POST("app/charge/getAmountTransferPage")
    Observable<BaseResponse<NewAmountTransferBean>> getChargeAmountTransferPage(@FieldMap Map<String, Object> map);

    /**
     * 转账页面
     */
    @FormUrlEncoded
    @POST("app/game/amount/getAmountTransferPage")
    Observable<BaseResponse<AmountTransferBean>> getAmountTransferPage(@Field("token") String map);

    /**
     * 充值H5地址
     */
    @FormUrlEncoded
    @POST("app/charge/getChargeH5Url")
    Observable<BaseResponse<String>> getChargeH5Url(@Field("token") String map);

    /**
     * 兑换
     */
    @FormUrlEncoded
    @POST("app/charge/exchange")
    Observable<BaseResponse<String>> commitChargeTixina(@FieldMap Map<String, Object> map);

    /**
     * 保存银行卡充值
     */
    @FormUrlEncoded
    @POST("app/charge/account/saveBankCharge")
    Observable<BaseResponse> accountSaveBankCharge(@FieldMap Map<String, Object> map);


    ////////////////////充值//////////////////////////////

    /**
     * 获取取款第一步信息
     */
    @FormUrlEncoded()
    @POST("app/my/withdraw/firstStep")
    Observable<BaseResponse<WithdrawMoneryBean>> getWithdrawFirstStep(@FieldMap Map<String, Object> map);


    /**
     * 获取取款第二步信息
     */
    @FormUrlEncoded()
    @POST("app/my/getUserAccount")
    Observable<BaseResponse<WithdrawCradInfoBean>> getUserAccount(@FieldMap Map<String, Object> map);

    /**
     * 提交取款
     */
    @FormUrlEncoded
    @POST("app/my/withdraw")
    Observable<BaseResponse> getWithdraw(@FieldMap Map<String, Object> map);

    /**
     * 查询当前取款状态
     */
    @POST("app/withdraw/getWithdrawConstant")
    @Headers("Domain-Name: DOMAIN_NAME")
    Observable<BaseResponse<WithdrawSatusBean>> getWithdrawStatus(@Query("token") String token);


    /**
     * 绑定邀请码
     */
    @FormUrlEncoded
    @POST("app/activity/fillInInviteCode")
    Observable<BaseResponse> commitFillInCode(@FieldMap Map<String, Object> map);

    /**
     * 填写邀请码
     */
    @FormUrlEncoded
    @POST("app/activity/fillInInviteCode")
    Observable<BaseResponse> fillInInviteCode(@FieldMap Map<String, Object> map);

    /**
     * 邀请常量
     */
    @GET("app/activity/getInviteConstant")
    @Headers("Domain-Name: DOMAIN_NAME")
    Observable<BaseResponse<InviteResult>> getInviteConstant();

    /**
     * OkPay二维码
     */
    @FormUrlEncoded
    @POST("app/charge/OkPay/getQrCode")
    Observable<BaseResponse<String>> getOkPayRechargeUrl(@FieldMap Map<String, Object> map);

    /**
     * 充值汇总
     */
    @FormUrlEncoded
    @POST("app/charge/summary")
    Observable<BaseResponse> getChargeSummary(@FieldMap Map<String, Object> map);

    /**
     * 提现菜单
     */
    @FormUrlEncoded
    @POST("app/my/getWithdrawMenu")
    Observable<BaseResponse<List<WithdrawalOptionBean>>> getWithdrawMenu(@FieldMap Map<String, Object> map);

    /**
     * 支付下载地址
     */
    @FormUrlEncoded
    @POST("app/charge/getPayDownloadUrl")
    Observable<BaseResponse<String>> getPayDownloadUrl(@FieldMap Map<String, Object> map);

    /**
     * 在线充值配置
     */
    @FormUrlEncoded
    @POST("app/charge/listRechargeOnlineConfig")
    Observable<BaseResponse<List<OnlineRechargeListBean>>> listRechargeOnlineConfig(@FieldMap Map<String, Object>
                                                                                            map);

    /**
     * 在线充值地址
     */
    @FormUrlEncoded
    @POST("app/charge/getRechargeOnlineUrl")
    Observable<BaseResponse<String>> getRechargeOnlineUrl(@FieldMap Map<String, Object> map);

    /**
     * 佣金记录
     */
    @FormUrlEncoded
    @POST("/gallerynew/app/agent/listBrokerageRecord")
    Observable<BaseResponse<AgentDetailBean>> agentListBrokerageRecord(@Field("token") String token);

    /**
     * 申请代理
     */
    @FormUrlEncoded
    @POST("app/agent/apply")
    Observable<BaseResponse> agentApply(@Field("token") String token);

    /**
     * 代理说明
     */
    @FormUrlEncoded
    @POST("app/agent/agentDesc")
    Observable<BaseResponse<AgentDescBean>> agentGgentDesc(@Field("token") String token);

    /**
     * 代理信息
     */
    @FormUrlEncoded
    @POST("app/agent/myInfo")
    Observable<BaseResponse<AgentMyInfoBean>> agentMyInfo(@Field("token") String token);


    /**
     * 线路列表
     */
    @GET("app/game/lineList")
    Observable<BaseResponse<List<LineListBean>>> myGameLineList();


    /**
     * 绑定账户
     */
    @FormUrlEncoded
    @POST("app/my/bandCard")
    Observable<BaseResponse> setMyBindingCard(@FieldMap Map<String, Object> map);

    /**
     * 按钮信息
     */
    @GET("app/advert/getButtonInfo")
    @Headers("Domain-Name: DOMAIN_NAME")
    Observable<BaseResponse<ButtonBean>> getButtonInfo();

    /**
     * 获取广告
     */
    @FormUrlEncoded
    @POST("app/advert/listAdvertByType")
    Observable<BaseResponse<CommAdvertBean>> listAdvertByType(@FieldMap Map<String, Object> map);

    /**
     * 获取广告
     */
    @FormUrlEncoded
    @POST("app/advert/listAdvertByType")
    Observable<BaseResponse<MyDiscountsListBean>> myDiscountList(@FieldMap Map<String, Object> map);

    /**
     * 活动详情
     */
    @FormUrlEncoded
    @POST("app/advert/activityDetail")
    Observable<BaseResponse<DiscountsDetailBean>> discountActivityDetail(@FieldMap Map<String, Object> map);

    /**
     * 绑定CGPay
     */
    @FormUrlEncoded
    @POST("app/my/bandCGPay")
    Observable<BaseResponse> myBandCGPay(@FieldMap Map<String, Object> map);

    /**
     * 获取CGPay图片
     */
    @FormUrlEncoded
    @POST("app/charge/CGPay/getQrCode")
    Observable<BaseResponse<String>> chargeCGPayGetQrCode(@FieldMap Map<String, Object> map);

    /**
     * 获取CGPay转账说明
     */
    @GET("app/charge/CGPay/guide")
    Observable<BaseResponse<DiscountsDetailBean>> chargeCGPayguide();

    /**
     * 获取GOPay转账说明
     */
    @GET("app/charge/GOPay/guide")
    Observable<BaseResponse<DiscountsDetailBean>> chargeGoPayguide();


    /**
     * 获取支付说明
     */
    @FormUrlEncoded
    @POST("app/charge/pay/guide")
    Observable<BaseResponse<DiscountsDetailBean>> getGoPayguide(@FieldMap Map<String, Object> map);


    /**
     * 获取GOPay图片
     */
    @FormUrlEncoded
    @POST("app/charge/GOPay/getQrCode")
    Observable<BaseResponse<String>> getGOPayGetQrCode(@FieldMap Map<String, Object> map);

    /**
     * 获取GOPay充值地址
     */
    @FormUrlEncoded
    @POST("app/charge/GOPay/getRechargeUrl")
    Observable<BaseResponse<String>> getGOPayRechargeUrl(@FieldMap Map<String, Object> map);

    /**
     * 获取GBPay帮助
     */
    @GET("app/charge/GBPay/guide")
    Observable<BaseResponse<DiscountsDetailBean>> chargeGBPayguide();

    /**
     * 公司入款账户
     */
    @FormUrlEncoded
    @POST("app/charge/company/account")
    Observable<BaseResponse<List<CorporateIncomeBean>>> chargeCompanyAccount(@FieldMap Map<String, Object> map);

    /**
     * 获取qrcode
     */
    @FormUrlEncoded
    @POST("app/charge/company/QrCode/detail")
    Observable<BaseResponse<QrCodeDetailBean>> companyQrCodeDetail(@FieldMap Map<String, Object> map);

    /**
     * 情侣码
     */
    @FormUrlEncoded
    @POST("app/tool/loversNumber")
    Observable<BaseResponse<LoveCodeBean>> getLoversNumber(@FieldMap Map<String, Object> map);

    /**
     * 今日锦囊
     */
    @FormUrlEncoded
    @POST("app/tool/sinkBag")
    Observable<BaseResponse<SlikBagBean>> getTodaySlikBag(@FieldMap Map<String, Object> map);

    /**
     * 锦囊列表
     */
    @FormUrlEncoded
    @POST("app/tool/listSinkBag")
    Observable<BaseResponse<SlikBagListBean>> getSlikBagList(@FieldMap Map<String, Object> map);

    /**
     * 转账
     */
    @FormUrlEncoded
    @POST("app/charge/amountTransfer")
    Observable<BaseResponse> getRechargeAmountTransfer(@FieldMap Map<String, Object> map);

    /**
     * 转账
     */
    @FormUrlEncoded
    @POST("app/deposit/amountTransfer")
    Observable<BaseResponse> getDepositAmountTransfer(@FieldMap Map<String, Object> map);

    /**
     * 充值菜单
     */
    @FormUrlEncoded
    @POST("app/charge/getRechargeMenu")
    Observable<BaseResponse<List<RechargeMenuBean>>> getRechargeMenu(@Field("token") String map);

    /**
     * 存款首页
     */
    @FormUrlEncoded
    @POST("app/deposit/index")
    Observable<BaseResponse<DepositBean>> getDepositIndex(@FieldMap Map<String, Object> map);

    /**
     * 存款明细
     */
    @FormUrlEncoded
    @POST("app/deposit/accountDetail")
    Observable<BaseResponse<List<DepositDetailBean>>> getDepositAccountDetail(@FieldMap Map<String, Object> map);

    /**
     * 存款转账页面
     */
    @FormUrlEncoded
    @POST("app/deposit/getAmountTransferPage")
    Observable<BaseResponse<DepositAmountTransferBean>> getAmountTransferPage(@FieldMap Map<String, Object> map);


    /**
     * 银行卡校验
     */
    @GET("/validateAndCacheCardInfo.json")
    @Headers({"Domain-Name: douban"})
    Observable<ResponseBody> getBook(@Query("cardNo") String tag, @Query("cardBinCheck") boolean rowBound);

    /**
     * 聊天室列表
     */
    @FormUrlEncoded
    @POST("app/chat/chatRoomList")
    Observable<BaseResponse<ChatRoomListBean>> getChatList(@Field("token") String tag);

    /**
     * 推荐详情
     */
    @FormUrlEncoded
    @POST("app/chat/recommend")
    Observable<BaseResponse<ChatReCommendBean>> getChatRecommendDetail(@FieldMap Map<String, Object> map);

    /**
     * 历史推荐
     */
    @FormUrlEncoded
    @POST("app/chat/recommendHistory")
    Observable<BaseResponse<RecommendHistoryBean>> getChatRecommendHistory(@FieldMap Map<String, Object> map);

    /**
     * 推荐列表
     */
    @FormUrlEncoded
    @POST("app/chat/recommendList")
    Observable<BaseResponse<NewChatWebsiteBean>> getChatRecommendList(@Field("token") String map);

    /**
     * 公告列表
     */
    @FormUrlEncoded
    @POST("app/chat/noticeList")
    Observable<BaseResponse<ChatNoticeBean>> getChatNoticeList(@Field("token") String map);

    /**
     * 网站列表
     */
    @FormUrlEncoded
    @POST("app/chat/websiteList")
    Observable<BaseResponse<ChatWebsiteBean>> getChatWebsite(@Field("token") String map);


    //新版群聊

    /**
     * 聊天群组列表
     */
    @FormUrlEncoded
    @POST("/gallerynew/app/chat/chatRoom/list")
    Observable<BaseResponse<ChatGroupBean>> getChatRooms(@Field("token") String token);

    /**
     * 消息概览
     */
    @FormUrlEncoded
    @POST("/gallerynew/app/chat/message/index")
    Observable<BaseResponse<ChatMessagesOverviewBean>> getMessageOverview(@Field("token") String token);

    /**
     * 聊天群组详情
     */
    @FormUrlEncoded
    @POST("/gallerynew/app/chat/chatRoom/info")
    Observable<BaseResponse<ChatRoomDetailBean>> getGroupDetailInfo(@Field("token") String token, @Field
            ("chatRoomId") int chatRoomId);

    /**
     * 创建聊天群
     */
    @Multipart
    @POST("/gallerynew/app/chat/chatRoom/create")
    Observable<BaseResponse> createRoom(@Part List<MultipartBody.Part> parts);


    /**
     * 聊天群组移除成员
     */
    @FormUrlEncoded
    @POST("/gallerynew/app/chat/chatRoom/removeUser")
    Observable<BaseResponse> deleteGroupMember(@FieldMap HashMap<String, Object> params);

    /**
     * 聊天群组申请创建聊天群
     */
    @FormUrlEncoded
    @POST("/gallerynew/app/chat/chatRoom/applyForCreate")
    Observable<BaseResponse> applyForCreate(@Field("token") String token);

    /**
     * 聊天室查找人
     */
    @FormUrlEncoded
    @POST("/gallerynew/app/chat/chatRoom/searchUser")
    Observable<BaseResponse<UserListBean>> searchUser(@FieldMap HashMap<String, Object> params);


    /**
     * 聊天室邀请人
     */
    @FormUrlEncoded
    @POST("/gallerynew/app/chat/chatRoom/inviteUser")
    Observable<BaseResponse> inviteNewUser(@FieldMap HashMap<String, Object> params);


    /**
     * 聊天室退出或解散房间
     */
    @FormUrlEncoded
    @POST("/gallerynew/app/chat/chatRoom/exit")
    Observable<BaseResponse> exitOrDismissGroup(@Field("token") String token, @Field("chatRoomId") int chatRoomId);


    /**
     * 聊天室接受或者拒绝邀请消息
     */
    @FormUrlEncoded
    @POST("/gallerynew/app/chat/chatRoom/processInvite")
    Observable<BaseResponse> processInvite(@Field("token") String token, @Field("chatRoomId") int
            chatRoomId, @Field("chatRecordId") int chatRecordId, @Field("status") int status);

    /**
     * 聊天室确认消息已读
     */
    @FormUrlEncoded
    @POST("/gallerynew/app/chat/confirmRead")
    Observable<BaseResponse> confirmRead(@Field("token") String token, @Field("chatRoomId") int
            chatRoomId, @Field("recordId") int
                                                 chatRecordId);

    /**
     * 聊天室处理邀请消息
     */
    @FormUrlEncoded
    @POST("/gallerynew/app/chat/chatRoom/processInvite")
    Observable<BaseResponse> processInvite(@Field("token") String token, @Field("chatRecordId") int
            chatRecordId, @Field("status") int status);

    /**
     * 聊天红包列表
     */
    @FormUrlEncoded
    @POST("/gallerynew/app/chat/redEnvelopeRecord")
    Observable<BaseResponse<SendRecordBean>> getSendRecord(@FieldMap Map<String, Object> params);

    /**
     * 红包详情
     */
    @FormUrlEncoded
    @POST("/gallerynew/app/chat/redEnvelopeInfo")
    Observable<BaseResponse<DetailsRedBean>> getDetailsRedBean(@FieldMap Map<String, Object> params);

    /**
     * 抢红包
     */
    @FormUrlEncoded
    @POST("app/chat/grabRedEnvelope")
    Observable<BaseResponse> grabRedEnvelope(@FieldMap Map<String, Object> params);

    /**
     * 举报
     */
    @FormUrlEncoded
    @POST("app/report/report")
    Observable<BaseResponse> report(@FieldMap Map<String, Object> map);


    /**
     * 彩种切换按钮
     */
    @FormUrlEncoded
    @POST("app/index/getLotterySwitchButton")
    Observable<BaseResponse<List<DialogLotteryButtonListBean>>> getLotterySwitchButton(@Field("type") int map);

    /**
     * 用户邀请码
     */
    @FormUrlEncoded
    @POST("app/activity/myInviteInfo")
    Observable<BaseResponse<InviteFriendsBean>> getInviteFriends(@Field("token") String token);

    /**
     * 积分排行
     */
    @FormUrlEncoded
    @POST("app/activity/userScoreRanking")
    Observable<BaseResponse<CommanderListBean>> getCommanderListData(@Field("token") String token);

    /**
     * 分享数据
     */
    @FormUrlEncoded
    @POST("app/index/share")
    Observable<BaseResponse<ShareBean>> shareData(@Field("token") String token);

    /**
     * 统计用户点击分享
     */
    @FormUrlEncoded
    @POST("app/index/share/finish")
    Observable<BaseResponse> finishShare(@FieldMap Map<String, Object> map);

    /**
     * 分享信息
     */
    @FormUrlEncoded
    @POST("app/index/share/info")
    Observable<BaseResponse<NewShareBean>> indexShareDataInfo(@FieldMap Map<String, Object> map);

    /**
     * 活动中心首页
     */
    @FormUrlEncoded
    @POST("app/activity/index")
    Observable<BaseResponse<ActivitysCenterBean>> getActivitysIndex(@Field("token") String token);

    /**
     * 领取转运金红包
     */
    @FormUrlEncoded
    @POST("app/activity/receiveDailyRedPacket")
    Observable<BaseResponse<Double>> receiveDailyRedPacket(@Field("token") String token);

    /**
     * 活动轮播图
     */
    @FormUrlEncoded
    @POST("app/activity/listWheelAdvert")
    Observable<BaseResponse<ActivitysBannerBean>> getActivitysBanner(@Field("token") String token);

    /**
     * 领取开户礼红包
     */
    @FormUrlEncoded
    @POST("app/activity/receiveRegisterRedPacket")
    Observable<BaseResponse> receiveRegisterRedPacket(@Field("token") String token);

    /**
     * 获取邀请好友红包
     */
    @FormUrlEncoded
    @POST("app/activity/receiveInviteRedPacket")
    Observable<BaseResponse> receiveInviteRedPacket(@Field("token") String token);

    /**
     * 获取分享红包
     */
    @FormUrlEncoded
    @POST("app/activity/receiveShareRedPacket")
    Observable<BaseResponse> receiveShareRedPacket(@Field("token") String token);

    /**
     * 获取推广金红包
     */
    @FormUrlEncoded
    @POST("app/activity/receiveFillInviteCodeRedPacket")
    Observable<BaseResponse> receiveFillInviteCodeRedPacket(@Field("token") String token);

    /**
     * 转运金首页
     */
    @FormUrlEncoded
    @POST("app/activity/dailyHelp/search")
    Observable<BaseResponse<DailyHelpSearchBean>> dailyHelpSearch(@Field("token") String token);

    /**
     * 提供帮助查询
     */
    @FormUrlEncoded
    @POST("app/activity/dailyHelp/user/find")
    Observable<BaseResponse<HelpUserBean>> dailyHelpUserFind(@FieldMap Map<String, Object> map);

    /**
     * 分享转运金页面回调
     */
    @FormUrlEncoded
    @POST("app/activity/dailyHelp/share/callback")
    Observable<BaseResponse> dailyHelpShareCallback(@Field("token") String token);

    /**
     * 提供帮助
     */
    @FormUrlEncoded
    @POST("app/activity/dailyHelp/provideHelp")
    Observable<BaseResponse> dailyHelpProvideHelp(@FieldMap Map<String, Object> map);

    /**
     * 提供帮助详情
     */
    @FormUrlEncoded
    @POST("app/activity/dailyHelp/provideHelp/detail")
    Observable<BaseResponse<List<ProvideHelpDetailBean>>> provideHelpDetail(@Field("token") String token);

    /**
     * 转运金详情
     */
    @FormUrlEncoded
    @POST("app/activity/dailyHelp/detail")
    Observable<BaseResponse<DailyHelpDetailBean>> dailyHelpDetail(@Field("token") String token);

    /**
     * 领取转运金首页
     */
    @FormUrlEncoded
    @POST("app/activity/dailyRedPacket/mainPage")
    Observable<BaseResponse<DailyRedPacketBean>> dailyRedPacketMainPage(@Field("token") String token);

    /**
     * 活动列表
     */
    @FormUrlEncoded
    @POST("app/activity/list")
    Observable<BaseResponse<List<ActivityListBean>>> mineActivityList(@FieldMap Map<String, Object> map);

    /**
     * 活动处理
     */
    @FormUrlEncoded
    @POST("app/activity/activity/handle")
    Observable<BaseResponse> activityHandle(@FieldMap Map<String, Object> map);

    /**
     * 邀请信息
     */
    @FormUrlEncoded
    @POST("app/activity/myInviteInfo")
    Observable<BaseResponse<InviteFrienedListBean>> activityMyInviteInfo(@Field("token") String token);

    /**
     * 活动首页
     */
    @FormUrlEncoded
    @POST("app/activity/index")
    Observable<BaseResponse<ActivityIndexBean>> activityIndex(@Field("token") String token);

    /**
     * 购买VIP
     */
    @FormUrlEncoded
    @POST("app/activity/buyVip")
    Observable<BaseResponse<BuyVIPBean>> activityBuyVip(@FieldMap Map<String, Object> map);


    /**
     * 开奖日期
     */
    @FormUrlEncoded
    @POST("app/lottery/listLotteryDate")
    Observable<BaseResponse<ListLotteryDateBean>> listLotteryDateV2(@FieldMap Map<String, Object> map);


    /**
     * 发送消息
     */
    @FormUrlEncoded
    @POST("/gallerynew/app/chat/commonChat")
    Observable<BaseResponse> commonChat(@FieldMap HashMap<String, Object> params);

    //********************************************************************* 新版聊天 start*********************************************************************

    /**
     * 门户-新的聊天列表页面api-发送文字
     */
    @FormUrlEncoded
    @POST("app/chat/commonChat")
    Observable<BaseResponse<ChatMessageListBean.ListBean>> sendChatText(@FieldMap Map<String, Object> map);

    /**
     * 门户-新的聊天列表页面api-发送图片
     */
    @Multipart
    @POST("/gallerynew/app/chat/uploadFile")
    Observable<BaseResponse<ChatMessageListBean.ListBean>> sendChatImage(@Part List<MultipartBody.Part> parts);

    /**
     * 门户-新的聊天列表页面api-发送红包
     */
    @FormUrlEncoded
    @POST("/gallerynew/app/chat/sendRedEnvelope")
    Observable<BaseResponse<ChatMessageListBean.ListBean>> sendRecord(@FieldMap Map<String, Object> map);

    /**
     * 门户-新的聊天列表页面api-红包状态
     */
    @FormUrlEncoded
    @POST("app/chat/redEnvelopeConstant")
    Observable<BaseResponse<RecordsConstantBean>> getDedaultRecord(@Field("token") String token);


    //********************************************************************* 新版聊天 end*********************************************************************

    /**
     * 查询年份信息
     */
    @GET("app/lottery/listYear")
    Observable<BaseResponse<ListYearsBean>> getListYears();


    //***************************************************************开奖信息 start**********************************************************************

    /**
     * 查询开奖信息
     */
    @FormUrlEncoded
    @POST("app/index/lastLotteryRecord")
    Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord(@Field("token") String token);

    /**
     * Same path as lastLotteryRecord, plus a lotteryType form field passed as a String. When
     * lotteryType is null, Retrofit omits that field, and the request then matches
     * lastLotteryRecord exactly. For example, passing a token with lotteryType "2" sends both
     * fields, while passing a token with null sends the token only. The reply is parsed into
     * LastLotteryRecordBean, like the other lottery-record calls.
     */
    @FormUrlEncoded
    @POST("app/index/lastLotteryRecord")
    Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecordV3(@Field("token") String token,
                                                                        @Field("lotteryType") String lotteryType);


    /**
     * 查询开奖信息
     */
    @FormUrlEncoded
    @POST("app/index/lastLotteryRecord")
    Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord2(@FieldMap Map<String, Object> map);

    /**
     * 开奖日期
     */
    @GET("app/lottery/listLotteryDate")
    Observable<BaseResponse<ListLotteryDateBean>> listLotteryDate();

    //***************************************************************开奖信息 end**********************************************************************

    /**
     * 兑换提交
     */
    @FormUrlEncoded
    @POST("app/my/exchange")
    Observable<BaseResponse> commitTixina(@FieldMap Map<String, Object> map);

    /**
     * 我的发布列表
     */
    @FormUrlEncoded
    @POST("app/my/listMyPublish")
    Observable<BaseResponse<MyPublishBean>> listMyPublish(@FieldMap Map<String, Object> map);

    /**
     * 我的发布详情
     */
    @FormUrlEncoded
    @POST("app/my/myPublishDetail")
    Observable<BaseResponse<MyPublishDetailBean>> myPublishDetail(@FieldMap Map<String, Object> map);

    /**
     * 用户发布列表
     */
    @FormUrlEncoded
    @POST("app/my/userPublishList ")
    Observable<BaseResponse<UserPublishList>> userPublishList(@FieldMap Map<String, Object> map);

    /**
     * 用户主页
     */
    @FormUrlEncoded
    @POST("app/userHomePage/index")
    Observable<BaseResponse<MineBean>> userHomePageIndex(@FieldMap Map<String, Object> map);

    /**
     * 用户主页收藏
     */
    @FormUrlEncoded
    @POST("app/userHomePage/collection")
    Observable<BaseResponse<MyCollectionBean>> userHomePageCollection(@FieldMap Map<String, Object> map);

    /**
     * 用户主页关注
     */
    @FormUrlEncoded
    @POST("app/userHomePage/concernList")
    Observable<BaseResponse<MyConcernBean>> userHomePageConcernList(@FieldMap Map<String, Object> map);

    /**
     * 用户主页粉丝
     */
    @FormUrlEncoded
    @POST("app/userHomePage/fans")
    Observable<BaseResponse<MyConcernBean>> userHomePageFans(@FieldMap Map<String, Object> map);

    /**
     * 用户主页发布
     */
    @FormUrlEncoded
    @POST("app/userHomePage/userPublish")
    Observable<BaseResponse<UserPublishBeanList>> userPublish(@FieldMap Map<String, Object> map);

    /**
     * 用户主页发布历史
     */
    @FormUrlEncoded
    @POST("app/userHomePage/userPublish")
    Observable<BaseResponse<MasterArticleBean>> userPublishHistory(@FieldMap Map<String, Object> map);

    /**
     * 币种列表
     */
    @GET("app/lottery/betting/currency/list")
    Observable<BaseResponse<List<String>>> getCurrencyList();

    /**
     * 推荐图片
     */
    @GET("app/picture/recommendPicture")
    Observable<BaseResponse<List<PictureRecommend>>> getPictureRecommend(@Query
                                                                                 ("pictureId") String pictureId);

    /**
     * 竞猜首页
     */
    @Headers("Domain-Name: DOMAIN_NAME")
    @GET("app/lottery/betting/home")
    Observable<BaseResponse<GuessHomeBean>> bettingHome(@Query("token") String token,
                                                        @Query("lotteryType") int lotteryType);

    /**
     * 活动投注说明
     */
    @Headers("Domain-Name: DOMAIN_NAME")
    @GET("app/expert/activity/betting/description")
    Observable<BaseResponse<JingxuanDesBean>> getDescription(@Query("activityId") long id);

    /**
     * 专家活动详情
     */
    @Headers("Domain-Name: DOMAIN_NAME")
    @GET("app/expert/activity")
    Observable<BaseResponse<ExpertDetailBean>> getexpertDetail(@Query("token") String map,
                                                               @Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("id") long id);

    /**
     * 赔率
     */
    @Headers("Domain-Name: DOMAIN_NAME")
    @GET("app/lottery/betting/odds")
    Observable<BaseResponse<List<GuessSelectBean>>> getGuessSelectBean(@Query("type") int activityId,
                                                                       @Query("lotteryType") int lotteryType);

    /**
     * 我的投注记录
     */
    @Headers("Domain-Name: DOMAIN_NAME")
    @GET("app/lottery/betting/my")
    Observable<BaseResponse<BetRecordBean>> getBettingRecord(@Query("token") String map,
                                                             @Query("lotteryType") int lotteryType,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("pageNum") int pageNum);

    /**
     * 投注
     */
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/lottery/betting")
    Observable<BaseResponse> betting(@Query("token") String token, @Body RequestBody rquest);

    /**
     * 专家活动记录
     */
    @Headers("Domain-Name: DOMAIN_NAME")
    @GET("app/expert/activity/record")
    Observable<BaseResponse<ExpertListBean>> expertRecord(@Query("token") String token,
                                                          @Query("lotteryType") int map,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("pageNum") int pageNum);

    /**
     * 我的专家活动记录
     */
    @Headers("Domain-Name: DOMAIN_NAME")
    @GET("app/expert/activity/record/my")
    Observable<BaseResponse<ExpertListBean>> getexpertMyRecord(@Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("lotteryType") int map,
                                                               @Query("token") String token);

    /**
     * 我的活动投注记录
     */
    @Headers("Domain-Name: DOMAIN_NAME")
    @GET("app/expert/activity/betting/record/my")
    Observable<BaseResponse<ExpertbettingRecordBean>> getexpertMyBettingRecord(@Query("pageNum") int pageNum,
                                                                               @Query("pageSize") int pageSize,
                                                                               @Query("lotteryType") int map,
                                                                               @Query("token") String
                                                                                       token,
                                                                               @Query("activityId") long activityId,
                                                                               @Query("type") int type);

    /**
     * 活动投注记录
     */
    @Headers("Domain-Name: DOMAIN_NAME")
    @GET("app/expert/activity/betting/record")
    Observable<BaseResponse<ExpertbettingRecordBean>> getexpertBettingRecord(@Query("pageNum") int pageNum,
                                                                             @Query("pageSize") int pageSize,
                                                                             @Query("lotteryType") int map,
                                                                             @Query("token") String
                                                                                     token,
                                                                             @Query("activityId") long activityId,
                                                                             @Query("type") int type);

    /**
     * 提交专家活动
     */
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/expert/activity")
    Observable<BaseResponse> submitExpert(@Query("token") String token, @Body RequestBody requestBody);

    /**
     * 交易类型列表
     */
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/my/listTradeType")
    Observable<BaseResponse<List<DetailQueryBean>>> getqueryTypeList(@Query("token") String token,
                                                                     @Query("type") int type);

    /**
     * 通知服务器重连
     */
    @GET("app/chat/reConnect")
    Call<ResponseBody> notifyServerReconnect(@Query("token") String token);


    /**
     * 确认收到消息
     */
    @FormUrlEncoded
    @POST("/gallerynew/app/chat/confirmReceived")
    Call<ResponseBody> confirmReceived(@Field("token") String token,
                                       @Field("chatRoomId") int chatRoomId,
                                       @Field("recordId") int recordId);

    /**
     * 社区规则
     */
    @GET("h5/article/ruleContent")
    Call<ResponseBody> getMasterCommunityRule();

    /**
     * 积分提款
     */
    @FormUrlEncoded
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/withdraw/withdraw")
    Observable<BaseResponse> withdrawScore(@FieldMap Map<String, Object> map);

    /**
     * 解绑银行卡
     */
    @FormUrlEncoded
    @Headers("Domain-Name: DOMAIN_NAME")
    @POST("app/my/deBindBankCard")
    Observable<BaseResponse> unbindBankCard(@FieldMap Map<String, Object> map);

    /**
     * 获取指定流水信息
     */
    @FormUrlEncoded
    @POST("app/my/account/record/detail")
    Observable<BaseResponse<RecordDetailBean>> getRecordDetail(@FieldMap Map<String, Object> map);

    /**
     * 获取提现信息
     */
    @FormUrlEncoded
    @POST("app/my/account/withdraw/record")
    Observable<BaseResponse<RechargeWithdrawRecordBean>> myAccountWithdrawRecord(@FieldMap Map<String, Object> map);

    /**
     * 获取充值记录
     */
    @FormUrlEncoded
    @POST("app/my/account/charge/record")
    Observable<BaseResponse<RechargeWithdrawRecordBean>> myAccountChargeRecord(@FieldMap Map<String, Object> map);
}
