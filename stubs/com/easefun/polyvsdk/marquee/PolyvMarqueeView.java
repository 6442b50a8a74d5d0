// Stand-in for the Polyv video SDK's PolyvMarqueeView (not served here): the marquee overlay; the stand-in draws nothing
package com.easefun.polyvsdk.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PolyvMarqueeView extends View {
    public PolyvMarqueeView(Context context) {
        super(context);
    }

    public PolyvMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
