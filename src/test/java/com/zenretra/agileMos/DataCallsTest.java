/*
 * Tests MysqlHelp calls that no screen uses yet, the scan-item row adapter, and every view
 * binding. The first two tests seed a table and check which rows come back, in what order and with
 * what formatting. The row test renders one item through AdapterScanItem. The last test inflates
 * each binding by reflection and checks that its root and every public instance field are set.
 */
package com.zenretra.agileMos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenretra.agileMos.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Job 14: data calls no screen uses yet, and every binding against its layout. */
@RunWith(RobolectricTestRunner.class)
public class DataCallsTest {

    @Test
    public void scanLookupFindsPartsWhoseMemoHoldsTheKeyword() throws Exception {
        // The five parts differ in Memo and Hide: two plain matches, one hidden match, one other
        // code and one NULL memo.
        TestDb.clear("pid");
        TestDb.exec("INSERT INTO pid (Name,Code,Memo,Hide) VALUES ('轴承','B-1','条码QR-88',0),('螺丝','S-1','QR-88 包装',0),"
                + "('垫片','W-1','QR-88',1),('齿轮','G-1','QR-99',0),('销','P-1',NULL,0)");
        List<ScanItem> found = MysqlHelp.getPID4Scan(TestDb.HOST, "QR-88");
        // Three rows contain QR-88 in Memo, including the one with Hide=1; the QR-99 and NULL
        // memos are left out.
        assertEquals(3, found.size());
        assertEquals("B-1", found.get(0).getCode());
        // The barcode read back is the Memo text.
        assertEquals("QR-88 包装", found.get(1).getBarcode());
        assertTrue(MysqlHelp.getPID4Scan(TestDb.HOST, "NONE").isEmpty());
    }

    @Test
    public void stockSheetLinesSplitIntoInboundAndOutbound() throws Exception {
        // Sheet S1 holds one line for each Operation value 0 to 3; the S2 line must never appear
        // in an S1 result.
        TestDb.clear("stockdetail");
        String sql = "INSERT INTO stockdetail (SheetNo,Operation,PID,Name,Code,Unit,Qty) VALUES (?,?,?,?,?,'个',?)";
        TestDb.exec(sql, "S1", 0, 1, "轴承", "B-1", 5);
        TestDb.exec(sql, "S1", 1, 2, "螺丝", "S-1", 3);
        TestDb.exec(sql, "S1", 2, 3, "垫片", "W-1", 1.5);
        TestDb.exec(sql, "S1", 3, 4, "齿轮", "G-1", 2);
        TestDb.exec(sql, "S2", 0, 5, "销", "P-1", 9);

        // Inbound returns operations 0 and 2: quantity 5 and quantity 1.5 with PID 3, which comes
        // back as the item id.
        List<PartItem> in = MysqlHelp.getStockQty(TestDb.HOST, true, "S1");
        assertEquals(2, in.size());
        assertEquals("5", in.get(0).getStock());
        assertEquals("1.5", in.get(1).getStock());
        assertEquals(3, in.get(1).getID());
        // Outbound returns operations 1 and 3, and quantities print without trailing zeros, so 2
        // reads "2".
        List<PartItem> out = MysqlHelp.getStockQty(TestDb.HOST, false, "S1");
        assertEquals(2, out.size());
        assertEquals("螺丝", out.get(0).getName());
        assertEquals("2", out.get(1).getStock());
    }

    @Test
    public void scanItemRowShowsIdNameCodeAndBarcode() {
        Activity_Main context = Robolectric.buildActivity(Activity_Main.class).setup().get();
        List<ScanItemDisp> items = new ArrayList<>();
        items.add(new ScanItemDisp(42, "轴承", "B-1", "QR-88"));
        // The adapter is given the scan_item layout, and getView fills its four text views from
        // the item.
        AdapterScanItem adapter = new AdapterScanItem(context, R.layout.scan_item, items);
        View row = adapter.getView(0, null, new FrameLayout(context));
        // The int id is shown as its decimal text.
        assertEquals("42", ((TextView) row.findViewById(R.id.scan_id)).getText().toString());
        assertEquals("轴承", ((TextView) row.findViewById(R.id.scan_name)).getText().toString());
        assertEquals("B-1", ((TextView) row.findViewById(R.id.scan_code)).getText().toString());
        assertEquals("QR-88", ((TextView) row.findViewById(R.id.scan_barcode)).getText().toString());
    }

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEveryView() throws Exception {
        LayoutInflater inflater = Robolectric.buildActivity(Activity_Main.class).setup().get().getLayoutInflater();
        Class<?>[] bindings = {ActivityAndengBinding.class, ActivityMainBinding.class, ActivityMeBinding.class,
                ActivitySelectMachine4helpBinding.class, ActivitySelectMachineBinding.class,
                ActivitySelectPersonBinding.class, ActivitySelectProcessBinding.class, ActivityStockBinding.class,
                ActivityTaskBinding.class, ActivityTaskreportBinding.class, ActivityTaskreporthelpBinding.class,
                MachineItemBinding.class, PartqtyItemBinding.class, PersonItemBinding.class, ProcessItemBinding.class,
                ScanItemBinding.class, StockItemBinding.class, TaskItemBinding.class, TaskreportItemBinding.class};
        for (Class<?> type : bindings) {
            // Each binding's static inflate(LayoutInflater) is called with no receiver, which
            // fails for any class that lacks it.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            for (Field field : type.getFields()) {
                // Static fields are skipped; a null instance field fails with the class and field
                // name as its message.
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
