/*
 * Keeps one channel's failed user messages in memory and resends them one at a time on a Timer.
 * Each message goes into an automatic list or a manual list according to the resend policy at
 * append time, and a request-id set rejects duplicates; only the automatic list is resent. Each
 * attempt takes the first automatic message, and each failure lengthens the delay before the next
 * try. Once the retry count passes the configured limit, all automatic messages move to the manual
 * list and an update is broadcast. A successful resend removes the message from the queue and,
 * through FailedMessageDispatcher, from storage, then appends it to succeeded messages via
 * MessageManager.
 */
package com.sendbird.syncmanager;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.UserMessage;
import com.sendbird.syncmanager.SendBirdSyncManager.MessageResendPolicy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

class FailedMessageQueue {
    private static final String TAG = "FailedMessageQueue";
    /**
     * Guards both message lists; the request-id set is concurrent on its own.
     */
    private final Object mMessageListLock = new Object();

    private GroupChannel mChannel;
    private final List<BaseMessage> mAutomaticMessages;
    private final List<BaseMessage> mManualMessages;
    /**
     * Request ids currently held in either list, used to reject duplicate appends and to skip
     * removals of unknown ids.
     */
    private Set<String> mRequestIdSet;

    private Timer mTimer;
    /**
     * Wait before the next resend attempt: 0 after a reset or success, then 2000 ms more per
     * failed attempt, up to 10000 ms.
     */
    private long mDelayTime;
    /**
     * When false, send callbacks schedule no further attempts; set by pauseResending.
     */
    private boolean mIsRunning;
    /**
     * True while an attempt is in flight, so appendMessages and resumeResending don't schedule a
     * second one.
     */
    private boolean mIsResending;
    /**
     * Attempts since the last reset or success, compared with the configured automatic retry
     * count.
     */
    private int mRetryCount;

    /**
     * Starts at 1 for the collection that created the queue; the dispatcher changes it as other
     * collections share or release the queue.
     */
    private int mCollectionReferenceCount;

    FailedMessageQueue(GroupChannel channel) {
        this.mChannel = channel;

        this.mAutomaticMessages = new ArrayList<>();
        this.mManualMessages = new ArrayList<>();
        this.mRequestIdSet = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
        this.mDelayTime = 0L;

        this.mIsRunning = true;
        this.mIsResending = false;

        this.mCollectionReferenceCount = 1;
        this.mRetryCount = 0;
    }

    /**
     * Returns the live list, not a copy; FailedMessageDispatcher copies it before handing it out.
     */
    List<BaseMessage> getMessages() {
        // Resend messages are only in AutomaticMessages list.
        return mAutomaticMessages;
    }

    /**
     * The policy is read once per call, so every message in one batch goes to the same list; both
     * lists are then sorted so resending follows that order.
     */
    void appendMessages(List<BaseMessage> messages) {
        MessageResendPolicy messageResendPolicy = SendBirdSyncManager.getInstance().getOptions().getMessageResendPolicy();

        synchronized (mMessageListLock) {
            for (BaseMessage message : messages) {
                appendMessage(message, messageResendPolicy);
            }

            SyncManagerUtils.sortMessages(mAutomaticMessages);
            SyncManagerUtils.sortMessages(mManualMessages);
        }

        // Starts a resend only when running and no attempt is already in flight.
        if (mIsRunning && !mIsResending) {
            resendMessage();
        }
    }

    void removeMessages(List<String> requestIds) {
        synchronized (mMessageListLock) {
            for (String requestId : requestIds) {
                removeMessage(requestId);
            }
        }
    }

    /**
     * Zeroes the delay so the first attempt after resuming runs immediately.
     */
    void resumeResending() {
        mIsRunning = true;
        mDelayTime = 0L;

        if (!mIsResending) {
            resendMessage();
        }
    }

    /**
     * Clearing mIsResending lets a later resume start a new attempt even if a send callback from
     * before the pause has not arrived yet.
     */
    void pauseResending() {
        mIsRunning = false;
        mIsResending = false;

        cancelResending();
    }

    void increaseCount() {
        mCollectionReferenceCount++;
    }

    /**
     * When the count reaches zero the lists are emptied and the timer cancelled; the dispatcher
     * then drops the queue.
     */
    void decreaseCount() {
        mCollectionReferenceCount--;

        if (mCollectionReferenceCount == 0) {
            clear();
        }
    }

    int getCollectionReferenceCount() {
        return mCollectionReferenceCount;
    }

    /**
     * Only UserMessage instances with a non-empty request id are queued; anything else is ignored.
     */
    private void appendMessage(BaseMessage message, MessageResendPolicy messageResendPolicy) {
        String requestId = SyncManagerUtils.getRequestId(message);

        if (requestId == null || requestId.isEmpty()) {
            return;
        }

        if (message instanceof UserMessage) {
            if (!mRequestIdSet.contains(requestId)) {
                if (messageResendPolicy == MessageResendPolicy.MANUAL) {
                    mManualMessages.add(message);
                } else if (messageResendPolicy == MessageResendPolicy.AUTOMATIC) {
                    mAutomaticMessages.add(message);
                }

                mRequestIdSet.add(requestId);
            }
        }
    }

    /**
     * Searches the automatic list first, then the manual list, and removes the first match and its
     * id. Removing by index inside the loop is fine because the method returns right after.
     */
    private void removeMessage(String requestId) {
        if (requestId == null || requestId.isEmpty() || !mRequestIdSet.contains(requestId)) {
            return;
        }

        for (int i = 0; i < mAutomaticMessages.size(); i++) {
            String foundRequestId = SyncManagerUtils.getRequestId(mAutomaticMessages.get(i));

            if (requestId.equals(foundRequestId)) {
                mAutomaticMessages.remove(i);
                mRequestIdSet.remove(requestId);

                return;
            }
        }

        for (int i = 0; i < mManualMessages.size(); i++) {
            String foundRequestId = SyncManagerUtils.getRequestId(mManualMessages.get(i));

            if (requestId.equals(foundRequestId)) {
                mManualMessages.remove(i);
                mRequestIdSet.remove(requestId);

                return;
            }
        }
    }

    private void clear() {
        synchronized (mMessageListLock) {
            mAutomaticMessages.clear();
            mManualMessages.clear();
        }

        cancelResending();
    }

    private void reset() {
        mDelayTime = 0L;
        mRetryCount = 0;
        mIsResending = false;
    }

    /**
     * Trace from zero: 0 → 2000 → 4000 → 6000 → 8000 → 10000, and every later failure keeps it at
     * 10000.
     */
    private void increaseDelayTime() {
        if (mDelayTime < 10000L) {
            mDelayTime += 2000L;
        } else {
            mDelayTime = 10000L;
        }
    }

    /**
     * Replaces any pending timer so only one resend task is scheduled; a cancelled Timer can't be
     * reused, so a new one is made each time.
     */
    private void resendMessage() {
        if (mTimer != null) {
            mTimer.cancel();
        }

        mTimer = new Timer();
        mTimer.schedule(new ResendingMessageTimerTask(), mDelayTime);
    }

    private void cancelResending() {
        if (mTimer != null) {
            mTimer.cancel();
        }

        mTimer = null;
    }

    /**
     * Runs on the Timer's own thread, not the caller's.
     */
    private class ResendingMessageTimerTask extends TimerTask {
        @Override
        public void run() {

            // An empty list resets state without counting a retry.
            if (mAutomaticMessages.size() == 0) {
                reset();
                return;
            }

            Logger.i(TAG, "[resendingMessageRunnable] run()");
            mRetryCount += 1;
            // Example: with a limit of 3, runs 1 to 3 each send once, and the 4th run moves
            // everything to the manual list.
            if (mRetryCount > SendBirdSyncManager.getInstance().getOptions().getAutomaticMessageResendRetryCount()) {
                // If retry count is over, move all of data to manual resend queue and broadcast failed messages updated.
                List<BaseMessage> failedMessages = new ArrayList<>();

                synchronized (mMessageListLock) {
                    // The copy is taken under the lock, so the broadcast list is not affected by
                    // later changes to the queue.
                    failedMessages.addAll(mAutomaticMessages);

                    mManualMessages.addAll(mAutomaticMessages);
                    mAutomaticMessages.clear();
                }

                MessageManager.getInstance().broadcastFailedMessagesUpdated(mChannel.getUrl(), failedMessages, FailedMessageEventActionReason.UPDATE_RESEND_FAILED);

                reset();
                return;
            }

            mIsResending = true;

            // Takes the first message in sorted order; the cast holds because appendMessage admits
            // only UserMessage.
            final UserMessage message = (UserMessage) mAutomaticMessages.get(0);

            if (message != null) {
                mChannel.resendUserMessage(message, new BaseChannel.ResendUserMessageHandler() {
                    @Override
                    public void onSent(UserMessage userMessage, SendBirdException e) {
                        if (e != null) {
                            Logger.d(TAG, e.getMessage());

                            // For error code 800110 the message is dropped from the queue and
                            // storage with REMOVE_UNKNOWN instead of retried. Other errors only
                            // lengthen the delay and leave the message first in line for the next
                            // try; the retry count is not reset.
                            if (e.getCode() == 800110) {
                                synchronized (mMessageListLock) {
                                    FailedMessageQueue.this.removeMessage(SyncManagerUtils.getRequestId(message));
                                }
                                FailedMessageDispatcher.getInstance().removeMessages(message.getChannelUrl(), Collections.singletonList((BaseMessage) message), FailedMessageEventActionReason.REMOVE_UNKNOWN, null);
                            } else {
                                FailedMessageQueue.this.increaseDelayTime();
                            }
                        } else {
                            // On success, the local copy is removed and the delay and retry count
                            // are reset, so the next message starts with a fresh retry budget and
                            // no wait.
                            synchronized (mMessageListLock) {
                                FailedMessageQueue.this.removeMessage(SyncManagerUtils.getRequestId(message));
                            }

                            mDelayTime = 0L;
                            mRetryCount = 0;

                            FailedMessageDispatcher.getInstance().removeMessages(message.getChannelUrl(), Collections.singletonList((BaseMessage) message), FailedMessageEventActionReason.REMOVE_RESEND_SUCCEEDED, null);

                            MessageManager.getInstance().appendSucceededMessages(userMessage.getChannelUrl(), Collections.singletonList((BaseMessage) userMessage));
                        }

                        // After either outcome an empty list resets state; otherwise the next
                        // attempt is scheduled with the current delay, but only while still
                        // running.
                        if (mAutomaticMessages.size() == 0) {
                            reset();
                        } else if (mIsRunning) {
                            resendMessage();
                        }
                    }
                });
            } else {
                // A null entry is dropped and the next attempt scheduled; the retry count has
                // already been increased for this run.
                mAutomaticMessages.remove(0);
                resendMessage();
            }
        }
    }
}
