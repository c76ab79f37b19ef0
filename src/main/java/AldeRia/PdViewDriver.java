/*
 * Holds one driver record that Gson fills from JSON and that Android passes between components as
 * a Parcelable. Gson sets the fields by their @SerializedName keys. The Parcel constructor and
 * writeToParcel copy the same 12 strings in one fixed order, and CREATOR links the two when the
 * object is rebuilt. All values, including dates and salary, are Strings with no parsing or
 * validation, and each field has a matching getter and setter.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A key missing from the JSON leaves its field null, and null also survives the parcel round trip,
 * so any getter may return null.
 */
public class PdViewDriver implements Parcelable {

    @Expose
    @SerializedName("empID")
    private String empID;
    @Expose
    @SerializedName("accountID")
    private String accountID;
    @Expose
    @SerializedName("driverCode")
    private String driverCode;
    @Expose
    @SerializedName("driverName")
    private String driverName;
    @Expose
    @SerializedName("contactNumber")
    private String contactNumber;
    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @Expose
    @SerializedName("joiningDate")
    private String joiningDate;
    /**
     * The two image fields hold whatever string the JSON carries; nothing in this class loads or
     * checks them.
     */
    @Expose
    @SerializedName("driverImage")
    private String driverImage;
    @Expose
    @SerializedName("driverLicenseImage")
    private String driverLicenseImage;
    @Expose
    @SerializedName("driverLicenseRenewalDate")
    private String driverLicenseRenewalDate;
    /**
     * The salary is kept as text, so any arithmetic means converting it first and handling null or
     * non-numeric input there.
     */
    @Expose
    @SerializedName("driverSalary")
    private String driverSalary;
    @Expose
    @SerializedName("salaryIssueDate")
    private String salaryIssueDate;

    /**
     * Reads the 12 strings in the exact order writeToParcel writes them. A Parcel carries no field
     * names, so if the driverCode read were dropped, driverCode would receive the driver name and
     * each later field the value of the one after it.
     */
    protected PdViewDriver(Parcel in) {
        empID = in.readString();
        accountID = in.readString();
        driverCode = in.readString();
        driverName = in.readString();
        contactNumber = in.readString();
        dateOfBirth = in.readString();
        joiningDate = in.readString();
        driverImage = in.readString();
        driverLicenseImage = in.readString();
        driverLicenseRenewalDate = in.readString();
        driverSalary = in.readString();
        salaryIssueDate = in.readString();
    }

    /**
     * Android finds this public static field by name when unparceling. createFromParcel calls the
     * constructor above, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<PdViewDriver> CREATOR = new Creator<PdViewDriver>() {
        @Override
        public PdViewDriver createFromParcel(Parcel in) {
            return new PdViewDriver(in);
        }

        @Override
        public PdViewDriver[] newArray(int size) {
            return new PdViewDriver[size];
        }
    };

    public String getEmpID() {
        return empID;
    }

    /**
     * Setters change only this instance; another component sees the change only if the object is
     * parcelled again afterwards.
     */
    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }

    public String getDriverImage() {
        return driverImage;
    }

    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    public String getDriverLicenseImage() {
        return driverLicenseImage;
    }

    public void setDriverLicenseImage(String driverLicenseImage) {
        this.driverLicenseImage = driverLicenseImage;
    }

    public String getDriverLicenseRenewalDate() {
        return driverLicenseRenewalDate;
    }

    public void setDriverLicenseRenewalDate(String driverLicenseRenewalDate) {
        this.driverLicenseRenewalDate = driverLicenseRenewalDate;
    }

    public String getDriverSalary() {
        return driverSalary;
    }

    public void setDriverSalary(String driverSalary) {
        this.driverSalary = driverSalary;
    }

    public String getSalaryIssueDate() {
        return salaryIssueDate;
    }

    public void setSalaryIssueDate(String salaryIssueDate) {
        this.salaryIssueDate = salaryIssueDate;
    }


    /**
     * Returns 0 because only String values are written and none is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. A new field must go at the same position here and in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(empID);
        dest.writeString(accountID);
        dest.writeString(driverCode);
        dest.writeString(driverName);
        dest.writeString(contactNumber);
        dest.writeString(dateOfBirth);
        dest.writeString(joiningDate);
        dest.writeString(driverImage);
        dest.writeString(driverLicenseImage);
        dest.writeString(driverLicenseRenewalDate);
        dest.writeString(driverSalary);
        dest.writeString(salaryIssueDate);
    }
}
