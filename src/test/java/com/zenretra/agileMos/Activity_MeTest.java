/*
 * Checks the settings screen against the values setUp places in Config. Version, host, user and
 * rights are shown, and the two switches keep their state from one instance to the next. The
 * process and machine fields open pick lists, and the choice comes back as code and name. Each
 * start builds a new activity, so anything seen after a second start was read back from Config.
 */
package com.zenretra.agileMos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 11: my settings; the process and machine fields lead to their pick lists. */
@RunWith(RobolectricTestRunner.class)
public class Activity_MeTest {

    @Before
    public void setUp() {
        TestDb.config(R.string.key_hostIP, TestDb.HOST);
        TestDb.config(R.string.key_userCode, "P001");
        TestDb.config(R.string.key_username, "zhang");
        // Only help is set; stock stays unset, so its box must be unchecked and the stock tab off.
        TestDb.config(R.string.key_userEnableHelp, true);
    }

    private Activity_Me start() {
        return Robolectric.buildActivity(Activity_Me.class).setup().get();
    }

    private String text(Activity_Me activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsVersionHostUserAndRights() {
        Activity_Me activity = start();
        assertEquals(activity.getString(R.string.msg_MeVersion) + "1.0", text(activity, R.id.MeTextViewVersion));
        assertEquals(TestDb.HOST, text(activity, R.id.MeTextViewIP2));
        assertEquals("P001", text(activity, R.id.MeTextViewUserCode2));
        assertEquals("zhang", text(activity, R.id.MeTextViewUser2));
        CheckBox help = activity.findViewById(R.id.MeCkHelp);
        CheckBox stock = activity.findViewById(R.id.MeCkStock);
        assertTrue(help.isChecked());
        assertFalse(stock.isChecked());
        // Rights are shown here but cannot be changed.
        assertFalse(help.isEnabled());
        assertFalse(activity.findViewById(R.id.MeNaviStock).isEnabled());
        assertFalse(activity.findViewById(R.id.MeNaviMe).isEnabled());
    }

    @Test
    public void defectiveAndConfirmSwitchesAreSavedAndComeBack() {
        Activity_Me activity = start();
        // Each click toggles a switch and saves it at once, without leaving the screen.
        activity.findViewById(R.id.MeSwitchDefective).performClick();
        activity.findViewById(R.id.MeSwitchConfirm).performClick();
        assertEquals(activity.getString(R.string.key_ON),
                Config.getConfigString(activity, activity.getString(R.string.key_switchDefective)));

        Activity_Me again = start();
        assertTrue(((CheckBox) again.findViewById(R.id.MeSwitchDefective)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.MeSwitchConfirm)).isChecked());
        // Switching confirm off makes its saved value read back as an empty string, and a third
        // instance then shows it unchecked.
        again.findViewById(R.id.MeSwitchConfirm).performClick();
        assertEquals("", Config.getConfigString(again, again.getString(R.string.key_switchConfirm)));
        assertFalse(((CheckBox) start().findViewById(R.id.MeSwitchConfirm)).isChecked());
    }

    @Test
    public void processAndMachineChosenOnTheirListsAreShown() throws Exception {
        // Row 0 of each pick list is expected to be the first row inserted, CUT and M01.
        TestDb.clear("ts_processList", "ts_machineList");
        TestDb.exec("INSERT INTO ts_processList (Code,Name) VALUES ('CUT','切割'),('WELD','焊接')");
        TestDb.exec("INSERT INTO ts_machineList (Code,Name) VALUES ('M01','冲床一号'),('M02','冲床二号')");
        // A controller rather than start(), because the same activity must be restarted after each
        // pick.
        ActivityController<Activity_Me> controller = Robolectric.buildActivity(Activity_Me.class).setup();
        assertEquals("", text(controller.get(), R.id.meEditTextProcess));

        // The process field leads to Activity_SelectProcess, where row 0 of its list is picked.
        TestDb.pick(controller, R.id.meEditTextProcess, Activity_SelectProcess.class, R.id.ProcessListView, R.id.processCheckBox, 0);
        // The choice is read when the screen comes back, so restart and resume stand in for
        // returning from the pick list.
        controller.restart().resume();
        // Shown as code, a bar, then name.
        assertEquals("CUT|切割", text(controller.get(), R.id.meEditTextProcess));
        // Picking a process leaves the machine field empty.
        assertEquals("", text(controller.get(), R.id.meEditTextMachine));
        TestDb.pick(controller, R.id.meEditTextMachine, Activity_SelectMachine.class, R.id.MachineListView, R.id.machineCheckBox, 0);
        controller.restart().resume();
        assertEquals("M01|冲床一号", text(controller.get(), R.id.meEditTextMachine));
    }

    @Test
    public void tabsOpenTheirScreens() {
        // The stock right is on, so the stock tab is enabled and is checked along with the others.
        TestDb.config(R.string.key_userEnableStock, true);
        Activity_Me activity = start();
        TestDb.assertTabs(activity, new int[]{R.id.MeNaviTask, R.id.MeNaviTaskReportSearch, R.id.MeNaviStock, R.id.MeNaviAndeng},
                Activity_Task.class, Activity_TaskReportSearch.class, Activity_Stock.class, Activity_Andeng.class);
    }
}
