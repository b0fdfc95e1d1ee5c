/*
 * Filter editor, started with a picture path. Tapping a row marks it checked in FilterAdapter and
 * shows source passed through the filter at that position. Each filter is applied to the unedited
 * source, so picking another replaces the last one rather than adding to it.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;

import com.zero.magicshow.common.util.FilterTypeHelper;

import tai.mengzhu.circle.adapter.FilterAdapter;

/**
 * Filters: a tapped filter is checked and the picture shown through it.
 */
public class PsFilterActivity extends MattingActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void start(Context context, String path) {
            context.startActivity(new Intent(context, PsFilterActivity.class).putExtra("path", path));
        }
    }

    @Override
    protected void initViews() {
        setup("滤镜", picked());
        FilterAdapter adapter = new FilterAdapter();
        adapter.W((a, view, position) -> {
            adapter.setCheckPosition(position);
            show(FilterTypeHelper.apply(source, adapter.getItem(position)));
        });
        list.setAdapter(adapter);
    }
}
