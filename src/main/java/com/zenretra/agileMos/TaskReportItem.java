/*
 * Holds one report record, with its own ID and a taskID, as a mutable object that Android can pass
 * through a Parcel, and converts it field by field to and from the read-only TaskReportItemDisp.
 * writeToParcel flattens the 21 fields in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence, so the two must change together. The
 * record carries two timestamps, reportTime and updateTime. Both are sent as epoch milliseconds
 * and must be non-null for parceling.
 */
package com.zenretra.agileMos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class TaskReportItem implements Parcelable {

    private int ID;
    private int taskID;
    /**
     * Unlike the other fields this one is public, so it can be read or assigned directly as well
     * as through its getter and setter.
     */
    public int workOrderID;
    private String workOrderCode;
    private int productID;

    private String productName;
    private String productCode;
    private int processID;

    private String processName;
    private String processCode;
    private boolean calMode;

    private String calPrice;
    private String qtyOk;
    private String qtyNg;
    /**
     * Hours, like the quantities and price, is a string, so Parcel carries whatever text was set,
     * null included, and any parsing is left to the callers.
     */
    private String hours;
    private String machine;
    private String memo;
    private String reportPerson;
    /**
     * Must be non-null when writeToParcel runs, because that method calls getTime on it; the same
     * holds for updateTime.
     */
    private Date reportTime;
    private String updatePerson;

    private Date updateTime;

    /**
     * The parameter sequence differs from the field declarations: processCode comes before
     * processName, and reportPerson and reportTime come before memo, so positional callers must
     * follow it.
     */
    public TaskReportItem(int id, int taskID, int workOrderID, String workOrderCode, int productID,
                          String productName, String productCode, int processID, String processCode,
                          String processName, boolean calMode, String calPrice, String qtyOk,
                          String qtyNg, String hours, String machine, String reportPerson,
                          Date reportTime, String memo, String updatePerson, Date updateTime) {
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
        this.memo = memo;
        this.reportPerson = reportPerson;
        this.reportTime = reportTime;
        this.updatePerson = updatePerson;
        this.updateTime = updateTime;
    }

    /**
     * Copies each value from a TaskReportItemDisp through its getters; both Dates are shared by
     * reference, not cloned.
     */
    public TaskReportItem(TaskReportItemDisp tp)
    {
        this.ID = tp.getID();
        this.taskID = tp.getTaskID();
        this.workOrderID = tp.getWorkOrderID();
        this.workOrderCode = tp.getWorkOrderCode();
        this.productID = tp.getProductID();
        this.productName = tp.getProductName();
        this.productCode = tp.getProductCode();
        this.processID = tp.getProcessID();
        this.processCode = tp.getProcessCode();
        this.processName = tp.getProcessName();
        this.calMode = tp.getCalMode();
        this.calPrice = tp.getCalPrice();
        this.qtyOk = tp.getQtyOk();
        this.qtyNg = tp.getQtyNg();
        this.hours = tp.getHours();
        this.machine = tp.getMachine();
        this.memo = tp.getMemo();
        this.reportPerson = tp.getReportPerson();
        this.reportTime = tp.getReportTime();
        this.updatePerson = tp.getUpdatePerson();
        this.updateTime = tp.getUpdateTime();
    }

    /**
     * Reads in the sequence writeToParcel writes, which puts reportPerson and reportTime before
     * memo, unlike the field declarations; reordering either side alone shifts every later field.
     */
    protected TaskReportItem(Parcel in) {
        ID = in.readInt();
        taskID = in.readInt();
        workOrderID = in.readInt();
        workOrderCode = in.readString();
        productID = in.readInt();
        productName = in.readString();
        productCode = in.readString();
        processID = in.readInt();
        processCode = in.readString();
        processName = in.readString();
        // The flag travels as an int, 1 or 0, which every Android release can read.
        calMode = in.readInt() != 0;
        calPrice = in.readString();
        qtyOk = in.readString();
        qtyNg = in.readString();
        hours = in.readString();
        machine = in.readString();
        reportPerson = in.readString();
        // Epoch milliseconds become a fresh Date; for example 60000 gives one minute after the
        // epoch, independent of the sender's object.
        long nTime= in.readLong();
        reportTime = new Date(nTime);

        memo = in.readString();
        updatePerson=in.readString();
        // This is the second long in the stream; swapping it with the reportTime read would
        // silently exchange the two timestamps, since both are plain longs.
        long uTime= in.readLong();
        updateTime = new Date(uTime);
    }

    /**
     * Android uses CREATOR to unparcel a TaskReportItem, calling createFromParcel for single
     * objects and newArray to size typed arrays.
     */
    public static final Creator<TaskReportItem> CREATOR = new Creator<TaskReportItem>() {
        @Override
        public TaskReportItem createFromParcel(Parcel in) {
            return new TaskReportItem(in);
        }

        @Override
        public TaskReportItem[] newArray(int size) {
            return new TaskReportItem[size];
        }
    };

    public int getID(){
        return ID;
    }
    public void setID(int id) {
        ID = id;
    }

    public int getTaskID(){
        return taskID;
    }
    public void setTaskID(int taskID) {
        this.taskID = taskID;
    }

    public int getWorkOrderID() {
        return workOrderID;
    }

    public void setWorkOrderID(int workOrderID) {
        this.workOrderID=workOrderID;
    }

    public String getWorkOrderCode() {
        return workOrderCode;
    }

    public void setWorkOrderCode(String workOrderCode) {
        this.workOrderCode = workOrderCode;
    }

    public int getProductID() {
        return productID;
    }

    public void setProductID(int productID) {
        this.productID = productID;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public int getProcessID() {
        return processID;
    }

    public void setProcessID(int processID) {
        this.processID = processID;
    }

    public String getProcessCode() {
        return processCode;
    }

    public void setProcessCode(String processCode) {
        this.processCode = processCode;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public boolean getCalMode() {
        return calMode;
    }

    public void setCalMode(boolean calMode) {
        this.calMode = calMode;
    }

    public String getCalPrice() {
        return calPrice;
    }

    public void setCalPrice(String calPrice) {
        this.calPrice = calPrice;
    }

    public String getQtyOk() {
        return qtyOk;
    }

    public void setQtyOk(String qtyOk) {
        this.qtyOk = qtyOk;
    }

    public String getQtyNg() {
        return qtyNg;
    }

    public void setQtyNg(String qtyNg) {
        this.qtyNg = qtyNg;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getMachine() {
        return machine;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getReportPerson() {
        return reportPerson;
    }

    public void setReportPerson(String reportPerson) {
        this.reportPerson = reportPerson;
    }

    public Date getReportTime() {
        return reportTime;
    }

    public void setReportTime(Date reportTime) {
        this.reportTime = reportTime;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns 0 because only primitives and strings are written, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact sequence the Parcel constructor reads them, so a new field must
     * go at the same position in both methods; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ID);
        dest.writeInt(taskID);
        dest.writeInt(workOrderID);
        dest.writeString(workOrderCode);
        dest.writeInt(productID);
        dest.writeString(productName);
        dest.writeString(productCode);
        dest.writeInt(processID);
        dest.writeString(processCode);
        dest.writeString(processName);
        // writeBoolean exists only from API level Q, so the flag is written as an int, 1 or 0, the
        // same bytes that writeBoolean writes.
        dest.writeInt(calMode ? 1 : 0);
        dest.writeString(calPrice);
        dest.writeString(qtyOk);
        dest.writeString(qtyNg);
        dest.writeString(hours);
        dest.writeString(machine);
        dest.writeString(reportPerson);
        // Both Dates go out as longs; if either is null, getTime throws and nothing after that
        // point is written.
        dest.writeLong(reportTime.getTime());
        dest.writeString(memo);
        dest.writeString(updatePerson);
        dest.writeLong(updateTime.getTime());
    }
}
