/*
 * Lets a worker report good and defective quantities and hours for one task that arrives in the
 * launching intent, and shows that task's work order, process and product at the top. On creation
 * it starts a background load of the process's defective categories; the loading thread hands the
 * result to mHandler, which refills the shared defectiveList that the list view's adapter
 * displays. Person and machine come from Config values that are reread in onResume, and tapping
 * either field opens its selection screen. The report button leads through showConfirmDialog to
 * doTaskReport, which writes new task totals, a report row and rows for nonzero defective
 * quantities in one database transaction on a worker thread, then posts a result code to mHandler.
 * The report button stays disabled from the start of a report until that result arrives.
 */
package com.zenretra.agileMos;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mysql.jdbc.PreparedStatement;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for four views and as the OnDataChangedListener handed to the
 * defective-list adapter.
 */
public class Activity_TaskReportHelp extends AppCompatActivity implements View.OnClickListener,OnDataChangedListener {
    /**
     * Holds the beep for a successful report; it is created in onCreate and released and set to
     * null in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Wraps the task item from the intent; its ID, codes and names fill the header texts and go
     * into every row doTaskReport writes.
     */
    TaskItemDisp _mTaskItemDisp;
    /**
     * These hold the entered good count, defective count and hours. All three must be non-empty
     * decimal text when reporting, and onDataChanged overwrites the defective count while the
     * defective switch is on.
     */
    EditText edQtyOk,edQtyNg,edHours;
    Button btnReport;
    private EditText mPerson,mMachine;
    ListView listView;
    /**
     * The list and adapter are static, so they are shared by every instance of this screen; the
     * list outlives it, and onDestroy lets go of the adapter it made. The handler clears the list
     * before refilling it.
     */
    static List<DefectiveItemDisp> defectiveList=new ArrayList<>();
    static AdapterDefectiveItem adapter=null;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * activity, which is the main thread, so the worker threads' messages are handled where views
     * may be touched.
     */
    private final DefectiveHandler mHandler = new DefectiveHandler(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_taskreporthelp);

        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        // When the launching intent has no extras, getExtras returns null, so callers must supply
        // a parcelable under "taskItem".
        TaskItem taskItem=bundle.getParcelable("taskItem");

        _mTaskItemDisp=new TaskItemDisp(taskItem);
        TextView txtWoCode,txtProcessName,txtProductName,txtProductCode;
        txtWoCode=findViewById(R.id.TrHelpWorkOrderCode);
        txtProcessName=findViewById(R.id.TrHelpProcessName);
        txtProductName=findViewById(R.id.TrHelpProductName);
        txtProductCode=findViewById(R.id.TrHelpProductCode);
        txtWoCode.setText(_mTaskItemDisp.getWorkOrderCode());
        txtProcessName.setText(_mTaskItemDisp.getProcessName());
        txtProductName.setText(_mTaskItemDisp.getProductName());
        txtProductCode.setText(_mTaskItemDisp.getProductCode());
        edQtyOk=findViewById(R.id.edTrHelpQtyOk);
        edQtyNg=findViewById(R.id.edTrHelpQtyNg);
        edHours=findViewById(R.id.edTrHelpHours);
        // Every opening of the screen starts with the three inputs empty; an empty input makes
        // doTaskReport answer with code 2.
        edQtyOk.setText("");edQtyNg.setText("");edHours.setText("");
        listView=findViewById(R.id.TrHelpDefectiveListView);
        // The activity is passed both as the context and as the fourth argument, since it
        // implements OnDataChangedListener. The new adapter replaces any adapter an earlier screen
        // left in the static field.
        adapter=new AdapterDefectiveItem(this,R.layout.defective_item,defectiveList,this);
        listView.setAdapter(adapter);
        mPerson=findViewById(R.id.edTrHelpPerson);
        // Because the field cannot take focus, a tap reaches onClick instead of opening a
        // keyboard, and the shown text comes only from onResume.
        mPerson.setFocusable(false);mPerson.setFocusableInTouchMode(false);mPerson.setOnClickListener(this);
        mMachine=findViewById(R.id.edTrHelpMachine);
        mMachine.setFocusable(false);mMachine.setFocusableInTouchMode(false);mMachine.setOnClickListener(this);
        btnReport=findViewById(R.id.btnTrHelpReport);
        btnReport.setOnClickListener(this);
        Button btnCancel=findViewById(R.id.btnTrHelpCancel);
        btnCancel.setOnClickListener(this);
        // MediaPlayer.create returns null when it cannot load the sound, which is why
        // playNotificationSound checks for null.
        mediaPlayer=MediaPlayer.create(this, R.raw.beep_alarm);
        // The load runs asynchronously, so the list view can show the previous contents of the
        // static list until the what 0 message arrives.
        doQueryDefective(_mTaskItemDisp.getProcessID());
    }

    public void playNotificationSound(){
        if(mediaPlayer !=null)
            mediaPlayer.start();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Shows "code|name" only when both values are set; for example, code "P01" and name "Lee"
        // display as "P01|Lee". If either is empty, the field is blanked. Rereading on every
        // resume picks up a choice made on the selection screen.
        String s1=Config.getConfigString(this,this.getString(R.string.key_personCode));
        String s2=Config.getConfigString(this,this.getString(R.string.key_personName));
        if(!s1.isEmpty()&&!s2.isEmpty()){
            s1+="|"+s2;
            mPerson.setText(s1);
        }
        else
            mPerson.setText("");

        s1=Config.getConfigString(this,this.getString(R.string.key_machineCode));
        s2=Config.getConfigString(this,this.getString(R.string.key_machineName));
        if(!s1.isEmpty()&&!s2.isEmpty()){
            s1+="|"+s2;
            mMachine.setText(s1);
        }
        else
            mMachine.setText("");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Let go of this screen's adapter, unless a newer screen has made its own, and the sound.
        if(adapter!=null&&adapter.getContext()==this)adapter=null;
        if(mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }
    @Override
    public void onDataChanged(int status) {
        //在启用默认不良的情况下，修改不良数量所产生的action
        if(!Config.getConfigString(this,this.getString(R.string.key_switchDefective)).isEmpty()){
            BigDecimal total=BigDecimal.ZERO;
            for(int i=0;i<defectiveList.size();i++){
                DefectiveItemDisp item=defectiveList.get(i);
                total=total.add(new BigDecimal(item.getQty()));
            }
            edQtyNg.setText(total.stripTrailingZeros().toPlainString());
        }
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onClick(View v){
        // A report goes through showConfirmDialog rather than straight to doTaskReport, so the
        // confirmation setting is checked first.
        if(v.getId()==R.id.btnTrHelpReport){//报工
            showConfirmDialog();
        }
        else if(v.getId()==R.id.btnTrHelpCancel){//返回
            // Opens the task screen without finishing this one.
            Intent intent=new Intent(this,Activity_Task.class);
            startActivity(intent);
        }
        else if(v.getId()==R.id.edTrHelpPerson){
            Intent intent =new Intent(this,Activity_SelectPerson.class);
            startActivity(intent);
        }
        else if(v.getId()==R.id.edTrHelpMachine){
            Intent intent =new Intent(this,Activity_SelectMachine4Help.class);
            startActivity(intent);
        }
    }

    @SuppressLint({"HandlerLeak"})
    private class DefectiveHandler extends Handler {
        // Keeps only a weak hold on the activity so a pending message does not keep it reachable.
        // handleMessage drops the message once the activity has been collected.
        WeakReference<Activity_TaskReportHelp> mActivity;
        DefectiveHandler(Activity_TaskReportHelp activity){
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg){
            Activity_TaskReportHelp theActivity=mActivity.get();
            if(theActivity==null)return;
            // what 0 carries a loaded defective list. what 1 carries a report result, with arg1
            // set to 0 for success, 1 for an SQL or driver error or no row to lock, 2 for an empty
            // or non-numeric field, 3 for a missing person or machine, and 4 when the task is not
            // found.
            if(msg.what==0){
                Bundle bundle=msg.getData();
                ArrayList<DefectiveItem> list = bundle.getParcelableArrayList("list");
                if(list!=null){
                    // A null list from the loader leaves the current categories untouched.
                    defectiveList.clear();
                    int n=list.size();
                    for(int i=0;i<n;i++){
                        String ngname=list.get(i).getName();
                        // Each loaded category keeps only its name and starts at quantity "0", so
                        // a fresh load discards quantities typed earlier.
                        DefectiveItemDisp item=new DefectiveItemDisp(ngname,String.valueOf(0));
                        defectiveList.add(item);
                    }
                    // The adapter is null once its screen has been destroyed, so a load that
                    // finishes late still fills the list but notifies nothing.
                    if(adapter!=null)adapter.notifyDataSetChanged();
                }
            }
            else if(msg.what==1){//报工结果
                // This re-enables the button that showConfirmDialog disabled, whatever the result
                // code, so the worker can retry after any failure.
                btnReport.setEnabled(true);
                if(msg.arg1==0){//报工成功
                    playNotificationSound();
                    Toast.makeText(theActivity,getString(R.string.hint_taskReportOK),Toast.LENGTH_SHORT).show();
                    // On success the screen returns to the task list, and the sound and toast play
                    // before it goes.
                    Intent intent=new Intent(theActivity,Activity_Task.class);
                    startActivity(intent);
                    finish();//返回时不再回到已报工的表单
                }
                else if(msg.arg1==1){//报工失败
                    Toast.makeText(theActivity,getString(R.string.hint_taskReportNg),Toast.LENGTH_SHORT).show();
                }
                else if(msg.arg1==2){//输入数据有错误
                    Toast.makeText(theActivity,getString(R.string.hint_taskReportInputErr),Toast.LENGTH_SHORT).show();
                }
                else if(msg.arg1==3){//人员、机器没有选
                    Toast.makeText(theActivity,getString(R.string.hint_taskReportInputErrPersonMachine),Toast.LENGTH_SHORT).show();
                }
                else if(msg.arg1==4){
                    Toast.makeText(theActivity,getString(R.string.hint_taskReportTaskNotFound),Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Process ID 0 skips the load entirely, so defectiveList keeps whatever an earlier screen left
     * in it.
     */
    private void doQueryDefective(final int processID){
        if(processID==0)return;
        Runnable runnable=new Runnable(){
            @Override
            public void run() {
                // The loader needs the host IP from Config; the call runs on the new thread, off
                // the main thread.
                ArrayList<DefectiveItem> list=MysqlHelp.getDefectiveList(Config.getConfigString(Activity_TaskReportHelp.this,Activity_TaskReportHelp.this.getResources().getString(R.string.key_hostIP)),processID);
                Message msg=Message.obtain();
                Bundle bundle=new Bundle();
                bundle.putParcelableArrayList("list",list);
                msg.what=0;
                msg.setData(bundle);
                // The list is only handed over here; defectiveList itself is changed on the main
                // thread by the handler.
                mHandler.sendMessage(msg);
            }};
        Thread thread=new Thread(runnable);
        thread.start();
    }
    /**
     * This runs on a worker thread, and every outcome is reported only through mHandler messages.
     * Checks run in this order: empty fields give 2, then a missing person or machine name gives
     * 3, then a field that is not a number gives 2.
     */
    private void doTaskReport(){
        Runnable runnable=new Runnable(){
            @Override
            public void run() {
                Connection conn=null;
                PreparedStatement pstmt=null;
                ResultSet rs=null;
                try {
                    String qtyOk,qtyNg,hours;
                    BigDecimal bd_qtyOk,bd_qtyNg,bd_hours;
                    // Values are trimmed before the emptiness check, so input made only of spaces
                    // counts as empty.
                    qtyOk=edQtyOk.getText().toString().trim();
                    qtyNg=edQtyNg.getText().toString().trim();
                    hours=edHours.getText().toString().trim();
                    boolean flag=true;
                    if(qtyOk.isEmpty())flag=false;
                    if(qtyNg.isEmpty())flag=false;
                    if(hours.isEmpty())flag=false;
                    if(!flag){//确认录入数据已填写
                        Message msg=Message.obtain();
                        msg.what=1;
                        msg.arg1=2;
                        mHandler.sendMessage(msg);
                        return;
                    }
                    String reportPerson = Config.getConfigString(Activity_TaskReportHelp.this,Activity_TaskReportHelp.this.getString(R.string.key_personName));
                    String reportMC = Config.getConfigString(Activity_TaskReportHelp.this,Activity_TaskReportHelp.this.getString(R.string.key_machineName));
                    boolean flag2=!reportPerson.isEmpty()&&!reportMC.isEmpty();
                    if(!flag2){//确认人员和机器都已选中
                        Message msg=Message.obtain();
                        msg.what=1;
                        msg.arg1=3;
                        mHandler.sendMessage(msg);
                        return;
                    }
                    // A value such as "12a" throws NumberFormatException here, and the catch below
                    // turns it into code 2 before any connection opens.
                    bd_qtyOk=new BigDecimal(qtyOk);
                    bd_qtyNg=new BigDecimal(qtyNg);
                    bd_hours=new BigDecimal(hours);
                    String username = Config.getConfigString(Activity_TaskReportHelp.this,Activity_TaskReportHelp.this.getString(R.string.key_username));
                    String repCode = Config.getConfigString(Activity_TaskReportHelp.this,Activity_TaskReportHelp.this.getString(R.string.key_personCode));
                    String mcCode=Config.getConfigString(Activity_TaskReportHelp.this,Activity_TaskReportHelp.this.getString(R.string.key_machineCode));
                    String memo=((EditText)findViewById(R.id.edTrHelpMemo)).getText().toString();
                    // One timestamp is shared by the report time and update time of every row in
                    // this report, so they match exactly.
                    Timestamp ts=new Timestamp(System.currentTimeMillis());
                    String className=getResources().getString(R.string.mysql_CLS);
                    String user=getResources().getString(R.string.mysql_USER);
                    String psd=getResources().getString(R.string.mysql_PWD);
                    String url1=getResources().getString(R.string.mysql_URL1);
                    String url2db=getResources().getString(R.string.mysql_URL2DB);
                    String hostIP=Config.getConfigString(Activity_TaskReportHelp.this, Activity_TaskReportHelp.this.getResources().getString(R.string.key_hostIP));
                    // The JDBC URL is the configured prefix, then the host IP from Config, then
                    // the database suffix.
                    String url=url1+hostIP+url2db;
                    Class.forName(className);
                    conn= DriverManager.getConnection(url,user, psd);
                    // With auto-commit off, the task update, report row and defective rows become
                    // visible together at commit, or are undone by rollback.
                    conn.setAutoCommit(false);
                    String tableName=getResources().getString(R.string.mysql_DBPROPERTY);
                    String appName=getResources().getString(R.string.app_Name);
                    // The FOR UPDATE row lock on this app's property row is held until commit or
                    // rollback, so two devices reporting at once run this block one after the
                    // other. If no row matches appName, nothing is written and the report is
                    // shown as failed.
                    pstmt= (PreparedStatement) conn.prepareStatement(String.format("SELECT * FROM %s WHERE appNAME = ? FOR UPDATE",tableName));
                    pstmt.setString(1,appName);
                    rs=pstmt.executeQuery();
                    if(rs.next()){
                        //更新工单表
                        //查询最新派工记录
                        TaskItem taskItem=MysqlHelp.getTask4Scan(hostIP,_mTaskItemDisp.getID());
                        if(taskItem!=null){
                            // New total equals stored total plus entered value; for example, a
                            // stored good count of 100 plus an entered 20 writes 120. The
                            // defective total is computed the same way.
                            BigDecimal bd=new BigDecimal(taskItem.getQtyOk()).add(bd_qtyOk);//计算最新totalOkQty
                            BigDecimal bd1=new BigDecimal(taskItem.getQtyNg()).add(bd_qtyNg);//计算最新totalNgQty
                            // Overwrites the task's cumulative counts with the sums just computed,
                            // matched by this screen's task ID.
                            pstmt= (PreparedStatement) conn.prepareStatement(String.format("UPDATE %s SET CurrentQtyOk = ?, CurrentQtyNg=? WHERE ID= ?","ts_taskList"));
                            pstmt.setBigDecimal(1,bd);
                            pstmt.setBigDecimal(2,bd1);
                            pstmt.setInt(3,_mTaskItemDisp.getID());
                            pstmt.executeUpdate();
                            //创建报工记录
                            pstmt= (PreparedStatement) conn.prepareStatement(String.format("INSERT INTO %s (TaskID,WorkOrderID,WorkOrderCode,ProductID,ProductName,ProductCode,ProcessID,ProcessCode,ProcessName,CalMode,CalPrice,OkQty,NgQty,Hours,Machine,ReportPerson,ReportTime,Memo,UpdatePerson,UpdateTime) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)","ts_taskReportList"));
                            pstmt.setInt(1,_mTaskItemDisp.getID());
                            pstmt.setInt(2,_mTaskItemDisp.getWorkOrderID());
                            pstmt.setString(3,_mTaskItemDisp.getWorkOrderCode());
                            pstmt.setInt(4,_mTaskItemDisp.getProductID());
                            pstmt.setString(5,_mTaskItemDisp.getProductName());
                            pstmt.setString(6,_mTaskItemDisp.getProductCode());
                            pstmt.setInt(7,_mTaskItemDisp.getProcessID());
                            pstmt.setString(8,_mTaskItemDisp.getProcessCode());
                            pstmt.setString(9,_mTaskItemDisp.getProcessName());
                            pstmt.setBoolean(10,_mTaskItemDisp.getCalMode());
                            // The price is passed to BigDecimal, so it must be numeric for the
                            // insert to go ahead.
                            BigDecimal calPrice=new BigDecimal(_mTaskItemDisp.getCalPrice());
                            pstmt.setBigDecimal(11,calPrice);
                            pstmt.setBigDecimal(12,bd_qtyOk);
                            pstmt.setBigDecimal(13,bd_qtyNg);
                            pstmt.setBigDecimal(14,bd_hours);
                            pstmt.setString(15,reportMC);
                            pstmt.setString(16,reportPerson);
                            pstmt.setTimestamp(17,ts);
                            pstmt.setString(18,memo);
                            pstmt.setString(19,username);
                            pstmt.setTimestamp(20,ts);
                            pstmt.executeUpdate();
                            // Adds one defective row for each category with a nonzero quantity, in
                            // list order and inside the same transaction as the report row.
                            for(int x=0;x<defectiveList.size();x++){
                                DefectiveItemDisp item=defectiveList.get(x);
                                BigDecimal bdQty=new BigDecimal(item.getQty());
                                // compareTo ignores scale, so "0" and "0.0" both get no
                                // defective row.
                                if(bdQty.compareTo(BigDecimal.ZERO)==0)continue;
                                pstmt= (PreparedStatement) conn.prepareStatement(String.format("INSERT INTO %s (TaskID,WorkOrderID,WorkOrderCode,ProductID,ProductName,ProductCode,ProcessID,ProcessCode,ProcessName,NgName,NgQty,Machine,ReportPerson,ReportTime,UpdatePerson,UpdateTime) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)","ts_taskReportDefectiveList"));
                                pstmt.setInt(1,_mTaskItemDisp.getID());
                                pstmt.setInt(2,_mTaskItemDisp.getWorkOrderID());
                                pstmt.setString(3,_mTaskItemDisp.getWorkOrderCode());
                                pstmt.setInt(4,_mTaskItemDisp.getProductID());
                                pstmt.setString(5,_mTaskItemDisp.getProductName());
                                pstmt.setString(6,_mTaskItemDisp.getProductCode());
                                pstmt.setInt(7,_mTaskItemDisp.getProcessID());
                                pstmt.setString(8,_mTaskItemDisp.getProcessCode());
                                pstmt.setString(9,_mTaskItemDisp.getProcessName());
                                pstmt.setString(10,item.getName());
                                pstmt.setBigDecimal(11,bdQty);
                                pstmt.setString(12,reportMC);
                                pstmt.setString(13,reportPerson);
                                pstmt.setTimestamp(14,ts);
                                pstmt.setString(15,username);
                                pstmt.setTimestamp(16,ts);
                                pstmt.executeUpdate();
                            }
                            // The button stays disabled until the message below arrives, so the
                            // success toast appears only for stored data.
                            conn.commit();
                            //commit之后才开始发出消息
                            Message msg=Message.obtain();
                            msg.what=1;
                            msg.arg1=0;
                            mHandler.sendMessage(msg);
                        }
                        else {
                            // When the task is not found, rollback ends the transaction and frees
                            // the lock before code 4 is sent.
                            conn.rollback();
                            Message msg=Message.obtain();
                            msg.what=1;
                            msg.arg1=4;
                            mHandler.sendMessage(msg);
                        }
                    }
                    else {//没有可锁定的行
                        Message msg=Message.obtain();
                        msg.what=1;
                        msg.arg1=1;
                        mHandler.sendMessage(msg);
                    }
                } catch (NumberFormatException e) {//数量或时长不是数字
                    Message msg=Message.obtain();
                    msg.what=1;
                    msg.arg1=2;
                    mHandler.sendMessage(msg);
                } catch (SQLException | ClassNotFoundException throwables) {
                    Message msg=Message.obtain();
                    msg.what=1;
                    msg.arg1=1;
                    mHandler.sendMessage(msg);
                    throwables.printStackTrace();
                    if(conn!=null) {
                        try {
                            conn.rollback();
                        } catch (SQLException throwables1) {
                            throwables1.printStackTrace();
                        }
                    }
                }
                finally {
                    // Resources are closed in reverse order of opening, and a close failure is
                    // only printed, so it never changes the result already sent.
                    try {
                        if (rs!=null) rs.close();
                        if (pstmt!=null) pstmt.close();
                        if (conn!=null) conn.close();
                    } catch (SQLException throwables) {
                        throwables.printStackTrace();
                    }
                }
            }};
        Thread thread=new Thread(runnable);
        thread.start();
    }
    //报工确认
    private void showConfirmDialog(){
        // An empty confirmation setting skips the dialog and reports at once; any non-empty value
        // makes the worker confirm first.
        if(Config.getConfigString(this,this.getString(R.string.key_switchConfirm)).isEmpty()){
            // The button is disabled before the worker thread starts, so a second tap cannot start
            // a parallel report; the what 1 handler enables it again.
            btnReport.setEnabled(false);
            doTaskReport();
            return;
        }
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        // With cancelling turned off, the dialog closes only through its two buttons, so Back
        // cannot dismiss it while a choice is pending.
        builder.setMessage(getString(R.string.hint_taskReportContinue)).setCancelable(false)
                .setPositiveButton(getString(R.string.taskReport_Confirm), (dialog, which) -> {
                    //用户选择继续
                    btnReport.setEnabled(false);
                    doTaskReport();
                })
                .setNegativeButton(getString(R.string.taskReport_Cancel), (dialog, which) -> dialog.cancel());
        AlertDialog alertDialog =builder.create();  alertDialog.show();
    }
}
