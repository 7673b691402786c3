/*
 * Tests the task screen under Robolectric. setUp seeds one work order with three tasks, two
 * running and one not. scan plays the scanner round trip by catching the started capture activity
 * and feeding back a result intent. scanAndWaitForRows clears the static mScanList and waits for
 * the asynchronous query to refill it. Later tests click list rows and check which screen starts
 * with which task, or which toast appears instead. The configured process and the help and stock
 * rights change what the screen lists and enables.
 */
package com.zenretra.agileMos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3, 4 and 13: scan a work order, open a task, move between tabs. */
@RunWith(RobolectricTestRunner.class)
public class Activity_TaskTest {
    /**
     * Generated id of the seeded work order; scans encode it as "WO=" followed by the id.
     */
    private int orderId;

    @Before
    public void setUp() throws Exception {
        TestDb.clear("ts_workOrderList", "ts_taskList");
        // exec's return value is used as the new row's id.
        orderId = TestDb.exec("INSERT INTO ts_workOrderList (Code,Status,ProductName,ProductCode) VALUES (?,?,?,?)",
                "WO-2026-01", 1, "齿轮", "G-100");
        // Status 1 marks CUT and PAINT as running and leaves WELD at 0; list positions 0, 1, 2
        // follow this insert order.
        insertTask("CUT", "切割", 1);
        insertTask("WELD", "焊接", 0);
        insertTask("PAINT", "喷漆", 1);
        TestDb.config(R.string.key_hostIP, TestDb.HOST);
    }

    /**
     * Every task belongs to the seeded order and differs only in process code, name and status.
     */
    private void insertTask(String processCode, String processName, int status) throws Exception {
        TestDb.exec("INSERT INTO ts_taskList (WorkOrderID,WorkOrderCode,ProductID,ProductName,ProductCode,ProcessID,"
                        + "ProcessCode,ProcessName,Status,ProcessQty) VALUES (?,?,?,?,?,?,?,?,?,?)",
                orderId, "WO-2026-01", 7, "齿轮", "G-100", 3, processCode, processName, status, 100);
    }

    private Activity_Task start() {
        return Robolectric.buildActivity(Activity_Task.class).setup().get();
    }

    /** Taps the scan button and hands back what the scanner would return. */
    private void scan(Activity_Task activity, String contents) {
        activity.findViewById(R.id.TaskButtonScan).performClick();
        // The capture screen is started for a result, so the request intent is taken from that
        // list.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Activity_MyCapture.class.getName(), request.getComponent().getClassName());
        // The same start is listed among the plain starts too: take it off that list.
        shadowOf(activity).getNextStartedActivity();
        Intent result = new Intent().putExtra(Intents.Scan.RESULT, contents);
        // Delivers the scanned text under the zxing result key with RESULT_OK, as the capture
        // screen would.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void scanAndWaitForRows(Activity_Task activity, int rows) {
        // The list is static and outlives the previous scan, so it is cleared first; otherwise the
        // wait could pass on old rows.
        Activity_Task.mScanList.clear();
        scan(activity, "WO=" + orderId);
        TestDb.waitFor(() -> Activity_Task.mScanList.size() == rows);
    }

    @Test
    public void scannedOrderFillsTheHeaderAndListsItsTasks() {
        Activity_Task activity = start();
        scanAndWaitForRows(activity, 3);

        assertEquals("WO-2026-01", text(activity, R.id.TaskWorkOrderCode));
        // Order status 1 is shown as the status_execute string.
        assertEquals(activity.getString(R.string.status_execute), text(activity, R.id.TaskWorkOrderStatus));
        assertEquals("齿轮", text(activity, R.id.TaskProductName));
        assertEquals("G-100", text(activity, R.id.TaskProductCode));
        ListView list = activity.findViewById(R.id.TaskListView);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("CUT", ((TaskItemDisp) list.getAdapter().getItem(0)).getProcessCode());
    }

    @Test
    public void configuredProcessLimitsTheTasksUnlessHelpIsOn() {
        // With a process configured, only the matching PAINT task is listed.
        TestDb.config(R.string.key_processCode, "PAINT");
        TestDb.config(R.string.key_processName, "喷漆");
        Activity_Task activity = start();
        scanAndWaitForRows(activity, 1);
        assertEquals("PAINT", Activity_Task.mScanList.get(0).getProcessCode());

        // Turning on the help right lifts the process filter, and all three tasks come back on the
        // next scan.
        TestDb.config(R.string.key_userEnableHelp, true);
        scanAndWaitForRows(activity, 3);
    }

    @Test
    public void runningTaskOpensTheReportScreenForHelpModeTheHelpScreen() {
        Activity_Task activity = start();
        scanAndWaitForRows(activity, 3);
        ListView list = activity.findViewById(R.id.TaskListView);

        // Position 0 is CUT, a running task, which opens the normal report screen with that task
        // as the extra.
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_TaskReport.class.getName(), next.getComponent().getClassName());
        TaskItem task = next.getExtras().getParcelable("taskItem");
        assertEquals("CUT", task.getProcessCode());
        assertEquals(Activity_Task.mScanList.get(0).getID(), task.getID());

        // Once help is on, the running PAINT task at position 2 opens the help report screen
        // instead.
        TestDb.config(R.string.key_userEnableHelp, true);
        list.performItemClick(null, 2, 2);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_TaskReportHelp.class.getName(), next.getComponent().getClassName());
        assertEquals("PAINT", ((TaskItem) next.getExtras().getParcelable("taskItem")).getProcessCode());
    }

    @Test
    public void openedTaskKeepsPriorityAndCalModeOnAnOldPhone() throws Exception {
        // Both flags are set on CUT so the parcel copy below can show whether they survive.
        TestDb.exec("UPDATE ts_taskList SET Priority=1, CalMode=1 WHERE ProcessCode='CUT'");
        Activity_Task activity = start();
        scanAndWaitForRows(activity, 3);
        ((ListView) activity.findViewById(R.id.TaskListView)).performItemClick(null, 0, 0);
        TaskItem task = shadowOf(activity).getNextStartedActivity().getExtras().getParcelable("taskItem");

        TaskItem copy = TestDb.parcelOnAndroid9(task, TaskItem.CREATOR);
        assertTrue(copy.getPriority());
        assertTrue(copy.getCalMode());
    }

    @Test
    public void taskNotRunningIsNotOpened() {
        Activity_Task activity = start();
        scanAndWaitForRows(activity, 3);
        ((ListView) activity.findViewById(R.id.TaskListView)).performItemClick(null, 1, 1);

        // WELD has status 0, so the click starts nothing and only shows the not-running hint.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.hint_taskNotOn), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeWithoutEqualsSignIsRefused() {
        Activity_Task activity = start();
        // The text lacks "=", so it is refused at once with the scan hint and no query runs.
        scan(activity, "WO" + orderId);
        assertEquals(activity.getString(R.string.hint_scanNg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownOrderClearsTheHeader() {
        Activity_Task activity = start();
        scanAndWaitForRows(activity, 3);
        // An id 1000 past the seeded order finds nothing, and the header filled by the first scan
        // must be emptied.
        scan(activity, "WO=" + (orderId + 1000));
        TestDb.waitFor(() -> text(activity, R.id.TaskWorkOrderCode).isEmpty());

        assertEquals("", text(activity, R.id.TaskProductName));
        assertEquals("", text(activity, R.id.TaskWorkOrderStatus));
        assertEquals("", text(activity, R.id.TaskEditBarCode));
    }

    @Test
    public void tabsOpenTheirScreensOwnTabAndStockWithoutRightAreOff() {
        Activity_Task activity = start();
        // The task tab is this screen and is off; stock is off without the stock right.
        assertFalse(activity.findViewById(R.id.TaskNaviTask).isEnabled());
        assertFalse(activity.findViewById(R.id.TaskNaviStock).isEnabled());
        TestDb.assertTabs(activity, new int[]{R.id.TaskNaviTaskReportSearch, R.id.TaskNaviAndeng, R.id.TaskNaviMe}, Activity_TaskReportSearch.class, Activity_Andeng.class, Activity_Me.class);

        // A screen opened after the right is granted enables the stock tab, which opens the stock
        // screen.
        TestDb.config(R.string.key_userEnableStock, true);
        Activity_Task withStock = start();
        assertTrue(withStock.findViewById(R.id.TaskNaviStock).isEnabled());
        withStock.findViewById(R.id.TaskNaviStock).performClick();
        assertEquals(Activity_Stock.class.getName(), shadowOf(withStock).getNextStartedActivity().getComponent().getClassName());
    }
}
