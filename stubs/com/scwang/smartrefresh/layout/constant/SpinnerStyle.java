// Stand-in for SmartRefreshLayout 1.0.x (not served here): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
