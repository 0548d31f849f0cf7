/*
 * Continuous nested-scroll bottom view that also exposes a settable content height.
 */
package ui.scroll;

public interface ScrollContent extends com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedBottomView {
    void setContentHeight(int contentHeight);

    int getContentHeight();
}
