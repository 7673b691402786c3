/*
 * Lists the Andeng entries read from a MySQL server on a worker thread, lets the user tick one,
 * attach an optional camera photo and a memo, and reports it as a new row in a report table. Both
 * background jobs pass their results to the UI thread through AndengHandler. Message what 0
 * carries the fetched list, which replaces the contents of the static mAndengList before the
 * static mAdapter redraws. Message what 1 carries the report outcome in arg1, with 0 meaning
 * success. A photo goes from onClick to the takePhoto launcher, then to its result callback and on
 * to rotateIfRequired, and imageUri and outputImage are saved across recreation so that callback
 * can still read the file. The bottom navigation starts the app's other screens.
 */
package com.zenretra.agileMos;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mysql.jdbc.PreparedStatement;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for every button and image on the screen. It is also the
 * OnDataChangedListener handed to the adapter, so changes the adapter reports come back through
 * onDataChanged.
 */
public class Activity_Andeng extends AppCompatActivity implements View.OnClickListener, OnDataChangedListener {

    ListView mListView;
    /**
     * Static, so the rows outlive any one instance of the screen. The handler clears and refills
     * this same list object rather than replacing it, which keeps it the list the adapter was
     * built on.
     */
    static List<ProcessItemDisp> mAndengList = new ArrayList<>();
    /**
     * Static as well: onResume and onDestroy keep it pointing at the adapter of the screen in
     * front, or at null, and both the handler and onDataChanged redraw through it.
     */
    static AdapterProcessItem mAdapter = null;
    /**
     * Built by a field initializer while the activity is being constructed on the main thread, so
     * its messages are handled on that thread and may touch views.
     */
    private final AndengHandler mHandler = new AndengHandler(this);

    private ImageView mImageView;
    private ActivityResultLauncher<Intent> takePhoto;
    /**
     * imageUri and outputImage are set together when a photo is started. outputImage is the file
     * the camera writes, imageUri is how the camera app is given that file, and both are saved in
     * onSaveInstanceState.
     */
    private Uri imageUri = null;
    private File outputImage = null;
    private Button btnReport;
    private MediaPlayer     mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens for the memo field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_andeng);

        mListView = findViewById(R.id.AndengListView);
        // The adapter wraps the shared static list and gets this activity as its change listener.
        mAdapter = new AdapterProcessItem(this, R.layout.process_item, mAndengList, this);
        mListView.setAdapter(mAdapter);

        BottomNavigationView bottomNavi = findViewById(R.id.AndengBottomNavi);
        Button navi_task = bottomNavi.findViewById(R.id.AndengNaviTask);
        navi_task.setOnClickListener(this);
        Button navi_taskRepSearch = bottomNavi.findViewById(R.id.AndengNaviTaskReportSearch);
        navi_taskRepSearch.setOnClickListener(this);
        Button navi_stock = bottomNavi.findViewById(R.id.AndengNaviStock);
        navi_stock.setOnClickListener(this);
        // The stock tab stays clickable only when the user's config flag enables it; otherwise it
        // is disabled and greyed out.
        boolean enabledStock = Config.getConfigBoolean(this, getString(R.string.key_userEnableStock));
        if(!enabledStock)
        {
            navi_stock.setEnabled(false);
            navi_stock.setTextColor(Color.GRAY);
        }
        Button navi_andeng = bottomNavi.findViewById(R.id.AndengNaviAndeng);
        // This screen's own tab is disabled, so tapping it cannot start a second copy of this
        // screen.
        navi_andeng.setEnabled(false);
        navi_andeng.setTextColor(Color.GRAY);
        Button navi_me = bottomNavi.findViewById(R.id.AndengNaviMe);
        navi_me.setOnClickListener(this);

        // The list load starts before the rest of the views are wired up; its rows arrive later
        // through the handler.
        doQueryAndeng();

        mImageView = findViewById(R.id.AndengImageView);
        mImageView.setOnClickListener(this);

        ImageView iconPhoto = findViewById(R.id.AndengImageViewPhoto);
        iconPhoto.setOnClickListener(this);
        // Recreated while the camera app was in front: the photo still goes to the same file.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
            outputImage = (File) savedInstanceState.getSerializable("outputImage");
        }
        // The launcher is registered here, during creation, because an activity result launcher
        // must be registered before the activity is started.
        initLaunch();
        btnReport = findViewById(R.id.AndengButtonReport);
        btnReport.setOnClickListener(this);

        // Falls back to null if the sound cannot be created, which is why playNotificationSound
        // checks for null first.
        mediaPlayer = MediaPlayer.create(this, R.raw.beep_alarm);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler notifies the static adapter: make it this screen's own again.
        mAdapter = (AdapterProcessItem) mListView.getAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Let go of this screen's adapter, unless a newer screen has made its own, and the sound.
        if (mAdapter != null && mAdapter.getContext() == this) {
            mAdapter = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putParcelable("imageUri", imageUri);
        outState.putSerializable("outputImage", outputImage);
    }

    public void playNotificationSound() {
        if(mediaPlayer!=null)
        {
            mediaPlayer.start();
        }
    }

    private void doQueryAndeng() {
        new Thread(new Runnable() {
            public void run() {
                // Reads the server host from config on the worker thread; MysqlHelp.getAndengList
                // does the actual query.
                String hostIP = Config.getConfigString(Activity_Andeng.this, getResources().getString(R.string.key_hostIP));
                ArrayList<ProcessItem> resultList = MysqlHelp.getAndengList(hostIP);
                // 通知 UI
                Message msg = Message.obtain();
                Bundle b = new Bundle();
                // The list travels in the message's Bundle, which is why ProcessItem has to be
                // Parcelable.
                b.putParcelableArrayList("list", resultList);
                // what 0 tells the handler that this is a list load, not a report result.
                msg.what = 0;
                msg.setData(b);
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    private void initLaunch() {
        takePhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // bitmap stays null when the camera is cancelled, and that leads to the
                        // image being cleared below.
                        Bitmap bitmap = null;
                        try {
                            if (result.getResultCode() == RESULT_OK) {
                                // Reads the full-size picture from the file the camera wrote
                                // through imageUri, since EXTRA_OUTPUT makes the camera return no
                                // thumbnail.
                                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                            }
                        } catch (FileNotFoundException e) {
                            throw new RuntimeException(e);
                        }
                        try {
                            if (bitmap != null) {
                                mImageView.setImageBitmap(rotateIfRequired(bitmap));
                            } else {
                                // Resource id 0 clears the view. A cancelled capture therefore
                                // also removes any earlier photo, and the next report then sends
                                // no picture.
                                mImageView.setImageResource(0);
                            }
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * Reads the EXIF orientation from outputImage's path rather than from the Uri, so outputImage
     * must still be the file the camera wrote. For example, ORIENTATION_ROTATE_90 on a 4000x3000
     * image gives a 3000x4000 bitmap turned 90 degrees clockwise, and any other tag value returns
     * the bitmap unchanged.
     */
    private Bitmap rotateIfRequired(Bitmap bitmap) throws IOException {
        ExifInterface exif = new ExifInterface(outputImage.getPath());
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateBitmap(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateBitmap(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateBitmap(bitmap, 270);
            default:
                return bitmap;
        }
    }

    private Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Draws a new bitmap through the rotation matrix, with filtering turned on to smooth the
        // result.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The source bitmap is recycled, so callers must use only the returned bitmap afterwards.
        bitmap.recycle();
        return rotatedBitmap;
    }

    /**
     * The position is ignored; the whole list is redrawn through the current static adapter, if
     * there is one.
     */
    @Override
    public void onDataChanged(int position) {
        if (Activity_Andeng.mAdapter != null) {
            Activity_Andeng.mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.AndengImageViewPhoto) {
            // Always the same file name in the app's external cache directory, so each new photo
            // replaces the previous one and the old file is deleted first.
            outputImage = new File(getExternalCacheDir(), "output_image.jpg");
            if (outputImage.exists()) {
                outputImage.delete();
            }
            try {
                // The result is only logged; the camera is launched whether or not the file was
                // newly created.
                boolean state = outputImage.createNewFile();
                if (state)
                    Log.i("create", "新建文件成功 ");
                else
                    Log.i("create", "新建文件失败 ");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(this, "com.zenretra.agileMos.fileprovider", outputImage);
            } else {
                imageUri = Uri.fromFile(outputImage);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT set, the camera writes into the given Uri, and the result callback
            // reads the image back from there.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            takePhoto.launch(intent);
        } else if (view.getId() == R.id.AndengImageView) {
            // Tapping the preview opens it enlarged only when a photo is shown.
            if (mImageView.getDrawable() != null) {
                showImageDialog(view);
            }
        } else if (view.getId() == R.id.AndengButtonReport) {
            showConfirmDialog();
        } else if (view.getId() == R.id.AndengNaviTask) {
            Intent newActivity = new Intent(this, Activity_Task.class);
            startActivity(newActivity);
        } else if (view.getId() == R.id.AndengNaviTaskReportSearch) {
            Intent newActivity = new Intent(this, Activity_TaskReportSearch.class);
            startActivity(newActivity);
        } else if (view.getId() == R.id.AndengNaviStock) {
            Intent newActivity = new Intent(this, Activity_Stock.class);
            startActivity(newActivity);
        } else if (view.getId() == R.id.AndengNaviMe) {
            Intent newActivity = new Intent(this, Activity_Me.class);
            startActivity(newActivity);
        }
    }

    /**
     * Shows the same Drawable object in a dialog without a title, and tapping the image closes the
     * dialog. Nothing happens if the view has no drawable.
     */
    public void showImageDialog(View imageView) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // Removing the title bar
        dialog.setContentView(R.layout.dialog_image_view); // Set the custom layout
        dialog.setCancelable(true); // Whether the dialog can be canceled or not
        Drawable drawing = ((ImageView) imageView).getDrawable();
        if (drawing != null) {
            ImageView dialogImageView = dialog.findViewById(R.id.dialogImageView);
            dialogImageView.setImageDrawable(drawing);
            dialogImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss(); // Close the dialog when clicked
                }
            });
            dialog.show(); // Show the dialog
        }
    }

    /**
     * Runs on the main thread. It keeps the activity only through a WeakReference and drops any
     * message that arrives after the activity has been collected.
     */
    private class AndengHandler extends Handler {
        WeakReference<Activity_Andeng> mActivity;

        AndengHandler(Activity_Andeng activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity_Andeng activity = mActivity.get();
            if (activity != null) {
                if (msg.what == 0) {
                    // 更新 UI
                    Bundle b = msg.getData();
                    if (b != null) {
                        List<ProcessItem> list = b.getParcelableArrayList("list");
                        if (list != null) {
                            // The list is cleared and rebuilt with every row unticked, so any
                            // earlier selection is lost. For example, three items from the server
                            // become three unticked rows.
                            mAndengList.clear();
                            for (int i = 0, nsize = list.size(); i < nsize; i++) {
                                ProcessItem obj = list.get(i);
                                String name = obj.getName();
                                String code = obj.getCode();
                                mAndengList.add(new ProcessItemDisp(name, code, false));
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else if (msg.what == 1) {
                    //enable button
                    btnReport.setEnabled(true);
                    // arg1 is 0 only when the insert committed; any other value is shown as a
                    // failed report.
                    if (msg.arg1 == 0) {
                        playNotificationSound();
                        Toast.makeText(activity, getString(R.string.hint_anDengReportOK), Toast.LENGTH_SHORT).show();
                        // After a successful report, every tick, the photo and the memo are
                        // cleared so the next report starts empty.
                        for (int i = 0, nsize = mAndengList.size(); i < nsize; i = i + 1) {
                            ProcessItemDisp itemDisp = mAndengList.get(i);
                            if (itemDisp.getChecked() == true) {
                                itemDisp.setChecked(false);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        mImageView.setImageDrawable(null);
                        EditText editText = findViewById(R.id.AndengEditMemo);
                        editText.setText("");

                    } else {
                        Toast.makeText(activity, getString(R.string.hint_anDengReportNg), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Looks for the first ticked row. If it finds one, it shows a single confirmation dialog and
     * returns; if none is ticked, it falls through to the hint toast. For example, with rows
     * unticked, ticked, ticked, the dialog opens at the second row and the loop stops there.
     */
    private void showConfirmDialog() {
        for (int i = 0, nsize = mAndengList.size(); i < nsize; i = i + 1) {
            ProcessItemDisp itemDisp = mAndengList.get(i);
            if (itemDisp.getChecked() == false) {
                continue;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.hint_anDengReportContinue))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.taskReport_Confirm), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //disable button
                            btnReport.setEnabled(false);
                            // The button stays disabled until the handler receives the what 1
                            // result and enables it again, so one confirmation sends one report.
                            doTaskReport();
                        }
                    })
                    .setNegativeButton(getString(R.string.taskReport_Cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
            return;
        }
        Toast.makeText(this, getString(R.string.hint_anDengSelectNeed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Gathers everything on a worker thread: the user, process and machine names from config, the
     * memo text, the first ticked row and the JPEG bytes of the shown photo. It then inserts one
     * report row in a transaction and sends the outcome to the handler as what 1.
     */
    private void doTaskReport() {
        new Thread(new Runnable() {
            public void run() {
                final String reportPerson = Config.getConfigString(Activity_Andeng.this, getString(R.string.key_username));
                final String reportProcess = Config.getConfigString(Activity_Andeng.this, getString(R.string.key_processName));
                final String reportEq = Config.getConfigString(Activity_Andeng.this, getString(R.string.key_machineCode));
                final String reportMachineName = Config.getConfigString(Activity_Andeng.this, getString(R.string.key_machineName));
                EditText editText = findViewById(R.id.AndengEditMemo);
                String reportMemo = editText.getText().toString();
                Timestamp reportTime = new Timestamp(System.currentTimeMillis());
                String reportAndengCode = "";
                String reportAndengName = "";
                // Only the first ticked row is reported, even if several are ticked.
                for (int i = 0, nsize = mAndengList.size(); i < nsize; i = i + 1) {
                    ProcessItemDisp itemDisp = mAndengList.get(i);
                    if (itemDisp.getChecked() == true) {
                        reportAndengCode = itemDisp.getCode();
                        reportAndengName = itemDisp.getName();
                        break;
                    }
                }
                byte[] reportPicture = null;
                if (mImageView.getDrawable() != null) {
                    // The cast holds because the preview is only ever filled with setImageBitmap,
                    // which wraps the image in a BitmapDrawable.
                    Bitmap bitmap = ((BitmapDrawable) mImageView.getDrawable()).getBitmap();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The JPEG quality, 0 to 100, comes from an integer resource.
                    int quality = getResources().getInteger(R.integer.photo_quality);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                    reportPicture = stream.toByteArray();
                }

                String MYSQL_CLS = getResources().getString(R.string.mysql_CLS);
                String MYSQL_USR = getResources().getString(R.string.mysql_USER);
                String MYSQL_PWD = getResources().getString(R.string.mysql_PWD);
                String MYSQL_URL1 = getResources().getString(R.string.mysql_URL1);
                String MYSQL_URL2DB = getResources().getString(R.string.mysql_URL2DB);
                String hostIP = Config.getConfigString(Activity_Andeng.this, getResources().getString(R.string.key_hostIP));
                // The JDBC URL is the configured host placed between two resource strings.
                String URL = MYSQL_URL1 + hostIP + MYSQL_URL2DB;
                String MYSQL_TABLE = "ts_anDengReportList";
                Connection conn = null;
                ResultSet rs    = null;
                PreparedStatement ps = null;
                try {
                    Class.forName(MYSQL_CLS);
                    conn = DriverManager.getConnection(URL, MYSQL_USR, MYSQL_PWD);
                    // start a transaction.
                    conn.setAutoCommit(false);
                    // Lock the row and wait until the transaction is complete.
                    String MYSQL_PROPERTY = getResources().getString(R.string.mysql_DBPROPERTY);
                    String appName = getResources().getString(R.string.app_Name);
                    // The property table name is formatted into the SQL, while appName is bound as
                    // a parameter. The row lock is held until the commit or the rollback, so
                    // reports sent at the same time go through one after another.
                    ps = (PreparedStatement) conn.prepareStatement(String.format("SELECT * FROM %s WHERE appNAME = ? FOR UPDATE", MYSQL_PROPERTY));
                    ps.setString(1, appName);
                    rs = ps.executeQuery();
                    // The insert happens only if the property row for this app name exists.
                    if(rs.next())
                    {
                        String insertSql = String.format("INSERT INTO %s (AndengCode,AndengName,Picture,Process,Machine,Memo,ReportPerson,ReportTime,UpdatePerson,UpdateTime) VALUES(?,?,?,?,?,?,?,?,?,?)", MYSQL_TABLE);
                        ps = (PreparedStatement) conn.prepareStatement(insertSql);
                        ps.setString(1, reportAndengCode);
                        ps.setString(2, reportAndengName);
                        ps.setBytes(3, reportPicture);
                        ps.setString(4, reportProcess);
                        ps.setString(5, reportMachineName);
                        ps.setString(6, reportMemo);
                        ps.setString(7, reportPerson);
                        ps.setTimestamp(8, reportTime);
                        // The reporter and the report time also fill the update columns, so a new
                        // row starts with both pairs equal.
                        ps.setString(9, reportPerson);
                        ps.setTimestamp(10, reportTime);
                        ps.executeUpdate();
                        // The commit makes the row visible and releases the lock taken by FOR
                        // UPDATE.
                        conn.commit();
                        // 通知 UI
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.arg1 = 0;
                        mHandler.sendMessage(msg);
                    } else {
                        // No row to lock: nothing is written, and the report is shown as failed.
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.arg1 = 1;
                        mHandler.sendMessage(msg);
                    }
                } catch (SQLException | ClassNotFoundException e) {
                    // 通知 UI
                    Message msg = Message.obtain();
                    // The failure is sent to the UI before the rollback is tried, and the rollback
                    // is tried only if a connection was opened.
                    msg.what = 1;
                    msg.arg1 = 1;
                    mHandler.sendMessage(msg);
                    e.printStackTrace();
                    if (conn != null) {
                        try {
                            conn.rollback();
                        } catch (SQLException ex) {
                            ex.printStackTrace();
                        }
                    }
                } finally {
                    // Closes the result set, the statement and the connection in the reverse of
                    // the order they were opened.
                    try {
                        if (null != rs) {
                            rs.close();
                        }
                        if (null != ps) {
                            ps.close();
                        }
                        if (null != conn) {
                            conn.close();
                        }
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
}
