package com.rennorel.rennorel.utils;

import android.content.Context;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

/**
 * Fingerprint check through FingerprintManagerCompat. One scan at a time: {@link #cancelCallback()}
 * stops the current one without reporting its cancellation.
 */
public class FingerPrintUtils {

    public interface FingerPrintResult {
        void success();

        /** The scan ended (sensor error, too many attempts...). */
        void error(int errorCode, CharSequence errString);

        /** The finger was not read or not recognised; the scan goes on. */
        void retry(int code, CharSequence info);
    }

    private static CancellationSignal cancellationSignal;

    /** Whether the device has a sensor and at least one enrolled finger. */
    public static boolean isCan(Context context) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        return manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    /** Starts a scan; the result goes to {@code result} until cancelCallback is called. */
    public static void init(Context context, final FingerPrintResult result) {
        final CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        FingerprintManagerCompat.from(context).authenticate(null, 0, signal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                if (!signal.isCanceled()) {
                    result.error(errMsgId, errString);
                }
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                if (!signal.isCanceled()) {
                    result.retry(helpMsgId, helpString);
                }
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult authResult) {
                if (!signal.isCanceled()) {
                    result.success();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                if (!signal.isCanceled()) {
                    result.retry(0, "指纹不匹配");
                }
            }
        }, null);
    }

    /** Stops the running scan, if any. */
    public static void cancelCallback() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
