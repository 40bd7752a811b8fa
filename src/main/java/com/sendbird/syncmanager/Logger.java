/*
 * Sends android.util.Log output only when the static level is high enough: info and error output
 * need sLevel of at least INFO, and debug output needs at least DEBUG. Null messages are printed
 * as "(null)", except in d(String, String).
 */
package com.sendbird.syncmanager;

import android.util.Log;

class Logger {
    public static final int NONE = 0;
    public static final int INFO = 1;
    /**
     * DEBUG is far above INFO, so setting sLevel to DEBUG also turns on info and error output.
     */
    public static final int DEBUG = 98765;

    /**
     * The default NONE turns off all output; the field is public and mutable, so any caller can
     * change the level at runtime.
     */
    public static int sLevel = NONE;

    public static void i(String tag, String message) {
        if (sLevel >= INFO) {
            String msg = message;
            if (message == null) {
                msg = "(null)";
            }

            Log.i(tag, msg);
        }
    }

    /**
     * A null exception logs nothing; otherwise the message is logged and the stack trace goes to
     * standard error.
     */
    public static void e(String tag, Exception ex) {
        if (sLevel >= INFO) {
            if (ex != null) {
                String msg = ex.getMessage();
                if (msg == null) {
                    msg = "(null)";
                }

                Log.e(tag, msg);
                ex.printStackTrace();
            }
        }
    }

    public static void e(String tag, String message) {
        if (sLevel >= INFO) {
            String msg = message;
            if (message == null) {
                msg = "(null)";
            }

            Log.e(tag, msg);
        }
    }

    public static void d(String tag, String message) {
        if (sLevel >= DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void d(String tag, Exception ex) {
        if (sLevel >= DEBUG) {
            if (ex != null) {
                String msg = ex.getMessage();
                if (msg == null) {
                    msg = "(null)";
                }

                Log.d(tag, msg);
                ex.printStackTrace();
            }
        }
    }
}
