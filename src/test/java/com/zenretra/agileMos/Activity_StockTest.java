/*
 * Searches parts and shows their details on the stock screen, against a pid table of four rows:
 * B-6201 with every column and a picture, B-6202, a hidden B-OLD and S-01. search puts a marker
 * row into the static result list and types the three fields. It then taps search and waits until
 * the marker is gone, since a result replaces the whole list, and checks the row count. cell
 * builds one adapter row and reads a text view from it.
 */
package com.zenretra.agileMos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/** Jobs 8 and 9: search parts, see a part's details. */
@RunWith(RobolectricTestRunner.class)
public class Activity_StockTest {
    /**
     * Id returned for the B-6201 insert, used by the id search and the dialog's id field.
     */
    private int bearingId;

    @Before
    public void setUp() throws Exception {
        TestDb.clear("pid");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4 by 4 PNG, so the detail dialog has a picture it can decode.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // The one row with every column filled, so the detail test can check each field.
        bearingId = TestDb.exec("INSERT INTO pid (Name,Code,Kind,Maker,Unit,Stock,MinStock,Field,Period,Memo,Picture) "
                + "VALUES ('轴承6201','B-6201','轴承','NSK','个',12.5,5,'A-01',30,'常用',?)", (Object) png.toByteArray());
        TestDb.exec("INSERT INTO pid (Name,Code,Unit,Stock) VALUES ('轴承6202','B-6202','个',100)");
        // Hide is 1, so this row matches the name search but must not appear in any result.
        TestDb.exec("INSERT INTO pid (Name,Code,Unit,Stock,Hide) VALUES ('轴承旧型','B-OLD','个',3,1)");
        TestDb.exec("INSERT INTO pid (Name,Code,Unit,Stock) VALUES ('螺丝','S-01','包',7)");
        TestDb.config(R.string.key_hostIP, TestDb.HOST);
    }

    private Activity_Stock start() {
        // mPartlist is static; emptying it keeps rows from an earlier test out of this one.
        Activity_Stock.mPartlist.clear();
        return Robolectric.buildActivity(Activity_Stock.class).setup().get();
    }

    private void search(Activity_Stock activity, String id, String name, String code, int rows) {
        PartItemDisp old = new PartItemDisp(0, "", "", "", "");
        Activity_Stock.mPartlist.add(old); // the result replaces the whole list
        ((EditText) activity.findViewById(R.id.StockEditID)).setText(id);
        ((EditText) activity.findViewById(R.id.StockEditName)).setText(name);
        ((EditText) activity.findViewById(R.id.StockEditCode)).setText(code);
        activity.findViewById(R.id.StockButtonSearch).performClick();
        // The search runs in the background; the marker disappearing is the sign that the new
        // result has arrived.
        TestDb.waitFor(() -> !Activity_Stock.mPartlist.contains(old));
        assertEquals(rows, Activity_Stock.mPartlist.size());
    }

    private String cell(Activity_Stock activity, int row, int id) {
        ListView list = activity.findViewById(R.id.StockListView);
        // getView with no convert view builds a new row, so the text can be read without scrolling
        // or layout.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    /**
     * Adds a bar after each field's text, so three empty fields give three bars.
     */
    private String text(EditText... fields) {
        StringBuilder all = new StringBuilder();
        for (EditText field : fields) {
            all.append(field.getText()).append('|');
        }
        return all.toString();
    }

    @Test
    public void nameOrCodeListsTheVisibleMatchesWithTheirStock() {
        Activity_Stock activity = start();
        // The name matches three rows, but the hidden one is left out, which gives two.
        search(activity, "", "轴承", "", 2);
        assertEquals("轴承6201", cell(activity, 0, R.id.part_name));
        // Stock shows as stored: 12.5 keeps its fraction and 100 shows no decimals.
        assertEquals("12.5", cell(activity, 0, R.id.part_stock));
        assertEquals("100", cell(activity, 1, R.id.part_stock));

        // S- finds S-01 only.
        search(activity, "", "", "S-", 1);
        assertEquals("螺丝", cell(activity, 0, R.id.part_name));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowTextFitsInsideTheRowOnAPhoneScreen() {
        // xxhdpi and native graphics give real sizes, so the row can be measured against the text
        // it holds.
        Activity_Stock activity = start();
        search(activity, "", "螺", "", 1);
        ListView list = activity.findViewById(R.id.StockListView);
        TestDb.waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        TextView name = row.findViewById(R.id.part_name);
        assertEquals("螺丝", name.getText().toString());
        // The text view's top, plus its top padding, plus one line height must not pass the bottom
        // of the row.
        assertTrue(name.getTop() + name.getTotalPaddingTop() + name.getLineHeight() <= row.getHeight());
    }

    @Test
    public void idFindsTheOnePartAndIgnoresTheOtherFields() {
        Activity_Stock activity = start();
        // A name that matches another part is given as well; the id takes over and returns only
        // B-6201.
        search(activity, String.valueOf(bearingId), "螺丝", "", 1);
        assertEquals(String.valueOf(bearingId), cell(activity, 0, R.id.part_id));
        assertEquals("B-6201", cell(activity, 0, R.id.part_code));
    }

    @Test
    public void resetClearsFieldsAndRows() {
        Activity_Stock activity = start();
        search(activity, "", "轴承", "B", 2);
        activity.findViewById(R.id.StockButtonSearchReset).performClick();
        // Three bars mean all three fields are empty.
        assertEquals("|||", text(activity.findViewById(R.id.StockEditID), activity.findViewById(R.id.StockEditName),
                activity.findViewById(R.id.StockEditCode)));
        assertEquals(0, ((ListView) activity.findViewById(R.id.StockListView)).getAdapter().getCount());
    }

    @Test
    public void searchFieldsComeBackAfterPauseAndResume() {
        ActivityController<Activity_Stock> controller = Robolectric.buildActivity(Activity_Stock.class).setup();
        ((EditText) controller.get().findViewById(R.id.StockEditID)).setText(" 9 ");
        ((EditText) controller.get().findViewById(R.id.StockEditName)).setText("轴承");
        ((EditText) controller.get().findViewById(R.id.StockEditCode)).setText("B");
        // Pausing saves the fields, and a new activity restores them.
        controller.pause();

        Activity_Stock next = start();
        assertEquals("9|轴承|B|", text(next.findViewById(R.id.StockEditID), next.findViewById(R.id.StockEditName),
                next.findViewById(R.id.StockEditCode)));
    }

    @Test
    public void tappingARowShowsThePartDetailsAndPicture() {
        Activity_Stock activity = start();
        search(activity, "", "6201", "", 1);
        ListView list = activity.findViewById(R.id.StockListView);
        // The dialog opens only after the part's details have loaded, hence the wait.
        list.performItemClick(null, 0, 0);
        TestDb.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Expected texts in the order of the ids below; MinStock 5 and Period 30 come out as plain
        // integers.
        String[] expected = {String.valueOf(bearingId), "轴承6201", "B-6201", "轴承", "NSK", "个", "12.5", "5", "A-01", "30", "常用"};
        int[] ids = {R.id.DialogPartDetailTextIP2, R.id.DialogPartDetailTextName2, R.id.DialogPartDetailTextCode2,
                R.id.DialogPartDetailTextKind2, R.id.DialogPartDetailTextMaker2, R.id.DialogPartDetailTextUnit2,
                R.id.DialogPartDetailTextStock2, R.id.DialogPartDetailTextMinStock2, R.id.DialogPartDetailTextField2,
                R.id.DialogPartDetailTextPeriod2, R.id.DialogPartDetailTextMemo2};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], ((TextView) dialog.findViewById(ids[i])).getText().toString());
        }
        assertNotNull(((ImageView) dialog.findViewById(R.id.DialogPartDetailImageView)).getDrawable());
    }

    @Test
    public void tabsOpenTheirScreensAndTheOwnTabIsOff() {
        Activity_Stock activity = start();
        assertFalse(activity.findViewById(R.id.StockNaviStock).isEnabled());
        TestDb.assertTabs(activity, new int[]{R.id.StockNaviTask, R.id.StockNaviTaskReportSearch, R.id.StockNaviAndeng,
                R.id.StockNaviMe}, Activity_Task.class, Activity_TaskReportSearch.class, Activity_Andeng.class, Activity_Me.class);
    }
}
