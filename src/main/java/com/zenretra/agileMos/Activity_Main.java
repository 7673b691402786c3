/*
 * Runs the log-on screen. It shows the stored server address, refills remembered credentials, and
 * on log-on checks the server with MysqlHelp before querying users. The user query runs on a
 * worker thread that posts its result to MainHandler, which handles it on the main thread. The
 * handler matches the typed name and password against the returned list, saves the user's profile
 * to Config and opens Activity_Task. An unreachable server opens the address dialog instead, where
 * only an address that connects is saved. Messages use what 0 for a delivered list and what 1 for
 * a missing database, and onDestroy drops any still queued.
 */
package com.zenretra.agileMos;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Activity_Main extends AppCompatActivity implements View.OnClickListener {

    private TextView mHostIP;
    /**
     * Constructed with the activity on the main thread, so its messages are handled on the main
     * looper, where views and toasts may be touched.
     */
    private final MainHandler mHandler = new MainHandler(this);

    /**
     * Static and holding only a weak reference, so a queued result does not keep a finished
     * activity alive.
     */
    private static class MainHandler extends Handler {

        WeakReference<Activity_Main> mActivity;

        MainHandler(Activity_Main activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            Activity_Main activity = mActivity.get();

            if (activity == null) {
                return;
            }

            if (msg.what == 0) {
                ArrayList<User> userList;
                // Read back under the same "list" key that doQueryUser used; a null list leaves
                // found false and leads to the error toast.
                userList = msg.getData().getParcelableArrayList("list");
                EditText et_usr = mActivity.get().findViewById(R.id.MainEditUsrName);
                EditText et_pwd = mActivity.get().findViewById(R.id.MainEditPassWord);
                // The fields are read again here, so the match uses their text at the time the
                // result arrives.
                String usr = et_usr.getText().toString().trim();
                String pwd = et_pwd.getText().toString().trim();

                boolean found = false;
                String code = "";
                boolean help = false;
                boolean stock = false;
                if (userList != null) {
                    int size = userList.size();
                    // Scans in order and stops at the first entry whose name and password both
                    // equal the input. Code, help and stock are copied on each pass, so after the
                    // break they hold that entry's values; for a list [A, B] where only B matches,
                    // they end as B's values.
                    for (int i = 0; i < size; i++) {
                        User user = userList.get(i);
                        String name = user.getName();
                        String password = user.getPassword();
                        code = user.getCode();
                        help = user.getHelp();
                        stock = user.getStock();
                        if (usr.equals(name) && pwd.equals(password)) {
                            found = true;
                            break;
                        }
                    }
                }

                // On no match nothing is saved and the screen stays as it is.
                if (!found) {
                    Toast.makeText(activity, activity.getString(R.string.hint_userPwdError), Toast.LENGTH_LONG).show();
                    return;
                }

                // Stores key_ON or key_OFF; onCreate refills the fields only when it reads back
                // key_ON.
                CheckBox cb = activity.findViewById(R.id.MainCheckBoxPasswordRemember);
                if (cb.isChecked()) {
                    Config.saveConfigString(activity, activity.getResources().getString(R.string.key_rememberPassword), activity.getResources().getString(R.string.key_ON));
                } else {
                    Config.saveConfigString(activity, activity.getResources().getString(R.string.key_rememberPassword), activity.getResources().getString(R.string.key_OFF));
                }

                // The name and password are stored whatever the check box says; the flag alone
                // decides whether onCreate puts them back. Activity_Me later shows the code, name,
                // help and stock values saved here.
                Config.saveConfigString(activity, activity.getResources().getString(R.string.key_userCode), code);
                Config.saveConfigString(activity, activity.getResources().getString(R.string.key_username), usr);
                Config.saveConfigString(activity, activity.getResources().getString(R.string.key_password), pwd);
                Config.saveConfigBoolean(activity, activity.getResources().getString(R.string.key_userEnableHelp), help);
                Config.saveConfigBoolean(activity, activity.getResources().getString(R.string.key_userEnableStock), stock);

                // This activity is not finished, so it stays under Activity_Task in the back
                // stack.
                Intent intent = new Intent(mActivity.get(), Activity_Task.class);
                mActivity.get().startActivity(intent);
            } else if (msg.what == 1) {
                Toast.makeText(activity, activity.getString(R.string.hint_dbNotFound), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pans the window rather than resizing it, so the focused field stays above the soft
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_main);

        Button btn_LogOn = findViewById(R.id.MainButtonLogOn);
        btn_LogOn.setOnClickListener(this);
        ImageView imgView_Setup = findViewById(R.id.MainImageViewSetup);
        imgView_Setup.setOnClickListener(this);
        String hostIP = Config.getConfigString(this, getString(R.string.key_hostIP));
        mHostIP = findViewById(R.id.MainTextHostIP);
        mHostIP.setText(hostIP);

        String remember = Config.getConfigString(this, getString(R.string.key_rememberPassword));
        // Any stored value other than key_ON leaves the fields empty and the box unchecked.
        if (remember.equals(getString(R.string.key_ON))) {
            String usr = Config.getConfigString(this, getString(R.string.key_username));
            String pwd = Config.getConfigString(this, getString(R.string.key_password));
            EditText et_usr = findViewById(R.id.MainEditUsrName);
            EditText et_pwd = findViewById(R.id.MainEditPassWord);
            et_usr.setText(usr);
            et_pwd.setText(pwd);
            CheckBox cb = findViewById(R.id.MainCheckBoxPasswordRemember);
            cb.setChecked(true);
        }

        // An empty install date marks a first launch; it is set once and not overwritten here.
        String installDate = Config.getConfigString(this, getString(R.string.key_installDate));
        if (installDate.isEmpty()) {
            Config.setInstallDate(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued results so handleMessage cannot toast or start Activity_Task after this
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.MainButtonLogOn) {
            // The address is reread from Config on each tap, so an address saved by the dialog
            // applies to the next log-on.
            String hostIP = Config.getConfigString(this, getResources().getString(R.string.key_hostIP));
            // The reachability check comes before any thread is started; on failure the dialog
            // opens and no query is sent.
            if (!MysqlHelp.isMySQLConnected(hostIP)) {
                hostIPSetup();
            } else {
                Toast.makeText(this, getString(R.string.hint_serverConnectOk) + hostIP, Toast.LENGTH_SHORT).show();
                doQueryUser(hostIP);
            }
        } else if (v.getId() == R.id.MainImageViewSetup) {
            hostIPSetup();
        }
    }

    /**
     * The fields are read on the calling main thread into final locals, since the worker must not
     * touch views.
     */
    private void doQueryUser(final String hostIP) {
        EditText et_usr = findViewById(R.id.MainEditUsrName);
        EditText et_pwd = findViewById(R.id.MainEditPassWord);
        final String usr = et_usr.getText().toString().trim();
        final String pwd = et_pwd.getText().toString().trim();
        new Thread(new Runnable() {

            @Override
            public void run() {
                boolean isDBExist;
                // If the database check fails, what 1 is sent with no data. Otherwise the list
                // fetched for the given name and password is sent as what 0, and the handler still
                // compares each entry itself.
                isDBExist = MysqlHelp.isDBExist(hostIP);

                Message msg = Message.obtain();
                if (isDBExist) {
                    ArrayList<User> userList;
                    userList = MysqlHelp.getUser(hostIP, usr, pwd);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("list", userList);
                    msg.what = 0;
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                } else {
                    msg.what = 1;
                    msg.arg1 = 1;
                    mHandler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * Shows a non-cancelable dialog prefilled with the stored address, so it closes only through
     * the confirm button after a successful connection.
     */
    private void hostIPSetup() {
        String hostIP = Config.getConfigString(this, getString(R.string.key_hostIP));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View editIPView = this.getLayoutInflater()
                .inflate(R.layout.dialog_hostip, null);
        builder.setView(editIPView);
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();
        final EditText editTextIP = editIPView.findViewById(R.id.DialogHostIPEditIP);
        editTextIP.setText(hostIP);
        Button btn = editIPView.findViewById(R.id.DialogHostIPButtonConfirm);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.DialogHostIPButtonConfirm) {
                    // 获得editText中输入的IP地址
                    String hostIP = editTextIP.getText().toString().trim();
                    // An address that connects is saved, shown in the main label and closes the
                    // dialog. A failed one leaves the dialog open for another try, with the stored
                    // address unchanged.
                    if (MysqlHelp.isMySQLConnected(hostIP)) {
                        Config.saveConfigString(Activity_Main.this, getString(R.string.key_hostIP), hostIP);
                        Toast.makeText(Activity_Main.this, getString(R.string.hint_serverConnectOk) + hostIP, Toast.LENGTH_SHORT).show();
                        mHostIP.setText(hostIP);
                        dialog.dismiss();
                    } else {
                        Toast.makeText(Activity_Main.this, getString(R.string.hint_serverConnectNg), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        dialog.show();
    }
}
