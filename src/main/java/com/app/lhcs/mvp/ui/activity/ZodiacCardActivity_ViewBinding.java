/*
 * Butter Knife binding for ZodiacCardActivity. The constructor finds each bound id under the given
 * root view and assigns the typed view to the activity's field, and unbind sets those fields back
 * to null. findRequiredViewAsType fails when an id is missing or has another type, so the layout
 * and the field types must match.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class ZodiacCardActivity_ViewBinding implements Unbinder {
  private ZodiacCardActivity target;

  public ZodiacCardActivity_ViewBinding(ZodiacCardActivity target) {
    // The decor view is used as the root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  public ZodiacCardActivity_ViewBinding(ZodiacCardActivity target, View source) {
    this.target = target;

    target.card_gird = Utils.findRequiredViewAsType(source, R.id.card_grid, "field 'card_gird'", GridView.class);
    target.result_layout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'result_layout'", RelativeLayout.class);
    target.first_card = Utils.findRequiredViewAsType(source, R.id.first_card, "field 'first_card'", ImageView.class);
    target.second_card = Utils.findRequiredViewAsType(source, R.id.second_card, "field 'second_card'", ImageView.class);
    target.third_card = Utils.findRequiredViewAsType(source, R.id.third_card, "field 'third_card'", ImageView.class);
    target.title_back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'title_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZodiacCardActivity target = this.target;
    // Only one unbind is allowed; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_gird = null;
    target.result_layout = null;
    target.first_card = null;
    target.second_card = null;
    target.third_card = null;
    target.title_back = null;
  }
}
