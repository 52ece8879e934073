// Stand-in for cn.lightsky.infiniteindicator.ImageLoader (InfiniteIndicator): loads one page's image.
package cn.lightsky.infiniteindicator;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void load(Context context, ImageView targetView, Object res);
}
