// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    private final String mGroupID;
    private final String mGroupName;
    private final String mOwner;
    private final int mMemberCount;

    V2TIMGroupInfo(String groupID, String groupName, String owner, int memberCount) {
        mGroupID = groupID;
        mGroupName = groupName;
        mOwner = owner;
        mMemberCount = memberCount;
    }

    public String getGroupID() {
        return mGroupID;
    }

    public String getGroupName() {
        return mGroupName;
    }

    /** The user who created the group; null for a group joined before anyone created it. */
    public String getOwner() {
        return mOwner;
    }

    public int getMemberCount() {
        return mMemberCount;
    }
}
