/*
 * Binds the signature screen's EditText into the activity's field and clears it on unbind; a
 * second unbind throws because target is already null.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class EditPersonalSignActivity_ViewBinding<T extends EditPersonalSignActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EditPersonalSignActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time when the layout lacks this id or the view is not an EditText.
    target.mEdtPersonalSign = Utils.findRequiredViewAsType(source, R.id.edt_personal_sign, "field 'mEdtPersonalSign'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtPersonalSign = null;

    this.target = null;
  }
}
