/*
 * Drives the helper report screen under Robolectric against the test database. setUp seeds a
 * running task, two people and two machines. start opens the screen with that task as the
 * "taskItem" extra, and choose walks through the person and machine pick screens. The report
 * helpers fill the fields, press the report button and block until the expected toast appears. The
 * tests then read back the rows and totals written to the database.
 */
package com.zenretra.agileMos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 6: report for someone else, with the person and machine chosen on the select screens. */
@RunWith(RobolectricTestRunner.class)
public class Activity_TaskReportHelpTest {
    /**
     * Id of the running task made in setUp; start reloads it through MysqlHelp.getTask4Scan, and
     * the SQL checks filter on it.
     */
    private int taskId;

    @Before
    public void setUp() throws Exception {
        taskId = TestDb.runningTask();
        // The pick lists read these tables, so they are emptied first; the second row of each
        // insert (P002, M02) is the one choose selects by index 1.
        TestDb.clear("ts_personList", "ts_machineList");
        TestDb.exec("INSERT INTO ts_personList (Code,Name,Password) VALUES ('P001','zhang',''),('P002','li','')");
        TestDb.exec("INSERT INTO ts_machineList (Code,Name) VALUES ('M01','冲床一号'),('M02','冲床二号')");
        TestDb.config(R.string.key_hostIP, TestDb.HOST);
        // This configured user is expected as UpdatePerson on the written report, while
        // ReportPerson comes from the chosen person.
        TestDb.config(R.string.key_username, "zhang");
    }

    private ActivityController<Activity_TaskReportHelp> start() {
        Intent intent = new Intent().putExtra("taskItem", MysqlHelp.getTask4Scan(TestDb.HOST, taskId));
        ActivityController<Activity_TaskReportHelp> controller =
                Robolectric.buildActivity(Activity_TaskReportHelp.class, intent).setup();
        // The defect names can arrive after setup has returned, so start blocks until the static
        // defectiveList holds all three before any test reads the defect list.
        TestDb.waitFor(() -> Activity_TaskReportHelp.defectiveList.size() == 3);
        return controller;
    }

    private String text(Activity_TaskReportHelp activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void report(Activity_TaskReportHelp activity, int hint) {
        // Reports 4 OK by default; NG and hours are always 1 and 2.
        report(activity, "4", hint);
    }

    private void report(Activity_TaskReportHelp activity, String ok, int hint) {
        ((EditText) activity.findViewById(R.id.edTrHelpQtyOk)).setText(ok);
        ((EditText) activity.findViewById(R.id.edTrHelpQtyNg)).setText("1");
        ((EditText) activity.findViewById(R.id.edTrHelpHours)).setText("2");
        activity.findViewById(R.id.btnTrHelpReport).performClick();
        // The outcome of the click is judged only by the toast text, so the wait times out if a
        // different hint is shown.
        TestDb.waitFor(() -> activity.getString(hint).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Checks the second row on the pick list that a field opens, and cancels back. */
    private void choose(ActivityController<Activity_TaskReportHelp> report, int field, Class<? extends Activity> screenClass,
                        int listId, int checkBoxId, int cancelId) {
        // Index 1 checks the second row of the pick list.
        Activity screen = TestDb.pick(report, field, screenClass, listId, checkBoxId, 1);
        // Cancel must finish the pick screen without starting another one, yet the test later
        // expects the checked row to show on the report screen; restart().resume() takes the
        // report screen through its stop, restart and resume callbacks before the fields are read.
        screen.findViewById(cancelId).performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        report.restart().resume();
    }

    @Test
    public void chosenPersonAndMachineAreShownAndWritten() throws Exception {
        ActivityController<Activity_TaskReportHelp> controller = start();
        choose(controller, R.id.edTrHelpPerson, Activity_SelectPerson.class, R.id.PersonListView, R.id.personCheckBox, R.id.btnPersonCancel);
        choose(controller, R.id.edTrHelpMachine, Activity_SelectMachine4Help.class, R.id.Machine2ListView, R.id.machineCheckBox, R.id.btnMachine2Cancel);
        Activity_TaskReportHelp activity = controller.get();
        assertEquals("WO-31", text(activity, R.id.TrHelpWorkOrderCode));
        // Picked values are shown as code and name joined by a bar.
        assertEquals("P002|li", text(activity, R.id.edTrHelpPerson));
        assertEquals("M02|冲床二号", text(activity, R.id.edTrHelpMachine));

        ListView defects = activity.findViewById(R.id.TrHelpDefectiveListView);
        ((EditText) defects.getAdapter().getView(1, null, defects).findViewById(R.id.etDefectiveQty)).setText("1");
        report(activity, R.string.hint_taskReportOK);

        assertEquals(Activity_Task.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // ReportPerson and Machine carry the chosen names, while UpdatePerson stays the configured
        // user.
        assertEquals(1L, TestDb.value("SELECT COUNT(*) FROM ts_taskReportList WHERE TaskID=? AND OkQty=4 AND NgQty=1 "
                + "AND Hours=2 AND ReportPerson='li' AND Machine='冲床二号' AND UpdatePerson='zhang'", taskId));
        assertEquals(1L, TestDb.value("SELECT COUNT(*) FROM ts_taskReportDefectiveList WHERE NgName='变形' "
                + "AND ReportPerson='li' AND Machine='冲床二号'"));
        // The expected 14 is the OK count seeded by runningTask plus the 4 reported; the report
        // test's 5 giving 15 puts that seed at 10.
        assertEquals(14L, ((Number) TestDb.value("SELECT CurrentQtyOk FROM ts_taskList WHERE ID=?", taskId)).longValue());
    }

    @Test
    public void noPersonOrMachineIsRefused() throws Exception {
        // A machine is configured but no person, so the person field starts empty and the first
        // report is refused with the person or machine hint.
        TestDb.config(R.string.key_machineCode, "M01");
        TestDb.config(R.string.key_machineName, "冲床一号");
        Activity_TaskReportHelp activity = start().get();
        assertEquals("", text(activity, R.id.edTrHelpPerson));
        report(activity, R.string.hint_taskReportInputErrPersonMachine);

        // Once a person is configured, the hint becomes the general input error because "." is not
        // a quantity. The button stays enabled, and neither attempt writes a report row.
        TestDb.config(R.string.key_personCode, "P001");
        TestDb.config(R.string.key_personName, "zhang");
        report(activity, ".", R.string.hint_taskReportInputErr);
        assertTrue(activity.findViewById(R.id.btnTrHelpReport).isEnabled());
        assertEquals(0L, TestDb.value("SELECT COUNT(*) FROM ts_taskReportList"));
    }
}
