package com.sendbird.syncmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sendbird.android.SendBirdException;
import com.sendbird.syncmanager.handler.CompletionHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This class handles local cache of channels and messages.
 */
public class SendBirdSyncManager {
    /**
     * Bound to the main looper at class load. It is the fallback target whenever no usable thread
     * option is available.
     */
    private static final Handler sUIThreadHandler = new Handler(Looper.getMainLooper());
    private static final String VERSION = "1.1.4";

    /**
     * When true, the Builder accepts zero or negative values for failed-message count, retention
     * days and resend retry count.
     */
    protected static boolean TEST_MODE = false;

    private static SendBirdSyncManager sInstance;
    private static String mCurrentUserId;
    private static final String TAG = SendBirdSyncManager.class.getSimpleName();

    public static final int LOGGER_NONE = 0;
    public static final int LOGGER_INFO = 1;

    boolean mIsPaused = false;
    private ExecutorService mEventExecutorService;
    private Options mOptions;

    private SendBirdSyncManager(Options options) {
        mOptions = options;

        // A single-thread executor runs SINGLE_THREAD callbacks one at a time, in submission
        // order.
        mEventExecutorService = Executors.newSingleThreadExecutor();
    }

    /**
     * Delivers a callback on the thread chosen by the options. A null runnable is ignored.
     * SINGLE_THREAD drops the runnable once the executor is shut down, and HANDLER drops it when
     * no handler was given.
     */
    static void runOnUIThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }

        SendBirdSyncManager instance = sInstance;
        Options options = null;
        if (instance != null) {
            options = instance.getOptions();
        }

        // Covers calls made before setup has created an instance, such as setup's own
        // invalid-parameter error.
        if (options == null || options.mThreadOption == null) {
            if (sUIThreadHandler != null) {
                sUIThreadHandler.post(runnable);
            }
            return;
        }

        switch (options.mThreadOption) {
            case SINGLE_THREAD: {
                if (instance != null) {
                    ExecutorService ex = instance.mEventExecutorService;
                    if (!ex.isShutdown()) {
                        ex.execute(runnable);
                    }
                }
                break;
            }
            case HANDLER: {
                Handler handler = options.mHandlerForThreadOption;
                if (handler != null) {
                    handler.post(runnable);
                }
                break;
            }
            case UI_THREAD:
            default: {
                if (sUIThreadHandler != null) {
                    sUIThreadHandler.post(runnable);
                }
            }
        }
    }

    /**
     * Initialize SendBird client.
     * @param context Application context.
     * @param currentUserId User ID of current user. This ID will be used to isolate local caches of each user.
     * @param callback Callback for set up result.
     */
    public static void setup(Context context, String currentUserId, CompletionHandler callback) {
        // Default options: UI-thread callbacks, resend policy NONE, capacity INFINITE, 20 failed
        // messages per channel, 7 retention days and INFINITE resend retries.
        setup(context, currentUserId, new Options.Builder().build(), callback);
    }

    /**
     * Initialize SendBird client.
     * @param context Application context.
     * @param currentUserId User ID of current user. This ID will be used to isolate local caches of each user.
     * @param options Options for data sync policy.
     * @param callback Callback for set up result.
     */
    public static void setup(Context context, String currentUserId, Options options, final CompletionHandler callback) {
        // Invalid input is reported through the callback, and any existing instance and its
        // options are left unchanged.
        if (context == null || currentUserId == null) {
            runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onCompleted(SyncManagerError.getException(SyncManagerError.ERR_CODE_INVALID_PARAMETER));
                    }
                }
            });
            return;
        }

        // The singleton is reused; a later setup replaces the options but keeps the same event
        // executor.
        if (sInstance == null) {
            sInstance = new SendBirdSyncManager(options);
        }
        else {
            sInstance.mOptions = options;
        }
        // options must be non-null here. From now on that object's setMessageCollectionCapacity
        // and setMessageResendPolicy are ignored.
        sInstance.mOptions.setSetup(true);
        mCurrentUserId = currentUserId;

        // Storage is initialized before the managers are created and set up.
        SharedPreferencesManager.init(context);
        DatabaseController.init(context);
        ChannelManager.init();
        MessageManager.init();

        // The three setups run one after another, each started from the previous completion. Only
        // the FailedMessageDispatcher result is passed to the callback.
        ChannelManager.getInstance().setup(new CompletionHandler() {
            @Override
            public void onCompleted(SendBirdException e) {
                MessageManager.getInstance().setup(new CompletionHandler() {
                    @Override
                    public void onCompleted(SendBirdException e) {
                        FailedMessageDispatcher.getInstance().setup(new CompletionHandler() {
                            @Override
                            public void onCompleted(final SendBirdException e) {
                                runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null) {
                                            callback.onCompleted(e);
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Returns the instance of SendBird client. The instance should be setup before invoking this method.
     * @return Instance
     */
    public static SendBirdSyncManager getInstance() {
        // Throws an unchecked exception instead of returning null when setup has not run.
        if (sInstance == null) {
            throw new RuntimeException(SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
        }

        return sInstance;
    }

    /**
     * Resume data sync and message sending operation.
     * @see #pauseSync()
     */
    public void resumeSync() {
        Logger.d(TAG, "resumeSync");
        mIsPaused = false;
        MessageManager.getInstance().resumeSync();
        ChannelManager.getInstance().resumeSync();
    }

    /**
     * Pause data sync and message sending operation until {@link #resumeSync()} is invoked.
     * @see #resumeSync()
     */
    public void pauseSync() {
        Logger.d(TAG, "pauseSync");
        mIsPaused = true;
        MessageManager.getInstance().pauseSync();
        ChannelManager.getInstance().pauseSync();
    }

    /**
     * Clear local cache of all users. This will start new cache.
     * @see #clearCache(String)
     */
    public void clearCache() {
        // Clears data for every user, including preferences and failed messages.
        Logger.d(TAG, "clearCache");
        ChannelManager.getInstance().clearCache();
        MessageManager.getInstance().clearCache();
        DatabaseController.getInstance().clearCache();
        SharedPreferencesManager.getInstance().clearCache();
        FailedMessageDispatcher.getInstance().clearCache();
    }

    /**
     * Clear local cache of specified user. This will start new cache.
     * @param userId User ID.
     * @see #clearCache()
     */
    public void clearCache(String userId) {
        Logger.d(TAG, "clearCache. userId = " + userId);
        ChannelManager.getInstance().clearCache(userId);
        // The message manager is cleared entirely even though only one user's channels and
        // database are targeted.
        MessageManager.getInstance().clearCache();
        DatabaseController.getInstance().clearCache(userId);
    }

    /**
     * Get sync options which is set up by {@link #setup(Context, String, Options, CompletionHandler)}.
     * @return Instance
     */
    public Options getOptions() {
        return mOptions;
    }

    String getUserId() {
        return mCurrentUserId;
    }

    boolean isPaused() {
        return mIsPaused;
    }

    /**
     * Leaves the options, instance and executor untouched.
     */
    void reset() {
        mCurrentUserId = "";
        mIsPaused = false;
    }

    /**
     * Skips both the 200 minimum and the post-setup lock that the public setter enforces.
     */
    void setMessageCollectionCapacity(int capacity) {
        if (mOptions != null) {
            mOptions.mMessageCollectionCapacity = capacity;
        }
    }

    /**
     * Set the level of logging.
     *
     * @param level One of the following levels.
     * <pre>
     * {@link #LOGGER_NONE} Logging is disabled.
     * {@link #LOGGER_INFO} Logs informational messages.
     * </pre>
     */
    public static void setLoggerLevel(int level) {
        // Any int is stored without checking it against LOGGER_NONE or LOGGER_INFO.
        Logger.sLevel = level;
    }

    public static String getSDKVersion() {
        return VERSION;
    }

    /**
     * Policy for resending failed messages.
     */
    public enum MessageResendPolicy {
        /**
         * Failed messages will not be resent.
         */
        NONE,
        /**
         * Failed messages will be resent manually.
         */
        MANUAL,
        /**
         * Failed messages will be resent automatically for configured count.
         * @see Options.Builder#setAutomaticMessageResendRetryCount(int)
         */
        AUTOMATIC
    }

    /**
     * Options for data and message sending operation.
     */
    public static class Options {
        /**
         * Used as "no limit" for capacity and resend retry count.
         */
        public static final int INFINITE = Integer.MAX_VALUE;

        private int mMessageCollectionCapacity = INFINITE;
        private MessageResendPolicy mMessageResendPolicy = MessageResendPolicy.NONE;
        private ThreadOption mThreadOption = ThreadOption.UI_THREAD;
        private Handler mHandlerForThreadOption;
        /**
         * With the public constructor these three stay 0; the Builder instead defaults them to 20,
         * 7 and INFINITE.
         */
        private int mMaxFailedMessageCountPerChannel;
        private int mFailedMessageRetentionDays;
        private int mAutomaticMessageResendRetryCount;
        /**
         * Set by setup; once true, the capacity and resend-policy setters become no-ops.
         */
        private boolean mIsSetup = false;

        /**
         * Constructor
         */
        public Options() {
        }

        private Options(int messageCollectionCapacity,
                        MessageResendPolicy policy, ThreadOption threadOption, Handler handler,
                        int maxFailedMessageCountPerChannel,
                        int failedMessageRetentionDays,
                        int automaticMessageResendRetryCount) {
            mMessageCollectionCapacity = messageCollectionCapacity;
            mMessageResendPolicy = policy;
            mThreadOption = threadOption;
            mHandlerForThreadOption = handler;
            mMaxFailedMessageCountPerChannel = maxFailedMessageCountPerChannel;
            mFailedMessageRetentionDays = failedMessageRetentionDays;
            mAutomaticMessageResendRetryCount = automaticMessageResendRetryCount;
        }

        /**
         * Get maximum count of messages in a message collection.
         *
         * @return Message collection capacity.
         * @see Options#INFINITE
         * @see Builder#setMessageCollectionCapacity(int)
         */
        public int getMessageCollectionCapacity() {
            return mMessageCollectionCapacity;
        }

        /**
         * Ignored after setup. Values below 200 are logged and dropped, so 199 keeps the old value
         * and 200 is accepted.
         */
        public void setMessageCollectionCapacity(int messageCollectionCapacity) {
            if (mIsSetup) {
                return;
            }

            if (messageCollectionCapacity < 200) {
                Logger.e(TAG, "setMessageCollectionCapacity. input value should be larger than 200. your input is " + messageCollectionCapacity);
                return;
            }
            mMessageCollectionCapacity = messageCollectionCapacity;
        }

        /**
         * Get message resend policy.
         * @return Policy
         * @see MessageResendPolicy
         */
        public MessageResendPolicy getMessageResendPolicy() {
            return mMessageResendPolicy;
        }

        /**
         * Ignored after setup; null is stored as given.
         */
        public void setMessageResendPolicy(MessageResendPolicy policy) {
            if (mIsSetup) {
                return;
            }

            mMessageResendPolicy = policy;
        }

        /**
         * Get maximum count of failed messages per a channel.
         * @return Number of failed messages.
         */
        public int getMaxFailedMessageCountPerChannel() {
            return mMaxFailedMessageCountPerChannel;
        }

        /**
         * Get period of time for retaining failed messages in days.
         * @return Days
         */
        public int getFailedMessageRetentionDays() {
            return mFailedMessageRetentionDays;
        }

        /**
         * Get count of retry policy for automatic message resending.
         * @return Retry count
         * @see Builder#setAutomaticMessageResendRetryCount(int)
         */
        public int getAutomaticMessageResendRetryCount() {
            return mAutomaticMessageResendRetryCount;
        }

        /**
         * Not locked by setup, so dispatching can change at any time. A null option is ignored.
         * The handler is stored only for HANDLER, and switching away keeps the old one.
         */
        public void setThreadOption(ThreadOption threadOption, Handler handler) {
            if (threadOption == null) {
                return;
            }

            mThreadOption = threadOption;
            if (threadOption == ThreadOption.HANDLER) {
                mHandlerForThreadOption = handler;
            }
        }

        public ThreadOption getThreadOption() {
            return mThreadOption;
        }

        void setSetup(boolean set) {
            mIsSetup = set;
        }

        public enum ThreadOption {
            UI_THREAD,
            SINGLE_THREAD,
            HANDLER
        }

        /**
         * Defaults differ from the bare Options constructor for failed-message count, retention
         * days and resend retries.
         */
        public static class Builder {
            private int mMessageCollectionCapacity = INFINITE;
            private MessageResendPolicy mMessageResendPolicy = MessageResendPolicy.NONE;
            private ThreadOption mThreadOption = ThreadOption.UI_THREAD;
            private Handler mHandlerForThreadOption;
            private int mMaxFailedMessageCountPerChannel = 20;
            private int mFailedMessageRetentionDays = 7;
            private int mAutomaticMessageResendRetryCount = INFINITE;

            public Builder() {
            }

            /**
             * A value below 200 is logged and leaves the current value; the builder is still
             * returned for chaining.
             */
            public Builder setMessageCollectionCapacity(int messageCollectionCapacity) {
                if (messageCollectionCapacity < 200) {
                    Logger.e(TAG, "setMessageCollectionCapacity. input value should be larger than 200. your input is " + messageCollectionCapacity);
                }
                else {
                    mMessageCollectionCapacity = messageCollectionCapacity;
                }
                return this;
            }

            public Builder setMessageResendPolicy(MessageResendPolicy policy) {
                mMessageResendPolicy = policy;
                return this;
            }

            public Builder setThreadOption(ThreadOption threadOption, Handler handler) {
                if (threadOption == null) {
                    return this;
                }

                mThreadOption = threadOption;
                if (threadOption == ThreadOption.HANDLER) {
                    mHandlerForThreadOption = handler;
                }

                return this;
            }

            /**
             * Non-positive counts are silently ignored unless TEST_MODE is set.
             */
            public Builder setMaxFailedMessageCountPerChannel(int count) {
                if (TEST_MODE || count > 0) {
                    mMaxFailedMessageCountPerChannel = count;
                }
                return this;
            }

            public Builder setFailedMessageRetentionDays(int days) {
                if (TEST_MODE || days > 0) {
                    mFailedMessageRetentionDays = days;
                }
                return this;
            }

            public Builder setAutomaticMessageResendRetryCount(int count) {
                if (TEST_MODE || count > 0) {
                    mAutomaticMessageResendRetryCount = count;
                }

                return this;
            }

            /**
             * Each build returns a new, unlocked Options; setup locks it later.
             */
            public Options build() {
                return new Options(mMessageCollectionCapacity, mMessageResendPolicy, mThreadOption, mHandlerForThreadOption, mMaxFailedMessageCountPerChannel, mFailedMessageRetentionDays, mAutomaticMessageResendRetryCount);
            }
        }

    }
}
