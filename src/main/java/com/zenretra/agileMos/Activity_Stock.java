/*
 * Searches parts by ID, name and code and shows their stock, with a detail dialog for a tapped
 * part. Both queries run on worker threads and post their results to SearchHandler. Code 0 carries
 * search results, which replace the static mPartlist and refresh the adapter. Code 1 carries part
 * details, which are handed to DialogPartInfo. The search field texts are saved to config in
 * onPause and put back in onResume. The bottom navigation opens the other main screens, with the
 * stock button disabled here.
 */
package com.zenretra.agileMos;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Activity_Stock extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static and changed only in place, so the adapter built in onCreate keeps showing this exact
     * list; its rows also outlive a recreated activity in the same process.
     */
    static List<PartItemDisp> mPartlist = new ArrayList<>();
    static AdapterPart mAdapter = null;
    ListView mListView;
    /**
     * One handler receives both message kinds. It is created on the main thread, so it can update
     * views and open the dialog.
     */
    private final SearchHandler mHandler = new SearchHandler(this);
    // search edit
    EditText mEditID = null;
    EditText mEditName = null;
    EditText mEditCode = null;

    /**
     * A static nested class holding only a weak reference, so queued results do not keep a closed
     * screen in memory.
     */
    private static class SearchHandler extends Handler {
        WeakReference<Activity_Stock> mActivity;

        SearchHandler(Activity_Stock activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity_Stock theActivity = mActivity.get();
            // The activity has been collected, so the search or detail result is dropped.
            if (theActivity == null) {
                return;
            }

            // Code 0 is sent by doQueryPID with PartItem rows. Code 1 is sent by the row-click
            // thread with PartDetailItem rows under the same "list" key.
            if (msg.what == 0) {
                Bundle responseData = msg.getData();
                ArrayList<PartItem> partlist = responseData.getParcelableArrayList("list");
                // A bundle without a list leaves the current results on screen.
                if (partlist != null) {
                    // update the list
                    mPartlist.clear();
                    int nCount = partlist.size();
                    for (int i = 0; i < nCount; i++) {
                        PartItem item = partlist.get(i);
                        int itemID = item.getID();
                        String itemName = item.getName();
                        String itemCode = item.getCode();
                        String itemUnit = item.getUnit();
                        String itemStock = item.getStock();
                        // Each PartItem is copied field by field into a display row. Stock stays
                        // the String that getStock returns.
                        PartItemDisp itemDisp = new PartItemDisp(itemID, itemName, itemCode, itemUnit, itemStock);
                        mPartlist.add(itemDisp);
                    }

                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } else if (msg.what == 1) {
                // The whole bundle is passed on, so the dialog reads the detail list under "list"
                // itself.
                DialogPartInfo.showPIDDetail(theActivity, msg.getData());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With the pan mode, the window shifts instead of resizing when the keyboard opens, so the
        // search fields and list keep their size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setContentView(R.layout.activity_stock);

        mEditID = findViewById(R.id.StockEditID);
        mEditName = findViewById(R.id.StockEditName);
        mEditCode = findViewById(R.id.StockEditCode);

        mListView = findViewById(R.id.StockListView);
        mAdapter = new AdapterPart(this, R.layout.partqty_item, mPartlist);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ID is read on the main thread at tap time, before the worker starts, so a
                // later refill of mPartlist cannot change which part is fetched.
                String strPid = String.valueOf(mPartlist.get(position).getID());

                // load the part details in the background
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String host_ip = Config.getConfigString(Activity_Stock.this, getString(R.string.key_hostIP));
                        ArrayList<PartDetailItem> partlist;
                        partlist = MysqlHelp.getPID2(host_ip, strPid);
                        Message msg = Message.obtain();
                        Bundle data = new Bundle();

                        // Sent with code 1 so handleMessage opens the detail dialog instead of
                        // replacing the search results.
                        data.putParcelableArrayList("list", partlist);
                        msg.what = 1;
                        msg.setData(data);
                        mHandler.sendMessage(msg);
                    }
                }).start();
            }
        });
        Button buttonSearch = findViewById(R.id.StockButtonSearch);
        buttonSearch.setOnClickListener(this);
        Button buttonSearchReset = findViewById(R.id.StockButtonSearchReset);
        buttonSearchReset.setOnClickListener(this);

        // Bottom Navi
        BottomNavigationView naview = findViewById(R.id.StockBottomNavi);
        Button buttonNaviTask = naview.findViewById(R.id.StockNaviTask);
        buttonNaviTask.setOnClickListener(this);

        Button buttonNaviTaskReportSearch = naview.findViewById(R.id.StockNaviTaskReportSearch);
        buttonNaviTaskReportSearch.setOnClickListener(this);

        Button buttonNaviStock = naview.findViewById(R.id.StockNaviStock);
        // This is the stock screen, so its own navigation button is disabled and greyed. onClick
        // also has no branch for it.
        buttonNaviStock.setEnabled(false);
        buttonNaviStock.setTextColor(Color.GRAY);
        buttonNaviStock.setOnClickListener(this);

        Button buttonNaviAndeng = naview.findViewById(R.id.StockNaviAndeng);
        buttonNaviAndeng.setOnClickListener(this);

        Button buttonNaviMe = naview.findViewById(R.id.StockNaviMe);
        buttonNaviMe.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A separate if, not part of the chain below. A search click matches none of the later ids
        // and only starts the query.
        if (v.getId() == R.id.StockButtonSearch) {
            doQueryPID();
        }

        if (v.getId() == R.id.StockButtonSearchReset) {
            // clear search fields and results
            mEditID.setText("");
            mEditName.setText("");
            mEditCode.setText("");

            // Only the displayed results are emptied. A query already running will still refill
            // the list when it returns.
            mPartlist.clear();
            mAdapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.StockNaviTask) {
            startActivity(new Intent(this, Activity_Task.class));
        } else if (v.getId() == R.id.StockNaviTaskReportSearch) {
            startActivity(new Intent(this, Activity_TaskReportSearch.class));
        } else if (v.getId() == R.id.StockNaviAndeng) {
            startActivity(new Intent(this, Activity_Andeng.class));
        } else if (v.getId() == R.id.StockNaviMe) {
            startActivity(new Intent(this, Activity_Me.class));
        }
    }

    private void doQueryPID() {
        // search by ID, name and code
        String strID = mEditID.getText().toString().trim();
        String strName = mEditName.getText().toString().trim();
        String strCode = mEditCode.getText().toString().trim();

        new Thread(new Runnable() {
            @Override
            public void run() {
                String host_ip = Config.getConfigString(Activity_Stock.this, getResources().getString(R.string.key_hostIP));
                ArrayList<PartItem> partlist;
                // The three criteria go to the server together. How empty ones are treated is
                // decided inside getPID4Search.
                partlist = MysqlHelp.getPID4Search(host_ip, strID, strName, strCode);
                Message msg = Message.obtain();
                Bundle data = new Bundle();
                data.putParcelableArrayList("list", partlist);
                msg.what = 0;
                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();

        EditText mEditID = findViewById(R.id.StockEditID);
        mEditID.setText(Config.getConfigString(this, getString(R.string.key_Resume_SearchEditID)));

        EditText mEditName = findViewById(R.id.StockEditName);
        mEditName.setText(Config.getConfigString(this, getString(R.string.key_Resume_SearchEditName)));

        EditText mEditTaskCode = findViewById(R.id.StockEditCode);
        mEditTaskCode.setText(Config.getConfigString(this, getString(R.string.key_Resume_SearchEditCode)));
    }

    @Override
    public void onPause() {
        // Saves the trimmed text of each search field under the keys onResume reads back. The
        // result rows are not saved here.
        super.onPause();

        EditText editText = findViewById(R.id.StockEditID);
        String strKeywords = editText.getText().toString().trim();
        Config.saveConfigString(this, getResources().getString(R.string.key_Resume_SearchEditID), strKeywords);

        editText = findViewById(R.id.StockEditName);
        strKeywords = editText.getText().toString().trim();
        Config.saveConfigString(this, getResources().getString(R.string.key_Resume_SearchEditName), strKeywords);

        editText = findViewById(R.id.StockEditCode);
        strKeywords = editText.getText().toString().trim();
        Config.saveConfigString(this, getResources().getString(R.string.key_Resume_SearchEditCode), strKeywords);
    }
}
