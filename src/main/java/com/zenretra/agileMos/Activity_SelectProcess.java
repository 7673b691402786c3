/*
 * Shows a selectable list of processes loaded from the database and stores the chosen process's
 * code and name in config. doQueryProcess runs the query on a worker thread and sends the result
 * to ProcessHandler, which refills the static processItemDispList on the main thread and checks
 * the row matching the stored code and name. When the adapter reports a change through
 * onDataChanged, the checked row is saved back. The cancel button opens Activity_Me.
 */
package com.zenretra.agileMos;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Activity_SelectProcess extends AppCompatActivity implements View.OnClickListener, OnDataChangedListener {

    /**
     * Static and cleared and refilled in place, so the adapter created in onCreate always reads
     * this same list.
     */
    static List<ProcessItemDisp> processItemDispList = new ArrayList<>();
    static AdapterProcessItem adapter = null;
    ListView listView;
    /**
     * Created with the activity on the main thread, so handleMessage runs there even though the
     * query result comes from a worker thread.
     */
    private final ProcessHandler mHandler = new ProcessHandler(this);

    private class ProcessHandler extends Handler {
        WeakReference<Activity_SelectProcess> mActivity;

        ProcessHandler(Activity_SelectProcess activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A weak reference, so a pending query does not keep a closed screen alive; its result
            // is ignored if the activity is gone.
            Activity_SelectProcess theActivity = mActivity.get();
            if (theActivity == null) {
                return;
            }
            if (msg.what == 0) {
                // The current saved selection; a row is shown checked only when both values equal
                // these.
                String processCode = Config.getConfigString(mActivity.get(), getResources().getString(R.string.key_processCode));
                String processName = Config.getConfigString(mActivity.get(), getResources().getString(R.string.key_processName));
                Bundle responseData = msg.getData();
                ArrayList<ProcessItem> processList = responseData.getParcelableArrayList("list");
                // A missing list in the bundle leaves the current rows as they are.
                if (processList != null) {
                    // update the list
                    processItemDispList.clear();
                    int nCount = processList.size();
                    for (int i = 0; i < nCount; i++) {
                        ProcessItem item = processList.get(i);
                        String itemCode = item.getCode();
                        String itemName = item.getName();
                        ProcessItemDisp itemDisp;
                        // With a saved code "C1" and name "N1", only a row with exactly that pair
                        // is created checked; a row with code "C1" and another name is not.
                        if (processCode.equals(itemCode) && processName.equals(itemName)) {
                            itemDisp = new ProcessItemDisp(itemName, itemCode, true);
                        } else {
                            itemDisp = new ProcessItemDisp(itemName, itemCode, false);
                        }
                        processItemDispList.add(itemDisp);
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_process);

        listView = findViewById(R.id.ProcessListView);

        // Passing this activity as the listener routes the adapter's change reports to
        // onDataChanged.
        adapter = new AdapterProcessItem(this, R.layout.process_item, processItemDispList, this);
        listView.setAdapter(adapter);

        Button buttonCancel = findViewById(R.id.btnProcessCancel);
        buttonCancel.setOnClickListener(this);

        // The query starts only after the adapter is set, so its result refreshes a live list.
        doQueryProcess();
    }

    @Override
    public void onDataChanged(int index) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        Config.saveConfigString(this, getResources().getString(R.string.key_processCode), "");
        Config.saveConfigString(this, getResources().getString(R.string.key_processName), "");
        int size = processItemDispList.size();
        for (int i = 0; i < size; i++) {
            ProcessItemDisp item = processItemDispList.get(i);
            if (item.getChecked()) {
                Config.saveConfigString(this, getResources().getString(R.string.key_processCode), item.getCode());
                Config.saveConfigString(this, getResources().getString(R.string.key_processName), item.getName());
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnProcessCancel) {
            // Opens Activity_Me as a new screen instead of finishing this one.
            startActivity(new Intent(this, Activity_Me.class));
        }
    }

    private void doQueryProcess() {
        // The network call must stay off the main thread. It replies with code 0 and the list
        // under "list", the key handleMessage reads.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String host_ip = Config.getConfigString(Activity_SelectProcess.this, getResources().getString(R.string.key_hostIP));
                ArrayList<ProcessItem> processList;
                processList = MysqlHelp.getProcessList(host_ip);
                Message msg = Message.obtain();
                Bundle data = new Bundle();
                data.putParcelableArrayList("list", processList);
                msg.what = 0;
                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        }).start();
    }
}
