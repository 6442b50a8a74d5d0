/*
 * Debounced click handler for the lesson screen that passes the clicked view to
 * LessonActivity.onViewClicked; DebouncingOnClickListener drops rapid repeat clicks before doClick
 * runs.
 */
package com.cysarex.ixlarex.lesson;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LessonClickBinding2 extends DebouncingOnClickListener {
    final LessonActivity_ViewBinding binding;
    final LessonActivity activity;

    LessonClickBinding2(LessonActivity_ViewBinding lessonActivity_viewBinding, LessonActivity lessonActivity) {
        binding = lessonActivity_viewBinding;
        activity = lessonActivity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
