/*
 * A second machine picker with its own layout, static list and adapter but the same Config keys,
 * so a machine chosen here also becomes the machine that Activity_Me and Activity_SelectMachine
 * treat as saved. onCreate binds the adapter and starts doQueryMachine, whose worker thread
 * fetches machines from the saved server and posts them to MachineHandler. The handler marks the
 * row equal to the saved machine and refreshes the list. onDataChanged saves the first checked
 * row, or clears the choice when none is checked.
 */
package com.zenretra.agileMos;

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

public class Activity_SelectMachine4Help extends AppCompatActivity implements View.OnClickListener, OnDataChangedListener {

    /**
     * Separate from Activity_SelectMachine's static list and shared only across instances of this
     * screen.
     */
    static List<ProcessItemDisp> processItemDispList = new ArrayList<>();
    static AdapterMachineItem adapter = null;
    ListView listView;
    private final MachineHandler mHandler = new MachineHandler(this);

    private class MachineHandler extends Handler {

        WeakReference<Activity_SelectMachine4Help> mActivity;

        MachineHandler(Activity_SelectMachine4Help activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            Activity_SelectMachine4Help activity = mActivity.get();

            // If the activity has been collected, the result is dropped.
            if (activity == null) {
                return;
            }

            if (msg.what == 0) {
                ArrayList<ProcessItem> machineList;
                // An entry is marked only when its code and name both equal the saved pair read at
                // result time.
                String code = Config.getConfigString(mActivity.get(), getResources().getString(R.string.key_machineCode));
                String name = Config.getConfigString(mActivity.get(), getResources().getString(R.string.key_machineName));
                machineList = msg.getData().getParcelableArrayList("list");
                // A null list keeps the rows already shown.
                if (machineList == null) {
                    return;
                }
                // Cleared and refilled so that repeated queries do not duplicate rows.
                processItemDispList.clear();
                int size = machineList.size();
                for (int i = 0; i < size; i++) {
                    ProcessItem pi = machineList.get(i);
                    String code2 = pi.getCode();
                    String name2 = pi.getName();
                    ProcessItemDisp processItemDisp;
                    if (code.equals(code2) && name.equals(name2)) {
                        processItemDisp = new ProcessItemDisp(name2, code2, true);
                    } else {
                        processItemDisp = new ProcessItemDisp(name2, code2, false);
                    }
                    processItemDispList.add(processItemDisp);
                }
                if (adapter != null) {
                    // 手动更新CheckBox状态
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_machine4help);

        listView = findViewById(R.id.Machine2ListView);
        adapter = new AdapterMachineItem(this, R.layout.process_item, processItemDispList, this);
        listView.setAdapter(adapter);

        Button btnCancel = findViewById(R.id.btnMachine2Cancel);
        btnCancel.setOnClickListener(this);

        doQueryMachine();
    }

    @Override
    public void onDataChanged(int position) {

        if (adapter != null) {
            // 手动更新CheckBox状态
            adapter.notifyDataSetChanged();
        }

        // Clearing first means that with no checked row the saved machine stays empty; with
        // several checked, the first in list order wins.
        Config.saveConfigString(this, getResources().getString(R.string.key_machineCode), "");
        Config.saveConfigString(this, getResources().getString(R.string.key_machineName), "");
        int count = processItemDispList.size();
        for (int i = 0; i < count; i++) {
            ProcessItemDisp pi = processItemDispList.get(i);
            if (pi.getChecked()) {
                Config.saveConfigString(this, getResources().getString(R.string.key_machineCode), pi.getCode());
                Config.saveConfigString(this, getResources().getString(R.string.key_machineName), pi.getName());
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnMachine2Cancel) {
            // Back to the report screen that opened this one, which still holds its task.
            finish();
        }
    }

    private void doQueryMachine() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Runs on the worker thread; the host is read from Config here and the list is
                // sent with what 0.
                ArrayList<ProcessItem> machineList = MysqlHelp.getMachineList(Config.getConfigString(Activity_SelectMachine4Help.this, getResources().getString(R.string.key_hostIP)));
                Message msg = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", machineList);
                msg.what = 0;
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        }).start();
    }
}
