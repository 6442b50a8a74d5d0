/*
 * Fragment that inflates the lesson music layout and does no extra setup in init.
 */
package com.cysarex.ixlarex.lesson;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;

public class LessonMusicFragment extends BaseFragment {
    @Override
    public void init() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.include_lesson_music;
    }
}
