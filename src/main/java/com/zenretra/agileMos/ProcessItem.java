/*
 * Pairs a code with a name for each kind of row named in the class comment, and both stay fixed
 * once built. writeToParcel writes code and then name, and the Parcel constructor reads them in
 * that order, so the two must stay in step.
 */
package com.zenretra.agileMos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Code and name of one process, andon, machine or person row; travels in a Bundle, so it is
 * Parcelable.
 */
public class ProcessItem implements Parcelable {
    private final String code;
    private final String name;

    /**
     * Takes code first, unlike ProcessItemDisp, whose constructor takes the name first.
     */
    public ProcessItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    protected ProcessItem(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    public String getCode() { return code; }
    public String getName() { return name; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProcessItem> CREATOR = new Creator<ProcessItem>() {
        @Override
        public ProcessItem createFromParcel(Parcel in) {
            return new ProcessItem(in);
        }

        @Override
        public ProcessItem[] newArray(int size) {
            return new ProcessItem[size];
        }
    };
}
