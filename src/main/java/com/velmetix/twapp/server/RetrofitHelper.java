/*
 * Wraps the RetrofitService interface so callers get RxJava Observables for the backend's HTTP
 * endpoints without building the client or handling the login token themselves. Each instance
 * builds, in field order, a logging interceptor, an OkHttpClient, two Retrofit instances that
 * share one base URL and client (one with a Gson converter, one without), reads the saved token
 * once, and creates a RetrofitService proxy from each Retrofit. Apart from getSMSCode, login and
 * uploadFile, each public method forwards its arguments to a RetrofitService method with that
 * cached token put first, and some fix an argument to null or a constant. Nothing is sent when a
 * method returns; the request runs when the returned Observable is subscribed.
 */
package com.velmetix.twapp.server;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.velmetix.twapp.MyApplication;
import com.velmetix.twapp.adapter.MyRequestDeviceHistoryListBean;
import com.velmetix.twapp.cangguan.bean.CAddPurchaseCommitBean;
import com.velmetix.twapp.cangguan.bean.CMyPurchaseListBean;
import com.velmetix.twapp.cangguan.bean.COBoundDetailBean;
import com.velmetix.twapp.cangguan.bean.COBoundDeviceCompleteBean;
import com.velmetix.twapp.cangguan.bean.COBoundDeviceDetailBean;
import com.velmetix.twapp.cangguan.bean.COBoundListBean;
import com.velmetix.twapp.cangguan.bean.CPurchaseBrandBean;
import com.velmetix.twapp.cangguan.bean.CPurchaseTypeDeviceBean;
import com.velmetix.twapp.cangguan.bean.CPurchaseUserBean;
import com.velmetix.twapp.cangguan.bean.CUploadDeviceRecordBean;
import com.velmetix.twapp.community.bean.CoStoreDeviceAlarmHistoryBean;
import com.velmetix.twapp.community.bean.CoStoreDeviceDetailBean;
import com.velmetix.twapp.community.bean.CoStoreDeviceInfoBean;
import com.velmetix.twapp.community.bean.CoStoreDeviceUploadWeibaoBean;
import com.velmetix.twapp.community.bean.CoStoreMainBean;
import com.velmetix.twapp.community.bean.CoStoreRegisterStoreInfoBean;
import com.velmetix.twapp.community.bean.CommAlarmWeibaoListBean;
import com.velmetix.twapp.community.bean.CommDevAlarmHistoryBean;
import com.velmetix.twapp.community.bean.CommDevAllListBean;
import com.velmetix.twapp.community.bean.CommMainInfoBean;
import com.velmetix.twapp.community.bean.CommShopDevDetailBean;
import com.velmetix.twapp.community.bean.CommShopDevListBean;
import com.velmetix.twapp.community.bean.CommWeibaoDetailBean;
import com.velmetix.twapp.jianguan.bean.JDanweiDetailBean;
import com.velmetix.twapp.jianguan.bean.JDanweiFireDetailBean;
import com.velmetix.twapp.jianguan.bean.JDanweiFireListBean;
import com.velmetix.twapp.jianguan.bean.JDanweiMainListBean;
import com.velmetix.twapp.jianguan.bean.JDeviceDanweiListBean;
import com.velmetix.twapp.jianguan.bean.JDeviceDetailBean;
import com.velmetix.twapp.jianguan.bean.JHomeBannerBean;
import com.velmetix.twapp.jianguan.bean.JInspectionDanweiListBean;
import com.velmetix.twapp.jianguan.bean.JPeopleDanweiListBean;
import com.velmetix.twapp.module.bean.AlarmDetailBean;
import com.velmetix.twapp.module.bean.AlarmHeadStreamHistoryList;
import com.velmetix.twapp.module.bean.AlarmHistoryDetail;
import com.velmetix.twapp.module.bean.AlarmNewList;
import com.velmetix.twapp.module.bean.AllBuildingInfo;
import com.velmetix.twapp.module.bean.ApprovalDetailBean;
import com.velmetix.twapp.module.bean.AssistInfoBean;
import com.velmetix.twapp.module.bean.ChaosongPersonBean;
import com.velmetix.twapp.module.bean.DakaHistoryBean;
import com.velmetix.twapp.module.bean.HiddenTroDetailBean;
import com.velmetix.twapp.module.bean.HiddenTroNewList;
import com.velmetix.twapp.module.bean.HomeAlarmInfoBean;
import com.velmetix.twapp.module.bean.HomeWeibaoInfoBean;
import com.velmetix.twapp.module.bean.InspectionUpdateBean;
import com.velmetix.twapp.module.bean.InstallDanweiListBean;
import com.velmetix.twapp.module.bean.InstallDeviceConnectListBean;
import com.velmetix.twapp.module.bean.InstallDeviceHistoryListBean;
import com.velmetix.twapp.module.bean.InstallDeviceScanBean;
import com.velmetix.twapp.module.bean.InstallDeviceUpdateBean;
import com.velmetix.twapp.module.bean.InstallSuccessInfoBean;
import com.velmetix.twapp.module.bean.InstallSysListBean;
import com.velmetix.twapp.module.bean.MIssionIngDetail;
import com.velmetix.twapp.module.bean.MissionCompleteDetail;
import com.velmetix.twapp.module.bean.MissionDetail;
import com.velmetix.twapp.module.bean.MissionIngNodeDetailList;
import com.velmetix.twapp.module.bean.MissionIngNodeList;
import com.velmetix.twapp.module.bean.MissionIngQuestionBean;
import com.velmetix.twapp.module.bean.MissionNodeDetailDesc;
import com.velmetix.twapp.module.bean.MissionNodeList;
import com.velmetix.twapp.module.bean.MyApprovalListBean;
import com.velmetix.twapp.module.bean.MyRequestDeviceHistoryDetailBean;
import com.velmetix.twapp.module.bean.MyRequestDeviceListBean;
import com.velmetix.twapp.module.bean.NotiSettingBean;
import com.velmetix.twapp.module.bean.NotificationCenterBean;
import com.velmetix.twapp.module.bean.PostInfo;
import com.velmetix.twapp.module.bean.RequestDeviceUploadBean;
import com.velmetix.twapp.module.bean.UploadAlarmBean;
import com.velmetix.twapp.module.bean.UploadAlarmHistoryListBean;
import com.velmetix.twapp.module.bean.UploadHiddenBean;
import com.velmetix.twapp.module.bean.UploadHiddentroDetailBean;
import com.velmetix.twapp.module.bean.UploadHiddentroHistoryListBean;
import com.velmetix.twapp.module.bean.UploadHistoryDetailBean;
import com.velmetix.twapp.module.bean.UploadWeibaoBean;
import com.velmetix.twapp.module.bean.UploadWeibaoHistoryListBean;
import com.velmetix.twapp.module.bean.UserInfoBean;
import com.velmetix.twapp.module.bean.WeibaoBrokenTypeListBean;
import com.velmetix.twapp.module.bean.WeibaoDetailBean;
import com.velmetix.twapp.module.bean.WeibaoDeviceBean;
import com.velmetix.twapp.module.bean.WeibaoNewList;
import com.velmetix.twapp.module.bean.WeibaoUploadBean;
import com.velmetix.twapp.module.bean.XFDeviceDetailBean;
import com.velmetix.twapp.module.bean.XFSystemDetailListBean;
import com.velmetix.twapp.module.bean.XFSystemDeviceAllDeviceListBean;
import com.velmetix.twapp.module.bean.XFSystemDeviceRunlogBean;
import com.velmetix.twapp.module.bean.XFSystemDeviceSubDeviceListBean;
import com.velmetix.twapp.module.bean.XiaokongRoomListBean;
import com.velmetix.twapp.utils.LogUtils;
import com.velmetix.twapp.utils.PreferenceUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public class RetrofitHelper {

    Context mContext;

    /**
     * Java runs the field initializers below before this constructor body, so the interceptor,
     * client, Retrofit instances, token and service proxies are already built from
     * MyApplication.context by the time mContext is assigned; the argument plays no part in any of
     * them.
     */
    public RetrofitHelper(Context context) {
        this.mContext = context;
    }

    /**
     * The level is chosen once per instance from the application's FLAG_DEBUGGABLE bit: BODY for a
     * debuggable build, which prints request and response lines, headers and bodies, and NONE
     * otherwise, which lets requests pass through without logging anything.
     */
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            // Called once per line the interceptor produces, so at BODY level a single request
            // yields many calls, each handed to LogUtils.i with the same prefix.
            LogUtils.i("httpInfo = " + message);
        }
    }).setLevel((MyApplication.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
            ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

    /**
     * Each RetrofitHelper builds its own client, so separate instances share no connection pool or
     * dispatcher. Connect, write and read timeouts are each two minutes, so a stalled server can
     * hold the subscribing thread that long per phase before an exception reaches the Observable's
     * onError. The interceptor is added as an application interceptor, so it logs each call once
     * rather than each redirect or retry.
     */
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(interceptor)
            .build();

    /**
     * Base URL of both Retrofit instances below, read when this instance is created. The system
     * property "twapp.backend.url" points the app at another backend (for example the local
     * stand-in); without it the code's own address is used.
     */
    String baseUrl = System.getProperty("twapp.backend.url", "https://api.service.example/backend/");

    /**
     * Typed endpoints: Gson turns JSON responses into the BaseResponse beans declared on
     * RetrofitService. RxJavaCallAdapterFactory.create() executes the call synchronously on the
     * subscribing thread. Callers must subscribe on a background scheduler, because Android
     * rejects network I/O on the main thread. Retrofit requires the base URL to end with a slash,
     * and relative endpoint paths resolve under it (under backend/ by default).
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();

    /**
     * Same base URL and client as retrofit but with no converter factory, so only Retrofit's
     * built-in converters apply: a method called through it can return the raw ResponseBody, but a
     * BaseResponse return type would make Retrofit throw when it looks for a converter. Among the
     * methods here only getTask goes through it.
     */
    Retrofit retrofitString = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();

    /**
     * Read once when the instance is created, with an empty string as the fallback when nothing is
     * saved under SP_TOKEN. A token saved or removed later is not seen by this instance; only a
     * RetrofitHelper constructed afterwards picks it up. The cast relies on PreferenceUtil.get
     * returning a String for this key.
     */
    String token = (String) PreferenceUtil.get(MyApplication.context, PreferenceUtil.SP_TOKEN, "");

    /**
     * Retrofit.create returns a dynamic proxy; each method call on it builds a new Call, which
     * RxJavaCallAdapterFactory wraps in a cold Observable that performs the request on every
     * subscription, so subscribing twice sends the request twice.
     */
    RetrofitService serviceApi = retrofit.create(RetrofitService.class);
    /**
     * Proxy over retrofitString, used by getTask to take its reply as an unparsed ResponseBody.
     */
    RetrofitService serviceApiString = retrofitString.create(RetrofitService.class);

    //获取最新任务内容
    public Observable<BaseResponse<List<PostInfo>>> getNewTaskInfo(int pageSize, int page) {
        // pageSize comes before page; both are ints, so a swapped call compiles, e.g. writing (1,
        // 20) sends pageSize 1 and page 20.
        return serviceApi.getNewTaskInfo(token, pageSize, page);
    }

    //获取进行中任务内容
    public Observable<BaseResponse<List<PostInfo>>> getTaskIngInfo(int pageSize, int page) {
        return serviceApi.getTaskIngInfo(token, pageSize, page);
    }

    //获取已完成任务列表
    public Observable<BaseResponse<List<PostInfo>>> getTaskCompleteInfo(int pageSize, int page) {
        return serviceApi.getTaskCompleteInfo(token, pageSize, page);
    }

    //获取已完成任务详情
    public Observable<BaseResponse<MissionCompleteDetail>> getTaskCompleteDetailInfo(int id) {
        return serviceApi.getTaskCompleteDetailInfo(token, id);
    }

    //获取任务详情
    public Observable<BaseResponse<MissionDetail>> getTaskDetailInfo(int id) {
        return serviceApi.getTaskDetailInfo(token, id);
    }

    //获取其他任务详情
    public Observable<ResponseBody> getTask(int id) {
        // The only call routed through serviceApiString, so its Observable emits the raw
        // ResponseBody; the subscriber has to read and close that body itself, and it can be read
        // only once.
        return serviceApiString.getTask(token, id);
    }

    //获取进行中任务详情
    public Observable<BaseResponse<MIssionIngDetail>> getTaskIngDetail(int id) {
        return serviceApi.getTaskIngDetail(token, id);
    }

    //获取进行中任务节点列表信息
    public Observable<BaseResponse<List<MissionIngNodeList>>> getTaskIngNodeList(Integer id,String code) {
        // id is boxed, so a null id is forwarded as is; code travels alongside it unchanged.
        return serviceApi.getTaskIngNodeList(token, id,code);
    }

    //获取新任务节点列表信息
    public Observable<BaseResponse<List<MissionNodeList>>> getNewTaskNodeList(int id) {
        return serviceApi.getNewTaskNodeList(token, id);
    }

    //获取新任务节点二级
    public Observable<BaseResponse<List<MissionNodeDetailDesc>>> getNewTaskNodeDetail(int id) {
        return serviceApi.getNewTaskNodeDetail(token, id);
    }

    //获取进行中任务节点二级列表
    public Observable<BaseResponse<List<MissionIngNodeDetailList>>> getTaskIngNodeDetail(int id) {
        return serviceApi.getTaskIngNodeDetailList(token, id);
    }

    //处理进行中设备列表
    public Observable<ResponseBody> getTaskIngUpdateDeal(InspectionUpdateBean bean) {
        // serviceApi can still return a raw ResponseBody here because Retrofit consults its
        // built-in converter for that type before the Gson factory. The bean is handed to
        // RetrofitService unchanged.
        return serviceApi.getTaskIngUpdateDeal(token, bean);
    }

    //获取进行中单个设备详情
    public Observable<BaseResponse<InspectionUpdateBean>> getTaskIngNodeDetailUpdate(int id) {
        // Returns the same InspectionUpdateBean type that getTaskIngUpdateDeal sends, so an object
        // loaded here has the shape that method accepts.
        return serviceApi.getTaskIngNodeDetailUpdate(token, id);
    }

    //获取进行中故障列表
    public Observable<BaseResponse<List<MissionIngQuestionBean>>> getTaskIngQuestionList(int id) {
        return serviceApi.getTaskIngQuestionList(token, id);
    }

    //获取进行中驻留时间
    public Observable<BaseResponse<AssistInfoBean>> getTaskIngAssistInfo(int id) {
        return serviceApi.getTaskIngAssistInfo(token, id);
    }

    //搜索任务内容
    public Observable<BaseResponse<List<PostInfo>>> getTaskSearchInfo(int pageSize, int page, String keyword) {
        // Fills the argument between page and keyword with null, so a search carries nothing in
        // that slot from this side, only the keyword.
        return serviceApi.getTaskSearchInfo(token, pageSize, page, null, keyword);
    }

    //节点检测开始
    public Observable<ResponseBody> getTaskNodeTestStart(Integer id) {
        // Start and end are separate calls with no ordering enforced here; pairing a start with a
        // later end for the same id is left to the caller.
        return serviceApi.getTaskNodeTestStart(token, id);
    }

    //节点检测结束
    public Observable<ResponseBody> getTaskNodeTestEnd(Integer id) {
        return serviceApi.getTaskNodeTestEnd(token, id);
    }


    //获取报警列表
    public Observable<BaseResponse<List<AlarmNewList>>> getAlarmList(int pageSize, int page, int type) {
        // getAlarmList and searchAlarmList share one RetrofitService method: this one sends type
        // with a null keyword, while searchAlarmList sends a null type with the keyword, e.g. (20,
        // 1, 2) sends pageSize 20, page 1, type 2 and keyword null.
        return serviceApi.getAlarmList(token, pageSize, page, type, null);
    }

    //搜索
    public Observable<BaseResponse<List<AlarmNewList>>> searchAlarmList(int pageSize, int page, String keyword) {
        return serviceApi.getAlarmList(token, pageSize, page, null, keyword);
    }

    //获取报警联动详情
    public Observable<BaseResponse<AlarmDetailBean>> getAlarmDetail(Integer id, String code) {
        // id is boxed and may be null; code is forwarded with it unchanged.
        return serviceApi.getAlarmDetail(token, id, code);
    }

    //获取报警历史列表
    public Observable<BaseResponse<List<AlarmHeadStreamHistoryList>>> getAlarmHistoryList(int range, String spaceId, double lat, double lng, int pageSize, int page) {
        // Arguments go out as range, spaceId, lat, lng, pageSize, page; because an int converts to
        // a double, moving range or page into the lat or lng slot still compiles.
        return serviceApi.getAlarmHistoryList(token, range, spaceId, lat, lng, pageSize, page);
    }

    //获取历史报警详情
    public Observable<BaseResponse<AlarmHistoryDetail>> getAlarmHistoryDetail(int id) {
        return serviceApi.getAlarmHistoryDetail(token, id);
    }

    //获取上报报警历史登记
    public Observable<BaseResponse<UploadHistoryDetailBean>> getUploadAlarmHistoryDetail(int id) {
        return serviceApi.getUploadAlarmHistoryDetail(token, id);
    }

    //获取隐患上报历史登记
    public Observable<BaseResponse<UploadHiddentroDetailBean>> getUploadHiddentroHistoryDetail(int id) {
        return serviceApi.getUploadHiddentroHistoryDetail(token, id);
    }

    //处警拾取
    public Observable<ResponseBody> getAlarmPickup(int id) {
        // Pickup and deal are separate requests; nothing here requires the pickup to have been
        // made before getAlarmDeal is called for the same record.
        return serviceApi.getAlarmPickup(token, id);
    }

    //处警处理
    public Observable<ResponseBody> getAlarmDeal(String[] pics, String[] videos, int copyerIds[], int recordId, String remark, int solveCheckin, double latitude, double longitude, String addr, int solveFlag) {
        // Arrays are forwarded as received, including null ones. copyerIds uses the C-style int
        // copyerIds[] declaration, which is the same int[] type that getHiddenTroDeal takes.
        return serviceApi.getAlarmDeal(token, pics, videos, copyerIds, recordId, remark, solveCheckin, latitude, longitude, addr, solveFlag);
    }

    //获取我的上报报警项
    public Observable<BaseResponse<List<UploadAlarmHistoryListBean>>> getUploadAlarmHistory(int range, int pageSize, int page) {
        // The three upload-history lists take range first and then pageSize and page, unlike the
        // task lists where pageSize leads.
        return serviceApi.getMyUploadAlarmHistoryList(token, range, pageSize, page);
    }

    //获取我的上报隐患项
    public Observable<BaseResponse<List<UploadHiddentroHistoryListBean>>> getUploadHiddentroHistory(int range, int pageSize, int page) {
        return serviceApi.getMyUploadHiddentroHistoryList(token, range, pageSize, page);
    }

    //获取我的上报维保项
    public Observable<BaseResponse<List<UploadWeibaoHistoryListBean>>> getUploadWeibaoHistory(int range, int pageSize, int page) {
        return serviceApi.getMyUploadWeibaoHistoryList(token, range, pageSize, page);
    }

    //获取隐患消防记录列表
    public Observable<BaseResponse<List<HiddenTroNewList>>> getHiddenTroList(int pageSize, int page, int type) {
        // Same split as the alarm list: this sends type with a null keyword, and
        // searchHiddenTroList sends a null type with the keyword.
        return serviceApi.getHiddenTroList(token, pageSize, page, type, null);
    }

    //搜索隐患消防记录列表
    public Observable<BaseResponse<List<HiddenTroNewList>>> searchHiddenTroList(int pageSize, int page, String keyword) {
        return serviceApi.getHiddenTroList(token, pageSize, page, null, keyword);
    }

    //获取隐患消防记录详情
    public Observable<BaseResponse<HiddenTroDetailBean>> getHiddenTroDetail(Integer id, String code) {
        // id is boxed and may be null, as in getAlarmDetail.
        return serviceApi.getHiddenTroDetail(token, id, code);
    }

    //获取所有建筑信息
    public Observable<BaseResponse<List<AllBuildingInfo>>> getAllBuildingInfo(Integer id) {
        // id is boxed here too, so null is forwarded when a caller passes it.
        return serviceApi.getAllBuildingInfo(token, id);
    }

    //获取隐患消防处理拾取
    public Observable<ResponseBody> getHiddenTroPickup(int id) {
        return serviceApi.getHiddenTroPickup(token, id);
    }

    //获取隐患处理
    public Observable<ResponseBody> getHiddenTroDeal(String[] pics, String[] videos, int[] copyerIds, int recordId, int solveType, String remark, int solveCheckin, double lat, double lng, String addr, int solveFlag) {
        // Same shape as getAlarmDeal with an extra solveType int between recordId and remark;
        // several neighbouring ints mean a misplaced argument compiles silently.
        return serviceApi.getHiddenTroDeal(token, pics, videos, copyerIds, recordId, solveType, remark, solveCheckin, lat, lng, addr, solveFlag);
    }

    //获取隐患历史列表
    public Observable<BaseResponse<List<AlarmHeadStreamHistoryList>>> getHiddenTroHistoryList(int range, String spaceId, double lat, double lng, int pageSize, int page) {
        // Uses AlarmHeadStreamHistoryList as its element type, the same as getAlarmHistoryList,
        // and takes the same six arguments in the same order.
        return serviceApi.getHiddenTroHistoryList(token, range, spaceId, lat, lng, pageSize, page);
    }

    //获取隐患历史详情
    public Observable<BaseResponse<AlarmHistoryDetail>> getHiddenTroHistoryDetail(int id) {
        // Returns AlarmHistoryDetail, the same type as getAlarmHistoryDetail.
        return serviceApi.getHiddenTroHistoryDetail(token, id);
    }

    //发送验证码 登陆
    public Observable<ResponseBody> getSMSCode(String phone, int type) {
        // Unlike most methods it sends no token, only the phone and type.
        return serviceApi.getSMSCode(phone, type);
    }

    //获取登陆接口
    public Observable<ResponseBody> login(String phone, String code, int type) {
        // Sends no token, and the reply is returned raw; nothing here extracts or saves a token
        // from it, so this instance keeps the token it read at construction.
        return serviceApi.login(phone, code, type);
    }

    //获取该用户信息
    public Observable<BaseResponse<UserInfoBean>> getUserInfo(int id) {
        return serviceApi.getUserInfo(token, id);
    }

    //获取抄送人详情
    public Observable<BaseResponse<List<ChaosongPersonBean>>> getCoperUserList(boolean isSecond) {
        // isSecond is passed through as a plain boolean.
        return serviceApi.getCoperUserList(token, isSecond);
    }

    //更改头像
    public Observable<ResponseBody> updateAvarUrl(String url) {
        return serviceApi.updateAvarUrl(token, url);
    }

    //更改身份证信息
    public Observable<ResponseBody> updateIdCardUrl(String url, String back, String name, String code) {
        // The four Strings url, back, name and code are forwarded in that order; being the same
        // type, a swapped pair compiles without complaint.
        return serviceApi.updateIdCardUrl(token, url, back, name, code);
    }

    //更改职业证书信息
    public Observable<ResponseBody> updateCertUrl(String url, String name, String id) {
        // id is a String here, unlike the int ids used by most methods in this class.
        return serviceApi.updateCertUrl(token, url, name, id);
    }

    //获取身份证信息
    public Observable<ResponseBody> getIdCardUrl() {
        return serviceApi.getIdCardUrl(token);
    }

    //获取职业证书信息
    public Observable<ResponseBody> getCertUrl() {
        return serviceApi.getCertUrl(token);
    }

    //更改登陆手机号
    public Observable<ResponseBody> changeBindPhone(String phone, String code) {
        // Both phone and code are forwarded with the old session's cached token.
        return serviceApi.changeBindPhone(token, phone, code);
    }


    //上传打卡信息
    public Observable<ResponseBody> checkin(String spotId, double latitude, double longitude, String detail) {
        // spotId is a String while most ids here are ints; latitude and longitude are forwarded as
        // doubles with no range check.
        return serviceApi.checkin(token, spotId, latitude, longitude, detail);
    }

    //查询打卡记录
    public Observable<BaseResponse<List<DakaHistoryBean>>> getDakaHistoryList(String date) {
        // date is forwarded as given; its format is not checked here.
        return serviceApi.getDakaHistoryList(token, date);
    }

    //查询待处理审批列表
    public Observable<BaseResponse<List<MyApprovalListBean>>> getMyApprovalList(int flag, int page) {
        // The list flag and the page number are sent; no page size is supplied from this side.
        return serviceApi.getMyAPPROVALLIST(token, flag, page);
    }

    //查询历史审批列表
    public Observable<BaseResponse<List<MyApprovalListBean>>> getMyCreateApprovalList(int pageSize, int page) {
        // Unlike getMyApprovalList, this one sends pageSize before page.
        return serviceApi.getMyCreateAPPROVALLIST(token, pageSize, page);
    }

    //查询审批详情
    public Observable<BaseResponse<ApprovalDetailBean>> getApprovalDetail(int id) {
        return serviceApi.getAPPROVALDetail(token, id);
    }

    //获取待处理审批数量
    public Observable<ResponseBody> getApprovalCount(int id) {
        return serviceApi.getApprovalCount(token, id);
    }

    //上传审批意见
    public Observable<ResponseBody> uploadApprovalInfo(int id, String content, String cc, int type) {
        // cc is a single String, not an int array like copyerIds in the deal methods.
        return serviceApi.uploadApprovalInfo(token, id, content, cc, type);
    }

    //上传隐患外勤
    public Observable<ResponseBody> uploadHiddenTro(UploadHiddenBean bean) {
        // Forwards to uploadHiddentEvt; the bean goes out unchanged.
        return serviceApi.uploadHiddentEvt(token, bean);
    }

    //上传维保外勤
    public Observable<ResponseBody> uploadWeibaoEvt(UploadWeibaoBean bean) {
        return serviceApi.uploadWeibaoEvt(token, bean);
    }

    //获取维保设备列表
    public Observable<BaseResponse<List<WeibaoDeviceBean>>> getAllRunningDeviceInfo(String devCode, int pageSize, int page) {
        // devCode comes first, then pageSize and page, the reverse of the lists where pageSize
        // leads.
        return serviceApi.getAllRunningDeviceInfo(token, devCode, pageSize, page);
    }

    //获取设备故障类型列表
    public Observable<BaseResponse<List<WeibaoBrokenTypeListBean>>> getAllBrokenTypeList() {
        return serviceApi.getAllBrokenTypeList(token);
    }

    //上报报警
    public Observable<ResponseBody> uploadAlarmEvt(UploadAlarmBean bean) {
        return serviceApi.uploadAlarmEvt(token, bean);
    }

    //获取最新维保内容
    public Observable<BaseResponse<List<WeibaoNewList>>> getWeibaoList(int type, int pageSize, int page) {
        // type leads here before pageSize and page, and keyword is null; searchWeibaoList sends a
        // null type with the keyword instead. E.g. (1, 20, 1) sends type 1, pageSize 20, page 1.
        return serviceApi.getWeibaoList(token, type, pageSize, page, null);
    }

    //搜索维保列表
    public Observable<BaseResponse<List<WeibaoNewList>>> searchWeibaoList(int pageSize, int page, String keyword) {
        return serviceApi.getWeibaoList(token, null, pageSize, page, keyword);
    }

    //获取最新维保详情
    public Observable<BaseResponse<WeibaoDetailBean>> getWeibaoDetail(Integer id, String code, String taskType) {
        // id is boxed and may be null; code and taskType are forwarded as Strings to
        // getWeibaoNewDetail.
        return serviceApi.getWeibaoNewDetail(token, id, code, taskType);
    }

    //转单
    public Observable<ResponseBody> getWeibaoToOther(int id, int toUserId) {
        // id and toUserId are both ints, so swapping them compiles.
        return serviceApi.getWeibaoToOther(token, id, toUserId);
    }

    //接受任务
    public Observable<ResponseBody> getWeibaoMission(int id) {
        return serviceApi.getWeibaoMission(token, id);
    }

    //撤单
    public Observable<ResponseBody> getWeibaoChedan(int id) {
        // Accept, cancel and start are separate requests keyed by the same id; no order among them
        // is enforced here.
        return serviceApi.getWeibaoChedan(token, id);
    }

    //开始维修
    public Observable<ResponseBody> getWeibaoStartWeixiu(int id) {
        return serviceApi.getWeibaoStartWeixiu(token, id);
    }

    //查询设备列表
    public Observable<BaseResponse<List<WeibaoDeviceBean>>> getWeibaoDeviceList(String keyword, int pageSize, int page) {
        return serviceApi.getWeibaoDeviceList(token, keyword, pageSize, page);
    }

    //申请设备维保
    public Observable<ResponseBody> uploadRequestDevice(RequestDeviceUploadBean bean) {
        return serviceApi.uploadRequestDevice(token, bean);
    }

    //我的设备报修列表
    public Observable<BaseResponse<MyRequestDeviceListBean>> getMyRequestDeviceList(int woId) {
        // Returns a single MyRequestDeviceListBean rather than a list, fetched by woId.
        return serviceApi.getMyRequestDeviceList(token, woId);
    }

    //获取维保处理单号
    public Observable<ResponseBody> getWeibaoDealNo(int id) {
        // Forwards to getWeibaoDealNoUrl and leaves the reply unparsed.
        return serviceApi.getWeibaoDealNoUrl(token, id);
    }

    //提交维保处理信息
    public Observable<ResponseBody> uploadWeibaoDealInfo(WeibaoUploadBean bean) {
        return serviceApi.uploadWeibaoDealInfo(token, bean);
    }

    //获取该设备正在处理的维护
    public Observable<ResponseBody> getDeviceIngWeibaoList(int id) {
        // The device id is the only argument besides the token; the reply stays raw.
        return serviceApi.getDeviceIngWeibaoList(token, id);
    }

    //版本信息
    public Observable<ResponseBody> getAppVersionInfo() {
        return serviceApi.getAppVersionInfo(token);
    }

    //获取首页报警信息
    public Observable<BaseResponse<List<HomeAlarmInfoBean>>> getHomeAlarmInfo() {
        return serviceApi.getHomeAlarmInfo(token);
    }

    //获取我的待办维保列表
    public Observable<BaseResponse<List<HomeWeibaoInfoBean>>> getHomeWeibaoInfo() {
        return serviceApi.getHomeWeibaoInfo(token);
    }

    //获取通知中心
    public Observable<BaseResponse<List<NotificationCenterBean>>> getNotificationCenter(int pageSize, int page, Integer type) {
        // type is boxed, so a null type is forwarded as is.
        return serviceApi.getNotificationCenter(token, pageSize, page, type);
    }

    //获取当前MQTT主题
    public Observable<ResponseBody> getMqttTopic() {
        // The second argument is fixed at 1; callers cannot choose it.
        return serviceApi.getMqttTopic(token, 1);
    }

    //修改密码
    public Observable<ResponseBody> changePsw(String mobileNo, String oldPswSign, String newPsw) {
        // oldPswSign and newPsw are forwarded as received; no hashing or signing happens in this
        // class.
        return serviceApi.changePsw(token, mobileNo, oldPswSign, newPsw);
    }

    //设置新的密码
    public Observable<ResponseBody> setNewPsw(String phone, String password) {
        return serviceApi.setNewPsw(token, phone, password);
    }

    //验证手机验证码
    public Observable<ResponseBody> verifyForgetPswSmsCode(String phone, String code) {
        // Like setNewPsw, this sends the cached token too, whatever was stored when the instance
        // was built.
        return serviceApi.verifyForgetPswSMSCode(token, phone, code);
    }

    //登出
    public Observable<ResponseBody> logout() {
        // Does not clear the token cached in this instance; later calls on the same helper still
        // send it.
        return serviceApi.logout(token);
    }

    //通知设置列表
    public Observable<BaseResponse<List<NotiSettingBean>>> notiSettingList() {
        return serviceApi.notiSettingList(token);
    }

    //订阅
    public Observable<ResponseBody> notiSubscribe(int id) {
        // Subscribe and unsubscribe take the same id; each subscription of the returned Observable
        // resends the request.
        return serviceApi.notiSubcribe(token, id);
    }

    //取消订阅
    public Observable<ResponseBody> notiUnSubscribe(int id) {
        return serviceApi.notiUnSubcribe(token, id);
    }

    //安装单位列表
    public Observable<BaseResponse<List<InstallDanweiListBean>>> installDanweiList() {
        return serviceApi.installDanweiList(token);
    }

    //安装网络类型列表
    public Observable<BaseResponse<List<InstallDeviceConnectListBean>>> installDeviceConnectTypeList() {
        return serviceApi.installDeviceConnectTypeList(token);
    }

    //扫描旧设备二维码
    public Observable<BaseResponse<InstallDeviceScanBean>> installOldDeviceInfo(String code) {
        // The scanned code String is forwarded unchanged and the reply is parsed into
        // InstallDeviceScanBean.
        return serviceApi.installOldDeviceInfo(token, code);
    }

    //提交添加设备
    public Observable<BaseResponse<InstallSuccessInfoBean>> installDeviceCommit(InstallDeviceUpdateBean bean) {
        // Unlike the other upload methods, the reply is parsed into InstallSuccessInfoBean rather
        // than left raw.
        return serviceApi.installDeviceCommit(token, bean);
    }

    //历史安装系统列表
    public Observable<BaseResponse<List<InstallSysListBean>>> installSysList() {
        return serviceApi.installSysList(token);
    }

    //安装历史列表
    public Observable<BaseResponse<List<InstallDeviceHistoryListBean>>> installDeviceHistoryList(int pageSize, int page) {
        return serviceApi.installDeviceHistoryList(token, pageSize, page);
    }

    //获取我的预约报修列表
    public Observable<BaseResponse<List<MyRequestDeviceHistoryListBean>>> requestDeviceHistoryList(int pageSize, int page, int type) {
        // type comes last, after pageSize and page.
        return serviceApi.myRequestDeviceHistoryList(token, pageSize, page, type);
    }

    //获取我的预约报修列表详情
    public Observable<BaseResponse<MyRequestDeviceHistoryDetailBean>> requestDeviceHistoryDetail(int id) {
        return serviceApi.myRequestDeviceHistoryDetail(token, id);
    }

    //获取小控列表
    public Observable<BaseResponse<List<XiaokongRoomListBean>>> getXiaokongList() {
        return serviceApi.getXiaokongList(token);
    }

    //控制电源开
    public Observable<ResponseBody> getXiaokongOPen(int relay, int room) {
        // relay comes before room; both are ints, so a swapped call compiles and targets a
        // different relay and room pair.
        return serviceApi.getXiaokongOPen(token, relay, room);
    }

    //控制电源关
    public Observable<ResponseBody> getXiaokongClose(int relay, int room) {
        // Same argument order as getXiaokongOPen.
        return serviceApi.getXiaokongClose(token, relay, room);
    }

    //上传图片
    public Observable<ResponseBody> uploadFile(File file) {
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part  和后端约定好Key，这里的partName是用file
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);


        // The file is not read here: RequestBody.create(MediaType, File) streams it when the
        // request body is written, so it must still exist and be readable when the Observable is
        // subscribed. The part's filename is file.getName(). No token is sent.
        return serviceApi.uploadFile(body);
    }


    //主页报警信息统计
    public Observable<ResponseBody> getJHomeAlarmStat(Integer id, boolean isChange) {
        // id is boxed and may be null; isChange is forwarded as given.
        return serviceApi.getJHomeAlarmStat(token, id, isChange);
    }

    //主页设备信息统计
    public Observable<ResponseBody> getJHomeDeviceStat() {
        return serviceApi.getJHomeDeviceStat(token);
    }

    //人员单位列表
    public Observable<BaseResponse<List<JPeopleDanweiListBean>>> getJPeopleDanweiList(int pageSize, int page) {
        return serviceApi.getJPeopleDanweiList(token, pageSize, page);
    }

    //设备单位列表
    public Observable<BaseResponse<List<JDeviceDanweiListBean>>> getJDeviceDanweiList(int pageSize, int page) {
        return serviceApi.getJDeviceDanweiList(token, pageSize, page);
    }

    //巡检统计
    public Observable<ResponseBody> getJInspectionStat() {
        return serviceApi.getJInspectionStat(token);
    }

    //工单统计信息
    public Observable<ResponseBody> getJGongdanStat(int type) {
        // type is the only argument besides the token.
        return serviceApi.getJGongdanStat(token, type);
    }

    //巡检单位列表
    public Observable<BaseResponse<List<JInspectionDanweiListBean>>> getJInspectionDanweiList(int pageSize, int page, int id) {
        // The five unit lists for inspection, gongdan, alarm, guzhang and hidden all return
        // JInspectionDanweiListBean elements, but take different trailing arguments.
        return serviceApi.getJInspectionDanweiList(token, pageSize, page, id);
    }

    //工单单位列表
    public Observable<BaseResponse<List<JInspectionDanweiListBean>>> getJGongdanDanweiList(int pageSize, int page, int id, int type) {
        // type comes last, after id.
        return serviceApi.getJGongdanDanweiList(token, pageSize, page, id, type);
    }

    //报警统计信息
    public Observable<ResponseBody> getJAlarmStat() {
        return serviceApi.getJAlarmStat(token);
    }

    //报警单位列表
    public Observable<BaseResponse<List<JInspectionDanweiListBean>>> getJAlarmDanweiList(int pageSize, int page, int id) {
        return serviceApi.getJAlarmDanweiList(token, pageSize, page, id);
    }

    //故障设备单位列表
    public Observable<BaseResponse<List<JInspectionDanweiListBean>>> getJGuzhangDanweiList(int pageSize, int page) {
        return serviceApi.getJGuzhangDanweiList(token, pageSize, page);
    }

    //隐患排查单位列表
    public Observable<BaseResponse<List<JInspectionDanweiListBean>>> getJHiddenDanweiList(int pageSize, int page) {
        return serviceApi.getJHiddenDanweiList(token, pageSize, page);
    }

    //首页消防单位列表
    public Observable<BaseResponse<List<JDanweiMainListBean>>> getJDanweiMainList(int pageSize, int page, Integer category) {
        // category is boxed, so a caller may pass null, while pageSize and page are always plain
        // ints.
        return serviceApi.getJDanweiMainList(token, pageSize, page, category);
    }

    //消防单位详情
    public Observable<BaseResponse<JDanweiDetailBean>> getJDanweiDetail(int id) {
        return serviceApi.getJDanweiDetail(token, id);
    }

    //获取天气
    public Observable<ResponseBody> getJHomeWeather(String city) {
        // city is forwarded as a String without any check.
        return serviceApi.getJHomeWeather(token, city);
    }

    //设备详情
    public Observable<BaseResponse<JDeviceDetailBean>> getJDeviceDetail(int id) {
        return serviceApi.getJDeviceDetail(token, id);
    }

    //首页Banner
    public Observable<BaseResponse<List<JHomeBannerBean>>> getJHomeBanner() {
        return serviceApi.getJHomeBanner(token);
    }

    //消防历史报警列表
    public Observable<BaseResponse<List<JDanweiFireListBean>>> getJDanweiFireDetailList(int pageSize, int page, int id) {
        return serviceApi.getJDanweiFireDetailList(token, pageSize, page, id);
    }

    //消防历史报警详情
    public Observable<BaseResponse<List<JDanweiFireDetailBean>>> getJDanweiFireDetail(int id) {
        // Returns a list even though it is requested for one id.
        return serviceApi.getJDanweiFireDetail(token, id);
    }

    //采购人员列表
    public Observable<BaseResponse<List<CPurchaseUserBean>>> getCPurchaseUserList() {
        return serviceApi.getCPurchaseUserList(token);
    }

    //查询我的采购列表
    public Observable<BaseResponse<List<CMyPurchaseListBean>>> getCMyPurchaseList(int pageSize, int page) {
        return serviceApi.getCMyPurchaseList(token, pageSize, page);
    }

    //查询采购设备类型列表
    public Observable<BaseResponse<List<CPurchaseTypeDeviceBean>>> getCADDPurchaseDeviceTypeList() {
        return serviceApi.getCAddPurchaseDeviceTypeList(token);
    }

    //查询采购设备品牌列表
    public Observable<BaseResponse<List<CPurchaseBrandBean>>> getCADDPurchaseBrandList() {
        return serviceApi.getCAddPurchaseBrandList(token);
    }

    //提交采购
    public Observable<ResponseBody> getCAddPurchaseCommit(CAddPurchaseCommitBean bean) {
        // The same CAddPurchaseCommitBean type comes back from getCPurchaseDetail.
        return serviceApi.getCAddPurchaseCommit(token, bean);
    }

    //查询采购详情
    public Observable<BaseResponse<CAddPurchaseCommitBean>> getCPurchaseDetail(int id) {
        // Returns CAddPurchaseCommitBean, the type that getCAddPurchaseCommit sends.
        return serviceApi.getCPurchaseDetail(token, id);
    }

    //提交录入记录
    public Observable<ResponseBody> getCPurchaseDeviceCommit(CUploadDeviceRecordBean bean) {
        return serviceApi.getCPurchaseDeviceCommit(token, bean);
    }

    //删除录入设备
    public Observable<ResponseBody> getCPurchaseDeviceDelete(int id, String code) {
        // Takes both the int id and the String code.
        return serviceApi.getCPurchaseDeviceDelete(token, id, code);
    }

    //删除采购
    public Observable<ResponseBody> getCPurchaseDelete(int id) {
        return serviceApi.getCPurchaseDelete(token, id);
    }

    //编辑采购
    public Observable<ResponseBody> getCPurchaseEdit(int id, String remark) {
        return serviceApi.getCPurchaseEdit(token, id, remark);
    }

    //获取客户信息
    public Observable<ResponseBody> getCMyInfo() {
        return serviceApi.getCMyInfo(token);
    }

    //获取绑定列表
    public Observable<BaseResponse<List<COBoundListBean>>> getCOBoundList(int pageSize, int page, int status) {
        // status comes last, after pageSize and page.
        return serviceApi.getCOBoundList(token, pageSize, page, status);
    }

    //获取绑定详情
    public Observable<BaseResponse<COBoundDetailBean>> getCOBoundDetail(int id) {
        return serviceApi.getCOBoundDetail(token, id);
    }

    //获取绑定设备详情
    public Observable<BaseResponse<COBoundDeviceDetailBean>> getCOBoundDeviceDetail(int id, String deviceCode) {
        // id and deviceCode are forwarded together; the reply is parsed into
        // COBoundDeviceDetailBean.
        return serviceApi.getCOBoundDeviceDetail(token, id, deviceCode);
    }

    //提交新设备绑定
    public Observable<ResponseBody> getCOBoundNewDeviceCode(int id, String deviceCode) {
        // Same two arguments as getCOBoundDeviceDetail, but the reply stays raw.
        return serviceApi.getCOBoundNewDeviceCode(token, id, deviceCode);
    }

    //绑定设备完成
    public Observable<BaseResponse<COBoundDeviceCompleteBean>> getCOBoundDeviceComplete(int id) {
        return serviceApi.getCOBoundDeviceComplete(token, id);
    }

    //设备重新打印
    public Observable<ResponseBody> getCOBoundDeviceCodeRePrint(String deviceCode) {
        return serviceApi.getCOBoundDeviceCodeRePrint(token, deviceCode);
    }

    //获取小站设备列表
    public Observable<BaseResponse<CoStoreMainBean>> getCOStoreDeviceList() {
        return serviceApi.getCOStoreDeviceList(token);
    }

    //获取小站详情
    public Observable<BaseResponse<CoStoreDeviceDetailBean>> getCOStoreDeviceDetail(int id) {
        return serviceApi.getCOStoreDeviceDetail(token, id);
    }

    //获取小站设备报警历史
    public Observable<BaseResponse<List<CoStoreDeviceAlarmHistoryBean>>> getCOStoreDeviceAlarmHistory(int id, int pageSize, int page) {
        // id comes first here, then pageSize and page.
        return serviceApi.getCOStoreDeviceAlarmHistory(token, id, pageSize, page);
    }

    //获取小站设备维保历史
    public Observable<BaseResponse<List<CoStoreDeviceAlarmHistoryBean>>> getCOStoreDeviceWeibaoHistory(int id, int pageSize, int page) {
        // Reuses CoStoreDeviceAlarmHistoryBean as its element type and the same argument order as
        // the alarm history call.
        return serviceApi.getCOStoreDeviceWeibaoHistory(token, id, pageSize, page);
    }

    //设备维保
    public Observable<ResponseBody> getCOStoreDeviceUploadWeibao(CoStoreDeviceUploadWeibaoBean bean) {
        return serviceApi.getCOStoreDeviceUploadWeibao(token, bean);
    }

    //获取注册信息
    public Observable<ResponseBody> getCOStoreRegisterInfo(CoStoreRegisterStoreInfoBean bean) {
        // Sends a CoStoreRegisterStoreInfoBean and returns the reply raw; the typed shop list
        // built from that bean's nested ShopListBean comes from getCOStoreShopList.
        return serviceApi.getCOStoreRegisterInfo(token, bean);
    }

    //获取设备信息
    public Observable<BaseResponse<CoStoreDeviceInfoBean>> getCOStoreDeviceInfo(String deviceCode) {
        return serviceApi.getCOStoreDeviceInfo(token, deviceCode);
    }

    //添加商店
    public Observable<ResponseBody> getCOStoreAddShopInfo(String name, String address, double lat, double lng) {
        // lat and lng are doubles forwarded with no range check.
        return serviceApi.getCOStoreAddShopInfo(token, name, address, lat, lng);

    }

    //商店列表
    public Observable<BaseResponse<List<CoStoreRegisterStoreInfoBean.ShopListBean>>> getCOStoreShopList() {
        return serviceApi.getCOStoreShopList(token);
    }

    //编辑商店
    public Observable<ResponseBody> getCOStoreEditShopInfo(int id, String name, String address, double lat, double lng) {
        // Takes the same fields as getCOStoreAddShopInfo with a leading int id.
        return serviceApi.getCOStoreEditShopInfo(token, id, name, address, lat, lng);

    }

    //绑定设备到商店内
    public Observable<ResponseBody> getCOStoreBindDevice(int id, int devId) {
        // id comes before devId; both ints, so a swapped call compiles.
        return serviceApi.getCOStoreBindDevice(token, id, devId);
    }

    //商户首页信息
    public Observable<BaseResponse<CommMainInfoBean>> getCOMMIndexStatInfo() {
        return serviceApi.getCOMMIndexStatInfo(token);
    }


    //可选择的商铺列表
    public Observable<ResponseBody> getCOMMAddShopInfo(int pageSize, int page, String keyword) {
        // keyword is forwarded as given, and the reply stays raw.
        return serviceApi.getCOMMAddShopInfo(token, pageSize, page, keyword);
    }

    //商家管理的商铺列表
    public Observable<ResponseBody> getCOMMMyShopList(int pageSize, int page, String keyword) {
        return serviceApi.getCOMMMyShopList(token, pageSize, page, keyword);
    }

    //添加商铺
    public Observable<ResponseBody> getCOMMAddShop(String shopId) {
        // shopId is a String here, while other shop and device ids in this class are ints.
        return serviceApi.getCOMMAddShop(token, shopId);
    }

    //删除商铺
    public Observable<ResponseBody> getCOMMDeleteShop(String shopId) {
        return serviceApi.getCOMMDeleteShop(token, shopId);
    }

    //获取我的商铺列表
    public Observable<ResponseBody> getCOMMMyShopSimpleList(int pageSize, int page, String keyword) {
        return serviceApi.getCOMMMyShopSimpleList(token, pageSize, page, keyword);
    }

    //报警记录列表
    public Observable<BaseResponse<List<CommAlarmWeibaoListBean>>> getCOMMAlarmList(int pageSize, int page, int type) {
        // type comes last, after pageSize and page.
        return serviceApi.getCOMMAlarmList(token, pageSize, page, type);

    }

    //维保记录列表
    public Observable<BaseResponse<List<CommAlarmWeibaoListBean>>> getCOMMWeibaoList(int pageSize, int page, int type) {
        return serviceApi.getCOMMWeibaoList(token, pageSize, page, type);

    }

    //获取商铺设备列表
    public Observable<BaseResponse<List<CommShopDevListBean>>> getCOMMShopDevList(int id) {
        return serviceApi.getCOMMShopDevList(token, id);
    }

    //获取单个设备详情
    public Observable<BaseResponse<CommShopDevDetailBean>> getCOMMShopDevDetail(int devId, String code) {
        // devId and code are forwarded together.
        return serviceApi.getCOMMShopDevDetail(token, devId, code);
    }

    //获取设备报警历史
    public Observable<BaseResponse<List<CommDevAlarmHistoryBean>>> getCOMMDevAlarmHistoryList(int devId, String code, int pageSize, int page) {
        // devId and code come before pageSize and page.
        return serviceApi.getCOMMDevAlarmHistoryList(token, devId, code, pageSize, page);
    }

    //获取维保记录详情
    public Observable<BaseResponse<CommWeibaoDetailBean>> getCOMMWeibaoDetail(int id) {
        return serviceApi.getCOMMWeibaoDetail(token, id);
    }

    //获取报警记录详情
    public Observable<BaseResponse<CommWeibaoDetailBean>> getCOMMAlarmDetail(int id, int evt) {
        // Reuses CommWeibaoDetailBean, the type that getCOMMWeibaoDetail returns; evt follows id.
        return serviceApi.getCOMMAlarmDetail(token, id, evt);
    }

    //商户首页报修电话链接
    public Observable<ResponseBody> getCOMMWeibaoPhoneLink(int repairId) {
        return serviceApi.getCOMMWeibaoPhoneLink(token, repairId);
    }

    //商户报警电话链接
    public Observable<ResponseBody> getCOMMAlarmPhoneLink(int id, int evt) {
        // id and evt are forwarded in that order, as in getCOMMAlarmDetail.
        return serviceApi.getCOMMAlarmPhoneLink(token, id, evt);
    }

    //获取维保发布
    public Observable<ResponseBody> getCOMMWeibaoPublish(int id) {
        return serviceApi.getCOMMWeibaoPublish(token, id);
    }

    //获取商铺全部设备列表
    public Observable<BaseResponse<List<CommDevAllListBean>>> getCOMMDevAllList(int filter, String tableCode, int pageSize, int page, String keyword) {
        // filter and tableCode precede pageSize and page, and keyword comes last.
        return serviceApi.getCOMMDevAllList(token, filter, tableCode, pageSize, page, keyword);
    }

    //检查验证码
    public Observable<ResponseBody> getCheckVerifyCode(String phone, String code, int checkType) {
        // checkType follows phone and code and is passed through unchanged.
        return serviceApi.getCheckVerifyCode(token, phone, code, checkType);
    }

    //获取消防细分系统报警设备列表
    public Observable<BaseResponse<List<XFSystemDetailListBean>>> getXFSystemAlarmDeviceListUrl(int pageSize, int page, int id, Integer buildingId, int devTypeId) {
        // buildingId is boxed and may be null, while devTypeId is a plain int, so the two can be
        // set independently.
        return serviceApi.getXFSystemAlarmDeviceListUrl(token, pageSize, page, id, buildingId, devTypeId);
    }

    //获取消防细分系统设备详情
    public Observable<BaseResponse<XFDeviceDetailBean>> getXFSystemDeviceDetailUrl(int id) {
        return serviceApi.getXFSystemDeviceDetailUrl(token, id);
    }

    //获取消防详情的设备运行记录
    public Observable<BaseResponse<List<XFSystemDeviceRunlogBean>>> getXFSystemDeviceRunLog(int pageSize, int page, int id) {
        // pageSize and page come before id, unlike getCOStoreDeviceAlarmHistory, which takes id
        // first.
        return serviceApi.getXFSystemDeviceRunLog(token, pageSize, page, id);
    }

    //获取消防详情的设备子设备列表
    public Observable<BaseResponse<List<XFSystemDeviceSubDeviceListBean>>> getXFSystemDeviceSubDeviceList(int pageSize, int page, int id) {
        // Same argument order as getXFSystemDeviceRunLog: pageSize, page, then id.
        return serviceApi.getXFSystemDeviceSubDeviceList(token, pageSize, page, id);
    }

    //获取消防详情的全部设备列表
    public Observable<BaseResponse<List<XFSystemDeviceAllDeviceListBean>>> getXFSystemDeviceAllDeviceList(int pageSize, int page, int id, Integer buildingId, int devTypeId) {
        // Same buildingId and devTypeId arrangement as getXFSystemAlarmDeviceListUrl.
        return serviceApi.getXFSystemDeviceAllDeviceList(token, pageSize, page, id, buildingId, devTypeId);
    }
}
