/*
 * Gson model for an asset in a list that includes device details and a subscription end date. It
 * carries IDs, name, type, icon, relay settings, group, IMEI, device type, and flags for area
 * fence, OBD and GPS lock. Each annotated field maps from its JSON key and is reached through a
 * matching getter and setter, while isSelected is a public boolean with no annotations, false by
 * default. The class is Serializable, so instances can be written out whole.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DAllAssetsValidTill implements Serializable {

    @SerializedName("assetID")
    @Expose
    private String assetID;
    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("assetSubType")
    @Expose
    private String assetSubType;
    @SerializedName("assetIcon")
    @Expose
    private String assetIcon;
    @SerializedName("acRelaySystem")
    @Expose
    private String acRelaySystem;
    @SerializedName("relaySystem")
    @Expose
    private String relaySystem;
    @SerializedName("deviceID")
    @Expose
    private String deviceID;
    @SerializedName("assetGroupID")
    @Expose
    private String assetGroupID;
    /**
     * Public, with no accessor and no annotations: Gson fills it only from a key named isSelected,
     * and a Gson built with excludeFieldsWithoutExposeAnnotation skips it. Because it is not
     * transient, Java serialization writes it along with the rest.
     */
    public boolean isSelected;
    /**
     * The three is* flags are strings, not booleans, so they hold whatever text the JSON sends.
     */
    @SerializedName("isAreaFence")
    @Expose
    private String isAreaFence;
    @SerializedName("isOBD")
    @Expose
    private String isOBD;
    @SerializedName("isGPSLock")
    @Expose
    private String isGPSLock;
    /**
     * The IMEI is kept as a string, which preserves any leading zeros that a numeric type would
     * drop.
     */
    @SerializedName("imeiNumber")
    @Expose
    private String imeiNumber;
    @SerializedName("deviceTypeName")
    @Expose
    private String deviceTypeName;
    /**
     * subscriptionTill is the raw string from the server; nothing here parses or compares it as a
     * date.
     */
    @SerializedName("subscriptionTill")
    @Expose
    private String subscriptionTill;

    public String getAssetID() {
        return assetID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetSubType() {
        return assetSubType;
    }

    public void setAssetSubType(String assetSubType) {
        this.assetSubType = assetSubType;
    }

    public String getAssetIcon() {
        return assetIcon;
    }

    public void setAssetIcon(String assetIcon) {
        this.assetIcon = assetIcon;
    }

    public String getAcRelaySystem() {
        return acRelaySystem;
    }

    public void setAcRelaySystem(String acRelaySystem) {
        this.acRelaySystem = acRelaySystem;
    }

    public String getRelaySystem() {
        return relaySystem;
    }

    public void setRelaySystem(String relaySystem) {
        this.relaySystem = relaySystem;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getAssetGroupID() {
        return assetGroupID;
    }

    public void setAssetGroupID(String assetGroupID) {
        this.assetGroupID = assetGroupID;
    }

    public String getIsAreaFence() {
        return isAreaFence;
    }

    public void setIsAreaFence(String isAreaFence) {
        this.isAreaFence = isAreaFence;
    }

    public String getIsOBD() {
        return isOBD;
    }

    public void setIsOBD(String isOBD) {
        this.isOBD = isOBD;
    }

    public String getIsGPSLock() {
        return isGPSLock;
    }

    public void setIsGPSLock(String isGPSLock) {
        this.isGPSLock = isGPSLock;
    }

    public String getImeiNumber() {
        return imeiNumber;
    }

    public void setImeiNumber(String imeiNumber) {
        this.imeiNumber = imeiNumber;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getSubscriptionTill() {
        return subscriptionTill;
    }

    public void setSubscriptionTill(String subscriptionTill) {
        this.subscriptionTill = subscriptionTill;
    }
}
