package com.sendbird.syncmanager;

/**
 * Why failed messages were updated or removed: NONE for a plain store update, a failed automatic
 * resend, or the removal causes the dispatcher and queue report.
 */
public enum FailedMessageEventActionReason {
    NONE,
    UPDATE_RESEND_FAILED,
    REMOVE_RESEND_SUCCEEDED,
    REMOVE_RETENTION_EXPIRED,
    REMOVE_EXCEEDED_MAX_COUNT,
    REMOVE_MANUAL_ACTION,
    REMOVE_UNKNOWN
}
