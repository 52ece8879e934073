// Stand-in for cn.lightsky.infiniteindicator.Page (InfiniteIndicator): one page's data, image source and click handler.
package cn.lightsky.infiniteindicator;

public class Page {
    public String data;
    public Object res;
    public OnPageClickListener onPageClickListener;

    public Page(String data, Object res) {
        this(data, res, null);
    }

    public Page(String data, Object res, OnPageClickListener listener) {
        this.data = data;
        this.res = res;
        this.onPageClickListener = listener;
    }
}
