/*
 * Holds one work order's values (a scan string, a code, an int status, a product name and a
 * product code) as a mutable bean. It is Parcelable, so it can travel inside an Intent or Bundle.
 * writeToParcel flattens the fields in a fixed order. CREATOR hands the Parcel to the protected
 * constructor, which reads the fields back in that same order.
 */
package com.zenretra.agileMos;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkOrder implements Parcelable {
    private String scanString;   // 工单號
    private String code ;        // 訂單號
    private int status;          // 工單狀態
    private String productName;  // 產品名稱
    private String productCode;  // 產品免碼

    /**
     * Stores the arguments as given without null checks; a null String field survives a Parcel
     * round trip as null.
     */
    public WorkOrder(String scanString, String code , int status, String productName, String productCode) {
        this.scanString = scanString;
        this.code = code;
        this.status = status;
        this.productName = productName;
        this.productCode =productCode;
    }

    /**
     * Sets every String to the empty string and status to 0, so a fresh instance has no null
     * fields until a setter stores one.
     */
    public WorkOrder() {
        this.scanString = "";
        this.code = "";
        this.status = 0;
        this.productName = "";
        this.productCode ="";
    }
    public String getScanString() {
        return scanString;
    }

    public void setScanString(String scanString) {
        this.scanString = scanString;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /* Parcelable 讓物件可以放進 Bundle / Intent，在 Activity 之間傳遞 */

    protected WorkOrder(Parcel in) {
        // Reads must match writeToParcel exactly in order and type (string, string, int, string,
        // string); a mismatch moves values into the wrong fields instead of failing.
        scanString = in.readString();
        code = in.readString();
        status = in.readInt();
        productName = in.readString();
        productCode = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(scanString);
        dest.writeString(code) ;    // 訂單號
        dest.writeInt(status);
        dest.writeString(productName) ;
        dest.writeString(productCode) ;
    }

    /**
     * Android looks up this static field by name when unparceling; createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<WorkOrder> CREATOR = new Creator<WorkOrder>() {
        @Override
        public WorkOrder createFromParcel(Parcel in) {
            return new WorkOrder(in);
        }

        @Override
        public WorkOrder[] newArray(int size) {
            return new WorkOrder[size];
        }
    };

}
