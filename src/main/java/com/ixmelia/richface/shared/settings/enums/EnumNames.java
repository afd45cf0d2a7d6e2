package com.ixmelia.richface.shared.settings.enums;

/**
 * Finds the constant stored under its name.
 */
final class EnumNames {

    private EnumNames() {
    }

    /**
     * The fallback for an unknown or missing name.
     */
    static <E extends Enum<E>> E byName(Class<E> type, String name, E fallback) {
        for (E constant : type.getEnumConstants()) {
            if (constant.name().equals(name)) {
                return constant;
            }
        }
        return fallback;
    }
}
