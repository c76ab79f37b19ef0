package Retrofit;

import AldeRia.AcReportHeader;
import AldeRia.AddAssetHeader;
import AldeRia.AlertsTypeHeader;
import AldeRia.AllAssetsGroupResponse;
import AldeRia.AllVehiclesReportH;
import AldeRia.ApprovalDocsH;
import AldeRia.AreafenceByIdH;
import AldeRia.AssetsResponse;
import AldeRia.ContorlNotificationHeader;
import AldeRia.CountryHeader;
import AldeRia.CouponHeader;
import AldeRia.CreateCouponResponse;
import AldeRia.DailyReportHeader;
import AldeRia.DistanceReportHeader;
import AldeRia.ELockHead;
import AldeRia.FuelCalibrationHeader;
import AldeRia.FuelReportH;
import AldeRia.FuelReportHeader;
import AldeRia.GCMRegisterResponse;
import AldeRia.GetAccountUpdateResponse;
import AldeRia.GetAlertsHeader;
import AldeRia.GetComplaintsHeader;
import AldeRia.GetHoursHeader;
import AldeRia.GetVersionResponse;
import AldeRia.HAddVoucher;
import AldeRia.HAllAssetsValidTill;
import AldeRia.HAssetIcon;
import AldeRia.HCity;
import AldeRia.HCreatedRoute;
import AldeRia.HDownloadCertificate;
import AldeRia.HDvrDetail;
import AldeRia.HHostName;
import AldeRia.HMyGPSOfferService;
import AldeRia.HMyUnit;
import AldeRia.HNearestVehicle;
import AldeRia.HNextJob;
import AldeRia.HNotificationType;
import AldeRia.HOverSpeed;
import AldeRia.HPackage;
import AldeRia.HSetOrder;
import AldeRia.HSummary;
import AldeRia.HTransactionStatus;
import AldeRia.HTripStatuses;
import AldeRia.IgnitionReportHeader;
import AldeRia.ImmobilizerHeader;
import AldeRia.LanguageCodeResponse;
import AldeRia.LanguageContentHeader;
import AldeRia.LiveTrackingHeader;
import AldeRia.LoginResponse;
import AldeRia.MileageReportHeader;
import AldeRia.NoticesForUserHeader;
import AldeRia.PCancelJob;
import AldeRia.PStartJob;
import AldeRia.PempFeedback;
import AldeRia.PfinshJob;
import AldeRia.PhExtras;
import AldeRia.PhMyJobs;
import AldeRia.PhNonAssociateDriver;
import AldeRia.PhPreferAdrss;
import AldeRia.PhelemntDetail;
import AldeRia.PhgetAddedAsset;
import AldeRia.PhgetAssetStatus;
import AldeRia.PhgetAssociatedDriver;
import AldeRia.PhnonAssocAsset;
import AldeRia.PhtripDetail;
import AldeRia.PhunAsccAssest;
import AldeRia.Phuploadlist;
import AldeRia.PhviewDriver;
import AldeRia.PojoAddAssetGPs;
import AldeRia.PojoAddDriver;
import AldeRia.PojoAssignJob.PhAddJob;
import AldeRia.PojoAssignJob.PhCategoryType;
import AldeRia.PojoAssignJob.PhCreatedBy;
import AldeRia.PojoAssignJob.PhSelectClient;
import AldeRia.PojoAssignJob.PhViewJob;
import AldeRia.PojoAssignJob.PhviewAssignJobList;
import AldeRia.PojoAssignJob.pojoAssignJob;
import AldeRia.PojoAssignJob.pojoCancelAssignJob;
import AldeRia.PojoAssignJob.pojoFeedback;
import AldeRia.PojoAssociateDriver;
import AldeRia.PojoCheckOut;
import AldeRia.PojoClientFed;
import AldeRia.PojoRemoveAssociation;
import AldeRia.PojoUploadDoc;
import AldeRia.RoutePlaybackHeader;
import AldeRia.SnapsOfHourHeader;
import AldeRia.SpeedReportHeader;
import AldeRia.StoppageReportHeader;
import AldeRia.TripReportHeader;
import AldeRia.WeatherMain;
import AldeRia.WeeklyStatusReportH;
import com.solmetia.vts.AddDevice.GetAccountInfoService.HInfoService;
import com.solmetia.vts.AddDevice.HCheckDevice;
import com.solmetia.vts.AddDevice.PHAddDevice;
import com.solmetia.vts.Attendance.DailyAttendanceH;
import com.solmetia.vts.Attendance.MonthlyAttenDetailPojoH;
import com.solmetia.vts.Attendance.PojoMonthlyAttendanceH;
import com.solmetia.vts.Complaints.AddComplaintsModel.AddComplaintsH;
import com.solmetia.vts.Complaints.AssignToModels.AssigntoH;
import com.solmetia.vts.Complaints.ViewComplaintsModel.PhComplaints;
import com.solmetia.vts.Complaints.ViewComplaintsModel.SubmitFeedbackH;
import com.solmetia.vts.Complaints.ViewDocumentsModel.ViewDocH;
import com.solmetia.vts.FuelAssessment.PojoExpense.ViewExpenseH;
import com.solmetia.vts.NotificationService.HNotificationPojo;
import com.solmetia.vts.ProfileDetails.PHChangeProfile;
import com.solmetia.vts.Reminders.ViewReminders.PojoRemoveRemH;
import com.solmetia.vts.Reminders.ViewReminders.PojoViewRemH;
import com.solmetia.vts.Voila.Pojo.HDriverPrivacy;
import com.solmetia.vts.Voila.Pojo.HJobHist;
import com.solmetia.vts.Voila.Pojo.HJobInfo;
import com.solmetia.vts.Voila.Pojo.HParentEle;
import com.solmetia.vts.Voila.Pojo.PHWayPoint;
import com.solmetia.vts.Voila.Pojo.PhCreateRoute;
import com.solmetia.vts.Voila.Pojo.PhUpdateWayPoints;
import com.solmetia.vts.Voila.Pojo.PojoFinishRoute;
import com.solmetia.vts.XSSecureReports.DailyReports.MonthlyReportPackage.HMonthlyReport;
import com.solmetia.vts.XSSecureReports.LiveTracking.Areafence.PojoChangeStatusH;
import com.solmetia.vts.XSSecureReports.LiveTracking.Areafence.PojoGetAreafencePointsH;
import com.solmetia.vts.XSSecureReports.LiveTracking.Areafence.PojoSetAreafenceH;
import com.solmetia.vts.XSSecureReports.LiveTracking.Areafence.PojoViewAreafH;
import com.solmetia.vts.XSSecureReports.SosReport.HSosReport;
import com.solmetia.vts.XSSecureReports.checkinout.HCheckInOut;
import com.solmetia.vts.xssecure_mobile_tracker_pro.Pojo.ModelRegister;
import com.solmetia.vts.xssecure_mobile_tracker_pro.Pojo.ModelUpload;
import com.solmetia.vts.StartupLogin.HServiceSelection;
import com.solmetia.vts._HubTracking.HAvailableBus;
import com.solmetia.vts._HubTracking.HAvailableRoute;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

/**
 * The tracking backend, relative to <hostname>/API/xssecure_xts/ (GlobalApp.setRestAdapter).
 * One method per call the screens make. Every call is a form POST to /<method name> whose fields
 * are named after the callers' variables; the two uploads are multipart POSTs.
 */
public interface RestService {

    @FormUrlEncoded
    @POST("/acReport")
    void acReport(@Field("assetID") String assetID,
            @Field("sDate") String sDate,
            @Field("eDate") String eDate,
            Callback<AcReportHeader> callback);

    @FormUrlEncoded
    @POST("/addAssetGPS")
    void addAssetGPS(@Field("orderID") String orderID,
            @Field("assetID") String assetID,
            Callback<PojoAddAssetGPs> callback);

    @FormUrlEncoded
    @POST("/addAssociateDriver")
    void addAssociateDriver(@Field("accountID") String accountID,
            @Field("assetID") String assetID,
            @Field("driverID") String driverID,
            Callback<PojoAssociateDriver> callback);

    @FormUrlEncoded
    @POST("/addDevice")
    void addDevice(@Field("parentID") String parentID,
            @Field("imei") String imei,
            @Field("simPhone") String simPhone,
            @Field("userPhone") String userPhone,
            @Field("userID") String userID,
            @Field("assetName") String assetName,
            @Field("assetGroupID") String assetGroupID,
            @Field("networkOperator") String networkOperator,
            @Field("couponCode") String couponCode,
            Callback<PHAddDevice> callback);

    @Multipart
    @POST("/addDriver")
    void addDriver(@Part("accountID") String accountID,
            @Part("driverCode") String driverCode,
            @Part("dob") String dob,
            @Part("joiningDate") String joiningDate,
            @Part("licenseDate") String licenseDate,
            @Part("salaryIssueDate") String salaryIssueDate,
            @Part("phone") String phone,
            @Part("name") String name,
            @Part("salary") String salary,
            @Part("profileFile") TypedFile profileFile,
            @Part("licenseFile") TypedFile licenseFile,
            Callback<PojoAddDriver> callback);

    @FormUrlEncoded
    @POST("/adminFeedback")
    void adminFeedback(@Field("elementID") String elementID,
            @Field("jobID") String jobID,
            @Field("comment") String comment,
            @Field("assignmentID") String assignmentID,
            Callback<pojoFeedback> callback);

    @FormUrlEncoded
    @POST("/assignJob")
    void assignJob(@Field("employeeID") String employeeID,
            @Field("jobID") String jobID,
            @Field("estimatedTime") String estimatedTime,
            @Field("elementID") String elementID,
            @Field("description") String description,
            @Field("dateTime") String dateTime,
            @Field("assignTo") String assignTo,
            Callback<pojoAssignJob> callback);

    @FormUrlEncoded
    @POST("/associateRouteAsset")
    void associateRouteAsset(@Field("routeID") String routeID,
            @Field("assetID") String assetID,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate,
            @Field("fromTime") String fromTime,
            @Field("toTime") String toTime,
            @Field("xssecure_userid") String xssecure_userid,
            @Field("override") String override,
            Callback<HCreatedRoute> callback);

    @FormUrlEncoded
    @POST("/cancelAssignmentJob")
    void cancelAssignmentJob(@Field("elementID") String elementID,
            @Field("jobID") String jobID,
            @Field("assignmentID") String assignmentID,
            @Field("comment") String comment,
            @Field("cancelledBy") String cancelledBy,
            Callback<pojoCancelAssignJob> callback);

    @FormUrlEncoded
    @POST("/cancelJob")
    void cancelJob(@Field("elementID") String elementID,
            @Field("jobID") String jobID,
            @Field("comment") String comment,
            Callback<pojoCancelAssignJob> callback);

    @FormUrlEncoded
    @POST("/cancelJob")
    void cancelJob(@Field("employeeID") String employeeID,
            @Field("jobID") String jobID,
            @Field("comment") String comment,
            @Field("assignmentID") String assignmentID,
            @Field("cancelledBy") String cancelledBy,
            Callback<PCancelJob> callback);

    @FormUrlEncoded
    @POST("/changeAreafenceStatus")
    void changeAreafenceStatus(@Field("userType") String userType,
            @Field("accountID") String accountID,
            @Field("deviceRouteID") String deviceRouteID,
            @Field("status") String status,
            Callback<PojoChangeStatusH> callback);

    @FormUrlEncoded
    @POST("/changeAssetIcons")
    void changeAssetIcons(@Field("typeID") String typeID,
            @Field("assetID") String assetID,
            @Field("accountID") String accountID,
            Callback<HAssetIcon> callback);

    @FormUrlEncoded
    @POST("/changeHostName")
    void changeHostName(@Field("hostName") String hostName, Callback<HHostName> callback);

    @FormUrlEncoded
    @POST("/checkAccountUpdate")
    void checkAccountUpdate(@Field("accountID") String accountID,
            @Field("accountUpdateTime") String accountUpdateTime,
            @Field("xssecure_userid") String xssecure_userid,
            @Field("userID") String userID,
            @Field("password") String password,
            Callback<GetAccountUpdateResponse> callback);

    @FormUrlEncoded
    @POST("/checkCertificate")
    void checkCertificate(@Field("assetID") String assetID,
            Callback<HDownloadCertificate> callback);

    @FormUrlEncoded
    @POST("/checkIn")
    void checkIn(@Field("reading") String reading,
            @Field("processID") String processID,
            @Field("assetID") String assetID,
            @Field("address") String address,
            @Field("extra") String extra,
            Callback<PojoCheckOut> callback);

    @FormUrlEncoded
    @POST("/checkOut")
    void checkOut(@Field("userID") String userID,
            @Field("assetID") String assetID,
            @Field("reading") String reading,
            @Field("tripName") String tripName,
            @Field("address") String address,
            @Field("extra1") String extra1,
            @Field("extra2") String extra2,
            @Field("destinationID") String destinationID,
            Callback<PojoCheckOut> callback);

    @FormUrlEncoded
    @POST("/checkVoucherCode")
    void checkVoucherCode(@Field("phone") String phone,
            @Field("androidID") String androidID,
            Callback<HAddVoucher> callback);

    @FormUrlEncoded
    @POST("/checkversion")
    void checkversion(@Field("versionCode") String versionCode,
            @Field("androidID") String androidID,
            @Field("packageName") String packageName,
            @Field("hostname") String hostname,
            @Field("platform") String platform,
            @Field("isDebug") String isDebug,
            Callback<GetVersionResponse> callback);

    @FormUrlEncoded
    @POST("/clientFeedback")
    void clientFeedback(@Field("employeeID") String employeeID,
            @Field("jobID") String jobID,
            @Field("comment") String comment,
            @Field("assignmentID") String assignmentID,
            Callback<PojoClientFed> callback);

    @FormUrlEncoded
    @POST("/controlNotifications")
    void controlNotifications(@Field("xssecure_userid") String xssecure_userid,
            @Field("statusNotification") String statusNotification,
            Callback<ContorlNotificationHeader> callback);

    @FormUrlEncoded
    @POST("/createComplaints")
    void createComplaints(@Field("accountID") String accountID,
            @Field("assetID") String assetID,
            @Field("createdBy") String createdBy,
            @Field("complaintText") String complaintText,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("address") String address,
            @Field("priority") String priority,
            @Field("complaintDate") String complaintDate,
            Callback<AddComplaintsH> callback);

    @FormUrlEncoded
    @POST("/createCoupon")
    void createCoupon(@Field("deviceID") String deviceID,
            @Field("endDateTime") String endDateTime,
            @Field("phone") String phone,
            @Field("userID") String userID,
            @Field("accountID") String accountID,
            @Field("createdBy") String createdBy,
            @Field("startDateTime") String startDateTime,
            Callback<CreateCouponResponse> callback);

    @FormUrlEncoded
    @POST("/createJob")
    void createJob(@Field("accountID") String accountID,
            @Field("title") String title,
            @Field("elementID") String elementID,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("address") String address,
            @Field("customerID") String customerID,
            @Field("date") String date,
            @Field("priority") String priority,
            Callback<PhAddJob> callback);

    @FormUrlEncoded
    @POST("/createRout")
    void createRout(@Field("routeName") String routeName,
            @Field("accountID") String accountID,
            @Field("sourceLat") String sourceLat,
            @Field("sourceLng") String sourceLng,
            @Field("sourceAddress") String sourceAddress,
            @Field("destLat") String destLat,
            @Field("destLng") String destLng,
            @Field("destAddress") String destAddress,
            @Field("distance") String distance,
            @Field("xssecure_userid") String xssecure_userid,
            Callback<PhCreateRoute> callback);

    @FormUrlEncoded
    @POST("/createVouchers")
    void createVouchers(@Field("accountID") String accountID,
            @Field("xssecure_userid") String xssecure_userid,
            @Field("orderID") String orderID,
            @Field("count") String count,
            @Field("mobile") String mobile,
            @Field("name") String name,
            Callback<HMyUnit> callback);

    @FormUrlEncoded
    @POST("/createdBy")
    void createdBy(@Field("phone") String phone, Callback<PhCreatedBy> callback);

    @FormUrlEncoded
    @POST("/dailyReport")
    void dailyReport(@Field("assetID") String assetID,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            Callback<DailyReportHeader> callback);

    @FormUrlEncoded
    @POST("/dailySummaryReport")
    void dailySummaryReport(@Field("assetID") String assetID,
            @Field("startDateTime") String startDateTime,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            @Field("timeSlot") String timeSlot,
            @Field("page") String page,
            Callback<HSummary> callback);

    @FormUrlEncoded
    @POST("/deliveryreportGCM")
    void deliveryreportGCM(@Field("phone") String phone,
            @Field("msgID") String msgID,
            Callback<PojoRemoveAssociation> callback);

    @FormUrlEncoded
    @POST("/distanceReport")
    void distanceReport(@Field("assetID") String assetID,
            @Field("startDateTime") String startDateTime,
            @Field("endDateTime") String endDateTime,
            Callback<DistanceReportHeader> callback);

    @FormUrlEncoded
    @POST("/doRegister")
    void doRegister(@Field("phone") String phone,
            @Field("androidID") String androidID,
            @Field("key") String key,
            @Field("status") String status,
            Callback<ModelRegister> callback);

    @FormUrlEncoded
    @POST("/doSleepUpdate")
    void doSleepUpdate(@Field("phone") String phone,
            @Field("androidID") String androidID,
            @Field("deviceKey") String deviceKey,
            @Field("status") String status,
            Callback<ModelRegister> callback);

    @FormUrlEncoded
    @POST("/doTrackingWork")
    void doTrackingWork(@Field("phone") String phone,
            @Field("androidID") String androidID,
            @Field("deviceKey") String deviceKey,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("time") String time,
            @Field("speed") String speed,
            @Field("battery") String battery,
            @Field("rawInput") String rawInput,
            @Field("oldNew") String oldNew,
            @Field("distance") String distance,
            Callback<ModelUpload> callback);

    @FormUrlEncoded
    @POST("/driverOTPVerify")
    void driverOTPVerify(@Field("driverRegID") String driverRegID,
            @Field("otpCode") String otpCode,
            @Field("routePlanID") String routePlanID,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            Callback<HJobHist> callback);

    @FormUrlEncoded
    @POST("/dvrDetail")
    void dvrDetail(@Field("assetID") String assetID,
            @Field("userType") String userType,
            Callback<HDvrDetail> callback);

    @FormUrlEncoded
    @POST("/empFeedback")
    void empFeedback(@Field("employeeID") String employeeID,
            @Field("jobID") String jobID,
            @Field("feedback") String feedback,
            @Field("assignmentID") String assignmentID,
            Callback<PempFeedback> callback);

    @FormUrlEncoded
    @POST("/finishJob")
    void finishJob(@Field("employeeID") String employeeID,
            @Field("jobID") String jobID,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("feedback") String feedback,
            @Field("assignmentID") String assignmentID,
            Callback<PfinshJob> callback);

    @FormUrlEncoded
    @POST("/finishRoute")
    void finishRoute(@Field("routeID") String routeID,
            @Field("address") String address,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("distance") String distance,
            Callback<PojoFinishRoute> callback);

    @FormUrlEncoded
    @POST("/finishTrip")
    void finishTrip(@Field("routePlanID") String routePlanID,
            @Field("driverRegID") String driverRegID,
            @Field("finishType") String finishType,
            Callback<HNextJob> callback);

    @FormUrlEncoded
    @POST("/fuelCalibration")
    void fuelCalibration(@Field("assetID") String assetID,
            @Field("userID") String userID,
            Callback<FuelCalibrationHeader> callback);

    @FormUrlEncoded
    @POST("/fuelReport")
    void fuelReport(@Field("assetID") String assetID,
            @Field("userID") String userID,
            @Field("toDate") String toDate,
            @Field("fromDate") String fromDate,
            Callback<FuelReportHeader> callback);

    @FormUrlEncoded
    @POST("/gcmRegister")
    void gcmRegister(@Field("username") String username,
            @Field("password") String password,
            @Field("gcmID") String gcmID,
            @Field("type") String type,
            Callback<GCMRegisterResponse> callback);

    @FormUrlEncoded
    @POST("/getAccountInfo")
    void getAccountInfo(@Field("parentID") String parentID,
            @Field("phone") String phone,
            Callback<HInfoService> callback);

    @FormUrlEncoded
    @POST("/getAlertsType")
    void getAlertsType(@Field("accountID") String accountID,
            @Field("userID") String userID,
            Callback<AlertsTypeHeader> callback);

    @FormUrlEncoded
    @POST("/getAllAlerts")
    void getAllAlerts(@Field("accountID") String accountID,
            @Field("userID") String userID,
            Callback<GetAlertsHeader> callback);

    @FormUrlEncoded
    @POST("/getAllAssets")
    void getAllAssets(@Field("assetGroupIDs") String assetGroupIDs,
            Callback<AssetsResponse> callback);

    @FormUrlEncoded
    @POST("/getAllAssetsDailyReport")
    void getAllAssetsDailyReport(@Field("date") String date,
            @Field("accountID") String accountID,
            @Field("xssecure_userid") String xssecure_userid,
            @Field("assetID") String assetID,
            Callback<AllVehiclesReportH> callback);

    @FormUrlEncoded
    @POST("/getAllAssetsGroup")
    void getAllAssetsGroup(@Field("accountID") String accountID,
            @Field("userID") String userID,
            Callback<AllAssetsGroupResponse> callback);

    @FormUrlEncoded
    @POST("/getAllAssetsLiveData")
    void getAllAssetsLiveData(@Field("accountID") String accountID,
            @Field("userID") String userID,
            @Field("password") String password,
            @Field("vehicleIDs") String vehicleIDs,
            Callback<AssetsResponse> callback);

    @FormUrlEncoded
    @POST("/getAllAssetsWithValidity")
    void getAllAssetsWithValidity(@Field("accountID") String accountID,
            @Field("assetID") String assetID,
            @Field("search") String search,
            @Field("type") String type,
            Callback<HAllAssetsValidTill> callback);

    @FormUrlEncoded
    @POST("/getAllCoupons")
    void getAllCoupons(@Field("assetID") String assetID,
            @Field("userID") String userID,
            @Field("accountID") String accountID,
            @Field("status") String status,
            Callback<CouponHeader> callback);

    @FormUrlEncoded
    @POST("/getAllSnapshots")
    void getAllSnapshots(@Field("assetID") String assetID,
            @Field("date") String date,
            @Field("hours") String hours,
            Callback<SnapsOfHourHeader> callback);

    @FormUrlEncoded
    @POST("/getApprovalDocs")
    void getApprovalDocs(@Field("assetID") String assetID, Callback<ApprovalDocsH> callback);

    @FormUrlEncoded
    @POST("/getAreafence")
    void getAreafence(@Field("userType") String userType,
            @Field("accountID") String accountID,
            @Field("deviceRouteID") String deviceRouteID,
            @Field("search") String search,
            Callback<PojoViewAreafH> callback);

    @FormUrlEncoded
    @POST("/getAreafenceById")
    void getAreafenceById(@Field("assetID") String assetID,
            @Field("type") String type,
            Callback<AreafenceByIdH> callback);

    @FormUrlEncoded
    @POST("/getAreafencePoints")
    void getAreafencePoints(@Field("userType") String userType,
            @Field("accountID") String accountID,
            @Field("areafenceID") String areafenceID,
            Callback<PojoGetAreafencePointsH> callback);

    @FormUrlEncoded
    @POST("/getAssetIcons")
    void getAssetIcons(@Field("typeID") String typeID, Callback<HAssetIcon> callback);

    @FormUrlEncoded
    @POST("/getAssignJobList")
    void getAssignJobList(@Field("jobID") String jobID,
            @Field("status") String status,
            Callback<PhviewAssignJobList> callback);

    @FormUrlEncoded
    @POST("/getAssociatedDriverList")
    void getAssociatedDriverList(@Field("accountID") String accountID,
            @Field("page") String page,
            Callback<PhgetAssociatedDriver> callback);

    @FormUrlEncoded
    @POST("/getAttendanceDaily")
    void getAttendanceDaily(@Field("date") String date,
            @Field("accountID") String accountID,
            @Field("categoryID") String categoryID,
            @Field("deviceRouteID") String deviceRouteID,
            Callback<DailyAttendanceH> callback);

    @FormUrlEncoded
    @POST("/getAttendanceDailyMTracker")
    void getAttendanceDailyMTracker(@Field("phone") String phone,
            @Field("date") String date,
            Callback<DailyAttendanceH> callback);

    @FormUrlEncoded
    @POST("/getAttendanceDetailsMTracker")
    void getAttendanceDetailsMTracker(@Field("phone") String phone,
            @Field("date") String date,
            Callback<MonthlyAttenDetailPojoH> callback);

    @FormUrlEncoded
    @POST("/getAttendanceMonthly")
    void getAttendanceMonthly(@Field("categoryID") String categoryID,
            @Field("accountID") String accountID,
            @Field("month") String month,
            Callback<PojoMonthlyAttendanceH> callback);

    @FormUrlEncoded
    @POST("/getAttendanceMonthlyDetails")
    void getAttendanceMonthlyDetails(@Field("date") String date,
            @Field("routeAssociationID") String routeAssociationID,
            Callback<MonthlyAttenDetailPojoH> callback);

    @FormUrlEncoded
    @POST("/getAttendanceMonthlyMTracer")
    void getAttendanceMonthlyMTracer(@Field("phone") String phone,
            @Field("month") String month,
            Callback<PojoMonthlyAttendanceH> callback);

    @FormUrlEncoded
    @POST("/getAvailableBus")
    void getAvailableBus(@Field("phone") String phone,
            @Field("androidID") String androidID,
            @Field("driverRegID") String driverRegID,
            Callback<HAvailableBus> callback);

    @FormUrlEncoded
    @POST("/getAvailableRoute")
    void getAvailableRoute(@Field("driverRegID") String driverRegID,
            @Field("assetID") String assetID,
            Callback<HAvailableRoute> callback);

    @FormUrlEncoded
    @POST("/getCities")
    void getCities(@Field("id") String id,
            @Field("state") String state,
            @Field("country") String country,
            @Field("search") String search,
            Callback<HCity> callback);

    @FormUrlEncoded
    @POST("/getComplaintDocuments")
    void getComplaintDocuments(@Field("complaintID") String complaintID,
            @Field("docID") String docID,
            @Field("userType") String userType,
            @Field("stage") String stage,
            Callback<ViewDocH> callback);

    @FormUrlEncoded
    @POST("/getCompliants")
    void getCompliants(@Field("userID") String userID, Callback<GetComplaintsHeader> callback);

    @FormUrlEncoded
    @POST("/getDriver")
    void getDriver(@Field("accountID") String accountID, Callback<PhviewDriver> callback);

    @FormUrlEncoded
    @POST("/getDriverPrivacySettings")
    void getDriverPrivacySettings(@Field("phone") String phone,
            @Field("androidID") String androidID,
            @Field("id") String id,
            Callback<HDriverPrivacy> callback);

    @FormUrlEncoded
    @POST("/getElementDetail")
    void getElementDetail(@Field("phone") String phone, Callback<PhelemntDetail> callback);

    @FormUrlEncoded
    @POST("/getElementParents")
    void getElementParents(@Field("elementID") String elementID, Callback<HParentEle> callback);

    @FormUrlEncoded
    @POST("/getExpense")
    void getExpense(@Field("fromDate") String fromDate,
            @Field("toDate") String toDate,
            @Field("accountID") String accountID,
            Callback<ViewExpenseH> callback);

    @FormUrlEncoded
    @POST("/getHours")
    void getHours(@Field("assetID") String assetID,
            @Field("date") String date,
            Callback<GetHoursHeader> callback);

    @FormUrlEncoded
    @POST("/getJobs")
    void getJobs(@Field("elementID") String elementID,
            @Field("accountID") String accountID,
            @Field("status") String status,
            Callback<PhViewJob> callback);

    @FormUrlEncoded
    @POST("/getJobs")
    void getJobs(@Field("phone") String phone,
            @Field("androidID") String androidID,
            @Field("voucherCode") String voucherCode,
            @Field("status") String status,
            Callback<PhMyJobs> callback);

    @FormUrlEncoded
    @POST("/getLanguage")
    void getLanguage(@Field("langID") String langID, Callback<LanguageContentHeader> callback);

    @FormUrlEncoded
    @POST("/getLanguageCodes")
    void getLanguageCodes(@Field("parentID") String parentID,
            Callback<LanguageCodeResponse> callback);

    @FormUrlEncoded
    @POST("/getLiveTracking")
    void getLiveTracking(@Field("accountID") String accountID,
            @Field("userID") String userID,
            @Field("password") String password,
            @Field("assetID") String assetID,
            Callback<LiveTrackingHeader> callback);

    @FormUrlEncoded
    @POST("/getLockStatus")
    void getLockStatus(@Field("assetID") String assetID, Callback<ELockHead> callback);

    @FormUrlEncoded
    @POST("/getNearestAsset")
    void getNearestAsset(@Field("accountID") String accountID,
            @Field("assetID") String assetID,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("radius") String radius,
            Callback<HNearestVehicle> callback);

    @FormUrlEncoded
    @POST("/getNotice")
    void getNotice(@Field("parentID") String parentID,
            @Field("userID") String userID,
            Callback<NoticesForUserHeader> callback);

    @FormUrlEncoded
    @POST("/getNotificationResponse")
    void getNotificationResponse(@Field("msgID") String msgID,
            @Field("userID") String userID,
            @Field("sentAt") String sentAt,
            Callback<HNotificationPojo> callback);

    @FormUrlEncoded
    @POST("/getNotificationType")
    void getNotificationType(@Field("accountID") String accountID,
            Callback<HNotificationType> callback);

    @FormUrlEncoded
    @POST("/getOrders")
    void getOrders(@Field("accountID") String accountID,
            @Field("xssecure_userid") String xssecure_userid,
            @Field("type") String type,
            Callback<HMyGPSOfferService> callback);

    @FormUrlEncoded
    @POST("/getPackages")
    void getPackages(@Field("accountID") String accountID,
            @Field("xssecure_userid") String xssecure_userid,
            @Field("parentID") String parentID,
            @Field("type") String type,
            @Field("action") String action,
            Callback<HPackage> callback);

    @FormUrlEncoded
    @POST("/getReminders")
    void getReminders(@Field("xssecure_userid") String xssecure_userid,
            Callback<PojoViewRemH> callback);

    @FormUrlEncoded
    @POST("/getRouteJobs")
    void getRouteJobs(@Field("routeID") String routeID,
            @Field("status") String status,
            Callback<HJobInfo> callback);

    @FormUrlEncoded
    @POST("/getRoutePlans")
    void getRoutePlans(@Field("accountID") String accountID, Callback<HCreatedRoute> callback);

    @FormUrlEncoded
    @POST("/getRouteWayPoints")
    void getRouteWayPoints(@Field("phone") String phone,
            @Field("androidID") String androidID,
            @Field("routeID") String routeID,
            Callback<PHWayPoint> callback);

    @FormUrlEncoded
    @POST("/getRunningTrip")
    void getRunningTrip(@Field("userID") String userID,
            @Field("assetID") String assetID,
            Callback<PhtripDetail> callback);

    @FormUrlEncoded
    @POST("/getStatusAssets")
    void getStatusAssets(@Field("assetGroupIDs") String assetGroupIDs,
            Callback<PhgetAssetStatus> callback);

    @FormUrlEncoded
    @POST("/getTransactionStatus")
    void getTransactionStatus(@Field("transactionNumber") String transactionNumber,
            Callback<HTransactionStatus> callback);

    @FormUrlEncoded
    @POST("/getTripDetail")
    void getTripDetail(@Field("xssecure_userid") String xssecure_userid,
            @Field("assetID") String assetID,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate,
            @Field("tripType") String tripType,
            @Field("page") String page,
            Callback<PhtripDetail> callback);

    @FormUrlEncoded
    @POST("/getTripExtras")
    void getTripExtras(@Field("processID") String processID, Callback<PhExtras> callback);

    @FormUrlEncoded
    @POST("/getTripStatuses")
    void getTripStatuses(@Field("type") String type, Callback<HTripStatuses> callback);

    @FormUrlEncoded
    @POST("/getVouchers")
    void getVouchers(@Field("accountID") String accountID,
            @Field("xssecure_userid") String xssecure_userid,
            @Field("orderID") String orderID,
            Callback<HMyUnit> callback);

    @GET("/data/2.5/weather")
    void getWeather(@Query("units") String units,
            @Query("lat") String latitude,
            @Query("lon") String longitude,
            @Query("appid") String apiKey,
            Callback<WeatherMain> callback);

    @FormUrlEncoded
    @POST("/getaddedAsset")
    void getaddedAsset(@Field("orderID") String orderID,
            @Field("assetID") String assetID,
            Callback<PhgetAddedAsset> callback);

    @FormUrlEncoded
    @POST("/getcountry")
    void getcountry(@Field("country") String country, Callback<CountryHeader> callback);

    @FormUrlEncoded
    @POST("/getfuelReport")
    void getfuelReport(@Field("assetID") String assetID,
            @Field("toDate") String toDate,
            @Field("fromDate") String fromDate,
            Callback<FuelReportH> callback);

    @FormUrlEncoded
    @POST("/getroutePlayback")
    void getroutePlayback(@Field("assetID") String assetID,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate,
            Callback<RoutePlaybackHeader> callback);

    @FormUrlEncoded
    @POST("/getunassociateAsset")
    void getunassociateAsset(@Field("accountID") String accountID,
            Callback<PhunAsccAssest> callback);

    @FormUrlEncoded
    @POST("/getuploadType")
    void getuploadType(@Field("docType") String docType,
            @Field("complaintStage") String complaintStage,
            Callback<Phuploadlist> callback);

    @FormUrlEncoded
    @POST("/ignitionReport")
    void ignitionReport(@Field("assetID") String assetID,
            @Field("sDate") String sDate,
            @Field("eDate") String eDate,
            Callback<IgnitionReportHeader> callback);

    @FormUrlEncoded
    @POST("/immobilizer")
    void immobilizer(@Field("assetID") String assetID,
            @Field("value") String value,
            @Field("type") String type,
            Callback<ImmobilizerHeader> callback);

    @FormUrlEncoded
    @POST("/login")
    void login(@Field("username") String username,
            @Field("password") String password,
            @Field("parentID") String parentID,
            Callback<LoginResponse> callback);

    @FormUrlEncoded
    @POST("/loginUser")
    void loginUser(@Field("provider") String provider,
            @Field("imei") String imei,
            @Field("phone") String phone,
            @Field("mobile") String mobile,
            @Field("platform") String platform,
            Callback<HNextJob> callback);

    @FormUrlEncoded
    @POST("/mileageReport")
    void mileageReport(@Field("assetID") String assetID,
            @Field("startDate") String startDate,
            Callback<MileageReportHeader> callback);

    @FormUrlEncoded
    @POST("/monthlyStatusReport")
    void monthlyStatusReport(@Field("assetID") String assetID,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("accountID") String accountID,
            Callback<WeeklyStatusReportH> callback);

    @FormUrlEncoded
    @POST("/nonAssocAsset")
    void nonAssocAsset(@Field("accountID") String accountID, Callback<PhnonAssocAsset> callback);

    @FormUrlEncoded
    @POST("/nonAssocDriver")
    void nonAssocDriver(@Field("accountID") String accountID,
            Callback<PhNonAssociateDriver> callback);

    @FormUrlEncoded
    @POST("/overSpeedReport")
    void overSpeedReport(@Field("assetID") String assetID,
            @Field("startDateTime") String startDateTime,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            @Field("overSpeed") String overSpeed,
            Callback<HOverSpeed> callback);

    @FormUrlEncoded
    @POST("/placeOrderWithAssets")
    void placeOrderWithAssets(@Field("packageID") String packageID,
            @Field("accountID") String accountID,
            @Field("orderID") String orderID,
            @Field("time") String time,
            @Field("count") String count,
            @Field("assetIDs") String assetIDs,
            Callback<HSetOrder> callback);

    @FormUrlEncoded
    @POST("/preferAddress")
    void preferAddress(@Field("userID") String userID, Callback<PhPreferAdrss> callback);

    @FormUrlEncoded
    @POST("/registerCompliant")
    void registerCompliant(@Field("userID") String userID,
            @Field("message") String message,
            @Field("assetID") String assetID,
            Callback<AddAssetHeader> callback);

    @FormUrlEncoded
    @POST("/rejectJob")
    void rejectJob(@Field("employeeID") String employeeID,
            @Field("jobID") String jobID,
            @Field("comment") String comment,
            @Field("assignmentID") String assignmentID,
            @Field("rejectedBy") String rejectedBy,
            Callback<PCancelJob> callback);

    @FormUrlEncoded
    @POST("/removeAlert")
    void removeAlert(@Field("accountID") String accountID,
            @Field("userID") String userID,
            @Field("deviceID") String deviceID,
            @Field("ruleID") String ruleID,
            @Field("notificationTypeID") String notificationTypeID,
            Callback<AddAssetHeader> callback);

    @FormUrlEncoded
    @POST("/removeDriverAssociation")
    void removeDriverAssociation(@Field("id") String id,
            @Field("accountID") String accountID,
            Callback<PojoRemoveAssociation> callback);

    @FormUrlEncoded
    @POST("/removeReminder")
    void removeReminder(@Field("xssecure_userid") String xssecure_userid,
            @Field("reminderID") String reminderID,
            Callback<PojoRemoveRemH> callback);

    @FormUrlEncoded
    @POST("/resetDevice")
    void resetDevice(@Field("accountID") String accountID,
            @Field("xssecure_userid") String xssecure_userid,
            @Field("voucherID") String voucherID,
            Callback<HMyUnit> callback);

    @FormUrlEncoded
    @POST("/resetVoucherCode")
    void resetVoucherCode(@Field("accountID") String accountID,
            @Field("xssecure_userid") String xssecure_userid,
            @Field("voucherID") String voucherID,
            @Field("mobile") String mobile,
            @Field("name") String name,
            Callback<HMyUnit> callback);

    @FormUrlEncoded
    @POST("/selectCategory")
    void selectCategory(@Field("accountID") String accountID, Callback<PhCategoryType> callback);

    @FormUrlEncoded
    @POST("/selectClient")
    void selectClient(@Field("categoryID") String categoryID, Callback<PhSelectClient> callback);

    @FormUrlEncoded
    @POST("/selectService")
    void selectService(@Field("phone") String phone,
            @Field("androidID") String androidID,
            @Field("mode") String mode,
            Callback<HServiceSelection> callback);

    @FormUrlEncoded
    @POST("/sendFeedback")
    void sendFeedback(@Field("userID") String userID,
            @Field("complaintID") String complaintID,
            @Field("feedback") String feedback,
            Callback<GetComplaintsHeader> callback);

    @FormUrlEncoded
    @POST("/setAlert")
    void setAlert(@Field("accountID") String accountID,
            @Field("userID") String userID,
            @Field("deviceID") String deviceID,
            @Field("ruleID") String ruleID,
            @Field("notificationTypeID") String notificationTypeID,
            Callback<AlertsTypeHeader> callback);

    @FormUrlEncoded
    @POST("/setAreafence")
    void setAreafence(@Field("name") String name,
            @Field("userType") String userType,
            @Field("accountID") String accountID,
            @Field("address") String address,
            @Field("waypoints") String waypoints,
            @Field("idToEdit") String idToEdit,
            @Field("assetIDs") String assetIDs,
            Callback<PojoSetAreafenceH> callback);

    @FormUrlEncoded
    @POST("/setFeedback")
    void setFeedback(@Field("userID") String userID,
            @Field("assignmentID") String assignmentID,
            @Field("feedback") String feedback,
            Callback<SubmitFeedbackH> callback);

    @FormUrlEncoded
    @POST("/setJobCompletion")
    void setJobCompletion(@Field("assocID") String assocID,
            @Field("userID") String userID,
            @Field("type") String type,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("dateTime") String dateTime,
            @Field("offline") String offline,
            Callback<HJobInfo> callback);

    @FormUrlEncoded
    @POST("/setLocationOnDemand")
    void setLocationOnDemand(@Field("phone") String phone,
            @Field("status") String status,
            @Field("latitude") double latitude,
            @Field("longitude") double longitude,
            @Field("accuracy") float accuracy,
            Callback<HNextJob> callback);

    @FormUrlEncoded
    @POST("/setServices")
    void setServices(@Field("accountID") String accountID,
            @Field("xssecure_userid") String xssecure_userid,
            @Field("voucherID") String voucherID,
            @Field("type") String type,
            @Field("status") String status,
            Callback<HAddVoucher> callback);

    @FormUrlEncoded
    @POST("/setStatus")
    void setStatus(@Field("assetID") String assetID,
            @Field("code") String code,
            Callback<HTripStatuses> callback);

    @FormUrlEncoded
    @POST("/setTripExtras")
    void setTripExtras(@Field("processID") String processID,
            @Field("values") String values,
            Callback<PhtripDetail> callback);

    @FormUrlEncoded
    @POST("/setVoucherCode")
    void setVoucherCode(@Field("phone") String phone,
            @Field("androidID") String androidID,
            @Field("voucherCode") String voucherCode,
            Callback<HAddVoucher> callback);

    @FormUrlEncoded
    @POST("/sosReport")
    void sosReport(@Field("date") String date,
            @Field("assetID") String assetID,
            Callback<HSosReport> callback);

    @FormUrlEncoded
    @POST("/speedReport")
    void speedReport(@Field("assetID") String assetID,
            @Field("sDate") String sDate,
            @Field("eDate") String eDate,
            @Field("slotTime") String slotTime,
            @Field("page") String page,
            @Field("pageSize") String pageSize,
            Callback<SpeedReportHeader> callback);

    @FormUrlEncoded
    @POST("/startJob")
    void startJob(@Field("employeeID") String employeeID,
            @Field("jobID") String jobID,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("comment") String comment,
            @Field("distance") String distance,
            Callback<PStartJob> callback);

    @FormUrlEncoded
    @POST("/stoppageReport")
    void stoppageReport(@Field("assetID") String assetID,
            @Field("sTime") String sTime,
            @Field("eTime") String eTime,
            @Field("slot") String slot,
            Callback<StoppageReportHeader> callback);

    @FormUrlEncoded
    @POST("/tripDetail")
    void tripDetail(@Field("userID") String userID,
            @Field("assetID") String assetID,
            Callback<PhtripDetail> callback);

    @FormUrlEncoded
    @POST("/tripReport")
    void tripReport(@Field("assetID") String assetID,
            @Field("from") String from,
            @Field("to") String to,
            @Field("stopTime") String stopTime,
            Callback<TripReportHeader> callback);

    @FormUrlEncoded
    @POST("/updateDetail")
    void updateDetail(@Field("xssecure_userid") String xssecure_userid,
            @Field("firstName") String firstName,
            @Field("lastName") String lastName,
            @Field("password") String password,
            Callback<PHChangeProfile> callback);

    @FormUrlEncoded
    @POST("/updateNoticeCounter")
    void updateNoticeCounter(@Field("id") String id,
            @Field("userID") String userID,
            Callback<AddAssetHeader> callback);

    @FormUrlEncoded
    @POST("/updateRoute")
    void updateRoute(@Field("routeID") String routeID,
            @Field("wayPoints") String wayPoints,
            Callback<PhUpdateWayPoints> callback);

    @FormUrlEncoded
    @POST("/updateStatusOfCoupon")
    void updateStatusOfCoupon(@Field("couponID") String couponID,
            @Field("accountID") String accountID,
            @Field("deviceID") String deviceID,
            @Field("status") String status,
            Callback<AddAssetHeader> callback);

    @Multipart
    @POST("/uploadComplaintDoc")
    void uploadComplaintDoc(@Part("docID") String docID,
            @Part("complaintID") String complaintID,
            @Part("userType") String userType,
            @Part("userID") String userID,
            @Part("comment") String comment,
            @Part("img") TypedFile img,
            Callback<PojoUploadDoc> callback);

    @FormUrlEncoded
    @POST("/verifyOtp")
    void verifyOtp(@Field("androidID") String androidID,
            @Field("parentID") String parentID,
            @Field("phone") String phone,
            @Field("otp") String otp,
            Callback<HNextJob> callback);

    @FormUrlEncoded
    @POST("/viewComplaints")
    void viewComplaints(@Field("accountID") String accountID, Callback<PhComplaints> callback);

    // Calls of the reminders, fuel and expenses, device check, reports and complaint-assignment
    // screens.

    @FormUrlEncoded
    @POST("/addReminder")
    void addReminder(@Field("xssecure_userid") String xssecure_userid,
            @Field("reminder") String reminder,
            @Field("repeatType") String repeatType,
            @Field("reminderDate") String reminderDate,
            @Field("reminderTime") String reminderTime,
            @Field("reminderInterval") String reminderInterval,
            @Field("reminderStartAfter") String reminderStartAfter,
            @Field("reminderSleepAfter") String reminderSleepAfter,
            Callback<PojoViewRemH> callback);

    @FormUrlEncoded
    @POST("/addFuel")
    void addFuel(@Field("accountID") String accountID,
            @Field("xssecure_userid") String xssecure_userid,
            @Field("deviceID") String deviceID,
            @Field("litre") String litre,
            @Field("price") String price,
            @Field("amount") String amount,
            @Field("refillDateTime") String refillDateTime,
            @Field("paymentMode") String paymentMode,
            @Field("receiptNumber") String receiptNumber,
            @Field("meterReading") String meterReading,
            @Field("comment") String comment,
            Callback<AddAssetHeader> callback);

    @FormUrlEncoded
    @POST("/addExpense")
    void addExpense(@Field("id") String id,
            @Field("accountID") String accountID,
            @Field("xssecure_userid") String xssecure_userid,
            @Field("deviceID") String deviceID,
            @Field("name") String name,
            @Field("dateTime") String dateTime,
            @Field("paymentMode") String paymentMode,
            @Field("distance") String distance,
            @Field("cost") String cost,
            @Field("receiptNumber") String receiptNumber,
            @Field("remarks") String remarks,
            @Field("renewDateTime") String renewDateTime,
            @Field("approvedStatus") String approvedStatus,
            @Field("approvedAmount") String approvedAmount,
            Callback<AddAssetHeader> callback);

    @FormUrlEncoded
    @POST("/checkDevice")
    void checkDevice(@Field("imei") String imei,
            @Field("parentID") String parentID,
            Callback<HCheckDevice> callback);

    @FormUrlEncoded
    @POST("/checkInOutReport")
    void checkInOutReport(@Field("assetID") String assetID,
            @Field("date") String date,
            @Field("days") String days,
            Callback<HCheckInOut> callback);

    @FormUrlEncoded
    @POST("/idleTimeReport")
    void idleTimeReport(@Field("assetID") String assetID,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("idleSeconds") String idleSeconds,
            Callback<StoppageReportHeader> callback);

    @FormUrlEncoded
    @POST("/monthlyReport")
    void monthlyReport(@Field("assetID") String assetID,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate,
            @Field("accountID") String accountID,
            Callback<HMonthlyReport> callback);

    @FormUrlEncoded
    @POST("/getComplaintAssignments")
    void getComplaintAssignments(@Field("complaintID") String complaintID,
            Callback<AssigntoH> callback);
}
