/*
 * Keeps an in-memory cache of group channels in insertion order, keyed by channel URL, in front of
 * DatabaseController storage scoped to the current sync-manager user. Each load, upsert or delete
 * first checks that a user ID is set and otherwise reports the setup-not-called error to the
 * handler. It then calls DatabaseController and updates the map inside that callback before
 * passing the result on. Every access to the map is wrapped in one lock object, so callbacks and
 * readers never change and iterate it at the same time. The group channel list query methods only
 * forward to DatabaseController under the same user check and never touch the map.
 */
package com.sendbird.syncmanager;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBirdException;
import com.sendbird.syncmanager.handler.CompletionHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ChannelContainer {
    /**
     * LinkedHashMap keeps the order in which URLs were first inserted, so getChannels() lists
     * channels in load or first-upsert order; putting an existing URL again replaces the value but
     * keeps its position.
     */
    private Map<String, GroupChannel> mChannelMap;
    /**
     * The map is a plain LinkedHashMap with no synchronization of its own, so this lock is what
     * makes concurrent callbacks and readers consistent.
     */
    private final Object mChannelMapLock;

    interface GetChannelHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    interface GetChannelsHandler {
        void onResult(List<GroupChannel> channels, SendBirdException e);
    }

    interface UpdateChannelHandler {
        void onResult(List<GroupChannel> channels, SendBirdException e);
    }

    interface GetGroupChannelListQueryHandler {
        void onResult(GroupChannelListQuery query, String token, SendBirdException e);
    }

    ChannelContainer() {
        mChannelMapLock = new Object();
        mChannelMap = new LinkedHashMap<>();
    }

    /**
     * Empties the cache before reloading it from the database. The handler receives only the
     * error, which is null on success. If the reload fails or no user is set, the map stays empty
     * and the error is also printed.
     */
    void setup(final CompletionHandler handler) {
        synchronized (mChannelMapLock) {
            mChannelMap.clear();
        }

        getChannels(new GetChannelsHandler() {
            @Override
            public void onResult(List<GroupChannel> channels, SendBirdException e) {
                if (e != null) {
                    e.printStackTrace();
                }

                if (handler != null) {
                    handler.onCompleted(e);
                }
            }
        });
    }

    /**
     * Reads only the cache and never queries the database, so it returns an empty list until
     * setup, getChannels or a getChannel hit has filled the map.
     */
    List<GroupChannel> getChannels() {
        return convertChannelMapToList();
    }

    void getChannel(final String channelUrl, final GetChannelHandler handler) {
        String userId = SendBirdSyncManager.getInstance().getUserId();

        // Without a user ID there is no database scope, so no database call is made and the
        // handler gets the setup-not-called error.
        if (userId == null) {
            if (handler != null) {
                handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }
            return;
        }

        DatabaseController.getInstance().getChannel(userId, channelUrl, new GetChannelHandler() {
            @Override
            public void onResult(GroupChannel channel, SendBirdException e) {
                synchronized (mChannelMapLock) {
                    // The stored copy is cached only when the URL is absent, so it never
                    // overwrites an entry already in the map. The handler still gets the database
                    // result unchanged, including a null channel or an error.
                    if (channel != null && !mChannelMap.containsKey(channelUrl)) {
                        mChannelMap.put(channelUrl, channel);
                    }
                }
                if (handler != null) {
                    handler.onResult(channel, e);
                }
            }
        });
    }

    void getChannels(final GetChannelsHandler handler) {
        String userId = SendBirdSyncManager.getInstance().getUserId();

        if (userId == null) {
            if (handler != null) {
                handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }
            return;
        }

        // On success the whole map is replaced by the stored channels, so URLs no longer in the
        // database also drop out of the cache. On error the map keeps its previous contents and
        // the handler receives null channels.
        DatabaseController.getInstance().getAllChannels(userId, new GetChannelsHandler() {
            @Override
            public void onResult(final List<GroupChannel> channels, SendBirdException e) {
                if (e != null) {
                    if (handler != null) {
                        handler.onResult(null, e);
                    }
                    return;
                }

                synchronized (mChannelMapLock) {
                    mChannelMap.clear();
                    for (GroupChannel channel : channels) {
                        mChannelMap.put(channel.getUrl(), channel);
                    }
                }

                if (handler != null) {
                    handler.onResult(channels, e);
                }
            }
        });
    }

    /**
     * The input objects are cached rather than the returned list, overwriting any cached channel
     * with the same URL. The handler receives the list DatabaseController reports, not the input
     * list.
     */
    void upsertChannels(final List<GroupChannel> channels, final UpdateChannelHandler handler) {
        final String userId = SendBirdSyncManager.getInstance().getUserId();

        if (userId == null) {
            if (handler != null) {
                handler.onResult(null, SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }
            return;
        }

        DatabaseController.getInstance().upsertChannels(userId, channels, new UpdateChannelHandler() {
            @Override
            public void onResult(final List<GroupChannel> upsertedChannels, SendBirdException e) {
                if (e != null) {
                    if (handler != null) {
                        handler.onResult(null, e);
                    }
                    return;
                }

                // cache the channels that were passed in for the upsert
                synchronized (mChannelMapLock) {
                    for (GroupChannel channel : channels) {
                        mChannelMap.put(channel.getUrl(), channel);
                    }
                }

                if (handler != null) {
                    handler.onResult(upsertedChannels, e);
                }
            }
        });
    }

    /**
     * The database delete runs first, and the map entry is dropped only on success, so a failed
     * delete leaves cache and storage matching. Removing a URL that is not cached changes nothing
     * in the map.
     */
    void removeChannelUrl(final String channelUrl, final CompletionHandler handler) {
        String userId = SendBirdSyncManager.getInstance().getUserId();

        if (userId == null) {
            if (handler != null) {
                handler.onCompleted(SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }
            return;
        }

        DatabaseController.getInstance().deleteChannel(userId, channelUrl, new CompletionHandler() {
            @Override
            public void onCompleted(SendBirdException e) {
                if (e == null) {
                    synchronized (mChannelMapLock) {
                        mChannelMap.remove(channelUrl);
                    }
                }

                if (handler != null) {
                    handler.onCompleted(e);
                }
            }
        });
    }

    /**
     * Works like removeChannelUrl for several URLs: the map changes only if the single database
     * call succeeds. Duplicate URLs are harmless because removing an absent key does nothing.
     */
    void removeChannelUrls(final List<String> channelUrls, final CompletionHandler handler) {
        String userId = SendBirdSyncManager.getInstance().getUserId();

        if (userId == null) {
            if (handler != null) {
                handler.onCompleted(SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }
            return;
        }

        DatabaseController.getInstance().deleteChannels(userId, channelUrls, new CompletionHandler() {
            @Override
            public void onCompleted(SendBirdException e) {
                if (e == null) {
                    synchronized (mChannelMapLock) {
                        for (String channelUrl : channelUrls) {
                            mChannelMap.remove(channelUrl);
                        }
                    }
                }

                if (handler != null) {
                    handler.onCompleted(e);
                }
            }
        });
    }

    /**
     * The caller's handler goes straight to DatabaseController and receives a query and token from
     * it; the channel cache is not involved.
     */
    void getGroupChannelListQuery(final List<String> customTypes,
                                  final boolean includeEmpty,
                                  final GroupChannelListQuery.Order order,
                                  final GetGroupChannelListQueryHandler handler) {
        String userId = SendBirdSyncManager.getInstance().getUserId();

        if (userId == null) {
            if (handler != null) {
                handler.onResult(null, null, SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }
            return;
        }

        DatabaseController.getInstance().getGroupChannelListQueryFromDb(userId, customTypes, includeEmpty, order, handler);
    }

    /**
     * Stores the query together with its token for the current user; the cache is unaffected.
     */
    void upsertGroupChannelListQuery(final GroupChannelListQuery query, final String token, final CompletionHandler handler) {
        String userId = SendBirdSyncManager.getInstance().getUserId();

        if (userId == null) {
            if (handler != null) {
                handler.onCompleted(SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }
            return;
        }

        DatabaseController.getInstance().upsertGroupChannelListQuery(userId, query, token, handler);
    }

    /**
     * Deletes the stored query for the current user; the cache is unaffected.
     */
    void deleteGroupChannelListQuery(final GroupChannelListQuery query, final CompletionHandler handler) {
        String userId = SendBirdSyncManager.getInstance().getUserId();

        if (userId == null) {
            if (handler != null) {
                handler.onCompleted(SyncManagerError.getException(SyncManagerError.ERR_CODE_SETUP_NOT_CALLED));
            }
            return;
        }

        DatabaseController.getInstance().deleteGroupChannelListQuery(userId, query, handler);
    }

    /**
     * Copies the values into a new list while holding the lock, so callers can iterate or modify
     * the result freely. The list is new, but the GroupChannel objects in it are the cached ones.
     */
    private List<GroupChannel> convertChannelMapToList() {
        List<GroupChannel> channelList = new ArrayList<>();
        synchronized (mChannelMapLock) {
            if (mChannelMap != null) {
                channelList.addAll(mChannelMap.values());
            }
        }
        return channelList;

    }

    /**
     * Empties only the in-memory map; stored channels stay in the database.
     */
    void clear() {
        synchronized (mChannelMapLock) {
            mChannelMap.clear();
        }
    }

    void clear(String identifier) {
        synchronized (mChannelMapLock) {
            // Removes the message change-log token of each channel currently in the map. It must
            // run before the map is cleared, because channels stored but not cached keep their
            // tokens.
            for (GroupChannel channel : mChannelMap.values()) {
                SharedPreferencesManager.getInstance().removeMessageChangeLogToken(channel.getUrl());
            }
            mChannelMap.clear();
        }
    }
}
