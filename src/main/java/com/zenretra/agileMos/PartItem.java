/*
 * Sums up one part for the stock search list: an int id plus name, code, unit and stock text, all
 * fixed when the item is built. writeToParcel writes the int and then the four strings, and the
 * Parcel constructor reads them back in that same order. A field added to one of them must be
 * added at the same place in the other.
 */
package com.zenretra.agileMos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A part as the stock search lists it (or a stock-sheet line, whose Qty takes the stock slot);
 * travels in a Bundle, so it is Parcelable.
 */
public class PartItem implements Parcelable {
    private final int id;
    private final String name;
    private final String code;
    private final String unit;
    /**
     * Kept as text, so no number parsing or rounding happens here; a value is handed on exactly as
     * the caller gave it.
     */
    private final String stock;

    public PartItem(int id, String name, String code, String unit, String stock) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.unit = unit;
        this.stock = stock;
    }

    /**
     * Used only by CREATOR; reads the id first because writeToParcel writes it first.
     */
    protected PartItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        code = in.readString();
        unit = in.readString();
        stock = in.readString();
    }

    public int getID() { return id; }
    public String getName() { return name; }
    public String getCode() { return code; }
    public String getUnit() { return unit; }
    public String getStock() { return stock; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(unit);
        dest.writeString(stock);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PartItem> CREATOR = new Creator<PartItem>() {
        @Override
        public PartItem createFromParcel(Parcel in) {
            return new PartItem(in);
        }

        @Override
        public PartItem[] newArray(int size) {
            return new PartItem[size];
        }
    };
}
