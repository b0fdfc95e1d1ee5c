/*
 * Connects a Tab3Fragment to the views under source by looking up fl_feed, topBar and content by
 * id into the fragment's fields; unbind nulls the same three fields.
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

public class Tab3Fragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind reaches the fragment bound in the constructor.
   */
  private Tab3Fragment target;

  @UiThread
  public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
    this.target = target;
    // A missing id or a view of another type fails the lookup with an exception naming the field.
    target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
  }

  /**
   * Clears the bound fields so the destroyed views can be released.
   */
  @Override
  public void unbind() {
    target.fl_feed = null;
    target.topBar = null;
    target.content = null;
  }
}
