/*
 * Hosts one complication slot of the watch face and hands drawing and lifecycle events to a child
 * component built for the type configured for that slot. initComponent first resolves the slot's
 * placeholder position and then runs the update path with the slot's own ordinal, which builds the
 * first child. Each later update for this slot rebuilds the child only when the configured type
 * name differs from the stored one, and otherwise forwards the data to the current child. Ambient,
 * color and destroy events pass through to the child whenever one exists.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Canvas;
import android.support.wearable.complications.ComplicationData;
import android.text.TextUtils;
import android.util.Log;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.constants.ComplicationConstants;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.shared.settings.enums.ComplicationType;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.ui.component.base.Component;
import com.ixmelia.richface.ultra.util.ComplicationUtil;
import com.ixmelia.richface.ultra.util.PositionUtil;

public class ComplicationComponent extends BaseComponent {
    private static final String TAG = "ComplicationComponent";

    /**
     * Screen position read from this slot's placeholder entry. It is handed to the child factory,
     * so it must be set before the first createComponent call.
     */
    private Position complicationPosition;
    private Component selectedComponent;
    private ComplicationPosition complicationPositionType;
    /**
     * Configured type name the current child was built for. Each update compares it with the
     * current setting to decide whether to rebuild.
     */
    private String complicationTypeEnumName;

    public ComplicationComponent(Context context, ComplicationPosition complicationPosition) {
        super(context);
        this.complicationPositionType = complicationPosition;
    }

    @Override
    public void initComponent(Position position) {
        String placeHolderKey = "placeHolder_" + complicationPositionType.getKeyValue();
        complicationPosition = PositionUtil.getInstance().getPosition(placeHolderKey);
        // Passing the slot's own ordinal makes the id check pass, so the first child is built
        // here. The new child then also receives this call with null data.
        onComplicationUpdate(complicationPositionType.ordinal(), null);
    }


    @Override
    protected void drawAmbientMode(Canvas canvas, Object... props) {
        if (selectedComponent != null) {
            // In ambient mode the child draws only when full ambient is enabled or the slot holds
            // the DATE type. This keeps the date visible while other types disappear.
            boolean isDate = complicationTypeEnumName != null && complicationTypeEnumName.equals("DATE");
            if (ConfigData.get().fullAmbient || isDate) {
                selectedComponent.draw(canvas, true, props);
            }
        }
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... props) {
        if (selectedComponent != null) {
            selectedComponent.draw(canvas, false, props);
        }
    }

    @Override
    public void onComplicationUpdate(int watchFaceComplicationId, ComplicationData complicationData) {
        super.onComplicationUpdate(watchFaceComplicationId, complicationData);
        // createComponent returns true only when the id belongs to another slot. Data therefore
        // reaches the child only for this slot's own id; for example, slot ordinal 1 ignores an
        // update for id 3.
        if (!createComponent(watchFaceComplicationId)) {
            if (selectedComponent != null) {
                selectedComponent.onComplicationUpdate(watchFaceComplicationId, complicationData);
            }
        }
    }

    private boolean createComponent(int watchFaceComplicationId) {
        // A slot is identified by its enum ordinal, so complication ids must follow the order of
        // the ComplicationPosition values.
        boolean invalidPosition = complicationPositionType.ordinal() != watchFaceComplicationId;
        if (invalidPosition) {
            return true;
        }
        String complicationName = ComplicationConstants.getInstance().getComplicationTypeName(context, complicationPositionType.getKeyValue());
        // A null or empty stored name counts as a changed type, so the child is rebuilt in that
        // case.
        boolean typeUnchanged = !TextUtils.isEmpty(complicationTypeEnumName) && complicationTypeEnumName.equals(complicationName);
        if (selectedComponent == null || !typeUnchanged) {
            ComplicationType complicationType = ComplicationType.getComplicationByName(complicationName);
            selectedComponent = ComplicationUtil.createComplicationComponent(context, complicationType, complicationPosition, complicationPositionType);
            complicationTypeEnumName = complicationName;
            Log.d(TAG, "onComplicationUpdate: create new component: " + complicationName + " selectedComponent:" + selectedComponent);
        }
        return false;
    }

    /**
     * Re-checks the configured type for the given id outside an update and rebuilds the child if
     * the type changed; no complication data is forwarded.
     */
    public void updateComponent(int watchFaceComplicationId) {
        createComponent(watchFaceComplicationId);
    }

    @Override
    public void onAmbientModeChange(boolean inAmbientMode) {
        super.onAmbientModeChange(inAmbientMode);
        if (selectedComponent != null) {
            selectedComponent.onAmbientModeChange(inAmbientMode);
        }
    }


    @Override
    public void onColorChange(boolean inAmbientMode) {
        super.onColorChange(inAmbientMode);
        if (selectedComponent != null) {
            selectedComponent.onColorChange(inAmbientMode);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (selectedComponent != null) {
            // The reference is dropped after destroying the child. Later draws and events then
            // skip it until another update builds a new one.
            selectedComponent.onDestroy();
            selectedComponent = null;
        }

    }

    public ComplicationPosition getComplicationPosition() {
        return complicationPositionType;
    }

    public String getComplicationTypeEnumName() {
        return complicationTypeEnumName;
    }

    public Position getPosition() {
        return complicationPosition;
    }

    public Component getSelectedComponent() {
        return selectedComponent;
    }
}
