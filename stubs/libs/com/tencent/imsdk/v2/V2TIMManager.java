// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves.
// The IM cloud can't be had, so its groups and their messages live in this process: a user signs in (the user
// sig that the app's server signs names his profile's nick name), creates
// or joins groups, and a message sent in a group is kept in its history and handed to the message
// listeners (the sender's own messages too: isSelf() tells them apart).
package com.tencent.imsdk.v2;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_ALREADY_GROUP_MEMBER = 10013;
    static final int ERR_GROUP_ID_IN_USE = 10021;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    final Map<String, Group> groups = new HashMap<>();
    private boolean mInitialized;
    private String mLoginUser;
    private String mLoginNick;

    /** A group as the cloud keeps it. */
    static class Group {
        final String id;
        final String name;
        final String owner;
        final Set<String> members = new LinkedHashSet<>();
        final List<V2TIMMessage> messages = new ArrayList<>();

        Group(String id, String name, String owner) {
            this.id = id;
            this.name = name;
            this.owner = owner;
        }
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.INSTANCE;
    }

    public boolean initSDK(Context context, int sdkAppID) {
        mInitialized = true;
        return true;
    }

    public void unInitSDK() {
        mLoginUser = null;
        mInitialized = false;
        V2TIMMessageManager.INSTANCE.listeners.clear();
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!mInitialized) {
            callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
        } else if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "no user id or user sig");
        } else {
            mLoginUser = userID;
            mLoginNick = nick(userSig);
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        mLoginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The nick name of the account's profile that the user sig signs, or null. */
    private static String nick(String userSig) {
        try {
            return new JSONObject(new String(Base64.getDecoder().decode(userSig), StandardCharsets.UTF_8)).optString("nick", null);
        } catch (IllegalArgumentException | JSONException e) {
            return null;
        }
    }

    /** The signed-in user's nick name, or null. */
    String getLoginNick() {
        return mLoginNick;
    }

    /** The signed-in user's id, or null. */
    public String getLoginUser() {
        return mLoginUser;
    }

    /** Creates a group that the signed-in user owns and belongs to; the callback gets its id. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        if (mLoginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (groups.containsKey(groupID)) {
            callback.onError(ERR_GROUP_ID_IN_USE, "group id in use");
            return;
        }
        Group group = new Group(groupID, groupName, mLoginUser);
        group.members.add(mLoginUser);
        groups.put(groupID, group);
        callback.onSuccess(groupID);
    }

    /**
     * Joins the group. A group id nobody created yet stands for a group made on the app's server (a
     * live's chat): it is made here with no owner.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (mLoginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Group group = groups.get(groupID);
        if (group == null) {
            group = new Group(groupID, groupID, null);
            groups.put(groupID, group);
        }
        if (!group.members.add(mLoginUser)) {
            callback.onError(ERR_ALREADY_GROUP_MEMBER, "already a group member");
            return;
        }
        callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        Group group = groups.get(groupID);
        if (group == null) {
            callback.onError(ERR_GROUP_NOT_FOUND, "group not found");
        } else if (!group.members.remove(mLoginUser)) {
            callback.onError(ERR_NOT_GROUP_MEMBER, "not a group member");
        } else {
            callback.onSuccess();
        }
    }
}
