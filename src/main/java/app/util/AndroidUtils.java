/*
 * Static helpers plus a LanguageProvider implementation. They cover boxing primitive classes from
 * a Kotlin class reference, opening an ad overlay directly or through an activity intent, logging
 * and interrupt restoration, hex encoding, locale code normalisation, and small numeric and
 * touch-input math. The class has no fields, so the methods share no state and need no call order.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import overlay.LaunchInfo;
import overlay.OverlayLauncher;

import helpers.IntentLauncher;

import language.LanguageProvider;

import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;

public class AndroidUtils implements LanguageProvider {

    /**
     * Returns the boxed class for a primitive class, so int gives Integer.class; non-primitive
     * classes come back unchanged.
     */
    public static final Class toJavaClass(ClassReference classReference) {
        Intrinsics.checkNotNullParameter(classReference, "<this>");
        Class javaClass = classReference.getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        String name = javaClass.getName();
        // Cases are chosen by the name's hash and then confirmed with equals; a name that matches
        // no case returns the primitive class itself.
        switch (name.hashCode()) {
            case -1325958191:
                if (name.equals("double")) {
                    return Double.class;
                }
                break;
            case 104431:
                if (name.equals("int")) {
                    return Integer.class;
                }
                break;
            case 3039496:
                if (name.equals("byte")) {
                    return Byte.class;
                }
                break;
            case 3052374:
                if (name.equals("char")) {
                    return Character.class;
                }
                break;
            case 3327612:
                if (name.equals("long")) {
                    return Long.class;
                }
                break;
            case 3625364:
                if (name.equals("void")) {
                    return Void.class;
                }
                break;
            case 64711720:
                if (name.equals("boolean")) {
                    return Boolean.class;
                }
                break;
            case 97526364:
                if (name.equals("float")) {
                    return Float.class;
                }
                break;
            case 109413500:
                if (name.equals("short")) {
                    return Short.class;
                }
                break;
        }
        return javaClass;
    }

    public static final void openAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened) {
        Intent intent;
        // When r equals 4 and j is null, the overlay is launched directly, after calling
        // i.onAdClicked and F.onAdEvent if those fields are set; otherwise an activity is started.
        if (adOverlayInfoParcel.r == 4 && adOverlayInfoParcel.j == null) {
            if (adOverlayInfoParcel.i != null) {
                adOverlayInfoParcel.i.onAdClicked();
            }
            if (adOverlayInfoParcel.F != null) {
                adOverlayInfoParcel.F.onAdEvent();
            }
            Activity activity = adOverlayInfoParcel.k.f();
            LaunchInfo launchInfo = adOverlayInfoParcel.b;
            // The caller's context is replaced by the activity only when launchInfo exists, asks
            // for the activity context, and an activity is available.
            if (launchInfo != null && launchInfo.useActivityContext && activity != null) {
                context = activity;
            }
            OverlayLauncher.launch(context, launchInfo, adOverlayInfoParcel.p, launchInfo != null ? launchInfo.launchExtra : null);
            return;
        }
        // Builds an explicit intent naming AdActivity by class name; the parcel goes into a
        // one-entry Bundle stored under the same key as the extra.
        intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.t.k);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);


        if (!(context instanceof Activity)) {
            // Needed when starting an activity from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        IntentLauncher.startActivity(context, intent);

    }

    public static void logError(String message, Exception exception) {
        // Logs at error level under the fixed tag OMIDLIB, including the exception's stack trace.
        Log.e("OMIDLIB", message, exception);
    }

    public static void restoreInterruptFlag(Throwable throwable) {
        // Sets the current thread's interrupt flag again so code further up can still see the
        // interruption; other throwables are ignored.
        if (throwable instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Writes two lowercase hex digits per byte, high nibble first. Masking with 15 discards sign
     * extension, so {15, -1} gives "0fff". An empty array gives "".
     */
    public static String toHex(byte[] bytes) {
        char[] charArray = "0123456789abcdef".toCharArray();
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i : bytes) {
            sb.append(charArray[(i >> 4) & 15]);
            sb.append(charArray[i & 15]);
        }
        return sb.toString();
    }

    @Override
    public String getLanguageCode() {
        char c;
        String language = Locale.getDefault().getLanguage();
        Objects.requireNonNull(language);
        // The hash picks a case and equals confirms it; any miss leaves c at 65535, which matches
        // none of the checks below.
        switch (language.hashCode()) {
            case 3365:
                if (language.equals("in")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 3374:
                if (language.equals("iw")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 3391:
                if (language.equals("ji")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 3886:
                if (language.equals("zh")) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        if (c == 0) {
            return "id";
        }
        if (c == 1) {
            return "he";
        }
        if (c == 2) {
            return "yi";
        }
        if (c != 3) {
            return language;
        }
        return language + "-" + Locale.getDefault().getCountry();
    }

    /**
     * Checks min before max, so clamp(15, 0, 10) gives 10. If min exceeds max, a value below min
     * still yields min.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }

        if (value > max) {
            return max;
        }

        return value;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        // Math.hypot avoids overflow in the intermediate squares; (0,0) to (3,4) gives 5.
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static boolean isFromSource(MotionEvent motionEvent, int source) {
        // True only when every bit of source is present in the event's source, not just any one of
        // them.
        return (motionEvent.getSource() & source) == source;
    }

    public static float lerp(float start, float end, float fraction) {
        // A fraction of 0 gives start and 1 gives end; lerp(0, 8, 0.25) is 2. Fractions outside 0
        // to 1 extrapolate past the ends.
        return fraction * end + (1.0f - fraction) * start;
    }
}
