/*
 * Shows the stack trace that the crash handler puts in the EXTRA_STACK_TRACE extra, and lets the
 * user restart the app or close it.
 */
package com.branozo.base.crash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Process;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.branozo.base.R;

/**
 * 描 述：程序崩溃后的错误页（运行在单独进程）：错误详情，重新启动或关闭程序
 */
public class CrashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_crash);
        TextView details = findViewById(R.id.crash_details);
        details.setText(getIntent().getStringExtra(CrashConfig.EXTRA_STACK_TRACE));
        // Passing true to relaunchApp also kills the current process once the app restarts.
        findViewById(R.id.crash_restart).setOnClickListener(v -> AppUtils.relaunchApp(true));
        findViewById(R.id.crash_close).setOnClickListener(v -> {
            finish();
            // finish alone would leave this process running, so it is killed right after.
            Process.killProcess(Process.myPid());
        });
    }
}
