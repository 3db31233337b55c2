/*
 * Static helpers for the activity class col: creating directories and reading text files,
 * reporting device, locale and SIM facts as strings, posting status-bar notifications that reopen
 * col with qid and line extras, a blocking HTTP POST, and UTF-8 byte reports of version, clock and
 * network type. The wifi, operator, version and connection helpers read the activity stored by
 * init, so init must run first. Most failures are caught, printed and turned into "", null or
 * false. getConnectState is the exception and lets them propagate.
 */
package com.syvitia.clash_of_lords;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class CommonUtility {
	/**
	 * Set by init. While it is null, the helpers that read it end in their catch blocks, except
	 * getConnectState, which throws a NullPointerException.
	 */
	private static col s_col;
	/**
	 * Read both when registering the channel on Android O and later and when building the
	 * notification, so the two stay matched within one call.
	 */
	public static String channeId="COL1EN";
	public static void init(col col)
	{
		s_col=col;
	}
	
	/**
	 * Returns true only when the path already existed. Creating it, or any exception, yields
	 * false, so false does not by itself mean failure, and the result of mkdirs is ignored.
	 */
	public static boolean mkDir(String path)
	{
		try {
			File f=new File(path);
			if (!f.exists()) {
				f.mkdirs();
				return false;
			} else {
				
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * Passes on File.delete's result, which is false for a missing file or a non-empty directory.
	 */
	public static boolean delFile(String path)
	{
		try {
			File file=new File(path);
            return file.delete();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * Lines are rejoined with the platform separator and no trailing one, so lines "a" and "b"
	 * become "a" + separator + "b". An empty file gives "" and a read error gives null.
	 */
	public static String getFileText(File infile) {
		try {
			BufferedReader input = new BufferedReader(new FileReader(infile));
			StringBuffer buffer = new StringBuffer();
			String text;
			String br = System.getProperty("line.separator");
			while ((text = input.readLine())!=null) {
				if (buffer.length() == 0) {
					buffer.append(text);
				} else {
					buffer.append(br + text);
				}
			}
			input.close();
			return buffer.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Returns null for a missing path, as opposed to "" for an empty existing file.
	 */
	public static String getFileText(String inpath) {
		File infile=new File(inpath);
		if (infile.exists()) {
			return getFileText(infile);
		} else {
			return null;
		}
	}
	/**
	 * String.split treats splittext as a regular expression, so characters such as "|" or "." need
	 * escaping, and trailing empty pieces are dropped.
	 */
	public static String[] getFileBySplit(String inpath,String splittext) {
		String sourcetext=getFileText(inpath);
		if (sourcetext==null) {
			return null;
		} else {
			return sourcetext.split(splittext);
		}
	}
	/**
	 * The raw offset excludes daylight saving and is divided in integer milliseconds per hour, so
	 * +5:30 (19,800,000 ms) gives "5" and -3:30 gives "-3", truncating toward zero.
	 */
	public static String getTimeZone() {
		try {
			return String.valueOf(TimeZone.getDefault().getRawOffset()/(1000*60*60));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	public static String getLanguage() {
		try {
			String ret= Locale.getDefault().getLanguage();
			if (ret!=null) {
				return ret;
			} else {
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	public static String getCountry() {
		try {
			return Locale.getDefault().getCountry();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	/**
	 * Always returns an empty string; no device identifier is read.
	 */
	public static String getImei() {
		return "";
	}
	public static String getSerialNumber() {
		try
		{
			String ret=Build.SERIAL;
			if (ret!=null) {
				return ret;
			}
			else {
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	/**
	 * Reads the MAC address of the current wifi connection through the application context. A null
	 * s_col or service ends in the catch and yields "".
	 */
	public static String getWifiAddress() {
		try {
			WifiManager wifiManager=(WifiManager) s_col.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiinfo=wifiManager.getConnectionInfo();
			String ret=wifiinfo.getMacAddress();
			if (ret!=null) {
				return ret;
			} else {
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	public static String getDeviceModel() {
		try {
			String ret=Build.MODEL;
			if (ret!=null) {
				return ret;
			} else {
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	public static String getFacturer() {
		try {
			String ret=Build.MANUFACTURER;
			if (ret!=null) {
				return ret;
			}
			else {
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	public static String getDeciveVersion() {
		try {
			String ret=Build.VERSION.RELEASE;
			if (ret!=null) {
				return ret;
			}
			else {
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	public static String getOperCode() {
		try {
			String ret;
			// Uses the activity's own TelephonyManager; getSimOperator returns the SIM's MCC+MNC
			// digits, or an empty string when unavailable.
			TelephonyManager tm=(TelephonyManager) s_col.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm!=null) {
				 ret=tm.getSimOperator();
			} else {
				ret="";
			}
			
			if (ret!=null) {
				return ret;
			}
			else {
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		
	}
	
	public static String getOperName() {
		try {
			String ret;
			TelephonyManager tm=(TelephonyManager) s_col.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm!=null) {
				 ret=tm.getSimOperatorName();
			} else {
				ret="";
			}
			
			if (ret!=null) {
				return ret;
			}
			else {
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	/**
	 * Uses the default extras qid "1" and line "0".
	 */
	public static void  putNotification(Context context,int notificationId,String text)
	{
		 Log.v("notify","putNotification");
		putNotification2(context,notificationId,text,"1","0");
	}
	public static void  putNotification2(Context context,int notificationId,String text,String qid,String line)
	{
		try {
	      //定义图标
	      int icon = R.drawable.icon;
	      //发出通知的时间
	      long when = System.currentTimeMillis();
	      Date date = new Date(when);
	      String title = context.getString(R.string.app_name);
	      RemoteViews contentView = new RemoteViews(context.getPackageName(),R.layout.custom_notification);
	      //这里限定了RemoteViews显示的内容
	      contentView.setImageViewResource(R.id.image, icon);
	      contentView.setTextViewText(R.id.title, title);
	      contentView.setTextViewText(R.id.text, text);
	      // Formats in the default locale and time zone; only the date is shown in the custom
	      // layout, while setWhen below carries the full time.
	      SimpleDateFormat s_dateformat=new SimpleDateFormat("yyyy-MM-dd");
	      contentView.setTextViewText(R.id.time, s_dateformat.format(date));
	      Intent intent = new Intent(context, col.class);
	      Bundle m_bundle=new Bundle();
  	      m_bundle.putString("m_qid",qid);
  	      m_bundle.putString("m_line",line);
  	      intent.putExtras(m_bundle);
	      // CLEAR_TOP with SINGLE_TOP reuses a running col instance instead of stacking a new one,
	      // delivering the extras to it as a new intent.
	      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
	      // The notification id is the request code, so each notification keeps its own qid and
	      // line extras; FLAG_UPDATE_CURRENT refreshes them when the same id is posted again.
	      PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	      //找到系统的通知服务提供者
	      NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	      // The channel is registered on every call. Registering an existing id does not change
	      // the importance or light settings the channel already has.
	      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
	              // Define the importance level of the notification
	              int importance = NotificationManager.IMPORTANCE_HIGH;

	              // Create the notification channel
	              NotificationChannel notificationChannel = new NotificationChannel(channeId, "ChannelLove", importance);

	              // Customize the notification channel
	              notificationChannel.enableLights(true);
	              notificationChannel.setLightColor(Color.GREEN);
	              notificationChannel.setShowBadge(true);

	              // Register the channel with the system
	              mNotificationManager.createNotificationChannel(notificationChannel);
	          }
	      //通知Builder对象将他提示到状态栏
	      final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channeId)
	                  // Set the intent that will fire when the user taps the notification
	                  .setContentIntent(contentIntent)
	                  .setSmallIcon(icon)
	                  .setTicker(text)
	                  .setContentTitle(title)
	                  .setContentText(text)
	                  .setWhen(when)
	                  .setAutoCancel(true);
	      Notification n= builder.build();
	      // Assignment replaces every flag the builder set with auto-cancel alone.
	      n.flags =Notification.FLAG_AUTO_CANCEL;
	      // Swaps the builder's standard layout for the custom RemoteViews filled above.
	      n.contentView = contentView;
	      //发出通知
	      mNotificationManager.notify( notificationId,n);
	     } catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Builds a new client per call and blocks until the response arrives. Any exception yields
	 * null, so callers must check for null before reading the entity.
	 */
	public static HttpResponse httpPostDo(String url,HttpEntity postentity) {
		
		try {
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost post = new HttpPost (url);
			post.setEntity(postentity);
			return httpclient.execute(post);
        } catch (Exception e) { 
            //打印异常信息  
        	e.printStackTrace(); 
           
        }  
		return null;
	}
	
	public static byte[] getVersion() {
		try {
			// Returns the versionName of the running package as UTF-8 bytes; a null s_col or
			// lookup failure yields null.
			return s_col.getPackageManager().getPackageInfo(s_col.getPackageName(), 0).versionName.getBytes("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	
	public static boolean isTopActivity(Context context){
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asking for one task returns at most the most recent task, whose top activity is compared
        // below.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
 
        if(runningTaskInfos.size()>0) {
            System.out.println("---------------包名-----------" + runningTaskInfos.get(0).topActivity.getPackageName());
            // Compares against a literal package name, so it stays correct only while the
            // application id matches it.
            if("com.syvitia.clash_of_lords".equals(runningTaskInfos.get(0).topActivity.getPackageName()))
            	return true;
        }
 
        return false;
    }
	
	public static byte[] getPhoneTime()
	{
		try {
			// Milliseconds since the epoch, written as a decimal string and returned as UTF-8
			// bytes.
			String time=Long.toString(new Date().getTime());
			Log.v("MainStadyService","getPhoneTime is "+time);
			return time.getBytes("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static byte[] getConnectState() throws UnsupportedEncodingException
	{
		ConnectivityManager connectivity = (ConnectivityManager) s_col.getSystemService(Context.CONNECTIVITY_SERVICE); 
		// Wifi 
		NetworkInfo.State state = connectivity.getNetworkInfo(1).getState(); 
		// Wifi is checked first, so a device with both networks up reports "wifi", and a network
		// still connecting already counts as connected.
		if(state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) 
		{ 
			return "wifi".getBytes("UTF-8");
		} 
	   		//3G or 2G
		NetworkInfo mobile = connectivity.getNetworkInfo(0);
		// A missing mobile network is mapped to UNKNOWN, which falls through to "not connect".
		state = mobile == null ? NetworkInfo.State.UNKNOWN : mobile.getState(); 
		if(state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) 
		{ 
			return "mobile".getBytes("UTF-8");
		} 
		return "not connect".getBytes("UTF-8");
	}
}
