/*
 * Exercises the report search screen against ts_taskReportList rows seeded with fixed people,
 * days, processes and pricing modes, with zhang as the configured user. start opens the screen.
 * search presses the button and waits until the count label shows the expected number of rows. The
 * tests then compare the money total, list rows and date labels. One test skips the screen and
 * round-trips a queried row through a parcel.
 */
package com.zenretra.agileMos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Timestamp;
import java.time.LocalDate;

/** Job 7: search one's own reports by date and text, with count and money. */
@RunWith(RobolectricTestRunner.class)
public class Activity_TaskReportSearchTest {
    /**
     * Taken once per test instance, so the seeded rows, the expected start label and the picker's
     * yesterday all use the same day.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void setUp() throws Exception {
        TestDb.clear("ts_taskReportList");
        // zhang today: piece rate 2.5 x 4 OK = 10, hourly 30 x 1.5 h = 45; zhang yesterday; li today.
        report("zhang", today, "切割", false, "2.5", "4", "0");
        report("zhang", today, "焊接", true, "30", "9", "1.5");
        // Yesterday's row is worth 2 x 10 = 20 and only counts once the start date moves back a
        // day.
        report("zhang", today.minusDays(1), "切割", false, "2", "10", "0");
        // li's row is also today and would add 100 x 100 = 10000 if the search did not keep to the
        // configured user.
        report("li", today, "切割", false, "100", "100", "0");
        TestDb.config(R.string.key_hostIP, TestDb.HOST);
        TestDb.config(R.string.key_username, "zhang");
    }

    private void report(String person, LocalDate day, String process, boolean hourly, String price, String ok,
                        String hours) throws Exception {
        // The hourly flag goes into CalMode, and every row is stamped at noon of its day, so it
        // falls inside that day's 00:00:00 to 23:59:59 window.
        TestDb.exec("INSERT INTO ts_taskReportList (TaskID,WorkOrderID,WorkOrderCode,ProductName,ProductCode,ProcessCode,"
                        + "ProcessName,CalMode,CalPrice,OkQty,NgQty,Hours,Machine,ReportPerson,ReportTime,Memo) "
                        + "VALUES (1,1,'WO-1','齿轮','G-100','P',?,?,?,?,0,?,'M01',?,?,'')",
                process, hourly, price, ok, hours, person, Timestamp.valueOf(day.atTime(12, 0)));
    }

    private Activity_TaskReportSearch start() {
        return Robolectric.buildActivity(Activity_TaskReportSearch.class).setup().get();
    }

    private String text(Activity_TaskReportSearch activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void search(Activity_TaskReportSearch activity, int rows) {
        activity.findViewById(R.id.btnTrSearch).performClick();
        // The wait keys on the count label, so callers pass the row count the search should find;
        // any other count times out.
        TestDb.waitFor(() -> text(activity, R.id.TrSearchTimes).equals(String.valueOf(rows)));
    }

    @Test
    public void searchListsOwnRowsOfTheDaysWithCountAndMoney() {
        Activity_TaskReportSearch activity = start();
        // The person label comes from the configured user name, and the start date defaults to
        // today in ISO form.
        assertEquals("zhang", text(activity, R.id.TrSearchPerson));
        assertEquals(today.toString(), text(activity, R.id.TrSearchTimeStart));
        search(activity, 2);

        assertEquals("55", text(activity, R.id.TrSearchTotalMoney));
        ListView list = activity.findViewById(R.id.TrSearchListView);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is the hourly row, and its money is price times hours, 30 x 1.5 = 45, not price
        // times its 9 OK pieces.
        assertEquals("计算方式:计时|工资单价:30|金额:45", ((TextView) list.getAdapter().getView(1, null, list)
                .findViewById(R.id.calModePriceMoney)).getText().toString());
    }

    @Test
    public void fuzzyTextNarrowsTheRows() {
        Activity_TaskReportSearch activity = start();
        ((EditText) activity.findViewById(R.id.TrSearchMohu)).setText("焊接");
        search(activity, 1);
        assertEquals("45", text(activity, R.id.TrSearchTotalMoney));
    }

    @Test
    public void hourlyReportKeepsItsCalModeOnAnOldPhone() {
        // Queries today's window directly with the same text, so get(0) is the hourly row.
        TaskReportItem hourly = MysqlHelp.getTaskReportList(TestDb.HOST, "zhang", today + " 00:00:00",
                today + " 23:59:59", "焊接").get(0);
        // The copy must still report the hourly CalMode after the parcel round trip.
        TaskReportItem copy = TestDb.parcelOnAndroid9(hourly, TaskReportItem.CREATOR);
        assertTrue(copy.getCalMode());
    }

    @Test
    public void datePickerWidensTheRangeToYesterday() {
        Activity_TaskReportSearch activity = start();
        activity.findViewById(R.id.lbTrSearchTimeStart).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = today.minusDays(1);
        // DatePicker months count from 0, hence the minus one.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the positive button's listener before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(yesterday.toString(), text(activity, R.id.TrSearchTimeStart));

        // The range now includes yesterday: three rows, 10 + 45 + 20 = 75.
        search(activity, 3);
        assertEquals("75", text(activity, R.id.TrSearchTotalMoney));
    }

    @Test
    public void tabsOpenTheirScreens() {
        Activity_TaskReportSearch activity = start();
        // The screen's own tab and the stock tab are off; each of the other three opens its
        // screen.
        assertFalse(activity.findViewById(R.id.TrSearchNaviTaskReportSearch).isEnabled());
        assertFalse(activity.findViewById(R.id.TrSearchNaviStock).isEnabled());
        TestDb.assertTabs(activity, new int[]{R.id.TrSearchNaviTask, R.id.TrSearchNaviAndeng, R.id.TrSearchNaviMe}, Activity_Task.class, Activity_Andeng.class, Activity_Me.class);
    }
}
