/*
 * Plain holder for a report row: the name is fixed when the row is built, and only the typed
 * quantity can change afterwards, through setQty.
 */
package com.zenretra.agileMos;

/**
 * One defect row of the report screens: its name and the quantity typed for it, kept as text.
 */
public class DefectiveItemDisp {
    private final String name;
    private String qty;

    public DefectiveItemDisp(String name, String qty) {
        this.name = name;
        this.qty = qty;
    }

    public String getName() { return name; }
    public String getQty() { return qty; }
    public void setQty(String qty) { this.qty = qty; }
}
