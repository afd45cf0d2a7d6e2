// Stand-in for the wearable support library's ComplicationData (not served): the data a
// complication provider sends for one slot.
package android.support.wearable.complications;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public class ComplicationData {
    public static final int TYPE_EMPTY = 2;
    public static final int TYPE_SHORT_TEXT = 3;
    public static final int TYPE_RANGED_VALUE = 5;
    public static final int TYPE_ICON = 6;
    public static final int TYPE_NO_DATA = 10;

    private final int type;
    private CharSequence shortText;
    private Icon icon;
    private float value;
    private float minValue;
    private float maxValue;
    private PendingIntent tapAction;

    private ComplicationData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public CharSequence getShortText() {
        return shortText;
    }

    public Icon getIcon() {
        return icon;
    }

    public float getValue() {
        return value;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public PendingIntent getTapAction() {
        return tapAction;
    }

    /**
     * Builds the data as a provider does.
     */
    public static final class Builder {
        private final ComplicationData data;

        public Builder(int type) {
            data = new ComplicationData(type);
        }

        public Builder setShortText(CharSequence shortText) {
            data.shortText = shortText;
            return this;
        }

        public Builder setIcon(Icon icon) {
            data.icon = icon;
            return this;
        }

        public Builder setValue(float value) {
            data.value = value;
            return this;
        }

        public Builder setMinValue(float minValue) {
            data.minValue = minValue;
            return this;
        }

        public Builder setMaxValue(float maxValue) {
            data.maxValue = maxValue;
            return this;
        }

        public Builder setTapAction(PendingIntent tapAction) {
            data.tapAction = tapAction;
            return this;
        }

        /**
         * In this stub, build hands back the builder's own instance without checking the fields
         * the type needs, so later setter calls change the returned data; the library's build
         * throws when a required field is missing.
         */
        public ComplicationData build() {
            return data;
        }
    }
}
