/*
 * Holds a read-only snapshot of one task record: every field is final, set once by a constructor
 * and exposed only through getters, with no setters. It is built either from explicit values or
 * from a TaskItem, and TaskItem has a constructor that copies it back, so a record can move
 * between the mutable and the fixed form.
 */
package com.zenretra.agileMos;

import java.util.Date;

public class TaskItemDisp {
    private final int ID;
    private final int workOrderID;
    private final String workOrderCode;
    private final int productID;
    private final String productName;
    private final String productCode;

    private final int processID;
    private final String processName;
    private final String processCode;

    private final int status;
    private final boolean priority;
    private final String qtyPlan;
    private final String qtyOk;
    private final String qtyNg;
    private final boolean calMode;
    private final String calPrice;
    private final String ratio;
    private final int stdTime;
    private final String memo;
    private final String updatePerson;
    /**
     * Final fixes only the reference; the Date itself can still be changed through setTime by any
     * holder, including a TaskItem it was copied from or to.
     */
    private final Date updateTime;

    /**
     * Each getter returns the stored field directly, so the Date handed out is the very instance
     * this object holds.
     */
    public int getID(){return this.ID;}
    public int getWorkOrderID() {return this.workOrderID;}
    public String getWorkOrderCode() {return this.workOrderCode;}
    public int getProductID() {return this.productID;}
    public String getProductName() {return this.productName;}
    public String getProductCode() {return this.productCode;}
    public  int getProcessID(){return this.processID;}
    public  String getProcessName(){return this.processName;}
    public  String getProcessCode(){return this.processCode;}

    public int getStatus(){return this.status;}
    public boolean getPriority(){return this.priority;}
    public String getQtyPlan() {return this.qtyPlan;}
    public String getQtyOk() {return this.qtyOk;}
    public String getQtyNg() {return this.qtyNg;}
    public boolean getCalMode() {return this.calMode;}
    public String getCalPrice() {return this.calPrice;}
    public String getRatio() {return this.ratio;}
    public int getStdTime() {return this.stdTime;}
    public String getMemo() {return this.memo;}
    public String getUpdatePerson() {return this.updatePerson;}
    public Date getUpdateTime() {return this.updateTime;}

    /**
     * Takes processCode before processName, matching TaskItem's constructor, and stores every
     * argument as given, so null strings and a null Date are accepted here, though a TaskItem made
     * from a null Date cannot be written to a Parcel.
     */
    public  TaskItemDisp(int id, int workOrderID, String workOrderCode, int productID,
                         String productName, String productCode, int processID,
                         String processCode, String processName, int status, boolean priority,
                         String qtyPlan, String qtyOk, String qtyNg, boolean calMode,
                         String calPrice, String ratio,int stdTime, String memo, String updatePerson,
                         Date updateTime) {
        this.ID = id;
        this.workOrderID = workOrderID;
        this.workOrderCode = workOrderCode;
        this.productID = productID;
        this.productName = productName;
        this.productCode = productCode;
        this.processID = processID;
        this.processName = processName;
        this.processCode = processCode;
        this.status = status;
        this.priority = priority;
        this.qtyPlan = qtyPlan;
        this.qtyOk = qtyOk;
        this.qtyNg = qtyNg;
        this.calMode = calMode;
        this.calPrice = calPrice;
        this.ratio = ratio;
        this.stdTime = stdTime;
        this.memo = memo;
        this.updatePerson = updatePerson;
        this.updateTime = updateTime;
    }

    /**
     * Copies each of the 21 values from a TaskItem through its getters at the moment of the call;
     * later setter calls on the TaskItem do not reach this object, but changes made inside the
     * shared Date do.
     */
    public  TaskItemDisp(TaskItem ti)
    {
        this.ID = ti.getID();
        this.workOrderID = ti.getWorkOrderID();
        this.workOrderCode = ti.getWorkOrderCode();
        this.productID = ti.getProductID();
        this.productName = ti.getProductName();
        this.productCode = ti.getProductCode();
        this.processID = ti.getProcessID();
        this.processName = ti.getProcessName();
        this.processCode = ti.getProcessCode();
        this.status = ti.getStatus();
        this.priority = ti.getPriority();
        this.qtyPlan = ti.getQtyPlan();
        this.qtyOk = ti.getQtyOk();
        this.qtyNg = ti.getQtyNg();
        this.calMode = ti.getCalMode();
        this.calPrice = ti.getCalPrice();
        this.ratio = ti.getRatio();
        this.stdTime = ti.getStdTime();
        this.memo = ti.getMemo();
        this.updatePerson = ti.getUpdatePerson();
        this.updateTime = ti.getUpdateTime();
    }
}
