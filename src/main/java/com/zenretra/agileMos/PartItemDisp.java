/*
 * Holds one part row for display; the int id becomes text at construction, so every getter returns
 * a String.
 */
package com.zenretra.agileMos;

public class PartItemDisp {
    private final String id;
    private final String name;
    private final String code;
    private final String unit;
    private final String stock;

    public String getID() {
        return id;
    }
    public String getName() {
        return name;
    }
    public String getCode() { return code; }
    public String getUnit() { return unit; }
    public String getStock() { return stock; }

    public PartItemDisp(int id, String name, String code, String unit, String qty) {
        this.id = String.valueOf(id);
        this.name = name;
        this.code = code;
        this.unit = unit;
        // Because qty is already a String, a null qty is stored as the text "null", not as null.
        this.stock = String.valueOf(qty);
    }

}
