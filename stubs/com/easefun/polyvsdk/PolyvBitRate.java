// Stand-in for the Polyv video SDK's PolyvBitRate (not served here): the bit rate table
package com.easefun.polyvsdk;

public enum PolyvBitRate {
    ziDong(0, "自动"), liuChang(1, "流畅"), gaoQing(2, "高清"), chaoQing(3, "超清");

    private final int num;
    private final String name;

    PolyvBitRate(int num, String name) {
        this.num = num;
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    /** Names of the first dfNum fixed bit rates (no "auto"). */
    public static String[] getBitRateNameArray(int dfNum) {
        int n = Math.max(0, Math.min(dfNum, 3));
        String[] names = new String[n];
        for (int i = 0; i < n; i++) {
            names[i] = values()[i + 1].name;
        }
        return names;
    }
}
