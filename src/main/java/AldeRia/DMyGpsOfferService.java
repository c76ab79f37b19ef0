/*
 * Holds one service order record filled from JSON by Gson, with each @SerializedName key mapped
 * onto a public String field, and carries it between Android components as a Parcelable. Every
 * value, including amounts, discounts and day counts, stays as text, so any arithmetic or date
 * handling is left to callers. The Parcel constructor and writeToParcel must handle the same
 * twenty fields in the same order, and CREATOR is how Android reaches that constructor when
 * rebuilding an instance.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DMyGpsOfferService implements Parcelable {

    /**
     * Fields are public and also have getters, and both read the same value; a key missing from
     * the JSON leaves its field null.
     */
    @SerializedName("orderID")
    @Expose
    public String orderID;
    @SerializedName("pkgID")
    @Expose
    public String pkgID;
    @SerializedName("packageName")
    @Expose
    public String packageName;
    @SerializedName("accountID")
    @Expose
    public String accountID;
    @SerializedName("nickName")
    @Expose
    public String nickName;
    /**
     * Amounts are kept as strings, exactly as received, and nothing in this class parses or totals
     * them.
     */
    @SerializedName("amount")
    @Expose
    public String amount;
    @SerializedName("addonAmount")
    @Expose
    public String addonAmount;
    @SerializedName("discount")
    @Expose
    public String discount;
    @SerializedName("orderedOn")
    @Expose
    public String orderedOn;
    @SerializedName("durationDays")
    @Expose
    public String durationDays;
    @SerializedName("expiryOn")
    @Expose
    public String expiryOn;
    @SerializedName("lastReceiveOn")
    @Expose
    public String lastReceiveOn;
    @SerializedName("assetLimit")
    @Expose
    public String assetLimit;
    @SerializedName("creditDays")
    @Expose
    public String creditDays;
    @SerializedName("overDueDays")
    @Expose
    public String overDueDays;
    @SerializedName("overDueDate")
    @Expose
    public String overDueDate;
    @SerializedName("orderExpiryDate")
    @Expose
    public String orderExpiryDate;
    @SerializedName("nextInvoiceDate")
    @Expose
    public String nextInvoiceDate;
    @SerializedName("updatedAt")
    @Expose
    public String updatedAt;
    @SerializedName("totalAssociatedAssets")
    @Expose
    public String totalAssociatedAssets;

    /**
     * A Parcel stores no field names, only a sequence of values, so this must read in exactly the
     * order writeToParcel writes. Inserting or moving a field on one side only shifts every later
     * value into the wrong field. A null written with writeString comes back as null.
     */
    protected DMyGpsOfferService(Parcel in) {
        orderID = in.readString();
        pkgID = in.readString();
        packageName = in.readString();
        accountID = in.readString();
        nickName = in.readString();
        amount = in.readString();
        addonAmount = in.readString();
        discount = in.readString();
        orderedOn = in.readString();
        durationDays = in.readString();
        expiryOn = in.readString();
        lastReceiveOn = in.readString();
        assetLimit = in.readString();
        creditDays = in.readString();
        overDueDays = in.readString();
        overDueDate = in.readString();
        orderExpiryDate = in.readString();
        nextInvoiceDate = in.readString();
        updatedAt = in.readString();
        totalAssociatedAssets = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances, so it has to stay public,
     * static and final with this name.
     */
    public static final Creator<DMyGpsOfferService> CREATOR = new Creator<DMyGpsOfferService>() {
        @Override
        public DMyGpsOfferService createFromParcel(Parcel in) {
            return new DMyGpsOfferService(in);
        }

        @Override
        public DMyGpsOfferService[] newArray(int size) {
            return new DMyGpsOfferService[size];
        }
    };

    public String getOrderID() {
        return orderID;
    }

    public String getPkgID() {
        return pkgID;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAmount() {
        return amount;
    }

    public String getAddonAmount() {
        return addonAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getOrderedOn() {
        return orderedOn;
    }

    public String getDurationDays() {
        return durationDays;
    }

    public String getExpiryOn() {
        return expiryOn;
    }

    public String getLastReceiveOn() {
        return lastReceiveOn;
    }

    public String getAssetLimit() {
        return assetLimit;
    }

    public String getCreditDays() {
        return creditDays;
    }

    public String getOverDueDays() {
        return overDueDays;
    }

    public String getOverDueDate() {
        return overDueDate;
    }

    public String getOrderExpiryDate() {
        return orderExpiryDate;
    }

    public String getNextInvoiceDate() {
        return nextInvoiceDate;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getTotalAssociatedAssets() {
        return totalAssociatedAssets;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them, so a new field must
     * be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderID);
        dest.writeString(pkgID);
        dest.writeString(packageName);
        dest.writeString(accountID);
        dest.writeString(nickName);
        dest.writeString(amount);
        dest.writeString(addonAmount);
        dest.writeString(discount);
        dest.writeString(orderedOn);
        dest.writeString(durationDays);
        dest.writeString(expiryOn);
        dest.writeString(lastReceiveOn);
        dest.writeString(assetLimit);
        dest.writeString(creditDays);
        dest.writeString(overDueDays);
        dest.writeString(overDueDate);
        dest.writeString(orderExpiryDate);
        dest.writeString(nextInvoiceDate);
        dest.writeString(updatedAt);
        dest.writeString(totalAssociatedAssets);
    }
}
