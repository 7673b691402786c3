/*
 * Holds one defect name and moves it across a Parcel: writeToParcel writes the single string, and
 * CREATOR rebuilds the item through the Parcel constructor, which must read what was written in
 * the same order.
 */
package com.zenretra.agileMos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One defect name of a process; travels in a Bundle, so it is Parcelable.
 */
public class DefectiveItem implements Parcelable {
    private final String name;

    public DefectiveItem(String name) {
        this.name = name;
    }

    /**
     * Reads back the one string that writeToParcel wrote, so a null name comes back as null.
     */
    protected DefectiveItem(Parcel in) {
        name = in.readString();
    }

    public String getName() { return name; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DefectiveItem> CREATOR = new Creator<DefectiveItem>() {
        @Override
        public DefectiveItem createFromParcel(Parcel in) {
            return new DefectiveItem(in);
        }

        @Override
        public DefectiveItem[] newArray(int size) {
            return new DefectiveItem[size];
        }
    };
}
