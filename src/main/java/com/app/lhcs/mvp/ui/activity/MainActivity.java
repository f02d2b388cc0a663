/*
 * Hosts five bottom-tab fragments in one container, switched by a radio group, and on start runs a
 * chain of checks. It reads the installed version, asks a maintenance endpoint whether the app is
 * closed, then asks the presenter for version info. When the server's version code is higher, it
 * offers an update, downloads the file on a background thread, checks it against this app's
 * signing certificates and hands it to the system installer. Download progress moves from a
 * ProgressManager listener into fields, then into messages to mHandler, which updates the dialog
 * on the main thread. It also requests notices at most once per day and prompts for the overlay
 * permission when a local broadcast arrives.
 */
package com.app.lhcs.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.BaseApplication;
import com.app.lhcs.app.utils.BarUtils;
import com.app.lhcs.app.utils.FragmentUtils;
import com.app.lhcs.app.utils.GsonUtil;
import com.app.lhcs.app.utils.MaintainConfigModel;
import com.app.lhcs.app.utils.RomUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.utils.dialog.DialogQueueUtils;
import com.app.lhcs.app.utils.network.NetWorkState;
import com.app.lhcs.app.view.dialog.BottomPublishDialog;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerMainComponent;
import com.app.lhcs.mvp.contract.MainContract;
import com.app.lhcs.mvp.model.bean.IndexNoticeBean;
import com.app.lhcs.mvp.model.bean.VersionBean;
import com.app.lhcs.mvp.presenter.MainPresenter;
import com.app.lhcs.mvp.ui.fragment.DiscountsActiFragment;
import com.app.lhcs.mvp.ui.fragment.FindFragment;
import com.app.lhcs.mvp.ui.fragment.GPCFragment;
import com.app.lhcs.mvp.ui.fragment.HomeFragment;
import com.app.lhcs.mvp.ui.fragment.MineFragment;
import com.app.lhcs.mvp.ui.fragment.ShowActivityCenterFragment;
import com.app.lhcs.mvp.ui.fragment.SixGuessFragment;
import com.app.lhcs.mvp.ui.fragment.TreasureHuntFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {


    /**
     * Message codes handled by mHandler. The DOWN_* codes report download state, SKIP ends the
     * update flow with no further step, and FORCE shows forceTip instead of closing a dialog.
     */
    private static final int DOWN_NOSDCARD = 0;
    private static final int DOWN_UPDATE = 1;
    private static final int DOWN_OVER = 2;
    private static final int DOWN_FAIL = 3;
    private static final int DOWN_FAIL2 = 4;
    private static final int SKIP = 101;
    private static final int FORCE = 102;
    @BindView(R.id.fragment_contain)
    FrameLayout fragmentContain;
    @BindView(R.id.rb_home)
    public RadioButton rbHome;
    @BindView(R.id.rb_find)
    RadioButton rbFind;
    @BindView(R.id.rbDiscountsActi)
    RadioButton rbDiscountsActi;
    public TextView rbGpc;

    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rb_camera)
    RadioButton rbCamera;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.frame_bottom)
    FrameLayout frameBottom;
    /**
     * Index of the visible tab within mFragments. It is static, so every instance shares it and it
     * outlives this screen, which is why initData resets it to 0.
     */
    public static int curIndex;

    private HomeFragment homeFragment;
    private FindFragment findFragment;
    private TreasureHuntFragment treasureHuntFragment;
    private MineFragment mineFragment;
    private SixGuessFragment sixGuessFragment;
    private GPCFragment gpcFragment;
    private DiscountsActiFragment discountsActiFragment;
    private ShowActivityCenterFragment sacFragment;
    /**
     * Positions within mFragments, in the same order initFragments fills the array: home, find,
     * treasure hunt, mine, six guess.
     */
    private final int FIRST = 0;
    private final int SECOND = 1;
    private final int THIRD = 2;
    private final int FOURTH = 3;
    private final int FIVE = 4;
    private BottomPublishDialog bottomDialog;
    private DialogQueueUtils dialogQueueUtils;
    /**
     * 当前版本名称
     */
    private String curVersionName = "";
    /**
     * 强制更新的提示
     */
    private String forceTip = "";
    /**
     * 当前版本号
     */
    private int curVersionCode;
    /**
     * 最新版本时获取的 json 信息
     */
    public VersionBean versiondata;
    /**
     * 更新版本的名称
     */
    private String versionName = "";
    /**
     * 更新版本的新功能描述
     */
    private String message = "";
    /**
     * apk 文件的大小
     */
    private String apkFileSize;
    /**
     * 已下载文件的大小
     */
    private String tmpFileSize;
    /**
     * Server download address set in successVersion. The text after its last dot decides between
     * an in-app download and a browser, and the same string keys the ProgressManager listener.
     */
    private String apkUrl = "";


    /**
     * 更新进度条对应的值
     */
    private int progress;
    /**
     * 是否强制更新，就是不更新无法使用
     */
    private int force;
    /**
     * Progress record currently being tracked. Callbacks are compared to it by id, so reports from
     * an older request that arrive late are dropped.
     */
    private ProgressInfo mLastDownloadingInfo;
    /**
     * 初始标记
     */
    private boolean tag;
    /**
     * 是否中断下载
     */
    private boolean interceptFlag;
    /**
     * 保存路径
     */
    private String savePath = "";
    /**
     * 本地 apk 文件的路径：
     * <p>
     * 具体路径由 apk 文件的版本号 来决定
     */
    private String apkFilePath = "";
    /**
     * 补丁文件的路径
     */
    private String patchFilePath = "";
    /**
     * 已下载文件的路径
     */
    private String tmpFilePath = "";
    /**
     * 下载安装文件时对外的的view Dialog
     */
    private Dialog downloadDialog;
    /**
     * 更新提示的 dialog
     */
    Dialog dia, idialog;
    /**
     * 下载的线程
     */
    private Thread downLoadThread;

    private OkHttpClient mOkHttpClient;
    /**
     * mProgressText and mProgress are looked up only when showDownloadDialog builds the dialog, so
     * DOWN_UPDATE messages depend on that method having run first.
     */
    private TextView mProgressText;
    private ProgressBar mProgress;
    private MyReceiver receiver;

    public MainActivity() {
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // Builds the component from the app component and this view, then injects mPresenter,
        // which the version and notice requests call through.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // curIndex is static and may still hold the tab from an earlier instance, so it is reset
        // to match the first fragment being shown.
        curIndex = 0;
        BarUtils.setStatusBarAlpha(this, 0);
        BarUtils.setStatusBarLightMode(this, true);
        // Copies the saved lottery type into the global AppConstants field. The default is 2 when
        // the key has never been stored.
        AppConstants.lotteryType = SPUtils.getInstance().getInt("LOTTERYTYPE", 2);
        // Must run before any tab is checked, because onRadioCheck dereferences the fragment
        // fields this creates.
        initFragments();
        // The publish dialog is built once here and reused. Each of its two callbacks opens a
        // different publishing screen.
        bottomDialog = new BottomPublishDialog().showDialog(this);
        bottomDialog.setOnClickListener(new BottomPublishDialog.Interface() {
            @Override
            public void clickJldt() {
                Intent intent = new Intent(MainActivity.this, JlPublishActivity.class);
                MainActivity.this.startActivity(intent);
            }

            @Override
            public void clickFind() {
                Intent intent = new Intent(MainActivity.this, PublishActivity.class);
                MainActivity.this.startActivity(intent);
            }
        });

        // The version check and the notice request start one after the other without waiting on
        // each other. Each reports back through its own presenter callback.
        checkVersionInfo();
        showDialogAdvertising();
        // WindowShowService reports a missing overlay permission with this broadcast.
        receiver = new MyReceiver();
        // From API 33 a receiver registered at runtime must state its export mode.
        // RECEIVER_NOT_EXPORTED means only broadcasts sent from inside this app reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, new IntentFilter("window_broad_cast"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter("window_broad_cast"));
        }
    }

    /**
     * 检查版本
     */
    @SuppressLint("CheckResult")
    public void checkVersionInfo() {
        //检查维护状态
        getCurrentVersion();
        // A nonzero isUnderMaintain sends the user to MaintainActivity and closes this screen.
        // Zero, or a failed request, goes on to the version check. A body that cannot be parsed
        // also goes on to the version check.
        EasyHttp.get("https://maintain.example/amtk_maintain.json")

                .execute(new SimpleCallBack<String>() {
                             @Override
                             public void onError(ApiException e) {
                                 try {
                                     // When no presenter has been injected, the version request is
                                     // skipped, and nothing else moves the update flow forward.
                                     if (mPresenter != null) {
                                         mPresenter.getVersionInfo("1");
                                     }
                                 } catch (Exception todo) {
                                     todo.printStackTrace();
                                 }

                             }

                             @Override
                             public void onSuccess(String t) {
                                 try {
                                     // The whole body is parsed into MaintainConfigModel. The raw
                                     // text goes to MaintainActivity as the "config" extra, and
                                     // finish removes this screen so Back does not return to it.
                                     if (GsonUtil.GsonToBean(t, MaintainConfigModel.class).getIsUnderMaintain() != 0) {
                                         MainActivity.this.startActivity(new Intent(MainActivity.this, MaintainActivity.class).putExtra("config", t));
                                         MainActivity.this.finish();
                                     } else {
                                         if (mPresenter != null) {
                                             mPresenter.getVersionInfo("1");
                                         }
                                     }
                                 } catch (Exception e) {
                                     if (mPresenter != null) {
                                         mPresenter.getVersionInfo("1");
                                     }
                                 }
                             }
                         }
                );
    }


    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws before the snackbar when the message is null, so a null is never displayed.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }


    /**
     * All five buttons share this handler. It fires for the button being unchecked as well as the
     * one being checked, so each branch acts only when checked is true. For example, tapping find
     * calls rb_home with false, which is ignored, and rb_find with true, which sets curIndex to 1
     * and shows index 1.
     */
    @OnCheckedChanged({R.id.rb_home, R.id.rb_find, R.id.rbDiscountsActi,

           R.id.rb_mine, R.id.rb_camera})
    public void onRadioCheck(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.rb_home:
                if (checked) {
                    curIndex = FIRST;
                    // The fragment's onResume is called directly, outside the lifecycle, so it
                    // refreshes before it becomes visible.
                    homeFragment.onResume();
                    showCurrentFragment(FIRST);
                }

                break;
            case R.id.rb_find:
                if (checked) {
                    curIndex = SECOND;
                    findFragment.onResume();
                    showCurrentFragment(SECOND);
                    // The find tab also receives showFragment after it is made visible.
                    findFragment.showFragment();
                }

                break;
            // This button shows treasureHuntFragment at index 2. discountsActiFragment is not part
            // of the tab array.
            case R.id.rbDiscountsActi:

                if (checked) {
                    curIndex = THIRD;
                    treasureHuntFragment.onResume();
                    showCurrentFragment(THIRD);
                }

                break;

            case R.id.rb_mine:
                if (checked) {
                    curIndex = FOURTH;
                    mineFragment.onResume();
                    showCurrentFragment(FOURTH);
                }

                break;
            // The camera button maps to sixGuessFragment at index 4.
            case R.id.rb_camera:
                if (checked) {
                    curIndex = FIVE;
                    sixGuessFragment.onResume();
                    showCurrentFragment(FIVE);
                }

                break;

        }
    }

    /**
     * Passes the whole fragment array to FragmentUtils.showHide together with the chosen index,
     * and keeps curIndex in step with it.
     */
    private void showCurrentFragment(int index) {
        curIndex = index;
        FragmentUtils.showHide(index, mFragments);

    }


    /**
     * Fixed at five slots, one per tab, and indexed by FIRST through FIVE. A field initializer, so
     * the array exists before initData fills it.
     */
    private Fragment[] mFragments = new Fragment[5];

    private void initFragments() {
        homeFragment = HomeFragment.newInstance();
        findFragment = FindFragment.newInstance();
        treasureHuntFragment = TreasureHuntFragment.newInstance();
        mineFragment = MineFragment.newInstance();
        sixGuessFragment = SixGuessFragment.newInstance();


        mFragments[0] = homeFragment;
        mFragments[1] = findFragment;
        mFragments[2] = treasureHuntFragment;
        mFragments[3] = mineFragment;
        mFragments[4] = sixGuessFragment;

        // Adds all five fragments to the container in one call. The trailing 0 matches curIndex,
        // which initData resets to FIRST.
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.fragment_contain, 0);

    }

    public void onViewClicked(View view) {
        view.getId();
    }

    /**
     * 获取原来版本号
     */
    private void getCurrentVersion() {
        try {
            // Flags 0 request only the basic package info. If the lookup fails, curVersionCode
            // stays 0, so any server version code above 0 counts as newer in successVersion.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // 当前应用的版本名称
            curVersionName = info.versionName;
            // 当前版本的版本号
            curVersionCode = info.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
    }

    /**
     * 更新弹出框
     */
    private void update() {
        // On Wi-Fi the version dialog opens directly. Otherwise the user confirms first, and
        // Cancel only posts SKIP after 500 ms.
        if (NetWorkState.isWifiState(this)) {
            showUpdate();
        } else {
            dia = DialogUtils.createMessageDialog(
                    this,
                    "提示",
                    "当前非WIFI状态是否继续更新",
                    "取消",
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            mHandler.sendEmptyMessageDelayed(SKIP, 500);
                            dia.dismiss();
                        }
                    },
                    "确定",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            showUpdate();
                            dia.dismiss();
                        }
                    }
            );

            dia.show();
        }
    }

    /**
     * 显示更新提示框
     */
    protected void showUpdate() {
        idialog = DialogUtils.showVersionDialog(
                this,
                message,
                versionName,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // With force equal to 1, the dismiss button leaves the dialog open and
                        // only posts FORCE, which toasts forceTip. Any other value closes the
                        // dialog and marks the update as skipped through tag.
                        if (force == 1) {
                            mHandler.sendEmptyMessageDelayed(FORCE, 100);
                        } else {
                            idialog.dismiss();
                            tag = true;
                            mHandler.sendEmptyMessageDelayed(SKIP, 500);
                        }
                    }

                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        idialog.dismiss();

                        //检查网址后缀是否为 apk，不是则交给浏览器打开
                        int i = apkUrl.lastIndexOf(".");
                        // Takes the text after the last dot. "…/app-2.apk" gives "apk", so the
                        // file downloads in the app. "…/host.com/get" gives "com/get" and opens in
                        // a browser. With no dot, i is -1 and the whole URL is tested, and because
                        // contains is used, "apk?x=1" also passes.
                        String download = apkUrl.substring((i + 1));
                        if (download.contains("apk")) {
                            tag = false;
                            showDownloadDialog();
                        } else {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri uri = Uri.parse(apkUrl);
                            intent.setData(uri);
                            startActivity(intent);

                        }
                    }
                }
        );
    }

    /**
     * showStatus becomes true once notice dialogs are queued, so later showDialogAdvertising calls
     * in the same process skip the request. showAccountStatus marks that the account reminder was
     * shown. The back key clears both.
     */
    static boolean showStatus;
    static boolean showAccountStatus;

    /**
     * 显示广告弹窗
     */
    private void showDialogAdvertising() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Today's date in yyyy-MM-dd form is compared with the stored "notice_show_status" string.
        // The request goes out only when that value is empty or differs, and when no notices were
        // queued yet in this process.
        String today = sdf.format(new Date(System.currentTimeMillis()));

        String noticeShowStatus = SPUtils.getInstance().getString("notice_show_status");
        if (((TextUtils.isEmpty(noticeShowStatus)) || (!today.equals(noticeShowStatus))) && !showStatus) {
            if (mPresenter != null) {
                // Sends the saved token. Results arrive in getIndexNoticeSuccess.
                mPresenter.getNoticeList(SPUtils.getInstance().getString("token"));
            }
        }
    }

    /**
     * 显示下载dialog
     */
    private void showDownloadDialog() {
        downloadDialog = new Dialog(this, R.style.edit_AlertDialog_style);
        downloadDialog.setContentView(R.layout.update_progress);
        // The dialog cannot be cancelled with Back or by tapping outside, so only the close button
        // below can end it.
        downloadDialog.setCancelable(false);

        mProgress = downloadDialog.findViewById(R.id.update_progress);
        mProgressText = downloadDialog.findViewById(R.id.update_progress_text);
        TextView ok = downloadDialog.findViewById(R.id.close);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a forced update, closing is refused with a toast. Otherwise the dialog
                // closes and interceptFlag tells the download loop to stop at its next chunk.
                if (force == 1) {
                    mHandler.sendEmptyMessageDelayed(FORCE, 100);
                } else {
                    mHandler.sendEmptyMessageDelayed(SKIP, 500);
                    downloadDialog.dismiss();
                    interceptFlag = true;
                }
            }
        });

        // 更新进度下载
        downloadDialog.setCanceledOnTouchOutside(false);
        Window window = downloadDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Places the window 40 units down from its gravity anchor, then applies the change with
        // onWindowAttributesChanged.
        attributes.x = 0;
        attributes.y = 40;
        downloadDialog.onWindowAttributesChanged(attributes);
        downloadDialog.show();

        // 下载文件的线程
        downloadApk();
    }

    /**
     * 下载 apk 文件
     */

    private void downloadApk() {
        // Uses the OkHttpClient held by BaseApplication, so the download shares its configuration
        // with the app's other requests.
        mOkHttpClient = ((BaseApplication) getApplicationContext()).getOkHttpClient();
        downloadStart();
    }

    private void downloadStart() {
        // The listener is registered under apkUrl before the request starts, so progress from the
        // first bytes is reported.
        ProgressManager.getInstance().addResponseListener(apkUrl, getDownloadListener());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // execute blocks until the response arrives, which is why the request runs on
                    // a new thread; network calls on the main thread throw on Android.
                    okhttp3.Request request = new Request.Builder().url(apkUrl).build();
                    InputStream inputStream = mOkHttpClient.newCall(request).execute().body().byteStream();
                    FileOutputStream fos = null;
                    try {


                    // mkdir creates only the last directory level. Its result is just logged, and
                    // a failure surfaces later as an IOException when the file is created.
                    File appDir = new File(AppConstants.downloadPath);
                    boolean isRes = true;
                    if (!appDir.exists()) {
                        isRes = appDir.mkdir();
                    }
                    Log.e("dddd == ", "" + isRes);
                    // Named after the server version code, so version code 25 writes downloadPath
                    // + "/amtk_25.apk". installApk reads this same field, so it has to be set
                    // before DOWN_OVER arrives.
                    apkFilePath = AppConstants.downloadPath + "/amtk_" + versiondata.getVersionCode() + ".apk";
                    File apkFile = new File(apkFilePath);
                    if (!apkFile.exists()) {
                        apkFile.createNewFile();
                    }

                    // Opening the stream truncates any existing file at this path, so an earlier
                    // copy for the same version is overwritten.
                    fos = new FileOutputStream(apkFile);

                    BufferedInputStream bis = new BufferedInputStream(inputStream);
                    // Reads in 1 KB chunks and checks interceptFlag before each write, so a cancel
                    // stops the copy within one chunk.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = bis.read(buffer)) != -1) {
                        if (interceptFlag)
                            break;
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();

                    bis.close();
                    } finally {
                        if (fos != null) {
                            fos.close();
                        }
                        inputStream.close();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    ProgressManager.getInstance().notifyOnErorr(apkUrl, e);
                } catch (IOException e) {
                    e.printStackTrace();
                    ProgressManager.getInstance().notifyOnErorr(apkUrl, e);
                }
            }
        }).start();
    }

    /**
     * Get the listener that monitors the download progress
     *
     * @return The listener that monitors the download progress
     */
    private ProgressListener getDownloadListener() {

        return new ProgressListener() {
            @Override
            public void onProgress(final ProgressInfo progressInfo) {
                // The first callback seeds the tracked record, so the id comparisons below always
                // have something to compare with.
                if (mLastDownloadingInfo == null) {
                    mLastDownloadingInfo = progressInfo;
                }
                if (progressInfo.getId() < mLastDownloadingInfo.getId()) {     //if current update ui task's id is less than lastTask's id mean lastTask will finish later  don't deal it , other case all execute
                    return;
                } else if (progressInfo.getId() > mLastDownloadingInfo.getId()) { //if current update ui task's id is greater than lastTask's id change lastDownloadingInfo to new task mean it is first update ui
                    mLastDownloadingInfo = progressInfo;
                }
                // The percentage is written to a shared field on the callback thread and read on
                // the main thread when DOWN_UPDATE is handled. A finished record also sends
                // DOWN_OVER, which closes the dialog and starts the install.
                progress = mLastDownloadingInfo.getPercent();
                mHandler.sendEmptyMessage(DOWN_UPDATE);
                if (mLastDownloadingInfo.isFinish()) {
                    mHandler.sendEmptyMessage(DOWN_OVER);
                }
            }

            @Override
            public void onError(long id, final Exception e) {
                // Posts to the handler first, then sends DOWN_FAIL from there, so the failure is
                // handled on the handler's thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(DOWN_FAIL);
                        e.printStackTrace();
                    }
                });
            }
        };
    }

    /**
     * 主线程里处理下载状态
     */
    private Handler mHandler = new Handler() {
        // A Handler built without a Looper binds to the thread that creates it. This one is a
        // field initializer, so it binds to the thread that constructs the activity, and all cases
        // touch views.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                    // Relies on showDownloadDialog having set mProgress and mProgressText.
                    mProgress.setProgress(progress);
                    mProgressText.setText(progress + "%");
                    break;
                case DOWN_OVER:
                    downloadDialog.dismiss();
                    installApk();
                    break;
                case DOWN_NOSDCARD:
                    downloadDialog.dismiss();
                    Toast.makeText(MainActivity.this, "无法下载安装文件", Toast.LENGTH_SHORT)
                            .show();
                    mHandler.sendEmptyMessageDelayed(SKIP, 500);
                    break;
                case DOWN_FAIL:
                    downloadDialog.dismiss();
                    Toast.makeText(MainActivity.this, "获取下载安装文件失败，请检查网络",
                            Toast.LENGTH_SHORT).show();
                    mHandler.sendEmptyMessageDelayed(SKIP, 500);
                    break;
                case DOWN_FAIL2:
                    mHandler.sendEmptyMessageDelayed(SKIP, 500);
                    break;
                // SKIP does nothing here. The delayed SKIP messages posted elsewhere end the
                // update flow without any further action.
                case SKIP:
                    break;

                case FORCE:
                    Toast.makeText(MainActivity.this, forceTip, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 安装 apk 文件
     */

    private void installApk() {
        // A missing file returns silently, leaving no dialog and no message.
        File apkFile = new File(apkFilePath);
        if (!apkFile.exists()) {
            return;
        }
        // A file not signed like this app is deleted and reported as DOWN_FAIL, so the user sees
        // the download-failure toast.
        if (!isSignedLikeThisApp(apkFile)) {
            apkFile.delete();
            mHandler.sendEmptyMessage(DOWN_FAIL);
            return;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            Uri apkUri = FileProvider.getUriForFile(this, "com.app.lhcs.app.AppFileProvider", apkFile);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            startActivity(install);


        } else {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }


    }

    /**
     * 校验 apk 文件的签名与当前应用一致
     */
    private boolean isSignedLikeThisApp(File apkFile) {
        PackageManager pm = getPackageManager();
        // GET_SIGNATURES reads the certificates stored in the archive. An unreadable archive or
        // one without signatures fails the check.
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Compares the two certificate lists as sets, so order does not matter. Installed {A}
            // with archive {A} passes, while archive {A,B} or {B} fails.
            return installed.signatures != null
                    && new HashSet<>(Arrays.asList(installed.signatures)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void successVersion(VersionBean data) {
        if (data != null) {
            //将服务器的版本号存起来
            SPUtils.getInstance().put("version", data.getVersionCode());
            //判断版本号
            if (data.getVersionCode() > curVersionCode) {
                //更新版本
                versiondata = data;
                versionName = data.getVersionName();
                force = data.getForce();
                forceTip = data.getForceTip();
                apkUrl = data.getDownloadUrl();
                message = "";
                for (int i = 0; i < data.getUpdateInfo().size(); i++) {
                    // Builds a numbered list, so ["fix","new"] becomes "1、fix\n2、new\n". message
                    // is cleared first, so a second response does not append to the first.
                    message += (i + 1) + "、" + data.getUpdateInfo().get(i) + "\n";
                }

                update();
            } else {
                mHandler.sendEmptyMessageDelayed(SKIP, 500);
            }
        } else {
            mHandler.sendEmptyMessageDelayed(SKIP, 500);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {

        return mRxPermissions;
    }

    @Override
    public void getIndexNoticeSuccess(IndexNoticeBean data) {
        // Each notice becomes its own dialog, added to the shared DialogQueueUtils instance, and
        // show starts the queue. Setting showStatus blocks further notice requests in this
        // process.
        if ((data != null) && (data.getList() != null) && (data.getList().size() > 0)) {
            dialogQueueUtils = DialogQueueUtils.getInstance();
            showStatus = true;
            for (int i = 0; i < data.getList().size(); i++) {
                Dialog dialog = com.app.lhcs.app.utils.DialogUtils.shwoNoticeDialog(this, data.getList().get(i));
                dialogQueueUtils.addDialog(dialog);
            }
            dialogQueueUtils.show();
        }
    }

    /**
     * Created from this activity when the activity is constructed, and handed out through
     * getRxPermissions.
     */
    private RxPermissions mRxPermissions = new RxPermissions(this);

    @Override
    public void getAppGameBgUrl(String url) {
        // Utils.isPhoneCode decides between an external browser and the in-app web screen, which
        // receives the url and a fixed title.
        if (Utils.isPhoneCode()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, PurchaseOfColourWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "购彩大厅");
            startActivity(intent);
        }
    }

    @Override
    public void getCompanyAccountRemindPopListSuccess(IndexNoticeBean data) {
        if ((data != null) && (data.getList() != null) && (data.getList().size() > 0)) {
            showAccountStatus = true;
            // Only the first reminder is shown. Its settings toggle is made INVISIBLE, which keeps
            // its layout space.
            Dialog dialog = com.app.lhcs.app.utils.DialogUtils.shwoNoticeDialog(this, data.getList().get(0));
            dialog.findViewById(R.id.tvIsShowSetting).setVisibility(View.INVISIBLE);
            dialog.show();
        }
        // Runs whether or not a reminder was shown, so the notice request always follows this
        // callback.
        showDialogAdvertising();
    }

    public String getPhoneModel() {
        return android.os.Build.MODEL;
    }

    /**
     * A non-static inner class, so it holds this activity. It is registered in initData and
     * unregistered in onDestroy.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("window_broad_cast".equals(action)) {//无悬浮窗权限提示
                showDialog();
            }
        }
    }

    /**
     * 无悬浮窗权限提示框
     */
    private void showDialog() {
        new FRDialog.MDBuilder(this)
                .setTitle("悬浮窗权限")
                .setMessage("您的手机没有授予悬浮窗权限，请开启后再试")
                .setPositiveContentAndListener("现在去开启", view -> {
                    // After the permission screen returns, the check waits 500 ms and runs again.
                    // If the permission is still missing, this dialog reopens, so the prompt
                    // repeats until the permission is granted or the user declines.
                    RomUtils.applyPermission(this, () -> new Handler().postDelayed(() -> {
                        if (!RomUtils.checkFloatWindowPermission(this)) {
                            showDialog();
                        }
                    }, 500));
                    return true;
                })
                .setNegativeContentAndListener("暂不开启", view -> {

                    return true;
                })
                .create()
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The @BindView fields are filled only by this call, so they are null before it runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering twice throws, so the receiver is guarded and then cleared.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
        // Resets static state held by other screens so they start fresh next time.
        LiuheGalleryDetailActivity.isLoadHomeImg = true;
        ShaiXuanActivity.typeListBean = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back resets the static flags, finishes the screen and ends the process with
            // System.exit. Returning true skips the default back handling.
            if (keyCode == KeyEvent.KEYCODE_BACK) {// 按下的如果是BACK
                LiuheGalleryDetailActivity.isLoadHomeImg = true;
                showStatus = false;
                showAccountStatus = false;
                finish();
                System.exit(0);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
