/*
 * Connects each view field of a SelectPlaceAdapter.MyViewHolder to the matching child of its item
 * view, and later clears those fields. The constructor looks up each id under the given source
 * view and casts the result to the field's type. unbind then nulls the same seven fields and the
 * stored target.
 */
package com.selnenia.brazilevent.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class SelectPlaceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private SelectPlaceAdapter.MyViewHolder target;

  @UiThread
  public SelectPlaceAdapter$MyViewHolder_ViewBinding(SelectPlaceAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is a required one: a missing id or a view of another type throws, and the quoted
    // field description appears in the message.
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'mSwitch'", Switch.class);
    target.mCbPlaceCheckUnCheck = Utils.findRequiredViewAsType(source, R.id.cb_place_check_uncheck, "field 'mCbPlaceCheckUnCheck'", CheckBox.class);
    target.mViewSeparator = Utils.findRequiredView(source, R.id.view_separator, "field 'mViewSeparator'");
    target.mTvPlaceAddress = Utils.findRequiredViewAsType(source, R.id.tv_place_address, "field 'mTvPlaceAddress'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mLlLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlaceAdapter.MyViewHolder target = this.target;
    // A second unbind throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitch = null;
    target.mCbPlaceCheckUnCheck = null;
    target.mViewSeparator = null;
    target.mTvPlaceAddress = null;
    target.mTvNumber = null;
    target.mLlLayout = null;
    target.mTvPlace = null;
  }
}
