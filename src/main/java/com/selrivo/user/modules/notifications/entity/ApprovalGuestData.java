/*
 * Holds a guest record as ten string fields, under JSON keys such as nature, vmobile and entry_id.
 * getApprovalGuestFromBundle fills it from a JSON string, and the Parcel constructor rebuilds it
 * from an Android Parcel. writeToParcel and the Parcel constructor must keep the ten fields in the
 * same order. Getters and setters only read and replace the fields, with no checks.
 */
package com.selrivo.user.modules.notifications.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalGuestData implements Parcelable {

    private static final String TAG = ApprovalGuestData.class.getSimpleName();

    @Expose
    @SerializedName("nature")
    private String nature;

    @Expose
    @SerializedName("ecom_request")
    private String ecom_request;

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("vmobile")
    private String vmobile;

    @Expose
    @SerializedName("vaddress")
    private String vaddress;

    @Expose
    @SerializedName("usertypeid")
    private String usertypeid;

    @Expose
    @SerializedName("vehicle")
    private String vehicle;

    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("company_logo")
    private String company_logo;
    /**
     * entry_id has a getter but no setter, so only Gson or the Parcel constructor sets it.
     */
    @Expose
    @SerializedName("entry_id")
    private String entry_id;

    public ApprovalGuestData() {
    }

    /**
     * Reads the ten strings in exactly the order writeToParcel writes them, from nature to
     * entry_id. A mismatch shifts every later value into the wrong field without any error.
     */
    public ApprovalGuestData(Parcel in) {
        nature = in.readString();
        ecom_request = in.readString();
        name = in.readString();
        vmobile = in.readString();
        vaddress = in.readString();
        usertypeid = in.readString();
        vehicle = in.readString();
        image = in.readString();
        company_logo = in.readString();
        entry_id = in.readString();
    }

    /**
     * Returns null for a null or empty string, so callers must check before use. For {"name":"A"},
     * Gson returns an object whose name is A and whose other nine fields are null. Gson ignores
     * unknown keys and throws JsonSyntaxException on malformed text.
     */
    public static ApprovalGuestData getApprovalGuestFromBundle(String jsonApprovalGuest) {
        if (TextUtils.isEmpty(jsonApprovalGuest)) {
            return null;
        }

        ApprovalGuestData approvalGuestData;
        Gson gson = new Gson();
        approvalGuestData = gson.fromJson(jsonApprovalGuest, ApprovalGuestData.class);
        return approvalGuestData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order. A field added here needs a matching read at the same
     * position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nature);
        dest.writeString(ecom_request);
        dest.writeString(name);
        dest.writeString(vmobile);
        dest.writeString(vaddress);
        dest.writeString(usertypeid);
        dest.writeString(vehicle);
        dest.writeString(image);
        dest.writeString(company_logo);
        dest.writeString(entry_id);
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<ApprovalGuestData> CREATOR = new Creator<ApprovalGuestData>() {
        @Override
        public ApprovalGuestData createFromParcel(Parcel in) {
            return new ApprovalGuestData(in);
        }

        @Override
        public ApprovalGuestData[] newArray(int size) {
            return new ApprovalGuestData[size];
        }
    };

    public String getNature() {
        return nature;
    }

    public String getEcom_request() {
        return ecom_request;
    }

    public String getName() {
        return name;
    }

    public String getVmobile() {
        return vmobile;
    }

    public String getVaddress() {
        return vaddress;
    }

    public String getEntry_id() {
        return entry_id;
    }

    public String getUsertypeid() {
        return usertypeid;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setEcom_request(String ecom_request) {
        this.ecom_request = ecom_request;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVmobile(String vmobile) {
        this.vmobile = vmobile;
    }

    public void setVaddress(String vaddress) {
        this.vaddress = vaddress;
    }

    public void setUsertypeid(String usertypeid) {
        this.usertypeid = usertypeid;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    @Override
    public String toString() {
        return "ApprovalGuestData{" +
                "nature='" + nature + '\'' +
                ", ecom_request='" + ecom_request + '\'' +
                ", name='" + name + '\'' +
                ", vmobile='" + vmobile + '\'' +
                ", vaddress='" + vaddress + '\'' +
                ", usertypeid='" + usertypeid + '\'' +
                ", vehicle='" + vehicle + '\'' +
                ", image='" + image + '\'' +
                ", company_logo='" + company_logo + '\'' +
                '}';
    }
}
