/*
 * Connects a Tab2Fragment to the views under source by looking up four views by id and storing
 * them in the fragment's fields. unbind nulls the same four fields, and no click listeners are set
 * here.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.naods.fuan.hns.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.view.RecyclerCoverFlow;

public class Tab2Fragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fields of the fragment bound in the constructor.
   */
  private Tab2Fragment target;

  @UiThread
  public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
    this.target = target;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.coverFlow = Utils.findRequiredViewAsType(source, R.id.vrclow, "field 'coverFlow'", RecyclerCoverFlow.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
  }

  /**
   * Clears the bound fields so the destroyed views can be released.
   */
  @Override
  public void unbind() {
    target.fl_feed = null;
    target.topBar = null;
    target.coverFlow = null;
    target.content = null;
  }
}
