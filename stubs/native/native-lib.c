/* Stand-in for the app's native-lib: StringADMobCode returns five placeholder ad unit names for the
 * ads stand-in (app id, banner, rectangle banner, interstitial, native), joined by "::". */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_renveza_networkinfotools_GlobalInitialization_StringADMobCode(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "stub-app::stub-banner::stub-rectangle::stub-interstitial::stub-native");
}
