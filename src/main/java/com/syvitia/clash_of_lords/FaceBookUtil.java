/*
 * Wraps the Facebook Android SDK for login, link sharing, game requests and friend-list paging,
 * and reports every outcome to the native side through the static s_jniCallback. onCreate must run
 * first. It stores the activity (cast to col) and the callback, builds one CallbackManager, and
 * registers the login, share, message and game-request listeners on it. onActivityResult then
 * forwards activity results to that manager so the listeners fire. A successful login continues in
 * fetchUserInfo, which asks the Graph API for "me" and hands the token and user JSON to
 * facebookLogin, or a numeric code to facebookLoginFail. Friend lists are walked page by page:
 * parseFriendListData reports each page and, when a "next" URL exists, fetches it on a new thread
 * via executeHttpGet, which feeds the body back into parseFriendListData.
 */
package com.syvitia.clash_of_lords;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceBookUtil {
	/**
	 * Set by onCreate and dereferenced on every result path, including the Get*Callback classes,
	 * so onCreate must run before any other call.
	 */
	static jniCallback s_jniCallback;
	private MessageDialog messageDialog;
	private ShareDialog shareDialog;
	private GameRequestDialog requestDialog;
	/**
	 * One manager shared by login and all three dialogs; onActivityResult forwards results to it.
	 */
	private CallbackManager callbackManager;
	/**
	 * Read permissions for logInWithReadPermissions; onCreate sets them to just "public_profile".
	 */
	private List<String> permissions;
    private static final String ADDITIONAL_PERMISSIONS = "publish_actions";
    private FaceBookCallBackListener loginCallback = new FaceBookCallBackListener();
    private ShareCallBackListener shareCallback = new ShareCallBackListener();
    private GameRequestCallBackListener gameRequestCallback = new GameRequestCallBackListener();
    
    /**
     * Inputs for shareToFacebook and inviteFbFriends; the setters below must fill them before
     * those calls.
     */
    private String  m_strLink;
    private String	m_strCaption;
    private String	m_strDesc;
    private String	m_strPic;
    private String	m_strInvateMsg;
    /**
     * Comma-separated recipient ids, split in inviteFbFriends.
     */
    private String 	m_strInvateIds;
    
    private static final String s_FBTag = "col2_facebook";
    private static FaceBookUtil mFaceBookLoginUtil;
    /**
     * The activity passed to onCreate, cast to col; it hosts the dialogs and the login flow.
     */
    private static col s_col;
    /**
     * Used by both the share and message dialogs. An error reports shareCallback(0, 0) and a
     * success reports (0, 1); a cancel sends nothing to the native side.
     */
    private class ShareCallBackListener implements FacebookCallback<Sharer.Result>{

		@Override
		public void onCancel() {
			Log.d(s_FBTag, "share Canceled");
			
		}

		@Override
		public void onError(FacebookException error) {
			Log.d(s_FBTag, String.format("share  Error: %s", error.toString()));
			FaceBookUtil.s_jniCallback.shareCallback(0, 0);
		}

		@Override
		public void onSuccess(Sharer.Result result) {
			Log.d(s_FBTag, "share  Success!");
			
			FaceBookUtil.s_jniCallback.shareCallback(0, 1);
		}
    	
    }

    /**
     * Invite outcomes reach the native side as 1 for success and 2 for error; a cancel sends no
     * callback.
     */
    private class GameRequestCallBackListener implements FacebookCallback<GameRequestDialog.Result>{

		@Override
		public void onSuccess(GameRequestDialog.Result result) {
			Log.d(s_FBTag, "GameRequest Success!");
			
			FaceBookUtil.s_jniCallback.inviteFbFriendsCallBack(1);
		}

		@Override
		public void onCancel() {
			Log.d(s_FBTag, "GameRequest Canceled");			
		}

		@Override
		public void onError(FacebookException error) {
			Log.d(s_FBTag, String.format("GameRequest Error: %s", error.toString()));
			FaceBookUtil.s_jniCallback.inviteFbFriendsCallBack(2);
		}    	
    }
    /**
     * On success, login continues to fetchUserInfo to get user data. Cancel and error both report
     * facebookLoginFail(1).
     */
    private class FaceBookCallBackListener implements FacebookCallback<LoginResult>{

        @Override
        public void onSuccess(LoginResult result) {
        	Log.v(s_FBTag, "FaceBookCallBackListener response access token received");
        fetchUserInfo(result.getAccessToken());
        }

        @Override
        public void onCancel() {
            Log.v(s_FBTag, "FaceBookCallBackListener onCancel");
            FaceBookUtil.s_jniCallback.facebookLoginFail(1);
        }

        @Override
        public void onError(FacebookException error) {
            Log.v(s_FBTag, "FaceBookCallBackListener login fail, msg:" +error.getMessage());
            FaceBookUtil.s_jniCallback.facebookLoginFail(1);
        }

    }
    
    public String getStrLink() {
		return m_strLink;
	}
	public void setStrLink(String m_strLink) {
		this.m_strLink = m_strLink;
	}
	public String getStrCaption() {
		return m_strCaption;
	}
	public void setStrCaption(String m_strCaption) {
		this.m_strCaption = m_strCaption;
	}
	public String getStrDesc() {
		return m_strDesc;
	}
	public void setStrDesc(String m_strDesc) {
		this.m_strDesc = m_strDesc;
	}
	public String getStrPic() {
		return m_strPic;
	}
	public void setStrPic(String m_strPic) {
		this.m_strPic = m_strPic;
	}
	
	public void setInvateMsg(String msg) {
		this.m_strInvateMsg = msg;
	}
	
	public void setInvateIds(String ids) {
		this.m_strInvateIds = ids;
	}
    /**
     * Creates the single instance on the first call and returns the same one afterwards.
     */
    public static FaceBookUtil getInstance() {
        if(mFaceBookLoginUtil == null) {
            mFaceBookLoginUtil = new FaceBookUtil();
        }
        return mFaceBookLoginUtil;
    }


    public void onCreate(Activity activity, final jniCallback jnicallback) {
    	Log.v(s_FBTag, "onCreate");
        // A null activity throws here, before any state is stored.
        if(activity == null) {
            throw new NullPointerException("login activity is null");
        }

        // Any exception from the col cast or the SDK setup is caught and dropped, and createKey
        // still runs after it.
        try {
            s_col = (col)activity;
            FaceBookUtil.s_jniCallback = jnicallback;

            // null selects the default list, which holds only "public_profile".
            SetFaceBookReadPermission(null);

            callbackManager = CallbackManager.Factory.create();
            
            // Registered on the shared LoginManager, so any login started through it reports to
            // loginCallback.
            LoginManager.getInstance().registerCallback(callbackManager, loginCallback);
            
            shareDialog = new ShareDialog(s_col);
            shareDialog.registerCallback(callbackManager, shareCallback);
            messageDialog = new MessageDialog(s_col);
            // The message dialog shares shareCallback with the share dialog, so the native side
            // gets the same codes from either one.
            messageDialog.registerCallback(callbackManager, shareCallback);
            requestDialog = new GameRequestDialog(s_col);
            requestDialog.registerCallback(callbackManager, gameRequestCallback);
        } catch (Exception e) {
        }
    	createKey(activity);
    }
    
    /**
     * For each signing signature of the package, logs the Base64 form of its SHA digest. It only
     * logs, and any exception is ignored.
     */
    public void createKey(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(
                    "com.syvitia.clash_of_lords", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.v(s_FBTag, "hash key: " + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
        	
        }    	
    }

    public void OnDestory() {
    }

    /**
     * Must be called from the activity's onActivityResult, or the SDK cannot deliver login, share
     * and request results to the registered listeners.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void onClickLogin(Activity activity) {
        Log.v(s_FBTag,"login");
        try {
            // Reads the SDK's current token.
            final AccessToken accessToken = AccessToken.getCurrentAccessToken();
            // A valid, unexpired token skips the login UI and goes straight to fetching user info.
            if(accessToken != null && !accessToken.isExpired()) {
                // already login
                fetchUserInfo(accessToken);
            } else {
            	// The login UI runs on s_col, not on the activity parameter.
            	LoginManager.getInstance().logInWithReadPermissions(s_col, this.permissions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onClickSwitch(Activity activity) {
        Log.v(s_FBTag,"switch");
        try {
            //intercept all facebook error;
        	LoginManager.getInstance().logOut();
            FaceBookUtil.s_jniCallback.facebookSwitch();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getfriends()
    {
    	// Reports a friends failure at once, with no Graph request; the two methods below do the
    	// same.
    	FaceBookUtil.s_jniCallback.fbPlayerFriendsFail();
    }
    
    public void getPlayerFriends(){
    	FaceBookUtil.s_jniCallback.fbPlayerFriendsFail();
    }
    public  void getFriendList(){
    	FaceBookUtil.s_jniCallback.fbPlayerFriendsFail();
    }
    
    public void shareToFacebook() {
    	ShareLinkContent content = getLinkContent();
        try {
	        // If the dialog cannot show this content, failure (0, 0) is reported at once;
	        // otherwise the result arrives through shareCallback.
	        if(shareDialog.canShow(content)) {
	        	shareDialog.show(content);
	        } else {
	        	FaceBookUtil.s_jniCallback.shareCallback(0, 0);
	        }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    public void inviteFbFriends() {
    	try {
    		
    		// Splits the ids on commas, e.g. "11,22" gives recipients ["11", "22"]. A null id
    		// string throws here; the catch below handles it and no callback is sent.
    		String[] ids = this.m_strInvateIds.split(",");
    		GameRequestContent content = new GameRequestContent.Builder().setMessage(m_strInvateMsg).setRecipients(Arrays.asList(ids)).build();
		    // When the dialog cannot show, nothing is reported to the native side.
		    if(GameRequestDialog.canShow()) {
		    	GameRequestDialog.show(s_col, content);
		    }
	    } catch (Exception e) {
	        e.printStackTrace();
	    }	

    }
	/**
	 * null selects "public_profile". Otherwise the whole string becomes a one-element list with no
	 * comma splitting, e.g. "email" gives ["email"].
	 */
	private void SetFaceBookReadPermission(String permissions) {
        if (permissions == null) {
            this.permissions =  Arrays.asList("public_profile");
        } else {
            this.permissions = Arrays.asList(permissions);
        }
    }
    /**
     * Failure codes sent to facebookLoginFail: 2 for a Graph error, 3 when no current token
     * exists, 4 for an exception inside the callback. A response with no error and no 200 status
     * reports nothing.
     */
    private void fetchUserInfo(final AccessToken token) {
        Log.v(s_FBTag,"fetchUserInfo");
    	try {
	        GraphRequest request = GraphRequest.newMeRequest(token, new GraphRequest.GraphJSONObjectCallback() {
	
	            @Override
	            public void onCompleted(JSONObject object, GraphResponse response) {
                    try {
                    	
		                final FacebookRequestError error = response.getError();
		                if(error != null) {
                            FaceBookUtil.s_jniCallback.facebookLoginFail(2);
		                }
		                else if(response.getConnection().getResponseCode() == 200) {
		                    // Sends the SDK's current token, not the token argument.
		                    final AccessToken accessToken = AccessToken.getCurrentAccessToken();
				            if(accessToken != null) {
					            Log.v(s_FBTag,"fetchUserInfo userinfo:" + object.toString());
	                            FaceBookUtil.s_jniCallback.facebookLogin(accessToken.getToken(),object.toString());
				            } else {
                                FaceBookUtil.s_jniCallback.facebookLoginFail(3);
					        }
		                }
                    } catch (Exception e) {
                    	FaceBookUtil.s_jniCallback.facebookLoginFail(4);
                    }
	            }
	        });
	        request.executeAsync();
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

    private ShareLinkContent getLinkContent() {
    	return new ShareLinkContent.Builder().setContentUrl(Uri.parse(m_strLink)).build();
    }

    


    private boolean isLogin() { return AccessToken.getCurrentAccessToken()==null?false:true && Profile.getCurrentProfile()==null?false:true; }

    /**
     * Reports each page with a flag that is true when no further page follows, then fetches the
     * next page if there is one.
     */
    final void parseFriendListData(String strObj) {
    	Log.v(s_FBTag, "parseFriendListData: " + strObj);
    	try {
    		JSONObject object = new JSONObject(strObj);
    		// A missing "paging", a missing "next" or an empty "next" each mark this page as the
    		// last one.
    		if(object.has("paging") == false) {
    			FaceBookUtil.s_jniCallback.getfbFriendList(strObj, true);
        		Log.v(s_FBTag, "parseFriendListData not contains paging");
    			return;
    		}
    		
    		JSONObject nxtobj = object.getJSONObject("paging");
    		if(nxtobj == null) {
    			FaceBookUtil.s_jniCallback.getfbFriendList(strObj, true);
        		Log.v(s_FBTag, "parseFriendListData paging is empty");
    			return;    			
    		}
    		if(nxtobj.has("next") == false) {
    			FaceBookUtil.s_jniCallback.getfbFriendList(strObj, true);
        		Log.v(s_FBTag, "parseFriendListData not contains next");
    			return;
    			
    		}
    		final String strnext = nxtobj.getString("next");
    		if(strnext == null || strnext.isEmpty()) {
    			FaceBookUtil.s_jniCallback.getfbFriendList(strObj, true);
        		Log.v(s_FBTag, "parseFriendListData next is empty");
    			return;    			
    		}
    		// The page is reported as not last before the next fetch starts, so the native side
    		// should expect more pages.
    		FaceBookUtil.s_jniCallback.getfbFriendList(strObj, false);
    		// The fetch runs off the calling thread. Each page with a "next" URL starts one more
    		// thread, because executeHttpGet calls back into this method.
    		new Thread(new Runnable() {
            	public void run()
            	{
            		try {
            			executeHttpGet(strnext);
            		}
                	catch (Exception e)
                	{
                		Log.v(s_FBTag, "parseFriendListData Runnable err: " + e.getMessage());
            			// On failure this page is sent again with last=true, so the native side
            			// receives it twice: first with false, then with true.
            			FaceBookUtil.s_jniCallback.getfbFriendList(strObj, true);
                	}
                }
            }).start();
            Log.v(s_FBTag, "strnext: " + strnext);
    	} catch (JSONException e) {
    		Log.v(s_FBTag, "parseFriendListData JSONException err: " + e.getMessage());
			FaceBookUtil.s_jniCallback.getfbFriendList(strObj, true);
    	}
    	
    }
    /**
     * Blocking GET, run on the paging thread. If anything fails, an empty string is sent with
     * last=true.
     */
    public void executeHttpGet(String strurl) {  
           URL url = null;  
           HttpURLConnection connection = null;  
           InputStreamReader in = null;  
           try {  
               url = new URL(strurl);  
               connection = (HttpURLConnection) url.openConnection();  
               in = new InputStreamReader(connection.getInputStream());  
               BufferedReader bufferedReader=new BufferedReader(in);  
               StringBuffer resultBuffer = new StringBuffer();  
               String tempLine= null;
               while ((tempLine = bufferedReader.readLine()) != null) {  
               	// Lines are joined with no separator, which is harmless for JSON.
               	resultBuffer.append(tempLine);
               }
               String strfriendlist = resultBuffer.toString();
               // Parsing stays on this worker thread and may start the next page fetch.
               parseFriendListData(strfriendlist);
           } catch (Exception e) {  
           	FaceBookUtil.s_jniCallback.getfbFriendList("", true);
               e.printStackTrace();  
           }  
           finally{  
               // Cleanup runs on both success and failure.
               if(connection !=null)  
                   connection.disconnect();  
               if(in !=null)  
                   try {  
                       in.close();  
                   } catch (IOException e) {  
                       e.printStackTrace();  
                   }  
           }  
       }  
}
