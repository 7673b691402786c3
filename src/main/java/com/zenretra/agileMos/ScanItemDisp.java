/*
 * Read-only scan row: id, name, code and barcode are set once in the constructor and read through
 * getters, with the int id kept as its decimal text.
 */
package com.zenretra.agileMos;

public class ScanItemDisp {
    private final String id;
    private final String name;
    private final String code;
    private final String barcode;

    /**
     * Returns the text form, so an id of 42 comes back as "42".
     */
    public String getID() {
        return id;
    }
    public String getName() {
        return name;
    }
    public String getCode() { return code; }
    public String getBarcode() { return barcode; }

    /**
     * id is turned into text once here, as PartItemDisp does, so the row can show it directly.
     */
    public ScanItemDisp(int id, String name, String code, String barcode) {
        this.id = String.valueOf(id);
        this.name = name;
        this.code = code;
        this.barcode = barcode;
    }

}
