package com.ixmelia.richface.shared.location;

import java.util.List;

/**
 * A place found by the place search.
 */
public class Place {

    public String title;

    /**
     * Latitude, then longitude.
     */
    public List<Double> position;
}
