/*
 * Shows a selectable list of persons loaded from the database and keeps the chosen person's code
 * and name in config. doQueryPerson fetches the list on a worker thread and posts it to
 * PersonHandler, which rebuilds the static processItemDispList on the main thread and marks as
 * checked the row matching the stored code and name. The adapter gets this activity as its
 * listener, and onDataChanged writes the checked row back to config.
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

public class Activity_SelectPerson extends AppCompatActivity implements View.OnClickListener, OnDataChangedListener {

    /**
     * Static and refilled in place, never replaced, so the adapter built in onCreate keeps reading
     * the same list object.
     */
    static List<ProcessItemDisp> processItemDispList = new ArrayList<>();
    static AdapterPersonItem adapter = null;
    ListView listView;
    /**
     * Built while the activity is constructed on the main thread, so messages sent from the worker
     * in doQueryPerson are handled there, where the adapter may be notified.
     */
    private final PersonHandler mHandler = new PersonHandler(this);

    private class PersonHandler extends Handler {
        WeakReference<Activity_SelectPerson> mActivity;

        PersonHandler(Activity_SelectPerson activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The weak reference lets a closed activity be collected while a query is still
            // running; the late result is then dropped.
            Activity_SelectPerson theActivity = mActivity.get();
            if (theActivity == null) {
                return;
            }
            if (msg.what == 0) {
                // Stored selection, read each time a result arrives so the matching row comes back
                // checked.
                String personCode = Config.getConfigString(mActivity.get(), getResources().getString(R.string.key_personCode));
                String personName = Config.getConfigString(mActivity.get(), getResources().getString(R.string.key_personName));
                Bundle responseData = msg.getData();
                ArrayList<ProcessItem> personList = responseData.getParcelableArrayList("list");
                // If the bundle holds no list, the rows already shown stay unchanged.
                if (personList != null) {
                    // update the list
                    processItemDispList.clear();
                    int nCount = personList.size();
                    for (int i = 0; i < nCount; i++) {
                        ProcessItem item = personList.get(i);
                        String itemCode = item.getCode();
                        String itemName = item.getName();
                        ProcessItemDisp itemDisp;
                        // Both code and name must match: with a stored code "P01" and name "N1", a
                        // row with code "P01" and name "N2" is created unchecked.
                        if (personCode.equals(itemCode) && personName.equals(itemName)) {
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
        setContentView(R.layout.activity_select_person);

        listView = findViewById(R.id.PersonListView);

        // The adapter wraps the static list and receives this activity as its
        // OnDataChangedListener, so changes it reports reach onDataChanged.
        adapter = new AdapterPersonItem(this, R.layout.process_item, processItemDispList, this);
        listView.setAdapter(adapter);

        Button buttonCancel = findViewById(R.id.btnPersonCancel);
        buttonCancel.setOnClickListener(this);

        // Started after the adapter is attached, so the handler's notify updates a list view that
        // is already showing.
        doQueryPerson();
    }

    @Override
    public void onDataChanged(int index) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        Config.saveConfigString(this, getResources().getString(R.string.key_personCode), "");
        Config.saveConfigString(this, getResources().getString(R.string.key_personName), "");
        int size = processItemDispList.size();
        for (int i = 0; i < size; i++) {
            ProcessItemDisp item = processItemDispList.get(i);
            if (item.getChecked()) {
                Config.saveConfigString(this, getResources().getString(R.string.key_personCode), item.getCode());
                Config.saveConfigString(this, getResources().getString(R.string.key_personName), item.getName());
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnPersonCancel) {
            // Back to the report screen that opened this one, which still holds its task.
            finish();
        }
    }

    private void doQueryPerson() {
        // The database call runs off the main thread. Its result returns as message code 0 with
        // the list under "list", which is the key handleMessage reads.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String host_ip = Config.getConfigString(Activity_SelectPerson.this, getResources().getString(R.string.key_hostIP));
                ArrayList<ProcessItem> personList;
                personList = MysqlHelp.getPersonList(host_ip);
                Message msg = Message.obtain();
                Bundle data = new Bundle();
                data.putParcelableArrayList("list", personList);
                msg.what = 0;
                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        }).start();
    }

}
