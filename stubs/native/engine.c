/*
 * Stand-in for the game's native engine (C++, not in this repository): one function for each
 * jniCallback native that the Java layer calls, each writing its call to stderr.
 */
#include <jni.h>
#include <stdio.h>

#define JNI(name) JNIEXPORT void JNICALL Java_com_syvitia_clash_1of_1lords_jniCallback_##name

static void print_string(JNIEnv *env, const char *method, jstring first, jstring second)
{
    const char *a = (*env)->GetStringUTFChars(env, first, NULL);
    const char *b = second ? (*env)->GetStringUTFChars(env, second, NULL) : NULL;
    if (b) {
        fprintf(stderr, "engine: %s(%s, %s)\n", method, a, b);
        (*env)->ReleaseStringUTFChars(env, second, b);
    } else {
        fprintf(stderr, "engine: %s(%s)\n", method, a);
    }
    (*env)->ReleaseStringUTFChars(env, first, a);
}

JNI(facebookFriends)(JNIEnv *env, jobject self, jstring friends) { print_string(env, "facebookFriends", friends, NULL); }
JNI(facebookLogin)(JNIEnv *env, jobject self, jstring userId, jstring token) { print_string(env, "facebookLogin", userId, token); }
JNI(facebookLoginFail)(JNIEnv *env, jobject self, jint errorCode) { fprintf(stderr, "engine: facebookLoginFail(%d)\n", errorCode); }
JNI(facebookSwitch)(JNIEnv *env, jobject self) { fprintf(stderr, "engine: facebookSwitch()\n"); }
JNI(fbPlayerFriends)(JNIEnv *env, jobject self, jstring friends) { print_string(env, "fbPlayerFriends", friends, NULL); }
JNI(fbPlayerFriendsFail)(JNIEnv *env, jobject self) { fprintf(stderr, "engine: fbPlayerFriendsFail()\n"); }
JNI(getfbFriendListFail)(JNIEnv *env, jobject self) { fprintf(stderr, "engine: getfbFriendListFail()\n"); }
JNI(inviteFbFriendsCallBack)(JNIEnv *env, jobject self, jint result) { fprintf(stderr, "engine: inviteFbFriendsCallBack(%d)\n", result); }
JNI(shareCallback)(JNIEnv *env, jobject self, jint type, jint result) { fprintf(stderr, "engine: shareCallback(%d, %d)\n", type, result); }

JNI(getfbFriendList)(JNIEnv *env, jobject self, jstring friends, jboolean finished)
{
    const char *page = (*env)->GetStringUTFChars(env, friends, NULL);
    fprintf(stderr, "engine: getfbFriendList(%s, %s)\n", page, finished ? "true" : "false");
    (*env)->ReleaseStringUTFChars(env, friends, page);
}
