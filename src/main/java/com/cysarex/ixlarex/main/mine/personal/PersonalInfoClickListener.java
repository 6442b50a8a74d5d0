/*
 * Butter Knife click listener that forwards the clicked view to
 * PersonalInfoActivity.onViewClicked. DebouncingOnClickListener ignores a second click that
 * arrives before the main thread re-enables clicks, so a double tap is handled once.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoClickListener extends DebouncingOnClickListener {
    final PersonalInfoActivity_ViewBinding binding;
    final PersonalInfoActivity target;

    PersonalInfoClickListener(PersonalInfoActivity_ViewBinding personalinfoactivity_viewbinding, PersonalInfoActivity personalinfoactivity) {
        binding = personalinfoactivity_viewbinding;
        target = personalinfoactivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
