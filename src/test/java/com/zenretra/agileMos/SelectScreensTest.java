/*
 * Tests the four pick-list screens against the seeded database. setUp fills the person, machine
 * and process tables and points the app at the test host. pickList then checks rows, reopens the
 * screen and unchecks a row, asserting both the row flags and the saved code and name settings.
 * Each screen keeps its rows in a static list that the test reads directly, so start clears that
 * list before every launch.
 */
package com.zenretra.agileMos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 12: the pick lists, one checked row at a time, saved under its keys. */
@RunWith(RobolectricTestRunner.class)
public class SelectScreensTest {

    @Before
    public void setUp() throws Exception {
        // Emptying the tables first keeps the row counts exact (3 persons, 2 machines, 2
        // processes) whatever earlier tests left behind.
        TestDb.clear("ts_personList", "ts_machineList", "ts_processList");
        // Rows are inserted out of code order (P002 before P001), yet row 1 must save P002, so the
        // test expects each screen to list its rows by ascending code.
        TestDb.exec("INSERT INTO ts_personList (Code,Name,Password) VALUES ('P002','li',''),('P001','zhang',''),('P003','wang','')");
        TestDb.exec("INSERT INTO ts_machineList (Code,Name) VALUES ('M02','冲床二号'),('M01','冲床一号')");
        TestDb.exec("INSERT INTO ts_processList (Code,Name) VALUES ('CUT','切割'),('WELD','焊接')");
        // Points the app's host setting at the same server TestDb writes to, so the screens load
        // the rows seeded above.
        TestDb.config(R.string.key_hostIP, TestDb.HOST);
    }

    /**
     * The list is static and so survives between launches; without clearing it, a second launch
     * would already hold count rows and waitFor would return before the new load finished.
     */
    private AppCompatActivity start(Class<? extends AppCompatActivity> screen, List<ProcessItemDisp> rows, int count) {
        rows.clear();
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        TestDb.waitFor(() -> rows.size() == count);
        return activity;
    }

    /**
     * Resolves the key's resource string first, since settings are stored under the key text and
     * not the resource id.
     */
    private String config(AppCompatActivity activity, int key) {
        return Config.getConfigString(activity, activity.getString(key));
    }

    /** Checks a row, then another, then unchecks it; the saved one comes back checked. */
    private void pickList(Class<? extends AppCompatActivity> screen, List<ProcessItemDisp> rows, int count,
                          int listId, int checkBoxId, int codeKey, int nameKey,
                          String secondCode, String secondName) {
        AppCompatActivity activity = start(screen, rows, count);
        // Tapping row 1 after row 0 must leave only row 1 checked, so the lists allow one choice
        // at a time.
        TestDb.tap(activity, listId, checkBoxId, 0);
        TestDb.tap(activity, listId, checkBoxId, 1);
        assertFalse(rows.get(0).getChecked());
        assertTrue(rows.get(1).getChecked());
        assertEquals(secondCode, config(activity, codeKey));
        assertEquals(secondName, config(activity, nameKey));

        // The relaunch rebuilds the rows from the database, so row 1 can come back checked only
        // from the settings saved by the earlier tap.
        AppCompatActivity again = start(screen, rows, count);
        assertTrue(rows.get(1).getChecked());
        assertFalse(rows.get(0).getChecked());
        ListView list = again.findViewById(listId);
        // Checks the adapter's freshly built row view as well as the data flag, so the check box
        // must reflect the saved choice too.
        assertTrue(((CheckBox) list.getAdapter().getView(1, null, list).findViewById(checkBoxId)).isChecked());

        // Tapping the checked row again unchecks it and must clear both settings to empty strings.
        TestDb.tap(again, listId, checkBoxId, 1);
        assertEquals("", config(again, codeKey));
        assertEquals("", config(again, nameKey));
    }

    @Test
    public void personListForHelpMode() {
        pickList(Activity_SelectPerson.class, Activity_SelectPerson.processItemDispList, 3, R.id.PersonListView,
                R.id.personCheckBox, R.string.key_personCode, R.string.key_personName, "P002", "li");
    }

    @Test
    public void machineListForHelpMode() {
        // This screen shares its check box id and settings keys with the one below; only the list
        // id differs.
        pickList(Activity_SelectMachine4Help.class, Activity_SelectMachine4Help.processItemDispList, 2, R.id.Machine2ListView,
                R.id.machineCheckBox, R.string.key_machineCode, R.string.key_machineName, "M02", "冲床二号");
    }

    @Test
    public void processList() {
        pickList(Activity_SelectProcess.class, Activity_SelectProcess.processItemDispList, 2, R.id.ProcessListView,
                R.id.processCheckBox, R.string.key_processCode, R.string.key_processName, "WELD", "焊接");
    }

    @Test
    public void machineList() {
        pickList(Activity_SelectMachine.class, Activity_SelectMachine.processItemDispList, 2, R.id.MachineListView,
                R.id.machineCheckBox, R.string.key_machineCode, R.string.key_machineName, "M02", "冲床二号");
    }

    @Test
    public void cancelOnProcessAndMachineReturnsToMe() {
        for (Class<? extends AppCompatActivity> screen : List.of(Activity_SelectProcess.class, Activity_SelectMachine.class)) {
            AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
            // Each screen has its own cancel button id.
            int cancel = screen == Activity_SelectProcess.class ? R.id.btnProcessCancel : R.id.btnMachineCancel;
            activity.findViewById(cancel).performClick();
            // The shadow records started intents, so this reads the one the cancel click started.
            assertEquals(Activity_Me.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
