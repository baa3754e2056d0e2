/*
 * Runs one-time, process-wide setup when the application starts. It opens MMKV storage, installs
 * default SmartRefreshLayout header and footer factories, and sets up context utilities and a
 * default loading-state adapter. It then starts the sharing SDK only for a logged-in user and
 * stores itself in a static field. Last, it starts X5 web setup and, on Android P and later, gives
 * WebView a per-process data directory. The static instance is assigned only after init() and
 * Util.init(this) return, so anything those calls reach through getInstance() gets null.
 */
package com.ixmenix.hr.android.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.billy.android.loading.Gloading;
import com.mob.MobSDK;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ContextUtils;
import com.ixmenix.baselib.view.global.GlobalAdapter;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.module.home.answer.dialog.Util;
import com.ixmenix.hr.android.util.X5InitUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

public class App extends Application {

    /**
     * Written once in onCreate and read through getInstance(); it stays null until that assignment
     * runs.
     */
    private static App instance;

    /**
     * Returns whatever onCreate stored; before that assignment it returns null.
     */
    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化MMKV
        MMKV.initialize(this);
        initSmartRefresh();
        ContextUtils.init(this);
        Gloading.initDefault(new GlobalAdapter());
        // The login check happens once at startup, so a user who logs in later does not reach
        // MobSDK.init through this path.
        init();
        Util.init(this);
        instance = this;
        initTBS();
        // Runs after initTBS, so it only sets the directory suffix and does not depend on the web
        // setup having finished.
        setWebViewDataDirectorySuffix();
    }

    /**
     * 初始化RefreshLayout
     */
    private void initSmartRefresh() {
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置（优先级最低）
            layout.setPrimaryColorsId(android.R.color.transparent, android.R.color.black);
            // SmartRefreshLayout calls this factory for each layout that has no header of its own;
            // it first applies the colour ids to that layout, then returns a fresh MaterialHeader.
            return new MaterialHeader(context);
        });
        // Footer factory, also called per layout; each footer gets its accent colour from the app
        // resources.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            ClassicsFooter classicsFooter = new ClassicsFooter(context);
            classicsFooter.setAccentColor(getResources().getColor(R.color.color_D5D6D9));
            return classicsFooter;
        });

        // These are static fields shared by every ClassicsFooter, so setting them here changes the
        // text of all footers in the process.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";//加载完成后的文字
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "我的底线已经被你发现了";//拉倒最底部后的结束文字
    }


    private void init() {
        if (UserManager.getInstance().getLogin()) {//登录了才初始化分享SDK
            MobSDK.submitPolicyGrantResult(true, null);
            MobSDK.init(this);
        }
    }

    public void initTBS() {
        X5InitUtils.init(this);
    }

    /**
     * 设置WebView的存储目录
     */
    private void setWebViewDataDirectorySuffix() {
        // WebView.setDataDirectorySuffix exists only from API 28, and it must be called before the
        // process creates its first WebView, which is why it runs during application creation.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            // The main process, whose name equals the package name, keeps the default WebView
            // directory; any other process uses its own name as the suffix.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * 获取进程名
     *
     * @param context 上下文
     * @return 进程名
     */
    private String getProcessName(Context context) {
        // A null context yields null rather than an exception.
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Finds the running-process entry whose pid matches this process and returns its name; if
        // no entry matches, the method falls through and returns null.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

}
