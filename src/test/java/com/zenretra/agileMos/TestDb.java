/*
 * Helps tests talk to the test database and drive the app's screens. exec, value and clear each
 * open their own JDBC connection and bind values as parameters. config stores settings through
 * Config before a screen is built. pick and tap click list check boxes, and waitFor pumps the main
 * looper until the app's background work posts its results. Tests seed rows and settings first,
 * then build the screen, then wait.
 */
package com.zenretra.agileMos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.function.BooleanSupplier;

/** Test helper: rows in the MariaDB of .ci/run, and waiting for the app's worker threads. */
final class TestDb {
    /**
     * Tests also save this value as the app's host setting, so the app and this helper reach the
     * same server.
     */
    static final String HOST = "127.0.0.1";
    /**
     * UTF-8 lets the non-ASCII names seeded by the tests survive the round trip.
     */
    private static final String URL = "jdbc:mysql://" + HOST + ":3306/agilemes?characterEncoding=UTF-8&useSSL=false";

    private TestDb() {
    }

    /**
     * A new connection is opened on every call; callers close it with try-with-resources.
     */
    static Connection connect() throws SQLException {
        new com.mysql.jdbc.Driver(); // registers this sandbox's driver, as MysqlHelp's Class.forName does
        return DriverManager.getConnection(URL, "alpha", "YOUR_DB_PASSWORD");
    }

    /** Runs one statement with its values as parameters; returns the generated key, if any. */
    static int exec(String sql, Object... values) throws SQLException {
        // Asking for generated keys lets an INSERT return its new ID; a DELETE yields no key, so
        // exec returns 0.
        try (Connection c = connect();
             PreparedStatement ps = c.prepareStatement(sql, java.sql.Statement.RETURN_GENERATED_KEYS)) {
            for (int i = 0; i < values.length; i++) {
                // JDBC parameters are 1-based: values[0] binds the first question mark.
                ps.setObject(i + 1, values[i]);
            }
            ps.executeUpdate();
            try (ResultSet keys = ps.getGeneratedKeys()) {
                // Only the first key is read, so a multi-row INSERT returns just the first row's
                // ID.
                return keys.next() ? keys.getInt(1) : 0;
            }
        }
    }

    /** First column of the first row, or null. */
    static Object value(String sql, Object... values) throws SQLException {
        // A missing row and an SQL NULL in the first column both give null.
        try (Connection c = connect(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getObject(1) : null;
            }
        }
    }

    /** Saves settings through Config, as the app's own screens do, before a screen starts. */
    static void config(int key, String value) {
        // Config needs a Context; only create() runs, so the throwaway screen is never started or
        // resumed.
        AppCompatActivity holder = Robolectric.buildActivity(Activity_Main.class).create().get();
        Config.saveConfigString(holder, holder.getString(key), value);
    }

    static void config(int key, boolean value) {
        AppCompatActivity holder = Robolectric.buildActivity(Activity_Main.class).create().get();
        Config.saveConfigBoolean(holder, holder.getString(key), value);
    }

    /**
     * A running task (status 1, OK 10, NG 1 so far) of process 5, which has three defect names;
     * the report tables start empty. Returns the task's ID.
     */
    static int runningTask() throws SQLException {
        // The report tables are emptied as well, so the tests can count exactly the reports the
        // app writes.
        clear("ts_taskList", "ts_process_defectiveList", "ts_taskReportList", "ts_taskReportDefectiveList");
        // All three names are attached to ProcessID 5, the same process the task below uses.
        for (String name : new String[]{"划伤", "变形", "尺寸不良"}) {
            exec("INSERT INTO ts_process_defectiveList (ProcessID,DefectiveName) VALUES (?,?)", 5, name);
        }
        // The values follow the column list: Status 1, ProcessQty 100, CurrentQtyOk 10,
        // CurrentQtyNg 1, CalPrice 2.5.
        return exec("INSERT INTO ts_taskList (WorkOrderID,WorkOrderCode,ProductID,ProductName,ProductCode,ProcessID,"
                        + "ProcessCode,ProcessName,Status,ProcessQty,CurrentQtyOk,CurrentQtyNg,CalPrice) "
                        + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
                31, "WO-31", 7, "齿轮", "G-100", 5, "CUT", "切割", 1, 100, 10, 1, 2.5);
    }

    /**
     * Taps a field of the screen under controller, opens the pick list it starts, checks one row
     * there, and returns the pick list; the first screen is left stopped.
     */
    static Activity pick(ActivityController<? extends Activity> controller, int field,
                         Class<? extends Activity> screenClass, int listId, int checkBoxId, int row) {
        controller.get().findViewById(field).performClick();
        Intent select = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(screenClass.getName(), select.getComponent().getClassName());
        // Pausing and stopping the first screen mirrors what Android does when the pick list
        // covers it, so its resume logic runs when a test brings it back.
        controller.pause().stop();
        // The recorded intent is passed on, so any extras the first screen set reach the pick
        // list.
        Activity screen = Robolectric.buildActivity(screenClass, select).setup().get();
        ListView list = screen.findViewById(listId);
        // Waits until the adapter holds the row; for example, row 2 needs a count of at least 3.
        waitFor(() -> list.getAdapter().getCount() > row);
        tap(screen, listId, checkBoxId, row);
        return screen;
    }

    /** Taps the check box of one row of a pick list. */
    static void tap(Activity activity, int listId, int checkBoxId, int row) {
        // getView with a null convertView inflates a detached row, and clicking its check box
        // fires whatever listener the adapter attached to it.
        ListView list = activity.findViewById(listId);
        ((CheckBox) list.getAdapter().getView(row, null, list).findViewById(checkBoxId)).performClick();
    }

    /** Each tab button starts its screen. */
    static void assertTabs(Activity activity, int[] tabs, Class<?>... screens) {
        // Tabs and screens are paired by index, so screens needs at least tabs.length entries.
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // getNextStartedActivity consumes the recorded intent, so each pass sees only the
            // screen its own tab started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Sends an item through a Parcel as a phone on Android 9 (API 28) does, and reads it back. */
    static <T extends Parcelable> T parcelOnAndroid9(T item, Parcelable.Creator<T> creator) {
        int sdk = Build.VERSION.SDK_INT;
        // Code that branches on SDK_INT then takes its API 28 path while writing and reading the
        // parcel.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        Parcel parcel = Parcel.obtain();
        try {
            item.writeToParcel(parcel, 0);
            // Reading starts where writing ended unless the position is rewound to 0.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
            // Runs in finally, so later tests see the runner's real SDK even if reading throws.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    static void clear(String... tables) throws SQLException {
        for (String table : tables) {
            // Table names cannot be bound as parameters, so they are concatenated.
            exec("DELETE FROM " + table);
        }
    }

    /** Lets the app's threads work, running what they post to the main looper, until done. */
    static void waitFor(BooleanSupplier done) {
        // Gives the app's threads 15 seconds in all.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Runs the callbacks that worker threads posted to the main looper, which is how
            // results reach adapters and the static row lists.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                // Short sleeps let worker threads make progress between passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // One last check after the deadline, so a condition met at the very end still passes.
        assertTrue("timed out waiting for the app", done.getAsBoolean());
    }
}
