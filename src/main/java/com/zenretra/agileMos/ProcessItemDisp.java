/*
 * Only the check state can change, through setChecked, so a list can toggle its rows in place
 * while name and code stay as built.
 */
package com.zenretra.agileMos;

/**
 * One row of a pick list (process, andon, machine or person) with its check state. Note the
 * argument order: name before code.
 */
public class ProcessItemDisp {
    private final String name;
    private final String code;
    private boolean checked;

    /**
     * Both are strings, so passing code and name the wrong way round still compiles and swaps what
     * the two getters return.
     */
    public ProcessItemDisp(String name, String code, boolean checked) {
        this.name = name;
        this.code = code;
        this.checked = checked;
    }

    public String getName() { return name; }
    public String getCode() { return code; }
    public boolean getChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
