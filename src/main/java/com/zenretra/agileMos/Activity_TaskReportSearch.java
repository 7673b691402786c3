/*
 * Shows the logged-in user's own task reports between a start and an end date, with an extra
 * free-text filter, and totals the money they earned. onResume resets the screen each time it
 * comes to the front: both dates become today, the filter is cleared and the shared result list is
 * emptied. The search button reads the fields on the UI thread, then runs the database query on a
 * new thread and posts the result list to TaskReportHandler. The handler refills the static
 * display list, counts the rows, sums the money and tells the static adapter to redraw. The bottom
 * navigation buttons start the other screens.
 */
package com.zenretra.agileMos;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.sql.Date;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Activity_TaskReportSearch extends AppCompatActivity implements View.OnClickListener {
    ListView mListView;
    TextView mPerson;
    TextView mTimes;
    TextView mTotalMoney;
    TextView mTimeStart;
    TextView mTimeEnd;
    EditText mSearchMohu;
    /**
     * Static, so every instance shares this list. onResume clears it and the handler refills it.
     * Each onCreate builds a new adapter over the same list; onResume makes it the static one
     * again and onDestroy lets go of it.
     */
    static List<TaskReportItemDisp> mTaskReportItemDispList = new ArrayList<>();
    static AdapterTaskReportItem mAdapter = null;
    // 定义Handler对象
    private final TaskReportHandler mHandler = new TaskReportHandler(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ADJUST_PAN the window slides up when the keyboard opens instead of being resized,
        // so the list keeps its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_taskreportsearch);

        mListView = findViewById(R.id.TrSearchListView);
        // The adapter wraps the static list itself, so anything that clears or refills that list
        // shows here after notifyDataSetChanged.
        mAdapter = new AdapterTaskReportItem(this, R.layout.taskreport_item, mTaskReportItemDispList);
        mListView.setAdapter(mAdapter);

        mPerson = findViewById(R.id.TrSearchPerson);
        mTimes = findViewById(R.id.TrSearchTimes);
        mTotalMoney = findViewById(R.id.TrSearchTotalMoney);
        TextView lbTrTimeStart = findViewById(R.id.lbTrSearchTimeStart);
        lbTrTimeStart.setOnClickListener(this);
        TextView lbTrTimeEnd = findViewById(R.id.lbTrSearchTimeEnd);
        lbTrTimeEnd.setOnClickListener(this);
        mTimeStart = findViewById(R.id.TrSearchTimeStart);
        mTimeStart.setOnClickListener(this);
        mTimeEnd = findViewById(R.id.TrSearchTimeEnd);
        mTimeEnd.setOnClickListener(this);
        mSearchMohu = findViewById(R.id.TrSearchMohu);
        Button btnSearch = findViewById(R.id.btnTrSearch);
        btnSearch.setOnClickListener(this);

        BottomNavigationView bottomNavigationView_trs = findViewById(R.id.TrSearchBottomNavi);
        Button btnNavi_task=bottomNavigationView_trs.findViewById(R.id.TrSearchNaviTask);
        btnNavi_task.setOnClickListener(this);
        Button btnNavi_tr_search=bottomNavigationView_trs.findViewById(R.id.TrSearchNaviTaskReportSearch);
        btnNavi_tr_search.setOnClickListener(this);
        // The button for this screen is disabled and greyed, so the user cannot open a second copy
        // of it from its own bar.
        btnNavi_tr_search.setEnabled(false);
        btnNavi_tr_search.setTextColor(Color.GRAY);
        Button btnNavi_stock=bottomNavigationView_trs.findViewById(R.id.TrSearchNaviStock);
        btnNavi_stock.setOnClickListener(this);
        // The stock button stays usable only when the user's stock setting is true; otherwise it
        // is greyed and disabled.
        if(!Config.getConfigBoolean(this,getString(R.string.key_userEnableStock))){
            btnNavi_stock.setEnabled(false);
            btnNavi_stock.setTextColor(Color.GRAY);
        }
        Button btnNavi_andeng=bottomNavigationView_trs.findViewById(R.id.TrSearchNaviAndeng);
        btnNavi_andeng.setOnClickListener(this);
        Button btnNavi_me=bottomNavigationView_trs.findViewById(R.id.TrSearchNaviMe);
        btnNavi_me.setOnClickListener(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The handler notifies the static adapter: make it this screen's own again.
        mAdapter = (AdapterTaskReportItem) mListView.getAdapter();
        // Any earlier search result is dropped each time the screen returns, including after a
        // visit to another screen, so the count and total restart at "0".
        String userName=Config.getConfigString(this,getResources().getString(R.string.key_username));
        mPerson.setText(userName);
        mTimes.setText("0");
        mTotalMoney.setText("0");
        mSearchMohu.setText("");
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, which is the form ymd2DateString expects; it adds the 1
        // itself.
        mTimeStart.setText(ymd2DateString(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)));
        mTimeEnd.setText(ymd2DateString(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)));
        mTaskReportItemDispList.clear();
        mAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Let go of this screen's adapter, unless a newer screen has made its own.
        if (mAdapter != null && mAdapter.getContext() == this) {
            mAdapter = null;
        }
    }
    @Override
    public void onClick(View view) {
        // Separate ifs, not else-if: each view has one id, so only one branch acts per click.
        if (view.getId() == R.id.btnTrSearch) {
            doQueryTaskReport();
        }
        // The label and the date text both open the same picker for the start date.
        if (view.getId() == R.id.lbTrSearchTimeStart || view.getId() == R.id.TrSearchTimeStart) {
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog dp;
            // The picker always opens on today's date, not on the date already shown; the chosen
            // date replaces the text.
            dp = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    mTimeStart.setText(ymd2DateString(year,month,dayOfMonth));
                }
            },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
            dp.show();
        }
        if (view.getId() == R.id.lbTrSearchTimeEnd || view.getId() == R.id.TrSearchTimeEnd) {
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog dp;
            dp = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    mTimeEnd.setText(ymd2DateString(year,month,dayOfMonth));
                }
            },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
            dp.show();
        }
        // The target screen is started on top of this one, and this screen is not finished.
        if (view.getId() == R.id.TrSearchNaviTask) {
            //底部导航：工序
            startActivity(new Intent(this,Activity_Task.class));
        }
        else if (view.getId() == R.id.TrSearchNaviStock) {
            //底部导航：入库
            startActivity(new Intent(this,Activity_Stock.class));
        }
        else if (view.getId() == R.id.TrSearchNaviAndeng) {
            //底部导航：安灯
            startActivity(new Intent(this,Activity_Andeng.class));
        }
        else if (view.getId() == R.id.TrSearchNaviMe) {
            //底部导航：个人
            startActivity(new Intent(this,Activity_Me.class));
        }
    }
    /**
     * Builds the query on the UI thread and runs it on a worker thread. The start date gets "
     * 00:00:00" and the end date " 23:59:59", so both days are searched from their first to their
     * last second. The person always comes from the saved user name, not from the mPerson text.
     */
    private void doQueryTaskReport() {
        String person=Config.getConfigString(this,getResources().getString(R.string.key_username));
        String timeStart=mTimeStart.getText()+" 00:00:00";
        String timeEnd=mTimeEnd.getText()+" 23:59:59";
        String mohu=((EditText)Activity_TaskReportSearch.this.findViewById(R.id.TrSearchMohu)).getText().toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The database call runs here, off the main thread, against the host address held
                // in Config. The list goes back in a Bundle under the key "list" with what = 0,
                // which are the two values handleMessage checks.
                ArrayList<TaskReportItem> mTaskReportItemList = MysqlHelp.getTaskReportList(Config.getConfigString(Activity_TaskReportSearch.this,getResources().getString(R.string.key_hostIP)),person, timeStart, timeEnd, mohu);
                Message msg = Message.obtain();
                Bundle data = new Bundle();
                data.putParcelableArrayList("list", mTaskReportItemList);
                msg.what = 0;
                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        }).start();
    }
    /**
     * Parses a "yyyy-MM-dd" string strictly: with lenient parsing off, a value such as month 13 is
     * rejected rather than rolled over. Returns null when parsing fails, otherwise a java.sql.Date
     * for that day.
     */
    public Date stringToDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setLenient(false);//不宽大松
        try {
            java.util.Date d = sdf.parse(dateString);
            return new java.sql.Date(d.getTime());
        } catch (ParseException parseException) {
            parseException.printStackTrace();
            return null;
        }
    }
    /**
     * Turns a year, a zero-based month and a day into "yyyy-MM-dd". For example, month index 0 and
     * day 5 give month "01" and day "05". Below API 26 each step is skipped and the result is "".
     */
    private String ymd2DateString(int y,int m,int d){
        LocalDate localDate = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localDate = LocalDate.of(y, m+1, d);
        }
        DateTimeFormatter formatter = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        }
        String formattedDate = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            formattedDate = localDate.format(formatter);
        }
        return formattedDate;
    }
    /**
     * A static nested class holds no hidden reference to the activity. The WeakReference lets a
     * finished activity be collected while a query is still running.
     */
    private static class TaskReportHandler extends Handler {
        // WeakReference to the outer class's instance.
        WeakReference<Activity_TaskReportSearch> mActivity;
        TaskReportHandler(Activity_TaskReportSearch activity) {
            mActivity = new WeakReference<Activity_TaskReportSearch>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            Activity_TaskReportSearch theActivity = mActivity.get();
            // The activity is gone, so there are no views to update and the result is dropped.
            if (theActivity == null) {
                return;
            }
            if(msg.what==0){
                Bundle data = msg.getData();
                BigDecimal totalMoney=BigDecimal.ZERO;
                ArrayList<TaskReportItem> mTaskReportItemList = data.getParcelableArrayList("list");
                // A null list leaves the earlier rows, count and total on screen unchanged.
                if(mTaskReportItemList!=null){
                    int size = mTaskReportItemList.size();
                    // Cleared before refilling, so repeated searches replace the rows instead of
                    // appending to them.
                    mTaskReportItemDispList.clear();
                    for(int i = 0; i< size; i++){
                        TaskReportItem mTaskReportItem=mTaskReportItemList.get(i);
                        TaskReportItemDisp aTaskReportItemDisp=new TaskReportItemDisp(mTaskReportItem);
                        mTaskReportItemDispList.add(aTaskReportItemDisp);
                        //计算总金额
                        BigDecimal aPrice=new BigDecimal(mTaskReportItem.getCalPrice());
                        if(!mTaskReportItem.getCalMode()){
                            //按数量计算
                            BigDecimal aValue=new BigDecimal(mTaskReportItem.getQtyOk());
                            totalMoney=totalMoney.add(aPrice.multiply(aValue));
                        }else{
                            //按小时计算
                            BigDecimal aValue=new BigDecimal(mTaskReportItem.getHours());
                            totalMoney=totalMoney.add(aPrice.multiply(aValue));
                        }
                    }
                    // Views are looked up through the weakly held activity, because the static
                    // handler cannot reach the activity's fields directly.
                    TextView tvTrSearchTimes = theActivity.findViewById(R.id.TrSearchTimes);
                    TextView tvTrSearchTotalMoney = theActivity.findViewById(R.id.TrSearchTotalMoney);
                    tvTrSearchTimes.setText(String.valueOf(size));
                    // Shows at most two decimals and drops trailing zeros, rounding half-even:
                    // 10.50 gives "10.5", 12.345 gives "12.34" and 0.5 gives "0.5".
                    tvTrSearchTotalMoney.setText(new DecimalFormat("0.##").format(totalMoney));
                    // The adapter can be null once onDestroy has released it; the list is refilled
                    // in any case.
                    if(mAdapter!=null){
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
