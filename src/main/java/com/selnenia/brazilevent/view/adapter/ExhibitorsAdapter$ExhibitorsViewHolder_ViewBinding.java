/*
 * Fills the four view fields of ExhibitorsAdapter.ExhibitorsViewHolder from an inflated exhibitor
 * row and clears them again. The holder's ButterKnife.bind call leads to this constructor, and
 * unbind nulls the same fields and works only once.
 */
package com.selnenia.brazilevent.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnenia.brazilevent.R;

public class ExhibitorsAdapter$ExhibitorsViewHolder_ViewBinding implements Unbinder {
  private ExhibitorsAdapter.ExhibitorsViewHolder target;

  @UiThread
  public ExhibitorsAdapter$ExhibitorsViewHolder_ViewBinding(ExhibitorsAdapter.ExhibitorsViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the field name in the
    // message.
    target.mTvExhibitorName = Utils.findRequiredViewAsType(source, R.id.tv_exhibitor_name, "field 'mTvExhibitorName'", TextView.class);
    target.mTvBoothNo = Utils.findRequiredViewAsType(source, R.id.tv_booth_no, "field 'mTvBoothNo'", TextView.class);
    target.mTvWhere = Utils.findRequiredViewAsType(source, R.id.tv_where, "field 'mTvWhere'", TextView.class);
    target.mIvExhibitors = Utils.findRequiredViewAsType(source, R.id.iv_exhibitors, "field 'mIvExhibitors'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitorsAdapter.ExhibitorsViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvExhibitorName = null;
    target.mTvBoothNo = null;
    target.mTvWhere = null;
    target.mIvExhibitors = null;
  }
}
