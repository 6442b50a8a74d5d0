/*
 * Debounced Butter Knife listener whose only job is to pass the clicked view to
 * PersonalInfoActivity.onViewClicked. Clicks are ignored between one accepted click and the next
 * main-loop pass.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoClickListener3 extends DebouncingOnClickListener {
    final PersonalInfoActivity_ViewBinding binding;
    final PersonalInfoActivity target;

    PersonalInfoClickListener3(PersonalInfoActivity_ViewBinding personalinfoactivity_viewbinding, PersonalInfoActivity personalinfoactivity) {
        binding = personalinfoactivity_viewbinding;
        target = personalinfoactivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
