/*
 * Covers server setup and log-on on the main screen, against a table holding two people with
 * opposite rights. start can save a host in Config before any action. logOn fills the fields, sets
 * the remember box and taps log-on. The outcome arrives asynchronously, so the tests wait for a
 * started activity or a toast. MysqlHelp.getUser is also called directly, to show that the
 * password match happens in the query.
 */
package com.zenretra.agileMos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 and 2: the server address and log-on, through Activity_Main, MysqlHelp and MariaDB. */
@RunWith(RobolectricTestRunner.class)
public class Activity_MainTest {

    @Before
    public void setUp() throws Exception {
        // Only these two rows exist: P001 has help but not stock, and P002 has stock but not help,
        // which the rights assertions rely on.
        TestDb.clear("ts_personList");
        TestDb.exec("INSERT INTO ts_personList (Code,Name,Password,EnableHelp,EnableStock) VALUES (?,?,?,?,?)",
                "P001", "zhang", "pw1", 1, 0);
        TestDb.exec("INSERT INTO ts_personList (Code,Name,Password,EnableHelp,EnableStock) VALUES (?,?,?,?,?)",
                "P002", "li", "pw2", 0, 1);
    }

    private Activity_Main start(String host) {
        Activity_Main activity = Robolectric.buildActivity(Activity_Main.class).setup().get();
        // null leaves the host unset, while an empty string stores an empty host, which
        // emptyHostKeepsTheDialogOpen uses.
        if (host != null) {
            Config.saveConfigString(activity, activity.getString(R.string.key_hostIP), host);
        }
        return activity;
    }

    private void logOn(Activity_Main activity, String user, String password, boolean remember) {
        ((EditText) activity.findViewById(R.id.MainEditUsrName)).setText(user);
        ((EditText) activity.findViewById(R.id.MainEditPassWord)).setText(password);
        ((CheckBox) activity.findViewById(R.id.MainCheckBoxPasswordRemember)).setChecked(remember);
        activity.findViewById(R.id.MainButtonLogOn).performClick();
    }

    @Test
    public void setupIconSavesAHostThatAnswersAndShowsIt() {
        Activity_Main activity = start(null);
        activity.findViewById(R.id.MainImageViewSetup).performClick();
        // Confirming with a host that answers saves it, shows it on the screen, shows the
        // connect-ok toast with the host appended, and closes the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.DialogHostIPEditIP)).setText(TestDb.HOST);
        dialog.findViewById(R.id.DialogHostIPButtonConfirm).performClick();

        assertEquals(TestDb.HOST, Config.getConfigString(activity, activity.getString(R.string.key_hostIP)));
        assertEquals(TestDb.HOST, ((TextView) activity.findViewById(R.id.MainTextHostIP)).getText().toString());
        assertEquals(activity.getString(R.string.hint_serverConnectOk) + TestDb.HOST, ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyHostKeepsTheDialogOpen() {
        Activity_Main activity = start("");
        // Log-on with an empty host opens the host dialog instead of connecting.
        logOn(activity, "zhang", "pw1", false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming with the field still empty fails: the dialog stays open and the saved host
        // stays empty.
        dialog.findViewById(R.id.DialogHostIPButtonConfirm).performClick();

        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.hint_serverConnectNg), ShadowToast.getTextOfLatestToast());
        assertEquals("", Config.getConfigString(activity, activity.getString(R.string.key_hostIP)));
    }

    @Test
    public void userLogsOnAndTaskScreenOpens() {
        Activity_Main activity = start(TestDb.HOST);
        logOn(activity, "zhang", "pw1", false);
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        TestDb.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Task.class.getName(), next.getComponent().getClassName());
        // A successful log-on copies P001's code, name and both rights into Config.
        assertEquals("P001", Config.getConfigString(activity, activity.getString(R.string.key_userCode)));
        assertEquals("zhang", Config.getConfigString(activity, activity.getString(R.string.key_username)));
        assertTrue(Config.getConfigBoolean(activity, activity.getString(R.string.key_userEnableHelp)));
        assertFalse(Config.getConfigBoolean(activity, activity.getString(R.string.key_userEnableStock)));
    }

    @Test
    public void wrongPasswordIsRefused() {
        Activity_Main activity = start(TestDb.HOST);
        // The second person with the first person's password.
        logOn(activity, "li", "pw1", false);
        // The connect-ok toast comes first, so the wait skips toasts that start with that text and
        // stops at the next one.
        TestDb.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && !ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.hint_serverConnectOk)));

        assertEquals(activity.getString(R.string.hint_userPwdError), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The server checks the password: a wrong one, or one of another case, brings back no row.
        assertTrue(MysqlHelp.getUser(TestDb.HOST, "li", "pw1").isEmpty());
        assertTrue(MysqlHelp.getUser(TestDb.HOST, "li", "PW2").isEmpty());
    }

    @Test
    public void hostWithoutTheDatabaseSaysSo() {
        // 127.0.0.2 answers ping, but no server listens there on 3306.
        Activity_Main activity = start("127.0.0.2");
        logOn(activity, "zhang", "pw1", false);
        TestDb.waitFor(() -> activity.getString(R.string.hint_dbNotFound).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rememberedPasswordIsRefilledAtTheNextStart() {
        Activity_Main activity = start(TestDb.HOST);
        // remember is true, so the next start must refill name and password and keep the box
        // checked.
        logOn(activity, "li", "pw2", true);
        TestDb.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(Config.getConfigBoolean(activity, activity.getString(R.string.key_userEnableStock)));

        // A new activity is built to read back what the first log-on stored.
        ActivityController<Activity_Main> again = Robolectric.buildActivity(Activity_Main.class).setup();
        Activity_Main second = again.get();
        assertEquals("li", ((EditText) second.findViewById(R.id.MainEditUsrName)).getText().toString());
        assertEquals("pw2", ((EditText) second.findViewById(R.id.MainEditPassWord)).getText().toString());
        assertTrue(((CheckBox) second.findViewById(R.id.MainCheckBoxPasswordRemember)).isChecked());
    }
}
