/*
 * Declares callbacks into native code that report results of account binding and login, ads,
 * purchases, permissions, sharing, and Facebook or Google data. No method has a Java body, so each
 * call runs a native function and fails with UnsatisfiedLinkError if that library is not loaded or
 * lacks the function.
 */
package com.syvitia.clash_of_lords;

/**
 * Every method is a non-static native, so each call needs a jniCallback instance. Unless the
 * native side registers functions explicitly, JNI binds each method by this package, class and
 * method name, and renaming or moving any of them breaks that link.
 */
public class jniCallback {
    public native void addAccountBindInfo(int type, String info);

    public native void adsNewVideoLoadedType(int adType, int loadedType);

    public native void adsVideoLoadedType(int type);

    public native void adsVideoRewarded(int type);

    public native void checkApkExist(int exist);

    public native void clearBindInfo();

    public native void crmUnReadQuestionNum(int count);

    public native void facebookFriends(String friends);

    public native void facebookLogin(String userId, String token);

    public native void facebookLoginFail(int errorCode);

    public native void facebookSwitch();

    public native void fbPlayerFriends(String friends);

    public native void fbPlayerFriendsFail();

    public native void getDeviceInfo(String info);

    public native void getfbFriendList(String friends, boolean finished);

    public native void getfbFriendListFail();

    public native void iggAccountBingCallback(boolean success);

    public native void iggAccountLoginCallback(boolean success, String account, String data);

    public native void inviteFbFriendsCallBack(int result);

    public native void nativeOnPause();

    public native void onConfirmCreateAndLoginIGGAccount();

    public native void onConfirmLoginIGGAccount(String account);

    public native void onNoticeSubsGoodsInfo(String info);

    public native void onPermissionRsp();

    public native void onPurchaseSuccess(String data);

    public native void onRetAchievementErr(int errorCode);

    public native void setGoogleAccountsInfo(String info);

    public native void setGoogleToken(String token);

    public native void setGoogleTokenErrMsg(String message);

    public native void setPhoneIDNew(String phoneId);

    public native void shareCallback(int type, int result);

    public native void wgCommunityRedTip(boolean show);
}
