/*
 * Carries a full part record to the detail dialog, with every field given at once and never
 * changed afterwards. writeToParcel and the Parcel constructor must list the twelve fields in the
 * same order, with matching int, string and byte-array calls. If the two lists differ at any
 * point, every field after that point is read from the wrong place. CREATOR is what rebuilds the
 * item on the receiving side.
 */
package com.zenretra.agileMos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field of one pid row, picture bytes included (null when the part has none); travels to the
 * detail dialog in a Bundle, so it is Parcelable.
 */
public class PartDetailItem implements Parcelable {
    private final int id;
    private final String name;
    private final String code;
    private final String kind;
    private final String maker;
    private final String unit;
    private final String stock;
    private final String minstock;
    private final String field;
    private final int period;
    private final String memo;
    /**
     * Stored as given, with no copy, so a caller that changes the array it passed in, or the one
     * getPicture returns, changes this item's picture too.
     */
    private final byte[] picture;

    /**
     * Twelve positional arguments, many of them strings side by side; swapping two strings still
     * compiles and silently swaps the fields, so callers must keep this exact order.
     */
    public PartDetailItem(int id, String name, String code, String kind, String maker, String unit, String stock, String minstock, String field, int period, String memo, byte[] picture) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.kind = kind;
        this.maker = maker;
        this.unit = unit;
        this.stock = stock;
        this.minstock = minstock;
        this.field = field;
        this.period = period;
        this.memo = memo;
        this.picture = picture;
    }

    /**
     * Reads in write order: the int id, eight strings, the int period, memo, and the picture last;
     * createByteArray gives null for an array that was written as null.
     */
    protected PartDetailItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        code = in.readString();
        kind = in.readString();
        maker = in.readString();
        unit = in.readString();
        stock = in.readString();
        minstock = in.readString();
        field = in.readString();
        period = in.readInt();
        memo = in.readString();
        picture = in.createByteArray();
    }

    public int getID() { return id; }
    public String getName() { return name; }
    public String getCode() { return code; }
    public String getKind() { return kind; }
    public String getMaker() { return maker; }
    public String getUnit() { return unit; }
    public String getStock() { return stock; }
    public String getMinstock() { return minstock; }
    public String getField() { return field; }
    public int getPeriod() { return period; }
    public String getMemo() { return memo; }
    public byte[] getPicture() { return picture; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(kind);
        dest.writeString(maker);
        dest.writeString(unit);
        dest.writeString(stock);
        dest.writeString(minstock);
        dest.writeString(field);
        dest.writeInt(period);
        dest.writeString(memo);
        // writeByteArray keeps a null picture null on the other side.
        dest.writeByteArray(picture);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PartDetailItem> CREATOR = new Creator<PartDetailItem>() {
        @Override
        public PartDetailItem createFromParcel(Parcel in) {
            return new PartDetailItem(in);
        }

        @Override
        public PartDetailItem[] newArray(int size) {
            return new PartDetailItem[size];
        }
    };
}
