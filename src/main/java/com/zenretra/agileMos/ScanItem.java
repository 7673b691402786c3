/*
 * Carries one scanned item's id, name, code and barcode, and lets Android flatten it into a Parcel
 * and rebuild it, so the item can pass between components.
 */
package com.zenretra.agileMos;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanItem implements Parcelable {
    private int pid;
    private String name;
    private String code;
    private String barcode;

    /**
     * The platform calls this factory to rebuild single items, and arrays of them, from a Parcel.
     */
    public static final Creator<ScanItem> CREATOR = new Creator<ScanItem>() {
        @Override
        public ScanItem createFromParcel(Parcel in) {
            return new ScanItem(in);
        }
        @Override
        public ScanItem[] newArray(int size) {
            return new ScanItem[size];
        }
    };

    public ScanItem(int id, String name, String code, String barcode) {
        this.pid = id;
        this.name = name;
        this.code = code;
        this.barcode = barcode;
    }

    /**
     * Must read in the order writeToParcel writes: the int pid, then name, code and barcode;
     * changing one order without the other puts values into the wrong fields.
     */
    protected ScanItem(Parcel in) {
        pid = in.readInt();
        name = in.readString();
        code = in.readString();
        barcode = in.readString();
    }

    public int getPID() {
        return pid;
    }
    /**
     * Sets pid, the value getPID returns.
     */
    public void setID(int value) {
        this.pid = value;
    }
    public String getName() {
        return name;
    }
    public void setName(String value) {
        this.name = value;
    }
    public String getCode() { return code; }
    public void setCode(String value) { this.code = value; }
    public String getBarcode() { return barcode; }
    public void setBarcode(String value) { this.barcode = value; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pid);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(barcode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
