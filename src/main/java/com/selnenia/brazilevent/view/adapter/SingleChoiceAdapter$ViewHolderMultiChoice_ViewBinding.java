/*
 * Fills the mCbOption checkbox of a SingleChoiceAdapter.ViewHolderMultiChoice from its item view
 * and clears it on unbind. The lookup requires cb_option to exist as a CheckBox. unbind throws if
 * the target was already cleared.
 */
package com.selnenia.brazilevent.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class SingleChoiceAdapter$ViewHolderMultiChoice_ViewBinding implements Unbinder {
  private SingleChoiceAdapter.ViewHolderMultiChoice target;

  @UiThread
  public SingleChoiceAdapter$ViewHolderMultiChoice_ViewBinding(
      SingleChoiceAdapter.ViewHolderMultiChoice target, View source) {
    this.target = target;

    target.mCbOption = Utils.findRequiredViewAsType(source, R.id.cb_option, "field 'mCbOption'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleChoiceAdapter.ViewHolderMultiChoice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbOption = null;
  }
}
