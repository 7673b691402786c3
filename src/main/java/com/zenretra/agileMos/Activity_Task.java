/*
 * Scans a barcode, looks up the work order and its task list in the background, and shows them on
 * this screen. The scan button starts a ZXing capture, and onActivityResult hands the scanned text
 * to doQueryPID. doQueryPID takes the ID after the first '=' and starts a worker thread that
 * queries MysqlHelp using the host set in Config. The thread posts two messages to TaskHandler:
 * what 0 fills the work order fields, and what 1 replaces the rows in the static mScanList that
 * the list view shows. Tapping a row opens a report screen only when that task's status is 1.
 */
package com.zenretra.agileMos;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Activity_Task extends AppCompatActivity implements View.OnClickListener {
    /**
     * Backing data for the list adapter. Being static, it outlives any one activity instance, and
     * the handler refills it in place so the adapter built in onCreate sees each new result.
     */
    static List<TaskItemDisp> mScanList = new ArrayList<>();
    /**
     * Assigned in onCreate; the handler checks it for null before asking the list to redraw.
     */
    static AdapterTaskItem mAdapter = null;

    ListView mlistView;
    private EditText mTaskEditBarCode;

    /**
     * Created while the activity is constructed, so messages the worker thread sends are handled
     * on the main thread and may touch views.
     */
    private final TaskHandler mHandler = new TaskHandler(this);

    /**
     * Static and holding only a weak reference, so a queued message does not keep a finished
     * activity alive; if the activity is gone, the message is dropped.
     */
    private static class TaskHandler extends Handler {
        WeakReference<Activity_Task> mActivity;

        TaskHandler(Activity_Task activity) {
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            Activity_Task theActivity = mActivity.get();
            if (theActivity != null) {
                // Message 0 carries the work order under the key "workOrder". An empty code clears
                // every field instead of showing one.
                if(msg.what == 0) {
                    Bundle rdata = msg.getData();
                    WorkOrder workOrder = rdata.getParcelable("workOrder");

                    EditText barCode = mActivity.get().findViewById(R.id.TaskEditBarCode);
                    TextView workOrderCode = mActivity.get().findViewById(R.id.TaskWorkOrderCode);
                    TextView workOrderStatus = mActivity.get().findViewById(R.id.TaskWorkOrderStatus);
                    TextView productName = mActivity.get().findViewById(R.id.TaskProductName);
                    TextView productCode = mActivity.get().findViewById(R.id.TaskProductCode);
                    if(!workOrder.getCode().isEmpty()) {
                        barCode.setText(workOrder.getScanString());
                        workOrderCode.setText(workOrder.getCode());

                        int status = workOrder.getStatus();
                        String statusStr = "";
                        // Maps the numeric status to a label, e.g. 2 gives status_over; any value
                        // outside 0 to 4 gives status_other.
                        switch (status)
                        {
                            case 0:
                                statusStr = mActivity.get().getResources().getString(R.string.status_stop);
                                break;
                            case 1:
                                statusStr = mActivity.get().getResources().getString(R.string.status_execute);
                                break;
                            case 2:
                                statusStr = mActivity.get().getResources().getString(R.string.status_over);
                                break;
                            case 3:
                                statusStr = mActivity.get().getResources().getString(R.string.status_cancelled);
                                break;
                            case 4:
                                statusStr = mActivity.get().getResources().getString(R.string.status_deleted);
                                break;
                            default:
                                statusStr = mActivity.get().getResources().getString(R.string.status_other);
                                break;
                        }
                        workOrderStatus.setText(statusStr);
                        productName.setText(workOrder.getProductName());
                        productCode.setText(workOrder.getProductCode());
                    } else {
                        barCode.setText("");
                        workOrderCode.setText("");
                        workOrderStatus.setText("");
                        productName.setText("");
                        productCode.setText("");
                    }
                } else if(msg.what==1) {
                    Bundle rData = msg.getData();
                    ArrayList<TaskItem> list = rData.getParcelableArrayList("list");
                    if(list!=null) {
                        Activity_Task.mScanList.clear();
                        for (int i=0, len=list.size();i<len; i++) {
                            TaskItem item0 = list.get(i);
                            TaskItemDisp itemDisp = new TaskItemDisp(item0);
                            Activity_Task.mScanList.add(itemDisp);
                        }
                        if (Activity_Task.mAdapter != null) {
                            Activity_Task.mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);

        mTaskEditBarCode = findViewById(R.id.TaskEditBarCode);
        // The field cannot take focus, so the user cannot type into it; its text comes only from
        // scan results set by the handler.
        mTaskEditBarCode.setFocusable(false);//disable  software keyboard
        mTaskEditBarCode.setFocusableInTouchMode(false);


        mlistView = findViewById(R.id.TaskListView);

        // The adapter reads the shared static list, so later changes to mScanList show up after
        // notifyDataSetChanged.
        mAdapter = new AdapterTaskItem(this, R.layout.task_item, Activity_Task.mScanList);
        mlistView.setAdapter(mAdapter);

        mlistView.setOnItemClickListener  (new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TaskItemDisp selTaskItemDisp = Activity_Task.mScanList.get(position);
                // Only a task with status 1 opens a report; any other status shows the
                // hint_taskNotOn toast.
                if (selTaskItemDisp.getStatus() == 1) {
                    // The display item is turned back into a TaskItem so it can travel in the
                    // bundle under the key "taskItem".
                    TaskItem selTaskItem = new TaskItem(selTaskItemDisp);
                    Intent intent =new Intent();
                    // key_userEnableHelp picks the target: false opens Activity_TaskReport, true
                    // opens Activity_TaskReportHelp.
                    if(!Config.getConfigBoolean(Activity_Task.this,getString(R.string.key_userEnableHelp))) {
                        intent.setClass(Activity_Task.this, Activity_TaskReport.class);
                    } else {
                        intent.setClass(Activity_Task.this, Activity_TaskReportHelp.class);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("taskItem", selTaskItem);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(Activity_Task.this,getString(R.string.hint_taskNotOn),Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button btnScan = findViewById(R.id.TaskButtonScan);
        btnScan.setOnClickListener(this);

        BottomNavigationView bottomNavigationView = findViewById(R.id.TaskBottomNavi);
        Button btnNav1 = bottomNavigationView.findViewById(R.id.TaskNaviTask);
        btnNav1.setOnClickListener(this);
        // The button for this screen is disabled and greyed out, so it cannot reopen the same
        // screen.
        btnNav1.setEnabled(false);
        btnNav1.setTextColor(Color.GRAY);
        Button btnNav2 = bottomNavigationView.findViewById(R.id.TaskNaviTaskReportSearch);
        btnNav2.setOnClickListener(this);
        Button btnNav3 = bottomNavigationView.findViewById(R.id.TaskNaviStock);
        btnNav3.setOnClickListener(this);
        // The stock button stays clickable only when key_userEnableStock is true.
        boolean enableStock = Config.getConfigBoolean(this,getString(R.string.key_userEnableStock));
        if(!enableStock) {
            btnNav3.setEnabled(false);
            btnNav3.setTextColor(Color.GRAY);
        }
        Button btnNav4 = bottomNavigationView.findViewById(R.id.TaskNaviAndeng);
        btnNav4.setOnClickListener(this);
        Button btnNav5 = bottomNavigationView.findViewById(R.id.TaskNaviMe);
        btnNav5.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // The scan result comes back later through onActivityResult, not here. The disabled
        // TaskNaviTask button has no branch, so clicking it does nothing.
        if(view.getId()==R.id.TaskButtonScan) {
            IntentIntegrator integrator = new IntentIntegrator(this);
            integrator.setCaptureActivity(Activity_MyCapture.class);
            integrator.initiateScan();
        } else if(view.getId()==R.id.TaskNaviTaskReportSearch) {
            Intent intent = new Intent(this, Activity_TaskReportSearch.class);
            startActivity(intent);
        } else if(view.getId()==R.id.TaskNaviStock) {
            Intent intent = new Intent(this, Activity_Stock.class);
            startActivity(intent);
        } else if(view.getId()==R.id.TaskNaviAndeng) {
            Intent intent = new Intent(this, Activity_Andeng.class);
            startActivity(intent);
        } else if(view.getId()==R.id.TaskNaviMe) {
            Intent intent = new Intent(this, Activity_Me.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode ,int resultCode , Intent data){
        // 獲得解析結果
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode
                , resultCode , data);

        // parseActivityResult returns null for results that are not from a scan; those go to the
        // superclass unchanged.
        if (result != null) {
            String code = result.getContents() ;
            Toast.makeText(this,getString(R.string.hint_scanOk) + "-" + code,Toast.LENGTH_SHORT).show();
            doQueryPID(code);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    private void doQueryPID(String barCode) {
        // contents are null when the scan was cancelled
        if(barCode == null || barCode.isEmpty()) {
            return;
        }

        // The work order ID is whatever follows the first '='. For example, "WO=  A123 " becomes
        // "A123" after trimming. Text with no '=' shows hint_scanNg and queries nothing.
        int idx = barCode.indexOf("=");

        if(idx==-1) {
            Toast.makeText(this,getString(R.string.hint_scanNg),Toast.LENGTH_SHORT).show();
            return;
        }

        String workOrderID = barCode.substring(idx + 1);
        workOrderID = workOrderID.trim();
        // A final copy so the anonymous Runnable below can capture it.
        final String finalWorkOrderID = workOrderID;

        // The database calls run off the main thread. Their results reach the UI only through
        // mHandler, which gets the work order message first and the task list second.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String hostName = Config.getConfigString(Activity_Task.this,getResources().getString(R.string.key_hostIP));
                // Both the full scanned text and the extracted ID are passed to the work order
                // lookup.
                WorkOrder listWO = MysqlHelp.getWorkOrder4Scan(barCode, hostName, finalWorkOrderID);

                Message msg = Message.obtain();
                Bundle items = new Bundle();
                items.putParcelable("workOrder", listWO);
                msg.setData(items);
                msg.what = 0;
                // The work order is posted before the task query starts, so the header fields can
                // update while the list is still loading.
                mHandler.sendMessage(msg);

                // With the helper option on, the full task list for the work order is loaded.
                boolean enableHelper = Config.getConfigBoolean(Activity_Task.this, getString(R.string.key_userEnableHelp));
                if(enableHelper) {
                    ArrayList<TaskItem> list = MysqlHelp.getTaskList4Scan(hostName, finalWorkOrderID);
                    msg = Message.obtain();
                    items = new Bundle();
                    items.putParcelableArrayList("list", list);
                    msg.what = 1;
                    msg.setData(items);
                    mHandler.sendMessage(msg);
                } else {
                    String processCode = Config.getConfigString(Activity_Task.this, getResources().getString(R.string.key_processCode));
                    String processName = Config.getConfigString(Activity_Task.this, getResources().getString(R.string.key_processName));

                    // With no process code configured, the unfiltered task list is loaded, just as
                    // in the helper case.
                    if(processCode.isEmpty()) {
                        ArrayList<TaskItem> list = MysqlHelp.getTaskList4Scan(hostName, finalWorkOrderID);
                        msg = Message.obtain();
                        items = new Bundle();
                        items.putParcelableArrayList("list", list);
                        msg.what = 1;
                        msg.setData(items);
                        mHandler.sendMessage(msg);
                    } else {
                        // With a process code set, getTaskList4Scan2 gets that code along with the
                        // host and the work order ID.
                        ArrayList<TaskItem> list = MysqlHelp.getTaskList4Scan2(hostName, finalWorkOrderID, processCode);
                        msg = Message.obtain();
                        items = new Bundle();
                        items.putParcelableArrayList("list", list);
                        msg.what = 1;
                        msg.setData(items);
                        mHandler.sendMessage(msg);
                    }
                }
            }
        }).start();
    }
}
