/*
 * Turns crash data into uploads to a crash-collection endpoint, either on demand with a progress
 * dialog or silently for dump files left on external storage. sendLogAndCash and autoSendLog only
 * create ProgressSendLogTask objects. Each task's doInBackground picks one of two senders by its
 * isSucc flag: sendCrash zips and posts a dump path, and sendErroreLog gzips and posts a text
 * report. Foreground tasks kill the process once they finish. Both senders also kill the process
 * before sending when the context is null or external storage is not mounted.
 */
package com.syvitia.clash_of_lords;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class UncaughtExceptionHandler {
    /**
     * Context handed to the tasks that autoSendLog starts. setContext must run first, because a
     * null context makes sendCrash kill the process.
     */
    private Context mContext;

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Foreground path. With isSucc 1, path is sent as a dump through sendCrash; any other value
     * sends it as report text through sendErroreLog. The task shows a dialog on context, so
     * context must be able to host one. The process is killed when the task finishes, whether or
     * not the upload worked.
     */
    public void sendLogAndCash(String path, int isSucc, Context context) {
        ProgressSendLogTask logTask = new ProgressSendLogTask();
        logTask.setmStrInPath(path, isSucc, false, context);
        logTask.execute();
    }

    /**
     * Scans the dump folder and starts one silent background task per .dmp file. When the folder
     * is missing it is created and nothing is sent. Any exception, such as a null listing, is
     * swallowed.
     */
    public void autoSendLog() {
        try {
            File file = new File("/mnt/sdcard/external-sd");
            if (!file.exists()) {
                file.mkdirs();
                return;
            }
            // Only names ending in .dmp are picked up, so dumps already archived as .dmp.bak are
            // not sent again.
            File[] files = file.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String full) {
                    return full.endsWith(".dmp");
                }
            });
            int iLength = files.length;
            for (int i = 0; i < iLength; i++) {
                ProgressSendLogTask logTask = new ProgressSendLogTask();
                logTask.setmStrInPath(files[i].getPath(), 1, true, this.mContext);
                logTask.execute();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uploads a dump. The header text built below is only logged; the posted payload is the Base64
     * form of the zip that FileHelp.ZipFolder writes from strInPath. A null path becomes the text
     * "ndk crash". Every failure is caught and logged or dropped, so callers never see an
     * exception.
     */
    private static void sendCrash(String strInPath, Context context) {
        try {
            StringBuilder sb = new StringBuilder();
            if (strInPath == null) {
                strInPath = "ndk crash";
            }
            // Without a context or mounted storage nothing can be read or sent, so the process is
            // ended here instead of returning normally.
            if (context == null) {
                Process.killProcess(Process.myPid());
                return;
            } else if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Process.killProcess(Process.myPid());
                return;
            } else {
                Date nowDate = new Date();
                String timeCrash = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(nowDate);
                PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                String versionCode = packInfo.versionName + " (" + packInfo.versionCode + ")";
                sb.append(timeCrash);
                sb.append("----------\n");
                StringBuilder sb2 = new StringBuilder();
                sb2.append(String.format("Package:%s  Version:%s\n", context.getPackageName(), versionCode));
                sb2.append("Model:");
                sb2.append(Build.MODEL + "\n");
                sb2.append("Device:");
                sb2.append(Build.DEVICE + "\n");
                sb2.append("Product:");
                sb2.append(Build.PRODUCT + "\n");
                sb2.append("Manufacturer:");
                sb2.append(Build.MANUFACTURER + "\n");
                sb2.append("Version:");
                sb2.append(Build.VERSION.RELEASE + "\n");
                sb.append(sb2.toString());
                sb.append(strInPath + "\n");
                try {
                    Log.e("wing crash", sb.toString());
                    File file = new File("/mnt/sdcard/external-sd");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    FileHelp.ZipFolder(strInPath, "/mnt/sdcard/external-sdlive_crash.zip");
                    // The zip is read back whole into a buffer sized by available() and filled by
                    // readFully. The whole archive must therefore fit in memory, once as bytes and
                    // again as Base64 text.
                    FileInputStream logFileStream = new FileInputStream("/mnt/sdcard/external-sdlive_crash.zip");
                    byte[] logBuf = new byte[logFileStream.available()];
                    new DataInputStream(logFileStream).readFully(logBuf);
                    logFileStream.close();
                    TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    Log.d("dump push begin ---------", "http://collect.crashreport.example/api/v1/bugcollect.php");
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost("http://collect.crashreport.example/api/v1/bugcollect.php");
                    List<NameValuePair> nameValuePairs = new ArrayList<>();
                    nameValuePairs.add(new BasicNameValuePair("g_id", "YOUR_GAME_ID"));
                    nameValuePairs.add(new BasicNameValuePair("b_title", packInfo.versionName));
                    Log.d("info.versionName is ---------", packInfo.versionName);
                    // b_note carries the device ID from TelephonyManager. If that call throws, the
                    // inner catch logs the error and the dump is neither uploaded nor archived.
                    nameValuePairs.add(new BasicNameValuePair("b_note", phoneMgr.getDeviceId()));
                    nameValuePairs.add(new BasicNameValuePair("b_info", Base64.encodeToString(logBuf, Base64.DEFAULT)));
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    // Only a sample of dumps is uploaded; the rest are just archived as .bak
                    long lV = System.currentTimeMillis() % 1024;
                    // lV lies in 0..1023, so only remainders 0..169 upload, 170 of every 1024 or
                    // about 17%. For example, a remainder of 100 posts the dump, while 500 goes
                    // straight to archiving. An uploaded dump is archived only on HTTP 200; on any
                    // other status it keeps its .dmp name, and autoSendLog will try it again.
                    if (lV < 170) {
                        if (httpClient.execute(httpPost).getStatusLine().getStatusCode() == 200) {
                            Log.d("dump push seccess ---------", "http://collect.crashreport.example/api/v1/bugcollect.php");
                            FileHelp.copyFile(strInPath, strInPath + ".bak");
                            FileHelp.DeleteFile(strInPath);
                        }
                    } else {
                        FileHelp.copyFile(strInPath, strInPath + ".bak");
                        FileHelp.DeleteFile(strInPath);
                    }
                    // Releases the client's connections. This step is skipped when any earlier
                    // step throws.
                    httpClient.getConnectionManager().shutdown();
                    Log.d("dump push end ---------", "http://collect.crashreport.example/api/v1/bugcollect.php");
                } catch (Exception e) {
                    Log.e("CrashHandler", "an error occured while writing file...", e);
                }
            }
        } catch (Exception e2) {
        }
    }

    /**
     * Sends a text report. Here strInPath is not opened as a file; it is appended to the report as
     * text, and the whole report is then written, gzipped and posted. Like sendCrash, it kills the
     * process on a null context or unmounted storage and swallows every exception.
     */
    public static void sendErroreLog(String strInPath, Context context) {
        try {
            StringBuilder sb = new StringBuilder();
            if (strInPath == null) {
                strInPath = "ndk crash";
            }
            if (context == null) {
                Process.killProcess(Process.myPid());
                return;
            } else if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Process.killProcess(Process.myPid());
                return;
            } else {
                Date nowDate = new Date();
                String timeCrash = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(nowDate);
                PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                String versionCode = packInfo.versionName + " (" + packInfo.versionCode + ")";
                sb.append(timeCrash);
                sb.append("----------\n");
                StringBuilder sb2 = new StringBuilder();
                sb2.append(String.format("Package:%s  Version:%s\n", context.getPackageName(), versionCode));
                sb2.append("Model:");
                sb2.append(Build.MODEL + "\n");
                sb2.append("Device:");
                sb2.append(Build.DEVICE + "\n");
                sb2.append("Product:");
                sb2.append(Build.PRODUCT + "\n");
                sb2.append("Manufacturer:");
                sb2.append(Build.MANUFACTURER + "\n");
                sb2.append("Version:");
                sb2.append(Build.VERSION.RELEASE + "\n");
                sb.append(sb2.toString());
                sb.append(strInPath + "\n");
                try {
                    // Files go under the external storage root in data/<package>/debug/. Opening
                    // with append false overwrites live_crash.log on each call, so only the latest
                    // report stays on disk.
                    String data_path = Environment.getExternalStorageDirectory().getPath() + "/data/" + context.getPackageName() + "/debug/";
                    Log.e("wing crash", sb.toString());
                    File dir = new File(data_path);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File crashFile = new File(data_path + "live_crash.log");
                    if (!crashFile.exists()) {
                        crashFile.createNewFile();
                    }
                    FileOutputStream trace = new FileOutputStream(crashFile, false);
                    trace.write(sb.toString().getBytes());
                    trace.close();
                    // The log is read back one character at a time, and each char is re-encoded as
                    // UTF-8 into the gzip stream. Closing gzipOS writes the gzip trailer, which
                    // has to happen before the .gz file is read below.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(data_path + "live_crash.log"), "UTF8"));
                    BufferedOutputStream gzipOS = new BufferedOutputStream(new GZIPOutputStream(new FileOutputStream(data_path + "live_crash.gz")));
                    while (true) {
                        int readNumber = reader.read();
                        if (readNumber == -1) {
                            break;
                        }
                        gzipOS.write(String.valueOf((char) readNumber).getBytes("UTF8"));
                    }
                    reader.close();
                    gzipOS.close();
                    FileInputStream logFileStream = new FileInputStream(data_path + "live_crash.gz");
                    byte[] logBuf = new byte[logFileStream.available()];
                    new DataInputStream(logFileStream).readFully(logBuf);
                    logFileStream.close();
                    TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpPost httpPost = new HttpPost("http://collect.crashreport.example/api/v1/bugcollect.php");
                    List<NameValuePair> nameValuePairs = new ArrayList<>();
                    // This form posts version, name, memo and date fields in place of the g_id and
                    // b_* fields that sendCrash uses; memo is always "java".
                    nameValuePairs.add(new BasicNameValuePair("version", String.valueOf(packInfo.versionCode)));
                    nameValuePairs.add(new BasicNameValuePair("name", phoneMgr.getDeviceId()));
                    nameValuePairs.add(new BasicNameValuePair("memo", "java"));
                    nameValuePairs.add(new BasicNameValuePair("date", timeCrash));
                    nameValuePairs.add(new BasicNameValuePair("data", Base64.encodeToString(logBuf, Base64.DEFAULT)));
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                    // Unlike sendCrash, there is no sampling and the response status is ignored.
                    // Each report is posted once, and the local log and .gz files are left in
                    // place.
                    httpClient.execute(httpPost);
                    httpClient.getConnectionManager().shutdown();
                } catch (Exception e) {
                    Log.e("CrashHandler", "an error occured while writing file...", e);
                }
            }
        } catch (Exception e2) {
        }
    }

    public static void sendLog(String strInPath, Context context) {
    }

    /**
     * One upload run. setmStrInPath must be called before execute, since onPreExecute and
     * doInBackground read its fields. As an inner class, it keeps a reference to its outer
     * handler.
     */
    public class ProgressSendLogTask extends AsyncTask<Void, Integer, Integer> {
        private boolean m_bIsBackFlag = false;
        private Context mcontext = null;
        private ProgressDialog mDialog = null;
        private int mIsSucc = 0;
        private String mStrInPath;

        public void setmStrInPath(String strInPath, int isSucc, boolean isBack, Context context) {
            this.mStrInPath = strInPath;
            this.mcontext = context;
            this.mIsSucc = isSucc;
            this.m_bIsBackFlag = isBack;
        }

        @Override
        protected void onPreExecute() {
            // Only foreground runs show the dialog, with its title and message taken from
            // chashTitle and chashConten.
            if (!this.m_bIsBackFlag) {
                this.mDialog = ProgressDialog.show(this.mcontext, this.mcontext.getResources().getString(R.string.chashTitle), this.mcontext.getResources().getString(R.string.chashConten));
            }
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // isSucc 1 selects the dump upload and any other value selects the text-report upload.
            // The result is always 1 and onPostExecute does not use it.
            if (this.mIsSucc == 1) {
                UncaughtExceptionHandler.sendCrash(this.mStrInPath, this.mcontext);
                return 1;
            }
            UncaughtExceptionHandler.sendErroreLog(this.mStrInPath, this.mcontext);
            return 1;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPostExecute(Integer result) {
            // Ends the app only for foreground runs, after dismissing the dialog. Background runs
            // from autoSendLog leave the process alive.
            if (this.mDialog != null && !this.m_bIsBackFlag) {
                this.mDialog.dismiss();
                Process.killProcess(Process.myPid());
            }
        }
    }
}
