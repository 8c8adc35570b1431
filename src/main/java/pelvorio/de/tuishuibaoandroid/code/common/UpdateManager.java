/*
 * Downloads an update APK, shows its progress in a dialog, and opens the system installer once the
 * file is complete. showDownloadDialog builds the dialog and starts DownloadApkThread, which
 * streams the file to storage and posts progress and finish messages to mHandler. mHandler updates
 * the bar, closes the app's activities and calls installApk, which installs only if the package
 * name and signing certificates match the running app. Cancellation and failures go to the
 * caller's handler as message codes 11, 13 and 14.
 */
package pelvorio.de.tuishuibaoandroid.code.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

import pelvorio.de.tuishuibaoandroid.code.common.widget.MessageDialog;
import pelvorio.de.tuishuibaoandroid.code.data.model.UpdateInfo;

import unnamed.StorageUtils;

/**
 * 更新APP管理器
 */

public class UpdateManager {
    /* 下载中 */
    private static final int DOWNLOAD = 1;
    /* 下载结束 */
    private static final int DOWNLOAD_FINISH = 2;


    private String mSavePath;
    /**
     * Written by the download thread after each read and read by mHandler when it handles a
     * DOWNLOAD message.
     */
    private int progress;    //进度条的当期进度
    private String apkName = "yituishui.apk";//设置apk的名称
    /**
     * Set by the cancel button. The download loop checks it after each chunk and exits without
     * posting DOWNLOAD_FINISH, so nothing is installed.
     */
    private boolean cancelUpdate = false;

    private Context mContext;
    private ProgressBar mProgress;
    private MessageDialog mDialog = null;
    private String download_url;        // 下载地址
    private UpdateInfo versionModel = null;        // 要下载的更新信息
    /**
     * Caller's handler. It receives 11 on cancel, 13 on a malformed URL or an unexpected
     * exception, and 14 on an I/O failure.
     */
    private Handler xHandler;

    /**
     * 消息处理器
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    mProgress.setProgress(progress);
                    break;
                // Casts mContext to Activity, so the constructor must be given an Activity. The
                // app's activities are finished before installApk starts the installer.
                case DOWNLOAD_FINISH:
                    ((Activity) mContext).finish();
                    AppManager.getAppManager().finishAllActivity();
                    installApk();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public UpdateManager(Context context, UpdateInfo versionModel, Handler handler) {
        // A null versionModel leaves download_url null. The thread's URL construction then throws,
        // and both of its catch paths for that case send 13.
        this.mContext = context;
        if (versionModel != null) {
            this.versionModel = versionModel;
            this.download_url = versionModel.getUrl();
        }
        this.xHandler = handler;
    }

    /**
     * 显示下载对话框
     */
    public void showDownloadDialog() {
        mDialog = new MessageDialog(mContext);
        // mProgress is assigned before downloadApk starts the thread, so every DOWNLOAD message
        // finds a bar to update.
        mProgress = mDialog.getPb();
        mProgress.setVisibility(View.VISIBLE);
        if (versionModel != null)
            mDialog.setMessage(versionModel.getDescription() + "");
        mDialog.setCancelButtonInfo("取消下载");
        mDialog.getOkButton().setVisibility(View.GONE);
        mDialog.getCancelButton().setOnClickListener(view -> {
            mDialog.dismiss();
            xHandler.sendMessage(xHandler.obtainMessage(11));
            cancelUpdate = true;
        });
        if (mContext != null)
            mDialog.show();
        // The download starts even when mContext is null and no dialog was shown.
        downloadApk();
    }

    /**
     * 下载apk
     */

    private void downloadApk() {
        new DownloadApkThread().start();
    }

    /**
     * 安装APK
     */
    private void installApk() {
        // Uses mSavePath, which the download thread sets before it can post DOWNLOAD_FINISH.
        File fileAPK = new File(mSavePath, apkName);
        if (!fileAPK.exists()) {
            return;
        }
        // A file that fails the check is deleted, so a later run cannot install it.
        if (!hasSameSigner(fileAPK)) {
            fileAPK.delete();
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("file://" + fileAPK.toString());
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(install);
    }

    /**
     * 校验安装包与当前应用的包名和签名一致
     */
    private boolean hasSameSigner(File apk) {
        // True only when the archive parses, carries at least one signature, names this app's
        // package, and has a signature set equal to the installed app's. Sets ignore order, so
        // [A,B] matches [B,A]. Any failed lookup gives false.
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * 下载线程
     */

    private class DownloadApkThread extends Thread {

        @Override
        public void run() {
            try {

                // Uses the external download folder when it is mounted, otherwise the app's files
                // directory. An empty files path throws IOException, which is reported as 14.
                if (StorageUtils.isExternalStorageMounted()) {
                    mSavePath = Environment.getExternalStorageDirectory() + "/download";
                } else {
                    if (mContext.getFilesDir() == null || TextUtils.isEmpty(mContext.getFilesDir().toString())) {
                        throw new IOException("permission exception");
                    }
                    mSavePath = mContext.getFilesDir().toString() + "/";
                }
                URL url = new URL(download_url);    // 创建连接
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                conn.connect();
                int length = conn.getContentLength();    // 获取文件大小
                is = conn.getInputStream();
                File file = new File(mSavePath);
                if (!file.exists()) {
                    // mkdir creates only the last directory level.
                    file.mkdir();
                }
                File apkFile = new File(mSavePath, apkName);

                fos = new FileOutputStream(apkFile);

                byte[] buffer = new byte[1024];
                int count = 0;    // 总的下载长度
                // Each pass reads up to 1024 bytes and recomputes progress. With a Content-Length
                // of 2048, the first full read gives count 1024 and progress 50. A read of 0 or
                // less posts DOWNLOAD_FINISH and ends the loop.
                do {
                    int len = is.read(buffer);
                    count += len;

                    progress = (int) (((float) count / length) * 100);    // 计算进度条的当前位置
                    mHandler.sendEmptyMessage(DOWNLOAD);    // 更新进度条

                    if (len <= 0) {    // 下载完成
                        mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                        break;
                    }
                    fos.write(buffer, 0, len);    // 写入到文件中
                } while (!cancelUpdate);    // 取消下载时停止
                } finally {
                    // Nested finally blocks close the file, then the stream, then the connection,
                    // and each step still runs if an earlier one throws.
                    try {
                        if (fos != null) fos.close();
                    } finally {
                        try {
                            if (is != null) is.close();
                        } finally {
                            conn.disconnect();
                        }
                    }
                }
            } catch (MalformedURLException e) {
                xHandler.sendMessage(xHandler.obtainMessage(13));
            } catch (IOException e) {
                xHandler.sendMessage(xHandler.obtainMessage(14));
            } catch (Exception e) {
                xHandler.sendMessage(xHandler.obtainMessage(13));
            }
            // Runs after completion, cancellation and every caught error. On cancel, the button
            // has already dismissed the dialog.
            if (mContext != null)
                mDialog.dismiss();        // 关闭进度条对话框
        }
    }
}
