/*
 * Lets an operator report output for one task: it shows the task passed in the intent, lists the
 * defect names for its process, and writes the entered quantities to a MySQL database. Each
 * database job runs on its own thread and posts a Message to mHandler: what=0 carries the defect
 * names, and what=1 carries a report outcome code in arg1. A report is one transaction. It locks a
 * row by app name, adds the entered quantities to the task's running totals, inserts a report row
 * and one row per nonzero defect, then commits. The report button stays disabled from the tap
 * until a what=1 message arrives.
 */
package com.zenretra.agileMos;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
 * Listens for clicks on the machine field and the two buttons. It is also handed to the adapter as
 * its OnDataChangedListener, so edits to defect rows reach onDataChanged.
 */
public class Activity_TaskReport extends AppCompatActivity  implements View.OnClickListener,OnDataChangedListener {

    /**
     * These fields are read by doTaskReport's worker thread. edQtyNg is also overwritten by
     * onDataChanged when the defect switch is on.
     */
    EditText edQtyOk;
    EditText edQtyNg;
    EditText edHours;
    ListView listView;
    /**
     * Static, so every instance of this activity shares one list and one adapter. onCreate
     * replaces the adapter but keeps the old list contents until a query result clears them;
     * onDestroy lets go of the adapter it made.
     */
    static List<DefectiveItemDisp> defectiveList=new ArrayList<>();
    static AdapterDefectiveItem adapter=null;
    /**
     * Built in onCreate from the "taskItem" extra. Its ID, process fields and product fields are
     * copied into every row that a report writes.
     */
    TaskItemDisp _mTaskItemDisp;
    Button btnReport;
    /**
     * Created in onCreate and released in onDestroy. playNotificationSound does nothing while it
     * is null, which happens when MediaPlayer.create fails or after destroy.
     */
    private MediaPlayer mediaPlayer;

    public void playNotificationSound() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /**
     * The starting intent must carry extras; if it has none, getExtras() returns null and this
     * method throws before any view is filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //软键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_taskreport);
        TaskItem _taskItem =getIntent().getExtras().getParcelable("taskItem");
        _mTaskItemDisp=new TaskItemDisp(_taskItem);
        TextView TrWorkOrderCode = findViewById(R.id.TrWorkOrderCode);
        TextView TrProcessName = findViewById(R.id.TrProcessName);
        TextView TrProductName = findViewById(R.id.TrProductName);
        TextView TrProductCode = findViewById(R.id.TrProductCode);

        TrWorkOrderCode.setText(_mTaskItemDisp.getWorkOrderCode());
        TrProcessName.setText(_mTaskItemDisp.getProcessName());
        TrProductName.setText(_mTaskItemDisp.getProductName());
        TrProductCode.setText(_mTaskItemDisp.getProductCode());
        edQtyOk=findViewById(R.id.edTrQtyOk);
        edQtyNg=findViewById(R.id.edTrQtyNg);
        edHours=findViewById(R.id.edTrHours);
        edQtyOk.setText("");
        edQtyNg.setText("");
        edHours.setText("");
        listView = findViewById(R.id.TrDefectiveListView);
        // A new adapter is made on each creation, but it wraps the same static list, so rows from
        // an earlier screen show until the query below replaces them.
        adapter=new AdapterDefectiveItem(Activity_TaskReport.this, R.layout.defective_item, defectiveList,this);
        listView.setAdapter(adapter);
        EditText TrMachine=findViewById(R.id.edTrMachine);
        // Not focusable, so no keyboard opens and the value cannot be typed. A tap reaches
        // onClick, which has no branch for this field.
        TrMachine.setFocusable(false);
        TrMachine.setFocusableInTouchMode(false);
        TrMachine.setOnClickListener(this);
        String _machineCode=Config.getConfigString(Activity_TaskReport.this,getString(R.string.key_machineCode));
        String _machineName=Config.getConfigString(Activity_TaskReport.this,getString(R.string.key_machineName));
        // The field shows "code|name" only when both are saved, for example "M01" and "Press" give
        // "M01|Press". If either one is blank, the field is shown empty.
        if(_machineCode.isEmpty()||_machineName.isEmpty()){
            TrMachine.setText("");
        }
        else
            TrMachine.setText(_machineCode+"|"+_machineName);

        btnReport=findViewById(R.id.btnTrReport);
        btnReport.setOnClickListener(this);
        findViewById(R.id.btnTrCancel).setOnClickListener(this);
        // The defect query starts last, after the adapter exists, so the handler can refresh it
        // when the names arrive.
        mediaPlayer = MediaPlayer.create(this, R.raw.beep_alarm);
        //查询不良清单
        doQueryDefective(_mTaskItemDisp.getProcessID());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Let go of this screen's adapter, unless a newer screen has made its own, and the sound.
        if (adapter != null && adapter.getContext() == this) {
            adapter = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //数据更新
    @Override
    public void onDataChanged(int position){
        // Runs only when the defect switch config is non-empty. It replaces the NG field with the
        // sum of every row quantity, and position is ignored. Rows 2, 0.5 and 0 give "2.5". A
        // total of 10 strips to 1E+1, and toPlainString turns it back into "10" rather than
        // showing the exponent.
        if(!Config.getConfigString(this, getString(R.string.key_switchDefective)).isEmpty()) {
            BigDecimal qtyNG = BigDecimal.ZERO;
            for (int i = 0; i < defectiveList.size(); i++) {
                DefectiveItemDisp it = defectiveList.get(i);
                BigDecimal itemQty = new BigDecimal(it.getQty());
                qtyNG = qtyNG.add(itemQty);
            }
            edQtyNg.setText(qtyNG.stripTrailingZeros().toPlainString());
        }
    }

    /**
     * Report goes through showConfirmDialog. Cancel starts Activity_Task but does not finish this
     * screen. Any other view, such as the machine field, does nothing here.
     */
    @Override
    public void onClick(View v) {

        if(v.getId()==R.id.btnTrReport){
            showConfirmDialog();
        }
        else if(v.getId()==R.id.btnTrCancel){
            Intent intentToMore = new Intent(Activity_TaskReport.this, Activity_Task.class);
            startActivity(intentToMore);
        }
    }

    /**
     * Checks input before any connection is opened, so an input error never reaches the database.
     * Every exit path sends exactly one what=1 message, and the handler relies on that to
     * re-enable the button.
     */
    private void doTaskReport()
    {
        new Thread(new Runnable(){@Override public void run() {

            // OK and NG are trimmed. A blank field of any kind is rejected with code 2, even
            // though onDataChanged may already have filled NG.
            String qtyOk=edQtyOk.getText().toString().trim();
            String qtyNg=edQtyNg.getText().toString().trim();
            String hours=edHours.getText().toString().trim();
            // All three fields are required. The arg1 codes for what=1 are: 0 success, 1 SQL or
            // driver error or no row to lock, 2 missing or non-numeric input, 3 no machine
            // configured, 4 task not found.
            boolean isOK=!qtyOk.isEmpty();
            isOK=isOK && !qtyNg.isEmpty();
            isOK=isOK && !hours.isEmpty();
            if(!isOK)
            {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.arg1=2;
                mHandler.sendMessage(msg);
                return;
            }
            String machineName=Config.getConfigString(Activity_TaskReport.this,getString(R.string.key_machineName));
            if(machineName.isEmpty())
            {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.arg1=3;
                mHandler.sendMessage(msg);
                return;
            }
            // Text that is not a number, such as a lone ".", counts as missing input.
            BigDecimal qtyOK,qtyNG,hm;
            try {
                qtyOK=new BigDecimal(qtyOk);
                qtyNG=new BigDecimal(qtyNg);
                hm=new BigDecimal(hours);
            } catch (NumberFormatException e) {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.arg1=2;
                mHandler.sendMessage(msg);
                return;
            }
            String operatorName=Config.getConfigString(Activity_TaskReport.this,getString(R.string.key_username));
            String machineCode=Config.getConfigString(Activity_TaskReport.this,getString(R.string.key_machineCode));
            // The memo is neither trimmed nor required, and is stored exactly as typed.
            String memo=((EditText)findViewById(R.id.edTrMemo)).getText().toString();

            // One timestamp is used for both report time and update time, in the report row and in
            // every defect row of this call.
            Timestamp currentTime = new Timestamp(System.currentTimeMillis());

            String mysqlClz=getResources().getString(R.string.mysql_CLS);
            String mysqlUser = getResources().getString(R.string.mysql_USER);
            String mysqlPassword = getResources().getString(R.string.mysql_PWD);
            String MysqlUrl1 = getResources().getString(R.string.mysql_URL1);
            String MysqlUrl2 = getResources().getString(R.string.mysql_URL2DB);
            String hostip=Config.getConfigString(Activity_TaskReport.this,getResources().getString(R.string.key_hostIP));
            // The host IP from config sits between the two URL parts taken from resources.
            String MysqlUrl=MysqlUrl1 +hostip+MysqlUrl2;

            Connection con = null;
            PreparedStatement pstmt4Lock =null;
            ResultSet rs = null;
            try {
                // Loads the driver class named in resources. If it is missing, the multi-catch
                // below reports code 1.
                Class.forName(mysqlClz);
                con = DriverManager.getConnection(MysqlUrl, mysqlUser, mysqlPassword);
                // With autocommit off, the task update and all inserts become visible together at
                // commit, or none of them do.
                con.setAutoCommit(false);
                //获取锁
                String sql4Lock = String.format("SELECT * FROM %s WHERE appNAME = ? FOR UPDATE", getResources().getString(R.string.mysql_DBPROPERTY));
                // FOR UPDATE on the row whose appNAME equals app_Name keeps a lock until this
                // transaction ends. Other reports taking the same lock wait, so the read-then-add
                // of totals below does not interleave with theirs.
                pstmt4Lock=(PreparedStatement) con.prepareStatement(sql4Lock);
                pstmt4Lock.setString(1, getResources().getString(R.string.app_Name));
                rs = pstmt4Lock.executeQuery();
                if(rs.next())
                {
                    // The current totals are read through MysqlHelp with the host IP, not through
                    // con. A null result means the task ID was not found.
                    TaskItem currentTask=MysqlHelp.getTask4Scan(hostip,_mTaskItemDisp.getID());
                    if(currentTask!=null)
                    {
                        // New totals are the stored totals plus the entered amounts. For example,
                        // stored OK 100 plus entered 20 writes 120.
                        BigDecimal sumCurQtyOk= qtyOK.add(new BigDecimal(currentTask.getQtyOk()));
                        BigDecimal sumCurQtyNg=qtyNG.add(new BigDecimal(currentTask.getQtyNg()));

                        // Only the row whose ID matches the task is updated, and both running
                        // totals are set in one statement.
                        String sql4Task = String.format("UPDATE %s SET CurrentQtyOk = ?, CurrentQtyNg=? WHERE ID= ?", "ts_taskList");
                        PreparedStatement pstmt4Task = (PreparedStatement) con.prepareStatement(sql4Task);
                        pstmt4Task.setBigDecimal(1, sumCurQtyOk);
                        pstmt4Task.setBigDecimal(2, sumCurQtyNg);
                        pstmt4Task.setInt(3, _mTaskItemDisp.getID());
                        pstmt4Task.executeUpdate();

                        // The report row stores the entered amounts, not the new totals. The
                        // operator is recorded as both reporter and last updater.
                        String sql4Report = String.format("INSERT INTO %s (TaskID,WorkOrderID,WorkOrderCode,ProductID,ProductName,ProductCode,ProcessID,ProcessCode,ProcessName,CalMode,CalPrice,OkQty,NgQty,Hours,Machine,ReportPerson,ReportTime,Memo,UpdatePerson,UpdateTime) VALUES" +
                                "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", "ts_taskReportList");
                        PreparedStatement pstmt4Report = (PreparedStatement) con.prepareStatement(sql4Report);
                        pstmt4Report.setInt(1,_mTaskItemDisp.getID());
                        pstmt4Report.setInt(2,_mTaskItemDisp.getWorkOrderID());
                        pstmt4Report.setString(3,_mTaskItemDisp.getWorkOrderCode());
                        pstmt4Report.setInt(4,_mTaskItemDisp.getProductID());
                        pstmt4Report.setString(5,_mTaskItemDisp.getProductName());
                        pstmt4Report.setString(6,_mTaskItemDisp.getProductCode());
                        pstmt4Report.setInt(7,_mTaskItemDisp.getProcessID());
                        pstmt4Report.setString(8,_mTaskItemDisp.getProcessCode());
                        pstmt4Report.setString(9,_mTaskItemDisp.getProcessName());
                        pstmt4Report.setBoolean(10,_mTaskItemDisp.getCalMode());
                        pstmt4Report.setBigDecimal(11,new BigDecimal(_mTaskItemDisp.getCalPrice()));
                        pstmt4Report.setBigDecimal(12,qtyOK);
                        pstmt4Report.setBigDecimal(13,qtyNG);
                        pstmt4Report.setBigDecimal(14,hm);
                        // The machine column gets the configured machine name. The machine code
                        // read earlier is not written to any row.
                        pstmt4Report.setString(15,machineName);
                        pstmt4Report.setString(16,operatorName);
                        pstmt4Report.setTimestamp(17,currentTime);
                        pstmt4Report.setString(18,memo);
                        pstmt4Report.setString(19,operatorName);
                        pstmt4Report.setTimestamp(20,currentTime);
                        pstmt4Report.executeUpdate();
                        //不良入库
                        for(int i=0;i<defectiveList.size();i++)
                        {
                            // Walks the shared static list as it stands when the worker reaches
                            // this point. Each row with a nonzero quantity becomes one insert,
                            // keyed by the defect name.
                            DefectiveItemDisp defective=defectiveList.get(i);
                            BigDecimal curNG=new BigDecimal(defective.getQty());
                            // compareTo ignores scale, so "0" and "0.0" are both skipped.
                            if( curNG.compareTo(BigDecimal.ZERO)!=0) {
                                String sqlDefective = String.format("INSERT INTO %s (TaskID,WorkOrderID,WorkOrderCode,ProductID,ProductName,ProductCode,ProcessID,ProcessCode,ProcessName,NgName,NgQty,Machine,ReportPerson,ReportTime,UpdatePerson,UpdateTime) VALUES" +
                                        "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", "ts_taskReportDefectiveList");
                                PreparedStatement pstmtDefective = (PreparedStatement) con.prepareStatement(sqlDefective);
                                pstmtDefective.setInt(1, _mTaskItemDisp.getID());
                                pstmtDefective.setInt(2, _mTaskItemDisp.getWorkOrderID());
                                pstmtDefective.setString(3, _mTaskItemDisp.getWorkOrderCode());
                                pstmtDefective.setInt(4, _mTaskItemDisp.getProductID());
                                pstmtDefective.setString(5, _mTaskItemDisp.getProductName());
                                pstmtDefective.setString(6, _mTaskItemDisp.getProductCode());
                                pstmtDefective.setInt(7, _mTaskItemDisp.getProcessID());
                                pstmtDefective.setString(8, _mTaskItemDisp.getProcessCode());
                                pstmtDefective.setString(9, _mTaskItemDisp.getProcessName());
                                pstmtDefective.setString(10, defective.getName());
                                pstmtDefective.setBigDecimal(11, curNG);
                                pstmtDefective.setString(12, machineName);
                                pstmtDefective.setString(13, operatorName);
                                pstmtDefective.setTimestamp(14, currentTime);
                                pstmtDefective.setString(15, operatorName);
                                pstmtDefective.setTimestamp(16, currentTime);
                                pstmtDefective.executeUpdate();
                            }
                        }
                        // Commit is reached only after every statement succeeds. Any SQLException
                        // before this jumps to the catch, which rolls back.
                        con.commit();
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.arg1 = 0;
                        mHandler.sendMessage(msg);
                    }
                    else
                    {
                        // A missing task ends the transaction with nothing written. The lock is
                        // released at rollback, and the user sees code 4.
                        con.rollback();
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.arg1 = 4;
                        mHandler.sendMessage(msg);
                    }
                }
                else
                {
                    // No row to lock: nothing is written, and the report is shown as failed.
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.arg1 = 1;
                    mHandler.sendMessage(msg);
                }
            } catch (SQLException | ClassNotFoundException e) {
                // The failure message is posted before the rollback is tried, so the button comes
                // back regardless of whether the rollback works.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.arg1 = 1;
                mHandler.sendMessage(msg);
                e.printStackTrace();
                try {
                    if(con!=null)
                        con.rollback(); //出现异常数据进行回滚
                } catch (SQLException sqlException) {
                    sqlException.printStackTrace();
                }
            }
            finally {
                // Closes the result set, the lock statement and the connection in that order. The
                // first close error is printed and skips the closes after it.
                try {
                    if(rs!=null)
                        rs.close();
                    if(pstmt4Lock!=null)
                        pstmt4Lock.close();
                    if(con!=null)
                        con.close();
                }
                catch (SQLException exception){exception.printStackTrace();}
            }

        }
        }).start();

    }

    //查询不良清单
    private void doQueryDefective(final int processID){
        // A process ID of 0 skips the query, which leaves the shared list with whatever an earlier
        // screen put in it.
        if(processID==0) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String host = Config.getConfigString(Activity_TaskReport.this, getResources().getString(R.string.key_hostIP));
                // A null result goes into the bundle as is. The handler then keeps the old list
                // instead of clearing it.
                ArrayList<DefectiveItem> mList = MysqlHelp.getDefectiveList(host,processID);
                Message msg = Message.obtain();
                //把返回数据保存的出入bundle中
                Bundle bundle = new Bundle();
                // The handler reads this bundle under the same "list" key.
                bundle.putParcelableArrayList("list",mList);
                msg.what = 0;
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        }).start();
    }



    /**
     * Runs on the thread whose Looper was current when mHandler was constructed, along with the
     * activity. Only there can it touch the list, the adapter and the views.
     */
    private class DefectiveHandler extends Handler {
        WeakReference<Activity_TaskReport> mActivity;

        DefectiveHandler(Activity_TaskReport activity) {
            mActivity = new WeakReference<Activity_TaskReport>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity has been collected are dropped.
            Activity_TaskReport theActivity = mActivity.get();
            if (theActivity != null) {
                if(msg.what==0)
                {
                    Bundle bundle = msg.getData();
                    ArrayList<DefectiveItem> mList =bundle.getParcelableArrayList("list");

                    if(mList!=null) {
                        // The list is rebuilt only from a non-null result, and each name starts
                        // with quantity 0. The adapter may be null after onDestroy, so the refresh
                        // is skipped then.
                        defectiveList.clear();
                        final int len = mList.size();
                        for(int i=0;i<len;i++) {
                            DefectiveItem item=mList.get(i);
                            String itemName=item.getName();
                            DefectiveItemDisp _itemDisp=new DefectiveItemDisp(itemName, String.valueOf(0));
                            defectiveList.add(_itemDisp);
                        }
                        if(adapter!=null) adapter.notifyDataSetChanged();
                    }
                }
                else if(msg.what==1){
                    // Re-enabled before branching, so each outcome code lets the user try again.
                    btnReport.setEnabled(true);
                    if(msg.arg1==0)
                    {
                        playNotificationSound();
						Toast.makeText(theActivity,getString(R.string.hint_taskReportOK), Toast.LENGTH_SHORT).show();
                        Intent intentToMore = new Intent(theActivity, Activity_Task.class);
                        startActivity(intentToMore);
                        // Back must not return to the filled form, where a second tap reports again.
                        finish();
                    }
                    else if(msg.arg1==1)
					{
                        Toast.makeText(theActivity,getString(R.string.hint_taskReportNg), Toast.LENGTH_SHORT).show();
					}
                    else if(msg.arg1==2)
					{
                        Toast.makeText(theActivity,getString(R.string.hint_taskReportInputErr), Toast.LENGTH_SHORT).show();
					}
                    else if(msg.arg1==3)
					{
                        Toast.makeText(theActivity,getString(R.string.hint_taskReportInputErrMachine), Toast.LENGTH_SHORT).show();
					}
                    else if(msg.arg1==4)
					{
                        Toast.makeText(theActivity,getString(R.string.hint_taskReportTaskNotFound), Toast.LENGTH_SHORT).show();
					}
                }
            }
        }
    };

    /**
     * Created during construction of the activity, so it binds to the main thread's Looper.
     */
    private final DefectiveHandler mHandler = new DefectiveHandler(this);

    //显示确认对话框
    private void showConfirmDialog() {
        // A non-empty confirm switch shows a non-cancelable dialog, which only its buttons can
        // close; otherwise the report starts at once. Both paths disable the button before
        // starting, which blocks a second tap while the worker runs.
        if(!Config.getConfigString(this, getString(R.string.key_switchConfirm)).isEmpty()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            // set message
            alertDialogBuilder.setMessage(getString(R.string.hint_taskReportContinue)).setCancelable(false).setPositiveButton(getString(R.string.taskReport_Confirm), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    btnReport.setEnabled(false);
                    doTaskReport();
                }
            }).setNegativeButton(getString(R.string.taskReport_Cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            // create & show an alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
        else {
            btnReport.setEnabled(false);
            doTaskReport();
        }
    }
}
