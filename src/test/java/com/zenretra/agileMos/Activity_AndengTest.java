/*
 * Drives the andon screen under Robolectric against the test database through TestDb. Each test
 * starts with an empty report table, three andon rows, and host, user, process and machine set in
 * Config. shoot plays the camera by writing a small JPEG to the output uri that the screen
 * supplied. takePhoto then returns RESULT_OK with an empty intent, so the screen can only get the
 * photo from that file.
 */
package com.zenretra.agileMos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import javax.imageio.ImageIO;

/** Job 10: raise an andon alert with a photo. */
@RunWith(RobolectricTestRunner.class)
public class Activity_AndengTest {

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots in a static map, but every test has a new cache folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field of FileProvider, so reflection has to open it before
        // the map can be read and cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Both tables are emptied so that the counts and the single Picture read below see only
        // what one test wrote.
        TestDb.clear("ts_andengList", "ts_anDengReportList");
        // Order matters: the tests check row 1 and expect it to be A02 at index 1 of the list.
        TestDb.exec("INSERT INTO ts_andengList (Code,Name) VALUES ('A01','缺料'),('A02','设备故障'),('A03','质量异常')");
        // The process, machine name and user name set here are the values the report row is
        // matched against in checkedAlertWithMemoAndPhotoIsReported.
        TestDb.config(R.string.key_hostIP, TestDb.HOST);
        TestDb.config(R.string.key_username, "zhang");
        TestDb.config(R.string.key_processName, "切割");
        TestDb.config(R.string.key_machineCode, "M01");
        TestDb.config(R.string.key_machineName, "冲床一号");
    }

    private Activity_Andeng start() {
        // mAndengList is static and outlives an activity, so it is emptied first; otherwise the
        // wait below could pass on rows left by an earlier test.
        Activity_Andeng.mAndengList.clear();
        Activity_Andeng activity = Robolectric.buildActivity(Activity_Andeng.class).setup().get();
        // The list fills only after setup returns, hence the wait for exactly the three rows
        // inserted in setUp.
        TestDb.waitFor(() -> Activity_Andeng.mAndengList.size() == 3);
        return activity;
    }

    private void check(Activity_Andeng activity, int row) {
        TestDb.tap(activity, R.id.AndengListView, R.id.processCheckBox, row);
    }

    /** Taps the photo icon and plays the camera: a JPEG at the uri it was given. */
    private IntentForResult shoot(Activity_Andeng activity) throws Exception {
        activity.findViewById(R.id.AndengImageViewPhoto).performClick();
        IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The screen reads the photo from the file behind this uri, so the JPEG is written there
        // and not put into the result intent.
        Uri uri = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
        // The request is returned so that photoTakenWhileTheScreenWasRecreatedIsShown can deliver
        // the result to a new activity by its requestCode.
        return camera;
    }

    /** A photo taken, and the camera's RESULT_OK. */
    private void takePhoto(Activity_Andeng activity) throws Exception {
        shadowOf(activity).receiveResult(shoot(activity).intent, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void checkedAlertWithMemoAndPhotoIsReported() throws Exception {
        Activity_Andeng activity = start();
        ImageView photo = activity.findViewById(R.id.AndengImageView);
        assertNull(photo.getDrawable());
        assertEquals("设备故障", Activity_Andeng.mAndengList.get(1).getName());
        // Row 1 is A02, so the report row must carry A02 and its name.
        check(activity, 1);
        ((EditText) activity.findViewById(R.id.AndengEditMemo)).setText("主轴异响");
        takePhoto(activity);
        assertNotNull(photo.getDrawable());

        activity.findViewById(R.id.AndengButtonReport).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Report first shows a confirmation; the positive button is what sends the row.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The insert runs in the background, so the test waits for the success toast before it
        // queries.
        TestDb.waitFor(() -> activity.getString(R.string.hint_anDengReportOK).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(1L, TestDb.value("SELECT COUNT(*) FROM ts_anDengReportList WHERE AndengCode='A02' AND AndengName='设备故障' "
                + "AND Process='切割' AND Machine='冲床一号' AND Memo='主轴异响' AND ReportPerson='zhang'"));
        byte[] picture = (byte[]) TestDb.value("SELECT Picture FROM ts_anDengReportList");
        assertTrue(picture.length > 0);
        // After a successful report the screen resets: the check is cleared, the memo emptied and
        // the preview removed.
        assertFalse(Activity_Andeng.mAndengList.get(1).getChecked());
        assertEquals("", ((EditText) activity.findViewById(R.id.AndengEditMemo)).getText().toString());
        assertNull(photo.getDrawable());
    }

    @Test
    public void nothingCheckedIsRefused() throws Exception {
        Activity_Andeng activity = start();
        activity.findViewById(R.id.AndengButtonReport).performClick();
        // With no row checked, the report stops at a toast: no confirmation dialog appears and no
        // row is written.
        assertEquals(activity.getString(R.string.hint_anDengSelectNeed), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0L, TestDb.value("SELECT COUNT(*) FROM ts_anDengReportList"));
    }

    @Test
    public void tappingThePhotoShowsItLarge() throws Exception {
        Activity_Andeng activity = start();
        activity.findViewById(R.id.AndengImageView).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        takePhoto(activity);
        activity.findViewById(R.id.AndengImageView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(((ImageView) dialog.findViewById(R.id.dialogImageView)).getDrawable());
    }

    @Test
    public void photoTakenWhileTheScreenWasRecreatedIsShown() throws Exception {
        // No start() here: this test needs the controller in order to recreate the activity, and
        // does not need the list loaded.
        ActivityController<Activity_Andeng> controller = Robolectric.buildActivity(Activity_Andeng.class).setup();
        IntentForResult camera = shoot(controller.get());
        // The camera result arrives only after the activity is recreated, so the new instance must
        // still find the output file that the old one chose.
        controller.recreate();
        Activity_Andeng again = controller.get();
        // Dispatching through the activity result registry with the original requestCode reaches
        // the launcher registered by the new instance.
        again.getActivityResultRegistry().dispatchResult(camera.requestCode, Activity.RESULT_OK, new Intent());
        assertNotNull(((ImageView) again.findViewById(R.id.AndengImageView)).getDrawable());
    }

    @Test
    public void tabsOpenTheirScreensOwnTabAndStockWithoutRightAreOff() {
        Activity_Andeng activity = start();
        // The own tab is off, and the stock tab is off because setUp never sets
        // key_userEnableStock.
        assertFalse(activity.findViewById(R.id.AndengNaviAndeng).isEnabled());
        assertFalse(activity.findViewById(R.id.AndengNaviStock).isEnabled());
        TestDb.assertTabs(activity, new int[]{R.id.AndengNaviTask, R.id.AndengNaviTaskReportSearch, R.id.AndengNaviMe},
                Activity_Task.class, Activity_TaskReportSearch.class, Activity_Me.class);
    }
}
