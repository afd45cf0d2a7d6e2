/*
 * Shrinks each list child by how far its vertical centre sits from the parent's middle, measured
 * as a fraction of parent height and capped at 0.65. For a parent of 400 and a child with top 300
 * and height 100, the centre is at 0.875, the distance is 0.375 and the scale is 0.625; the
 * smallest possible scale is 0.35.
 */
package com.ixmelia.richface.ultra.util;

import android.support.wearable.view.DefaultOffsettingHelper;
import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

public class ScalingOffsettingHelper extends DefaultOffsettingHelper {
    private static final float MAX_CHILD_SCALE = 0.65F;
    private float mProgressToCenter;

    @Override
    public void updateChild(View child, WearableRecyclerView parent) {
        super.updateChild(child, parent);
        float childHeight = (float)child.getHeight();
        float top = child.getY();
        float parentHeight = (float)parent.getHeight();
        this.mProgressToCenter = Math.abs(0.5F - (top / parentHeight + childHeight / 2.0F / parentHeight));
        this.mProgressToCenter = Math.min(this.mProgressToCenter, 0.65F);
        child.setScaleX(1.0F - this.mProgressToCenter);
        child.setScaleY(1.0F - this.mProgressToCenter);
    }
}
