/*
 * Graph request callback for a friend-list query. On an error it reports getfbFriendListFail and
 * stops. Otherwise it passes the response JSON to FaceBookUtil.parseFriendListData, which reports
 * the page and follows the paging links.
 */
package com.syvitia.clash_of_lords;

import android.util.Log;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

class GetFriendListCallback implements GraphRequest.Callback {
    final FaceBookUtil faceBookUtil;

    GetFriendListCallback(final FaceBookUtil faceBookUtil) {
       this.faceBookUtil = faceBookUtil;
    }

    public void onCompleted(GraphResponse response) {
        JSONObject jObj = response.getJSONObject();
        FacebookRequestError error = response.getError();

        // The error is checked first, so the JSON object is only read when the request succeeded.
        if (error != null) {
            FaceBookUtil.s_jniCallback.getfbFriendListFail();
          Log.v("col2_facebook", "getFriendList error: " + error.getErrorMessage());
          return;
        } else {
    		String json = jObj.toString();
    		faceBookUtil.parseFriendListData(json);
            Log.v("col2_facebook", "getFriendList response: " + json);
        }
    }
  }
