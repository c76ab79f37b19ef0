/*
 * Holds one account record as plain strings, filled by Gson from the JSON keys named in each
 * @SerializedName. The response wrapper's getData hands it to GetInfoService, which copies twelve
 * of its values into the session under its own key names. Every field is a String, even counts,
 * flags and coordinates, so any parsing into numbers or booleans falls to the caller. A key
 * missing from the JSON leaves its field null, and no accessor checks, trims or converts anything.
 */
package com.solmetia.vts.AddDevice.GetAccountInfoService;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Mutable bean with a no-argument constructor, so Gson can create it and set the fields directly;
 * there are no defaults, so a fresh instance has every field null.
 */
public class DInfoService {

    /**
     * GetInfoService stores this under the session key xssecure_userid, which is separate from the
     * email address it stores under UserID.
     */
    @SerializedName("userID")
    @Expose
    private String userID;
    /**
     * Saved in the session as Password, and also passed together with emailID to UpdateGcmToServer
     * when a gcmid is present.
     */
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Saved unchanged as the IS_ADSHOW session value; because it stays a string, whatever reads
     * IS_ADSHOW decides how to interpret it.
     */
    @SerializedName("viewAdMob")
    @Expose
    private String viewAdMob;
    /**
     * firstName and lastName go into the session through save rather than storeStringData, under
     * KEY_FIRSTNAME and KEY_LASTNAME.
     */
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * Stored in the session under the same name, accountID.
     */
    @SerializedName("accountID")
    @Expose
    private String accountID;
    /**
     * Stored in the session under the key id, not under a countryID key, so readers of that value
     * must look up id.
     */
    @SerializedName("countryID")
    @Expose
    private String countryID;
    /**
     * GetInfoService does not read this field; its request takes PARENT_ID from the session
     * instead.
     */
    @SerializedName("parentID")
    @Expose
    private String parentID;
    /**
     * Stored in the session as KEY_ACCOUNTNAME.
     */
    @SerializedName("accountName")
    @Expose
    private String accountName;
    @SerializedName("accountCode")
    @Expose
    private String accountCode;
    /**
     * Written back to phoneN_um, the same session key that GetInfoService sends as a request
     * argument, so the number returned here is what the next request sends.
     */
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    /**
     * Used as the login value: GetInfoService stores it under UserID and passes it to
     * UpdateGcmToServer.
     */
    @SerializedName("emailID")
    @Expose
    private String emailID;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("logoPath")
    @Expose
    private String logoPath;
    /**
     * maximumUsers, maximumDevices and maximumRoles are limits kept as text; a caller must parse
     * them and handle null when the key is absent.
     */
    @SerializedName("maximumUsers")
    @Expose
    private String maximumUsers;
    @SerializedName("maximumDevices")
    @Expose
    private String maximumDevices;
    @SerializedName("maximumRoles")
    @Expose
    private String maximumRoles;
    /**
     * The allow fields for coupons are kept as raw strings with no boolean conversion, so a
     * comparison against the server's spelling is up to the reader.
     */
    @SerializedName("allowCreateCoupons")
    @Expose
    private String allowCreateCoupons;
    @SerializedName("allowAutoRequestCoupon")
    @Expose
    private String allowAutoRequestCoupon;
    @SerializedName("allowViewOtherCoupons")
    @Expose
    private String allowViewOtherCoupons;
    /**
     * Another count held as text, with the same parsing and null handling as the other maximum
     * fields.
     */
    @SerializedName("maximumCoupons")
    @Expose
    private String maximumCoupons;
    @SerializedName("allowMultiTrackUrl")
    @Expose
    private String allowMultiTrackUrl;
    /**
     * The trackCoupon fields hold the URL, the default language id and the Android app URL exactly
     * as received.
     */
    @SerializedName("trackCouponURL")
    @Expose
    private String trackCouponURL;
    @SerializedName("trackCouponDefaultLangID")
    @Expose
    private String trackCouponDefaultLangID;
    @SerializedName("trackCouponAndroidAppURL")
    @Expose
    private String trackCouponAndroidAppURL;
    /**
     * smsNotifyEnabled and emailNotifyEnabled are flags held as strings, with nothing here turning
     * them into booleans.
     */
    @SerializedName("smsNotifyEnabled")
    @Expose
    private String smsNotifyEnabled;
    @SerializedName("allowSentMessages")
    @Expose
    private String allowSentMessages;
    /**
     * A limit held as text, like the other maximum fields.
     */
    @SerializedName("maximumMessages")
    @Expose
    private String maximumMessages;
    @SerializedName("sentAlerts")
    @Expose
    private String sentAlerts;
    @SerializedName("smartParentAppPackage")
    @Expose
    private String smartParentAppPackage;
    @SerializedName("emailNotifyEnabled")
    @Expose
    private String emailNotifyEnabled;
    /**
     * The period is kept as a string; this class records no unit or format for it.
     */
    @SerializedName("passwdChangePeriod")
    @Expose
    private String passwdChangePeriod;
    /**
     * The URL and the method name for the HTTP SMS gateway are kept as separate strings.
     */
    @SerializedName("httpSmsGatewayURL")
    @Expose
    private String httpSmsGatewayURL;
    @SerializedName("httpSmsGatewayMethod")
    @Expose
    private String httpSmsGatewayMethod;
    @SerializedName("xssecureApiKey")
    @Expose
    private String xssecureApiKey;
    @SerializedName("allowAndroidapp")
    @Expose
    private String allowAndroidapp;
    /**
     * latitude and longitude are saved in the session as slat and slng via save, still as unparsed
     * strings.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * Held as a string, so it gets no boolean-style is accessor.
     */
    @SerializedName("isTrialOffer")
    @Expose
    private String isTrialOffer;

    /**
     * The accessors from here on only return or replace a field, so setting null is accepted and a
     * later getter simply returns null.
     */
    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getViewAdMob() {
        return viewAdMob;
    }

    public void setViewAdMob(String viewAdMob) {
        this.viewAdMob = viewAdMob;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getCountryID() {
        return countryID;
    }


    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }


    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getMaximumUsers() {
        return maximumUsers;
    }

    public void setMaximumUsers(String maximumUsers) {
        this.maximumUsers = maximumUsers;
    }

    public String getMaximumDevices() {
        return maximumDevices;
    }

    public void setMaximumDevices(String maximumDevices) {
        this.maximumDevices = maximumDevices;
    }

    public String getMaximumRoles() {
        return maximumRoles;
    }

    public void setMaximumRoles(String maximumRoles) {
        this.maximumRoles = maximumRoles;
    }

    public String getAllowCreateCoupons() {
        return allowCreateCoupons;
    }

    public void setAllowCreateCoupons(String allowCreateCoupons) {
        this.allowCreateCoupons = allowCreateCoupons;
    }

    public String getAllowAutoRequestCoupon() {
        return allowAutoRequestCoupon;
    }

    public void setAllowAutoRequestCoupon(String allowAutoRequestCoupon) {
        this.allowAutoRequestCoupon = allowAutoRequestCoupon;
    }

    public String getAllowViewOtherCoupons() {
        return allowViewOtherCoupons;
    }

    public void setAllowViewOtherCoupons(String allowViewOtherCoupons) {
        this.allowViewOtherCoupons = allowViewOtherCoupons;
    }

    public String getMaximumCoupons() {
        return maximumCoupons;
    }

    public void setMaximumCoupons(String maximumCoupons) {
        this.maximumCoupons = maximumCoupons;
    }

    public String getAllowMultiTrackUrl() {
        return allowMultiTrackUrl;
    }

    public void setAllowMultiTrackUrl(String allowMultiTrackUrl) {
        this.allowMultiTrackUrl = allowMultiTrackUrl;
    }

    public String getTrackCouponURL() {
        return trackCouponURL;
    }

    public void setTrackCouponURL(String trackCouponURL) {
        this.trackCouponURL = trackCouponURL;
    }

    public String getTrackCouponDefaultLangID() {
        return trackCouponDefaultLangID;
    }

    public void setTrackCouponDefaultLangID(String trackCouponDefaultLangID) {
        this.trackCouponDefaultLangID = trackCouponDefaultLangID;
    }

    public String getTrackCouponAndroidAppURL() {
        return trackCouponAndroidAppURL;
    }

    public void setTrackCouponAndroidAppURL(String trackCouponAndroidAppURL) {
        this.trackCouponAndroidAppURL = trackCouponAndroidAppURL;
    }

    public String getSmsNotifyEnabled() {
        return smsNotifyEnabled;
    }

    public void setSmsNotifyEnabled(String smsNotifyEnabled) {
        this.smsNotifyEnabled = smsNotifyEnabled;
    }

    public String getAllowSentMessages() {
        return allowSentMessages;
    }

    public void setAllowSentMessages(String allowSentMessages) {
        this.allowSentMessages = allowSentMessages;
    }

    public String getMaximumMessages() {
        return maximumMessages;
    }

    public void setMaximumMessages(String maximumMessages) {
        this.maximumMessages = maximumMessages;
    }

    public String getSentAlerts() {
        return sentAlerts;
    }

    public void setSentAlerts(String sentAlerts) {
        this.sentAlerts = sentAlerts;
    }

    public String getSmartParentAppPackage() {
        return smartParentAppPackage;
    }

    public void setSmartParentAppPackage(String smartParentAppPackage) {
        this.smartParentAppPackage = smartParentAppPackage;
    }

    public String getEmailNotifyEnabled() {
        return emailNotifyEnabled;
    }

    public void setEmailNotifyEnabled(String emailNotifyEnabled) {
        this.emailNotifyEnabled = emailNotifyEnabled;
    }

    public String getPasswdChangePeriod() {
        return passwdChangePeriod;
    }

    public void setPasswdChangePeriod(String passwdChangePeriod) {
        this.passwdChangePeriod = passwdChangePeriod;
    }

    public String getHttpSmsGatewayURL() {
        return httpSmsGatewayURL;
    }

    public void setHttpSmsGatewayURL(String httpSmsGatewayURL) {
        this.httpSmsGatewayURL = httpSmsGatewayURL;
    }

    public String getHttpSmsGatewayMethod() {
        return httpSmsGatewayMethod;
    }

    public void setHttpSmsGatewayMethod(String httpSmsGatewayMethod) {
        this.httpSmsGatewayMethod = httpSmsGatewayMethod;
    }

    public String getXssecureApiKey() {
        return xssecureApiKey;
    }

    public void setXssecureApiKey(String xssecureApiKey) {
        this.xssecureApiKey = xssecureApiKey;
    }

    public String getAllowAndroidapp() {
        return allowAndroidapp;
    }

    public void setAllowAndroidapp(String allowAndroidapp) {
        this.allowAndroidapp = allowAndroidapp;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * The getter keeps the get-plus-field-name pattern, giving getIsTrialOffer rather than
     * isTrialOffer.
     */
    public String getIsTrialOffer() {
        return isTrialOffer;
    }

    public void setIsTrialOffer(String isTrialOffer) {
        this.isTrialOffer = isTrialOffer;
    }

}
