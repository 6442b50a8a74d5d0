// Stand-in for the Polyv video SDK's PolyvMarqueeItem (not served here): a marquee text setting
package com.easefun.polyvsdk.marquee;

public class PolyvMarqueeItem {
}
