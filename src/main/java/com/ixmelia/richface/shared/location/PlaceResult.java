package com.ixmelia.richface.shared.location;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of the place search.
 */
public class PlaceResult {

    public List<Place> results = new ArrayList<>();
}
