/*
 * Holds a mutable list of HerePlace entries that starts out empty.
 */
package com.ixmelia.richface.shared.location;

import java.util.ArrayList;

public class HerePlaceResult {

    public ArrayList<HerePlace> place = new ArrayList<>();

}
