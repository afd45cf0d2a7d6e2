/*
 * DynamicLayout that reports one line fewer than its parent and caps that count at two. When more
 * text follows, it marks the last shown line for a one-character ellipsis.
 */
package com.ixmelia.richface.ultra.util;

import android.text.DynamicLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public class CustomDynamicLayout extends DynamicLayout {

    /**
     * All three overrides use this value; changing it moves both the cap and the line that gets
     * the ellipsis.
     */
    private int mMaxLines = 2;

    public CustomDynamicLayout(CharSequence base, TextPaint paint, int width, Layout.Alignment align, float spacingmult, float spacingadd, boolean includepad) {
        super(base, paint, width, align, spacingmult, spacingadd, includepad);
    }

    public CustomDynamicLayout(CharSequence base, CharSequence display, TextPaint paint, int width, Layout.Alignment align, float spacingmult, float spacingadd, boolean includepad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        super(base, display, paint, width, align, spacingmult, spacingadd, includepad, ellipsize, ellipsizedWidth);
    }

    @Override
    public int getLineCount() {
        // Example: a parent count of 5 gives 4, which is capped to 2; a count of 3 gives 2; a
        // count of 1 gives 0.
        int def = super.getLineCount() - 1;
        if (def > mMaxLines) {
            return mMaxLines;
        } else {
            return super.getLineCount() -1 ;
        }
    }

    @Override
    public int getEllipsisCount(int line) {
        if (line == mMaxLines - 1 && super.getLineCount() - 2 > line) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getEllipsisStart(int line) {
        if (line == mMaxLines - 1 && super.getLineCount() - 2 > line) {
            int end = getLineEnd(line);
            int start = getLineStart(line);
            // The offset of the line's last character within the line: a line from 10 to 25 gives
            // 14.
            return end - start - 1;
        } else {
            return 0;
        }
    }
}
