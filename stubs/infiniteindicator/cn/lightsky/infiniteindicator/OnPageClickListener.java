// Stand-in for cn.lightsky.infiniteindicator.OnPageClickListener (InfiniteIndicator).
package cn.lightsky.infiniteindicator;

public interface OnPageClickListener {
    void onPageClick(int position, Page page);
}
