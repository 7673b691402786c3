/*
 * Holds a read-only snapshot of one report record: all 21 fields are final, set once by a
 * constructor and exposed only through getters. It is built from explicit values or from a
 * TaskReportItem, and TaskReportItem's own constructor copies it back, giving a round trip that
 * keeps every value.
 */
package com.zenretra.agileMos;

import java.util.Date;

public class TaskReportItemDisp {
    private final int ID;
    private final int taskID;
    private final int workOrderID;
    private final String workOrderCode;
    private final int productID;
    private final String productName;
    private final String productCode;
    private final int processID;
    private final String processName;
    private final String processCode;
    private final boolean calMode;
    private final String calPrice;
    private final String qtyOk;
    private final String qtyNg;
    private final String hours;
    private final String machine;
    private final String reportPerson;
    private final Date reportTime;
    private final String memo;
    private final String updatePerson;
    /**
     * Final fixes only the references; both Date objects can still be changed through setTime by
     * any holder, including the TaskReportItem they came from.
     */
    private final Date updateTime;

    /**
     * Each getter returns the stored field directly, so the Dates handed out are the same
     * instances this object holds.
     */
    public int getID() {
        return ID;
    }

    public int getTaskID() {
        return taskID;
    }

    public int getWorkOrderID() {
        return workOrderID;
    }

    public String getWorkOrderCode() {
        return workOrderCode;
    }

    public int getProductID() {
        return productID;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getProcessID() {
        return processID;
    }

    public String getProcessName() {
        return processName;
    }

    public String getProcessCode() {
        return processCode;
    }

    public boolean getCalMode() {
        return calMode;
    }

    public String getCalPrice() {
        return calPrice;
    }

    public String getQtyOk() {
        return qtyOk;
    }

    public String getQtyNg() {
        return qtyNg;
    }

    public String getHours() {
        return hours;
    }

    public String getMachine() {
        return machine;
    }

    public String getReportPerson() {
        return reportPerson;
    }

    public Date getReportTime() {
        return reportTime;
    }

    public String getMemo() {
        return memo;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * The parameter sequence matches TaskReportItem's constructor, so the same argument list can
     * build either type; every value is stored unchecked, nulls included, though a TaskReportItem
     * built with a null reportTime or updateTime cannot be parceled.
     */
    public TaskReportItemDisp(int id, int taskID, int workOrderID, String workOrderCode,
                              int productID, String productName, String productCode,
                              int processID, String processCode, String processName,
                              boolean calMode, String calPrice, String qtyOk, String qtyNg,
                              String hours, String machine, String reportPerson, Date reportTime,
                              String memo, String updatePerson, Date updateTime) {
        this.ID = id;
        this.taskID = taskID;
        this.workOrderID = workOrderID;
        this.workOrderCode = workOrderCode;
        this.productID = productID;
        this.productName = productName;
        this.productCode = productCode;
        this.processID = processID;
        this.processCode = processCode;
        this.processName = processName;
        this.calMode = calMode;
        this.calPrice = calPrice;
        this.qtyOk = qtyOk;
        this.qtyNg = qtyNg;
        this.hours = hours;
        this.machine = machine;
        this.reportPerson = reportPerson;
        this.reportTime = reportTime;
        this.memo = memo;
        this.updatePerson = updatePerson;
        this.updateTime = updateTime;
    }

    /**
     * Captures each value from a TaskReportItem at call time; later setter calls on that item do
     * not show here, but in-place changes to its shared Dates do.
     */
    public TaskReportItemDisp(TaskReportItem tp)
    {
        this.ID = tp.getID();
        this.taskID = tp.getTaskID();
        this.workOrderID = tp.getWorkOrderID();
        this.workOrderCode = tp.getWorkOrderCode();
        this.productID = tp.getProductID();
        this.productName = tp.getProductName();
        this.productCode = tp.getProductCode();
        this.processID = tp.getProcessID();
        this.processName = tp.getProcessName();
        this.processCode = tp.getProcessCode();
        this.calMode = tp.getCalMode();
        this.calPrice = tp.getCalPrice();
        this.qtyOk = tp.getQtyOk();
        this.qtyNg = tp.getQtyNg();
        this.hours = tp.getHours();
        this.machine = tp.getMachine();
        this.reportPerson = tp.getReportPerson();
        this.reportTime = tp.getReportTime();
        this.memo = tp.getMemo();
        this.updatePerson = tp.getUpdatePerson();
        this.updateTime = tp.getUpdateTime();
    }
}
