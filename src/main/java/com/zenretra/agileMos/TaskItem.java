/*
 * Holds one task record as a mutable object that Android can pass between components through a
 * Parcel, and converts it field by field to and from the read-only TaskItemDisp. writeToParcel
 * flattens the fields into a Parcel in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence, so the two must always change together.
 * The copy constructor and TaskItemDisp's constructor that takes a TaskItem form a round trip that
 * keeps every value. The Date is passed along by reference, not copied.
 */
package com.zenretra.agileMos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class TaskItem implements Parcelable {

    private int ID;
    /**
     * Unlike the other fields this one is public, so callers can read or assign it directly as
     * well as through getWorkOrderID and setWorkOrderID.
     */
    public int workOrderID;
    private String workOrderCode;
    private int productID;
    private String productName;
    private String productCode;
    private int processID;
    private String processName;
    private String processCode;
    private int status;
    private boolean priority;
    /**
     * Quantities are held as strings, so any number parsing or formatting happens in the code that
     * sets or reads them; Parcel carries the text unchanged, null included.
     */
    private String qtyPlan;
    private String qtyOk;
    private String qtyNg;
    private boolean calMode;
    private String calPrice;
    private String ratio;
    private int stdTime;
    private String memo;
    private String updatePerson;
    /**
     * Must be non-null by the time writeToParcel runs, because that method calls getTime on it.
     */
    private Date updateTime;

    /**
     * Takes processCode before processName, the reverse of the field declarations, so positional
     * callers must pass them in that sequence; each argument is stored as given, without checks.
     */
    public TaskItem(int id, int workOrderID, String workOrderCode, int productID,
                    String productName, String productCode, int processID,
                    String processCode, String processName, int status, boolean priority,
                    String qtyPlan, String qtyOk, String qtyNg,  boolean calMode,
                    String calPrice, String ratio,int stdTime, String memo, String updatePerson,
                    Date updateTime) {
        this.ID = id;
        this.workOrderID = workOrderID;
        this.workOrderCode = workOrderCode;
        this.productID = productID;
        this.productName = productName;
        this.productCode = productCode;
        this.processID = processID;
        this.processCode = processCode;
        this.processName = processName;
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
     * Builds a mutable copy by reading each getter of the TaskItemDisp; the Date is taken by
     * reference, so both objects hold the same instance until one side replaces it.
     */
    public TaskItem(TaskItemDisp ti)
    {
        this.ID = ti.getID();
        this.workOrderID = ti.getWorkOrderID();
        this.workOrderCode = ti.getWorkOrderCode();
        this.productID = ti.getProductID();
        this.productName = ti.getProductName();
        this.productCode = ti.getProductCode();
        this.processID =ti.getProcessID();
        this.processCode = ti.getProcessCode();
        this.processName = ti.getProcessName();
        this.status = ti.getStatus();
        this.priority = ti.getPriority();
        this.qtyPlan = ti.getQtyPlan();
        this.qtyOk = ti.getQtyOk();
        this.qtyNg = ti.getQtyNg();
        this.calMode = ti.getCalMode();
        this.calPrice = ti.getCalPrice();
        this.ratio = ti.getRatio();
        this.memo = ti.getMemo();
        this.stdTime =ti.getStdTime();
        this.updatePerson = ti.getUpdatePerson();
        this.updateTime = ti.getUpdateTime();
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel; each read must match the type
     * and position of the corresponding write, otherwise every later field is read from the wrong
     * bytes.
     */
    protected TaskItem(Parcel in) {
        ID = in.readInt();
        workOrderID = in.readInt();
        workOrderCode = in.readString();
        productID = in.readInt();
        productName = in.readString();
        productCode = in.readString();
        processID = in.readInt();
        processCode = in.readString();
        processName = in.readString();
        status = in.readInt();
        // Booleans travel as an int, 1 or 0, which every Android release can read.
        priority = in.readInt() != 0;
        qtyPlan = in.readString();
        qtyOk = in.readString();
        qtyNg=in.readString();
        // Any nonzero int reads as true, so an unexpected value such as 2 still gives true rather
        // than failing.
        calMode = in.readInt() != 0;
        calPrice= in.readString();
        ratio = in.readString();
        stdTime = in.readInt();
        memo = in.readString();
        updatePerson=in.readString();
        // The long is milliseconds since the epoch; for example 1000 rebuilds a Date one second
        // after the epoch, as a fresh object not shared with the sender.
        long nTime= in.readLong();
        updateTime =new Date(nTime);
    }



    public int getID(){
        return ID;
    }

    public void setID(int id) {
        ID = id;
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

    public int getStatus(){
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getPriority() {
        return  priority;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }
    public String getQtyPlan() {
        return qtyPlan;
    }

    public void setQtyPlan(String qtyPlan) {
        this.qtyPlan = qtyPlan;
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

    public boolean getCalMode() {
        return calMode;
    }
    public void setCalMode(boolean calMode) {
        this.calMode = calMode;
    }

    public String getCalPrice() {
        return calPrice;
    }

    public void setCalPrice(String calPrice) { this.calPrice = calPrice; }

    public String getRatio() { return ratio; }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public int getStdTime() {
        return stdTime;
    }

    public void setStdTime(int stdTime) {
        this.stdTime = stdTime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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
     * Android uses CREATOR to unparcel a TaskItem, calling createFromParcel for single objects and
     * newArray to size typed arrays before filling them.
     */
    public static final Creator<TaskItem> CREATOR = new Creator<TaskItem>() {
        @Override
        public TaskItem createFromParcel(Parcel in) {
            return new TaskItem(in);
        }

        @Override
        public TaskItem[] newArray(int size) {
            return new TaskItem[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only primitives and strings, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes fields in the exact sequence the Parcel constructor reads them, so a new field must
     * go at the same position in both methods; the flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ID);
        dest.writeInt(workOrderID);
        dest.writeString(workOrderCode);
        dest.writeInt(productID);
        dest.writeString(productName);
        dest.writeString(productCode);
        dest.writeInt(processID);
        dest.writeString(processCode);
        dest.writeString(processName);
        dest.writeInt(status);
        // Parcel.writeBoolean exists only from API level Q, so the flags are written as an int,
        // 1 or 0, the same bytes that writeBoolean writes.
        dest.writeInt(priority ? 1 : 0);
        dest.writeString(qtyPlan);
        dest.writeString(qtyOk);
        dest.writeString(qtyNg);
        dest.writeInt(calMode ? 1 : 0);
        dest.writeString(calPrice);
        dest.writeString(ratio);
        dest.writeInt(stdTime);
        dest.writeString(memo);
        dest.writeString(updatePerson);
        // The Date goes out as epoch milliseconds, which the Parcel constructor turns back into a
        // new Date.
        dest.writeLong(updateTime.getTime());
    }
}
