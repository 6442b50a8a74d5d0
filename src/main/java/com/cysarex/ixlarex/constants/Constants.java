package com.cysarex.ixlarex.constants;

/**
 * Keys shared between screens.
 */
public class Constants {
    /**
     * Intent extra and bundle key of the lesson type: 6 = video, 7 = audio.
     */
    public static final String LESSON_TYPE = "lesson_type";
    /**
     * SPUtils key of the membership end time.
     */
    public static final String END_TIME = "end_time";
    /**
     * Boolean extra: the lesson or e-book was opened from a limited-time lesson.
     */
    public static final String IS_FROM_LIMIT_LESSON = "is_from_limit_lesson";
    /**
     * Default text of an empty list.
     */
    public static final String EMPTY_TIPS_CONTENT = "暂无数据";
}
