/*
 * Shows the logged-in user's profile and device settings and routes to the other main screens.
 * onCreate fills in the version, server address, user code and name, and the read-only help and
 * stock flags saved at log-on. It also wires two mode check boxes that write key_ON or an empty
 * string to Config. onResume reloads those modes and the selected process and machine from Config,
 * so a choice made in Activity_SelectProcess or Activity_SelectMachine appears when this screen
 * returns. Process, machine and bottom-bar taps all go through onClick.
 */
package com.zenretra.agileMos;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class Activity_Me extends AppCompatActivity implements
        View.OnClickListener {

    /**
     * Kept as fields because onResume resets them from Config on every return.
     */
    private CheckBox mCheckBoxDefective;
    private CheckBox mCheckBoxConfirm;
    private EditText mProcess;
    private EditText mMachine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_me);

        TextView versionTextView = findViewById(R.id.MeTextViewVersion);
        PackageManager packageManager = this.getPackageManager();
        try {
            // Looks up this app's own package; a lookup failure is rethrown unchecked and ends
            // onCreate.
            PackageInfo packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
            String version = packageInfo.versionName; // 获取版本号的字符串
            versionTextView.setText(getString(R.string.msg_MeVersion) + version);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }

        String hostIP = Config.getConfigString(this, getString(R.string.key_hostIP));
        TextView mHostIP = findViewById(R.id.MeTextViewIP2);
        mHostIP.setText(hostIP);

        String userCode = Config.getConfigString(this, getString(R.string.key_userCode));
        TextView mUserCode = findViewById(R.id.MeTextViewUserCode2);
        mUserCode.setText(userCode);

        String userName = Config.getConfigString(this, getString(R.string.key_username));
        TextView mUserName = findViewById(R.id.MeTextViewUser2);
        mUserName.setText(userName);

        boolean help = Config.getConfigBoolean(this, getString(R.string.key_userEnableHelp));
        CheckBox mCheckBoxHelp = findViewById(R.id.MeCkHelp);
        // Disabled, so the box only displays the flag saved at log-on and cannot change it here.
        mCheckBoxHelp.setEnabled(false);
        mCheckBoxHelp.setChecked(help);

        boolean stock = Config.getConfigBoolean(this, getString(R.string.key_userEnableStock));
        CheckBox mCheckBoxStock = findViewById(R.id.MeCkStock);
        mCheckBoxStock.setEnabled(false);
        mCheckBoxStock.setChecked(stock);

        mCheckBoxDefective = findViewById(R.id.MeSwitchDefective);
        // Checked writes key_ON and unchecked writes an empty string; onResume treats any
        // non-empty value as on.
        mCheckBoxDefective.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Config.saveConfigString(Activity_Me.this, getString(R.string.key_switchDefective), getString(R.string.key_ON));
                } else {
                    Config.saveConfigString(Activity_Me.this, getString(R.string.key_switchDefective), "");
                }
            }
        });

        mCheckBoxConfirm = findViewById(R.id.MeSwitchConfirm);
        mCheckBoxConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Config.saveConfigString(Activity_Me.this, getString(R.string.key_switchConfirm), getString(R.string.key_ON));
                } else {
                    Config.saveConfigString(Activity_Me.this, getString(R.string.key_switchConfirm), "");
                }
            }
        });

        mProcess = findViewById(R.id.meEditTextProcess);
        // Not focusable, so a tap opens no keyboard and only reaches onClick, which opens the
        // selection screen.
        mProcess.setFocusable(false);
        mProcess.setFocusableInTouchMode(false);
        mProcess.setOnClickListener(this);

        mMachine = findViewById(R.id.meEditTextMachine);
        mMachine.setFocusable(false);
        mMachine.setFocusableInTouchMode(false);
        mMachine.setOnClickListener(this);

        BottomNavigationView mBottomNavi = findViewById(R.id.MeBottomNavi);
        // Navigation entries are looked up by id inside the bottom bar and all routed to onClick.
        Button mBtnTask = mBottomNavi.findViewById(R.id.MeNaviTask);
        mBtnTask.setOnClickListener(this);

        Button mBtnTaskReportSearch = mBottomNavi.findViewById(R.id.MeNaviTaskReportSearch);
        mBtnTaskReportSearch.setOnClickListener(this);

        Button mBtnStock = mBottomNavi.findViewById(R.id.MeNaviStock);
        mBtnStock.setOnClickListener(this);
        // Without the stock flag from log-on, the stock entry is greyed out and cannot be tapped.
        if (!stock) {
            mBtnStock.setEnabled(false);
            mBtnStock.setTextColor(Color.GRAY);
        }

        Button mBtnAndeng = mBottomNavi.findViewById(R.id.MeNaviAndeng);
        mBtnAndeng.setOnClickListener(this);

        Button mBtnMe = mBottomNavi.findViewById(R.id.MeNaviMe);
        // This screen's own entry is disabled because it is already shown.
        mBtnMe.setEnabled(false);
        mBtnMe.setTextColor(Color.GRAY);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after onCreate and on every return. setChecked here fires the listeners above only
        // when the state actually changes, and they then store key_ON or an empty string to match.
        String defectiveMode = Config.getConfigString(this, getString(R.string.key_switchDefective));
        mCheckBoxDefective.setChecked(!defectiveMode.isEmpty());

        String confirmMode = Config.getConfigString(this, getString(R.string.key_switchConfirm));
        mCheckBoxConfirm.setChecked(!confirmMode.isEmpty());

        String processCode = Config.getConfigString(this, getString(R.string.key_processCode));
        String processName = Config.getConfigString(this, getString(R.string.key_processName));
        // Shown as code|name only when both parts are saved. For example, code P01 and name
        // Cutting show as P01|Cutting, while a missing part leaves the field blank.
        if (!processCode.isEmpty() && !processName.isEmpty()) {
            String process = processCode + "|" + processName;
            mProcess.setText(process);
        } else {
            mProcess.setText("");
        }

        String machineCode = Config.getConfigString(this, getString(R.string.key_machineCode));
        String machineName = Config.getConfigString(this, getString(R.string.key_machineName));
        if (!machineCode.isEmpty() && !machineName.isEmpty()) {
            String machine = machineCode + "|" + machineName;
            mMachine.setText(machine);
        } else {
            mMachine.setText("");
        }
    }

    @Override
    public void onClick(View v) {

        // Each branch starts the target screen and leaves this one on the back stack; coming back
        // from a selector runs onResume, which shows the new choice.
        if (v.getId() == R.id.meEditTextProcess) {
            Intent theIntent = new Intent(this, Activity_SelectProcess.class);
            startActivity(theIntent);
        } else if (v.getId() == R.id.meEditTextMachine) {
            Intent theIntent = new Intent(this, Activity_SelectMachine.class);
            startActivity(theIntent);
        } else if (v.getId() == R.id.MeNaviTask) {
            Intent theIntent = new Intent(this, Activity_Task.class);
            startActivity(theIntent);
        } else if (v.getId() == R.id.MeNaviTaskReportSearch) {
            Intent theIntent = new Intent(this, Activity_TaskReportSearch.class);
            startActivity(theIntent);
        } else if (v.getId() == R.id.MeNaviStock) {
            Intent theIntent = new Intent(this, Activity_Stock.class);
            startActivity(theIntent);
        } else if (v.getId() == R.id.MeNaviAndeng) {
            Intent theIntent = new Intent(this, Activity_Andeng.class);
            startActivity(theIntent);
        }
    }
}
