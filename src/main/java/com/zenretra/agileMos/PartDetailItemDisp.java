/*
 * Holds one part's detail values, fixed after construction; the constructor decodes the optional
 * image bytes into a Bitmap once, so getPicture returns that stored object without decoding again.
 */
package com.zenretra.agileMos;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class PartDetailItemDisp {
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
     * Either a decoded image or null; callers must handle both.
     */
    private final Bitmap picture;

    public int getID() {
        return id;
    }
    public String getName() {
        return name;
    }
    public String getCode() { return code; }
    public String getKind() { return kind; }
    public String getMaker() { return maker; }
    public String getUnit() { return unit; }
    public String getStock() { return stock; }
    public String getMinStock() { return minstock; }
    public String getField() { return field; }
    public int getPeriod() { return period; }
    public String getMemo() { return memo; }

    public Bitmap getPicture() { return picture; }

    /**
     * Stock and minstock are kept as the strings given, while period stays an int.
     */
    public PartDetailItemDisp(int id, String name, String code, String kind, String maker, String unit, String stock, String minstock, String field, int period, String memo, byte[] src) {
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

        // Without this check src.length would throw on null input; a non-null array the decoder
        // cannot read also leaves picture null, because decodeByteArray returns null then.
        if(src != null) {
            this.picture = BitmapFactory.decodeByteArray(src, 0, src.length);
        }else{
            this.picture = null;
        }
    }

}
