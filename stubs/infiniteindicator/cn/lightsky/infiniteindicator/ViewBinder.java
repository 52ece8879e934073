// Stand-in for cn.lightsky.infiniteindicator.ViewBinder (InfiniteIndicator): builds the view of one page.
package cn.lightsky.infiniteindicator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ViewBinder {
    View bindView(Context context, int position, Page page, ImageLoader imageLoader,
                  OnPageClickListener onPageClickListener, View convertView, ViewGroup container);
}
