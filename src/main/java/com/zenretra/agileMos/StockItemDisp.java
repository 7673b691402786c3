/*
 * Holds one stock row for display; the int id and quantity are turned into text once at
 * construction, so every getter returns a String.
 */
package com.zenretra.agileMos;

public class StockItemDisp {
    private final String id;
    private final String name;
    private final String code;
    private final String unit;
    private final String qty;

    public String getID() {
        return id;
    }
    public String getName() {
        return name;
    }
    public String getCode() { return code; }
    public String getUnit() { return unit; }
    public String getQty() { return qty; }

    public StockItemDisp(int id, String name, String code, String unit, int qty) {
        this.id = String.valueOf(id);
        this.name = name;
        this.code = code;
        this.unit = unit;
        // For example, a qty of 25 is stored as "25".
        this.qty = String.valueOf(qty);
    }

}
