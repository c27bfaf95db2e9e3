package com.velmetix.twapp.server;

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

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The backend's endpoints, one method per call that RetrofitHelper makes, each on the Url constant
 * its name and comment give. Every call is a POST. Where the helper passes the session token it goes
 * first, as the "token" header. Scalars and arrays go as query parameters (an array repeats its
 * name), request beans as a JSON body, and uploadFile as multipart with the part "file".
 * <p>
 * The query names are the ones the backend reads. RetrofitHelper names its parameters by what
 * they carry, and those names differ from the query names where the backend reads a value under
 * another name: the history by place takes its time range as "id" and its space as "code", the
 * deal calls take the record id as "status", the fire-system device lists take the building as
 * "status", the community device calls take a device id as "shopId", and so on.
 * getMyRequestDeviceList, getDeviceIngWeibaoList and getWeibaoChedan name their id as their Url
 * path or comment does.
 */
public interface RetrofitService {

    //获取最新任务内容
    @POST(Url.NEWTASK_URL)
    Observable<BaseResponse<List<PostInfo>>> getNewTaskInfo(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page);

    //获取进行中任务内容
    @POST(Url.TASKING_URL)
    Observable<BaseResponse<List<PostInfo>>> getTaskIngInfo(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page);

    //获取已完成任务列表
    @POST(Url.TASKCOMPLETE_URL)
    Observable<BaseResponse<List<PostInfo>>> getTaskCompleteInfo(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page);

    //获取已完成任务详情
    @POST(Url.TASKCOMPLETE_DETAIL_URL)
    Observable<BaseResponse<MissionCompleteDetail>> getTaskCompleteDetailInfo(@Header("token") String token, @Query("id") int id);

    //获取任务详情
    @POST(Url.TASK_DETAIL_URL)
    Observable<BaseResponse<MissionDetail>> getTaskDetailInfo(@Header("token") String token, @Query("id") int id);

    //获取其他任务详情
    @POST(Url.TASK_GETNEW_TASK_URL)
    Observable<ResponseBody> getTask(@Header("token") String token, @Query("id") int id);

    //获取进行中任务详情
    @POST(Url.TASKING_DETAIL_URL)
    Observable<BaseResponse<MIssionIngDetail>> getTaskIngDetail(@Header("token") String token, @Query("id") int id);

    //获取进行中任务节点列表信息
    @POST(Url.TASKING_NODE_LIST_URL)
    Observable<BaseResponse<List<MissionIngNodeList>>> getTaskIngNodeList(@Header("token") String token, @Query("id") Integer id, @Query("code") String code);

    //获取新任务节点列表信息
    @POST(Url.NEWTASK_NODE_LIST_URL)
    Observable<BaseResponse<List<MissionNodeList>>> getNewTaskNodeList(@Header("token") String token, @Query("id") int id);

    //获取新任务节点二级
    @POST(Url.NEWTASK_NODE_DETAIL_URL)
    Observable<BaseResponse<List<MissionNodeDetailDesc>>> getNewTaskNodeDetail(@Header("token") String token, @Query("id") int id);

    //获取进行中任务节点二级列表
    @POST(Url.TASKING_NODE_DETAIL_LIST_URL)
    Observable<BaseResponse<List<MissionIngNodeDetailList>>> getTaskIngNodeDetailList(@Header("token") String token, @Query("id") int id);

    //处理进行中设备列表
    @POST(Url.TASKING_UPDATE_DEAL_URL)
    Observable<ResponseBody> getTaskIngUpdateDeal(@Header("token") String token, @Body InspectionUpdateBean bean);

    //获取进行中单个设备详情
    @POST(Url.TASKING_LASTEST_NODE_INFO_URL)
    Observable<BaseResponse<InspectionUpdateBean>> getTaskIngNodeDetailUpdate(@Header("token") String token, @Query("id") int id);

    //获取进行中故障列表
    @POST(Url.TASKING_QUESTION_LIST_URL)
    Observable<BaseResponse<List<MissionIngQuestionBean>>> getTaskIngQuestionList(@Header("token") String token, @Query("id") int id);

    //获取进行中驻留时间
    @POST(Url.TASKING_NODE_LOCATIONANDSVG_IMG_URL)
    Observable<BaseResponse<AssistInfoBean>> getTaskIngAssistInfo(@Header("token") String token, @Query("id") int id);

    //搜索任务内容；type 由 RetrofitHelper 固定传 null
    @POST(Url.TASK_SEARCH_URL)
    Observable<BaseResponse<List<PostInfo>>> getTaskSearchInfo(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("type") Integer type, @Query("keyword") String keyword);

    //节点检测开始
    @POST(Url.TASKNODE_TEST_START_URL)
    Observable<ResponseBody> getTaskNodeTestStart(@Header("token") String token, @Query("id") Integer id);

    //节点检测结束
    @POST(Url.TASKNODE_TEST_END_URL)
    Observable<ResponseBody> getTaskNodeTestEnd(@Header("token") String token, @Query("id") Integer id);

    //获取报警列表 / 搜索：type 与 keyword 二选一，另一个为 null
    @POST(Url.ALARM_LIST_URL)
    Observable<BaseResponse<List<AlarmNewList>>> getAlarmList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("type") Integer type, @Query("keyword") String keyword);

    //获取报警联动详情
    @POST(Url.ALARM_DETAIL_URL)
    Observable<BaseResponse<AlarmDetailBean>> getAlarmDetail(@Header("token") String token, @Query("id") Integer id, @Query("code") String code);

    //获取报警历史列表
    @POST(Url.ALARM_HISTORY_LIST_URL)
    Observable<BaseResponse<List<AlarmHeadStreamHistoryList>>> getAlarmHistoryList(@Header("token") String token, @Query("id") int id, @Query("code") String code, @Query("lat") double lat, @Query("lng") double lng, @Query("pageSize") int pageSize, @Query("page") int page);

    //获取历史报警详情
    @POST(Url.ALARM_HISTORY_DETAIL_URL)
    Observable<BaseResponse<AlarmHistoryDetail>> getAlarmHistoryDetail(@Header("token") String token, @Query("id") int id);

    //获取上报报警历史登记
    @POST(Url.UPLOAD_ALARM_HISTORY_DETAIL_URL)
    Observable<BaseResponse<UploadHistoryDetailBean>> getUploadAlarmHistoryDetail(@Header("token") String token, @Query("id") int id);

    //获取隐患上报历史登记
    @POST(Url.UPLOAD_HIDDENTRO_HISTORY_DETAIL_URL)
    Observable<BaseResponse<UploadHiddentroDetailBean>> getUploadHiddentroHistoryDetail(@Header("token") String token, @Query("id") int id);

    //处警拾取
    @POST(Url.ALARM_PICKUP_URL)
    Observable<ResponseBody> getAlarmPickup(@Header("token") String token, @Query("id") int id);

    //处警处理
    @POST(Url.ALARM_DEAL_URL)
    Observable<ResponseBody> getAlarmDeal(@Header("token") String token, @Query("type100") String[] type100, @Query("type200") String[] type200, @Query("type300") int[] type300, @Query("status") int status, @Query("remark") String remark, @Query("fireType") int fireType, @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("routerName") String routerName, @Query("devCount") int devCount);

    //获取我的上报报警项
    @POST(Url.ALARM_UPLOAD_HISTORY_LIST)
    Observable<BaseResponse<List<UploadAlarmHistoryListBean>>> getMyUploadAlarmHistoryList(@Header("token") String token, @Query("type") int type, @Query("pageSize") int pageSize, @Query("page") int page);

    //获取我的上报隐患项
    @POST(Url.HIDDENTRO_UPLOAD_HISTORY_LIST)
    Observable<BaseResponse<List<UploadHiddentroHistoryListBean>>> getMyUploadHiddentroHistoryList(@Header("token") String token, @Query("type") int type, @Query("pageSize") int pageSize, @Query("page") int page);

    //获取我的上报维保项
    @POST(Url.WEIBAO_UPLAOD_HISTORY_LIST)
    Observable<BaseResponse<List<UploadWeibaoHistoryListBean>>> getMyUploadWeibaoHistoryList(@Header("token") String token, @Query("type") int type, @Query("pageSize") int pageSize, @Query("page") int page);

    //获取隐患消防记录列表 / 搜索：type 与 keyword 二选一，另一个为 null
    @POST(Url.HIDDENTRO_LIST_URL)
    Observable<BaseResponse<List<HiddenTroNewList>>> getHiddenTroList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("type") Integer type, @Query("keyword") String keyword);

    //获取隐患消防记录详情
    @POST(Url.HIDDENTRO_DETAIL_URL)
    Observable<BaseResponse<HiddenTroDetailBean>> getHiddenTroDetail(@Header("token") String token, @Query("id") Integer id, @Query("code") String code);

    //获取所有建筑信息
    @POST(Url.GETALL_BULDING_INFO_URL)
    Observable<BaseResponse<List<AllBuildingInfo>>> getAllBuildingInfo(@Header("token") String token, @Query("id") Integer id);

    //获取隐患消防处理拾取
    @POST(Url.HIDDENTRO_PICKUP_URL)
    Observable<ResponseBody> getHiddenTroPickup(@Header("token") String token, @Query("id") int id);

    //获取隐患处理
    @POST(Url.HIDDENTRO_DEAL_URL)
    Observable<ResponseBody> getHiddenTroDeal(@Header("token") String token, @Query("id") String[] id, @Query("code") String[] code, @Query("evt") int[] evt, @Query("status") int status, @Query("level") int level, @Query("remark") String remark, @Query("type") int type, @Query("lat") double lat, @Query("lng") double lng, @Query("name") String name, @Query("count") int count);

    //获取隐患历史列表
    @POST(Url.HIDDEN_HISTORY_LIST_URL)
    Observable<BaseResponse<List<AlarmHeadStreamHistoryList>>> getHiddenTroHistoryList(@Header("token") String token, @Query("id") int id, @Query("code") String code, @Query("lat") double lat, @Query("lng") double lng, @Query("pageSize") int pageSize, @Query("page") int page);

    //获取隐患历史详情
    @POST(Url.HIDDENTRO_HISTORY_DETAIL_URL)
    Observable<BaseResponse<AlarmHistoryDetail>> getHiddenTroHistoryDetail(@Header("token") String token, @Query("id") int id);

    //发送验证码（不带 token）
    @POST(Url.GETSMSCODE)
    Observable<ResponseBody> getSMSCode(@Query("phone") String phone, @Query("type") int type);

    //登陆（不带 token）
    @POST(Url.LOGIN_URL)
    Observable<ResponseBody> login(@Query("phone") String phone, @Query("code") String code, @Query("type") int type);

    //获取该用户信息
    @POST(Url.USERINFO_URL)
    Observable<BaseResponse<UserInfoBean>> getUserInfo(@Header("token") String token, @Query("id") int id);

    //获取抄送人详情
    @POST(Url.COPERUSER_LIST_URL)
    Observable<BaseResponse<List<ChaosongPersonBean>>> getCoperUserList(@Header("token") String token, @Query("isSecond") boolean isSecond);

    //更改头像
    @POST(Url.UPDATEAVARPIC_URL)
    Observable<ResponseBody> updateAvarUrl(@Header("token") String token, @Query("url") String url);

    //更改身份证信息
    @POST(Url.UPDATE_IDCARD_AUTH_URL)
    Observable<ResponseBody> updateIdCardUrl(@Header("token") String token, @Query("url") String url, @Query("back") String back, @Query("name") String name, @Query("code") String code);

    //更改职业证书信息
    @POST(Url.UPDATE_CERT_AUTH_URL)
    Observable<ResponseBody> updateCertUrl(@Header("token") String token, @Query("url") String url, @Query("name") String name, @Query("id") String id);

    //获取身份证信息
    @POST(Url.GETIDCARDINFO)
    Observable<ResponseBody> getIdCardUrl(@Header("token") String token);

    //获取职业证书信息
    @POST(Url.GETCERTINFO)
    Observable<ResponseBody> getCertUrl(@Header("token") String token);

    //更改登陆手机号
    @POST(Url.CHANGEPHONE_URL)
    Observable<ResponseBody> changeBindPhone(@Header("token") String token, @Query("phone") String phone, @Query("code") String code);

    //上传打卡信息
    @POST(Url.CHECKIN_URL)
    Observable<ResponseBody> checkin(@Header("token") String token, @Query("spotId") String spotId, @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("detail") String detail);

    //查询打卡记录
    @POST(Url.DAKA_HISTORY_URL)
    Observable<BaseResponse<List<DakaHistoryBean>>> getDakaHistoryList(@Header("token") String token, @Query("date") String date);

    //查询待处理审批列表
    @POST(Url.GET_APPPROVAL_MY_LIST_URL)
    Observable<BaseResponse<List<MyApprovalListBean>>> getMyAPPROVALLIST(@Header("token") String token, @Query("flag") int flag, @Query("page") int page);

    //查询历史审批列表
    @POST(Url.GET_APPPROVAL_MYCREATE_LIST_URL)
    Observable<BaseResponse<List<MyApprovalListBean>>> getMyCreateAPPROVALLIST(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page);

    //查询审批详情
    @POST(Url.GETAPPROVAL_DETAIL_URL)
    Observable<BaseResponse<ApprovalDetailBean>> getAPPROVALDetail(@Header("token") String token, @Query("id") int id);

    //获取待处理审批数量
    @POST(Url.GET_APPROVAL_COUNT_URL)
    Observable<ResponseBody> getApprovalCount(@Header("token") String token, @Query("id") int id);

    //上传审批意见
    @POST(Url.UPLOAD_APPROVAL_INFO)
    Observable<ResponseBody> uploadApprovalInfo(@Header("token") String token, @Query("id") int id, @Query("content") String content, @Query("cc") String cc, @Query("type") int type);

    //上传隐患外勤
    @POST(Url.UPLOAD_HIDDEN_EVT_URL)
    Observable<ResponseBody> uploadHiddentEvt(@Header("token") String token, @Body UploadHiddenBean bean);

    //上传维保外勤
    @POST(Url.UPLOAD_WEIBAO_EVT_URL)
    Observable<ResponseBody> uploadWeibaoEvt(@Header("token") String token, @Body UploadWeibaoBean bean);

    //获取维保设备列表
    @POST(Url.GETALL_RUNNING_DEVICE_INFO)
    Observable<BaseResponse<List<WeibaoDeviceBean>>> getAllRunningDeviceInfo(@Header("token") String token, @Query("devCode") String devCode, @Query("pageSize") int pageSize, @Query("page") int page);

    //获取设备故障类型列表
    @POST(Url.GET_ALL_BROKEN_TYPE_INFO)
    Observable<BaseResponse<List<WeibaoBrokenTypeListBean>>> getAllBrokenTypeList(@Header("token") String token);

    //上报报警
    @POST(Url.UPLOAD_ALARM_EVT_URL)
    Observable<ResponseBody> uploadAlarmEvt(@Header("token") String token, @Body UploadAlarmBean bean);

    //获取最新维保内容 / 搜索维保列表：type 与 keyword 二选一，另一个为 null
    @POST(Url.GET_WEIBAO_LIST_URL)
    Observable<BaseResponse<List<WeibaoNewList>>> getWeibaoList(@Header("token") String token, @Query("type") Integer type, @Query("pageSize") int pageSize, @Query("page") int page, @Query("keyword") String keyword);

    //获取最新维保详情
    @POST(Url.GET_WEIBAO_DETAIL_URL)
    Observable<BaseResponse<WeibaoDetailBean>> getWeibaoNewDetail(@Header("token") String token, @Query("id") Integer id, @Query("code") String code, @Query("taskType") String taskType);

    //转单
    @POST(Url.GET_WEIBAO_TO_OTHER_URL)
    Observable<ResponseBody> getWeibaoToOther(@Header("token") String token, @Query("id") int id, @Query("type") int type);

    //接受任务
    @POST(Url.GET_WEIBAO_MISSION_URL)
    Observable<ResponseBody> getWeibaoMission(@Header("token") String token, @Query("id") int id);

    //撤单
    @POST(Url.GET_WEIBAO_CHEDAN_URL)
    Observable<ResponseBody> getWeibaoChedan(@Header("token") String token, @Query("repairId") int repairId);

    //开始维修
    @POST(Url.GET_WEIBAO_SYARTWEIXIU_URL)
    Observable<ResponseBody> getWeibaoStartWeixiu(@Header("token") String token, @Query("id") int id);

    //查询设备列表
    @POST(Url.GET_DEVICE_LIST_URL)
    Observable<BaseResponse<List<WeibaoDeviceBean>>> getWeibaoDeviceList(@Header("token") String token, @Query("keyword") String keyword, @Query("pageSize") int pageSize, @Query("page") int page);

    //申请设备维保
    @POST(Url.UPLOAD_REQUEST_DEVICE_URL)
    Observable<ResponseBody> uploadRequestDevice(@Header("token") String token, @Body RequestDeviceUploadBean bean);

    //我的设备报修列表（传入工单id）
    @POST(Url.GET_MY_REQUEST_DEVICE_LIST_URL)
    Observable<BaseResponse<MyRequestDeviceListBean>> getMyRequestDeviceList(@Header("token") String token, @Query("woId") int woId);

    //获取维保处理单号
    @POST(Url.GET_WEIBAO_DEAL_NO_URL)
    Observable<ResponseBody> getWeibaoDealNoUrl(@Header("token") String token, @Query("id") int id);

    //提交维保处理信息
    @POST(Url.UPLOAD_WEIBAO_DEAL_INFO)
    Observable<ResponseBody> uploadWeibaoDealInfo(@Header("token") String token, @Body WeibaoUploadBean bean);

    //获取该设备正在处理的维护
    @POST(Url.GETDEVICE_ING_WEIBAO_LIST_URL)
    Observable<ResponseBody> getDeviceIngWeibaoList(@Header("token") String token, @Query("devId") int devId);

    //版本信息
    @POST(Url.GETAPPVERSIONINFO_URL)
    Observable<ResponseBody> getAppVersionInfo(@Header("token") String token);

    //获取首页报警信息
    @POST(Url.GET_HOME_ALARM_CHART_URL)
    Observable<BaseResponse<List<HomeAlarmInfoBean>>> getHomeAlarmInfo(@Header("token") String token);

    //获取我的待办维保列表
    @POST(Url.GET_HOME_WEIBAO_CHART_URL)
    Observable<BaseResponse<List<HomeWeibaoInfoBean>>> getHomeWeibaoInfo(@Header("token") String token);

    //获取通知中心
    @POST(Url.GET_NOTIFICATION_CENTER_LIST_URL)
    Observable<BaseResponse<List<NotificationCenterBean>>> getNotificationCenter(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("type") Integer type);

    //获取当前MQTT主题
    @POST(Url.GET_MQTT_LOGIN_URL)
    Observable<ResponseBody> getMqttTopic(@Header("token") String token, @Query("type") int type);

    //修改密码：手机号、原密码签名、新密码
    @POST(Url.CHANGEPSW_URL)
    Observable<ResponseBody> changePsw(@Header("token") String token, @Query("mobileNo") String mobileNo, @Query("oldPsw") String oldPsw, @Query("newPsw") String newPsw);

    //设置新的密码：手机号、新密码
    @POST(Url.SET_NEW_PSW_URL)
    Observable<ResponseBody> setNewPsw(@Header("token") String token, @Query("phone") String phone, @Query("password") String password);

    //验证手机验证码
    @POST(Url.GET_VERIFY_FORGET_URL)
    Observable<ResponseBody> verifyForgetPswSMSCode(@Header("token") String token, @Query("phone") String phone, @Query("code") String code);

    //登出
    @POST(Url.LOGOUT_URL)
    Observable<ResponseBody> logout(@Header("token") String token);

    //通知设置列表
    @POST(Url.TOPIC_SETTING_LIST_URL)
    Observable<BaseResponse<List<NotiSettingBean>>> notiSettingList(@Header("token") String token);

    //订阅
    @POST(Url.TOPIC_SUBSCRIBE_URL)
    Observable<ResponseBody> notiSubcribe(@Header("token") String token, @Query("id") int id);

    //取消订阅
    @POST(Url.TOPIC_UNSUBSCRIBE_URL)
    Observable<ResponseBody> notiUnSubcribe(@Header("token") String token, @Query("id") int id);

    //安装单位列表
    @POST(Url.INSTALL_DANWEI_LIST_URL)
    Observable<BaseResponse<List<InstallDanweiListBean>>> installDanweiList(@Header("token") String token);

    //安装网络类型列表
    @POST(Url.INSTALL_DEVICE_CONNECT_URL)
    Observable<BaseResponse<List<InstallDeviceConnectListBean>>> installDeviceConnectTypeList(@Header("token") String token);

    //扫描旧设备二维码
    @POST(Url.INSTALL_OLD_DEVICE_URL)
    Observable<BaseResponse<InstallDeviceScanBean>> installOldDeviceInfo(@Header("token") String token, @Query("code") String code);

    //提交添加设备
    @POST(Url.INSTALL_DEVICE_COMMIT_URL)
    Observable<BaseResponse<InstallSuccessInfoBean>> installDeviceCommit(@Header("token") String token, @Body InstallDeviceUpdateBean bean);

    //历史安装系统列表
    @POST(Url.INSTALL_DEVICE_SYS_LIST_URL)
    Observable<BaseResponse<List<InstallSysListBean>>> installSysList(@Header("token") String token);

    //安装历史列表
    @POST(Url.INSTALL_DEVICE_HISTORY_URL)
    Observable<BaseResponse<List<InstallDeviceHistoryListBean>>> installDeviceHistoryList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page);

    //获取我的预约报修列表
    @POST(Url.MYREQUEST_DEVICE_HISTORY_LIST_URL)
    Observable<BaseResponse<List<MyRequestDeviceHistoryListBean>>> myRequestDeviceHistoryList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("type") int type);

    //获取我的预约报修列表详情
    @POST(Url.MYREQUEST_DEVICE_HISTORY_DETAIL_URL)
    Observable<BaseResponse<MyRequestDeviceHistoryDetailBean>> myRequestDeviceHistoryDetail(@Header("token") String token, @Query("id") int id);

    //获取小控列表
    @POST(Url.XIAOKONG_LIST_URL)
    Observable<BaseResponse<List<XiaokongRoomListBean>>> getXiaokongList(@Header("token") String token);

    //控制电源开
    @POST(Url.XIAOKONG_OPEN_URL)
    Observable<ResponseBody> getXiaokongOPen(@Header("token") String token, @Query("relay") int relay, @Query("room") int room);

    //控制电源关
    @POST(Url.XIAOKONG_CLOSE_URL)
    Observable<ResponseBody> getXiaokongClose(@Header("token") String token, @Query("relay") int relay, @Query("room") int room);

    //上传图片（不带 token；part 名为 file）
    @Multipart
    @POST(Url.UPLOADFILE_URL)
    Observable<ResponseBody> uploadFile(@Part MultipartBody.Part file);

    //主页报警信息统计
    @POST(Url.jianguanUrl.J_GAOJING_COUNT_STAT_URL)
    Observable<ResponseBody> getJHomeAlarmStat(@Header("token") String token, @Query("id") Integer id, @Query("isChange") boolean isChange);

    //主页设备信息统计
    @POST(Url.jianguanUrl.J_DEVICE_STAT_URL)
    Observable<ResponseBody> getJHomeDeviceStat(@Header("token") String token);

    //人员单位列表
    @POST(Url.jianguanUrl.J_PEOPLE_DANWEI_LIST_URL)
    Observable<BaseResponse<List<JPeopleDanweiListBean>>> getJPeopleDanweiList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page);

    //设备单位列表
    @POST(Url.jianguanUrl.J_DEVICE_DANWEI_LIST_URL)
    Observable<BaseResponse<List<JDeviceDanweiListBean>>> getJDeviceDanweiList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page);

    //巡检统计
    @POST(Url.jianguanUrl.J_INSPECTION_COUNT_STAT_URL)
    Observable<ResponseBody> getJInspectionStat(@Header("token") String token);

    //工单统计信息
    @POST(Url.jianguanUrl.J_GONGDAN_COUNT_STAT_URL)
    Observable<ResponseBody> getJGongdanStat(@Header("token") String token, @Query("id") int id);

    //巡检单位列表
    @POST(Url.jianguanUrl.J_INSPECTION_DANWEI_LIST_URL)
    Observable<BaseResponse<List<JInspectionDanweiListBean>>> getJInspectionDanweiList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("id") int id);

    //工单单位列表
    @POST(Url.jianguanUrl.J_GONGDAN_DANWEI_LIST_URL)
    Observable<BaseResponse<List<JInspectionDanweiListBean>>> getJGongdanDanweiList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("id") int id, @Query("type") int type);

    //报警统计信息
    @POST(Url.jianguanUrl.J_ALARM_STAT_URL)
    Observable<ResponseBody> getJAlarmStat(@Header("token") String token);

    //报警单位列表
    @POST(Url.jianguanUrl.J_ALARM_DANWEI_LIST_URL)
    Observable<BaseResponse<List<JInspectionDanweiListBean>>> getJAlarmDanweiList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("id") int id);

    //故障设备单位列表
    @POST(Url.jianguanUrl.J_GUZHANG_DANWEI_LIST_URL)
    Observable<BaseResponse<List<JInspectionDanweiListBean>>> getJGuzhangDanweiList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page);

    //隐患排查单位列表
    @POST(Url.jianguanUrl.J_HIDDEN_DANWEI_LIST_URL)
    Observable<BaseResponse<List<JInspectionDanweiListBean>>> getJHiddenDanweiList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page);

    //首页消防单位列表
    @POST(Url.jianguanUrl.J_DANWEI_MAIN_LIST_URL)
    Observable<BaseResponse<List<JDanweiMainListBean>>> getJDanweiMainList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("status") Integer status);

    //消防单位详情
    @POST(Url.jianguanUrl.J_DANWEI_DETAIL_URL)
    Observable<BaseResponse<JDanweiDetailBean>> getJDanweiDetail(@Header("token") String token, @Query("id") int id);

    //获取天气
    @POST(Url.jianguanUrl.J_HOME_WEATHER_URL)
    Observable<ResponseBody> getJHomeWeather(@Header("token") String token, @Query("city") String city);

    //设备详情
    @POST(Url.jianguanUrl.J_DEVICE_DETAIL_URL)
    Observable<BaseResponse<JDeviceDetailBean>> getJDeviceDetail(@Header("token") String token, @Query("id") int id);

    //首页Banner
    @POST(Url.jianguanUrl.J_HOME_BANNER_URL)
    Observable<BaseResponse<List<JHomeBannerBean>>> getJHomeBanner(@Header("token") String token);

    //消防历史报警列表
    @POST(Url.jianguanUrl.J_DANWEI_FIRE_DETAIL_LIST_URL)
    Observable<BaseResponse<List<JDanweiFireListBean>>> getJDanweiFireDetailList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("id") int id);

    //消防历史报警详情
    @POST(Url.jianguanUrl.J_DANWEI_FIRE_DETAIL_URL)
    Observable<BaseResponse<List<JDanweiFireDetailBean>>> getJDanweiFireDetail(@Header("token") String token, @Query("id") int id);

    //采购人员列表
    @POST(Url.cangguanUrl.C_PURCHASE_USER_LIST_URL)
    Observable<BaseResponse<List<CPurchaseUserBean>>> getCPurchaseUserList(@Header("token") String token);

    //查询我的采购列表
    @POST(Url.cangguanUrl.C_MY_PURCHASE_LIST_URL)
    Observable<BaseResponse<List<CMyPurchaseListBean>>> getCMyPurchaseList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page);

    //查询采购设备类型列表
    @POST(Url.cangguanUrl.C_ADD_PURCHASE_D_TYPE_LIST_URL)
    Observable<BaseResponse<List<CPurchaseTypeDeviceBean>>> getCAddPurchaseDeviceTypeList(@Header("token") String token);

    //查询采购设备品牌列表
    @POST(Url.cangguanUrl.C_ADD_PURCHASE_D_BRAND_LIST_URL)
    Observable<BaseResponse<List<CPurchaseBrandBean>>> getCAddPurchaseBrandList(@Header("token") String token);

    //提交采购
    @POST(Url.cangguanUrl.C_ADD_PURCHASE_URL)
    Observable<ResponseBody> getCAddPurchaseCommit(@Header("token") String token, @Body CAddPurchaseCommitBean bean);

    //查询采购详情
    @POST(Url.cangguanUrl.C_PURCHASE_DETAIL_URL)
    Observable<BaseResponse<CAddPurchaseCommitBean>> getCPurchaseDetail(@Header("token") String token, @Query("id") int id);

    //提交录入记录
    @POST(Url.cangguanUrl.C_PURCHASE_DEVICE_COMMIT_URL)
    Observable<ResponseBody> getCPurchaseDeviceCommit(@Header("token") String token, @Body CUploadDeviceRecordBean bean);

    //删除录入设备
    @POST(Url.cangguanUrl.C_PURCHASE_DEVICE_DELETE_URL)
    Observable<ResponseBody> getCPurchaseDeviceDelete(@Header("token") String token, @Query("id") int id, @Query("code") String code);

    //删除采购
    @POST(Url.cangguanUrl.C_PURCHASE_DELETE_URL)
    Observable<ResponseBody> getCPurchaseDelete(@Header("token") String token, @Query("id") int id);

    //编辑采购
    @POST(Url.cangguanUrl.C_PURCHASE_EDIT_URL)
    Observable<ResponseBody> getCPurchaseEdit(@Header("token") String token, @Query("id") int id, @Query("remark") String remark);

    //获取客户信息
    @POST(Url.cangguanUrl.C_MY_INFO_URL)
    Observable<ResponseBody> getCMyInfo(@Header("token") String token);

    //获取绑定列表
    @POST(Url.cangguanUrl.C_O_BOUND_LIST_URL)
    Observable<BaseResponse<List<COBoundListBean>>> getCOBoundList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("status") int status);

    //获取绑定详情
    @POST(Url.cangguanUrl.C_O_BOUND_DETAIL_URL)
    Observable<BaseResponse<COBoundDetailBean>> getCOBoundDetail(@Header("token") String token, @Query("id") int id);

    //获取绑定设备详情
    @POST(Url.cangguanUrl.C_O_BOUND_DEVICE_DETAIL_URL)
    Observable<BaseResponse<COBoundDeviceDetailBean>> getCOBoundDeviceDetail(@Header("token") String token, @Query("id") int id, @Query("deviceCode") String deviceCode);

    //提交新设备绑定
    @POST(Url.cangguanUrl.C_O_BOUND_DEVICE_GENERATE_NEW_CODE_URL)
    Observable<ResponseBody> getCOBoundNewDeviceCode(@Header("token") String token, @Query("id") int id, @Query("deviceCode") String deviceCode);

    //绑定设备完成
    @POST(Url.cangguanUrl.C_O_BOUND_DEVICE_COMPLETE_URL)
    Observable<BaseResponse<COBoundDeviceCompleteBean>> getCOBoundDeviceComplete(@Header("token") String token, @Query("id") int id);

    //设备重新打印
    @POST(Url.cangguanUrl.C_O_BOUND_DEVICE_RE_PRINT_URL)
    Observable<ResponseBody> getCOBoundDeviceCodeRePrint(@Header("token") String token, @Query("deviceCode") String deviceCode);

    //获取小站设备列表
    @POST(Url.communityUrl.CO_STOREDEVICELIST_URL)
    Observable<BaseResponse<CoStoreMainBean>> getCOStoreDeviceList(@Header("token") String token);

    //获取小站详情
    @POST(Url.communityUrl.CO_STORE_DEVICE_DETAIL_URL)
    Observable<BaseResponse<CoStoreDeviceDetailBean>> getCOStoreDeviceDetail(@Header("token") String token, @Query("id") int id);

    //获取小站设备报警历史
    @POST(Url.communityUrl.CO_STORE_DEVICE_HISTORY_ALARM_URL)
    Observable<BaseResponse<List<CoStoreDeviceAlarmHistoryBean>>> getCOStoreDeviceAlarmHistory(@Header("token") String token, @Query("id") int id, @Query("pageSize") int pageSize, @Query("page") int page);

    //获取小站设备维保历史
    @POST(Url.communityUrl.CO_STORE_DEVICE_HISTORY_BROKEN_URL)
    Observable<BaseResponse<List<CoStoreDeviceAlarmHistoryBean>>> getCOStoreDeviceWeibaoHistory(@Header("token") String token, @Query("id") int id, @Query("pageSize") int pageSize, @Query("page") int page);

    //设备维保
    @POST(Url.communityUrl.CO_STORE_DEVICE_UPLOAD_WEIBAO_URL)
    Observable<ResponseBody> getCOStoreDeviceUploadWeibao(@Header("token") String token, @Body CoStoreDeviceUploadWeibaoBean bean);

    //获取注册信息
    @POST(Url.communityUrl.CO_STORE_REGISTER_UPDATE_INFO_URL)
    Observable<ResponseBody> getCOStoreRegisterInfo(@Header("token") String token, @Body CoStoreRegisterStoreInfoBean bean);

    //获取设备信息
    @POST(Url.communityUrl.CO_STORE_BIND_DEVICE_INFO_URL)
    Observable<BaseResponse<CoStoreDeviceInfoBean>> getCOStoreDeviceInfo(@Header("token") String token, @Query("deviceCode") String deviceCode);

    //添加商店
    @POST(Url.communityUrl.CO_STORE_ADD_SHOP_INFO_URL)
    Observable<ResponseBody> getCOStoreAddShopInfo(@Header("token") String token, @Query("name") String name, @Query("address") String address, @Query("lat") double lat, @Query("lng") double lng);

    //商店列表
    @POST(Url.communityUrl.CO_STORE_SHOP_LIST_URL)
    Observable<BaseResponse<List<CoStoreRegisterStoreInfoBean.ShopListBean>>> getCOStoreShopList(@Header("token") String token);

    //编辑商店
    @POST(Url.communityUrl.CO_STORE_SHOP_EDIT_URL)
    Observable<ResponseBody> getCOStoreEditShopInfo(@Header("token") String token, @Query("id") int id, @Query("name") String name, @Query("address") String address, @Query("lat") double lat, @Query("lng") double lng);

    //绑定设备到商店内
    @POST(Url.communityUrl.CO_STORE_BIND_DEVICE_URL)
    Observable<ResponseBody> getCOStoreBindDevice(@Header("token") String token, @Query("id") int id, @Query("deviceCode") int deviceCode);

    //商户首页信息
    @POST(Url.communityUrl.COMM_INDEX_STATINFO_URL)
    Observable<BaseResponse<CommMainInfoBean>> getCOMMIndexStatInfo(@Header("token") String token);

    //可选择的商铺列表
    @POST(Url.communityUrl.COMM_ADD_SHOP_LIST_URL)
    Observable<ResponseBody> getCOMMAddShopInfo(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("keyword") String keyword);

    //商家管理的商铺列表
    @POST(Url.communityUrl.COMM_MY_SHOP_LIST_URL)
    Observable<ResponseBody> getCOMMMyShopList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("keyword") String keyword);

    //添加商铺，根据shopId
    @POST(Url.communityUrl.COMM_ADD_SHOP_URL)
    Observable<ResponseBody> getCOMMAddShop(@Header("token") String token, @Query("shopId") String shopId);

    //删除商铺
    @POST(Url.communityUrl.COMM_DELETE_SHOP_URL)
    Observable<ResponseBody> getCOMMDeleteShop(@Header("token") String token, @Query("shopId") String shopId);

    //获取我的商铺列表
    @POST(Url.communityUrl.COMM_MY_SHOP_SIMPLE_LIST_URL)
    Observable<ResponseBody> getCOMMMyShopSimpleList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("keyword") String keyword);

    //报警记录列表
    @POST(Url.communityUrl.COMM_ALARM_LIST_URL)
    Observable<BaseResponse<List<CommAlarmWeibaoListBean>>> getCOMMAlarmList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("type") int type);

    //维保记录列表
    @POST(Url.communityUrl.COMM_WEIBAO_LIST_URL)
    Observable<BaseResponse<List<CommAlarmWeibaoListBean>>> getCOMMWeibaoList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("type") int type);

    //获取商铺设备列表
    @POST(Url.communityUrl.COMM_SHOP_DEV_LIST_URL)
    Observable<BaseResponse<List<CommShopDevListBean>>> getCOMMShopDevList(@Header("token") String token, @Query("id") int id);

    //获取单个设备详情
    @POST(Url.communityUrl.COMM_SHOP_DEV_DETAIL_URL)
    Observable<BaseResponse<CommShopDevDetailBean>> getCOMMShopDevDetail(@Header("token") String token, @Query("shopId") int shopId, @Query("code") String code);

    //获取设备报警历史
    @POST(Url.communityUrl.COMM_DEV_ALARM_HISTORY_URL)
    Observable<BaseResponse<List<CommDevAlarmHistoryBean>>> getCOMMDevAlarmHistoryList(@Header("token") String token, @Query("shopId") int shopId, @Query("code") String code, @Query("pageSize") int pageSize, @Query("page") int page);

    //获取维保记录详情
    @POST(Url.communityUrl.COMM_WEIBAO_DETAIL_URL)
    Observable<BaseResponse<CommWeibaoDetailBean>> getCOMMWeibaoDetail(@Header("token") String token, @Query("id") int id);

    //获取报警记录详情
    @POST(Url.communityUrl.COMM_ALARM_DETAIL_URL)
    Observable<BaseResponse<CommWeibaoDetailBean>> getCOMMAlarmDetail(@Header("token") String token, @Query("id") int id, @Query("evt") int evt);

    //商户首页报修电话链接
    @POST(Url.communityUrl.COMM_WEIBAO_PHONELINK_URL)
    Observable<ResponseBody> getCOMMWeibaoPhoneLink(@Header("token") String token, @Query("evt") int evt);

    //商户报警电话链接
    @POST(Url.communityUrl.COMM_ALARM_PHONELINK_URL)
    Observable<ResponseBody> getCOMMAlarmPhoneLink(@Header("token") String token, @Query("id") int id, @Query("evt") int evt);

    //获取维保发布
    @POST(Url.communityUrl.COMM_WEIBAO_PUBLISH_URL)
    Observable<ResponseBody> getCOMMWeibaoPublish(@Header("token") String token, @Query("id") int id);

    //获取商铺全部设备列表
    @POST(Url.communityUrl.COMM_DEV_ALL_LIST_URL)
    Observable<BaseResponse<List<CommDevAllListBean>>> getCOMMDevAllList(@Header("token") String token, @Query("shopId") int shopId, @Query("type") String type, @Query("pageSize") int pageSize, @Query("page") int page, @Query("keyword") String keyword);

    //检查验证码
    @POST(Url.CHECK_VERIFYCODE_URL)
    Observable<ResponseBody> getCheckVerifyCode(@Header("token") String token, @Query("phone") String phone, @Query("code") String code, @Query("checkType") int checkType);

    //获取消防细分系统报警设备列表
    @POST(Url.XFSYSTEM_ALARM_DEVICE_LIST_URL)
    Observable<BaseResponse<List<XFSystemDetailListBean>>> getXFSystemAlarmDeviceListUrl(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("id") int id, @Query("status") Integer status, @Query("allstatus") int allstatus);

    //获取消防细分系统设备详情
    @POST(Url.XFSYSTEM_DEVICE_DETAIL_URL)
    Observable<BaseResponse<XFDeviceDetailBean>> getXFSystemDeviceDetailUrl(@Header("token") String token, @Query("id") int id);

    //获取消防详情的设备运行记录
    @POST(Url.XFSYSTEM_DEVICE_RUNLOG_LIST_URL)
    Observable<BaseResponse<List<XFSystemDeviceRunlogBean>>> getXFSystemDeviceRunLog(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("id") int id);

    //获取消防详情的设备子设备列表
    @POST(Url.XFSYSTEM_DEVICE_SUBDEVICE_LIST_URL)
    Observable<BaseResponse<List<XFSystemDeviceSubDeviceListBean>>> getXFSystemDeviceSubDeviceList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("id") int id);

    //获取消防详情的全部设备列表
    @POST(Url.XFSYSTEM_DEVICE_ALL_LIST_URL)
    Observable<BaseResponse<List<XFSystemDeviceAllDeviceListBean>>> getXFSystemDeviceAllDeviceList(@Header("token") String token, @Query("pageSize") int pageSize, @Query("page") int page, @Query("id") int id, @Query("status") Integer status, @Query("allstatus") int allstatus);
}
