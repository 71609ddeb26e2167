/*
 * Looks up the option check box in a multi-choice row's view and stores it on the holder, then
 * clears that reference on unbind; the holder's constructor triggers this through
 * ButterKnife.bind.
 */
package com.selnenia.brazilevent.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class MultiChoiceAdapter$ViewHolderMultiChoice_ViewBinding implements Unbinder {
  private MultiChoiceAdapter.ViewHolderMultiChoice target;

  @UiThread
  public MultiChoiceAdapter$ViewHolderMultiChoice_ViewBinding(
      MultiChoiceAdapter.ViewHolderMultiChoice target, View source) {
    this.target = target;

    target.mCbOption = Utils.findRequiredViewAsType(source, R.id.cb_option, "field 'mCbOption'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiChoiceAdapter.ViewHolderMultiChoice target = this.target;
    // Nulling target before clearing the field means a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbOption = null;
  }
}
