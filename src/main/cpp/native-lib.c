/*
 * native-lib: the three values that Config asks of it. Each one answers a setting, a system
 * property first, else an environment variable:
 *   baseUrlFromJNI()     app.base.url         / APP_BASE_URL         (default http://127.0.0.1:8080/)
 *   razorpayLiveKey()    app.razorpay.key     / APP_RAZORPAY_KEY     (default empty)
 *   razorpaySecretKey()  app.razorpay.secret  / APP_RAZORPAY_SECRET  (default empty)
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *property, const char *variable, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system != NULL) {
        jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                "(Ljava/lang/String;)Ljava/lang/String;");
        jstring key = (*env)->NewStringUTF(env, property);
        jobject value = (*env)->CallStaticObjectMethod(env, system, getProperty, key);
        if (value != NULL) return (jstring) value;
    }
    const char *fromEnv = getenv(variable);
    return (*env)->NewStringUTF(env, fromEnv != NULL ? fromEnv : fallback);
}

JNIEXPORT jstring JNICALL
Java_com_branovik_assamboardsolutions_utils_Config_baseUrlFromJNI(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return setting(env, "app.base.url", "APP_BASE_URL", "http://127.0.0.1:8080/");
}

JNIEXPORT jstring JNICALL
Java_com_branovik_assamboardsolutions_utils_Config_razorpayLiveKey(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return setting(env, "app.razorpay.key", "APP_RAZORPAY_KEY", "");
}

JNIEXPORT jstring JNICALL
Java_com_branovik_assamboardsolutions_utils_Config_razorpaySecretKey(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return setting(env, "app.razorpay.secret", "APP_RAZORPAY_SECRET", "");
}
