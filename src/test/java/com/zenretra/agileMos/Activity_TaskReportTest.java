/*
 * Tests the report screen for a running task under Robolectric with the database behind MysqlHelp.
 * setUp seeds the task and configures host, user and machine. start opens the screen with the task
 * as the "taskItem" extra and waits for the defect names. fill and defect type into the fields the
 * way a user would, and waitForToast blocks on the resulting hint. The tests then check task
 * totals, report rows and defect rows, or that nothing was written.
 */
package com.zenretra.agileMos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** Job 5: report output and defects against a running task. */
@RunWith(RobolectricTestRunner.class)
public class Activity_TaskReportTest {
    /**
     * Id of the running task from setUp, used both to build the intent and to filter the SQL
     * checks.
     */
    private int taskId;

    @Before
    public void setUp() throws Exception {
        taskId = TestDb.runningTask();
        TestDb.config(R.string.key_hostIP, TestDb.HOST);
        TestDb.config(R.string.key_username, "zhang");
        // The configured machine shows in the machine field and is stored as the report's Machine.
        TestDb.config(R.string.key_machineCode, "M01");
        TestDb.config(R.string.key_machineName, "冲床一号");
    }

    private Activity_TaskReport start() {
        Intent intent = new Intent().putExtra("taskItem", MysqlHelp.getTask4Scan(TestDb.HOST, taskId));
        Activity_TaskReport activity = Robolectric.buildActivity(Activity_TaskReport.class, intent).setup().get();
        // The defect names load after the screen is up, so start waits for all three; defect()
        // indexes rows 0 to 2 of that list.
        TestDb.waitFor(() -> Activity_TaskReport.defectiveList.size() == 3);
        return activity;
    }

    private void fill(Activity_TaskReport activity, String ok, String ng, String hours) {
        ((EditText) activity.findViewById(R.id.edTrQtyOk)).setText(ok);
        ((EditText) activity.findViewById(R.id.edTrQtyNg)).setText(ng);
        ((EditText) activity.findViewById(R.id.edTrHours)).setText(hours);
    }

    /** Types a quantity into the defect row, as the user would. */
    private void defect(Activity_TaskReport activity, int row, String qty) {
        // getView with a null convertView builds the row; the tests rely on text typed here
        // reaching the report and the NG sum.
        ListView list = activity.findViewById(R.id.TrDefectiveListView);
        ((EditText) list.getAdapter().getView(row, null, list).findViewById(R.id.etDefectiveQty)).setText(qty);
    }

    private void waitForToast(Activity_TaskReport activity, int hint) {
        // Compares against the resource string, so a different hint makes the wait time out.
        TestDb.waitFor(() -> activity.getString(hint).equals(ShadowToast.getTextOfLatestToast()));
    }

    private static BigDecimal decimal(Object value) {
        // BigDecimal.equals compares scale too, so trailing zeros are stripped; a value read back
        // with extra decimal places can then match new BigDecimal("15").
        return ((BigDecimal) value).stripTrailingZeros();
    }

    @Test
    public void showsTheTaskAndItsDefectNames() {
        Activity_TaskReport activity = start();
        assertEquals("WO-31", ((TextView) activity.findViewById(R.id.TrWorkOrderCode)).getText().toString());
        assertEquals("切割", ((TextView) activity.findViewById(R.id.TrProcessName)).getText().toString());
        assertEquals("M01|冲床一号", ((TextView) activity.findViewById(R.id.edTrMachine)).getText().toString());
        ListView list = activity.findViewById(R.id.TrDefectiveListView);
        assertEquals("变形", ((TextView) list.getAdapter().getView(1, null, list)
                .findViewById(R.id.tvDefectiveName)).getText().toString());
    }

    @Test
    public void reportCommitsTotalsReportRowAndDefectRows() throws Exception {
        Activity_TaskReport activity = start();
        // 5 OK and 2 NG, with defect quantities on rows 0 and 2 only; row 1 stays blank.
        fill(activity, "5", "2", "1.5");
        ((EditText) activity.findViewById(R.id.edTrMemo)).setText("首件");
        defect(activity, 0, "1.5");
        defect(activity, 2, "0.5");
        activity.findViewById(R.id.btnTrReport).performClick();
        waitForToast(activity, R.string.hint_taskReportOK);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Task.class.getName(), next.getComponent().getClassName());
        // Task totals grow by the report: seeded OK 10 + 5 = 15 and seeded NG 1 + 2 = 3.
        assertEquals(new BigDecimal("15"), decimal(TestDb.value("SELECT CurrentQtyOk FROM ts_taskList WHERE ID=?", taskId)));
        assertEquals(new BigDecimal("3"), decimal(TestDb.value("SELECT CurrentQtyNg FROM ts_taskList WHERE ID=?", taskId)));
        // The row must also carry the memo, the configured machine name and a CalPrice of 2.5,
        // which the test never types.
        assertEquals(1L, TestDb.value("SELECT COUNT(*) FROM ts_taskReportList WHERE TaskID=? AND OkQty=5 AND NgQty=2 "
                + "AND Hours=1.5 AND Machine='冲床一号' AND ReportPerson='zhang' AND Memo='首件' AND CalPrice=2.5", taskId));
        // Only the two defect rows that have a quantity are stored; the blank row is skipped.
        assertEquals(2L, TestDb.value("SELECT COUNT(*) FROM ts_taskReportDefectiveList WHERE TaskID=?", taskId));
        // The 0.5 typed on row 2 belongs to the third defect name.
        assertEquals(new BigDecimal("0.5"), decimal(TestDb.value(
                "SELECT NgQty FROM ts_taskReportDefectiveList WHERE NgName='尺寸不良'")));
    }

    @Test
    public void defectiveSwitchSumsDefectsIntoNg() {
        // With this switch on, the NG field holds the sum of the defect quantities: 1.50 + 2 =
        // 3.5, shown without the trailing zero.
        TestDb.config(R.string.key_switchDefective, "ON");
        Activity_TaskReport activity = start();
        defect(activity, 0, "1.50");
        defect(activity, 1, "2");
        assertEquals("3.5", ((EditText) activity.findViewById(R.id.edTrQtyNg)).getText().toString());
    }

    @Test
    public void confirmSwitchAsksFirst() throws Exception {
        TestDb.config(R.string.key_switchConfirm, "ON");
        Activity_TaskReport activity = start();
        fill(activity, "1", "0", "1");
        // With the confirm switch on, the click only opens a dialog, and nothing is written until
        // its positive button is pressed.
        activity.findViewById(R.id.btnTrReport).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0L, TestDb.value("SELECT COUNT(*) FROM ts_taskReportList"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast(activity, R.string.hint_taskReportOK);
        assertEquals(1L, TestDb.value("SELECT COUNT(*) FROM ts_taskReportList"));
    }

    @Test
    public void emptyFieldNoMachineAndMissingTaskWriteNothing() throws Exception {
        Activity_TaskReport activity = start();
        // A blank NG field is refused with the input hint.
        fill(activity, "5", "", "1");
        activity.findViewById(R.id.btnTrReport).performClick();
        waitForToast(activity, R.string.hint_taskReportInputErr);

        // Clearing the configured machine name brings the machine hint even though every field is
        // filled.
        TestDb.config(R.string.key_machineName, "");
        fill(activity, "5", "0", "1");
        activity.findViewById(R.id.btnTrReport).performClick();
        waitForToast(activity, R.string.hint_taskReportInputErrMachine);

        TestDb.config(R.string.key_machineName, "冲床一号");
        // An OK value of "." is refused as well, and the button must be enabled again for the next
        // try.
        fill(activity, ".", "0", "1");
        activity.findViewById(R.id.btnTrReport).performClick();
        waitForToast(activity, R.string.hint_taskReportInputErr);
        assertTrue(activity.findViewById(R.id.btnTrReport).isEnabled());

        fill(activity, "5", "0", "1");
        // Deleting the task after the screen has loaded makes the next report find no task.
        TestDb.exec("DELETE FROM ts_taskList WHERE ID=?", taskId);
        activity.findViewById(R.id.btnTrReport).performClick();
        waitForToast(activity, R.string.hint_taskReportTaskNotFound);

        // None of the four attempts may write a report row or move on to another screen.
        assertEquals(0L, TestDb.value("SELECT COUNT(*) FROM ts_taskReportList"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
