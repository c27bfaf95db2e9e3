/*
 * Holds the addresses of the server endpoints the app calls: one absolute base address plus
 * relative route paths, grouped by feature in the outer class and by role in three nested static
 * classes. Every member is a public static final String, so no instance is created, no state
 * changes at run time and no call order applies. Every relative path except the file-upload one
 * begins with api/v15/, and none starts with a slash. Each value is a compile-time constant, so
 * Java copies it into every class that reads it, and those classes must be rebuilt after any value
 * here changes.
 */
package com.velmetix.twapp.server;

/**
 * 请求接口url
 */
public class Url {
    /**
     * Ends with a slash while no relative path starts with one, so plain string concatenation of
     * base and path gives exactly one separator, e.g. base followed by api/v15/system/login/login.
     */
    public static final String BASE_URL = "https://www.service.example/app/";//线上地址
    /**
     * Sits under the base module's msgInbox controller; most other base routes in this class
     * belong to userInfo, reviewNode, userCheckinRecord and similar controllers.
     */
    public static final String GET_NOTIFICATION_CENTER_LIST_URL = "api/v15/base/msgInbox/list"; //   通知中心

    //登陆登出
    public static final String LOGIN_URL = "api/v15/system/login/login"; //登陆
    /**
     * Shares the system/login controller with login, code generation and code verification, so a
     * change to that server prefix touches four constants here.
     */
    public static final String LOGOUT_URL = "api/v15/system/login/logout";//退出
    /**
     * Unlike most neighbours this name has no _URL suffix, so a search by suffix alone will miss
     * it.
     */
    public static final String GETSMSCODE = "api/v15/system/login/generateCode"; //获取验证码
    //修改密码
    public static final String CHANGEPSW_URL = "api/v15/system/pwd/changePassword"; //修改密码
    /**
     * Phone change lives under base/userInfo, while password change one line up lives under
     * system/pwd.
     */
    public static final String CHANGEPHONE_URL = "api/v15/base/userInfo/changePhone";//修改手机号
    public static final String CHECK_VERIFYCODE_URL = "api/v15/system/login/verifyCode";//验证验证码
    /**
     * Forgot-password code checks go to system/pwd, a different route from the login-side check at
     * system/login/verifyCode.
     */
    public static final String GET_VERIFY_FORGET_URL = "api/v15/system/pwd/verifyForgetCode";//忘记密码验证验证码
    /**
     * Shares the system/pwd controller with changePassword and verifyForgetCode.
     */
    public static final String SET_NEW_PSW_URL = "api/v15/system/pwd/setPassword";//设置新密码

    //消防任务
    public static final String NEWTASK_URL = "api/v15/inspect/insTaskMaster/findNewMaster"; //获取最新的巡检主任务
    /**
     * The two node routes differ only by the Details suffix: findNodeDesc here,
     * findNodeDescDetails on the next line.
     */
    public static final String NEWTASK_NODE_LIST_URL = "api/v15/inspect/insTaskNode/findNodeDesc";  //巡检任务分支节点列表信息
    public static final String NEWTASK_NODE_DETAIL_URL = "api/v15/inspect/insTaskNode/findNodeDescDetails";  //巡检任务分支节点详情
    /**
     * The underway-task routes that follow split across two controllers: master-level calls go to
     * insTaskMaster, node-level calls go to insTaskNode.
     */
    public static final String TASKING_URL = "api/v15/inspect/insTaskMaster/findUnderwayMaster"; //获取正在进行的任务列表
    public static final String TASKING_NODE_LIST_URL = "api/v15/inspect/insTaskNode/findMasterNode"; //正在进行的任务节点列表
    public static final String TASKING_NODE_DETAIL_LIST_URL = "api/v15/inspect/insTaskNode/findSonNode"; //正在巡检各子节点具体信息
    public static final String TASKING_DETAIL_URL = "api/v15/inspect/insTaskMaster/findUnderwayMasterParticulars"; //详情
    /**
     * The insTaskNodeRecord controller also serves problemList and uploadInspect below, so all
     * three move together if that prefix changes.
     */
    public static final String TASKING_LASTEST_NODE_INFO_URL = "api/v15/inspect/insTaskNodeRecord/latestRecord";   //查询节点最新一条巡检记录
    public static final String TASKING_QUESTION_LIST_URL = "api/v15/inspect/insTaskNodeRecord/problemList";   //问题列表
    /**
     * getMaster differs from findNewMaster above, although both names refer to the newest task.
     */
    public static final String TASK_GETNEW_TASK_URL = "api/v15/inspect/insTaskMaster/getMaster";      //获取最新预设任务
    public static final String TASKING_NODE_LOCATIONANDSVG_IMG_URL = "api/v15/inspect/insTaskNode/rtNdLocation";      //获取巡检正在巡检的节点位置和圆定位图
    public static final String TASK_SEARCH_URL = "api/v15/inspect/insTaskMaster/list";              //查询历史任务记录
    /**
     * Differs from NEWTASK_URL only by the ById suffix, so an edit to one path does not carry over
     * to the other.
     */
    public static final String TASK_DETAIL_URL = "api/v15/inspect/insTaskMaster/findNewMasterById";              //查询历史任务详情
    public static final String TASKING_UPDATE_DEAL_URL = "api/v15/inspect/insTaskNodeRecord/uploadInspect";              //获取正在进行的任务上传
    /**
     * Completed-task list and details are a pair on insTaskMaster, findByAccomplishMaster and
     * findAccomplishMasterDetails.
     */
    public static final String TASKCOMPLETE_URL = "api/v15/inspect/insTaskMaster/findByAccomplishMaster";   //获取已经完成的主任务节目
    public static final String TASKCOMPLETE_DETAIL_URL = "api/v15/inspect/insTaskMaster/findAccomplishMasterDetails";   //获取已经完成的主任务信息详情
    /**
     * Attendance history uses the same userCheckinRecord controller as CHECKIN_URL in the check-in
     * group further down.
     */
    public static final String DAKA_HISTORY_URL = "api/v15/base/userCheckinRecord/listByday"; //考勤打卡
    /**
     * Start and end debug form a pair on the insTaskNodeDebug controller.
     */
    public static final String TASKNODE_TEST_START_URL = "api/v15/inspect/insTaskNodeDebug/startDebug";   ////赋予责任节点在调试结束之前的特权
    public static final String TASKNODE_TEST_END_URL = "api/v15/inspect/insTaskNodeDebug/endDebug";   //结束调试

    //报警处理
    public static final String ALARM_LIST_URL = "api/v15/alarm/alarmEvt/list";    //获取全部未处理的信息接口
    /**
     * The unhandled-alarm routes use the alarm module, and the matching hidden-danger routes use
     * the hidden module with the same action names: list, details, historyXxxList and
     * historyXxxDetails.
     */
    public static final String ALARM_DETAIL_URL = "api/v15/alarm/alarmEvt/details";  //点击进入未处理警报页面
    public static final String ALARM_HISTORY_LIST_URL = "api/v15/alarm/alarmEvt/historyAlarmList";  //历史记录数据
    public static final String ALARM_HISTORY_DETAIL_URL = "api/v15/alarm/alarmEvt/historyAlarmDetails";  //历史记录报警详情
    public static final String HIDDEN_HISTORY_LIST_URL = "api/v15/hidden/hiddenEvt/historyHiddenList";  //历史记录隐患数据
    public static final String HIDDENTRO_HISTORY_DETAIL_URL = "api/v15/hidden/hiddenEvt/historyHiddenDetails";  //历史记录隐患详情
    /**
     * Handling records go to separate SolveRecord controllers, alarmEvtSolveRecord here and
     * hiddenEvtSolveRecord on the next line, not to the event controllers themselves.
     */
    public static final String ALARM_DEAL_URL = "api/v15/alarm/alarmEvtSolveRecord/alarmEvtSolve";  //报警未处理-处理
    public static final String HIDDENTRO_DEAL_URL = "api/v15/hidden/hiddenEvtSolveRecord/hiddenEvtSolve";  //隐患报警未处理-处理
    /**
     * Has the same Chinese comment as ALARM_LIST_URL, but the path points to the hidden module.
     */
    public static final String HIDDENTRO_LIST_URL = "api/v15/hidden/hiddenEvt/list";    //获取全部未处理的信息接口
    public static final String HIDDENTRO_DETAIL_URL = "api/v15/hidden/hiddenEvt/details";  //点击进入隐患
    /**
     * Uses the pickUpTask action name that ALARM_PICKUP_URL uses on the alarm controller.
     */
    public static final String HIDDENTRO_PICKUP_URL = "api/v15/hidden/hiddenEvt/pickUpTask";  //隐患列表-处理
    //消防系统设备
    public static final String XFSYSTEM_ALARM_DEVICE_LIST_URL = "api/v15/device/devSort/fireAlarmSys";    ////获取消防系统设备显示列表信息
    /**
     * All fire-system device routes here use the device/devSort controller.
     */
    public static final String XFSYSTEM_DEVICE_DETAIL_URL = "api/v15/device/devSort/devAllInfo";    ////获取消防系统设备单个详情

    public static final String XFSYSTEM_DEVICE_RUNLOG_LIST_URL = "api/v15/device/devSort/userTransportLogs";    ///获取消防系统设备单个运行记录
    /**
     * This path has two extra segments, system/devInfo, before the list action, unlike its
     * neighbours.
     */
    public static final String XFSYSTEM_DEVICE_ALL_LIST_URL = "api/v15/device/devSort/system/devInfo/list";    ///获取消防系统设备所有列表信息
    public static final String XFSYSTEM_DEVICE_SUBDEVICE_LIST_URL = "api/v15/device/devSort/subDevices";    ///获取消防系统设备分 区信息

    //审批
    public static final String GET_APPROVAL_COUNT_URL = "api/v15/base/reviewNode/count";    ///审批数量
    /**
     * The four review routes in this group share base/reviewNode; the spelling APPPROVAL in this
     * name and the next is part of the identifiers.
     */
    public static final String GET_APPPROVAL_MY_LIST_URL = "api/v15/base/reviewNode/listMyCheck";    ///我的审批记录
    public static final String GET_APPPROVAL_MYCREATE_LIST_URL = "api/v15/base/reviewNode/listMyUp";    ///我创建的审批记录
    public static final String GETAPPROVAL_DETAIL_URL = "api/v15/base/reviewNode/details";    ///审批详情
    public static final String UPLOAD_APPROVAL_INFO = "api/v15/base/reviewNode/auditReviewNode";    ///审批上传

    //维保相关
    public static final String GET_WEIBAO_TO_OTHER_URL = "api/v15/device/devWorkorder/dispatch";    ///指派给别人
    /**
     * Dispatch, refuse, pickUp, start, details, resolve, upload and listMyUp all use
     * device/devWorkorder.
     */
    public static final String GET_WEIBAO_CHEDAN_URL = "api/v15/device/devWorkorder/refuse";    ///撤单-repair_id 工单id

    public static final String GET_WEIBAO_MISSION_URL = "api/v15/device/devWorkorder/pickUp";    ///接受派发的工单
    public static final String GET_WEIBAO_LIST_URL = "api/v15/device/devWorkorder/listSp";    ///工单列表
    public static final String GET_WEIBAO_SYARTWEIXIU_URL = "api/v15/device/devWorkorder/start";    ///维保开始
    public static final String GET_WEIBAO_DETAIL_URL = "api/v15/device/devWorkorder/details";    ///维保详情
    /**
     * Uses the devRepair controller rather than devWorkorder, the only maintenance route here that
     * does.
     */
    public static final String GET_WEIBAO_DEAL_NO_URL = "api/v15/device/devRepair/genSnid";    ///生成故障处理编号

    public static final String UPLOAD_WEIBAO_DEAL_INFO = "api/v15/device/devWorkorder/resolve";    ///选择故障代码及处理结果 提交
    public static final String ALARM_PICKUP_URL = "api/v15/alarm/alarmEvt/pickUpTask";  //报警未处理-接受任务
    /**
     * The three upload routes use the same upload action on the alarmEvt, hiddenEvt and
     * devWorkorder controllers.
     */
    public static final String UPLOAD_ALARM_EVT_URL = "api/v15/alarm/alarmEvt/upload";  ///报警-上传处理结果
    public static final String UPLOAD_HIDDEN_EVT_URL = "api/v15/hidden/hiddenEvt/upload";  ///隐患-上传
    public static final String UPLOAD_WEIBAO_EVT_URL = "api/v15/device/devWorkorder/upload";  ///维保-上传
    /**
     * Alarm and hidden-danger upload history use upHistoryList and upHistoryDetails, while
     * maintenance upload history uses devWorkorder/listMyUp.
     */
    public static final String ALARM_UPLOAD_HISTORY_LIST = "api/v15/alarm/alarmEvt/upHistoryList";  ///报警-上传历史记录列表
    public static final String UPLOAD_ALARM_HISTORY_DETAIL_URL = "api/v15/alarm/alarmEvt/upHistoryDetails";  ///报警-上传历史纪录详情
    public static final String WEIBAO_UPLAOD_HISTORY_LIST = "api/v15/device/devWorkorder/listMyUp";  ///维保-上传历史记录列表
    public static final String HIDDENTRO_UPLOAD_HISTORY_LIST = "api/v15/hidden/hiddenEvt/upHistoryList";  ///隐患-上传历史记录列表
    public static final String UPLOAD_HIDDENTRO_HISTORY_DETAIL_URL = "api/v15/hidden/hiddenEvt/upHistoryDetails";  ///隐患-上传历史纪录详情

    //申领设备
    public static final String GET_DEVICE_LIST_URL = "api/v15/device/productStorage/listSp";  ///获取设备列表
    /**
     * Lists stock in-out details by work order, so it sits on stockInoutDetail while the apply and
     * history routes use woApplySparepart.
     */
    public static final String GET_MY_REQUEST_DEVICE_LIST_URL = "api/v15/device/stockInoutDetail/listByWoId";  ///传入工单id
    public static final String UPLOAD_REQUEST_DEVICE_URL = "api/v15/device/woApplySparepart/applyUse";  ///申领设备提交
    /**
     * The my segment comes before page and details, giving two extra path levels compared with
     * most routes.
     */
    public static final String MYREQUEST_DEVICE_HISTORY_LIST_URL = "api/v15/device/woApplySparepart/my/page";  ///我申领的设备记录列表
    public static final String MYREQUEST_DEVICE_HISTORY_DETAIL_URL = "api/v15/device/woApplySparepart/my/details";  ///设备申领记录详情

    //系统大屏相关
    public static final String GETALL_RUNNING_DEVICE_INFO = "api/v15/device/devInfo/listSp";  //系统大屏正常运行设备记录列表
    /**
     * Points to projClass/listMineAll in the base module, whatever the neighbouring comment says.
     */
    public static final String GETALL_BULDING_INFO_URL = "api/v15/base/projClass/listMineAll";  ///  用户管理列表
    public static final String GET_ALL_BROKEN_TYPE_INFO = "api/v15/device/devFaultType/listAll";  ///  故障代码表

    //首页图表
    public static final String GET_HOME_ALARM_CHART_URL = "api/v15/stat/fireAlarm/totalRelativeRate";  //首页报警图表
    /**
     * Both home-chart routes sit in the stat module, on two different controllers: fireAlarm and
     * dealTask.
     */
    public static final String GET_HOME_WEIBAO_CHART_URL = "api/v15/stat/dealTask/situationResultList";  //首页维保图表

    //历史维保
    public static final String GETDEVICE_ING_WEIBAO_LIST_URL = "api/v15/device/devWorkorder/listInProcByDevId";    //进行中的任务列表

    //上传文件
    public static final String UPLOADFILE_URL = "common/upload"; //上传文件
    /**
     * Asks base/appVersionInfo for the latest Android entry.
     */
    public static final String GETAPPVERSIONINFO_URL = "api/v15/base/appVersionInfo/latestAndroid"; //app版本信息

    //获取用户信息
    public static final String USERINFO_URL = "api/v15/base/userInfo/getPersonalInfo";//获取用户信息
    /**
     * Together with the routes below it, this is one of several routes on base/userInfo;
     * certificate routes instead use base/userWorkcert.
     */
    public static final String COPERUSER_LIST_URL = "api/v15/base/userInfo/listCoperUser";//协作人员列表
    public static final String GETCERTINFO = "api/v15/base/userWorkcert/getUserWorkCert";//获取证书
    public static final String UPDATE_CERT_AUTH_URL = "api/v15/base/userWorkcert/upUserWorkCert";//上传人员证书认证信息
    public static final String GETIDCARDINFO = "api/v15/base/userInfo/getIdCardAuth";//获取身份证
    public static final String UPDATE_IDCARD_AUTH_URL = "api/v15/base/userInfo/upIdCardAuth";//上传身份证
    /**
     * Avatar change shares the base/userInfo controller with the identity-card routes.
     */
    public static final String UPDATEAVARPIC_URL = "api/v15/base/userInfo/updatePicHead"; //修改头像

    //订阅
    public static final String TOPIC_SETTING_LIST_URL = "api/v15/base/topicGroup/listApp"; //订阅的主题列表
    /**
     * Subscribe and unsubscribe are a pair on userSubscribeGroup, while the topic list comes from
     * topicGroup.
     */
    public static final String TOPIC_SUBSCRIBE_URL = "api/v15/base/userSubscribeGroup/subscribe"; //订阅
    public static final String TOPIC_UNSUBSCRIBE_URL = "api/v15/base/userSubscribeGroup/unsubscribe"; //取消订阅
    //安装设备
    public static final String GET_MQTT_LOGIN_URL = "api/v15/message/mqtt/login"; //获取mqtt的用户名密码
    /**
     * The install-device group starts with a route in the message module, for MQTT credentials;
     * the rest of the group uses device and base routes.
     */
    public static final String INSTALL_DEVICE_COMMIT_URL = "api/v15/device/devInfo/installDevice"; //设备提交
    /**
     * The system list and the network-type list come from two controllers, devSort and nwkType.
     */
    public static final String INSTALL_DEVICE_SYS_LIST_URL = "api/v15/device/devSort/list"; //获取所属系统列表
    public static final String INSTALL_DEVICE_CONNECT_URL = "api/v15/device/nwkType/list"; //获取所属系统的联网方式
    public static final String INSTALL_OLD_DEVICE_URL = "api/v15/device/devInfo/devInstallInfo"; //获取已安装的设备
    public static final String INSTALL_DANWEI_LIST_URL = "api/v15/base/appProjInfo/list"; //获取安装单位的列表
    public static final String INSTALL_DEVICE_HISTORY_URL = "api/v15/device/devInfo/myHistoryInstall"; //获取我的安装历史

    //签到 校控
    public static final String CHECKIN_URL = "api/v15/base/userCheckinRecord/checkin"; //签到
    /**
     * Duty-room routes use controllerDutyInfo, and check-in sits on userCheckinRecord alongside
     * DAKA_HISTORY_URL.
     */
    public static final String XIAOKONG_LIST_URL = "api/v15/base/controllerDutyInfo/controllerRoom/list"; //获取校控列表
    /**
     * Going on duty and going off duty are a pair, checkIn and checkOut, on controllerDutyInfo.
     */
    public static final String XIAOKONG_OPEN_URL = "api/v15/base/controllerDutyInfo/checkIn"; //校控上岗
    public static final String XIAOKONG_CLOSE_URL = "api/v15/base/controllerDutyInfo/checkOut"; //校控下岗

    public final static String SMS_MD5_KEY = "111111";

    //主管-建管
    public static class jianguanUrl {
        /**
         * This static nested class is read as Url.jianguanUrl.NAME with no instance; its three
         * count routes share the statsCnt action across the inspect, alarm and device modules.
         */
        public static final String J_INSPECTION_COUNT_STAT_URL = "api/v15/inspect/insTaskMaster/statsCnt"; //建管首页 巡检
        /**
         * Holds the same path as J_ALARM_STAT_URL below; the two are separate constants, so
         * editing one leaves the other unchanged.
         */
        public static final String J_GAOJING_COUNT_STAT_URL = "api/v15/alarm/alarmEvt/statsCnt"; //建管首页 告警
        public static final String J_GONGDAN_COUNT_STAT_URL = "api/v15/device/devWorkorder/statsCnt"; //建管首页 维保
        public static final String J_DANWEI_FIRE_DETAIL_LIST_URL = "api/v15/alarm/alarmEvt/stats/list"; //详情 最新告警

        /**
         * This route and the others on inspect/home (userProjList, appWeather, statisticalData,
         * homeLoopList) belong to one server controller.
         */
        public static final String J_DEVICE_DETAIL_URL = "api/v15/inspect/home/deviceListSec"; //单位详情 设备
        public static final String J_DANWEI_FIRE_DETAIL_URL = "api/v15/alarm/alarmEvt/flow/list"; //单位详情 消防 最新
        public static final String J_DANWEI_DETAIL_URL = "api/v15/base/appProjInfo/details"; //单位详情 单位信息

        //jianguanUrl
        public static final String J_INSPECTION_DANWEI_LIST_URL = "api/v15/inspect/insTaskMaster/statsPage"; //建管首页-巡检主页-单位：针对巡检任务
        /**
         * The unit list routes that follow use the statsPage action on inspect, hidden, alarm and
         * devWorkorder, so paging changes on the server may affect all of them.
         */
        public static final String J_HIDDEN_DANWEI_LIST_URL = "api/v15/hidden/hiddenEvt/statsPage"; //建管首页-隐患主页-单位：针对隐患
        public static final String J_ALARM_STAT_URL = "api/v15/alarm/alarmEvt/statsCnt"; //建管首页-警报主页：警报统计
        public static final String J_ALARM_DANWEI_LIST_URL = "api/v15/alarm/alarmEvt/statsPage"; //建管首页-警报主页-单位：针对警报
        public static final String J_GONGDAN_DANWEI_LIST_URL = "api/v15/device/devWorkorder/statsPage"; //建管首页-维保主页-单位：针对工单
        /**
         * Adds an allYear segment before statsPage on the same devWorkorder controller as the
         * previous line.
         */
        public static final String J_GUZHANG_DANWEI_LIST_URL = "api/v15/device/devWorkorder/allYear/statsPage"; //建管首页-故障主页-单位：全年工单
        /**
         * Device and company unit lists both come from base/appProjInfo, also used by
         * J_DANWEI_DETAIL_URL.
         */
        public static final String J_DEVICE_DANWEI_LIST_URL = "api/v15/base/appProjInfo/deviceProjlist"; //首页-left：针对设备数量
        public static final String J_PEOPLE_DANWEI_LIST_URL = "api/v15/inspect/home/userProjList"; //首页-left：针对人员
        public static final String J_HOME_WEATHER_URL = "api/v15/inspect/home/appWeather"; //首页-top-left：天气信息
        public static final String J_DEVICE_STAT_URL = "api/v15/inspect/home/statisticalData"; //首页-top-right：设备数量
        public static final String J_HOME_BANNER_URL = "api/v15/inspect/home/homeLoopList"; //首页轮播
        public static final String J_DANWEI_MAIN_LIST_URL = "api/v15/base/appProjInfo/companyProjlist"; //首页-top-right：单位区域
    }

    //主管-仓管
    public static class cangguanUrl {
        /**
         * This nested class is read as Url.cangguanUrl.NAME; new purchase orders post to
         * purchase/stockIn, not to a create action.
         */
        public static final String C_ADD_PURCHASE_URL = "api/v15/device/purchase/stockIn"; //新建采购单
        public static final String C_MY_PURCHASE_LIST_URL = "api/v15/device/purchase/list"; //我创建的采购单列表
        /**
         * Outbound-order routes share device/stockoutRecord, from the list down to code
         * generation.
         */
        public static final String C_O_BOUND_LIST_URL = "api/v15/device/stockoutRecord/list"; //出库单列表
        /**
         * Device type and brand lists come from devType and brandFactory, outside the purchase
         * controller.
         */
        public static final String C_ADD_PURCHASE_D_TYPE_LIST_URL = "api/v15/device/devType/list"; //添加设备：设备类别列表
        public static final String C_ADD_PURCHASE_D_BRAND_LIST_URL = "api/v15/device/brandFactory/list"; //添加设备：品牌
        public static final String C_PURCHASE_DETAIL_URL = "api/v15/device/purchase/purchaseDetails"; //采购单详情
        public static final String C_PURCHASE_DEVICE_DELETE_URL = "api/v15/device/purchase/deleteDevice"; //删除采购单中的设备
        public static final String C_PURCHASE_DELETE_URL = "api/v15/device/purchase/delete"; //删除采购单
        public static final String C_PURCHASE_EDIT_URL = "api/v15/device/purchase/edit"; //编辑采购单
        public static final String C_PURCHASE_DEVICE_COMMIT_URL = "api/v15/device/purchase/addPurchaseDevice"; //采购单提交设备
        /**
         * The one base-module route in this otherwise device-module class.
         */
        public static final String C_MY_INFO_URL = "api/v15/base/userInfo/storeInfo"; //仓管用户信息
        public static final String C_PURCHASE_USER_LIST_URL = "api/v15/device/purchase/purchaserUsers"; //仓管人员
        public static final String C_O_BOUND_DETAIL_URL = "api/v15/device/stockoutRecord/details"; //出库单详情
        public static final String C_O_BOUND_DEVICE_DETAIL_URL = "api/v15/device/stockoutRecord/storageDeviceDetails"; //设备详情：出库单的设备出库申领详情
        /**
         * Uses deviceDetails, while the previous line uses storageDeviceDetails on the same
         * controller.
         */
        public static final String C_O_BOUND_DEVICE_COMPLETE_URL = "api/v15/device/stockoutRecord/deviceDetails"; //出货单-详情-补录完善详情
        public static final String C_O_BOUND_DEVICE_RE_PRINT_URL = "api/v15/device/stockoutRecord/reprintCode"; //重新打印
        public static final String C_O_BOUND_DEVICE_GENERATE_NEW_CODE_URL = "api/v15/device/stockoutRecord/generateCode"; //生成新设备编码
    }

    //主管-商户
    public static class communityUrl {
        /**
         * This nested class is read as Url.communityUrl.NAME; the merchant/community routes come
         * first, then the merchant/individual routes.
         */
        public static final String COMM_INDEX_STATINFO_URL = "api/v15/merchant/community/index/statInfo"; //商户中心首页
        public static final String COMM_MY_SHOP_LIST_URL = "api/v15/merchant/community/shop/list"; //我的商铺列表
        /**
         * myDevList here and devList further down are different actions on the same shop
         * controller.
         */
        public static final String COMM_DEV_ALL_LIST_URL = "api/v15/merchant/community/shop/myDevList"; //商铺设备列表
        public static final String COMM_DEV_ALARM_HISTORY_URL = "api/v15/merchant/community/shop/devAlarmHistory"; //设备最近的报警记录
        /**
         * Uses the waitShop controller, while adding and removing shops use shops, plural, not
         * shop.
         */
        public static final String COMM_ADD_SHOP_LIST_URL = "api/v15/merchant/community/waitShop/list"; //可选择的商铺列表
        public static final String COMM_ADD_SHOP_URL = "api/v15/merchant/community/shops/add"; //添加商铺，根据shopId
        public static final String COMM_DELETE_SHOP_URL = "api/v15/merchant/community/shops/moveOut"; //移除商铺
        /**
         * Holds the same path as COMM_MY_SHOP_LIST_URL; both constants must be edited if the route
         * changes.
         */
        public static final String COMM_MY_SHOP_SIMPLE_LIST_URL = "api/v15/merchant/community/shop/list"; //我的商铺
        /**
         * Alarm and repair history list and detail routes share the historyData controller.
         */
        public static final String COMM_ALARM_LIST_URL = "api/v15/merchant/community/historyData/alarm"; //历史报警列表-全部、处理、未处理
        public static final String COMM_ALARM_DETAIL_URL = "api/v15/merchant/community/historyData/alarmDetails"; //报警单详情
        public static final String COMM_WEIBAO_LIST_URL = "api/v15/merchant/community/historyData/repair"; //维保记录列表-全部、处理、未处理
        public static final String COMM_WEIBAO_DETAIL_URL = "api/v15/merchant/community/historyData/repairDetails"; //维保单详情详情
        public static final String COMM_SHOP_DEV_LIST_URL = "api/v15/merchant/community/shop/devList"; //商铺设备列表
        public static final String COMM_SHOP_DEV_DETAIL_URL = "api/v15/merchant/community/shop/devInfo"; //商铺设备详情
        /**
         * Both phone-link routes use the phoneLink action, under alarm and under repair.
         */
        public static final String COMM_ALARM_PHONELINK_URL = "api/v15/merchant/community/alarm/phoneLink"; //报警联系电话
        public static final String COMM_WEIBAO_PUBLISH_URL = "api/v15/merchant/community/repair/publishOrder"; //发单
        public static final String COMM_WEIBAO_PHONELINK_URL = "api/v15/merchant/community/repair/phoneLink"; //维保联系电话
        //商户-个体的二维码
        public static final String CO_STORE_SHOP_LIST_URL = "api/v15/merchant/individual/shop/mine"; //我的商铺
        /**
         * The only route in this class outside the merchant module; it sits on system/login.
         */
        public static final String CO_STORE_REGISTER_UPDATE_INFO_URL = "api/v15/system/login/merchant/register"; //个体用户注册/修改信息
        /**
         * QR-code lookup goes to individual/dev/qrcode, and binding goes to
         * individual/shop/bindDevice.
         */
        public static final String CO_STORE_BIND_DEVICE_INFO_URL = "api/v15/merchant/individual/dev/qrcode"; //【扫描商铺二维码，】获取商铺设备信息+历史报警+kind
        public static final String CO_STORE_BIND_DEVICE_URL = "api/v15/merchant/individual/shop/bindDevice"; //绑定设备
        public static final String CO_STOREDEVICELIST_URL = "api/v15/merchant/individual/dev/list"; //已经绑定的设备
        public static final String CO_STORE_DEVICE_DETAIL_URL = "api/v15/merchant/individual/dev/info"; // 设备详情；首页详情页
        /**
         * Alarm and repair history routes share the individual/dev/history prefix and differ only
         * in the final alarm or repair segment.
         */
        public static final String CO_STORE_DEVICE_HISTORY_ALARM_URL = "api/v15/merchant/individual/dev/history/alarm"; //报警详情：1.全部、处理、未处理；点击报警详情时，报告id
        public static final String CO_STORE_DEVICE_HISTORY_BROKEN_URL = "api/v15/merchant/individual/dev/history/repair"; //维保详情：1.全部、处理、未处理；点击维保详情时，报告id
        /**
         * Repair requests post to individual/dev/repair, which is not the merchant/community
         * repair/publishOrder route.
         */
        public static final String CO_STORE_DEVICE_UPLOAD_WEIBAO_URL = "api/v15/merchant/individual/dev/repair";  //扫码入口提交报修
        public static final String CO_STORE_SHOP_EDIT_URL = "api/v15/merchant/individual/shop/edit";  //商铺编辑
        /**
         * Adding and editing a shop use the individual/shop controller, along with the mine and
         * bindDevice routes.
         */
        public static final String CO_STORE_ADD_SHOP_INFO_URL = "api/v15/merchant/individual/shop/add"; //添加商铺
    }


}
