/*
 * Maps a membership level from 1 to 6 to its icon resource.
 */
package com.cysarex.ixlarex.utils;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.R;

/**
 * 会员等级图标（L1–L6）
 */
public class UserLevelIcons {

    private static final int[] LEVEL_ICONS = {
            R.mipmap.ic_user_level1,
            R.mipmap.ic_user_level2,
            R.mipmap.ic_user_level3,
            R.mipmap.ic_user_level4,
            R.mipmap.ic_user_level5,
            R.mipmap.ic_user_level6
    };

    public static int getLevelIcon() {
        // Reads the stored level under "level1", defaulting to 1; any level outside 1–6 indexes
        // past the array and throws.
        int level = SPUtils.getInstance().getInt("level1", 1);
        return LEVEL_ICONS[level - 1];
    }

    public static int getLevelIconByLevel(int level){
        // Level 3 gives index 2, the third icon.
        return LEVEL_ICONS[level - 1];
    }
}
