// Stands in for SendBird Chat SDK v3 (com.sendbird.android), which no registry here serves:
// a paged query of the current user's group channels, filtered and ordered as set, answered by
// the in-memory service (Hub). It serializes to JSON with its paging position.
package com.sendbird.android;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each next call reads every Hub room while holding Hub.LOCK and keeps those that accepts passes
 * for the current user. It sorts them by name, or newest first by last visible message time
 * (creation time when there is none). It then hands back up to mLimit shared GroupChannel objects
 * starting at mOffset, and advances mOffset and hasNext. The settings and the paging position
 * round-trip as JSON through serialize and buildFromSerializedData.
 */
public class GroupChannelListQuery {
    public enum Order {
        CHRONOLOGICAL, LATEST_LAST_MESSAGE, CHANNEL_NAME_ALPHABETICAL, METADATA_VALUE_ALPHABETICAL
    }

    public enum MemberStateFilter {
        ALL, JOINED, INVITED
    }

    public enum HiddenChannelFilter {
        UNHIDDEN, HIDDEN, HIDDEN_ALLOW_AUTO_UNHIDE, HIDDEN_PREVENT_AUTO_UNHIDE
    }

    public enum PublicChannelFilter {
        ALL, PUBLIC, PRIVATE
    }

    public enum SuperChannelFilter {
        ALL, SUPER_CHANNEL_ONLY, NONSUPER_CHANNEL_ONLY
    }

    public enum UnreadChannelFilter {
        ALL, UNREAD_MESSAGE
    }

    public enum QueryType {
        AND, OR
    }

    public interface GroupChannelListQueryResultHandler {
        void onResult(List<GroupChannel> list, SendBirdException e);
    }

    private int mLimit = 20;
    private boolean mIncludeEmpty;
    private Order mOrder = Order.LATEST_LAST_MESSAGE;
    private List<String> mCustomTypesFilter;
    private String mCustomTypeStartsWithFilter;
    private List<String> mChannelUrlsFilter;
    private List<String> mUserIdsExactFilter;
    private List<String> mUserIdsIncludeFilter;
    private QueryType mUserIdsIncludeFilterQueryType = QueryType.AND;
    private String mNicknameContainsFilter;
    private String mChannelNameContainsFilter;
    private String mMetaDataOrderKeyFilter;
    private MemberStateFilter mMemberStateFilter = MemberStateFilter.ALL;
    private HiddenChannelFilter mHiddenChannelFilter = HiddenChannelFilter.UNHIDDEN;
    private PublicChannelFilter mPublicChannelFilter = PublicChannelFilter.ALL;
    private SuperChannelFilter mSuperChannelFilter = SuperChannelFilter.ALL;
    private UnreadChannelFilter mUnreadChannelFilter = UnreadChannelFilter.ALL;
    private int mOffset;
    private boolean mHasNext = true;

    GroupChannelListQuery() {
    }

    private static List<String> copy(List<String> list) {
        return list == null ? null : new ArrayList<>(list);
    }

    // region settings

    public int getLimit() {
        return mLimit;
    }

    public void setLimit(int limit) {
        mLimit = limit;
    }

    public boolean isIncludeEmpty() {
        return mIncludeEmpty;
    }

    public void setIncludeEmpty(boolean includeEmpty) {
        mIncludeEmpty = includeEmpty;
    }

    public Order getOrder() {
        return mOrder;
    }

    public void setOrder(Order order) {
        mOrder = order;
    }

    public List<String> getCustomTypesFilter() {
        return mCustomTypesFilter;
    }

    /** An empty list filters nothing, as no list does. */
    public void setCustomTypesFilter(List<String> customTypes) {
        mCustomTypesFilter = customTypes == null || customTypes.isEmpty() ? null : copy(customTypes);
    }

    public String getCustomTypeStartsWithFilter() {
        return mCustomTypeStartsWithFilter;
    }

    public void setCustomTypeStartsWithFilter(String prefix) {
        mCustomTypeStartsWithFilter = prefix;
    }

    public List<String> getChannelUrlsFilter() {
        return mChannelUrlsFilter;
    }

    public void setChannelUrlsFilter(List<String> channelUrls) {
        mChannelUrlsFilter = copy(channelUrls);
    }

    public List<String> getUserIdsExactFilter() {
        return mUserIdsExactFilter;
    }

    public void setUserIdsExactFilter(List<String> userIds) {
        mUserIdsExactFilter = copy(userIds);
    }

    public List<String> getUserIdsIncludeFilter() {
        return mUserIdsIncludeFilter;
    }

    public QueryType getUserIdsIncludeFilterQueryType() {
        return mUserIdsIncludeFilterQueryType;
    }

    public void setUserIdsIncludeFilter(List<String> userIds, QueryType queryType) {
        mUserIdsIncludeFilter = copy(userIds);
        mUserIdsIncludeFilterQueryType = queryType;
    }

    public String getNicknameContainsFilter() {
        return mNicknameContainsFilter;
    }

    public void setNicknameContainsFilter(String nickname) {
        mNicknameContainsFilter = nickname;
    }

    public String getChannelNameContainsFilter() {
        return mChannelNameContainsFilter;
    }

    public void setChannelNameContainsFilter(String channelName) {
        mChannelNameContainsFilter = channelName;
    }

    public void setMetaDataOrderKeyFilter(String key) {
        mMetaDataOrderKeyFilter = key;
    }

    public MemberStateFilter getMemberStateFilter() {
        return mMemberStateFilter;
    }

    public void setMemberStateFilter(MemberStateFilter filter) {
        mMemberStateFilter = filter;
    }

    public HiddenChannelFilter getHiddenChannelFilter() {
        return mHiddenChannelFilter;
    }

    public void setHiddenChannelFilter(HiddenChannelFilter filter) {
        mHiddenChannelFilter = filter;
    }

    public PublicChannelFilter getPublicChannelFilter() {
        return mPublicChannelFilter;
    }

    public void setPublicChannelFilter(PublicChannelFilter filter) {
        mPublicChannelFilter = filter;
    }

    public SuperChannelFilter getSuperChannelFilter() {
        return mSuperChannelFilter;
    }

    public void setSuperChannelFilter(SuperChannelFilter filter) {
        mSuperChannelFilter = filter;
    }

    public UnreadChannelFilter getUnreadChannelFilter() {
        return mUnreadChannelFilter;
    }

    public void setUnreadChannelFilter(UnreadChannelFilter filter) {
        mUnreadChannelFilter = filter;
    }

    // endregion

    public boolean hasNext() {
        return mHasNext;
    }

    private boolean accepts(Hub.Room r, String me) {
        if (!r.isMember(me)) {
            return false;
        }
        Member.MemberState state = r.memberStates.get(me);
        if (mMemberStateFilter == MemberStateFilter.JOINED && state != Member.MemberState.JOINED
                || mMemberStateFilter == MemberStateFilter.INVITED && state != Member.MemberState.INVITED) {
            return false;
        }
        GroupChannel.HiddenState hidden = r.hiddenState(me);
        switch (mHiddenChannelFilter) {
            case UNHIDDEN:
                if (hidden != GroupChannel.HiddenState.UNHIDDEN) return false;
                break;
            case HIDDEN:
                if (hidden == GroupChannel.HiddenState.UNHIDDEN) return false;
                break;
            case HIDDEN_ALLOW_AUTO_UNHIDE:
                if (hidden != GroupChannel.HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE) return false;
                break;
            case HIDDEN_PREVENT_AUTO_UNHIDE:
                if (hidden != GroupChannel.HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE) return false;
                break;
        }
        if (!mIncludeEmpty && r.visibleTo(me).isEmpty()
                || mCustomTypesFilter != null && !mCustomTypesFilter.contains(r.customType)
                || mCustomTypeStartsWithFilter != null && !r.customType.startsWith(mCustomTypeStartsWithFilter)
                || mChannelUrlsFilter != null && !mChannelUrlsFilter.isEmpty() && !mChannelUrlsFilter.contains(r.url)
                || mUserIdsExactFilter != null && !(r.members.size() == mUserIdsExactFilter.size() && r.members.containsAll(mUserIdsExactFilter))
                || mChannelNameContainsFilter != null && !r.name.contains(mChannelNameContainsFilter)
                || mPublicChannelFilter == PublicChannelFilter.PUBLIC && !r.isPublic
                || mPublicChannelFilter == PublicChannelFilter.PRIVATE && r.isPublic
                || mSuperChannelFilter == SuperChannelFilter.SUPER_CHANNEL_ONLY && !r.isSuper
                || mSuperChannelFilter == SuperChannelFilter.NONSUPER_CHANNEL_ONLY && r.isSuper
                || mUnreadChannelFilter == UnreadChannelFilter.UNREAD_MESSAGE && r.unreadCount(me) == 0) {
            return false;
        }
        if (mUserIdsIncludeFilter != null) {
            int found = 0;
            for (String id : mUserIdsIncludeFilter) {
                if (r.members.contains(id)) {
                    found++;
                }
            }
            if (mUserIdsIncludeFilterQueryType == QueryType.AND ? found < mUserIdsIncludeFilter.size() : found == 0) {
                return false;
            }
        }
        if (mNicknameContainsFilter != null) {
            boolean found = false;
            for (String id : r.members) {
                found |= Hub.user(id).getNickname().contains(mNicknameContainsFilter);
            }
            return found;
        }
        return true;
    }

    private long sortTime(Hub.Room r, String me) {
        if (mOrder == Order.CHRONOLOGICAL) {
            return r.createdAt;
        }
        BaseMessage last = r.lastMessageFor(me);
        return last == null ? r.createdAt : last.getCreatedAt();
    }

    /** The next page, in the query's order; an empty page once there is nothing more. */
    public void next(final GroupChannelListQueryResultHandler handler) {
        final String me = SendBird.currentUserId();
        if (!SendBird.isConnected()) {
            SendBird.post(() -> {
                if (handler != null) {
                    handler.onResult(null, new SendBirdException("Connection required.", SendBirdException.ERR_CONNECTION_REQUIRED));
                }
            });
            return;
        }
        final List<GroupChannel> page = new ArrayList<>();
        synchronized (Hub.LOCK) {
            List<Hub.Room> rooms = new ArrayList<>();
            for (Hub.Room r : Hub.rooms()) {
                if (accepts(r, me)) {
                    rooms.add(r);
                }
            }
            if (mOrder == Order.CHANNEL_NAME_ALPHABETICAL) {
                Collections.sort(rooms, (a, b) -> a.name.compareTo(b.name));
            } else {
                // METADATA_VALUE_ALPHABETICAL also lands in this time order in the stub, and the
                // key from setMetaDataOrderKeyFilter is only stored and serialized. The SDK orders
                // such a query by that metadata value.
                Collections.sort(rooms, (a, b) -> Long.compare(sortTime(b, me), sortTime(a, me)));
            }
            for (int i = mOffset; i < rooms.size() && page.size() < mLimit; i++) {
                page.add(GroupChannel.instance(rooms.get(i), me));
            }
            mOffset += page.size();
            mHasNext = mOffset < rooms.size();
        }
        SendBird.post(() -> {
            if (handler != null) {
                handler.onResult(page, null);
            }
        });
    }

    private static JSONArray json(List<String> list) {
        return list == null ? null : new JSONArray(list);
    }

    private static List<String> list(JSONObject o, String key) throws JSONException {
        JSONArray a = o.optJSONArray(key);
        if (a == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            list.add(a.getString(i));
        }
        return list;
    }

    public byte[] serialize() {
        try {
            JSONObject o = new JSONObject()
                    .put("limit", mLimit).put("include_empty", mIncludeEmpty).put("order", mOrder.name())
                    .put("custom_types", json(mCustomTypesFilter)).put("custom_type_starts_with", mCustomTypeStartsWithFilter)
                    .put("channel_urls", json(mChannelUrlsFilter)).put("user_ids_exact", json(mUserIdsExactFilter))
                    .put("user_ids_include", json(mUserIdsIncludeFilter)).put("user_ids_include_type", mUserIdsIncludeFilterQueryType.name())
                    .put("nickname_contains", mNicknameContainsFilter).put("channel_name_contains", mChannelNameContainsFilter)
                    .put("meta_data_order_key", mMetaDataOrderKeyFilter).put("member_state", mMemberStateFilter.name())
                    .put("hidden", mHiddenChannelFilter.name()).put("public", mPublicChannelFilter.name())
                    .put("super", mSuperChannelFilter.name()).put("unread", mUnreadChannelFilter.name())
                    .put("offset", mOffset).put("has_next", mHasNext);
            return o.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static GroupChannelListQuery buildFromSerializedData(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(new String(data, StandardCharsets.UTF_8));
            GroupChannelListQuery q = new GroupChannelListQuery();
            q.mLimit = o.optInt("limit", 20);
            q.mIncludeEmpty = o.optBoolean("include_empty");
            q.mOrder = Order.valueOf(o.optString("order", Order.LATEST_LAST_MESSAGE.name()));
            q.mCustomTypesFilter = list(o, "custom_types");
            q.mCustomTypeStartsWithFilter = o.has("custom_type_starts_with") ? o.getString("custom_type_starts_with") : null;
            q.mChannelUrlsFilter = list(o, "channel_urls");
            q.mUserIdsExactFilter = list(o, "user_ids_exact");
            q.mUserIdsIncludeFilter = list(o, "user_ids_include");
            q.mUserIdsIncludeFilterQueryType = QueryType.valueOf(o.optString("user_ids_include_type", "AND"));
            q.mNicknameContainsFilter = o.has("nickname_contains") ? o.getString("nickname_contains") : null;
            q.mChannelNameContainsFilter = o.has("channel_name_contains") ? o.getString("channel_name_contains") : null;
            q.mMetaDataOrderKeyFilter = o.has("meta_data_order_key") ? o.getString("meta_data_order_key") : null;
            q.mMemberStateFilter = MemberStateFilter.valueOf(o.optString("member_state", "ALL"));
            q.mHiddenChannelFilter = HiddenChannelFilter.valueOf(o.optString("hidden", "UNHIDDEN"));
            q.mPublicChannelFilter = PublicChannelFilter.valueOf(o.optString("public", "ALL"));
            q.mSuperChannelFilter = SuperChannelFilter.valueOf(o.optString("super", "ALL"));
            q.mUnreadChannelFilter = UnreadChannelFilter.valueOf(o.optString("unread", "ALL"));
            q.mOffset = o.optInt("offset");
            q.mHasNext = o.optBoolean("has_next", true);
            return q;
        } catch (JSONException e) {
            return null;
        }
    }
}
