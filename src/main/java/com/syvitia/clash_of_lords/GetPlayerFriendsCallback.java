/*
 * Graph array callback for a player-friends query. On an error it reports fbPlayerFriendsFail;
 * otherwise it sends the response's JSON to fbPlayerFriends.
 */
package com.syvitia.clash_of_lords;

import android.util.Log;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONArray;
import org.json.JSONObject;

class GetPlayerFriendsCallback implements GraphRequest.GraphJSONArrayCallback {
    final FaceBookUtil faceBookUtil;

    GetPlayerFriendsCallback(final FaceBookUtil faceBookUtil) {
       this.faceBookUtil = faceBookUtil;
    }

	@Override
	public void onCompleted(JSONArray objects, GraphResponse response) {
        FacebookRequestError error = response.getError();

		if (error != null) {
			Log.v("col2_facebook", "getPlayerFriends error: " + error.getErrorMessage());
            FaceBookUtil.s_jniCallback.fbPlayerFriendsFail();
		} else {
        // Serializes the response's top-level object, not the objects array passed in.
        JSONObject friendobj = response.getJSONObject();
        FaceBookUtil.s_jniCallback.fbPlayerFriends(friendobj.toString());
		Log.v("col2_facebook", "getPlayerFriends response: " + friendobj.toString());
		}
	}

}
