/*
 * Draws a titled bar chart onto a canvas from a SparseArray of BarData, laid out in a 400 by 270
 * design area multiplied by the watch scale. init supplies the data, title and scale, and the
 * setters change colour, title and decimal mode. onDraw does all the layout on every frame: axes,
 * a min/max scan, then one bar, value label and legend per entry. Entries are read by key 0 to
 * size-1, so keys must run contiguously from 0.
 */
package com.ixmelia.richface.ultra.ui.component;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.util.BarData;

public class BarChartView {

    private static final String TAG = "BarChartView";
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint paintTitle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SparseArray<BarData> data = new SparseArray<>();
    private String title = "";
    private float screenWidth= 400;
    private float screenHeight = 270;
    /**
     * Stays 1 until init copies the watch scale, so drawing before init uses unscaled sizes.
     */
    private float scale = 1;
    private int primaryColor = Color.WHITE;
    /**
     * Raw pixel gaps that are not scaled: value labels sit offsetValue above the bar top, and
     * legends sit offsetLegend below the plot.
     */
    int offsetValue = 10;
    int offsetLegend = 20;
    private boolean useDecimals = false;
    private Typeface typeface;

    public BarChartView(boolean useDecimals) {
        this.useDecimals = useDecimals;
        typeface = WatchModel.get().getPrimaryTypeface();
        // Centre alignment makes each label's x its midpoint, so values and legends are centred on
        // the bar at mappingX.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void init(SparseArray<BarData> data, String title) {
        this.data = data;
        this.title = title;
        scale = WatchModel.get().getScale();
        paintTitle.setTypeface(WatchModel.get().getPrimaryTypeface());
        paintTitle.setTextSize(scale * 26);
    }

    public void onDraw(Canvas canvas) {
        float viewWidth = screenWidth * scale;
        float viewHeight = screenHeight * scale;
        // At scale 1 this gives marginLeft 80, marginTop 135 and a plot of 340 by 190. After 12 of
        // padding on each side, the bars get an inner area of 316 by 166.
        float marginLeft = (viewWidth * 0.2f);
        float marginTop = scale * 135;
        float modifiedWidth = (viewWidth * 0.9f);
        modifiedWidth -= 20 * scale;
        float modifiedHeight = viewHeight - (80 * scale);

        float padding = scale * 12;
        float padding2 = (padding * 2);
        float newWidth = modifiedWidth - padding2;
        float newHeight = modifiedHeight - padding2;

        paint.setColor(primaryColor);
        paintTitle.setColor(primaryColor);
        paint.setTextSize(scale * 22);
        // paintTitle keeps the default left alignment, so x is the title's left edge, 36 scaled
        // units left of the plot midpoint; at scale 1 the title is drawn at (214, 100).
        canvas.drawText(title, marginLeft + (modifiedWidth / 2) - (36 * scale), marginTop - (scale * 35), paintTitle);

        // The Y axis, then the X axis, meeting at the plot's bottom-left corner, which is (80,
        // 325) at scale 1.
        canvas.drawLine(marginLeft, marginTop, marginLeft, marginTop + modifiedHeight, paint);
        canvas.drawLine(marginLeft, marginTop + modifiedHeight, marginLeft + modifiedWidth, marginTop + modifiedHeight, paint);

        float maxY = 0f, minY = 0f, maxX = 0f, minX = 0f;
        boolean checkMinMax = false;

        // Find minX, minY, maxX, maxY values
        for (int i = 0; i < data.size(); i++) {
            float xValue = data.get(i).getxValue();
            float yValue = data.get(i).getyValue();
            // The first entry seeds all four bounds, so minY can sit above 0 when every value is
            // positive. With empty data all bounds stay 0 and no bars are drawn.
            if (!checkMinMax) {
                minX = xValue;
                minY = yValue;
                maxX = minX;
                maxY = minY;
                checkMinMax = true;
            }
            // Determine maxY and minY
            if (yValue > maxY) {
                maxY = yValue;
            }
            if (yValue < minY) {
                minY = yValue;
            }
            // Determine maxX and minX
            if (xValue > maxX) {
                maxX = xValue;
            }
            if (xValue < minX) {
                minX = xValue;
            }
        }

        float diffY = maxY - minY;
        // The net effect is maxY + diffY / 6, which leaves headroom for the tallest bar's label.
        // Values 0 to 600 give maxY 700, so a 600 bar fills 600/700 of 166, about 142 at scale 1.
        // If all values are equal and nonzero, diffY is 0 and every bar fills the full height.
        maxY = maxY - diffY / 2;
        maxY += (diffY / 1.5f);
        // Half a unit of slack on each side keeps the end bars inside the plot. X values 0 to 6
        // span 7 units, so bar 0 centres at 92 + 0.5/7 × 316 ≈ 114.6 at scale 1, and a single bar
        // lands in the middle at 250.
        minX -= 0.5f;
        maxX += 0.5f;
        float widthBar = 30 * scale;

        for (int i = 0; i < data.size(); i++) {
            BarData bData = data.get(i);
            float xValueW = bData.getxValue();
            float yValueW = bData.getyValue();

            float mappingX = marginLeft + padding + ((xValueW - minX) / (maxX - minX)) * newWidth;
            float newBegX = mappingX - widthBar / 2;
            float newEndX = newBegX + widthBar;
            // Bars bottom out at the inner area's base, which sits padding above the drawn X axis
            // (313 against 325 at scale 1).
            float newEndY = marginTop + padding + newHeight;
            // Bar heights are measured from 0, not from minY. With every value 0 the bars are flat.
            float newBegY = newEndY - (maxY == 0 ? 0 : ((yValueW - 0) / (maxY - 0)) * newHeight);

            paint.setColor(primaryColor);
            canvas.drawRect(newBegX, newBegY, newEndX, newEndY, paint);
            paint.setColor(primaryColor);
            paint.setTextSize(scale * 15);
            // Preset formatted text, such as an activity duration, replaces the number. Otherwise
            // the value prints with two decimals or none, so 3.456 shows as "3.46" or "3".
            if (TextUtils.isEmpty(bData.getFormattedValue())) {
                canvas.drawText(useDecimals ? String.format("%.2f", yValueW) : String.format("%.0f", yValueW), mappingX, newBegY - offsetValue, paint);
            } else {
                canvas.drawText(bData.getFormattedValue(), mappingX, newBegY - offsetValue, paint);
            }
            paint.setTextSize(scale * 18);
            canvas.drawText(bData.getxLegend(), mappingX, marginTop + modifiedHeight + padding + offsetLegend, paint);
        }

    }

    public void setColor(Integer primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseDecimals(boolean useDecimals) {
        this.useDecimals = useDecimals;
    }
}
