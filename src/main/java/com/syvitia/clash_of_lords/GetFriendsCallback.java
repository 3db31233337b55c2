/*
 * Graph request callback that passes a successful response's JSON to facebookFriends.
 */
package com.syvitia.clash_of_lords;

import android.util.Log;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

class GetFriendsCallback implements GraphRequest.Callback {
    final FaceBookUtil faceBookUtil;

    GetFriendsCallback(final FaceBookUtil faceBookUtil) {
       this.faceBookUtil = faceBookUtil;
    }

    public void onCompleted(GraphResponse response) {
        JSONObject jObj = response.getJSONObject();
        FacebookRequestError error = response.getError();
        // On error this only logs and returns, so the native side receives no failure callback.
        if (error != null) {
          Log.v("col2_facebook", "getfriends error: " + error.getErrorMessage());
          return;
        } else {
    		String json = jObj.toString();
    		FaceBookUtil.s_jniCallback.facebookFriends(json);
            Log.v("col2_facebook", "getfriends response: " + json);
        }
    }
  }
