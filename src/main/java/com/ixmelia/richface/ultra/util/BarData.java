/*
 * Holds one bar of a chart: its y value and the text shown for it, its x value, and a legend label
 * for each axis. The constructor sets every field, and afterwards only the display text can be
 * replaced.
 */
package com.ixmelia.richface.ultra.util;

public class BarData {
    private float yValue;
    private String formattedValue;
    private float xValue;
    private String xLegend;
    private String yLegend;

    public BarData(float yValue, String formattedValue, float xValue, String xLegend, String yLegend) {
        this.yValue = yValue;
        this.formattedValue = formattedValue;
        this.xValue = xValue;
        this.xLegend = xLegend;
        this.yLegend = yLegend;
    }

    public String getFormattedValue(){
        return formattedValue;
    }

    public String getxLegend() {
        return xLegend;
    }

    public float getxValue() {
        return xValue;
    }

    public String getyLegend() {
        return yLegend;
    }

    public float getyValue() {
        return yValue;
    }

    /**
     * The only mutator; it lets the shown text be reformatted without changing yValue.
     */
    public void setFormattedValue(String formattedValue){
        this.formattedValue = formattedValue;
    }
}
