/*
 * Forwards a debounced click to PersonalInfoActivity.onViewClicked with the clicked view. A second
 * tap that lands before Butter Knife re-enables clicks on the main thread is dropped, so the
 * handler runs once per burst.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoClickListener2 extends DebouncingOnClickListener {
    final PersonalInfoActivity_ViewBinding binding;
    final PersonalInfoActivity target;

    PersonalInfoClickListener2(PersonalInfoActivity_ViewBinding personalinfoactivity_viewbinding, PersonalInfoActivity personalinfoactivity) {
        binding = personalinfoactivity_viewbinding;
        target = personalinfoactivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
