/*
 * Keeps named screen positions, read as JSON from a string resource, in one eagerly built shared
 * instance; initPositions replaces the whole map, and getPosition falls back to (0, 0) for keys it
 * lacks.
 */
package com.ixmelia.richface.ultra.util;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.model.Position;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Helper for position data managing
 */

public class PositionUtil {

    private static PositionUtil ourInstance = new PositionUtil();

    private Map<String, Position> positionMap = new HashMap<>();

    private PositionUtil() {
    }

    public void initPositions(Resources resources) {
        String json = resources.getString(R.string.positions);

        // The anonymous TypeToken subclass keeps the generic Map<String, Position> type, which
        // erasure would otherwise lose, so Gson builds Position values.
        Type type = new TypeToken<Map<String, Position>>() {
        }.getType();
        positionMap = new Gson().fromJson(json, type);
    }

    public static void main(String[] args) {
        Map<String, Position> positions = new HashMap<>();
        positions.put("date", new Position(100, 100));

        String json = new Gson().toJson(positions, HashMap.class);

        System.out.println(json);

    }

    public Position getPosition(String key) {
        if (positionMap.containsKey(key)) {
            return positionMap.get(key);
        }
        // A new Position is created on every miss.
        return new Position(0, 0);
    }

    public static PositionUtil getInstance() {
        return ourInstance;
    }

}
